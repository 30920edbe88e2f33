/*
 * Binds an edit-phone-numbers presenter both ways to a linear layout holding four text fields and
 * one nested linear layout. setPresenter, or an all-properties change reported by the observed
 * presenter, sets dirty bits and schedules a rebind. executeBindings then takes and clears those
 * bits under the object lock, reads every presenter getter once, and pushes text, a label and two
 * visibilities into the views. The first pass, forced by the constructor's invalidateAll, also
 * attaches four inverse listeners that copy each field's edited text back into the matching
 * presenter setter. mPresenter is shared between the binding pass and those listeners.
 */
package com.norledex.cdi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.BR;
import com.norledex.cdi.presenters.EditPhoneNumbersPresenter;
import com.norledex.component.textfield.TextFieldBindingAdapter;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl extends FragmentSystemaccessMyprofileEditPhoneNumbersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings locates every view through its layout tag rather than
        // through included layouts or an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 = presenter, 0x2 = listeners not yet set
    private long mDirtyFlags = -1L;

    public FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of slots mapBindings fills: index 0 is the root LinearLayout and
        // indexes 1 to 5 are the views handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the presenter, under local id 0, is
        // ever registered.
        super(bindingComponent, root, 1
            , (TextFieldComponent) bindings[4]
            , (TextFieldComponent) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextFieldComponent) bindings[1]
            , (TextFieldComponent) bindings[2]
            );
        this.businessPhone.setTag(null);
        this.businessPhoneExt.setTag(null);
        this.expireField.setTag(null);
        this.homePhone.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobilePhone.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first executeBindings both reads the
        // presenter and attaches the text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending 0x1. Nothing is lost, because 0x2 alone
                // already passes the 0x3 test that rereads every presenter value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so pending work means exactly a non-zero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this binding does not hold that
        // variable.
        if (BR.presenter == variableId) {
            setPresenter((EditPhoneNumbersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditPhoneNumbersPresenter Presenter) {
        // Registers the new presenter as observed local field 0, which onFieldChange routes to
        // onChangePresenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding's presenter property;
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EditPhoneNumbersPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(EditPhoneNumbersPresenter PresenterObj, int fieldId) {
        // Only a whole-object change marks the binding dirty. A notification for one named
        // property returns false and causes no rebind.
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
        synchronized(this) {
            // Snapshot and clear under the lock. A setPresenter arriving during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterGetHomePhoneNumberLabel = null;
        String presenterGetBusinessPhoneNumber = null;
        String presenterGetBusinessPhoneNumberExtension = null;
        String presenterGetMobilePhoneNumber = null;
        String presenterGetHomePhoneNumber = null;
        boolean presenterShouldShowBusinessPhoneNumberField = false;
        boolean presenterIsEditUserProfileFlow = false;
        EditPhoneNumbersPresenter presenter = mPresenter;

        // Either bit leads to a full re-read. For example, the first pass has flags 0x2, so values
        // are read and listeners attached. A later setPresenter yields 0x1, so values are rebound
        // but the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no presenter the locals keep null and false, so the fields and the label
                // get null and both visibility calls receive false.
                if (presenter != null) {
                    // read Presenter.isEditUserProfileFlow()
                    presenterIsEditUserProfileFlow = presenter.isEditUserProfileFlow();
                    // read Presenter.getBusinessPhoneNumber()
                    presenterGetBusinessPhoneNumber = presenter.getBusinessPhoneNumber();
                    // read Presenter.getMobilePhoneNumber()
                    presenterGetMobilePhoneNumber = presenter.getMobilePhoneNumber();
                    // read Presenter.getHomePhoneNumber()
                    presenterGetHomePhoneNumber = presenter.getHomePhoneNumber();
                    // read Presenter.getHomePhoneNumberLabel()
                    presenterGetHomePhoneNumberLabel = presenter.getHomePhoneNumberLabel();
                    // read Presenter.getBusinessPhoneNumberExtension()
                    presenterGetBusinessPhoneNumberExtension = presenter.getBusinessPhoneNumberExtension();
                    // read Presenter.shouldShowBusinessPhoneNumberField()
                    presenterShouldShowBusinessPhoneNumberField = presenter.shouldShowBusinessPhoneNumberField();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextFieldBindingAdapter.setText(this.businessPhone, presenterGetBusinessPhoneNumber);
            TextFieldBindingAdapter.setText(this.businessPhoneExt, presenterGetBusinessPhoneNumberExtension);
            ViewBindingAdapter.changeVisibility(this.expireField, presenterShouldShowBusinessPhoneNumberField);
            this.homePhone.setLabel(presenterGetHomePhoneNumberLabel);
            TextFieldBindingAdapter.setText(this.homePhone, presenterGetHomePhoneNumber);
            TextFieldBindingAdapter.setText(this.mobilePhone, presenterGetMobilePhoneNumber);
            ViewBindingAdapter.changeVisibility(this.mobilePhone, presenterIsEditUserProfileFlow);
        }
        // Listeners are attached only on the invalidateAll pass, since the listener objects never
        // change after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            TextFieldBindingAdapter.setListener(this.businessPhone, businessPhonetextAttrChanged);
            TextFieldBindingAdapter.setListener(this.businessPhoneExt, businessPhoneExttextAttrChanged);
            TextFieldBindingAdapter.setListener(this.homePhone, homePhonetextAttrChanged);
            TextFieldBindingAdapter.setListener(this.mobilePhone, mobilePhonetextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener businessPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.businessPhoneNumber
            //         is presenter.setBusinessPhoneNumber((String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(businessPhone);
            // localize variables for thread safety
            // presenter
            EditPhoneNumbersPresenter presenter = mPresenter;

            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            // When no presenter is set the edit is dropped. The view keeps the typed text until
            // the next pass with a presenter overwrites it from the getter.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setBusinessPhoneNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the business phone listener, routing businessPhoneExt text to
     * setBusinessPhoneNumberExtension.
     */
    private InverseBindingListener businessPhoneExttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.businessPhoneNumberExtension
            //         is presenter.setBusinessPhoneNumberExtension((String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(businessPhoneExt);
            // localize variables for thread safety
            // presenter
            EditPhoneNumbersPresenter presenter = mPresenter;

            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setBusinessPhoneNumberExtension(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, routing homePhone text to setHomePhoneNumber. Only the text is written back;
     * the label set by executeBindings has no inverse.
     */
    private InverseBindingListener homePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.homePhoneNumber
            //         is presenter.setHomePhoneNumber((String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(homePhone);
            // localize variables for thread safety
            // presenter
            EditPhoneNumbersPresenter presenter = mPresenter;

            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setHomePhoneNumber(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, routing mobilePhone text to setMobilePhoneNumber. It is attached regardless of
     * the visibility bound from isEditUserProfileFlow.
     */
    private InverseBindingListener mobilePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.mobilePhoneNumber
            //         is presenter.setMobilePhoneNumber((String) callbackArg_0)
            String callbackArg_0 = TextFieldBindingAdapter.getTextString(mobilePhone);
            // localize variables for thread safety
            // presenter
            EditPhoneNumbersPresenter presenter = mPresenter;

            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.setMobilePhoneNumber(((String) (callbackArg_0)));
            }
        }
    };
}
