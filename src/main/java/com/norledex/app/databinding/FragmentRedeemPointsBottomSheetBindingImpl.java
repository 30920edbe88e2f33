/*
 * Binds a bottom-sheet layout that declares no variables, so the binding only exposes its drag bar
 * and two row components for direct use by the caller. Views are located by id through the static
 * table, and the dirty flag only makes hasPendingBindings report true until executeBindings clears
 * it.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norledex.app.R;

/**
 * The implementation of the layout.
 */
public class FragmentRedeemPointsBottomSheetBindingImpl extends FragmentRedeemPointsBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, which gives the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.drag_bar, 1);
        sViewsWithIds.put(R.id.pay_with_points, 2);
        sViewsWithIds.put(R.id.points_rewards, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentRedeemPointsBottomSheetBindingImpl(@Nullable DataBindingComponent component,
                                                      @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemPointsBottomSheetBindingImpl(DataBindingComponent component,
                                                       View root,
                                                       Object[] bindings) {
        // A localFieldCount of 0 means no observable is ever registered, so onFieldChange has
        // nothing to handle and returns false.
        super(component, root, 0, (android.widget.ImageView) bindings[1],
                (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[2],
                (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, as the layout has no variables to set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
