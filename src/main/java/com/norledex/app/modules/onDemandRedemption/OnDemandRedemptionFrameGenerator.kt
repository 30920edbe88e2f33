/*
 * Builds the header-and-button-bar models that frame three redemption screens: the entry step,
 * verification and confirmation. Each method chains builders from the binding framework. A button
 * model goes into a button bar model, and the bar goes into a header model that also carries a
 * title string and back navigation. The method returns that header model's create() result. No
 * state is kept, so the methods can be called in any order and each call returns a fresh model.
 * Callers supply every click listener, and nothing here reacts to clicks itself.
 */
package com.norledex.app.modules.onDemandRedemption

import android.view.View
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.app.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class OnDemandRedemptionFrameGenerator {

    /**
     * Entry-step frame with a single right-hand button that shows the "next" text and calls the
     * caller's listener.
     */
    fun prepareRedeemCashBackFrame(buttonBarClickListener: View.OnClickListener): BindingDialogHeaderIconModel {

        // The bar builder comes from AnalyticsUtils with the argument 8, not from a new
        // BindingButtonbarModelBuilder as in the other two methods. Only its right button is set
        // afterwards.
        val bindingButtonBarBuilder = AnalyticsUtils.createButtonbarBuilder(8)
        bindingButtonBarBuilder.setRightButtonModel(BindingButtonModelBuilder()
            .setText(R.string.on_demand_redemption_button_next)
            .setClickListener(buttonBarClickListener)
            .create())

        // Title and back navigation are the same as in the confirmation frame; only the button bar
        // differs.
        val frameBuilder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.on_demand_redemption_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(bindingButtonBarBuilder.create())

        return frameBuilder.create()
    }

    /**
     * Confirmation frame with a single "done" button. The parameter is named for the left side,
     * but it is bound to the right button, so that button is the one that fires it.
     */
    fun prepareRedeemCashBackConfirmationFrame(
        leftButtonbarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel =
        BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.on_demand_redemption_title)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(
                BindingButtonbarModelBuilder()
                    .setRightButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.on_demand_redemption_button_done)
                            .setClickListener(leftButtonbarClickListener)
                            .create())
                    .setLayoutType(8)
                    .create())
            .create()


    /**
     * Verification frame with two buttons, "back" on the left and "confirm" on the right, and
     * layout type 4 where the confirmation frame sets 8.
     */
    fun prepareRedeemCashBackVerificationFrame(
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener
    ): BindingDialogHeaderIconModel =
        BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.redeem_cash_back_verification_heading)
            .setNavigationType(MastheadNavigationType.BACK.id)
            .setBindingButtonBar(
                BindingButtonbarModelBuilder()
                    .setLeftButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.redeem_cash_back_verification_back)
                            .setClickListener(leftButtonbarClickListener)
                            .create())
                    .setLayoutType(4)
                    .setRightButtonModel(
                        BindingButtonModelBuilder()
                            .setText(R.string.redeem_cash_back_verification_confirm)
                            .setClickListener(rightButtonBarClickListener)
                            .create())
                    .create())
            .create()

}
