/*
 * Binds a ViewState to three views in a LinearLayout: the master FrameLayout, a plain View, and
 * the detail ScrollView. Each view's visibility comes from its own getter. The flow matches
 * LayoutContainerMasterDetailBindingImpl, but an extra bit for showVerticalDivider moves
 * showDetailsSection to 0x8 and the invalidate bit to 0x10. setViewState and onFieldChange only
 * set bits. executeBindings takes the bits under the lock, calls the getters whose masks match,
 * and passes each result to ViewBindingAdapter.changeVisibility.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.modules.movemoney.etransfers.recipients.viewmodels.ModifyRecipientStateModel.ViewState;

public class LayoutContainerMasterDetailBindingW800dpImpl extends LayoutContainerMasterDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This view is driven only by showVerticalDivider.
     */
    @NonNull
    private final android.view.View mboundView2;

    public LayoutContainerMasterDetailBindingW800dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the master container, 2 the
        // View driven by showVerticalDivider and 3 the detail ScrollView. The casts below must
        // follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutContainerMasterDetailBindingW800dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1: only the ViewState, in local field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // These calls clear the binding tags mapBindings matched on all four views.
        this.containerDetail.setTag(null);
        this.containerMaster.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x10 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in all three masks (0x19, 0x13, 0x15), so this bit alone refreshes
                // every view.
                mDirtyFlags = 0x10L;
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
            // Ids other than viewState are left unset, and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable ViewState ViewState) {
        // Drops the subscription on the old state, if there was one, and observes the new one in
        // local field 0.
        updateRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the state updates all three views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewState changed.
        notifyPropertyChanged(341);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id leaves the bits alone and returns false.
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
        // 305: showVerticalDivider
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 302: showDetailsSection
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            // Each of the three properties has its own bit, so a change to one refreshes only its
            // own view. A fieldId of 0 sets 0x1 and refreshes all three.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together under the lock keeps a concurrent change from
            // being wiped out before it is applied.
            mDirtyFlags = 0;
        }
        // All three stay false when viewState is null, and false is what gets applied then.
        boolean viewStateShowVerticalDivider = false;
        boolean viewStateShowDetailsSection = false;
        boolean viewStateShowMasterSection = false;
        ViewState viewState = mViewState;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x1 | 0x8 | 0x10, meaning a new state, a showDetailsSection change, or
            // invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewState != null) {
                    // read viewState.showDetailsSection
                    viewStateShowDetailsSection = viewState.isShowDetailsSection();
                }
            }
            // 0x13 is 0x1 | 0x2 | 0x10, for the master flag.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewState != null) {
                    // read viewState.showMasterSection
                    viewStateShowMasterSection = viewState.isShowMasterSection();
                }
            }
            // 0x15 is 0x1 | 0x4 | 0x10. For example, a showVerticalDivider change sets 0x4, which
            // only this mask matches, so only mboundView2 is re-read and updated.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewState != null) {
                    // read viewState.showVerticalDivider
                    viewStateShowVerticalDivider = viewState.isShowVerticalDivider();
                }
            }
        }
        // Each apply step repeats its read mask, so a view is touched only when its value was
        // recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.containerDetail, viewStateShowDetailsSection);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.containerMaster, viewStateShowMasterSection);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView2, viewStateShowVerticalDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): viewState.showMasterSection
        flag 2 (0x4L): viewState.showVerticalDivider
        flag 3 (0x8L): viewState.showDetailsSection
        flag 4 (0x10L): null
    flag mapping end*/
}
