/*
 * Binds a chat element's content into a bubble view through an adapter, letting a per-type UI
 * provider customize it. update casts the data to a content element and records its type. It then
 * lets the matching provider customize the adapter, shows or hides the timestamp by the
 * controller's feature flag, and sets the text and status. The text is HTML-parsed unless the
 * element is outgoing, or is a recovery-error text for status -2. clear reverts that provider
 * customization for the recorded type before clearing the adapter, so each update is undone by the
 * next clear.
 */
package com.welrolix.convesationui.views.chatelement

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.IncomingElementModel
import com.welrolix.convesationui.structure.elements.OutgoingElementModel
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.convesationui.views.carousel.ElementControlledViewHolder
import com.welrolix.sdkcore.utils.TextTagHandler
import sdk.ui.events.UserActionEvent
import support.ui.text.utils.getTextOrNull
import support.ui.text.utils.toSpannable

internal open class BubbleContentHolder(var contentView: BubbleContentAdapter? = null): ElementControlledViewHolder {

    /**
     * Element type of the last bound element, kept so clear can pick the provider whose changes
     * must be reverted; null means nothing to revert.
     */
    private var dataType: Int? = null

    override fun getView() = contentView?.getView()

    /**
     * Parses content as HTML, with inline images loaded through an image getter that starts from a
     * placeholder drawable.
     */
    open fun prepareTextContent(data: ContentChatElement): Spanned {

        var spanned : Spanned? = null

        // outgoing content (type 1) is not parsed for html tags
        val content = (if (data.elementType() == 1) null else data.content)
            ?: return data.content.toSpannable()

        spanned = content.let {
            TextTagHandler.getSpannedHtml(
                it,
                TextTagHandler.HtmlImageGetter(
                    viewContext,
                    viewContext?.getDrawable(R.drawable.image_placeholder)
                )
            )
        }

        // If parsing yields null or empty text, the raw content is shown as plain text instead.
        if (spanned.isNullOrEmpty())
            spanned = SpannedString(content)

        return spanned
    }

    /**
     * Setting a controller pushes its text and timestamp styles to the adapter; setting null
     * leaves the previous styles in place.
     */
    override var elementController: UIElementController? = null
        set(value) {
            field = value
            value?.let {
                contentView?.setDefaultStyle(it.getTextStyleConfig(), it.getTimestampStyle())
            }
        }

    override fun update(data : Any?): BubbleContentHolder {

        val element: ContentChatElement? = data as? ContentChatElement
        element?.let { contentElement ->
            dataType = contentElement.elementType().apply {
                contentView?.let { contentView ->
                    customize(this, contentView, contentElement)

                    // The comparison with true treats a missing controller as disabled, which
                    // hides the status bar.
                    if(elementController?.isEnabled("TimestampDisplay", UiConfigurations.FeaturesDefaults.isEnabled("TimestampDisplay")) == true) {
                        // A timestamp of -1 skips setTime, leaving whatever time the adapter
                        // already shows.
                        contentElement.timestamp().takeIf{ it != -1L }?.let{ contentView.setTime(it) }
                    } else {
                        contentView.enableStatusbar(false)
                    }

                    // status -2 marks an element that could not be recovered
                    val (spannableText, errorTip: String?) =
                        if (contentElement.status() == -2)
                            // If the string lookup returns null, a fixed fallback text is shown.
                            SpannableString(contentView.viewContext.getTextOrNull("R.string.history_element_recovery_error")
                                ?: "x x\n @" ) to
                                    contentView.viewContext.getTextOrNull("R.string.broken_element_status")?.toString()
                        else {
                            prepareTextContent(contentElement) to null
                        }

                    // Each link click is forwarded to the controller as a user_action event tied
                    // to this element's chat statement.
                    contentView.setText(spannableText) {
                       elementController?.handleEvent("user_action",
                                UserActionEvent(contentElement.chatStatement, "link_clicked", it))
                    }

                    contentView.setStatus(contentElement.status(), errorTip)
                }

            }
        }
        // Returns itself so callers can chain calls.
        return this
    }

    // element type 1 uses the outgoing provider, 9 the upload provider, any other the incoming one
    private fun customize(dataType: Int, contentView: BubbleContentAdapter, element: ContentChatElement) {
        when(dataType) {
            1 -> {
                elementController?.elementUIProvider?.outgoingUIProvider?.customize?.invoke(
                    contentView, element as? OutgoingElementModel )
            }
            9 ->  {
                elementController?.elementUIProvider?.uploadUIProvider?.customize?.invoke(contentView, element as? OutgoingElementModel )
            }
            else -> {
            elementController?.elementUIProvider?.incomingUIProvider?.customize?.invoke(contentView, element as? IncomingElementModel )
            }
        }
    }

    private fun revertChanges(dataType: Int, contentView: BubbleContentAdapter) {
        when(dataType) {
            1 -> {
                elementController?.elementUIProvider?.outgoingUIProvider?.revertChanges(contentView)
            }

            9 -> {
                elementController?.elementUIProvider?.uploadUIProvider?.revertChanges(contentView)
            }
            else -> {
                elementController?.elementUIProvider?.incomingUIProvider?.revertChanges(contentView)
            }
        }
    }

    fun setAvatarIcon(icon: Drawable? = null) {
        contentView?.setAvatar(icon)
    }

    override fun clear() {
        // The provider revert runs before the adapter's own clear, and dataType is reset so a
        // repeated clear reverts nothing.
        super.clear()

        contentView?.let {
            dataType?.let { view -> revertChanges(view,  it) }
            it.clear()
        }
        dataType = null
    }
}
