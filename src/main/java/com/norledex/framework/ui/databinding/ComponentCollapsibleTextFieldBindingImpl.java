/*
 * Keeps a collapsible text field layout in step with a CollapsibleTextFieldBindingModel. The
 * model's LiveData values set the read-only label, the text field's text, hint, label, icon and
 * enabled state, and whether the edit or the read-only container is visible. Text typed into the
 * field is written back to model.content. Every observed source owns one bit in mDirtyFlags:
 * change callbacks set bits, and executeBindings takes and clears them, re-reads only the sources
 * whose masks match and reapplies only the affected views. The constructor ends with
 * invalidateAll, so the first pass refreshes every view and attaches the text listener.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.textfield.TextFieldBindingAdapter;
import com.norledex.framework.ui.BR;

public class ComponentCollapsibleTextFieldBindingImpl extends ComponentCollapsibleTextFieldBinding {

    /**
     * Both are null because there are no included layouts and no views found by id alone;
     * mapBindings finds all six views by their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 is the root FrameLayout and mboundView2 is the ImageView that shows the expand
     * icon; neither is exposed through the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener collapsibleTextFieldtextAttrChanged = new InverseBindingListener() {
        // Copies the field's current text into model.content. It reads mModel when it fires, so it
        // follows later setModel calls without being reattached. If the model or its content
        // LiveData is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of model.content.getValue()
            //         is model.content.setValue((java.lang.CharSequence) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = TextFieldBindingAdapter.getText(collapsibleTextField);
            // model.content
            androidx.lifecycle.MutableLiveData<java.lang.CharSequence> modelContent = null;
            // model
            com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                // model.content
                modelContent = model.getContent();
                if (modelContent != null) {
                    // LiveData.setValue must run on the main thread. The content observer then
                    // sets bit 0x80, and the next pass pushes the same text back through setText.
                    modelContent.setValue(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 model, 0x2 collapseIconContentDescription, 0x4 expandIcon, 0x8
     * layoutEditVisible, 0x10 enabled, 0x20 collapsedTextStyle, 0x40 layoutReadOnlyVisible, 0x80
     * content, 0x100 collapseIcon, 0x200 hint, 0x400 label, 0x800 full invalidation. Starting at
     * -1 keeps hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 6 is the number of views in the layout; mapBindings returns them by index, 0 to 5.
     */
    public ComponentCollapsibleTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentCollapsibleTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, 0 to 9, that onFieldChange switches on.
        // Indices 3, 5, 4 and 1 feed the label, text field, edit container and read-only
        // container.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , (com.norledex.component.textfield.TextFieldComponent) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The views' layout tags are cleared once mapBindings has found them, so later lookups do
        // not see them.
        this.collapsibleReadOnlyLabel.setTag(null);
        this.collapsibleTextField.setTag(null);
        this.editContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.readonlyContainer.setTag(null);
        // Tags the root with this binding so that a later bind() on the root finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x800 is part of every mask, so on its own it
                // forces every read and every apply, including the setListener call that needs
                // exactly 0x800.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags stay non-zero from any change callback until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A variable of
        // the wrong type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel Model) {
        // Slot 0 moves observation from the previous model to this one, and a null model leaves
        // the slot with nothing observed. Bit 0x1 then refreshes every model-derived view except
        // the text listener.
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
        // localFieldId is the slot the source was registered in. A true result means a dirty bit
        // was set, and the base class then schedules a rebind; unknown slots and ignored property
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel) object, fieldId);
            case 1 :
                return onChangeModelCollapseIconContentDescription((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeModelExpandIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelLayoutEditVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelCollapsedTextStyle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelLayoutReadOnlyVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeModelContent((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeModelCollapseIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeModelHint((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole model with 0x1. BR.enabled and BR.label mark only their own bits.
     * Example: a label notification sets 0x400, which matches only the 0xC01 group, so setLabel
     * runs and nothing else is reapplied.
     */
    private boolean onChangeModel(com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes are reported with BR._all, so each LiveData slot reacts only to that id and
     * sets its single bit.
     */
    private boolean onChangeModelCollapseIconContentDescription(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelCollapseIconContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExpandIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelExpandIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutEditVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLayoutEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCollapsedTextStyle(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCollapsedTextStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLayoutReadOnlyVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLayoutReadOnlyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContent(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCollapseIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCollapseIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHint(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during the pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults only reach a view if that view's group is dirty, and in that case the
        // group has already overwritten them.
        int safeUnboxModelCollapseIconGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelEnabled = null;
        java.lang.Boolean ModelEnabledGetValue = null;
        int safeUnboxModelExpandIconGetValue = 0;
        java.lang.Integer ModelExpandIconGetValue = null;
        java.lang.CharSequence ModelContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelCollapseIcon = null;
        java.lang.Integer ModelCollapseIconGetValue = null;
        java.lang.CharSequence ModelCollapseIconContentDescriptionGetValue = null;
        java.lang.CharSequence ModelHintGetValue = null;
        android.text.SpannableString ModelUnderlinedSpannableLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelLayoutEditVisible = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> ModelCollapseIconContentDescription = null;
        int safeUnboxModelCollapsedTextStyleGetValue = 0;
        java.lang.Integer ModelCollapsedTextStyleGetValue = null;
        java.lang.CharSequence ModelLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ModelLayoutReadOnlyVisible = null;
        boolean safeUnboxModelEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelCollapsedTextStyle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelExpandIcon = null;
        java.lang.Boolean ModelLayoutEditVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> ModelContent = null;
        androidx.lifecycle.LiveData<java.lang.CharSequence> ModelHint = null;
        java.lang.Boolean ModelLayoutReadOnlyVisibleGetValue = null;
        // The model is read once, so every group in this pass uses the same model even if setModel
        // runs meanwhile.
        com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel Model = mModel;

        // 0xfff covers all twelve bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is 0x800 plus 0x1 plus the source's own bit. For example, 0x803 re-reads
            // the content description on full invalidation, on a model change or when its own
            // LiveData changes.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (Model != null) {
                        // read model.collapseIconContentDescription
                        ModelCollapseIconContentDescription = Model.getCollapseIconContentDescription();
                    }
                    // Registering with null when the model or its getter gives none drops the
                    // previous LiveData from slot 1, so a replaced model's old source stops
                    // triggering rebinds.
                    updateLiveDataRegistration(1, ModelCollapseIconContentDescription);


                    if (ModelCollapseIconContentDescription != null) {
                        // read model.collapseIconContentDescription.getValue()
                        ModelCollapseIconContentDescriptionGetValue = ModelCollapseIconContentDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                    if (Model != null) {
                        // read model.expandIcon
                        ModelExpandIcon = Model.getExpandIcon();
                    }
                    updateLiveDataRegistration(2, ModelExpandIcon);


                    if (ModelExpandIcon != null) {
                        // read model.expandIcon.getValue()
                        ModelExpandIconGetValue = ModelExpandIcon.getValue();
                    }


                    // read safeUnbox(model.expandIcon.getValue())
                    safeUnboxModelExpandIconGetValue = safeUnbox(ModelExpandIconGetValue);
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (Model != null) {
                        // read model.layoutEditVisible
                        ModelLayoutEditVisible = Model.getLayoutEditVisible();
                    }
                    updateLiveDataRegistration(3, ModelLayoutEditVisible);


                    if (ModelLayoutEditVisible != null) {
                        // read model.layoutEditVisible.getValue()
                        ModelLayoutEditVisibleGetValue = ModelLayoutEditVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if (Model != null) {
                        // read model.enabled
                        ModelEnabled = Model.getEnabled();
                    }
                    updateLiveDataRegistration(4, ModelEnabled);


                    if (ModelEnabled != null) {
                        // read model.enabled.getValue()
                        ModelEnabledGetValue = ModelEnabled.getValue();
                    }


                    // read safeUnbox(model.enabled.getValue())
                    safeUnboxModelEnabledGetValue = safeUnbox(ModelEnabledGetValue);
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (Model != null) {
                        // read model.collapsedTextStyle
                        ModelCollapsedTextStyle = Model.getCollapsedTextStyle();
                    }
                    updateLiveDataRegistration(5, ModelCollapsedTextStyle);


                    if (ModelCollapsedTextStyle != null) {
                        // read model.collapsedTextStyle.getValue()
                        ModelCollapsedTextStyleGetValue = ModelCollapsedTextStyle.getValue();
                    }


                    // read safeUnbox(model.collapsedTextStyle.getValue())
                    safeUnboxModelCollapsedTextStyleGetValue = safeUnbox(ModelCollapsedTextStyleGetValue);
            }
            // The label is a plain model property, not LiveData, so no slot is registered; its
            // changes come in through the model's BR.label notification.
            if ((dirtyFlags & 0xC01L) != 0) {


                    if (Model != null) {
                        // read model.label
                        ModelLabel = Model.getLabel();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (Model != null) {
                        // read model.layoutReadOnlyVisible
                        ModelLayoutReadOnlyVisible = Model.getLayoutReadOnlyVisible();
                    }
                    updateLiveDataRegistration(6, ModelLayoutReadOnlyVisible);


                    if (ModelLayoutReadOnlyVisible != null) {
                        // read model.layoutReadOnlyVisible.getValue()
                        ModelLayoutReadOnlyVisibleGetValue = ModelLayoutReadOnlyVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (Model != null) {
                        // read model.content
                        ModelContent = Model.getContent();
                    }
                    updateLiveDataRegistration(7, ModelContent);


                    if (ModelContent != null) {
                        // read model.content.getValue()
                        ModelContentGetValue = ModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (Model != null) {
                        // read model.collapseIcon
                        ModelCollapseIcon = Model.getCollapseIcon();
                    }
                    updateLiveDataRegistration(8, ModelCollapseIcon);


                    if (ModelCollapseIcon != null) {
                        // read model.collapseIcon.getValue()
                        ModelCollapseIconGetValue = ModelCollapseIcon.getValue();
                    }


                    // read safeUnbox(model.collapseIcon.getValue())
                    safeUnboxModelCollapseIconGetValue = safeUnbox(ModelCollapseIconGetValue);
            }
            // Mask 0x801 has no property bit of its own, so the underlined label is re-read only
            // on full invalidation or on a model-wide change; a BR.label notification alone does
            // not refresh it.
            if ((dirtyFlags & 0x801L) != 0) {


                    if (Model != null) {
                        // read model.underlinedSpannableLabel
                        ModelUnderlinedSpannableLabel = Model.getUnderlinedSpannableLabel();
                    }
            }
            if ((dirtyFlags & 0xA01L) != 0) {

                    if (Model != null) {
                        // read model.hint
                        ModelHint = Model.getHint();
                    }
                    updateLiveDataRegistration(9, ModelHint);


                    if (ModelHint != null) {
                        // read model.hint.getValue()
                        ModelHintGetValue = ModelHint.getValue();
                    }
            }
        }
        // From here on, each view is written only when its mask matches, using the values read
        // above.
        if ((dirtyFlags & 0x801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleReadOnlyLabel, ModelUnderlinedSpannableLabel);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // setTextAppearance(int) needs API 23

            if (getBuildSdkInt() >= 23) {
                this.collapsibleReadOnlyLabel.setTextAppearance(safeUnboxModelCollapsedTextStyleGetValue);
            }
        }
        if ((dirtyFlags & 0x901L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawable(this.collapsibleTextField, safeUnboxModelCollapseIconGetValue);
        }
        // The enabled value controls both the text field and whether the read-only container takes
        // clicks and focus.
        if ((dirtyFlags & 0x811L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setEnabled(this.collapsibleTextField, safeUnboxModelEnabledGetValue);
            this.readonlyContainer.setClickable(safeUnboxModelEnabledGetValue);
            this.readonlyContainer.setFocusable(safeUnboxModelEnabledGetValue);
        }
        if ((dirtyFlags & 0xA01L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setHint(this.collapsibleTextField, ModelHintGetValue);
        }
        if ((dirtyFlags & 0xC01L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setLabel(this.collapsibleTextField, ModelLabel);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setText(this.collapsibleTextField, ModelContentGetValue);
        }
        // Only a full invalidation attaches the listener, so it is attached in the first pass and
        // not again when the model is replaced.
        if ((dirtyFlags & 0x800L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setListener(this.collapsibleTextField, collapsibleTextFieldtextAttrChanged);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            com.norledex.component.textfield.TextFieldBindingAdapter.setDrawableContentDescription(this.collapsibleTextField, ModelCollapseIconContentDescriptionGetValue);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The Boolean may be null here when the model or its LiveData is missing, and
            // changeVisibility receives it as is.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.editContainer, ModelLayoutEditVisibleGetValue);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setSrc(this.mboundView2, safeUnboxModelExpandIconGetValue);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.readonlyContainer, ModelLayoutReadOnlyVisibleGetValue);
        }
    }
}
