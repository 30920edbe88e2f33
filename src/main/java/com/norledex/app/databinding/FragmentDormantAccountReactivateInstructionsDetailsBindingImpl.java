/*
 * Implements the reactivation details binding by finding its views once through mapBindings and
 * tracking pending work as bits in mDirtyFlags. setPresenter and presenter property changes set
 * bit 0x1, and invalidateAll sets 0x4. Each request leads to executeBindings, which takes and
 * clears the mask under the object lock and, if either bit is set, copies four strings from the
 * presenter into the title and body text views. Every read and write of mDirtyFlags holds the lock
 * on this, so a bit set while a pass is running is kept for the next pass.
 */
package com.norledex.app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter;

public class FragmentDormantAccountReactivateInstructionsDetailsBindingImpl extends FragmentDormantAccountReactivateInstructionsDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to their slots in the bindings array; slots 0 to 4 are absent here and are the
     * root and the four views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with 0x4,
     * so the first pass sees only the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here run from 5 to 17 and must match the indices the private constructor casts;
        // for example, the header id maps to 5, and bindings[5] becomes
        // reactivateDormantAccountHeader.
        sViewsWithIds.put(R.id.reactivate_dormant_account_header, 5);
        sViewsWithIds.put(R.id.reactivate_dormant_account_personal_tips_container, 6);
        sViewsWithIds.put(R.id.reactivate_dormant_account_personal_first_tip, 7);
        sViewsWithIds.put(R.id.reactivate_dormant_account_personal_find_us_link, 8);
        sViewsWithIds.put(R.id.reactivate_dormant_account_personal_second_tip, 9);
        sViewsWithIds.put(R.id.reactivate_dormant_account_personal_third_tip, 10);
        sViewsWithIds.put(R.id.reactivate_dormant_account_personal_talvolor_link, 11);
        sViewsWithIds.put(R.id.reactivate_dormant_account_personal_fourth_tip, 12);
        sViewsWithIds.put(R.id.reactivate_dormant_account_small_business_container, 13);
        sViewsWithIds.put(R.id.reactivate_dormant_account_small_business_tips_container, 14);
        sViewsWithIds.put(R.id.reactivate_dormant_account_small_business_find_us_link, 15);
        sViewsWithIds.put(R.id.reactivate_dormant_account_small_business_tip, 16);
        sViewsWithIds.put(R.id.reactivate_dormant_account_small_business_talvolor_link, 17);
    }

    public FragmentDormantAccountReactivateInstructionsDetailsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one for each index 0 through 17 used below, and fills them from the
        // view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentDormantAccountReactivateInstructionsDetailsBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed object, the presenter, at local field 0.
        // Slot order differs from parameter order: business body is slot 4, business title 3,
        // personal body 2 and personal title 1.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (com.norledex.component.card.CardContainerComponent) bindings[6], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[13], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (com.norledex.component.card.CardContainerComponent) bindings[14]);
        // Clears the tags of the four text views in slots 1 to 4 once their handles are held.
        this.reactivateDormantAccountBusinessBody.setTag(null);
        this.reactivateDormantAccountBusinessTitle.setTag(null);
        this.reactivateDormantAccountPersonalBody.setTag(null);
        this.reactivateDormantAccountPersonalTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all four texts, null ones included, before any presenter
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped; 0x4 alone passes the 0x5
            // test in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings clears the mask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by numeric id: 251 goes to setPresenter, 66 goes to setContext, and any other id
     * returns false with nothing changed. An object of the wrong type for a matched id throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (251 == variableId) {
            setPresenter((DormantAccountReactivateInstructionsPresenter) variable);
        } else if (66 == variableId) {
            setContext((android.content.Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable DormantAccountReactivateInstructionsPresenter Presenter) {
        // Registers the new presenter as observed object 0, so its property change notifications
        // reach onFieldChange with local field id 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // ORs in 0x1 so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context Context) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings never
        // reads mContext.
        this.mContext = Context;
    }

    /**
     * Only local field 0, the presenter, is observed; any other local field id returns false.
     */
    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(
            com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter presenter,
            int fieldId) {
        // Only field id 0 marks the presenter dirty; any other property id returns false and sets
        // no flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        java.lang.String presenterSmallBusinessAccountTitle = null;
        java.lang.String presenterSmallBusinessAccountBody = null;
        java.lang.String presenterPersonalAccountBody = null;
        java.lang.String presenterPersonalAccountTitle = null;

        // Reads and clears the mask in one locked step, so a bit set after this point survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.app.modules.accounts.presenters.DormantAccountReactivateInstructionsPresenter presenter = mPresenter;
        // Example: 0x4 from invalidateAll and 0x1 from setPresenter both pass this test, since 0x5
        // combines the two bits.
        if ((dirtyFlags & 0x5L) != 0) {
            // read presenter.getSmallBusinessAccountTitle()
            if (presenter != null) {
                // With a null presenter, all four strings stay null and the text views below are
                // cleared.
                presenterSmallBusinessAccountTitle = presenter.getSmallBusinessAccountTitle();
                // read presenter.getSmallBusinessAccountBody()
                presenterSmallBusinessAccountBody = presenter.getSmallBusinessAccountBody();
                // read presenter.getPersonalAccountBody()
                presenterPersonalAccountBody = presenter.getPersonalAccountBody();
                // read presenter.getPersonalAccountTitle()
                presenterPersonalAccountTitle = presenter.getPersonalAccountTitle();
            }
        }
        // Uses the same mask as the read block, so the texts are written exactly when they were
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactivateDormantAccountBusinessBody, presenterSmallBusinessAccountBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactivateDormantAccountBusinessTitle, presenterSmallBusinessAccountTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactivateDormantAccountPersonalBody, presenterPersonalAccountBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reactivateDormantAccountPersonalTitle, presenterPersonalAccountTitle);
        }
    }
}
