/*
 * Keeps the wide-screen getting-ready layout in step with two bound variables. The view model's
 * LiveData flag toggles the insight-alerts container's visibility, and the button-bar model is
 * applied to the button bar. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits under the lock and refreshes only
 * the views whose inputs changed. The bits are 0x1 for the LiveData value, 0x2 for the button-bar
 * model, 0x4 for the model reference and 0x8 for a full invalidation. Slot 0 observes the
 * LiveData, slot 1 observes the button-bar model, and onFieldChange routes their notifications
 * back into the bits.
 */
package com.norledex.app.databinding;

import android.view.View;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.ButtonbarBindingAdapter;
import com.norledex.framework.ui.binding.adapters.ViewBindingAdapter;

public class FragmentWelviLiaGettingReadyBindingW600dpImpl extends FragmentWelviLiaGettingReadyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings builds. Slots 0 to 2 are not
        // listed, so mapBindings locates those views by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.micro_mobile_insights_ready_image, 3);
        sViewsWithIds.put(R.id.micro_mobile_insights_error_title, 4);
        sViewsWithIds.put(R.id.micro_mobile_insights_error_message, 5);
        sViewsWithIds.put(R.id.micro_mobile_insights_insight_alerts_switch, 6);
        sViewsWithIds.put(R.id.micro_mobile_insights_insight_alerts_switch_description, 7);
        sViewsWithIds.put(R.id.micro_mobile_insights_personalize_insight_alerts, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWelviLiaGettingReadyBindingW600dpImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the slot count: the root at 0, the two bound views at 1 and 2, and the six id-only
        // views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWelviLiaGettingReadyBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching registration slots 0 and 1 used
        // below.
        super(bindingComponent, root, 2
            , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.norledex.framework.views.component.SwitchComponentView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that let mapBindings find these views.
        this.mboundView0.setTag(null);
        this.welviLiaButtonBar.setTag(null);
        this.welviLiaInsightAlertsContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both bindings even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches both masks used in executeBindings,
                // 0xd and 0xa, so every binding runs.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 222 goes to setModel and 43 to setButtonBarModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (222 == variableId) {
            setModel((com.norledex.app.modules.welvilia.models.WelviLiaViewModel) variable);
        }
        else if (43 == variableId) {
            setButtonBarModel((com.norledex.framework.ui.binding.BindingButtonbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.norledex.app.modules.welvilia.models.WelviLiaViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Only the model bit is set here. The model's LiveData is registered later inside
        // executeBindings, so replacing the model also switches which LiveData is observed.
        notifyPropertyChanged(222);
        super.requestRebind();
    }
    @Override
    public void setButtonBarModel(@androidx.annotation.Nullable com.norledex.framework.ui.binding.BindingButtonbarModel ButtonBarModel) {
        // Registers slot 1 before storing the model, so property changes of the new button-bar
        // model reach onFieldChange and the previous one is no longer observed.
        updateRegistration(1, ButtonBarModel);
        this.mButtonBarModel = ButtonBarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowInsightAlertsCustomization((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeButtonBarModel((com.norledex.framework.ui.binding.BindingButtonbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowInsightAlertsCustomization(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowInsightAlertsCustomization, int fieldId) {
        // Only field id 0 sets the LiveData bit and returns true. Any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBarModel(com.norledex.framework.ui.binding.BindingButtonbarModel ButtonBarModel, int fieldId) {
        // Field id 0 sets the same 0x2 bit that setButtonBarModel sets; other ids are ignored.
        if (fieldId == 0) {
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
            // Reads and resets the flags under the lock, so changes arriving during this pass set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelShowInsightAlertsCustomizationGetValue = null;
        com.norledex.app.modules.welvilia.models.WelviLiaViewModel Model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxButtonBarModelLayoutId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxButtonBarModelLayoutType = 0;
        com.norledex.framework.ui.binding.BindingButtonbarModel ButtonBarModel = mButtonBarModel;
        java.lang.Boolean modelShowInsightAlertsCustomizationGetValueModelShowInsightAlertsCustomizationAndroidxDatabindingViewDataBindingSafeUnboxModelShowInsightAlertsCustomization = null;

        // 0xd is 0x8|0x4|0x1. For example, a new LiveData value (0x1) or a new model (0x4)
        // recomputes the visibility, but a change to the button-bar model alone (0x2) gives 0x2 &
        // 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Model != null) {
                    // read Model.showInsightAlertsCustomization
                    modelShowInsightAlertsCustomizationGetValue = Model.getShowInsightAlertsCustomization();
                }
                // Points slot 0 at the current model's LiveData, or clears the slot when the model
                // is null.
                updateLiveDataRegistration(0, modelShowInsightAlertsCustomizationGetValue);


                // A null model or null LiveData leaves the Boolean null, and it is passed to
                // changeVisibility unchanged.
                if (modelShowInsightAlertsCustomizationGetValue != null) {
                    // read Model.showInsightAlertsCustomization.getValue()
                    modelShowInsightAlertsCustomizationGetValueModelShowInsightAlertsCustomizationAndroidxDatabindingViewDataBindingSafeUnboxModelShowInsightAlertsCustomization = modelShowInsightAlertsCustomizationGetValue.getValue();
                }
        }
        // 0xa is 0x8|0x2. A null button-bar model yields 0 for both layoutId and layoutType.
        if ((dirtyFlags & 0xaL) != 0) {



                // read ButtonBarModel.layoutId
                androidxDatabindingViewDataBindingSafeUnboxButtonBarModelLayoutId = (ButtonBarModel) != null ? ButtonBarModel.layoutId : 0;
                // read ButtonBarModel.layoutType
                androidxDatabindingViewDataBindingSafeUnboxButtonBarModelLayoutType = (ButtonBarModel) != null ? ButtonBarModel.layoutType : 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ButtonbarBindingAdapter.setButtonBarModel(this.welviLiaButtonBar, ButtonBarModel, androidxDatabindingViewDataBindingSafeUnboxButtonBarModelLayoutType, androidxDatabindingViewDataBindingSafeUnboxButtonBarModelLayoutId);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdapter.changeVisibility(this.welviLiaInsightAlertsContainer, modelShowInsightAlertsCustomizationGetValueModelShowInsightAlertsCustomizationAndroidxDatabindingViewDataBindingSafeUnboxModelShowInsightAlertsCustomization);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showInsightAlertsCustomization
        flag 1 (0x2L): buttonBarModel
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
