/*
 * Sets Glide's app-wide defaults: size-bounded memory and internal disk caches, plus request
 * options that load every image circle-cropped at full encode quality, with the avatar drawable
 * shown while loading and on failure.
 */
package com.brasano.prnondemand.utils;

import android.content.Context;

import com.brasano.prnondemand.R;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public class MyGlideModule extends AppGlideModule {

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes, used for both the memory cache and the disk cache.
     */
    private static final long DISK_CACHE_SIZE = 20 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Both caches use the same byte limit.
        builder.setMemoryCache(new LruResourceCache(DISK_CACHE_SIZE));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE));

        // the signature changes once a day
        RequestOptions opt = new RequestOptions()
                .signature(new ObjectKey(System.currentTimeMillis()/86400000))
                .circleCrop()
                .encodeQuality(100)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(R.drawable.ic_avatar)
                .error(R.drawable.ic_avatar)
                .apply(RequestOptions.circleCropTransform())
                .skipMemoryCache(true);

        // The signature is the count of whole days since the epoch, with 86,400,000 ms = 24 × 60 ×
        // 60 × 1000, so disk entries stored on one day miss on the next; skipMemoryCache(true)
        // makes default requests bypass the memory cache set above.
        builder.setDefaultRequestOptions(opt);
    }

}
