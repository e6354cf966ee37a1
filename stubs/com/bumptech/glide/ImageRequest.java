// Part of the Glide stand-in: runs one load (memory cache, local decode or remote fetch off the main thread) and delivers it.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class ImageRequest<R> {
    private final RequestBuilder<R> b;
    private final Target<R> target;
    private final Object targetKey;
    private volatile boolean cancelled;

    ImageRequest(RequestBuilder<R> snapshot, Target<R> target, Object targetKey) {
        this.b = snapshot;
        this.target = target;
        this.targetKey = targetKey;
    }

    void cancel() {
        cancelled = true;
    }

    void begin() {
        Glide glide = b.glide;
        synchronized (glide.activeRequests) {
            ImageRequest<?> previous = glide.activeRequests.put(targetKey, this);
            if (previous != null) {
                previous.cancelled = true;
            }
        }
        target.onLoadStarted(placeholder());
        Object model = b.model;
        if (model == null) {
            fail(new GlideException("Received null model"));
            return;
        }
        String key = memoryKey();
        if (key != null && b.isMemoryCacheable()) {
            Bitmap cached = glide.memoryCache.get(key);
            if (cached != null && b.transcodeClass != File.class) {
                ready(cached, DataSource.MEMORY_CACHE);
                return;
            }
        }
        if (isRemote(model)) {
            glide.sourceExecutor.execute(() -> {
                Object result;
                DataSource source;
                try {
                    File cacheFile = diskCacheFile();
                    byte[] data;
                    if (cacheFile != null && cacheFile.isFile()) {
                        data = readAll(new FileInputStream(cacheFile));
                        source = DataSource.DATA_DISK_CACHE;
                    } else {
                        data = fetch(model.toString());
                        source = DataSource.REMOTE;
                        if (cacheFile != null) {
                            try (FileOutputStream out = new FileOutputStream(cacheFile)) {
                                out.write(data);
                            }
                        }
                    }
                    if (b.transcodeClass == File.class) {
                        if (cacheFile == null) {
                            cacheFile = File.createTempFile("glide", ".img", glide.diskCacheDir());
                            try (FileOutputStream out = new FileOutputStream(cacheFile)) {
                                out.write(data);
                            }
                        }
                        result = cacheFile;
                    } else {
                        result = decodeBytes(data);
                    }
                } catch (IOException | RuntimeException e) {
                    GlideException ge = new GlideException("Failed to load resource from " + model, e);
                    glide.mainHandler.post(() -> fail(ge));
                    return;
                }
                Object r = result;
                DataSource s = source;
                glide.mainHandler.post(() -> ready(r, s));
            });
            return;
        }
        Object result;
        try {
            result = decodeLocal(model);
        } catch (IOException | RuntimeException e) {
            fail(new GlideException("Failed to load resource from " + model, e));
            return;
        }
        if (result == null) {
            fail(new GlideException("Failed to decode " + model));
        } else {
            ready(result, DataSource.LOCAL);
        }
    }

    private Context context() {
        return b.context;
    }

    private Drawable drawable(int id, Drawable d) {
        if (d != null) {
            return d;
        }
        return id != 0 ? context().getDrawable(id) : null;
    }

    private Drawable placeholder() {
        return drawable(b.getPlaceholderId(), b.getPlaceholderDrawable());
    }

    private static boolean isRemote(Object model) {
        if (model instanceof URL) {
            return true;
        }
        String s = model instanceof Uri || model instanceof String ? model.toString() : null;
        return s != null && (s.startsWith("http://") || s.startsWith("https://"));
    }

    private String memoryKey() {
        Object m = b.model;
        if (m instanceof String || m instanceof Uri || m instanceof URL || m instanceof File) {
            return m + "|" + b.getOverrideWidth() + "x" + b.getOverrideHeight() + "|" + b.getCrop();
        }
        return null;
    }

    private File diskCacheFile() {
        if (!b.getDiskCacheStrategy().isDataCacheable()) {
            return null;
        }
        String name = Integer.toHexString(b.model.toString().hashCode()) + "_" + b.model.toString().length();
        return new File(b.glide.diskCacheDir(), name);
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(15000);
        c.setInstanceFollowRedirects(true);
        try {
            int code = c.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("Request failed with status code: " + code);
            }
            return readAll(c.getInputStream());
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    private Object decodeLocal(Object model) throws IOException {
        if (b.transcodeClass == File.class) {
            if (model instanceof File) {
                return model;
            }
            if (model instanceof String && !((String) model).contains("://")) {
                return new File((String) model);
            }
        }
        if (model instanceof Integer) {
            Drawable d = context().getDrawable((Integer) model);
            return d == null ? null : transform(d);
        }
        if (model instanceof Drawable) {
            return transform((Drawable) model);
        }
        if (model instanceof Bitmap) {
            return scale((Bitmap) model);
        }
        if (model instanceof byte[]) {
            return decodeBytes((byte[]) model);
        }
        if (model instanceof File) {
            return decodeBytes(readAll(new FileInputStream((File) model)));
        }
        if (model instanceof Uri || (model instanceof String && ((String) model).contains("://"))) {
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                return decodeBytes(readAll(new FileInputStream(uri.getPath())));
            }
            InputStream in = context().getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("No stream for " + uri);
            }
            return decodeBytes(readAll(in));
        }
        if (model instanceof String) {
            return decodeBytes(readAll(new FileInputStream((String) model)));
        }
        throw new IOException("Unsupported model " + model.getClass().getName());
    }

    private Object transform(Drawable d) {
        int w = b.getOverrideWidth();
        int h = b.getOverrideHeight();
        if (b.transcodeClass == Bitmap.class || (w > 0 && h > 0 && b.getCrop() != BaseRequestOptions.CROP_NONE)) {
            return scale(toBitmap(d));
        }
        return d;
    }

    private static Bitmap toBitmap(Drawable d) {
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap();
        }
        int w = Math.max(1, d.getIntrinsicWidth());
        int h = Math.max(1, d.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        d.setBounds(0, 0, w, h);
        d.draw(canvas);
        return bitmap;
    }

    private Bitmap decodeBytes(byte[] data) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        int w = b.getOverrideWidth();
        int h = b.getOverrideHeight();
        if (w > 0 && h > 0) {
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, o);
            int sample = 1;
            while (o.outWidth / (sample * 2) >= w && o.outHeight / (sample * 2) >= h) {
                sample *= 2;
            }
            o = new BitmapFactory.Options();
            o.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, o);
        if (bitmap == null) {
            throw new IOException("Cannot decode image (" + data.length + " bytes)");
        }
        return scale(bitmap);
    }

    /** applies override size with centerCrop / fitCenter */
    private Bitmap scale(Bitmap src) {
        int w = b.getOverrideWidth();
        int h = b.getOverrideHeight();
        int crop = b.getCrop();
        if (w <= 0 || h <= 0 || crop == BaseRequestOptions.CROP_NONE || src.getWidth() <= 0 || src.getHeight() <= 0) {
            return src;
        }
        float sx = (float) w / src.getWidth();
        float sy = (float) h / src.getHeight();
        if (crop == BaseRequestOptions.CROP_FIT) {
            float s = Math.min(sx, sy);
            return Bitmap.createScaledBitmap(src, Math.max(1, Math.round(src.getWidth() * s)),
                    Math.max(1, Math.round(src.getHeight() * s)), true);
        }
        float s = Math.max(sx, sy);
        Bitmap scaled = Bitmap.createScaledBitmap(src, Math.max(w, Math.round(src.getWidth() * s)),
                Math.max(h, Math.round(src.getHeight() * s)), true);
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - w) / 2, (scaled.getHeight() - h) / 2, w, h);
    }

    @SuppressWarnings("unchecked")
    private void ready(Object result, DataSource source) {
        if (cancelled) {
            return;
        }
        finished();
        if (result instanceof Bitmap) {
            String key = memoryKey();
            if (key != null && b.isMemoryCacheable() && source != DataSource.MEMORY_CACHE) {
                b.glide.memoryCache.put(key, (Bitmap) result);
            }
        }
        Object resource = result;
        if (b.transcodeClass == Bitmap.class && result instanceof Drawable) {
            resource = toBitmap((Drawable) result);
        } else if (b.transcodeClass != Bitmap.class && b.transcodeClass != File.class && result instanceof Bitmap) {
            resource = new BitmapDrawable(context().getResources(), (Bitmap) result);
        }
        R r = (R) resource;
        boolean handled = false;
        if (b.requestListeners != null) {
            for (RequestListener<R> l : b.requestListeners) {
                handled |= l.onResourceReady(r, b.model, target, source, true);
            }
        }
        if (!handled) {
            target.onResourceReady(r);
        }
    }

    private void fail(GlideException e) {
        if (cancelled) {
            return;
        }
        finished();
        android.util.Log.w("Glide", "Load failed for " + b.model, e);
        boolean handled = false;
        if (b.requestListeners != null) {
            for (RequestListener<R> l : b.requestListeners) {
                handled |= l.onLoadFailed(e, b.model, target, true);
            }
        }
        if (!handled) {
            Drawable error = drawable(b.getErrorId(), b.getErrorPlaceholder());
            target.onLoadFailed(error != null ? error : placeholder());
        }
    }

    private void finished() {
        synchronized (b.glide.activeRequests) {
            if (b.glide.activeRequests.get(targetKey) == this) {
                b.glide.activeRequests.remove(targetKey);
            }
        }
    }
}
