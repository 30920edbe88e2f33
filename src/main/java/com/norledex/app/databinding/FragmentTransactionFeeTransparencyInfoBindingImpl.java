/*
 * Binds the fee transparency layout to its view model and presenter using three dirty bits: 0x1
 * for the data model, 0x2 for the presenter and 0x4 for invalidate-all. Each setter ORs in its bit
 * and requests a rebind. executeBindings takes and clears the flags, reads the active transaction
 * once and derives every displayed value from it. It then writes only the views whose inputs are
 * covered by the flags it took, so views from an earlier pass keep their values. The content text
 * is held privately and is written only by the bind pass.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class FragmentTransactionFeeTransparencyInfoBindingImpl extends FragmentTransactionFeeTransparencyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the fee list is registered by id. Slots 1 to 5 are filled by mapBindings from the
        // tags on views that have expressions, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.service_charge_fee_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView contentText;

    public FragmentTransactionFeeTransparencyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the highest registered slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionFeeTransparencyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 6 is the fee list, 2 the amount, 5 the link, 3 the link layout and 1 the
        // title. Slot 4, the content text, is not passed to the parent and is kept in a private
        // field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept private because only executeBindings writes to it.
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        this.transactionAmount.setTag(null);
        this.transactionFeeLink.setTag(null);
        this.transactionTagLinkLayout.setTag(null);
        this.transactionTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x4, so the first pass passes
        // both masks and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both 0x5 and 0x7, which is what makes a full refresh.
                mDirtyFlags = 0x4L;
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
        // 73 and 251 are the ids passed to notifyPropertyChanged by setDataModel and setPresenter.
        // Any other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (73 == variableId) {
            setDataModel((com.norledex.app.modules.accounts.AccountDetailsViewModel) variable);
        }
        else if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.norledex.app.modules.accounts.AccountDetailsViewModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // ORing keeps any pending presenter or invalidate bit. notifyPropertyChanged then
            // informs callbacks registered on this binding, and requestRebind schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x2, which only the presenter-driven views test through the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets bits
            // for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.app.modules.accounts.AccountDetailsViewModel dataModel = mDataModel;
        com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter presenter = mPresenter;
        java.lang.String dataModelActiveTransactionDescription = null;
        java.lang.String presenterLinkContent = null;
        java.lang.String presenterContent = null;
        com.norledex.ebanking.models.Transaction dataModelActiveTransaction = null;
        boolean presenterShouldShowOverdraftContent = false;
        java.lang.CharSequence dataModelActiveTransactionDisplayAmount = null;
        java.lang.CharSequence presenterAmountContentDescription = null;
        java.lang.String presenterLinkContentDescription = null;

        // Presenter values are computed from the active transaction, so the data model is read
        // even when only the presenter changed.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no data model, the transaction stays null, and the presenter methods are
                // called with null.
                if (dataModel != null) {
                    // read dataModel.activeTransaction
                    dataModelActiveTransaction = dataModel.getActiveTransaction();
                }
                // Amount and title depend only on the data model. For example, flags 0x2 give 0x2
                // & 0x5 = 0, so they are skipped, while 0x1 or 0x4 makes them read.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(dataModelActiveTransaction != null) {
                        // read dataModel.activeTransaction.displayAmount
                        dataModelActiveTransactionDisplayAmount = dataModelActiveTransaction.getDisplayAmount();
                        // read dataModel.activeTransaction.description
                        dataModelActiveTransactionDescription = dataModelActiveTransaction.getDescription();
                    }
                }


                // With no presenter, every derived value keeps its default: null for the texts and
                // descriptions and false for the link layout flag.
                if (presenter != null) {
                    // read presenter.getAmountContentDescription(dataModel.activeTransaction)
                    presenterAmountContentDescription = presenter.getAmountContentDescription(dataModelActiveTransaction);
                    // read presenter.getLinkContent(dataModel.activeTransaction)
                    presenterLinkContent = presenter.getLinkContent(dataModelActiveTransaction);
                    // read presenter.getContent(dataModel.activeTransaction)
                    presenterContent = presenter.getContent(dataModelActiveTransaction);
                    // read presenter.shouldShowOverdraftContent(dataModel.activeTransaction)
                    presenterShouldShowOverdraftContent = presenter.shouldShowOverdraftContent(dataModelActiveTransaction);
                    // read presenter.getLinkContentDescription(dataModel.activeTransaction)
                    presenterLinkContentDescription = presenter.getLinkContentDescription(dataModelActiveTransaction);
                }
        }
        // The mask matches the read above, so the views are set to freshly read values or left as
        // they were.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionAmount, dataModelActiveTransactionDisplayAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionTitle, dataModelActiveTransactionDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, presenterContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionFeeLink, presenterLinkContent);
            // The visibility of the link layout follows shouldShowOverdraftContent, which stays
            // false when there is no presenter.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.transactionTagLinkLayout, presenterShouldShowOverdraftContent);
            // Content descriptions are written only when getBuildSdkInt() reports a level of 4 or
            // higher.
            if (getBuildSdkInt() >= 4) {
                this.transactionAmount.setContentDescription(presenterAmountContentDescription);
                this.transactionFeeLink.setContentDescription(presenterLinkContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
