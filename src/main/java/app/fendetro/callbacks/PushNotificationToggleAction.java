/*
 * Function0 bound to the push nickname security-hub fragment that turns push notifications on or
 * off through the fragment's view model, passing the activity captured at construction. The id
 * picks the direction: ids 0 and 2 disable, and id 1 and any other id enable.
 */
package app.fendetro.callbacks;

import com.norledex.android.mobi.banking.main.activities.BankingActivity;
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PushNotificationToggleAction implements Function0 {
    public final int id;
    public final OtvcRegisterPushNicknameSecurityHubFragment fragment;
    public final BankingActivity activity;

    public PushNotificationToggleAction(OtvcRegisterPushNicknameSecurityHubFragment otvcRegisterPushNicknameSecurityHubFragment, BankingActivity bankingActivity, int i) {
        this.id = i;
        this.fragment = otvcRegisterPushNicknameSecurityHubFragment;
        this.activity = bankingActivity;
    }

    @Override
    public final Object invoke() {
        BankingActivity bankingActivity = this.activity;
        OtvcRegisterPushNicknameSecurityHubFragment otvcRegisterPushNicknameSecurityHubFragment = this.fragment;
        // Each branch returns Unit, so the action fits wherever a Kotlin () -> Unit is expected.
        switch (this.id) {
            case 0:
                KProperty[] kPropertyArr = OtvcRegisterPushNicknameSecurityHubFragment.$$delegatedProperties;
                // Uses the activity captured when the action was built, rather than looking one up
                // from the fragment at call time.
                otvcRegisterPushNicknameSecurityHubFragment.getViewModel().disablePushNotifications(bankingActivity);
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = OtvcRegisterPushNicknameSecurityHubFragment.$$delegatedProperties;
                otvcRegisterPushNicknameSecurityHubFragment.getViewModel().enablePushNotifications(bankingActivity);
                return Unit.INSTANCE;
            case 2:
                KProperty[] kPropertyArr3 = OtvcRegisterPushNicknameSecurityHubFragment.$$delegatedProperties;
                // Id 2 repeats id 0 and the default repeats id 1, so an id outside 0 to 2 enables
                // notifications rather than doing nothing.
                otvcRegisterPushNicknameSecurityHubFragment.getViewModel().disablePushNotifications(bankingActivity);
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr4 = OtvcRegisterPushNicknameSecurityHubFragment.$$delegatedProperties;
                otvcRegisterPushNicknameSecurityHubFragment.getViewModel().enablePushNotifications(bankingActivity);
                return Unit.INSTANCE;
        }
    }
}
