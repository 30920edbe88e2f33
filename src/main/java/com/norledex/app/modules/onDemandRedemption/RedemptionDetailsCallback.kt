/*
 * Handles two events on the on-demand cash back redemption screen, choosing between them by the
 * mode fixed at construction. In mode 0 it checks the redeem amount, the confirmation email and
 * the terms flag from the fragment's view model. It styles, tracks and scrolls to each failing
 * field, and hands off to the fragment's listener only when all three pass. In any other mode it
 * takes the available cash back as a BigDecimal, writes the formatted balance and then either sets
 * the redeem amount to the first preset or configures preset buttons for the balance range. The
 * callback keeps no state of its own; every read and write goes through the fragment and its view
 * model.
 */
package com.norledex.app.modules.onDemandRedemption

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import com.norledex.android.mobi.banking.extensions.clearCurrentFocus
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.app.R
import com.norledex.component.ComponentState
import com.norledex.tools.basic.Utils
import java.math.BigDecimal

/**
 * Callback for the redemption details screen.
 *
 * Modes:
 * 0 - validates the entered redemption details and highlights the invalid fields
 * any other - updates the preset amount buttons for the given available cash back amount
 */
class RedemptionDetailsCallback(
    private val fragment: OnDemandRedemptionDetailsFragment,
    private val mode: Int
) : (Any?) -> Unit {

    @Suppress("DEPRECATION")
    override fun invoke(p1: Any?) {
        // Mode 0 ignores the argument. Every other mode casts it to BigDecimal, so a null or any
        // other type fails with an exception before any view is touched.
        when (mode) {
            0 -> handleDisplayRedeemCashBackDetails()
            else -> handleLoadRedeemDetails(p1 as BigDecimal)
        }
    }

    private fun handleDisplayRedeemCashBackDetails() {
        Utils.hideKeyboard(fragment.view)
        fragment.clearCurrentFocus()
        // Clearing old inline errors before validating means only this attempt's failures stay
        // marked.
        fragment.viewModel.resetInlineErrors()

        // Both validations and the flag read are stored before any branch, so a failing amount
        // never skips the email check, and the analytics and focus steps below see all three
        // results together.
        val amountFilled = fragment.viewModel.validateRedeemAmount()
        val emailFilled = fragment.viewModel.validateConfirmationEmail()
        val termsAndConditionFlag = fragment.viewModel.termsAndConditionsFlag

        // An unchecked terms box turns the text, the link text and the box tint to the error
        // colour. Colours are only set while a context is attached.
        if (!termsAndConditionFlag) {
            fragment.context?.let {
                val colorResource = ContextCompat.getColor(it, ComponentState.ERROR.colorRes)
                fragment.termsAndConditionsCheckBox.setTextColor(colorResource)
                fragment.termsAndConditionsCheckBox.setLinkTextColor(colorResource)
                CompoundButtonCompat.setButtonTintList(
                    fragment.termsAndConditionsCheckBox,
                    ColorStateList.valueOf(colorResource)
                )
            }
            // Scrolling to and focusing the checkbox happens even without a context, so it runs
            // even when no colour change was applied.
            fragment.scrollAndRequestFocus(
                fragment.scrollContainer,
                fragment.termsAndConditionsCheckBox,
                fragment.termsAndConditionsCheckBox
            )
            // The error dialog needs an activity and is skipped silently when the fragment is
            // detached.
            fragment.activity?.let { activity ->
                fragment.presenter.showTermsAndConditionsErrorDialog(activity)
            }
        } else {
            // Restoring the neutral colours is needed because an earlier failed attempt may have
            // left the error colour on the checkbox.
            fragment.context?.let {
                val textColorResource = ContextCompat.getColor(it, R.color.text_color_dark_grey)
                val boxColorResource = ContextCompat.getColor(it, R.color.check_box_state_unchecked)
                fragment.termsAndConditionsCheckBox.setTextColor(textColorResource)
                fragment.termsAndConditionsCheckBox.setLinkTextColor(textColorResource)
                CompoundButtonCompat.setButtonTintList(
                    fragment.termsAndConditionsCheckBox,
                    ColorStateList.valueOf(boxColorResource)
                )
            }
        }

        // Each failed field gets one analytics error event and its own scroll-and-focus request.
        // The requests run in the order terms, email, amount, so when several fail, the amount
        // field's request is issued last.
        fragment.errorsAnalytics.apply {
            if (!emailFilled) {
                trackErrorAction(fragment.emailAddressFieldName)
                fragment.scrollAndRequestFocus(
                    fragment.scrollContainer,
                    fragment.emailContainer,
                    fragment.emailContainer
                )
            }

            if (!amountFilled) {
                trackErrorAction(fragment.redeemAmountFieldName)
                fragment.scrollAndRequestFocus(
                    fragment.scrollContainer,
                    fragment.redeemAmountContainer,
                    fragment.redeemAmountContainer
                )
            }
        }
        // The listener call is the only path forward. A null listener means a fully valid form
        // simply does nothing.
        if (amountFilled && emailFilled && termsAndConditionFlag) {
            fragment.listener?.validateRedeemCashBackDetails()
        }
    }

    @Suppress("DEPRECATION")
    private fun handleLoadRedeemDetails(cashBackAmount: BigDecimal) {
        // All range checks below compare this Float. For example, a balance of 24.99 becomes
        // roughly 24.99f and takes the first range, not the 25 range.
        val redemptionAmount = cashBackAmount.toFloat()

        // The balance text is written before any branch, so it is updated even when no button is
        // configured.
        fragment.contentBinding.onDemandRedemptionBalance.text = fragment.viewModel.formattedCashBackBalance
        // An exact Float match with presetAmountOne sets the redeem amount directly and configures
        // no preset buttons. A balance below 11 that does not match it also configures none.
        if (redemptionAmount == fragment.presetAmountOne.toFloat()) {
            fragment.viewModel.redeemAmount.value =
                BigDecimal(fragment.presetAmountOne)
        } else {
            // Each range includes its lower bound and excludes its upper bound, so exactly 25.0
            // uses the second branch.
            // Each larger balance shows more preset buttons, and the last button holds the full
            // balance. For example, 60 gives buttons for presetAmountTwo, presetAmountThree and
            // 60.
            if (redemptionAmount >= 11.0f && redemptionAmount < 25.0f) {
                // In this range only button 3 is configured, and it carries the whole balance as
                // its amount.
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton3,
                    R.string.on_demand_redemption_cash_back_amount_label_total,
                    R.string.on_demand_redemption_cash_back_amount_label_total_content_description,
                    redemptionAmount
                )
            } else if (redemptionAmount >= 25.0f && redemptionAmount < 50.0f) {
                // For example, a balance of 30.00 that is not presetAmountOne gives button 1
                // presetAmountTwo and button 2 the value 30.0.
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton1,
                    R.string.on_demand_redemption_cash_back_amount_label_25,
                    R.string.on_demand_redemption_cash_back_amount_label_25_content_description,
                    fragment.presetAmountTwo.toFloat()
                )
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton2,
                    R.string.on_demand_redemption_cash_back_amount_label_total,
                    R.string.on_demand_redemption_cash_back_amount_label_total_content_description,
                    redemptionAmount
                )
            } else if (redemptionAmount >= 50.0f && redemptionAmount < fragment.presetAmountFour) {
                // If presetAmountFour is 50 or less, this range is empty and every balance from 50
                // up takes the four-button branch.
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton1,
                    R.string.on_demand_redemption_cash_back_amount_label_25,
                    R.string.on_demand_redemption_cash_back_amount_label_25_content_description,
                    fragment.presetAmountTwo.toFloat()
                )
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton2,
                    R.string.on_demand_redemption_cash_back_amount_label_50,
                    R.string.on_demand_redemption_cash_back_amount_label_50_content_description,
                    fragment.presetAmountThree.toFloat()
                )
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton3,
                    R.string.on_demand_redemption_cash_back_amount_label_total,
                    R.string.on_demand_redemption_cash_back_amount_label_total_content_description,
                    redemptionAmount
                )
            } else if (redemptionAmount >= fragment.presetAmountFour) {
                // From presetAmountFour upward all four buttons are configured. The three presets
                // come first and button 4 holds the full balance, so a balance exactly equal to
                // presetAmountFour shows that amount on both button 3 and button 4.
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton1,
                    R.string.on_demand_redemption_cash_back_amount_label_25,
                    R.string.on_demand_redemption_cash_back_amount_label_25_content_description,
                    fragment.presetAmountTwo.toFloat()
                )
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton2,
                    R.string.on_demand_redemption_cash_back_amount_label_50,
                    R.string.on_demand_redemption_cash_back_amount_label_50_content_description,
                    fragment.presetAmountThree.toFloat()
                )
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton3,
                    R.string.on_demand_redemption_cash_back_amount_label_100,
                    R.string.on_demand_redemption_cash_back_amount_label_100_content_description,
                    fragment.presetAmountFour.toFloat()
                )
                fragment.configureSecondaryButton(
                    fragment.contentBinding.onDemandRedemptionAmountButton4,
                    R.string.on_demand_redemption_cash_back_amount_label_total,
                    R.string.on_demand_redemption_cash_back_amount_label_total_content_description,
                    redemptionAmount
                )
            }
        }
    }
}
