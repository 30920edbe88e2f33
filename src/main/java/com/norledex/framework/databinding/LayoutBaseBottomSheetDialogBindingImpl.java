package com.norledex.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.BR;
import com.norledex.framework.R;
import com.norledex.framework.ui.binding.adapters.InfoBindingAdapter;
import com.norledex.framework.viewholders.model.BaseBottomSheetDialogDataModel;

/**
 * Binding implementation of the layout_base_bottom_sheet_dialog layout: the root, the close button,
 * drag bar, content container, divider, header and subheader; the data model gives the header and
 * subheader their texts and the close button, drag bar and divider their visibility.
 */
public class LayoutBaseBottomSheetDialogBindingImpl extends LayoutBaseBottomSheetDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_close_button, 1);
        sViewsWithIds.put(R.id.bottom_sheet_drag_bar, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.subheader, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBaseBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBaseBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((BaseBottomSheetDialogDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable BaseBottomSheetDialogDataModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        BaseBottomSheetDialogDataModel dataModel = mDataModel;
        if (dataModel != null) {
            InfoBindingAdapter.setTextInfo(this.header, dataModel.getHeader());
            InfoBindingAdapter.setTextViewVisibility(this.header, dataModel.getHeader());
            InfoBindingAdapter.setTextInfo(this.subheader, dataModel.getSubHeader());
            InfoBindingAdapter.setTextViewVisibility(this.subheader, dataModel.getSubHeader());
            this.bottomSheetCloseButton.setVisibility(dataModel.getCloseButtonVisibility());
            this.bottomSheetDragBar.setVisibility(dataModel.getDragBarVisibility());
            this.divider.setVisibility(dataModel.getDividerVisibility());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): null
    flag mapping end*/
}
