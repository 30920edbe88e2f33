/*
 * Drives the edit-auto-deposit views from the settings view model. The model's presenter LiveData
 * supplies the account number, the account display name and its style, and the contact method; its
 * accountState LiveData supplies the container's state list; the model itself supplies the legal
 * name. Observed sources report through onFieldChange, which sets one bit of mDirtyFlags per
 * source, while setModel and invalidateAll set the higher bits. executeBindings takes and clears
 * the bits under the lock, re-reads only the chains a set bit touches, re-registers observers and
 * pushes the values into the views.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.rallaren.BR;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;

public class FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl extends FragmentRallarenAutodepositSettingsEditAutodepositBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the views here are found by their binding tags rather than by id; the
        // constructor's setTag(null) calls clear those tags afterwards.
        sViewsWithIds = null;
    }

    public FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the ScrollView root at 0, and the three data displays and the state container
        // at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenAutodepositSettingsEditAutodepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the observable slots used by onFieldChange: 0 presenter LiveData, 1 presenter
        // value, 2 account state, 3 active registration.
        super(bindingComponent, root, 4
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[4]
            , (com.norledex.component.statecontainer.StateContainerComponent) bindings[3]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[2]
            , (com.norledex.component.datadisplay.DataDisplayComponent) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            );
        this.rallarenAutodepositSettingsEditAutodepositClientAccount.setTag(null);
        this.rallarenAutodepositSettingsEditAutodepositClientAccountContainer.setTag(null);
        this.rallarenAutodepositSettingsEditAutodepositClientContactMethod.setTag(null);
        this.rallarenAutodepositSettingsEditAutodepositClientName.setTag(null);
        this.rallarenAutodepositSettingsEditAutodepositContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask of executeBindings, so this bit alone makes the first
                // pass read every chain and also hide the description icons.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id matching neither variable returns false so the caller can try other bindings; a
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((RallarenAutodepositSettingsViewModel) variable);
        }
        else if (BR.activeRegistration == variableId) {
            setActiveRegistration((EmtAutodepositRegistration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActiveRegistration(@Nullable EmtAutodepositRegistration ActiveRegistration) {
        // Only the field changes: no dirty bit is set, no rebind is requested, and no binding pass
        // reads this value.
        this.mActiveRegistration = ActiveRegistration;
    }

    @Override
    public void setModel(@Nullable RallarenAutodepositSettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every mask of executeBindings except the 0x20-only one, so a new model
            // re-reads the presenter, the account state and the legal name.
            mDirtyFlags |= 0x10L;
        }
        // The bit is set under the lock before the rebind request, so the scheduled pass sees it;
        // notifyPropertyChanged informs listeners on this binding that model changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelPresenter((androidx.lifecycle.LiveData<com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter>) object, fieldId);
            case 1 :
                return onChangeModelPresenterGetValue((com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter) object, fieldId);
            case 2 :
                return onChangeModelAccountState((androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 3 :
                return onChangeActiveRegistration((com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPresenter(androidx.lifecycle.LiveData<com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter> ModelPresenter, int fieldId) {
        // Only a whole-object change (BR._all) counts, and returning true asks the base class to
        // schedule a rebind. For example, a new presenter posted to the LiveData sets 0x1, which
        // the 0x33 mask picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPresenterGetValue(com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter ModelPresenterGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountState(androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelAccountState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is matched only by 0x37 and 0x34, so a new account-state list updates
                    // the container without re-reading the presenter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveRegistration(com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration ActiveRegistration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 appears in none of the executeBindings masks, so this bit marks a pass
                    // as pending without changing any view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel model = mModel;
        // Locals default to null or 0; when any link of a chain is null, these defaults are what
        // the views receive.
        java.lang.CharSequence modelPresenterGetValueAccountNumber = null;
        com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter modelPresenterGetValue = null;
        int modelPresenterGetValueAccountDisplayNameTextStyle = 0;
        java.lang.CharSequence modelPresenterGetValueAccountNumberContentDescription = null;
        java.lang.CharSequence modelPresenterGetValueContactMethodData = null;
        java.lang.CharSequence modelPresenterGetValueAccountDisplayName = null;
        androidx.lifecycle.LiveData<com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter> modelPresenter = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelAccountState = null;
        java.util.List<com.norledex.framework.ui.views.state.State> modelAccountStateGetValue = null;
        java.lang.CharSequence modelCustomerLegalNameValue = null;

        // For example, if only the account-state LiveData changed, dirtyFlags is 0x4: 0x37
        // matches, 0x33 does not, 0x34 does and 0x30 does not, so only the state list is re-read
        // and pushed.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {

                    if (model != null) {
                        // read model.presenter
                        modelPresenter = model.getPresenter();
                    }
                    // This call runs even when modelPresenter is null, which drops the observer on
                    // slot 0; otherwise the observer moves to the current LiveData. LiveData
                    // updates arrive only after a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, modelPresenter);


                    if (modelPresenter != null) {
                        // read model.presenter.getValue()
                        modelPresenterGetValue = modelPresenter.getValue();
                    }
                    // Observes the presenter value itself in slot 1, so changes it reports feed
                    // onChangeModelPresenterGetValue.
                    updateRegistration(1, modelPresenterGetValue);


                    // All five presenter values stay null or 0 while no presenter has been posted.
                    if (modelPresenterGetValue != null) {
                        // read model.presenter.getValue().accountNumberContentDescription
                        modelPresenterGetValueAccountNumberContentDescription = modelPresenterGetValue.getAccountNumberContentDescription();
                        // read model.presenter.getValue().accountNumber
                        modelPresenterGetValueAccountNumber = modelPresenterGetValue.getAccountNumber();
                        // read model.presenter.getValue().accountDisplayNameTextStyle
                        modelPresenterGetValueAccountDisplayNameTextStyle = modelPresenterGetValue.getAccountDisplayNameTextStyle();
                        // read model.presenter.getValue().contactMethodData
                        modelPresenterGetValueContactMethodData = modelPresenterGetValue.getContactMethodData();
                        // read model.presenter.getValue().accountDisplayName(getRoot().getContext())
                        modelPresenterGetValueAccountDisplayName = modelPresenterGetValue.accountDisplayName(getRoot().getContext());
                    }
            }


            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.accountState
                        modelAccountState = model.getAccountState();
                    }
                    updateLiveDataRegistration(2, modelAccountState);


                    if (modelAccountState != null) {
                        // read model.accountState.getValue()
                        modelAccountStateGetValue = modelAccountState.getValue();
                    }
            }


            // The legal name comes from a plain getter and is not observed, so it refreshes only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (model != null) {
                        // read model.customerLegalName
                        modelCustomerLegalNameValue = model.getCustomerLegalName();
                    }
            }
        }
        // This block runs only on passes started by invalidateAll, the only method that sets 0x20.
        // The value 8 is View.GONE, which hides the description icon of each of the three data
        // displays.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rallarenAutodepositSettingsEditAutodepositClientAccount.setDescriptionIconVisibility(8);
            this.rallarenAutodepositSettingsEditAutodepositClientContactMethod.setDescriptionIconVisibility(8);
            this.rallarenAutodepositSettingsEditAutodepositClientName.setDescriptionIconVisibility(8);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // These setters run under the same mask as the reads above, so a view is written only
            // with values read in this pass.
            this.rallarenAutodepositSettingsEditAutodepositClientAccount.setQuaternaryDataText(modelPresenterGetValueAccountNumber);
            this.rallarenAutodepositSettingsEditAutodepositClientAccount.setQuaternaryDataTextContentDescription(modelPresenterGetValueAccountNumberContentDescription);
            com.norledex.component.datadisplay.DataDisplayComponentBindingAdapter.setTertiaryDataStyle(this.rallarenAutodepositSettingsEditAutodepositClientAccount, modelPresenterGetValueAccountDisplayNameTextStyle);
            this.rallarenAutodepositSettingsEditAutodepositClientAccount.setTertiaryDataText(modelPresenterGetValueAccountDisplayName);
            this.rallarenAutodepositSettingsEditAutodepositClientContactMethod.setTertiaryDataText(modelPresenterGetValueContactMethodData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.rallarenAutodepositSettingsEditAutodepositClientAccountContainer, modelAccountStateGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.rallarenAutodepositSettingsEditAutodepositClientName.setTertiaryDataText(modelCustomerLegalNameValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.presenter
        flag 1 (0x2L): model.presenter.getValue()
        flag 2 (0x4L): model.accountState
        flag 3 (0x8L): activeRegistration
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
