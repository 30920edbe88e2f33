/*
 * Keeps a data-display row (four text fields, a description icon, an action icon, a divider and
 * two side containers) in step with one DataDisplayBindingModel. setModel and the model's change
 * callbacks only set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings then takes and clears those bits, reads just the properties whose bits are set,
 * and writes them to the views. While reading, some properties add local-only bits (22 to 27) that
 * make another value depend on them, such as a container's visibility on a second text. The views
 * must be mapped and tagged before invalidateAll schedules the first full pass.
 */
package com.norledex.framework.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.component.datadisplay.DataDisplayBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.tools.basic.StringUtils;

public class ComponentDataDisplayRowBindingImpl extends ComponentDataDisplayRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the inner container in slot 10 of the bindings array. It has no binding expressions
        // of its own, so mapBindings only finds it through this id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_display_row_inner_container, 10);
    }

    public ComponentDataDisplayRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots (indices 0 to 10). The private constructor casts each slot by its
        // position, so slot numbers and the view types passed to super must stay aligned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ComponentDataDisplayRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only the model uses it, as field 0.
        // Slot 0 is the root FrameLayout, used as the outer container.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the tags that marked bound views in the layout, for each view that has
        // expressions. The inner container is not among them.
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
        // Links the root view to this binding so later lookups on that view return this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 21 (0x200000). Every mask in executeBindings
                // contains that bit, so any pending property bits it drops are covered anyway.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only property bits and bit 21 ever reach mDirtyFlags. The derived bits 22 to 27 live
            // in executeBindings' local copy, so any non-zero value here means real pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model is the only variable this layout declares. Any other id returns false so the
        // caller can tell the variable does not belong here.
        if (BR.model == variableId) {
            setModel((com.norledex.component.datadisplay.DataDisplayBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.datadisplay.DataDisplayBindingModel Model) {
        // Registers the new model as observed local field 0, so its property notifications come
        // back through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new model (or null) makes every
            // property be reread and every view be rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its model variable changed. This is
        // separate from the rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is registered, so any other localFieldId is ignored and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.datadisplay.DataDisplayBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns each model property id into its own dirty bit and returns true, so the framework
     * schedules a rebind. BR._all sets bit 0, which rereads everything. An id with no branch
     * returns false and changes nothing on screen.
     */
    private boolean onChangeModel(com.norledex.component.datadisplay.DataDisplayBindingModel Model, int fieldId) {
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
        else if (fieldId == BR.rowIcon) {
            // Both rowIcon (bit 2) and rowIconResource (bit 3) fall inside mask 0x20000d. Either
            // change recomputes which source the description icon shows.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rowIconResource) {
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
        else if (fieldId == BR.primaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.leftSecondaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomBarColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Properties without a dirty bit (for example actionIconClickable) end here, so their
        // changes alone do not reach the views.
        return false;
    }


    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and zeroes them under the lock. A change that arrives
        // during this pass sets fresh bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every value keeps the default below: 0, false or null. That blanks the
        // texts and hides the text views.
        DataDisplayBindingModel model = mModel;
        float rowIconMarginStart = 0.0f;
        Drawable rowIcon = null;
        boolean rowIconNotNull = false;
        Integer rowIconResourceModel = null;
        int primaryDataStyleModel = 0;
        CharSequence quaternaryDataTextModel = null;
        String quaternaryDataTextModelToString = null;
        boolean quaternaryDataTextVisible = false;
        int actionIconVisibilityModel = 0;
        int quaternaryDataStyleModel = 0;
        int tertiaryDataStyleModel = 0;
        boolean actionIconClickable = false;
        boolean actionIconFocusable = false;
        CharSequence tertiaryDataText = null;
        boolean tertiaryDataTextVisible = false;
        CharSequence tertiaryDataTextContentDescriptionModel = null;
        int bottomBarColorModel = 0;
        CharSequence primaryDataText = null;
        boolean primaryDataTextVisible = false;
        int secondaryDataStyleModel = 0;
        CharSequence quaternaryDataTextContentDescriptionModel = null;
        Boolean bottomBarVisibleModel = null;
        CharSequence leftSecondaryDataTextContentDescriptionModel = null;
        CharSequence primaryDataTextContentDescriptionModel = null;
        CharSequence leftSecondaryDataTextModel = null;
        String leftSecondaryDataTextModelToString = null;
        boolean leftSecondaryDataText = false;
        int actionIconResourceModel = 0;
        CharSequence actionIconContentDescriptionModel = null;

        // 0x3fffff covers bits 0 to 21, so this reading phase runs for any property change, a new
        // model or an invalidate-all.
        if ((dirtyFlags & 0x3fffffL) != 0) {

                // Each mask is bit 21 plus bit 0 plus the property's own bit. Here 0x200003 =
                // 0x200000 + 0x2 (rowIconMarginStart) + 0x1.
                if((dirtyFlags & 0x200003L) != 0) {
                    if (model != null) {
                        rowIconMarginStart = model.getRowIconMarginStart();
                    }
                }

                if((dirtyFlags & 0x20000dL) != 0) {
                    if (model != null) {
                        rowIcon = model.getRowIcon();
                    }

                    // Bits 26 and 27 exist only in the local copy. Bit 26 triggers the read of
                    // rowIconResource further down, so the resource is fetched only when no
                    // drawable is present.
                    rowIconNotNull = (rowIcon) != (null);
                    // without a drawable the icon falls back to the resource id
                    if(rowIconNotNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                if((dirtyFlags & 0x200081L) != 0) {
                    // safeUnbox turns a null Integer into 0, so a missing style passes 0 to
                    // setTextAppearance.
                    primaryDataStyleModel = ViewDataBinding.safeUnbox(model != null ? model.getPrimaryDataStyle() : null);
                }

                if((dirtyFlags & 0x200801L) != 0) {
                    if (model != null) {
                        quaternaryDataTextModel = model.getQuaternaryDataText();
                    }

                    boolean quaternaryDataTextEmpty = StringUtils.isEmpty(quaternaryDataTextModel);
                    // The string form stays null for null text, and the HTML adapter receives that
                    // null.
                    if(quaternaryDataTextModel != null) {
                        quaternaryDataTextModelToString = quaternaryDataTextModel.toString();
                    }
                    // Visible exactly when StringUtils.isEmpty reports the text as non-empty.
                    quaternaryDataTextVisible = !(quaternaryDataTextEmpty);
                }

                if((dirtyFlags & 0x240001L) != 0) {
                    actionIconVisibilityModel = ViewDataBinding.safeUnbox(model != null ? model.getActionIconVisibility() : null);
                }

                if((dirtyFlags & 0x208001L) != 0) {
                    quaternaryDataStyleModel = ViewDataBinding.safeUnbox(model != null ? model.getQuaternaryDataStyle() : null);
                }

                if((dirtyFlags & 0x202001L) != 0) {
                    tertiaryDataStyleModel = ViewDataBinding.safeUnbox(model != null ? model.getTertiaryDataStyle() : null);
                }

                // Mask 0x200001 has no property bit. Clickable and focusable are therefore reread
                // only when the model is replaced or everything is invalidated. A null Boolean
                // unboxes to false.
                if((dirtyFlags & 0x200001L) != 0) {
                    Boolean actionIconClickableModel = null;
                    Boolean actionIconFocusableModel = null;
                    if (model != null) {
                        actionIconClickableModel = model.isActionIconClickable();
                        actionIconFocusableModel = model.isActionIconFocusable();
                    }

                    actionIconClickable = ViewDataBinding.safeUnbox(actionIconClickableModel);
                    actionIconFocusable = ViewDataBinding.safeUnbox(actionIconFocusableModel);
                }

                // 0x200c01 holds both bit 10 (tertiary) and bit 11 (quaternary), because the right
                // container's visibility depends on both texts.
                if((dirtyFlags & 0x200c01L) != 0) {
                    if (model != null) {
                        tertiaryDataText = model.getTertiaryDataText();
                    }

                    boolean tertiaryDataTextDynamicIsHidden = StringUtils.isEmpty(tertiaryDataText);
                    tertiaryDataTextVisible = !(tertiaryDataTextDynamicIsHidden);
                    // an empty tertiary text makes the right container depend on the quaternary text
                    if(tertiaryDataTextDynamicIsHidden) {
                            // Bit 24 makes the later step recompute the quaternary visibility from
                            // the model. Example: only the tertiary text changes to "", giving
                            // flags 0x400. The quaternary block (0x200801) is skipped, so
                            // quaternaryDataTextVisible would stay false. Bit 24 rereads it and
                            // keeps the right container correct.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                if((dirtyFlags & 0x201001L) != 0) {
                    if (model != null) {
                        tertiaryDataTextContentDescriptionModel = model.getTertiaryDataTextContentDescription();
                    }
                }

                if((dirtyFlags & 0x280001L) != 0) {
                    bottomBarColorModel = ViewDataBinding.safeUnbox(model != null ? model.getBottomBarColor() : null);
                }

                // 0x200031 holds bits 4 and 5, because the left container's visibility depends on
                // both the primary and the secondary text.
                if((dirtyFlags & 0x200031L) != 0) {
                    if (model != null) {
                        primaryDataText = model.getPrimaryDataText();
                    }

                    boolean primaryDataTextDynamicIsHidden = StringUtils.isEmpty(primaryDataText);
                    primaryDataTextVisible = !(primaryDataTextDynamicIsHidden);
                    // an empty primary text makes the left container depend on the secondary text
                    if(primaryDataTextDynamicIsHidden) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                if((dirtyFlags & 0x200201L) != 0) {
                    secondaryDataStyleModel = ViewDataBinding.safeUnbox(model != null ? model.getSecondaryDataStyle() : null);
                }

                if((dirtyFlags & 0x204001L) != 0) {
                    if (model != null) {
                        quaternaryDataTextContentDescriptionModel = model.getQuaternaryDataTextContentDescription();
                    }
                }

                if((dirtyFlags & 0x300001L) != 0) {
                    if (model != null) {
                        // Stays boxed, so a null value is passed as-is to changeVisibility.
                        bottomBarVisibleModel = model.getBottomBarVisible();
                    }
                }

                if((dirtyFlags & 0x200101L) != 0) {
                    if (model != null) {
                        leftSecondaryDataTextContentDescriptionModel = model.getLeftSecondaryDataTextContentDescription();
                    }
                }

                if((dirtyFlags & 0x200041L) != 0) {
                    if (model != null) {
                        primaryDataTextContentDescriptionModel = model.getPrimaryDataTextContentDescription();
                    }
                }

                if((dirtyFlags & 0x200021L) != 0) {
                    if (model != null) {
                        leftSecondaryDataTextModel = model.getLeftSecondaryDataText();
                    }

                    if(leftSecondaryDataTextModel != null) {
                        leftSecondaryDataTextModelToString = leftSecondaryDataTextModel.toString();
                    }
                    // The boolean leftSecondaryDataText holds whether the secondary text is
                    // non-empty. It is not the text itself.
                    leftSecondaryDataText = !(StringUtils.isEmpty(leftSecondaryDataTextModel));
                }

                if((dirtyFlags & 0x220001L) != 0) {
                    actionIconResourceModel = ViewDataBinding.safeUnbox(model != null ? model.getActionIconResource() : null);
                }

                if((dirtyFlags & 0x210001L) != 0) {
                    if (model != null) {
                        actionIconContentDescriptionModel = model.getActionIconContentDescription();
                    }
                }

            if((dirtyFlags & 0x1000000L) != 0) {
                    // Reads the current text straight from the model. It falls back to the value
                    // read above only when the model is null.
                    quaternaryDataTextVisible = !(StringUtils.isEmpty((model != null ? model.getQuaternaryDataText() : quaternaryDataTextModel)));
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                    if (model != null) {
                        // Reached only when rowIcon is null (bit 26). With no model,
                        // rowIconResourceModel stays null.
                        rowIconResourceModel = model.getRowIconResource();
                    }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                    // Same recomputation as for the quaternary text. For example, primary "" with
                    // an unchanged secondary "x" yields true, so the left container stays visible.
                    leftSecondaryDataText = !(StringUtils.isEmpty((model != null ? model.getLeftSecondaryDataText() : leftSecondaryDataTextModel)));
            }
        }

        // Each view write uses the same mask as the read of its value, so only views whose inputs
        // changed are touched.
        if ((dirtyFlags & 0x200001L) != 0) {
            this.dataDisplayRowActionIcon.setClickable(actionIconClickable);
            this.dataDisplayRowActionIcon.setFocusable(actionIconFocusable);
        }
        if ((dirtyFlags & 0x210001L) != 0) {
            // Content descriptions are written only when getBuildSdkInt() is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRowActionIcon.setContentDescription(actionIconContentDescriptionModel);
            }
        }
        if ((dirtyFlags & 0x220001L) != 0) {
            // A null actionIconResource has already been unboxed to 0 before it reaches setSrc.
            ViewBindingAdapter.setSrc(this.dataDisplayRowActionIcon, actionIconResourceModel);
        }
        if ((dirtyFlags & 0x240001L) != 0) {
            this.dataDisplayRowActionIcon.setVisibility(actionIconVisibilityModel);
        }
        if ((dirtyFlags & 0x20000dL) != 0) {
            // Picks the Drawable when non-null, otherwise the Integer resource id, which may
            // itself be null.
            Object rowIconSource = rowIconNotNull ? rowIcon : rowIconResourceModel;
            ViewBindingAdapter.setDrawable(this.dataDisplayRowDescriptionIcon, rowIconSource);
        }
        if ((dirtyFlags & 0x200003L) != 0) {
            // The single rowIconMarginStart value is passed as both margin arguments.
            ViewBindingAdapter.setLayoutMargin(this.dataDisplayRowDescriptionIcon, rowIconMarginStart, rowIconMarginStart);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            ViewBindingAdapter.setBackgroundResource(this.dataDisplayRowDivider, bottomBarColorModel);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowDivider, bottomBarVisibleModel);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRowPrimaryData.setContentDescription(primaryDataTextContentDescriptionModel);
            }
        }
        if ((dirtyFlags & 0x200011L) != 0) {
            TextViewBindingAdapter.setText(this.dataDisplayRowPrimaryData, primaryDataText);
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowPrimaryData, primaryDataTextVisible);
        }
        if ((dirtyFlags & 0x200081L) != 0) {
            // setTextAppearance(int) is used only from API level 23. Below that, the primary style
            // is not applied.
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayRowPrimaryData.setTextAppearance(primaryDataStyleModel);
            }
        }
        if ((dirtyFlags & 0x204001L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRowQuaternaryData.setContentDescription(quaternaryDataTextContentDescriptionModel);
            }
        }
        if ((dirtyFlags & 0x208001L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayRowQuaternaryData.setTextAppearance(quaternaryDataStyleModel);
            }
        }
        if ((dirtyFlags & 0x200801L) != 0) {
            // The quaternary and secondary texts go through the HTML adapter as strings. The
            // primary and tertiary texts are set as plain CharSequence.
            ViewBindingAdapter.setHtml(this.dataDisplayRowQuaternaryData, quaternaryDataTextModelToString);
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowQuaternaryData, quaternaryDataTextVisible);
        }
        if ((dirtyFlags & 0x200101L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRowSecondaryData.setContentDescription(leftSecondaryDataTextContentDescriptionModel);
            }
        }
        if ((dirtyFlags & 0x200201L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayRowSecondaryData.setTextAppearance(secondaryDataStyleModel);
            }
        }
        if ((dirtyFlags & 0x200021L) != 0) {
            ViewBindingAdapter.setHtml(this.dataDisplayRowSecondaryData, leftSecondaryDataTextModelToString);
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowSecondaryData, leftSecondaryDataText);
        }
        if ((dirtyFlags & 0x201001L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRowTertiaryData.setContentDescription(tertiaryDataTextContentDescriptionModel);
            }
        }
        if ((dirtyFlags & 0x200401L) != 0) {
            TextViewBindingAdapter.setText(this.dataDisplayRowTertiaryData, tertiaryDataText);
            ViewBindingAdapter.changeVisibility(this.dataDisplayRowTertiaryData, tertiaryDataTextVisible);
        }
        if ((dirtyFlags & 0x202001L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayRowTertiaryData.setTextAppearance(tertiaryDataStyleModel);
            }
        }
        if ((dirtyFlags & 0x200031L) != 0) {
            // The left container is visible if either the primary or the secondary text is
            // non-empty, and hidden only when both are empty.
            ViewBindingAdapter.changeVisibility(this.leftDataRowContainer, ((primaryDataTextVisible) ? (true) : (leftSecondaryDataText)));
        }
        if ((dirtyFlags & 0x200c01L) != 0) {
            // The right container is shown when the tertiary or the quaternary text is non-empty.
            ViewBindingAdapter.changeVisibility(this.rightDataRowContainer, ((tertiaryDataTextVisible) ? (true) : (quaternaryDataTextVisible)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.rowIconMarginStart
        flag 2 (0x4L): model.rowIcon
        flag 3 (0x8L): model.rowIconResource
        flag 4 (0x10L): model.primaryDataText
        flag 5 (0x20L): model.leftSecondaryDataText
        flag 6 (0x40L): model.primaryDataTextContentDescription
        flag 7 (0x80L): model.primaryDataStyle
        flag 8 (0x100L): model.leftSecondaryDataTextContentDescription
        flag 9 (0x200L): model.secondaryDataStyle
        flag 10 (0x400L): model.tertiaryDataText
        flag 11 (0x800L): model.quaternaryDataText
        flag 12 (0x1000L): model.tertiaryDataTextContentDescription
        flag 13 (0x2000L): model.tertiaryDataStyle
        flag 14 (0x4000L): model.quaternaryDataTextContentDescription
        flag 15 (0x8000L): model.quaternaryDataStyle
        flag 16 (0x10000L): model.actionIconContentDescription
        flag 17 (0x20000L): model.actionIconResource
        flag 18 (0x40000L): model.actionIconVisibility
        flag 19 (0x80000L): model.bottomBarColor
        flag 20 (0x100000L): model.bottomBarVisible
        flag 21 (0x200000L): invalidate all
        flag 22 (0x400000L): model.primaryDataText is empty
        flag 23 (0x800000L): model.primaryDataText is not empty
        flag 24 (0x1000000L): model.tertiaryDataText is empty
        flag 25 (0x2000000L): model.tertiaryDataText is not empty
        flag 26 (0x4000000L): model.rowIcon == null
        flag 27 (0x8000000L): model.rowIcon != null
    flag mapping end*/
}
