/*
 * Inflates one view per QuickOption into a ViewGroup, styles its text view from OptionsProperties
 * and routes clicks back to the listener. setOptions replaces both the stored list and the child
 * views, and tags each child with its list index. onOptionClicked reads that tag to find the
 * matching entry in options, so the list and the children must stay in step.
 */
package com.welrolix.convesationui.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welrolix.nanoengine.model.conversation.statement.QuickOption
import com.welrolix.sdkcore.utils.ViewUtils

import com.welrolix.convesationui.views.carousel.setTextProperties

internal open class OptionsAdapter {

    var optionLayout = -1
    var options: List<QuickOption> = listOf()

    open fun setOptions(layout: ViewGroup, list: List<QuickOption>?, optionLayout: Int, textViewId: Int, optionsProperties: OptionsProperties) {
        this.optionLayout = optionLayout

        layout.removeAllViews()
        // A null list is treated as empty and leaves the layout with no children.
        options = list?.toList() ?: listOf()
        options.forEachIndexed { index, option ->
            addOptionView(layout, this.optionLayout, index, option.text, textViewId, optionsProperties)
        }

        layout.run {
            forceLayout()
            requestLayout()
            invalidate()
        }
    }

    open fun addOptionView(layout: ViewGroup, optionLayout: Int, index: Int, text: String, textViewId: Int, optionsProperties: OptionsProperties) {

        val newOptionView = ViewUtils.toViewList(ViewUtils.inflate(layout, optionLayout, layout, true))
                .takeIf { it.size > 0 }?.first() ?: return
        // onOptionClicked uses this Int tag to find options[index], and it ignores a view without
        // one.
        newOptionView.tag = index

        (ViewUtils.findView(newOptionView, textViewId) as TextView?)?.apply {

            setTextProperties(
                    optionsProperties.optionsHorizontalAlignment,
                    optionsProperties.optionsVerticalAlignment,
                    optionsProperties.optionsTextSize,
                    optionsProperties.optionsTextColor,
                    optionsProperties.optionsFont)

            optionsProperties.optionsLineCount?.let { setLines(it) }

            fun applyPadding() {
                optionsProperties.optionsPadding?.let {
                    // Padding is applied only when there are exactly four values, in left, top,
                    // right, bottom order; any other size leaves the inflated padding unchanged.
                    if (it.size == 4) setPadding(it[0], it[1], it[2], it[3])
                }
            }

            // An option with empty text gets padding only: no text, background or click handling.
            if (text.isEmpty()) {
                applyPadding()

            } else {
                this.text = text

                optionsProperties.optionsBackground?.let { background = it }
                applyPadding()

                // Clicks are wired only when a listener is present, and onOptionClicked
                // dereferences the listener on that basis.
                optionsProperties.optionsListener?.let { setOnClickListener { onOptionClicked(newOptionView, optionsProperties) } }
            }
        }
    }

    open fun getHeight() = 0

    open fun isEmpty() = options.isEmpty()

    open fun clear() {
        options = listOf()
    }

    open fun onOptionClicked(optionView: View, optionsProperties: OptionsProperties) {

        (optionView.tag as? Int ?: -1)
                .takeIf { it != -1 }
                ?.let {
                    optionsProperties.optionsListener!!.onSelected(options[it], it)
                }
    }
}
