/*
 * LiveData observer for the forgot-password validation fragment that reacts either to a change in
 * the requested code type or to an incoming verification code, depending on the id fixed at
 * construction. Id 0 expects a RequestCodeType and moves the dialog header to its next frame,
 * scrolling to and focusing the verify block for OTVC. Any other id expects a String code, which
 * it writes into the verification field before posting a follow-up ActionRunnable.
 */
package app.fendetro.callbacks;

import androidx.lifecycle.Observer;

import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.views.ClearableEditTextComponent;
import com.norledex.otvc.fragment.OtvcForgotPasswordValidationFragment;
import com.norledex.otvc.presenter.OtvcBaseValidationPresenter;
import com.norledex.otvc.viewmodel.OtvcViewModel;
import com.norledex.tools.basic.StringUtils;

public final class ForgotPasswordObserver implements Observer {
    /**
     * 0 means the observed value is a RequestCodeType and any other id means it is a String code,
     * so the LiveData must match or the cast in onChanged fails.
     */
    public final int id;
    public final OtvcForgotPasswordValidationFragment fragment;

    public ForgotPasswordObserver(OtvcForgotPasswordValidationFragment otvcForgotPasswordValidationFragment, int id) {
        this.id = id;
        this.fragment = otvcForgotPasswordValidationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.id;
        OtvcForgotPasswordValidationFragment otvcForgotPasswordValidationFragment = this.fragment;
        switch (i) {
            case 0:
                OtvcViewModel.RequestCodeType requestCodeType = (OtvcViewModel.RequestCodeType) value;
                // For OTVC the screen is scrolled and the verify block focused first. OTVC and
                // TEMP_PASSWORD then install the same next-frame header, built from click
                // listeners 3 and 4.
                if (requestCodeType == OtvcViewModel.RequestCodeType.OTVC) {
                    otvcForgotPasswordValidationFragment.scrollToBottom();
                    otvcForgotPasswordValidationFragment.forgotPasswordBinding.stubContactMethods.verifyBlock.requestFocus();
                    BindingDialogHeaderModel bindingDialogHeaderModelPrepareNextFrameBinding = otvcForgotPasswordValidationFragment.prepareNextFrameBinding(new ForgotPasswordClickListener(otvcForgotPasswordValidationFragment, 3), new ForgotPasswordClickListener(otvcForgotPasswordValidationFragment, 4));
                    otvcForgotPasswordValidationFragment.frameBinding.setModel(bindingDialogHeaderModelPrepareNextFrameBinding);
                    return;
                }
                if (requestCodeType == OtvcViewModel.RequestCodeType.TEMP_PASSWORD) {
                    BindingDialogHeaderModel bindingDialogHeaderModelPrepareNextFrameBinding2 = otvcForgotPasswordValidationFragment.prepareNextFrameBinding(new ForgotPasswordClickListener(otvcForgotPasswordValidationFragment, 3), new ForgotPasswordClickListener(otvcForgotPasswordValidationFragment, 4));
                    otvcForgotPasswordValidationFragment.frameBinding.setModel(bindingDialogHeaderModelPrepareNextFrameBinding2);
                    return;
                }
                // Any other type, including null, only matters for small-business users. With no
                // presenter, or one that is not small business, nothing changes; otherwise the
                // temporary-password and contact-method blocks are shown.
                OtvcBaseValidationPresenter otvcBaseValidationPresenter = otvcForgotPasswordValidationFragment.presenter;
                if (otvcBaseValidationPresenter == null || !otvcBaseValidationPresenter.isSmallBusiness()) {
                    return;
                }
                otvcForgotPasswordValidationFragment.getActiveModel().getOtvcDataModel().setTemporaryBlockPasswordVisible(true);
                otvcForgotPasswordValidationFragment.getActiveModel().getOtvcDataModel().setForgotPasswordContactMethodBlockVisible(true);
                return;
            default:
                String code = (String) value;
                // The code is ignored unless the active request type is OTVC and StringUtils
                // reports the string as non-empty.
                if (OtvcViewModel.RequestCodeType.OTVC == otvcForgotPasswordValidationFragment.getActiveModel().getRequestCodeType() && StringUtils.isNotEmpty(code)) {
                    ClearableEditTextComponent clearableEditTextComponent = otvcForgotPasswordValidationFragment.forgotPasswordBinding.stubContactMethods.verificationCode;
                    clearableEditTextComponent.setText(code);
                    // The follow-up is posted on the field 200 ms later, so it runs after the text
                    // set above and receives the same code.
                    clearableEditTextComponent.postDelayed(new ActionRunnable(otvcForgotPasswordValidationFragment, 0, code, clearableEditTextComponent), 200L);
                    return;
                }
                return;
        }
    }
}
