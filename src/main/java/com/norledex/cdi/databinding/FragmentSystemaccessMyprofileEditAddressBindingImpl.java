/*
 * Keeps the edit-address form in step with an EditAddressPresenter in both directions. Values flow
 * from the presenter into the views in executeBindings, which reads every presenter value and
 * pushes it through binding adapters when the presenter flag or the full-refresh flag is set.
 * Edits flow back through four inverse listeners that each read one view and call the matching
 * presenter setter. The setters, onChangePresenter and invalidateAll share mDirtyFlags under the
 * object lock, and requestRebind schedules executeBindings, which snapshots and clears those
 * flags. The listeners are attached only on a full refresh, which the constructor requests through
 * invalidateAll.
 */
package com.norledex.cdi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter;
import com.norledex.cdi.BR;
import com.norledex.cdi.R;
import com.norledex.cdi.presenters.EditAddressPresenter;

public class FragmentSystemaccessMyprofileEditAddressBindingImpl extends FragmentSystemaccessMyprofileEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 13 go to the three views that carry no binding expression, so mapBindings
        // still finds them by ID and the superclass constructor can receive them; the other slots
        // are filled from the bound views themselves.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temporary_address_disclaimer, 11);
        sViewsWithIds.put(R.id.address_change_end_label, 12);
        sViewsWithIds.put(R.id.address_change_end_divider, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cityNamecontentAttrChanged = new InverseBindingListener() {
        // Runs when the city component reports a content change and sends the view's value to the
        // presenter. The presenter field is read once into a local so the null check and the call
        // see the same object; with no presenter the edit is dropped and the view keeps its text.
        @Override
        public void onChange() {
            // pushes the edited city back into the presenter
            String content = ComponentBindingAdapter.getContent(cityName);
            EditAddressPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.setCity(content);
            }
        }
    };
    private InverseBindingListener postalCodecontentAttrChanged = new InverseBindingListener() {
        // Same pattern as the city listener, for the postal code component; with no presenter the
        // change goes nowhere.
        @Override
        public void onChange() {
            // pushes the edited postal code back into the presenter
            String content = ComponentBindingAdapter.getContent(postalCode);
            EditAddressPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.setPostalCode(content);
            }
        }
    };
    private InverseBindingListener streetNamecontentAttrChanged = new InverseBindingListener() {
        // Same pattern again, for the street component, ending in setStreet.
        @Override
        public void onChange() {
            // pushes the edited street back into the presenter
            String content = ComponentBindingAdapter.getContent(streetName);
            EditAddressPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.setStreet(content);
            }
        }
    };
    private InverseBindingListener temporaryAddressandroidCheckedAttrChanged = new InverseBindingListener() {
        // Reads the checkbox's checked state rather than component content, so a toggle reaches
        // the presenter as a boolean.
        @Override
        public void onChange() {
            // pushes the checkbox state back into the presenter
            boolean checked = temporaryAddress.isChecked();
            EditAddressPresenter presenter = mPresenter;
            if (presenter != null) {
                presenter.setTemporaryAddress(checked);
            }
        }
    };

    public FragmentSystemaccessMyprofileEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into a 14-slot array, indices 0 to 13, using the ID
        // map for slots 11 to 13; that array then feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the presenter, registered as field 0
        // in setPresenter. Slots are passed in the order of the superclass constructor's
        // parameters, so a slot index does not match its argument position; slot 13 goes first and
        // slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[2]
            , (com.norledex.framework.views.component.DateComponentView) bindings[9]
            , (com.norledex.framework.views.component.DateComponentView) bindings[6]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[4]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[3]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Once mapping is done the bound views' tags are no longer needed, so each is reset to
        // null; the three ID-mapped views are not touched.
        this.cityName.setTag(null);
        this.dateComponentEnd.setTag(null);
        this.dateComponentStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postalCode.setTag(null);
        this.provinceName.setTag(null);
        this.residentialStatus.setTag(null);
        this.secondaryAddressComponentsContainer.setTag(null);
        this.streetName.setTag(null);
        this.temporaryAddress.setTag(null);
        this.temporaryAddressViewContainer.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind, which is also the pass that attaches the inverse listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, including the all-ones
                // start value, with flag 2 alone; executeBindings still refreshes every view
                // because 0x4 passes both the 0x5 and the 0x4 tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the presenter flag or the full-refresh flag, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any ID other than presenter and customer so the caller knows the value
        // was not taken; a wrong object type fails with ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((EditAddressPresenter) variable);
        }
        else if (BR.customer == variableId) {
            setCustomer((com.norledex.ebanking.models.systemaccess.cdi.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditAddressPresenter Presenter) {
        // Registers the new presenter as observed local field 0, replacing any earlier
        // registration in that slot, so its property notifications arrive in onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0 makes executeBindings re-read every presenter value and push it to the views,
            // but does not re-attach the listeners, which depend on flag 2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.norledex.ebanking.models.systemaccess.cdi.Customer Customer) {
        this.mCustomer = Customer;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is ever registered; any other ID returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EditAddressPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(EditAddressPresenter Presenter, int fieldId) {
        // Only a whole-object notification (BR._all) marks the presenter dirty; a notification for
        // one property returns false and the views stay as they are until the next whole-object
        // notification or setPresenter. Returning true asks the library to schedule a rebind.
        if (fieldId == BR._all) {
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
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.adapters.AbbreviationSelectSpinnerAdapter<java.lang.String> presenterProvinceAdapter = null;
        android.widget.AdapterView.OnItemSelectedListener presenterResidentialStatusSpinnerListener = null;
        java.lang.String presenterDateFormat = null;
        int presenterProvincePosition = 0;
        boolean presenterShouldShowTemporaryAddressContainer = false;
        java.util.Date presenterFormattedEndDate = null;
        boolean presenterShouldShowSecondaryAddressComponentsContainer = false;
        java.lang.String presenterCity = null;
        boolean presenterTemporaryAddress = false;
        com.norledex.framework.fragments.DatePickerViewModel.Builder presenterCreateEffectiveDatePickerBuilder = null;
        com.norledex.framework.fragments.DatePickerViewModel.Builder presenterCreateEndDatePickerBuilder = null;
        android.widget.AdapterView.OnItemSelectedListener presenterProvinceSpinnerListener = null;
        com.norledex.framework.adapters.SimpleSpinnerAdapter<java.lang.String> presenterResidentialStatusAdapter = null;
        java.lang.String presenterPostalCode = null;
        boolean presenterShouldShowResidentialStatusField = false;
        int presenterResidentialStatusPosition = 0;
        java.lang.String presenterStreet = null;
        java.util.Date presenterFormattedEffectiveDate = null;
        // The field is read once so every value below comes from the same presenter even if
        // setPresenter runs meanwhile.
        com.norledex.cdi.presenters.EditAddressPresenter presenter = mPresenter;

        // 0x5 covers the presenter flag and the full-refresh flag. With a null presenter the
        // defaults stay: null text, dates, adapters and listeners, position 0 and false for each
        // visibility test, and those defaults are still pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter.provinceAdapter
                    presenterProvinceAdapter = presenter.provinceAdapter;
                    // read presenter.residentialStatusSpinnerListener
                    presenterResidentialStatusSpinnerListener = presenter.getResidentialStatusSpinnerListener();
                    // read presenter.dateFormat
                    presenterDateFormat = presenter.dateFormat;
                    // read presenter.selectedProvincePosition
                    presenterProvincePosition = presenter.getSelectedProvincePosition();
                    // read presenter.shouldShowTemporaryAddressContainer()
                    presenterShouldShowTemporaryAddressContainer = presenter.shouldShowTemporaryAddressContainer();
                    // read presenter.formattedEndDate
                    presenterFormattedEndDate = presenter.getFormattedEndDate();
                    // read presenter.shouldShowSecondaryAddressComponentsContainer()
                    presenterShouldShowSecondaryAddressComponentsContainer = presenter.shouldShowSecondaryAddressComponentsContainer();
                    // read presenter.city
                    presenterCity = presenter.getCity();
                    // read presenter.temporaryAddress
                    presenterTemporaryAddress = presenter.isTemporaryAddress();
                    // read presenter.createEffectiveDatePickerBuilder()
                    presenterCreateEffectiveDatePickerBuilder = presenter.createEffectiveDatePickerBuilder();
                    // read presenter.createEndDatePickerBuilder()
                    presenterCreateEndDatePickerBuilder = presenter.createEndDatePickerBuilder();
                    // read presenter.provinceSpinnerListener
                    presenterProvinceSpinnerListener = presenter.getProvinceSpinnerListener();
                    // read presenter.residentialStatusAdapter
                    presenterResidentialStatusAdapter = presenter.residentialStatusAdapter;
                    // read presenter.postalCode
                    presenterPostalCode = presenter.getPostalCode();
                    // read presenter.shouldShowResidentialStatusField()
                    presenterShouldShowResidentialStatusField = presenter.shouldShowResidentialStatusField();
                    // read presenter.selectedResidentialStatusPosition
                    presenterResidentialStatusPosition = presenter.getSelectedResidentialStatusPosition();
                    // read presenter.street
                    presenterStreet = presenter.getStreet();
                    // read presenter.formattedEffectiveDate
                    presenterFormattedEffectiveDate = presenter.getFormattedEffectiveDate();
                }
        }
        // Applies the values read above. For example, a presenter notifying BR._all gives
        // dirtyFlags 0x1, which passes 0x5 here but fails the 0x4 test below, so the views refresh
        // without re-attaching the listeners.
        if ((dirtyFlags & 0x5L) != 0) {
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.cityName, presenterCity);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setDatePickerSettings(this.dateComponentEnd, presenterCreateEndDatePickerBuilder);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setDate(this.dateComponentEnd, null, presenterDateFormat, presenterFormattedEndDate);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setDatePickerSettings(this.dateComponentStart, presenterCreateEffectiveDatePickerBuilder);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setDate(this.dateComponentStart, null, presenterDateFormat, presenterFormattedEffectiveDate);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.postalCode, presenterPostalCode);
                // Each spinner receives its adapter, selected position and selection listener in
                // one call, so the position is applied together with the adapter it indexes into.
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setAdapter(this.provinceName, presenterProvinceAdapter, presenterProvincePosition, presenterProvinceSpinnerListener);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.residentialStatus, presenterShouldShowResidentialStatusField);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setAdapter(this.residentialStatus, presenterResidentialStatusAdapter, presenterResidentialStatusPosition, presenterResidentialStatusSpinnerListener);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.secondaryAddressComponentsContainer, presenterShouldShowSecondaryAddressComponentsContainer);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.streetName, presenterStreet);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.temporaryAddress, presenterTemporaryAddress);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.temporaryAddressViewContainer, presenterShouldShowTemporaryAddressContainer);
        }
        // Only a full refresh (flag 2, set by invalidateAll) attaches the inverse listeners; they
        // keep working across presenter changes because each one reads mPresenter at the moment it
        // fires.
        if ((dirtyFlags & 0x4L) != 0) {
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setListener(this.cityName, (androidx.databinding.InverseBindingListener)cityNamecontentAttrChanged);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setListener(this.postalCode, (androidx.databinding.InverseBindingListener)postalCodecontentAttrChanged);
                com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setListener(this.streetName, (androidx.databinding.InverseBindingListener)streetNamecontentAttrChanged);
                // The checkbox gets a null OnCheckedChangeListener and the inverse listener, so a
                // toggle calls setTemporaryAddress and nothing else.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.temporaryAddress, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)temporaryAddressandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
