/*
 * Mirrors LayoutContainerMasterDetailNoScrollBindingImpl step for step, with the same four-slot
 * mapping, dirty bits and masks. Changes to the ViewState set bits through setViewState and
 * onFieldChange. executeBindings consumes those bits, reads showDetailsSection and
 * showMasterSection as needed, and hands each result to ViewBindingAdapter.changeVisibility for
 * the matching FrameLayout. placeholderList is matched by id and then left alone.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel.ViewState;

public class LayoutContainerMasterDetailNoScrollBindingW800dpImpl extends LayoutContainerMasterDetailNoScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // placeholder_list is found by its id and stored in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutContainerMasterDetailNoScrollBindingW800dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 is the root LinearLayout, 1 the master, 2 the detail and 3 the placeholder
        // list. The casts below depend on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutContainerMasterDetailNoScrollBindingW800dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ListView) bindings[3]
            );
        // Clears the binding tags on the two containers and the root. The id-matched list is left
        // as it is.
        this.containerDetail.setTag(null);
        this.containerMaster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones initial value with 0x8 before the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x8 alone already passes both
                // masks and forces every container to refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 341: viewState
        if (341 == variableId) {
            setViewState((ViewState) variable);
        }
        else {
            // Returns false for any variable this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ViewState ViewState) {
        // Re-points the local field 0 observer at the new state. With null, nothing is observed.
        updateRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            // 0x1 is part of both masks, so a new state refreshes both containers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is used, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((ViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(ViewState ViewState, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 304: showMasterSection
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 302: showDetailsSection
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            // Each of the two properties has its own bit, so a change to one touches only its
            // container. fieldId 0 sets 0x1 and refreshes both.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a change arriving during the
            // update from being lost.
            mDirtyFlags = 0;
        }
        // These values stay false when viewState is null, and that false is passed on.
        boolean viewStateShowDetailsSection = false;
        boolean viewStateShowMasterSection = false;
        ViewState viewState = mViewState;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, meaning a new state, a showDetailsSection change, or
            // invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewState != null) {
                    // read viewState.showDetailsSection
                    viewStateShowDetailsSection = viewState.isShowDetailsSection();
                }
            }
            // 0xb is 0x1 | 0x2 | 0x8. For example, a showMasterSection change sets 0x2, which
            // matches here but not in 0xd, so only the master container is updated.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewState != null) {
                    // read viewState.showMasterSection
                    viewStateShowMasterSection = viewState.isShowMasterSection();
                }
            }
        }
        // The apply step reuses each read mask, so a container is touched only when its flag was
        // just read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.containerDetail, viewStateShowDetailsSection);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.containerMaster, viewStateShowMasterSection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): viewState.showMasterSection
        flag 2 (0x4L): viewState.showDetailsSection
        flag 3 (0x8L): null
    flag mapping end*/
}
