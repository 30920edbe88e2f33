/*
 * Binds a ForexRatesPresenter's title, exchange-rate line and last-updated line to a title
 * TextView, the exchange-rate button and the last-updated TextView. setPresenter and the
 * presenter's property callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then clears the flags, calls only the getters whose bits are set, and writes the
 * results. invalidateAll, run at the end of construction, sets a bit present in every mask, so the
 * first pass fills all three views.
 */
package com.norledex.welcome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.welcome.BR;
import com.norledex.welcome.R;
import com.norledex.welcome.presenter.ForexRatesPresenter;

public class FragmentForexRatesBindingImpl extends FragmentForexRatesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    static {
        sIncludes = null;
        // heading_text and travel_tools_image carry no expressions and are found by id into slots
        // 4 and 5. Slots 0 to 3 hold the root LinearLayout, the title text, the button and the
        // last-updated text.
        sViewsWithIds = new SparseIntArray();
        FragmentForexRatesBindingImpl.sViewsWithIds.put(R.id.heading_text, 4);
        FragmentForexRatesBindingImpl.sViewsWithIds.put(R.id.travel_tools_image, 5);
    }

    public FragmentForexRatesBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FragmentForexRatesBindingImpl.sIncludes, FragmentForexRatesBindingImpl.sViewsWithIds));
    }

    private FragmentForexRatesBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // headingText comes from slot 4 and receives nothing in this class; the presenter's title
        // goes to mboundView1 in slot 1.
        super(bindingComponent, root, 1, (TertiaryButtonComponent)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[5]);
        // This start value is overwritten with 16 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        this.exchangeRateButton.setTag(null);
        this.lastUpdatedText.setTag(null);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView1 = (TextView)bindings[1]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 0x1 for BR._all, 0x2 for title, 0x4 for exchangeRateTextLine and 0x8 for
     * lastUpdatedTextLine. Unknown ids return false and change nothing.
     */
    private boolean onChangePresenter(final ForexRatesPresenter value, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.title) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.exchangeRateTextLine) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == BR.lastUpdatedTextLine) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and zeroing the flags under the lock leaves any notification that arrives
        // mid-update for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ForexRatesPresenter presenter = this.mPresenter;
        // With a null presenter, all three values stay null and are still written into the views.
        String presenterExchangeRateTextLine = null;
        String presenterTitle = null;
        String presenterLastUpdatedTextLine = null;
        // Each mask pairs one property bit with 0x1 and 0x10. A lastUpdatedTextLine notification
        // sets 0x8: 0x8 & 0x19 is non-zero, while 0x8 & 0x13 and 0x8 & 0x15 are zero, so only the
        // last-updated text is reread and set.
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L && presenter != null) {
                presenterLastUpdatedTextLine = presenter.getLastUpdatedTextLine();
            }
            if ((dirtyFlags & 0x13L) != 0x0L && presenter != null) {
                presenterTitle = presenter.getTitle();
            }
            if ((dirtyFlags & 0x15L) != 0x0L && presenter != null) {
                presenterExchangeRateTextLine = presenter.getExchangeRateTextLine();
            }
        }
        if ((dirtyFlags & 0x15L) != 0x0L) {
            // The button receives its text through its own setText method rather than through
            // TextViewBindingAdapter.
            this.exchangeRateButton.setText(presenterExchangeRateTextLine);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lastUpdatedText, presenterLastUpdatedTextLine);
        }
        if ((dirtyFlags & 0x13L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x10, which every update mask includes.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only slot 0, where setPresenter registers the presenter, is handled.
        return localFieldId == 0 && this.onChangePresenter((ForexRatesPresenter)object, fieldId);
    }

    @Override
    public void setPresenter(@Nullable final ForexRatesPresenter presenter) {
        // Detaches the listener from the old presenter and attaches it to the new one, so the new
        // presenter's callbacks reach onFieldChange.
        this.updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            // 0x1 is in all three masks, so a new presenter refreshes every bound view.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Unknown variable ids return false without touching any state.
        if (BR.presenter == variableId) {
            this.setPresenter((ForexRatesPresenter)variable);
            return true;
        }
        return false;
    }
}
