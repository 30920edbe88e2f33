/*
 * Fills the confirmation layout from a ConfirmationModel: an image from imageId, a title as plain
 * text and a subtitle through an HTML adapter. The progress bar is only located by id and is never
 * written. setModel and invalidateAll set dirty bits under a lock and request a rebind.
 * executeBindings takes and clears those bits, and when bit 0x1 or 0x2 is set it rereads all three
 * model fields and writes them to the views.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class FragmentSystemaccessVerifymeConfirmationBindingImpl extends FragmentSystemaccessVerifymeConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // progress has no binding expression, so it is located by its id and stored in slot 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.progress, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSystemaccessVerifymeConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 for the views the layout binds and 4 for the progress bar found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessVerifymeConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4, 3 and 2 become confirmationImage, progress, subtitle and title; the root
        // RelativeLayout in slot 0 stays private as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.confirmationImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starting with flag 0x2 makes the first pass write every bound view; with no model the
        // image id is 0 and both texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which lies inside the 0x3 mask, so a full
                // rebind follows.
                mDirtyFlags = 0x2L;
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
        // Only the id that setModel reports via notifyPropertyChanged is accepted; an object of
        // another type under this id throws ClassCastException at the cast.
        if (222 == variableId) {
            setModel((com.norledex.app.modules.systemaccess.verifyme.VerifyMeConfirmationFragment.ConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.app.modules.systemaccess.verifyme.VerifyMeConfirmationFragment.ConfirmationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit; 0x2 becomes 0x3 and still gives one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields were registered, so no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setModel set a new bit that
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int modelImageId = 0;
        java.lang.String modelSubTitle = null;
        com.norledex.app.modules.systemaccess.verifyme.VerifyMeConfirmationFragment.ConfirmationModel model = mModel;

        // For example after invalidateAll alone, 0x2 & 0x3 = 0x2, so the fields are reread even
        // though the model is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: image id 0 and a null title and subtitle.
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.imageId
                    modelImageId = model.imageId;
                    // read model.subTitle
                    modelSubTitle = model.subTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image id, including 0 from a null model, is handed unchanged to
            // ConfirmationModel's static setImageResource.
            com.norledex.app.modules.systemaccess.verifyme.VerifyMeConfirmationFragment.ConfirmationModel.setImageResource(this.confirmationImage, modelImageId);
            // The subtitle goes through setHtml, while the title below is set as plain text.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.subtitle, modelSubTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
