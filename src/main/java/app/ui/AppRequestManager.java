package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Request manager class for Glide that builds
 * TypedRequestBuilder requests.
 */

public class AppRequestManager extends com.bumptech.glide.RequestManager {
    public AppRequestManager(
            @NonNull com.bumptech.glide.Glide glide,
            @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
            @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
            @NonNull Context context) {

        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Builders created here are TypedRequestBuilder instances, and the cast in asBitmap relies on
     * that.
     */
    @NonNull
    @Override
    public <ResourceType> TypedRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new TypedRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<Bitmap> asBitmap() {
        // A Bitmap builder from as(Bitmap.class) with Glide's bitmap decode options applied.
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public TypedRequestBuilder<Drawable> load(@Nullable String string) {
        return (TypedRequestBuilder<Drawable>) asDrawable().load(string);
    }

    /**
     * Options of any other class are first copied into a new GlideRequestOptions. What reaches
     * super.setRequestOptions is therefore always that subclass, so its casting overrides apply.
     */
    @Override
    protected synchronized void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideRequestOptions().applyOptions(options));
        }
    }

    /**
     * Load an image from a given resource id.
     *
     * @param resourceId the resource id
     * @return typed request builder
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public TypedRequestBuilder<Drawable> loadFromResourceId(Integer resourceId) {
        return (TypedRequestBuilder<Drawable>) asDrawable().load(resourceId);
    }

    /**
     * Load an image from a given path.
     *
     * @param path the path
     * @return typed request builder
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    public TypedRequestBuilder<Drawable> loadFromPath(String path) {
        return (TypedRequestBuilder<Drawable>) asDrawable().load(path);
    }

    /**
     * The inner block takes the monitor this synchronized method already holds. Java monitors are
     * reentrant, so it cannot block here. Returns this for chaining.
     */
    @Override
    @CheckResult
    public synchronized AppRequestManager setDefaultRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        synchronized (this) {
            setRequestOptions(options);
        }
        return this;
    }
}
