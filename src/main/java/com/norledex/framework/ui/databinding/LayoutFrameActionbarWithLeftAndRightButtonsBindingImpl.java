/*
 * Binds a header layout with a title, a left and a right image button, and a content container to
 * a BindingDialogHeaderModel and the two BindingButtonModel objects it holds. The model and both
 * button models are observed in listener slots 0, 1 and 2, and each change sets a bit in
 * mDirtyFlags. executeBindings later takes all pending bits at once and rewrites only the views
 * whose bit mask intersects them. The constructor ends with invalidateAll, so the first pass after
 * creation refreshes every bound view.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

public class LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl extends LayoutFrameActionbarWithLeftAndRightButtonsBinding  {

    /**
     * No included layouts are mapped; sViewsWithIds gives the binding-array index for each view
     * located by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 to 5 and the root at 0 are absent from this table, so mapBindings fills them
        // from the views' binding tags instead, and the constructor later clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_appbar_layout, 6);
        sViewsWithIds.put(R.id.frame_actionbar, 7);
        sViewsWithIds.put(R.id.frame_header, 8);
        sViewsWithIds.put(R.id.description_title_container, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding focusStub;

    public LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: indices 0 to 5 are tagged views and 6 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutFrameActionbarWithLeftAndRightButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding uses: model (0), right navigation
        // (1) and left navigation (2).
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            );
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 may be absent from the inflated tree, in which case focusStub stays null rather
        // than being bound.
        this.focusStub = (bindings[5] != null) ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View) bindings[5]) : null;
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x20 is part of every mask tested in executeBindings, so this single bit forces each
     * view to be rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-refresh bit, counts as pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is recognised; for every other id nothing is stored and false tells the caller
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers slot 0 on the new model, so property changes from the old one stop reaching
     * onFieldChange. Bit 0x1 is in every mask, so swapping the model rebinds the title, both
     * buttons and both visibilities.
     */
    @Override
    public void setModel(@Nullable BindingDialogHeaderModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Routes a property change to the handler for the slot that raised it; an unknown slot reports
     * no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelRightNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 2 :
                return onChangeModelLeftNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the changed property to one dirty bit. For example, a rightNavigationVisibility change
     * sets 0x10, which matches only mask 0x31, so only the right button's visibility is reapplied.
     * Any other single property returns false and schedules nothing.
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
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the right button model is tracked; it sets 0x2, which only
     * mask 0x23 (right listener and image) contains.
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
    /**
     * Same as the right button handler, with bit 0x4 and mask 0x25 for the left listener and
     * image.
     */
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // updated sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null and false reach the adapters when the model or a button model is null.
        boolean modelRightNavigationVisibility = false;
        boolean modelLeftNavigationVisibility = false;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;

        // 0x3f covers all six bits; nothing is read unless at least one is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {

                if (Model != null) {
                    // read Model.rightNavigation
                    modelRightNavigation = Model.rightNavigation;
                }
                // Moves the slot 1 listener to whichever right button model is current; with null
                // the listener is dropped, so a replaced button model no longer triggers rebinds.
                updateRegistration(1, modelRightNavigation);

                if (modelRightNavigation != null) {
                    // read Model.rightNavigation.onClickListener
                    modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                    // read Model.rightNavigation.imageInfo
                    modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (Model != null) {
                    // read Model.leftNavigation
                    modelLeftNavigation = Model.leftNavigation;
                }
                // Same re-pointing for the left button model in slot 2.
                updateRegistration(2, modelLeftNavigation);

                if (modelLeftNavigation != null) {
                    // read Model.leftNavigation.imageInfo
                    modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                    // read Model.leftNavigation.onClickListener
                    modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (Model != null) {
                    // read Model.rightNavigationVisibility
                    modelRightNavigationVisibility = Model.getRightNavigationVisibility();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (Model != null) {
                    // read Model.leftNavigationVisibility
                    modelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
                }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                if (Model != null) {
                    // read Model.descriptionTitle
                    modelDescriptionTitle = Model.descriptionTitle;
                }
            }
        }

        // Each block below uses the same mask as the read above it, so a view is written only when
        // a value it depends on could have changed.
        if ((dirtyFlags & 0x21L) != 0) {

                com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
                com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
                com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightNavigation
        flag 2 (0x4L): model.leftNavigation
        flag 3 (0x8L): model.leftNavigationVisibility
        flag 4 (0x10L): model.rightNavigationVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
