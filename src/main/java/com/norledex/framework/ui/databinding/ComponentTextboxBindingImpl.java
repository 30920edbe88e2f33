/*
 * Applies a TextBoxBindingModel to the textbox views: hint, text size, colors, max length and text
 * on the edit text; text, description and appearance on the label; visibility and background of
 * two bars; and the state component. The model owns bit 0x1, its stateList LiveData 0x2, each
 * property one bit from 0x4 to 0x2000, and invalidateAll 0x4000. Property callbacks set a single
 * bit. executeBindings takes and clears the flags under the object lock, then re-reads and applies
 * only what those bits select.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;

public class ComponentTextboxBindingImpl extends ComponentTextboxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all six array entries are bound views, and the constructor
        // clears each one's tag.
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout at array index 0; it is not exposed as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bottom bar view at index 4; its background follows bottomBarColor and its visibility follows
     * componentState.
     */
    @NonNull
    private final android.view.View mboundView4;

    public ComponentTextboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // By the casts below, the 6 entries are 0 root, 1 label, 2 editText, 3 horizontalDivider,
        // 4 bottom bar and 5 state component.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentTextboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the model and 1 for its stateList LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.norledex.framework.ui.views.state.StateComponent) bindings[5]
            );
        this.editText.setTag(null);
        this.horizontalDivider.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.textboxComponentState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask in executeBindings, so this single bit forces every
                // getter read and every view write.
                mDirtyFlags = 0x4000L;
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

    /**
     * Only BR.model is accepted; any other id returns false without changing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.component.textbox.TextBoxBindingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.component.textbox.TextBoxBindingModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Every mask in executeBindings includes 0x1, so a new model, or a null one, re-reads
            // and rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.textbox.TextBoxBindingModel) object, fieldId);
            case 1 :
                return onChangeModelStateList((androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.textbox.TextBoxBindingModel Model, int fieldId) {
        // Each property maps to its own bit. For example, a hint change sets 0x20; among the view
        // masks only 0x4021 contains it, so executeBindings reads just getHint and calls only
        // editText.setHint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.labelContentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.labelTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textSize) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.textColorHint) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.maxLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.hasBottomBar) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.bottomBarColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.componentState) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateList(androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelStateList, int fieldId) {
        // A new list posted to the stateList LiveData sets 0x2, which only view mask 0x4003
        // contains, so just the state component's visibility and list are updated.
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
            // Snapshot and clear in one locked step, so bits set while the views are being updated
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.component.textbox.TextBoxBindingModel model = mModel;
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelStateList = null;
        float modelTextSize = 0.0F;
        java.lang.CharSequence modelHint = null;
        java.lang.CharSequence modelLabelContentDescription = null;
        int modelLabelTheme = 0;
        boolean modelHasBottomBar = false;
        int modelTextColor = 0;
        // True only when the model's componentState is ComponentState.DEFAULT; it decides the
        // bottom bar view's visibility.
        boolean modelComponentStateComDefault = false;
        java.util.List<com.norledex.framework.ui.views.state.State> modelStateListGetValue = null;
        int modelTextColorHint = 0;
        java.lang.CharSequence modelText = null;
        int modelStateListGetValueSize0ViewGoneViewVisible = 0;
        int modelBottomBarColor = 0;
        java.lang.CharSequence modelLabel = null;
        int modelMaxLength = 0;
        com.norledex.component.ComponentState modelComponentState = null;

        // 0x7fff covers all fifteen bits. Inside, each getter runs only when its own mask matches
        // and the model is non-null; otherwise the type's default (0, false or null) is used.
        if ((dirtyFlags & 0x7fffL) != 0) {


                // read model.hasBottomBar
                modelHasBottomBar = ((dirtyFlags & 0x4801L) != 0 && model != null) ? model.getHasBottomBar() : false;
                // read model.labelTheme
                modelLabelTheme = ((dirtyFlags & 0x4011L) != 0 && model != null) ? model.getLabelTheme() : 0;
            // With a null model, componentState is null, so the DEFAULT comparison is false.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read model != null ? model.componentState : null
                    modelComponentState = ((model != null) ? (model.getComponentState()) : (null));
                    // read model.componentState == ComponentState.DEFAULT
                    modelComponentStateComDefault = (modelComponentState) == (com.norledex.component.ComponentState.DEFAULT);
            }


                // Example: a null model gives a null list, size 0 and View.GONE, while a list of
                // two states gives View.VISIBLE.
                if ((dirtyFlags & 0x4003L) != 0) {
                    // read model != null ? model.stateList : null
                    modelStateList = ((model != null) ? (model.getStateList()) : (null));
                    // Registered even when null, so slot 1 follows whichever stateList the current
                    // model returns.
                    updateLiveDataRegistration(1, modelStateList);

                    // read model.stateList.getValue()
                    modelStateListGetValue = ((modelStateList != null) ? (modelStateList.getValue()) : (null));
                        // read model.stateList.getValue().size()
                        int modelStateListGetValueSize = ((((modelStateListGetValue) != (null)) ? (modelStateListGetValue.size()) : (0)));
                            // read (model.stateList.getValue().size()) == (0)
                            boolean modelStateListGetValueSize0 = ((modelStateListGetValueSize) == (0));
                            // read (model.stateList.getValue().size()) == (0) ? View.GONE : View.VISIBLE
                            modelStateListGetValueSize0ViewGoneViewVisible = ((modelStateListGetValueSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // read model.textSize
                modelTextSize = ((dirtyFlags & 0x4041L) != 0 && model != null) ? model.getTextSize() : 0.0F;
                // read model.hint
                modelHint = ((dirtyFlags & 0x4021L) != 0 && model != null) ? model.getHint() : null;
                // read model.bottomBarColor
                modelBottomBarColor = ((dirtyFlags & 0x5001L) != 0 && model != null) ? model.getBottomBarColor() : 0;
                // read model.textColorHint
                modelTextColorHint = ((dirtyFlags & 0x4101L) != 0 && model != null) ? model.getTextColorHint() : 0;
                // read model.label
                modelLabel = ((dirtyFlags & 0x4009L) != 0 && model != null) ? model.getLabel() : null;
                // read model.maxLength
                modelMaxLength = ((dirtyFlags & 0x4201L) != 0 && model != null) ? model.getMaxLength() : 0;
                // read model.text
                modelText = ((dirtyFlags & 0x4401L) != 0 && model != null) ? model.getText() : null;
                // read model.textColor
                modelTextColor = ((dirtyFlags & 0x4081L) != 0 && model != null) ? model.getTextColor() : 0;
                // read model.labelContentDescription
                modelLabelContentDescription = ((dirtyFlags & 0x4005L) != 0 && model != null) ? model.getLabelContentDescription() : null;
        }

        if ((dirtyFlags & 0x4021L) != 0) {

            this.editText.setHint(modelHint);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            // TextViewBindingAdapter.setTextSize applies the value in pixel units; it receives 0
            // when the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.editText, modelTextSize);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setTextColor(this.editText, modelTextColor);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            this.editText.setHintTextColor(modelTextColorHint);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

                // When the model is null, 0 is passed as the length.
                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, modelMaxLength);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so an unchanged value does not reset the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, modelText);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // The horizontal divider's visibility follows hasBottomBar, which is passed as false
            // when the model is null.
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.horizontalDivider, modelHasBottomBar);
        }
        if ((dirtyFlags & 0x4005L) != 0) {

            // Content description is only set when the build SDK is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.label.setContentDescription(modelLabelContentDescription);
            }
        }
        if ((dirtyFlags & 0x4009L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelLabel);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            // setTextAppearance(int) exists from API 23; on older devices labelTheme is not
            // applied.
            if (getBuildSdkInt() >= 23) {
                this.label.setTextAppearance(modelLabelTheme);
            }
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // The same int goes first to the AndroidX adapter, wrapped as a ColorDrawable, then to
            // the project adapter as a resource id; the second call runs last.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(modelBottomBarColor));
            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.mboundView4, modelBottomBarColor);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

                // Bottom bar visibility is driven by componentState being DEFAULT, independent of
                // hasBottomBar, which controls horizontalDivider.
                com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.mboundView4, modelComponentStateComDefault);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

                // Visibility is set directly from the list size before the list itself is handed
                // to setStateList, so an empty or missing list sets GONE first.
                this.textboxComponentState.setVisibility(modelStateListGetValueSize0ViewGoneViewVisible);

                com.norledex.component.BaseComponentBindingAdapter.setStateList(this.textboxComponentState, modelStateListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.stateList
        flag 2 (0x4L): model.labelContentDescription
        flag 3 (0x8L): model.label
        flag 4 (0x10L): model.labelTheme
        flag 5 (0x20L): model.hint
        flag 6 (0x40L): model.textSize
        flag 7 (0x80L): model.textColor
        flag 8 (0x100L): model.textColorHint
        flag 9 (0x200L): model.maxLength
        flag 10 (0x400L): model.text
        flag 11 (0x800L): model.hasBottomBar
        flag 12 (0x1000L): model.bottomBarColor
        flag 13 (0x2000L): model.componentState
        flag 14 (0x4000L): null
    flag mapping end*/
}
