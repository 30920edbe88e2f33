/*
 * Shows a BindingDialogHeaderModel in the header, the button bar, two navigation buttons and a
 * button divider, tracking pending work in eight bits of mDirtyFlags. One bit stands for replacing
 * the model, three for the observed child models, three for single model properties, and 0x80 for
 * a full refresh. setModel, the change handlers for registration slots 0 to 3 and invalidateAll
 * set bits and request a rebind. executeBindings snapshots the bits, then recomputes and applies
 * each view's values only when that view's mask intersects them, re-pointing slots 1 to 3 at the
 * child models it reads.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutFrameMovemoneyPanelListNavigationBindingImpl extends LayoutFrameMovemoneyPanelListNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 6 to 9; slots 0 to 5 hold the root, header, left button,
        // button divider, right button and button bar, located by their binding tags.
        sViewsWithIds.put(R.id.line_separator, 6);
        sViewsWithIds.put(R.id.navigation_container, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
        sViewsWithIds.put(R.id.content, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutFrameMovemoneyPanelListNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the six tagged views plus the four id lookups above, indexed as in the
        // constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFrameMovemoneyPanelListNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four registration slots: 0 for the model, 1 for its button bar, 2 for right navigation
        // and 3 for left navigation, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tags used to locate these views, now that fields hold them.
        this.buttonBar.setTag(null);
        this.buttonDivider.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every bound view even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every per-view mask (0x81, 0x83, 0x85, 0x89, 0x91, 0xa1, 0xc1),
                // so a full refresh redraws all of them; assignment also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x80L;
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
        // Only variable id 222 is accepted and routed to setModel; other ids change nothing and
        // return false.
        if (222 == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderModel Model) {
        // Moves observation in slot 0 to the new model so the previous one stops triggering
        // rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is also in every per-view mask, so a new model redraws all views and
            // re-registers slots 1 to 3 against its child models.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in setModel and executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
            case 2 :
                return onChangeModelRightNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelLeftNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to one bit so that only the dependent view is refreshed: 195 to 0x10
     * (left button visibility), 39 to 0x20 (divider), 274 to 0x40 (right button visibility) and 46
     * to 0x2 (button bar).
     */
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        // Id 0 sets 0x1, the same bit as replacing the model, so every view is recomputed.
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
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
    /**
     * Each child model reacts only to id 0, which sets its own bit: 0x2 for the button bar here,
     * 0x4 and 0x8 for the right and left buttons below.
     */
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redoes the right button's text and listener but not its visibility, which has its
     * own bit 0x40.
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
     * Bit 0x8 redoes the left button's text and listener; its visibility stays under 0x10.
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
        int localizedLayout = 0;
        boolean modelGetLeftNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        int localizedLayoutType = 0;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoText modelLeftNavigationTextInfo = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        boolean modelGetRightNavigationVisibility = false;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        boolean modelBothNavigationVisible = false;
        com.norledex.framework.ui.binding.InfoText modelRightNavigationTextInfo = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;

        synchronized(this) {
            // Snapshotting and clearing under the lock lets a change arriving mid-pass set fresh
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each read block below uses the same mask as the apply block that consumes its value, so
        // a local still at its default is pushed to a view only when the model, or its child
        // model, is missing.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {


                // With a null model every flag below stays false and every reference stays null,
                // and those defaults are applied to the views.
                if (model != null) {
                    // read model.getLeftNavigationVisibility()
                    modelGetLeftNavigationVisibility = model.getLeftNavigationVisibility();
                }
            }
                if ((dirtyFlags & 0x81L) != 0) {


                if (model != null) {
                    // read model.descriptionTitle
                    modelDescriptionTitle = model.descriptionTitle;
                }
            }
                if ((dirtyFlags & 0x83L) != 0) {


                if (model != null) {
                    // read model.buttonbar
                    modelButtonbar = model.getButtonbar();
                }
                // Re-registering slot 1 on each read means a replaced button bar is observed and
                // the old one no longer triggers rebinds.
                updateRegistration(1, modelButtonbar);


                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    localizedLayout = modelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    localizedLayoutType = modelButtonbar.layoutType;
                }
            }
                if ((dirtyFlags & 0xa1L) != 0) {


                if (model != null) {
                    // read model.getBothNavigationVisible()
                    modelBothNavigationVisible = model.getBothNavigationVisible();
                }
            }
                if ((dirtyFlags & 0x85L) != 0) {


                if (model != null) {
                    // read model.rightNavigation
                    modelRightNavigation = model.rightNavigation;
                }
                // Re-pointing slot 2 here keeps observation on whatever right navigation model the
                // model currently holds.
                updateRegistration(2, modelRightNavigation);


                if (modelRightNavigation != null) {
                    // read model.rightNavigation.onClickListener
                    modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                    // read model.rightNavigation.textInfo
                    modelRightNavigationTextInfo = modelRightNavigation.textInfo;
                }
            }
                if ((dirtyFlags & 0x89L) != 0) {


                if (model != null) {
                    // read model.leftNavigation
                    modelLeftNavigation = model.leftNavigation;
                }
                // Same for slot 3 and the left navigation model.
                updateRegistration(3, modelLeftNavigation);


                if (modelLeftNavigation != null) {
                    // read model.leftNavigation.onClickListener
                    modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                    // read model.leftNavigation.textInfo
                    modelLeftNavigationTextInfo = modelLeftNavigation.textInfo;
                }
            }
                if ((dirtyFlags & 0xc1L) != 0) {


                if (model != null) {
                    // read model.getRightNavigationVisibility()
                    modelGetRightNavigationVisibility = model.getRightNavigationVisibility();
                }
            }
        }
        // Example: the model reports id 274, leaving 0x40; 0x40 & 0xc1 is nonzero, but 0x40 masked
        // with each other per-view mask is 0, so only the right button's visibility changes.
        if ((dirtyFlags & 0x83L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonBar, modelButtonbar, localizedLayoutType, localizedLayout);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The divider is updated only on model replacement, a full refresh or property id 39.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.buttonDivider, modelBothNavigationVisible);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.header, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Listener and text are set together because both come from the left navigation model
            // under mask 0x89; a missing left navigation passes a null listener and null text.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.leftButton, modelLeftNavigationTextInfo);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Visibility has its own mask, 0x91, so id 195 updates visibility without resetting
            // text or listener.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelGetLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Same pairing for the right button under mask 0x85, with nulls when right navigation
            // is missing.
            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.rightButton, modelRightNavigationTextInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelGetRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.buttonbar
        flag 2 (0x4L): model.rightNavigation
        flag 3 (0x8L): model.leftNavigation
        flag 4 (0x10L): model.getLeftNavigationVisibility()
        flag 5 (0x20L): model.getBothNavigationVisible()
        flag 6 (0x40L): model.getRightNavigationVisibility()
        flag 7 (0x80L): null
    flag mapping end*/
}
