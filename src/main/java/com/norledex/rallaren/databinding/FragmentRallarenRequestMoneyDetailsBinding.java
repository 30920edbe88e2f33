/*
 * Declares the binding for the request-money details layout. It holds the layout's views as public
 * final fields, plus the model and presenter variables, and static factories that either inflate
 * the layout or attach to a view that is already inflated. The constructor fills the view fields
 * once, from views a concrete subclass has already located and cast. setPresenter and setModel are
 * abstract so that the subclass can record its changes and rebind. Overloads without a binding
 * component use DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.component.button.TertiaryButtonComponent;
import com.norledex.component.datadisplay.DataDisplayComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textbox.TextBoxComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter;
import com.norledex.framework.views.component.CurrencyComponent;
import com.norledex.framework.views.component.DateComponent;

public abstract class FragmentRallarenRequestMoneyDetailsBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never replaced for the binding's
     * lifetime.
     */
    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyDetailsAccount;

    @NonNull
    public final StateContainerComponent rallarenRequestMoneyDetailsAccountContainer;

    @NonNull
    public final TertiaryButtonComponent rallarenRequestMoneyDetailsAddNotificationPreferenceButton;

    @NonNull
    public final CurrencyComponent rallarenRequestMoneyDetailsAmount;

    @NonNull
    public final StateContainerComponent rallarenRequestMoneyDetailsAmountContainer;

    /**
     * The scroll view wrapping the detail rows; it is exposed like the others so that code holding
     * the binding can reach it directly.
     */
    @NonNull
    public final ScrollView rallarenRequestMoneyDetailsContainer;

    @NonNull
    public final CheckBox rallarenRequestMoneyDetailsExistingRelationshipCheckbox;

    @NonNull
    public final TextBoxComponent rallarenRequestMoneyDetailsMessage;

    @NonNull
    public final LinearLayout rallarenRequestMoneyDetailsMessageBox;

    @NonNull
    public final DataDisplayComponent rallarenRequestMoneyDetailsRecipient;

    @NonNull
    public final StateContainerComponent rallarenRequestMoneyDetailsRecipientContainer;

    @NonNull
    public final LinearLayout rallarenRequestMoneyInvoiceDetailsContainer;

    @NonNull
    public final DateComponent rallarenRequestMoneyInvoiceDueDate;

    @NonNull
    public final StateContainerComponent rallarenRequestMoneyInvoiceDueDateContainer;

    @NonNull
    public final TextFieldComponent rallarenRequestMoneyInvoiceNumber;

    /**
     * Exposed without the long prefix the other fields carry, so callers refer to it as moreInfo.
     */
    @NonNull
    public final TextView moreInfo;

    @Bindable
    protected RallarenMoveMoneyViewModel mModel;

    /**
     * Paired with BR.presenter; it is read by getPresenter and assigned by the abstract setter's
     * implementation.
     */
    @Bindable
    protected RallarenMoveMoneyPresenter mPresenter;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The view arguments must
   * arrive in this order, already cast by the subclass.
   */
  public FragmentRallarenRequestMoneyDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, DataDisplayComponent rallarenRequestMoneyDetailsAccount,
        StateContainerComponent rallarenRequestMoneyDetailsAccountContainer,
        TertiaryButtonComponent rallarenRequestMoneyDetailsAddNotificationPreferenceButton,
        CurrencyComponent rallarenRequestMoneyDetailsAmount,
        StateContainerComponent rallarenRequestMoneyDetailsAmountContainer,
        ScrollView rallarenRequestMoneyDetailsContainer,
        CheckBox rallarenRequestMoneyDetailsExistingRelationshipCheckbox,
        TextBoxComponent rallarenRequestMoneyDetailsMessage,
        LinearLayout rallarenRequestMoneyDetailsMessageBox,
        DataDisplayComponent rallarenRequestMoneyDetailsRecipient,
        StateContainerComponent rallarenRequestMoneyDetailsRecipientContainer,
        LinearLayout rallarenRequestMoneyInvoiceDetailsContainer,
        DateComponent rallarenRequestMoneyInvoiceDueDate,
        StateContainerComponent rallarenRequestMoneyInvoiceDueDateContainer,
        TextFieldComponent rallarenRequestMoneyInvoiceNumber, TextView moreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenRequestMoneyDetailsAccount = rallarenRequestMoneyDetailsAccount;
    this.rallarenRequestMoneyDetailsAccountContainer = rallarenRequestMoneyDetailsAccountContainer;
    this.rallarenRequestMoneyDetailsAddNotificationPreferenceButton = rallarenRequestMoneyDetailsAddNotificationPreferenceButton;
    this.rallarenRequestMoneyDetailsAmount = rallarenRequestMoneyDetailsAmount;
    this.rallarenRequestMoneyDetailsAmountContainer = rallarenRequestMoneyDetailsAmountContainer;
    this.rallarenRequestMoneyDetailsContainer = rallarenRequestMoneyDetailsContainer;
    this.rallarenRequestMoneyDetailsExistingRelationshipCheckbox = rallarenRequestMoneyDetailsExistingRelationshipCheckbox;
    this.rallarenRequestMoneyDetailsMessage = rallarenRequestMoneyDetailsMessage;
    this.rallarenRequestMoneyDetailsMessageBox = rallarenRequestMoneyDetailsMessageBox;
    this.rallarenRequestMoneyDetailsRecipient = rallarenRequestMoneyDetailsRecipient;
    this.rallarenRequestMoneyDetailsRecipientContainer = rallarenRequestMoneyDetailsRecipientContainer;
    this.rallarenRequestMoneyInvoiceDetailsContainer = rallarenRequestMoneyInvoiceDetailsContainer;
    this.rallarenRequestMoneyInvoiceDueDate = rallarenRequestMoneyInvoiceDueDate;
    this.rallarenRequestMoneyInvoiceDueDateContainer = rallarenRequestMoneyInvoiceDueDateContainer;
    this.rallarenRequestMoneyInvoiceNumber = rallarenRequestMoneyInvoiceNumber;
    this.moreInfo = moreInfo;
  }

  /**
   * Abstract so the implementation can store the value, mark its dirty state and request a rebind,
   * not only assign the field.
   */
  public abstract void setPresenter(@Nullable RallarenMoveMoneyPresenter presenter);

  @Nullable
  public RallarenMoveMoneyPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setModel(@Nullable RallarenMoveMoneyViewModel model);

  @Nullable
  public RallarenMoveMoneyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attach flag pass through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not apply the layout_* attributes of the layout's
    // root element.
    return ViewDataBinding.<FragmentRallarenRequestMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_details, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenRequestMoneyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by id and returns its binding, typed through the
    // explicit generic argument.
    return ViewDataBinding.<FragmentRallarenRequestMoneyDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_request_money_details, root, attachToRoot, bindingComponent);
  }

  public static FragmentRallarenRequestMoneyDetailsBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; it binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object, and the no-component bind overload routes here with the
   * default component.
   */
  @Deprecated
  public static FragmentRallarenRequestMoneyDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view's root was inflated from
    // fragment_rallaren_request_money_details. Binding any other layout fails.
    return (FragmentRallarenRequestMoneyDetailsBinding)bind(bindingComponent, view, R.layout.fragment_rallaren_request_money_details);
  }
}
