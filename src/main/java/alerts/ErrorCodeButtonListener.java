package alerts;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.interfaces.AlertFragmentButtonCallback;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * Button listener of an error alert: the alert closes, and an activity that handles alert actions
 * is told which button was pressed for the alert's error code.
 */
public final class ErrorCodeButtonListener implements View.OnClickListener {

    public final SimpleAlertFragment alert;
    public final String code;
    public final int kind;

    public ErrorCodeButtonListener(SimpleAlertFragment alert, String code, int kind) {
        this.alert = alert;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The activity is read before dismissing, while the alert is still attached.
        FragmentActivity activity = alert.getActivity();
        alert.dismiss();
        if (activity instanceof AlertFragmentButtonCallback) {
            ((AlertFragmentButtonCallback) activity).onAlertFragmentAction(code, view);
        }
    }
}
