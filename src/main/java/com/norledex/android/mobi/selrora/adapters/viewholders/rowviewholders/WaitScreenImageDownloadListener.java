/*
 * Falls back to a bundled wait-screen drawable on the holder's image view when the image download
 * reports a null bitmap; a delivered bitmap is left untouched by this listener.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders;

import android.graphics.Bitmap;

import androidx.core.content.res.ResourcesCompat;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.extras.ImageDownloadListener;

public final class WaitScreenImageDownloadListener implements ImageDownloadListener
{
    public final WaitScreenViewHolderSelroRa holder;

    public WaitScreenImageDownloadListener(WaitScreenViewHolderSelroRa holder) {
        this.holder = holder;
    }

    @Override
    public final void imageDownloaded( String url, Bitmap bitmap ) {
        if( null == bitmap ) {
            // The drawable is resolved through ResourcesCompat with the holder's resources and no
            // theme.
            holder.waitImageView.setImageDrawable( ResourcesCompat.getDrawable(holder.getResources(), R.drawable.dc_percy_picnic_blanket, null));
        }
    }
}
