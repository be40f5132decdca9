/*
 * Glide RequestBuilder subclass whose overrides cast each superclass result back to
 * TypedRequestBuilder, so option, listener and load calls chain without losing the type.
 * AppRequestManager.as creates each builder it hands out as this class, and its asBitmap,
 * asDrawable and load casts depend on that. The casts hold because the superclass methods return
 * this builder or, when auto-cloning is on, a clone of it, and clones keep the runtime class.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * The type Typed request builder.
 *
 * @param <TranscodeType> the type parameter
 */
public class TypedRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Instantiates a new Typed request builder.
     *
     * @param glide  the glide
     * @param requestManager  the request manager
     * @param transcodeClass  the transcode class
     * @param context  the context
     */
    public TypedRequestBuilder(
            @NonNull com.bumptech.glide.Glide glide,
            @NonNull com.bumptech.glide.RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {

      super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Copies the builder, including its options and model, so the copy can be changed without
     * touching this one.
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    @CheckResult
    public TypedRequestBuilder<TranscodeType> clone() {
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Applies options through apply, the same path that apply itself uses.
     */
    @NonNull
    public TypedRequestBuilder<TranscodeType> applyOptions(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Values explicitly set in options replace the same settings here; others are kept.
        return (TypedRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * Replaces any listeners already on the builder; passing null leaves none.
     */
    @NonNull
    public TypedRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (TypedRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Alias of placeholder taking a drawable resource id, shown while the load runs.
     */
    @NonNull
    public TypedRequestBuilder<TranscodeType> withDrawableResource(@DrawableRes int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Alias of placeholder for a ready drawable; null is accepted.
     */
    @NonNull
    public TypedRequestBuilder<TranscodeType> withDrawable(@Nullable Drawable drawable) {
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * Fixes the resource class Glide decodes to before transcoding to TranscodeType.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (TypedRequestBuilder) super.decode(resourceClass);
    }

    /**
     * Chooses which data and resources go to the disk cache.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (TypedRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * Removes every transformation, including ones set as required.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> dontTransform() {
        return (TypedRequestBuilder) super.dontTransform();
    }

    /**
     * Appends to the listener list, unlike listener, which replaces it; null is ignored.
     */
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> addListener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> targetListener) {
        return (TypedRequestBuilder) super.addListener(targetListener);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (TypedRequestBuilder) super.downsample(strategy);
    }

    /**
     * The int is a drawable resource id shown when the load fails.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> error(int value) {
        return (TypedRequestBuilder) super.error(value);
    }

    /**
     * Merges the options into this builder's; values set on requestOptions win.
     */
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (TypedRequestBuilder) super.apply(requestOptions);
    }

    /**
     * Marks the options locked and returns this builder.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> lock() {
        return (TypedRequestBuilder) super.lock();
    }

    /**
     * Optional transformations are skipped for resource types they cannot handle rather than
     * failing the load.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (TypedRequestBuilder) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (TypedRequestBuilder) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (TypedRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Target width and height in pixels for the decoded resource.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> override(int width, int height) {
        return (TypedRequestBuilder) super.override(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (TypedRequestBuilder) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (TypedRequestBuilder) super.placeholder(drawable);
    }

    /**
     * Each model type goes through the matching superclass load method.
     */
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable File file) {
        // A null model is allowed by each overload; Glide then ends the request with the fallback
        // or error drawable instead of loading.
        return (TypedRequestBuilder) super.load(file);
    }

    /**
     * The Integer is treated as an Android resource id.
     */
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable Integer resourceId) {
        return (TypedRequestBuilder) super.load(resourceId);
    }

    /**
     * Glide picks the loader from the model's runtime class, so the model type needs a registered
     * loader.
     */
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable Object model) {
        return (TypedRequestBuilder) super.load(model);
    }

    /**
     * A String is read as a URL, file path or URI string.
     */
    @NonNull
    @Override
    public TypedRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (TypedRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> priority(@NonNull com.bumptech.glide.Priority priority) {
        // Priority only orders this request against others waiting in Glide's queues.
        return (TypedRequestBuilder) super.priority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> TypedRequestBuilder<TranscodeType> set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (TypedRequestBuilder) super.set(option, value);
    }

    /**
     * The key is mixed into the cache keys, so a new signature bypasses earlier cached results.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> signature(@NonNull com.bumptech.glide.load.Key signature) {
        return (TypedRequestBuilder) super.signature(signature);
    }

    /**
     * true keeps the result out of the memory cache and stops reads from it; the disk cache is
     * unaffected.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (TypedRequestBuilder) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * super.transform applies the transformation as a required one.
     */
    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<android.graphics.Bitmap> theme) {
        return (TypedRequestBuilder) super.transform(theme);
    }

    @NonNull
    @Override
    @CheckResult
    public TypedRequestBuilder<TranscodeType> useAnimationPool(boolean isEnabled) {
        return (TypedRequestBuilder) super.useAnimationPool(isEnabled);
    }
}
