/*
 * Implements the welcome binding for a layout with no variables. The constructor maps the view
 * tree into a nine-slot array and casts each slot to the type the parent expects. The dirty-flag
 * methods have almost no work: invalidateAll sets bit 0x1 and schedules a rebind, and
 * executeBindings only clears the flags because no expressions exist.
 */
package com.norledex.welcome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.welcome.R;

public class FragmentOnboardingWelcomeScreenBindingImpl extends FragmentOnboardingWelcomeScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot in the bindings array where mapBindings stores the view with
        // that id. The private constructor reads the same slots, for example register_button goes
        // to slot 6 and is cast to TransparentButtonComponent, so the two lists must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_image_view, 1);
        sViewsWithIds.put(R.id.onboarding_welcome_screen_header, 2);
        sViewsWithIds.put(R.id.nearest_branch_container, 3);
        sViewsWithIds.put(R.id.onboarding_welcome_screen_footer, 4);
        sViewsWithIds.put(R.id.already_client_button, 5);
        sViewsWithIds.put(R.id.register_button, 6);
        sViewsWithIds.put(R.id.onboarding_welcome_screen_tour_app, 7);
        sViewsWithIds.put(R.id.welcome_masthead, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentOnboardingWelcomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root at slot 0 plus the eight views with ids at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingWelcomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, so onFieldChange is never given anything to
        // track.
        super(bindingComponent, root, 0
            , (com.norledex.component.button.SecondaryButtonComponent) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (com.norledex.component.button.TransparentButtonComponent) bindings[6]
            , (com.norledex.component.masthead.BrandingMastheadComponent) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, so
        // bind can find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs and hasPendingBindings
        // reports true until it does.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
