/*
 * Binds an AdvertBindingModel onto an advert layout made of a root frame, an offer container,
 * label, text and action text views, and star and fab images. The model is the only observed field
 * (slot 0). setModel registers it and marks every view stale, and its property notifications reach
 * onChangeModel, which sets one bit per property in mDirtyFlags. executeBindings then takes and
 * clears those bits under the lock, calls only the getters behind set bits and pushes the values
 * to the matching views. Bit 0x40 is the full refresh that invalidateAll sets, and every view
 * group's mask includes it.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class ComponentAdvertBindingImpl extends ComponentAdvertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.ImageView starImage;
    @NonNull
    private final android.widget.ImageView fabImage;

    /**
     * Pending-update bits, guarded by synchronized(this): 0x1 means the model was replaced or
     * BR._all fired, 0x2 background, 0x4 label, 0x8 text, 0x10 icon description, 0x20 icon
     * drawable and 0x40 full refresh. Starting at -1 keeps every bit set until the constructor's
     * invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ComponentAdvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 views of the layout into an array, and the private
        // constructor reads them by index: 0 is the root frame, and 5 and 6 are the star and fab
        // images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentAdvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot matches the single updateRegistration(0, ...) call in setModel.
        // Indexes 4, 2, 1 and 3 supply the action, label, offer container and text views that the
        // base class keeps.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // ties the root view to this binding.
        this.action.setTag(null);
        this.label.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.starImage = (android.widget.ImageView) bindings[5];
        this.starImage.setTag(null);
        this.fabImage = (android.widget.ImageView) bindings[6];
        this.fabImage.setTag(null);
        this.offerContainer.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views are filled without an explicit call from
        // outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already matches every group mask in
                // executeBindings and any finer bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognised; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.component.advert.AdvertBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.advert.AdvertBindingModel Model) {
        // Moves the property listener from the previous model to the new one, so that the new
        // model's notifications reach onFieldChange with slot 0. A null model simply drops the
        // registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so a new model refreshes all views on the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules a rebind instead of binding inline, so several setter calls in a row lead to a
        // single executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in setModel; no other slot is registered, so any
                // other id returns false.
                return onChangeModel((com.norledex.component.advert.AdvertBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.advert.AdvertBindingModel Model, int fieldId) {
        // Each recognised property sets its own bit and returns true, which asks for a rebind. Any
        // fieldId not listed returns false and schedules nothing.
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
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.iconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.iconDrawable) {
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
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null and false) are what the views receive when the model is null.
        java.lang.CharSequence modelActionText = null;
        java.lang.CharSequence modelText = null;
        java.lang.CharSequence modelLabel = null;
        android.graphics.drawable.Drawable modelIconDrawable = null;
        boolean modelShouldShowActionTextLabel = false;
        java.lang.String modelIconContentDescription = null;
        boolean modelIsFabShowing = false;
        com.norledex.component.advert.AdvertBindingModel model = mModel;
        boolean modelIsStarShowing = false;
        android.graphics.drawable.Drawable modelBackgroundDrawable = null;

        // 0x7f covers every defined bit; when none is set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {



            // 0x41 is 0x40 | 0x1. actionText, isStarShowing, isFabShowing and
            // shouldShowActionTextLabel have no bit of their own, so they are reread only when the
            // model is replaced, BR._all is notified or invalidateAll runs.
            if ((dirtyFlags & 0x41L) != 0) {
                if (model != null) {
                    // read model.isStarShowing
                    modelIsStarShowing = model.isStarShowing();
                    // read model.actionText
                    modelActionText = model.getActionText();
                    // read model.isFabShowing
                    modelIsFabShowing = model.isFabShowing();
                    // read model.shouldShowActionTextLabel
                    modelShouldShowActionTextLabel = model.getShouldShowActionTextLabel();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.iconContentDescription
                    modelIconContentDescription = model.getIconContentDescription();
                }
            }
            // Example: notifying BR.text sets only 0x8. 0x8 & 0x49 is nonzero while every other
            // mask gives zero, so only getText is read and only the text view is updated.
            if ((dirtyFlags & 0x49L) != 0) {
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.backgroundDrawable
                    modelBackgroundDrawable = model.getBackgroundDrawable();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.label
                    modelLabel = model.getLabel();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (model != null) {
                    // read model.iconDrawable
                    modelIconDrawable = model.getIconDrawable();
                }
            }
        }
        // Each write block uses the same mask as its read above, so a view is only written in a
        // pass that just read its values.
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.action, modelActionText);
            ViewBindingAdapter.changeVisibility(this.action, modelShouldShowActionTextLabel);
            ViewBindingAdapter.changeVisibility(this.starImage, modelIsStarShowing);
            ViewBindingAdapter.changeVisibility(this.fabImage, modelIsFabShowing);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.label, modelLabel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // setContentDescription is called only when the build SDK int is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.starImage.setContentDescription(modelIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Both the icon drawable and the icon content description go to the star image, not to
            // the fab image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.starImage, modelIconDrawable);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The background drawable is applied to the offer container rather than to the root
            // frame.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.offerContainer, modelBackgroundDrawable);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.text, modelText);
        }
    }
}
