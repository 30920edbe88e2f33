/*
 * Keeps the visibility of the master and detail containers in step with a ViewState. setViewState
 * stores and subscribes to the state and sets a dirty bit. Property changes reported through
 * onFieldChange set finer bits. executeBindings later takes the bits, calls only the getters those
 * bits require, and passes each result to ViewBindingAdapter.changeVisibility for the matching
 * container. Every read or write of mDirtyFlags holds the binding's lock.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel.ViewState;

public class LayoutContainerMasterDetailBindingImpl extends LayoutContainerMasterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no views matched by id alone, so
        // mapBindings finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;

    public LayoutContainerMasterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root FrameLayout, slot 1 the master
        // container and slot 2 the detail ScrollView. The private constructor unpacks the slots in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutContainerMasterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves local field 0 for the ViewState observer that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // These calls clear the tags mapBindings matched, leaving the views' tags empty.
        this.containerDetail.setTag(null);
        this.containerMaster.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has run, so this call replaces the all-ones starting
        // value of mDirtyFlags with just the 0x8 bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The 0x8 bit alone passes both masks in
                // executeBindings, so it forces every view to update.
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
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ViewState ViewState) {
        // Moves the local field 0 observer from the previous state to this one. Passing null just
        // drops the old subscription.
        updateRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 stands for the whole object, so the next executeBindings re-reads both
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is in use, so any other id returns false and requests no rebind.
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
            // Returning true makes the base class schedule a rebind. A property id not listed here
            // falls through to false and changes nothing.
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
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the bits in one locked step means a change arriving while the
            // views update sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean viewStateShowDetailsSection = false;
        // Both default to false, and that false is what the adapter receives when viewState is
        // null.
        boolean viewStateShowMasterSection = false;
        ViewState viewState = mViewState;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8, meaning a new state, a showDetailsSection change, or
            // invalidateAll. For example, a lone showMasterSection change sets only 0x2, and 0x2 &
            // 0xd is 0, so the detail flag is neither read nor applied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewState != null) {
                    // read viewState.showDetailsSection
                    viewStateShowDetailsSection = viewState.isShowDetailsSection();
                }
            }
            // 0xb is 0x1 | 0x2 | 0x8, the master counterpart of the mask above.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewState != null) {
                    // read viewState.showMasterSection
                    viewStateShowMasterSection = viewState.isShowMasterSection();
                }
            }
        }
        // These use the same masks as the reads, so a container is updated exactly when its flag
        // was recomputed.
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
