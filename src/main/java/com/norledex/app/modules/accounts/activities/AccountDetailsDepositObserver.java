/*
 * Observes LiveData values and picks its behaviour from the `kind` fixed at construction, casting
 * both `target` and the value to match. Kind 0 reacts to a FeatureHighlight on the deposit details
 * screen, either spotlighting the account-information tab or collapsing the app bar, scrolling the
 * information list to the linked-cards row and scheduling a follow-up task. Kind 1 reacts to
 * loaded AccountDetails by opening the wire-transfer page in the web activity and then pausing the
 * session timers. Any other kind forwards the value to a MediatorLiveData.
 */
package com.norledex.app.modules.accounts.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.dispatch2.DispatchTask;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.extensions.FeatureHighlightExtensionsKt;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.android.mobi.banking.modules.web.GenericWebView;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.data.model.AccountDetails;
import com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.SERVICES;
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight;
import com.google.android.material.appbar.AppBarLayout;

public final class AccountDetailsDepositObserver implements Observer
{
    public final int kind;

    public final Object target;

    public AccountDetailsDepositObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Each branch casts `target` and `value` to its own types, so a kind paired with the wrong
        // kind of target throws ClassCastException on the first change.
        switch (kind) {
            case 0: {
                FeatureHighlight featureHighlight = (FeatureHighlight) value;
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                AccountDetailsDepositActivity accountDetailsDepositActivity = (AccountDetailsDepositActivity) target;
                // A null highlight does nothing, and so does a highlight whose element id matches
                // neither of the two ids below.
                if (featureHighlight != null) {
                    String elementId = featureHighlight.getElementId();
                    if (elementId.equals("gPayDebitAccountInfo")) {
                        FeatureHighlightExtensionsKt.launchFeatureHighlight(accountDetailsDepositActivity, accountDetailsDepositActivity.findViewById(R.id.deposit_account_information_tab));
                        return;
                    }
                    if (elementId.equals("gPayDebitEntryPoint")) {
                        AppBarLayout appBarLayout = (AppBarLayout)accountDetailsDepositActivity.findViewById(R.id.appbar_layout);
                        if (appBarLayout != null) {
                            appBarLayout.setExpanded(false);
                        }
                        DepositAccountInformationFragment accountInformationFragment = accountDetailsDepositActivity.getInformationFragment();
                        // The same position is used both for the immediate scroll and by the
                        // delayed task, so both act on the linked-cards row.
                        int itemPositionFromId = accountInformationFragment.getAdapter().findItemPositionByUniqueId(R.id.account_linked_cards);
                        accountInformationFragment.getRecyclerView().scrollToPosition(itemPositionFromId);
                        // The task (kind 4) runs 500 ms later on the looper of the thread that
                        // called onChanged, after scrollToPosition has already been requested.
                        new Handler().postDelayed(new DispatchTask(accountDetailsDepositActivity, accountInformationFragment, itemPositionFromId, 4), 500L);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                AccountDetails accountDetails = (AccountDetails) value;
                int defaultInt = AccountDetailsDepositActivity.DEFAULT_INT;
                AccountDetailsDepositActivity accountDetailsDepositActivity2 = (AccountDetailsDepositActivity) target;
                // Nothing is launched unless the details carry wire-transfer data.
                if (accountDetails != null && accountDetails.getWireTransferDetails() != null) {
                    // The two parts are joined with no separator: a base of "B" and a path of "/p"
                    // give "B/p".
                    String url = SERVICES.getEnvironment().getOnlineBankingBaseUrl() + accountDetailsDepositActivity2.accountViewModel2.getWireTransferFullUrl();
                    String title = null;
                    // Only the "en" and "fr" locale codes pick a title. Any other code, or a null
                    // one, leaves `title` null, and the null is stored under ARG_TITLE.
                    if (accountDetailsDepositActivity2.localeCode != null && accountDetailsDepositActivity2.localeCode.equals("en")) {
                        title = accountDetails.getWireTransferDetails().getMastHeadTitle().getEn();
                    } else if (accountDetailsDepositActivity2.localeCode != null && accountDetailsDepositActivity2.localeCode.equals("fr")) {
                        title = accountDetails.getWireTransferDetails().getMastHeadTitle().getFr();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ARG_LAUNCH", GenericWebView.INSTANCE);
                    bundle.putSerializable("ARG_URL", url);
                    bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.getId());
                    bundle.putString("ARG_TITLE", title);
                    bundle.putBoolean("IS_FROM_WIRE_TRANSFER", true);
                    bundle.putSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.BACK);
                    bundle.putBoolean("SMART_SEARCH", false);
                    bundle.putBoolean("NEW_NAV_ICONS", false);
                    // The bundle goes to the web activity's launcher action with request code 0.
                    ActivityExtensionsKt.navigateLauncherAction(accountDetailsDepositActivity2, "com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0);
                    // The timers are paused only after navigation has been requested, and only on
                    // the wire-transfer path.
                    accountDetailsDepositActivity2.sessionIntegration5.pauseTimers();
                    return;
                }
                return;
            }
            default:
                ((MediatorLiveData) target).postValue((FeatureHighlight) value);
                return;
        }
    }
}
