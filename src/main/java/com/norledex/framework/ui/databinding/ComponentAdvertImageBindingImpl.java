/*
 * Binds an AdvertImageBindingModel onto a linear layout that holds label, text and action text
 * views, an image and a fab image. setModel registers the model as observed slot 0 and marks all
 * views stale. Property notifications for label, text, image drawable and image content
 * description each set one bit in mDirtyFlags through onChangeModel. executeBindings swaps those
 * bits out under the lock and calls only the getters whose bits are set. For the label, text and
 * action text views it also derives visibility from StringUtils.isNotEmpty. Bit 0x20, set by
 * invalidateAll, is in every group mask and forces a full refresh.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.tools.basic.StringUtils;

public class ComponentAdvertImageBindingImpl extends ComponentAdvertImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView fabImage;

    /**
     * Pending-update bits: 0x1 means the model was replaced or BR._all fired, 0x2 label, 0x4 text,
     * 0x8 image drawable, 0x10 image content description and 0x20 full refresh. Starting at -1
     * keeps everything pending until the constructor's invalidateAll sets the value to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ComponentAdvertImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6 views of the layout; index 0 is the root linear layout and
        // index 5 is the fab image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentAdvertImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 3, 4, 1 and 2 give the action, image, label and text views that the base class
        // keeps. The single slot is the model registration made in setModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.action.setTag(null);
        this.image.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fabImage = (android.widget.ImageView) bindings[5];
        this.fabImage.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Queues the first full bind from the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x20 alone already matches every group mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is recognised; any other id returns false without touching the binding.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.component.advert.image.AdvertImageBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.advert.image.AdvertImageBindingModel Model) {
        // Moves the property listener from the old model to the new one, or drops it for null, so
        // later notifications reach onFieldChange with slot 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model rebinds all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.advert.image.AdvertImageBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.advert.image.AdvertImageBindingModel Model, int fieldId) {
        // A recognised property sets its bit and returns true to request a rebind. Any other
        // fieldId, including actionText or isFabShowing, returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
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
        else if (fieldId == BR.imageDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.imageContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits inside the lock means a change that lands during this
            // pass starts a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelActionText = null;
        java.lang.CharSequence modelText = null;
        int textEmptyInt0 = 0;
        java.lang.CharSequence modelLabel = null;
        java.lang.String modelImageContentDescription = null;
        int labelEmptyInt0 = 0;
        int actionEmptyInt1 = 0;
        com.norledex.component.advert.image.AdvertImageBindingModel model = mModel;
        boolean labelEmpty = false;
        boolean actionEmpty = false;
        boolean textEmpty = false;
        android.graphics.drawable.Drawable modelImageDrawable = null;
        boolean modelIsFabShowing = false;

        // 0x3f covers all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.imageDrawable
                        modelImageDrawable = model.getImageDrawable();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.imageContentDescription
                        modelImageContentDescription = model.getImageContentDescription();
                    }
            }
            // 0x25 is 0x20 | 0x4 | 0x1. Example: notifying BR.text sets 0x4, which matches only
            // this mask, so only getText, its isNotEmpty check and the text view's text and
            // visibility are redone.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (model != null) {
                        // read model.text
                        modelText = model.getText();
                    }


                    // read StringUtils.isNotEmpty(model.text)
                    textEmpty = StringUtils.isNotEmpty(modelText);
                if((dirtyFlags & 0x25L) != 0) {
                    if(textEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read StringUtils.isNotEmpty(model.text) ? View.VISIBLE : View.GONE
                    textEmptyInt0 = ((textEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // actionText and isFabShowing share 0x21, which has no per-property bit, so they
            // refresh only on a new model, BR._all or invalidateAll.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (model != null) {
                        // read model.actionText
                        modelActionText = model.getActionText();
                        // read model.isFabShowing
                        modelIsFabShowing = model.isFabShowing();
                    }


                    // read StringUtils.isNotEmpty(model.actionText)
                    actionEmpty = StringUtils.isNotEmpty(modelActionText);
                if((dirtyFlags & 0x21L) != 0) {
                    if(actionEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read StringUtils.isNotEmpty(model.actionText) ? View.VISIBLE : View.GONE
                    actionEmptyInt1 = ((actionEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The label follows the same pattern as the text. It is reread on 0x2, 0x1 or 0x20,
            // then shown as VISIBLE when StringUtils.isNotEmpty returns true and as GONE
            // otherwise.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (model != null) {
                        // read model.label
                        modelLabel = model.getLabel();
                    }


                    // read StringUtils.isNotEmpty(model.label)
                    labelEmpty = StringUtils.isNotEmpty(modelLabel);
                if((dirtyFlags & 0x23L) != 0) {
                    if(labelEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read StringUtils.isNotEmpty(model.label) ? View.VISIBLE : View.GONE
                    labelEmptyInt0 = ((labelEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write block uses the same mask as the read that filled its locals. With a null
        // model, the getter-backed locals keep their defaults of null and false.
        if ((dirtyFlags & 0x21L) != 0) {

            this.action.setVisibility(actionEmptyInt1);
            TextViewBindingAdapter.setText(this.action, modelActionText);
            // The fab image's visibility comes from isFabShowing through the project's
            // changeVisibility adapter, not from the action text.
            ViewBindingAdapter.changeVisibility(this.fabImage, modelIsFabShowing);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, modelImageDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The content description is written only when the build SDK int is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.image.setContentDescription(modelImageContentDescription);
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.label, modelLabel);
            this.label.setVisibility(labelEmptyInt0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.text.setVisibility(textEmptyInt0);
            TextViewBindingAdapter.setText(this.text, modelText);
        }
    }
}
