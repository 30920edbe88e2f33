/*
 * Lets chat bubbles show selectable options and cut long text behind a read-more link. The update
 * method runs the base update first. For option elements it then rebuilds an InlineOptionsAdapter
 * in the content view's options container, styled from the controller's UI provider. Text
 * preparation asks the controller for a read-more threshold and switches the content view's
 * read-more control to match. Both features apply only when the content view is an
 * ExtendedBubbleContentAdapter.
 */
package com.welrolix.convesationui.views.chatelement

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import com.chat.events.OptionSelectionEvent
import engine.model.content.chat.response.options.ChatOption
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement
import com.welrolix.convesationui.views.InlineOptionsAdapter
import com.welrolix.convesationui.views.OptionActionListener
import com.welrolix.convesationui.views.OptionsProperties

open class ExtendedBubbleContentHolder(adapterView : BubbleContentAdapter? = null) : BubbleContentHolder(adapterView) {

    /**
     * Holds the adapter from the last options update; it is cleared before each rebuild and on
     * clear.
     */
    private var inlineOptions: InlineOptionsAdapter? = null

    private fun updateOptions(element: OptionsChatElement) {

        val optionsUIProvider = elementController?.elementUIProvider?.incomingUIProvider?.persistentOptionsUIProvider
        val optionsContainer = (contentView as? ExtendedBubbleContentAdapter)?.optionsContainer

        // Drops the previous options first so repeated updates don't stack option views.
        inlineOptions?.clear()

        if (optionsContainer != null && optionsUIProvider != null) {

            val isPersistent = element.hasPersistentOptions()

            // Persistent options take priority over inline quick options; with neither, null is
            // passed on.
            val options = when {
                isPersistent -> element.persistentOptions
                element.hasInlineOptions() ->  element.quickOptions
                else -> null
            }

            inlineOptions = InlineOptionsAdapter().apply {

                val optParams = OptionsProperties(mutableMapOf()).apply {

                    with(optionsUIProvider.optionsStyleConfig) {
                        // A missing size sets the text size to null, while a missing color or font
                        // leaves the default.
                        optionsTextSize = size?.toFloat()
                        color?.let { optionsTextColor = it }
                        typeface?.let { font ->  optionsFont = font}
                    }

                    // Selecting an option reports a user action to the controller, then clears the
                    // element's quick options.
                    optionsListener = object : OptionActionListener() {
                        override fun onSelected(option: ChatOption, position: Int) {
                            elementController?.handleEvent("user_action",
                                OptionSelectionEvent(
                                    element.chatStatement,
                                    "option_selection",option))
                            element.clearQuickOptions()
                        }
                    }
                }

                val info = optionsUIProvider.overrideFactory.info()
                setOptions(optionsContainer,options, isPersistent, info.layoutRes, info.innerActiveViewId,
                    optParams)
            }
        }
    }

    override fun clear() {
        super.clear()
        inlineOptions?.clear()
        contentView?.clear()
    }

    override fun update(data: Any?) : ExtendedBubbleContentHolder {
        // Base content is bound first, then options for option elements; returning this allows
        // chaining.
        super.update(data)
        if (data is OptionsChatElement) {
            updateOptions(data)
        }
        return this
    }

    override fun prepareTextContent(data: ContentChatElement): Spanned {
        var spanned = super.prepareTextContent(data)

        // Without a controller the limit is -1, so the text is never cut.
        val readmoreLimit = elementController?.getReadmoreThreshold(spanned.length) ?: -1

        // Long non-live content is cut at the threshold and gets a read-more link
        if (readmoreLimit > 0 && !data.scope.isLive) {
            // For example, 500 characters with a limit of 200 become the first 200 plus "...",
            // which is 203 characters.
            spanned = SpannableStringBuilder(TextUtils.concat(spanned.subSequence(0, readmoreLimit)))
                .append("...")
            (contentView as? ExtendedBubbleContentAdapter)?.updateReadmore(true, elementController?.elementUIProvider?.incomingUIProvider?.readmoreUIProvider) {
                elementController?.handleEvent("user_action", OptionSelectionEvent(data.chatStatement, "open_article"))
            }
        } else
            (contentView as? ExtendedBubbleContentAdapter)?.updateReadmore(false)

        return spanned
    }
}
