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

public class AppRequestManager extends e.c.a.j_2 {
    public AppRequestManager(
            @NonNull e.c.a.c_2 glide,
            @NonNull e.c.a.o.l_2 lifecycle,
            @NonNull e.c.a.o.q treeNode,
            @NonNull Context context) {

        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Builders created here are TypedRequestBuilder instances, and the cast in k relies on that.
     */
    @NonNull
    @Override
    public e.c.a.i_2 j(@NonNull Class resourceClass) {
        return new TypedRequestBuilder<>(d, this, resourceClass, e_4);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.i_2 k() {
        // A Bitmap builder with the options in c_4 applied through M_2.
        return (TypedRequestBuilder) j(Bitmap.class).M_2(c_4);
    }

    @NonNull
    @Override
    @CheckResult
    public e.c.a.i_2 l() {
        return (TypedRequestBuilder<Drawable>) super.l();
    }

    @NonNull
    @Override
    public e.c.a.i_2 o(@Nullable String string) {
        return (TypedRequestBuilder<Drawable>) l().W(string);
    }

    /**
     * Options of any other class are first copied into a new GlideRequestOptions. What reaches
     * super.t is therefore always that subclass, so its casting overrides apply.
     */
    @Override
    public void t(@NonNull e.c.a.r.f_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.t(options);
        } else {
            super.t(new GlideRequestOptions().applyOptions(options));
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
        return (TypedRequestBuilder<Drawable>) l().U(resourceId);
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
        return (TypedRequestBuilder<Drawable>) l().W(path);
    }

    /**
     * The inner block takes the monitor this synchronized method already holds. Java monitors are
     * reentrant, so it cannot block here. Returns this for chaining.
     */
    @Override
    @CheckResult
    public synchronized e.c.a.j_2 s(@NonNull e.c.a.r.f_2 options) {
        synchronized (this) {
            t(options);
        }
        return this;
    }
}
