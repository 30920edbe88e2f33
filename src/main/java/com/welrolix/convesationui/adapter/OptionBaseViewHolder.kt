/*
 * Gives option rows a way to put an icon at the start of a TextView. applyOptionIcon uses a
 * downloaded image when a URL is given. Without a URL, or when the download yields no bitmap, it
 * asks the optional drawable callback using the row's context and the channel type. Any resulting
 * drawable goes through setOptionIcon, which sizes it and attaches it.
 */
package com.welrolix.convesationui.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest

import com.welrolix.sdkcore.utils.dpToPx

abstract class OptionBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
{
    fun applyOptionIcon(getDrawableFun : ((context: Context, channelType: Int) -> Drawable?)? = null,
                                 channelType : Int, iconUrl: String?, container: TextView) {

        if (iconUrl != null) {
            DataManager.instance.downloadImage(HttpRequest(iconUrl, iconUrl, cacheable = true)) {
                response ->
                if (response != null && response.data != null) {

                    setOptionIcon(BitmapDrawable(itemView.resources, response.data), container)
                } else {
                    // Only an error is logged; a null response, or one with neither data nor
                    // error, falls back to the callback without a log entry.
                    if (response != null && response.error != null)
                        Log.e("Channeling", "image download error")

                    // no downloaded icon: fall back to the default channel image
                    getDrawableFun?.let {
                        it.invoke(itemView.context, channelType)?.let { theDrawable ->
                            setOptionIcon(theDrawable, container)
                        }
                    }
                }
            }

        } else {

            getDrawableFun?.let { fun1 ->
                fun1.invoke(itemView.context, channelType)?.let { theDrawable -> setOptionIcon(theDrawable, container) }
            }
        }
    }

    private fun setOptionIcon(drawable: Drawable, view: TextView) {

        // setCompoundDrawables uses the drawable's current bounds, so they are set first, here to
        // a 30 dp square converted to pixels.
        val size = dpToPx(30)

        drawable.setBounds(0, 0, size, size)

        view.setCompoundDrawables(drawable, null, null, null)
        // Asks for a new layout so the row is measured again with the new drawable.
        itemView.requestLayout()
    }
}
