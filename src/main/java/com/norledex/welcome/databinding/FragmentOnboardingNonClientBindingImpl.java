/*
 * Maps the four id-bearing views of the non-client onboarding screen into a five-slot array and
 * hands them to the superclass. Slot 0 is the CoordinatorLayout root, and slots 1 to 4 come from
 * the id table below. There are no bindings to evaluate, so executeBindings only clears the single
 * pending flag set at construction.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;

public class FragmentOnboardingNonClientBindingImpl extends FragmentOnboardingNonClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot must match a cast in the constructor and stay below the size 5 given to
        // mapBindings; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_masthead, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.open_an_account_button, 3);
        sViewsWithIds.put(R.id.explore_products_button, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentOnboardingNonClientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingNonClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick the views by slot: exploreProductsButton comes from 4 and openAnAccountButton
        // from 3, the reverse of their order here.
        super(bindingComponent, root, 0
            , (TransparentButtonComponent) bindings[4]
            , (PrimaryButtonComponent) bindings[3]
            , (ScrollView) bindings[2]
            , (BrandingMastheadComponent) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag once the views are found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pending pass, so hasPendingBindings is true until executeBindings runs.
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
        // Accepts any id without storing anything, since there are no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
