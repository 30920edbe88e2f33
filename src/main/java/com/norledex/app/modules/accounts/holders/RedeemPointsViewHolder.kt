/*
 * Shows a credit account's rewards balance and, when banking rules allow, a redeem action whose
 * form depends on the account's point type. setupView looks up the views, and setColour then setup
 * tint the two balance labels. onBind resolves the CreditPointsType and picks the cash-back or
 * points label for the amount. It then branches on the type to choose a cash-back redeem link, the
 * Costco cash-back info icon, or a points redeem link or rewards-hub button. Feature flags from
 * BANKING and the session's rollout services gate every redeem control.
 */
package com.norledex.app.modules.accounts.holders

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import app.fendetro.callbacks.DispatchingClickListener
import com.norledex.android.mobi.banking.extensions.isRewardsHubEnabled
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.ListHeaderViewHolderListener
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.types.CreditPointsType
import com.norledex.framework.viewholders.BaseViewHolder
import com.norledex.tools.ui.ButtonHelper

class RedeemPointsViewHolder(
    itemView: View,
    listener: ListHeaderViewHolderListener
) : BaseViewHolder<AccountDetailCredit>(itemView) {
    private lateinit var redeemPointsGroup: View
    private lateinit var availablePointsLabel: TextView
    private lateinit var cashBackValue: TextView
    private lateinit var redeemPoints: TextView
    private lateinit var redeemPointsAdapta: TextView
    private lateinit var pointsValue: TextView
    private lateinit var redeemPointsBalanceInfo: ImageView

    /**
     * Text colour for both balance labels. It stays 0 until setColour is called, and setup applies
     * whatever is stored, so setColour must come first.
     */
    @ColorInt
    private var colour: Int = 0

    @JvmField
    val headerListener: ListHeaderViewHolderListener = listener

    /**
     * Does nothing when the account has no points, so the views keep the state they already had.
     * The annotation makes it public for tests and marks it as protected otherwise.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun onBind(item: AccountDetailCredit) {
        if(item.isHasPoints) {
            redeemPointsGroup.setVisibility(View.VISIBLE)

            val pointType = CreditPointsType.find(item.creditPointType)
            availablePointsLabel.setText(pointType.title)

            // Only the two cash-back types show cashBackValue and hide pointsValue. For example,
            // CASH_BACK gives true, so pointsValue is GONE and cashBackValue is VISIBLE; any other
            // type reverses that.
            val visibilityPointValue = CreditPointsType.CASH_BACK == pointType
                    || CreditPointsType.COSTCO_CASHBACK == pointType

            pointsValue.setVisibility(if (visibilityPointValue) View.GONE else View.VISIBLE)
            cashBackValue.setVisibility(if (visibilityPointValue) View.VISIBLE else View.GONE)

            // Whichever label is visible gets the same formatted amount and content description.
            if (CreditPointsType.CASH_BACK == pointType
                    || CreditPointsType.COSTCO_CASHBACK == pointType) {
                with(cashBackValue) {
                    text = item.formattedCreditPoints
                    contentDescription = item.formattedCashBackContentDescription
                }
            } else {
                with(pointsValue) {
                    text = item.formattedCreditPoints
                    contentDescription = item.formattedCashBackContentDescription
                }
            }

            when {
                CreditPointsType.CASH_BACK == pointType -> {//case of cashback
                    // Both the static rule and the per-session rollout flag must be on. If either
                    // is off, no redeem link, info icon or click listener is set up for this type.
                    val showCashBackRedeemButton = (BANKING.getRules().hasFeature("RedeemCashBack")
                            && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_CASH_BACK))
                    if (showCashBackRedeemButton) {
                        redeemPoints.setVisibility(if (pointType.hasRedeemPointsButton) View.VISIBLE else View.GONE)
                        redeemPoints.setVisibility(View.VISIBLE)

                        val redeemButtonTextId = resources.getString(pointType.buttonText)
                        val text = SpannableString(redeemButtonTextId)
                        // Underlines the whole label, from index 0 to its length, so it reads as a
                        // link.
                        text.setSpan(UnderlineSpan(), 0, text.length, 0)
                        redeemPoints.setText(text)

                        redeemPointsBalanceInfo.setVisibility(View.VISIBLE)
                        redeemPointsBalanceInfo.setContentDescription(getString(R.string.accessibility_cash_back_balance_info_button))

                        val button = ButtonHelper(redeemPoints)
                        button.setClickListener(DispatchingClickListener(23, this, item))
                    }
                }

                CreditPointsType.COSTCO_CASHBACK == pointType -> {//case for Costco gift certificate
                    val showCashBackRedeemButton = (BANKING.getRules().hasFeature("RedeemCashBack")
                            && BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_CASH_BACK))

                    if (showCashBackRedeemButton) {
                        // Costco cash back shows the info icon only under the
                        // CostcoGiftCertificate rule; without it, both the info icon and the
                        // redeem link are hidden. No click listener is attached in this branch.
                        if (BANKING.getRules().hasFeature("CostcoGiftCertificate")) {
                            redeemPointsBalanceInfo.setVisibility(View.VISIBLE)
                        } else {
                            redeemPointsBalanceInfo.setVisibility(View.GONE)
                            redeemPointsBalanceInfo.setContentDescription(getString(R.string.accessibility_cash_back_balance_info_button))
                            redeemPoints.setVisibility(View.GONE)
                        }
                    }
                }

                else -> {//default point type
                    if (BANKING.getRules().hasFeature("RedeemWithPoints")) {
                        val accountId = item.accountId
                        // Accounts with a known id and rewards hub enabled get the separate
                        // redeemPointsAdapta button. All others, including a null id, fall back to
                        // the underlined redeemPoints link.
                        if (accountId != null && AccountsManager.getInstance().getAccount(accountId).isRewardsHubEnabled()) {
                            val button = ButtonHelper(redeemPointsAdapta)
                            button.setClickListener(RedeemPointsClickListener(this, 0))

                            redeemPointsAdapta.setVisibility(View.VISIBLE)
                        } else {
                            val redeemButtonTextId = resources.getString(pointType.buttonText)
                            val text = SpannableString(redeemButtonTextId)
                            text.setSpan(UnderlineSpan(), 0, text.length, 0)
                            redeemPoints.setText(text)

                            val button = ButtonHelper(redeemPoints)
                            // The two RedeemPointsClickListener instances differ only by index: 0
                            // for the rewards-hub button and 1 for the link.
                            button.setClickListener(RedeemPointsClickListener(this, 1))

                            // The link appears only if the point type declares a redeem button.
                            redeemPoints.setVisibility(if (pointType.hasRedeemPointsButton) View.VISIBLE else View.GONE)
                        }
                    } else {
                        // Without the RedeemWithPoints rule, the whole group, balance included, is
                        // hidden for non-cash-back types.
                        redeemPointsGroup.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    fun setColour(@ColorInt colour: Int) {
        this.colour = colour
    }

    /**
     * Call after setupView, because both label fields are lateinit.
     */
    fun setup() {
        pointsValue.setTextColor(colour)
        cashBackValue.setTextColor(colour)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun setupView(view: View) {
        redeemPointsGroup = view.findViewById(R.id.redeem_points_group)
        availablePointsLabel = view.findViewById(R.id.available_points_label)
        cashBackValue = view.findViewById(R.id.available_cash_back_value)
        pointsValue = view.findViewById(R.id.available_points_value)
        redeemPoints = view.findViewById(R.id.redeem_points)
        redeemPointsAdapta = view.findViewById(R.id.redeem_points_adapta)
        redeemPointsBalanceInfo = view.findViewById(R.id.redeem_points_balance_info_button)
    }
}
