/*
 * Holds an inflated date layout: the constructor maps the root and three views with ids into a
 * four-slot array, hands slots 1 to 3 to the base class and schedules one rebind. setVariable and
 * onFieldChange refuse everything, so after that first pass only invalidateAll sets mDirtyFlags
 * again.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.R;

/**
 * Binding implementation of the component_date layout: the root, the calendar button and the date
 * and title texts, with no variables or expressions to evaluate.
 */
public class ComponentDateBindingImpl extends ComponentDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers fix the casts in the private constructor: slot 1 becomes the
        // ImageButton, slots 2 and 3 the TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_icon, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Returns false for every id, since the layout declares no variable to accept.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so no change can arrive here to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings stays false until
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
