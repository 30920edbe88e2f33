/*
 * Binds a DataDisplayBindingModel onto a row made of a container and four text views. Replacing
 * the model or a change to one of its observed properties sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears those bits, calls only the getters whose bits
 * are set, and pushes text, visibility, content descriptions, focusability and text appearance to
 * the views. Every update mask also contains the model bit 0x1 and the full-refresh bit 0x8000, so
 * a new model or invalidateAll rewrites every view. mDirtyFlags is the only shared mutable state,
 * and it is read and written only while synchronized on this instance.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.component.datadisplay.DataDisplayBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.tools.basic.StringUtils;

public class ComponentDataDisplayLiteBindingImpl extends ComponentDataDisplayLiteBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by resource id rather than by binding tag, mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The left container gets slot 5 of the 6-slot array so it can be handed to the base
        // constructor, but no expression in executeBindings writes to it.
        sViewsWithIds.put(R.id.data_display_left_container, 5);
    }
    /**
     * Bit layout: 0x1 means the model object was replaced, 0x2 through 0x4000 each mean one model
     * property changed, and 0x8000 means refresh everything; starting at -1 keeps
     * hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ComponentDataDisplayLiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each of indices 0 to 5 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentDataDisplayLiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; the model is the only one, at local id 0, which
        // matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags do not stay on
        // the views afterwards.
        this.dataDisplayContainer.setTag(null);
        this.dataDisplayPrimaryData.setTag(null);
        this.dataDisplayQuaternaryData.setTag(null);
        this.dataDisplayRightSecondaryData.setTag(null);
        this.dataDisplayTertiaryData.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8000 alone already matches every
                // update mask in executeBindings.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 and any property bit that has not yet
            // been consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.model, so the caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((DataDisplayBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DataDisplayBindingModel Model) {
        // Moves the change listener for local field 0 to the new model, so that model's property
        // notifications reach onFieldChange; it runs before mModel is assigned.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every update mask, so swapping the model rebinds all views and
            // not only the changed fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DataDisplayBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property id to its own dirty bit and returns true to request a rebind;
     * BR._all marks the whole model. For example, a primaryDataText change sets 0x10, and in
     * executeBindings only the 0x8011 mask matches it, so only the primary text and its visibility
     * are rewritten. An id that is not listed returns false and triggers nothing.
     */
    private boolean onChangeModel(DataDisplayBindingModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shouldReadRowContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.rightSecondaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.rightSecondaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the flags and zeroes them under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null: null text and
        // descriptions, 0 for importance and styles, false for focusability.
        int modelIsRowImportantForAccessibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelPrimaryDataStyle = 0;
        CharSequence modelPrimaryDataText = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelQuaternaryDataStyle = 0;
        boolean modelTertiaryDataTextIsNotEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelSecondaryDataStyle = 0;
        CharSequence modelRightSecondaryDataTextContentDescription = null;
        CharSequence modelRowContentDescription = null;
        boolean modelShouldReadRowContentDescription = false;
        CharSequence modelPrimaryDataTextContentDescription = null;
        CharSequence modelTertiaryDataText = null;
        CharSequence modelQuaternaryDataTextContentDescription = null;
        DataDisplayBindingModel model = mModel;
        boolean modelPrimaryDataTextIsNotEmpty = false;
        CharSequence modelTertiaryDataTextContentDescription = null;
        CharSequence modelRightSecondaryDataText = null;
        boolean modelRightSecondaryDataTextIsNotEmpty = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelTertiaryDataStyle = 0;
        boolean modelQuaternaryDataTextIsNotEmpty = false;
        CharSequence modelQuaternaryDataText = null;

        // 0xffff covers all sixteen defined bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffffL) != 0) {
            if ((dirtyFlags & 0x8011L) != 0) {
                if (model != null) {
                    modelPrimaryDataText = model.getPrimaryDataText();
                }
                // The visibility flag is computed from the same text value in the same mask, so
                // the text and whether it is shown can never disagree.
                modelPrimaryDataTextIsNotEmpty = StringUtils.isNotEmpty(modelPrimaryDataText);
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                if (model != null) {
                    modelRightSecondaryDataTextContentDescription = model.getRightSecondaryDataTextContentDescription();
                }
            }
            if ((dirtyFlags & 0x8021L) != 0) {
                // safeUnbox turns a null Integer, including the null that a missing model produces
                // here, into 0 instead of throwing on unboxing.
                androidxDatabindingViewDataBindingSafeUnboxModelPrimaryDataStyle =
                        ViewDataBinding.safeUnbox(model != null ? model.getPrimaryDataStyle() : null);
            }
            // The secondaryDataStyle property styles the right secondary text view, as its use
            // further down shows.
            if ((dirtyFlags & 0xc001L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxModelSecondaryDataStyle =
                        ViewDataBinding.safeUnbox(model != null ? model.getSecondaryDataStyle() : null);
            }
            if ((dirtyFlags & 0x8401L) != 0) {
                if (model != null) {
                    modelQuaternaryDataText = model.getQuaternaryDataText();
                }
                modelQuaternaryDataTextIsNotEmpty = StringUtils.isNotEmpty(modelQuaternaryDataText);
            }
            if ((dirtyFlags & 0x8001L) != 0) {
                if (model != null) {
                    // The int goes straight to setImportantForAccessibility further down, so it
                    // must be one of that method's accepted mode values.
                    modelIsRowImportantForAccessibility = model.isRowImportantForAccessibility();
                }
            }
            if ((dirtyFlags & 0xa001L) != 0) {
                if (model != null) {
                    modelRightSecondaryDataText = model.getRightSecondaryDataText();
                }
                modelRightSecondaryDataTextIsNotEmpty = StringUtils.isNotEmpty(modelRightSecondaryDataText);
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                if (model != null) {
                    modelQuaternaryDataTextContentDescription = model.getQuaternaryDataTextContentDescription();
                }
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxModelQuaternaryDataStyle =
                        ViewDataBinding.safeUnbox(model != null ? model.getQuaternaryDataStyle() : null);
            }
            if ((dirtyFlags & 0x8101L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxModelTertiaryDataStyle =
                        ViewDataBinding.safeUnbox(model != null ? model.getTertiaryDataStyle() : null);
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                if (model != null) {
                    modelRowContentDescription = model.getRowContentDescription();
                }
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                if (model != null) {
                    modelTertiaryDataText = model.getTertiaryDataText();
                }
                modelTertiaryDataTextIsNotEmpty = StringUtils.isNotEmpty(modelTertiaryDataText);
            }
            if ((dirtyFlags & 0x8005L) != 0) {
                if (model != null) {
                    modelShouldReadRowContentDescription = model.getShouldReadRowContentDescription();
                }
            }
            if ((dirtyFlags & 0x8041L) != 0) {
                if (model != null) {
                    modelTertiaryDataTextContentDescription = model.getTertiaryDataTextContentDescription();
                }
            }
            if ((dirtyFlags & 0x8009L) != 0) {
                if (model != null) {
                    modelPrimaryDataTextContentDescription = model.getPrimaryDataTextContentDescription();
                }
            }
        }
        // The SDK checks follow the API level at which each View method exists: content
        // description at 4, importance for accessibility at 16, and setTextAppearance(int) at 23.
        if ((dirtyFlags & 0x8003L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.dataDisplayContainer.setContentDescription(modelRowContentDescription);
            }
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            if(getBuildSdkInt() >= 16) {

                this.dataDisplayContainer.setImportantForAccessibility(modelIsRowImportantForAccessibility);
            }
        }
        if ((dirtyFlags & 0x8005L) != 0) {
            // The container is focusable only while the model reports that the row content
            // description should be read.
            this.dataDisplayContainer.setFocusable(modelShouldReadRowContentDescription);
        }
        if ((dirtyFlags & 0x8009L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.dataDisplayPrimaryData.setContentDescription(modelPrimaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            // Text and visibility share one mask, so an empty value both clears the text and hands
            // false to changeVisibility in the same pass.
            TextViewBindingAdapter.setText(this.dataDisplayPrimaryData, modelPrimaryDataText);
            ViewBindingAdapter.changeVisibility(this.dataDisplayPrimaryData, modelPrimaryDataTextIsNotEmpty);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            // Below API 23 this branch is skipped, so the style keeps whatever the view already
            // had.
            if(getBuildSdkInt() >= 23) {

                this.dataDisplayPrimaryData.setTextAppearance(androidxDatabindingViewDataBindingSafeUnboxModelPrimaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.dataDisplayQuaternaryData.setContentDescription(modelQuaternaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            TextViewBindingAdapter.setText(this.dataDisplayQuaternaryData, modelQuaternaryDataText);
            // The quaternary view follows the same text-then-visibility pattern as the primary
            // view, keyed on bit 0x400.
            ViewBindingAdapter.changeVisibility(this.dataDisplayQuaternaryData, modelQuaternaryDataTextIsNotEmpty);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            if(getBuildSdkInt() >= 23) {

                this.dataDisplayQuaternaryData.setTextAppearance(androidxDatabindingViewDataBindingSafeUnboxModelQuaternaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.dataDisplayRightSecondaryData.setContentDescription(modelRightSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            TextViewBindingAdapter.setText(this.dataDisplayRightSecondaryData, modelRightSecondaryDataText);
            // The right secondary text is driven by bit 0x2000, while its content description uses
            // 0x1000 and its style uses 0x4000.
            ViewBindingAdapter.changeVisibility(this.dataDisplayRightSecondaryData, modelRightSecondaryDataTextIsNotEmpty);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            if(getBuildSdkInt() >= 23) {

                this.dataDisplayRightSecondaryData.setTextAppearance(androidxDatabindingViewDataBindingSafeUnboxModelSecondaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.dataDisplayTertiaryData.setContentDescription(modelTertiaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            TextViewBindingAdapter.setText(this.dataDisplayTertiaryData, modelTertiaryDataText);
            // The tertiary text and visibility are keyed on bit 0x80, and its style on 0x100
            // below.
            ViewBindingAdapter.changeVisibility(this.dataDisplayTertiaryData, modelTertiaryDataTextIsNotEmpty);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            if(getBuildSdkInt() >= 23) {

                this.dataDisplayTertiaryData.setTextAppearance(androidxDatabindingViewDataBindingSafeUnboxModelTertiaryDataStyle);
            }
        }
    }
}
