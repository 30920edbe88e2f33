/*
 * Binds a BindingDialogHeaderIconModel to the verification-frame views, setting the header title
 * text and the button bar. Three dirty bits track a new or wholly changed model (0x1), a changed
 * button bar (0x2) and a full invalidation (0x4). setModel, the onChange handlers and
 * invalidateAll set them, and executeBindings takes and clears them under the lock before applying
 * values. Slot 0 observes the model and slot 1 its current button bar.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingVerificationFrameBindingImpl extends LayoutBindingVerificationFrameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids resolve into slots 3 to 6 of the 7-entry bindings array. Slots 0 to 2 are
        // filled by mapBindings from the rest of the tree, and only those views have their tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.actionbar, 4);
        sViewsWithIds.put(R.id.actionbar_container, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutBindingVerificationFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBindingVerificationFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observed slot count, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonbar.setTag(null);
        this.headerTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings, 0x7 and 0x5, so it forces
                // the title and the button bar to be reapplied.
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
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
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
            // A buttonbar property change on the model and a whole-object change from the button
            // bar itself both set 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutType = 0;

        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel model = mModel;

        // The button bar read below has no mask of its own, so it runs on any dirty bit, while the
        // title is reread only for 0x1 or 0x4. For example, a bare 0x2 gives 0x2 & 0x5 = 0,
        // leaving the title untouched while the button bar is reread.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.headerTitle
                        modelHeaderTitle = model.headerTitle;
                    }
                }


                    // read model.buttonbar
                    com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbarModel = null;
                    if (model != null) {
                        modelButtonbarModel = model.getButtonbar();
                    }
                    // Moves the slot 1 listener to the button bar the model holds now, or drops it
                    // when that is null.
                    updateRegistration(1, modelButtonbarModel);


                    if (modelButtonbarModel != null) {
                        // read model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbarModel.layoutId;
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbarModel.layoutType;
                    }

                    modelButtonbar = modelButtonbarModel;
                }
        if ((dirtyFlags & 0x7L) != 0) {

            // layoutType and layoutId stay 0 when the model or its button bar is null, and the
            // adapter still runs with those values.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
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
