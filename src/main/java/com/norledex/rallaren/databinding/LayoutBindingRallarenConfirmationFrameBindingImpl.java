/*
 * Keeps a confirmation screen's header, title, subtitle, reference number and button bar in step
 * with a header icon model and a context. The setters and change callbacks only record which
 * inputs changed, as bits in mDirtyFlags, and then ask for a rebind. executeBindings later takes
 * and clears those bits under the lock, reads only the model values that the bits cover, and hands
 * them to the binding adapters. The model is observed as local field 0. The button bar it returns
 * is observed as local field 1, and is registered again each time the model or the button bar is
 * read again.
 */
package com.norledex.rallaren.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.rallaren.BR;
import com.norledex.rallaren.R;
import com.norledex.tools.basic.StringUtils;

/**
 * Binds the rallaRen confirmation frame to a header icon model and a context; the model's button
 * bar is observed as a second, nested field.
 */
public class LayoutBindingRallarenConfirmationFrameBindingImpl extends LayoutBindingRallarenConfirmationFrameBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 11 of the bindings array. These views have ids but no bound
     * values, so mapBindings finds them by id, while slots 0 to 6 hold the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.fee_information_layout, 9);
        sViewsWithIds.put(R.id.rallaren_send_money_verification_stop_service_fee_information_message_cibc, 10);
        sViewsWithIds.put(R.id.container, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Resolves the 12 view slots from the inflated root, then hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public LayoutBindingRallarenConfirmationFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutBindingRallarenConfirmationFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the model (0) and its button bar (1), matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.norledex.framework.ui.views.ButtonBar) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.norledex.component.datadisplay.row.DataDisplayRowComponent) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to locate these views in mapBindings; clearing them leaves
        // each view's tag free for other uses.
        this.buttonbar.setTag(null);
        this.header.setTag(null);
        this.headerIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.referenceNumber.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes all values, even before
        // any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and is part of every mask in executeBindings, so
                // each block runs. The flags can be replaced rather than ORed because 0x8 already
                // reaches everything the other bits would.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a setter or field change and the executeBindings
     * that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was ignored. A value of the wrong type for model or context throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.framework.ui.binding.BindingDialogHeaderIconModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model) {
        // Moves observation to the new model as local field 0 before storing it, so property
        // changes on this model reach onFieldChange from now on. The 0x1 bit set below is part of
        // the 0x9, 0xb and 0xd masks, so every view that depends on the model is rebound.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // The context is not observed and only sets bit 0x4, so only the 0xd block, the reference
        // number content description, is recomputed. Example: after setContext alone the flags are
        // 0x4, and both 0x4 & 0x9 and 0x4 & 0xb are 0.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    /**
     * Called by the observers registered through updateRegistration, with localFieldId telling
     * which one fired. Returning true means the change dirtied this binding and a rebind is
     * needed.
     */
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
    /**
     * A change to the whole model (BR._all) rebinds everything derived from it, while a change to
     * only its buttonbar property sets 0x2, which reaches just the 0xb block. Any other property
     * id returns false and sets no bit, so those views are left as they are.
     */
    private boolean onChangeModel(com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model, int fieldId) {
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
    /**
     * Only a whole-object change on the observed button bar (BR._all) counts, and it rebinds just
     * the button bar through bit 0x2. Specific property ids are ignored.
     */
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
        // The flags are read and cleared together under the lock, so a change that arrives while
        // the views are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        java.lang.String stringModelDisplayReferenceNumber = null;
        // These defaults reach the adapters unchanged when the model is null: null texts, icon and
        // button bar, and 0 for the colour, layout type and layout id.
        boolean modelDisplayReferenceNumberIsNotEmpty = false;
        int modelButtonbarLayoutType = 0;
        com.norledex.framework.ui.binding.BindingDialogHeaderIconModel Model = mModel;
        int modelHeaderBackgroundColour = 0;
        android.content.Context context = mContext;
        com.norledex.framework.ui.binding.InfoImage modelHeaderIconRes = null;
        com.norledex.framework.ui.binding.InfoText modelHeaderTitle = null;
        com.norledex.framework.ui.binding.InfoText modelSubtitleTitle = null;
        com.norledex.framework.ui.binding.BindingButtonbarModel modelButtonbar = null;
        java.lang.String modelReferenceNumberContentDescriptionContext = null;
        int modelButtonbarLayoutId = 0;

        // 0xf covers all four bits, so the model is read only when some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is the model bit or invalidate-all. Header, title, subtitle, icon and reference
            // number are read again only then, not on a change to just the context or the button
            // bar.
            if ((dirtyFlags & 0x9L) != 0) {
                if (Model != null) {
                    // read model.headerTitle
                    modelHeaderTitle = Model.headerTitle;
                    // read model.headerBackgroundColour
                    modelHeaderBackgroundColour = Model.headerBackgroundColour;
                    // read model.getDisplayReferenceNumber()
                    stringModelDisplayReferenceNumber = Model.getDisplayReferenceNumber();
                    // read model.subtitleTitle
                    modelSubtitleTitle = Model.subtitleTitle;
                    // read model.headerIconRes
                    modelHeaderIconRes = Model.headerIconRes;
                }

                    // read StringUtils.isNotEmpty(model.getDisplayReferenceNumber())
                    modelDisplayReferenceNumberIsNotEmpty = StringUtils.isNotEmpty(stringModelDisplayReferenceNumber);
            }
            // 0xb adds the button bar bit, so a change on the current button bar reads it again
            // from the model without touching the header fields.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Model != null) {
                    // read model.getButtonbar()
                    modelButtonbar = Model.getButtonbar();
                }
                // Registers whatever button bar the model returns now as local field 1, so a model
                // that swaps its button bar moves observation to the new object. A null button bar
                // leaves field 1 with nothing to observe.
                updateRegistration(1, modelButtonbar);
                if (modelButtonbar != null) {
                    // read model.buttonbar.layoutType and model.buttonbar.layoutId
                    modelButtonbarLayoutType = modelButtonbar.layoutType;
                    modelButtonbarLayoutId = modelButtonbar.layoutId;
                }
            }
        }
        // 0xd is the model bit, the context bit or invalidate-all. The description depends on both
        // inputs, so a context change alone still recomputes it, and it stays null when the model
        // is null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (Model != null) {
                // read Model.getReferenceNumberContentDescription(context)
                modelReferenceNumberContentDescriptionContext = Model.getReferenceNumberContentDescription(context);
            }
        }

        // With no button bar, the adapter receives null and 0 for both the layout type and the
        // layout id.
        if ((dirtyFlags & 0xbL) != 0) {
            com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.buttonbar, modelButtonbar, modelButtonbarLayoutType, modelButtonbarLayoutId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.header, modelHeaderBackgroundColour);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setImageInfoSplitLayout(this.headerIcon, modelHeaderIconRes);
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setHtml(this.referenceNumber, stringModelDisplayReferenceNumber);
            // The reference number is shown only when StringUtils.isNotEmpty accepts the display
            // string; its text is set as HTML either way.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.referenceNumber, modelDisplayReferenceNumberIsNotEmpty);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.subtitle, modelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextViewVisibility(this.subtitle, modelSubtitleTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextInfo(this.title, modelHeaderTitle);
            com.norledex.framework.ui.binding.adapters.InfoBindingAdapter.setTextViewVisibility(this.title, modelHeaderTitle);
        }
        // Uses the same 0xd mask that computed the description above, so the value is never
        // applied stale.
        if ((dirtyFlags & 0xdL) != 0) {
            // content descriptions need API level 4
            if (getBuildSdkInt() >= 4) {
                this.referenceNumber.setContentDescription(modelReferenceNumberContentDescriptionContext);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
