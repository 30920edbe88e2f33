/*
 * Per-URL record of the target view, an optional listener and the hide-on-failure flag.
 */
package com.norledex.android.mobi.selrora.extras;

import java.lang.ref.WeakReference;

public final class ImageLoadRequest {

    public WeakReference viewReference;
    public ImageDownloadListener listener;
    public boolean hideWhenMissing;
}
