/*
 * Builds the header model for the dormant-account reactivation instructions dialog: the
 * description is hidden and the button bar's right button shows the OK text and runs the caller's
 * click listener. Nothing is cached, so each call returns a new model bound to the listener passed
 * in that time.
 */
package com.norledex.app.modules.accounts.tools

import android.view.View
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.app.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class DormantAccountReactivateInstructionsFrameGenerator {
    fun prepareDetailsFrame(rightButtonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel {
        return BindingHeaderModelBuilder()
                .setDescriptionVisible(false)
                .setBindingButtonBar(AnalyticsUtils.createButtonbarBuilder(8)
                        .setRightButtonModel(BindingButtonModelBuilder()
                                .setText(R.string.reactivate_dormant_account_ok_button_text)
                                .setClickListener(rightButtonBarClickListener)
                                .create())
                        .create())
                .create()
    }
}
