/*
 * Binds two strings, a message and its content description, onto the single TextView at the root
 * of the layout. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the changed values to the view. invalidateAll sets a third bit that both
 * checks in executeBindings test for, so a full pass writes both values.
 */
package com.norledex.connect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.connect.BR;

public class LayoutContactUsCategoryMessageBindingImpl extends LayoutContactUsCategoryMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public LayoutContactUsCategoryMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, with no included layouts and no id table, and its
        // single slot, bindings[0], is the TextView this class updates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutContactUsCategoryMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, after the view's own tag has been
        // cleared on the line above.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes both values even when they
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 0x4 alone satisfies both
                // masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false and change nothing; a value that is not a
        // String fails the cast with ClassCastException.
        if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.messageContentDescription == variableId) {
            setMessageContentDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setMessageContentDescription(@Nullable String MessageContentDescription) {
        this.mMessageContentDescription = MessageContentDescription;
        synchronized(this) {
            // Bit 0x2 marks the content description as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.messageContentDescription);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and zeroed together under the lock, so a bit a setter adds after this
        // point stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.String messageContentDescription = mMessageContentDescription;
        // The mask 0x6 is the content-description bit plus the invalidate-all bit; after a lone
        // setMessage dirtyFlags is 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // The content description is written only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(messageContentDescription);
            }
        }
        // The mask 0x5 is the message bit 0x1 plus the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): messageContentDescription
        flag 2 (0x4L): null
    flag mapping end*/
}
