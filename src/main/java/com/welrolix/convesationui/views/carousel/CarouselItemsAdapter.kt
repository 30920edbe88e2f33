/*
 * Combines the option container and carousel styling contracts; uiContext comes from viewContext,
 * and setData does nothing unless overridden.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import sdk.core.model.chat.carousel.OptionItem
import com.welrolix.convesationui.views.OptionsContainer

interface CarouselItemsAdapter : OptionsContainer<OptionItem>, CarouselItemsUIAdapter {

    override val uiContext: Context get() = viewContext
    fun setData(dataItems: List<OptionItem>?, articleId: Long = 0){}
}
