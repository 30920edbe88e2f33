/*
 * Keeps the views of one data-display row in step with a DataDisplayBindingModel and a
 * DataDisplayComponentPresenter, using a 23-bit dirty mask. The constructor fills twelve view
 * slots from the inflated root, clears their binding tags and calls invalidateAll, which marks
 * everything dirty and requests a rebind. setModel, setPresenter and property-change callbacks
 * from the registered model only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of the mask, reads only the model and presenter values whose bits are
 * set, and then writes them to the views. Each read and write of mDirtyFlags in these methods
 * happens under the instance lock, so bits set during a pass are kept for the next one.
 */
package com.norledex.framework.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.component.datadisplay.DataDisplayBindingModel;
import com.norledex.component.datadisplay.DataDisplayComponentPresenter;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Bit layout of mDirtyFlags: 0x1 means the model was replaced or all its properties changed, 0x2
 * means the presenter was replaced, 0x4 through 0x200000 give one bit per observed model property
 * in the order onChangeModel tests them, and 0x400000 is set by invalidateAll to force every view
 * update.
 */
public class ComponentAccountDataDisplayBindingW1024dpImpl extends ComponentAccountDataDisplayBinding  {

    /**
     * Null here means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression; mapBindings finds them by id
        // instead of by binding tag and stores them at the given indices.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 and 11 must stay below the array size of 12 that the public constructor passes
        // to mapBindings.
        sViewsWithIds.put(R.id.data_display_container, 10);
        sViewsWithIds.put(R.id.data_display_left_secondary_container, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * View from slot 9 whose visibility executeBindings drives from Model.bottomBarVisible.
     */
    @NonNull
    private final android.view.View mboundView9;

    public ComponentAccountDataDisplayBindingW1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the view tree under root and fills a 12-element array. Tagged views go
        // in by their tag index, and the two views in sViewsWithIds go in by id at indices 10 and
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentAccountDataDisplayBindingW1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The literal 1 is the count of observable fields, which matches the single local field id
        // 0 used by setModel and onFieldChange. Each slot is cast to the view type the superclass
        // expects, so a layout whose tags point at other view types fails here with
        // ClassCastException. The ninth view argument is passed as null rather than taken from the
        // array.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so they do not stay
        // on the views. The id-only views at slots 10 and 11 carry no such marker and are not
        // touched.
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
        // Links the root view to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Forces the first executeBindings to push every value. When neither variable has been set
        // yet, the views receive the null, 0 and false defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. Every mask tested in
                // executeBindings contains 0x400000, so the next pass rereads and rewrites
                // everything, and dropping the other bits loses nothing.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings resets the mask to zero
            // under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry for callers that only know BR ids. A variable of the wrong type fails in
        // the cast with ClassCastException, while an unknown id changes nothing and returns false.
        boolean variableSet = true;
            if (BR.model == variableId) {
                setModel((DataDisplayBindingModel) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((DataDisplayComponentPresenter) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DataDisplayBindingModel Model) {
        // Moves the change listener from the old model to the new one, so later property
        // notifications arrive in onFieldChange with localFieldId 0. A null model only removes the
        // old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model-related mask in executeBindings, so replacing the
            // model refreshes all model-driven views in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable DataDisplayComponentPresenter Presenter) {
        // The presenter is not registered for change notifications. Its getters are read only
        // after setPresenter or invalidateAll, and nothing here reacts to changes made inside the
        // presenter object.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears only in the masks that read and apply the four presenter visibility
            // flags. It is the one bit left out of 0x7ffffd, so a presenter change skips every
            // model read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the model registered in setModel, is the only one. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.datadisplay.DataDisplayBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its own dirty bit, so executeBindings rereads only that
     * property. For example, a BR.primaryDataText notification sets 0x8. The next pass then
     * matches only masks containing 0x8, namely 0x400009 for both the read and the write, so only
     * the primary text is updated.
     */
    private boolean onChangeModel(DataDisplayBindingModel Model, int fieldId) {
        // BR._all means every property may have changed, so it maps to the same bit as replacing
        // the model.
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
                    // One style bit covers both secondary text views, left and right.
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
        // Property ids with no bit here, such as the action icon clickable and focusable flags,
        // return false. Those values are refreshed only through bit 0x1 or 0x400000.
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in two phases. It first reads the needed values into locals, then writes them to
        // views, with each write guarded by the same mask as its read so that a value is never
        // applied without having been read in this pass.
        long dirtyFlags = 0;
        // Snapshot and clear happen as one step under the lock. Bits set by another thread after
        // this point stay in mDirtyFlags for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. When the model or presenter is null these defaults
        // reach the views, for example null text, a non-clickable action icon and hidden
        // presenter-driven views.
        boolean actionIconFocusableModelIsActionIconClickableModelIsActionIconFocusable = false;
        int modelPrimaryDataStyle = 0;
        int modelQuaternaryDataStyle = 0;
        int modelActionIconVisibility = 0;
        java.lang.CharSequence modelTertiaryDataText = null;
        java.lang.CharSequence modelTertiaryDataTextContentDescription = null;
        java.lang.CharSequence modelPrimaryDataText = null;
        java.lang.Boolean modelIsActionIconClickable = null;
        java.lang.CharSequence modelRightSecondaryDataTextContentDescription = null;
        int modelSecondaryDataStyle = 0;
        java.lang.Boolean modelIsActionIconFocusable = null;
        java.lang.CharSequence modelConvertedDataTextContentDescription = null;
        java.lang.CharSequence ModelQuaternaryDataText = null;
        java.lang.CharSequence modelConvertedDataText = null;
        java.lang.CharSequence modelQuaternaryDataTextContentDescription = null;
        boolean presenterShouldShowConvertedDataText = false;
        boolean ModelQuaternaryDataTextIsNotEmpty = false;
        boolean presenterShouldShowPrimaryDataText = false;
        java.lang.Boolean modelBottomBarVisible = null;
        boolean presenterShouldShowLeftSecondaryDataText = false;
        int modelActionIconResource = 0;
        boolean modelTertiaryDataTextTrimIsNotEmpty = false;
        java.lang.CharSequence modelLeftSecondaryDataTextContentDescription = null;
        java.lang.CharSequence modelPrimaryDataTextContentDescription = null;
        java.lang.CharSequence modelLeftSecondaryDataText = null;
        java.lang.CharSequence modelRightSecondaryDataText = null;
        java.lang.CharSequence modelActionIconContentDescription = null;
        java.lang.Integer modelSecondaryDataStyle1 = null;
        boolean actionIconFocusableModelIsActionIconClickable = false;
        boolean presenterShouldShowRightSecondaryDataText = false;
        java.lang.Integer modelQuaternaryDataStyle1 = null;
        java.lang.Integer modelTertiaryDataStyle = null;
        int modelTertiaryDataStyle2 = 0;
        // Both fields are copied once, so the whole pass works against one model and one presenter
        // even if a setter replaces them meanwhile.
        com.norledex.component.datadisplay.DataDisplayBindingModel model = mModel;
        java.lang.Integer modelPrimaryDataStyle1 = null;
        java.lang.Integer modelActionIconVisibility2 = null;
        com.norledex.component.datadisplay.DataDisplayComponentPresenter presenter = mPresenter;
        java.lang.Integer modelActionIconResource1 = null;
        java.lang.String modelTertiaryDataTextTrim = null;

        // 0x7ffffd is every bit except the presenter bit 0x2, so a pass started only by
        // setPresenter skips this whole read block.
        if ((dirtyFlags & 0x7ffffdL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x400000. For primaryDataStyle that
            // is 0x10 | 0x1 | 0x400000 = 0x400011. safeUnbox turns a null Integer into 0, so a
            // missing style reaches setTextAppearance as 0.
            if ((dirtyFlags & 0x400011L) != 0) {
                    if (model != null) {
                        // read Model.primaryDataStyle
                        modelPrimaryDataStyle1 = model.getPrimaryDataStyle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.primaryDataStyle)
                    modelPrimaryDataStyle = androidx.databinding.ViewDataBinding.safeUnbox(modelPrimaryDataStyle1);
            }
            // The quaternary text is read once and serves both setText and the visibility check.
            // The check sees the untrimmed value, unlike the tertiary text below.
            if ((dirtyFlags & 0x400201L) != 0) {

                    if (model != null) {
                        // read Model.quaternaryDataText
                        ModelQuaternaryDataText = model.getQuaternaryDataText();
                    }


                    // read StringUtils.isNotEmpty(Model.quaternaryDataText)
                    ModelQuaternaryDataTextIsNotEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(ModelQuaternaryDataText);
            }
            // safeUnbox turns a null visibility into 0, which is View.VISIBLE, before it reaches
            // setVisibility.
            if ((dirtyFlags & 0x480001L) != 0) {

                    if (model != null) {
                        // read Model.actionIconVisibility
                        modelActionIconVisibility2 = model.getActionIconVisibility();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.actionIconVisibility)
                    modelActionIconVisibility = androidx.databinding.ViewDataBinding.safeUnbox(modelActionIconVisibility2);
            }
            // Right secondary text has its own bit 0x8000. Its content description is read
            // separately under 0x4000.
            if ((dirtyFlags & 0x408001L) != 0) {

                    if (model != null) {
                        // read Model.rightSecondaryDataText
                        modelRightSecondaryDataText = model.getRightSecondaryDataText();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {

                    if (model != null) {
                        // read Model.quaternaryDataStyle
                        modelQuaternaryDataStyle1 = model.getQuaternaryDataStyle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.quaternaryDataStyle)
                    modelQuaternaryDataStyle = androidx.databinding.ViewDataBinding.safeUnbox(modelQuaternaryDataStyle1);
            }
            // The tertiary style is unboxed into one int that executeBindings later applies to two
            // views.
            if ((dirtyFlags & 0x400081L) != 0) {

                    if (model != null) {
                        // read Model.tertiaryDataStyle
                        modelTertiaryDataStyle = model.getTertiaryDataStyle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.tertiaryDataStyle)
                    modelTertiaryDataStyle2 = androidx.databinding.ViewDataBinding.safeUnbox(modelTertiaryDataStyle);
            }
            // Clickable and focusable have no property bit of their own, only 0x1 and 0x400000. A
            // notification for either one therefore changes nothing until the model is replaced,
            // BR._all is notified or invalidateAll runs. safeUnbox turns null into false.
            if ((dirtyFlags & 0x400001L) != 0) {

                    if (model != null) {
                        // read Model.isActionIconClickable
                        modelIsActionIconClickable = model.isActionIconClickable();
                        // read Model.isActionIconFocusable
                        modelIsActionIconFocusable = model.isActionIconFocusable();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.isActionIconClickable())
                    actionIconFocusableModelIsActionIconClickable = androidx.databinding.ViewDataBinding.safeUnbox(modelIsActionIconClickable);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.isActionIconFocusable())
                    actionIconFocusableModelIsActionIconClickableModelIsActionIconFocusable = androidx.databinding.ViewDataBinding.safeUnbox(modelIsActionIconFocusable);
            }
            // The text is converted with toString and trimmed before the emptiness check, so "  "
            // is checked as "". setText still receives the untrimmed original CharSequence, and
            // null stays null through both steps.
            if ((dirtyFlags & 0x400041L) != 0) {

                    if (model != null) {
                        // read Model.tertiaryDataText
                        modelTertiaryDataText = model.getTertiaryDataText();
                    }


                    // read Model.tertiaryDataText.toString()
                    modelTertiaryDataTextTrim = ((modelTertiaryDataText != null) ? modelTertiaryDataText.toString() : null);
                    // read StringUtils.isNotEmpty(Model.tertiaryDataText.trim())
                    modelTertiaryDataTextTrimIsNotEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(((modelTertiaryDataTextTrim != null) ? modelTertiaryDataTextTrim.trim() : null));
            }
            if ((dirtyFlags & 0x400021L) != 0) {

                    if (model != null) {
                        // read Model.tertiaryDataTextContentDescription
                        modelTertiaryDataTextContentDescription = model.getTertiaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x400009L) != 0) {

                    if (model != null) {
                        // read Model.primaryDataText
                        modelPrimaryDataText = model.getPrimaryDataText();
                    }
            }
            if ((dirtyFlags & 0x404001L) != 0) {

                    if (model != null) {
                        // read Model.rightSecondaryDataTextContentDescription
                        modelRightSecondaryDataTextContentDescription = model.getRightSecondaryDataTextContentDescription();
                    }
            }
            // One secondary style value is shared by the left and right secondary views.
            if ((dirtyFlags & 0x402001L) != 0) {

                    if (model != null) {
                        // read Model.secondaryDataStyle
                        modelSecondaryDataStyle1 = model.getSecondaryDataStyle();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.secondaryDataStyle)
                    modelSecondaryDataStyle = androidx.databinding.ViewDataBinding.safeUnbox(modelSecondaryDataStyle1);
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (model != null) {
                        // read Model.convertedDataTextContentDescription
                        modelConvertedDataTextContentDescription = model.getConvertedDataTextContentDescription();
                    }
            }
            // The converted text is written to the view named for converted available funds. Its
            // visibility comes from the presenter, not from this value.
            if ((dirtyFlags & 0x420001L) != 0) {

                    if (model != null) {
                        // read Model.convertedDataText
                        modelConvertedDataText = model.getConvertedDataText();
                    }
            }
            if ((dirtyFlags & 0x400101L) != 0) {

                    if (model != null) {
                        // read Model.quaternaryDataTextContentDescription
                        modelQuaternaryDataTextContentDescription = model.getQuaternaryDataTextContentDescription();
                    }
            }
            // Kept as a Boolean without safeUnbox and handed as is to changeVisibility for the
            // slot 9 view.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (model != null) {
                        // read Model.bottomBarVisible
                        modelBottomBarVisible = model.getBottomBarVisible();
                    }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                    if (model != null) {
                        // read Model.leftSecondaryDataTextContentDescription
                        modelLeftSecondaryDataTextContentDescription = model.getLeftSecondaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x400005L) != 0) {

                    if (model != null) {
                        // read Model.primaryDataTextContentDescription
                        modelPrimaryDataTextContentDescription = model.getPrimaryDataTextContentDescription();
                    }
            }
            if ((dirtyFlags & 0x401001L) != 0) {

                    if (model != null) {
                        // read Model.leftSecondaryDataText
                        modelLeftSecondaryDataText = model.getLeftSecondaryDataText();
                    }
            }
            // safeUnbox turns a null resource into 0 before it is passed to
            // ViewBindingAdapter.setSrc.
            if ((dirtyFlags & 0x500001L) != 0) {

                    if (model != null) {
                        // read Model.actionIconResource
                        modelActionIconResource1 = model.getActionIconResource();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.actionIconResource)
                    modelActionIconResource = androidx.databinding.ViewDataBinding.safeUnbox(modelActionIconResource1);
            }
            if ((dirtyFlags & 0x440001L) != 0) {

                    if (model != null) {
                        // read Model.actionIconContentDescription
                        modelActionIconContentDescription = model.getActionIconContentDescription();
                    }
            }
        }
        // The presenter flags are read only when bit 0x2 or 0x400000 is set. With a null presenter
        // all four stay false.
        if ((dirtyFlags & 0x400002L) != 0) {

                // The four getters are read together because they share one bit. Replacing the
                // presenter refreshes all four visibilities at once.
                if (presenter != null) {
                    // read Presenter.shouldShowLeftSecondaryDataText
                    presenterShouldShowLeftSecondaryDataText = presenter.getShouldShowLeftSecondaryDataText();
                    // read Presenter.shouldShowRightSecondaryDataText
                    presenterShouldShowRightSecondaryDataText = presenter.getShouldShowRightSecondaryDataText();
                    // read Presenter.shouldShowConvertedDataText
                    presenterShouldShowConvertedDataText = presenter.getShouldShowConvertedDataText();
                    // read Presenter.shouldShowPrimaryDataText
                    presenterShouldShowPrimaryDataText = presenter.getShouldShowPrimaryDataText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x500001L) != 0) {
                // api target 1

                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.dataDisplayActionIcon, modelActionIconResource);
        }
        // Clickable and focusable share one mask and one read block, so they are always written
        // together.
        if ((dirtyFlags & 0x400001L) != 0) {
                // api target 1

                this.dataDisplayActionIconContainer.setClickable(actionIconFocusableModelIsActionIconClickable);
                this.dataDisplayActionIconContainer.setFocusable(actionIconFocusableModelIsActionIconClickableModelIsActionIconFocusable);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            // setContentDescription is applied only from SDK level 4. Below that the description
            // is skipped.
            if(getBuildSdkInt() >= 4) {
                this.dataDisplayActionIconContainer.setContentDescription(modelActionIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x480001L) != 0) {
                // api target 1

                this.dataDisplayActionIconContainer.setVisibility(modelActionIconVisibility);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.dataDisplayLeftSecondaryData.setContentDescription(modelLeftSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x401001L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayLeftSecondaryData, modelLeftSecondaryDataText);
        }
        if ((dirtyFlags & 0x402001L) != 0) {
            // setTextAppearance(int) exists only from API 23. On older devices style changes are
            // skipped and both secondary views keep their current appearance.
            if(getBuildSdkInt() >= 23) {
                this.dataDisplayLeftSecondaryData.setTextAppearance(modelSecondaryDataStyle);
                this.dataDisplayRightSecondaryData.setTextAppearance(modelSecondaryDataStyle);
            }
        }
        // The visibility of these four views comes from presenter flags rather than from whether
        // their text is empty.
        if ((dirtyFlags & 0x400002L) != 0) {
                // api target 1

                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayLeftSecondaryData, presenterShouldShowLeftSecondaryDataText);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayPrimaryData, presenterShouldShowPrimaryDataText);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayRightConvertedAvailableFundsData, presenterShouldShowConvertedDataText);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayRightSecondaryData, presenterShouldShowRightSecondaryDataText);
        }
        // The primary content description has its own bit 0x4, so it can change without resetting
        // the primary text.
        if ((dirtyFlags & 0x400005L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.dataDisplayPrimaryData.setContentDescription(modelPrimaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x400009L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayPrimaryData, modelPrimaryDataText);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            if(getBuildSdkInt() >= 23) {
                this.dataDisplayPrimaryData.setTextAppearance(modelPrimaryDataStyle);
            }
        }
        if ((dirtyFlags & 0x400101L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.dataDisplayQuaternaryData.setContentDescription(modelQuaternaryDataTextContentDescription);
            }
        }
        // Text and visibility share bit 0x200, so setting or clearing the quaternary text and
        // showing or hiding its view happen in the same pass.
        if ((dirtyFlags & 0x400201L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayQuaternaryData, ModelQuaternaryDataText);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayQuaternaryData, ModelQuaternaryDataTextIsNotEmpty);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            if(getBuildSdkInt() >= 23) {
                this.dataDisplayQuaternaryData.setTextAppearance(modelQuaternaryDataStyle);
            }
        }
        // Bit 0x10000 covers only this description. The converted text itself is written under
        // 0x20000.
        if ((dirtyFlags & 0x410001L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.dataDisplayRightConvertedAvailableFundsData.setContentDescription(modelConvertedDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x420001L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayRightConvertedAvailableFundsData, modelConvertedDataText);
        }
        // The tertiary style is applied to both the converted-funds view and the tertiary view.
        if ((dirtyFlags & 0x400081L) != 0) {
            if(getBuildSdkInt() >= 23) {
                this.dataDisplayRightConvertedAvailableFundsData.setTextAppearance(modelTertiaryDataStyle2);
                this.dataDisplayTertiaryData.setTextAppearance(modelTertiaryDataStyle2);
            }
        }
        // The right secondary view gets its own description, while its style comes from the shared
        // secondary style block above.
        if ((dirtyFlags & 0x404001L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.dataDisplayRightSecondaryData.setContentDescription(modelRightSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x408001L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayRightSecondaryData, modelRightSecondaryDataText);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.dataDisplayTertiaryData.setContentDescription(modelTertiaryDataTextContentDescription);
            }
        }
        // Tertiary text and its visibility share bit 0x40, so the trimmed-text check and the text
        // update stay in step.
        if ((dirtyFlags & 0x400041L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayTertiaryData, modelTertiaryDataText);
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayTertiaryData, modelTertiaryDataTextTrimIsNotEmpty);
        }
        // Bit 0x200000 drives only the slot 9 view, so toggling bottomBarVisible touches nothing
        // else.
        if ((dirtyFlags & 0x600001L) != 0) {
                // api target 1

                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView9, modelBottomBarVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
