/*
 * Keeps a button bar and a secondary navigation button in step with two observable models.
 * Construction maps the views through mapBindings, wraps an optional included child and sets the
 * full-rebind bit. Model setters and property callbacks record what changed as bits in mDirtyFlags
 * and ask for a rebind. executeBindings consumes the bits and calls the button bar adapter or the
 * text adapter only when its mask matches. The button bar listener is re-registered on each pass
 * that reads the model.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class LayoutFrameTransactionAlertOnboardingBindingW600dpImpl extends LayoutFrameTransactionAlertOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // welcome_masthead and scrollview carry no binding tags, so they are placed by ID into
        // slots 5 and 6, which the private constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.welcome_masthead, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding mboundView1;

    public LayoutFrameTransactionAlertOnboardingBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven entries, one per slot from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFrameTransactionAlertOnboardingBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 tells the base class how many listener slots exist: model, secondary navigation model
        // and the model's button bar.
        super(bindingComponent, root, 3
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.buttonbar.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childBinding;
        childBinding = bindings[4];
        // The included view in slot 4 gets its own binding; when the slot is null, mboundView1
        // stays null.
        this.mboundView1 = childBinding != null ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View) childBinding) : null;
        this.secondaryNavigationButton.setTag(null);
        setRootTag(root);
        // The field starts as all ones; this narrows it to 0x10 and schedules the first pass,
        // which fills both views with or without models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks, 0x15 and 0x1a, contain 0x10, so this forces every view to update.
                mDirtyFlags = 0x10L;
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
    @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other ID without touching state; passing the wrong type for a
        // known ID throws at the cast.
        if (222 == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) variable);
        }
        else if (287 == variableId) {
            setSecondaryNavigationModel((com.norledex.component.button.ButtonComponentBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderModel Model) {
        // Slot 0 now listens to this model, or to nothing when it is null, before the field is
        // stored.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x15 = 0x1 and 0x1 & 0x1a = 0, so only the button bar
            // is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setSecondaryNavigationModel(@Nullable com.norledex.component.button.ButtonComponentBindingModel SecondaryNavigationModel) {
        updateRegistration(1, SecondaryNavigationModel);
        this.mSecondaryNavigationModel = SecondaryNavigationModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number passed to updateRegistration; a true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderModel) object, fieldId);
            case 1 :
                return onChangeSecondaryNavigationModel((com.norledex.component.button.ButtonComponentBindingModel) object, fieldId);
            case 2 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderModel Model, int fieldId) {
        // ID 0 marks the whole model; 46 marks only 0x4, which the dirty-flag comment lists for
        // model.buttonbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryNavigationModel(com.norledex.component.button.ButtonComponentBindingModel SecondaryNavigationModel, int fieldId) {
        // ID 0 sets 0x2 and 328 sets 0x8; any other ID returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 328) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The copy and reset happen in one locked step so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.ui.binding.BindingDialogHeaderModel Model = mModel;
        com.norledex.component.BaseComponentBindingModel SecondaryNavigationModel = mSecondaryNavigationModel;

        int modelButtonbarLayoutId = 0;
        int modelButtonbarLayoutType = 0;
        java.lang.CharSequence secondaryNavigationModelText = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar = null;

        // Runs when the model, its button bar or a full rebind is pending, as 0x15 = 0x1 | 0x4 |
        // 0x10.
        if ((dirtyFlags & 0x15L) != 0) {



                if (Model != null) {
                    // read model.buttonbar
                    ModelButtonbar = Model.getButtonbar();
                }
                // Slot 2 follows the current button bar so its changes set 0x4; a null value
                // removes the old listener.
                updateRegistration(2, ModelButtonbar);


                // If there is no button bar, the adapter is still called, with null and layout
                // type and ID of 0.
                if (ModelButtonbar != null) {
                    // read model.buttonbar.layoutId
                    modelButtonbarLayoutId = ModelButtonbar.layoutId;
                    // read model.buttonbar.layoutType
                    modelButtonbarLayoutType = ModelButtonbar.layoutType;
                }
        }
        // Runs for 0x2, 0x8 or 0x10, as 0x1a = 0x2 | 0x8 | 0x10; a null model leaves the text
        // null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (SecondaryNavigationModel != null) {
                    // read secondaryNavigationModel.text
                    secondaryNavigationModelText = SecondaryNavigationModel.getText();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, ModelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setText(this.secondaryNavigationButton, secondaryNavigationModelText);
        }
    }
    // dirty flag
    // bits: 0x1 model, 0x2 secondaryNavigationModel, 0x4 model.buttonbar,
    // 0x8 secondaryNavigationModel.text, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
