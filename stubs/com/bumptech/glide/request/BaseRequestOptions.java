// Stand-in for Glide's request.BaseRequestOptions: placeholder, error, size, crop and cache settings of a load.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> implements Cloneable {
    public static final int CROP_NONE = 0;
    public static final int CROP_CENTER = 1;
    public static final int CROP_FIT = 2;

    protected int placeholderId;
    protected Drawable placeholderDrawable;
    protected int errorId;
    protected Drawable errorDrawable;
    protected int overrideWidth = -1;
    protected int overrideHeight = -1;
    protected int crop = CROP_NONE;
    protected boolean skipMemoryCache;
    protected DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    // which of the fields above were set, so apply() copies only those
    private int set;
    private static final int PLACEHOLDER = 1, ERROR = 2, OVERRIDE = 4, CROP = 8, SKIP = 16, DISK = 32;

    private T self() {
        return (T) this;
    }

    public T placeholder(int resourceId) {
        placeholderId = resourceId;
        placeholderDrawable = null;
        set |= PLACEHOLDER;
        return self();
    }

    public T placeholder(Drawable drawable) {
        placeholderDrawable = drawable;
        placeholderId = 0;
        set |= PLACEHOLDER;
        return self();
    }

    public T error(int resourceId) {
        errorId = resourceId;
        errorDrawable = null;
        set |= ERROR;
        return self();
    }

    public T error(Drawable drawable) {
        errorDrawable = drawable;
        errorId = 0;
        set |= ERROR;
        return self();
    }

    public T override(int width, int height) {
        overrideWidth = width;
        overrideHeight = height;
        set |= OVERRIDE;
        return self();
    }

    public T override(int size) {
        return override(size, size);
    }

    public T centerCrop() {
        crop = CROP_CENTER;
        set |= CROP;
        return self();
    }

    public T fitCenter() {
        crop = CROP_FIT;
        set |= CROP;
        return self();
    }

    public T skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        set |= SKIP;
        return self();
    }

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        set |= DISK;
        return self();
    }

    public T apply(BaseRequestOptions<?> o) {
        if ((o.set & PLACEHOLDER) != 0) {
            placeholderId = o.placeholderId;
            placeholderDrawable = o.placeholderDrawable;
        }
        if ((o.set & ERROR) != 0) {
            errorId = o.errorId;
            errorDrawable = o.errorDrawable;
        }
        if ((o.set & OVERRIDE) != 0) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if ((o.set & CROP) != 0) {
            crop = o.crop;
        }
        if ((o.set & SKIP) != 0) {
            skipMemoryCache = o.skipMemoryCache;
        }
        if ((o.set & DISK) != 0) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        set |= o.set;
        return self();
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getErrorId() {
        return errorId;
    }

    public final Drawable getErrorPlaceholder() {
        return errorDrawable;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    public final DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public final boolean isMemoryCacheable() {
        return !skipMemoryCache;
    }

    /** CROP_NONE, CROP_CENTER or CROP_FIT */
    public final int getCrop() {
        return crop;
    }

    @Override
    public T clone() {
        try {
            return (T) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
