/*
 * Holds typed references to the fourteen views of the layout
 * fragment_on_demand_redemption_details, plus the bindable model and presenter variables that
 * drive them. The static inflate and bind methods pass that layout id to
 * ViewDataBinding.inflateInternal or bind. FragmentOnDemandRedemptionDetailsBindingImpl does the
 * wiring. Callers obtain a binding this way, then call setModel and setPresenter. The subclass
 * implements those abstract setters to mark inputs dirty and schedule a rebind. The view fields
 * are assigned once in the constructor and are final.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionPresenter;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.component.button.SecondaryButtonComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.views.component.CurrencyComponent;

public abstract class FragmentOnDemandRedemptionDetailsBinding extends ViewDataBinding {

  /**
   * No binding expression in this class or its subclass writes to the four amount buttons or the
   * information message; they are exposed only as view references.
   */
  @NonNull
  public final SecondaryButtonComponent onDemandRedemptionAmountButton1;

  @NonNull
  public final SecondaryButtonComponent onDemandRedemptionAmountButton2;

  @NonNull
  public final SecondaryButtonComponent onDemandRedemptionAmountButton3;

  @NonNull
  public final SecondaryButtonComponent onDemandRedemptionAmountButton4;

  @NonNull
  public final TextView onDemandRedemptionBalance;

  @NonNull
  public final TextFieldComponent onDemandRedemptionEmail;

  @NonNull
  public final CheckBox onDemandRedemptionEmailConfirmationCheckbox;

  @NonNull
  public final StateContainerComponent onDemandRedemptionEmailContainer;

  @NonNull
  public final DataDisplayRowComponent onDemandRedemptionInformationMessage;

  @NonNull
  public final CurrencyComponent onDemandRedemptionRedeemAmount;

  @NonNull
  public final StateContainerComponent onDemandRedemptionRedeemAmountContainer;

  @NonNull
  public final ScrollView onDemandRedemptionScrollContainer;

  @NonNull
  public final TextView onDemandTermsAndConditions;

  @NonNull
  public final CheckBox onDemandTermsAndConditionsCheckbox;

  /**
   * Written only by the subclass setters, so the getters return whatever was set last, which may
   * be null before the first set.
   */
  @Bindable
  protected OnDemandRedemptionViewModel mModel;

  @Bindable
  protected OnDemandRedemptionPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * tracking; the subclass passes 5. The view parameters must stay in the order the subclass casts
   * them from its bindings array.
   */
  public FragmentOnDemandRedemptionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecondaryButtonComponent onDemandRedemptionAmountButton1,
      SecondaryButtonComponent onDemandRedemptionAmountButton2,
      SecondaryButtonComponent onDemandRedemptionAmountButton3,
      SecondaryButtonComponent onDemandRedemptionAmountButton4, TextView onDemandRedemptionBalance,
      TextFieldComponent onDemandRedemptionEmail, CheckBox onDemandRedemptionEmailConfirmationCheckbox,
      StateContainerComponent onDemandRedemptionEmailContainer,
      DataDisplayRowComponent onDemandRedemptionInformationMessage,
      CurrencyComponent onDemandRedemptionRedeemAmount,
      StateContainerComponent onDemandRedemptionRedeemAmountContainer,
      ScrollView onDemandRedemptionScrollContainer, TextView onDemandTermsAndConditions,
      CheckBox onDemandTermsAndConditionsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onDemandRedemptionAmountButton1 = onDemandRedemptionAmountButton1;
    this.onDemandRedemptionAmountButton2 = onDemandRedemptionAmountButton2;
    this.onDemandRedemptionAmountButton3 = onDemandRedemptionAmountButton3;
    this.onDemandRedemptionAmountButton4 = onDemandRedemptionAmountButton4;
    this.onDemandRedemptionBalance = onDemandRedemptionBalance;
    this.onDemandRedemptionEmail = onDemandRedemptionEmail;
    this.onDemandRedemptionEmailConfirmationCheckbox = onDemandRedemptionEmailConfirmationCheckbox;
    this.onDemandRedemptionEmailContainer = onDemandRedemptionEmailContainer;
    this.onDemandRedemptionInformationMessage = onDemandRedemptionInformationMessage;
    this.onDemandRedemptionRedeemAmount = onDemandRedemptionRedeemAmount;
    this.onDemandRedemptionRedeemAmountContainer = onDemandRedemptionRedeemAmountContainer;
    this.onDemandRedemptionScrollContainer = onDemandRedemptionScrollContainer;
    this.onDemandTermsAndConditions = onDemandTermsAndConditions;
    this.onDemandTermsAndConditionsCheckbox = onDemandTermsAndConditionsCheckbox;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind; getModel reflects the new
   * value at once, but views change only on the next binding pass.
   */
  public abstract void setModel(@Nullable OnDemandRedemptionViewModel model);

  @Nullable
  public OnDemandRedemptionViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable OnDemandRedemptionPresenter presenter);

  @Nullable
  public OnDemandRedemptionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentOnDemandRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both public inflate paths end in inflateInternal with the same layout id; this one just
    // supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters for the
    // inflated view but the view is not added to it.
    return ViewDataBinding.<FragmentOnDemandRedemptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_on_demand_redemption_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnDemandRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnDemandRedemptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated top view, and
    // nothing is attached.
    return ViewDataBinding.<FragmentOnDemandRedemptionDetailsBinding>inflateInternal(inflater, R.layout.fragment_on_demand_redemption_details, null, false, component);
  }

  public static FragmentOnDemandRedemptionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnDemandRedemptionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_on_demand_redemption_details; the base
    // bind resolves the binding for that layout id.
    return (FragmentOnDemandRedemptionDetailsBinding)bind(component, view, R.layout.fragment_on_demand_redemption_details);
  }
}
