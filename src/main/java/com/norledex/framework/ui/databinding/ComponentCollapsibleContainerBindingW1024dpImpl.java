/*
 * Binds a CollapsibleContainerBindingModel and a CollapsibleContainerPresenter to the views of a
 * collapsible container layout through the Android data binding library. Setters and model
 * property notifications only record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, calls only the getters
 * whose bits are set, and pushes the values into the matching views. The model is observed through
 * a listener in slot 0, while presenter values are read only when a presenter is set or everything
 * is invalidated. The constructor maps the views and clears their tags before invalidateAll queues
 * the first full bind.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.collapsible.CollapsibleContainerBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * Holds the binding state for one inflated layout: the view references from the base class, one
 * extra LinearLayout, and a 64-bit dirty mask shared by the setters, the change callbacks and
 * executeBindings.
 */
public class ComponentCollapsibleContainerBindingW1024dpImpl extends ComponentCollapsibleContainerBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve from a table; the single included
     * binding, in slot 21, is bound directly in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views that have an id but carry no binding tag,
        // so mapBindings can still place them in slots 21 to 26.
        sViewsWithIds = new SparseIntArray();
        // Slot 21 is later handed to
        // FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding.bind, but only
        // when mapBindings found a view for it.
        sViewsWithIds.put(R.id.collapsible_sub_header_account_group_unlock_banner, 21);
        sViewsWithIds.put(R.id.collapsible_header_expand_collapse_indicator, 22);
        sViewsWithIds.put(R.id.collapsible_sub_header_account_group_choose_pin_banner_recycler_view, 23);
        sViewsWithIds.put(R.id.collapsible_content_container_no_header, 24);
        sViewsWithIds.put(R.id.collapsible_body_container, 25);
        sViewsWithIds.put(R.id.collapsible_footer_label_container, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout footerButtonContainer;
    // all bits set until the first full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills an array of 27 slots (indices 0 to 26),
     * using view tags for most views and sViewsWithIds for slots 21 to 26.
     */
    public ComponentCollapsibleContainerBindingW1024dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each filled slot to its expected view type and passes it to the base constructor in
     * the order the base class declares its fields.
     */
    private ComponentCollapsibleContainerBindingW1024dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single slot 0 used for the model
        // in setModel and onFieldChange. One view argument is null, so that base-class field stays
        // null for this binding, and slot 21 becomes an included binding only when a view was
        // found there.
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
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , bindings[21] != null ? FieldComponentSimpleUnlockDebitCardBannerWithActionTextReadonlyBinding.bind((android.view.View) bindings[21]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Once mapBindings has used the tags to place the views, each bound view has its tag
        // cleared so later lookups do not mistake it for a binding marker.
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
        // footerButtonContainer is held in this class rather than the base class; executeBindings
        // sets its visibility from the presenter.
        this.footerButtonContainer = (android.widget.LinearLayout) bindings[14];
        this.footerButtonContainer.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Runs last so the first full bind it schedules sees every view field already set.
        invalidateAll();
    }

    /**
     * Marks every view for refresh and schedules a bind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 32 (0x100000000) stays set. Every mask in
                // executeBindings includes that bit, so the next pass reads every model and
                // presenter getter and refreshes every view.
                mDirtyFlags = 0x100000000L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a model notification or invalidateAll, means a
            // bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids: BR.model and BR.presenter go to their typed setters, and a value
        // of the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.norledex.component.collapsible.CollapsibleContainerBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.component.collapsible.CollapsibleContainerPresenter) variable);
        }
        else {
            // An unknown id leaves the binding unchanged, and the false result tells the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.collapsible.CollapsibleContainerBindingModel Model) {
        // Moves the property listener in slot 0 from the previous model to this one, so later
        // notifications from this model reach onFieldChange with localFieldId 0; a null model just
        // clears the slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every model mask in executeBindings, so replacing the model
            // refreshes every model-driven view on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the model variable changed, apart from
        // scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.component.collapsible.CollapsibleContainerPresenter Presenter) {
        // The presenter is not registered in an observable slot, so changes inside it reach the
        // views only when setPresenter is called again or everything is invalidated; this sets bit
        // 0x2.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, the one registered in setModel.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.collapsible.CollapsibleContainerBindingModel) object, fieldId);
        }
        // Returning false leaves the dirty bits alone and asks for no rebind.
        return false;
    }
    /**
     * Turns one model property notification into one dirty bit, from 0x4 for
     * headerContainerVisibility up to 0x80000000 for secondaryFooterLinkText. For example,
     * BR.headerLabel sets 0x40, and on the next pass only the mask 0x100000041 matches, so only
     * collapsibleHeaderLabel is refreshed. Returning true tells the data binding library to
     * schedule a rebind.
     */
    private boolean onChangeModel(CollapsibleContainerBindingModel Model, int fieldId) {
        // BR._all means every property may have changed; bit 0x1 is in every model mask, so this
        // refreshes all model-driven views, just as replacing the model does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headerContainerVisibility) {
            // Each branch ORs its bit under the object lock so it cannot be lost while
            // executeBindings is swapping the mask to zero.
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
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        // A property with no bit is not bound in this layout, so the notification is ignored and
        // no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and resets it to zero in one locked step; a change that arrives during
        // this pass sets fresh bits and so triggers a later pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so a setter called during this pass does not mix values from two
        // models or presenters.
        com.norledex.component.collapsible.CollapsibleContainerBindingModel Model = mModel;
        // These defaults are what the views receive when model is null: empty text and visibility
        // 0, which is View.VISIBLE, so a null model leaves those views visible and empty.
        java.lang.CharSequence modelFooterRightLabel = null;
        int modelSubHeaderContainerVisibility = 0;
        java.lang.CharSequence modelFooterRightButtonLabel = null;
        int modelHeaderContainerVisibility = 0;
        com.norledex.component.collapsible.CollapsibleContainerPresenter Presenter = mPresenter;
        java.lang.CharSequence modelFooterLeftButtonLabel = null;
        int modelSecondaryFooterVisibility = 0;
        int modelSecondaryFooterDividerVisibility = 0;
        java.lang.CharSequence modelHeaderLabel = null;
        boolean modelHeaderDescriptionIconFocusable = false;
        int modelFooterRightButtonVisibility = 0;
        int modelExpandCollapseIndicatorVisibility = 0;
        java.lang.CharSequence modelHeaderLeftColumnLabel = null;
        boolean modelHasFooterContainer = false;
        boolean modelHasFooterRightButton = false;
        int modelFooterActionIconTint = 0;
        int modelFooterLeftButtonVisibility = 0;
        java.lang.CharSequence modelFooterActionIconContentDescription = null;
        boolean modelHeaderLeftColumnLabelIsTextHidden = false;
        int modelFooterActionIcon = 0;
        int modelFooterHeaderDescriptionIcon = 0;
        java.lang.CharSequence modelFooterHeaderDescriptionIconContentDescription = null;
        java.lang.CharSequence modelSecondaryFooterContentDescription = null;
        java.lang.CharSequence modelFooterLeftLabelContentDescription = null;
        boolean modelHasFooterLeftButton = false;
        java.lang.CharSequence modelFooterLeftLabel = null;
        java.lang.CharSequence modelFooterRightLabelContentDescription = null;
        java.lang.CharSequence modelHeaderRightColumnLabel = null;
        boolean modelHeaderRightColumnLabelIsTextHidden = false;
        int modelHeaderDividerVisibility = 0;
        int modelFooterActionIconVisibility = 0;
        java.lang.CharSequence modelSecondaryFooterText = null;
        java.lang.CharSequence modelSecondaryFooterLinkText = null;
        int presenterHeaderColumnLabelGravity = 0;
        boolean presenterShowFooterRightLabel = false;
        boolean presenterShowHeaderDescriptionIcon = false;
        boolean presenterShowFooterButtonContainer = false;


        // 0x1fffffffd covers bits 0 to 32 except bit 1, so model getters are called for any change
        // except a presenter-only one.
        if ((dirtyFlags & 0x1fffffffdL) != 0) {


            // Each model mask is bit 32 (full invalidate), bit 0 (model replaced) and the
            // property's own bit. For example, 0x100010001 matches invalidateAll, setModel or a
            // footerRightLabel notification (0x10000).
            if ((dirtyFlags & 0x100010001L) != 0) {

                    if (Model != null) {
                        // read model.footerRightLabel
                        modelFooterRightLabel = Model.getFooterRightLabel();
                    }
            }
            if ((dirtyFlags & 0x100000801L) != 0) {

                    if (Model != null) {
                        // read model.subHeaderContainerVisibility
                        modelSubHeaderContainerVisibility = Model.getSubHeaderContainerVisibility();
                    }
            }
            if ((dirtyFlags & 0x101000001L) != 0) {

                    if (Model != null) {
                        // read model.footerRightButtonLabel
                        modelFooterRightButtonLabel = Model.getFooterRightButtonLabel();
                    }
            }
            if ((dirtyFlags & 0x100000005L) != 0) {

                    if (Model != null) {
                        // read model.headerContainerVisibility
                        modelHeaderContainerVisibility = Model.getHeaderContainerVisibility();
                    }
            }
            if ((dirtyFlags & 0x100200001L) != 0) {

                    if (Model != null) {
                        // read model.footerLeftButtonLabel
                        modelFooterLeftButtonLabel = Model.getFooterLeftButtonLabel();
                    }
            }
            if ((dirtyFlags & 0x120000001L) != 0) {

                    if (Model != null) {
                        // read model.secondaryFooterVisibility
                        modelSecondaryFooterVisibility = Model.getSecondaryFooterVisibility();
                    }
            }
            if ((dirtyFlags & 0x108000001L) != 0) {

                    if (Model != null) {
                        // read model.secondaryFooterDividerVisibility
                        modelSecondaryFooterDividerVisibility = Model.getSecondaryFooterDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x100000041L) != 0) {

                    if (Model != null) {
                        // read model.headerLabel
                        modelHeaderLabel = Model.getHeaderLabel();
                    }
            }
            if ((dirtyFlags & 0x100000011L) != 0) {

                    if (Model != null) {
                        // read model.headerDescriptionIconFocusable
                        modelHeaderDescriptionIconFocusable = Model.getHeaderDescriptionIconFocusable();
                    }
            }
            if ((dirtyFlags & 0x104000001L) != 0) {

                    if (Model != null) {
                        // read model.footerRightButtonVisibility
                        modelFooterRightButtonVisibility = Model.getFooterRightButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x100000201L) != 0) {

                    if (Model != null) {
                        // read model.expandCollapseIndicatorVisibility
                        modelExpandCollapseIndicatorVisibility = Model.getExpandCollapseIndicatorVisibility();
                    }
            }
            // The isNotEmpty result is computed outside the null check, so it is refreshed from a
            // null label too when the model is null.
            if ((dirtyFlags & 0x100000081L) != 0) {

                    if (Model != null) {
                        // read model.headerLeftColumnLabel
                        modelHeaderLeftColumnLabel = Model.getHeaderLeftColumnLabel();
                    }


                    // read StringUtils.isNotEmpty(model.headerLeftColumnLabel)
                    modelHeaderLeftColumnLabelIsTextHidden = com.norledex.tools.basic.StringUtils.isNotEmpty(modelHeaderLeftColumnLabel);
            }
            if ((dirtyFlags & 0x100001001L) != 0) {

                    if (Model != null) {
                        // read model.hasFooterContainer
                        modelHasFooterContainer = Model.getHasFooterContainer();
                    }
            }
            if ((dirtyFlags & 0x102000001L) != 0) {

                    if (Model != null) {
                        // read model.hasFooterRightButton
                        modelHasFooterRightButton = Model.getHasFooterRightButton();
                    }
            }
            if ((dirtyFlags & 0x100080001L) != 0) {

                    if (Model != null) {
                        // read model.footerActionIconTint
                        modelFooterActionIconTint = Model.getFooterActionIconTint();
                    }
            }
            if ((dirtyFlags & 0x100800001L) != 0) {

                    if (Model != null) {
                        // read model.footerLeftButtonVisibility
                        modelFooterLeftButtonVisibility = Model.getFooterLeftButtonVisibility();
                    }
            }
            if ((dirtyFlags & 0x100020001L) != 0) {

                    if (Model != null) {
                        // read model.footerActionIconContentDescription
                        modelFooterActionIconContentDescription = Model.getFooterActionIconContentDescription();
                    }
            }
            if ((dirtyFlags & 0x100040001L) != 0) {

                    if (Model != null) {
                        // read model.footerActionIcon
                        modelFooterActionIcon = Model.getFooterActionIcon();
                    }
            }
            if ((dirtyFlags & 0x100000021L) != 0) {

                    if (Model != null) {
                        // read model.headerDescriptionIcon
                        modelFooterHeaderDescriptionIcon = Model.getHeaderDescriptionIcon();
                    }
            }
            if ((dirtyFlags & 0x100000009L) != 0) {

                    if (Model != null) {
                        // read model.headerDescriptionIconContentDescription
                        modelFooterHeaderDescriptionIconContentDescription = Model.getHeaderDescriptionIconContentDescription();
                    }
            }
            if ((dirtyFlags & 0x110000001L) != 0) {

                    if (Model != null) {
                        // read model.secondaryFooterContentDescription
                        modelSecondaryFooterContentDescription = Model.getSecondaryFooterContentDescription();
                    }
            }
            if ((dirtyFlags & 0x100002001L) != 0) {

                    if (Model != null) {
                        // read model.footerLeftLabelContentDescription
                        modelFooterLeftLabelContentDescription = Model.getFooterLeftLabelContentDescription();
                    }
            }
            if ((dirtyFlags & 0x100400001L) != 0) {

                    if (Model != null) {
                        // read model.hasFooterLeftButton
                        modelHasFooterLeftButton = Model.getHasFooterLeftButton();
                    }
            }
            if ((dirtyFlags & 0x100004001L) != 0) {

                    if (Model != null) {
                        // read model.footerLeftLabel
                        modelFooterLeftLabel = Model.getFooterLeftLabel();
                    }
            }
            if ((dirtyFlags & 0x100008001L) != 0) {

                    if (Model != null) {
                        // read model.footerRightLabelContentDescription
                        modelFooterRightLabelContentDescription = Model.getFooterRightLabelContentDescription();
                    }
            }
            // As for the left column label, the emptiness flag is recomputed even when model is
            // null.
            if ((dirtyFlags & 0x100000101L) != 0) {

                    if (Model != null) {
                        // read model.headerRightColumnLabel
                        modelHeaderRightColumnLabel = Model.getHeaderRightColumnLabel();
                    }


                    // read StringUtils.isNotEmpty(model.headerRightColumnLabel)
                    modelHeaderRightColumnLabelIsTextHidden = com.norledex.tools.basic.StringUtils.isNotEmpty(modelHeaderRightColumnLabel);
            }
            if ((dirtyFlags & 0x100000401L) != 0) {

                    if (Model != null) {
                        // read model.headerDividerVisibility
                        modelHeaderDividerVisibility = Model.getHeaderDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x100100001L) != 0) {

                    if (Model != null) {
                        // read model.footerActionIconVisibility
                        modelFooterActionIconVisibility = Model.getFooterActionIconVisibility();
                    }
            }
            if ((dirtyFlags & 0x140000001L) != 0) {

                    if (Model != null) {
                        // read model.secondaryFooterText
                        modelSecondaryFooterText = Model.getSecondaryFooterText();
                    }
            }
            if ((dirtyFlags & 0x180000001L) != 0) {

                    if (Model != null) {
                        // read model.secondaryFooterLinkText
                        modelSecondaryFooterLinkText = Model.getSecondaryFooterLinkText();
                    }
            }
        }
        // Presenter values are read only after a full invalidate or setPresenter (bit 0x2); a null
        // presenter leaves gravity 0 and all four flags false.
        if ((dirtyFlags & 0x100000002L) != 0) {

                // All four presenter getters are read together because a single bit marks the
                // presenter dirty.
                if (Presenter != null) {
                    // read presenter.headerColumnLabelGravity
                    presenterHeaderColumnLabelGravity = Presenter.getHeaderColumnLabelGravity();
                    // read presenter.shouldShowFooterRightLabel
                    presenterShowFooterRightLabel = Presenter.getShouldShowFooterRightLabel();
                    // read presenter.shouldShowHeaderDescriptionIcon
                    presenterShowHeaderDescriptionIcon = Presenter.getShouldShowHeaderDescriptionIcon();
                    // read presenter.shouldShowFooterButtonContainer
                    presenterShowFooterButtonContainer = Presenter.getShouldShowFooterButtonContainer();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x110000001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The SDK check keeps the content description call behind a version guard; the
                // text is only applied on API level 4 or later.
                this.collapsibleBottomSectionContainer.setContentDescription(modelSecondaryFooterContentDescription);
            }
        }
        // Visibility ints from the model are passed straight to setVisibility, so they must be
        // View visibility constants.
        if ((dirtyFlags & 0x120000001L) != 0) {
            // api target 1

            this.collapsibleBottomSectionContainer.setVisibility(modelSecondaryFooterVisibility);
        }
        if ((dirtyFlags & 0x108000001L) != 0) {
            // api target 1

            this.collapsibleBottomSectionDivider.setVisibility(modelSecondaryFooterDividerVisibility);
        }
        // Link text goes through the project's own setText adapter, while plain labels use the
        // library TextViewBindingAdapter.
        if ((dirtyFlags & 0x180000001L) != 0) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleBottomSectionLinkText, modelSecondaryFooterLinkText);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleBottomSectionText, modelSecondaryFooterText);
        }
        if ((dirtyFlags & 0x100020001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.collapsibleFooterActionIcon.setContentDescription(modelFooterActionIconContentDescription);
            }
        }
        // The icon value is the int from getFooterActionIcon, applied through the project adapter
        // setSrc.
        if ((dirtyFlags & 0x100040001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.collapsibleFooterActionIcon, modelFooterActionIcon);
        }
        // setImageTintList exists only from API level 21, so on older devices the tint is skipped
        // and the icon keeps its own colors.
        if ((dirtyFlags & 0x100080001L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                // Converts the single color int into a ColorStateList, so the same tint applies in
                // every view state.
                this.collapsibleFooterActionIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelFooterActionIconTint));
            }
        }
        if ((dirtyFlags & 0x100100001L) != 0) {
            // api target 1

            this.collapsibleFooterActionIcon.setVisibility(modelFooterActionIconVisibility);
        }
        // The footer container is driven by a boolean through changeVisibility rather than by a
        // visibility int.
        if ((dirtyFlags & 0x100001001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterContainer, modelHasFooterContainer);
        }
        if ((dirtyFlags & 0x100200001L) != 0) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleFooterLeftButton, modelFooterLeftButtonLabel);
        }
        // The left button has two visibility sources: this boolean from hasFooterLeftButton and
        // the int from footerLeftButtonVisibility below.
        if ((dirtyFlags & 0x100400001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterLeftButton, modelHasFooterLeftButton);
        }
        // Runs after the changeVisibility call above, so on a pass where both bits are set, such
        // as a full bind, the view ends with this int visibility. A pass where only the
        // hasFooterLeftButton bit is set runs only changeVisibility.
        if ((dirtyFlags & 0x100800001L) != 0) {
            // api target 1

            this.collapsibleFooterLeftButton.setVisibility(modelFooterLeftButtonVisibility);
        }
        if ((dirtyFlags & 0x100002001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.collapsibleFooterLeftLabel.setContentDescription(modelFooterLeftLabelContentDescription);
            }
        }
        if ((dirtyFlags & 0x100004001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleFooterLeftLabel, modelFooterLeftLabel);
        }
        if ((dirtyFlags & 0x101000001L) != 0) {
            // api target 1

            com.norledex.component.BaseComponentBindingAdapter.setText(this.collapsibleFooterRightButton, modelFooterRightButtonLabel);
        }
        // The right button follows the same pair as the left: boolean through changeVisibility
        // first, then the int visibility.
        if ((dirtyFlags & 0x102000001L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterRightButton, modelHasFooterRightButton);
        }
        // When both right-button visibility bits are set, this setVisibility comes last and
        // decides the final visibility.
        if ((dirtyFlags & 0x104000001L) != 0) {
            // api target 1

            this.collapsibleFooterRightButton.setVisibility(modelFooterRightButtonVisibility);
        }
        if ((dirtyFlags & 0x100008001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.collapsibleFooterRightLabel.setContentDescription(modelFooterRightLabelContentDescription);
            }
        }
        if ((dirtyFlags & 0x100010001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleFooterRightLabel, modelFooterRightLabel);
        }
        // Everything here comes from the presenter, so it refreshes only after setPresenter or
        // invalidateAll, never after a model notification.
        if ((dirtyFlags & 0x100000002L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleFooterRightLabel, presenterShowFooterRightLabel);
            // The header description icon is shown or hidden by the presenter, while its image,
            // content description and focusability come from the model below.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleHeaderDescriptionIcon, presenterShowHeaderDescriptionIcon);
            // Both column labels share one gravity value, so they stay aligned with each other.
            this.collapsibleHeaderLeftColumnLabel.setGravity(presenterHeaderColumnLabelGravity);
            this.collapsibleHeaderRightColumnLabel.setGravity(presenterHeaderColumnLabelGravity);
            // footerButtonContainer, the field held only in this class, is shown or hidden by the
            // presenter.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.footerButtonContainer, presenterShowFooterButtonContainer);
        }
        // Header container visibility refreshes on a full invalidate, a model change or a
        // headerContainerVisibility notification (0x4).
        if ((dirtyFlags & 0x100000005L) != 0) {
            // api target 1

            this.collapsibleHeaderContainer.setVisibility(modelHeaderContainerVisibility);
        }
        if ((dirtyFlags & 0x100000009L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // Despite its local name, this is the header description icon's content
                // description from getHeaderDescriptionIconContentDescription.
                this.collapsibleHeaderDescriptionIcon.setContentDescription(modelFooterHeaderDescriptionIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x100000011L) != 0) {
            // api target 1

            this.collapsibleHeaderDescriptionIcon.setFocusable(modelHeaderDescriptionIconFocusable);
        }
        // Despite its local name, this is the header icon value from getHeaderDescriptionIcon.
        if ((dirtyFlags & 0x100000021L) != 0) {
            // api target 1

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.collapsibleHeaderDescriptionIcon, modelFooterHeaderDescriptionIcon);
        }
        if ((dirtyFlags & 0x100000401L) != 0) {
            // api target 1

            this.collapsibleHeaderDivider.setVisibility(modelHeaderDividerVisibility);
        }
        if ((dirtyFlags & 0x100000201L) != 0) {
            // api target 1

            this.collapsibleHeaderExpandCollapseIndicatorContainer.setVisibility(modelExpandCollapseIndicatorVisibility);
        }
        if ((dirtyFlags & 0x100000041L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleHeaderLabel, modelHeaderLabel);
        }
        // Text and visibility share one mask, so changing the left column label also refreshes
        // whether it is shown.
        if ((dirtyFlags & 0x100000081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleHeaderLeftColumnLabel, modelHeaderLeftColumnLabel);
            // Visibility follows the isNotEmpty result computed from the same label, passed to
            // changeVisibility as a boolean.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleHeaderLeftColumnLabel, modelHeaderLeftColumnLabelIsTextHidden);
        }
        if ((dirtyFlags & 0x100000101L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleHeaderRightColumnLabel, modelHeaderRightColumnLabel);
            // Mirrors the left column: the right label's visibility follows the isNotEmpty result
            // of its own text.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.collapsibleHeaderRightColumnLabel, modelHeaderRightColumnLabelIsTextHidden);
        }
        // One model value, subHeaderContainerVisibility, drives both the sub-header container and
        // its divider.
        if ((dirtyFlags & 0x100000801L) != 0) {
            // api target 1

            this.collapsibleSubHeaderViewContainer.setVisibility(modelSubHeaderContainerVisibility);
            // Uses the same value as the container, so the divider is shown or hidden together
            // with it.
            this.collapsibleSubHeaderViewDivider.setVisibility(modelSubHeaderContainerVisibility);
        }
    }

}
