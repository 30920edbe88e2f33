/*
 * Binds a NearestBranchPresenter to the heading and button of the nearest-branch layout and
 * redraws only what changed. setPresenter and the presenter's property notifications set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step, reads only the presenter getters the bits call for, and pushes the
 * values into the views. The constructor maps the three views, clears their tags and marks a full
 * rebind, so the first pass reads every value.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.welcome.BR;
import com.norledex.welcome.presenter.NearestBranchPresenter;

public class FragmentNearestBranchBindingImpl extends FragmentNearestBranchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNearestBranchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the heading and 2 the button, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNearestBranchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setPresenter points at the presenter through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (TertiaryButtonComponent) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were needed only to locate the views while mapping, so they are cleared once
        // the views are found.
        this.mboundView0.setTag(null);
        this.nearestBranchButton.setTag(null);
        this.nearestBranchHeading.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings reads all three presenter values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x8 is in every mask in
                // executeBindings, so this one bit triggers all three view updates.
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
        if (BR.presenter == variableId) {
            setPresenter((NearestBranchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable NearestBranchPresenter Presenter) {
        // Moves observation of slot 0 to the new presenter so that its property notifications
        // reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new presenter, or null, refreshes the text and
            // both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((NearestBranchPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for properties this layout shows, which tells the library a rebind is
     * needed; BR._all marks the whole presenter dirty. Other ids return false and cause no redraw.
     */
    private boolean onChangePresenter(NearestBranchPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.nearestBranchTextHeadingVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.findNearestBranchText) {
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
            // Flags are copied and zeroed in one locked step, so a change that arrives while the
            // views are updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindingsHasNearestBranch = false;
        boolean bindingsNearestBranchTextHeadingVisible = false;
        NearestBranchPresenter presenter = mPresenter;
        String findNearestBranchText = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // With a null presenter the defaults stay in place: the button text becomes null
                // and both views receive false for visibility.
                if (presenter != null) {

                    // Has-nearest-branch has no bit of its own, so mask 0x9 (presenter or full)
                    // re-reads it; a lone heading change, dirty 0x2, skips it.
                    if ((dirtyFlags & 0x9L) != 0) {
                            bindingsHasNearestBranch = presenter.getHasNearestBranch();
                    }
                    if ((dirtyFlags & 0xdL) != 0) {
                            findNearestBranchText = presenter.getFindNearestBranchText();
                    }
                    // 0xb is 0x1|0x2|0x8. Example: dirty 0x2 gives 0x2 & 0xb = 0x2, so only the
                    // heading visibility is refreshed; 0x2 & 0xd and 0x2 & 0x9 are both 0, so the
                    // button is left alone.
                    if ((dirtyFlags & 0xbL) != 0) {
                            bindingsNearestBranchTextHeadingVisible = presenter.getNearestBranchTextHeadingVisible();
                    }
                }
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // just read.
        if ((dirtyFlags & 0xdL) != 0) {
            this.nearestBranchButton.setText(findNearestBranchText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.changeVisibility(this.nearestBranchButton, bindingsHasNearestBranch);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.changeVisibility(this.nearestBranchHeading, bindingsNearestBranchTextHeadingVisible);
        }
    }

    // 0x1: presenter, 0x2: heading visibility, 0x4: branch text, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
