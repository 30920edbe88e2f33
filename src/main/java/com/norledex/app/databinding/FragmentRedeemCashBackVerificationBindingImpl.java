/*
 * Binds a cash-back redemption verification layout whose two data-display views show amounts read
 * from an observed presenter. The constructor maps three views, clears their tags and requests a
 * full rebind; setPresenter and the presenter's own change notifications set bit 0x1, and
 * executeBindings consumes the bits. Bit 0x4 stands for a full rebind, so the icon visibility is
 * applied only then, while the texts follow both bits.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.component.datadisplay.DataDisplayComponent;

/**
 * The implementation of the layout.
 */
public class FragmentRedeemCashBackVerificationBindingImpl extends FragmentRedeemCashBackVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final DataDisplayComponent balanceView;
    @NonNull
    private final DataDisplayComponent redeemAmountView;
    @NonNull
    private final CoordinatorLayout rootLayout;

    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces this with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentRedeemCashBackVerificationBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 3 is the number of binding slots: 0 is the root CoordinatorLayout and 1 and 2 are
        // the two data-display views, matching the casts in the private constructor.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemCashBackVerificationBindingImpl(DataBindingComponent component,
                                                          View root,
                                                          Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0, which setPresenter registers the
        // presenter into.
        super(component, root, 1);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redeemAmountView = (DataDisplayComponent) bindings[1];
        this.redeemAmountView.setTag(null);
        this.balanceView = (DataDisplayComponent) bindings[2];
        this.balanceView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after this only bit 0x4 is set, and executeBindings
            // treats 0x4 as covering both the texts and the icon visibility.
            mDirtyFlags = 4;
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

        // Ids other than these two return false, so the caller can tell this layout has no such
        // variable.
        if (222 == variableId) {
            setModel((OnDemandRedemptionViewModel) variable);
        } else if (251 == variableId) {
            setPresenter((OnDemandRedemptionPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable OnDemandRedemptionViewModel model) {
        // Only stores the reference for getModel; it sets no dirty bit and requests no rebind.
        this.mModel = model;
    }

    @Override
    public void setPresenter(@Nullable OnDemandRedemptionPresenter presenter) {
        // Registering under local field 0 makes the presenter's later property changes arrive in
        // onFieldChange, which re-marks bit 0x1.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((OnDemandRedemptionPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(@Nullable OnDemandRedemptionPresenter presenter, int fieldId) {
        // Only field id 0 marks the presenter dirty; any other property id returns false and
        // leaves the flags as they were.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterCashBackRedeemAmount = null;
        java.lang.String presenterCalculatedCashBackBalance = null;
        com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter presenter = mPresenter;

        // Example: after setPresenter the flags are 0x1, so 0x1 & 0x5 is nonzero and both texts
        // are reread, while 0x1 & 0x4 is zero and the visibility step below is skipped. A null
        // presenter leaves both texts null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (presenter != null) {
                    // read presenter.cashBackRedeemAmount
                    presenterCashBackRedeemAmount = presenter.getCashBackRedeemAmount();
                    // read presenter.calculatedCashBackBalance
                    presenterCalculatedCashBackBalance = presenter.getCalculatedCashBackBalance();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // 8 is View.GONE, hiding both description icons; since only invalidateAll sets bit
            // 0x4, this runs just on a full rebind.
            this.redeemAmountView.setDescriptionIconVisibility(8);
            this.balanceView.setDescriptionIconVisibility(8);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.redeemAmountView.setTertiaryDataText(presenterCashBackRedeemAmount);
            this.balanceView.setTertiaryDataText(presenterCalculatedCashBackBalance);
        }
    }
}
