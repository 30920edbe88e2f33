/*
 * Binds credit card transactions into a list that is grouped by date. setupViewHolder looks up
 * each row's views once, and setViewData fills them on every bind. setViewData sets the click
 * target, decides whether a date header is needed by comparing with the previous transaction, and
 * formats the amount and pending or credit label differently depending on a build-variant resource
 * flag. It then picks a status label, checking redeem-with-points first and installment payment
 * second, and early returns end the method as soon as a label is settled. The context is held
 * weakly and read again on every use. Shared mutable state lives in shouldShowHighlight, which the
 * first-row tooltip clears, and in headerTitleTextRes, which changes the installment label. List
 * positions run one above item indexes, as getItemData and the click handlers show.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.AccountRules;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity;
import com.norledex.app.modules.accounts.listeners.OnHighlightCompleteListener;
import com.norledex.app.modules.accounts.tooltip.CustomTooltip;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPaymentEligibilityTypeResourceWrapper;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPaymentEligibilityTypeResourceWrapperKt;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPrecheckEligibilityTypeResourceWrapper;
import com.norledex.app.modules.accounts.typeresourcewrapper.InstallmentPrecheckEligibilityTypeResourceWrapperKt;
import com.norledex.ebanking.models.OfferDetails;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.TypeOfSavings;
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus;
import com.norledex.ebanking.models.config.RolloutServices;
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse;
import com.norledex.ebanking.types.AccountType;
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType;
import com.norledex.framework.adapters.BaseDateAdapter;
import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.DrawingUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.system.SupportUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

/**
 * Displays a credit card transaction row. This includes the date (optional), transaction amount, credit card number (optional) and the detail.
 */
public class CreditCardTransactionAdapter extends BaseDateAdapter<Transaction, CreditCardTransactionViewHolder> implements TransactionAdapter {

    /**
     * Used for every visible status label. It sets the text, the colour and a left-side drawable,
     * then makes the header visible, so callers never need to toggle visibility themselves.
     */
    public static void applyTransactionStatus(CreditCardTransactionViewHolder holder, @StringRes int type, @ColorRes int color, @DrawableRes int drawable) {
        holder.transactionStatusHeaderView.setText(type);
        holder.transactionStatusHeaderView.setTextColor(holder.transactionStatusHeaderView.getResources().getColor(color));
        holder.transactionStatusHeaderView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
        holder.transactionStatusHeaderView.setVisibility(View.VISIBLE);
    }

    /**
     * Can be null. Both click lambdas check for null before calling it.
     */
    public final OnClickListener onClickListener;

    /**
     * False until setShowMaskedCreditCardNumber is called. The card number view is shown only when
     * this is true and the transaction has a non-empty number.
     */
    public boolean showMaskedCardNumber;

    /*
    Reference to the launching context.
     */
    public final WeakReference<Context> contextRef;

    // Indicates if the date header will be displayed.
    public boolean showDateHeader;
    /**
     * Supplies the English and French title, body and button text for the first-row tooltip. If it
     * is null, the tooltip receives null for all three.
     */
    public final CVpageHighlightResponse.FeaturesItem featuresItem;
    /**
     * Cleared just before the tooltip is shown, so later binds of the first row do not show it
     * again.
     */
    public boolean shouldShowHighlight;
    public final OnHighlightCompleteListener highlightCompleteListener;
    /**
     * Starts at 0. Only the eligible installment string changes the installment label in
     * setViewData; any other value leaves the generic convert label in place.
     */
    public int headerTitleTextRes;

    /*
    Constructor.
     */
    public CreditCardTransactionAdapter(@LayoutRes int resource,
                                        ArrayList<Transaction> transactions,
                                        OnClickListener onClickListener,
                                        Context context,
                                        boolean shouldShowHighlight, CVpageHighlightResponse.FeaturesItem featuresItem,
                                        OnHighlightCompleteListener highlightCompleteListener) {
        // The base adapter receives the transaction list and the row layout resource.
        super(transactions, resource);
        this.onClickListener = onClickListener;
        // A weak reference keeps the adapter from holding the context reachable. This is why every
        // use below goes through contextRef.get().
        this.contextRef = new WeakReference<>(context);
        // Date headers are on by default. setShouldShowDateHeader can turn them off for all rows.
        this.showDateHeader = true;
        this.shouldShowHighlight = shouldShowHighlight;
        this.featuresItem = featuresItem;
        this.highlightCompleteListener = highlightCompleteListener;
    }

    /**
     * Returns the date of the transaction before the given one, or null if it is the first one.
     */
    @Override
    public Date getPreviousDate(Transaction item) {
        // indexOf matches by equals and returns the first match. An item that is not in the list
        // gives -1, which falls into the null branch just like the first item does.
        int index = listItems.indexOf(item);
        Date previousDate;
        if (index > 0) {
            // Note that if the effective date is not present then we use posted date
            Transaction previousTransaction = listItems.get(index - 1);
            // Uses the same fallback from transaction date to posted date as setViewData, so
            // headers are compared on the same date field that is displayed.
            if (previousTransaction.getDate() == null) {
                previousDate = previousTransaction.getPostedDate();
            } else {
                previousDate = previousTransaction.getDate();
            }
        } else {
            previousDate = null;
        }
        return previousDate;
    }

    /*
    View setup.
     */
    @Override
    public CreditCardTransactionViewHolder setupViewHolder(View view) {

        // This runs only when shouldSetupViewHolder says a view has no holder yet. Binding is left
        // entirely to setViewData.
        CreditCardTransactionViewHolder holder = new CreditCardTransactionViewHolder();
        holder.dateView = view.findViewById(R.id.date);
        holder.amountView = view.findViewById(R.id.amount);
        holder.creditCardNumberView = view.findViewById(R.id.credit_card_number);
        holder.detailView = view.findViewById(R.id.detail);
        holder.pendingView = view.findViewById(R.id.pending);
        holder.rowExtrasView = view.findViewById(R.id.row_extras);
        holder.chevronView = view.findViewById(R.id.chevron);
        holder.transactionStatusHeaderView = view.findViewById(R.id.transaction_status_header);
        holder.transactionStatusLoadingContainer = view.findViewById(R.id.transaction_status_header_loading_container);
        holder.dividerView = view.findViewById(R.id.divider);
        // Starts with no listener and not clickable, because setViewData decides per row which
        // view becomes the click target.
        holder.rowExtrasView.setOnClickListener(null); //Initialization of row extras as its click listener is assigned in setViewData
        holder.rowExtrasView.setClickable(false);

        // On phone layouts the row itself is hidden from accessibility services and the extras
        // area is exposed instead, so a screen reader focuses the tappable part. Tablet layouts
        // keep the default behaviour.
        if (!DisplayUtils.isTabletLayout(contextRef.get())) {
            ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
            if (holder.rowExtrasView != null) {
                ViewCompat.setImportantForAccessibility(holder.rowExtrasView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }

        return holder;
    }

    /*
    View data.
     */
    @Override
    public void setViewData(final CreditCardTransactionViewHolder holderBase, final Transaction transaction) {
        // When the merchant-info resource is true, the whole extras area opens the transaction and
        // the chevron shows. Otherwise the pending label becomes the tap target, the chevron is
        // hidden and the label gets the HTML pending text.
        if (contextRef.get() != null
                && contextRef.get().getResources().getBoolean(R.bool.account_credit_card_merchant_info_available)) {
            holderBase.rowExtrasView.setOnClickListener(view -> {
                if (null != onClickListener) {
                    // The index is looked up at click time rather than bind time, so a click
                    // reflects the transaction's current position. The +1 matches the offset that
                    // getItemData undoes.
                    onClickListener.onClick(view, findSelectedIndex(transaction) + 1, getItemId(findSelectedIndex(transaction)));
                }
            });
            holderBase.chevronView.setVisibility(View.VISIBLE);
        } else if (holderBase.pendingView != null) {
            holderBase.pendingView.setOnClickListener(view -> {
                if (null != onClickListener) {
                    onClickListener.onClick(view, findSelectedIndex(transaction) + 1, getItemId(findSelectedIndex(transaction)));
                }
            });
            holderBase.chevronView.setVisibility(View.GONE);
            holderBase.pendingView.setText(SupportUtils.convertHtml(holderBase.pendingView.getContext().getString(R.string.myaccounts_details_credit_card_transaction_pending)));

        }

        // Falls back to the posted date when no transaction date exists. shouldShowDate uses the
        // same rule.
        Date date = transaction.getDate() == null ? transaction.getPostedDate() : transaction.getDate();
        String calculatedDateHeader = DateUtils.formatDate(date, getDateFormat());
        // A row that shows its date gets a full-width divider (margin 0). A row that hides it gets
        // a divider indented by 140dp. For example, three transactions on one day give margins of
        // 0, 140dp and 140dp.
        int leftMargin = 0;
        if (holderBase.dateView != null) {
            if (showDateHeader && shouldShowDate(transaction)) {
                holderBase.dateView.setText(calculatedDateHeader);
                holderBase.dateView.setVisibility(View.VISIBLE);
            } else {
                holderBase.dateView.setVisibility(View.GONE);
                leftMargin = DrawingUtils.getPxFromDp(holderBase.dateView.getContext(), 140);
            }
        }
        if (holderBase.dividerView != null) {
            ((ViewGroup.MarginLayoutParams) holderBase.dividerView.getLayoutParams()).leftMargin = leftMargin;
            holderBase.dividerView.requestLayout();
        }
        holderBase.detailView.setText(transaction.getDescription());
        holderBase.detailView.setContentDescription(AccessibilityUtils.toNumbersReadIndividually(transaction.getDescription()));

        // Index 0 gives tooltipPosition 1, so the tooltip can only attach to the first transaction
        // in the list.
        int position = getListItems().indexOf(transaction);
        int tooltipPosition = position + 1;

        // All three conditions must hold: first row, the build-variant flag and a pending
        // highlight. Even then, the tooltip shows only while the activity's static
        // isTabTransaction is true.
        if (tooltipPosition == 1 &&
                contextRef.get().getResources().getBoolean(R.bool.build_variant_cibc) &&
                shouldShowHighlight) {
            if (AccountDetailsActivity.isTabTransaction) {
                String title = null, body = null, button = null;
                if (featuresItem != null) {
                    if (featuresItem.getTitle() != null) {
                        // English locale picks the English text and any other locale picks the
                        // French. Each field is read only if its object exists.
                        title = Utils.isEnglishLocale() ? featuresItem.getTitle().getEn() : featuresItem.getTitle().getFr();
                    }
                    if (featuresItem.getBody() != null) {
                        body = Utils.isEnglishLocale() ? featuresItem.getBody().getEn() : featuresItem.getBody().getFr();
                    }
                    if (featuresItem.getButton() != null) {
                        button = Utils.isEnglishLocale() ? featuresItem.getButton().getEn() : featuresItem.getButton().getFr();
                    }
                }
                // Cleared before showing, so a rebind during tooltip display cannot start a second
                // tooltip.
                shouldShowHighlight = false;
                View anchorView = holderBase.amountView;
                // The tooltip is anchored to the amount view, and the listener is notified when it
                // completes.
                CustomTooltip.showTooltip(contextRef.get(), anchorView, title, body, button,
                        () -> highlightCompleteListener.onHighlightComplete());
            }
        }
        // The build-variant flag selects the amount format and how far the pending view is used.
        // With the flag on, the view shows pending, credit or nothing. With it off, the view only
        // toggles its visibility.
        if (contextRef.get().getResources().getBoolean(R.bool.build_variant_cibc)) {
            holderBase.amountView.setText(transaction.getDisplayAmountWithTranNotation());
            if (transaction.getDebit() != null) {
                // A debit is checked before a credit and is negated before formatting with two
                // decimals and no currency symbol. If both are null, this bind sets no
                // description.
                holderBase.amountView.setContentDescription(holderBase.amountView.getContext().getString(R.string.accessibility_myaccounts_graphdetails_debit,
                        CurrencyUtils.formatCurrency(transaction.getDebit().negate(), "", 2)));
            } else if (transaction.getCredit() != null) {
                holderBase.amountView.setContentDescription(holderBase.amountView.getContext().getString(R.string.accessibility_myaccounts_graphdetails_credit,
                        CurrencyUtils.formatCurrency(transaction.getCredit(), "", 2)));
            }
            if (holderBase.pendingView != null) {
                //Show the transaction status pending or credit status message
                if (getAccountRules().shouldShowPendingIndicator(AccountType.CREDIT_CARD, transaction)) {
                    //Transaction status pending message
                    holderBase.pendingView.setVisibility(View.VISIBLE);
                    // Colour, text, description and icon are all set on each pending bind, because
                    // a recycled row may still carry the green credit styling.
                    holderBase.pendingView.setTextColor(holderBase.pendingView.getContext().getColor(R.color.text_light));
                    holderBase.pendingView.setText(R.string.myaccounts_search_transactions_credit_card_radio_transaction_status_pending);
                    holderBase.pendingView.setContentDescription(holderBase.pendingView.getContext().getString(R.string.myaccounts_search_transactions_credit_card_radio_transaction_status_pending));
                    holderBase.pendingView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pending_indicator, 0, 0, 0);
                } else if (transaction.getCredit() != null) {
                    //Transaction status credit message
                    holderBase.pendingView.setVisibility(View.VISIBLE);
                    // Credit is shown only when the pending indicator does not apply, so a pending
                    // credit shows as pending.
                    holderBase.pendingView.setText(R.string.credit);
                    holderBase.pendingView.setTextColor(holderBase.pendingView.getContext().getColor(R.color.green_card_color));
                    holderBase.pendingView.setContentDescription(holderBase.pendingView.getContext().getString(R.string.credit));
                    holderBase.pendingView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mini_card_green, 0, 0, 0);
                } else {
                    // INVISIBLE keeps the label's space, so rows with and without a status line
                    // up.
                    holderBase.pendingView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            holderBase.amountView.setText(transaction.getDisplayAmount());
            if (transaction.getDebit() != null) {
                holderBase.amountView.setContentDescription(holderBase.amountView.getContext().getString(R.string.accessibility_myaccounts_graphdetails_debit,
                        CurrencyUtils.formatCurrency(transaction.getDebit().negate(), "", 2)));
            } else if (transaction.getCredit() != null) {
                holderBase.amountView.setContentDescription(holderBase.amountView.getContext().getString(R.string.accessibility_myaccounts_graphdetails_credit,
                        CurrencyUtils.formatCurrency(transaction.getCredit(), "", 2)));
            }
            if (holderBase.pendingView != null) {
                //Show the transaction status pending message
                if (getAccountRules().shouldShowPendingIndicator(AccountType.CREDIT_CARD, transaction)) {
                    holderBase.pendingView.setVisibility(View.VISIBLE);
                } else {
                    holderBase.pendingView.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (showMaskedCardNumber && StringUtils.isNotEmpty(transaction.getCreditCardNumber())) {
            holderBase.creditCardNumberView.setText(transaction.getCreditCardNumber());
            // Reads the masked number character by character for accessibility, rather than as one
            // spoken number.
            holderBase.creditCardNumberView.setContentDescription(AccessibilityUtils.toCharactersReadIndividually(transaction.getCreditCardNumber()));
            holderBase.creditCardNumberView.setVisibility(View.VISIBLE);
        } else {
            holderBase.creditCardNumberView.setVisibility(View.GONE);
        }

        // Status labels exist only in layouts that include the loading container. Rows without it
        // end binding here.
        if (holderBase.transactionStatusLoadingContainer != null) {
            // Initially this label remains invisible
            holderBase.transactionStatusHeaderView.setVisibility(View.INVISIBLE);
            // Resets the label and the spinner first, so a recycled row never shows a stale status
            // before the checks below decide.
            holderBase.transactionStatusLoadingContainer.setLoading(false);

            // Redeem with points needs both the rules feature and the rollout flag. When it
            // applies, a null status hides the label and returns, which skips the installment
            // checks.
            if (BANKING.getRules().hasFeature("RedeemWithPoints") &&
                    BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.REDEEM_WITH_POINTS)) {
                if (transaction.getPointsRedemptionStatusType() != null) {
                    switch (transaction.getPointsRedemptionStatusType()) {
                        case ELIGIBLE:
                            OfferDetails offerDetails = transaction.getOfferDetails();
                            if (offerDetails != null) {
                                // An eligible transaction with an offer gets a label specific to
                                // its savings type. Any other offer, or no offer at all, falls to
                                // the generic redeem label.
                                if (offerDetails.getTypeofSavings() == TypeOfSavings.IMMEDIATE_DISCOUNTS) {
                                    applyTransactionStatus(holderBase, R.string.myaccounts_details_credit_card_points_title_immediate_discounts, R.color.text_redeem_eligible_type, R.drawable.ic_redeem_with_points_eligible);
                                    return;
                                }
                                if (offerDetails.getTypeofSavings() == TypeOfSavings.END_OF_DAY_REBATE) {
                                    applyTransactionStatus(holderBase, R.string.myaccounts_details_credit_card_points_title_end_of_day_rebate, R.color.text_redeem_eligible_type, R.drawable.ic_redeem_with_points_eligible);
                                    return;
                                }
                            }
                            applyTransactionStatus(holderBase, R.string.myaccounts_details_credit_card_points_title_redeem_with_points, R.color.text_redeem_eligible_type, R.drawable.ic_redeem_with_points_eligible);
                            return;
                        case INELIGIBLE:
                        case UNKNOWN:
                            // The break exits only the switch. Ineligible and unknown transactions
                            // continue to the installment checks, which may still show a label.
                            holderBase.transactionStatusHeaderView.setVisibility(View.INVISIBLE);
                            break;
                        case REDEEMED:
                            applyTransactionStatus(holderBase, R.string.myaccounts_details_credit_card_points_title_redeemed, R.color.text_redeemed_type, R.drawable.ic_transaction_redeemed_icon);
                            return;
                        // Any other status leaves the label hidden and also continues to the
                        // installment checks.
                        default:
                    }
                } else {
                    holderBase.transactionStatusHeaderView.setVisibility(View.INVISIBLE);
                    return;
                }
            }

            // This is reached when the redeem feature is off or the redeem status did not settle
            // the label. The installment feature likewise needs both the rules flag and the
            // rollout flag.
            if (BANKING.getRules().hasFeature("InstallmentPayment") &&
                    BANKING.getSessionInfo().getRolloutServices().isFeatureShown(RolloutServices.Feature.INSTALLMENT_PAYMENT)) {
                InstallmentPaymentEligibilityTypeResourceWrapper eligibilityTypeResource = InstallmentPaymentEligibilityTypeResourceWrapperKt.find(transaction.getInstallmentPaymentEligibilityType());
                // Converted transactions take their text, colour and icon from the eligibility
                // wrapper. All other types depend on the precheck status.
                if (transaction.getInstallmentPaymentEligibilityType() == InstallmentPaymentEligibilityType.CONVERTED) {
                    applyTransactionStatus(holderBase, eligibilityTypeResource.getTransactionRowTextRes(), eligibilityTypeResource.getTransactionRowTextColorRes(), eligibilityTypeResource.getTransactionRowDrawableRes());
                } else {
                    // A missing precheck result shows the loading spinner and stops, so the label
                    // remains invisible until the row is bound again with a status.
                    if (transaction.getTransactionPrecheckStatus() == null) {
                        holderBase.transactionStatusLoadingContainer.setLoading(true);
                        return;
                    }
                    InstallmentPrecheckEligibilityTypeResourceWrapper precheckStatusResource = InstallmentPrecheckEligibilityTypeResourceWrapperKt.find(transaction.getTransactionPrecheckStatus());
                    if (transaction.getTransactionPrecheckStatus() == PrecheckStatus.UNKNOWN) {
                        holderBase.transactionStatusHeaderView.setVisibility(View.INVISIBLE);
                    } else if (headerTitleTextRes == R.string.myaccounts_details_installment_payment_convert_to_installment_eligible) {
                        applyTransactionStatus(holderBase, headerTitleTextRes, precheckStatusResource.getTransactionRowTextColorRes(), precheckStatusResource.getTransactionRowDrawableRes());
                    } else {
                        applyTransactionStatus(holderBase, R.string.myaccounts_details_installment_payment_convert_to_installment, precheckStatusResource.getTransactionRowTextColorRes(), precheckStatusResource.getTransactionRowDrawableRes());
                    }
                }
            }
        }
    }

    @Override
    public boolean shouldSetupViewHolder(@NonNull Object holder) {
        // Returns true for any tag that is not already this holder type, including null, so
        // setupViewHolder runs once per view and recycled views reuse their holder.
        return !(holder instanceof CreditCardTransactionViewHolder);
    }

    @Override
    public boolean shouldShowDate(final Transaction item) {
        // The first item has no previous date and leaves the previous string null, so its
        // comparison below is always unequal and it always gets a header.
        Date previousDate = getPreviousDate(item);
        String previousDateString = null;
        if (previousDate != null) {
            previousDateString = DateUtils.formatDate(previousDate, getDateFormat());
        }

        Date currentDate = item.getDate() == null ? item.getPostedDate() : item.getDate();
        String currentDateString = DateUtils.formatDate(currentDate, getDateFormat());
        // Dates are compared as formatted strings, so two transactions that format to the same
        // text share one header, even if their times differ.
        return !currentDateString.equals(previousDateString);
    }

    /**
     * Left empty, so toggling running balance has no effect on these rows.
     */
    @Override
    public void setIsShowingRunningBalance(boolean showRunningBalance) {
        //We do not show running balance on credit cards
    }

    @Override
    public void setShowMaskedCreditCardNumber(boolean showMaskedCreditCardNum) {
        // Takes effect on the next bind. This method does not refresh any rows.
        this.showMaskedCardNumber = showMaskedCreditCardNum;
    }

    @Override
    public void setShouldShowDateHeader(boolean showDates) {
        // Turns date headers off for every row when false, whatever shouldShowDate returns.
        this.showDateHeader = showDates;
    }

    @Override
    public Transaction getItemData(int position) {
        // List positions are one ahead of item indexes, so position 1 maps to the first
        // transaction. The same offset is added in the click handlers.
        return getItem(position - 1);
    }

    @Override
    public void reset() {
        // No implementation needed.
    }

    /**
     * The result depends only on the merchant-info resource, so every position gets the same
     * answer.
     */
    @Override
    public boolean isEnabled(int position) {
        // If merchant info tap is available then row should focusable or else not focusable
        return contextRef.get().getResources().getBoolean(R.bool.account_credit_card_merchant_info_available);

    }

    @Override
    public boolean areAllItemsEnabled() {
        // Returns false, so the list asks isEnabled for each position.
        return false;
    }

    public AccountRules getAccountRules() {
        // Read from BANKING on every call, so the latest rules apply to each bind.
        return BANKING.getRules().getAccountRules();
    }

    /**
     * Takes effect on the next bind of a row that has a precheck status. Rows already shown keep
     * their current label.
     */
    public void setTransactionRowHeaderTitleTextRes(@StringRes int headerTitleTextRes) {
        this.headerTitleTextRes = headerTitleTextRes;
    }
}
