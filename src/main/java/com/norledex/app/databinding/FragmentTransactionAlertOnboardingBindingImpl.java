/*
 * Fills the transaction-alert onboarding layout from a TransactionAlertOnBoardingPresenter: an
 * image id, a heading, a description and the toggle's label, with the three texts each fetched
 * using the root view's Context. The divider, the deep-link row and the action image are only
 * located by id and are never written. setPresenter and invalidateAll set dirty bits under a lock
 * and request a rebind. executeBindings takes and clears the bits, and if 0x1 or 0x2 is set it
 * calls the presenter getters again and pushes the results to the views.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;

public class FragmentTransactionAlertOnboardingBindingImpl extends FragmentTransactionAlertOnboardingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.deeplink_transaction_alerts, 6);
        // These three have no binding expression, so they are located by id into slots 5, 6 and 7,
        // after the bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.action, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentTransactionAlertOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 4 for the views the layout binds and 5 to 7 for the id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionAlertOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6, 5 and 4 become action, deeplinkTransactionAlerts, divider and
        // switchTransactionAlert; slots 0 to 3 stay private as mboundView0 to mboundView3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (com.norledex.component.toggle.ToggleComponent) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.switchTransactionAlert.setTag(null);
        setRootTag(root);
        // Setting flag 0x2 makes the first pass write every bound view, even before any presenter
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, inside the 0x3 mask, so the next pass runs
                // every presenter getter again.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setPresenter reports through notifyPropertyChanged is accepted; other
        // ids return false, and an object of the wrong type under this id throws
        // ClassCastException at the cast.
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.systemaccess.signon.onboarding.TransactionAlertOnBoardingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norledex.app.modules.systemaccess.signon.onboarding.TransactionAlertOnBoardingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps an invalidate that is already pending; 0x2 becomes 0x3, and the next pass
            // still runs once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        // The views are not written here; several setPresenter calls before the next pass lead to
        // one executeBindings run.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPresenter arriving during this pass
            // sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTransactionAlertOnboardingToggleAlertTextJavaLangObjectNull = null;
        int presenterGetTransactionAlertOnboardingImage = 0;
        java.lang.String presenterTransactionAlertOnboardingDescriptionJavaLangObjectNull = null;
        // The presenter is read once so all four values come from the same object even if
        // setPresenter runs concurrently.
        com.norledex.app.modules.systemaccess.signon.onboarding.TransactionAlertOnBoardingPresenter presenter = mPresenter;
        java.lang.String presenterTransactionAlertOnboardingHeadingJavaLangObjectNull = null;

        // For example after setPresenter alone, 0x1 & 0x3 = 0x1, so every getter is called again;
        // there is no per-value flag, so all four values are refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves image id 0 and a null heading, description and toggle
                // text, and these defaults are still written to the views.
                if (presenter != null) {
                    // Only the image getter takes no Context; the three text getters each receive
                    // the root view's Context.
                    presenterGetTransactionAlertOnboardingImage = presenter.getGetTransactionAlertOnboardingImage();
                    // read presenter.getTransactionAlertOnboardingToggleAlertText(context)
                    presenterTransactionAlertOnboardingToggleAlertTextJavaLangObjectNull = presenter.getTransactionAlertOnboardingToggleAlertText(getRoot().getContext());
                    // read presenter.getTransactionAlertOnboardingDescription(context)
                    presenterTransactionAlertOnboardingDescriptionJavaLangObjectNull = presenter.getTransactionAlertOnboardingDescription(getRoot().getContext());
                    // read presenter.getTransactionAlertOnboardingHeading(context)
                    presenterTransactionAlertOnboardingHeadingJavaLangObjectNull = presenter.getTransactionAlertOnboardingHeading(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses ConfirmationModel's static setImageResource to apply the presenter's image id
            // to mboundView1.
            com.norledex.app.modules.systemaccess.verifyme.VerifyMeConfirmationFragment.ConfirmationModel.setImageResource(this.mboundView1, presenterGetTransactionAlertOnboardingImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterTransactionAlertOnboardingHeadingJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterTransactionAlertOnboardingDescriptionJavaLangObjectNull);
            // The toggle's label goes through BaseComponentBindingAdapter, not through
            // TextViewBindingAdapter as the two TextViews above do.
            com.norledex.component.BaseComponentBindingAdapter.setText(this.switchTransactionAlert, presenterTransactionAlertOnboardingToggleAlertTextJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
