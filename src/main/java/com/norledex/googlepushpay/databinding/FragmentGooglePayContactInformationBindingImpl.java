/*
 * Implements the contact-information binding, keeping GooglePushPayViewModel's values and the
 * fragment's six views in step. The bit mask mDirtyFlags records what changed: one of three
 * observed LiveData values, the model itself, or a full refresh. requestRebind later runs
 * executeBindings, which reads only the model values those bits call for and pushes them into the
 * views. Two inverse listeners copy text typed into the email and phone fields back into the
 * model's setters. After construction, every update of mDirtyFlags happens under this object's
 * lock.
 */
package com.norledex.googlepushpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.googlepushpay.BR;

public class FragmentGooglePayContactInformationBindingImpl extends FragmentGooglePayContactInformationBinding  {

    /**
     * With no included layouts and no extra ID-only views, mapBindings collects just the six bound
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private InverseBindingListener googlePayCustomerEmailAddresstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getEmailAddress()
            //         is model.setEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(googlePayCustomerEmailAddress);
            // model
            com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // Typed text is dropped while no model is bound. Otherwise the field's current text
            // becomes the model's email address, the inverse of setText in executeBindings.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the email listener, writing the phone field's current text through
     * setMobilePhone.
     */
    private InverseBindingListener googlePayCustomerMobilePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getMobilePhone()
            //         is model.setMobilePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(googlePayCustomerMobilePhone);
            // model
            com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMobilePhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // State for databinding
    private long mDirtyFlags = -1L;

    public FragmentGooglePayContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of bound views mapBindings gathers into the array the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGooglePayContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed (error visibility, email state, phone state),
        // matching onFieldChange's cases. Array index 0 is the scroll view, 1 the error header, 2
        // the phone container, 3 the phone field, 4 the email container and 5 the email field.
        super(bindingComponent, root, 3
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[4]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[2]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[3]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then links this binding
        // to its root view.
        this.googlePayAddEmailAddressContainer.setTag(null);
        this.googlePayAddMobileNumberContainer.setTag(null);
        this.googlePayCustomerEmailAddress.setTag(null);
        this.googlePayCustomerMobilePhone.setTag(null);
        this.googlePayErrorMessageHeader.setTag(null);
        this.scrollview.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings attach both listeners and read every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 error visibility value, 0x2 email state, 0x4 phone state, 0x8
                // model replaced, 0x10 full refresh. Assigning 0x10 alone suffices because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel) variable);
        }
        else {
            // Any ID other than BR.model belongs to no variable of this layout, so false tells the
            // caller nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 refreshes every model-derived view but not the listeners, which read mModel each
            // time they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings.
        // Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelErrorMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelEmailAddressState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangeModelMobilePhoneState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelErrorMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelErrorMessageVisibility, int fieldId) {
        // Only BR._all, meaning the LiveData's whole value changed, marks the view dirty; any
        // other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailAddressState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelEmailAddressState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobilePhoneState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelMobilePhoneState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set while the views update
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelEmailAddressState = null;
        int modelErrorMessageVisibilityInt0 = 0;
        java.util.List<com.norledex.framework.ui.views.state.State> modelMobilePhoneStateGetValue = null;
        java.lang.Integer modelErrorMessageVisibilityGetValue = null;
        java.lang.String modelEmailAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelErrorMessageVisibility = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelMobilePhoneState1 = null;
        com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel model = mModel;
        java.util.List<com.norledex.framework.ui.views.state.State> modelEmailAddressStateGetValue = null;
        java.lang.String modelMobilePhone = null;

        // 0x1f covers all five bits; with none set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for an error-visibility change (0x1), a new model (0x8) or a full refresh
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.getErrorMessageVisibility()
                        modelErrorMessageVisibility = model.getErrorMessageVisibility();
                    }
                    // Observes the current LiveData in slot 0. A null, for example after
                    // setModel(null), leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, modelErrorMessageVisibility);


                    // With no model or no value, safeUnbox yields 0, which setVisibility treats as
                    // View.VISIBLE.
                    if (modelErrorMessageVisibility != null) {
                        // read model.getErrorMessageVisibility().getValue()
                        modelErrorMessageVisibilityGetValue = modelErrorMessageVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getErrorMessageVisibility().getValue())
                    modelErrorMessageVisibilityInt0 = androidx.databinding.ViewDataBinding.safeUnbox(modelErrorMessageVisibilityGetValue);
            }
            // Worked case: when only the email state emits, flags are 0x2. 0x2 & 0x1a is nonzero
            // while 0x2 & 0x19, 0x1c and 0x18 are zero, so only the email container's state list
            // is re-read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.getEmailAddressState()
                        modelEmailAddressState = model.getEmailAddressState();
                    }
                    updateLiveDataRegistration(1, modelEmailAddressState);


                    if (modelEmailAddressState != null) {
                        // read model.getEmailAddressState().getValue()
                        modelEmailAddressStateGetValue = modelEmailAddressState.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.getMobilePhoneState()
                        modelMobilePhoneState1 = model.getMobilePhoneState();
                    }
                    updateLiveDataRegistration(2, modelMobilePhoneState1);


                    if (modelMobilePhoneState1 != null) {
                        // read model.getMobilePhoneState().getValue()
                        modelMobilePhoneStateGetValue = modelMobilePhoneState1.getValue();
                    }
            }
            // These are plain getters, not LiveData, so the text is re-read only for a new model
            // or a full refresh. Typing reaches the model through the inverse listeners without a
            // rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.getMobilePhone()
                        modelMobilePhone = model.getMobilePhone();
                        // read model.getEmailAddress()
                        modelEmailAddress = model.getEmailAddress();
                    }
            }
        }
        // When no model is bound, null state lists are still passed to setStateList.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.googlePayAddEmailAddressContainer, modelEmailAddressStateGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.googlePayAddMobileNumberContainer, modelMobilePhoneStateGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.googlePayCustomerEmailAddress, modelEmailAddress);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.googlePayCustomerMobilePhone, modelMobilePhone);
        }
        // Listeners are attached only on a full refresh: the first pass after construction, or
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.googlePayCustomerEmailAddress, googlePayCustomerEmailAddresstextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.googlePayCustomerMobilePhone, googlePayCustomerMobilePhonetextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.googlePayErrorMessageHeader.setVisibility(modelErrorMessageVisibilityInt0);
        }
    }
}
