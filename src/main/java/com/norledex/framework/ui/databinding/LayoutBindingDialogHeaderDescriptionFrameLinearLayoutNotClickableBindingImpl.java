/*
 * Binds a BindingDialogHeaderModel to a dialog header layout made of a root LinearLayout, a button
 * bar, a description title and left and right image buttons. The constructor collects the views
 * from the inflated layout and then marks everything dirty. setModel and observed property changes
 * set bits in mDirtyFlags, and executeBindings takes and clears those bits under the lock, then
 * reads and applies only the values whose bits are set. The model and its rightNavigation,
 * leftNavigation and buttonbar children are observed at local field ids 0 to 3, and onFieldChange
 * turns their notifications into the same bits.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl extends LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBinding {

    /**
     * sIncludes stays null, so no included layouts are declared through it; sViewsWithIds maps the
     * header and frame view ids to slots 7 and 8 of the nine-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.frame, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the view in slot 6, or null when the layout has no view in that slot.
     */
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding stubFocusBinding;

    public LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the slot count, since the private constructor reads indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderDescriptionFrameLinearLayoutNotClickableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the registration ids 0 to 3 used
        // by setModel and executeBindings; each slot is cast to the view type the base class
        // expects, so a slot holding another type throws ClassCastException here.
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            );
        // Views found through binding tags have those tags cleared; header and frame, located by
        // id through sViewsWithIds, are left untouched.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 6 is wrapped in its own StubFocusBinding instead of being kept as a plain view.
        this.stubFocusBinding = (bindings[6] != null) ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((View) bindings[6]) : null;
        this.rightButton.setTag(null);
        // Registers this binding on the root view so that a later lookup on the root finds it.
        setRootTag(root);
        // Leaves flag 0x40 set, so the first executeBindings pass applies every view from the
        // current model, even while that model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x40, so
                // this one bit covers any narrower bits that were pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a property change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id leaves the binding unchanged and
        // returns false, and a value of the wrong type throws ClassCastException from the cast.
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
        // Registration id 0 routes the model's property notifications to onFieldChange with
        // localFieldId 0, and it happens before mModel is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so setting a new model rebinds all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration; a true result means a
        // dirty bit was set and a rebind is needed.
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
     * Only a full change and three properties are observed; a change to any other property, such
     * as the description title, returns false and leaves the views as they are until the model is
     * set again or everything is invalidated.
     */
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.leftNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A replaced buttonbar shares bit 0x8 with changes inside the buttonbar model itself,
        // because both need the same adapter call.
        if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child models only report full changes; any specific field id returns false and sets no bit.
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
        // Flags are copied and cleared inside the lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        boolean modelLeftNavigationVisibility = false;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        boolean modelRightNavigationVisibility = false;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        // Every local starts as null, false or 0, and those defaults are what reach the views when
        // the model or a child is null.
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;

        // 0x7f covers all seven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is bit 0x40 plus bit 0x1 plus the bit of the part it reads; for example, a
            // leftNavigationVisibility change sets 0x10, which matches only 0x51, so only the left
            // button's visibility is read and applied.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read model.rightNavigation
                    modelRightNavigation = (model != null) ? model.rightNavigation : null;
                    // Re-registering on each read moves the listener at id 1 to whichever
                    // rightNavigation object the model holds now.
                    updateRegistration(1, modelRightNavigation);
                    // read model.rightNavigation.imageInfo
                    modelRightNavigationImageInfo = (modelRightNavigation != null) ? modelRightNavigation.imageInfo : null;
                    // read model.rightNavigation.onClickListener
                    modelRightNavigationOnClickListener = (modelRightNavigation != null) ? modelRightNavigation.onClickListener : null;
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // read model.getRightNavigationVisibility()
                    modelRightNavigationVisibility = (model != null) ? model.getRightNavigationVisibility() : false;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // read model.getLeftNavigationVisibility()
                    modelLeftNavigationVisibility = (model != null) ? model.getLeftNavigationVisibility() : false;
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    // read model.leftNavigation
                    modelLeftNavigation = (model != null) ? model.leftNavigation : null;
                    updateRegistration(2, modelLeftNavigation);
                    // read model.leftNavigation.imageInfo
                    modelLeftNavigationImageInfo = (modelLeftNavigation != null) ? modelLeftNavigation.imageInfo : null;
                    // read model.leftNavigation.onClickListener
                    modelLeftNavigationOnClickListener = (modelLeftNavigation != null) ? modelLeftNavigation.onClickListener : null;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                    // read model.descriptionTitle
                    modelDescriptionTitle = (model != null) ? model.descriptionTitle : null;
            }
            // buttonbar is read through getButtonbar() and its listener is moved to id 3; layoutId
            // and layoutType stay 0 when there is no buttonbar.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read model.getButtonbar()
                    modelButtonbar = (model != null) ? model.getButtonbar() : null;
                    updateRegistration(3, modelButtonbar);
                    // read model.buttonbar.layoutId
                    modelButtonbarLayoutId = (modelButtonbar != null) ? modelButtonbar.layoutId : 0;
                    // read model.buttonbar.layoutType
                    modelButtonbarLayoutType = (modelButtonbar != null) ? modelButtonbar.layoutType : 0;
            }
        }
        // The apply step uses the same masks as the read step, so a view is updated only with a
        // value read in this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // The listener is set even when it is null, which clears any listener set on an
            // earlier pass.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // false is passed when the model is null, and the adapter receives it like any other
            // value.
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
