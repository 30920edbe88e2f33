/*
 * Fills the installment plans layout from an InstallmentPaymentHistoryPresenter: the outstanding
 * balance text, the remaining-installment description, and an error view that gets a top drawable
 * plus an HTML message. setPresenter stores the presenter, sets dirty bit 0x1, notifies listeners
 * of property 251 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * takes and clears the mask under the lock, and when either bit is set it reads all four values
 * and pushes them to the views. The remaining views are only looked up and exposed through the
 * base class fields.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public class LayoutDalteTraMyPlansBindingImpl extends LayoutDalteTraMyPlansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 3 (balance, description, error message) are absent here and are found by
        // tag, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.installment_list_container, 4);
        sViewsWithIds.put(R.id.label_total_remaining, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.active_installments_recycler_view, 7);
        sViewsWithIds.put(R.id.empty, 8);
        sViewsWithIds.put(R.id.cibc_pace_it, 9);
        sViewsWithIds.put(R.id.button_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutDalteTraMyPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root at 0, the three tagged text views at 1 to 3, and the seven
        // ID-mapped views at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDalteTraMyPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.norledex.framework.views.ButtonToolbar) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The three views that receive presenter values were mapped by tag, and those tags are
        // cleared here just like the root's.
        this.balance.setTag(null);
        this.errorMessage.setTag(null);
        this.labelInstallmentDescription.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore pushes values even before any presenter is set; in
        // that case every bound view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable ID 251 is accepted; any other ID leaves the presenter unchanged and
        // returns false.
        if (251 == variableId) {
            setPresenter((com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter Presenter) {
        this.mPresenter = Presenter;
        // The OR keeps any pending 0x2 bit from invalidateAll. The mask is guarded by this
        // object's lock because executeBindings reads and clears it under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that property 251 changed, and then executeBindings is scheduled
        // through the base class.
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
            // The mask is copied and zeroed in one locked step, so a setPresenter that arrives
            // during the view updates sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyViewMessage = null;
        android.graphics.drawable.Drawable emptyListDrawable = null;
        java.lang.CharSequence remainingInstallmentDescription = null;
        // The field is read once into a local, so the whole pass uses a single presenter even if
        // setPresenter runs meanwhile.
        com.norledex.app.modules.accounts.tools.InstallmentPaymentHistoryPresenter presenter = mPresenter;
        java.lang.CharSequence currentOutstandingAmount = null;

        // The mask 0x3 covers both bits. For example, 0x1 after setPresenter or 0x2 after
        // invalidateAll both give a non-zero AND, while 0 skips all reads and updates.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter all four locals stay null, so the views below are set to
                // null rather than keeping old values.
                if (presenter != null) {
                    // read presenter.emptyViewMessage
                    emptyViewMessage = presenter.getEmptyViewMessage();
                    // read presenter.emptyListDrawable
                    emptyListDrawable = presenter.getEmptyListDrawable();
                    // read presenter.remainingInstallmentDescription
                    remainingInstallmentDescription = presenter.getRemainingInstallmentDescription();
                    // read presenter.currentOutstandingAmount
                    currentOutstandingAmount = presenter.getCurrentOutstandingAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, currentOutstandingAmount);
            // The error view gets both a top drawable and HTML-rendered text from the presenter's
            // empty-list values.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.errorMessage, emptyListDrawable);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.errorMessage, emptyViewMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelInstallmentDescription, remainingInstallmentDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
