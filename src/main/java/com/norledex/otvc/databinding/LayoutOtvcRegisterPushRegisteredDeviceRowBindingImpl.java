/*
 * Binds three string variables (title, message and an info content description) onto a row layout,
 * and updates only the views whose inputs changed. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings then takes a snapshot of the mask, clears it and applies each value whose bit,
 * or the full-refresh bit 0x8, is set. invalidateAll sets 0x8 alone, so the next pass rewrites all
 * three views.
 */
package com.norledex.otvc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.otvc.BR;
import com.norledex.otvc.R;

public class LayoutOtvcRegisterPushRegisteredDeviceRowBindingImpl extends LayoutOtvcRegisterPushRegisteredDeviceRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views that have an id but no bound
        // value; the constructor's casts show slots 0 to 3 holding the root, title, info button
        // and value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title_subtitle, 4);
        sViewsWithIds.put(R.id.content_group, 5);
        sViewsWithIds.put(R.id.deleteButton, 6);
        sViewsWithIds.put(R.id.divider_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutOtvcRegisterPushRegisteredDeviceRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each index 0 to 7 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOtvcRegisterPushRegisteredDeviceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and bound views once they are mapped, leaving the tag slot
        // free for other use.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titleInfoButton.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass writes all
        // three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but every mask tested in executeBindings (0xa,
                // 0x9, 0xc) includes 0x8, so all three views update on the next pass.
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
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not applied; a non-String value fails the cast with ClassCastException.
        if (BR.infoContentDescription == variableId) {
            setInfoContentDescription((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoContentDescription(@Nullable String InfoContentDescription) {
        this.mInfoContentDescription = InfoContentDescription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.infoContentDescription);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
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
            // Reading and clearing the mask in one locked step means a setter that runs during the
            // update sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoContentDescription = mInfoContentDescription;
        java.lang.String title = mTitle;
        java.lang.String message = mMessage;

        // 0xa is the title bit 0x2 plus 0x8; after only setMessage the mask is 0x4, so this check
        // and the next fail and only the value view is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Limits the call to API level 4 or later, where setContentDescription exists.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleInfoButton.setContentDescription(infoContentDescription);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoContentDescription
        flag 1 (0x2L): title
        flag 2 (0x4L): message
        flag 3 (0x8L): null
    flag mapping end*/
}
