// Stand-in for Glide: hands out RequestManagers, keeps a memory cache of decoded bitmaps and a pool of threads for remote fetches.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static volatile Glide glide;

    final Context appContext;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final ExecutorService sourceExecutor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-source");
        t.setDaemon(true);
        return t;
    });
    final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    /** the request currently running for each target (an ImageView or a Target), so a newer load replaces it */
    final Map<Object, ImageRequest> activeRequests = new WeakHashMap<>();
    private final Map<Context, RequestManager> managers = new WeakHashMap<>();

    private static final Lifecycle APPLICATION_LIFECYCLE = new Lifecycle() {
        @Override
        public void addListener(LifecycleListener listener) {
            listener.onStart();
        }

        @Override
        public void removeListener(LifecycleListener listener) {
        }
    };
    private static final RequestManagerTreeNode EMPTY_TREE = () -> Collections.<RequestManager>emptySet();

    Glide(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide(context);
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null");
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        Glide g = get(context);
        synchronized (g.managers) {
            RequestManager m = g.managers.get(context);
            if (m == null) {
                m = new RequestManager(g, APPLICATION_LIFECYCLE, EMPTY_TREE, context);
                g.managers.put(context, m);
            }
            return m;
        }
    }

    public static RequestManager with(Activity activity) {
        return with((Context) activity);
    }

    public static RequestManager with(View view) {
        return with(view.getContext());
    }


    File diskCacheDir() {
        File dir = new File(appContext.getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        return dir;
    }
}
