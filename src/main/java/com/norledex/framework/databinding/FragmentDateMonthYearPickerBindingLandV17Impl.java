/*
 * Implements the month-and-year picker binding for the landscape layout, whose root is a
 * RelativeLayout and which includes a button bar. The constructor collects the layout's views into
 * an eleven-slot array, passes them to the base class by slot and schedules a first binding.
 * Changes are tracked in mDirtyFlags: setViewModel and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock, then copies the clear,
 * positive and negative button texts and the clear button's visibility from the view model onto
 * the buttons.
 */
package com.norledex.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.BR;
import com.norledex.framework.R;

public class FragmentDateMonthYearPickerBindingLandV17Impl extends FragmentDateMonthYearPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 4 to 10. Slots 0 to 3 hold the root and the clear, negative
        // and positive buttons, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.date_picker_header, 6);
        sViewsWithIds.put(R.id.date_picker_header_date, 7);
        sViewsWithIds.put(R.id.date_picker_header_year, 8);
        sViewsWithIds.put(R.id.picker, 9);
        sViewsWithIds.put(R.id.button_bar, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDateMonthYearPickerBindingLandV17Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than slot index 10, which button_bar uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDateMonthYearPickerBindingLandV17Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.ButtonBarLayout) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ListView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clear.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending viewModel bit with bit 1.
                // That bit alone still passes the 0x3 mask in executeBindings, so every button is
                // rebound.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.norledex.framework.fragments.DatePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norledex.framework.fragments.DatePickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bit already pending; for example, 0x2 from invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Reading and clearing together under the lock means a setViewModel arriving while
            // bindings run sets a fresh bit, which a later pass handles instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.fragments.DatePickerViewModel viewModel = mViewModel;
        com.norledex.framework.ui.binding.InfoText viewModelClearButtonText = null;
        boolean viewModelIsClearButtonVisible = false;
        com.norledex.framework.ui.binding.InfoText viewModelPositiveButtonText = null;
        com.norledex.framework.ui.binding.InfoText viewModelNegativeButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults, so the adapters receive
                // null texts and false visibility.
                if (viewModel != null) {
                    // read viewModel.clearButtonText
                    viewModelClearButtonText = viewModel.clearButtonText;
                    // read viewModel.positiveButtonText
                    viewModelPositiveButtonText = viewModel.positiveButtonText;
                    // read viewModel.negativeButtonText
                    viewModelNegativeButtonText = viewModel.negativeButtonText;
                    // read viewModel.isClearButtonVisible
                    viewModelIsClearButtonVisible = viewModel.isClearButtonVisible;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.clear, viewModelClearButtonText);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.clear, viewModelIsClearButtonVisible);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.negative, viewModelNegativeButtonText);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.positive, viewModelPositiveButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
