package clicklisteners;

import android.view.View;

import com.norledex.cdi.listeners.MyProfileFlowCallback;
import com.norledex.cdi.tools.MyProfileFlowGenerator;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;

/**
 * Address buttons of the profile editing flow; kind 0 saves the address, 1 validates it. After the
 * generator is destroyed the click does nothing.
 */
public final class CustomerAddressClickListener implements View.OnClickListener {
    public final MyProfileFlowGenerator generator;
    public final CustomerAddressType addressType;
    public final int kind;

    public CustomerAddressClickListener(MyProfileFlowGenerator generator, CustomerAddressType addressType, int kind) {
        this.generator = generator;
        this.addressType = addressType;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MyProfileFlowCallback listener = generator.getListener();
        if (listener == null) {
            return;
        }
        if (kind == 0) {
            listener.onSaveCustomerAddress(addressType);
        } else {
            listener.onSaveValidateCustomerAddress(addressType);
        }
    }
}
