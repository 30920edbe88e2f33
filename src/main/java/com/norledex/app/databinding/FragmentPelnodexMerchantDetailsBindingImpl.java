/*
 * Connects a PelnoDexMerchantDetailsPresenter to the merchant details views and keeps them in step
 * through a bit mask of pending changes. setPresenter and the presenter's property notifications
 * each set a dirty bit and ask for a rebind. executeBindings later takes and clears the mask under
 * the object lock, reads only the presenter values whose bits are set, and writes them into the
 * title, phone, website and last-transaction views. Bit 0x1 stands for the presenter as a whole,
 * 0x2 to 0x10 for single properties, and 0x20 for a full refresh, so every view mask includes
 * 0x21.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.app.R;

public class FragmentPelnodexMerchantDetailsBindingImpl extends FragmentPelnodexMerchantDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 5 and 6 of the
        // bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.merchant_last_transaction_placeholder, 5);
        sViewsWithIds.put(R.id.card_on_file_merchant_details_learn_more, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPelnodexMerchantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, cover the root layout, the four bound text views and the two views
        // known only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPelnodexMerchantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable, the presenter, is tracked. The casts
        // follow the order of the parent constructor's parameters, so slot 1 becomes merchantTitle
        // and slot 6 the learn-more view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags by which mapBindings found the root and the four bound views.
        this.mboundView0.setTag(null);
        this.merchantLastTransactionDate.setTag(null);
        this.merchantPhone.setTag(null);
        this.merchantTitle.setTag(null);
        this.merchantWebsite.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this replaces it with the full-refresh
                // bit 0x20. Every mask tested in executeBindings contains 0x20, so all views are
                // rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new presenter, a property change or a full refresh,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 251 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantDetailsPresenter Presenter) {
        // Registers the new presenter as observable slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new presenter refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the presenter, is the only observed field; a change on any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantDetailsPresenter) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit that belongs to the changed property id of the presenter
    private boolean onChangePresenter(com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantDetailsPresenter Presenter, int fieldId) {
        // Field id 0 sets the same bit as a new presenter, which refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown property id returns false, so the change leads to no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterPelnoDexMerchantLastTransactionDate = null;
        java.lang.String presenterPelnoDexMerchantName = null;
        java.lang.String presenterPelnoDexMerchantWebsiteDescription = null;
        boolean presenterShouldShowPelnoDexMerchantWebsite = false;
        java.lang.String presenterPelnoDexMerchantWebsite = null;
        java.lang.String presenterPelnoDexMerchantPhoneNumberDescription = null;
        java.lang.String presenterPelnoDexMerchantPhoneNumber = null;
        boolean presenterShouldShowPelnoDexMerchantPhoneNumber = false;
        // With a null presenter the locals keep their defaults, so the texts are set to null and
        // both visibility flags are false.
        com.norledex.app.modules.accounts.pelnodex.presenters.PelnoDexMerchantDetailsPresenter presenter = mPresenter;

        // 0x3f is the union of all six bits; the tests inside read only the getters that the dirty
        // views need.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to property 48 sets only 0x4. 0x4 & 0x21 is 0, so this block is
            // skipped, while 0x4 & 0x25 is 0x4, so only the last transaction date is read and
            // written to its view.
            if (((dirtyFlags & 0x21L) != 0)) {

                    if (presenter != null) {
                        // read presenter.pelnoDexMerchantWebsiteDescription
                        presenterPelnoDexMerchantWebsiteDescription = presenter.getPelnoDexMerchantWebsiteDescription();
                        // read presenter.shouldShowPelnoDexMerchantWebsite
                        presenterShouldShowPelnoDexMerchantWebsite = presenter.shouldShowPelnoDexMerchantWebsite();
                        // read presenter.pelnoDexMerchantPhoneNumberDescription
                        presenterPelnoDexMerchantPhoneNumberDescription = presenter.getPelnoDexMerchantPhoneNumberDescription();
                        // read presenter.shouldShowPelnoDexMerchantPhoneNumber
                        presenterShouldShowPelnoDexMerchantPhoneNumber = presenter.shouldShowPelnoDexMerchantPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (presenter != null) {
                        // read presenter.pelnoDexMerchantPhoneNumber
                        presenterPelnoDexMerchantPhoneNumber = presenter.getPelnoDexMerchantPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (presenter != null) {
                        // read presenter.pelnoDexMerchantLastTransactionDate
                        presenterPelnoDexMerchantLastTransactionDate = presenter.getPelnoDexMerchantLastTransactionDate();
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (presenter != null) {
                        // read presenter.pelnoDexMerchantWebsite
                        presenterPelnoDexMerchantWebsite = presenter.getPelnoDexMerchantWebsite();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (presenter != null) {
                        // read presenter.pelnoDexMerchantName
                        presenterPelnoDexMerchantName = presenter.getPelnoDexMerchantName();
                    }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.merchantLastTransactionDate, presenterPelnoDexMerchantLastTransactionDate);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Content descriptions are applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.merchantPhone.setContentDescription(presenterPelnoDexMerchantPhoneNumberDescription);
                this.merchantWebsite.setContentDescription(presenterPelnoDexMerchantWebsiteDescription);
            }
            // Visibility is recomputed only for a new presenter or a full refresh, not when a
            // single property such as the phone number changes.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantPhone, presenterShouldShowPelnoDexMerchantPhoneNumber);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.merchantWebsite, presenterShouldShowPelnoDexMerchantWebsite);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.merchantPhone, presenterPelnoDexMerchantPhoneNumber);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.merchantTitle, presenterPelnoDexMerchantName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.merchantWebsite, presenterPelnoDexMerchantWebsite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
