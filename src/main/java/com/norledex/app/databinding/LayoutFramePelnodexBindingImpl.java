/*
 * Wires a BindingDialogHeaderIconModel into the frame layout's title texts, button bar and left
 * and right image buttons. setModel and onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, re-reads only the model parts
 * whose bits are set, re-registers observers on the nested button bar and navigation objects, and
 * pushes the values into the views through the framework's binding adapters. Observer slot 0 holds
 * the model, 1 its button bar, 2 right navigation and 3 left navigation.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class LayoutFramePelnodexBindingImpl extends LayoutFramePelnodexBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed array slots 9 to 12; the
        // constructor passes them to the base class without clearing their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionbar, 9);
        sViewsWithIds.put(R.id.actionbar_container, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.container, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Binding for the included layout at slot 8, or null when that slot holds no view.
     */
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding stubFocus;

    public LayoutFramePelnodexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root layout, 1 to 7 are bound views, 8 is the included stub, and 9 to
        // 12 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutFramePelnodexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches the observer slots handled in onFieldChange; buttonBar receives null while
        // buttonbar gets the view at slot 7.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.norledex.framework.ui.views.ButtonBar) null
            , (com.norledex.framework.ui.views.ButtonBar) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[6]
            );
        // Each bound view's tag, which mapBindings used to locate it, is cleared before the view
        // is used.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The included view is bound only if mapBindings found one at slot 8.
        this.stubFocus = (Object) bindings[8] != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View) bindings[8]) : null;
        this.navigationSubtitle.setTag(null);
        this.navigationTitle.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x40 alone forces a full pass because every
                // write mask in executeBindings includes it.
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
        // 222 is the id setModel reports through notifyPropertyChanged; any other id returns false
        // and is ignored.
        if (222 == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel model) {
        // Moves observer slot 0 from the previous model to this one, so later property changes
        // arrive in onChangeModel.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast matches the object
        // registered in that slot.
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
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        // fieldId 0 means the whole model changed and is treated like a new model via 0x1. Ids 195
        // and 274 set bits that only the visibility masks 0x51 and 0x61 test, and 46 sets 0x2, the
        // button bar bit. Any other id returns false and schedules nothing.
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
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        // A change reported on the bar object as a whole sets 0x2, the same bit as the model's
        // field 46, so both paths rebuild the bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which the 0x45 mask reads to refresh the right button's listener and image.
     */
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which the 0x49 mask reads to refresh the left button's listener and image.
     */
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the adapters whenever the model or a nested object is null: null, 0
        // or false.
        boolean modelLeftNavigationGetLeftNavigationVisibility = false;
        boolean modelRightNavigationGetRightNavigationVisibility = false;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoText modelSubtitleTitle = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        int modelButtonbarLayoutId = 0;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel model = mModel;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;

        // 0x7f covers every bit that can be set. For example, if the model reports field 274, the
        // flags become 0x20; of the masks below only 0x61 matches, so just the right button's
        // visibility is re-read and applied while titles, bar and listeners stay untouched.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Titles depend only on the model reference (0x1) or a full invalidate (0x40).
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.headerTitle
                        modelHeaderTitle = model.headerTitle;
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                        // read model.subtitleTitle
                        modelSubtitleTitle = model.subtitleTitle;
                    }
            }
            // read model.getLeftNavigationVisibility()
            modelLeftNavigationGetLeftNavigationVisibility = ((dirtyFlags & 0x51L) != 0) && (model != null) ? model.getLeftNavigationVisibility() : false;
            // 0x43 adds bit 0x2, so a button bar change re-reads model.getButtonbar() without
            // touching the other views.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.getButtonbar()
                        modelButtonbar = model.getButtonbar();
                    }
                    // Re-points slot 1 at the bar just read so its own changes reach
                    // onChangeModelButtonbar.
                    updateRegistration(1, modelButtonbar);


                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                }
            }
            // Right navigation is re-read and re-observed on slot 2 when the model or that object
            // changed.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = model.rightNavigation;
                    }
                    updateRegistration(2, modelRightNavigation);


                if (modelRightNavigation != null) {
                    // read model.rightNavigation.onClickListener
                    modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                    // read model.rightNavigation.imageInfo
                    modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                }
            }
            // Left navigation follows the same pattern on slot 3 with mask 0x49.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.leftNavigation
                        modelLeftNavigation = model.leftNavigation;
                    }
                    updateRegistration(3, modelLeftNavigation);


                if (modelLeftNavigation != null) {
                    // read model.leftNavigation.imageInfo
                    modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                    // read model.leftNavigation.onClickListener
                    modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                }
            }
            // read model.getRightNavigationVisibility()
            modelRightNavigationGetRightNavigationVisibility = ((dirtyFlags & 0x61L) != 0) && (model != null) ? model.getRightNavigationVisibility() : false;
        }
        // Each write mask repeats its read mask, so every view is set only from values read in
        // this pass.
        if ((dirtyFlags & 0x43L) != 0) {

            // Layout type and id come from the bar when present; otherwise both are 0.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.navigationSubtitle, modelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.navigationTitle, modelHeaderTitle);
        }
        // The listener is set even when null, replacing any earlier one on the left button.
        if ((dirtyFlags & 0x49L) != 0) {

            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        // Left visibility has its own mask 0x51 so field 195 alone can update it; false is passed
        // when the model is null.
        if ((dirtyFlags & 0x51L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationGetLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        // Right visibility uses 0x61 in the same way, triggered by field 274.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationGetRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
