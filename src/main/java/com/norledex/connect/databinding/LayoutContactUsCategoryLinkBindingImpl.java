/*
 * Implements the link binding over a single root TextView, tracking pending changes in
 * mDirtyFlags: 0x1 for the link, 0x2 for its content description and 0x4 for a full refresh. Each
 * setter records its bit under the lock, notifies property observers and requests a rebind.
 * executeBindings then applies only the flagged values. Unlike the header implementation, it sets
 * the text directly on the view rather than through a binding adapter.
 */
package com.norledex.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.BR;

public class LayoutContactUsCategoryLinkBindingImpl extends LayoutContactUsCategoryLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutContactUsCategoryLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view slot; slot 0 is the root, cast to TextView below, so the layout root must
        // be a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutContactUsCategoryLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the view and root tag are set up, so the first rebind applies both
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown variable id falls through to return false and leaves the binding unchanged.
        if (BR.link == variableId) {
            setLink((String) variable);
        }
        else if (BR.linkContentDescription == variableId) {
            setLinkContentDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLink(@Nullable String Link) {
        this.mLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
    @Override
    public void setLinkContentDescription(@Nullable String LinkContentDescription) {
        // The field is written before the flag, so the pass triggered by requestRebind reads the
        // new value.
        this.mLinkContentDescription = LinkContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.linkContentDescription);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags together keeps any change made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String link = mLink;
        java.lang.String linkContentDescription = mLinkContentDescription;
        // The content description is applied when the flags hold 0x2 or 0x4; on the first pass the
        // flags are 0x4, 0x4 & 0x6 is nonzero, and both branches run.
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied only when getBuildSdkInt() is at least 4; otherwise the description stays
            // unset even when flagged.
            if (getBuildSdkInt() >= 4) {
                mboundView0.setContentDescription(linkContentDescription);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setText(link);
        }
    }
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): linkContentDescription
        flag 2 (0x4L): null
    */
}
