/*
 * Binds a BindingDialogHeaderIconModel onto a header with a description title, left and right
 * image buttons and a button bar. The left and right navigation sub-models supply click listeners
 * and images, the two visibilities come from model getters, and the button bar sub-model goes to
 * ButtonbarBindingAdapter. Four observation slots track the model, its button bar, its right
 * navigation and its left navigation. setModel and the change callbacks set bits in mDirtyFlags,
 * and executeBindings reads and applies only the values whose bits, or the full-refresh bit 0x40,
 * are set.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutFramePelnodexBindingW600dpImpl extends LayoutFramePelnodexBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // header and container are found by id into slots 6 and 7. Slot 0 is the root, and slot 5
        // is handed to StubFocusBinding.bind.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding boundStubFocus;

    public LayoutFramePelnodexBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root, 5 is the focus stub, and the rest are views
        // passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutFramePelnodexBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observation slots 0 for the model, 1 for buttonbar, 2 for rightNavigation
        // and 3 for leftNavigation. The positions given null receive no view from this layout.
        super(bindingComponent, root, 4
            , null, null, (com.norledex.framework.ui.views.ButtonBar) bindings[4]
            , null, (android.widget.FrameLayout) bindings[7], (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6], (android.widget.ImageButton) bindings[1]
            , null, null, null
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views before this binding is
        // recorded on the root.
        this.buttonBar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        // Slot 5 can be null, and then the nested focus binding is null too.
        this.boundStubFocus = bindings[5] != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View) bindings[5]) : null;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit and appears in every mask in executeBindings, so
                // after invalidateAll every value is read and applied.
                mDirtyFlags = 0x40L;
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
        // 222 is the model property id, and any other id returns false. A value that is not a
        // BindingDialogHeaderIconModel fails the cast.
        if (222 == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Re-points slot 0 at the new model, so callbacks from a replaced model stop marking this
        // binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the new model, then schedules executeBindings.
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in setModel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
            case 2 :
                return onChangeModelRightNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelLeftNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR values
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        // fieldId 0 means every property changed, so it is handled like a new model: bit 0x1 is
        // part of every mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel Modelbuttonbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelrightNavigation, int fieldId) {
        // A change inside the right navigation object sets 0x4, so its listener and image are
        // re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelleftNavigation, int fieldId) {
        // A change inside the left navigation object sets 0x8, so its listener and image are
        // re-read and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits: 0x1 model, 0x2 button bar, 0x4 right navigation, 0x8 left navigation, 0x10 and
            // 0x20 the two visibilities, 0x40 full refresh. Snapshotting and clearing under the
            // lock keeps changes that arrive during the pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLeftNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutType = 0;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        // The model is read once, so every value in this pass comes from the same model even if
        // setModel runs meanwhile.
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        int modelButtonbarLayoutId = 0;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        boolean modelRightNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;


        // The 0x7f guard is non-zero whenever any bit is set. Each inner mask also includes 0x1
        // and 0x40, so a new model or a full refresh re-reads everything.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: property 195 fires and dirtyFlags is 0x10. 0x10 & 0x51 is non-zero, so only
            // this read and the changeVisibility call for leftButton run; 0x10 & 0x43, 0x45, 0x49,
            // 0x41 and 0x61 are all 0.
            if (((dirtyFlags & 0x51L) != 0) && (Model) != null) {
                    // read Model.leftNavigationVisibility
                    modelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
            }
            if (((dirtyFlags & 0x41L) != 0) && (Model) != null) {
                    // read Model.descriptionTitle
                    modelDescriptionTitle = Model.descriptionTitle;
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if ((Model) != null) {
                    // read Model.buttonbar
                    modelButtonbar = Model.getButtonbar();
                }
                // This is called even with a null button bar, so slot 1 drops the old sub-model
                // whenever the model stops supplying one.
                updateRegistration(1, modelButtonbar);


                // With no button bar, layoutType and layoutId stay 0 and are passed to the adapter
                // with null.
                if ((modelButtonbar) != null) {
                    // read Model.buttonbar.layoutType
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                    // read Model.buttonbar.layoutId
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if ((Model) != null) {
                    // read Model.rightNavigation
                    modelRightNavigation = Model.rightNavigation;
                }
                // This keeps slot 2 on the current right navigation, or clears it when there is
                // none, so a replaced navigation object no longer sets 0x4.
                updateRegistration(2, modelRightNavigation);


                // With a null right navigation, the listener and image stay null but are still
                // applied, which removes any earlier listener from the button.
                if ((modelRightNavigation) != null) {
                    // read Model.rightNavigation.onClickListener
                    modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                    // read Model.rightNavigation.imageInfo
                    modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if ((Model) != null) {
                    // read Model.leftNavigation
                    modelLeftNavigation = Model.leftNavigation;
                }
                // This keeps slot 3 on the current left navigation, or clears it when there is
                // none.
                updateRegistration(3, modelLeftNavigation);


                if ((modelLeftNavigation) != null) {
                    // read Model.leftNavigation.imageInfo
                    modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                    // read Model.leftNavigation.onClickListener
                    modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                }
            }
            // Bit 0x20 for property 274 reaches only this read.
            if (((dirtyFlags & 0x61L) != 0) && (Model) != null) {
                    // read Model.rightNavigationVisibility
                    modelRightNavigationVisibility = Model.getRightNavigationVisibility();
            }

        }

        // The apply phase uses the same masks as the reads, so a view is touched only when the
        // value it shows was re-read in this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonBar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The listener and image are applied together because both come from the same left
            // navigation object, under mask 0x49.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null model the flag stays false and is still passed to changeVisibility.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Mask 0x45 pairs the right button's listener and image, just as 0x49 does for the
            // left button.
            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The right button's visibility is driven only by bits 0x1, 0x20 and 0x40.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
