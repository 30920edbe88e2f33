/*
 * Two-way binds a Customer's alternate address (customer.addresses.otherAddress) to street, city
 * and postal-code input components, and binds a presenter's province adapter, selected position
 * and listener to a spinner. Going from model to view, setCustomer and setPresenter set dirty bits
 * 0x1 and 0x2 and ask for a rebind, and executeBindings reads and clears the flags and then pushes
 * the values. Going from view to model, three change listeners, registered on the components only
 * in a pass with bit 0x4 (set by invalidateAll), copy each component's content back into the
 * address. Both directions check each link of the customer, addresses, otherAddress chain and stop
 * at the first null.
 */
package com.norledex.cdi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.BR;

public class FragmentSystemaccessMyprofileAlternateAddressBindingImpl extends FragmentSystemaccessMyprofileAlternateAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, every one of the five slots is filled from views that carry binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the city component reports new content, reading mCustomer at that moment, so edits
     * go to whichever customer is currently set; if customer, its addresses or otherAddress is
     * null the edit is dropped, and no dirty bit is set, so views are not refreshed from the
     * model.
     */
    private InverseBindingListener alternateAddressCityNamecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.addresses.otherAddress.city
            //         is customer.addresses.otherAddress.setCity((java.lang.String) content)
            java.lang.String content = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getContent(alternateAddressCityName);
            // customer.addresses.otherAddress
            com.norledex.ebanking.models.Address customerAddressesOtherAddress = null;
            // customer
            com.norledex.ebanking.models.systemaccess.cdi.Customer customer = mCustomer;
            // customer.addresses
            com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses customerAddresses = null;
            // customer != null
            boolean customerJavaLangObjectNull = false;
            // customer.addresses != null
            boolean customerAddressesJavaLangObjectNull = false;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {


                customerAddresses = customer.getAddresses();

                customerAddressesJavaLangObjectNull = (customerAddresses) != (null);
                if (customerAddressesJavaLangObjectNull) {


                    customerAddressesOtherAddress = customerAddresses.getOtherAddress();

                    if ((customerAddressesOtherAddress) != (null)) {
                        customerAddressesOtherAddress.setCity(content);
                    }
                }
            }
        }
    };
    /**
     * Same chain walk as the city listener, but writes the postal-code component's content through
     * setPostalCode.
     */
    private InverseBindingListener alternateAddressPostalCodecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.addresses.otherAddress.postalCode
            //         is customer.addresses.otherAddress.setPostalCode((java.lang.String) content)
            java.lang.String content = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getContent(alternateAddressPostalCode);
            // customer.addresses.otherAddress
            com.norledex.ebanking.models.Address customerAddressesOtherAddress = null;
            // customer
            com.norledex.ebanking.models.systemaccess.cdi.Customer customer = mCustomer;
            // customer.addresses
            com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses customerAddresses = null;
            // customer != null
            boolean customerJavaLangObjectNull = false;
            // customer.addresses != null
            boolean customerAddressesJavaLangObjectNull = false;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {


                customerAddresses = customer.getAddresses();

                customerAddressesJavaLangObjectNull = (customerAddresses) != (null);
                if (customerAddressesJavaLangObjectNull) {


                    customerAddressesOtherAddress = customerAddresses.getOtherAddress();

                    if ((customerAddressesOtherAddress) != (null)) {
                        customerAddressesOtherAddress.setPostalCode(content);
                    }
                }
            }
        }
    };
    /**
     * Same chain walk as the city listener, but writes the street component's content through
     * setStreet.
     */
    private InverseBindingListener alternateAddressStreetNamecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.addresses.otherAddress.street
            //         is customer.addresses.otherAddress.setStreet((java.lang.String) content)
            java.lang.String content = com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.getContent(alternateAddressStreetName);
            // customer.addresses.otherAddress
            com.norledex.ebanking.models.Address customerAddressesOtherAddress = null;
            // customer
            com.norledex.ebanking.models.systemaccess.cdi.Customer customer = mCustomer;
            // customer.addresses
            com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses customerAddresses = null;
            // customer != null
            boolean customerJavaLangObjectNull = false;
            // customer.addresses != null
            boolean customerAddressesJavaLangObjectNull = false;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {


                customerAddresses = customer.getAddresses();

                customerAddressesJavaLangObjectNull = (customerAddresses) != (null);
                if (customerAddressesJavaLangObjectNull) {


                    customerAddressesOtherAddress = customerAddresses.getOtherAddress();

                    if ((customerAddressesOtherAddress) != (null)) {
                        customerAddressesOtherAddress.setStreet(content);
                    }
                }
            }
        }
    };

    public FragmentSystemaccessMyprofileAlternateAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: root layout, then street, city, province and postal code.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileAlternateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: city is slot 2, postal code 4, province 3 and
        // street 1.
        super(bindingComponent, root, 0
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[2]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[4]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[3]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[1]
            );
        this.alternateAddressCityName.setTag(null);
        this.alternateAddressPostalCode.setTag(null);
        this.alternateAddressProvinceName.setTag(null);
        this.alternateAddressStreetName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Needed so the first pass runs all three update groups and attaches the change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone, and both data masks include it: 0x4 & 0x5 = 0x4 and 0x4 & 0x6
                // = 0x4, so a full invalidation reloads customer and presenter values as well as
                // the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.customer or BR.presenter, leaving the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.customer == variableId) {
            setCustomer((com.norledex.ebanking.models.systemaccess.cdi.Customer) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.cdi.presenters.AlternateAddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.norledex.ebanking.models.systemaccess.cdi.Customer Customer) {
        // Replacing the customer does not re-register listeners; they read mCustomer whenever they
        // fire, so they follow the new value.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.customer);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.cdi.presenters.AlternateAddressPresenter Presenter) {
        // Sets only bit 0x2, so the next pass refreshes the spinner and leaves the text fields
        // alone.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a setter call made during this pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerAddressesOtherAddressPostalCode = null;
        java.lang.String customerAddressesOtherAddressCity = null;
        com.norledex.ebanking.models.systemaccess.cdi.Customer customer = mCustomer;
        java.lang.String customerAddressesOtherAddressStreet = null;
        android.widget.AdapterView.OnItemSelectedListener presenterProvinceSpinnerListener = null;
        com.norledex.ebanking.models.Address customerAddressesOtherAddress = null;
        com.norledex.framework.adapters.SimpleSpinnerAdapter<java.lang.String> presenterProvinceAdapter = null;
        // If the presenter is null, setAdapter receives a null adapter, position 0 and a null
        // listener.
        int presenterSelectedProvincePosition = 0;
        com.norledex.cdi.presenters.AlternateAddressPresenter presenter = mPresenter;
        com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses customerAddresses = null;

        // Mask 0x5 is a new customer (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (customer != null) {
                    // read customer.addresses
                    customerAddresses = customer.getAddresses();
                }


                if (customerAddresses != null) {
                    // read customer.addresses.otherAddress
                    customerAddressesOtherAddress = customerAddresses.getOtherAddress();
                }


                // If any link in the chain is null, all three strings stay null and setContent is
                // called with null for each field.
                if (customerAddressesOtherAddress != null) {
                    // read customer.addresses.otherAddress.postalCode
                    customerAddressesOtherAddressPostalCode = customerAddressesOtherAddress.getPostalCode();
                    // read customer.addresses.otherAddress.city
                    customerAddressesOtherAddressCity = customerAddressesOtherAddress.getCity();
                    // read customer.addresses.otherAddress.street
                    customerAddressesOtherAddressStreet = customerAddressesOtherAddress.getStreet();
                }
        }
        // Mask 0x6 is a new presenter (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    // read presenter.provinceAdapter
                    presenterProvinceAdapter = presenter.getProvinceAdapter();
                    // read presenter.selectedProvincePosition
                    presenterSelectedProvincePosition = presenter.getSelectedProvincePosition();
                    // read presenter.provinceSpinnerListener
                    presenterProvinceSpinnerListener = presenter.getProvinceSpinnerListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.alternateAddressCityName, customerAddressesOtherAddressCity);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.alternateAddressPostalCode, customerAddressesOtherAddressPostalCode);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.alternateAddressStreetName, customerAddressesOtherAddressStreet);
        }
        // Listeners are attached only on bit 0x4, so a normal setter-driven pass never attaches
        // them again.
        if ((dirtyFlags & 0x4L) != 0) {

            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setListener(this.alternateAddressCityName, alternateAddressCityNamecontentAttrChanged);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setListener(this.alternateAddressPostalCode, alternateAddressPostalCodecontentAttrChanged);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setListener(this.alternateAddressStreetName, alternateAddressStreetNamecontentAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Adapter, selected position and listener are passed together, so all three come from
            // the same presenter read.
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setAdapter(this.alternateAddressProvinceName, presenterProvinceAdapter, presenterSelectedProvincePosition, presenterProvinceSpinnerListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
