/*
 * Click listener for the OTVC validation screen whose id selects the action: id 0 requests a code
 * with flag true, id 1 calls validateOtvc, id 2 cancels using the clicked view, and any other id
 * requests a code with flag false. ValidationFragmentObserver passes ids 2 and 1 to
 * prepareNextFrameBinding.
 */
package app.fendetro.callbacks;

import android.view.View;

import com.norledex.otvc.fragment.OtvcValidationFragment;

public final class ValidationFragmentClickListener implements View.OnClickListener {
    public final int id;
    public final OtvcValidationFragment fragment;

    public ValidationFragmentClickListener(OtvcValidationFragment otvcValidationFragment, int i) {
        this.id = i;
        this.fragment = otvcValidationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
        OtvcValidationFragment otvcValidationFragment = this.fragment;
        switch (i) {
            case 0:
                otvcValidationFragment.getListener().onRequestOtvcCode(true);
                break;
            case 1:
                otvcValidationFragment.validateOtvc();
                break;
            case 2:
                otvcValidationFragment.otvcValidationCancelled(view);
                break;
            default:
                otvcValidationFragment.getListener().onRequestOtvcCode(false);
                break;
        }
    }
}
