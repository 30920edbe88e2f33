/*
 * Builds the frame's header model with the description hidden and a button bar holding a "not now"
 * left button and an "OK" right button. Each button gets the listener passed in, unchanged, so the
 * caller alone decides what a click does.
 */
package com.norledex.app.modules.systemaccess.signon.onboarding

import android.view.View
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.app.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class TransactionAlertOnBoardingFrameGenerator {

    /**
     * The fragment passes the remind-me-later listener on the left and itself on the right. The
     * result is assigned to the frame binding's model.
     */
    fun prepareDetailsFrame(leftButtonClickListener: View.OnClickListener, rightButtonClickListener: View.OnClickListener): BindingDialogHeaderIconModel {
        return BindingHeaderModelBuilder()
            .setDescriptionVisible(false)
            .setBindingButtonBar(
                AnalyticsUtils.createButtonbarBuilder(4)
                    .setLeftButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.transaction_alert_not_now_button)
                            .setClickListener(leftButtonClickListener).create()
                    )
                    .setRightButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.transaction_alert_ok_button)
                            .setClickListener(rightButtonClickListener).create()
                    ).create()
            )
            .create()
    }
}
