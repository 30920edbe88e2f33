/*
 * Keeps the masthead and button bar in step with a BindingDialogHeaderIconModel. Setting the
 * model, or a property change from it or its nested button-bar model, only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the model values behind the set bits, and hands them to static binding
 * adapters. Bit 0x1 marks a new model, 0x2 the button bar, 0x4 the navigation type and 0x8 a full
 * invalidation; each view write is guarded by a mask of the bits it depends on.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingButtonbarMastheadComponentWideBindingImpl extends LayoutBindingButtonbarMastheadComponentWideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of untagged views to their slots in the bindings array: the app-bar container
     * to 3 and the content frame to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.action_bar_container, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutBindingButtonbarMastheadComponentWideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a five-slot array: 0 root, 1 masthead, 2 button bar, 3 app-bar container, 4
        // content frame, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutBindingButtonbarMastheadComponentWideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: field 0 is the model and field 1 its button-bar model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norledex.component.masthead.TitleMastheadComponent) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the lookup tags once the views are resolved; setRootTag then ties the root to
        // this binding.
        this.actionBar.setTag(null);
        this.buttonbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass that writes every view, before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already falls inside every guard mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not run yet.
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
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Moves the field-0 listener from the old model to the new one, so later property changes
        // of the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches all three guard masks in executeBindings, so a new model refreshes
            // every bound view.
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
        // A change to all properties counts as a new model, while navigationType and buttonbar
        // changes set narrower bits so unrelated views are not rewritten. Returning true tells the
        // base class a rebind is needed.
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
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during the writes below
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, zero ints and a null button-bar model, reach the adapters when the model
        // or a nested value is null.
        int modelNavigationType = 0;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel model = mModel;
        int modelHeaderTitleGetTextRes = 0;
        int modelButtonbarLayoutId = 0;
        int modelButtonbarLayoutType = 0;

        // 0xf is the union of the three guard masks below.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.headerTitle
                    modelHeaderTitle = model.headerTitle;
                }

                if (modelHeaderTitle != null) {
                    // read model.headerTitle.getTextRes()
                    modelHeaderTitleGetTextRes = modelHeaderTitle.getTextRes();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.navigationType
                    modelNavigationType = model.navigationType;
                }
            }
            // Example: a navigationType change alone sets 0x4, and 0x4 & 0xb is 0, so the button
            // bar is left as it is.
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.buttonbar
                    modelButtonbar = model.getButtonbar();
                }
                // Re-registers field 1 on whichever button-bar model is current, null included, so
                // the listener follows the model's button bar when it is replaced.
                updateRegistration(1, modelButtonbar);

                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setText(this.actionBar, modelHeaderTitleGetTextRes);
        }
        // A navigationType change gives 0x4 & 0xd = 4, so only the navigation type is rewritten,
        // while the title guard (0x4 & 0x9 = 0) is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            com.norledex.component.masthead.MastheadComponentBindingAdapter.setNavigationType(this.actionBar, modelNavigationType);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
