/*
 * Binds a BindingDialogHeaderModel onto the movemoney panel: the header text comes from the
 * model's descriptionTitle, and the button bar comes from the model's buttonbar sub-model.
 * setModel and the change callbacks from the two observed objects only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them, and pushes
 * values through the binding adapters only for views whose bits are set. Observation slot 0 tracks
 * the model, and slot 1 tracks whichever button bar the model currently returns.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutFrameMovemoneyPanelBindingImpl extends LayoutFrameMovemoneyPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 5 are filled by id; slot 0 is the root, and slots 1 and 2 hold the header and
        // button bar whose tags are cleared below.
        sViewsWithIds.put(R.id.line_separator, 3);
        sViewsWithIds.put(R.id.bottom_divider, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public LayoutFrameMovemoneyPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFrameMovemoneyPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observation slots, 0 for the model and 1 for its button bar, which
        // match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4], (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.TextView) bindings[1], (android.view.View) bindings[3]
            , (android.widget.ScrollView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonBar.setTag(null);
        this.header.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills the header and the button
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 (model) and 0x2 (button bar) it
                // makes up the 0x7 mask in executeBindings.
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
        // 222 is the id this binding uses for the model property, and any other id is reported as
        // not handled. A value of another type fails the cast with a ClassCastException.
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
        // Moves the slot-0 listener from the old model to the new one, or only removes it when
        // Model is null, so a replaced model no longer marks this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // First tells observers of this binding that its model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR values
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        // fieldId 0 means every property changed, so the model is treated as replaced (bit 0x1),
        // which refreshes both the header and the button bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel Modelbuttonbar, int fieldId) {
        // A change announced by the button bar object itself uses the same bit as model property
        // 46.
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
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock keeps change callbacks from
            // interleaving with the read, so a change that arrives during the pass sets fresh bits
            // and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.InfoText modelDescriptionTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;
        int modelButtonbarLayoutId = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // The header text is read only when the model was replaced or on a full refresh,
                // that is, when bit 0x1 or 0x4 is set.
                if (((dirtyFlags & 0x5L) != 0) && (Model) != null) {
                    // read Model.descriptionTitle
                    modelDescriptionTitle = Model.descriptionTitle;
                }
                if ((Model) != null) {
                    // read Model.buttonbar
                    modelButtonbar = Model.getButtonbar();
                }
                // This runs on every pass, even when the button bar is null, so slot 1 always
                // follows the current sub-model and drops the previous one.
                updateRegistration(1, modelButtonbar);


                // With no button bar, layoutType and layoutId stay 0, and the adapter receives
                // null along with those zeros.
                if ((modelButtonbar) != null) {
                    // read Model.buttonbar.layoutType
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                    // read Model.buttonbar.layoutId
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonBar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        // Example: property 46 fires, so dirtyFlags is 0x2. Then 0x2 & 0x7 is non-zero and the
        // button bar is rebound, while 0x2 & 0x5 is 0 and the header is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.header, modelDescriptionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
