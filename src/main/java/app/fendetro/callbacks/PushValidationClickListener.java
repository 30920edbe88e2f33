/*
 * Click handler for the push validation fragment, with the action chosen by the id given at
 * construction. Ids 0 and 1 both go back through the activity, and 2 asks the view model to
 * validate the OTVC request. Id 3 sends a code request, but first shows a confirmation dialog when
 * a registered device is known and not push-enabled. Any other id posts true to show the other
 * notification channels. Actions that need a banking activity do nothing when none is found.
 */
package app.fendetro.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;
import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus;
import com.norledex.ebanking.models.nga.DeviceResponse;
import com.norledex.otvc.fragment.OtvcValidationPushFragment;
import com.norledex.otvc.ui.views.OTVCConfirmationDialogHelper;

import kotlin.jvm.functions.Function0;

import app.actions.ActionSwitch;
import app.compose.callbacks.ActionRunner;

public final class PushValidationClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select specific actions; every other value takes the default branch.
     */
    public final int id;
    public final OtvcValidationPushFragment fragment;

    public PushValidationClickListener(OtvcValidationPushFragment otvcValidationPushFragment, int i) {
        this.id = i;
        this.fragment = otvcValidationPushFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        OtvcValidationPushFragment otvcValidationPushFragment = this.fragment;
        switch (i) {
            case 0:
                ComponentActivity activity = otvcValidationPushFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    break;
                }
                break;
            case 1:
                ComponentActivity activity2 = otvcValidationPushFragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    break;
                }
                break;
            case 2:
                BankingActivity bankingActivity = ActivityExtensionsKt.getBankingActivity(otvcValidationPushFragment);
                if (bankingActivity != null) {
                    otvcValidationPushFragment.getViewModel().validateOtvcRequest(bankingActivity);
                    break;
                }
                break;
            case 3:
                DeviceResponse deviceResponse = otvcValidationPushFragment.getRegisterPushViewModel().getViewRegisteredDeviceSuccess().getValue();
                // The dialog replaces the direct send only when device data exists, its status is
                // not DEVICE_PUSH_ENABLED and a banking activity is found. The two callbacks are
                // ActionRunner 3 and ActionSwitch 4, and getHideOtherChannels is passed to the
                // dialog.
                if (deviceResponse != null && deviceResponse.getStatus() != DeviceRegistrationStatus.DEVICE_PUSH_ENABLED) {
                    BankingActivity bankingActivity4 = ActivityExtensionsKt.getBankingActivity(otvcValidationPushFragment);
                    if (bankingActivity4 != null) {
                        OTVCConfirmationDialogHelper.INSTANCE.show(bankingActivity4, (Function0) new ActionRunner(3, otvcValidationPushFragment, bankingActivity4), (Function0) new ActionSwitch(otvcValidationPushFragment, 4), otvcValidationPushFragment.getViewModel().getHideOtherChannels());
                        break;
                    }
                }
                // Reached when there is no device data, the device is already push-enabled, or no
                // banking activity was found for the dialog. The code is then sent directly if an
                // activity is found now.
                BankingActivity bankingActivity2 = ActivityExtensionsKt.getBankingActivity(otvcValidationPushFragment);
                if (bankingActivity2 != null) {
                    otvcValidationPushFragment.getViewModel().sendOtvcCodeRequest(bankingActivity2);
                }
                break;
            default:
                // postValue allows the update from any thread; observers receive the new value on
                // the main thread.
                otvcValidationPushFragment.getViewModel().getShowingOtherNotificationChannels().postValue(Boolean.TRUE);
                break;
        }
    }
}
