/*
 * Binds a DataDisplayBindingModel to a row of four text views, two icons, a divider and left and
 * right column containers, updating only the views whose inputs changed. setModel registers the
 * model as observed local field 0, so the model's property notifications reach onFieldChange and
 * then onChangeModel. Each of these paths sets one bit in mDirtyFlags: 0x1 for a new model, one
 * bit per property, and 0x400000 from invalidateAll. requestRebind then leads to executeBindings,
 * which takes and clears the bits under the object lock, calls only the getters whose mask
 * matches, and writes the results to the views. Whether the left column is shown is derived from
 * the primary, left secondary and tertiary texts, using extra local bits above 0x400000 that never
 * reach the field.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.datadisplay.DataDisplayBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.tools.basic.StringUtils;

/**
 * The bit table at the end of the class maps each bit of mDirtyFlags to the model property it
 * tracks. Every mask tested in executeBindings includes 0x1 and 0x400000, so a new model or a full
 * invalidation refreshes every view.
 */
public class ComponentDataDisplayMultipleRowBindingImpl extends ComponentDataDisplayMultipleRowBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the inner container is located by resource id. Index 10 is the slot in the bindings
     * array where the constructor reads it as a LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_display_row_inner_container, 10);
    }

    public ComponentDataDisplayMultipleRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array mapBindings fills, indices 0 to 10, one per view
        // passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentDataDisplayMultipleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types at each index; index 0 is the root
        // FrameLayout. The 1 is the count of observed local fields, and only the model uses slot
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            );
        // mapBindings finds these ten views through their layout tags. Clearing the tags
        // afterwards leaves the tag slot free. The inner container was found by id instead, so it
        // has no tag to clear here.
        this.dataDisplayRowActionIcon.setTag(null);
        this.dataDisplayRowDescriptionIcon.setTag(null);
        this.dataDisplayRowDivider.setTag(null);
        this.dataDisplayRowOuterContainer.setTag(null);
        this.dataDisplayRowPrimaryData.setTag(null);
        this.dataDisplayRowQuaternaryData.setTag(null);
        this.dataDisplayRowSecondaryData.setTag(null);
        this.dataDisplayRowTertiaryData.setTag(null);
        this.leftDataRowContainer.setTag(null);
        this.rightDataRowContainer.setTag(null);
        // Attaches this binding to the root view so lookups of the binding from that view return
        // this object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x400000 and schedules the first
        // bind. Every view is therefore set once even before a model arrives; with a null model,
        // all getters are skipped and views receive the defaults 0, false or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400000 is part of every mask in executeBindings, so
                // any other bits would add nothing.
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a model or property change that has not yet been
            // written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is known. Any other id leaves everything untouched and returns
        // false, so the caller can tell the variable is not used by this layout.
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
        // Moves the property-change listener at local slot 0 from the previous model to this one.
        // Without it, later changes to the model's properties would never reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so switching models rereads and rebinds every view,
            // not just one property.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model property changed. The rebind request
        // below then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in setModel. Notifications from any other
        // slot are ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DataDisplayBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DataDisplayBindingModel Model, int fieldId) {
        // BR._all means every property may have changed. Mapping it to the model bit 0x1 makes
        // every mask match on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowIconMarginStart) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rowIconResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.leftColumnWeight) {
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
        else if (fieldId == BR.leftSecondaryDataText) {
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
        else if (fieldId == BR.primaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.leftSecondaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.rightColumnWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconResource) {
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
        else if (fieldId == BR.bottomBarColor) {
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
        // Property ids with no branch, such as actionIconClickable or actionIconFocusable, return
        // false and set no bit. Changes to those properties alone therefore cause no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy so that bits set while this method runs stay in mDirtyFlags for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the same lock as the read, so a property change arriving right after
            // the snapshot is not lost.
            mDirtyFlags = 0;
        }
        // These defaults reach a view only when its bits are dirty and the model is null; views
        // whose bits are clean are not touched at all.
        boolean modelPrimaryDataTextJavaLangCharSequenceNonNull = false;
        String modelQuaternaryDataTextToString = null;
        DataDisplayBindingModel model = mModel;
        Boolean modelBottomBarVisible = null;
        boolean modelLeftSecondaryDataTextJavaLangCharSequenceNonNull = false;
        boolean modelLeftSecondaryDataTextModelHasLeftSecondaryDataJavaLangCharSequence = false;
        int modelRowIconResource = 0;
        boolean modelTertiaryDataTextJavaLangCharSequenceNonNull = false;
        String modelLeftSecondaryDataTextToString = null;
        CharSequence modelTertiaryDataText = null;
        CharSequence modelTertiaryDataTextContentDescription = null;
        int modelQuaternaryDataStyle = 0;
        int modelPrimaryDataStyle = 0;
        CharSequence modelQuaternaryDataTextContentDescription = null;
        int modelActionIconVisibility = 0;
        CharSequence modelLeftSecondaryDataText = null;
        float modelRightColumnWeight = 0;
        float modelLeftColumnWeight = 0;
        float modelRowIconMarginStart = 0;
        CharSequence modelLeftSecondaryDataTextContentDescription = null;
        CharSequence modelActionIconContentDescription = null;
        int modelTertiaryDataStyle = 0;
        int androidXDatabindingViewDataBindingSafeUnboxModelActionIconResource = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelActionIconClickable = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxModelActionIconFocusable = false;
        int androidXDatabindingViewDataBindingSafeUnboxModelSecondaryDataStyle = 0;
        CharSequence modelPrimaryDataTextContentDescription = null;
        int androidXDatabindingViewDataBindingSafeUnboxModelBottomBarColor = 0;
        CharSequence modelPrimaryDataTextJavaLangCharSequence = null;
        CharSequence modelQuaternaryDataText = null;
        boolean modelQuaternaryDataTextJavaLangCharSequenceNonNull = false;
        boolean hasPrimaryOrSecondaryData = false;
        boolean showLeftDataRow = false;

        // 0x7fffff covers bits 0 to 22, everything onChangeModel, setModel or invalidateAll can
        // set. Bits 23 to 26 only ever appear in the local dirtyFlags.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Example mask: 0x400003 is the all-invalidated bit 0x400000, the model bit 0x1 and
            // the rowIconMarginStart bit 0x2. Any of the three causes the read.
            if (((dirtyFlags & 0x400003L) != 0) && model != null) {
                // read model.rowIconMarginStart
                modelRowIconMarginStart = model.getRowIconMarginStart();
            }
            // safeUnbox turns a null Integer into 0, so an unset style passes 0 to
            // setTextAppearance.
            if (((dirtyFlags & 0x400101L) != 0) && model != null) {
                // read model.primaryDataStyle
                modelPrimaryDataStyle = ViewDataBinding.safeUnbox(model.getPrimaryDataStyle());
            }
            // Unlike most reads, this block runs with a null model too, so the emptiness flag and
            // the string form are recomputed from null.
            if ((dirtyFlags & 0x404001L) != 0) {
                if (model != null) {
                    // read model.quaternaryDataText
                    modelQuaternaryDataText = model.getQuaternaryDataText();
                }

                // read !StringUtils.isEmpty(model.quaternaryDataText)
                modelQuaternaryDataTextJavaLangCharSequenceNonNull = !StringUtils.isEmpty(modelQuaternaryDataText);
                // setHtml takes a String, so the CharSequence is converted here. null stays null.
                modelQuaternaryDataTextToString = (modelQuaternaryDataText != null ? modelQuaternaryDataText.toString() : null);
            }
            if (((dirtyFlags & 0x480001L) != 0) && model != null) {
                // read model.actionIconVisibility
                modelActionIconVisibility = ViewDataBinding.safeUnbox(model.getActionIconVisibility());
            }
            if (((dirtyFlags & 0x410001L) != 0) && model != null) {
                // read model.quaternaryDataStyle
                modelQuaternaryDataStyle = ViewDataBinding.safeUnbox(model.getQuaternaryDataStyle());
            }
            if (((dirtyFlags & 0x401001L) != 0) && model != null) {
                // read model.tertiaryDataStyle
                modelTertiaryDataStyle = ViewDataBinding.safeUnbox(model.getTertiaryDataStyle());
            }
            // The only bits that trigger these two reads are the model bit and the all-invalidated
            // bit, because onChangeModel has no branch for them. They refresh only when the whole
            // model is set again or BR._all is notified.
            if (((dirtyFlags & 0x400001L) != 0) && model != null) {
                // read model.actionIconClickable
                androidXDatabindingViewDataBindingSafeUnboxModelActionIconClickable = ViewDataBinding.safeUnbox(model.isActionIconClickable());
                // read model.actionIconFocusable
                androidXDatabindingViewDataBindingSafeUnboxModelActionIconFocusable = ViewDataBinding.safeUnbox(model.isActionIconFocusable());
            }
            if ((dirtyFlags & 0x400041L) != 0) {
                if (model != null) {
                    // read model.tertiaryDataText
                    modelTertiaryDataText = model.getTertiaryDataText();
                }

                // read !StringUtils.isEmpty(model.tertiaryDataText)
                modelTertiaryDataTextJavaLangCharSequenceNonNull = !StringUtils.isEmpty(modelTertiaryDataText);
            }
            if (((dirtyFlags & 0x402001L) != 0) && model != null) {
                // read model.rightColumnWeight
                modelRightColumnWeight = model.getRightColumnWeight();
            }
            if (((dirtyFlags & 0x400801L) != 0) && model != null) {
                // read model.tertiaryDataTextContentDescription
                modelTertiaryDataTextContentDescription = model.getTertiaryDataTextContentDescription();
            }
            if (((dirtyFlags & 0x400005L) != 0) && model != null) {
                // read model.rowIconResource
                modelRowIconResource = ViewDataBinding.safeUnbox(model.getRowIconResource());
            }
            if (((dirtyFlags & 0x500001L) != 0) && model != null) {
                // read model.bottomBarColor
                androidXDatabindingViewDataBindingSafeUnboxModelBottomBarColor = ViewDataBinding.safeUnbox(model.getBottomBarColor());
            }
            // The mask 0x400071 combines the primary 0x10, left secondary 0x20 and tertiary 0x40
            // bits, because left-column visibility depends on all three. For example, a
            // tertiaryDataText change alone still rereads the primary text here.
            if ((dirtyFlags & 0x400071L) != 0) {
                if (model != null) {
                    // read model.primaryDataText
                    modelPrimaryDataTextJavaLangCharSequence = model.getPrimaryDataText();
                }

                // read !StringUtils.isEmpty(model.primaryDataText)
                modelPrimaryDataTextJavaLangCharSequenceNonNull = !StringUtils.isEmpty(modelPrimaryDataTextJavaLangCharSequence);
                if ((dirtyFlags & 0x400071L) != 0) {
                    if (modelPrimaryDataTextJavaLangCharSequenceNonNull) {
                        // Primary text present: bit 24 is set, and bit 23, which makes the block
                        // after this loop reread the left secondary text, stays clear.
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        // Primary text empty: bit 23 makes the block after this loop read the left
                        // secondary text to decide visibility.
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
            if (((dirtyFlags & 0x400401L) != 0) && model != null) {
                // read model.secondaryDataStyle
                androidXDatabindingViewDataBindingSafeUnboxModelSecondaryDataStyle = ViewDataBinding.safeUnbox(model.getSecondaryDataStyle());
            }
            if (((dirtyFlags & 0x408001L) != 0) && model != null) {
                // read model.quaternaryDataTextContentDescription
                modelQuaternaryDataTextContentDescription = model.getQuaternaryDataTextContentDescription();
            }
            if (((dirtyFlags & 0x400009L) != 0) && model != null) {
                // read model.leftColumnWeight
                modelLeftColumnWeight = model.getLeftColumnWeight();
            }
            // Kept as a boxed Boolean and passed to changeVisibility unchanged. It stays null when
            // the model is null.
            if (((dirtyFlags & 0x600001L) != 0) && model != null) {
                // read model.bottomBarVisible
                modelBottomBarVisible = model.getBottomBarVisible();
            }
            if (((dirtyFlags & 0x400201L) != 0) && model != null) {
                // read model.leftSecondaryDataTextContentDescription
                modelLeftSecondaryDataTextContentDescription = model.getLeftSecondaryDataTextContentDescription();
            }
            if (((dirtyFlags & 0x400081L) != 0) && model != null) {
                // read model.primaryDataTextContentDescription
                modelPrimaryDataTextContentDescription = model.getPrimaryDataTextContentDescription();
            }
            // Reread together with its string form and emptiness flag so that setHtml and the
            // visibility call receive matching values.
            if ((dirtyFlags & 0x400021L) != 0) {
                if (model != null) {
                    // read model.leftSecondaryDataText
                    modelLeftSecondaryDataText = model.getLeftSecondaryDataText();
                }

                modelLeftSecondaryDataTextToString = (modelLeftSecondaryDataText != null ? modelLeftSecondaryDataText.toString() : null);
                // read !StringUtils.isEmpty(model.leftSecondaryDataText)
                modelLeftSecondaryDataTextJavaLangCharSequenceNonNull = !StringUtils.isEmpty(modelLeftSecondaryDataText);
            }
            if (((dirtyFlags & 0x440001L) != 0) && model != null) {
                // read model.actionIconResource
                androidXDatabindingViewDataBindingSafeUnboxModelActionIconResource = ViewDataBinding.safeUnbox(model.getActionIconResource());
            }
            if (((dirtyFlags & 0x420001L) != 0) && model != null) {
                // read model.actionIconContentDescription
                modelActionIconContentDescription = model.getActionIconContentDescription();
            }
        }

        // Bit 23 can be set even when the 0x400021 block did not run, for example when only the
        // tertiary text changed. The left secondary text is therefore read again here, because
        // with an empty primary text it decides visibility.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (model != null) {
                // read model.leftSecondaryDataText
                modelLeftSecondaryDataText = model.getLeftSecondaryDataText();
            }

            // read !StringUtils.isEmpty(model.leftSecondaryDataText)
            modelLeftSecondaryDataTextModelHasLeftSecondaryDataJavaLangCharSequence = !StringUtils.isEmpty(modelLeftSecondaryDataText);
        }
        else {
            // With a nonempty primary text, this flag does not affect hasPrimaryOrSecondaryData.
            // It still sets the secondary view's visibility under mask 0x400021, where the
            // 0x400021 block has computed it.
            modelLeftSecondaryDataTextModelHasLeftSecondaryDataJavaLangCharSequence = modelLeftSecondaryDataTextJavaLangCharSequenceNonNull;
        }

        if ((dirtyFlags & 0x400071L) != 0) {

                // read !StringUtils.isEmpty(model.primaryDataText) || !StringUtils.isEmpty(model.leftSecondaryDataText)
                hasPrimaryOrSecondaryData = (modelPrimaryDataTextJavaLangCharSequenceNonNull) ? true : modelLeftSecondaryDataTextModelHasLeftSecondaryDataJavaLangCharSequence;
            if ((dirtyFlags & 0x400071L) != 0) {
                if (hasPrimaryOrSecondaryData) {
                    // Bit 26: the left column is already known to be visible, so the tertiary text
                    // needs no second read.
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    // Bit 25: neither text is present, so the tertiary text alone decides
                    // visibility and must be read below.
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // The tertiary text is reread here because its own 0x400041 block may not have run when
        // only the primary or left secondary text changed.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (model != null) {
                // read model.tertiaryDataText
                modelTertiaryDataText = model.getTertiaryDataText();
            }

            // read !StringUtils.isEmpty(model.tertiaryDataText)
            modelTertiaryDataTextJavaLangCharSequenceNonNull = !StringUtils.isEmpty(modelTertiaryDataText);
        }

        // Example: primary "" and left secondary "" give bits 23 and 25 and
        // hasPrimaryOrSecondaryData false. A tertiary text "x" then makes showLeftDataRow true,
        // and the tertiary text "" would make it false.
        if ((dirtyFlags & 0x400071L) != 0) {

                // the left column is shown when any of the primary, left secondary or tertiary data is present
                showLeftDataRow = (hasPrimaryOrSecondaryData) ? true : modelTertiaryDataTextJavaLangCharSequenceNonNull;
        }
        // Both values come from the single read under 0x400001 and fall back to false when the
        // model is null.
        if ((dirtyFlags & 0x400001L) != 0) {
            // api target 1

            this.dataDisplayRowActionIcon.setClickable(androidXDatabindingViewDataBindingSafeUnboxModelActionIconClickable);
            this.dataDisplayRowActionIcon.setFocusable(androidXDatabindingViewDataBindingSafeUnboxModelActionIconFocusable);
        }
        // Content descriptions are applied only when the build SDK is 4 or higher; on older builds
        // they stay as the layout set them.
        if (((dirtyFlags & 0x420001L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 4)) {
            // api target 4

            this.dataDisplayRowActionIcon.setContentDescription(modelActionIconContentDescription);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            // api target 1

            ViewBindingAdapter.setSrc(this.dataDisplayRowActionIcon, androidXDatabindingViewDataBindingSafeUnboxModelActionIconResource);
        }
        if ((dirtyFlags & 0x480001L) != 0) {
            // api target 1

            this.dataDisplayRowActionIcon.setVisibility(modelActionIconVisibility);
        }
        if ((dirtyFlags & 0x400005L) != 0) {
            // api target 1

            ViewBindingAdapter.setSrc(this.dataDisplayRowDescriptionIcon, modelRowIconResource);
        }
        // The same rowIconMarginStart value is passed for both margin arguments of
        // setLayoutMargin.
        if ((dirtyFlags & 0x400003L) != 0) {
            // api target 1

            ViewBindingAdapter.setLayoutMargin(this.dataDisplayRowDescriptionIcon, modelRowIconMarginStart, modelRowIconMarginStart);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackgroundResource(this.dataDisplayRowDivider, androidXDatabindingViewDataBindingSafeUnboxModelBottomBarColor);
        }
        // The divider's visibility and its background have separate bits, so each can change
        // without rebinding the other.
        if ((dirtyFlags & 0x600001L) != 0) {
            // api target 1

            ViewBindingAdapter.changeVisibility(this.dataDisplayRowDivider, modelBottomBarVisible);
        }
        if (((dirtyFlags & 0x400081L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 4)) {
            // api target 4

            this.dataDisplayRowPrimaryData.setContentDescription(modelPrimaryDataTextContentDescription);
        }
        // Text and visibility share bit 0x10, so the view always shows or hides according to the
        // text it was just given.
        if ((dirtyFlags & 0x400011L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dataDisplayRowPrimaryData, modelPrimaryDataTextJavaLangCharSequence);
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowPrimaryData, modelPrimaryDataTextJavaLangCharSequenceNonNull);
        }
        // TextView.setTextAppearance(int) exists only from API 23, so below that the style is
        // never applied and the layout's appearance remains.
        if (((dirtyFlags & 0x400101L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 23)) {
            // api target 23

            this.dataDisplayRowPrimaryData.setTextAppearance(modelPrimaryDataStyle);
        }
        if (((dirtyFlags & 0x408001L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 4)) {
            // api target 4

            this.dataDisplayRowQuaternaryData.setContentDescription(modelQuaternaryDataTextContentDescription);
        }
        if (((dirtyFlags & 0x410001L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 23)) {
            // api target 23

            this.dataDisplayRowQuaternaryData.setTextAppearance(modelQuaternaryDataStyle);
        }
        // The quaternary text also decides the right container's visibility: an empty quaternary
        // text hides the whole right column.
        if ((dirtyFlags & 0x404001L) != 0) {
            // api target 1

            ViewBindingAdapter.setHtml(this.dataDisplayRowQuaternaryData, modelQuaternaryDataTextToString);
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowQuaternaryData, modelQuaternaryDataTextJavaLangCharSequenceNonNull);
            ViewBindingAdapter.changeVisibility(this.rightDataRowContainer, modelQuaternaryDataTextJavaLangCharSequenceNonNull);
        }
        if (((dirtyFlags & 0x400201L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 4)) {
            // api target 4

            this.dataDisplayRowSecondaryData.setContentDescription(modelLeftSecondaryDataTextContentDescription);
        }
        if (((dirtyFlags & 0x400401L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 23)) {
            // api target 23

            this.dataDisplayRowSecondaryData.setTextAppearance(androidXDatabindingViewDataBindingSafeUnboxModelSecondaryDataStyle);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            // api target 1

            ViewBindingAdapter.setHtml(this.dataDisplayRowSecondaryData, modelLeftSecondaryDataTextToString);
            // Uses the derived flag from the bit 23 branch rather than the plain emptiness flag,
            // so the value matches the one used for left-column visibility.
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowSecondaryData, modelLeftSecondaryDataTextModelHasLeftSecondaryDataJavaLangCharSequence);
        }
        if (((dirtyFlags & 0x400801L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 4)) {
            // api target 4

            this.dataDisplayRowTertiaryData.setContentDescription(modelTertiaryDataTextContentDescription);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.dataDisplayRowTertiaryData, modelTertiaryDataText);
            // With a null model the text is null and the view's visibility follows the emptiness
            // flag computed from null.
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowTertiaryData, modelTertiaryDataTextJavaLangCharSequenceNonNull);
        }
        if (((dirtyFlags & 0x401001L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 23)) {
            // api target 23

            this.dataDisplayRowTertiaryData.setTextAppearance(modelTertiaryDataStyle);
        }
        if ((dirtyFlags & 0x400009L) != 0) {
            // api target 1

            BaseComponentBindingAdapter.setLayoutWeight(this.leftDataRowContainer, modelLeftColumnWeight);
        }
        // Same mask as the derivation above, so showLeftDataRow is always freshly computed
        // whenever it is applied.
        if ((dirtyFlags & 0x400071L) != 0) {
            // api target 1

            ViewBindingAdapter.changeVisibility(this.leftDataRowContainer, showLeftDataRow);
        }
        // Only the right column's weight is set here; its visibility is tied to the quaternary
        // text above.
        if ((dirtyFlags & 0x402001L) != 0) {
            // api target 1

            BaseComponentBindingAdapter.setLayoutWeight(this.rightDataRowContainer, modelRightColumnWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rowIconMarginStart
        flag 2 (0x4L): model.rowIconResource
        flag 3 (0x8L): model.leftColumnWeight
        flag 4 (0x10L): model.primaryDataText
        flag 5 (0x20L): model.leftSecondaryDataText
        flag 6 (0x40L): model.tertiaryDataText
        flag 7 (0x80L): model.primaryDataTextContentDescription
        flag 8 (0x100L): model.primaryDataStyle
        flag 9 (0x200L): model.leftSecondaryDataTextContentDescription
        flag 10 (0x400L): model.secondaryDataStyle
        flag 11 (0x800L): model.tertiaryDataTextContentDescription
        flag 12 (0x1000L): model.tertiaryDataStyle
        flag 13 (0x2000L): model.rightColumnWeight
        flag 14 (0x4000L): model.quaternaryDataText
        flag 15 (0x8000L): model.quaternaryDataTextContentDescription
        flag 16 (0x10000L): model.quaternaryDataStyle
        flag 17 (0x20000L): model.actionIconContentDescription
        flag 18 (0x40000L): model.actionIconResource
        flag 19 (0x80000L): model.actionIconVisibility
        flag 20 (0x100000L): model.bottomBarColor
        flag 21 (0x200000L): model.bottomBarVisible
        flag 22 (0x400000L): all bindings invalidated
        flag 23 (0x800000L): StringUtils.isEmpty(model.primaryDataText)
        flag 24 (0x1000000L): !StringUtils.isEmpty(model.primaryDataText)
        flag 25 (0x2000000L): StringUtils.isEmpty(model.primaryDataText) && StringUtils.isEmpty(model.leftSecondaryDataText)
        flag 26 (0x4000000L): !StringUtils.isEmpty(model.primaryDataText) || !StringUtils.isEmpty(model.leftSecondaryDataText)
    flag mapping end*/
}
