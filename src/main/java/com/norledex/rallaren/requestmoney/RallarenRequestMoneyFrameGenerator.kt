/*
 * Builds the header and button-bar models for three request-money screens: details, verification
 * and confirmation. Each method works in the same order. It sets up a header builder with titles
 * and a masthead navigation type, then passes a new button-bar builder to
 * AnalyticsUtils.applyLeftButton with the left label and listener. It sets the right button on the
 * builder that call returns, creates the bar, and attaches it to the header before creating the
 * final model. The class keeps no state, and every call allocates its own builders.
 */
package com.norledex.rallaren.requestmoney

import android.view.View

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

class RallarenRequestMoneyFrameGenerator {
    /**
     * The confirmation frame is the only one that gets an action-bar title, a subtitle, the
     * caller's reference number with its accessibility description, and a large completed-status
     * icon. It also uses drawer navigation, while the details and verification frames use back
     * navigation.
     */
    fun prepareRequestMoneyConfirmationFrame(
        referenceNumber: String,
        referenceNumberContentDescription: String,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel {
        val builder = BindingHeaderModelBuilder()
            .setActionBarTitle(R.string.rallaren_request_money)
            .setHeaderTitle(R.string.rallaren_send_money_confirmation_header_title_confirmation)
            .setSubtitleTitle(R.string.rallaren_request_money_confirmation_header_subtitle)
            .setReferenceNumber(referenceNumber)
            .setReferenceNumberContentDescription(referenceNumberContentDescription)
            .setHeaderIconRes(R.drawable.ic_rallaren_status_completed_large)
            .setNavigationType(MastheadNavigationType.DRAWER.id)
        val buttonbarBuilder = BindingButtonbarModelBuilder()
        // The left button goes into the button bar; the right one completes the frame model.
        val leftButtonbarBuilder = AnalyticsUtils.applyLeftButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_confirmation_button_my_accounts,
            leftButtonBarClickListener,
            buttonbarBuilder,
            4
        )
        // The models are built from the inside out: the right button model is created first, then
        // the bar that holds both buttons, then the header model that carries the bar.
        return builder.setBindingButtonBar(
            leftButtonbarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_request_money_confirmation_button_new_transfer)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()
    }

    /**
     * The details frame puts cancel on the left and continue on the right under a plain header
     * title. It sets no subtitle, reference number or icon.
     */
    fun prepareRequestMoneyDetailsFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel {
        val builder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_request_money)
            .setNavigationType(MastheadNavigationType.BACK.id)
        val buttonbarBuilder = BindingButtonbarModelBuilder()
        // Same call and arguments as the confirmation frame, except for the cancel label and its
        // listener.
        val leftButtonbarBuilder = AnalyticsUtils.applyLeftButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_cancel,
            leftButtonBarClickListener,
            buttonbarBuilder,
            4
        )
        return builder.setBindingButtonBar(
            leftButtonbarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_button_continue)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()
    }

    /**
     * The verification frame puts back on the left and the verification action on the right. Its
     * header differs from the details frame only in its title string.
     */
    fun prepareRequestMoneyVerificationFrame(
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel {
        val builder = BindingHeaderModelBuilder()
            .setHeaderTitle(R.string.rallaren_request_money_title_verification)
            .setNavigationType(MastheadNavigationType.BACK.id)
        val buttonbarBuilder = BindingButtonbarModelBuilder()
        val leftButtonbarBuilder = AnalyticsUtils.applyLeftButton(
            BindingButtonModelBuilder(),
            R.string.rallaren_button_back,
            leftButtonbarClickListener,
            buttonbarBuilder,
            4
        )
        return builder.setBindingButtonBar(
            leftButtonbarBuilder
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_request_money_verification_button)
                        .setClickListener(rightButtonBarClickListener).create()
                )
                .create()
        )
            .create()
    }
}
