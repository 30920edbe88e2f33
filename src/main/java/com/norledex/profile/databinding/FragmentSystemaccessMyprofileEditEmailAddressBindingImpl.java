/*
 * Binds an email edit screen's single text field to an EmailAddressPresenter in both directions:
 * executeBindings pushes the presenter's label and current address into the field, and an inverse
 * listener copies each edit back into the customer's email record. The presenter is observed as
 * local field 0, so its change notifications arrive through onFieldChange and set dirty bit 0x1,
 * while invalidateAll sets bit 0x4. executeBindings snapshots and clears the bits under the lock,
 * then redraws only what those bits cover, and it attaches the text listener only on a full pass.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.shared.general.android.bindings.resources.ApplicationContextHolder;
import app.shared.profile.presenters.EmailAddressPresenter;
import app.shared.textfield.TextFieldBindingAdapters;

import com.norledex.android.mobi.R;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmails;

public class FragmentSystemaccessMyprofileEditEmailAddressBindingImpl extends FragmentSystemaccessMyprofileEditEmailAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSystemaccessMyprofileEditEmailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's two tagged views: index 0 is the root LinearLayout and
        // index 1 the email text field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditEmailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields, here only the presenter.
        super(bindingComponent, root, 1
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            );
        this.componentEmailAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind; because field initializers run before this body, it replaces
        // the all-ones starting flags with bit 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, and it is the only bit that reaches the listener
                // block in executeBindings, so it is what gets the text listener attached.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids route to their setters; any other id leaves variableSet false so the caller
        // learns this layout has no such variable.
        if (255 == variableId) {
            setPresenter((EmailAddressPresenter) variable);
        }
        else if (69 == variableId) {
            setCustomer((com.norledex.ebanking.models.systemaccess.cdi.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable EmailAddressPresenter Presenter) {
        // Registering the presenter as local field 0 makes its property changes call
        // onFieldChange, and it drops the observer on any previous presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    public void setCustomer(@Nullable com.norledex.ebanking.models.systemaccess.cdi.Customer Customer) {
        this.mCustomer = Customer;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EmailAddressPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(EmailAddressPresenter Presenter, int fieldId) {
        // Only property id 0 marks the presenter dirty here; any other id returns false and
        // triggers no rebind.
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
        // Taking and zeroing the flags under the lock means a change that arrives while binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emailPresenterEmailEmailAddress = null;
        EmailAddressPresenter presenter = mPresenter;
        java.lang.String presenterLabelJavaLangStringStringIdSystemaccessMyprofileEditEmailTitleEmail = null;

        // 0x5 covers a presenter change (0x1) or a full rebind (0x4); with a null presenter both
        // values stay null and are still written to the field.
        if ((dirtyFlags & 0x5L) != 0) {

                if (presenter != null) {
                    // read presenter.getEmails() != null ? presenter.getEmails().getEmail() != null ? presenter.getEmails().getEmail().getEmailAddress() : "" : ""
                    emailPresenterEmailEmailAddress = ((presenter.getEmails() != null) ? (((presenter.getEmails().getEmail() != null) ? presenter.getEmails().getEmail().getEmailAddress():"")):(""));
                    // The label is whatever presenter.getLabel returns when given the title string
                    // resolved through ApplicationContextHolder.
                    presenterLabelJavaLangStringStringIdSystemaccessMyprofileEditEmailTitleEmail = presenter.getLabel(ApplicationContextHolder.getContext().getString(R.string.systemaccess_myprofile_edit_email_title_email));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.componentEmailAddress.setLabel(presenterLabelJavaLangStringStringIdSystemaccessMyprofileEditEmailTitleEmail);
            TextFieldBindingAdapters.setText(this.componentEmailAddress, emailPresenterEmailEmailAddress);
        }
        // Only a full rebind attaches the listener: after a presenter-only change the flags are
        // 0x1, and 0x1 & 0x4 is 0, so the existing listener stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            TextFieldBindingAdapters.setTextListener(this.componentEmailAddress, componentEmailAddresstextAttrChanged);
        }
    }
    // writes the edited text back into the presenter's customer emails
    private InverseBindingListener componentEmailAddresstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextFieldBindingAdapters.getText(componentEmailAddress);
            // localize variables for thread safety
            EmailAddressPresenter presenter = mPresenter;

            // Nothing is written when there is no presenter or no customer. For a customer with no
            // emails, typing "a" first creates a CustomerEmails on the customer, then an Email
            // inside it, and finally stores "a" as the address.
            if (presenter != null && presenter.customerData.getCustomer() != null) {
                // The containers are created only for non-null text, so a null read adds no empty
                // records.
                if((callbackArg_0) != (null)) {
                    if ((presenter.getEmails()) == null) {
                        presenter.customerData.getCustomer().setEmails(new CustomerEmails());
                        }
                    }
                if((callbackArg_0) != (null)) {
                    if ((presenter.getEmails().getEmail()) == null) {
                        presenter.customerData.getCustomer().getEmails().setEmail(new Email());
                        }
                    }
                if ((presenter.getEmails()) != null) {
                    presenter.getEmails().getEmail().setEmailAddress(callbackArg_0);
                    }
                }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
