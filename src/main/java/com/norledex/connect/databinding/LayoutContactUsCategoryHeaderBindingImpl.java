/*
 * Concrete binding for the header layout, whose only bound view is the root TextView. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object lock, notifies observers and
 * requests a rebind. Later, executeBindings takes and clears the flags and pushes only the changed
 * values to the view. Bit 0x1 is the header, 0x2 is the content description and 0x4 means
 * everything; invalidateAll sets 0x4, so the first pass applies both values.
 */
package com.norledex.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.connect.BR;

public class LayoutContactUsCategoryHeaderBindingImpl extends LayoutContactUsCategoryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutContactUsCategoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one binding slot, and with no includes and no views carrying ids, slot 0 is the
        // root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutContactUsCategoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        // Clears the view's tag once mapped, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 covers both properties, so no pending change is
                // lost.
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
        // Matches on the BR id and casts, so a value that is not a String throws
        // ClassCastException; an unknown id returns false.
        if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (BR.headerContentDescription == variableId) {
            setHeaderContentDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // The bit is set before requestRebind so the pass it schedules sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.header);
        super.requestRebind();
    }
    @Override
    public void setHeaderContentDescription(@Nullable String HeaderContentDescription) {
        this.mHeaderContentDescription = HeaderContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerContentDescription);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String header = mHeader;
        java.lang.String headerContentDescription = mHeaderContentDescription;
        // 0x6 matches a content-description change or a full invalidation; after setHeader alone
        // the flags are 0x1, 0x1 & 0x6 is 0, and this branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 4) {
                mboundView0.setContentDescription(headerContentDescription);
            }
        }
        // 0x5 matches a header change or a full invalidation; with flags 0x1, 0x1 & 0x5 is 1, so
        // the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, header);
        }
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): headerContentDescription
        flag 2 (0x4L): null
    */
}
