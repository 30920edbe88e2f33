/*
 * Keeps a ForexRatesPresenter's title, exchange-rate line and last-updated line in step with the
 * views found under the root passed to its constructor. It uses the same slot numbering and dirty
 * bits as FragmentForexRatesBindingImpl. setPresenter, onFieldChange and invalidateAll record
 * changes as bits in mDirtyFlags, each followed by a rebind request. executeBindings consumes
 * those bits and updates only the affected views. Construction ends with invalidateAll, so the
 * first rebind writes all three values.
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

public class FragmentForexRatesBindingSw600dpImpl extends FragmentForexRatesBinding {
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
        // Only heading_text and travel_tools_image are looked up by id, into slots 4 and 5 of the
        // six slots that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        FragmentForexRatesBindingSw600dpImpl.sViewsWithIds.put(R.id.heading_text, 4);
        FragmentForexRatesBindingSw600dpImpl.sViewsWithIds.put(R.id.travel_tools_image, 5);
    }

    public FragmentForexRatesBindingSw600dpImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, FragmentForexRatesBindingSw600dpImpl.sIncludes, FragmentForexRatesBindingSw600dpImpl.sViewsWithIds));
    }

    private FragmentForexRatesBindingSw600dpImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in superclass parameter order: 2 for the button, 4 for the heading, 3
        // for the last-updated text and 5 for the image. Slots 0 and 1 are kept in the private
        // fields below.
        super(bindingComponent, root, 1, (TertiaryButtonComponent)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (ImageView)bindings[5]);
        // Replaced by 16 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.exchangeRateButton.setTag(null);
        this.lastUpdatedText.setTag(null);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag(null);
        (this.mboundView1 = (TextView)bindings[1]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Returns true and records a bit for each presenter property it knows: 0x1 for _all, 0x2 for
     * title, 0x4 for exchangeRateTextLine and 0x8 for lastUpdatedTextLine.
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
        synchronized (this) {
            // Zeroing the flags inside the lock lets any bit set during this pass survive for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ForexRatesPresenter presenter = this.mPresenter;
        String presenterExchangeRateTextLine = null;
        String presenterTitle = null;
        String presenterLastUpdatedTextLine = null;
        // Worked case: after setPresenter alone the flags are 0x1, which matches 0x19, 0x13 and
        // 0x15, so all three getters run. A title callback sets only 0x2, which matches only 0x13.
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
            // The button is updated through its own setText method rather than through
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
            // Assigns rather than ORs, so earlier pending bits are discarded; 0x10 on its own
            // still triggers every write.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only the presenter's slot 0 is observed; changes from other slots are rejected.
        return localFieldId == 0 && this.onChangePresenter((ForexRatesPresenter)object, fieldId);
    }

    @Override
    public void setPresenter(@Nullable final ForexRatesPresenter presenter) {
        // Re-registers slot 0, so callbacks from the old presenter stop and those from the new one
        // arrive.
        this.updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the binding itself before the rebind is scheduled.
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any other variable id is declined with false.
        if (BR.presenter == variableId) {
            this.setPresenter((ForexRatesPresenter)variable);
            return true;
        }
        return false;
    }
}
