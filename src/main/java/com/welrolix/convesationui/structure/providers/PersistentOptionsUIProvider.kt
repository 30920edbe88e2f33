/*
 * Describes persistent option rows. A factory returns the row layout and the id of its button. Two
 * settings can be reassigned: a lambda that styles an ExtendedBubbleContentUIAdapter, and a
 * StyleConfig for the options.
 */
package com.welrolix.convesationui.structure.providers

import com.welrolix.convesationui.R
import com.welrolix.sdkcore.utils.px
import com.welrolix.convesationui.views.adapters.ExtendedBubbleContentUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

class PersistentOptionsUIProvider() : UIProvider<UIInfoFactory, Unit,  Unit>() {


    override var overrideFactory = object : UIInfoFactory {
        override fun info(): ViewInfo {
            // Pairs the row layout resource with the id of the button view inside it.
            return ViewInfo(R.layout.viewholder_persistent_option, R.id.persistent_option_button)
        }
    }

    /**
     * A null adapter is returned unchanged. Otherwise it sets the text and bubble drawables plus
     * padding, then returns the same instance.
     */
    var contentStyleConfig: ((ExtendedBubbleContentUIAdapter?)-> ExtendedBubbleContentUIAdapter?) = { contentUIAdapter ->
        contentUIAdapter?.let {
            it.textBackground = it.uiContext.getDrawable(R.drawable.incoming_text_back)

            it.background = it.uiContext.getDrawable(R.drawable.incoming_persistent_back)

            it.setTextPadding(10.px, 10.px, 10.px, 10.px)
            // Only the bubble's bottom padding is non-zero.
            it.setBubblePadding(0, 0, 0, 5.px)

        }
        contentUIAdapter
    }
    var optionsStyleConfig: StyleConfig  = StyleConfig()

}
