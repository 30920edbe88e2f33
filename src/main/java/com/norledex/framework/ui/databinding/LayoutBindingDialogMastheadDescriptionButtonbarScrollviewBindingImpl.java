/*
 * Keeps the dialog's views in step with a BindingDialogHeaderIconModel and three observable
 * objects reached through it: the button bar and the left and right navigation buttons. Changes
 * are recorded as bits in mDirtyFlags. setModel, invalidateAll and the onChange handlers set these
 * bits under a lock and request a rebind. executeBindings later takes and clears all bits in one
 * step, reads only the model values whose bits are set, and pushes them into the views through
 * binding adapters. Observation slots 0 to 3 are registered with updateRegistration and dispatched
 * by onFieldChange, so a nested object's listener is moved whenever its parent reference is read
 * again.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.masthead.MastheadComponentBindingAdapter;
import com.norledex.component.masthead.TitleMastheadComponent;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.ButtonBarComponentBindingAdapterKt;
import com.norledex.framework.ui.binding.InfoImage;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.binding.adapters.InfoBindingAdapter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.google.android.material.appbar.AppBarLayout;

public class LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl extends LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to array slots 7 to 9; slot 0 is the
     * root and slots 1 to 6 are the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 7);
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Pending-work bits: 0x1 model replaced, 0x2 button bar, 0x4 right navigation, 0x8 left
     * navigation, 0x10 navigationType, 0x20 left visibility, 0x40 right visibility, 0x80
     * everything; it starts at -1 and the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 10-slot array: index 0 is the root, 1 to 6 are the views
        // with bindings, and 7 to 9 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogMastheadDescriptionButtonbarScrollviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the count of observable slots (model, button bar, right navigation, left
        // navigation), matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (TitleMastheadComponent) bindings[1]
            , (AppBarLayout) bindings[7]
            , (ButtonBarComponent) bindings[6]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ImageButton) bindings[3]
            , (RelativeLayout) bindings[8]
            , (ImageButton) bindings[5]
            , (ScrollView) bindings[9]
            );
        // Clears the tags that the mapping step read to locate each bound view; the id-only views
        // in slots 7 to 9 are left as they are.
        this.actionBar.setTag(null);
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        // Tags the root with this binding so that a later bind or DataBindingUtil.getBinding on
        // the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value even before
        // setModel runs; with no model the views receive defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is harmless because 0x80 is part of every mask in
                // executeBindings, so it covers any other pending bit.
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
        // Only BR.model is known; any other id returns false so the caller can tell that this
        // layout does not use that variable.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BindingDialogHeaderIconModel Model) {
        // Moves the slot-0 listener from the previous model to the new one before the field is
        // replaced, so changes to the old model no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new model causes every value to be read
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration: 0 is the model, 1 its button bar, 2 right navigation,
        // 3 left navigation. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((BindingButtonbarModel) object, fieldId);
            case 2 :
                return onChangeModelRightNavigation((BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelLeftNavigation((BindingButtonModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BindingDialogHeaderIconModel Model, int fieldId) {
        // BR._all means the whole object changed, so it is treated like a new model (0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Single-property changes set narrow bits. For example, navigationType sets 0x10, and in
        // executeBindings 0x10 matches only the 0x91 mask, so only setNavigationType runs.
        if (fieldId == BR.navigationType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.leftNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // A new button bar reference uses 0x2, the same bit as a change inside the button bar, so
        // the 0x83 block both reads the reference again and registers slot 1 again.
        if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(BindingButtonbarModel ModelButtonbar, int fieldId) {
        // Only a whole-object change on the button bar counts; any single property change returns
        // false and triggers no rebind. The two navigation handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightNavigation(BindingButtonModel ModelRightNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(BindingButtonModel ModelLeftNavigation, int fieldId) {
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
        long dirtyFlags = 0;
        int modelHeaderTitleTextRes = 0;
        boolean modelDescriptionBarVisible = false;
        InfoText modelDescriptionTitle = null;
        boolean modelLeftNavigationVisibility = false;
        int modelNavigationType = 0;
        boolean modelRightNavigationVisibility = false;
        InfoText modelHeaderTitle = null;
        BindingButtonbarModel modelButtonbar = null;
        View.OnClickListener modelRightNavigationOnClickListener = null;
        int buttonbarModelLayoutType = 0;
        InfoImage modelLeftNavigationImageInfo = null;
        InfoImage modelRightNavigationImageInfo = null;
        BindingButtonModel modelLeftNavigation = null;
        View.OnClickListener modelLeftNavigationOnClickListener = null;
        BindingDialogHeaderIconModel model = null;
        BindingButtonModel modelRightNavigation = null;
        int buttonbarModelLayoutId = 0;

        // Takes and clears the flags in one locked step; a change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model = mModel;
        // 0xff covers all eight bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


                // Every mask includes 0x1 and 0x80, so a new model or invalidateAll reads every
                // value; otherwise only the block for the changed bit runs.
                if ((dirtyFlags & 0x81L) != 0) {

                        // With a null model these locals keep their defaults (null, false, 0), and
                        // those defaults are what the views receive.
                        if (model != null) {
                            // read model.headerTitle
                            modelHeaderTitle = model.headerTitle;
                            // read model.isDescriptionBarVisible
                            modelDescriptionBarVisible = model.isDescriptionBarVisible;
                            // read model.descriptionTitle
                            modelDescriptionTitle = model.descriptionTitle;
                        }

                        // The masthead gets only the text resource id of headerTitle; a null
                        // headerTitle gives 0.
                        if (modelHeaderTitle != null) {
                            // read model.headerTitle.textRes
                            modelHeaderTitleTextRes = modelHeaderTitle.getTextRes();
                        }
                }


                if ((dirtyFlags & 0xa1L) != 0) {

                        if (model != null) {
                            // read model.leftNavigationVisibility
                            modelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {

                        if (model != null) {
                            // read model.navigationType
                            modelNavigationType = model.navigationType;
                        }
                }


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (model != null) {
                            // read model.rightNavigationVisibility
                            modelRightNavigationVisibility = model.getRightNavigationVisibility();
                        }
                }
                // Registers slot 1 again even when the button bar is null, which removes the
                // listener from any earlier button bar; slots 2 and 3 below work the same way.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (model != null) {
                            // read model.buttonbar
                            modelButtonbar = model.getButtonbar();
                        }
                        updateRegistration(1, modelButtonbar);


                        if (modelButtonbar != null) {
                            // read model.buttonbar.layoutType
                            buttonbarModelLayoutType = modelButtonbar.layoutType;
                            // read model.buttonbar.layoutId
                            buttonbarModelLayoutId = modelButtonbar.layoutId;
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {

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
                if ((dirtyFlags & 0x89L) != 0) {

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
        }
        // Each write block repeats its read mask, so a view is updated only when one of its inputs
        // may have changed.
        if ((dirtyFlags & 0x81L) != 0) {

            BaseComponentBindingAdapter.setText(this.actionBar, modelHeaderTitleTextRes);
            InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
            // isDescriptionBarVisible, descriptionTitle and headerTitle have no bit of their own,
            // so changes to them are applied only after a new model, a whole-model change or
            // invalidateAll.
            ViewBindingAdapter.changeVisibility(this.header, modelDescriptionBarVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            MastheadComponentBindingAdapter.setNavigationType(this.actionBar, modelNavigationType);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The adapter receives the button bar model together with its layoutType and layoutId;
            // both numbers are 0 when the button bar is null.
            ButtonBarComponentBindingAdapterKt.setButtonBarModel(this.buttonbar, modelButtonbar, buttonbarModelLayoutType, buttonbarModelLayoutId);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The listener and the icon come from leftNavigation; a null leftNavigation sets a
            // null listener and a null image info.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Visibility is refreshed on its own under 0xa1, so toggling leftNavigationVisibility
            // does not reset the listener or the icon.
            ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The right button mirrors the left one, using bit 0x4 for its listener and icon and
            // bit 0x40 for its visibility.
            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
        }
    }
}
