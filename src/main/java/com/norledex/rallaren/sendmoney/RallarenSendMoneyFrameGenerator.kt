/*
 * Builds the header models for the send-money screens, each with a title, a masthead navigation
 * type and a two-button bar wired to click listeners from the caller. Every method follows the
 * same chain: a fresh BindingHeaderModelBuilder gets its header fields, then a button bar whose
 * left button comes from AnalyticsUtils.applyLeftButton with the same fixed value 4, followed by a
 * right button built with BindingButtonModelBuilder. The class holds no state, so the methods can
 * be called in any order and each call returns a newly built BindingDialogHeaderIconModel.
 */
package com.norledex.rallaren.sendmoney

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder

/**
 * Creates new builders on every call, so two frames never share a builder and repeated calls
 * cannot carry fields over from an earlier frame.
 */
internal class RallarenSendMoneyFrameGenerator {

    /**
     * Details step with a back arrow, a cancel button on the left and a continue button on the
     * right; the caller decides what each listener does, for example closing the flow or
     * validating input.
     */
    fun prepareSendMoneyDetailsFrame(
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder()
        .setHeaderTitle(R.string.rallaren_send_money_landing)
        .setNavigationType(MastheadNavigationType.BACK.id)
        .setBindingButtonBar(
            AnalyticsUtils.applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_button_cancel,
                leftButtonBarClickListener,
                BindingButtonbarModelBuilder(),
                4
            )
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(R.string.rallaren_button_continue).setClickListener(
                        rightButtonBarClickListener
                    ).create()
                ).create()
        ).create()

    /**
     * Same layout as the details frame, but both buttons use the security-question back and
     * confirm labels for the one-time recipient step.
     */
    fun prepareSendMoneyOneTimeRecipientSecurityQuestionsFrame(
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder()
        .setHeaderTitle(R.string.rallaren_send_money)
        .setNavigationType(MastheadNavigationType.BACK.id)
        .setBindingButtonBar(
            AnalyticsUtils.applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_security_question_button_back,
                leftButtonbarClickListener,
                BindingButtonbarModelBuilder(),
                4
            )
                .setRightButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_security_question_button_confirm)
                        .setClickListener(rightButtonBarClickListener).create()
                ).create()
        ).create()

    /**
     * The right button label is the only text the caller supplies here, so one verification frame
     * can show a different confirm wording for each kind of transfer; the left button is always
     * back.
     */
    fun prepareSendMoneyVerificationFrame(
        @StringRes confirmButtonText: Int,
        leftButtonbarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder()
        .setHeaderTitle(R.string.rallaren_title_verification)
        .setNavigationType(MastheadNavigationType.BACK.id)
        .setBindingButtonBar(
            AnalyticsUtils.applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_button_back,
                leftButtonbarClickListener,
                BindingButtonbarModelBuilder(),
                4
            )
                .setRightButtonModel(
                    BindingButtonModelBuilder().setText(confirmButtonText)
                        .setClickListener(rightButtonBarClickListener).create()
                ).create()
        ).create()

    /**
     * Only this frame sets an action bar title, a subtitle, a reference number with its content
     * description and a header icon, and it uses drawer navigation instead of back. The strings
     * are passed through unchanged, so the caller formats them before the call. The left button
     * leads to my accounts and the right button starts a new transfer.
     */
    fun prepareSendMoneyConfirmationFrame(
        referenceNumber: String,
        referenceNumberContentDescription: String,
        @DrawableRes headerIcon: Int,
        subtitleText: String,
        leftButtonBarClickListener: View.OnClickListener,
        rightButtonBarClickListener: View.OnClickListener,
    ): BindingDialogHeaderIconModel = BindingHeaderModelBuilder()
        .setActionBarTitle(R.string.rallaren_send_money)
        .setHeaderTitle(R.string.rallaren_send_money_confirmation_header_title_confirmation)
        .setSubtitleTitle(subtitleText)
        .setReferenceNumber(referenceNumber)
        .setReferenceNumberContentDescription(referenceNumberContentDescription)
        .setHeaderIconRes(headerIcon)
        .setNavigationType(MastheadNavigationType.DRAWER.id)
        .setBindingButtonBar(
            AnalyticsUtils.applyLeftButton(
                BindingButtonModelBuilder(),
                R.string.rallaren_confirmation_button_my_accounts,
                leftButtonBarClickListener,
                BindingButtonbarModelBuilder(),
                4
            )
                .setRightButtonModel(
                    BindingButtonModelBuilder()
                        .setText(R.string.rallaren_send_money_confirmation_button_new_transfer)
                        .setClickListener(rightButtonBarClickListener).create()
                ).create()
        ).create()
}
