/*
 * Concrete binding for the getting-ready screen. It observes two inputs in slots: slot 0 is the
 * model's showInsightAlertsCustomization LiveData and slot 1 is the button-bar model. It records
 * what changed as bits in mDirtyFlags: 0x1 for the LiveData value, 0x2 for the button-bar model,
 * 0x4 for the view model and 0x8 for a full invalidation. Setters and change callbacks only set
 * bits. executeBindings then takes and clears the bits under the lock and refreshes just the views
 * whose masks match, which are the alerts container's visibility and the button bar's layout.
 */
package com.norledex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.welvilia.models.WelviLiaViewModel;
import com.norledex.framework.ui.binding.BindingButtonbarModel;

public class FragmentWelviLiaGettingReadyBindingImpl extends FragmentWelviLiaGettingReadyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for slots 3 to 8; slots 0 to 2 (the root, the alerts container and the button
   * bar) are not listed here.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.micro_mobile_insights_ready_image, 3);
    sViewsWithIds.put(R.id.micro_mobile_insights_error_title, 4);
    sViewsWithIds.put(R.id.micro_mobile_insights_error_message, 5);
    sViewsWithIds.put(R.id.micro_mobile_insights_insight_alerts_switch, 6);
    sViewsWithIds.put(R.id.micro_mobile_insights_insight_alerts_switch_description, 7);
    sViewsWithIds.put(R.id.micro_mobile_insights_personalize_insight_alerts, 8);
  }

  /**
   * Starts as -1, with every bit set, so the binding reads as pending until the constructor's
   * invalidateAll sets 0x8.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout insightAlertsContainerView;

  public FragmentWelviLiaGettingReadyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, numbered 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentWelviLiaGettingReadyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots. The fourth view argument is null, so the superclass's alerts-container
    // field stays null and this class uses insightAlertsContainerView instead.
    super(bindingComponent, root, 2
        , (com.norledex.framework.ui.views.ButtonBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , null
        , (com.norledex.framework.views.component.SwitchComponentView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.norledex.framework.views.component.SimpleComponentView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Kept privately because executeBindings toggles its visibility.
    this.insightAlertsContainerView = (android.widget.LinearLayout) bindings[1];
    this.insightAlertsContainerView.setTag(null);
    this.welviLiaButtonBar.setTag(null);
    // Stores this binding on the root so a later lookup by view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone matches both masks 0xd and 0xa in executeBindings, so a full invalidation
        // refreshes both the alerts container and the button bar.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 222 selects the view model and 43 the button-bar model; unknown ids return false.
    if (222 == variableId) {
      setModel((WelviLiaViewModel) variable);
    }
    else if (43 == variableId) {
      setButtonBarModel((BindingButtonbarModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setButtonBarModel(@Nullable BindingButtonbarModel ButtonBarModel) {
    // Moves the slot-1 listener from the old model to the new one, so the new model's field
    // changes reach onFieldChange; a null model only drops the listener.
    updateRegistration(1, ButtonBarModel);
    this.mButtonBarModel = ButtonBarModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Uses the same id 43 that setVariable accepts, so observers of this binding learn that the
    // variable changed.
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable WelviLiaViewModel Model) {
    // The model itself is not registered; only its LiveData is observed, and executeBindings
    // updates that registration.
    this.mModel = Model;
    synchronized(this) {
        // Example: after setModel alone the flags are 0x4. Since 0x4 & 0xd is nonzero and 0x4 &
        // 0xa is 0, only the alerts container is refreshed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(222);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the LiveData<Boolean> and slot 1 the button-bar model; any other slot
        // returns false.
        return onChangeModelShowInsightAlertsCustomization((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeButtonBarModel((BindingButtonbarModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelShowInsightAlertsCustomization(androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowInsightAlertsCustomization, int fieldId) {
    // fieldId 0 marks a change of the LiveData's value and sets bit 0x1.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonBarModel(BindingButtonbarModel ButtonBarModel, int fieldId) {
    // Only fieldId 0 marks the button bar dirty; other field ids return false.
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
        // Copies and clears under the lock, so a change that arrives while views are being written
        // sets fresh bits for another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> ModelShowInsightAlertsCustomization = null;
    Boolean showInsightAlertsCustomizationGetValue = null;
    com.norledex.app.modules.welvilia.models.WelviLiaViewModel Model = mModel;
    com.norledex.framework.ui.binding.BindingButtonbarModel buttonBarModel = mButtonBarModel;
    int buttonBarModelLayoutId = 0;
    int buttonBarModelLayoutType = 0;

    // 0xd = 0x1 | 0x4 | 0x8: the LiveData value changed, the model changed, or a full
    // invalidation.
    if ((dirtyFlags & 0xdL) != 0) {


        if (Model != null) {
          // read Model.showInsightAlertsCustomization
          ModelShowInsightAlertsCustomization = Model.getShowInsightAlertsCustomization();
        }
        // Runs even when the model or its LiveData is null, which drops the earlier observer so an
        // old model's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, ModelShowInsightAlertsCustomization);


        // A null LiveData or an unset value leaves the Boolean null, and changeVisibility receives
        // it unchanged.
        if (ModelShowInsightAlertsCustomization != null) {
          // read Model.showInsightAlertsCustomization.getValue()
          showInsightAlertsCustomizationGetValue = ModelShowInsightAlertsCustomization.getValue();
        }
    }
    // 0xa = 0x2 | 0x8: the button-bar model changed, or a full invalidation.
    if ((dirtyFlags & 0xaL) != 0) {



        // With no model both ints stay 0, and the null model is still passed to the adapter.
        if (buttonBarModel != null) {
          // read buttonBarModel.layoutId
          buttonBarModelLayoutId = buttonBarModel.layoutId;
          // read buttonBarModel.layoutType
          buttonBarModelLayoutType = buttonBarModel.layoutType;
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The container's visibility follows the Boolean read above, which may be null.
      com.norledex.framework.ui.binding.adapters.ViewBindingAdapter.changeVisibility(this.insightAlertsContainerView, showInsightAlertsCustomizationGetValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Passes the model together with its layout type and id, read in the same pass so all three
      // stay consistent.
      com.norledex.framework.ui.binding.ButtonbarBindingAdapter.setButtonBarModel(this.welviLiaButtonBar, buttonBarModel, buttonBarModelLayoutType, buttonBarModelLayoutId);
    }
  }
}
