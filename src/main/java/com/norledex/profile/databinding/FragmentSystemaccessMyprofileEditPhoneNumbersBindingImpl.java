/*
 * Binds the edit-phone-numbers layout to an EditPhoneNumbersPresenter in both directions.
 * executeBindings copies the presenter's work, home and mobile numbers, the work extension, the
 * home label and two visibility flags into the text fields, and four InverseBindingListener fields
 * write the user's edits back. A single long of dirty bits, always touched under
 * synchronized(this), is shared between the setters and executeBindings: setters set bits and
 * request a rebind, and executeBindings takes and clears them. The constructor ends with
 * invalidateAll, so the first pass both fills the fields and attaches the listeners, which are
 * attached only on such a full pass.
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
import b.a.s.f.EditPhoneNumbersPresenter;
import b.a.s.f.AddressFormPresenter;

import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhoneType;

public class FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl extends FragmentSystemaccessMyprofileEditPhoneNumbersBinding  {

    /**
     * This layout declares no included layouts and no id-only views, so mapBindings receives null
     * for both of these.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout is kept only so its layout tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the business phone field's text changes, once executeBindings has attached it. It
     * reads the current text and hands it to setPhoneNumber under WORK_PHONE. It reads mPresenter
     * at call time, so it follows a replaced presenter without being attached again, and edits
     * made while no presenter is set are dropped.
     */
    private InverseBindingListener businessPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(businessPhone);
            // Inverse of presenter.getPhoneNumber(WORK_PHONE)
            //         is presenter.setPhoneNumber(WORK_PHONE, text)
            EditPhoneNumbersPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterPhoneNumberWorkJavaLangObjectNull = false;
            presenterPhoneNumberWorkJavaLangObjectNull = (((presenter) != (null)));
            if (presenterPhoneNumberWorkJavaLangObjectNull) {
                presenter.setPhoneNumber(CustomerPhoneType.WORK_PHONE, ((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Writes the extension field's text into the customer's work phone. Nothing is stored while
     * there is no presenter, or while the presenter has no customer.
     */
    private InverseBindingListener businessPhoneExttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(businessPhoneExt);
            // Inverse of the business phone extension
            //         is presenter.getCustomer().getWorkPhone().setExtension(inverse)
            AddressFormPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (((presenter) != (null)));
            if (presenterJavaLangObjectNull) {
                if (presenter.getCustomer() != null) {
                    // read presenter.getCustomer().getWorkPhone()
                    CustomerPhone workPhone = presenter.getCustomer().getWorkPhone();
                    boolean presenterCustomerWorkPhoneJavaLangObjectNull = (workPhone) == (null);
                    if (presenterCustomerWorkPhoneJavaLangObjectNull) {
                        // create the work phone only when there is text to store
                        boolean inverseJavaLangObjectNull = (textString) != (null);

                        // Example: a customer with no work phone and the text "12" gets a new
                        // CustomerPhone, whose extension is then set to "12" by the line below.
                        if (inverseJavaLangObjectNull) {
                            presenter.getCustomer().setWorkPhone(new com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone());
                        }
                    }

                    // The work phone is read again here rather than reusing workPhone, so a phone
                    // created just above is the one that receives the extension.
                    presenter.getCustomer().getWorkPhone().setExtension(textString);
                }
            }
        }
    };
    /**
     * Same path as the business phone listener, but the text is stored under HOME_PHONE.
     */
    private InverseBindingListener homePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(homePhone);
            // Inverse of presenter.getPhoneNumber(HOME_PHONE)
            //         is presenter.setPhoneNumber(HOME_PHONE, text)
            EditPhoneNumbersPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterPhoneNumberHomeJavaLangObjectNull = false;
            presenterPhoneNumberHomeJavaLangObjectNull = (((presenter) != (null)));
            if (presenterPhoneNumberHomeJavaLangObjectNull) {
                presenter.setPhoneNumber(CustomerPhoneType.HOME_PHONE, ((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same path as the business phone listener, but the text is stored under MOBILE_PHONE.
     */
    private InverseBindingListener mobilePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = FormBindingAdapters.getText(mobilePhone);
            // Inverse of presenter.getPhoneNumber(MOBILE_PHONE)
            //         is presenter.setPhoneNumber(MOBILE_PHONE, text)
            EditPhoneNumbersPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterPhoneNumberMobileJavaLangObjectNull = false;
            presenterPhoneNumberMobileJavaLangObjectNull = (((presenter) != (null)));
            if (presenterPhoneNumberMobileJavaLangObjectNull) {
                presenter.setPhoneNumber(CustomerPhoneType.MOBILE_PHONE, ((java.lang.String) (textString)));
            }
        }
    };

    /**
     * mapBindings collects six views from root into an array. Index 0 is the root LinearLayout, 1
     * is the home field, 2 the mobile field, 3 the expire container, 4 the business field and 5
     * the extension field. The private constructor depends on that order.
     */
    public FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditPhoneNumbersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Its only slot, 0, is filled with the
        // presenter by setPresenter.
        super(bindingComponent, root, 1
            , (com.norledex.component.textfield.TextFieldComponent) bindings[4]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (LinearLayout) bindings[3]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[2]
            );
        // The views are now held in fields, so the tags that the layout used to locate them are
        // cleared.
        this.businessPhone.setTag(null);
        this.businessPhoneExt.setTag(null);
        this.expireField.setTag(null);
        this.homePhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePhone.setTag(null);
        // Marks root as owned by this binding, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than OR-ed in, because 0x2 alone already selects
                // every step in executeBindings: both masks used there, 0x3 and 0x2, contain it.
                // Example: a pending 0x1 becomes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports true before the first pass, because mDirtyFlags starts with every
            // bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 255 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (255 == variableId) {
            setPresenter((EditPhoneNumbersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditPhoneNumbersPresenter Presenter) {
        // Puts the new presenter in observer slot 0, so that its change notices reach
        // onFieldChange with localFieldId 0. Calling it again replaces the presenter held in that
        // slot.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 refreshes the field values on the next pass but does not attach the
            // listeners again, since that step checks only 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EditPhoneNumbersPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(EditPhoneNumbersPresenter PresenterObj, int fieldId) {
        // Only a notice with fieldId 0 marks the presenter dirty, and returning true asks the base
        // class for a rebind. A notice for any other property id is ignored.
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
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass therefore sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterMobilePhoneStateVisible = false;
        boolean PresenterJavaLangObjectNull = false;
        java.lang.String presenterPhoneNumberWork = null;
        java.lang.String presenterPhoneNumberMobile = null;
        java.lang.String presenterPhoneNumberHome = null;
        EditPhoneNumbersPresenter presenter = mPresenter;
        java.lang.String presenterHomePhoneLabel = null;
        java.lang.String presenterBusinessPhoneExtension = null;
        boolean presenterExpireVisible = false;


        // Values are read when the presenter changed (0x1) or everything was invalidated (0x2).
        // With a null presenter every local keeps its default, so the fields receive null text and
        // both visibility flags are false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    // read presenter.mobilePhoneState.visible
                    presenterMobilePhoneStateVisible = presenter.mobilePhoneState.visible;
                    // read presenter.getPhoneNumber(CustomerPhoneType.WORK_PHONE)
                    presenterPhoneNumberWork = presenter.getPhoneNumber(CustomerPhoneType.WORK_PHONE);
                    // read presenter.getPhoneNumber(CustomerPhoneType.MOBILE_PHONE)
                    presenterPhoneNumberMobile = presenter.getPhoneNumber(CustomerPhoneType.MOBILE_PHONE);
                    // read presenter.getPhoneNumber(CustomerPhoneType.HOME_PHONE)
                    presenterPhoneNumberHome = presenter.getPhoneNumber(CustomerPhoneType.HOME_PHONE);
                    // read presenter.getHomePhoneLabel()
                    presenterHomePhoneLabel = presenter.getHomePhoneLabel();

                    // the extension is empty unless a business phone number is present
                    presenterBusinessPhoneExtension = "";
                    // read presenter.getBusinessPhone()
                    PresenterJavaLangObjectNull = (presenter.getBusinessPhone()) != (null);
                    // Example: a business phone with a null number and the extension "12" shows
                    // ""; with the number "555" and the extension "12" it shows "12".
                    if (PresenterJavaLangObjectNull) {
                        // read presenter.getBusinessPhone().getPhoneNumber()
                        boolean presenterBusinessPhoneJavaLangObjectNull = (presenter.getBusinessPhone().getPhoneNumber()) != (null);
                        if (presenterBusinessPhoneJavaLangObjectNull) {
                            // read presenter.getBusinessPhone().getExtension()
                            presenterBusinessPhoneExtension = presenter.getBusinessPhone().getExtension();
                        }
                    }

                    // read presenter.isExpireVisible()
                    presenterExpireVisible = presenter.isExpireVisible();
                }
        }
        // Same mask as the reads, so the fields are written only when fresh values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            b.a.h.FormBindingAdapters.setText(this.businessPhone, presenterPhoneNumberWork);
            b.a.h.FormBindingAdapters.setText(this.businessPhoneExt, presenterBusinessPhoneExtension);
            b.a.n.r.ViewVisibilityUtils.setVisible(this.expireField, presenterExpireVisible);
            // The home field gets its label first and its number second.
            this.homePhone.setLabel(presenterHomePhoneLabel);
            b.a.h.FormBindingAdapters.setText(this.homePhone, presenterPhoneNumberHome);
            b.a.h.FormBindingAdapters.setText(this.mobilePhone, presenterPhoneNumberMobile);
            b.a.n.r.ViewVisibilityUtils.setVisible(this.mobilePhone, presenterMobilePhoneStateVisible);
        }
        // Only a full invalidate (0x2) attaches the listeners. A later setPresenter sets only 0x1,
        // so the listeners stay attached rather than being attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            b.a.h.FormBindingAdapters.setTextChangeListener(this.businessPhone, businessPhonetextAttrChanged);
            b.a.h.FormBindingAdapters.setTextChangeListener(this.businessPhoneExt, businessPhoneExttextAttrChanged);
            b.a.h.FormBindingAdapters.setTextChangeListener(this.homePhone, homePhonetextAttrChanged);
            b.a.h.FormBindingAdapters.setTextChangeListener(this.mobilePhone, mobilePhonetextAttrChanged);
            }
    }
    /**
     * Every bit starts set; the invalidateAll at the end of the constructor replaces them with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
