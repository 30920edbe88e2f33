/*
 * Binds a ButtonComponentBindingModel to a single text view in a root frame, applying enabled
 * state, text and text color. setModel registers a listener on the model. Property callbacks go
 * through onFieldChange into onChangeModel, which OR in one dirty bit per property and return
 * true. executeBindings takes the bits under the lock and applies only the matching views. Text is
 * turned into a String first and handed to the project's setHtml adapter rather than set directly.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;

public class ComponentButtonTertiaryBindingImpl extends ComponentButtonTertiaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ComponentButtonTertiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root frame and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentButtonTertiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the observed model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.buttonText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Flags every binding as pending so the first pass pushes all model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 4 alone. All three apply masks
                // include 0x10, so one call refreshes everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Only the model id is accepted; any other id returns false.
            setModel((com.norledex.component.button.ButtonComponentBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.button.ButtonComponentBindingModel Model) {
        // Moves the property listener from the old model to the new one, or removes it when the
        // new model is null.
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
                return onChangeModel((com.norledex.component.button.ButtonComponentBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.button.ButtonComponentBindingModel Model, int fieldId) {
        // Flags here are 0x1 model or all, 0x2 enabled, 0x4 text, 0x8 text color. For example, an
        // enabled change sets 0x2, and executeBindings then runs only the setEnabled step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.textColorResource) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the view updates survive to
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelText = null;
        com.norledex.component.button.ButtonComponentBindingModel model = mModel;
        java.lang.String modelTextJavaLangObjectNull = null;
        android.content.res.ColorStateList modelTextColorResource = null;
        boolean modelEnabled = false;
        java.lang.String modelTextString = null;

        // 0x1f covers flags 0 through 4. A text change leaves 0x4, which hits only mask 0x15, so
        // text color and enabled state are neither read nor reapplied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x15L) != 0)) {
                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }


                    // Null text stays null instead of becoming the string null. Any other
                    // CharSequence is flattened with toString, which drops span styling before
                    // setHtml receives it.
                    if (modelText != null) {
                        // read model.text.toString()
                        modelTextString = modelText.toString();
                    }
                    // read (model.text)?.toString()
                    modelTextJavaLangObjectNull = (modelText)==null?null:modelTextString;
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (model != null) {
                        // read model.textColorResource
                        modelTextColorResource = model.getTextColorResource();
                    }
            }
            // With no model, modelEnabled stays false, so the text view is disabled.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (model != null) {
                        // read model.enabled
                        modelEnabled = model.isEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.buttonText.setEnabled(modelEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Mask 0x15 is the text bit plus model and full refresh, so this runs on the first
            // pass, on model replacement and on text changes.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.buttonText, modelTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonText.setTextColor(modelTextColorResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.enabled
        flag 2 (0x4L): model.text
        flag 3 (0x8L): model.textColorResource
        flag 4 (0x10L): null
    flag mapping end*/
}
