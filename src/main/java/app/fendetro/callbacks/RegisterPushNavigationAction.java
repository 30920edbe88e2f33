/*
 * Callback for the push nickname security hub fragment whose behavior depends on the id given at
 * construction. 0 goes back, 1 shows a long error toast, and any other id finishes the activity.
 * Each branch returns Unit, and the back and finish branches do nothing when the fragment has no
 * activity.
 */
package app.fendetro.callbacks;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.norledex.framework.tools.BurntToast;
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class RegisterPushNavigationAction implements Function0 {
    /**
     * 0 and 1 are the only values with their own branch; any other id finishes the activity.
     */
    public final int id;
    public final OtvcRegisterPushNicknameSecurityHubFragment fragment;

    public RegisterPushNavigationAction(OtvcRegisterPushNicknameSecurityHubFragment otvcRegisterPushNicknameSecurityHubFragment, int i) {
        this.id = i;
        this.fragment = otvcRegisterPushNicknameSecurityHubFragment;
    }

    @Override
    public final Object invoke() {
        OtvcRegisterPushNicknameSecurityHubFragment otvcRegisterPushNicknameSecurityHubFragment = this.fragment;
        switch (this.id) {
            case 0:
                KProperty[] kPropertyArr = OtvcRegisterPushNicknameSecurityHubFragment.$$delegatedProperties;
                ComponentActivity activity = otvcRegisterPushNicknameSecurityHubFragment.getActivity();
                if (activity != null) {
                    // Goes through the activity's own back handling, unlike the default branch,
                    // which closes the activity with finish.
                    activity.onBackPressed();
                }
                return Unit.INSTANCE;
            case 1:
                KProperty[] kPropertyArr2 = OtvcRegisterPushNicknameSecurityHubFragment.$$delegatedProperties;
                // The message is a fixed resource string, so the toast carries no detail of what
                // failed.
                BurntToast.makeText(otvcRegisterPushNicknameSecurityHubFragment.getContext(), com.norledex.otvc.R.string.otvc_register_push_nickname_securityhub_toast_error, Toast.LENGTH_LONG).show();
                return Unit.INSTANCE;
            default:
                KProperty[] kPropertyArr3 = OtvcRegisterPushNicknameSecurityHubFragment.$$delegatedProperties;
                Activity activity2 = otvcRegisterPushNicknameSecurityHubFragment.getActivity();
                if (activity2 != null) {
                    // Ends the whole activity, not just this fragment.
                    activity2.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
