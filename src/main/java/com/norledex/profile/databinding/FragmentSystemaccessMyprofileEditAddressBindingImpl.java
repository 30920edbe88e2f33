/*
 * Binds an edit-address form to its presenter: executeBindings copies the address fields, province
 * and residential-status spinner positions, date pickers and visibility flags from the presenter
 * into the views. Four inverse listeners write edits to street, city, postal code and the
 * temporary checkbox back into the presenter's address form. Dirty bits in mDirtyFlags are shared
 * by the setters and executeBindings. setPresenter or a presenter property change sets bit 0x1.
 * invalidateAll sets bit 0x4, which also reattaches the view listeners. setCustomer only stores
 * its value and schedules no rebind.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.common.ebanking.models.AddressModel;
import app.common.framework.lists.ItemList;
import app.common.framework.lists.SpinnerItemList;
import app.common.framework.views.ViewVisibilityUtils;
import app.common.profile.presenters.AddressFormPresenter;
import app.common.profile.presenters.EditAddressPresenter;
import app.common.profile.presenters.ProvinceSpinnerAdapter;
import app.common.profile.presenters.ResidentialStatusSpinnerAdapter;
import app.common.ui.core.binding.ComponentBindingAdapters;
import app.common.ui.core.binding.context.AppContext;
import app.common.utils.text.StringUtils;

import com.norledex.android.mobi.R;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.types.ResidentialStatus;
import com.norledex.framework.fragments.DatePickerViewModel;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;

import java.util.Calendar;
import java.util.Date;

public class FragmentSystemaccessMyprofileEditAddressBindingImpl extends FragmentSystemaccessMyprofileEditAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array, so mapBindings
     * puts these three views at indices 11, 12 and 13.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temporary_address_disclaimer, 11);
        sViewsWithIds.put(R.id.address_change_end_label, 12);
        sViewsWithIds.put(R.id.address_change_end_divider, 13);
    }
    /**
     * Root layout found at bindings index 0; its tag is cleared in the constructor like every
     * other bound view.
     */
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cityNamecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String content = cityName.getContent();
            AddressFormPresenter presenter = mPresenter;
            if (presenter != null) {
                // Non-empty input is trimmed before it is stored, so "  Lyon " becomes "Lyon";
                // null or empty content is passed through unchanged.
                String value = StringUtils.isNotEmpty(content) ? content.trim() : content;
                presenter.addressForm.getAddress().setCity(value);
            }
        }
    };
    /**
     * Same trim-and-store rule as the city listener, applied to the postal code of the form's
     * address.
     */
    private InverseBindingListener postalCodecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String content = postalCode.getContent();
            AddressFormPresenter presenter = mPresenter;
            if (presenter != null) {
                String value = StringUtils.isNotEmpty(content) ? content.trim() : content;
                presenter.addressForm.getAddress().setPostalCode(value);
            }
        }
    };
    /**
     * Same trim-and-store rule, applied to the street of the form's address.
     */
    private InverseBindingListener streetNamecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String content = streetName.getContent();
            AddressFormPresenter presenter = mPresenter;
            if (presenter != null) {
                String value = StringUtils.isNotEmpty(content) ? content.trim() : content;
                presenter.addressForm.getAddress().setStreet(value);
            }
        }
    };
    /**
     * Copies the checkbox state straight into the address's temporary flag, with no conversion.
     */
    private InverseBindingListener temporaryAddressandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean temporaryAddressandroidChecked = temporaryAddress.isChecked();
            AddressFormPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.addressForm.getAddress().setTemporary(temporaryAddressandroidChecked);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor calls invalidateAll, which replaces it with
     * 0x4 before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileEditAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the 14 views under root, using layout tags or sViewsWithIds, and passes them to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the presenter, slot 0, is observed.
        super(bindingComponent, root, 1
            , (View) bindings[13]
            , (TextView) bindings[12]
            , (SimpleComponentView) bindings[2]
            , (DateComponentView) bindings[9]
            , (DateComponentView) bindings[6]
            , (SimpleComponentView) bindings[4]
            , (SpinnerComponent) bindings[3]
            , (SpinnerComponent) bindings[10]
            , (LinearLayout) bindings[5]
            , (SimpleComponentView) bindings[1]
            , (CheckBox) bindings[7]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate each view, once the view is held
        // in a field.
        this.cityName.setTag(null);
        this.dateComponentEnd.setTag(null);
        this.dateComponentStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postalCode.setTag(null);
        this.provinceName.setTag(null);
        this.residentialStatus.setTag(null);
        this.secondaryAddressComponentsContainer.setTag(null);
        this.streetName.setTag(null);
        this.temporaryAddress.setTag(null);
        this.temporaryAddressViewContainer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets both the view values and the change listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. 0x4 falls inside the presenter mask 5 used
                // by executeBindings, so a full invalidation refreshes the values and also the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the listener bit 0x4, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 255 and 69 select the presenter and customer setters; any other id leaves the
        // binding untouched and returns false.
        if (255 == variableId) {
            setPresenter((EditAddressPresenter) variable);
        }
        else if (69 == variableId) {
            setCustomer((Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(EditAddressPresenter Presenter) {
        // Registers the presenter in observed slot 0, so its property changes reach onFieldChange.
        // Registering again replaces the previous observer.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable uses for the
        // presenter.
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setCustomer(Customer Customer) {
        // Only the field is stored; no dirty bit is set and requestRebind is not called, so the
        // views do not change because of this call.
        this.mCustomer = Customer;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes from any other slot are ignored and report
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EditAddressPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(EditAddressPresenter Presenter, int fieldId) {
        // Only a change with field id 0 marks the presenter dirty and asks for a rebind; other
        // property ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set while the views are being updated
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditAddressPresenter presenter = mPresenter;
        // The mask 5 covers 0x1, from setPresenter or a presenter change, and 0x4, from
        // invalidateAll. Example: flags 0x1 give presenterDirty 1, so the views update, but 0x1 &
        // 4 is 0, so the listeners are not reattached.
        long presenterDirty = 5L & dirtyFlags;
        ProvinceSpinnerAdapter provinceListener;
        String streetText;
        DatePickerViewModel.Builder startDateBuilder;
        boolean temporaryChecked;
        boolean showTemporaryAddress;
        String cityText;
        String postalCodeText;
        Date endDate;
        ItemList<String> provinceItems;
        String dateFormat;
        Date startDate;
        SpinnerItemList<String> residentialStatusItems;
        boolean hasResidentialStatus;
        int residentialStatusPosition;
        int provincePosition;
        ResidentialStatusSpinnerAdapter residentialStatusListener;
        DatePickerViewModel.Builder endDateBuilder;
        boolean showSecondaryAddress;
        if (presenterDirty != 0L && presenter != null) {
            provinceItems = presenter.provinceItems;
            // New spinner adapters are built on every dirty pass, each holding the current
            // presenter.
            residentialStatusListener = new ResidentialStatusSpinnerAdapter(presenter);
            dateFormat = presenter.dateFormat;
            AddressModel address = presenter.addressForm.getAddress();
            // Position of the saved province in the list, 0 when it is not found
            findProvince: {
                if (address != null) {
                    String provinceCode = address.getProvinceCode();
                    if (StringUtils.isNotEmpty(provinceCode)) {
                        // Walks the province items through getItem and stops at the first
                        // case-insensitive match with the saved province code; the label's
                        // fallback to 0 covers a missing address, an empty code or no match.
                        for (provincePosition = 0; provincePosition < presenter.provinceItems.items.size() + 1; provincePosition++) {
                            if (provinceCode.equalsIgnoreCase(presenter.provinceItems.getItem(provincePosition))) {
                                break findProvince;
                            }
                        }
                    }
                }
                provincePosition = 0;
            }
            // The container is shown only when a saved address exists, but the flag itself is read
            // from the form's address, not from the saved one.
            showTemporaryAddress = presenter.getSavedAddress() != null ? presenter.addressForm.getAddress().isTemporary() : false;
            endDate = presenter.getEndDate();
            showSecondaryAddress = presenter.addressForm.secondaryComponentsVisible;
            // The text fields are filled from the saved address, with "" when the address or the
            // field is null. The spinner positions are instead read from the form's address.
            cityText = presenter.getSavedAddress() != null && presenter.getSavedAddress().getCity() != null ? presenter.getSavedAddress().getCity() : "";
            temporaryChecked = presenter.getSavedAddress() != null ? presenter.getSavedAddress().isTemporary() : false;
            Calendar startMax = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so the start date may be chosen from today up to 999 days
            // ahead.
            startMax.add(5, 999);
            startDateBuilder = new DatePickerViewModel().builder().setMinDateCalendar(Calendar.getInstance())
                    .setMaxDateCalendar(startMax).setSelectedDate(presenter.getStartDate());
            Calendar endMax = Calendar.getInstance();
            endMax.add(5, 999);
            Calendar endMin = Calendar.getInstance();
            // The end date may be picked from tomorrow up to 999 days ahead.
            endMin.add(5, 1);
            endDateBuilder = new DatePickerViewModel().builder().setMinDateCalendar(endMin).setMaxDateCalendar(endMax)
                    .setSelectedDate(presenter.getEndDate());
            provinceListener = new ProvinceSpinnerAdapter(presenter);
            residentialStatusItems = presenter.residentialStatusItems;
            postalCodeText = presenter.getSavedAddress() != null && presenter.getSavedAddress().getPostalCode() != null ? presenter.getSavedAddress().getPostalCode() : "";
            // Reads a boolean resource that decides whether the residential-status spinner is
            // shown at all. The spinner items and position are still bound when it is hidden.
            hasResidentialStatus = AppContext.getContext().getResources().getBoolean(R.bool.myprofile_editaddress_has_field_residential_status);
            AddressModel statusAddress = presenter.addressForm.getAddress();
            // Position of the saved residential status in the list, 0 when it is not found
            findResidentialStatus: {
                if (statusAddress != null) {
                    String statusCode = statusAddress.getResidentialStatusCode();
                    if (StringUtils.isNotEmpty(statusCode)) {
                        // Turns the stored status code into a string resource id. That text is
                        // then compared with the spinner labels, not the code itself.
                        int idFromCode = ResidentialStatus.getIdFromCode(statusCode);
                        String statusName = presenter.resourcesProvider.get().getResources().getString(idFromCode);
                        // Stops at the first label equal to the resolved text, ignoring case; with
                        // no match the position stays 0.
                        for (residentialStatusPosition = 0; residentialStatusPosition < presenter.residentialStatusItems.items.size(); residentialStatusPosition++) {
                            if (statusName.equalsIgnoreCase(presenter.residentialStatusItems.getItem(residentialStatusPosition))) {
                                break findResidentialStatus;
                            }
                        }
                    }
                }
                residentialStatusPosition = 0;
            }
            streetText = presenter.getSavedAddress() != null && presenter.getSavedAddress().getStreet() != null ? presenter.getSavedAddress().getStreet() : "";
            startDate = presenter.getStartDate();
        } else {
            // With no dirty presenter bit, or no presenter, every value takes a null, false or 0
            // default. They are applied to the views only when presenterDirty is set, which covers
            // a null presenter after setPresenter(null).
            hasResidentialStatus = false;
            postalCodeText = null;
            endDate = null;
            startDateBuilder = null;
            provinceListener = null;
            provincePosition = 0;
            residentialStatusPosition = 0;
            startDate = null;
            endDateBuilder = null;
            residentialStatusItems = null;
            cityText = null;
            provinceItems = null;
            residentialStatusListener = null;
            dateFormat = null;
            showTemporaryAddress = false;
            temporaryChecked = false;
            streetText = null;
            showSecondaryAddress = false;
        }
        if (presenterDirty != 0L) {
            // Passes every value collected above to its view, or the defaults when the presenter
            // is null. With a null presenter the text fields get null, the spinners get null lists
            // at position 0, and the containers are hidden.
            ComponentBindingAdapters.setContent(cityName, cityText);
            // The custom date-picker builder is set before setDate, so each date view holds its
            // range limits when the selected date is applied.
            dateComponentEnd.setCustomBuilder(endDateBuilder);
            ComponentBindingAdapters.setDate(dateComponentEnd, null, dateFormat, endDate);
            dateComponentStart.setCustomBuilder(startDateBuilder);
            ComponentBindingAdapters.setDate(dateComponentStart, null, dateFormat, startDate);
            ComponentBindingAdapters.setContent(postalCode, postalCodeText);
            ComponentBindingAdapters.setSpinnerItems(provinceName, provinceItems, provincePosition, provinceListener);
            ViewVisibilityUtils.setVisible(residentialStatus, hasResidentialStatus);
            ComponentBindingAdapters.setSpinnerItems(residentialStatus, residentialStatusItems, residentialStatusPosition, residentialStatusListener);
            ViewVisibilityUtils.setVisible(secondaryAddressComponentsContainer, showSecondaryAddress);
            ComponentBindingAdapters.setContent(streetName, streetText);
            CompoundButtonBindingAdapter.setChecked(temporaryAddress, temporaryChecked);
            ViewVisibilityUtils.setVisible(temporaryAddressViewContainer, showTemporaryAddress);
        }
        // Listeners are attached only when bit 0x4 is set, after construction or invalidateAll,
        // and not on each presenter change.
        if ((dirtyFlags & 4L) != 0L) {
            ComponentBindingAdapters.setContentChangedListener(cityName, cityNamecontentAttrChanged);
            ComponentBindingAdapters.setContentChangedListener(postalCode, postalCodecontentAttrChanged);
            ComponentBindingAdapters.setContentChangedListener(streetName, streetNamecontentAttrChanged);
            // The null argument leaves the checkbox with no plain change listener; only the
            // inverse listener that writes back to the address is set.
            CompoundButtonBindingAdapter.setListeners(temporaryAddress, null, temporaryAddressandroidCheckedAttrChanged);
        }
    }
}
