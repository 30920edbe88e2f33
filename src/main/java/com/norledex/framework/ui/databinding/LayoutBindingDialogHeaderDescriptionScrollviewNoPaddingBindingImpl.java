/*
 * Binds a BindingDialogHeaderModel onto a dialog header layout, which holds a header with left and
 * right image buttons, a description title and a button bar above a scroll view. Four objects are
 * watched: the model, its right and left navigation button models, and its button bar model. Each
 * change notification ORs a bit into mDirtyFlags and leads to executeBindings, which takes and
 * clears those bits under the object lock, re-reads only the values the bits select and writes
 * them to the views. invalidateAll in the constructor sets the catch-all bit, so the first pass
 * writes every view.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl extends LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBinding  {

    /**
     * No included layouts are declared, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids main_container and scrollview to slots 6 and 7 of the bindings array;
        // the constructor reads the other views from slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, indices 0 to 7, with views from root, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderDescriptionScrollviewNoPaddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in updateRegistration
        // and onFieldChange. Slots map as 5 button bar, 3 description title, 1 header, 2 left
        // button, 6 main container, 4 right button and 7 scroll view.
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ScrollView) bindings[7]
            );
        // The bound views have their tags reset to null, while mainContainer and scrollview, which
        // are mapped by id in sViewsWithIds, keep theirs.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightButton.setTag(null);
        // setRootTag links root to this binding. invalidateAll must come last because the first
        // executeBindings reads every view field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask in executeBindings includes it, so the next pass
                // rebinds all views. It assigns rather than ORs because a full rebind covers every
                // other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the catch-all 0x40 included, means executeBindings still has views to
            // write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted. Any other id returns false and leaves the binding unchanged,
        // and an object of the wrong type for BR.model fails at the cast.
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
        // Puts the new model in observed slot 0, replacing the previous registration, so its
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model rebinds all views.
            // With a null model every value falls back to its default of null, false or 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 model, 1 right navigation, 2
        // left navigation, 3 button bar. An unknown slot returns false, and no rebind follows.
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
        // BR._all means the whole model changed, so bit 0x1 triggers every branch. Single
        // properties set narrower bits; for example, a leftNavigationVisibility change sets 0x10,
        // which only the 0x51 mask matches, so only leftButton's visibility is applied again.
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
            // A change of the buttonbar property shares bit 0x8 with changes inside the button bar
            // model, because either way the button bar is re-read and applied again.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other model properties, such as descriptionTitle, return false here and reach the views
        // only through a full-model notification or a new model.
        return false;
    }
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation, int fieldId) {
        // Only whole-object notifications from the right navigation model count. Its bit 0x2
        // matches the 0x43 mask, which re-reads its listener and image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelLeftNavigation, int fieldId) {
        // The left navigation model works the same way, with bit 0x4 matched by the 0x45 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        // Button bar notifications set 0x8, which the 0x49 mask matches to re-read layoutId and
        // layoutType.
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
        // Copying and zeroing the flags in one locked step means a change signalled while views
        // are being written sets fresh bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or a nested model is null, and they are then
        // written to the views as null references, false visibility and 0 layout values.
        android.view.View.OnClickListener modelRightNavigationGetOnClickListener = null;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        android.view.View.OnClickListener modelLeftNavigationGetOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationGetImageInfo = null;
        boolean modelIsDescriptionBarVisible = false;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationGetImageInfo = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;
        boolean modelRightNavigationVisibility = false;
        boolean modelLeftNavigationVisibility = false;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigationGet = null;
        com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigationGet = null;
        int modelButtonbarLayoutType = 0;

        // 0x7f covers flags 0 to 6. If none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x43 combines the new-model bit, the right navigation bit and the catch-all bit.
                // The nested model is registered again as field 1 on each such pass, so a replaced
                // rightNavigation object becomes the one being watched.
                if ((dirtyFlags & 0x43L) != 0) {
                        if (Model != null) {
                            // read Model.rightNavigation
                            modelRightNavigationGet = Model.rightNavigation;
                        }
                    // When the model or its rightNavigation is null, null is registered, which
                    // clears the watch on slot 1.
                    updateRegistration(1, modelRightNavigationGet);


                    if (modelRightNavigationGet != null) {
                        // read Model.rightNavigation.onClickListener
                        modelRightNavigationGetOnClickListener = modelRightNavigationGet.onClickListener;
                        // read Model.rightNavigation.imageInfo
                        modelRightNavigationGetImageInfo = modelRightNavigationGet.imageInfo;
                    }
                }
                // The description fields have no bit of their own, so only 0x1 or 0x40 causes them
                // to be read again.
                if ((dirtyFlags & 0x41L) != 0) {
                        if (Model != null) {
                            // read Model.isDescriptionBarVisible
                            modelIsDescriptionBarVisible = Model.isDescriptionBarVisible;
                            // read Model.descriptionTitle
                            modelDescriptionTitle = Model.descriptionTitle;
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (Model != null) {
                            // read Model.leftNavigation
                            modelLeftNavigationGet = Model.leftNavigation;
                        }
                    updateRegistration(2, modelLeftNavigationGet);


                    if (modelLeftNavigationGet != null) {
                        // read Model.leftNavigation.imageInfo
                        modelLeftNavigationGetImageInfo = modelLeftNavigationGet.imageInfo;
                        // read Model.leftNavigation.onClickListener
                        modelLeftNavigationGetOnClickListener = modelLeftNavigationGet.onClickListener;
                    }
                }
                // 0x61 means a new model, a rightNavigationVisibility change (0x20) or the
                // catch-all bit. For example, dirtyFlags 0x20 passes the 0x7f test but fails 0x43
                // and 0x41, so it reaches only this read and the matching rightButton visibility
                // write.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (Model != null) {
                            // read Model.getRightNavigationVisibility()
                            modelRightNavigationVisibility = Model.getRightNavigationVisibility();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (Model != null) {
                            // read Model.getLeftNavigationVisibility()
                            modelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
                        }
                }
                // The button bar model becomes field 3. The 0x49 mask combines new model, button
                // bar change and catch-all.
                if ((dirtyFlags & 0x49L) != 0) {
                        if (Model != null) {
                            // read Model.buttonbar
                            modelButtonbar = Model.getButtonbar();
                        }
                    updateRegistration(3, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read Model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                        // read Model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                    }
                }
        }
        // The write phase uses the same masks as the read phase, so each view receives only values
        // read during this pass.
        if ((dirtyFlags & 0x49L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
            // The header's visibility follows isDescriptionBarVisible and is written together with
            // the description title text.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.header, modelIsDescriptionBarVisible);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Each navigation button's click listener and image are written together from one
            // nested model, while its visibility comes from the outer model under a separate mask.
            this.leftButton.setOnClickListener(modelLeftNavigationGetOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationGetImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, modelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationGetOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationGetImageInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, modelRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): Model.rightNavigation
        flag 2 (0x4L): Model.leftNavigation
        flag 3 (0x8L): Model.buttonbar
        flag 4 (0x10L): leftNavigationVisibility
        flag 5 (0x20L): rightNavigationVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
