/*
 * Adapts Braze's image-loading calls to Glide, so in-app messages, push notifications and content
 * cards all fetch images through one Glide pipeline. Two methods return a Bitmap synchronously and
 * two load into an ImageView. Every method applies the shared requestOptions. setOffline swaps
 * that field so later requests may be limited to the cache.
 */
package com.norledex.android.mobi.banking.main.tools

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.cards.Card
import com.braze.models.inappmessage.IInAppMessage
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class GlideBrazeImageLoader : IBrazeImageLoader {

    /**
     * Shared by all four loading methods and reassigned by setOffline, so a request built after an
     * offline toggle picks up the new cache-only setting.
     */
    var requestOptions = RequestOptions()

    override fun getInAppMessageBitmapFromUrl(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        viewBounds: BrazeViewBounds?
    ): Bitmap? {
        // submit().get() blocks the calling thread until Glide decodes the bitmap or the load
        // fails, so this must not run on the main thread; viewBounds is not used here or in any
        // other method.
        return Glide.with(context)
            .asBitmap()
            .apply(requestOptions)
            .load(imageUrl)
            .submit()
            .get()
    }

    override fun getPushBitmapFromUrl(
        context: Context,
        extras: Bundle?,
        imageUrl: String,
        viewBounds: BrazeViewBounds?
    ): Bitmap? {
        return Glide.with(context)
            .asBitmap()
            .apply(requestOptions)
            .load(imageUrl)
            .submit()
            .get()
    }

    override fun renderUrlIntoCardView(
        context: Context,
        card: Card,
        imageUrl: String,
        imageView: ImageView,
        viewBounds: BrazeViewBounds?
    ) {
        // The load is asynchronous: into(imageView) returns at once and Glide sets the image
        // later, tied to the lifecycle of the given context.
        Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }

    override fun renderUrlIntoInAppMessageView(
        context: Context,
        inAppMessage: IInAppMessage,
        imageUrl: String,
        imageView: ImageView,
        viewBounds: BrazeViewBounds?
    ) {
        Glide.with(context)
            .load(imageUrl)
            .apply(requestOptions)
            .into(imageView)
    }

    override fun setOffline(isOffline: Boolean) {
        // Passing false turns cache-only mode off again; the result is stored back so subsequent
        // requests use it.
        requestOptions = requestOptions.onlyRetrieveFromCache(isOffline)
    }
}
