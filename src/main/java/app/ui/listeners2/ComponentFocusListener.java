/*
 * Relays view focus changes to one of two targets chosen by kind. Kind 0 updates a frequency-end
 * component and clicks the view when it gains focus, while any other kind tells a password
 * fragment's view model whether to show its criteria block.
 */
package app.ui.listeners2;

import android.view.View;

import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment;

import kotlin.reflect.KProperty;

public final class ComponentFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public ComponentFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object localTarget = this.target;
        switch (this.kind) {
            case 0:
                int flag = FrequencyEndComponentView.DEFAULT_FLAG;
                ((FrequencyEndComponentView) localTarget).setFocus(hasFocus);
                if (hasFocus) {
                    // The click is only triggered on gaining focus, so losing focus never clicks.
                    view.performClick();
                }
                return;
            // Every kind other than 0 lands here, and the target must then be the password
            // fragment.
            default:
                ((ResetPasswordStepTwoFragment) localTarget).getViewModel().updatePasswordCriteriaBlockVisibility(hasFocus);
                return;
        }
    }
}
