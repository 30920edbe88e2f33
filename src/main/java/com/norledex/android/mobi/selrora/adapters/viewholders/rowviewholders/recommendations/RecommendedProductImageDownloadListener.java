/*
 * An image download callback tied to one view holder, holding the alternative text to set on that
 * holder's image.
 */
package com.norledex.android.mobi.selrora.adapters.viewholders.rowviewholders.recommendations;

import android.graphics.Bitmap;

import com.norledex.android.mobi.selrora.extras.ImageDownloadListener;

/**
 * Gives the recommended product's image its alternative text once the download returns a bitmap.
 */
public final class RecommendedProductImageDownloadListener implements ImageDownloadListener
{
    public final RecommendedProductViewHolderSelroRa holder;
    public final String altText;

    public RecommendedProductImageDownloadListener( RecommendedProductViewHolderSelroRa holder, String altText ) {
        this.holder = holder;
        this.altText = altText;
    }

    @Override
    public final void imageDownloaded( String url, Bitmap bitmap ) {
        // A failed download, seen as a null bitmap, leaves the image's content description
        // unchanged.
        if( null != bitmap ) {
            holder.imageView.getmImageView().setContentDescription( altText );
        }
    }
}
