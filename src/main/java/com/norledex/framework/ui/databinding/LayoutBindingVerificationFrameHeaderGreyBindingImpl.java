/*
 * Concrete binding for the grey frame header: it maps the inflated views, watches the model and
 * the model's button bar, and pushes changes into the header title and button bar. mDirtyFlags
 * uses three bits: 0x1 for the model, 0x2 for model.buttonbar, and 0x4 for a full invalidation.
 * setModel and the onChange handlers only set bits and request a rebind. executeBindings later
 * takes the bits, clears them, and calls ButtonbarBindingAdapter and InfoBindingAdapter. Two
 * observer slots join these steps: slot 0 watches the model and slot 1 watches its current button
 * bar.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingVerificationFrameHeaderGreyBindingImpl extends LayoutBindingVerificationFrameHeaderGreyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are placed by id at fixed indices: appbar 3, actionbar
        // 4, container 5. Indices 0 to 2 hold the root, the header title and the button bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.actionbar, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindingVerificationFrameHeaderGreyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an array of six entries, matching
        // indices 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBindingVerificationFrameHeaderGreyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 gives the observer slots used by onFieldChange: 0 for the model, 1 for
        // model.buttonbar.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // This clears the tags that mapBindings used to find these views.
        this.buttonbar.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root view lets it be found from that view later.
        setRootTag(root);
        // Setting 0x4 makes the first executeBindings run both adapters, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, but 0x4 falls inside both the 0x7 and 0x5 masks,
                // so every binding reruns.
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
        // Only the model variable is handled; any other id returns false, so the caller can tell
        // this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Slot 0 is moved from the previous model to the new one, so property changes on an old
        // model no longer reach this binding.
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
        // Each case matches the slot the object was registered under; returning true tells the
        // framework to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        // BR._all means any property of the model changed (bit 0x1). A change to model.buttonbar
        // itself sets only 0x2, so the title adapter is skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change that arrives while bindings
        // run sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model = mModel;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutType = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.buttonbar
                    modelButtonbar = Model.getButtonbar();
                    // read model.headerTitle
                    modelHeaderTitle = Model.headerTitle;
                }
                // Slot 1 is re-pointed at the current button bar on every pass. It gets null when
                // the model or its button bar is null, and then it observes nothing.
                updateRegistration(1, modelButtonbar);


                // Without a button bar, layoutId and layoutType stay 0 and the adapter receives a
                // null model.
                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        // The 0x5 mask leaves out 0x2. For dirtyFlags 0x2, 0x2 & 0x7 is nonzero, so the button bar
        // is re-applied, but 0x2 & 0x5 is zero, so the title is not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.headerTitle, modelHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.buttonbar
        flag 2 (0x4L): null
    flag mapping end*/
}
