/*
 * Keeps the views of an account data-display layout in step with a DataDisplayBindingModel and a
 * DataDisplayComponentPresenter. The model is observed: its property-change events set one bit per
 * property in a long dirty mask. Setting either variable, or invalidating everything, also sets
 * bits and requests a rebind. executeBindings later takes the mask and rereads only the getters
 * whose bits are set. It then writes text, styles, content descriptions, visibility, the icon and
 * the bar background to the views. The presenter is not observed, so its show flags are reread
 * only when it is set again or on a full invalidation.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Bit layout of mDirtyFlags: 0x1 is the whole model and 0x2 the presenter. 0x4 to 0x400000 are
 * single model properties, in the order tested in onChangeModel. 0x800000 means rebind everything,
 * and it is part of every mask in executeBindings.
 */
public class ComponentAccountDataDisplayBindingImpl extends ComponentAccountDataDisplayBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null here and no child bindings exist
     * to track.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots for views that have an id but carry no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 10 holds the container, which is reached by id only; it is cast into the superclass
        // and never given a tag or a value.
        sViewsWithIds.put(R.id.data_display_container, 10);
    }
    // views
    @NonNull
    private final android.view.View bottomBarView;
    /**
     * The root RelativeLayout sits in slot 0 and the bottom bar view in slot 9; both are held here
     * because the superclass does not keep them.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * The public entry point resolves the view tree into an 11-slot array (indices 0 to 10) before
     * delegating to the private constructor.
     */
    public ComponentAccountDataDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 must cover the highest index read in the private constructor, which is
        // 10; a smaller count would make the casts read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already mapped views and hands them to the superclass in its parameter order;
     * the two null arguments fill positions that have no view in this layout.
     */
    private ComponentAccountDataDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the model, at local field id 0, is
        // registered through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings locates the bound views through their layout tags, and each tag is cleared
        // once the view is captured.
        this.dataDisplayActionIcon.setTag(null);
        this.dataDisplayActionIconContainer.setTag(null);
        this.dataDisplayLeftSecondaryData.setTag(null);
        this.dataDisplayPrimaryData.setTag(null);
        this.dataDisplayQuaternaryData.setTag(null);
        this.dataDisplayRightConvertedData.setTag(null);
        this.dataDisplayRightSecondaryData.setTag(null);
        this.dataDisplayTertiaryData.setTag(null);
        // The root and the bottom bar are not superclass fields, so they are taken from slots 0
        // and 9 and untagged here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomBarView = (android.view.View) bindings[9];
        this.bottomBarView.setTag(null);
        // Marks the root as belonging to this binding, and invalidateAll then schedules the first
        // full pass that fills every view.
        setRootTag(root);
        // The field starts at -1 (all bits set), but this call replaces it with 0x800000 before
        // any executeBindings can run.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x800000, so the pending single-property bits are dropped. Nothing
     * is lost, because 0x800000 is in every mask and the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are guarded on this object because property callbacks may set bits
        // while executeBindings swaps the mask out.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * With no included child bindings, only this object's mask decides; any set bit, including the
     * presenter bit 0x2, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable by its BR id and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.component.datadisplay.DataDisplayBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.component.datadisplay.DataDisplayComponentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Switching models also rebinds every model-derived view, because bit 0x1 appears in every
     * model mask of executeBindings.
     */
    @Override
    public void setModel(@Nullable com.norledex.component.datadisplay.DataDisplayBindingModel Model) {
        // Registers the new model under local field 0, replacing any earlier registration. Later
        // property events from it therefore arrive in onFieldChange with localFieldId 0; a null
        // model registers nothing.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged lets observers of this binding see the change, and requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Unlike setModel, this does not call updateRegistration. Changes inside the presenter are
     * therefore never seen, and its four show flags are reread only here or after invalidateAll.
     */
    @Override
    public void setPresenter(@Nullable com.norledex.component.datadisplay.DataDisplayComponentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is used by the presenter mask 0x800002 and is excluded from the model
            // block's 0xfffffd gate.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Only local field 0 (the model) is registered, so any other id returns false and schedules no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.datadisplay.DataDisplayBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit and returns true so a rebind is requested; an
     * unknown property id returns false and leaves the mask unchanged.
     */
    private boolean onChangeModel(com.norledex.component.datadisplay.DataDisplayBindingModel Model, int fieldId) {
        // BR._all sets the model bit 0x1 rather than every property bit, because 0x1 is already
        // included in every model-dependent mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.leftSecondaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.leftSecondaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.rightSecondaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.rightSecondaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.convertedDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.convertedDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomBarColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // A property this layout does not bind is ignored, and the views keep their current
        // values.
        return false;
    }

    /**
     * Runs one binding pass. It rereads only the getters whose dirty bits are set, then writes
     * only the matching views. Example: a model event for primaryDataText sets 0x8. With
     * dirtyFlags 0x8, the gate 0xfffffd passes and the mask 0x800009 matches. Only
     * getPrimaryDataText is read and only the primary text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A property change that arrives during the
        // pass sets fresh bits and causes another pass, instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals snapshot the variables so that a setter running during the pass does not switch
        // objects halfway through.
        com.norledex.component.datadisplay.DataDisplayBindingModel model = mModel;
        com.norledex.component.datadisplay.DataDisplayComponentPresenter presenter = mPresenter;
        // These defaults (0, false, null) are what the views receive when the model is null or the
        // getter was not read in this pass.
        int modelPrimaryDataStyle = 0;
        java.lang.CharSequence modelQuaternaryDataText = null;
        boolean quaternaryDataIsNotEmpty = false;
        int modelActionIconVisibility = 0;
        java.lang.CharSequence modelRightSecondaryDataText = null;
        int modelQuaternaryDataStyle = 0;
        int modelTertiaryDataStyle = 0;
        boolean modelIsActionIconClickable = false;
        boolean modelIsActionIconFocusable = false;
        java.lang.CharSequence modelTertiaryDataText = null;
        boolean tertiaryDataIsNotEmpty = false;
        java.lang.CharSequence modelTertiaryDataTextContentDescription = null;
        int modelBottomBarColor = 0;
        java.lang.CharSequence modelPrimaryDataText = null;
        java.lang.CharSequence modelRightSecondaryDataTextContentDescription = null;
        int modelSecondaryDataStyle = 0;
        java.lang.CharSequence modelConvertedDataTextContentDescription = null;
        java.lang.CharSequence modelConvertedDataText = null;
        java.lang.CharSequence modelQuaternaryDataTextContentDescription = null;
        java.lang.Boolean modelBottomBarVisible = null;
        java.lang.CharSequence modelLeftSecondaryDataTextContentDescription = null;
        java.lang.CharSequence modelPrimaryDataTextContentDescription = null;
        java.lang.CharSequence modelLeftSecondaryDataText = null;
        int modelActionIconResource = 0;
        java.lang.CharSequence modelActionIconContentDescription = null;

        // 0xfffffd is every bit except the presenter bit 0x2. When only setPresenter ran, the mask
        // is 0x2, and all model getters are skipped.
        if ((dirtyFlags & 0xfffffdL) != 0) {
            // Each mask has the form 0x800000 | 0x1 | property bit, so a field is reread on a full
            // rebind, on a model swap or on its own change. Here that is 0x800000 | 0x1 | 0x10 for
            // the primary style.
            if ((dirtyFlags & 0x800011L) != 0) {
                // read ViewDataBinding.safeUnbox(model.primaryDataStyle)
                modelPrimaryDataStyle = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getPrimaryDataStyle() : null);
            }
            // The text is always kept so the visibility test below can use it; a null model leaves
            // it null, and null is passed to isNotEmpty.
            if ((dirtyFlags & 0x800201L) != 0) {
                if (model != null) {
                    // read model.quaternaryDataText
                    modelQuaternaryDataText = model.getQuaternaryDataText();
                }
                // read StringUtils.isNotEmpty(model.quaternaryDataText)
                quaternaryDataIsNotEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(modelQuaternaryDataText);
            }
            if ((dirtyFlags & 0x880001L) != 0) {
                // read ViewDataBinding.safeUnbox(model.actionIconVisibility)
                modelActionIconVisibility = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getActionIconVisibility() : null);
            }
            // Getters behind a plain null check leave their local at null when there is no model,
            // and the later setText then receives null.
            if ((dirtyFlags & 0x808001L) != 0 && model != null) {
                // read model.rightSecondaryDataText
                modelRightSecondaryDataText = model.getRightSecondaryDataText();
            }
            if ((dirtyFlags & 0x800401L) != 0) {
                // read ViewDataBinding.safeUnbox(model.quaternaryDataStyle)
                modelQuaternaryDataStyle = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getQuaternaryDataStyle() : null);
            }
            if ((dirtyFlags & 0x800081L) != 0) {
                // read ViewDataBinding.safeUnbox(model.tertiaryDataStyle)
                modelTertiaryDataStyle = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getTertiaryDataStyle() : null);
            }
            // Clickable and focusable have no property bits of their own and are reread only on a
            // model swap, a BR._all event or a full rebind. safeUnbox turns a null Boolean into
            // false.
            if ((dirtyFlags & 0x800001L) != 0) {
                java.lang.Boolean actionIconClickable = null;
                java.lang.Boolean actionIconFocusable = null;
                if (model != null) {
                    actionIconClickable = model.isActionIconClickable();
                    actionIconFocusable = model.isActionIconFocusable();
                }
                // read model.isActionIconClickable.booleanValue()
                modelIsActionIconClickable = androidx.databinding.ViewDataBinding.safeUnbox(actionIconClickable);
                // read model.isActionIconFocusable.booleanValue()
                modelIsActionIconFocusable = androidx.databinding.ViewDataBinding.safeUnbox(actionIconFocusable);
            }
            // Tertiary text is converted to a String and trimmed before the emptiness test, while
            // quaternary text is not trimmed. As a result, "  " as tertiary text is tested as "",
            // but as quaternary text it is tested unchanged.
            if ((dirtyFlags & 0x800041L) != 0) {
                if (model != null) {
                    // read model.tertiaryDataText
                    modelTertiaryDataText = model.getTertiaryDataText();
                }
                // This stays null when the text is null, and the ternary below then passes null to
                // isNotEmpty instead of calling trim on it.
                java.lang.String tertiaryDataContent = null;
                if (modelTertiaryDataText != null) {
                    // read model.tertiaryDataText.toString()
                    tertiaryDataContent = modelTertiaryDataText.toString();
                }
                // read StringUtils.isNotEmpty(model.tertiaryDataText.toString().trim())
                tertiaryDataIsNotEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(tertiaryDataContent != null ? tertiaryDataContent.trim() : null);
            }
            if ((dirtyFlags & 0x800021L) != 0 && model != null) {
                // read model.tertiaryDataTextContentDescription
                modelTertiaryDataTextContentDescription = model.getTertiaryDataTextContentDescription();
            }
            if ((dirtyFlags & 0xa00001L) != 0) {
                // read ViewDataBinding.safeUnbox(model.bottomBarColor)
                modelBottomBarColor = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getBottomBarColor() : null);
            }
            if ((dirtyFlags & 0x800009L) != 0 && model != null) {
                // read model.primaryDataText
                modelPrimaryDataText = model.getPrimaryDataText();
            }
            if ((dirtyFlags & 0x804001L) != 0 && model != null) {
                // read model.rightSecondaryDataTextContentDescription
                modelRightSecondaryDataTextContentDescription = model.getRightSecondaryDataTextContentDescription();
            }
            if ((dirtyFlags & 0x802001L) != 0) {
                // read ViewDataBinding.safeUnbox(model.secondaryDataStyle)
                modelSecondaryDataStyle = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getSecondaryDataStyle() : null);
            }
            if ((dirtyFlags & 0x810001L) != 0 && model != null) {
                // read model.convertedDataTextContentDescription
                modelConvertedDataTextContentDescription = model.getConvertedDataTextContentDescription();
            }
            if ((dirtyFlags & 0x820001L) != 0 && model != null) {
                // read model.convertedDataText
                modelConvertedDataText = model.getConvertedDataText();
            }
            if ((dirtyFlags & 0x800101L) != 0 && model != null) {
                // read model.quaternaryDataTextContentDescription
                modelQuaternaryDataTextContentDescription = model.getQuaternaryDataTextContentDescription();
            }
            // The value is kept as a nullable Boolean rather than unboxed, so changeVisibility at
            // the end may receive null. That happens with no model or when the getter returns
            // null.
            if ((dirtyFlags & 0xc00001L) != 0 && model != null) {
                // read model.bottomBarVisible
                modelBottomBarVisible = model.getBottomBarVisible();
            }
            if ((dirtyFlags & 0x800801L) != 0 && model != null) {
                // read model.leftSecondaryDataTextContentDescription
                modelLeftSecondaryDataTextContentDescription = model.getLeftSecondaryDataTextContentDescription();
            }
            if ((dirtyFlags & 0x800005L) != 0 && model != null) {
                // read model.primaryDataTextContentDescription
                modelPrimaryDataTextContentDescription = model.getPrimaryDataTextContentDescription();
            }
            if ((dirtyFlags & 0x801001L) != 0 && model != null) {
                // read model.leftSecondaryDataText
                modelLeftSecondaryDataText = model.getLeftSecondaryDataText();
            }
            if ((dirtyFlags & 0x900001L) != 0) {
                // read ViewDataBinding.safeUnbox(model.actionIconResource)
                modelActionIconResource = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getActionIconResource() : null);
            }
            if ((dirtyFlags & 0x840001L) != 0 && model != null) {
                // read model.actionIconContentDescription
                modelActionIconContentDescription = model.getActionIconContentDescription();
            }
        }
        // The presenter part is gated separately: 0x800002 matches a full rebind or setPresenter,
        // but never a model-only change.
        long presenterDirtyFlags = dirtyFlags & 0x800002L;
        boolean presenterShouldShowLeftSecondaryDataText = false;
        boolean presenterShouldShowRightSecondaryDataText = false;
        boolean presenterShouldShowConvertedDataText = false;
        boolean presenterShouldShowPrimaryDataText = false;
        // With a null presenter the four flags stay false, and that false is still passed to
        // changeVisibility below whenever the presenter bits are dirty.
        if (presenterDirtyFlags != 0 && presenter != null) {
            presenterShouldShowLeftSecondaryDataText = presenter.getShouldShowLeftSecondaryDataText();
            presenterShouldShowRightSecondaryDataText = presenter.getShouldShowRightSecondaryDataText();
            presenterShouldShowConvertedDataText = presenter.getShouldShowConvertedDataText();
            presenterShouldShowPrimaryDataText = presenter.getShouldShowPrimaryDataText();
        }
        // Each view write uses the same mask as the read that produced its value. Any value
        // written here was therefore read in this pass and is not a stale default.
        if ((dirtyFlags & 0x900001L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.dataDisplayActionIcon, modelActionIconResource);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            this.dataDisplayActionIconContainer.setClickable(modelIsActionIconClickable);
            this.dataDisplayActionIconContainer.setFocusable(modelIsActionIconFocusable);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            // The content descriptions are set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayActionIconContainer.setContentDescription(modelActionIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            this.dataDisplayActionIconContainer.setVisibility(modelActionIconVisibility);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayLeftSecondaryData.setContentDescription(modelLeftSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayLeftSecondaryData, modelLeftSecondaryDataText);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            // The single-argument setTextAppearance is used only from API 23. On lower levels,
            // none of the style ids reach the views.
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayLeftSecondaryData.setTextAppearance(modelSecondaryDataStyle);
                this.dataDisplayRightSecondaryData.setTextAppearance(modelSecondaryDataStyle);
            }
        }
        // The four presenter flags control the visibility of the left secondary, primary,
        // converted and right secondary views. The converted and right secondary views also take
        // their text from the model, so visibility and content can change in separate passes.
        if (presenterDirtyFlags != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayLeftSecondaryData, presenterShouldShowLeftSecondaryDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayPrimaryData, presenterShouldShowPrimaryDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayRightConvertedData, presenterShouldShowConvertedDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayRightSecondaryData, presenterShouldShowRightSecondaryDataText);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayPrimaryData.setContentDescription(modelPrimaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayPrimaryData, modelPrimaryDataText);
        }
        // The primary style is applied after the primary text, and the tertiary style is shared
        // with the converted view.
        if ((dirtyFlags & 0x800011L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayPrimaryData.setTextAppearance(modelPrimaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayQuaternaryData.setContentDescription(modelQuaternaryDataTextContentDescription);
            }
        }
        // The quaternary text and its visibility are written together from the same read, so the
        // view is never shown with text that the emptiness test did not check.
        if ((dirtyFlags & 0x800201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayQuaternaryData, modelQuaternaryDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayQuaternaryData, quaternaryDataIsNotEmpty);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayQuaternaryData.setTextAppearance(modelQuaternaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRightConvertedData.setContentDescription(modelConvertedDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayRightConvertedData, modelConvertedDataText);
        }
        // Bit 0x80 restyles both the converted view and the tertiary view with the tertiary style,
        // even though the converted view has its own text and content-description bits.
        if ((dirtyFlags & 0x800081L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayRightConvertedData.setTextAppearance(modelTertiaryDataStyle);
                this.dataDisplayTertiaryData.setTextAppearance(modelTertiaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRightSecondaryData.setContentDescription(modelRightSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayRightSecondaryData, modelRightSecondaryDataText);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayTertiaryData.setContentDescription(modelTertiaryDataTextContentDescription);
            }
        }
        // As with the quaternary view, the tertiary text and its trimmed emptiness result are
        // applied together under mask 0x800041.
        if ((dirtyFlags & 0x800041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayTertiaryData, modelTertiaryDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayTertiaryData, tertiaryDataIsNotEmpty);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.bottomBarView, modelBottomBarColor);
        }
        // The bottom bar's background and visibility use separate bits, 0x200000 and 0x400000, so
        // a colour change leaves visibility unchanged.
        if ((dirtyFlags & 0xc00001L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.bottomBarView, modelBottomBarVisible);
        }
    }
}
