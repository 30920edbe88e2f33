/*
 * Implements the empty-list binding. The constructor locates its views through mapBindings, and
 * mDirtyFlags records which inputs changed. The errorMessageVisible setter and invalidateAll only
 * set bits and request a rebind. executeBindings then reads and clears the bits and updates the
 * message view's visibility. Each change to mDirtyFlags is made under the binding's own lock.
 */
package com.norledex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.adapters.common.views.ViewVisibilityUtils;

import com.norledex.android.mobi.R;

public class StubBillpaymentPayeeEmptylistBindingImpl extends StubBillpaymentPayeeEmptylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only title is found by its id and stored in slot 2. The root (slot 0) and message (slot
        // 1) are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * The field starts with all bits set. The constructor's invalidateAll then replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ScrollView mboundView0;

    public StubBillpaymentPayeeEmptylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of binding slots: the root, message and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StubBillpaymentPayeeEmptylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The binding tags are cleared once mapBindings has found the tagged views.
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind. executeBindings treats it like a change of
            // errorMessageVisible.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether from the setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 102 is the only variable id this binding accepts. Any other id leaves state unchanged
        // and returns false, so callers can tell that the variable was not applied.
        if (102 == variableId) {
            setErrorMessageVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorMessageVisible(@Nullable Boolean ErrorMessageVisible) {
        this.mErrorMessageVisible = ErrorMessageVisible;
        synchronized (this) {
            // Bit 0x1 records a change of errorMessageVisible. The property notification and
            // rebind follow outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The binding observes no fields, since it was built with a local field count of 0, so no
        // field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // update below sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean errorMessageVisible = mErrorMessageVisible;
        // The mask 0x3 covers both bits. For example, after construction dirtyFlags is 0x2 and
        // after setErrorMessageVisible it is 0x1; both give a nonzero result, so visibility is
        // applied in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewVisibilityUtils.setVisible(this.message, errorMessageVisible);
        }
    }
}
