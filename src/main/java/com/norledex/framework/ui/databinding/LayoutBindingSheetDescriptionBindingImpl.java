/*
 * Binds a BindingDialogHeaderModel to the sheet-description views: the title text, the header
 * visibility, the left and right image buttons with their listeners and visibility, and the button
 * bar. setModel, invalidateAll and the onChange handlers record changes as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values into views. Four observed slots are kept: the model and, once executeBindings has read
 * them, its rightNavigation, leftNavigation and buttonbar objects. A null model or nested object
 * leaves null, false or 0 defaults to be applied.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingSheetDescriptionBindingImpl extends LayoutBindingSheetDescriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 of the 10-entry bindings array are resolved from these resource ids, and
        // mapBindings fills the lower slots from the view tree. The constructor clears tags only
        // on views from slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_title_separator, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.RelativeLayout innerHeader;
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding focusStub;

    public LayoutBindingSheetDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBindingSheetDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observed slots used with updateRegistration, matching
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.norledex.framework.ui.views.ButtonBar) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            );
        this.buttonBar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.innerHeader = (android.widget.RelativeLayout) bindings[1];
        this.innerHeader.setTag(null);
        // Slot 7 may be null, leaving focusStub null. Otherwise that view is wrapped in its own
        // StubFocusBinding.
        Object _focusStub = bindings[7];
        this.focusStub = _focusStub != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((View) _focusStub) : null;
        this.rightButton.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings writes into views that are all assigned by now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so a full invalidation
                // reapplies every view even with no model set. The assignment also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a nested object's change, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted. Any other id returns false, telling the caller this layout
        // has no such variable.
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
        // Registering slot 0 first moves the change listener from any previous model to this one,
        // so the old model's later changes no longer mark this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is in every executeBindings mask, so a new model, including null, refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 and 2 for the
        // right and left navigation, and 3 for the button bar. A true result tells the base class
        // to schedule a rebind.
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
        // Each model property maps to one bit so executeBindings can redo just its view. For
        // example, a leftNavigationVisibility change sets 0x20, which meets only the 0xa1 mask, so
        // only the left button's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionBarVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.leftNavigationVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.buttonbar) {
            // Shares bit 0x8 with the button bar object's own whole-object change, so both paths
            // lead to the same re-read.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids mark nothing here. descriptionTitle is refreshed only when the whole
        // model is flagged.
        return false;
    }
    private boolean onChangeModelRightNavigation(com.norledex.framework.ui.binding.BindingButtonModel ModelRightNavigation, int fieldId) {
        // Only a whole-object notification counts, and per-field changes on the navigation object
        // are ignored. The left navigation and button bar handlers follow the same rule.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelButtonbarLayoutType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRightNavigationVisibility = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility = false;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDescriptionBarVisibility = false;

        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDescriptionBarVisibilityModel = false;

        // 0xff covers all eight bits, so this read phase runs whenever anything is dirty. Each
        // inner mask is its own property's bit plus 0x1 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0x91L) != 0) {
                    if (model != null) {
                        // read model.descriptionBarVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelDescriptionBarVisibility = model.getDescriptionBarVisibility();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxModelDescriptionBarVisibilityModel = androidxDatabindingViewDataBindingSafeUnboxModelDescriptionBarVisibility;
                }
                if ((dirtyFlags & 0x83L) != 0) {


                    // read model.rightNavigation
                    com.norledex.framework.ui.binding.BindingButtonModel modelRightNavigation = null;
                    if (model != null) {
                        modelRightNavigation = model.rightNavigation;
                    }
                    // Re-registering slot 1 on each pass moves the listener to whatever object the
                    // model holds now. Replacing rightNavigation therefore keeps the new object
                    // observed.
                    updateRegistration(1, modelRightNavigation);


                    if (modelRightNavigation != null) {
                        // read model.rightNavigation.onClickListener
                        modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                        // read model.rightNavigation.imageInfo
                        modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                    }
                }
                if ((dirtyFlags & 0x85L) != 0) {


                    // read model.leftNavigation
                    com.norledex.framework.ui.binding.BindingButtonModel modelLeftNavigation = null;
                    if (model != null) {
                        modelLeftNavigation = model.leftNavigation;
                    }
                    updateRegistration(2, modelLeftNavigation);


                    if (modelLeftNavigation != null) {
                        // read model.leftNavigation.imageInfo
                        modelLeftNavigationImageInfo = modelLeftNavigation.imageInfo;
                        // read model.leftNavigation.onClickListener
                        modelLeftNavigationOnClickListener = modelLeftNavigation.onClickListener;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0) {


                    if (model != null) {
                        // read model.getRightNavigationVisibility()
                        androidxDatabindingViewDataBindingSafeUnboxModelRightNavigationVisibility = model.getRightNavigationVisibility();
                    }
                }
                if ((dirtyFlags & 0xa1L) != 0) {


                    if (model != null) {
                        // read model.getLeftNavigationVisibility()
                        androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {


                    if (model != null) {
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {


                    // read model.buttonbar
                    com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbarModel = null;
                    if (model != null) {
                        modelButtonbarModel = model.getButtonbar();
                    }
                    updateRegistration(3, modelButtonbarModel);


                    if (modelButtonbarModel != null) {
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbarModel.layoutType;
                    }
                    modelButtonbar = modelButtonbarModel;
                }
        }
        // The apply phase repeats the read masks, so a view is touched only when its values were
        // reread. For example, a bare 0x8 reapplies setButtonBarModel but leaves the title, header
        // and navigation buttons alone.
        if ((dirtyFlags & 0x89L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonBar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutType);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.header, androidxDatabindingViewDataBindingSafeUnboxModelDescriptionBarVisibilityModel);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The listener and image share one mask, so a null leftNavigation sets a null listener
            // and passes null image info in the same pass.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, androidxDatabindingViewDataBindingSafeUnboxModelRightNavigationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rightNavigation
        flag 2 (0x4L): model.leftNavigation
        flag 3 (0x8L): model.buttonbar
        flag 4 (0x10L): model.descriptionBarVisibility
        flag 5 (0x20L): model.leftNavigationVisibility
        flag 6 (0x40L): model.rightNavigationVisibility
        flag 7 (0x80L): null
    flag mapping end*/
}
