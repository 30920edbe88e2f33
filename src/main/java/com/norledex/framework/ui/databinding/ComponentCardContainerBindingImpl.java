/*
 * Binds a card layout to a CardContainerBindingModel and a CardContainerPresenter: the model
 * supplies the header label, icon and icon description, and the presenter supplies the content
 * background and whether the header and sidebar are visible. Setters and property callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and pushes just the matching values into the views. The model is observed as local field 0 and
 * the presenter as 1, so onFieldChange routes their property events to onChangeModel or
 * onChangePresenter. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.norledex.framework.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class ComponentCardContainerBindingImpl extends ComponentCardContainerBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by id; each value is that view's slot in the
     * bindings array, after the bound views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_header_divider, 5);
        sViewsWithIds.put(R.id.card_frame, 6);
    }
    // binding methods
    public ComponentCardContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: five bound views plus the divider and the frame listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentCardContainerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two local fields, matching the registration indices 0 (model) and 1 (presenter) used by
        // the setters; each cast relies on its slot holding the listed view type.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags on the bound views once they are mapped, then tags the root with this
        // binding and schedules a full first bind.
        this.cardContentContainer.setTag(null);
        this.cardHeader.setTag(null);
        this.cardHeaderIcon.setTag(null);
        this.cardHeaderLabel.setTag(null);
        this.cardSidebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 instead of OR-ing it in; 0x40 is the rebind-all bit that every
     * mask in executeBindings includes, so the next pass reads and applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including a variable change that has not
     * been executed yet.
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
     * Routes a variable id to its typed setter and returns false for any id other than model or
     * presenter. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.component.card.CardContainerBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.component.card.CardContainerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model for property callbacks under local field 0 before storing it, so
     * later changes on it reach onChangeModel. Bit 0x1 makes every model-backed view refresh on
     * the next pass.
     */
    @Override
    public void setModel(@Nullable com.norledex.component.card.CardContainerBindingModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Works like setModel for the presenter, under local field 1 and bit 0x2, which refreshes the
     * background, the header visibility and the sidebar visibility.
     */
    @Override
    public void setPresenter(@Nullable com.norledex.component.card.CardContainerPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Returns true only for a property this layout uses, which tells the base class to rebind; any
     * other local field returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.card.CardContainerBindingModel) object, fieldId);
            case 1 :
                return onChangePresenter((com.norledex.component.card.CardContainerPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Each handled property sets its own bit. For example, a headerLabel change sets 0x10, so the
     * next pass rereads only headerLabel and calls only setText; BR._all marks the whole model
     * dirty.
     */
    private boolean onChangeModel(com.norledex.component.card.CardContainerBindingModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.headerIconContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.headerIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.headerLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A shouldShowSidebar change sets 0x20, which refreshes only the sidebar; the header
     * visibility and the background are reread only under 0x2 or 0x40.
     */
    private boolean onChangePresenter(com.norledex.component.card.CardContainerPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shouldShowSidebar) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives while views are being
     * updated sets fresh bits for the next pass instead of being lost. Each mask combines the
     * field's own bit, its owner's bit and 0x40; for example, 0x49 is headerIcon 0x8, model 0x1
     * and rebind-all 0x40.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence modelHeaderLabel = null;
        java.lang.CharSequence modelHeaderIconContentDescription = null;
        int modelHeaderIcon = 0;
        com.norledex.component.card.CardContainerBindingModel model = mModel;
        boolean presenterShouldShowHeader = false;
        com.norledex.component.card.CardContainerPresenter presenter = mPresenter;
        boolean presenterShouldShowSidebar = false;
        android.graphics.drawable.Drawable presenterCardBackground = null;

        // 0x5d joins every model mask: 0x40, 0x10, 0x8, 0x4 and 0x1.
        if ((dirtyFlags & 0x5dL) != 0) {


            if (((dirtyFlags & 0x45L) != 0)) {

                    // With a null model the defaults stay in place: null text and description, and
                    // icon 0.
                    if (model != null) {
                        // read model.headerIconContentDescription
                        modelHeaderIconContentDescription = model.getHeaderIconContentDescription();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (model != null) {
                        // read model.headerIcon
                        modelHeaderIcon = model.getHeaderIcon();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (model != null) {
                        // read model.headerLabel
                        modelHeaderLabel = model.getHeaderLabel();
                    }
            }
        }
        // 0x62 joins 0x40, 0x20 and 0x2; the sidebar mask equals it, while the header and the
        // background use the narrower 0x42.
        if ((dirtyFlags & 0x62L) != 0) {


            if (((dirtyFlags & 0x62L) != 0)) {

                    if (presenter != null) {
                        // read presenter.getShouldShowSidebar()
                        presenterShouldShowSidebar = presenter.getShouldShowSidebar();
                    }
            }
            if (((dirtyFlags & 0x42L) != 0)) {

                    // With a null presenter, the header and the sidebar both get false and the
                    // background is null.
                    if (presenter != null) {
                        // read presenter.shouldShowHeader()
                        presenterShouldShowHeader = presenter.shouldShowHeader();
                        // read presenter.getCardBackground()
                        presenterCardBackground = presenter.getCardBackground();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            // The content description is set only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.cardHeaderIcon.setContentDescription(modelHeaderIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // In this layout the presenter's background goes on the content container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardContentContainer, presenterCardBackground);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.cardHeader, presenterShouldShowHeader);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.cardHeaderIcon, modelHeaderIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardHeaderLabel, modelHeaderLabel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.cardSidebar, presenterShouldShowSidebar);
        }
    }
    // dirty flags: 0x1 model, 0x2 presenter, 0x4 model.headerIconContentDescription,
    // 0x8 model.headerIcon, 0x10 model.headerLabel, 0x20 presenter.shouldShowSidebar, 0x40 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
