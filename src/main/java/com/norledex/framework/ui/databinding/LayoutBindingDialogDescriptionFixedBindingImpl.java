/*
 * Keeps a dialog header and description layout in step with a BindingDialogHeaderModel: the title
 * text, two image buttons with their click listeners and visibility, and a ButtonBar. setModel and
 * the observer callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, reads just the model parts whose bits are set, and pushes them
 * to the views. Four observer slots are used: 0 for the model, and 1 to 3 for its rightNavigation,
 * leftNavigation and buttonbar objects, which executeBindings re-registers each time it reads
 * them.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogDescriptionFixedBindingImpl extends LayoutBindingDialogDescriptionFixedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; the value is their slot
        // in the bindings array, so header lands in slot 6 and scrollview in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
    }
    // views
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding focusStub;

    public LayoutBindingDialogDescriptionFixedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array: slots 0 to 5 come from tagged
        // views, and 6 and 7 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogDescriptionFixedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots that onFieldChange handles, 0 to 3; each cast must
        // match the view type the layout places in that slot.
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ScrollView) bindings[7]
            );
        // Removes the binding tags these views carried in the layout, now that mapBindings has
        // found them.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        Object _internalCallbackOldFocusStubbed = bindings[5];
        // Slot 5 holds the root view of the focus stub; when the layout has no such view the slot
        // is null and focusStub stays null.
        this.focusStub = _internalCallbackOldFocusStubbed != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((View) _internalCallbackOldFocusStubbed) : null;
        this.rightButton.setTag(null);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x40 and asks for
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for no property, but every mask in executeBindings includes it,
                // so this single bit makes the next pass refresh every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id leaves the binding unchanged and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderModel Model) {
        // Moves observer slot 0 onto the new model so its property notifications reach
        // onChangeModel; bit 0x1 then marks every model-derived view dirty, since every mask in
        // executeBindings includes 0x1.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result means a bit
        // was set, and the base class then requests a rebind.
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
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        // A full-object change sets the same bit as setModel; the three named properties set
        // narrower bits, and any other property id sets nothing and returns false. Example:
        // BR.leftNavigationVisibility sets 0x10, and executeBindings then reruns only the blocks
        // masked with 0x51.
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
            // The buttonbar property shares bit 0x8 with onChangeModelButtonbar, so a new button
            // bar object and a change inside the old one lead to the same update.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel RightNavigation, int fieldId) {
        // Only a full-object change of the right navigation object is tracked; it sets 0x2, which
        // the 0x43 blocks test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel LeftNavigation, int fieldId) {
        // Sets 0x4, which the 0x45 blocks for the left button test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel Buttonbar, int fieldId) {
        // Sets 0x8, which the 0x49 blocks for the button bar test.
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
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by a change during this pass is
            // kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a nested object is null: no
        // listener, no image info, false visibility, and 0 for the button bar layout id and type.
        boolean modelLeftNavigationVisibility = false;
        boolean modelRightNavigationVisibility = false;
        int buttonbarLayoutId = 0;
        int buttonbarLayoutType = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel buttonbarModel = null;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;

        // 0x7f covers all seven bits; inside, each block reads only the values whose own mask
        // matches.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {


                    if (model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = model.rightNavigation;
                    }
                    // Re-registers slot 1 on whatever rightNavigation object the model holds now,
                    // so later changes inside it arrive as onFieldChange case 1; a null model
                    // leaves null here.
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
                    // Same for slot 2 and the left navigation object.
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
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (model != null) {
                        // read model.buttonbar
                        buttonbarModel = model.getButtonbar();
                    }
                    // Slot 3 follows the current button bar object, so changes inside it arrive as
                    // case 1 of nothing else but case 3.
                    updateRegistration(3, buttonbarModel);


                    if (buttonbarModel != null) {
                        // read model.buttonbar.layoutId
                        buttonbarLayoutId = buttonbarModel.layoutId;
                        // read model.buttonbar.layoutType
                        buttonbarLayoutType = buttonbarModel.layoutType;
                    }
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a value is pushed only
        // when it was read in this pass. Example: with dirtyFlags 0x8 only this call runs, because
        // 0x41, 0x45, 0x51, 0x43 and 0x61 all miss bit 0x8.
        if ((dirtyFlags & 0x49L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, buttonbarModel, buttonbarLayoutType, buttonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With a null left navigation object, both the listener and the image info are set to
            // null, which clears what an earlier model put there.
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

            // Visibility is updated separately from the listener and image, so a bare
            // rightNavigationVisibility change (0x20) touches only this call.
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
