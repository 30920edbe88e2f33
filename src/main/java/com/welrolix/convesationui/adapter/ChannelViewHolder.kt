/*
 * Shows a channel as an icon-only row: the provider's factory supplies the text view's id and, by
 * channel type, the default image placed at the row's left.
 */
package com.welrolix.convesationui.adapter

import android.view.View
import android.widget.TextView

import vendor.chat.engine.model.Channeling

import com.welrolix.convesationui.structure.providers.QuickOptionUIProvider

class ChannelViewHolder(itemView: View, private val uiProvider: QuickOptionUIProvider) : OptionBaseViewHolder(itemView)
{
    private var channelText: TextView = itemView.findViewById(uiProvider.overrideFactory.info().innerActiveViewId)

    fun setChanneling(channeling : Channeling) {

        with(channelText) {

            text = ""
            // With a null URL no download is tried; if the factory returns no drawable, the view
            // keeps whatever icon it already had.
            applyOptionIcon(uiProvider.overrideFactory::generateDefaultChannelImage, channeling.getChannelType(), null, this)
        }
    }
}
