/*
 * Locates the nine id-bearing views of the existing-client screen and passes them to the
 * superclass, with no data expressions to evaluate. A static table maps each view id to a slot,
 * and mapBindings fills a ten-slot array from it, with slot 0 holding the CoordinatorLayout root.
 * Because nothing is observed, the dirty-flag methods only track whether the single initial pass
 * has run.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.button.TransparentButtonComponent;
import com.norledex.component.masthead.BrandingMastheadComponent;
import com.norledex.welcome.R;

public class FragmentOnboardingExistingClientScreenBindingImpl extends FragmentOnboardingExistingClientScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must stay in step with the casts in the constructor and with the array
        // size of 10 given to mapBindings; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_masthead, 1);
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.sign_on_heading, 3);
        sViewsWithIds.put(R.id.sign_on_info_button, 4);
        sViewsWithIds.put(R.id.sign_on_button, 5);
        sViewsWithIds.put(R.id.not_registered_textview, 6);
        sViewsWithIds.put(R.id.register_button, 7);
        sViewsWithIds.put(R.id.open_an_account_button, 8);
        sViewsWithIds.put(R.id.explore_products_button, 9);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentOnboardingExistingClientScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingExistingClientScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. Example: exploreProductsButton is
        // the first super argument but is taken from slot 9.
        super(bindingComponent, root, 0
            , (TertiaryButtonComponent) bindings[9]
            , (TextView) bindings[6]
            , (TertiaryButtonComponent) bindings[8]
            , (TransparentButtonComponent) bindings[7]
            , (ScrollView) bindings[2]
            , (PrimaryButtonComponent) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (BrandingMastheadComponent) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag once the views have been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit is enough, because there are no partial updates.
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
        // Returns true for any id; the binding holds no variables, so nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Only clears the pending flag, so hasPendingBindings reports false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
