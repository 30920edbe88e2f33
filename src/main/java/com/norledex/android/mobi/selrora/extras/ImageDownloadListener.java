/*
 * Callback that receives a downloaded bitmap, or null, with its source URL.
 */
package com.norledex.android.mobi.selrora.extras;

import android.graphics.Bitmap;

public interface ImageDownloadListener {

    void imageDownloaded(String imageUrl, Bitmap bitmap);

}
