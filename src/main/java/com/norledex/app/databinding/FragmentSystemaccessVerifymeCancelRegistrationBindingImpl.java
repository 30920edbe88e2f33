/*
 * Binds a CancelRegistrationConfirmationModel to a layout of four views: a root RelativeLayout, a
 * header title, a plain TextView and a description. setModel stores the model, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * those bits, and when either is set it copies the model's title, header title and description
 * into the text views and sets the header title's visibility from isDialog. Every read or write of
 * mDirtyFlags is done while synchronized on the binding.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the cancel-registration layout; it also holds mboundView2, the one bound
 * view the base class does not expose.
 */
public class FragmentSystemaccessVerifymeCancelRegistrationBindingImpl extends FragmentSystemaccessVerifymeCancelRegistrationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSystemaccessVerifymeCancelRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array indexed by the views' binding positions; sIncludes and
        // sViewsWithIds are null, so there are no included layouts and no views located only by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessVerifymeCancelRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields to watch; slots 3, 0 and
        // 1 become description, header and headerTitle, and slot 2 is kept here as mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.header.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes the first executeBindings pass write every view
        // even if setModel is never called; with a null model the texts are set to null and the
        // header title is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x2, which still lies
                // inside the 0x3 mask executeBindings tests, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setModel also reports through notifyPropertyChanged is accepted; any
        // other id returns false, and an object of another type passed with this id throws
        // ClassCastException at the cast.
        if (222 == variableId) {
            setModel((com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationFragment.CancelRegistrationConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationFragment.CancelRegistrationConfirmationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending invalidate bit; for example 0x2 becomes 0x3, and the next pass
            // still runs once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        // The views are not written here; several setModel calls before the next pass lead to a
        // single executeBindings run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there is nothing to dispatch and no field
        // change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel racing with this pass sets a
            // fresh bit that schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        boolean modelIsDialog = false;
        java.lang.CharSequence modelHeaderTitle = null;
        java.lang.CharSequence modelDescription = null;
        // The model is read once into a local so all four values come from the same object even if
        // setModel runs meanwhile.
        com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationFragment.CancelRegistrationConfirmationModel model = mModel;
        int modelIsDialogVisibility = 0;

        // 0x3 covers both the model bit and the invalidate bit; for example after setModel alone
        // 0x1 & 0x3 = 0x1, so the values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: null texts and isDialog false.
                if (model != null) {
                    // read model.headerTitle
                    modelHeaderTitle = model.headerTitle;
                    // read model.title
                    modelTitle = model.title;
                    // read model.isDialog
                    modelIsDialog = model.isDialog;
                    // read model.description
                    modelDescription = model.description;
                }


            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsDialog) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the header title is only shown in dialog mode
                modelIsDialogVisibility = modelIsDialog?android.view.View.VISIBLE:android.view.View.GONE;
        }
        // Same mask as above, so the views are written only in a pass that has just reread the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, modelHeaderTitle);
            this.headerTitle.setVisibility(modelIsDialogVisibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isDialog FALSE
        flag 3 (0x8L): model.isDialog TRUE
    flag mapping end*/
}
