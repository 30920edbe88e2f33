/*
 * Builds carousel item areas for chat elements. The replaceable overrideFactory creates an
 * adapter, which is CarouselItemsView by default. That adapter goes through the inherited
 * configure call, is cast back to CarouselItemsAdapter and is wrapped in a CarouselItemsHolder
 * updated with the element. The init block installs a baseConfig lambda that sets text styles,
 * option layout and card appearance on the adapter. Assigning a new overrideFactory only changes
 * which adapter class is built.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import sdk.core.ui.views.CarouselItemsArea
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.structure.elements.CarouselElementModel
import com.welrolix.convesationui.views.carousel.CarouselItemsAdapter
import com.welrolix.convesationui.views.carousel.CarouselItemsHolder
import com.welrolix.convesationui.views.carousel.CarouselItemsUIAdapter
import com.welrolix.convesationui.views.carousel.CarouselItemsView
import com.welrolix.nanoengine.model.configuration.StyleConfig

class CarouselItemsUIProvider: UIProvider<CarouselItemsUIProvider.CarouselFactory, CarouselItemsUIAdapter, CarouselElementModel>() {

    override var overrideFactory: CarouselFactory = object: CarouselFactory{

        override fun createItemsAdapter(context: Context): CarouselItemsAdapter {
            return CarouselItemsView(context)
        }
    }

    init {
        // Receives the adapter, mutates it inside the apply scopes so that uiContext and the
        // setters resolve against it, and returns that same adapter through the trailing it.
        baseConfig = {
            it.uiContext.resources.apply {
                it.apply {

                    // Title and body text share one foreground colour and differ only in size (16
                    // vs 14) and weight.
                    infoTitleTextStyle = StyleConfig(16, R.color.carousel_items_info_foreground, Typeface.DEFAULT_BOLD)
                    infoTextStyle = StyleConfig(14, R.color.carousel_items_info_foreground, Typeface.DEFAULT)
                    infoTextAlignment = 3
                    infoTextBackground = ColorDrawable(uiContext.getColor(R.color.carousel_items_back))


                    // Options sit at the top-start corner with 6 on each side of padding, and text
                    // size 15 with no typeface given.
                    optionsHorizontalAlignment = Gravity.START
                    optionsVerticalAlignment = Gravity.TOP
                    setOptionsPadding(6,6,6,6)

                    optionsBackground = uiContext.getDrawable(R.drawable.c_item_option_back)
                    optionsTextStyle = StyleConfig(15, uiContext.getColor(R.color.carousel_items_inner_options_foreground), null)

                    itemBackground = ColorDrawable(uiContext.getColor(R.color.carousel_items_back))
                    // Both arguments are dp values converted to pixels through the dpToPx
                    // extension before being passed in.
                    setCardStyle(10.dpToPx, 5.dpToPx)

                    // The subtitle reserves at least two lines and the title one.
                    infoTitleMinLines = 1
                    infoSubTitleMinLines = 2
                }
            }
            it
        }
    }

    private fun getCarouselItemsHolder(element: CarouselChatElement?, adapter: CarouselItemsAdapter)
            = CarouselItemsHolder(adapter).update(element)

    /**
     * The cast throws ClassCastException if configure returns an object that is not a
     * CarouselItemsAdapter. A null element is passed on to update unchanged.
     */
    fun internal_getCarouselItemsArea(context: Context, element: CarouselChatElement?): CarouselItemsArea?
            = (configure(overrideFactory.createItemsAdapter(context)) as CarouselItemsAdapter)
            .let {
                getCarouselItemsHolder(element, it)
            }

    /**
     * Implement this interface and assign it to overrideFactory to supply a custom adapter view.
     */
    interface CarouselFactory {
        fun createItemsAdapter(context: Context): CarouselItemsAdapter
    }

}
