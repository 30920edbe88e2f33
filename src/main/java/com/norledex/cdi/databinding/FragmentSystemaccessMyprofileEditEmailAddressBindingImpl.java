/*
 * Binds an email-address text field inside a linear layout to an EditEmailAddressPresenter in both
 * directions. setPresenter registers the presenter in observable slot 0, marks bit 0x1 dirty and
 * asks for a rebind. executeBindings takes the dirty bits and pushes the presenter's label and
 * address into the field. User edits travel back through componentEmailAddresstextAttrChanged into
 * presenter.setEmailAddress. That listener is attached only on a full invalidation, which the
 * constructor triggers so the first pass does everything.
 */
package com.norledex.cdi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.BR;

public class FragmentSystemaccessMyprofileEditEmailAddressBindingImpl extends FragmentSystemaccessMyprofileEditEmailAddressBinding  {

    /**
     * Both are null, so no included layouts are mapped and no views are looked up by ID alone;
     * mapBindings finds the two views from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, taken from bindings[0].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Called when the text field reports a text change: reads the field's current string and
     * writes it into the presenter, so typing flows back to the model.
     */
    private InverseBindingListener componentEmailAddresstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.setEmailAddress(TextFieldBindingAdapter.getTextString(componentEmailAddress))
            //         is presenter.setEmailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.norledex.component.textfield.TextFieldBindingAdapter.getTextString(componentEmailAddress);
            // localize variables for thread safety
            com.norledex.cdi.presenters.EditEmailAddressPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            // The presenter is read once into a local, so a concurrent setPresenter cannot swap it
            // to null between this check and the call below; with no presenter the edit is
            // dropped.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.setEmailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSystemaccessMyprofileEditEmailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of tagged views mapped: index 0 is the root layout and index 1 is
        // the text field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileEditEmailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the presenter is observed, in slot 0.
        super(bindingComponent, root, 1
            , (com.norledex.component.textfield.TextFieldComponent) bindings[1]
            );
        this.componentEmailAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings both fills the field and attaches
        // the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding older bits; 0x4 alone still runs the
                // label/text block because 0x4 & 0x5 = 0x4, which is nonzero.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.cdi.presenters.EditEmailAddressPresenter) variable);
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
    public void setPresenter(@Nullable com.norledex.cdi.presenters.EditEmailAddressPresenter Presenter) {
        // Moves slot 0's property-change observation onto the new presenter; its notifications
        // come back through onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable com.norledex.ebanking.models.systemaccess.cdi.Customer customer) {
        this.mCustomer = customer;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.cdi.presenters.EditEmailAddressPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.cdi.presenters.EditEmailAddressPresenter Presenter, int fieldId) {
        // Only a whole-object change (BR._all) re-marks the presenter; notifications for single
        // properties return false and do not refresh the field.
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
        // Snapshots and clears the bits under the lock, so a change that arrives while binding
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterEmailString = null;
        java.lang.String presenterEmailAddressLabel = null;
        com.norledex.cdi.presenters.EditEmailAddressPresenter presenter = mPresenter;

        // 0x5 covers the presenter bit (0x1) and the full-invalidation bit (0x4). With a null
        // presenter both strings stay null and are still pushed into the field.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.emailAddress
                    presenterEmailString = presenter.getEmailAddress();
                    // read presenter.emailAddressLabel
                    presenterEmailAddressLabel = presenter.getEmailAddressLabel();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.componentEmailAddress.setLabel(presenterEmailAddressLabel);
            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.componentEmailAddress, presenterEmailString);
        }
        // The listener is attached only on a full invalidation, not on every presenter change, so
        // it is not re-set on each rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.componentEmailAddress, componentEmailAddresstextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): customer
        flag 2 (0x4L): null
    flag mapping end*/
}
