/*
 * Pushes ReplaceLostStolenCardConfirmationPresenter values into the confirmation layout and
 * refreshes only the views whose inputs changed. mDirtyFlags holds one bit per trigger: 0x1 for a
 * new or wholly changed presenter, 0x2, 0x4 and 0x8 for three single-property notifications, and
 * 0x10 for a full rebind. setPresenter and onChangePresenter set bits. executeBindings clears them
 * and tests each group of views against its own mask, and every mask includes 0x1 and 0x10. The
 * constructor ends in invalidateAll, so the first pass writes every view.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardConfirmationPresenter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentReplaceLostStolenCardConfirmationBindingImpl extends FragmentReplaceLostStolenCardConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // mapBindings puts the view with id address_title into slot 6; it is the only exposed view
        // whose tag the constructor does not clear.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_title, 6);
    }

    public FragmentReplaceLostStolenCardConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots, indices 0 through 6, matching what the private constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private FragmentReplaceLostStolenCardConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: slot 3 is address, 2 the
        // container, 6 the title, 1 the message, 4 the note and 5 the card.
        super(bindingComponent, root, 1, (TextView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4], (CardView) bindings[5]);
        address.setTag(null);
        addressContainer.setTag(null);
        confirmationMessage.setTag(null);
        lostCardNote.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        reportLostStolenAddToGooglePayCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so this bit alone refreshes all
            // views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 251 is handled; any other id returns false and leaves the presenter unchanged.
        if (251 == variableId) {
            setPresenter((ReplaceLostStolenCardConfirmationPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ReplaceLostStolenCardConfirmationPresenter Presenter) {
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x1 is also in every mask, so replacing the presenter refreshes every view, just as
            // a full rebind does.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((ReplaceLostStolenCardConfirmationPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(ReplaceLostStolenCardConfirmationPresenter Presenter, int fieldId) {
        // Maps notifications to bits. Field id 0 refreshes everything; 271 sets 0x2 and redraws
        // only the confirmation message; 270 sets 0x4 and redraws only the address; 127 sets 0x8
        // and redraws only the card visibility. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 271) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 270) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits as one step means a notification that arrives during this
        // pass queues another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplaceLostStolenCardConfirmationPresenter presenter = mPresenter;
        // These defaults apply with a null presenter: card visibility 0 (View.VISIBLE), the
        // address container GONE, false passed for the lost-card note, and null texts.
        int googlePayDeepLinkVisibility = 0;
        int shouldDisplayAddressVisibility = 0;
        boolean shouldDisplayAddress = false;
        boolean accessCardReplaced = false;
        CharSequence address = null;
        CharSequence confirmationMessage = null;
        String replaceCardConfirmationAddress = null;

        // 0x1F covers every trigger bit, so this block is skipped only when nothing is pending.
        if ((dirtyFlags & 0x1FL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (presenter != null) {
                    // read presenter.googlePayDeepLinkVisibility
                    googlePayDeepLinkVisibility = presenter.getGooglePayDeepLinkVisibility();
                }
            }
            // These two values have no single-property bit. Example: a 271 notification leaves
            // 0x2, and 0x2 & 0x11 is zero, so the address container and the lost-card note keep
            // their current state.
            if ((dirtyFlags & 0x11L) != 0) {

                if (presenter != null) {
                    // read presenter.accessCardReplaced
                    accessCardReplaced = presenter.isAccessCardReplaced();
                    // read presenter.shouldDisplayAddress
                    shouldDisplayAddress = presenter.getShouldDisplayAddress();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (shouldDisplayAddress) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read presenter.shouldDisplayAddress ? VISIBLE : GONE
                shouldDisplayAddressVisibility = ((shouldDisplayAddress) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: after field 271, 0x2 & 0x13 is nonzero, so the message is fetched here and
            // written below.
            if ((dirtyFlags & 0x13L) != 0) {

                if (presenter != null) {
                    // read presenter.getReplaceCardConfirmationMessage()
                    confirmationMessage = presenter.getReplaceCardConfirmationMessage();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (presenter != null) {
                    // read presenter.getReplaceCardConfirmationAddress()
                    replaceCardConfirmationAddress = presenter.getReplaceCardConfirmationAddress();
                }
            }

            if ((dirtyFlags & 0x15L) != 0) {
                address = replaceCardConfirmationAddress;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.address, address);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.addressContainer.setVisibility(shouldDisplayAddressVisibility);
            // changeVisibility takes the boolean itself rather than a VISIBLE or GONE constant.
            ViewBindingAdapter.changeVisibility(this.lostCardNote, accessCardReplaced);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.confirmationMessage, confirmationMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.reportLostStolenAddToGooglePayCard.setVisibility(googlePayDeepLinkVisibility);
        }
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.replaceCardConfirmationMessage
        flag 2 (0x4L): presenter.replaceCardConfirmationAddress
        flag 3 (0x8L): presenter.googlePayDeepLinkVisibility
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): presenter.shouldDisplayAddress ? VISIBLE : GONE
        flag 6 (0x40L): presenter.shouldDisplayAddress ? VISIBLE : GONE
    flag mapping end*/
}
