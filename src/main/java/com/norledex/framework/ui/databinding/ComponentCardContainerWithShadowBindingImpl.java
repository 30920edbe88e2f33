/*
 * Binds the shadowed card layout to a CardContainerBindingModel and a CardContainerPresenter: the
 * model feeds the header label, icon and icon description, and the presenter feeds the border
 * background and the visibility of the header and the sidebar. Setters and property callbacks only
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits and updates only the views whose masks match. The model is observed as local
 * field 0 and the presenter as 1, and onFieldChange sends their events to onChangeModel and
 * onChangePresenter.
 */
package com.norledex.framework.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class ComponentCardContainerWithShadowBindingImpl extends ComponentCardContainerWithShadowBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three unbound views are looked up by id into slots 6, 7 and 8; in this layout the content
     * container is one of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_content_container, 6);
        sViewsWithIds.put(R.id.card_header_divider, 7);
        sViewsWithIds.put(R.id.card_frame, 8);
    }
    // binding methods
    public ComponentCardContainerWithShadowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Nine slots: six bound views in 0 to 5 plus the three id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentCardContainerWithShadowBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is the root CardView used as cardShadow; the 2 sizes the observer slots for the
        // model (0) and the presenter (1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the six bound views have their tags cleared; cardContentContainer was found by id
        // and keeps its tag. The root is then tagged and a full bind is scheduled.
        this.cardBorder.setTag(null);
        this.cardHeader.setTag(null);
        this.cardHeaderIcon.setTag(null);
        this.cardHeaderLabel.setTag(null);
        this.cardShadow.setTag(null);
        this.cardSidebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the rebind-all bit 0x40, which every mask in executeBindings
     * includes, so a full refresh follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True as soon as any bit is set, before executeBindings has consumed it.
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
     * Returns false for any variable id this layout does not declare; a value of the wrong type
     * fails the cast.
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
     * Registering under local field 0 before storing the model makes its property events arrive as
     * localFieldId 0; bit 0x1 refreshes the label, icon and description.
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
     * Registering under local field 1 makes presenter events reach onChangePresenter; bit 0x2
     * refreshes the background, the header and the sidebar.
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
     * A true result means the event touched a bound property and a rebind should follow.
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
     * Maps each model property to its own bit; for example, headerIcon sets 0x8, which on the next
     * pass only rereads the icon and calls setSrc.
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
     * Only shouldShowSidebar has its own bit (0x20); other presenter properties are picked up only
     * through BR._all or a new presenter.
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
     * Taking and zeroing the flags in one locked step keeps bits set during the view updates for
     * the next pass. For example, flags 0x12 (presenter plus headerLabel) trigger the 0x51 and
     * 0x62 branches plus the 0x42 one, but not the icon or description updates.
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

        // 0x5d is the union of the three model masks 0x45, 0x49 and 0x51.
        if ((dirtyFlags & 0x5dL) != 0) {


            if (((dirtyFlags & 0x45L) != 0)) {

                    // A null model leaves the defaults: null label and description, and icon
                    // resource 0.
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
        // The outer and inner 0x62 tests are the same; header and background reads need the
        // narrower 0x42.
        if ((dirtyFlags & 0x62L) != 0) {


            if (((dirtyFlags & 0x62L) != 0)) {

                    if (presenter != null) {
                        // read presenter.getShouldShowSidebar()
                        presenterShouldShowSidebar = presenter.getShouldShowSidebar();
                    }
            }
            if (((dirtyFlags & 0x42L) != 0)) {

                    // A null presenter leaves the header and the sidebar hidden (false) and the
                    // background null.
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
            // The description is applied only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.cardHeaderIcon.setContentDescription(modelHeaderIconContentDescription);
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Here the background goes on cardBorder, not on the content container.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardBorder, presenterCardBackground);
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
