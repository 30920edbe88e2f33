package mobile.app.password.fragments;

import android.view.View;

import app.shared.password.callbacks.PasswordFlowCallbacks;

/**
 * Back button of the password information screen: hands the click to the host's back navigation.
 */
public final class InformationBackClickListener implements View.OnClickListener {
    public final BaseViewModelFragment fragment;

    public InformationBackClickListener(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PasswordFlowCallbacks listener = fragment.passwordChangeListener;
        if (listener != null) {
            listener.onBackNavigate(v);
        }
    }
}
