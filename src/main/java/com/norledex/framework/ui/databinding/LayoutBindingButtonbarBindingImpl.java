/*
 * Concrete binding for layout_binding_buttonbar that pushes the button bar described by the model
 * into the ButtonBar view. setModel and change notifications from the model or its buttonbar only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads model.buttonbar with its layoutId and layoutType, and hands them to
 * ButtonbarBindingAdapter.setButtonBarModel. Two observable slots are kept: slot 0 watches the
 * model and slot 1 watches its current buttonbar. The flag bits are 0x1 for a new or wholly
 * changed model, 0x2 for a changed buttonbar and 0x4 for invalidateAll.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingButtonbarBindingImpl extends LayoutBindingButtonbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id. The ButtonBar in slot 1 carries a binding expression
        // and is found through its tag, which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.container, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBindingButtonbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBindingButtonbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.norledex.framework.ui.views.ButtonBar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.buttonbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Re-registering slot 0 moves the listener from the previous model to this one; a null
        // model just removes it.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during this pass stay pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutType = 0;

        // Any of the three bits triggers the full read, because the adapter call below uses every
        // value read here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.buttonbar
                    modelButtonbar = model.getButtonbar();
                }
                // Registering on every pass keeps slot 1 pointed at whatever buttonbar the model
                // holds now, or clears the slot when that is null.
                updateRegistration(1, modelButtonbar);


                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null buttonbar, the adapter receives a null buttonbar with
            // layoutType and layoutId both 0.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
