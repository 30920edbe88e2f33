/*
 * Presents one card transaction's merchant details to data-bound views. The constructor copies the
 * card-type flags, active merchant, transaction, point balance, merchant problems and dialog mode
 * from the account view model, and the getters turn them into text, drawables and visibility
 * values. A shared loading flag gates most getters: while it is true they return empty text or
 * keep placeholder layouts visible, and setLoading(false) calls notifyChange so every binding
 * reads again. Features are switched by two sources, the banking rules' named features and the
 * session's rollout services. A build-variant boolean resource also changes several pending,
 * credit and amount branches.
 */
package com.norledex.app.modules.accounts.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norledex.android.mobi.banking.integration.BankingRulesIntegration;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.AccountDetailsViewModel;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.CleansedMerchantInfo;
import com.norledex.ebanking.models.MerchantAddress;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TypeOfSavings;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.ebanking.types.ShopWithPointsRedemptionType;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.PhoneNumberUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.SupportUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

public class MerchantInfoPresenter extends BaseObservable {
    public final Transaction transaction;
    public final Float pointBalance;
    public final SessionInfo sessionInfo;
    @NonNull
    public final BankingRulesIntegration bankingRules;
    public final boolean visaCard;
    public final boolean masterCard;
    public final Context context;
    /**
     * Starts false, so getters show real data until setLoading(true) is called.
     */
    public boolean loading;
    /**
     * Chooses between two title and text strings for the installment section; its setter does not
     * notify observers, so bound views only see a change on the next notifyChange.
     */
    public boolean installmentPaymentHistoryFragmentVisibility = false;
    @Nullable
    public CleansedMerchantInfo activeMerchantInfo;
    @Nullable
    public MerchantAddress merchantAddress;
    /**
     * A non-null value makes the unrecognized-transaction link visible after loading, even when no
     * cleansed merchant data is present.
     */
    @Nullable
    public Problems merchantProblems;
    /**
     * When true, showDragBar returns false and the drag bar is hidden.
     */
    public final boolean dialogMode;

    /**
     * Values are read once here; the final fields never change, and later changes in the view
     * model reach this presenter only through the setters.
     */
    public MerchantInfoPresenter(@NonNull final Context context, @NonNull final AccountDetailsViewModel accountDetailsViewModel, @NonNull final SessionInfo sessionInfo, @NonNull final BankingRulesIntegration bankingRules) {
        this.context = context;
        this.masterCard = accountDetailsViewModel.isMasterCard();
        this.visaCard = accountDetailsViewModel.isVisaCard();
        this.activeMerchantInfo = accountDetailsViewModel.getActiveCleansedMerchant();
        this.transaction = accountDetailsViewModel.getActiveTransaction();
        this.pointBalance = accountDetailsViewModel.getPointBalance();

        // With no merchant info, merchantAddress stays null, so formatMerchantAddress falls
        // through to its show-map or no-address text.
        if (activeMerchantInfo != null)
            merchantAddress = activeMerchantInfo.getMerchantAddress();
        merchantProblems = accountDetailsViewModel.getMerchantInfoProblems();
        dialogMode = accountDetailsViewModel.isDialogMode();
        this.sessionInfo = sessionInfo;
        this.bankingRules = bankingRules;
    }


    /**
     * True only when the banking-rules dispute feature is on, the card is flagged masterCard and
     * the transaction cannot be disputed.
     */
    public boolean isDisputeDisableTextVisibleMasterCard() {
        return bankingRules.hasFeature("DisputeTransaction") //
                && isMasterCard() && !transaction.isDisputable();
    }

    /**
     * Same test as the masterCard variant, but gated by the session's rollout switch instead of
     * the banking rules.
     */
    public boolean isDisputeDisableTextVisibleVisaCard() {
        return sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.DISPUTE_VISA)//
                && isVisaCard() && !transaction.isDisputable();
    }

    /**
     * Enables the dispute action whether or not the transaction is disputable; disputability is
     * checked separately by allowedToDisputeTransaction.
     */
    public boolean isDisputeTransactionFeatureEnabledForMasterCard() {
        return bankingRules.hasFeature("DisputeTransaction") && isMasterCard();
    }

    public boolean isDisputeTransactionFeatureEnabledForVisa() {
        return sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.DISPUTE_VISA) && isVisaCard();
    }

    /**
     * Returns true while loading, so the transaction's disputability is only consulted once
     * loading is false.
     */
    public boolean allowedToDisputeTransaction() {
        if (isLoading()) {
            return true;
        } else {
            return transaction.isDisputable();
        }
    }


    public String getMerchantInfoHelpTitle() {
        if (loading) {
            return "";
        } else {
            return context.getString(R.string.myaccounts_credit_card_merchant_info_button_unrecognized_transaction);
        }
    }

    /**
     * After loading, the content description is chosen between two strings by the build-variant
     * resource.
     */
    public String getMerchantInfoHelpTitleContentDescription() {
        if (loading) {
            return "";
        } else {
            if (isCibcBuildVariant()) {
                return context.getString(R.string.myaccounts_credit_card_merchant_info_button_unrecognized_transaction_content_description);
            } else {
                return context.getString(R.string.myaccounts_credit_card_merchant_info_button_unrecognized_transaction_content_description_simplii);
            }
        }
    }


    public String getDisputeTransactionTitle() {
        if (loading)
            return "";
        else
            return context.getString(R.string.myaccounts_credit_card_merchant_info_button_dispute_transaction);
    }

    /**
     * Yields empty text while loading and when the industry description is empty.
     */
    @Bindable
    public String getMerchantDescription() {
        if (loading)
            return "";
        else if (StringUtils.isNotEmpty(activeMerchantInfo.getMerchantIndustryDescription()))
            return activeMerchantInfo.getMerchantIndustryDescription();
        else
            return "";

    }

    /**
     * Falls back to the raw transaction description when the cleansed merchant name is empty.
     */
    @Bindable
    public String getMerchantName() {
        if (loading)
            return "";
        else if (StringUtils.isNotEmpty(activeMerchantInfo.getMerchantName()))
            return activeMerchantInfo.getMerchantName();
        else
            return transaction.getDescription();

    }

    /**
     * True while loading, so placeholder layouts stay visible. After loading it needs the
     * transaction's cleansed flag, a non-null merchant and a non-null merchant id; the divider and
     * location-phone visibility getters return this same result.
     */
    @Bindable
    public boolean isCleansedMerchantInfoAvailable() {
        if (loading) {
            return true;
        } else {
            return transaction.hasCleansedMerchantInfo() && activeMerchantInfo != null && activeMerchantInfo.getId() != null;
        }
    }

    public boolean isDividerViewVisible() {
        if (loading)
            return true;
        else
            return isCleansedMerchantInfoAvailable();
    }

    /**
     * After loading, the link also shows when a merchant problem was recorded, so a failed
     * merchant lookup still offers it.
     */
    public boolean isDontRecognizeTransactionLinkVisible() {
        if (loading) {
            return true;
        } else {
            return transaction.hasCleansedMerchantInfo() || isCleansedMerchantInfoAvailable() || (!loading && merchantProblems != null);
        }
    }

    /**
     * The country code is compared ignoring case: "can" or "USA" count as domestic, while "MEX",
     * an empty code or a null address do not.
     */
    public boolean isDomesticNumber(@Nullable final MerchantAddress merchantAddress) {
        return merchantAddress != null && StringUtils.isNotEmpty(merchantAddress.getCountryCode())
                && ("CAN".equalsIgnoreCase(merchantAddress.getCountryCode()) || "USA".equalsIgnoreCase(merchantAddress.getCountryCode()));
    }

    /**
     * Calling needs a non-empty phone number and a domestic address, the same test that decides
     * formatting in getMerchantPhoneNumber.
     */
    public boolean isAllowedToMakeCall() {
        if (activeMerchantInfo != null) {
            if (StringUtils.isEmpty(activeMerchantInfo.getPhoneNumber())) return false;
            return isDomesticNumber(activeMerchantInfo.getMerchantAddress());
        }

        return false;
    }

    @Bindable
    public String getMerchantPhoneNumber() {
        if (loading)
            return "";
        else if (activeMerchantInfo != null) {
            final String phoneNumber = activeMerchantInfo.getPhoneNumber();
            // Domestic numbers are reformatted using the English-locale flag, and other numbers
            // are shown as stored; a null merchant or an empty number falls through to the
            // no-phone-number text.
            if (StringUtils.isNotEmpty(phoneNumber))
                return isDomesticNumber(activeMerchantInfo.getMerchantAddress())
                        ? PhoneNumberUtils.formatPhoneNumber(phoneNumber, LocaleUtils.isEnglishLocale())
                        : phoneNumber;
        }

        return context.getString(R.string.myaccounts_credit_card_merchant_info_message_no_phonenumber_available);
    }

    /**
     * Both coordinates must be non-empty; formatMerchantAddress uses this to offer a map prompt
     * when no street or city is known.
     */
    @Bindable
    public boolean isMerchantLocationAvailable() {
        return activeMerchantInfo != null
                && StringUtils.isNotEmpty(activeMerchantInfo.getLatitude())
                && StringUtils.isNotEmpty(activeMerchantInfo.getLongitude());
    }

    public boolean isMerchantLocationPhoneLayoutVisible() {
        if (loading)
            return true;
        else
            return isCleansedMerchantInfoAvailable();
    }

    /**
     * In the flagged build variant, a transaction with a credit shows the link whenever loading is
     * false, and otherwise the pending indicator is also required. Example: credit present, not
     * pending, not loading gives true in that variant and false in the other.
     */
    public boolean isPendingLinkVisible() {
        if (isCibcBuildVariant()) {
            return (transaction.getCredit() != null) ? !loading : !loading && transaction.isPendingIndicator();
        } else {
            return !loading && transaction.isPendingIndicator();
        }
    }

    /**
     * Matches the credit branch of getPendingLinkContent and the green drawable in
     * getPendingIndicatorDrawable: a credit that is not pending, in the flagged variant only.
     */
    public boolean isCreditVisible() {
        if (isCibcBuildVariant()) {
            return (transaction.getCredit() != null) && !transaction.isPendingIndicator();
        }
        return false;
    }

    /**
     * The flagged variant shows the amount with its transaction notation; both variants return
     * empty text while loading.
     */
    @Bindable
    public CharSequence getMerchantTransactionAmount() {
        if (isCibcBuildVariant()) {
            return loading ? "" : transaction.getDisplayAmountWithTranNotation();
        } else {
            return loading ? "" : transaction.getDisplayAmount();
        }

    }

    public String getPendingLinkContent() {
        if (isCibcBuildVariant()) {
            if (transaction.getCredit() != null && !transaction.isPendingIndicator()) {
                return loading ? "" : context.getString(R.string.myaccounts_details_credit);
            } else {
                return loading ? "" : context.getString(R.string.myaccounts_details_credit_card_transaction_pending);
            }

        } else {
            return loading ? "" : context.getString(R.string.myaccounts_details_credit_card_transaction_pending);
        }
    }

    /**
     * In the flagged variant a non-pending credit gets the green mini card; every other case, and
     * every case in the other variant, gets the pending icon.
     */
    public Drawable getPendingIndicatorDrawable() {
        if (isCibcBuildVariant()) {
            return (transaction.getCredit() != null) ? (transaction.isPendingIndicator()) ? ContextCompat.getDrawable(context, R.drawable.ic_pending_indicator) : ContextCompat.getDrawable(context, R.drawable.mini_card_green) : ContextCompat.getDrawable(context,
                    R.drawable.ic_pending_indicator);
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_pending_indicator);
        }
    }

    public boolean isVisaCard() {
        return visaCard;
    }

    public boolean isMasterCard() {
        return masterCard;
    }

    /**
     * Only the switch to false calls notifyChange, which refreshes every bound property. Setting
     * true changes the field without notifying, so bound views keep their values until another
     * notification.
     */
    public void setLoading(boolean isLoading) {
        loading = isLoading;
        if (!isLoading)
            notifyChange();
    }

    /**
     * Neither this setter nor setMerchantProblems notifies observers; their values reach bound
     * views on the next notifyChange, such as the one from setLoading(false).
     */
    public void setActiveMerchantInfo(@Nullable CleansedMerchantInfo activeMerchantInfo) {
        this.activeMerchantInfo = activeMerchantInfo;
        if (activeMerchantInfo != null)
            merchantAddress = activeMerchantInfo.getMerchantAddress();
    }

    @Nullable
    public String formatMerchantAddress() {
        if (loading) {
            return "";
        } else if (merchantAddress != null &&
                (!StringUtils.isEmpty(merchantAddress.getStreetAddressLine1())
                        || !StringUtils.isEmpty(merchantAddress.getCity()))
        ) {
            return StringUtils.join(", ",
                    merchantAddress.getStreetAddressLine1(),
                    merchantAddress.getStreetAddressLine2(),
                    merchantAddress.getCity(),
                    merchantAddress.getProvinceCode(),
                    merchantAddress.getPostalCode(),
                    merchantAddress.getCountryName());
        } else if (isMerchantLocationAvailable()) {
            // Reached only with no street and no city; coordinates turn the text into a show-map
            // prompt, and without them the no-address text is used.
            return context.getString(R.string.myaccounts_credit_card_merchant_info_show_map);
        } else {
            return context.getString(R.string.myaccounts_credit_card_merchant_info_message_no_address_available);
        }
    }

    public void setMerchantProblems(@Nullable final Problems merchantProblems) {
        this.merchantProblems = merchantProblems;
    }

    @Bindable
    public boolean isLoading() {
        return loading;
    }

    public boolean showDragBar() {
        return !dialogMode;
    }

    /**
     * Describes the drag bar as loading while loading and as a close button afterwards.
     */
    @Bindable
    public CharSequence getDragBarContentDescription() {
        if (loading)
            return context.getString(R.string.myaccounts_credit_card_merchant_info_loading_content_description);
        else
            return context.getString(R.string.myaccounts_credit_card_merchant_info_button_close_content_description);
    }

    @Bindable
    public String getExtraDescriptionSectionTitle() {
        // Points redemption takes priority over installment payment when both apply, and the text,
        // content description and icon getters use the same order. The offer's savings type picks
        // the immediate-discount or end-of-day title; a missing offer or any other type gets the
        // generic redeem title.
        if (isRedeemWithPointsEligible()) {
            final OfferDetails offerDetails = transaction.getOfferDetails();
            if (offerDetails != null) {
                if (offerDetails.getTypeofSavings() == TypeOfSavings.IMMEDIATE_DISCOUNTS) {
                    return context.getString(R.string.myaccounts_details_credit_card_points_title_immediate_discounts);
                } else if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE) {
                    return context.getString(R.string.myaccounts_details_credit_card_points_title_end_of_day_rebate);
                }
            }
            return context.getString(R.string.myaccounts_details_credit_card_points_title_redeem_with_points);
        } else if (isInstallmentPaymentEligible()) {
            // When the history flag is set, the eligible variant of the installment title is used.
            if (installmentPaymentHistoryFragmentVisibility) {
                return context.getString(R.string.myaccounts_details_installment_payment_convert_to_installment_eligible);
            } else {
                return context.getString(R.string.myaccounts_details_installment_payment_convert_to_installment);
            }
        } else {
            return "";
        }
    }

    @Bindable
    public CharSequence getExtraDescriptionSectionText() {
        if (isRedeemWithPointsEligible()) {
            return getRedeemWithPointsDescription();
        } else if (isInstallmentPaymentEligible()) {
            if (installmentPaymentHistoryFragmentVisibility) {
                return SupportUtils.convertHtml(context.getString(R.string.myaccounts_details_installment_payment_qualifies_for_installment_convert));
            } else {
                return SupportUtils.convertHtml(context.getString(R.string.myaccounts_details_installment_payment_qualifies_for_installment));
            }
        } else {
            return "";
        }
    }

    @Bindable
    public CharSequence getExtraDescriptionSectionContentDescription() {
        if (isRedeemWithPointsEligible()) {
            return getRedeemWithPointsDescription();
        } else if (isInstallmentPaymentEligible()) {
            if (installmentPaymentHistoryFragmentVisibility) {
                return SupportUtils.convertHtml(context.getString(R.string.myaccounts_details_installment_payment_qualifies_for_installment_convert_description));
            } else {
                return SupportUtils.convertHtml(context.getString(R.string.myaccounts_details_installment_payment_qualifies_for_installment_description));
            }
        }

        return "";
    }

    /**
     * Returns 0, meaning no drawable resource, when neither section applies.
     */
    @Bindable
    public int getExtraDescriptionSectionIcon() {
        if (isRedeemWithPointsEligible()) {
            return R.drawable.ic_redeem_with_points_eligible;
        } else if (isInstallmentPaymentEligible()) {
            return R.drawable.ic_installment_payment_icon;
        } else {
            return 0;
        }
    }

    @Bindable
    public boolean isExtraDescriptionRedeemWithPointsSection() {
        return isRedeemWithPointsEligible();
    }

    /**
     * Reflects installment eligibility alone, even when the points section takes priority in the
     * other getters.
     */
    @Bindable
    public boolean isExtraDescriptionSection() {
        return isInstallmentPaymentEligible();
    }

    /**
     * Needs both the banking-rules feature and the rollout switch. isRedeemWithPointsEligible adds
     * the transaction's ELIGIBLE status, while the status-flag getters check REDEEMED.
     */
    public final boolean isRedeemWithPointsEnabled() {
        return bankingRules.hasFeature("RedeemWithPoints")
                && sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_WITH_POINTS);
    }

    public final boolean isCibcBuildVariant() {
        // Read from a boolean resource on every call, so the result follows the resource
        // configuration of the context.
        return context.getResources().getBoolean(R.bool.build_variant_cibc);
    }

    /**
     * Needs both feature switches and a precheck status of CHECK.
     */
    public final boolean isInstallmentPaymentEligible() {
        return bankingRules.hasFeature("InstallmentPayment")
                && sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT)
                && transaction.getTransactionPrecheckStatus() == PrecheckStatus.CHECK;
    }

    public final boolean isRedeemWithPointsEligible() {
        return isRedeemWithPointsEnabled() && transaction.getPointsRedemptionStatusType() == ShopWithPointsRedemptionType.ELIGIBLE;
    }

    /**
     * && binds tighter than ||, so this reads as (points enabled and REDEEMED) or (installment
     * feature, rollout switch and CONVERTED), and the whole result is false while loading.
     */
    public boolean shouldShowTransactionStatusFlag() {
        return (isRedeemWithPointsEnabled() && transaction.getPointsRedemptionStatusType() == ShopWithPointsRedemptionType.REDEEMED
                || bankingRules.hasFeature("InstallmentPayment")
                && sessionInfo.getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT)
                && transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.CONVERTED)
                && !loading;
    }

    /**
     * Returns a View visibility constant, not a boolean: VISIBLE if either card flag's
     * disable-text test holds, otherwise GONE.
     */
    public int isDisputeDisableTextVisible () {
        return isDisputeDisableTextVisibleMasterCard() || isDisputeDisableTextVisibleVisaCard() ? View.VISIBLE : View.GONE;
    }

    public int isDisputeTransactionFeatureEnabled () {
        // VISIBLE when the dispute feature is enabled for either card flag, otherwise GONE.
        return isDisputeTransactionFeatureEnabledForMasterCard() || isDisputeTransactionFeatureEnabledForVisa() ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns the converted-to-installment title whenever the redeemed test fails, including when
     * neither status applies; loading is not checked.
     */
    public String transactionStatusTitle() {
        if (isRedeemWithPointsEnabled() && transaction.getPointsRedemptionStatusType() == ShopWithPointsRedemptionType.REDEEMED) {
            return context.getString(R.string.myaccounts_details_credit_card_points_title_redeemed);
        } else {
            return context.getString(R.string.myaccounts_details_installment_payment_converted_to_installment);
        }
    }

    /**
     * Returns empty text when points redemption is disabled. Immediate discounts use the
     * full-discount text only when compareTo finds the redemption amount equal to the transaction
     * amount, ignoring scale (10.0 equals 10.00), and the points left are positive. Example: a
     * balance of 5000 minus 3000 points leaves 2000, giving the full text, while redeeming 5000
     * leaves 0 and gives the partial text.
     */
    public final String getRedeemWithPointsDescription() {
        if (!isRedeemWithPointsEnabled()) return "";
        final OfferDetails offerDetails = transaction.getOfferDetails();
        if (offerDetails != null) {
            if (offerDetails.getTypeofSavings() == TypeOfSavings.IMMEDIATE_DISCOUNTS) {
                final BigDecimal redemptionAmount = transaction.getRedemptionAmount();
                final BigDecimal totalTransactionAmount = transaction.getAmount();
                final long newPointBalance = pointBalance.longValue() - transaction.getRedemptionPoints();
                if (redemptionAmount.compareTo(totalTransactionAmount) == 0 && newPointBalance > 0) {
                    return context.getString(R.string.myaccounts_credit_card_merchant_info_immediate_full_discounts, offerDetails.getDiscountPercentage(), NumberFormat.getInstance().format(offerDetails.getDiscountedPoints()));
                } else {
                    return context.getString(R.string.myaccounts_credit_card_merchant_info_immediate_partial_discounts, offerDetails.getDiscountPercentage());
                }
            } else if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE) {
                return context.getString(R.string.myaccounts_credit_card_merchant_info_end_of_day_rebate, offerDetails.getDiscountPercentage(), NumberFormat.getInstance().format(offerDetails.getEODRebatePoints()));
            }
        }

        // A missing offer or another savings type gets the generic text with formatted points and
        // currency amount.
        return context.getString(R.string.myaccounts_credit_card_merchant_info_redeem_with_points, SERVICES.getFormat().getFormattedPoints(String.valueOf(transaction.getRedemptionPoints())), CurrencyUtils.formatCurrency(transaction.getRedemptionAmount()));
    }

    @Nullable
    @Bindable
    public CharSequence getMerchantAmountDescription() {
        // A debit is negated before formatting, so a debit of 25.00 is described from -25.00.
        if (transaction.getDebit() != null) {
            return context.getString(R.string.accessibility_myaccounts_graphdetails_debit, CurrencyUtils.formatCurrency(transaction.getDebit().negate(), "", 2));
        } else if (transaction.getCredit() != null) {
            return context.getString(R.string.accessibility_myaccounts_graphdetails_credit, CurrencyUtils.formatCurrency(transaction.getCredit(), "", 2));
        } else {
            // With neither debit nor credit, the display amount's text is formatted instead; that
            // text is empty while loading.
            return CurrencyUtils.formatCurrency(getMerchantTransactionAmount().toString());
        }
    }

    public void setInstallmentPaymentHistoryFragmentVisibility(boolean installmentPaymentHistoryFragmentVisibility) {
        this.installmentPaymentHistoryFragmentVisibility = installmentPaymentHistoryFragmentVisibility;
    }
}
