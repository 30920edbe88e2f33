/*
 * Binds a dialog header and description layout, which has no button bar, to a
 * BindingDialogHeaderModel: the title text plus two image buttons with click listeners and
 * visibility. Model changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * then snapshots the bits, reads the matching parts of the model and updates the views. Observer
 * slots 0 to 2 follow the model and its rightNavigation and leftNavigation objects; the last two
 * are re-registered on each read.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogDescriptionFixedNoButtonBarBindingImpl extends LayoutBindingDialogDescriptionFixedNoButtonBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id: header goes to slot 5 and scrollview to slot 6 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
    }
    // views
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding focusStub;

    public LayoutBindingDialogDescriptionFixedNoButtonBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: 0 to 4 from tagged views, and 5 and 6 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogDescriptionFixedNoButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching cases 0 to 2 in onFieldChange; each cast
        // must match the view the layout puts in that slot.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ScrollView) bindings[6]
            );
        // Removes the binding tags mapBindings used to locate these views.
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        Object _internalCallbackOldFocusStubbed = bindings[4];
        // Slot 4 holds the focus stub's root view; if the layout lacks it, focusStub is null.
        this.focusStub = _internalCallbackOldFocusStubbed != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((View) _internalCallbackOldFocusStubbed) : null;
        this.rightButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and requests the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for no property, but every mask in executeBindings contains it,
                // so setting it alone refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderModel Model) {
        // Points observer slot 0 at the new model before marking bit 0x1, which every update mask
        // contains, so each view is refreshed from the new model.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration; a true result makes the base class
        // request a rebind.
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
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        // Only three property ids are tracked: a full change sets 0x1, leftNavigationVisibility
        // sets 0x8 and rightNavigationVisibility sets 0x10; any other id, BR.buttonbar included,
        // returns false.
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
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel RightNavigation, int fieldId) {
        // Sets 0x2, which the 0x23 blocks for the right button test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel LeftNavigation, int fieldId) {
        // Sets 0x4, which the 0x25 blocks for the left button test.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults pushed when the model or a nested object is null: no listener, no image info
        // and false visibility.
        boolean modelLeftNavigationVisibility = false;
        boolean modelRightNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;

        // 0x3f covers all six bits; each inner block then reads only what its own mask selects.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {


                    if (model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = model.rightNavigation;
                    }
                    // Re-registers slot 1 on the current rightNavigation object, or on null when
                    // the model or its field is null.
                    updateRegistration(1, modelRightNavigation);


                    if (modelRightNavigation != null) {
                        // read model.rightNavigation.onClickListener
                        modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                        // read model.rightNavigation.imageInfo
                        modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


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
            // 0x31 is 0x10 plus the model and invalidate bits; a bare right-visibility change
            // (0x10) reaches only this read and the matching visibility update.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.rightNavigationVisibility
                        modelRightNavigationVisibility = model.getRightNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.leftNavigationVisibility
                        modelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                    }
            }
        }
        // Updates reuse the masks of their reads. Example: setModel leaves only 0x1, which 0x21,
        // 0x25, 0x29, 0x23 and 0x31 all contain, so every view is rebound.
        if ((dirtyFlags & 0x21L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null left navigation object sets both the listener and the image info to null,
            // clearing earlier values.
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

            // With a null model, false is passed here, the same as a model whose
            // getRightNavigationVisibility returns false.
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
