/*
 * Keeps the radio selection views in step with a RadioSelectionComponentBindingModel and with the
 * LiveData of RadioSelectionPresenter that it exposes. setModel, invalidateAll and the change
 * callbacks record changes as bits in mDirtyFlags, and executeBindings later reads only the model
 * values whose masks match and pushes them into the views. Bit 0x1 stands for the model itself,
 * 0x2 for the presenter LiveData, 0x4 labelContentDescription, 0x8 label, 0x10 text and 0x20 a
 * full refresh. Each view group is guarded by its own bit combined with 0x1 and 0x20.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norledex.component.selection.radio.RadioSelectionAppearanceModel;
import com.norledex.component.selection.radio.RadioSelectionComponentBindingModel;
import com.norledex.component.selection.radio.RadioSelectionPresenter;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapterKt;

public class ComponentRadioSelectionBindingImpl extends ComponentRadioSelectionBinding {

    /**
     * Both stay null: the layout has no included layouts and no views looked up by id only.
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
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x20, which
     * still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ComponentRadioSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: index 0 the root container, 1 the label, 2 the
        // text and 3 the checkbox, the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    
    private ComponentRadioSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 holds the model and slot 1 the presenter LiveData, matching the
        // ids given to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 2
           , (AppCompatTextView) bindings[1]
           , (CheckBox) bindings[3]
           , (RelativeLayout) bindings[0]
           , (AppCompatTextView) bindings[2]
            );
        // Clears the tags the layout put on the bound views, now that mapBindings has matched each
        // view to its slot.
        this.label.setTag(null);
        this.radioSelectionCheckbox.setTag(null);
        this.radioSelectionContainer.setTag(null);
        this.text.setTag(null);
        // Marks the root so that bind() on this view can find this binding again.
        setRootTag(root);
        // Schedules the first binding pass, so the views show null-model defaults even before
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x20 left by construction; only executeBindings clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.model is the only variable this layout accepts; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RadioSelectionComponentBindingModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable RadioSelectionComponentBindingModel Model) {
        // Moves the slot-0 listener to the new model so that its property notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new model re-reads and rebinds
            // every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; a true result tells the base class that
        // a rebind is needed, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RadioSelectionComponentBindingModel) object, fieldId);
            case 1 :
                return onChangeModelPresenter((LiveData<RadioSelectionPresenter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RadioSelectionComponentBindingModel Model, int fieldId) {
        // A notification for all properties is handled like a new model, setting 0x1 so every view
        // is refreshed.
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
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties this layout does not read return false and trigger no rebind.
        return false;
    }
    private boolean onChangeModelPresenter(LiveData<RadioSelectionPresenter> ModelPresenter, int fieldId) {
        // LiveData changes arrive only as BR._all; bit 0x2 makes executeBindings re-read the
        // presenter value and every appearance value taken from it.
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
            // The flags are read and cleared under the lock, so changes that arrive while the
            // views are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model, the presenter value or the appearance model is
        // null: themes, icon and background 0, selected false, texts null.
        int textTheme = 0;
        int modelPresenterAppearanceModelIcon = 0;
        CharSequence modelLabelContentDescription = null;
        int modelPresenterAppearanceModelContainerBackgroundColorInt0 = 0;
        int modelPresenterAppearanceModelLabelThemeInt = 0;
        RadioSelectionComponentBindingModel model = mModel;
        boolean modelPresenterSelected = false;
        CharSequence modelLabel = null;
        LiveData<RadioSelectionPresenter> modelPresenter = null;
        RadioSelectionAppearanceModel modelPresenterAppearanceModel = null;
        RadioSelectionPresenter modelPresenterPresenter = null;
        CharSequence modelText = null;

        // 0x3f covers all six bits, so the reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x23L) != 0) {
                        if (model != null) {
                            // read model.presenter
                            modelPresenter = model.getPresenter();
                        }
                        // Re-registers slot 1 on whichever presenter LiveData the current model
                        // exposes, so replacing the model moves the observation to the new
                        // LiveData.
                        updateLiveDataRegistration(1, modelPresenter);


                        // getValue() can return null before the LiveData holds a value, which
                        // leaves every presenter-derived value at its default.
                        if (modelPresenter != null) {
                            // read model.presenter.getValue()
                            modelPresenterPresenter = modelPresenter.getValue();
                        }


                        if (modelPresenterPresenter != null) {
                            // read model.presenter.getValue().appearanceModel
                            modelPresenterAppearanceModel = modelPresenterPresenter.getAppearanceModel();
                            // read model.presenter.getValue().selected
                            modelPresenterSelected = modelPresenterPresenter.getSelected();
                        }


                        if (modelPresenterAppearanceModel != null) {
                            // read model.presenter.getValue().appearanceModel.labelTheme
                            modelPresenterAppearanceModelLabelThemeInt = modelPresenterAppearanceModel.getLabelTheme();
                            // read model.presenter.getValue().appearanceModel.textTheme
                            textTheme = modelPresenterAppearanceModel.getTextTheme();
                            // read model.presenter.getValue().appearanceModel.containerBackgroundColor
                            modelPresenterAppearanceModelContainerBackgroundColorInt0 = modelPresenterAppearanceModel.getContainerBackgroundColor();
                            // read model.presenter.getValue().appearanceModel.icon
                            modelPresenterAppearanceModelIcon = modelPresenterAppearanceModel.getIcon();
                        }
                }
                // 0x31 is 0x10 | 0x1 | 0x20: the text is re-read for a text change, a new model or
                // a full refresh.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.text
                            modelText = model.getText();
                        }
                }
                if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            // read model.label
                            modelLabel = model.getLabel();
                        }
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        if (model != null) {
                            // read model.labelContentDescription
                            modelLabelContentDescription = model.getLabelContentDescription();
                        }
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.label.setContentDescription(modelLabelContentDescription);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.label, modelLabel);
        }
        // Selection state, icon, background and both text appearances all come from the presenter,
        // so they share the mask 0x23.
        if ((dirtyFlags & 0x23L) != 0) {

            // setTextAppearance(int) on a text view needs API 23; below that level the themes are
            // read but not applied.
            if (getBuildSdkInt() >= 23) {
                this.label.setTextAppearance(modelPresenterAppearanceModelLabelThemeInt);
                this.text.setTextAppearance(textTheme);
            }
            CompoundButtonBindingAdapter.setChecked(this.radioSelectionCheckbox, modelPresenterSelected);
            ViewBindingAdapterKt.setButtonDrawable(this.radioSelectionCheckbox, modelPresenterAppearanceModelIcon);
            ViewBindingAdapter.setBackgroundResource(this.radioSelectionContainer, modelPresenterAppearanceModelContainerBackgroundColorInt0);
        }
        // Applied last, under the same 0x31 mask that controlled reading model.text above.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.text, modelText);
        }
    }
}
