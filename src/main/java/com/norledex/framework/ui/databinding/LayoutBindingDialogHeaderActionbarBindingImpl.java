/*
 * Concrete binding for the toolbar dialog. It copies the header model's description title onto
 * navigationTitle and passes the model's button bar model, with its layout type and id, to the
 * ButtonBar view. setModel and the observer callbacks only set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes the affected views.
 * Observer slot 0 follows the model and slot 1 follows its current button bar model.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogHeaderActionbarBindingImpl extends LayoutBindingDialogHeaderActionbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // actionbar, main_container and scrollview have ids but no bound values, so they get fixed
        // slots 3, 4 and 5.
        sViewsWithIds.put(R.id.actionbar, 3);
        sViewsWithIds.put(R.id.main_container, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
    }
    /**
     * The layout's root view, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindingDialogHeaderActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observer slots 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            );
        this.buttonbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it lies in both masks 0x5 and 0x7, so the next
                // pass rewrites both the title and the button bar.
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
        // Any id other than the model returns false.
        if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderModel Model) {
        // Moves observer slot 0 to the new model, or drops it for null, before storing the field.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A buttonbar property change sets only 0x2, which lies inside 0x7 but not 0x5, so the
        // button bar is rebound while the title is left alone.
        if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        // A whole-object change on the button bar model is handled like a buttonbar property
        // change on the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        int buttonbarLayoutId = 0;
        int buttonbarLayoutType = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel buttonbarModel = null;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                    }
            }
                // Unlike the title, the button bar is read whenever any bit is set, because every
                // bit lies in 0x7. Re-registering slot 1 makes the observer follow whichever
                // button bar model the getter now returns, or drop it when there is none.
                if (model != null) {
                    // read model.buttonbar
                    buttonbarModel = model.getButtonbar();
                }
                updateRegistration(1, buttonbarModel);


                if (buttonbarModel != null) {
                    // read model.buttonbar.layoutId
                    buttonbarLayoutId = buttonbarModel.layoutId;
                    // read model.buttonbar.layoutType
                    buttonbarLayoutType = buttonbarModel.layoutType;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no button bar model, the adapter receives null with a type and id
            // of 0.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, buttonbarModel, buttonbarLayoutType, buttonbarLayoutId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.navigationTitle, modelDescriptionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.buttonbar
        flag 2 (0x4L): invalidate all
    */
}
