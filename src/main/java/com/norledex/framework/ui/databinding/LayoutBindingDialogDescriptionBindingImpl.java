/*
 * Implements the description dialog binding by tracking four observable objects: the header model
 * and its right navigation, left navigation and button bar models. Any change to one of them sets
 * bits in a single dirty-flag word. setModel and the change handlers only set bits and request a
 * rebind. executeBindings later snapshots and clears the word, re-reads only the model values
 * whose bits are set, re-registers the nested models, and pushes those values to the buttons,
 * title and button bar through setters and binding adapters. After construction, every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;

public class LayoutBindingDialogDescriptionBindingImpl extends LayoutBindingDialogDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header and container are located by resource id and go to slots 6 and 7 of the mapped
        // view array; mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @Nullable
    private final StubFocusBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    /**
     * Bits: 0x1 model replaced or fully changed, 0x2 right navigation, 0x4 left navigation, 0x8
     * button bar, 0x10 left visibility, 0x20 right visibility, 0x40 invalidate all. The initial -1
     * marks every bit; the constructor then replaces it with 0x40.
     */
    private long mDirtyFlags = -1;


    public LayoutBindingDialogDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 left button, 2 title, 3 right button, 4 button bar, 5 focus stub,
        // 6 header, 7 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Four local fields are tracked: 0 model, 1 right navigation, 2 left navigation, 3 button
        // bar. These ids match the switch in onFieldChange.
        super(bindingComponent, root, 4
            ,(com.norledex.framework.ui.views.ButtonBar) mapBindings[4]
            ,(android.widget.FrameLayout) mapBindings[7]
            ,(android.widget.TextView) mapBindings[2]
            ,(android.widget.RelativeLayout) mapBindings[6]
            ,(android.widget.ImageButton) mapBindings[1]
            ,(android.widget.ImageButton) mapBindings[3]
            );
        // Resets the tags of the views taken from the mapped array, except header and container.
        this.buttonBar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.leftButton.setTag(null);
        this.mboundView0 = (mapBindings[5] != null) ? StubFocusBinding.bind((View) mapBindings[5]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) mapBindings[0];
        this.mboundView01.setTag(null);
        this.rightButton.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        // Schedules the first full bind; the views show model values only after executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit. Every mask in executeBindings includes that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a change that arrived after the
            // last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id leaves state unchanged and returns
        // false.
        if (BR.model == variableId) {
            setModel((BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable BindingDialogHeaderModel Model) {
        // Moves the field-0 listener to the new model, so its property notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model rebinds every view
            // and re-registers every nested model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own model property before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the change needs a rebind; unknown field ids return
        // false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelRightNavigation((BindingButtonModel) object, fieldId);
            case 2 :
                return onChangeModelLeftNavigation((BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelButtonbar((BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change is treated like a new model. A single-property change marks only that
     * property's bit. For example, a leftNavigationVisibility change sets 0x10, and only the left
     * button's visibility is updated. Property ids not listed here return false.
     */
    private boolean onChangeModel(BindingDialogHeaderModel Model, int fieldId) {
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
     * The nested models react only to whole-object changes; their individual property
     * notifications return false and trigger nothing.
     */
    private boolean onChangeModelRightNavigation(BindingButtonModel ModelRightNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(BindingButtonModel ModelLeftNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(BindingButtonbarModel ModelButtonbar, int fieldId) {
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
        // Snapshots and clears the flags under the lock. Changes that arrive during this pass set
        // fresh bits, which are kept for a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or a nested model is null: null listeners and info
        // objects, false visibilities, and 0 for the button bar layout type and id.
        boolean modelLeftNavigationVisibility = false;
        com.norledex.framework.ui.binding.InfoImage modelRightNavigationImageInfo = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelRightNavigationVisibility = false;
        android.view.View.OnClickListener modelLeftNavigationOnClickListener = null;
        com.norledex.framework.ui.binding.InfoImage modelLeftNavigationImageInfo = null;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        android.view.View.OnClickListener modelRightNavigationOnClickListener = null;
        BindingButtonModel modelRightNavigation = null;
        BindingButtonModel modelLeftNavigation = null;
        int modelButtonbarLayoutType = 0;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility = false;

        // 0x7f covers every bit; with no bits set, the read phase is skipped and every apply step
        // below skips as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 combines invalidate-all, right navigation and model. For example, flags 0x2
            // from a right navigation change re-read only its listener and image.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.rightNavigation
                        modelRightNavigation = model.rightNavigation;
                    }
                    // Re-registers field 1 on the right navigation object the model now holds, and
                    // is called even when that value is null.
                    updateRegistration(1, modelRightNavigation);
                    if (modelRightNavigation != null) {
                        // read model.rightNavigation.onClickListener
                        modelRightNavigationOnClickListener = modelRightNavigation.onClickListener;
                        // read model.rightNavigation.imageInfo
                        modelRightNavigationImageInfo = modelRightNavigation.imageInfo;
                    }
            }
            // 0x45 is the left-side counterpart, driven by bit 0x4.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (model != null) {
                        // read model.leftNavigation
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
            // 0x61 and 0x51 each re-read a single visibility getter. Bits 0x20 and 0x10 come only
            // from the header model's own property notifications.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (model != null) {
                        // read model.rightNavigationVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelRightNavigationVisibility = model.getRightNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (model != null) {
                        // read model.leftNavigationVisibility
                        androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility = model.getLeftNavigationVisibility();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if (model != null) {
                        // read model.descriptionTitle
                        modelDescriptionTitle = model.descriptionTitle;
                    }
            }
            // 0x49 covers both a model-level buttonbar change and a change inside the button bar.
            // Either one re-reads the reference, re-registers field 3, and copies its layout type
            // and id.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (model != null) {
                        // read model.buttonbar
                        modelButtonbar = model.getButtonbar();
                    }
                    updateRegistration(3, modelButtonbar);
                    if (modelButtonbar != null) {
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                        // read model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                    }
            }
        }
        // Apply phase: each view update uses the same mask as the read that produced its values,
        // so views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x49L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonBar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The title goes through the InfoText adapter, which receives null when there is no
            // model.
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, modelDescriptionTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Listener and image are set together, so a null left navigation clears the listener
            // and also passes null image info.
            this.leftButton.setOnClickListener(modelLeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, modelLeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null model, the left visibility passed here is false.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, androidxDatabindingViewDataBindingSafeUnboxModelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.rightButton.setOnClickListener(modelRightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, modelRightNavigationImageInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // With a null model, the right visibility passed here is false.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, androidxDatabindingViewDataBindingSafeUnboxModelRightNavigationVisibility);
        }
    }
}
