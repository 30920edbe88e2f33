/*
 * Lets one listener class run the creation-time setup for many activities. Each instance is bound
 * to an activity and an integer mode. When the activity's context becomes available, the mode
 * picks which activity type the activity is cast to so that its inject() method can run. Mode 8
 * instead sets up the activity's AppCompat delegate from saved state. Callers must pair each
 * activity with the mode for its own type, because the cast happens only when the callback fires
 * and a mismatch then throws ClassCastException.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.norledex.accounts.gic.ui.Hilt_AccountDetailsGicActivity;
import com.norledex.accounts.mortgage.ui.Hilt_AccountDetailsMortgageActivity;
import com.norledex.accountstiers.ui.landing.Hilt_AccountsTiersLandingActivity;
import com.norledex.alerts.ui.Hilt_ManageAlertSubscriptionsActivity;
import com.norledex.android.mobi.banking.Hilt_DeepLinkActivity;
import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.app.alerts.Hilt_AlertsActivity;
import com.norledex.app.home.Hilt_LandingActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsMutualFundActivity;
import com.norledex.app.modules.accounts.activities.AccountDetailsTransactionsActivity;
import com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity;
import com.norledex.app.modules.accounts.activities.Hilt_CipsDrillDownActivity;
import com.norledex.app.modules.accounts.activities.Hilt_GiftCertificateDetailsActivity;
import com.norledex.app.modules.accounts.activities.Hilt_MerchantInfoActivity;
import com.norledex.app.modules.accounts.activities.Hilt_ReplaceLostStolenCardActivity;
import com.norledex.app.modules.activatecard.Hilt_ActivateCardActivity;
import com.norledex.app.modules.managedebitcard.Hilt_ManageMyCardMenuActivity;
import com.norledex.app.modules.welvilia.activity.Hilt_WelviLiaActivity;
import com.norledex.app.modules.welvilia.activity.Hilt_WelviLiaSettingsActivity;
import com.norledex.app.modules.solutions.SolutionsActivity;
import com.norledex.app.modules.systemaccess.NicknameActivity;
import com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity;
import com.norledex.rallaren.receivemoney.Hilt_RallarenReceiveMoneyActivity;
import com.norledex.otvc.verification.ui.Hilt_OtvcActivity;
import com.norledex.profile.ui.Hilt_ProfileActivity;
import com.norledex.upcomingtransactions.ui.Hilt_UpcomingTransactionsActivity;

/**
 * Holds no state beyond its two final fields, so one instance serves exactly one activity.
 */
public final class ActivityInjector implements OnContextAvailableListener {

    /**
     * Selects the branch in onContextAvailable: values 0 to 28 each name one branch, and any other
     * value takes the default branch.
     */
    public final int mode;
    /**
     * Receives the setup call, so its runtime class must match the type that mode casts to.
     */
    public final AppCompatActivity activity;

    public ActivityInjector(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * The context argument is not read; all work goes through the stored activity, and each branch
     * returns right after its single call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Dispatch is a plain lookup on mode, and no branch falls through to another.
        switch (mode) {
            case 0:
                ((Hilt_OtvcActivity) activity).inject();
                return;
            case 1:
                ((Hilt_RallarenReceiveMoneyActivity) activity).inject();
                return;
            case 2:
                ((Hilt_AccountDetailsMortgageActivity) activity).inject();
                return;
            case 3:
                ((Hilt_ProfileActivity) activity).inject();
                return;
            case 4:
                ((Hilt_UpcomingTransactionsActivity) activity).inject();
                return;
            case 5:
                ((SolutionsActivity) activity).inject();
                return;
            case 6:
                ((NicknameActivity) activity).inject();
                return;
            case 7:
                ((PrivacyAndLegalActivity) activity).inject();
                return;
            // The only branch that does not inject; it works on any AppCompatActivity because it
            // needs no cast.
            case 8: {
                // Restores the AppCompat delegate from the saved state registry
                AppCompatDelegate delegate = activity.getDelegate();
                // The AppCompat view factory has to be installed before onCreate and before any
                // layout is inflated, or views inflated from XML miss AppCompat's widget
                // substitutions.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the Bundle saved under this key and removes
                // it from the registry, so it yields null on a fresh start and on any later call
                // for the same key; the delegate then starts with no saved state.
                delegate.onCreate(activity.getSavedStateRegistry()
                        .consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }
            case 9:
                ((Hilt_AccountDetailsGicActivity) activity).inject();
                return;
            case 10:
                ((Hilt_AccountsTiersLandingActivity) activity).inject();
                return;
            case 11:
                ((Hilt_ManageAlertSubscriptionsActivity) activity).inject();
                return;
            case 12:
                ((Hilt_DeepLinkActivity) activity).inject();
                return;
            case 13:
                ((MainActivity) activity).inject();
                return;
            case 14:
                ((Hilt_AlertsActivity) activity).inject();
                return;
            case 15:
                ((Hilt_LandingActivity) activity).inject();
                return;
            case 16:
                ((AccountDetailsActivity) activity).inject();
                return;
            case 17:
                ((AccountDetailsCreditCardActivity) activity).inject();
                return;
            case 18:
                ((AccountDetailsDepositActivity) activity).inject();
                return;
            case 19:
                ((AccountDetailsMutualFundActivity) activity).inject();
                return;
            case 20:
                ((AccountDetailsTransactionsActivity) activity).inject();
                return;
            case 21:
                ((AccountDfaHelperActivity) activity).inject();
                return;
            case 22:
                ((Hilt_CipsDrillDownActivity) activity).inject();
                return;
            case 23:
                ((Hilt_GiftCertificateDetailsActivity) activity).inject();
                return;
            case 24:
                ((Hilt_MerchantInfoActivity) activity).inject();
                return;
            case 25:
                ((Hilt_ReplaceLostStolenCardActivity) activity).inject();
                return;
            case 26:
                ((Hilt_ActivateCardActivity) activity).inject();
                return;
            case 27:
                ((Hilt_ManageMyCardMenuActivity) activity).inject();
                return;
            case 28:
                ((Hilt_WelviLiaActivity) activity).inject();
                return;
            // Covers mode 29 and every unlisted value, including negatives, so a wrong mode shows
            // up here as a ClassCastException rather than passing silently.
            default:
                ((Hilt_WelviLiaSettingsActivity) activity).inject();
                return;
        }
    }
}
