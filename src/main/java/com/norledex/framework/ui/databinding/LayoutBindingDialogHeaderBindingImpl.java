/*
 * Binds a dialog header layout to a BindingDialogHeaderModel, feeding model values into a button
 * bar, left and right image buttons and a title text view. The constructor takes the views that
 * mapBindings collected into a nine-slot array, clears their tags and calls invalidateAll to
 * schedule a first pass. After that, every update goes through the mDirtyFlags bit mask. setModel
 * and the onChange handlers set bits under the object's lock, and executeBindings takes and clears
 * the mask, reads only the values whose bits are set, and applies them through the binding
 * adapters.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Registration slots 0 to 3 observe the model, its right and left navigation objects and its
 * button bar, so a change inside one of them marks only its own dirty bit.
 */
public class LayoutBindingDialogHeaderBindingImpl extends LayoutBindingDialogHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id instead of by binding tag, each mapped to its array slot;
        // the lower slots come from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
    }
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding boundStubFocus;

    public LayoutBindingDialogHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed objects, matching registration slots 0 to 3 in
        // onFieldChange; the array size passed to mapBindings, nine, covers indices 0 to 8.
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; this must follow the super call,
        // which assigns the fields.
        this.buttonbar.setTag(null);
        this.leftButton.setTag(null);
        // Slot 5 may be empty, and then boundStubFocus stays null.
        this.boundStubFocus = bindings[5] != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((View) bindings[5]) : null;
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.rightButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before a rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 6 alone is enough, because every mask tested in executeBindings (0x41, 0x43, 0x45,
        // 0x49, 0x51, 0x61) contains 0x40, so the next pass re-reads and re-applies every value.
        synchronized(this) {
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
     * _all sets bit 0, the two visibility properties set bits 4 and 5, and buttonbar sets bit 3.
     * For example, a leftNavigationVisibility change sets 0x10, which only the 0x51 mask matches,
     * so only the left button's visibility is re-applied. Other property ids set nothing and
     * return false.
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
        if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (_all) counts here; it sets bit 1, which only the 0x43 blocks
     * test, so the right button's listener and image are re-read.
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
     * Sets bit 2, which selects the 0x45 blocks for the left button's listener and image.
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
     * Sets bit 3, the same bit onChangeModel uses for the buttonbar property, so both paths
     * refresh the button bar through the 0x49 blocks.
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so bits set by a change that arrives
        // mid-pass start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, 0 or false, so a null model or a null nested object passes
        // those defaults to the views; for example, a null click listener replaces the current
        // one.
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        boolean modelRightNavigationVisibility = false;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility = false;

        // 0x7f covers bits 0 to 6; when none of them is set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x43L) != 0)) {
                    if (Model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = Model.rightNavigation;
                    }
                    // Registration runs even when the value is null, so slot 1 stops observing a
                    // navigation object the model no longer holds.
                    updateRegistration(1, modelRightNavigation);


                    if (modelRightNavigation != null) {
                        // read model.rightNavigation.onClickListener
                        modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                        // read model.rightNavigation.imageInfo
                        modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (Model != null) {
                        // read model.leftNavigation
                        modelLeftNavigation = Model.leftNavigation;
                    }
                    updateRegistration(2, modelLeftNavigation);


                    if (modelLeftNavigation != null) {
                        // read model.leftNavigation.imageInfo
                        modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                        // read model.leftNavigation.onClickListener
                        modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                    }
            }
            // This block needs bit 0, 5 or 6, so a rightNavigationVisibility change (bit 5)
            // reaches it without touching the button's listener or image.
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (Model != null) {
                        modelRightNavigationVisibility = Model.getRightNavigationVisibility();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (Model != null) {
                        androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
                    }
            }
            if (((dirtyFlags & 0x41L) != 0)) {
                if (Model != null) {
                    // read model.descriptionTitle
                    modelDescriptionTitle = Model.descriptionTitle;
                }
            }
            // This block needs bit 0, 3 or 6; a missing button bar leaves layoutId and layoutType
            // at 0 for the adapter.
            if (((dirtyFlags & 0x49L) != 0)) {
                    if (Model != null) {
                        modelButtonbar = Model.getButtonbar();
                    }
                    updateRegistration(3, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                    }
            }
        }
        // Each view update below uses the same mask as the read that produced its values, so a
        // view is touched only when its inputs were re-read.
        if (((dirtyFlags & 0x49L) != 0)) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if (((dirtyFlags & 0x45L) != 0)) {

            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if (((dirtyFlags & 0x51L) != 0)) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility);
        }
        if (((dirtyFlags & 0x43L) != 0)) {

            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if (((dirtyFlags & 0x61L) != 0)) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
        }
        // Only bit 0 or 6 reaches the title, since no handler sets a separate bit for
        // descriptionTitle.
        if (((dirtyFlags & 0x41L) != 0)) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.title, modelDescriptionTitle);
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
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
