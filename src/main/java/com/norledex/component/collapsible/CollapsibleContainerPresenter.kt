/*
 * Derives display decisions for a collapsible container from its binding model. Each property
 * reads the model on every access without caching, so results follow the model's latest values.
 */
package com.norledex.component.collapsible

import android.view.Gravity
import com.norledex.tools.basic.StringUtils

class CollapsibleContainerPresenter(private val collapsibleContainerBindingModel: CollapsibleContainerBindingModel) {
    val shouldShowHeaderLeftColumnLabel: Boolean
        get() = StringUtils.isNotEmpty(collapsibleContainerBindingModel.headerLeftColumnLabel)

    /**
     * For example, a left column label of "Amount" gives Gravity.END, and an empty one gives
     * Gravity.NO_GRAVITY.
     */
    fun getHeaderColumnLabelGravity(): Int = when(shouldShowHeaderLeftColumnLabel) {
        true -> Gravity.END
        else -> Gravity.NO_GRAVITY
    }

    val shouldShowHeaderRightColumnLabel: Boolean
        get() = StringUtils.isNotEmpty(collapsibleContainerBindingModel.headerRightColumnLabel)

    val shouldShowFooterButtonContainer: Boolean
        get() = collapsibleContainerBindingModel.hasFooterLeftButton || collapsibleContainerBindingModel.hasFooterRightButton

    /**
     * 0 is the unset resource id, so any non-zero icon id shows the icon.
     */
    val shouldShowHeaderDescriptionIcon: Boolean
        get() = collapsibleContainerBindingModel.headerDescriptionIcon != 0

    val shouldShowFooterRightLabel: Boolean
        get() = StringUtils.isNotEmpty(collapsibleContainerBindingModel.footerRightLabel)
}
