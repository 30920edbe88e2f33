/*
 * Binds the default variant of the layout to a BindingDialogHeaderIconModel, using one dirty bit
 * per observable source in mDirtyFlags. setModel and the change callbacks OR bits in under the
 * instance lock. executeBindings then snapshots and clears the bits and refreshes only the view
 * groups whose mask overlaps the snapshot. Three observable slots are tracked: the model (0), its
 * leftNavigation button model (1) and its button bar model (2); the two nested ones are
 * re-registered on each pass that reads them. Bit 0x10 is set only by invalidateAll and forces
 * every group to refresh.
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
public class LayoutFrameReplaceLostStolenCardBindingImpl extends LayoutFrameReplaceLostStolenCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the views with these ids into slots 8 to 11 of the bindings array. Slots 0 to 6 hold
     * the expression-bound views, and slot 7 holds the focus stub.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionbar, 8);
        sViewsWithIds.put(R.id.actionbar_container, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 7 is empty; otherwise it wraps that view in its own StubFocusBinding, which
     * executeBindings here never rebinds.
     */
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding mboundView3;

    public LayoutFrameReplaceLostStolenCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching the indices 0 to 11 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFrameReplaceLostStolenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view each field gets: 8 and 9 go to the action bar pair, 3 to
        // mainContainer, 1 and 2 to the navigation titles. The 3 is the count of observable slots
        // that onFieldChange switches over.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[6]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object temp_mboundView3 = bindings[7];
        this.mboundView3 = (temp_mboundView3 != null) ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View)temp_mboundView3) : null;
        this.navigationSubtitle.setTag(null);
        this.navigationTitle.setTag(null);
        setRootTag(root);
        // Marks the whole layout stale so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value with 0x10.
                // Every mask in executeBindings (0x15, 0x11, 0x13, 0x19) includes 0x10, so all
                // four view groups refresh.
                mDirtyFlags = 0x10L;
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
        // Only id 222 is accepted, the same id setModel announces. Any other id leaves the binding
        // untouched and returns false.
        if (222 == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Moves slot 0's listener to the new model before storing it, so later notifications from
        // that model reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new model refreshes all views.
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
                return onChangeModelLeftNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 2 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets 0x1, the same as a new model. Id 195 sets 0x8, which only the visibility mask 0x19
     * covers. Id 46 sets 0x4, the button bar bit. Any other id returns false and marks nothing.
     */
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x13, so a change here rebinds just the left button's listener
     * and image.
     */
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x4 with id 46 in onChangeModel, so either source reruns only the button bar
     * adapter.
     */
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change made while the views update sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model = mModel;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoText modelSubtitleTitle = null;
        boolean modelLeftNavigationVisibility = false;
        int modelButtonbarLayoutId = 0;

        // 0x1f is the union of all five bits; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x11L) != 0)) {

                    if (Model != null) {
                        // read model.headerTitle
                        modelHeaderTitle = Model.headerTitle;
                        // read model.subtitleTitle
                        modelSubtitleTitle = Model.subtitleTitle;
                        // read model.descriptionTitle
                        modelDescriptionTitle = Model.descriptionTitle;
                    }
            }
            // Example: a leftNavigation change leaves a snapshot of 0x2. 0x2 & 0x13 is 0x2, so
            // this block runs, while 0x2 & 0x11, 0x2 & 0x19 and 0x2 & 0x15 are all 0.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (Model != null) {
                        // read model.leftNavigation
                        modelLeftNavigation = Model.leftNavigation;
                    }
                    // Re-registered on every read so that slot 1 follows whichever button model
                    // the current model holds, even after the model is replaced.
                    updateRegistration(1, modelLeftNavigation);


                    if (modelLeftNavigation != null) {
                        // read model.leftNavigation.onClickListener
                        modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                        // read model.leftNavigation.imageInfo
                        modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (Model != null) {
                        // read model.leftNavigationVisibility
                        modelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (Model != null) {
                        // read model.buttonbar
                        modelButtonbar = Model.getButtonbar();
                    }
                    updateRegistration(2, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                        // read model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // With no button bar model, layout type and id reach the adapter as 0 and the model as
            // null.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.navigationSubtitle, modelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.navigationTitle, modelHeaderTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only for bits 0x1, 0x8 or 0x10, so a leftNavigation change alone never touches
            // visibility.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.leftNavigation
        flag 2 (0x4L): model.buttonbar
        flag 3 (0x8L): model.leftNavigationVisibility
        flag 4 (0x10L): null
    flag mapping end*/
}
