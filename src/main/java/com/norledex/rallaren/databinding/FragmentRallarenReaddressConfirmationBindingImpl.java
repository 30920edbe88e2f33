/*
 * Concrete binding that copies text from a RallarenStopTransferDetailPresenter into three
 * DataDisplayLiteComponent views through DataDisplayLiteComponentBindingAdapter's static setters.
 * setPresenter, a whole-object change on the observed presenter, and invalidateAll each set a bit
 * in mDirtyFlags and schedule a rebind. executeBindings later takes and clears those bits under
 * the lock, reads six presenter values and writes them to the views. Bit 0x1 marks the presenter
 * and bit 0x2 a full invalidation, and either one leads to the same complete refresh. The
 * presenter is observed in local field slot 0, which is how its notifications reach onFieldChange.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;

public class FragmentRallarenReaddressConfirmationBindingImpl extends FragmentRallarenReaddressConfirmationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map: the three bound views and the root are found by their binding tags,
        // and those tags are cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentRallarenReaddressConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRallarenReaddressConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the presenter. By the superclass parameter order, slot 3
        // becomes rallarenConfirmationDate, slot 2 rallarenStopTransferAmount and slot 1
        // rallarenStopTransferRecipient.
        super(bindingComponent, root, 1
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[3]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[2]
            , (com.norledex.component.datadisplay.lite.DataDisplayLiteComponent) bindings[1]
            );
        this.rallarenConfirmationDate.setTag(null);
        this.rallarenStopTransferAmount.setTag(null);
        this.rallarenStopTransferRecipient.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views, even before a
        // presenter exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which is harmless because
                // executeBindings treats either bit the same.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter) variable);
        }
        else {
            // Any id other than BR.presenter is not consumed, and returning false tells the caller
            // so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter Presenter) {
        // Moves observation slot 0 to the new presenter so that only its changes reach
        // onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter Presenter, int fieldId) {
        // Only a whole-object notification marks the presenter dirty; a change reported for one
        // property returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String presenterTransferDate = null;
        java.lang.String presenterRecipientDisplayName = null;
        java.lang.String presenterRecipientAvailableContactMethodContentDescription = null;
        java.lang.String presenterTransferDateContentDescription = null;
        java.lang.String presenterRecipientAvailableContactMethod = null;
        java.lang.CharSequence presenterFormattedAmount = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // written sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter presenter = mPresenter;
        // 0x3 covers both bits: after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so the
        // presenter is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter every local stays null, and the setters below receive
                // null.
                if (presenter != null) {
                    // read presenter.transferDate
                    presenterTransferDate = presenter.getTransferDate();
                    // read presenter.recipientDisplayName
                    presenterRecipientDisplayName = presenter.getRecipientDisplayName();
                    // read presenter.formattedAmount
                    presenterFormattedAmount = presenter.getFormattedAmount();
                    // read presenter.transferDateContentDescription
                    presenterTransferDateContentDescription = presenter.getTransferDateContentDescription();
                    // read presenter.recipientAvailableContactMethod
                    presenterRecipientAvailableContactMethod = presenter.getRecipientAvailableContactMethod();
                    // read presenter.recipientAvailableContactMethodContentDescription
                    presenterRecipientAvailableContactMethodContentDescription = presenter.getRecipientAvailableContactMethodContentDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date row gets text and a content description, and the amount row gets only text.
            // The recipient row gets its contact method as quaternary text and its display name as
            // tertiary text.
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenConfirmationDate, presenterTransferDate);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataTextContentDescription(this.rallarenConfirmationDate, presenterTransferDateContentDescription);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStopTransferAmount, presenterFormattedAmount);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataText(this.rallarenStopTransferRecipient, presenterRecipientAvailableContactMethod);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setQuaternaryDataTextContentDescription(this.rallarenStopTransferRecipient, presenterRecipientAvailableContactMethodContentDescription);
            com.norledex.component.datadisplay.lite.DataDisplayLiteComponentBindingAdapter.setTertiaryDataText(this.rallarenStopTransferRecipient, presenterRecipientDisplayName);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag mapping end*/
}
