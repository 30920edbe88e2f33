/*
 * Binds a collapsible container layout for the wide-landscape configuration to two variables: an
 * observable binding model and a presenter. Setters and model change callbacks only set bits in a
 * shared dirty-flag word under a lock and ask for a rebind. executeBindings later takes those
 * bits, reads only the values whose bits are set, and pushes them to the views. Bit 0 marks the
 * whole model, bit 1 the presenter, bits 2 to 31 single model properties, and bit 32 a full
 * refresh. Because the presenter is not observed, a change in its values reaches the views only
 * after setPresenter or invalidateAll is called again.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.tools.basic.StringUtils;

/**
 * The layout's views are held in fields inherited from ComponentCollapsibleContainerBinding, plus
 * one private field for a container that has no public field; each view is written from the model
 * and presenter through the dirty-flag scheme.
 */
public class ComponentCollapsibleContainerBindingW600dpLandImpl extends ComponentCollapsibleContainerBinding  {

    /**
     * No layouts are registered here through the include mechanism; the one nested binding at slot
     * 21 is bound by hand in the private constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 21 to 26 of the bindings array, for views that carry no binding
        // expressions but still need a reference; slots 0 to 20 are filled from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsible_sub_header_account_group_unlock_banner, 21);
        sViewsWithIds.put(R.id.collapsible_header_expand_collapse_indicator, 22);
        sViewsWithIds.put(R.id.collapsible_sub_header_account_group_choose_pin_banner_recycler_view, 23);
        sViewsWithIds.put(R.id.collapsible_content_container_no_header, 24);
        sViewsWithIds.put(R.id.collapsible_body_container, 25);
        sViewsWithIds.put(R.id.collapsible_footer_label_container, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;

    /**
     * Entry point used when inflating or binding this layout variant; it collects the views first
     * and then passes them to the private constructor.
     */
    public ComponentCollapsibleContainerBindingW600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 27-slot array, one slot per
        // tagged or id-mapped view, so every index used below must stay below 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to the view type of the matching superclass field; a
     * slot index that does not match the layout would give a ClassCastException or a null field
     * here.
     */
    private ComponentCollapsibleContainerBindingW600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration id 0
        // used by setModel. The plain null fills a view field that this configuration's layout
        // does not provide, and slot 21 is wrapped in its own binding only when that view was
        // found.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageButton) bindings[13]
            , null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (RecyclerView) bindings[23]
            , bindings[21] != null ? FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding.bind((android.view.View) bindings[21]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags removes the binding tag strings that mapBindings used to find these
        // views, so the tags can't be mistaken for app data later.
        this.collapsibleBottomSectionContainer.setTag(null);
        this.collapsibleBottomSectionDivider.setTag(null);
        this.collapsibleBottomSectionLinkText.setTag(null);
        this.collapsibleBottomSectionText.setTag(null);
        this.collapsibleContentContainer.setTag(null);
        this.collapsibleFooterActionIcon.setTag(null);
        this.collapsibleFooterContainer.setTag(null);
        this.collapsibleFooterLeftButton.setTag(null);
        this.collapsibleFooterLeftLabel.setTag(null);
        this.collapsibleFooterRightButton.setTag(null);
        this.collapsibleFooterRightLabel.setTag(null);
        this.collapsibleHeaderContainer.setTag(null);
        this.collapsibleHeaderDescriptionIcon.setTag(null);
        this.collapsibleHeaderDivider.setTag(null);
        this.collapsibleHeaderExpandCollapseIndicatorContainer.setTag(null);
        this.collapsibleHeaderLabel.setTag(null);
        this.collapsibleHeaderLeftColumnLabel.setTag(null);
        this.collapsibleHeaderRightColumnLabel.setTag(null);
        this.collapsibleSubHeaderViewContainer.setTag(null);
        this.collapsibleSubHeaderViewDivider.setTag(null);
        // This container at slot 14 has no superclass field, so it is kept here; its visibility
        // follows the presenter's footer button container flag.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every model and
        // presenter value, even before any variable is set.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass without naming single properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending single bits, which is harmless
                // because every read and apply mask in executeBindings includes bit 32, so all
                // blocks run anyway.
                mDirtyFlags = 0x100000000L;
        }
        // Only schedules the rebind; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Any set bit, including bit 32 from invalidateAll, means executeBindings still has work to
     * do.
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
     * Generic setter used by the binding framework with ids from BR; returns false for any id this
     * layout does not declare, so the caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // The cast throws ClassCastException if the object is not a
            // CollapsibleContainerBindingModel.
            setModel((com.norledex.component.collapsible.CollapsibleContainerBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.component.collapsible.CollapsibleContainerPresenter) variable);
        }
        else {
            // Unknown variable ids leave all state and flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the model and marks bit 0, which makes every model-driven block run on the next pass; a
     * null model is allowed and leaves the model-derived values at their defaults.
     */
    @Override
    public void setModel(@Nullable com.norledex.component.collapsible.CollapsibleContainerBindingModel Model) {
        // Registers the new model under local field id 0, which is how its property changes later
        // reach onFieldChange; this must happen before the field is stored so the old model stops
        // being observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 is part of every model read mask, so one set triggers a reread of all model
            // properties.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's model variable learn that it was replaced.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the presenter without registering it for observation, so later changes inside the
     * presenter do not mark any bits on their own.
     */
    @Override
    public void setPresenter(@Nullable com.norledex.component.collapsible.CollapsibleContainerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 1 is the presenter bit; only the presenter read block and its apply block test
            // it, so model values are not reread because of it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Receives property changes from observed objects; local field id 0 is the model registered in
     * setModel, and any other id is ignored and reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.collapsible.CollapsibleContainerBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed model property into one dirty bit, so the next executeBindings pass rereads
     * and reapplies only that property. For example, a headerLeftColumnLabel change sets 0x80 (bit
     * 7); executeBindings then matches only the masks 0x100000081, rereading the label and its
     * not-empty flag and writing the text and visibility of the left column label. Returning true
     * tells the framework a rebind is needed.
     */
    private boolean onChangeModel(com.norledex.component.collapsible.CollapsibleContainerBindingModel Model, int fieldId) {
        // BR._all means the whole model changed, so it maps to the same bit 0 that setModel uses.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headerContainerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.headerDescriptionIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.headerDescriptionIconFocusable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.headerDescriptionIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.headerLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.headerLeftColumnLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.headerRightColumnLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.expandCollapseIndicatorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.headerDividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.subHeaderContainerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.hasFooterContainer) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftLabelContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightLabelContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIconTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftButtonLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.hasFooterLeftButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightButtonLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.hasFooterRightButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterDividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterLinkText) {
            // The last property uses bit 31 (0x80000000); bit 32 is kept for invalidateAll, so a
            // new property would need a new bit and updated masks in executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // Property ids this layout does not bind cause no rebind.
        return false;
    }

    /**
     * Runs in two phases: it first reads from the model and presenter the values whose bits are
     * dirty, then writes only those values into the views. Each model value is read when its own
     * bit, bit 0 or bit 32 is set; the presenter values are read when bit 1 or bit 32 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a property change that
        // arrives during this pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or presenter is null: 0 for
        // ints, which for visibility is View.VISIBLE, false for booleans and null for text.
        int headerContainerVisibility = 0;
        java.lang.CharSequence headerDescriptionIconContentDescription = null;
        boolean headerDescriptionIconFocusable = false;
        int headerDescriptionIcon = 0;
        java.lang.CharSequence headerLabel = null;
        java.lang.CharSequence headerLeftColumnLabel = null;
        java.lang.CharSequence headerRightColumnLabel = null;
        int expandCollapseIndicatorVisibility = 0;
        int headerDividerVisibility = 0;
        int subHeaderContainerVisibility = 0;
        boolean hasFooterContainer = false;
        java.lang.CharSequence footerLeftLabelContentDescription = null;
        java.lang.CharSequence footerLeftLabel = null;
        java.lang.CharSequence footerRightLabelContentDescription = null;
        java.lang.CharSequence footerRightLabel = null;
        java.lang.CharSequence footerActionIconContentDescription = null;
        int footerActionIcon = 0;
        int footerActionIconTint = 0;
        int footerActionIconVisibility = 0;
        java.lang.CharSequence footerLeftButtonLabel = null;
        boolean hasFooterLeftButton = false;
        int footerLeftButtonVisibility = 0;
        java.lang.CharSequence footerRightButtonLabel = null;
        boolean hasFooterRightButton = false;
        int footerRightButtonVisibility = 0;
        int secondaryFooterDividerVisibility = 0;
        java.lang.CharSequence secondaryFooterContentDescription = null;
        int secondaryFooterVisibility = 0;
        java.lang.CharSequence secondaryFooterText = null;
        java.lang.CharSequence secondaryFooterLinkText = null;
        boolean shouldShowFooterButtonContainer = false;
        int headerColumnLabelGravity = 0;
        boolean shouldShowFooterRightLabel = false;
        boolean shouldShowHeaderDescriptionIcon = false;
        boolean propLeftColumnLabel = false;
        boolean propRightColumnLabel = false;

        // Works on local copies, so a setter call during this pass does not swap the object
        // halfway through the reads.
        com.norledex.component.collapsible.CollapsibleContainerBindingModel model = mModel;
        com.norledex.component.collapsible.CollapsibleContainerPresenter presenter = mPresenter;

        // 0x1fffffffdL: any dirty flag except the presenter's
        if (((dirtyFlags & 0x100010001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerRightLabel
                    footerRightLabel = model.getFooterRightLabel();
                }
        }
        // Each model mask is bit 32, the property's own bit and bit 0; for example 0x100000801 is
        // bit 32, bit 11 for the sub-header visibility and bit 0 for the whole model.
        if (((dirtyFlags & 0x100000801L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.subHeaderContainerVisibility
                    subHeaderContainerVisibility = model.getSubHeaderContainerVisibility();
                }
        }
        if (((dirtyFlags & 0x101000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerRightButtonLabel
                    footerRightButtonLabel = model.getFooterRightButtonLabel();
                }
        }
        if (((dirtyFlags & 0x100000005L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.headerContainerVisibility
                    headerContainerVisibility = model.getHeaderContainerVisibility();
                }
        }
        if (((dirtyFlags & 0x100200001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerLeftButtonLabel
                    footerLeftButtonLabel = model.getFooterLeftButtonLabel();
                }
        }
        if (((dirtyFlags & 0x120000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.secondaryFooterVisibility
                    secondaryFooterVisibility = model.getSecondaryFooterVisibility();
                }
        }
        if (((dirtyFlags & 0x108000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.secondaryFooterDividerVisibility
                    secondaryFooterDividerVisibility = model.getSecondaryFooterDividerVisibility();
                }
        }
        if (((dirtyFlags & 0x100000041L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.headerLabel
                    headerLabel = model.getHeaderLabel();
                }
        }
        if (((dirtyFlags & 0x100000011L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.headerDescriptionIconFocusable
                    headerDescriptionIconFocusable = model.getHeaderDescriptionIconFocusable();
                }
        }
        if (((dirtyFlags & 0x104000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerRightButtonVisibility
                    footerRightButtonVisibility = model.getFooterRightButtonVisibility();
                }
        }
        if (((dirtyFlags & 0x100000201L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.expandCollapseIndicatorVisibility
                    expandCollapseIndicatorVisibility = model.getExpandCollapseIndicatorVisibility();
                }
        }
        if (((dirtyFlags & 0x100001001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.hasFooterContainer
                    hasFooterContainer = model.getHasFooterContainer();
                }
        }
        if (((dirtyFlags & 0x102000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.hasFooterRightButton
                    hasFooterRightButton = model.getHasFooterRightButton();
                }
        }
        if (((dirtyFlags & 0x100800001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerLeftButtonVisibility
                    footerLeftButtonVisibility = model.getFooterLeftButtonVisibility();
                }
        }
        if (((dirtyFlags & 0x100020001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerActionIconContentDescription
                    footerActionIconContentDescription = model.getFooterActionIconContentDescription();
                }
        }
        if (((dirtyFlags & 0x100002001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerLeftLabelContentDescription
                    footerLeftLabelContentDescription = model.getFooterLeftLabelContentDescription();
                }
        }
        if (((dirtyFlags & 0x100000081L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                // The left column label and its not-empty flag are computed together so the text
                // and the visibility of that label always come from the same read.
                if (model != null) {
                    // read model.headerLeftColumnLabel
                    headerLeftColumnLabel = model.getHeaderLeftColumnLabel();
                }


                // read StringUtils.isNotEmpty(model.headerLeftColumnLabel)
                propLeftColumnLabel = StringUtils.isNotEmpty(headerLeftColumnLabel);
        }
        if (((dirtyFlags & 0x100080001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerActionIconTint
                    footerActionIconTint = model.getFooterActionIconTint();
                }
        }
        if (((dirtyFlags & 0x100040001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerActionIcon
                    footerActionIcon = model.getFooterActionIcon();
                }
        }
        if (((dirtyFlags & 0x100000009L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.headerDescriptionIconContentDescription
                    headerDescriptionIconContentDescription = model.getHeaderDescriptionIconContentDescription();
                }
        }
        if (((dirtyFlags & 0x110000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.secondaryFooterContentDescription
                    secondaryFooterContentDescription = model.getSecondaryFooterContentDescription();
                }
        }
        if (((dirtyFlags & 0x100400001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.hasFooterLeftButton
                    hasFooterLeftButton = model.getHasFooterLeftButton();
                }
        }
        if (((dirtyFlags & 0x100008001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerRightLabelContentDescription
                    footerRightLabelContentDescription = model.getFooterRightLabelContentDescription();
                }
        }
        if (((dirtyFlags & 0x100000101L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.headerRightColumnLabel
                    headerRightColumnLabel = model.getHeaderRightColumnLabel();
                }


                // read StringUtils.isNotEmpty(model.headerRightColumnLabel)
                propRightColumnLabel = StringUtils.isNotEmpty(headerRightColumnLabel);
        }
        if (((dirtyFlags & 0x100004001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerLeftLabel
                    footerLeftLabel = model.getFooterLeftLabel();
                }
        }
        if (((dirtyFlags & 0x100000401L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.headerDividerVisibility
                    headerDividerVisibility = model.getHeaderDividerVisibility();
                }
        }
        if (((dirtyFlags & 0x100000021L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.headerDescriptionIcon
                    headerDescriptionIcon = model.getHeaderDescriptionIcon();
                }
        }
        if (((dirtyFlags & 0x100100001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.footerActionIconVisibility
                    footerActionIconVisibility = model.getFooterActionIconVisibility();
                }
        }
        if (((dirtyFlags & 0x140000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.secondaryFooterText
                    secondaryFooterText = model.getSecondaryFooterText();
                }
        }
        if (((dirtyFlags & 0x180000001L) != 0) && ((dirtyFlags & 0x1fffffffdL) != 0)) {
                if (model != null) {
                    // read model.secondaryFooterLinkText
                    secondaryFooterLinkText = model.getSecondaryFooterLinkText();
                }
        }

        // Presenter values are all read together, whether the presenter bit or the full-refresh
        // bit is set.
        if (((dirtyFlags & 0x100000002L) != 0)) {
                // With a null presenter the flags stay false and the gravity stays 0.
                if (presenter != null) {
                    // read presenter.getShouldShowFooterButtonContainer()
                    shouldShowFooterButtonContainer = presenter.getShouldShowFooterButtonContainer();
                    // read presenter.getHeaderColumnLabelGravity()
                    headerColumnLabelGravity = presenter.getHeaderColumnLabelGravity();
                    // read presenter.getShouldShowFooterRightLabel()
                    shouldShowFooterRightLabel = presenter.getShouldShowFooterRightLabel();
                    // read presenter.getShouldShowHeaderDescriptionIcon()
                    shouldShowHeaderDescriptionIcon = presenter.getShouldShowHeaderDescriptionIcon();
                }
        }
        // batch finished
        if (((dirtyFlags & 0x110000001L) != 0) && getBuildSdkInt() >= 4) {
            // api target 4

            this.collapsibleBottomSectionContainer.setContentDescription(secondaryFooterContentDescription);
        }
        // Secondary footer visibility is applied to the bottom section container as a raw View
        // visibility value from the model.
        if (((dirtyFlags & 0x120000001L) != 0)) {
            // api target 1

            this.collapsibleBottomSectionContainer.setVisibility(secondaryFooterVisibility);
        }
        if (((dirtyFlags & 0x108000001L) != 0)) {
            // api target 1

            this.collapsibleBottomSectionDivider.setVisibility(secondaryFooterDividerVisibility);
        }
        // The link text goes through the component library's adapter rather than
        // TextViewBindingAdapter, unlike the plain secondary footer text below.
        if (((dirtyFlags & 0x180000001L) != 0)) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleBottomSectionLinkText, secondaryFooterLinkText);
        }
        if (((dirtyFlags & 0x140000001L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.collapsibleBottomSectionText, secondaryFooterText);
        }
        // Content descriptions are only applied when the build SDK is at least 4.
        if (((dirtyFlags & 0x100020001L) != 0) && getBuildSdkInt() >= 4) {
            // api target 4

            this.collapsibleFooterActionIcon.setContentDescription(footerActionIconContentDescription);
        }
        // The footer icon is set from an int resource value through the framework's setSrc
        // adapter; 0 is what it gets with a null model.
        if (((dirtyFlags & 0x100040001L) != 0)) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.collapsibleFooterActionIcon, footerActionIcon);
        }
        // The tint int is turned into a ColorStateList by Converters.convertColorToColorStateList;
        // this write is skipped on SDKs below 21.
        if (((dirtyFlags & 0x100080001L) != 0) && getBuildSdkInt() >= 21) {
            // api target 21

            this.collapsibleFooterActionIcon.setImageTintList(Converters.convertColorToColorStateList(footerActionIconTint));
        }
        if (((dirtyFlags & 0x100100001L) != 0)) {
            // api target 1

            this.collapsibleFooterActionIcon.setVisibility(footerActionIconVisibility);
        }
        // Footer container visibility is driven by a boolean through changeVisibility, not by a
        // raw visibility int.
        if (((dirtyFlags & 0x100001001L) != 0)) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterContainer, hasFooterContainer);
        }
        if (((dirtyFlags & 0x100200001L) != 0)) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleFooterLeftButton, footerLeftButtonLabel);
        }
        // The left footer button gets visibility from two sources: the boolean through
        // changeVisibility here and the raw value just below.
        if (((dirtyFlags & 0x100400001L) != 0)) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterLeftButton, hasFooterLeftButton);
        }
        // When both bits are dirty in one pass, this setVisibility call runs after
        // changeVisibility, so its value is the last one this method writes.
        if (((dirtyFlags & 0x100800001L) != 0)) {
            // api target 1

            this.collapsibleFooterLeftButton.setVisibility(footerLeftButtonVisibility);
        }
        if (((dirtyFlags & 0x100002001L) != 0) && getBuildSdkInt() >= 4) {
            // api target 4

            this.collapsibleFooterLeftLabel.setContentDescription(footerLeftLabelContentDescription);
        }
        if (((dirtyFlags & 0x100004001L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.collapsibleFooterLeftLabel, footerLeftLabel);
        }
        if (((dirtyFlags & 0x101000001L) != 0)) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleFooterRightButton, footerRightButtonLabel);
        }
        // The right footer button follows the same two-step visibility order as the left one, with
        // the raw value written last.
        if (((dirtyFlags & 0x102000001L) != 0)) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterRightButton, hasFooterRightButton);
        }
        if (((dirtyFlags & 0x104000001L) != 0)) {
            // api target 1

            this.collapsibleFooterRightButton.setVisibility(footerRightButtonVisibility);
        }
        if (((dirtyFlags & 0x100008001L) != 0) && getBuildSdkInt() >= 4) {
            // api target 4

            this.collapsibleFooterRightLabel.setContentDescription(footerRightLabelContentDescription);
        }
        // Right label text comes from the model, but whether the label is shown comes from the
        // presenter in the next block.
        if (((dirtyFlags & 0x100010001L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.collapsibleFooterRightLabel, footerRightLabel);
        }
        // Applies all presenter values together; the same gravity is given to both header column
        // labels so they stay aligned with each other.
        if (((dirtyFlags & 0x100000002L) != 0)) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterRightLabel, shouldShowFooterRightLabel);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleHeaderDescriptionIcon, shouldShowHeaderDescriptionIcon);
            this.collapsibleHeaderLeftColumnLabel.setGravity(headerColumnLabelGravity);
            this.collapsibleHeaderRightColumnLabel.setGravity(headerColumnLabelGravity);
            // The footer button container without its own field is shown or hidden here.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView14, shouldShowFooterButtonContainer);
        }
        // Header container visibility is a raw View visibility value from the model.
        if (((dirtyFlags & 0x100000005L) != 0)) {
            // api target 1

            this.collapsibleHeaderContainer.setVisibility(headerContainerVisibility);
        }
        if (((dirtyFlags & 0x100000009L) != 0) && getBuildSdkInt() >= 4) {
            // api target 4

            this.collapsibleHeaderDescriptionIcon.setContentDescription(headerDescriptionIconContentDescription);
        }
        // Focusability of the header description icon is a separate model property from its
        // content description and image.
        if (((dirtyFlags & 0x100000011L) != 0)) {
            // api target 1

            this.collapsibleHeaderDescriptionIcon.setFocusable(headerDescriptionIconFocusable);
        }
        if (((dirtyFlags & 0x100000021L) != 0)) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.collapsibleHeaderDescriptionIcon, headerDescriptionIcon);
        }
        if (((dirtyFlags & 0x100000401L) != 0)) {
            // api target 1

            this.collapsibleHeaderDivider.setVisibility(headerDividerVisibility);
        }
        if (((dirtyFlags & 0x100000201L) != 0)) {
            // api target 1

            this.collapsibleHeaderExpandCollapseIndicatorContainer.setVisibility(expandCollapseIndicatorVisibility);
        }
        if (((dirtyFlags & 0x100000041L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.collapsibleHeaderLabel, headerLabel);
        }
        // Text is set before visibility, both from the single read above, so the label is hidden
        // when its text is empty.
        if (((dirtyFlags & 0x100000081L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.collapsibleHeaderLeftColumnLabel, headerLeftColumnLabel);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleHeaderLeftColumnLabel, propLeftColumnLabel);
        }
        // Right column label: text and visibility applied like the left one, from bit 8.
        if (((dirtyFlags & 0x100000101L) != 0)) {
            // api target 1

            TextViewBindingAdapter.setText(this.collapsibleHeaderRightColumnLabel, headerRightColumnLabel);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleHeaderRightColumnLabel, propRightColumnLabel);
        }
        // The sub-header visibility value is applied to both the container view at slot 6 and the
        // divider.
        if (((dirtyFlags & 0x100000801L) != 0)) {
            // api target 1

            this.collapsibleSubHeaderViewContainer.setVisibility(subHeaderContainerVisibility);
            this.collapsibleSubHeaderViewDivider.setVisibility(subHeaderContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
