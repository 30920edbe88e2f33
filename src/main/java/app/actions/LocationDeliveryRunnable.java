package app.actions;

import android.os.Bundle;

import com.norledex.otvc.fragment.OtvcValidationFragment;
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity;
import com.norledex.tools.system.AccessibilityUtils;

/**
 * One Runnable for several posted steps; kind picks the step and how the two objects are cast.
 * Kind 1: once an auto-filled verification code is in place, the OTVC screen validates it, unless
 * the field no longer holds that code. Kind 4: after a destination change of the receive-money
 * screen, its "header" argument (a string resource id) is announced for accessibility.
 */
public final class LocationDeliveryRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public LocationDeliveryRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                OtvcValidationFragment fragment = (OtvcValidationFragment) this.first;
                String code = (String) this.second;
                if (fragment.verificationCodeView != null && code.equals(String.valueOf(fragment.verificationCodeView.getText()))) {
                    fragment.validateOtvc();
                }
                return;
            }
            case 4: {
                // A null bundle or a missing header does nothing.
                Bundle arguments = (Bundle) this.first;
                RallarenReceiveMoneyActivity activity = (RallarenReceiveMoneyActivity) this.second;
                Object header = arguments != null ? arguments.get("header") : null;
                if (header != null) {
                    AccessibilityUtils.makeAccessibilityAnnouncement(activity.getApplicationContext(), activity.getResources().getString((Integer) header));
                }
                return;
            }
            default:
                return;
        }
    }
}
