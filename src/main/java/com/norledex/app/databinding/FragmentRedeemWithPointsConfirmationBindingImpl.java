/*
 * Binds a points-redemption confirmation layout to two presenters: the redemption presenter
 * supplies the date and the points and statement-credit values, and the reference-number presenter
 * supplies the reference text, its content description and its visibility. Setters record bits 0x1
 * and 0x2, invalidateAll sets 0x8, and executeBindings reads and applies only the groups whose bit
 * or the full-rebind bit is set. Only the redemption presenter is registered as an observable, so
 * the reference values refresh only when that presenter is set again or everything is invalidated.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter;
import com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter;
import com.norledex.ebanking.models.PointsRedemption;

/**
 * The implementation of the layout.
 */
public class FragmentRedeemWithPointsConfirmationBindingImpl extends FragmentRedeemWithPointsConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the note view is looked up by id, since no value is bound to it; the other views
        // are found through binding tags, giving slots 1 to 5 plus the root at 0, seven in all.
        sViewsWithIds.put(R.id.redeem_points_note, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentRedeemWithPointsConfirmationBindingImpl(@Nullable DataBindingComponent component,
                                                           @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentRedeemWithPointsConfirmationBindingImpl(DataBindingComponent component,
                                                            View root,
                                                            Object[] bindings) {
        // The slot order decides which view gets which value: 1 is the reference number, 2 the
        // statement credit, 3 points redeemed, 4 points remaining, 5 the date and 6 the note.
        super(component, root, 1, (com.norledex.framework.views.component.DateComponentView) bindings[5],
                (com.norledex.framework.views.component.SimpleComponentView) bindings[3],
                (com.norledex.framework.views.component.SimpleComponentView) bindings[4],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[1],
                (com.norledex.framework.views.component.SimpleComponentView) bindings[2]
        );
        // The note view is left alone here because it was found by id rather than by a binding
        // tag.
        this.dateComponent2.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsRedeemed.setTag(null);
        this.pointsRemaining.setTag(null);
        this.referenceNumber.setTag(null);
        this.statementCredit.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, so after construction or invalidation
            // every bound view is refreshed.
            mDirtyFlags = 8;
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

        // Ids not matched return false, so the caller can tell this layout has no such variable.
        if (265 == variableId) {
            setReferenceNumberPresenter((ReferenceNumberConfirmationPresenter) variable);
        } else if (251 == variableId) {
            setPresenter((RedeemWithPointsPresenter) variable);
        } else if (21 == variableId) {
            setActiveDataModel((PointsRedemption) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActiveDataModel(@Nullable PointsRedemption activeDataModel) {
        // Only stores the reference for getActiveDataModel; it sets no dirty bit and requests no
        // rebind.
        this.mActiveDataModel = activeDataModel;
    }

    @Override
    public void setPresenter(@Nullable RedeemWithPointsPresenter presenter) {
        // Slot 0 was reserved by the localFieldCount of 1 given to the superclass; registering
        // here routes the presenter's change notifications to onFieldChange.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public void setReferenceNumberPresenter(@Nullable ReferenceNumberConfirmationPresenter referenceNumberPresenter) {
        // No observable registration is made for this presenter, so its own internal changes never
        // set bit 0x2; only calling this setter again does.
        this.mReferenceNumberPresenter = referenceNumberPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((RedeemWithPointsPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(@Nullable RedeemWithPointsPresenter presenter, int fieldId) {
        // Only field id 0 re-marks bit 0x1; notifications for any other property id are ignored.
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
            // Copying and clearing the flags under the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterReferenceNumberPresenterIsReferenceNumberShown = false;
        java.lang.String presenterPointsRequired = null;
        com.norledex.app.modules.movemoney.etransfers.sendmoney.pages.ReferenceNumberConfirmationPresenter referenceNumberPresenter = mReferenceNumberPresenter;
        java.lang.String presenterReferenceNumberPresenterGetReferenceNumberContentDescription = null;
        java.util.Date presenterFormattedRedemptionTime = null;
        java.lang.String presenterStatementCredit = null;
        java.lang.String presenterPointsRemainingForConfirmationScreen = null;
        java.lang.String presenterReferenceNumberPresenterGetDisplayReferenceNumber = null;
        com.norledex.app.modules.accounts.tools.RedeemWithPointsPresenter presenter = mPresenter;

        // Example: after only setReferenceNumberPresenter the flags are 0x2, so 0x2 & 0xa is
        // nonzero and the reference values are read, but 0x2 & 0x9 is zero and the redemption
        // values are left untouched. A null reference presenter leaves the text and description
        // null and the shown flag false.
        if ((dirtyFlags & 0xaL) != 0) {

                if (referenceNumberPresenter != null) {
                    // read referenceNumberPresenter.isReferenceNumberShown
                    presenterReferenceNumberPresenterIsReferenceNumberShown = referenceNumberPresenter.isReferenceNumberShown();
                    // read referenceNumberPresenter.getReferenceNumberContentDescription(context)
                    presenterReferenceNumberPresenterGetReferenceNumberContentDescription = referenceNumberPresenter.getReferenceNumberContentDescription(getRoot().getContext());
                    // read referenceNumberPresenter.getDisplayReferenceNumber(context)
                    presenterReferenceNumberPresenterGetDisplayReferenceNumber = referenceNumberPresenter.getDisplayReferenceNumber(getRoot().getContext());
                }
        }

        // If the redemption presenter is null, all four values stay null and are passed to the
        // adapters as null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (presenter != null) {
                    // read presenter.getFormattedRedemptionTime()
                    presenterFormattedRedemptionTime = presenter.getFormattedRedemptionTime();
                    // read presenter.getStatementCredit()
                    presenterStatementCredit = presenter.getStatementCredit();
                    // read presenter.getPointsRequired()
                    presenterPointsRequired = presenter.getPointsRequired();
                    // read presenter.getPointsRemainingForConfirmationScreen()
                    presenterPointsRemainingForConfirmationScreen = presenter.getPointsRemainingForConfirmationScreen();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The two null arguments go to setDate unchanged; only the date value depends on the
            // presenter.
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setDate(this.dateComponent2, null, null, presenterFormattedRedemptionTime);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.pointsRedeemed, presenterPointsRequired);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.pointsRemaining, presenterPointsRemainingForConfirmationScreen);
            com.norledex.android.mobi.banking.views.binding.ComponentBindingAdapter.setContent(this.statementCredit, presenterStatementCredit);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The content description is set only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {

                this.referenceNumber.setContentDescription(presenterReferenceNumberPresenterGetReferenceNumberContentDescription);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.referenceNumber, presenterReferenceNumberPresenterGetDisplayReferenceNumber);
            // Text and visibility both come from values read in this same pass, so they always
            // reflect the same reference presenter.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.referenceNumber, presenterReferenceNumberPresenterIsReferenceNumberShown);
        }
    }
}
