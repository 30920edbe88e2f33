/*
 * Binds a ButtonComponentBindingModel to a root frame holding a button container and its text
 * view, pushing background, enabled state, content description, start drawable, text and text
 * color onto those views. Setting the model registers a listener on it, and its property callbacks
 * arrive at onFieldChange. Setters and callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later swaps the flags out under the lock and reads and applies only the
 * properties whose masks hit. invalidateAll sets a bit that every mask contains, so one call
 * forces a full refresh.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;

public class ComponentButtonBindingImpl extends ComponentButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout includes no other layouts and has no id-only views, so
        // mapBindings locates views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ComponentButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the bindings array: slot 0 is the root frame, slot 1 the button
        // container and slot 2 the text view, which is the order the private constructor casts
        // them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, index 0, which setModel later fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.buttonContainer.setTag(null);
        this.buttonText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Without this call no bindings would be pending, and the views would keep their layout
        // defaults until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR replaces the initial all-ones value with flag 6
                // alone. Every mask in executeBindings includes 0x40, so all six view updates run
                // on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setModel or a property callback, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known here; any other id leaves everything untouched and
        // returns false.
        if (BR.model == variableId) {
            setModel((com.norledex.component.button.ButtonComponentBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.button.ButtonComponentBindingModel Model) {
        // Registering before storing moves the listener from the previous model to the new one. A
        // null model just drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 is part of every mask, so a new model refreshes every bound property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other localFieldId is ignored and reported as
                // unhandled.
                return onChangeModel((com.norledex.component.button.ButtonComponentBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.button.ButtonComponentBindingModel Model, int fieldId) {
        // A change to all properties is treated like replacing the model, setting flag 0. Unknown
        // field ids return false and leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.drawableLeft) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.textColorResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while the views are
            // being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelText = null;
        java.lang.CharSequence modelContentDescription = null;
        android.graphics.drawable.Drawable modelDrawableLeft = null;
        android.content.res.ColorStateList modelTextColorResource = null;
        com.norledex.component.button.ButtonComponentBindingModel model = mModel;
        boolean modelEnabled = false;
        android.graphics.drawable.Drawable modelBackgroundDrawable = null;

        // 0x7f covers flags 0 through 6. For example, a text change alone leaves 0x10, which hits
        // only the 0x51 mask, so only getText is read and setText applied.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x49L) != 0)) {
                    // With a null model every local keeps its default, so the views get a null
                    // drawable, null text, null color, null description and enabled false.
                    if (model != null) {
                        // read model.drawableLeft
                        modelDrawableLeft = model.getDrawableLeft();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {
                    if (model != null) {
                        // read model.backgroundDrawable
                        modelBackgroundDrawable = model.getBackgroundDrawable();
                    }
            }
            // Mask 0x41 carries no property bit, so the content description is recomputed only
            // when the model is replaced or everything is invalidated, never on a single property
            // callback.
            if (((dirtyFlags & 0x41L) != 0)) {
                    if (model != null) {
                        // read model.getContentDescription(getRoot().getContext())
                        modelContentDescription = model.getContentDescription(getRoot().getContext());
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {
                    if (model != null) {
                        // read model.textColorResource
                        modelTextColorResource = model.getTextColorResource();
                    }
            }
            // Mask 0x45 is flag 2 plus flags 0 and 6. The same value then drives both the
            // container and the text view.
            if (((dirtyFlags & 0x45L) != 0)) {
                    if (model != null) {
                        // read model.enabled
                        modelEnabled = model.isEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonContainer, modelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.buttonContainer.setEnabled(modelEnabled);
            this.buttonText.setEnabled(modelEnabled);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The description is set on the container rather than the text view, and only when the
            // reported build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {

                this.buttonContainer.setContentDescription(modelContentDescription);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The model's left drawable is applied as the start drawable of the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.buttonText, modelDrawableLeft);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, modelText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonText.setTextColor(modelTextColorResource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.backgroundDrawable
        flag 2 (0x4L): model.enabled
        flag 3 (0x8L): model.drawableLeft
        flag 4 (0x10L): model.text
        flag 5 (0x20L): model.textColorResource
        flag 6 (0x40L): null
    flag mapping end*/
}
