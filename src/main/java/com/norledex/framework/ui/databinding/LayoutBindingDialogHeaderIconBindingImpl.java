/*
 * Binds a BindingDialogHeaderIconModel onto the icon header layout, taking the header background
 * resource, icon, title and subtitle from the model and driving a button bar from the model's
 * button bar model. Two objects are watched: the model as field 0 and its button bar model as
 * field 1. Their notifications set bits in mDirtyFlags. executeBindings clears those bits under
 * the lock, re-reads the values the bits select and writes them to the views. invalidateAll in the
 * constructor sets the catch-all bit, so the first pass writes every view.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingDialogHeaderIconBindingImpl extends LayoutBindingDialogHeaderIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the view ids scrollview, main_container and container to slots 7, 8 and 9 of the
        // 10-slot bindings array.
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @Nullable
    private final com.norledex.framework.ui.databinding.StubFocusBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public LayoutBindingDialogHeaderIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBindingDialogHeaderIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields, the model and its button bar model. Slots map as 5 button
        // bar, 9 container, 1 header, 4 icon, 8 main container, 7 scroll view, 3 subtitle and 2
        // title.
        super(bindingComponent, root, 2
            , (com.norledex.framework.ui.views.ButtonBar) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonbar.setTag(null);
        this.header.setTag(null);
        this.headerIcon.setTag(null);
        Object temp = bindings[6];
        // A StubFocusBinding is bound only when mapBindings placed a view in slot 6; otherwise
        // mboundView0 stays null.
        this.mboundView0 = (temp != null) ? com.norledex.framework.ui.databinding.StubFocusBinding.bind((android.view.View)temp) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which both the 0x5 and 0x7 masks contain, so the next pass
                // rebinds every view.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Registers the model as field 0, so its notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches both masks, so replacing the model rewrites the header and the
            // button bar. A null model writes the defaults 0 and null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) object, fieldId);
            case 1 :
                return onChangeModelButtonbar((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
        // Full-model notifications set 0x1. A buttonbar property change sets only 0x2, so only the
        // button bar is re-read and the header is left as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.buttonbar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelButtonbar(com.norledex.framework.ui.binding.BindingButtonbarModel ModelButtonbar, int fieldId) {
        // Notifications from the button bar model itself set the same bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so notifications that arrive later
            // mark a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model = mModel;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        int modelHeaderBackgroundColour = 0;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.InfoText modelSubtitleTitle = null;
        com.norledex.framework.ui.binding.InfoImage modelHeaderIconRes = null;

        // 0x7 covers all three flags, so this outer test passes whenever anything is pending.
        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5, meaning a new model or the catch-all bit, re-reads the header fields, which
                // have no bits of their own. A change to one of these properties alone returns
                // false in onChangeModel and does not reach the views.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (Model != null) {
                            // read Model.headerTitle
                            modelHeaderTitle = Model.headerTitle;
                            // read Model.headerBackgroundColour
                            modelHeaderBackgroundColour = Model.headerBackgroundColour;
                            // read Model.subtitleTitle
                            modelSubtitleTitle = Model.subtitleTitle;
                            // read Model.headerIconRes
                            modelHeaderIconRes = Model.headerIconRes;
                        }
                }
                // For example, if only 0x2 is set, the 0x5 test fails and only this branch runs:
                // it registers the button bar model again as field 1 and reads its layoutId and
                // layoutType.
                if ((dirtyFlags & 0x7L) != 0) {
                        if (Model != null) {
                            // read Model.buttonbar
                            modelButtonbar = Model.getButtonbar();
                        }
                    updateRegistration(1, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read Model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                        // read Model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                    }
                }
        }
        // The button bar receives the button bar model and its two layout ints, which are null and
        // 0 when the model or its button bar is absent.
        if ((dirtyFlags & 0x7L) != 0) {

            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // headerBackgroundColour is passed as a background resource value, and it is 0 when
            // there is no model.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.header, modelHeaderBackgroundColour);
            // headerIcon uses the split-layout image setter, while title and subtitle use
            // setTextInfo.
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfoSplitLayout(this.headerIcon, modelHeaderIconRes);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.subtitle, modelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.title, modelHeaderTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): Model.buttonbar
        flag 2 (0x4L): null
    flag mapping end*/
}
