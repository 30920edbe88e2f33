/*
 * Applies a model and a presenter to the state container views, updating only what changed.
 * setModel, setPresenter and the onChange callbacks OR bits into mDirtyFlags, and the setters
 * request a rebind. executeBindings takes and clears those bits under the object lock, reads only
 * the values whose masks match, and writes them to the views. Observed slot 0 holds the model,
 * slot 1 its stateList LiveData and slot 2 the presenter.
 */
package com.norledex.framework.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.BR;
import com.norledex.framework.ui.R;

public class ComponentStateContainerBindingImpl extends ComponentStateContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The inner container and the secondary divider have ids but no bound values, so they are
        // placed by id at array indexes 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_container_component_inner_container, 3);
        sViewsWithIds.put(R.id.state_container_component_secondary_divider, 4);
    }

    public ComponentStateContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-entry array; by the casts below, index 0 is the outer container, 1
        // the primary divider, 2 the state component, 3 the inner container and 4 the secondary
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ComponentStateContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (com.norledex.framework.ui.views.state.StateComponent) bindings[2]
            );
        this.stateContainerComponentOuterContainer.setTag(null);
        this.stateContainerComponentPrimaryDivider.setTag(null);
        this.stateContainerComponentState.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the defaults to the views even while
        // model and presenter are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x43, 0x7c, 0x54,
                // 0x4c, 0x64), so this one bit makes every branch run; assigning rather than
                // OR-ing therefore loses nothing.
                mDirtyFlags = 0x40L;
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
     * Returns false for any id other than BR.model and BR.presenter; a value of the wrong type
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norledex.component.BaseComponentBindingModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.norledex.component.statecontainer.StateContainerComponentPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norledex.component.BaseComponentBindingModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x43, so a new model refreshes just the state list and
            // leaves the presenter-driven views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norledex.component.statecontainer.StateContainerComponentPresenter Presenter) {
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in 0x7c, 0x54, 0x4c and 0x64, so a new presenter re-reads and applies
            // content description, divider color and state visibility, but not the state list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; a
        // true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norledex.component.BaseComponentBindingModel) object, fieldId);
            case 1 :
                return onChangeModelStateList((androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>>) object, fieldId);
            case 2 :
                return onChangePresenter((com.norledex.component.statecontainer.StateContainerComponentPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norledex.component.BaseComponentBindingModel Model, int fieldId) {
        // A whole-object change sets the same bit as setModel; a stateList property change sets
        // 0x2, which lands in the same 0x43 branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.stateList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStateList(androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> ModelStateList, int fieldId) {
        // A new value posted to the stateList LiveData arrives here with BR._all and sets 0x2, so
        // only the state component is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(com.norledex.component.statecontainer.StateContainerComponentPresenter Presenter, int fieldId) {
        // Each presenter property has its own bit. For example, a dividerColorResource change sets
        // 0x10, which among the view masks matches only 0x54, so only the primary divider
        // background is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.contentDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dividerColorResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.stateComponentVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // view updates sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norledex.component.BaseComponentBindingModel model = mModel;
        com.norledex.component.statecontainer.StateContainerComponentPresenter presenter = mPresenter;
        // These defaults reach the views when the model or presenter is null: no list, color
        // resource 0, no description and visibility false.
        androidx.lifecycle.LiveData<java.util.List<com.norledex.framework.ui.views.state.State>> modelStateList = null;
        int presenterDividerColorResource = 0;
        java.lang.String presenterContentDescription = null;
        java.util.List<com.norledex.framework.ui.views.state.State> modelStateListGetValue = null;
        boolean presenterStateComponentVisible = false;

        if ((dirtyFlags & 0x43L) != 0) {



                if (model != null) {
                    // read model.stateList
                    modelStateList = model.getStateList();
                }
                // Called even when the model gives no stateList, so slot 1 always follows the
                // current model's LiveData.
                updateLiveDataRegistration(1, modelStateList);


                // getValue returns null while the LiveData holds no value, and that null is passed
                // on to setStateList.
                if (modelStateList != null) {
                    // read model.stateList.getValue()
                    modelStateListGetValue = modelStateList.getValue();
                }
        }
        // Mask 0x7c covers the presenter, its three properties and invalidation; the nested masks
        // then read only the getter tied to the changed bit.
        if ((dirtyFlags & 0x7cL) != 0) {


            if ((dirtyFlags & 0x54L) != 0) {
                if (presenter != null) {
                    // read presenter.dividerColorResource
                    presenterDividerColorResource = presenter.getDividerColorResource();
                }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                if (presenter != null) {
                    // read presenter.contentDescription
                    presenterContentDescription = presenter.getContentDescription();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (presenter != null) {
                    // read presenter.stateComponentVisible
                    presenterStateComponentVisible = presenter.getStateComponentVisible();
                }
            }
        }

        if ((dirtyFlags & 0x4cL) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.stateContainerComponentOuterContainer.setContentDescription(presenterContentDescription);
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.setBackgroundResource(this.stateContainerComponentPrimaryDivider, presenterDividerColorResource);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.norledex.component.BaseComponentBindingAdapter.setStateList(this.stateContainerComponentState, modelStateListGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.stateContainerComponentState, presenterStateComponentVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.stateList
        flag 2 (0x4L): presenter
        flag 3 (0x8L): presenter.contentDescription
        flag 4 (0x10L): presenter.dividerColorResource
        flag 5 (0x20L): presenter.stateComponentVisible
        flag 6 (0x40L): null
    flag mapping end*/
}
