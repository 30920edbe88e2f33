/*
 * Copies a dialog header model onto a frame layout: the button bar, the description title, and the
 * left and right image buttons with their click listeners, images and visibility. Changes reach
 * the binding in two ways: through setModel, or through observer callbacks that onFieldChange
 * routes into per-path bits of mDirtyFlags. executeBindings takes a snapshot of those bits and
 * clears them under the lock. It then re-reads only the model paths whose bits are set, moves the
 * observers onto the current nested models, and pushes the values to the views through binding
 * adapters. Bit 0x40 stands for a full refresh, and invalidateAll sets it.
 */
package com.norledex.cdi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.cdi.BR;
import com.norledex.cdi.R;

public class LayoutFrameClientdataintegrityBindingImpl extends LayoutFrameClientdataintegrityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header and scrollview ids are mapped to slots 7 and 8 of the bindings array. The
        // constructor picks these views up by id, and no expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding for the focus stub in slot 6, created only when that view exists. It is never given
     * data.
     */
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding mboundView6;

    public LayoutFrameClientdataintegrityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds nine slots: 0 is the root LinearLayout, 1 to 6 are the tagged views, and
        // 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutFrameClientdataintegrityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching local field ids 0 to 3 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            );
        // The binding tags are cleared once mapBindings has used them to find these views.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 is bound only when present, so a null here means the focus stub is absent.
        this.mboundView6 = bindings[6] != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View) bindings[6]) : null;
        this.rightButton.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings push every field,
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR'd because 0x40 is contained in every mask
                // that executeBindings tests, so all branches run anyway.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, and a value of the wrong type
        // fails at the cast.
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
        // Slot 0 is pointed at the new model, so its property notifications arrive as localFieldId
        // 0 in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Every read mask in executeBindings includes 0x1, so replacing the model re-reads and
            // rewrites all of the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateRegistration: 0 is the model, 1 right
        // navigation, 2 left navigation, 3 the button bar. Unknown slots return false and trigger
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelRightNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 2 :
                return onChangeModelLeftNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object notification sets 0x1, which refreshes everything. A visibility change sets
     * only 0x10 or 0x20, so just that button's changeVisibility call runs. BR.buttonbar shares bit
     * 0x8 with slot 3.
     */
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.leftNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The nested button and button bar models react only to BR._all, so changes to their
     * individual properties are ignored here.
     */
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under the lock, so a change that arrives while the views
        // update sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLeftNavigationVisibility = false;
        boolean modelRightNavigationVisibility = false;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;

        // 0x7f covers all seven bits. With no bit set, nothing is read and every local keeps its
        // default.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a right navigation change sets 0x2. That matches 0x43, so the right button
            // is re-read here, while 0x45 does not match and the left button stays untouched.
            if ((dirtyFlags & 0x43L) != 0) {
                // read model.rightNavigation
                modelRightNavigation = model != null ? model.rightNavigation : null;
                // Slot 1 is moved to the current rightNavigation object, or released when the
                // object is null.
                updateRegistration(1, modelRightNavigation);
                // read model.rightNavigation.onClickListener
                modelRightNavigationOnClickListener = modelRightNavigation != null ? modelRightNavigation.onClickListener : null;
                // read model.rightNavigation.imageInfo
                modelRightNavigationImageInfo = modelRightNavigation != null ? modelRightNavigation.imageInfo : null;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // read model.leftNavigation
                modelLeftNavigation = model != null ? model.leftNavigation : null;
                updateRegistration(2, modelLeftNavigation);
                // read model.leftNavigation.imageInfo
                modelLeftNavigationImageInfo = modelLeftNavigation != null ? modelLeftNavigation.imageInfo : null;
                // read model.leftNavigation.onClickListener
                modelLeftNavigationOnClickListener = modelLeftNavigation != null ? modelLeftNavigation.onClickListener : null;
            }
            // With a null model the visibility stays false, and that false value is what
            // changeVisibility receives.
            if ((dirtyFlags & 0x61L) != 0 && model != null) {
                // read model.rightNavigationVisibility
                modelRightNavigationVisibility = model.getRightNavigationVisibility();
            }
            if ((dirtyFlags & 0x51L) != 0 && model != null) {
                // read model.leftNavigationVisibility
                modelLeftNavigationVisibility = model.getLeftNavigationVisibility();
            }
            if ((dirtyFlags & 0x41L) != 0 && model != null) {
                // read model.descriptionTitle
                modelDescriptionTitle = model.descriptionTitle;
            }
            // This branch runs on a model replacement or on bit 0x8. Both
            // onChangeModel(BR.buttonbar) and slot 3 set that bit.
            if ((dirtyFlags & 0x49L) != 0) {
                // read model.buttonbar
                modelButtonbar = model != null ? model.getButtonbar() : null;
                updateRegistration(3, modelButtonbar);
                // read model.buttonbar.layoutId
                modelButtonbarLayoutId = modelButtonbar != null ? modelButtonbar.layoutId : 0;
                // read model.buttonbar.layoutType
                modelButtonbarLayoutType = modelButtonbar != null ? modelButtonbar.layoutType : 0;
            }
        }
        // Each view update uses the same mask as its read above, so a view is written only with
        // values read in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The listener and the image are set together because both come from the same
            // navigation model under mask 0x45.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightNavigation
        flag 2 (0x4L): model.leftNavigation
        flag 3 (0x8L): model.buttonbar
        flag 4 (0x10L): model.leftNavigationVisibility
        flag 5 (0x20L): model.rightNavigationVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
