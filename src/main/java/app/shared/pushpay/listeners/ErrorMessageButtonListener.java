package app.shared.pushpay.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Primary button of the push provisioning error screen: ends the flow as cancelled, as the
 * Google Pay error message screen does.
 */
public final class ErrorMessageButtonListener implements View.OnClickListener {
    private final Fragment fragment;

    public ErrorMessageButtonListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.requireActivity().setResult(Activity.RESULT_CANCELED);
        fragment.requireActivity().finish();
    }
}
