/*
 * Click listener that routes a tap on the forgot-password validation screen to the fragment, with
 * the id given at construction deciding the action. ForgotPasswordObserver passes ids 3 and 4 to
 * prepareNextFrameBinding, so cancelling and validating from the header come through here.
 */
package app.fendetro.callbacks;

import android.view.View;

import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment;
import com.norledex.otvc.viewmodel.OtvcViewModel;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int id;
    public final OtvcForgotPasswordValidationFragment fragment;

    public ForgotPasswordClickListener(OtvcForgotPasswordValidationFragment otvcForgotPasswordValidationFragment, int i) {
        this.id = i;
        this.fragment = otvcForgotPasswordValidationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        OtvcForgotPasswordValidationFragment otvcForgotPasswordValidationFragment = this.fragment;
        switch (i) {
            case 0:
                otvcForgotPasswordValidationFragment.getActiveModel().setTemporaryPasswordRequested();
                return;
            case 1:
                // Ids 1 and 2 differ only in the flag passed to onRequestOtvcCode: true for 1,
                // false for 2.
                otvcForgotPasswordValidationFragment.getListener().onRequestOtvcCode(true);
                return;
            case 2:
                otvcForgotPasswordValidationFragment.getListener().onRequestOtvcCode(false);
                return;
            case 3:
                otvcForgotPasswordValidationFragment.otvcValidationCancelled(view);
                return;
            // Id 4 and any other unlisted id choose the step from the active request type: a
            // temporary password goes to its callback, an OTVC goes to validateOtvc, and any other
            // type does nothing.
            default:
                if (otvcForgotPasswordValidationFragment.getActiveModel().getRequestCodeType() == OtvcViewModel.RequestCodeType.TEMP_PASSWORD) {
                    otvcForgotPasswordValidationFragment.temporaryPasswordCallback.onValidateTemporaryPassword();
                } else if (otvcForgotPasswordValidationFragment.getActiveModel().getRequestCodeType() == OtvcViewModel.RequestCodeType.OTVC) {
                    otvcForgotPasswordValidationFragment.validateOtvc();
                }
                return;
        }
    }
}
