/*
 * Observes values for the credit card details screen. The action code chooses which stream this
 * instance handles and how the value is cast. Code 0 turns card management UI state into one of
 * three choose-PIN banners or an error dialog, and code 1 schedules a delayed feature highlight
 * for the glossary or cash-back element. Code 2 forwards an offer flag to the transaction header,
 * and other codes toggle the loading overlay. Every branch writes to views or fields of the single
 * activity given at construction.
 */
package com.norledex.app.modules.accounts.activities;

import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.norledex.android.mobi.banking.fragments.ErrorDialogFragment;
import com.norledex.android.mobi.banking.managecards.utils.CreditChoosePinBannerItem;
import com.norledex.android.mobi.banking.managecards.utils.ManageCreditCardUtilKt;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.extensions.ImageViewExtensionsKt;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;

public final class AccountDetailsCreditCardObserver implements Observer {
    public final int action;
    public final AccountDetailsCreditCardActivity activity;

    public AccountDetailsCreditCardObserver(AccountDetailsCreditCardActivity accountDetailsCreditCardActivity, int i) {
        this.action = i;
        this.activity = accountDetailsCreditCardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountDetailsCreditCardActivity accountDetailsCreditCardActivity = this.activity;
        switch (this.action) {
            case 0:
                ManageCardViewModel.UiState uiState = (ManageCardViewModel.UiState) obj;
                int i = AccountDetailsCreditCardActivity.stability;
                // While loading, nothing changes, so the banner state from the last completed load
                // stays on screen.
                if (!uiState.getLoading()) {
                    if (uiState.getProblems() == null) {
                        // Picks the card info for this account from the loaded cards and the
                        // maybe-later choices; null means no banner applies and leads to hiding
                        // all four banner views below.
                        CreditChoosePinBannerItem creditChoosePinAccountDetailsCardInfo = ManageCreditCardUtilKt.getCreditChoosePinAccountDetailsCardInfo(accountDetailsCreditCardActivity.getAccountNumber(), uiState.getCreditCardsInfo(), uiState.getCreditChoosePinMaybeLater());
                        if (creditChoosePinAccountDetailsCardInfo != null) {
                            String pinChangeType = creditChoosePinAccountDetailsCardInfo.getPinChangeType();
                            String countDown = creditChoosePinAccountDetailsCardInfo.getCountDown();
                            boolean isMaybeLater = creditChoosePinAccountDetailsCardInfo.isMaybeLater();
                            // The three predicates are tested in this order below, so when more
                            // than one is true the simple banner wins over the countdown, and the
                            // countdown wins over maybe-later.
                            boolean shouldShowSimpleChoosePinCreditBanner = ManageCreditCardUtilKt.shouldShowSimpleChoosePinCreditBanner(pinChangeType, countDown, isMaybeLater);
                            boolean shouldShowChoosePinCreditCountDownBanner = ManageCreditCardUtilKt.shouldShowChoosePinCreditCountDownBanner(countDown, isMaybeLater);
                            boolean shouldShowMaybeLaterCreditBanner = ManageCreditCardUtilKt.shouldShowMaybeLaterCreditBanner(pinChangeType, countDown, isMaybeLater);
                            if (shouldShowSimpleChoosePinCreditBanner) {
                                accountDetailsCreditCardActivity.bindChoosePinBanner(R.string.myaccounts_card_management_choose_pin_banner, 0, null);
                                // 0 is View.VISIBLE and 8 is View.GONE: the first three banner
                                // views show and the fourth stays hidden; only the countdown
                                // branch, which also wires choosePinBannerDismiss, shows all four.
                                accountDetailsCreditCardActivity.setChoosePinBannerVisibility(0, 0, 0, 8);
                                // Listener code 8 records the no-PIN banner analytics event and
                                // then opens choose-PIN.
                                accountDetailsCreditCardActivity.choosePinBannerAction.setOnClickListener(new CreditCardBannerClickListener(accountDetailsCreditCardActivity, 8));
                                return;
                            } else if (shouldShowChoosePinCreditCountDownBanner) {
                                // The countdown string fills the banner text, and a second string
                                // resource labels the dismiss control.
                                accountDetailsCreditCardActivity.bindChoosePinBanner(R.string.myaccounts_card_management_choose_pin_countdown_banner, R.string.myaccounts_card_management_choose_pin_dismiss, countDown);
                                accountDetailsCreditCardActivity.setChoosePinBannerVisibility(0, 0, 0, 0);
                                // Code 4 opens choose-PIN with its first flag true after an
                                // analytics event; code 5 asks the view model to dismiss the
                                // banner for this account number.
                                accountDetailsCreditCardActivity.choosePinBannerAction.setOnClickListener(new CreditCardBannerClickListener(accountDetailsCreditCardActivity, 4));
                                accountDetailsCreditCardActivity.choosePinBannerDismiss.setOnClickListener(new CreditCardBannerClickListener(accountDetailsCreditCardActivity, 5));
                                return;
                            } else if (shouldShowMaybeLaterCreditBanner) {
                                accountDetailsCreditCardActivity.bindChoosePinBanner(R.string.myaccounts_card_management_choose_pin_maybe_later_banner, 0, null);
                                accountDetailsCreditCardActivity.setChoosePinBannerVisibility(0, 0, 0, 8);
                                // Code 3 opens choose-PIN with both flags false and sends no
                                // analytics.
                                accountDetailsCreditCardActivity.choosePinBannerAction.setOnClickListener(new CreditCardBannerClickListener(accountDetailsCreditCardActivity, 3));
                                return;
                            } else {
                                // When card info exists but no predicate matches, the banner views
                                // keep whatever visibility they already had.
                                return;
                            }
                        }
                        // Reached only when no card info was found for this account: hides all
                        // four banner views.
                        accountDetailsCreditCardActivity.setChoosePinBannerVisibility(8, 8, 8, 8);
                        return;
                    } else if (uiState.getProblems() != null) {
                        // Shows the problems in an error dialog, then tells the view model they
                        // were consumed.
                        ErrorDialogFragment.Companion.show(uiState.getProblems(), accountDetailsCreditCardActivity.getSupportFragmentManager());
                        accountDetailsCreditCardActivity.manageCardViewModel.consumeProblems();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 1:
                FeatureHighlight featureHighlight = (FeatureHighlight) obj;
                int i2 = AccountDetailsCreditCardActivity.stability;
                if (featureHighlight != null) {
                    // The element id must match exactly here, while the cash-back check below
                    // ignores case.
                    boolean equals = "transactionGlossaryFeature".equals(featureHighlight.getElementId());
                    // The glossary highlight also needs the transactions tab selected and the
                    // account rules allowing the glossary; if either fails, the glossary id falls
                    // through to the cash-back check, which it does not match.
                    if (accountDetailsCreditCardActivity.tabController.isSelectedTab("TAB_TRANSACTIONS")
                            && accountDetailsCreditCardActivity.getRules().getAccountRules().shouldShowTransactionGlossary(accountDetailsCreditCardActivity.getAccount())
                            && equals) {
                        // Posts after 200 ms on a new Handler bound to the current thread's
                        // looper; AccountDetailsDeferredTask code 0 then looks up the glossary
                        // view and highlights it only if it is shown.
                        new Handler().postDelayed(new AccountDetailsDeferredTask(accountDetailsCreditCardActivity, 0), 200L);
                        return;
                    }
                    if ("redeemCashBack".equalsIgnoreCase(featureHighlight.getElementId())) {
                        // Same 200 ms delay; the posted task receives both the activity and the
                        // highlight.
                        new Handler().postDelayed(new com.adobe.marketing.mobile.internal.configuration.ConfigurationTaskRunnable(7, accountDetailsCreditCardActivity, featureHighlight), 200L);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                // The header fragment may not exist yet; in that case the flag is dropped, not
                // kept for later.
                TransactionHeaderFragment transactionHeaderFragment = accountDetailsCreditCardActivity.transactionHeaderFragment;
                if (transactionHeaderFragment != null) {
                    transactionHeaderFragment.bindOfferAvailable(bool);
                }
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int i3 = AccountDetailsCreditCardActivity.stability;
                FrameLayout frameLayout = (FrameLayout) accountDetailsCreditCardActivity.findViewById(R.id.loader_container);
                // Starts or stops the loader animation with the same flag that sets the
                // container's visibility; a null Boolean would throw when unboxed.
                ImageViewExtensionsKt.loopAnimation((ImageView) frameLayout.findViewById(R.id.loader), Boolean.valueOf(bool2.booleanValue()));
                // true shows the overlay (View.VISIBLE), false removes it from layout (View.GONE).
                frameLayout.setVisibility(bool2.booleanValue() ? 0 : 8);
                return;
        }
    }
}
