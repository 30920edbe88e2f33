/*
 * Binds the W600dp variant of the same layout, which has no action bar, left button or navigation
 * titles, so only the description text and the button bar are refreshed. It uses the same
 * dirty-flag scheme as the default binding with a smaller map. Bit 0x1 is the model, 0x2 its
 * button bar, and 0x4 is set by invalidateAll. Two observable slots are tracked: the model (0) and
 * its button bar model (1).
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Bindings for {@link R.layout.layout_frame_replace_lost_stolen_card}
 */
public class LayoutFrameReplaceLostStolenCardBindingW600dpImpl extends LayoutFrameReplaceLostStolenCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Header and container go to slots 5 and 6 by id, giving seven slots in all, 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wraps slot 4 when it holds a view; executeBindings never touches it.
     */
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding mboundView1;

    public LayoutFrameReplaceLostStolenCardBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFrameReplaceLostStolenCardBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for actionbar, actionbarContainer, leftButton, navigationSubtitle and
        // navigationTitle, because this variant lacks those views. It registers 2 observable
        // slots.
        super(bindingComponent, root, 2
            , null
            , null
            , (com.norledex.framework.ui.views.ButtonBar) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , null
            , (android.widget.RelativeLayout) bindings[1]
            , null
            , null
            );
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp_mboundView1 = bindings[4];
        this.mboundView1 = (temp_mboundView1 != null) ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View)temp_mboundView1) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x7 and 0x5, so the first pass fills both views.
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
        // Only id 222 is accepted; any other id returns false.
        if (222 == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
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
    /**
     * Unlike the default binding, this method has no branch for id 195, so that notification marks
     * nothing here.
     */
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        // Shares bit 0x2 with id 46, so both sources lead to the same button bar refresh.
        if (fieldId == 0) {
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
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;
        // Defaults of 0 and null reach the adapters when the model or its button bar is null.
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutId = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x5L) != 0)) {

                    if (Model != null) {
                        // read model.descriptionTitle
                        modelDescriptionTitle = Model.descriptionTitle;
                    }
            }
            // Mask 0x7 covers every bit, so each pass reads the button bar and re-registers slot 1
            // on the current one.
            if (((dirtyFlags & 0x7L) != 0)) {

                    if (Model != null) {
                        // read model.buttonbar
                        modelButtonbar = Model.getButtonbar();
                    }
                    updateRegistration(1, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                        // read model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a button bar change the snapshot is 0x2. 0x2 & 0x7 runs this adapter,
            // while 0x2 & 0x5 is 0 and skips the description.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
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
