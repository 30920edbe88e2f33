package clicklisteners;

import android.view.View;

import com.norledex.cdi.listeners.MyProfileFlowCallback;
import com.norledex.cdi.tools.MyProfileFlowGenerator;

/**
 * Cancel buttons of the profile editing flow; kind 0 cancels the address validation, 1 the edit,
 * 2 the alternate address. After the generator is destroyed the click does nothing.
 */
public final class MyProfileCancelClickListener implements View.OnClickListener {
    public final MyProfileFlowGenerator generator;
    public final int kind;

    public MyProfileCancelClickListener(MyProfileFlowGenerator generator, int kind) {
        this.generator = generator;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyProfileFlowCallback listener = generator.getListener();
        if (listener == null) {
            return;
        }
        switch (kind) {
            case 0:
                listener.onCancelValidateCustomerAddress();
                return;
            case 1:
                listener.onCancel();
                return;
            default:
                listener.onCancelAlternateAddress();
        }
    }
}
