/*
 * Replaces the badge holder's store image with a bundled logo drawable when an image download
 * reports a null bitmap; a delivered bitmap triggers nothing here.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.graphics.Bitmap;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.extras.ImageDownloadListener;

public final class BadgeImageDownloadListener implements ImageDownloadListener
{
    public final BadgeButtonViewHolder holder;

    public BadgeImageDownloadListener( BadgeButtonViewHolder holder ) {
        this.holder = holder;
    }

    @Override
    public final void imageDownloaded( String url, Bitmap bitmap ) {
        if( null == bitmap ) {
            holder.storeImage.setImageResource( R.drawable.dc_android_store_logo );
        }
    }
}
