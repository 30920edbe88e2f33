/*
 * Handles clicks on the credit card details screen's banners and alerts. The action code picks the
 * step, and every step acts on the one activity given at construction. The codes cover dismissing
 * the virtual card banner and saving that choice, closing the locked card alert, and starting lost
 * or stolen card replacement. They also cover three ways of opening choose-PIN, dismissing the PIN
 * banner, starting card activation, and going back; any other code closes merchant info.
 */
package com.norledex.app.modules.accounts.activities;

import android.view.View;

import com.norledex.tools.basic.StringUtils;

import java.util.HashMap;
import java.util.List;

public final class CreditCardBannerClickListener implements View.OnClickListener {
    public final int action;
    public final AccountDetailsCreditCardActivity activity;

    public CreditCardBannerClickListener(AccountDetailsCreditCardActivity accountDetailsCreditCardActivity, int i) {
        this.action = i;
        this.activity = accountDetailsCreditCardActivity;
    }

    @Override
    public final void onClick(View view) {
        AccountDetailsCreditCardActivity accountDetailsCreditCardActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AccountDetailsCreditCardActivity.stability;
                // Hides all five virtual card banner views (8 is View.GONE) before the preferences
                // are updated.
                accountDetailsCreditCardActivity.setVirtualCardBannerVisibility(8, 8, 8, 8, 8);
                List<String> bannerCards = accountDetailsCreditCardActivity.getSessionInfo().getUserPreferences().getBannerCards();
                // Adds this banner id to the list that is written back and saved at the end of
                // this branch.
                bannerCards.add(accountDetailsCreditCardActivity.virtualCardBannerId);
                String bannerCardId = accountDetailsCreditCardActivity.virtualCardBannerId;
                // Reads the stored map with the generic type from BannerPreferencesTypeToken; a
                // missing entry yields a new empty map.
                HashMap hashMap = (HashMap) accountDetailsCreditCardActivity.getPreferences().getObject("pref_virtual_card_issuance_banner", new BannerPreferencesTypeToken().getType());
                if (hashMap == null) {
                    hashMap = new HashMap();
                }
                // If the user preferences list this id, only the session-level dismissed flag is
                // set; otherwise the map read above is stored again under the same key.
                if (accountDetailsCreditCardActivity.getSessionInfo().getUserPreferences().getBannerCards().contains(bannerCardId)) {
                    accountDetailsCreditCardActivity.getSessionInfo().getSessionPreferences().setBannerDismissed(true);
                } else {
                    accountDetailsCreditCardActivity.getPreferences().setObject("pref_virtual_card_issuance_banner", hashMap);
                }
                // Writes the list back and then persists the user preferences, so the dismissal
                // outlasts this screen.
                accountDetailsCreditCardActivity.getSessionInfo().getUserPreferences().setBannerCards(bannerCards);
                accountDetailsCreditCardActivity.getSessionInfo().saveUserPreferences();
                return;
            case 1:
                int i2 = AccountDetailsCreditCardActivity.stability;
                accountDetailsCreditCardActivity.getMyAccountDetailsAnalytics().trackMyAccountDetailsLockedCardAlertAction(accountDetailsCreditCardActivity.getAccountType());
                // Records the analytics event before hiding the locked card alert.
                accountDetailsCreditCardActivity.updateLockedCardAlert(false);
                return;
            case 2:
                int i3 = AccountDetailsCreditCardActivity.stability;
                // Hides the alerts before starting the replacement confirmation.
                accountDetailsCreditCardActivity.hideAlerts();
                accountDetailsCreditCardActivity.replaceCardLauncher.launchReplaceLostStolenCardConfirmation(accountDetailsCreditCardActivity.accountDetailsHelper);
                return;
            case 3:
                int i4 = AccountDetailsCreditCardActivity.stability;
                // Both flags false, as from the maybe-later banner; code 4 passes true as the
                // first flag and code 8 adds an analytics event.
                accountDetailsCreditCardActivity.launchChoosePin(false, false);
                return;
            case 4:
                int i5 = AccountDetailsCreditCardActivity.stability;
                accountDetailsCreditCardActivity.getMyAccountDetailsAnalytics().trackDigitalPinViewInstructionsAction();
                accountDetailsCreditCardActivity.launchChoosePin(true, false);
                return;
            case 5:
                accountDetailsCreditCardActivity.manageCardViewModel.onCreditPinDismissBanner(accountDetailsCreditCardActivity.getAccountNumber());
                return;
            case 6:
                // Activation is offered only when the card management helper has a non-empty
                // message code for this account; otherwise the click does nothing.
                String messageCode = accountDetailsCreditCardActivity.cardManagementHelper.getActivateCardParam(accountDetailsCreditCardActivity.getAccountNumber()).getMessageCode();
                if (StringUtils.isNotEmpty(messageCode)) {
                    // The view model decides from the message code whether activation includes
                    // choosing a PIN; that answer adds an analytics event and is passed on to the
                    // confirmation.
                    boolean hasActivationChoosePin = accountDetailsCreditCardActivity.manageCardViewModel.hasActivationChoosePin(messageCode);
                    if (hasActivationChoosePin) {
                        accountDetailsCreditCardActivity.getMyAccountDetailsAnalytics().trackDigitalPinActivateCardBannerAction();
                    }
                    accountDetailsCreditCardActivity.activateCardLauncher.showActivateCardConfirmation(messageCode, false, true, hasActivationChoosePin, false, accountDetailsCreditCardActivity);
                    return;
                }
                return;
            case 7:
                int i6 = AccountDetailsCreditCardActivity.stability;
                accountDetailsCreditCardActivity.onBackPressed();
                return;
            case 8:
                int i7 = AccountDetailsCreditCardActivity.stability;
                accountDetailsCreditCardActivity.getMyAccountDetailsAnalytics().trackDigitalPinNoPinBannerAction();
                accountDetailsCreditCardActivity.launchChoosePin(false, false);
                return;
            default:
                // Reached by any code other than 0 to 8.
                accountDetailsCreditCardActivity.accountDetailsHelper.closeMerchantPricingAndMerchantInfo();
                return;
        }
    }
}
