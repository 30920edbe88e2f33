/*
 * Fills a layout with option views through the base class and remembers that layout. When the
 * persistence flag is false, a click first lets the base class notify the listener and then
 * empties the remembered layout. clear and getHeight work on that same layout.
 */
package com.welrolix.convesationui.views

import android.view.View
import android.view.ViewGroup

import com.welrolix.nanoengine.model.conversation.statement.QuickOption

internal class InlineOptionsAdapter : OptionsAdapter() {

    private var containerView: ViewGroup? = null
    /**
     * Only the overload below changes this, so a value set there stays in force for later calls of
     * the plain setOptions.
     */
    private var isPersistent: Boolean = true

    override fun setOptions(layout: ViewGroup, list: List<QuickOption>?, optionLayout: Int, textViewId: Int, optionsProperties: OptionsProperties) {
        super.setOptions(layout, list, optionLayout, textViewId, optionsProperties)
        containerView = layout
    }

    // Non persistent options are removed from the container once one of them is clicked
    fun setOptions(layout: ViewGroup, list: List<QuickOption>?, isPersistent: Boolean = true, optionLayout: Int, textViewId: Int, optionsProperties: OptionsProperties) {
        this.isPersistent = isPersistent
        setOptions(layout, list, optionLayout, textViewId, optionsProperties)
    }

    override fun onOptionClicked(optionView: View, optionsProperties: OptionsProperties) {
        super.onOptionClicked(optionView, optionsProperties)

        if (!isPersistent) {
            containerView?.run {
                removeAllViews()
                requestLayout()
            }
        }
    }

    override fun clear() {
        super.clear()

        containerView?.removeAllViews()
    }

    /**
     * Returns zero until setOptions has stored a container.
     */
    override fun getHeight(): Int = containerView?.measuredHeight ?: 0
}
