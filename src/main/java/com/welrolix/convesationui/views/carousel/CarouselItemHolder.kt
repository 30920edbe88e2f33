/*
 * Binds one carousel entry into a RecyclerView row: it clears the title and description text, tags
 * the options container with the adapter position and hands the entry's options to a
 * CarouselItemOptionsAdapter that inflates them with optionLayoutRes. Image, margin and clear
 * calls reach the item view only when it is a CarouselItemViewContainer, and otherwise do nothing.
 * overrideOptionsLayoutResource must run before bindData for a new layout to apply on that bind.
 */
package com.welrolix.convesationui.views.carousel

import android.graphics.Bitmap
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import sdk.core.model.chat.carousel.OptionItem
import lib.conversation.engine.model.content.statements.Option
import com.welrolix.sdkcore.utils.ChatError
import com.welrolix.sdkcore.utils.network.HttpResponse
import base.model.data.common.network.listeners.HttpResponseListener
import com.welrolix.convesationui.R
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest

class CarouselItemHolder(view: View) : RecyclerView.ViewHolder(view), CarouselItemsAdapter {

    var optionLayoutRes: Int = R.layout.c_item_inner_option_view

    private val optionsAdapter = CarouselItemOptionsAdapter()

    override fun overrideOptionsLayoutResource(layoutRes: Int?) {
        // A null argument keeps the current layout.
        layoutRes?.let { optionLayoutRes = it }
    }

    // initialize the views of a single carousel item
    internal fun bindData(carouselDataItem: OptionItem, itemProperties: CarouselItemsViewAdapter.ItemProperties, position: Int) {

        itemView.findViewById<AppCompatTextView>(R.id.c_item_title)!!.text = null

        itemView.findViewById<AppCompatTextView>(R.id.c_item_description)!!.text = null

        itemView.findViewById<LinearLayout>(R.id.c_item_options_container)!!.tag = position

        // items after the first one get an empty option when they have none
        if (position > 0 && carouselDataItem.options?.size ?: 0 == 0) {

            carouselDataItem.options = mutableListOf(Option())
        }

        optionsAdapter.setOptions(itemView.findViewById(R.id.c_item_options_container),
                carouselDataItem.options, optionLayoutRes, itemProperties)

        loadImage(null)
    }

    override fun clear() {
        (itemView as? CarouselItemViewContainer)?.clear()
    }

    private fun loadImage(imageUrl: String?) {
        if (imageUrl != null) {
            DataManager.instance.fetchData(HttpRequest(imageUrl, imageUrl, null, true), object : HttpResponseListener<Bitmap> {

                override fun onResponse(response: HttpResponse<Bitmap>) {

                    // The bitmap is applied only when the answering request's url contains this
                    // url.
                    if (response.request.url.contains(imageUrl)) {
                        (itemView as? CarouselItemViewContainer)?.setImage(response.data)
                    }
                }

                override fun onError(error: ChatError) {

                    // The default image is set only when the error reason equals this url.
                    if (error.reason == imageUrl) {

                        (itemView as? CarouselItemViewContainer)?.setDefaultImage()
                    }
                }
            })
        }
    }

    fun setItemMargins(left: Int, right: Int) {
        (itemView as? CarouselItemViewContainer)?.setMargins(left, 0, right , 0)
    }
}
