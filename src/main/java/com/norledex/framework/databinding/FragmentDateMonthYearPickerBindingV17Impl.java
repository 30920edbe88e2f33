/*
 * Implements the month-and-year picker binding for the default layout, whose root is a
 * LinearLayout and which has no button bar, so the base class receives null for buttonBar. The
 * constructor gathers views into a ten-slot array, hands them over by slot, clears the view tags
 * and calls invalidateAll to schedule the first pass. Setting the view model marks bit 0 of
 * mDirtyFlags and requests a rebind. executeBindings swaps the flags out under the lock and, if
 * either bit was set, pushes the view model's three button texts and the clear button's visibility
 * through the binding adapters.
 */
package com.norledex.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.BR;
import com.norledex.framework.R;

public class FragmentDateMonthYearPickerBindingV17Impl extends FragmentDateMonthYearPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 come from these ids, while the root and the three buttons occupy slots 0 to
        // 3. There is no entry for a button bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.date_picker_header, 6);
        sViewsWithIds.put(R.id.date_picker_header_date, 7);
        sViewsWithIds.put(R.id.date_picker_header_year, 8);
        sViewsWithIds.put(R.id.picker, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDateMonthYearPickerBindingV17Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDateMonthYearPickerBindingV17Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null in the buttonBar position is why the base field is nullable, so code that uses
        // buttonBar must check it for null.
        super(bindingComponent, root, 0
            , null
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        setRootTag(root);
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
            // Any set bit counts as pending, including bit 1 from invalidateAll before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned.
        // An object of the wrong type throws ClassCastException at the cast.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.framework.fragments.DatePickerViewModel viewModel = mViewModel;
        com.norledex.framework.ui.binding.InfoText viewModelClearButtonText = null;
        boolean viewModelIsClearButtonVisible = false;
        com.norledex.framework.ui.binding.InfoText viewModelPositiveButtonText = null;
        com.norledex.framework.ui.binding.InfoText viewModelNegativeButtonText = null;

        // The 0x3 mask covers both bits, so a pass triggered by invalidateAll alone (0x2) reads
        // the same values as one triggered by setViewModel (0x1).
        if ((dirtyFlags & 0x3L) != 0) {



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
            // Visibility follows isClearButtonVisible, which stays false whenever the view model
            // is null.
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
