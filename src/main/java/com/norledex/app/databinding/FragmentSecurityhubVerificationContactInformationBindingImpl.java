/*
 * Keeps four phone text fields in sync with a view model's LiveData strings in both directions,
 * and drives the home phone label and the business phone container's visibility from a presenter.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and re-reads just the values whose bits are set. Text typed
 * into a field flows back through the matching InverseBindingListener into the model's
 * MutableLiveData, whose observer then marks that field dirty again. The listeners are attached
 * only on a full invalidation, which the constructor starts.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;

import com.norledex.app.modules.systemaccess.settings.contactinformation.viewmodel.EditVerificationContactInformationViewModel;
import com.norledex.cdi.presenters.MyProfileBasePresenter;
import com.norledex.component.textfield.TextFieldBindingAdapter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentSecurityhubVerificationContactInformationBindingImpl extends FragmentSecurityhubVerificationContactInformationBinding  {

    /**
     * With both null, mapBindings handles no included layouts and no views found only by id, so
     * every view reaches the bindings array through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private InverseBindingListener businessPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getInputWorkPhone()
            //         is model.getInputWorkPhone().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(businessPhone);
            // localize variables for thread safety
            // model
            EditVerificationContactInformationViewModel model = mModel;
            // model.getInputWorkPhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelInputWorkPhone = null;
            if (model != null) {
                modelInputWorkPhone = model.getInputWorkPhone();

                if (modelInputWorkPhone != null) {
                    // model.getInputWorkPhone().setValue((java.lang.String) callbackArg_0)
                    modelInputWorkPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the work phone listener, but copies the extension field's text into the
     * model's phone extension LiveData.
     */
    private InverseBindingListener businessPhoneExttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getInputPhoneExtension()
            //         is model.getInputPhoneExtension().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(businessPhoneExt);
            // localize variables for thread safety
            // model
            EditVerificationContactInformationViewModel model = mModel;
            // model.getInputPhoneExtension()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelInputPhoneExtension = null;
            if (model != null) {
                modelInputPhoneExtension = model.getInputPhoneExtension();

                if (modelInputPhoneExtension != null) {
                    // model.getInputPhoneExtension().setValue((java.lang.String) callbackArg_0)
                    modelInputPhoneExtension.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, copying the home phone field's text into the model's home phone LiveData.
     */
    private InverseBindingListener homePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getInputHomePhone()
            //         is model.getInputHomePhone().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(homePhone);
            // localize variables for thread safety
            // model
            EditVerificationContactInformationViewModel model = mModel;
            // model.getInputHomePhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelInputHomePhone = null;
            if (model != null) {
                modelInputHomePhone = model.getInputHomePhone();

                if (modelInputHomePhone != null) {
                    // model.getInputHomePhone().setValue((java.lang.String) callbackArg_0)
                    modelInputHomePhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps, copying the mobile phone field's text into the model's mobile phone LiveData.
     */
    private InverseBindingListener mobilePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getInputMobilePhone()
            //         is model.getInputMobilePhone().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(mobilePhone);
            // localize variables for thread safety
            // model
            EditVerificationContactInformationViewModel model = mModel;
            // model.getInputMobilePhone()
            androidx.lifecycle.MutableLiveData<java.lang.String> modelInputMobilePhone = null;
            if (model != null) {
                modelInputMobilePhone = model.getInputMobilePhone();

                if (modelInputMobilePhone != null) {
                    // model.getInputMobilePhone().setValue((java.lang.String) callbackArg_0)
                    modelInputMobilePhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and collects 6 views into an array, placed at the indices the
     * private constructor casts from.
     */
    public FragmentSecurityhubVerificationContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityhubVerificationContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots this binding uses. It matches local field ids 0 to
        // 4, which onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.norledex.component.textfield.TextFieldComponent) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (CoordinatorLayout) bindings[0]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[2]
            );
        // mapBindings found these views by their tags; the tags are cleared now that each view is
        // held in a field.
        this.businessPhone.setTag(null);
        this.businessPhoneContainer.setTag(null);
        this.businessPhoneExt.setTag(null);
        this.coordinateLayout.setTag(null);
        this.homePhone.setTag(null);
        this.mobilePhone.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Because of this call, the first pass runs with every value dirty and attaches the text
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x40 alone. Every mask tested in executeBindings contains
     * 0x40 (0x7d, 0x61, 0x64, 0x68, 0x70, 0x42 and 0x40 itself), so this one bit forces a full
     * rebind, listeners included.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, after a setter, a change callback or
     * invalidateAll, and before executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 222 goes to setModel, 251 goes to setPresenter, and any other
     * id is ignored and reported with false. A value of the wrong type under either id fails the
     * cast with ClassCastException; null passes through and clears the variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (222 == variableId) {
            setModel((EditVerificationContactInformationViewModel) variable);
        }
        else if (251 == variableId) {
            setPresenter((MyProfileBasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x20. The model object itself is not observed; only its four
     * LiveData fields are, and executeBindings registers them on the next pass. For example, a new
     * model sets 0x20, which lies in masks 0x61, 0x64, 0x68 and 0x70, so all four text fields are
     * re-read from it.
     */
    public void setModel(@Nullable EditVerificationContactInformationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    /**
     * Unlike the model, the presenter is registered under slot 1, so its change notifications
     * reach onChangePresenter. Bit 0x2 then re-reads the label and the business phone flag through
     * mask 0x42. Passing null drops the registration.
     */
    public void setPresenter(@Nullable MyProfileBasePresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelInputHomePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenter((MyProfileBasePresenter) object, fieldId);
            case 2 :
                return onChangeModelInputPhoneExtension((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelInputMobilePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelInputWorkPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, sets the home phone bit 0x1; any other id returns
     * false and schedules nothing.
     */
    private boolean onChangeModelInputHomePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputHomePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) sets bit 0x2. A presenter that reports a
     * change under a single property id does not cause a rebind here.
     */
    private boolean onChangePresenter(MyProfileBasePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting the extension bit 0x4.
     */
    private boolean onChangeModelInputPhoneExtension(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputPhoneExtension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting the mobile phone bit 0x8.
     */
    private boolean onChangeModelInputMobilePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputMobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting the work phone bit 0x10.
     */
    private boolean onChangeModelInputWorkPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputWorkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and zeroes them under the lock, so a change that arrives during
     * this pass sets fresh bits for another pass instead of being lost. It then reads only the
     * values whose bits are set, re-registers observers on the LiveData it read, and writes the
     * values into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInputHomePhoneGetValue = null;
        EditVerificationContactInformationViewModel model = mModel;
        java.lang.String modelInputPhoneExtensionGetValue = null;
        java.lang.String modelInputMobilePhoneGetValue = null;
        java.lang.String modelInputWorkPhoneGetValue = null;
        MyProfileBasePresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInputHomePhone = null;
        java.lang.String presenterHomePhoneNumberLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInputPhoneExtension = null;
        boolean presenterShouldShowBusinessPhoneNumberField = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInputMobilePhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelInputWorkPhone = null;

        // 0x7d is every bit except the presenter's 0x2, so a presenter-only change skips all model
        // reads. For example, a typed home phone edit sets 0x1, only the 0x61 block runs, and only
        // the home phone field is rewritten.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.getInputHomePhone()
                        modelInputHomePhone = model.getInputHomePhone();
                    }
                    // Registration runs even when the LiveData is null, so clearing or replacing
                    // the model drops the old observer. A non-null LiveData is observed under slot
                    // 0, which feeds onChangeModelInputHomePhone.
                    updateLiveDataRegistration(0, modelInputHomePhone);


                    if (modelInputHomePhone != null) {
                        // read model.getInputHomePhone().getValue()
                        modelInputHomePhoneGetValue = modelInputHomePhone.getValue();
                    }
            }
            // Same steps for the extension under slot 2. Mask 0x64 is full (0x40), model (0x20)
            // and extension (0x4).
            if ((dirtyFlags & 0x64L) != 0) {

                    if (model != null) {
                        // read model.getInputPhoneExtension()
                        modelInputPhoneExtension = model.getInputPhoneExtension();
                    }
                    updateLiveDataRegistration(2, modelInputPhoneExtension);


                    if (modelInputPhoneExtension != null) {
                        // read model.getInputPhoneExtension().getValue()
                        modelInputPhoneExtensionGetValue = modelInputPhoneExtension.getValue();
                    }
            }
            // Same steps for the mobile phone under slot 3, with mask 0x68 = 0x40 | 0x20 | 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (model != null) {
                        // read model.getInputMobilePhone()
                        modelInputMobilePhone = model.getInputMobilePhone();
                    }
                    updateLiveDataRegistration(3, modelInputMobilePhone);


                    if (modelInputMobilePhone != null) {
                        // read model.getInputMobilePhone().getValue()
                        modelInputMobilePhoneGetValue = modelInputMobilePhone.getValue();
                    }
            }
            // Same steps for the work phone under slot 4, with mask 0x70 = 0x40 | 0x20 | 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (model != null) {
                        // read model.getInputWorkPhone()
                        modelInputWorkPhone = model.getInputWorkPhone();
                    }
                    updateLiveDataRegistration(4, modelInputWorkPhone);


                    if (modelInputWorkPhone != null) {
                        // read model.getInputWorkPhone().getValue()
                        modelInputWorkPhoneGetValue = modelInputWorkPhone.getValue();
                    }
            }
        }
        // With a null presenter, the label stays null and the flag stays false, and both are still
        // applied below.
        if ((dirtyFlags & 0x42L) != 0) {

                if (presenter != null) {
                    // read presenter.getHomePhoneNumberLabel()
                    presenterHomePhoneNumberLabel = presenter.getHomePhoneNumberLabel();
                    // read presenter.shouldShowBusinessPhoneNumberField()
                    presenterShouldShowBusinessPhoneNumberField = presenter.shouldShowBusinessPhoneNumberField();
                }
        }
        // With no model or no LiveData, the value is still null here and null is passed to
        // setText.
        if ((dirtyFlags & 0x70L) != 0) {

            TextFieldBindingAdapter.setText(this.businessPhone, modelInputWorkPhoneGetValue);
        }
        // Only invalidateAll sets bit 0x40, including the call from the constructor, so the
        // listeners are attached once per full invalidation, not on every pass.
        if ((dirtyFlags & 0x40L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.businessPhone, businessPhonetextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.businessPhoneExt, businessPhoneExttextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.homePhone, homePhonetextAttrChanged);
            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.mobilePhone, mobilePhonetextAttrChanged);
        }
        // Visibility and label share mask 0x42, so they update together whenever the presenter
        // changes or a full rebind runs.
        if ((dirtyFlags & 0x42L) != 0) {

            ViewBindingAdapter.changeVisibility(this.businessPhoneContainer, presenterShouldShowBusinessPhoneNumberField);
            this.homePhone.setLabel(presenterHomePhoneNumberLabel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextFieldBindingAdapter.setText(this.businessPhoneExt, modelInputPhoneExtensionGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextFieldBindingAdapter.setText(this.homePhone, modelInputHomePhoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextFieldBindingAdapter.setText(this.mobilePhone, modelInputMobilePhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.inputHomePhone
        flag 1 (0x2L): presenter
        flag 2 (0x4L): model.inputPhoneExtension
        flag 3 (0x8L): model.inputMobilePhone
        flag 4 (0x10L): model.inputWorkPhone
        flag 5 (0x20L): model
        flag 6 (0x40L): null
    flag mapping end*/
}
