/*
 * Concrete binding for the live chat layout, which has no variables and no expressions. It locates
 * the five named views plus the root LinearLayout, and its rebind cycle only sets and clears a
 * single dirty bit. invalidateAll sets the bit and requests a rebind, executeBindings resets it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.norledex.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;

public class FragmentOmnichatLiveChatBindingImpl extends FragmentOmnichatLiveChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root, so
        // the ids start at 1, and the constructor reads the same indexes back.
        sViewsWithIds.put(R.id.chat_nested_scrollview, 1);
        sViewsWithIds.put(R.id.chat_queue_info_image, 2);
        sViewsWithIds.put(R.id.chat_queue_info_title, 3);
        sViewsWithIds.put(R.id.chat_container, 4);
        sViewsWithIds.put(R.id.restore_chat_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll overwrites it
     * with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentOmnichatLiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOmnichatLiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched. The slots are reordered here to
        // match the superclass parameter order, so slot 4 goes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first frame still passes through executeBindings, which here only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing the value; this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
