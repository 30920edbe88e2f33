/*
 * Builds the header model for the add or edit contact dialog. The launch mode picks the title and
 * the right button's text. The caller's two listeners go to the left discard button and to the
 * right button. The header uses back navigation and carries the finished button bar.
 */
package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class RallarenAddContactFrameGenerator {

    fun prepareAddContactFrame(
        launchMode: RallarenAddContactFragment.LaunchMode?,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel {

        // Both edit modes get the edit title, and a null or any other mode gets the add title.
        val titleRes = if (
            (launchMode == RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND)
            || (launchMode == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT)
        ) {
            R.string.rallaren_edit_contact
        } else {
            R.string.rallaren_add_contact
        }
        // Only TRANSACTION_HISTORY_EDIT_RESEND shows continue, so EDIT_CONTACT has the edit title
        // but keeps the save label.
        val buttonTextRes = if (launchMode == RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND) {
            R.string.rallaren_button_continue
        } else {
            R.string.rallaren_add_contact_button_save
        }
        val headerModelBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(titleRes)
            .setNavigationType(MastheadNavigationType.BACK.id)
        val buttonBarModelBuilder = BindingButtonbarModelBuilder()
        // applyLeftButton takes the discard text, the left listener and the bar builder, and
        // setRightButtonModel is chained onto its result, so the left button is set before the
        // right one.
        val buttonBarModel = AnalyticsUtils.applyLeftButton(BindingButtonModelBuilder(), R.string.rallaren_add_contact_button_discard, leftButtonBarClickListener, buttonBarModelBuilder, 4)
            .setRightButtonModel(
                BindingButtonModelBuilder()
                    .setText(buttonTextRes)
                    .setClickListener(rightButtonBarClickListener)
                    .create()
            )
            .create()
        // The bar is fully created before it is attached, so the header's create() sees both
        // buttons.
        val toolbarModel = headerModelBuilder.setBindingButtonBar(buttonBarModel).create()

        return toolbarModel
    }
}
