/*
 * Binds a progress indicator model to a frame layout that holds a progress bar and a percentage
 * label. Setting the model, or a change to one of its observed properties, sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears those
 * bits and pushes to the views only the values whose masks match. The bits are 0x1 for the whole
 * model, 0x2 for progress, 0x4 for text color and 0x8 for a full invalidation.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.progressIndicator.ProgressIndicatorComponentBindingModel;
import com.norledex.framework.ui.BR;

public class ComponentProgressIndicatorBindingImpl extends ComponentProgressIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ComponentProgressIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings collects the three bound views into an array that the private constructor
        // reads by index: 0 is the frame, 1 is the bar and 2 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentProgressIndicatorBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observed fields; local field id 0 is the model, which setModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The binding tags are cleared once the views have been located.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Forces the first pass to push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask (0xf, 0xd and 0xb), so a full invalidation refreshes the
                // bar, the label and the color; with a null model they get 0, null and 0.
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
        // Returns false for ids this layout does not declare, so callers can tell that the
        // variable was not taken.
        if (BR.model == variableId) {
            setModel((com.norledex.component.progressIndicator.ProgressIndicatorComponentBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProgressIndicatorComponentBindingModel Model) {
        // Moves the change listener from any previous model to this one, so its property changes
        // reach onFieldChange as field 0.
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
                // A true result makes the base class request a rebind.
                return onChangeModel((ProgressIndicatorComponentBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ProgressIndicatorComponentBindingModel Model, int fieldId) {
        // _all sets only 0x1, which every mask contains, so all three values are reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                // The progress flag 0x2 is in the masks for the bar and the label (0xb), so a
                // progress-only change rereads both the bar value and the percentage text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Properties that are not bound cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressIndicatorComponentBindingModel model = mModel;
        int modelTextColor = 0;
        java.lang.String modelProgressInPercentage = null;
        int modelProgress = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the model, the text color and invalidation; a progress-only change
            // (0x2 & 0xd = 0) skips the color.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.textColor
                    modelTextColor = model.getTextColor();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.progressInPercentage
                    modelProgressInPercentage = model.getProgressInPercentage();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.progress
                    modelProgress = model.getProgress();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressBar.setProgress(modelProgress);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelProgressInPercentage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setTextColor(this.text, modelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.progress
        flag 2 (0x4L): model.textColor
        flag 3 (0x8L): null
    flag mapping end*/
}
