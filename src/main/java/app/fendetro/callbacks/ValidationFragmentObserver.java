/*
 * LiveData observer for the general validation fragment that reacts either to the requested code
 * type or to an incoming code, according to the id set at construction. Id 0 expects a
 * RequestCodeType and, only for OTVC, installs the next-frame header built from click listeners 2
 * and 1. Any other id expects a String code and, while OTVC is the active request type, fills the
 * verification view and posts a follow-up.
 */
package app.fendetro.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.otvc.fragment.OtvcValidationFragment;
import com.norledex.otvc.viewmodel.OtvcViewModel;
import com.norledex.tools.basic.StringUtils;

import app.actions.LocationDeliveryRunnable;

public final class ValidationFragmentObserver implements Observer {
    /**
     * 0 treats the observed value as a RequestCodeType and any other id treats it as a String, so
     * a mismatched LiveData would fail the cast.
     */
    public final int id;
    public final OtvcValidationFragment fragment;

    public ValidationFragmentObserver(OtvcValidationFragment otvcValidationFragment, int id) {
        this.id = id;
        this.fragment = otvcValidationFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int i = this.id;
        OtvcValidationFragment otvcValidationFragment = this.fragment;
        switch (i) {
            case 0:
                OtvcViewModel.RequestCodeType requestCodeType = (OtvcViewModel.RequestCodeType) value;
                if (requestCodeType == OtvcViewModel.RequestCodeType.OTVC) {
                    BindingDialogHeaderModel bindingDialogHeaderModelPrepareNextFrameBinding = otvcValidationFragment.prepareNextFrameBinding(new ValidationFragmentClickListener(otvcValidationFragment, 2), new ValidationFragmentClickListener(otvcValidationFragment, 1));
                    otvcValidationFragment.frameBinding.setModel(bindingDialogHeaderModelPrepareNextFrameBinding);
                    return;
                }
                // Any other request type, including null, leaves the header unchanged.
                return;
            default:
                String code = (String) value;
                if (OtvcViewModel.RequestCodeType.OTVC == otvcValidationFragment.getActiveModel().getRequestCodeType()) {
                    View view = otvcValidationFragment.verificationCodeView;
                    // The code is set only if the view exists, is visible and the code is
                    // non-empty. A hidden field is never filled.
                    if (view != null && view.getVisibility() == View.VISIBLE && StringUtils.isNotEmpty(code)) {
                        otvcValidationFragment.verificationCodeView.setText(code);
                        // The follow-up runs 200 ms later on the view's queue, after the text set
                        // above, and receives the same code.
                        otvcValidationFragment.verificationCodeView.postDelayed(new LocationDeliveryRunnable(1, otvcValidationFragment, code), 200L);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
