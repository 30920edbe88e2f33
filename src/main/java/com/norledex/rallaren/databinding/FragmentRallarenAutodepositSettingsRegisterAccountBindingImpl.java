/*
 * Binds the views of an autodeposit registration form to a view model and a registration object,
 * and carries text typed into the email and mobile phone fields back to them. Setters and change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * that mask under the lock, reads only the values whose bits are set, re-subscribes to the
 * LiveData and observable sources, and writes the affected views. invalidateAll sets bit 0x200,
 * which every mask in executeBindings includes, so the first pass runs all sections, including the
 * one-time listener and link setup.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;

public class FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl extends FragmentRallarenAutodepositSettingsRegisterAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the information-message view, which no expression binds, so that mapBindings still
        // places it at index 12 of the bindings array. The constructor then passes it to the
        // superclass as the DataDisplayRowComponent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rallaren_autodeposit_settings_register_autodeposit_information_message, 12);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener rallarenAutodepositSettingsRegisterAutodepositClientEmailtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to activeRegistration.emailAddress
            java.lang.String textString = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenAutodepositSettingsRegisterAutodepositClientEmail);
            com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration activeRegistration = mActiveRegistration;
            if (activeRegistration != null) {
                activeRegistration.setEmailAddress(textString);
            }
        }
    };
    /**
     * Follows the same pattern as the email listener, but the target is the view model. The view
     * only gets the model's mobilePhoneNumber back when bit 0x80 or 0x200 is set, because the
     * number has no dirty bit of its own.
     */
    private androidx.databinding.InverseBindingListener rallarenAutodepositSettingsRegisterAutodepositClientMobilePhonetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered text back to model.mobilePhoneNumber
            java.lang.String textString = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone);
            com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel model = mModel;
            if (model != null) {
                model.setMobilePhoneNumber(textString);
            }
        }
    };

    public FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots match view indexes 0 to 12: the tagged views plus the one entry from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenAutodepositSettingsRegisterAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6. updateRegistration and
        // updateLiveDataRegistration fill these slots, and onFieldChange dispatches on them.
        super(bindingComponent, root, 7
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[9]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[8]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[4]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[7]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[6]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.norledex.component.selection.SelectionComponent) bindings[2]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // The tags are only needed while mapBindings locates the views, so they are cleared once
        // each view is held in a field.
        this.rallarenAutodepositSettingsRegisterAutodepositClientAccount.setTag(null);
        this.rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer.setTag(null);
        this.rallarenAutodepositSettingsRegisterAutodepositClientEmail.setTag(null);
        this.rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer.setTag(null);
        this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone.setTag(null);
        this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer.setTag(null);
        this.rallarenAutodepositSettingsRegisterAutodepositClientName.setTag(null);
        this.rallarenAutodepositSettingsRegisterAutodepositContainer.setTag(null);
        this.rallarenAutodepositSettingsRegisterContactData.setTag(null);
        this.rallarenAutodepositSettingsRegisterContactMethod.setTag(null);
        this.rallarenAutodepositSettingsRegisterContactMethodContainer.setTag(null);
        this.rallarenAutodepositSettingsTermsAndConditionsLink.setTag(null);
        // Attaches this binding to the root view so that the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Schedules the first full bind; without it, the views would stay empty until some
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already selects every section of
                // executeBindings. For example, 0x200 & 0x2fb, 0x200 & 0x304 and 0x200 & 0x200 are
                // all non-zero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change callback until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel) variable);
        }
        else if (BR.activeRegistration == variableId) {
            setActiveRegistration((com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel Model) {
        // The model itself is not observed; only its LiveData children are, in slots 1, 3, 4, 5
        // and 6. Bit 0x80 appears in every model-derived mask, so a new model refreshes all model
        // sections but not the email text, whose mask is 0x304.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setActiveRegistration(@Nullable com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration ActiveRegistration) {
        // Moves the property-change subscription in slot 2 to the new registration and drops the
        // old one. Later changes to the registration arrive through onFieldChange case 2.
        updateRegistration(2, ActiveRegistration);
        this.mActiveRegistration = ActiveRegistration;
        synchronized(this) {
            // Bit 0x4 belongs only to mask 0x304, so a new registration re-reads just the email
            // address.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activeRegistration);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given when the source was registered. Returning true
        // reports that a dirty bit was set and a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPresenterGetValue((com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter) object, fieldId);
            case 1 :
                return onChangeModelAccountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangeActiveRegistration((com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration) object, fieldId);
            case 3 :
                return onChangeModelContactMethodState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 4 :
                return onChangeModelEmailState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 5 :
                return onChangeModelPresenter((androidx.lifecycle.LiveData<com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter>) object, fieldId);
            case 6 :
                return onChangeModelMobilePhoneState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPresenterGetValue(com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter ModelPresenterGetValue, int fieldId) {
        // Only a whole-object change (BR._all) marks the presenter dirty. Any single-property
        // notification from the presenter returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelAccountState, int fieldId) {
        // LiveData holders report their changes as BR._all, so this one branch covers every new
        // value posted to accountState.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveRegistration(com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration ActiveRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContactMethodState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelContactMethodState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmailState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelEmailState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPresenter(androidx.lifecycle.LiveData<com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter> ModelPresenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMobilePhoneState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelMobilePhoneState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed inside one lock. A change that arrives while binding runs
        // sets fresh bits for the next pass instead of being wiped out by a later clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMobilePhoneNumber = null;
        java.util.List modelAccountStateGetValue = null;
        java.lang.String activeRegistrationEmailAddress = null;
        java.lang.CharSequence modelPresenterGetValueAccountNumber = null;
        java.util.List modelEmailStateGetValue = null;
        java.lang.String modelPresenterGetValueContentDescription = null;
        com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel model = mModel;
        java.lang.String modelPresenterGetValueContactMethodType = null;
        java.lang.CharSequence modelPresenterGetValueAccountDisplayName = null;
        java.lang.CharSequence modelPresenterGetValueAccountNumberContentDescription = null;
        com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration activeRegistration = mActiveRegistration;
        int modelPresenterGetValueAccountDisplayNameTextStyle = 0;
        com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter modelPresenterGetValue = null;
        java.lang.CharSequence modelCustomerLegalName = null;
        androidx.lifecycle.MutableLiveData modelContactMethodState = null;
        java.util.List modelContactMethodStateGetValue = null;
        boolean modelPresenterGetValueShowMobilePhoneComponent = false;
        androidx.lifecycle.MutableLiveData modelAccountState = null;
        boolean modelPresenterGetValueShowEmailComponent = false;
        androidx.lifecycle.MutableLiveData modelEmailState = null;
        androidx.lifecycle.MutableLiveData modelMobilePhoneState = null;
        java.util.List modelMobilePhoneStateGetValue = null;
        androidx.lifecycle.LiveData<com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter> modelPresenter = null;
        boolean modelPresenterGetValueContactMethodTypeJavaLangObjectNull = false;

        // 0x2fb covers bits 0, 1, 3, 4, 5, 6, 7 and 9, meaning every model-derived value. For
        // example, dirtyFlags 0x100 gives 0x100 & 0x2fb = 0, so this whole block is skipped, and
        // only the 0x304 email section runs.
        if ((dirtyFlags & 0x2fbL) != 0) {


            // 0x282 is accountState, the model, or invalidate-all.
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.accountState
                        modelAccountState = model.getAccountState();
                    }
                    // This runs even when the model or the LiveData is null. Registering null
                    // drops the observer on a previous model's accountState, so stale updates stop
                    // arriving.
                    updateLiveDataRegistration(1, modelAccountState);


                    if (modelAccountState != null) {
                        // read model.accountState.getValue()
                        modelAccountStateGetValue = (java.util.List) modelAccountState.getValue();
                    }
            }
            // 0x280 fires only for a new model or invalidate-all. The phone number and legal name
            // are plain getters, not observed sources, so they are re-read only then.
            if ((dirtyFlags & 0x280L) != 0) {


                    if (model != null) {
                        // read model.mobilePhoneNumber
                        modelMobilePhoneNumber = model.getMobilePhoneNumber();
                        // read model.customerLegalName
                        modelCustomerLegalName = model.getCustomerLegalName();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {

                    if (model != null) {
                        // read model.contactMethodState
                        modelContactMethodState = model.getContactMethodState();
                    }
                    // Slot 3 follows whichever contactMethodState LiveData the current model
                    // returns, or none when the model is null.
                    updateLiveDataRegistration(3, modelContactMethodState);


                    if (modelContactMethodState != null) {
                        // read model.contactMethodState.getValue()
                        modelContactMethodStateGetValue = (java.util.List) modelContactMethodState.getValue();
                    }
            }
            if ((dirtyFlags & 0x290L) != 0) {

                    if (model != null) {
                        // read model.emailState
                        modelEmailState = model.getEmailState();
                    }
                    updateLiveDataRegistration(4, modelEmailState);


                    if (modelEmailState != null) {
                        // read model.emailState.getValue()
                        modelEmailStateGetValue = (java.util.List) modelEmailState.getValue();
                    }
            }
            // 0x2a1 is the presenter value (0x1), the presenter LiveData (0x20), the model (0x80),
            // or invalidate-all (0x200).
            if ((dirtyFlags & 0x2a1L) != 0) {

                    if (model != null) {
                        // read model.presenter
                        modelPresenter = model.getPresenter();
                    }
                    // Observes the LiveData in slot 5, so posting a new presenter sets 0x20 and
                    // reruns this block.
                    updateLiveDataRegistration(5, modelPresenter);


                    if (modelPresenter != null) {
                        // read model.presenter.getValue()
                        modelPresenterGetValue = modelPresenter.getValue();
                    }
                    // Also observes the presenter object itself in slot 0, so that its own
                    // whole-object notifications set 0x1.
                    updateRegistration(0, modelPresenterGetValue);


                    // With no presenter, every derived value keeps its default: null texts, style
                    // 0 and both show flags false.
                    if (modelPresenterGetValue != null) {
                        // read model.presenter.getValue().getAccountNumber()
                        modelPresenterGetValueAccountNumber = modelPresenterGetValue.getAccountNumber();
                        // read model.presenter.getValue().getAccountDisplayNameTextStyle()
                        modelPresenterGetValueAccountDisplayNameTextStyle = modelPresenterGetValue.getAccountDisplayNameTextStyle();
                        // read model.presenter.getValue().contentDescription(getRoot().getContext())
                        modelPresenterGetValueContentDescription = modelPresenterGetValue.contentDescription(getRoot().getContext());
                        // read model.presenter.getValue().getAccountNumberContentDescription()
                        modelPresenterGetValueAccountNumberContentDescription = modelPresenterGetValue.getAccountNumberContentDescription();
                        // read model.presenter.getValue().showMobilePhoneComponent()
                        modelPresenterGetValueShowMobilePhoneComponent = modelPresenterGetValue.showMobilePhoneComponent();
                        // read model.presenter.getValue().contactMethodType(getRoot().getContext())
                        modelPresenterGetValueContactMethodType = modelPresenterGetValue.contactMethodType(getRoot().getContext());
                        // read model.presenter.getValue().showEmailComponent()
                        modelPresenterGetValueShowEmailComponent = modelPresenterGetValue.showEmailComponent();
                        // read model.presenter.getValue().accountDisplayName(getRoot().getContext())
                        modelPresenterGetValueAccountDisplayName = modelPresenterGetValue.accountDisplayName(getRoot().getContext());
                    }
                    // read model.presenter.getValue().contactMethodType(getRoot().getContext()) == null
                    modelPresenterGetValueContactMethodTypeJavaLangObjectNull = (modelPresenterGetValueContactMethodType) == (null);
            }
            // 0x2c0 is mobilePhoneState, the model, or invalidate-all.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (model != null) {
                        // read model.mobilePhoneState
                        modelMobilePhoneState = model.getMobilePhoneState();
                    }
                    updateLiveDataRegistration(6, modelMobilePhoneState);


                    if (modelMobilePhoneState != null) {
                        // read model.mobilePhoneState.getValue()
                        modelMobilePhoneStateGetValue = (java.util.List) modelMobilePhoneState.getValue();
                    }
            }
        }
        // 0x304 is a new registration (0x4), an emailAddress change (0x100), or invalidate-all.
        // This block is independent of 0x2fb, so the email field can refresh without the model.
        if ((dirtyFlags & 0x304L) != 0) {

                if (activeRegistration != null) {
                    // read activeRegistration.emailAddress
                    activeRegistrationEmailAddress = activeRegistration.getEmailAddress();
                }
        }
        // Bit 0x200 is set only by invalidateAll and the initial mask. This block therefore runs
        // on the first bind and on later full invalidations, attaching both text listeners, hiding
        // the description icons and loading the terms link as HTML from a string resource.
        if ((dirtyFlags & 0x200L) != 0) {

            this.rallarenAutodepositSettingsRegisterAutodepositClientAccount.setDescriptionIconVisibility(View.GONE);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenAutodepositSettingsRegisterAutodepositClientEmail, rallarenAutodepositSettingsRegisterAutodepositClientEmailtextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone, rallarenAutodepositSettingsRegisterAutodepositClientMobilePhonetextAttrChanged);
            this.rallarenAutodepositSettingsRegisterAutodepositClientName.setDescriptionIconVisibility(View.GONE);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.rallarenAutodepositSettingsTermsAndConditionsLink, this.rallarenAutodepositSettingsTermsAndConditionsLink.getResources().getString(R.string.rallaren_autodeposit_settings_registration_terms_and_conditions_review_title));
        }
        if ((dirtyFlags & 0x2a1L) != 0) {

            this.rallarenAutodepositSettingsRegisterAutodepositClientAccount.setQuaternaryDataText(modelPresenterGetValueAccountNumber);
            this.rallarenAutodepositSettingsRegisterAutodepositClientAccount.setQuaternaryDataTextContentDescription(modelPresenterGetValueAccountNumberContentDescription);
            com.norledex.component.datadisplay.DataDisplayComponentBindingAdapter.setTertiaryDataStyle(this.rallarenAutodepositSettingsRegisterAutodepositClientAccount, modelPresenterGetValueAccountDisplayNameTextStyle);
            this.rallarenAutodepositSettingsRegisterAutodepositClientAccount.setTertiaryDataText(modelPresenterGetValueAccountDisplayName);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer, modelPresenterGetValueShowEmailComponent);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer, modelPresenterGetValueShowMobilePhoneComponent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rallarenAutodepositSettingsRegisterContactData, modelPresenterGetValueContactMethodType);
            com.norledex.component.selection.SelectionComponentBindingAdapter.setHintVisible(this.rallarenAutodepositSettingsRegisterContactMethod, modelPresenterGetValueContactMethodTypeJavaLangObjectNull);
            // Applies the content description only when the SDK level reported for the build is 4
            // or higher.
            if(getBuildSdkInt() >= 4) {
                this.rallarenAutodepositSettingsRegisterContactMethod.setContentDescription(modelPresenterGetValueContentDescription);
            }
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The state list can be null when there is no model or no LiveData value; that null is
            // still passed to the adapter.
            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer, modelAccountStateGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Writes the registration's email address, or null when no registration is set, into
            // the email text field.
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenAutodepositSettingsRegisterAutodepositClientEmail, activeRegistrationEmailAddress);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer, modelEmailStateGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The mobile number and legal name share mask 0x280, so both refresh together when the
            // model is replaced.
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhone, modelMobilePhoneNumber);
            this.rallarenAutodepositSettingsRegisterAutodepositClientName.setTertiaryDataText(modelCustomerLegalName);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer, modelMobilePhoneStateGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAutodepositSettingsRegisterContactMethodContainer, modelContactMethodStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.presenter.getValue()
        flag 1 (0x2L): model.accountState
        flag 2 (0x4L): activeRegistration
        flag 3 (0x8L): model.contactMethodState
        flag 4 (0x10L): model.emailState
        flag 5 (0x20L): model.presenter
        flag 6 (0x40L): model.mobilePhoneState
        flag 7 (0x80L): model
        flag 8 (0x100L): activeRegistration.emailAddress
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
