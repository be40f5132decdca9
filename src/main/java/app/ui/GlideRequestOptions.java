/*
 * Glide RequestOptions subclass whose overrides return GlideRequestOptions so chained calls keep
 * this type. Each override calls the superclass method and casts the result; the casts hold
 * because those methods return this object or, once autoClone is on, a clone, and cloning keeps
 * the runtime class. AppRequestManager relies on this by copying any other options object into a
 * new instance through applyOptions before handing it to Glide.
 */
package app.ui;

// Options for image loading request
public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        // encodeQuality and format call this method, so their results pass through this cast too.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(com.bumptech.glide.load.Key override) {
        // The key is mixed into the cache keys, so a changed signature forces a fresh load instead
        // of a cached result.
        return (GlideRequestOptions) super.signature(override);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        return (GlideRequestOptions) super.skipMemoryCache(skip);
    }

    /**
     * super.transform applies the transformation as a required one.
     */
    @Override
    public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> theme) {
        return (GlideRequestOptions) super.transform(theme);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean skip) {
        return (GlideRequestOptions) super.useAnimationPool(skip);
    }

    /**
     * Same as apply, but the return type is this class.
     */
    public GlideRequestOptions applyOptions(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        // Values explicitly set on other replace the same settings here; settings other leaves
        // unset keep their current values.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After this, each setter works on a clone rather than this object, and the clone still
        // passes the casts.
        return (GlideRequestOptions) super.autoClone();
    }

    /**
     * Returns the result of super.clone(), cast to this class.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public GlideRequestOptions decode(Class<?> aClass) {
        return (GlideRequestOptions) super.decode(aClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequestOptions dontTransform() {
        // Clears all transformations, including required ones.
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * Stores the int under the option key BitmapEncoder.COMPRESSION_QUALITY through set.
     */
    @Override
    public GlideRequestOptions encodeQuality(int quality) {
        return (GlideRequestOptions) set(com.bumptech.glide.load.resource.bitmap.BitmapEncoder.COMPRESSION_QUALITY, quality);
    }

    @Override
    public GlideRequestOptions error(int index) {
        // The int goes to super.error, which reads it as a drawable resource id.
        return (GlideRequestOptions) super.error(index);
    }

    /**
     * Sets one value under two option keys, each through set.
     */
    @Override
    public GlideRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
        // Downsampler's key covers bitmap decodes and GifOptions' key covers GIF frames, so both
        // follow the same format.
        return (GlideRequestOptions) set(com.bumptech.glide.load.resource.bitmap.Downsampler.DECODE_FORMAT, format)
              .set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, format);
    }

    /**
     * Marks the options locked and returns this instance.
     */
    @Override
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // Optional transformations are skipped for resource types they cannot handle instead of
        // failing the load.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int width, int height) {
        // Width and height are target pixel sizes for the decode.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions placeholder(int index) {
        // As with error, the int is read as a drawable resource id.
        return (GlideRequestOptions) super.placeholder(index);
    }

    @Override
    public GlideRequestOptions placeholder(android.graphics.drawable.Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }
}
