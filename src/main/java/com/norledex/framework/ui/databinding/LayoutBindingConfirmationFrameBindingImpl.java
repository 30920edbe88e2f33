/*
 * Keeps the confirmation frame's masthead, header, reference number and button bar in step with a
 * BindingDialogHeaderIconModel and a Context. Setters and property-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits, reads the
 * model values behind them and pushes them through static binding adapters. Bits are 0x1 new
 * model, 0x2 button bar, 0x4 context, 0x8 navigation type and 0x10 full invalidation. In the shown
 * code, the Context feeds only the reference number's content description.
 */
package com.norledex.framework.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class LayoutBindingConfirmationFrameBindingImpl extends LayoutBindingConfirmationFrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // main_container and container are located by id into slots 8 and 9; the other views are
        // found by tag.
        sViewsWithIds.put(R.id.main_container, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBindingConfirmationFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root, 1 masthead, 2 header, 3 title, 4 subtitle, 5 reference number, 6
        // header icon, 7 button bar, 8 main container, 9 content frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBindingConfirmationFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 is the model and field 1 its button-bar model, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.norledex.component.masthead.TitleMastheadComponent) bindings[1]
            , (com.norledex.framework.ui.views.ButtonBar) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags once the views are resolved; setRootTag then ties the root to
        // this binding.
        this.actionBar.setTag(null);
        this.buttonbar.setTag(null);
        this.header.setTag(null);
        this.headerIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referenceNumber.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every guard mask in executeBindings, so this pass writes every
                // view.
                mDirtyFlags = 0x10L;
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
        if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else {
            // Unknown variable ids are ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContext(@Nullable android.content.Context Context) {
        // The context is not registered with updateRegistration, so only replacing it through this
        // setter triggers a rebind.
        this.mContext = Context;
        synchronized(this) {
            // 0x4 matches only the 0x15 guard, so a new context recomputes just the content
            // description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Moves the field-0 listener to the new model so its later property changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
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
        // A change to all properties counts as a new model. navigationType sets 0x8 and buttonbar
        // sets 0x2, so each rewrites only its own view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.navigationType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Copies and clears the flags under the lock, so changes during the writes below set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at zero or null and keep those values when the model is null. Each one
        // reaches an adapter only under the same guard that reads it.
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel model = mModel;
        int modelNavigationType = 0;
        boolean modelDisplayReferenceNumberNotEmpty = false;
        android.content.Context context = mContext;
        int modelHeaderBackgroundColour = 0;
        int modelActionBarTitle = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        java.lang.String modelGetDisplayReferenceNumber = null;
        com.norledex.framework.ui.binding.InfoText modelSubtitleTitle = null;
        int modelButtonbarLayoutId = 0;
        com.norledex.framework.ui.binding.InfoImage modelHeaderIconRes = null;
        int modelButtonbarLayoutType = 0;
        java.lang.String modelGetReferenceNumberContentDescriptionContext = null;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.navigationType
                        modelNavigationType = model.navigationType;
                    }
            }
            // 0x13 means a new model, a button-bar change or full invalidation.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.buttonbar
                        modelButtonbar = model.getButtonbar();
                    }
                // Re-registers field 1 on the current button-bar model, null included, so the
                // listener follows the model's button bar when it is replaced.
                updateRegistration(1, modelButtonbar);


                    if (modelButtonbar != null) {
                        // read model.buttonbar.layoutId
                        modelButtonbarLayoutId = modelButtonbar.layoutId;
                        // read model.buttonbar.layoutType
                        modelButtonbarLayoutType = modelButtonbar.layoutType;
                    }
            }
            // 0x15 includes the context bit because the description is built from it. A null model
            // leaves the description null.
            if ((dirtyFlags & 0x15L) != 0) {



                    if (model != null) {
                        // read model.getReferenceNumberContentDescription(context)
                        modelGetReferenceNumberContentDescriptionContext = model.getReferenceNumberContentDescription(context);
                    }
            }
            // These values have no change bit of their own, so only a new model, an all-properties
            // change or full invalidation (0x11) refreshes them.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.headerTitle
                        modelHeaderTitle = model.headerTitle;
                        // read model.headerBackgroundColour
                        modelHeaderBackgroundColour = model.headerBackgroundColour;
                        // read model.actionBarTitle
                        modelActionBarTitle = model.actionBarTitle;
                        // read model.getDisplayReferenceNumber()
                        modelGetDisplayReferenceNumber = model.getDisplayReferenceNumber();
                        // read model.subtitleTitle
                        modelSubtitleTitle = model.subtitleTitle;
                        // read model.headerIconRes
                        modelHeaderIconRes = model.headerIconRes;
                    }


                // read StringUtils.isNotEmpty(model.getDisplayReferenceNumber())
                modelDisplayReferenceNumberNotEmpty = com.norledex.tools.basic.StringUtils.isNotEmpty(modelGetDisplayReferenceNumber);
            }
        }
        // The reference number's text and visibility are written together from the same display
        // string, so the view is shown when that string is non-empty.
        if ((dirtyFlags & 0x11L) != 0) {
            com.norledex.component.BaseComponentBindingAdapter.setText(this.actionBar, modelActionBarTitle);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.header, modelHeaderBackgroundColour);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfoSplitLayout(this.headerIcon, modelHeaderIconRes);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.referenceNumber, modelGetDisplayReferenceNumber);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.referenceNumber, modelDisplayReferenceNumberNotEmpty);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.subtitle, modelSubtitleTitle);
            // Title and subtitle each take both text and visibility from the same InfoText.
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextViewVisibility(this.subtitle, modelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.title, modelHeaderTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextViewVisibility(this.title, modelHeaderTitle);
        }
        // Example: a navigationType change sets 0x8. Since 0x8 & 0x19 is nonzero and 0x8 & 0x11 is
        // 0, only the masthead's navigation type is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            com.norledex.component.masthead.MastheadComponentBindingAdapter.setNavigationType(this.actionBar, modelNavigationType);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Skips the content description when the build SDK level reported by the base class is
            // below 4.
            if (getBuildSdkInt() >= 4) {
                this.referenceNumber.setContentDescription(modelGetReferenceNumberContentDescriptionContext);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
