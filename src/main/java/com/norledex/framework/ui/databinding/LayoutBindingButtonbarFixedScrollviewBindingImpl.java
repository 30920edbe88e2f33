/*
 * Binds a layout with a fixed button bar and a scroll view to a dialog header icon model. It keeps
 * the dirty-flag bookkeeping and follows the same path as the fixed button bar binding. setModel
 * and the two listener slots set bits in mDirtyFlags under the instance lock. executeBindings
 * takes and clears those bits, reads model.buttonbar and pushes its layout type and id through
 * ButtonbarBindingAdapter. The scroll view is only exposed as a field and is never bound to data.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingButtonbarFixedScrollviewBindingImpl extends LayoutBindingButtonbarFixedScrollviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view is found by id, at index 2 of the three-entry bindings array. Index
        // 0 is the root layout and index 1 is the button bar.
        sViewsWithIds.put(R.id.scrollview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBindingButtonbarFixedScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBindingButtonbarFixedScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for the button bar object that
        // executeBindings reads from it.
        super(bindingComponent, root, 2
            , (com.norledex.framework.ui.views.ButtonBar) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        // Clearing the lookup tags here, then calling invalidateAll, sets bit 0x4 and queues a
        // first pass that binds even with no model.
        this.buttonbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value, leaving only the rebind-all bit set.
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
        // Only BR.model is accepted; any other id leaves state untouched and returns false.
        boolean variableSet = true;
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
        // The listener is moved to the new model before mModel changes. A null model clears slot
        // 0.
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
        // Slot 0 is the model and slot 1 its button bar; other slots never mark anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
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
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel Modelbuttonbar, int fieldId) {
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
        // Takes a snapshot of the flags and resets them while locked, so bits set during the pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelLayoutType = 0;
        int ModelLayoutId = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel Modelbuttonbar = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model = mModel;

        // Any of bits 0x1, 0x2 or 0x4 triggers this block. For example, a dirty value of 0x4 after
        // invalidateAll still reads the button bar.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read Model.buttonbar
                    Modelbuttonbar = Model.getButtonbar();
                }
                // Slot 1 tracks the button bar object current at this pass, so changes to a
                // replaced button bar no longer trigger rebinds.
                updateRegistration(1, Modelbuttonbar);

                if (Modelbuttonbar != null) {
                    // read Model.buttonbar.layoutId
                    ModelLayoutId = Modelbuttonbar.layoutId;
                    // read Model.buttonbar.layoutType
                    ModelLayoutType = Modelbuttonbar.layoutType;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Missing model or button bar reaches the adapter as null with type 0 and id 0.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, Modelbuttonbar, ModelLayoutType, ModelLayoutId);
        }
    }

    // dirty flag: 0x1L model, 0x2L model.buttonbar, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
