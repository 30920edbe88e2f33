/*
 * Keeps the selection views in step with a SelectionComponentBindingModel and the LiveData list of
 * State objects that it exposes. setModel, invalidateAll and the change callbacks record changes
 * as bits in mDirtyFlags; executeBindings takes a snapshot of those bits, reads only the model
 * properties whose masks match, and pushes the values into the label, hint, container, icon,
 * divider and state views. The bits are 0x1 for the model, 0x2 the state list LiveData, 0x4 label,
 * 0x8 labelTheme, 0x10 hint, 0x20 hintTheme, 0x40 hintVisible, 0x80 drawable, 0x100
 * actionIconVisibility, 0x200 bottomBarColor and 0x400 a full refresh. Each mask combines one
 * property bit with 0x1 and 0x400.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.norledex.component.BaseComponentBindingAdapter;
import com.norledex.component.selection.SelectionComponentBindingModel;
import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;
import com.norledex.framework.ui.views.state.State;
import com.norledex.framework.ui.views.state.StateComponent;

import java.util.List;

public class ComponentSelectionBindingImpl extends ComponentSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // body_container is located by its id and stored at index 7; it has no bindings, so its
        // tag is not cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.body_container, 7);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x400.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public ComponentSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 the root, 1 label, 2 hint, 3 container, 4 left drawable, 5
        // divider, 6 state component, 7 body container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    
    private ComponentSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the model and 1 for the state list LiveData.
        super(bindingComponent, root, 2
           , (RelativeLayout) bindings[7]
           , (FrameLayout) bindings[3]
           , (TextView) bindings[2]
           , (TextView) bindings[1]
           , (ImageView) bindings[4]
           , (View) bindings[5]
           , (StateComponent) bindings[6]
            );
        // Clears the tags the layout put on each bound view, now that each has been matched to its
        // slot.
        this.container.setTag(null);
        this.hint.setTag(null);
        this.label.setTag(null);
        this.leftDrawable.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectionComponentDivider.setTag(null);
        this.selectionComponentState.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views show null-model defaults before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask in executeBindings, so one bit is enough to refresh
                // all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the 0x400 left by construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable accepted; any other id returns false.
        if (BR.model == variableId) {
            setModel((SelectionComponentBindingModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable SelectionComponentBindingModel Model) {
        // Points the slot-0 listener at the new model so its property notifications reach
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SelectionComponentBindingModel) object, fieldId);
            case 1 :
                return onChangeModelStateList((LiveData<List<State>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(SelectionComponentBindingModel Model, int fieldId) {
        // A notification for all properties is treated as a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.labelTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.hint) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.hintTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.hintVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.drawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.actionIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.bottomBarColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Properties not read by this layout return false and cause no rebind.
        return false;
    }
    private boolean onChangeModelStateList(LiveData<List<State>> ModelStateList, int fieldId) {
        // List changes arrive only as BR._all and set 0x2, which re-reads the list and the state
        // component's visibility.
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
            // Reads and clears the flags under the lock, so changes arriving during the view
            // updates set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept for a null model: themes, drawable and colors 0, texts and list null,
        // hintVisible false.
        boolean modelHintNotVisible = false;
        int modelActionIconVisibilityInt0 = 0;
        int modelDrawable = 0;
        CharSequence modelHint = null;
        SelectionComponentBindingModel model = mModel;
        int modelStateListVisibility = 0;
        int modelStateListSize = 0;
        boolean modelStateListEmpty = false;
        boolean modelHintVisible = false;
        CharSequence modelLabel = null;
        int modelLabelThemeInt0 = 0;
        int modelLabelThemeInt = 0;
        int modelBottomBarColorInt0 = 0;
        LiveData<List<State>> modelStateList = null;
        int modelHintTheme1 = 0;
        List<State> modelStateListValue = null;
        int modelBottomBarColor = 0;
        int modelHintThemeInt0 = 0;

        // 0x7ff covers all eleven bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if ((dirtyFlags & 0x409L) != 0) {
                        if (model != null) {
                            // read model.labelTheme
                            modelLabelThemeInt0 = model.getLabelTheme();
                        }
                        modelLabelThemeInt = modelLabelThemeInt0;
                }
                if ((dirtyFlags & 0x501L) != 0) {

                        if (model != null) {
                            // read model.actionIconVisibility
                            modelActionIconVisibilityInt0 = model.getActionIconVisibility();
                        }
                }
                if ((dirtyFlags & 0x405L) != 0) {

                        if (model != null) {
                            // read model.label
                            modelLabel = model.getLabel();
                        }
                }
                if ((dirtyFlags & 0x441L) != 0) {

                        if (model != null) {
                            // read model.hintVisible
                            modelHintVisible = model.getHintVisible();
                        }
                    // read !model.hintVisible
                    modelHintNotVisible = !modelHintVisible;
                }
                if ((dirtyFlags & 0x481L) != 0) {

                        if (model != null) {
                            // read model.drawable
                            modelDrawable = model.getDrawable();
                        }
                }
                if ((dirtyFlags & 0x403L) != 0) {

                        if (model != null) {
                            // read model.stateList
                            modelStateList = model.getStateList();
                        }
                        // Re-registers slot 1 on the current model's state list LiveData, so
                        // replacing the model moves the observation to the new list.
                        updateLiveDataRegistration(1, modelStateList);


                        if (modelStateList != null) {
                            // read model.stateList.getValue()
                            modelStateListValue = modelStateList.getValue();
                        }


                        // The size stays 0 when the model, the LiveData or its value is null.
                        if (modelStateListValue != null) {
                            // read model.stateList.getValue().size()
                            modelStateListSize = modelStateListValue.size();
                        }
                    // read (model.stateList.getValue().size() == 0)
                    modelStateListEmpty = modelStateListSize == 0;
                    if((dirtyFlags & 0x403L) != 0) {
                        if(modelStateListEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read (model.stateList.getValue().size() == 0) ? View.GONE : View.VISIBLE
                        modelStateListVisibility = (modelStateListEmpty) ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x411L) != 0) {

                        if (model != null) {
                            // read model.hint
                            modelHint = model.getHint();
                        }
                }
                if ((dirtyFlags & 0x601L) != 0) {

                        if (model != null) {
                            // read model.bottomBarColor
                            modelBottomBarColorInt0 = model.getBottomBarColor();
                        }
                        modelBottomBarColor = modelBottomBarColorInt0;
                }
                if ((dirtyFlags & 0x421L) != 0) {

                        if (model != null) {
                            // read model.hintTheme
                            modelHintThemeInt0 = model.getHintTheme();
                        }
                        modelHintTheme1 = modelHintThemeInt0;
                }
        }
        // The container and the hint get opposite flags: with hintVisible true the hint gets true
        // and the container false.
        if ((dirtyFlags & 0x441L) != 0) {

            ViewBindingAdapter.changeVisibility(this.container, modelHintNotVisible);
            ViewBindingAdapter.changeVisibility(this.hint, modelHintVisible);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            TextViewBindingAdapter.setText(this.hint, modelHint);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // setTextAppearance(int) on a text view needs API 23; below that level the hint theme
            // is not applied.
            if (getBuildSdkInt() >= 23) {
                this.hint.setTextAppearance(modelHintTheme1);
            }
        }
        if ((dirtyFlags & 0x405L) != 0) {

            TextViewBindingAdapter.setText(this.label, modelLabel);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // The same API 23 requirement applies to the label theme.
            if (getBuildSdkInt() >= 23) {
                this.label.setTextAppearance(modelLabelThemeInt);
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // A null model passes drawable 0 to setSrc.
            ViewBindingAdapter.setSrc(this.leftDrawable, modelDrawable);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The value goes straight to setVisibility, so the model must return View.VISIBLE,
            // INVISIBLE or GONE; a null model gives 0, which equals View.VISIBLE.
            this.leftDrawable.setVisibility(modelActionIconVisibilityInt0);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ViewBindingAdapter.setBackgroundResource(this.selectionComponentDivider, modelBottomBarColor);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // Visibility and contents both come from the same snapshot of the list, so an empty
            // list hides the component in the same pass that hands it over.
            this.selectionComponentState.setVisibility(modelStateListVisibility);
            BaseComponentBindingAdapter.setStateList(this.selectionComponentState, modelStateListValue);
        }
    }
}
