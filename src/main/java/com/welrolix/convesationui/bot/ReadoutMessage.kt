/*
 * Turns a chat element into plain text to be read out. The element's HTML content becomes the
 * body, and any non-empty persistent or quick option lists become ReadoutOption objects, each
 * tagged with a prefix. The prefixes come from companion fields that setDefaults fills from string
 * resources, so setDefaults should run before messages are built. toReadout joins the base
 * readout, the persistent options and the quick options, in that order.
 */
package com.welrolix.convesationui.bot

import android.content.Context
import android.text.Html
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement
import sdk.core.model.chat.carousel.OptionItem
import com.welrolix.nanoengine.model.conversation.statement.QuickOption

open class ReadoutMessage(element: ChatElement? = null): ReadoutOption {
    override var body: String? = ""
    override var kind: String? = ""
    override var prefix: String? = ""
    open var quickOptions: List<ReadoutOption>? = null
    open var persistentOptions: List<ReadoutOption>? = null

    init {
        element?.let {
            // removeSuffix drops at most one trailing newline from the converted HTML text.
            body = Html.fromHtml(it.content).removeSuffix("\n").toString()

            parseOptions(it)
        }
    }

    private fun parseOptions(element: ChatElement) {
        parsePersistent(element)
        parseQuick(element)
    }

    private fun parseQuick(element: ChatElement) {

        (element as? OptionsChatElement)?.quickOptions?.takeIf { it.isNotEmpty() }?.run {
            // The receiver is the non-empty quick list, so this calls the extension below; a
            // missing or empty list leaves quickOptions null.
            quickOptions = parseOptions(QuickItemPrefix)
        }
    }

    /**
     * The prefix string is assigned when each option is created, so later changes to the companion
     * fields do not reach options that already exist.
     */
    fun List<OptionItem>.parseOptions(optionPrefix: String): MutableList<ReadoutOption> {
        return map {  option ->
            object: ReadoutOption {
                override var body: String? = option.text()
                // options that carry no kind of their own are read out as "channel"
                override var kind: String? = (option as? QuickOption)?.kind ?: "channel"
                override var prefix: String? = optionPrefix
            }
        }.toMutableList()
    }

    private fun setPrefix(list: List<ReadoutOption>, prefix: String?) {
        list.forEach {
            // Every option in the list gets the same prefix, which replaces the one set at parse
            // time.
            it.prefix = prefix.orEmptyTrim()
        }
    }

    private fun toReadout(list: List<ReadoutOption>?): String {
        // A null list contributes an empty string.
        return list?.joinToString("\n") {
            it.toReadout()
        }.orEmpty()
    }

    /**
     * This is called from the base class init, so an override runs before the subclass's own
     * fields are initialized.
     */
    open fun parsePersistent(element: ChatElement) {
        (element as? OptionsChatElement)?.persistentOptions?.takeIf { it.isNotEmpty() }?.run {
            persistentOptions = parseOptions(
                PersistentItemPrefix
            )
        }
    }

    fun setQuickPrefix(prefix: String?) {
        quickOptions?.let { setPrefix(it, prefix) }
    }

    fun setPersistentPrefix(prefix: String?) {
        persistentOptions?.let { setPrefix(it, prefix) }
    }

    fun isEmpty(): Boolean {
        // Option lists that were empty in the element stay null, so such a message still counts as
        // empty when its body is blank.
        return body.orEmptyTrim().isEmpty() && persistentOptions == null && quickOptions == null
    }

    override fun toReadout(): String {
        return super.toReadout() + toReadout(persistentOptions) + toReadout(quickOptions)
    }

    override fun toString(): String {
        return toReadout()
    }

    companion object {
        var PersistentItemPrefix: String = ""
        var CarouseItemPrefix: String = ""
        var QuickItemPrefix: String = ""

        /**
         * A null context leaves every prefix unchanged.
         */
        fun setDefaults(context: Context?) {
            context?.run {
                CarouseItemPrefix = resources.getString(R.string.readout_carouselitem_prefix)
                PersistentItemPrefix = resources.getString(R.string.readout_persistentptions_prefix)
                QuickItemPrefix = resources.getString(R.string.readout_quickoptions_prefix)
            }
        }
    }
}
