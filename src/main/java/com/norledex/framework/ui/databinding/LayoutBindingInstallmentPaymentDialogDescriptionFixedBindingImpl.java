/*
 * Binds a dialog header layout to a BindingDialogHeaderIconModel: a toolbar, title and subtitle
 * texts, a description bar, left and right image buttons and a button bar. The constructor finds
 * the views by their slot in the mapped bindings array, clears their tags and schedules a full
 * rebind. setModel and the onChange handlers record which parts changed as bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * properties those bits select, moves listeners to the current nested observables, and pushes the
 * values to the views through binding adapters. Observer callbacks and the binding pass share the
 * flag field, so every access to it is synchronized on this.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.BindingButtonModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.InfoImage;
import com.norledex.framework.ui.binding.InfoText;
import com.norledex.framework.ui.views.ButtonBar;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Concrete binding whose work is deciding, per dirty bit, which model values to re-read and which
 * views to update.
 */
public class LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl extends LayoutBindingInstallmentPaymentDialogDescriptionFixedBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final StubFocusBinding stubFocus;
    // Dirty bits: 0x1 model, 0x2 model.buttonbar, 0x4 model.rightNavigation, 0x8 model.leftNavigation,
    // 0x10 model.leftNavigationVisibility, 0x20 model.rightNavigationVisibility, 0x40 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag, and they fill slots 10–13
        // of the bindings array; slots 0–9 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.actionbar, 11);
        sViewsWithIds.put(R.id.actionbar_container, 12);
        sViewsWithIds.put(R.id.scrollview, 13);
    }

    public LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13; every index used in the
        // private constructor must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutBindingInstallmentPaymentDialogDescriptionFixedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, which match the registration ids 0–3 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
                , (Toolbar) bindings[11]
                , (LinearLayout) bindings[12]
                , (AppBarLayout) bindings[10]
                , (ButtonBar) bindings[8]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (ImageButton) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageButton) bindings[7]
                , (ScrollView) bindings[13]
                );
        // Clearing the tags removes the markers that were used to locate the views, so later code
        // can use the tags.
        this.buttonbar.setTag(null);
        this.descriptionTitle.setTag(null);
        this.header.setTag(null);
        this.leftButton.setTag(null);
        this.mainContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 9 may be missing from the inflated layout, in which case the focus stub binding
        // stays null.
        this.stubFocus = (bindings[9] != null) ? StubFocusBinding.bind((View) bindings[9]) : null;
        this.navigationSubtitle.setTag(null);
        this.navigationTitle.setTag(null);
        this.rightButton.setTag(null);
        // Links the root view to this binding so that library lookups on the root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x40 is part of every mask in
                // executeBindings: for example 0x40 & 0x41 is nonzero, so every read and apply
                // branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, so a binding that was never executed also reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable belongs to this layout; any other id returns false, which tells
        // the caller the variable was not set here.
        if (BR.model == variableId) {
            setModel((BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BindingDialogHeaderIconModel Model) {
        // Registration slot 0 moves the property observer from the previous model to the new one,
        // and a null model only removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new model causes every model-derived value
            // to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself learn that its model variable changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the base
        // class request a rebind, and returning false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((BindingButtonbarModel) object, fieldId);
            case 2 :
                return onChangeModelRightNavigation((BindingButtonModel) object, fieldId);
            case 3 :
                return onChangeModelLeftNavigation((BindingButtonModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BindingDialogHeaderIconModel Model, int fieldId) {
        // BR._all signals that the whole object changed, which is treated the same as a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each visibility change sets only its own bit, so only its adapter runs again: 0x10
        // matches the read and apply masks 0x51 but not 0x41, 0x43, 0x45, 0x49 or 0x61.
        if (fieldId == BR.leftNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.rightNavigationVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // A changed button bar reference uses the same 0x2 bit as a change inside the button bar,
        // so both re-read getButtonbar and re-register slot 1.
        if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only full-object notifications from the right navigation count; a single-property
     * notification returns false and triggers no rebind.
     */
    private boolean onChangeModelRightNavigation(BindingButtonModel RightNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftNavigation(BindingButtonModel LeftNavigation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(BindingButtonbarModel Buttonbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults (null, false, 0) are what the views receive when the model or a nested
        // object is null.
        long dirtyFlags = 0;
        int ModelButtonbarLayoutType = 0;
        boolean ModelLeftNavigationVisibility = false;
        InfoText ModelHeaderTitle = null;
        int ModelButtonbarLayoutId = 0;
        InfoText ModelDescriptionTitle = null;
        boolean ModelIsDescriptionBarVisible = false;
        View.OnClickListener RightNavigationOnClickListener = null;
        InfoImage RightNavigationImageInfo = null;
        View.OnClickListener LeftNavigationOnClickListener = null;
        InfoImage LeftNavigationImageInfo = null;
        String ModelSubtitleDescription = null;
        InfoText ModelSubtitleTitle = null;
        BindingDialogHeaderIconModel Model = mModel;
        boolean RightNavigationVisibilityInt2 = false;
        BindingButtonbarModel ModelButtonbar = null;
        BindingButtonModel RightNavigation = null;
        BindingButtonModel LeftNavigation = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7fL) != 0) {


            // Titles, subtitle and description bar visibility are plain fields with no change bit
            // of their own, so they are read again only on a model change or a full rebind (0x41).
            if ((dirtyFlags & 0x41L) != 0) {

                    if (Model != null) {
                        // read Model.headerTitle
                        ModelHeaderTitle = Model.headerTitle;
                        // read Model.isDescriptionBarVisible
                        ModelIsDescriptionBarVisible = Model.isDescriptionBarVisible;
                        // read Model.subtitleDescription
                        ModelSubtitleDescription = Model.subtitleDescription;
                        // read Model.descriptionTitle
                        ModelDescriptionTitle = Model.descriptionTitle;
                        // read Model.subtitleTitle
                        ModelSubtitleTitle = Model.subtitleTitle;
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Model != null) {
                        // read Model.leftNavigationVisibility
                        ModelLeftNavigationVisibility = Model.getLeftNavigationVisibility();
                    }
            }
            // For example, a change notification from the nested button bar leaves dirtyFlags at
            // 0x2, and 0x2 & 0x43 is nonzero, so getButtonbar, layoutType and layoutId are all
            // read again.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (Model != null) {
                        // read Model.buttonbar
                        ModelButtonbar = Model.getButtonbar();
                    }
                    // Moves slot 1's listener to the button bar that is current now, or removes it
                    // when the model or its button bar is null.
                    updateRegistration(1, ModelButtonbar);

                    if (ModelButtonbar != null) {
                        // read Model.buttonbar.layoutType
                        ModelButtonbarLayoutType = ModelButtonbar.layoutType;
                        // read Model.buttonbar.layoutId
                        ModelButtonbarLayoutId = ModelButtonbar.layoutId;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (Model != null) {
                        // read Model.rightNavigation
                        RightNavigation = Model.rightNavigation;
                    }
                    // Re-registers slot 2 on the current right navigation object so that its later
                    // full-object notifications set bit 0x4.
                    updateRegistration(2, RightNavigation);

                    if (RightNavigation != null) {
                        // read RightNavigation.onClickListener
                        RightNavigationOnClickListener = RightNavigation.onClickListener;
                        // read RightNavigation.imageInfo
                        RightNavigationImageInfo = RightNavigation.imageInfo;
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (Model != null) {
                        // read Model.leftNavigation
                        LeftNavigation = Model.leftNavigation;
                    }
                    // Slot 3 follows the left navigation object in the same way and feeds bit 0x8.
                    updateRegistration(3, LeftNavigation);

                    if (LeftNavigation != null) {
                        // read LeftNavigation.imageInfo
                        LeftNavigationImageInfo = LeftNavigation.imageInfo;
                        // read LeftNavigation.onClickListener
                        LeftNavigationOnClickListener = LeftNavigation.onClickListener;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (Model != null) {
                        // read Model.rightNavigationVisibility
                        RightNavigationVisibilityInt2 = Model.getRightNavigationVisibility();
                    }
            }
        }
        // Each apply block uses the same mask as its read block, so a view is written only when
        // the values read above were refreshed.
        if ((dirtyFlags & 0x43L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, ModelButtonbar, ModelButtonbarLayoutType, ModelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.descriptionTitle, ModelDescriptionTitle);
            // The description bar visibility flag controls the whole header container, not only
            // the description title.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.header, ModelIsDescriptionBarVisible);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.navigationSubtitle, ModelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.navigationTitle, ModelHeaderTitle);
            // The content description is set only when the build SDK level is 4 or higher; below
            // that the subtitle keeps its content description.
            if (getBuildSdkInt() >= 4) {
                this.navigationSubtitle.setContentDescription(ModelSubtitleDescription);
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // A null listener clears any click handler that an earlier model set.
            this.leftButton.setOnClickListener(LeftNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.leftButton, LeftNavigationImageInfo);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Left button visibility is applied on its own (0x51), so a visibility change does not
            // reset the button's image or listener.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.leftButton, ModelLeftNavigationVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.rightButton.setOnClickListener(RightNavigationOnClickListener);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfo(this.rightButton, RightNavigationImageInfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Right button visibility uses mask 0x61, so only bit 0x20, a model change or a full
            // rebind reaches it.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.rightButton, RightNavigationVisibilityInt2);
        }
    }
}
