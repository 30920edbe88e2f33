/*
 * Binds a button bar layout to a dialog header model. The constructor finds the views. setModel
 * and the listener callbacks record what changed as bits in mDirtyFlags. executeBindings later
 * reads the model's button bar and hands it to ButtonbarBindingAdapter.setButtonBarModel. Two
 * observable slots are used: slot 0 watches the model and slot 1 watches the button bar object
 * read from it. Every flag write happens under the instance lock, so bits set by callbacks are not
 * lost during a rebind pass.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingButtonbarFixedBindingImpl extends LayoutBindingButtonbarFixedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with the container id at index 3 of the bindings array that mapBindings
        // fills.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

    public LayoutBindingButtonbarFixedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four entries: 0 is the root layout, 1 the button bar, 2 the view handed to
        // StubFocusBinding and 3 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBindingButtonbarFixedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots later used by updateRegistration: 0 for the
        // model and 1 for its button bar.
        super(bindingComponent, root, 2
            , (com.norledex.framework.ui.views.ButtonBar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags are cleared on the bound views once lookup is done. invalidateAll then sets the
        // rebind-all bit, so the first executeBindings runs even before any model is set and
        // passes null and zeros to the adapter.
        this.buttonbar.setTag(null);
        this.mboundView0 = bindings[2] != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((View) bindings[2]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with only the
                // rebind-all bit.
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
        // Returns false for any id other than BR.model, which tells the caller that this layout
        // has no such variable.
        boolean variableSet = true;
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
        // Registering first moves the slot 0 listener to the new model, so its later property
        // changes arrive through onFieldChange.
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
        // localFieldId is the slot number that was passed to updateRegistration; an unknown slot
        // reports no change.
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelLayoutType = 0;
        int ModelLayoutId = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel Modelbuttonbar = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;

        // 0x7 covers all three bits, so any change re-reads the whole chain from the model down.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    // read Model.buttonbar
                    Modelbuttonbar = Model.getButtonbar();
                }
                // Re-registering on each pass makes the slot 1 listener follow whatever button bar
                // object is current, including none when the model or its button bar is null.
                updateRegistration(1, Modelbuttonbar);

                if (Modelbuttonbar != null) {
                    // read Model.buttonbar.layoutId
                    ModelLayoutId = Modelbuttonbar.layoutId;
                    // read Model.buttonbar.layoutType
                    ModelLayoutType = Modelbuttonbar.layoutType;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the model or its button bar is null, the adapter receives null together with a
            // layout type and id of 0.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, Modelbuttonbar, ModelLayoutType, ModelLayoutId);
        }
    }

    // dirty flag: 0x1L model, 0x2L model.buttonbar, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
