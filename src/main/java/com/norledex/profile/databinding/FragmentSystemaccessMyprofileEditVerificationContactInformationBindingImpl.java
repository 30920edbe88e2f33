/*
 * Connects the verification contact form to a VerificationContactModel and an
 * AddressFormPresenter. The model's five MutableLiveData fields hold the home, mobile and work
 * phone, the work extension and the email; the presenter supplies the home phone label and one
 * visibility flag. The presenter and each LiveData have their own observer slot, and a change in
 * slot n sets dirty bit 1 << n. executeBindings then reads, re-registers and pushes only the
 * values whose masks match. Five InverseBindingListener fields carry text edits back through
 * setValue on the matching LiveData. They are attached only on a full invalidate (0x80).
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import b.a.h.FormBindingAdapters;
import b.a.s.e.VerificationContactModel;
import b.a.s.f.AddressFormPresenter;

public class FragmentSystemaccessMyprofileEditVerificationContactInformationBindingImpl extends FragmentSystemaccessMyprofileEditVerificationContactInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Stores the business phone text in model.workPhone through setValue. Nothing happens while
     * there is no model or while its workPhone is null. setValue notifies this binding's slot 4
     * observer, which marks bit 0x10 for the next pass.
     */
    private InverseBindingListener businessPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(businessPhone);
            // Inverse of model.workPhone
            //         is model.workPhone.setValue((java.lang.String) inverse)
            VerificationContactModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.workPhone != null
            boolean modelWorkPhoneJavaLangObjectNull = false;
            // model.workPhone.setValue((java.lang.String) inverse)
            androidx.lifecycle.MutableLiveData<java.lang.String> modelWorkPhone = null;


            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelWorkPhone = model.workPhone;

                modelWorkPhoneJavaLangObjectNull = ((modelWorkPhone) != (null));
                if (modelWorkPhoneJavaLangObjectNull) {
                    modelWorkPhone.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path as the business phone listener, writing to model.workPhoneExt, which is observed
     * in slot 2.
     */
    private InverseBindingListener businessPhoneExttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(businessPhoneExt);
            // Inverse of model.workPhoneExt
            //         is model.workPhoneExt.setValue((java.lang.String) inverse)
            VerificationContactModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.workPhoneExt != null
            boolean modelWorkPhoneExtJavaLangObjectNull = false;
            // model.workPhoneExt.setValue((java.lang.String) inverse)
            androidx.lifecycle.MutableLiveData<java.lang.String> modelWorkPhoneExt = null;


            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelWorkPhoneExt = model.workPhoneExt;

                modelWorkPhoneExtJavaLangObjectNull = ((modelWorkPhoneExt) != (null));
                if (modelWorkPhoneExtJavaLangObjectNull) {
                    modelWorkPhoneExt.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path, writing the email text to model.email, which is observed in slot 5.
     */
    private InverseBindingListener emailtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(email);
            // Inverse of model.email
            //         is model.email.setValue((java.lang.String) inverse)
            VerificationContactModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;
            // model.email.setValue((java.lang.String) inverse)
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;


            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelEmail = model.email;

                modelEmailJavaLangObjectNull = ((modelEmail) != (null));
                if (modelEmailJavaLangObjectNull) {
                    modelEmail.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path, writing to model.homePhone, which is observed in slot 0.
     */
    private InverseBindingListener homePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(homePhone);
            // Inverse of model.homePhone
            //         is model.homePhone.setValue((java.lang.String) inverse)
            VerificationContactModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.homePhone != null
            boolean modelHomePhoneJavaLangObjectNull = false;
            // model.homePhone.setValue((java.lang.String) inverse)
            androidx.lifecycle.MutableLiveData<java.lang.String> modelHomePhone = null;


            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelHomePhone = model.homePhone;

                modelHomePhoneJavaLangObjectNull = ((modelHomePhone) != (null));
                if (modelHomePhoneJavaLangObjectNull) {
                    modelHomePhone.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same path, writing to model.mobilePhone, which is observed in slot 3.
     */
    private InverseBindingListener mobilePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(mobilePhone);
            // Inverse of model.mobilePhone
            //         is model.mobilePhone.setValue((java.lang.String) inverse)
            VerificationContactModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mobilePhone != null
            boolean modelMobilePhoneJavaLangObjectNull = false;
            // model.mobilePhone.setValue((java.lang.String) inverse)
            androidx.lifecycle.MutableLiveData<java.lang.String> modelMobilePhone = null;


            modelJavaLangObjectNull = ((model) != (null));
            if (modelJavaLangObjectNull) {


                modelMobilePhone = model.mobilePhone;

                modelMobilePhoneJavaLangObjectNull = ((modelMobilePhone) != (null));
                if (modelMobilePhoneJavaLangObjectNull) {
                    modelMobilePhone.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * mapBindings collects seven views. Index 0 is the root CoordinatorLayout, 1 home, 2 mobile, 3
     * the business phone container, 4 business phone, 5 extension and 6 email. The casts in the
     * private constructor rely on that order.
     */
    public FragmentSystemaccessMyprofileEditVerificationContactInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditVerificationContactInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observer slots: 0 home phone, 1 presenter, 2 extension, 3 mobile, 4 work phone and 5
        // email. The model object itself has no slot.
        super(bindingComponent, root, 6
            , (com.norledex.component.textfield.TextFieldComponent) bindings[4]
            , (LinearLayout) bindings[3]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[6]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[2]
            );
        this.businessPhone.setTag(null);
        this.businessPhoneContainer.setTag(null);
        this.businessPhoneExt.setTag(null);
        this.coordinateLayout.setTag(null);
        this.email.setTag(null);
        this.homePhone.setTag(null);
        this.mobilePhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed in, because every mask in executeBindings (0xfd,
                // 0xc1, 0xc4, 0xc8, 0xd0, 0xe0, 0x82 and 0x80) contains 0x80. One full pass
                // therefore reads and writes everything.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Variable id 223 is routed to the model and 255 to the presenter. Any other id returns
        // false.
        if (223 == variableId) {
            setModel((VerificationContactModel) variable);
        }
        else if (255 == variableId) {
            setPresenter((AddressFormPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable VerificationContactModel Model) {
        // Unlike setPresenter, this does not register the model for observation. The model's
        // LiveData fields are registered again in executeBindings instead, because bit 0x40 is
        // part of all five LiveData masks.
        this.mModel = Model;
        synchronized(this) {
            // Example: setModel alone leaves 0x40. The outer check (0xfd) passes and all five
            // LiveData branches run, while the presenter branch (0x82) is skipped.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable AddressFormPresenter Presenter) {
        // Puts the presenter in slot 1, whose notices set bit 0x2 through onChangePresenter.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to its own handler, and slot n marks bit 1 << n. Reordering these cases
        // without also changing the bits would refresh the wrong field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelInputHomePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePresenter((AddressFormPresenter) object, fieldId);
            case 2 :
                return onChangeModelInputPhoneExtension((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelInputMobilePhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelInputWorkPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelInputEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the home phone value dirty (0x1) only for fieldId 0. Returning true makes the base
     * class schedule a rebind.
     */
    private boolean onChangeModelInputHomePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputHomePhoneObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only triggers the presenter reads and writes, whose mask is 0x82.
     */
    private boolean onChangePresenter(AddressFormPresenter PresenterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the extension field.
     */
    private boolean onChangeModelInputPhoneExtension(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputPhoneExtensionObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the mobile field.
     */
    private boolean onChangeModelInputMobilePhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputMobilePhoneObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the business phone field.
     */
    private boolean onChangeModelInputWorkPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputWorkPhoneObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the email field.
     */
    private boolean onChangeModelInputEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ModelInputEmailObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelHomePhoneValue = null;
        java.lang.String modelWorkPhoneExtValue = null;
        java.lang.String modelMobilePhoneValue = null;
        java.lang.String modelWorkPhoneValue = null;
        java.lang.String modelEmailValue = null;
        b.a.s.e.VerificationContactModel model = mModel;
        java.lang.String locModelHomePhoneValue = null;
        java.lang.String locModelWorkPhoneExtValue = null;
        java.lang.String locModelMobilePhoneValue = null;
        java.lang.String locModelWorkPhoneValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelHomePhone = null;
        String locModelEmailValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelWorkPhoneExt = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMobilePhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelWorkPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelEmail = null;
        AddressFormPresenter presenter = mPresenter;
        boolean presenterExpireVisible = false;
        java.lang.String presenterHomePhoneLabel = null;

        // 0xfd is every bit except the presenter's. Example: a pass with only 0x2 pending skips
        // all model reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Runs for a home phone change (0x1), a new model (0x40) or a full invalidate (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (model != null) {
                            // read model.homePhone
                            modelHomePhone = model.homePhone;
                        }
                        // Moves slot 0 to the home phone LiveData just read. A null model leaves
                        // modelHomePhone null, so the slot ends up holding nothing.
                        updateLiveDataRegistration(0, modelHomePhone);


                        if (modelHomePhone != null) {
                            // read model.homePhone.getValue()
                            locModelHomePhoneValue = modelHomePhone.getValue();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (model != null) {
                            // read model.workPhoneExt
                            modelWorkPhoneExt = model.workPhoneExt;
                        }
                        // The same re-registration for the extension in slot 2.
                        updateLiveDataRegistration(2, modelWorkPhoneExt);


                        if (modelWorkPhoneExt != null) {
                            // read model.workPhoneExt.getValue()
                            locModelWorkPhoneExtValue = modelWorkPhoneExt.getValue();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (model != null) {
                            // read model.mobilePhone
                            modelMobilePhone = model.mobilePhone;
                        }
                        // The same re-registration for mobile in slot 3.
                        updateLiveDataRegistration(3, modelMobilePhone);


                        if (modelMobilePhone != null) {
                            // read model.mobilePhone.getValue()
                            locModelMobilePhoneValue = modelMobilePhone.getValue();
                        }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (model != null) {
                            // read model.workPhone
                            modelWorkPhone = model.workPhone;
                        }
                        // The same re-registration for the work phone in slot 4.
                        updateLiveDataRegistration(4, modelWorkPhone);


                        if (modelWorkPhone != null) {
                            // read model.workPhone.getValue()
                            locModelWorkPhoneValue = modelWorkPhone.getValue();
                        }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (model != null) {
                            // read model.email
                            modelEmail = model.email;
                        }
                        // The same re-registration for email in slot 5.
                        updateLiveDataRegistration(5, modelEmail);


                        if (modelEmail != null) {
                            // read model.email.getValue()
                            locModelEmailValue = modelEmail.getValue();
                        }
            }
                // Values whose branch did not run stay null here. They are never written out,
                // because each setText below is gated by the same mask as its read.
                modelHomePhoneValue = locModelHomePhoneValue;
                modelWorkPhoneExtValue = locModelWorkPhoneExtValue;
                modelMobilePhoneValue = locModelMobilePhoneValue;
                modelWorkPhoneValue = locModelWorkPhoneValue;
                modelEmailValue = locModelEmailValue;
        }
        // The model bit 0x40 is not in this mask, so replacing the model does not refresh the
        // label or the container's visibility.
        if ((dirtyFlags & 0x82L) != 0) {

                    if (presenter != null) {
                        // read presenter.getHomePhoneLabel()
                        presenterHomePhoneLabel = presenter.getHomePhoneLabel();
                        // read presenter.isExpireVisible()
                        presenterExpireVisible = presenter.isExpireVisible();
                    }
        }
        // Uses the same mask as the work phone read, 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {
            b.a.h.FormBindingAdapters.setText(this.businessPhone, modelWorkPhoneValue);
        }
        // Reached only on a full invalidate, so each listener is attached once per invalidate
        // rather than on every value change.
        if ((dirtyFlags & 0x80L) != 0) {
            b.a.h.FormBindingAdapters.setTextChangeListener(this.businessPhone, businessPhonetextAttrChanged);
            b.a.h.FormBindingAdapters.setTextChangeListener(this.businessPhoneExt, businessPhoneExttextAttrChanged);
            b.a.h.FormBindingAdapters.setTextChangeListener(this.email, emailtextAttrChanged);
            b.a.h.FormBindingAdapters.setTextChangeListener(this.homePhone, homePhonetextAttrChanged);
            b.a.h.FormBindingAdapters.setTextChangeListener(this.mobilePhone, mobilePhonetextAttrChanged);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The container's visibility follows the presenter's isExpireVisible value, which is
            // false while no presenter is set.
            b.a.n.r.ViewVisibilityUtils.setVisible(this.businessPhoneContainer, presenterExpireVisible);
            this.homePhone.setLabel(presenterHomePhoneLabel);
        }
        // 0xc4 matches the read branch for the extension.
        if ((dirtyFlags & 0xc4L) != 0) {
            b.a.h.FormBindingAdapters.setText(this.businessPhoneExt, modelWorkPhoneExtValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            b.a.h.FormBindingAdapters.setText(this.email, modelEmailValue);
        }
        // 0xc1 matches the read branch for the home phone.
        if ((dirtyFlags & 0xc1L) != 0) {
            b.a.h.FormBindingAdapters.setText(this.homePhone, modelHomePhoneValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            b.a.h.FormBindingAdapters.setText(this.mobilePhone, modelMobilePhoneValue);
        }

    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces them with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.homePhone
        flag 1 (0x2L): presenter
        flag 2 (0x4L): model.workPhoneExt
        flag 3 (0x8L): model.mobilePhone
        flag 4 (0x10L): model.workPhone
        flag 5 (0x20L): model.email
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
