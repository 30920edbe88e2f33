/*
 * Binds a collapsible container layout to two variables: a CollapsibleContainerBindingModel, whose
 * property changes are observed, and a CollapsibleContainerPresenter, which is read only when it
 * is set or when everything is invalidated. Setters and model notifications OR bits into
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes a
 * snapshot of those bits, calls only the getters whose bits are set, and pushes the values onto
 * the views. Bit 30 means full invalidation and bit 0 means the whole model changed, so each
 * per-view mask combines those two with that view's own property bit. The constructor maps the
 * inflated views, clears their binding tags and starts with a full invalidation, so the first pass
 * writes every view.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.collapsible.CollapsibleContainerBindingModel;
import com.norledex.component.collapsible.CollapsibleContainerPresenter;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class ComponentCollapsibleContainerBindingImpl extends ComponentCollapsibleContainerBinding {

    /**
     * Null because no included layouts are resolved through this table; the view in slot 19 is
     * found by id and wrapped in its own binding class inside the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id rather than by
     * binding tag; each slot number here must match the index the constructor casts, e.g.
     * collapsible_body_container lands in slot 23, which becomes the first view argument as a
     * LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 19 is the view the constructor wraps with
        // FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding.bind when it is
        // present.
        sViewsWithIds.put(R.id.collapsible_sub_header_account_group_unlock_banner, 19);
        sViewsWithIds.put(R.id.collapsible_header_expand_collapse_indicator, 20);
        sViewsWithIds.put(R.id.collapsible_sub_header_account_group_choose_pin_banner_recycler_view, 21);
        sViewsWithIds.put(R.id.collapsible_content_container_no_header, 22);
        sViewsWithIds.put(R.id.collapsible_body_container, 23);
        sViewsWithIds.put(R.id.collapsible_footer_label_container, 24);
    }

    public ComponentCollapsibleContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 25 because the constructor reads every index from 0 to 24: 19 tagged
        // views in slots 0 to 18 plus the 6 id-mapped views in slots 19 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ComponentCollapsibleContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields and matches the single id, 0, that
        // setModel registers. Argument order must follow the superclass constructor's parameters
        // exactly, since each cast is checked only at runtime. The two null arguments leave those
        // superclass fields null for this layout. Slot 19 is null-checked before bind because a
        // slot stays empty when no matching view is found.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[24]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , bindings[19] != null ? FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding.bind((android.view.View) bindings[19]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views; only tagged views appear in
        // this list, and the id-mapped views in slots 19 to 24 are left alone.
        this.collapsibleBottomSectionContainer.setTag(null);
        this.collapsibleBottomSectionDivider.setTag(null);
        this.collapsibleBottomSectionLinkText.setTag(null);
        this.collapsibleBottomSectionText.setTag(null);
        this.collapsibleContentContainer.setTag(null);
        this.collapsibleFooterActionIcon.setTag(null);
        this.collapsibleFooterButtonContainer.setTag(null);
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
        this.collapsibleSubHeaderViewContainer.setTag(null);
        this.collapsibleSubHeaderViewDivider.setTag(null);
        // Stores this binding on the root view so that the root can later be resolved back to this
        // binding object.
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules a pass that writes
        // to all of those views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by bit 30 alone; nothing is lost
     * because every mask in executeBindings includes 0x40000000, e.g. 0x40000000 & 0x40004001 is
     * nonzero, so every read and write runs, including the presenter block tested with 0x40000002.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
        }
        // The rebind request is made after the lock is released, so the dirty bits are already set
        // by the time the pass reads them.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a lone presenter bit 0x2 or the
     * full-invalidation bit; it returns false again only after executeBindings has taken and
     * cleared the bits and no new change has arrived.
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
     * Routes a variable by its BR id to the typed setter and returns true for model or presenter;
     * any other id returns false and changes no state. A value of the wrong type throws
     * ClassCastException at the cast, while null passes the cast and clears that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CollapsibleContainerBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((CollapsibleContainerPresenter) variable);
        }
        else {
            // Reports to the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 1 and registers no listener, so later changes inside the presenter never
     * reach onFieldChange; its three visibility flags are re-read only when setPresenter is called
     * again, even with the same object, or when invalidateAll runs.
     */
    @Override
    public void setPresenter(@Nullable CollapsibleContainerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies anyone observing this binding that the variable changed; the rebind request
        // that follows then schedules executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Updates the observer registration before storing the new model, so property notifications
     * from the current model are delivered to onFieldChange with localFieldId 0.
     */
    @Override
    public void setModel(@Nullable CollapsibleContainerBindingModel Model) {
        // Moves the property-change listener onto the new model as local field 0; passing null
        // leaves no model observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 appears in every model mask in executeBindings, so a new model refreshes all
            // model-driven views in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Only local field id 0, the model, is ever registered, so every other id returns false; the
     * boolean tells the base class whether the change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CollapsibleContainerBindingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into that property's dirty bit as listed in the flag mapping and
     * returns true; BR._all marks bit 0 instead, which every model mask contains; an unknown id
     * returns false and schedules nothing.
     */
    private boolean onChangeModel(CollapsibleContainerBindingModel Model, int fieldId) {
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
        else if (fieldId == BR.expandCollapseIndicatorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.headerDividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.subHeaderContainerVisibility) {
            // Bit 9 (0x200) drives two views, the sub-header container and its divider, through
            // the one mask 0x40000201.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.hasFooterContainer) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftLabelContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightLabelContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIconTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.footerActionIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftButtonLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.hasFooterLeftButton) {
            // The left button's visibility is driven by two separate properties, this one on bit
            // 20 and footerLeftButtonVisibility on bit 21; each has its own write block in
            // executeBindings.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.footerLeftButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightButtonLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.hasFooterRightButton) {
            // The right button mirrors the left button: hasFooterRightButton uses bit 23 and
            // footerRightButtonVisibility uses bit 24, with separate write blocks.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.footerRightButtonVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterDividerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryFooterLinkText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        // Property ids this binding does not display fall through to here, so no rebind is
        // scheduled for them.
        return false;
    }


    /**
     * Applies pending changes in three steps: it takes a snapshot of the dirty bits, reads from
     * the model and the presenter only the values whose bits are set, and then writes each value
     * to its view under the same mask it was read with.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock, before any getter runs, means a change that
            // arrives during this pass sets a fresh bit and gets its own later pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or presenter is null: ints stay 0, booleans false
        // and CharSequences null, and they are still written to the views. A visibility of 0
        // equals View.VISIBLE, so a null model does not hide those views.
        java.lang.CharSequence modelFooterRightLabel = null;
        int modelSubHeaderContainerVisibility = 0;
        java.lang.CharSequence modelFooterRightButtonLabel = null;
        int modelHeaderContainerVisibility = 0;
        java.lang.CharSequence modelFooterLeftButtonLabel = null;
        int modelSecondaryFooterVisibility = 0;
        int modelSecondaryFooterDividerVisibility = 0;
        java.lang.CharSequence modelHeaderLabel = null;
        boolean modelHeaderDescriptionIconFocusable = false;
        int modelFooterRightButtonVisibility = 0;
        boolean presenterShouldShowFooterRightLabel = false;
        boolean presenterShouldShowHeaderDescriptionIcon = false;
        boolean presenterShouldShowFooterButtonContainer = false;
        int modelExpandCollapseIndicatorVisibility = 0;
        boolean modelHasFooterContainer = false;
        boolean modelHasFooterRightButton = false;
        int modelFooterLeftButtonVisibility = 0;
        java.lang.CharSequence modelFooterActionIconContentDescription = null;
        java.lang.CharSequence modelFooterLeftLabelContentDescription = null;
        int modelFooterActionIconTint = 0;
        int modelFooterActionIcon = 0;
        java.lang.CharSequence modelHeaderDescriptionIconContentDescription = null;
        java.lang.CharSequence modelSecondaryFooterContentDescription = null;
        boolean modelHasFooterLeftButton = false;
        java.lang.CharSequence modelFooterRightLabelContentDescription = null;
        java.lang.CharSequence modelFooterLeftLabel = null;
        int modelHeaderDividerVisibility = 0;
        int modelHeaderDescriptionIcon = 0;
        int modelFooterActionIconVisibility = 0;
        java.lang.CharSequence modelSecondaryFooterText = null;
        java.lang.CharSequence modelSecondaryFooterLinkText = null;
        // Fields are copied once into locals so that every getter in this pass reads the same
        // model and presenter, even if a setter replaces them meanwhile.
        com.norledex.component.collapsible.CollapsibleContainerBindingModel model = mModel;
        com.norledex.component.collapsible.CollapsibleContainerPresenter presenter = mPresenter;

        // 0x7ffffffd has every bit from 0 to 30 set except bit 1, so a presenter-only change skips
        // all model reads: 0x2 & 0x7ffffffd is 0.
        if (((dirtyFlags & 0x7ffffffdL) != 0)) {


            // Each model mask is 0x40000000 (full invalidation) | 0x1 (whole model) | the
            // property's own bit. For example, a footerRightLabel notification sets 0x4000; 0x4000
            // & 0x40004001 is nonzero, so this getter runs, while 0x4000 & 0x40000201 is 0, so the
            // sub-header read is skipped.
            if (((dirtyFlags & 0x40004001L) != 0)) {

                    if (model != null) {
                        // read model.footerRightLabel
                        modelFooterRightLabel = model.getFooterRightLabel();
                    }
            }
            // Bit 9, subHeaderContainerVisibility, is the only property here whose single value
            // feeds two views.
            if (((dirtyFlags & 0x40000201L) != 0)) {

                    if (model != null) {
                        // read model.subHeaderContainerVisibility
                        modelSubHeaderContainerVisibility = model.getSubHeaderContainerVisibility();
                    }
            }
            if (((dirtyFlags & 0x40400001L) != 0)) {

                    if (model != null) {
                        // read model.footerRightButtonLabel
                        modelFooterRightButtonLabel = model.getFooterRightButtonLabel();
                    }
            }
            if (((dirtyFlags & 0x40000005L) != 0)) {

                    if (model != null) {
                        // read model.headerContainerVisibility
                        modelHeaderContainerVisibility = model.getHeaderContainerVisibility();
                    }
            }
            if (((dirtyFlags & 0x40080001L) != 0)) {

                    if (model != null) {
                        // read model.footerLeftButtonLabel
                        modelFooterLeftButtonLabel = model.getFooterLeftButtonLabel();
                    }
            }
            // Bit 27 (0x8000000) gates the secondary footer's visibility; its text, link text,
            // divider and content description use bits 28, 29, 25 and 26 respectively.
            if (((dirtyFlags & 0x48000001L) != 0)) {

                    if (model != null) {
                        // read model.secondaryFooterVisibility
                        modelSecondaryFooterVisibility = model.getSecondaryFooterVisibility();
                    }
            }
            if (((dirtyFlags & 0x42000001L) != 0)) {

                    if (model != null) {
                        // read model.secondaryFooterDividerVisibility
                        modelSecondaryFooterDividerVisibility = model.getSecondaryFooterDividerVisibility();
                    }
            }
            if (((dirtyFlags & 0x40000041L) != 0)) {

                    if (model != null) {
                        // read model.headerLabel
                        modelHeaderLabel = model.getHeaderLabel();
                    }
            }
            if (((dirtyFlags & 0x40000011L) != 0)) {

                    if (model != null) {
                        // read model.headerDescriptionIconFocusable
                        modelHeaderDescriptionIconFocusable = model.getHeaderDescriptionIconFocusable();
                    }
            }
            if (((dirtyFlags & 0x41000001L) != 0)) {

                    if (model != null) {
                        // read model.footerRightButtonVisibility
                        modelFooterRightButtonVisibility = model.getFooterRightButtonVisibility();
                    }
            }
            if (((dirtyFlags & 0x40000081L) != 0)) {

                    if (model != null) {
                        // read model.expandCollapseIndicatorVisibility
                        modelExpandCollapseIndicatorVisibility = model.getExpandCollapseIndicatorVisibility();
                    }
            }
            if (((dirtyFlags & 0x40000401L) != 0)) {

                    if (model != null) {
                        // read model.hasFooterContainer
                        modelHasFooterContainer = model.getHasFooterContainer();
                    }
            }
            if (((dirtyFlags & 0x40800001L) != 0)) {

                    if (model != null) {
                        // read model.hasFooterRightButton
                        modelHasFooterRightButton = model.getHasFooterRightButton();
                    }
            }
            if (((dirtyFlags & 0x40200001L) != 0)) {

                    if (model != null) {
                        // read model.footerLeftButtonVisibility
                        modelFooterLeftButtonVisibility = model.getFooterLeftButtonVisibility();
                    }
            }
            if (((dirtyFlags & 0x40008001L) != 0)) {

                    if (model != null) {
                        // read model.footerActionIconContentDescription
                        modelFooterActionIconContentDescription = model.getFooterActionIconContentDescription();
                    }
            }
            if (((dirtyFlags & 0x40000801L) != 0)) {

                    if (model != null) {
                        // read model.footerLeftLabelContentDescription
                        modelFooterLeftLabelContentDescription = model.getFooterLeftLabelContentDescription();
                    }
            }
            if (((dirtyFlags & 0x40020001L) != 0)) {

                    if (model != null) {
                        // read model.footerActionIconTint
                        modelFooterActionIconTint = model.getFooterActionIconTint();
                    }
            }
            if (((dirtyFlags & 0x40010001L) != 0)) {

                    if (model != null) {
                        // read model.footerActionIcon
                        modelFooterActionIcon = model.getFooterActionIcon();
                    }
            }
            if (((dirtyFlags & 0x40000009L) != 0)) {

                    if (model != null) {
                        // read model.headerDescriptionIconContentDescription
                        modelHeaderDescriptionIconContentDescription = model.getHeaderDescriptionIconContentDescription();
                    }
            }
            if (((dirtyFlags & 0x44000001L) != 0)) {

                    if (model != null) {
                        // read model.secondaryFooterContentDescription
                        modelSecondaryFooterContentDescription = model.getSecondaryFooterContentDescription();
                    }
            }
            if (((dirtyFlags & 0x40100001L) != 0)) {

                    if (model != null) {
                        // read model.hasFooterLeftButton
                        modelHasFooterLeftButton = model.getHasFooterLeftButton();
                    }
            }
            if (((dirtyFlags & 0x40002001L) != 0)) {

                    if (model != null) {
                        // read model.footerRightLabelContentDescription
                        modelFooterRightLabelContentDescription = model.getFooterRightLabelContentDescription();
                    }
            }
            if (((dirtyFlags & 0x40001001L) != 0)) {

                    if (model != null) {
                        // read model.footerLeftLabel
                        modelFooterLeftLabel = model.getFooterLeftLabel();
                    }
            }
            if (((dirtyFlags & 0x40000101L) != 0)) {

                    if (model != null) {
                        // read model.headerDividerVisibility
                        modelHeaderDividerVisibility = model.getHeaderDividerVisibility();
                    }
            }
            if (((dirtyFlags & 0x40000021L) != 0)) {

                    if (model != null) {
                        // read model.headerDescriptionIcon
                        modelHeaderDescriptionIcon = model.getHeaderDescriptionIcon();
                    }
            }
            if (((dirtyFlags & 0x40040001L) != 0)) {

                    if (model != null) {
                        // read model.footerActionIconVisibility
                        modelFooterActionIconVisibility = model.getFooterActionIconVisibility();
                    }
            }
            // 0x50000001 is bit 30 | bit 28 | bit 0, so only the secondary footer text is re-read
            // when that single property changes.
            if (((dirtyFlags & 0x50000001L) != 0)) {

                    if (model != null) {
                        // read model.secondaryFooterText
                        modelSecondaryFooterText = model.getSecondaryFooterText();
                    }
            }
            if (((dirtyFlags & 0x60000001L) != 0)) {

                    if (model != null) {
                        // read model.secondaryFooterLinkText
                        modelSecondaryFooterLinkText = model.getSecondaryFooterLinkText();
                    }
            }
        }
        // The presenter block is tested independently of the model check above, using bits 1 and
        // 30; all three getters are read together, so any presenter change refreshes all three
        // views.
        if (((dirtyFlags & 0x40000002L) != 0)) {


                // With a null presenter, all three flags keep their false defaults and are still
                // passed to changeVisibility.
                if (presenter != null) {
                    // read presenter.shouldShowFooterRightLabel
                    presenterShouldShowFooterRightLabel = presenter.getShouldShowFooterRightLabel();
                    // read presenter.shouldShowHeaderDescriptionIcon
                    presenterShouldShowHeaderDescriptionIcon = presenter.getShouldShowHeaderDescriptionIcon();
                    // read presenter.shouldShowFooterButtonContainer
                    presenterShouldShowFooterButtonContainer = presenter.getShouldShowFooterButtonContainer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x44000001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // setContentDescription is called only when getBuildSdkInt() is at least 4; on
                // older builds the description is skipped while the other writes still run.
                this.collapsibleBottomSectionContainer.setContentDescription(modelSecondaryFooterContentDescription);
            }
        }
        // Every write block uses exactly the mask of its matching read block, so a view only ever
        // receives a value read in this same pass; if the two masks differed, the view would get
        // the default 0 or null instead.
        if ((dirtyFlags & 0x48000001L) != 0) {
            // api target 1

            this.collapsibleBottomSectionContainer.setVisibility(modelSecondaryFooterVisibility);
        }
        if ((dirtyFlags & 0x42000001L) != 0) {
            // api target 1

            this.collapsibleBottomSectionDivider.setVisibility(modelSecondaryFooterDividerVisibility);
        }
        // The link text goes through BaseComponentBindingAdapter.setText, while the plain
        // secondary footer text below uses TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x60000001L) != 0) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleBottomSectionLinkText, modelSecondaryFooterLinkText);
        }
        if ((dirtyFlags & 0x50000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleBottomSectionText, modelSecondaryFooterText);
        }
        if ((dirtyFlags & 0x40008001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.collapsibleFooterActionIcon.setContentDescription(modelFooterActionIconContentDescription);
            }
        }
        // The footer action icon receives four model properties (image resource, tint, visibility
        // and content description), each on its own bit, so changing one of them does not rewrite
        // the others.
        if ((dirtyFlags & 0x40010001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.collapsibleFooterActionIcon, modelFooterActionIcon);
        }
        if ((dirtyFlags & 0x40020001L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // The int tint is converted to a ColorStateList and applied only when
                // getBuildSdkInt() is at least 21; on lower builds the icon keeps whatever tint it
                // already had.
                this.collapsibleFooterActionIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelFooterActionIconTint));
            }
        }
        if ((dirtyFlags & 0x40040001L) != 0) {
            // api target 1

            this.collapsibleFooterActionIcon.setVisibility(modelFooterActionIconVisibility);
        }
        // These three views sit in different sections, but all take their visibility from the
        // presenter and are rewritten together whenever bit 1 or bit 30 is set.
        if ((dirtyFlags & 0x40000002L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterButtonContainer, presenterShouldShowFooterButtonContainer);
            // The footer right label gets its visibility from the presenter here and its text from
            // the model under mask 0x40004001, so a model text change never re-runs this call.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterRightLabel, presenterShouldShowFooterRightLabel);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleHeaderDescriptionIcon, presenterShouldShowHeaderDescriptionIcon);
        }
        // The footer container's visibility comes from the hasFooterContainer boolean on bit 10,
        // not from an int visibility property.
        if ((dirtyFlags & 0x40000401L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterContainer, modelHasFooterContainer);
        }
        // The left button is written by up to three blocks, in this order: label text,
        // changeVisibility with hasFooterLeftButton, and then setVisibility with
        // footerLeftButtonVisibility.
        if ((dirtyFlags & 0x40080001L) != 0) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleFooterLeftButton, modelFooterLeftButtonLabel);
        }
        if ((dirtyFlags & 0x40100001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterLeftButton, modelHasFooterLeftButton);
        }
        // When bits 20 and 21 are both dirty, as after a new model or a full invalidation, this
        // setVisibility call runs after the changeVisibility call above.
        if ((dirtyFlags & 0x40200001L) != 0) {
            // api target 1

            this.collapsibleFooterLeftButton.setVisibility(modelFooterLeftButtonVisibility);
        }
        // The content description is guarded by the same minimum build check of 4 used for every
        // other content description in this method.
        if ((dirtyFlags & 0x40000801L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.collapsibleFooterLeftLabel.setContentDescription(modelFooterLeftLabelContentDescription);
            }
        }
        if ((dirtyFlags & 0x40001001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleFooterLeftLabel, modelFooterLeftLabel);
        }
        // The right button follows the left button's order: text, changeVisibility with
        // hasFooterRightButton, and then setVisibility with footerRightButtonVisibility.
        if ((dirtyFlags & 0x40400001L) != 0) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleFooterRightButton, modelFooterRightButtonLabel);
        }
        if ((dirtyFlags & 0x40800001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterRightButton, modelHasFooterRightButton);
        }
        // Runs after the changeVisibility call above whenever bits 23 and 24 are dirty in the same
        // pass.
        if ((dirtyFlags & 0x41000001L) != 0) {
            // api target 1

            this.collapsibleFooterRightButton.setVisibility(modelFooterRightButtonVisibility);
        }
        if ((dirtyFlags & 0x40002001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.collapsibleFooterRightLabel.setContentDescription(modelFooterRightLabelContentDescription);
            }
        }
        if ((dirtyFlags & 0x40004001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleFooterRightLabel, modelFooterRightLabel);
        }
        // Uses mask 0x40000005, the same mask as the read, so a headerContainerVisibility
        // notification rewrites only this view among the header views.
        if ((dirtyFlags & 0x40000005L) != 0) {
            // api target 1

            this.collapsibleHeaderContainer.setVisibility(modelHeaderContainerVisibility);
        }
        // The header description icon's content description, focusability and image come from the
        // model, while its visibility comes from the presenter's shouldShowHeaderDescriptionIcon.
        if ((dirtyFlags & 0x40000009L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.collapsibleHeaderDescriptionIcon.setContentDescription(modelHeaderDescriptionIconContentDescription);
            }
        }
        // The boolean from headerDescriptionIconFocusable is passed straight to setFocusable, and
        // it is false when the model is null.
        if ((dirtyFlags & 0x40000011L) != 0) {
            // api target 1

            this.collapsibleHeaderDescriptionIcon.setFocusable(modelHeaderDescriptionIconFocusable);
        }
        // The icon is passed as an int to setSrc, and it is 0 when the model is null.
        if ((dirtyFlags & 0x40000021L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.collapsibleHeaderDescriptionIcon, modelHeaderDescriptionIcon);
        }
        if ((dirtyFlags & 0x40000101L) != 0) {
            // api target 1

            this.collapsibleHeaderDivider.setVisibility(modelHeaderDividerVisibility);
        }
        // Only the indicator's container has its visibility bound here; the indicator itself,
        // found by id in slot 20, receives no writes in this method.
        if ((dirtyFlags & 0x40000081L) != 0) {
            // api target 1

            this.collapsibleHeaderExpandCollapseIndicatorContainer.setVisibility(modelExpandCollapseIndicatorVisibility);
        }
        // The header label text is set through TextViewBindingAdapter, and it is null when the
        // model is null.
        if ((dirtyFlags & 0x40000041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleHeaderLabel, modelHeaderLabel);
        }
        // subHeaderContainerVisibility is applied to both the sub-header container and the
        // sub-header divider.
        if ((dirtyFlags & 0x40000201L) != 0) {
            // api target 1

            this.collapsibleSubHeaderViewContainer.setVisibility(modelSubHeaderContainerVisibility);
            // Both visibility writes share one block under mask 0x40000201, so the container and
            // the divider always change in the same pass.
            this.collapsibleSubHeaderViewDivider.setVisibility(modelSubHeaderContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): presenter
        flag 2 (0x4L): model.headerContainerVisibility
        flag 3 (0x8L): model.headerDescriptionIconContentDescription
        flag 4 (0x10L): model.headerDescriptionIconFocusable
        flag 5 (0x20L): model.headerDescriptionIcon
        flag 6 (0x40L): model.headerLabel
        flag 7 (0x80L): model.expandCollapseIndicatorVisibility
        flag 8 (0x100L): model.headerDividerVisibility
        flag 9 (0x200L): model.subHeaderContainerVisibility
        flag 10 (0x400L): model.hasFooterContainer
        flag 11 (0x800L): model.footerLeftLabelContentDescription
        flag 12 (0x1000L): model.footerLeftLabel
        flag 13 (0x2000L): model.footerRightLabelContentDescription
        flag 14 (0x4000L): model.footerRightLabel
        flag 15 (0x8000L): model.footerActionIconContentDescription
        flag 16 (0x10000L): model.footerActionIcon
        flag 17 (0x20000L): model.footerActionIconTint
        flag 18 (0x40000L): model.footerActionIconVisibility
        flag 19 (0x80000L): model.footerLeftButtonLabel
        flag 20 (0x100000L): model.hasFooterLeftButton
        flag 21 (0x200000L): model.footerLeftButtonVisibility
        flag 22 (0x400000L): model.footerRightButtonLabel
        flag 23 (0x800000L): model.hasFooterRightButton
        flag 24 (0x1000000L): model.footerRightButtonVisibility
        flag 25 (0x2000000L): model.secondaryFooterDividerVisibility
        flag 26 (0x4000000L): model.secondaryFooterContentDescription
        flag 27 (0x8000000L): model.secondaryFooterVisibility
        flag 28 (0x10000000L): model.secondaryFooterText
        flag 29 (0x20000000L): model.secondaryFooterLinkText
        flag 30 (0x40000000L): null
    flag mapping end*/
}
