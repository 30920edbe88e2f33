package com.norledex.android.mobi.selrora.extras;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.Hashtable;

/**
 * Process-wide loader that puts a URL's bitmap into an ImageView. The view is held only weakly, so
 * the helper does not keep the view alive.
 */
public class NetworkImageHelper implements ImageDownloadListener {

    protected static NetworkImageHelper instance;

    public ImageCacheManager memoryCache;
    /**
     * Keyed by URL, so a newer request for the same URL replaces the older one. Only the latest
     * view and listener get notified. An entry is removed once it has been notified.
     */
    public Hashtable requests;

    public static synchronized NetworkImageHelper getInstance() {
        if (instance == null) {

            NetworkImageHelper helper = new NetworkImageHelper();
            helper.memoryCache = null;
            helper.requests = new Hashtable();
            instance = helper;

        }
        return instance;
    }

    public void displayImage(ImageView imageView, String url) {
        loadImage(imageView, url, false, null);
    }

    public void displayImage(ImageView imageView, String url, boolean hideWhenMissing) {
        loadImage(imageView, url, hideWhenMissing, null);
    }

    public void displayImage(ImageView imageView, String url, ImageDownloadListener listener) {
        loadImage(imageView, url, false, listener);
    }

    public void displayImage(ImageView imageView, String url, boolean hideWhenMissing, ImageDownloadListener listener) {

        loadImage(imageView, url, hideWhenMissing, listener);
    }


    public final void loadImage(ImageView imageView, String url, boolean hideWhenMissing, ImageDownloadListener listener) {
        WeakReference viewReference = new WeakReference(imageView);

        ImageLoadRequest request = new ImageLoadRequest();
        request.viewReference = viewReference;
        request.listener = listener;
        request.hideWhenMissing = hideWhenMissing;


        requests.put(url, request);

        // The cache is created lazily on first load. With maxMemory at 256 MB (262144 KB), the
        // limit is 32768 KB of bitmaps.
        if (memoryCache == null) {
            // Get max available VM memory, exceeding this amount will throw an
            // OutOfMemory exception. Stored in kilobytes as LruCache takes an
            // int in its constructor.
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            // Use 1/8th of the available memory for this memory cache.
            final int cacheSize = maxMemory / 8;

            memoryCache = new ImageCacheManager(cacheSize);
        }

        // On a cache hit, listeners are notified synchronously on the caller's thread.
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            notifyListener(url, bitmap);
        } else {

            // Each miss starts a new download, even when one is already in flight for the same
            // URL.
            new ImageDownloaderTask(url,  this).execute(url);
        }
    }

    public final void notifyListener(String url, Bitmap bitmap) {
        ImageLoadRequest request = (ImageLoadRequest) requests.remove(url);
        if (request != null) {
            // The view may have been garbage-collected. When it has, only the listener is
            // notified.
            ImageView imageView = (ImageView) request.viewReference.get();
            if (imageView != null) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);

                } else if (request.hideWhenMissing) {
                    imageView.setVisibility(View.GONE);
                }

            }

            if (request.listener != null) {
                request.listener.imageDownloaded(url, bitmap);
            }
        }
    }

    @Override
    public void imageDownloaded(String imageUrl, Bitmap bitmap) {
        // The cache is created in loadImage before any download starts, so it is non-null here.
        memoryCache.addBitmapToMemoryCache(imageUrl, bitmap);
        notifyListener(imageUrl, bitmap);

    }

}
