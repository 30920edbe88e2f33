/*
 * Keeps the views of a dialog header layout in step with a BindingDialogHeaderIconModel and its
 * nested button-bar and navigation-button models, redrawing only what changed. Setters and change
 * callbacks set bits in mDirtyFlags under the object's lock, then request a rebind.
 * executeBindings takes a snapshot of those bits, reads the model values for each dirty group and
 * pushes them into the views through binding adapters. Nested models are watched in registration
 * slots 0 to 3, so their change events reach onFieldChange. The constructor maps the views and
 * then calls invalidateAll, so the first pass fills in every view.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogHeaderDescriptionIconShadowBindingImpl extends LayoutBindingDialogHeaderDescriptionIconShadowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by a binding tag, go to slots 10 to 13 of the bindings array, and
        // the constructor reads them back at those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 10);
        sViewsWithIds.put(R.id.actionbar_description, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.shadow_view, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout stubContainer;
    /**
     * Null when the layout has no view at slot 9 (see the constructor).
     */
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding stubFocusBinding;

    public LayoutBindingDialogHeaderDescriptionIconShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, which holds slots 0 to 13 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderDescriptionIconShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching registration slots 0 to 3 used in
        // setModel, executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[11]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tags that mapBindings used to find these views, which frees the tags
        // again.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.headerIcon.setTag(null);
        this.leftButton.setTag(null);

                // The stub view is wrapped in its own binding only when it was found; otherwise
                // the field stays null.
                this.stubFocusBinding = bindings[9] != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((View) bindings[9]) : null;
        this.stubContainer = (android.widget.LinearLayout) bindings[0];
        this.stubContainer.setTag(null);
        this.rightButton.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links this binding to the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Sets the invalidateAll bit, which every mask in executeBindings includes, so the first
        // pass applies all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x40 is part of every mask tested in
                // executeBindings, so it covers any bits it overwrites.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value the field holds before the
            // constructor body runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false to tell the caller this layout has
        // no such variable.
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
        // Moves observation slot 0 to the new model, so its change events arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so a new model causes a full
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the model, 1 the button bar, 2 the right
        // navigation and 3 the left navigation.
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
        // BR._all means the whole object changed, so the model bit forces every group to be read
        // again.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the model request no rebind.
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        // Nested models respond only to whole-object changes; notifications for their single
        // properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes made during this pass set
        // fresh bits for another rebind and are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults (null, 0, false) are what the views receive for any value whose model
            // or nested model is null.
            com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
            boolean modelRightNavigationVisibility = false;
            int modelHeaderBackgroundColour = 0;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
            com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
            com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
            com.norledex.framework.ui.binding.InfoText modelSubtitleTitle = null;
            com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        int modelButtonbarLayoutId = 0;
        boolean modelLeftNavigationVisibility = false;
            int modelButtonbarLayoutType = 0;
            com.norledex.framework.ui.binding.BindingDialogHeaderIconModel model = mModel;
            com.norledex.framework.ui.binding.InfoImage modelHeaderIconRes = null;
            com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
            com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
            com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;

        // 0x7f covers all seven flags, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x41 is model or invalidateAll, so header texts, colour and icon are read again
                // only when the model is replaced or invalidated, or when the model reports _all.
                if ((dirtyFlags & 0x41L) != 0) {

                        if (model != null) {
                            // read model.headerTitle
                            modelHeaderTitle = model.headerTitle;
                            // read model.headerBackgroundColour
                            modelHeaderBackgroundColour = model.headerBackgroundColour;
                            // read model.descriptionTitle
                            modelDescriptionTitle = model.descriptionTitle;
                            // read model.subtitleTitle
                            modelSubtitleTitle = model.subtitleTitle;
                            // read model.headerIconRes
                            modelHeaderIconRes = model.headerIconRes;
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {


                        if (model != null) {
                            // read model.getLeftNavigationVisibility()
                            modelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {


                        if (model != null) {
                            // read model.buttonbar
                            modelButtonbar = model.getButtonbar();
                        }
                        // The registration runs even when modelButtonbar is null, moving slot 1 to
                        // whatever button bar the model now holds.
                        updateRegistration(1, modelButtonbar);


                        if (modelButtonbar != null) {
                            // read model.buttonbar.layoutType
                            modelButtonbarLayoutType = modelButtonbar.layoutType;
                            // read model.buttonbar.layoutId
                            modelButtonbarLayoutId = modelButtonbar.layoutId;
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {


                        if (model != null) {
                            // read model.getRightNavigationVisibility()
                            modelRightNavigationVisibility = model.getRightNavigationVisibility();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {


                        if (model != null) {
                            // read model.rightNavigation
                            modelRightNavigation = model.rightNavigation;
                        }
                        // Slot 2 now follows the current right navigation model, so its
                        // whole-object changes set bit 0x4.
                        updateRegistration(2, modelRightNavigation);


                        if (modelRightNavigation != null) {
                            // read model.rightNavigation.onClickListener
                            modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                            // read model.rightNavigation.imageInfo
                            modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {


                        if (model != null) {
                            // read model.leftNavigation
                            modelLeftNavigation = model.leftNavigation;
                        }
                        // Slot 3 now follows the current left navigation model, so its
                        // whole-object changes set bit 0x8.
                        updateRegistration(3, modelLeftNavigation);


                        if (modelLeftNavigation != null) {
                            // read model.leftNavigation.imageInfo
                            modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                            // read model.leftNavigation.onClickListener
                            modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                        }
                }
        }
        // Each apply block tests the same mask as its read block, so the views receive exactly the
        // values read above.
        if ((dirtyFlags & 0x43L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.header, modelHeaderBackgroundColour);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfoSplitLayout(this.headerIcon, modelHeaderIconRes);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.subtitle, modelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.title, modelHeaderTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // When leftNavigation is null, the listener is null and the icon info is null.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Visibility has its own mask, so toggling it does not reset the listener or the icon.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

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
        flag 1 (0x2L): model.buttonbar
        flag 2 (0x4L): model.rightNavigation
        flag 3 (0x8L): model.leftNavigation
        flag 4 (0x10L): model.leftNavigationVisibility
        flag 5 (0x20L): model.rightNavigationVisibility
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
