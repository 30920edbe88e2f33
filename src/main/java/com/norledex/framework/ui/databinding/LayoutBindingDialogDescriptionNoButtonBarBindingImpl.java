/*
 * Concrete binding for the description dialog with no button bar. On each rebind pass it pushes
 * the header model's title text, the left and right click listeners, the button images and the
 * button visibilities onto the views. setModel and the observer callbacks only set bits and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * refreshes only the views whose mask matches. Three observer slots follow the model (slot 0) and
 * its right (slot 1) and left (slot 2) navigation button models, so a change in any of them leads
 * to a refresh.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogDescriptionNoButtonBarBindingImpl extends LayoutBindingDialogDescriptionNoButtonBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots in the bindings array: header
        // at 5 and container at 6; slots 0 to 4 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    /**
     * Binding for the view found in slot 4; it is null when that slot is empty, so any code using
     * it must check first.
     */
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding mboundView0;

    public LayoutBindingDialogDescriptionNoButtonBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per indexed view, 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogDescriptionNoButtonBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observer slots 0, 1 and 2, which are the ids onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            );
        // Clears the tags left on the bound views once they have been located.
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (bindings[4] != null) ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View) bindings[4]) : null;
        this.rightButton.setTag(null);
        // Ties this binding to the root view, then marks everything dirty so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask checked in executeBindings (0x21,
                // 0x23, 0x25, 0x29, 0x31) includes it, so the next pass rewrites every bound
                // property.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false and leaves
        // the binding unchanged.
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
        // Moves observer slot 0 from the old model to the new one, or drops it when Model is null,
        // before the field is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies in every mask, so a new model refreshes all views, just as invalidation
            // does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change touches a bound value; unknown slots or
        // properties return false and leave the views as they are.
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
        // BR._all reports that the whole model changed, which is handled the same way as setting a
        // new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A visibility change sets only its own bit: 0x8 matches only the 0x29 mask, so only
        // leftButton's visibility is reapplied and its listener and image stay as they are.
        if (fieldId == BR.leftNavigationVisibility) {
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
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation, int fieldId) {
        // Only whole-object changes on the right button model are tracked; 0x2 matches the 0x23
        // mask, which rewrites rightButton's click listener and image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
        // Same for the left button model: 0x4 matches the 0x25 mask.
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
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        // These defaults apply when the model or a nested button is null: no listener, no image
        // info, and visibility false.
        boolean modelRightNavigationVisibility = false;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        boolean modelLeftNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {
                    if (model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = model.rightNavigation;
                    }
                    // Re-registering slot 1 on each pass makes the observer follow whichever
                    // object model.rightNavigation now holds, or drop it when there is none.
                    updateRegistration(1, modelRightNavigation);


                    if (modelRightNavigation != null) {
                        // read model.rightNavigation.onClickListener
                        modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                        // read model.rightNavigation.imageInfo
                        modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (model != null) {
                        // read model.rightNavigationVisibility
                        modelRightNavigationVisibility = model.getRightNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    if (model != null) {
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (model != null) {
                        // read model.leftNavigation
                        modelLeftNavigation = model.leftNavigation;
                    }
                    // Slot 2 likewise follows the current model.leftNavigation.
                    updateRegistration(2, modelLeftNavigation);


                    if (modelLeftNavigation != null) {
                        // read model.leftNavigation.imageInfo
                        modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                        // read model.leftNavigation.onClickListener
                        modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (model != null) {
                        // read model.leftNavigationVisibility
                        modelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                    }
            }
        }
        // Each write below uses the same mask as the read above it, so a view is only written with
        // a value read in this pass.
        if ((dirtyFlags & 0x21L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The listener is set even when null, which removes any earlier listener from the
            // button.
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
        flag 5 (0x20L): invalidate all
    */
}
