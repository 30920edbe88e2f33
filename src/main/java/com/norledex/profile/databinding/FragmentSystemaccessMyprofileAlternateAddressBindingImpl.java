/*
 * Implements the alternate-address binding with a small dirty-bit scheme. setCustomer and
 * setPresenter each set one bit and request a rebind; executeBindings later reads and clears the
 * bits, then updates only the parts of the screen that depend on changed inputs. Customer data
 * flows into the three text components and flows back through three inverse listeners that write
 * user edits into the customer's other address. The presenter supplies the province list, the
 * saved province used to pick the selected spinner entry, and a selection listener. After
 * construction, every access to the dirty bits is synchronized on the binding itself.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import shared.core.binding.adapters.component.ComponentBindingAdapters;
import shared.core.framework.spinner.SpinnerItemList;
import shared.core.models.address.AddressModel;
import shared.core.profile.presenter.AlternateAddressPresenter;
import shared.core.profile.presenter.ProvinceSelectionListener;
import shared.core.utils.text.StringUtils;

import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;

public class FragmentSystemaccessMyprofileAlternateAddressBindingImpl extends FragmentSystemaccessMyprofileAlternateAddressBinding {

    /**
     * Both are set to null in the static block: there are no included layouts and no views located
     * by id alone, so every bound view comes from its slot in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout, taken from bindings slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Walks customer, then addresses, then other address; if any link is null the edit is dropped
     * with no error. mCustomer is read when the callback fires, so the edit lands in whichever
     * customer is current at that moment.
     */
    private InverseBindingListener alternateAddressCityNamecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited city back to the customer's alternate address
            String callbackArg_0 = alternateAddressCityName.getContent();
            CustomerAddresses mCustomeraddresses = null;
            Customer mCustomer = FragmentSystemaccessMyprofileAlternateAddressBindingImpl.this.mCustomer;
            AddressModel mCustomeraddressesOtherAddress = null;

            if (mCustomer != null) {
                mCustomeraddresses = mCustomer.getAddresses();
                if (mCustomeraddresses != null) {
                    mCustomeraddressesOtherAddress = mCustomeraddresses.getOtherAddress();
                    if (mCustomeraddressesOtherAddress != null) {
                        mCustomeraddressesOtherAddress.setCity(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the city listener, ending in setPostalCode.
     */
    private InverseBindingListener alternateAddressPostalCodecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited postal code back to the customer's alternate address
            String callbackArg_0 = alternateAddressPostalCode.getContent();
            CustomerAddresses mCustomeraddresses = null;
            Customer mCustomer = FragmentSystemaccessMyprofileAlternateAddressBindingImpl.this.mCustomer;
            AddressModel mCustomeraddressesOtherAddress = null;

            if (mCustomer != null) {
                mCustomeraddresses = mCustomer.getAddresses();
                if (mCustomeraddresses != null) {
                    mCustomeraddressesOtherAddress = mCustomeraddresses.getOtherAddress();
                    if (mCustomeraddressesOtherAddress != null) {
                        mCustomeraddressesOtherAddress.setPostalCode(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk again, ending in setStreet.
     */
    private InverseBindingListener alternateAddressStreetNamecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited street back to the customer's alternate address
            String callbackArg_0 = alternateAddressStreetName.getContent();
            CustomerAddresses mCustomeraddresses = null;
            Customer mCustomer = FragmentSystemaccessMyprofileAlternateAddressBindingImpl.this.mCustomer;
            AddressModel mCustomeraddressesOtherAddress = null;

            if (mCustomer != null) {
                mCustomeraddresses = mCustomer.getAddresses();
                if (mCustomeraddresses != null) {
                    mCustomeraddressesOtherAddress = mCustomeraddresses.getOtherAddress();
                    if (mCustomeraddressesOtherAddress != null) {
                        mCustomeraddressesOtherAddress.setStreet(callbackArg_0);
                    }
                }
            }
        }
    };

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentSystemaccessMyprofileAlternateAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views, the root plus four inputs, into the array that the
        // private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileAlternateAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 street, 2 city, 3 province spinner, 4 postal code. Passing 0 local fields
        // means no observable objects are watched.
        super(bindingComponent, root, 0
            , (SimpleComponentView) bindings[2]
            , (SimpleComponentView) bindings[4]
            , (SpinnerComponent) bindings[3]
            , (SimpleComponentView) bindings[1]
            );
        this.alternateAddressCityName.setTag(null);
        this.alternateAddressPostalCode.setTag(null);
        this.alternateAddressProvinceName.setTag(null);
        this.alternateAddressStreetName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisation has just set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x4 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because 0x4 & 0x5 and 0x4 & 0x6 are
                // both non-zero, so the first pass fills the text, the listeners and the spinner.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial 0x4 before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 69 and 255 are the ids the setters announce through notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (69 == variableId) {
            setCustomer((Customer) variable);
        }
        else if (255 == variableId) {
            setPresenter((AlternateAddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5 but not 0x6, so a new customer refreshes the three text
            // components and leaves the spinner untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable AlternateAddressPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches only mask 0x6, so a new presenter rebuilds the spinner's items,
            // selection and listener without touching the text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reports a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer mCustomer = this.mCustomer;
        AlternateAddressPresenter mPresenter = this.mPresenter;
        CustomerAddresses mCustomeraddresses = null;
        AddressModel mCustomeraddressesOtherAddress = null;
        String mCustomeraddressesOtherAddressPostalCode = null;
        String mCustomeraddressesOtherAddressCity = null;
        String mCustomeraddressesOtherAddressStreet = null;
        SpinnerItemList<String> mPresenterProvinces = null;
        ProvinceSelectionListener mPresenterProvinceListener = null;
        AddressModel mPresenterAddressHolderAddress = null;
        String mPresenterAddressHolderAddressProvince = null;
        int mPresenterSelectedProvinderIndex = 0;

        // Each step is null-checked before the next. A missing customer, addresses or other
        // address leaves all three strings null, and the components then receive null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (mCustomer != null) {
                    mCustomeraddresses = mCustomer.getAddresses();
                }

                if (mCustomeraddresses != null) {
                    mCustomeraddressesOtherAddress = mCustomeraddresses.getOtherAddress();
                }

                if (mCustomeraddressesOtherAddress != null) {
                    mCustomeraddressesOtherAddressPostalCode = mCustomeraddressesOtherAddress.getPostalCode();
                    mCustomeraddressesOtherAddressCity = mCustomeraddressesOtherAddress.getCity();
                    mCustomeraddressesOtherAddressStreet = mCustomeraddressesOtherAddress.getStreet();
                }
        }
        // addressHolder is dereferenced without a check, so any presenter set here must have one.
        // With a null presenter, the items and listener stay null and the index stays 0, and
        // setSpinnerItems still runs with those values because its guard tests only the bits.
        if ((dirtyFlags & 0x6L) != 0 && mPresenter != null) {

                mPresenterProvinces = mPresenter.provinces;

                mPresenterAddressHolderAddress = mPresenter.addressHolder.getAddress();

                if (mPresenterAddressHolderAddress != null) {
                    mPresenterAddressHolderAddressProvince = mPresenterAddressHolderAddress.getProvince();
                    // Select the spinner entry matching the saved province, if any
                    if (StringUtils.isNotEmpty(mPresenterAddressHolderAddressProvince)) {
                        // Matching ignores case and stops at the first hit. For example, saved
                        // "Abc" against items where getItem(2) returns "ABC" gives index 2. With
                        // no match or an empty province, the index stays 0.
                        for (int index = 0; index < mPresenter.provinces.items.size() + 1; index++) {
                            if (mPresenterAddressHolderAddressProvince.equalsIgnoreCase(mPresenter.provinces.getItem(index))) {
                                mPresenterSelectedProvinderIndex = index;
                                break;
                            }
                        }
                    }
                }
                // A new listener object is built on every presenter pass and is tied to the
                // presenter current at that pass.
                mPresenterProvinceListener = new ProvinceSelectionListener(mPresenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ComponentBindingAdapters.setComponentText(this.alternateAddressCityName, mCustomeraddressesOtherAddressCity);
            ComponentBindingAdapters.setComponentText(this.alternateAddressPostalCode, mCustomeraddressesOtherAddressPostalCode);
            ComponentBindingAdapters.setComponentText(this.alternateAddressStreetName, mCustomeraddressesOtherAddressStreet);
        }
        // Inverse listeners are attached only on the initial pass. They are fields of this
        // binding, so they keep working after later customer changes without being reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            ComponentBindingAdapters.setComponentInverseListener(this.alternateAddressCityName, alternateAddressCityNamecontentAttrChanged);
            ComponentBindingAdapters.setComponentInverseListener(this.alternateAddressPostalCode, alternateAddressPostalCodecontentAttrChanged);
            ComponentBindingAdapters.setComponentInverseListener(this.alternateAddressStreetName, alternateAddressStreetNamecontentAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ComponentBindingAdapters.setSpinnerItems(this.alternateAddressProvinceName, mPresenterProvinces, mPresenterSelectedProvinderIndex, mPresenterProvinceListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): presenter
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
