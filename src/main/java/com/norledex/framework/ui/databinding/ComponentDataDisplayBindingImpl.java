/*
 * Keeps the views of a data display layout in step with a DataDisplayBindingModel and a
 * DataDisplayComponentPresenter. Setting either variable, or a change that the observable model
 * reports for a known property, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and runs only the getters and view setters
 * whose masks they match. Bit 0x1 marks a replaced model, 0x2 a replaced presenter, 0x800000 a
 * full invalidation, and 0x4 through 0x400000 mark single model properties. The model is watched
 * through local field 0, while the presenter is read only when it is set or when everything is
 * invalidated.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

/**
 * After construction, every read and write of mDirtyFlags in this class happens inside
 * synchronized(this), so setters on one thread and executeBindings on another cannot lose each
 * other's bits.
 */
public class ComponentDataDisplayBindingImpl extends ComponentDataDisplayBinding  {

    /**
     * With no included sub-layouts, mapBindings resolves only views that belong to this layout
     * itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 11 of the bindings array is tied to the view with id data_display_container, and
        // the other indices are filled from the layout's tagged views, which is why 12 slots are
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_display_container, 11);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;

    public ComponentDataDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the twelve views by index. The private
        // constructor then casts each slot to a fixed widget type, so a layout whose view at some
        // index has another type fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ComponentDataDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: only the model, at id 0, is ever
        // registered for change callbacks.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared once the lookup is done, so the tags no longer hold
        // binding markers.
        this.dataDisplayActionIcon.setTag(null);
        this.dataDisplayActionIconContainer.setTag(null);
        this.dataDisplayDescriptionIcon.setTag(null);
        this.dataDisplayDescriptionIconContainer.setTag(null);
        this.dataDisplayLeftSecondaryData.setTag(null);
        this.dataDisplayPrimaryData.setTag(null);
        this.dataDisplayQuaternaryData.setTag(null);
        this.dataDisplayRightSecondaryData.setTag(null);
        this.dataDisplayRootLayout.setTag(null);
        this.dataDisplayTertiaryData.setTag(null);
        // Slot 10 is a plain View held only by this class; executeBindings treats it as the bottom
        // bar and sets its background and visibility.
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        // Marks root with this binding so that later lookups on the same root view return this
        // instance.
        setRootTag(root);
        // Queues the first full bind; until it runs, the views keep the values from the layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because every mask in executeBindings
                // contains 0x800000, so this single bit forces every model read, the presenter
                // read and every view update. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x800000L;
        }
        // The rebind is requested after the lock is released; views change only when
        // executeBindings later runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived while a
            // bind was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set the model or presenter by BR id. Only ids other than those two
        // return false, and a value of the wrong class for a known id throws in the cast.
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

    @Override
    public void setModel(@Nullable com.norledex.component.datadisplay.DataDisplayBindingModel Model) {
        // Registering at local field 0 replaces any earlier registration at that id, so property
        // notifications from the new model arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every model-dependent mask, so a new model, including null, refreshes
            // every model-derived view property and not only the ones that differ.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model property changed; this is separate
        // from the view rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.norledex.component.datadisplay.DataDisplayComponentPresenter presenter) {
        // The presenter gets no registration, so later changes inside it are not seen; its values
        // are read again only after another setPresenter or invalidateAll.
        this.mPresenter = presenter;
        synchronized(this) {
            // The outer 0xfffffd mask excludes bit 0x2, so a presenter-only change skips all model
            // getters and runs only the two presenter-driven visibility updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the model is registered, at id 0, so any other local field id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.datadisplay.DataDisplayBindingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.datadisplay.DataDisplayBindingModel Model, int fieldId) {
        // Each known model property id maps to its own dirty bit, and true tells the base class a
        // rebind is needed; an id not listed returns false and sets nothing. BR._all reuses 0x1
        // and so refreshes everything derived from the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionIconVisibility) {
            synchronized(this) {
                    // For example, a descriptionIconVisibility notification sets 0x4. In
                    // executeBindings only the 0x800005 mask matches it, so only the description
                    // icon container's visibility is read and applied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.descriptionIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.primaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tertiaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.quaternaryDataTextContentDescription) {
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
        else if (fieldId == BR.quaternaryDataStyle) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.leftSecondaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.leftSecondaryDataText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.secondaryDataStyle) {
            synchronized(this) {
                    // This one bit drives the text appearance of both the left and the right
                    // secondary views.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.rightSecondaryDataTextContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.rightSecondaryDataText) {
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
                    // Bottom bar color and visibility have separate bits, 0x200000 and 0x400000,
                    // so each triggers only its own update of mboundView10.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Works in two passes: it reads each needed value into a local once, then pushes those
        // locals to the views, each step guarded by the same mask.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-bind
            // sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so a concurrent setModel or setPresenter cannot swap
        // them partway through this pass.
        com.norledex.component.datadisplay.DataDisplayBindingModel model = mModel;
        com.norledex.component.datadisplay.DataDisplayComponentPresenter presenter = mPresenter;
        // Locals start at null, 0 or false, and these defaults are what the views receive when the
        // model, the presenter or a getter's value is null.
        int modelPrimaryDataStyleGetValue = 0;
        java.lang.CharSequence modelQuaternaryDataText = null;
        boolean quaternaryDataTextStringEmpty = false;
        java.lang.Integer modelActionIconVisibilityGetValue = null;
        int actionIconVisibilityPrimitive = 0;
        java.lang.CharSequence modelRightSecondaryDataText = null;
        boolean rightSecondaryDataTextStringEmpty = false;
        int modelQuaternaryDataStyleGetValue = 0;
        int modelTertiaryDataStyleGetValue = 0;
        java.lang.Boolean modelIsActionIconClickableGetValue = null;
        boolean actionIconClickablePrimitive = false;
        boolean modelIsActionIconFocusableGetValue = false;
        java.lang.CharSequence modelTertiaryDataText = null;
        java.lang.String modelTertiaryDataTextToString = null;
        java.lang.String modelTertiaryDataTextToStringTrim = null;
        boolean tertiaryDataTextStringTrimTertiaryDataTextStringEmpty = false;
        java.lang.CharSequence modelTertiaryDataTextContentDescription = null;
        java.lang.Integer modelBottomBarColorGetValue = null;
        int modelBottomBarColorPrimitive = 0;
        java.lang.CharSequence modelPrimaryDataText = null;
        java.lang.CharSequence modelRightSecondaryDataTextContentDescription = null;
        int modelSecondaryDataStyleGetValue = 0;
        java.lang.Integer modelDescriptionIconVisibilityGetValue = null;
        int modelDescriptionIconVisibilityPrimitive = 0;
        java.lang.CharSequence modelQuaternaryDataTextContentDescription = null;
        java.lang.Integer modelActionIconResourceModel = null;
        java.lang.CharSequence modelActionIconContentDescriptionModelActionIconContentDescription = null;
        java.lang.CharSequence modelDescriptionIconContentDescriptionModelDescriptionIconContentDescription = null;
        java.lang.CharSequence modelPrimaryDataTextContentDescriptionModelPrimaryDataTextContentDescription = null;
        java.lang.CharSequence modelLeftSecondaryDataTextContentDescriptionModelLeftSecondaryDataTextContentDescription = null;
        int actionIconResourcePrimitive = 0;
        boolean oneMeasuredPresenterShouldShowLeftSecondaryDataText = false;
        boolean twoMeasuredPresenterShouldShowPrimaryDataText = false;
        java.lang.CharSequence modelLeftSecondaryDataText = null;
        java.lang.Boolean modelBottomBarVisible = null;

        // 0xfffffd is every bit except 0x2; when only the presenter changed, none of the model
        // getters run.
        if ((dirtyFlags & 0xfffffdL) != 0) {


            // Each mask below is 0x800000 for a full invalidate, OR 0x1 for a new model, OR that
            // property's own bit. The same mask guards the matching view update further down, so a
            // value is read only in a pass that writes it.
            if ((dirtyFlags & 0x800041L) != 0) {
                    // read model.getPrimaryDataStyle()
                    modelPrimaryDataStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getPrimaryDataStyle() : null);
            }
            // The local quaternaryDataTextStringEmpty holds isNotEmpty's result, so it is true
            // when the text is non-empty, and it is passed on as the visibility argument.
            if ((dirtyFlags & 0x800801L) != 0) {

                    // read model.getQuaternaryDataText()
                    modelQuaternaryDataText = model != null ? model.getQuaternaryDataText() : null;

                    // read StringUtils.isNotEmpty(model.getQuaternaryDataText())
                    quaternaryDataTextStringEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(modelQuaternaryDataText);
            }
            // safeUnbox turns a null Integer into 0, which View.setVisibility reads as VISIBLE, so
            // a null model or value leaves the action icon container shown.
            if ((dirtyFlags & 0x880001L) != 0) {
                    // read model.getActionIconVisibility()
                    modelActionIconVisibilityGetValue = model != null ? model.getActionIconVisibility() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getActionIconVisibility())
                    actionIconVisibilityPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(modelActionIconVisibilityGetValue);
            }
            if ((dirtyFlags & 0x820001L) != 0) {

                    // read model.getRightSecondaryDataText()
                    modelRightSecondaryDataText = model != null ? model.getRightSecondaryDataText() : null;

                    // read StringUtils.isNotEmpty(model.getRightSecondaryDataText())
                    rightSecondaryDataTextStringEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(modelRightSecondaryDataText);
            }
            if ((dirtyFlags & 0x801001L) != 0) {
                    // read model.getQuaternaryDataStyle()
                    modelQuaternaryDataStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getQuaternaryDataStyle() : null);
            }
            if ((dirtyFlags & 0x800201L) != 0) {
                    // read model.getTertiaryDataStyle()
                    modelTertiaryDataStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getTertiaryDataStyle() : null);
            }
            // Clickable and focusable have no property bits in onChangeModel, so they refresh only
            // on a new model, BR._all or invalidateAll. A notification for either property on its
            // own changes nothing.
            if ((dirtyFlags & 0x800001L) != 0) {
                    // read model.isActionIconClickable()
                    modelIsActionIconClickableGetValue = model != null ? model.isActionIconClickable() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isActionIconClickable())
                    actionIconClickablePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(modelIsActionIconClickableGetValue);
                    // read model.isActionIconFocusable()
                    modelIsActionIconFocusableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.isActionIconFocusable() : null);
            }
            // The tertiary text is converted to a String and trimmed before the emptiness test, so
            // whitespace-only text such as "  " becomes "" and gives false. The view still
            // receives the untrimmed text, and quaternary and right secondary text are tested
            // without trimming.
            if ((dirtyFlags & 0x800101L) != 0) {

                    // read model.getTertiaryDataText()
                    modelTertiaryDataText = model != null ? model.getTertiaryDataText() : null;


                    // read model.getTertiaryDataText().toString()
                    modelTertiaryDataTextToString = (modelTertiaryDataText) != null ? modelTertiaryDataText.toString() : null;

                    // read model.getTertiaryDataText().toString().trim()
                    modelTertiaryDataTextToStringTrim = (modelTertiaryDataTextToString) != null ? modelTertiaryDataTextToString.trim() : null;

                    // read StringUtils.isNotEmpty(model.getTertiaryDataText().toString().trim())
                    tertiaryDataTextStringTrimTertiaryDataTextStringEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(modelTertiaryDataTextToStringTrim);
            }
            if ((dirtyFlags & 0x800081L) != 0) {

                    // read model.getTertiaryDataTextContentDescription()
                    modelTertiaryDataTextContentDescription = model != null ? model.getTertiaryDataTextContentDescription() : null;
            }
            // 0xa00001 is 0x800000 | 0x200000 | 0x1; a null color unboxes to 0 and is passed on
            // unchanged.
            if ((dirtyFlags & 0xa00001L) != 0) {
                    // read model.getBottomBarColor()
                    modelBottomBarColorGetValue = model != null ? model.getBottomBarColor() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getBottomBarColor())
                    modelBottomBarColorPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(modelBottomBarColorGetValue);
            }
            if ((dirtyFlags & 0x800021L) != 0) {

                    // read model.getPrimaryDataText()
                    modelPrimaryDataText = model != null ? model.getPrimaryDataText() : null;
            }
            if ((dirtyFlags & 0x810001L) != 0) {

                    // read model.getRightSecondaryDataTextContentDescription()
                    modelRightSecondaryDataTextContentDescription = model != null ? model.getRightSecondaryDataTextContentDescription() : null;
            }
            if ((dirtyFlags & 0x808001L) != 0) {
                    // read model.getSecondaryDataStyle()
                    modelSecondaryDataStyleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getSecondaryDataStyle() : null);
            }
            if ((dirtyFlags & 0x800005L) != 0) {
                    // read model.getDescriptionIconVisibility()
                    modelDescriptionIconVisibilityGetValue = model != null ? model.getDescriptionIconVisibility() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getDescriptionIconVisibility())
                    modelDescriptionIconVisibilityPrimitive = androidx.databinding.ViewDataBinding.safeUnbox(modelDescriptionIconVisibilityGetValue);
            }
            if ((dirtyFlags & 0x800401L) != 0) {

                    // read model.getQuaternaryDataTextContentDescription()
                    modelQuaternaryDataTextContentDescription = model != null ? model.getQuaternaryDataTextContentDescription() : null;
            }
            // Bottom bar visibility stays a Boolean that may be null and is handed to
            // changeVisibility without unboxing.
            if ((dirtyFlags & 0xc00001L) != 0) {

                    // read model.getBottomBarVisible()
                    modelBottomBarVisible = model != null ? model.getBottomBarVisible() : null;
            }
            if ((dirtyFlags & 0x800009L) != 0) {

                    // read model.getDescriptionIconContentDescription()
                    modelDescriptionIconContentDescriptionModelDescriptionIconContentDescription = model != null ? model.getDescriptionIconContentDescription() : null;
            }
            if ((dirtyFlags & 0x802001L) != 0) {

                    // read model.getLeftSecondaryDataTextContentDescription()
                    modelLeftSecondaryDataTextContentDescriptionModelLeftSecondaryDataTextContentDescription = model != null ? model.getLeftSecondaryDataTextContentDescription() : null;
            }
            if ((dirtyFlags & 0x800011L) != 0) {

                    // read model.getPrimaryDataTextContentDescription()
                    modelPrimaryDataTextContentDescriptionModelPrimaryDataTextContentDescription = model != null ? model.getPrimaryDataTextContentDescription() : null;
            }
            if ((dirtyFlags & 0x804001L) != 0) {

                    // read model.getLeftSecondaryDataText()
                    modelLeftSecondaryDataText = model != null ? model.getLeftSecondaryDataText() : null;
            }
            // A null icon resource unboxes to 0 before it reaches setSrc.
            if ((dirtyFlags & 0x900001L) != 0) {
                    // read model.getActionIconResource()
                    modelActionIconResourceModel = model != null ? model.getActionIconResource() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.getActionIconResource())
                    actionIconResourcePrimitive = androidx.databinding.ViewDataBinding.safeUnbox(modelActionIconResourceModel);
            }
            if ((dirtyFlags & 0x840001L) != 0) {

                    // read model.getActionIconContentDescription()
                    modelActionIconContentDescriptionModelActionIconContentDescription = model != null ? model.getActionIconContentDescription() : null;
            }
        }
        // Guarded by 0x800002, so a new presenter or a full invalidate reads both flags again,
        // while a new model alone does not.
        if ((dirtyFlags & 0x800002L) != 0) {

                // With no presenter, both flags stay false, and that false is still applied to the
                // left secondary and primary views below.
                if (presenter != null) {
                    // read presenter.getShouldShowLeftSecondaryDataText()
                    oneMeasuredPresenterShouldShowLeftSecondaryDataText = presenter.getShouldShowLeftSecondaryDataText();
                    // read presenter.getShouldShowPrimaryDataText()
                    twoMeasuredPresenterShouldShowPrimaryDataText = presenter.getShouldShowPrimaryDataText();
                }
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.dataDisplayActionIcon, actionIconResourcePrimitive);
        }
        if ((dirtyFlags & 0x800001L) != 0) {
            this.dataDisplayActionIconContainer.setClickable(actionIconClickablePrimitive);
            this.dataDisplayActionIconContainer.setFocusable(modelIsActionIconFocusableGetValue);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            // Content descriptions are applied only when the build SDK level is at least 4; the
            // same check guards every setContentDescription below.
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayActionIconContainer.setContentDescription(modelActionIconContentDescriptionModelActionIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            this.dataDisplayActionIconContainer.setVisibility(actionIconVisibilityPrimitive);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayDescriptionIcon.setContentDescription(modelDescriptionIconContentDescriptionModelDescriptionIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            this.dataDisplayDescriptionIconContainer.setVisibility(modelDescriptionIconVisibilityPrimitive);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayLeftSecondaryData.setContentDescription(modelLeftSecondaryDataTextContentDescriptionModelLeftSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayLeftSecondaryData, modelLeftSecondaryDataText);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            // The one-argument setTextAppearance exists only from API 23, so below that level none
            // of the style properties are applied. A single style value serves both secondary
            // views.
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayLeftSecondaryData.setTextAppearance(modelSecondaryDataStyleGetValue);
                this.dataDisplayRightSecondaryData.setTextAppearance(modelSecondaryDataStyleGetValue);
            }
        }
        if ((dirtyFlags & 0x800002L) != 0) {
            // These two visibilities come only from the presenter, never from the model, so model
            // notifications never change them.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayLeftSecondaryData, oneMeasuredPresenterShouldShowLeftSecondaryDataText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayPrimaryData, twoMeasuredPresenterShouldShowPrimaryDataText);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayPrimaryData.setContentDescription(modelPrimaryDataTextContentDescriptionModelPrimaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayPrimaryData, modelPrimaryDataText);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayPrimaryData.setTextAppearance(modelPrimaryDataStyleGetValue);
            }
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayQuaternaryData.setContentDescription(modelQuaternaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayQuaternaryData, modelQuaternaryDataText);
            // Text and visibility are set from the same value read in this pass, so they always
            // change together.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayQuaternaryData, quaternaryDataTextStringEmpty);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayQuaternaryData.setTextAppearance(modelQuaternaryDataStyleGetValue);
            }
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayRightSecondaryData.setContentDescription(modelRightSecondaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayRightSecondaryData, modelRightSecondaryDataText);
            // Right secondary visibility follows its untrimmed text, so whitespace-only text still
            // counts as non-empty.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayRightSecondaryData, rightSecondaryDataTextStringEmpty);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.dataDisplayTertiaryData.setContentDescription(modelTertiaryDataTextContentDescription);
            }
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataDisplayTertiaryData, modelTertiaryDataText);
            // The view shows the raw tertiary text, while its visibility uses the trimmed check
            // computed above.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.dataDisplayTertiaryData, tertiaryDataTextStringTrimTertiaryDataTextStringEmpty);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.dataDisplayTertiaryData.setTextAppearance(modelTertiaryDataStyleGetValue);
            }
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            // mboundView10 has no id; its background takes the unboxed color value, which is 0
            // when the model or the value is null.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.mboundView10, modelBottomBarColorPrimitive);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // Visibility is driven by the model's Boolean alone and does not depend on the
            // background set just above.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView10, modelBottomBarVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
