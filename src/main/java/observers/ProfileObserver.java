package observers;

import androidx.lifecycle.Observer;

import com.norledex.cdi.fragments.AlternateAddressFragment;
import com.norledex.cdi.fragments.EditAddressFragment;

/**
 * Active-customer observer of the my-profile address panels: when the customer changes, the
 * panel's form is bound again. Kind 5 is the alternate address panel, 6 the edit address panel.
 */
public final class ProfileObserver implements Observer<Object> {
    public final Object fragment;
    public final int kind;

    public ProfileObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object customer) {
        switch (kind) {
            case 5:
                ((AlternateAddressFragment) fragment).alternateAddressBinding.setCustomer((com.norledex.ebanking.models.systemaccess.cdi.Customer) customer);
                ((AlternateAddressFragment) fragment).alternateAddressBinding.invalidateAll();
                return;
            default:
                ((EditAddressFragment) fragment).editAddressBinding.invalidateAll();
        }
    }
}
