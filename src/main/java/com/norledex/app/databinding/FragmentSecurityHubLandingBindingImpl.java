/*
 * Implements the security hub landing binding, where one view-model variable drives the visibility
 * of five containers. setViewModel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, reads five booleans from the view model and
 * passes each to the visibility adapter. Nothing is registered for change callbacks, so the views
 * change only when the view model is set again or the binding is invalidated.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class FragmentSecurityHubLandingBindingImpl extends FragmentSecurityHubLandingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no sub-layouts to expand.
        sIncludes = null;
        // Views found by plain id land in slots 6 to 18 of the nineteen-slot array. Slots 0 to 5
        // hold the root, four cards and a linear layout, all located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.securityHubVerificationContactInformation, 6);
        sViewsWithIds.put(R.id.securityHubVerificationViaPush, 7);
        sViewsWithIds.put(R.id.securityHubChangePassword, 8);
        sViewsWithIds.put(R.id.securityHubChoosePin, 9);
        sViewsWithIds.put(R.id.securityHubBiometricsSetup, 10);
        sViewsWithIds.put(R.id.security_hub_fraud_prevention_header, 11);
        sViewsWithIds.put(R.id.securityHubFraudPrevention, 12);
        sViewsWithIds.put(R.id.security_hub_guarantee_image, 13);
        sViewsWithIds.put(R.id.security_hub_guarantee_internal_container, 14);
        sViewsWithIds.put(R.id.security_hub_guarantee_header, 15);
        sViewsWithIds.put(R.id.security_hub_guarantee_message, 16);
        sViewsWithIds.put(R.id.securityHubGuaranteeLink, 17);
        sViewsWithIds.put(R.id.securityHubPrivacyAndSecurityLink, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * These five private containers exist only as targets of the visibility bindings in
     * executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * 19 is the highest slot, 18, plus one.
     */
    public FragmentSecurityHubLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSecurityHubLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots. Arguments follow the base
        // constructor's order, not slot order; for example, slot 10, the biometrics row, is passed
        // second.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.norledex.component.datadisplay.row.DataDisplayMultipleRowComponent) bindings[10]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[8]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[9]
            , (com.norledex.component.datadisplay.row.DataDisplayMultipleRowComponent) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.norledex.component.button.TertiaryButtonComponent) bindings[18]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[6]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[7]
            );
        // Each tagged view's tag is emptied once it has been located.
        this.coordinateLayout.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.cardview.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass; with no view model set, every container receives
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. It replaces the all-ones field initializer,
                // which runs before the constructor body.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 340 is the only id accepted, and setViewModel notifies with the same id.
        if (340 == variableId) {
            setViewModel((com.norledex.app.modules.systemaccess.settings.SecurityHubLandingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.norledex.app.modules.systemaccess.settings.SecurityHubLandingPageViewModel ViewModel) {
        // Stored without registration, so changes inside the view model are not observed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(340);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter running mid-pass set bits for another
        // pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.app.modules.systemaccess.settings.SecurityHubLandingPageViewModel viewModel = mViewModel;
        // The false defaults are what the containers receive when the view model is null.
        boolean viewModelShouldShowVerificationContactInformation = false;
        boolean viewModelHasPushOtvcFeature = false;
        boolean viewModelShouldShowPinSetup = false;
        boolean viewModelShouldShowFingerprintSetup = false;
        boolean viewModelShouldShowFraudPrevention = false;

        // Mask 0x3 covers the view-model bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.shouldShowVerificationContactInformation()
                    viewModelShouldShowVerificationContactInformation = viewModel.shouldShowVerificationContactInformation();
                    // read viewModel.shouldShowPinSetup()
                    viewModelShouldShowPinSetup = viewModel.shouldShowPinSetup();
                    // read viewModel.shouldShowFraudPrevention()
                    viewModelShouldShowFraudPrevention = viewModel.shouldShowFraudPrevention();
                    // read viewModel.getHasPushOtvcFeature()
                    viewModelHasPushOtvcFeature = viewModel.getHasPushOtvcFeature();
                    // read viewModel.shouldShowFingerprintSetup()
                    viewModelShouldShowFingerprintSetup = viewModel.shouldShowFingerprintSetup();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 4 are cards and slot 5 is a linear layout. Each receives one boolean in
            // the order contact information, push, PIN, fingerprint, fraud prevention.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView1, viewModelShouldShowVerificationContactInformation);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView2, viewModelHasPushOtvcFeature);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView3, viewModelShouldShowPinSetup);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView4, viewModelShouldShowFingerprintSetup);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView5, viewModelShouldShowFraudPrevention);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
