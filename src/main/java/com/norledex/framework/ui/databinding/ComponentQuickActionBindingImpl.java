/*
 * Copies a QuickActionComponentBindingModel's badge, image and label properties into the quick
 * action views, tracking nine dirty bits in mDirtyFlags. Bit 0x1 stands for the model itself, bits
 * 0x2 through 0x80 for single properties reported by onChangeModel, and 0x100 for a full
 * invalidation. executeBindings takes and clears the mask under the lock. It then tests each
 * property against a mask of its own bit plus 0x101, so a model swap or invalidateAll refreshes
 * everything while a single change touches only its view. The text style is applied only on API 23
 * and later.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.quickaction.QuickActionComponentBindingModel;
import com.norledex.framework.ui.BR;

public class ComponentQuickActionBindingImpl extends ComponentQuickActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings relies solely on tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ComponentQuickActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 4 sizes the array. The root LinearLayout is index 0 and doubles as
        // quickActionContainer, so there is no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentQuickActionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The indexes 2, 0, 1, 3 line up with the super constructor's badge, container, image,
        // label parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.quickActionBadge.setTag(null);
        this.quickActionContainer.setTag(null);
        this.quickActionImage.setTag(null);
        this.quickActionText.setTag(null);
        setRootTag(root);
        // Marks every property dirty, so the first pass writes all views even with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every per-property mask, so the next pass reads and writes all
                // seven properties.
                mDirtyFlags = 0x100L;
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
        // Only BR.model is accepted. Other ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.norledex.component.quickaction.QuickActionComponentBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable QuickActionComponentBindingModel Model) {
        // Moves slot 0's observation to the new model, so its property notifications reach
        // onChangeModel.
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
                return onChangeModel((QuickActionComponentBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(QuickActionComponentBindingModel Model, int fieldId) {
        // BR._all reuses the model bit 0x1, which every mask contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.drawable) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.badgeIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.badgeText) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hasBadge) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.quickActionTextStyle) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textSize) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so changes that arrive during the writes set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickActionComponentBindingModel model = mModel;
        // These defaults reach the views when the model is null: null drawables and text, size 0f,
        // hasBadge false, style 0.
        android.graphics.drawable.Drawable modelBadgeIcon = null;
        java.lang.CharSequence modelBadgeText = null;
        java.lang.CharSequence modelText = null;
        float modelTextSize = 0f;
        android.graphics.drawable.Drawable modelDrawable = null;
        boolean modelHasBadge = false;
        java.lang.Integer modelQuickActionTextStyle = null;
        int quickActionTextStyleUnboxed = 0;

        // 0x1ff covers all nine bits, so the reads run only when at least one bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a badgeIcon change leaves dirtyFlags at 0x4. 0x4 & 0x105 is nonzero and
            // every other mask misses it, so only getBadgeIcon is called and only the badge
            // background is set.
            if ((dirtyFlags & 0x105L) != 0) {
                if (model != null) {
                    // read model.badgeIcon
                    modelBadgeIcon = model.getBadgeIcon();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    // read model.badgeText
                    modelBadgeText = model.getBadgeText();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (model != null) {
                    // read model.text
                    modelText = model.getText();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.textSize
                    modelTextSize = model.getTextSize();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (model != null) {
                    // read model.drawable
                    modelDrawable = model.getDrawable();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (model != null) {
                    // read model.hasBadge
                    modelHasBadge = model.getHasBadge();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (model != null) {
                    // read model.quickActionTextStyle
                    modelQuickActionTextStyle = model.getQuickActionTextStyle();
                }


                // read safeUnbox(model.quickActionTextStyle)
                quickActionTextStyleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelQuickActionTextStyle);
            }
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The badge icon becomes the badge view's background, behind its text. null clears it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.quickActionBadge, modelBadgeIcon);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickActionBadge, modelBadgeText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The project's changeVisibility adapter receives hasBadge, which is false when the
            // model is null.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.quickActionBadge, modelHasBadge);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.quickActionImage, modelDrawable);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // TextView.setTextAppearance(int) exists only from API 23. Below that the style is
            // skipped, and the label keeps its current appearance.
            if(getBuildSdkInt() >= 23) {

                this.quickActionText.setTextAppearance(quickActionTextStyleUnboxed);
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Writes the label text, which is null when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quickActionText, modelText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The library adapter applies this float in pixel units, so getTextSize must return
            // pixels. A null model gives 0f.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.quickActionText, modelTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.drawable
        flag 2 (0x4L): model.badgeIcon
        flag 3 (0x8L): model.badgeText
        flag 4 (0x10L): model.hasBadge
        flag 5 (0x20L): model.quickActionTextStyle
        flag 6 (0x40L): model.text
        flag 7 (0x80L): model.textSize
        flag 8 (0x100L): null
    flag mapping end*/
}
