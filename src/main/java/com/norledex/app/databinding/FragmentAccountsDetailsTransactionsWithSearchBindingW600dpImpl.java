/*
 * Wide-screen variant of the transaction list binding. It binds the presenter's graph click and
 * layout-change listeners, the divider background color and the free-transaction header visibility
 * to their views. setPresenter registers the presenter in observable slot 0, marks it dirty and
 * requests a rebind. Each presenter property notification sets one dirty bit through
 * onChangePresenter. executeBindings then snapshots and clears the bits under the lock and updates
 * only the views whose bits are set, reusing listener wrappers across rebinds.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norledex.app.R;

public class FragmentAccountsDetailsTransactionsWithSearchBindingW600dpImpl extends FragmentAccountsDetailsTransactionsWithSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id are stored at these slot indices; mapBindings fills the remaining
        // indices, 0 to 5 and 7, from the layout itself.
        sViewsWithIds.put(R.id.time_options, 6);
        sViewsWithIds.put(R.id.description_title, 8);
        sViewsWithIds.put(R.id.question_about_transactions_textview, 9);
        sViewsWithIds.put(R.id.transaction_glossary, 10);
        sViewsWithIds.put(R.id.column_header, 11);
        sViewsWithIds.put(R.id.column_balance, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @Nullable
    private final com.norledex.app.databinding.StubAccountDetailsTransactionEmptylistBinding mboundView51;
    // listeners
    @Nullable
    private OnLayoutChangeListenerImpl mPresenterGraphOnLayoutChangeListenerOnLayoutChangeAndroidViewViewOnLayoutChangeListener;
    @Nullable
    private OnClickListenerImpl mPresenterGraphOnClickListenerOnClickAndroidViewViewOnClickListener;
    /**
     * The layout-change wrapper last attached, kept so the next bind can detach it.
     */
    private android.view.View.OnLayoutChangeListener mOldPresenterGraphOnLayoutChangeListenerOnLayoutChangeAndroidViewViewOnLayoutChangeListener;

    public FragmentAccountsDetailsTransactionsWithSearchBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAccountsDetailsTransactionsWithSearchBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the presenter; this layout has no search bar, so searchBar is
        // passed as null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , null
            , (bindings[6] != null) ? com.norledex.app.databinding.StubAccountDetailsTimeOptionsWrapBinding.bind((View) bindings[6]) : null
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags on the bound views, the root and the frame after mapping has used them
        // to locate the views.
        this.freeTransactionHeader.setTag(null);
        this.graphButton.setTag(null);
        this.groupDivider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The included empty-list layout is bound only when slot 7 holds a view.
        this.mboundView51 = (bindings[7] != null) ? com.norledex.app.databinding.StubAccountDetailsTransactionEmptylistBinding.bind((View) bindings[7]) : null;
        this.searchAndGraphHolder.setTag(null);
        setRootTag(root);
        // The field initializer set every bit after super returned; this narrows them to 0x20.
        // Every view mask in executeBindings includes 0x20, so the first bind updates all four
        // view properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 251: presenter
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter Presenter) {
        // Registers the new presenter in slot 0 so its property notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 appears in every view mask, so replacing the presenter rebinds all four
            // properties.
            mDirtyFlags |= 0x1L;
        }
        // 251 is the presenter property id, the same id setVariable checks.
        notifyPropertyChanged(251);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter Presenter, int fieldId) {
        // Each presenter property id maps to its own bit. For example, fieldId 125 sets 0x10,
        // which only the 0x31 mask tests, so only the header visibility is read and applied.
        // Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // presenter.graphOnClickListener
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // presenter.graphOnLayoutChangeListener
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // presenter.groupDividerBackgroundColor
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // presenter.freeTransactionsHeaderVisibility
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving during the bind sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.app.modules.accounts.tools.CreditCardTransactionViewPresenter presenter = mPresenter;
        // These defaults apply when the presenter is null: visibility 0 (View.VISIBLE), color 0
        // (transparent), and null listeners, which detach the graph handlers.
        int presenterGroupDividerBackgroundColor = 0;
        int presenterFreeTransactionsHeaderVisibility = 0;
        android.view.View.OnLayoutChangeListener presenterGraphOnLayoutChangeListener = null;
        android.view.View.OnClickListener presenterGraphOnClickListener = null;
        OnLayoutChangeListenerImpl presenterGraphOnLayoutChangeListenerImpl = null;
        OnClickListenerImpl presenterGraphOnClickListenerImpl = null;

        // 0x3f covers all six flags. Each inner mask combines one property bit with 0x1
        // (presenter) and 0x20 (invalidate all); for example, 0x23 = 0x20 | 0x2 | 0x1 for the
        // click listener.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
                if (presenter != null) {
                    // read presenter.graphOnClickListener
                    presenterGraphOnClickListener = presenter.getGraphOnClickListener();
                }
                if (presenterGraphOnClickListener != null) {
                    // Reuses one wrapper and points it at the presenter's listener. setValue
                    // returns null for a null listener, so the button's click handler is cleared
                    // in that case.
                    presenterGraphOnClickListenerImpl = ((mPresenterGraphOnClickListenerOnClickAndroidViewViewOnClickListener == null) ? (mPresenterGraphOnClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterGraphOnClickListenerOnClickAndroidViewViewOnClickListener).setValue(presenterGraphOnClickListener);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (presenter != null) {
                    // read presenter.freeTransactionsHeaderVisibility
                    presenterFreeTransactionsHeaderVisibility = presenter.getFreeTransactionsHeaderVisibility();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (presenter != null) {
                    // read presenter.graphOnLayoutChangeListener
                    presenterGraphOnLayoutChangeListener = presenter.getGraphOnLayoutChangeListener();
                }
                if (presenterGraphOnLayoutChangeListener != null) {
                    // Same reuse for layout changes: the wrapper instance stays the same across
                    // rebinds while its target changes.
                    presenterGraphOnLayoutChangeListenerImpl = ((mPresenterGraphOnLayoutChangeListenerOnLayoutChangeAndroidViewViewOnLayoutChangeListener == null) ? (mPresenterGraphOnLayoutChangeListenerOnLayoutChangeAndroidViewViewOnLayoutChangeListener = new OnLayoutChangeListenerImpl()) : mPresenterGraphOnLayoutChangeListenerOnLayoutChangeAndroidViewViewOnLayoutChangeListener).setValue(presenterGraphOnLayoutChangeListener);
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (presenter != null) {
                    // read presenter.groupDividerBackgroundColor
                    presenterGroupDividerBackgroundColor = presenter.getGroupDividerBackgroundColor();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The presenter's raw int is applied directly, so it must be one of the View
            // visibility constants.
            this.freeTransactionHeader.setVisibility(presenterFreeTransactionsHeaderVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.graphButton.setOnClickListener(presenterGraphOnClickListenerImpl);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Passes the previously attached wrapper so the adapter can remove it before adding
            // the new one; with a null new value, no layout listener from this binding remains on
            // the button.
            ViewBindingAdapter.setOnLayoutChangeListener(this.graphButton, mOldPresenterGraphOnLayoutChangeListenerOnLayoutChangeAndroidViewViewOnLayoutChangeListener, presenterGraphOnLayoutChangeListenerImpl);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Converts the color int to a ColorDrawable before setting it as the divider
            // background.
            ViewBindingAdapter.setBackground(this.groupDivider, Converters.convertColorToDrawable(presenterGroupDividerBackgroundColor));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Recorded after attaching, so the next pass detaches whatever is attached now.
            this.mOldPresenterGraphOnLayoutChangeListenerOnLayoutChangeAndroidViewViewOnLayoutChangeListener = presenterGraphOnLayoutChangeListenerImpl;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the listener instead of
            // attaching a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the current target; the wrapper is only attached while that target is
            // non-null.
            this.value.onClick(view);
        }
    }
    public static class OnLayoutChangeListenerImpl implements android.view.View.OnLayoutChangeListener{
        private android.view.View.OnLayoutChangeListener value;
        public OnLayoutChangeListenerImpl setValue(android.view.View.OnLayoutChangeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onLayoutChange(android.view.View view, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Forwards the view and all eight coordinates unchanged.
            this.value.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
    /**
     * Every bit is set at construction; the mapping below shows which bit guards which value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.graphOnClickListener
        flag 2 (0x4L): presenter.graphOnLayoutChangeListener
        flag 3 (0x8L): presenter.groupDividerBackgroundColor
        flag 4 (0x10L): presenter.freeTransactionsHeaderVisibility
        flag 5 (0x20L): null
    flag mapping end*/
}
