/*
 * Binds a masthead layout to a dialog header icon model. The masthead gets its title text and
 * navigation type, and the button bar gets its model. setModel and the listener callbacks set one
 * bit per changed source in mDirtyFlags under the instance lock. executeBindings takes those bits
 * and uses a separate mask for each target, so a change reaches only the views that depend on it.
 * Slot 0 watches the model and slot 1 watches its button bar object.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingButtonbarMastheadComponentBindingImpl extends LayoutBindingButtonbarMastheadComponentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The app bar container and the content container are found by id at indices 3 and 4. The
        // masthead at 1 and the button bar at 2 fill the other slots.
        sViewsWithIds.put(R.id.action_bar_container, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBindingButtonbarMastheadComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five entries: 0 is the root layout and 1 to 4 are the views passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBindingButtonbarMastheadComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the array order, so index 3
        // comes before index 2.
        super(bindingComponent, root, 2
            , (com.norledex.component.masthead.TitleMastheadComponent) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.actionBar.setTag(null);
        this.buttonbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the rebind-all bit here, because 0x4 is taken by navigationType.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.model returns false and sets nothing.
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
        // Moves the slot 0 listener to the new model before storing it, so the model's property
        // changes reach onChangeModel.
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
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.navigationType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel Modelbuttonbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps changes made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        int Model_headerTitleTextRes = 0;
        int ModelLayoutType = 0;
        int ModelLayoutId = 0;
        com.norledex.framework.ui.binding.InfoText Model_headerTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel Modelbuttonbar = null;
        int Model_navigationType = 0;
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model = mModel;

        // 0xf covers all four bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 means model or rebind all. There is no separate bit for headerTitle, so the
            // title is re-read only when the whole model changes.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (Model != null) {
                        // read Model.headerTitle
                        Model_headerTitle = Model.headerTitle;
                    }

                    // A null model or title leaves the text resource at 0 for the adapter.
                    if (Model_headerTitle != null) {
                        // read Model.headerTitle.textRes
                        Model_headerTitleTextRes = Model_headerTitle.getTextRes();
                    }
            }
            // 0xd means model, navigationType or rebind all. For example, a dirty value of 0x4
            // gives 0x4 & 0xd = 4, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Model != null) {
                        // read Model.navigationType
                        Model_navigationType = Model.navigationType;
                    }
            }
            // 0xb means model, buttonbar or rebind all. A dirty value of 0x4 gives 0x4 & 0xb = 0,
            // so the button bar is not re-read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Model != null) {
                        // read Model.buttonbar
                        Modelbuttonbar = Model.getButtonbar();
                    }
                    // Slot 1 follows the current button bar object, so changes inside it set bit
                    // 0x2 through onChangeModelButtonbar.
                    updateRegistration(1, Modelbuttonbar);

                    if (Modelbuttonbar != null) {
                        // read Model.buttonbar.layoutId
                        ModelLayoutId = Modelbuttonbar.layoutId;
                        // read Model.buttonbar.layoutType
                        ModelLayoutType = Modelbuttonbar.layoutType;
                    }
            }
        }
        // The apply steps reuse the same masks as the reads, so each adapter gets only values that
        // were freshly read in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setText(this.actionBar, Model_headerTitleTextRes);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model sends navigation type 0 to the masthead.
            com.norledex.component.masthead.MastheadComponentBindingAdapter.setNavigationType(this.actionBar, Model_navigationType);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A missing model or button bar sends null with layout type and id 0.
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, Modelbuttonbar, ModelLayoutType, ModelLayoutId);
        }
    }

    // dirty flag: 0x1L model, 0x2L model.buttonbar, 0x4L model.navigationType, 0x8L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
