/*
 * Pushes a BindingDialogHeaderModel into the header text and button bar of the layout and tracks
 * pending work as bits in mDirtyFlags. setModel, change callbacks from the observed model and its
 * button bar, and invalidateAll each set bits and request a rebind. executeBindings later takes
 * and clears the bits under the instance lock and re-reads only the model parts those bits cover.
 * Registration slot 0 watches the model and slot 1 watches its current button bar model, which
 * executeBindings re-registers every time it reads it.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutFrameMovemoneyPanelListBindingImpl extends LayoutFrameMovemoneyPanelListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 3, 4 and 5 of the bindings array; slots 0 to 2 hold the
        // root, the header and the button bar, located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_separator, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.content, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutFrameMovemoneyPanelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 6 views of the inflated tree into one array whose indexes match sViewsWithIds
        // and the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFrameMovemoneyPanelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 gives the registration slots used by onFieldChange: 0 for the model and 1
        // for its button bar.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the tags that were used to locate these views, now that the views are held in
        // fields.
        this.buttonBar.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the header and the button bar even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; 0x4 is inside both the
                // header mask 0x5 and the full mask 0x7, so the next pass redraws every bound
                // view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 222 is accepted and routed to setModel; any other id changes nothing
        // and returns false.
        if (222 == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderModel Model) {
        // Moves observation in slot 0 to the new model, so the previous model stops triggering
        // rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls in both masks used by executeBindings, so replacing the model
            // refreshes the header and the button bar.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls; a change from an unknown slot
        // reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Id 46 on the model sets only 0x2, the same bit as a change on the button bar itself,
            // so the button bar is redone while the header, gated by 0x5, is left alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        if (fieldId == 0) {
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
        int localizedLayout = 0;
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        int localizedLayoutType = 0;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel model = mModel;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;

        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.descriptionTitle
                    modelDescriptionTitle = model.descriptionTitle;
                }
            }

                // With a null model the button bar argument stays null and both layout type and
                // layout id stay 0, and those defaults are what the adapter receives.
                if (model != null) {
                    // read model.buttonbar
                    modelButtonbar = model.getButtonbar();
                }
                // Re-registering here means a swapped button bar object is observed from now on
                // and the old one no longer triggers rebinds.
                updateRegistration(1, modelButtonbar);


                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    localizedLayout = modelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    localizedLayoutType = modelButtonbar.layoutType;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonBar, modelButtonbar, localizedLayoutType, localizedLayout);
        }
        // Example: a button-bar-only change leaves 0x2; 0x2 & 0x5 is 0, so the header is skipped,
        // while 0x2 & 0x7 is nonzero, so the button bar is still redrawn.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.header, modelDescriptionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.buttonbar
        flag 2 (0x4L): null
    flag mapping end*/
}
