/*
 * Binds a DataDisplayBindingModel and a DataDisplayComponentPresenter onto the views of the
 * w600dp-land account data display layout. Setters and model property callbacks only set bits in a
 * shared dirty-flag word and request a rebind. executeBindings later takes and clears that word
 * under the instance lock, re-reads just the values whose bits are set, and writes them into the
 * views. Each model property owns one bit, replacing the model sets 0x1 and invalidateAll sets
 * 0x400000, so every update block tests its own bit together with those two. The presenter is not
 * observed, so only setPresenter or invalidateAll refreshes the four visibilities it drives.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Binding implementation of ComponentAccountDataDisplayBinding for the w600dp-land layout variant.
 * Views are configured by data binding from the DataDisplayBindingModel and the presenter.
 */
public class ComponentAccountDataDisplayBindingW600dpLandImpl extends ComponentAccountDataDisplayBinding {

    /**
     * No layouts are included in this variant, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // data_display_container lands in slot 10, which the constructor passes to the base class
        // as its LinearLayout argument.
        sViewsWithIds.put(R.id.data_display_container, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Plain View from slot 9 whose only binding is its visibility, driven by
     * model.bottomBarVisible.
     */
    @NonNull
    private final android.view.View mboundView9;

    /**
     * mapBindings walks the root view and fills an 11-slot array (slots 0 to 10) with the tagged
     * views and the id-only views.
     */
    public ComponentAccountDataDisplayBindingW600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentAccountDataDisplayBindingW600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the model is the only one, registered as
        // field 0 in setModel. The two null arguments leave two base-class view fields null
        // because the bindings array holds no view for them, so code using those fields must allow
        // for null.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that let mapBindings locate the bound views are cleared once each view has been
        // captured.
        this.dataDisplayActionIcon.setTag(null);
        this.dataDisplayActionIconContainer.setTag(null);
        this.dataDisplayLeftSecondaryData.setTag(null);
        this.dataDisplayPrimaryData.setTag(null);
        this.dataDisplayQuaternaryData.setTag(null);
        this.dataDisplayRightConvertedAvailableFundsData.setTag(null);
        this.dataDisplayRightSecondaryData.setTag(null);
        this.dataDisplayTertiaryData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs last so that every view field is assigned before anything is marked dirty; the
        // first pass then writes all values, including the defaults when no model or presenter has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning one bit is enough because 0x400000 is part of every mask tested in
                // executeBindings, so it forces every read and every view write; for example, the
                // primaryDataStyle mask 0x400011 matches it.
                mDirtyFlags = 0x400000L;
        }
        // Schedules a later executeBindings pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Dispatch on generated BR ids; the cast throws ClassCastException if the object does
            // not match the variable's type.
            if (BR.model == variableId) {
                setModel((com.norledex.component.datadisplay.DataDisplayBindingModel) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((com.norledex.component.datadisplay.DataDisplayComponentPresenter) variable);
            }
            else {
                // Ids this layout does not declare report false so the caller can tell the
                // variable was not taken.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.datadisplay.DataDisplayBindingModel Model) {
        // Moves the observer registration for local field 0 to the new model, so the old model's
        // property changes stop reaching this binding and the new model's arrive through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask, so a new model makes the next pass re-read all
            // model properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.component.datadisplay.DataDisplayComponentPresenter Presenter) {
        // No updateRegistration here, unlike setModel, so later changes inside the presenter go
        // unseen until setPresenter or invalidateAll runs again.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 triggers only the presenter block; the outer model mask 0x7ffffd leaves it
            // out.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setModel; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.datadisplay.DataDisplayBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.datadisplay.DataDisplayBindingModel Model, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // model and every model value is re-read.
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
            // Bit 0x80 restyles both the tertiary view and the converted-data view.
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
            // Bit 0x2000 restyles both the left and the right secondary views.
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
        else if (fieldId == BR.bottomBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Property ids this binding does not use set no bits and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so with a null model or presenter the views
        // receive those defaults, such as null text, style 0 or a false visibility flag.
        java.lang.String modelStringTertiaryDataTextJavaLangStringTrim = null;
        java.lang.CharSequence modelRightSecondaryDataTextContentDescription = null;
        com.norledex.component.datadisplay.DataDisplayComponentPresenter presenter = mPresenter;
        java.lang.CharSequence modelTertiaryDataTextContentDescription = null;
        java.lang.CharSequence modelTertiaryDataText = null;
        boolean modelTertiaryDataTextJavaLangStringIsNotEmptyModelTertiaryDataTextJavaLangStringTrim = false;
        boolean presenterShouldShowRightSecondaryDataText = false;
        java.lang.CharSequence modelLeftSecondaryDataTextContentDescription = null;
        boolean modelQuaternaryDataTextJavaLangStringIsNotEmptyModelQuaternaryDataText = false;
        int modelSecondaryDataStyle = 0;
        boolean modelActionIconFocusable = false;
        boolean modelActionIconClickable = false;
        int modelQuaternaryDataStyle = 0;
        com.norledex.component.datadisplay.DataDisplayBindingModel model = mModel;
        java.lang.CharSequence modelConvertedDataTextContentDescription = null;
        int modelPrimaryDataStyle = 0;
        boolean presenterShouldShowConvertedDataText = false;
        int modelActionIconVisibility = 0;
        java.lang.CharSequence modelLeftSecondaryDataText = null;
        java.lang.CharSequence modelPrimaryDataTextContentDescription = null;
        java.lang.CharSequence modelPrimaryDataText = null;
        int modelActionIconResource = 0;
        java.lang.CharSequence modelActionIconContentDescription = null;
        int modelTertiaryDataStyle = 0;
        boolean presenterShouldShowLeftSecondaryDataText = false;
        java.lang.Boolean modelBottomBarVisible = null;
        java.lang.CharSequence modelQuaternaryDataTextContentDescription = null;
        java.lang.CharSequence modelQuaternaryDataText = null;
        boolean presenterShouldShowPrimaryDataText = false;
        java.lang.CharSequence modelConvertedDataText = null;
        java.lang.CharSequence modelRightSecondaryDataText = null;

        // 0x7ffffd covers bits 0 through 22 except the presenter bit 0x2, so a presenter-only
        // change skips every model read.
        if ((dirtyFlags & 0x7ffffdL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x400000: 0x400011 = 0x10 | 0x1 |
            // 0x400000, so primaryDataStyle is re-read when it changes, when the model is replaced
            // or after invalidateAll. safeUnbox turns a null boxed value into 0.
            if ((dirtyFlags & 0x400011L) != 0) {
                    if (model != null) {
                        // read model.primaryDataStyle
                        modelPrimaryDataStyle = safeUnbox(model.getPrimaryDataStyle());
                    }
            }
            // The quaternary visibility comes from the untrimmed text through
            // StringUtils.isNotEmpty, and it is computed even when the model is null, on a null
            // text.
            if ((dirtyFlags & 0x400201L) != 0) {

                    if (model != null) {
                        // read model.quaternaryDataText
                        modelQuaternaryDataText = model.getQuaternaryDataText();
                    }


                    // read com.norledex.tools.basic.StringUtils.isNotEmpty(model.quaternaryDataText)
                    modelQuaternaryDataTextJavaLangStringIsNotEmptyModelQuaternaryDataText = com.norledex.tools.basic.StringUtils.isNotEmpty(modelQuaternaryDataText);
            }
            if ((dirtyFlags & 0x480001L) != 0) {
                    // With a null value safeUnbox yields 0, which is View.VISIBLE.
                    if (model != null) {
                        // read model.actionIconVisibility
                        modelActionIconVisibility = safeUnbox(model.getActionIconVisibility());
                    }
            }
            if ((dirtyFlags & 0x408001L) != 0) {

                    if (model != null) {
                        // read model.rightSecondaryDataText
                        modelRightSecondaryDataText = model.getRightSecondaryDataText();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {
                    if (model != null) {
                        // read model.quaternaryDataStyle
                        modelQuaternaryDataStyle = safeUnbox(model.getQuaternaryDataStyle());
                    }
            }
            if ((dirtyFlags & 0x400081L) != 0) {
                    if (model != null) {
                        // read model.tertiaryDataStyle
                        modelTertiaryDataStyle = safeUnbox(model.getTertiaryDataStyle());
                    }
            }
            // Clickable and focusable have no bits of their own, so they change only when the
            // model is replaced, BR._all fires or invalidateAll runs.
            if ((dirtyFlags & 0x400001L) != 0) {

                    if (model != null) {
                        // read model.isActionIconClickable
                        modelActionIconClickable = safeUnbox(model.isActionIconClickable());
                        // read model.isActionIconFocusable
                        modelActionIconFocusable = safeUnbox(model.isActionIconFocusable());
                    }
            }
            // The tertiary text is turned into a String and trimmed before StringUtils.isNotEmpty,
            // so its visibility follows the trimmed text while the view shows the untrimmed value;
            // a null text stays null at each step.
            if ((dirtyFlags & 0x400041L) != 0) {

                    if (model != null) {
                        // read model.tertiaryDataText
                        modelTertiaryDataText = model.getTertiaryDataText();
                    }


                    // read (model.tertiaryDataText)?.toString()
                    modelStringTertiaryDataTextJavaLangStringTrim = ((modelTertiaryDataText) != null) ? (modelTertiaryDataText).toString() : null;


                    // read ((model.tertiaryDataText)?.toString())?.trim()
                    modelStringTertiaryDataTextJavaLangStringTrim = (modelStringTertiaryDataTextJavaLangStringTrim) != null ? modelStringTertiaryDataTextJavaLangStringTrim.trim() : null;


                    // read com.norledex.tools.basic.StringUtils.isNotEmpty(((model.tertiaryDataText)?.toString())?.trim())
                    modelTertiaryDataTextJavaLangStringIsNotEmptyModelTertiaryDataTextJavaLangStringTrim = com.norledex.tools.basic.StringUtils.isNotEmpty(modelStringTertiaryDataTextJavaLangStringTrim);
            }
            if ((dirtyFlags & 0x400021L) != 0) {

                    if (model != null) {
                        // read model.tertiaryDataTextContentDescription
                        modelTertiaryDataTextContentDescription = model.getTertiaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x400009L) != 0) {

                    if (model != null) {
                        // read model.primaryDataText
                        modelPrimaryDataText = model.getPrimaryDataText();
                    }
            }
            if ((dirtyFlags & 0x404001L) != 0) {

                    if (model != null) {
                        // read model.rightSecondaryDataTextContentDescription
                        modelRightSecondaryDataTextContentDescription = model.getRightSecondaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x402001L) != 0) {
                    if (model != null) {
                        // read model.secondaryDataStyle
                        modelSecondaryDataStyle = safeUnbox(model.getSecondaryDataStyle());
                    }
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (model != null) {
                        // read model.convertedDataTextContentDescription
                        modelConvertedDataTextContentDescription = model.getConvertedDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x420001L) != 0) {

                    if (model != null) {
                        // read model.convertedDataText
                        modelConvertedDataText = model.getConvertedDataText();
                    }
            }
            if ((dirtyFlags & 0x400101L) != 0) {

                    if (model != null) {
                        // read model.quaternaryDataTextContentDescription
                        modelQuaternaryDataTextContentDescription = model.getQuaternaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x600001L) != 0) {

                    // bottomBarVisible stays boxed, so a null value reaches changeVisibility as
                    // null rather than false.
                    if (model != null) {
                        // read model.bottomBarVisible
                        modelBottomBarVisible = model.getBottomBarVisible();
                    }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                    if (model != null) {
                        // read model.leftSecondaryDataTextContentDescription
                        modelLeftSecondaryDataTextContentDescription = model.getLeftSecondaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x400005L) != 0) {

                    if (model != null) {
                        // read model.primaryDataTextContentDescription
                        modelPrimaryDataTextContentDescription = model.getPrimaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x401001L) != 0) {

                    if (model != null) {
                        // read model.leftSecondaryDataText
                        modelLeftSecondaryDataText = model.getLeftSecondaryDataText();
                    }
            }
            if ((dirtyFlags & 0x500001L) != 0) {
                    if (model != null) {
                        // read model.actionIconResource
                        modelActionIconResource = safeUnbox(model.getActionIconResource());
                    }
            }
            if ((dirtyFlags & 0x440001L) != 0) {

                    if (model != null) {
                        // read model.actionIconContentDescription
                        modelActionIconContentDescription = model.getActionIconContentDescription();
                    }
            }
        }
        // Runs on setPresenter or invalidateAll; with a null presenter all four visibility flags
        // stay false.
        if ((dirtyFlags & 0x400002L) != 0) {

                if (presenter != null) {
                    // read presenter.shouldShowLeftSecondaryDataText
                    presenterShouldShowLeftSecondaryDataText = presenter.getShouldShowLeftSecondaryDataText();
                    // read presenter.shouldShowRightSecondaryDataText
                    presenterShouldShowRightSecondaryDataText = presenter.getShouldShowRightSecondaryDataText();
                    // read presenter.shouldShowConvertedDataText
                    presenterShouldShowConvertedDataText = presenter.getShouldShowConvertedDataText();
                    // read presenter.shouldShowPrimaryDataText
                    presenterShouldShowPrimaryDataText = presenter.getShouldShowPrimaryDataText();
                }
        }
        // Each write tests the same mask as the read that produced its value, so a view is written
        // only when that value was re-read in this pass.
        if ((dirtyFlags & 0x500001L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.dataDisplayActionIcon, modelActionIconResource);
        }
        if ((dirtyFlags & 0x400001L) != 0) {

            this.dataDisplayActionIconContainer.setClickable(modelActionIconClickable);
            this.dataDisplayActionIconContainer.setFocusable(modelActionIconFocusable);
        }
        // Content descriptions are written under an API 4 check, and a null model leaves them
        // null.
        if ((dirtyFlags & 0x440001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.dataDisplayActionIconContainer.setContentDescription(modelActionIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x480001L) != 0) {

            this.dataDisplayActionIconContainer.setVisibility(modelActionIconVisibility);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.dataDisplayLeftSecondaryData.setContentDescription(modelLeftSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayLeftSecondaryData, modelLeftSecondaryDataText);
        }
        // setTextAppearance(int) is available only from API 23, so on older devices the layout's
        // own text styles remain and the style properties have no effect.
        if ((dirtyFlags & 0x402001L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                this.dataDisplayLeftSecondaryData.setTextAppearance(modelSecondaryDataStyle);
                this.dataDisplayRightSecondaryData.setTextAppearance(modelSecondaryDataStyle);
            }
        }
        // Visibility of the primary, both secondary and the converted views comes from the
        // presenter alone and does not depend on whether their text is empty.
        if ((dirtyFlags & 0x400002L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayLeftSecondaryData, presenterShouldShowLeftSecondaryDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayPrimaryData, presenterShouldShowPrimaryDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayRightConvertedAvailableFundsData, presenterShouldShowConvertedDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayRightSecondaryData, presenterShouldShowRightSecondaryDataText);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.dataDisplayPrimaryData.setContentDescription(modelPrimaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayPrimaryData, modelPrimaryDataText);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                this.dataDisplayPrimaryData.setTextAppearance(modelPrimaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.dataDisplayQuaternaryData.setContentDescription(modelQuaternaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayQuaternaryData, modelQuaternaryDataText);
            // Quaternary text and visibility are written together because both derive from bit
            // 0x200.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayQuaternaryData, modelQuaternaryDataTextJavaLangStringIsNotEmptyModelQuaternaryDataText);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                this.dataDisplayQuaternaryData.setTextAppearance(modelQuaternaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRightConvertedAvailableFundsData.setContentDescription(modelConvertedDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayRightConvertedAvailableFundsData, modelConvertedDataText);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            // api target 23

            if (getBuildSdkInt() >= 23) {
                // The converted-data view shares tertiaryDataStyle with the tertiary view, so both
                // change together.
                this.dataDisplayRightConvertedAvailableFundsData.setTextAppearance(modelTertiaryDataStyle);
                this.dataDisplayTertiaryData.setTextAppearance(modelTertiaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRightSecondaryData.setContentDescription(modelRightSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayRightSecondaryData, modelRightSecondaryDataText);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.dataDisplayTertiaryData.setContentDescription(modelTertiaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayTertiaryData, modelTertiaryDataText);
            // Written with the text because both derive from bit 0x40; the visibility uses the
            // trimmed value computed in the read phase.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayTertiaryData, modelTertiaryDataTextJavaLangStringIsNotEmptyModelTertiaryDataTextJavaLangStringTrim);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // mboundView9 has no text or style; only its visibility is bound.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView9, modelBottomBarVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): model.primaryDataTextContentDescription
        flag 3 (0x8L): model.primaryDataText
        flag 4 (0x10L): model.primaryDataStyle
        flag 5 (0x20L): model.tertiaryDataTextContentDescription
        flag 6 (0x40L): model.tertiaryDataText
        flag 7 (0x80L): model.tertiaryDataStyle
        flag 8 (0x100L): model.quaternaryDataTextContentDescription
        flag 9 (0x200L): model.quaternaryDataText
        flag 10 (0x400L): model.quaternaryDataStyle
        flag 11 (0x800L): model.leftSecondaryDataTextContentDescription
        flag 12 (0x1000L): model.leftSecondaryDataText
        flag 13 (0x2000L): model.secondaryDataStyle
        flag 14 (0x4000L): model.rightSecondaryDataTextContentDescription
        flag 15 (0x8000L): model.rightSecondaryDataText
        flag 16 (0x10000L): model.convertedDataTextContentDescription
        flag 17 (0x20000L): model.convertedDataText
        flag 18 (0x40000L): model.actionIconContentDescription
        flag 19 (0x80000L): model.actionIconVisibility
        flag 20 (0x100000L): model.actionIconResource
        flag 21 (0x200000L): model.bottomBarVisible
        flag 22 (0x400000L): null
    flag mapping end*/
}
