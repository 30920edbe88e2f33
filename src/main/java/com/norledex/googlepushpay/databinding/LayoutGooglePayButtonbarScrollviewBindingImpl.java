/*
 * Pushes a header-icon model onto the header, the two navigation buttons, the description title
 * and the button bar. setModel and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the bits and clears them, re-reads only
 * the model values whose bits are set, re-registers observers on nested models, then applies each
 * group to its views. Four observer slots are used: 0 for the model, 1 for right navigation, 2 for
 * left navigation and 3 for the button bar. Bit meanings follow the flag mapping at the end.
 */
package com.norledex.googlepushpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.googlepushpay.BR;
import com.norledex.googlepushpay.R;

public class LayoutGooglePayButtonbarScrollviewBindingImpl extends LayoutGooglePayButtonbarScrollviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the scroll view is found by id, in slot 6. Slots 0 to 5 are not in this map, and
        // the bindings array has 7 slots in all.
        sViewsWithIds.put(R.id.scrollview, 6);
    }

    public LayoutGooglePayButtonbarScrollviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGooglePayButtonbarScrollviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, matching updateRegistration indexes 0 to 3. Slot
        // 0 is the root main container, and the cast order must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBarComponent) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            );
        this.mDirtyFlags = -1;
        // Clears the tags on the bound views, then setRootTag associates this binding with the
        // root.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. Every group mask in executeBindings (0x41, 0x43, 0x45, 0x49,
                // 0x51, 0x61) contains it, so a full invalidate re-reads and reapplies every view.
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
        // Only BR.model is accepted; any other id returns false so the caller knows the variable
        // is not part of this layout.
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
        // Moves observer slot 0 to the new model, so its property changes arrive at onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every group mask, so assigning a model, including null, refreshes
            // every view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot reports no change
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelRightNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 2 :
                return onChangeModelLeftNavigation((com.norledex.framework.ui.binding.BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        // BR._all means the whole model changed, so it sets 0x1 and everything refreshes. The
        // named properties set narrower bits. For example, a rightNavigationVisibility change sets
        // 0x20, and only the 0x61 group matches it, so only the right button's visibility is
        // reapplied. A buttonbar change sets 0x8, which matches only 0x49: the button bar is
        // re-read, re-registered and reapplied. Other properties return false.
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
     * A whole-object change of the right navigation sets 0x2, which matches only 0x43, so only the
     * right button's listener and image are reapplied, not its visibility.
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
     * 0x4 matches only the 0x45 group: the left button's listener and image.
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
    /**
     * 0x8 matches only the 0x49 group, the same bit a BR.buttonbar change on the model sets.
     */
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
        // The snapshot is taken and cleared under the lock, so changes that arrive during this
        // pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelDescriptionBarVisible = false;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        int modelButtonbarLayoutId = 0;
        boolean modelLeftNavigationVisibility = false;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        boolean modelRightNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutType = 0;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;

        // 0x7f covers all seven flags; with no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // With a null model these keep their defaults, false and null, and those
                    // defaults are what the apply phase sets.
                    if (model != null) {
                        // read model.isDescriptionBarVisible
                        modelDescriptionBarVisible = model.isDescriptionBarVisible;
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = model.rightNavigation;
                    }
                    // Runs whenever this group is dirty, even for a null value, so slot 1 always
                    // follows the model's current right navigation.
                    updateRegistration(1, modelRightNavigation);


                    if (modelRightNavigation != null) {
                        // read model.rightNavigation.onClickListener
                        modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                        // read model.rightNavigation.imageInfo
                        modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (model != null) {
                        // read model.leftNavigation
                        modelLeftNavigation = model.leftNavigation;
                    }
                    // Slot 2 follows the current left navigation the same way slot 1 follows the
                    // right.
                    updateRegistration(2, modelLeftNavigation);


                    if (modelLeftNavigation != null) {
                        // read model.leftNavigation.imageInfo
                        modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                        // read model.leftNavigation.onClickListener
                        modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.rightNavigationVisibility
                        modelRightNavigationVisibility = model.getRightNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.leftNavigationVisibility
                        modelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.buttonbar
                        modelButtonbar = model.getButtonbar();
                    }
                    // Slot 3 is re-pointed at the current button bar, so that button bar's
                    // whole-object changes reach onChangeModelButtonbar.
                    updateRegistration(3, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                    }
            }
        }
        // Each view update uses the same mask as the read that filled its value, so a view is
        // touched only when its input was just re-read.
        if ((dirtyFlags & 0x49L) != 0) {

            // With a null button bar, the layout type and layout id are passed as 0.
            com.norledex.framework.ui.binding.ButtonBarComponentBindingAdapterKt.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
            // The title and the header's visibility share mask 0x41, so they change only on a new
            // model, a whole-model change or invalidateAll.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.header, modelDescriptionBarVisible);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The listener is null when there is no left navigation, which replaces any listener
            // set on an earlier pass.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Like the left button, but driven by mask 0x43 and slot 1.
            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on 0x20, a rightNavigationVisibility change, as well as on 0x1 and 0x40.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): modelRightNavigation
        flag 2 (0x4L): modelLeftNavigation
        flag 3 (0x8L): modelButtonbar
        flag 4 (0x10L): model.leftNavigationVisibility
        flag 5 (0x20L): model.rightNavigationVisibility
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
