/*
 * Gives typed access to the views of the accept-or-decline screen for fulfilling a money request,
 * plus three bindable variables (the active transfer, the remittance-info model and the presenter)
 * that the layout's binding expressions can read. Callers get an instance only through the static
 * inflate and bind methods, which hand the layout resource id to ViewDataBinding and cast the
 * result to this type. The getters return the protected fields, while filling them is left to a
 * subclass through the abstract setters. The default-component overloads forward to the deprecated
 * ones, which take an explicit component.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.EmtTransferMoneyRequest;
import com.norledex.rallaren.R;
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;

/**
 * Abstract, so every instance is a subclass produced for the layout resource; if that resource
 * maps to any other binding type, the casts in the factory methods throw ClassCastException.
 */
public abstract class FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding extends ViewDataBinding {
  @NonNull
  public final CardView rallarenFulfillMoneyAdditionalData;

  @NonNull
  public final LinearLayout rallarenFulfillMoneyAdditionalDataContainer;

  @NonNull
  public final DataDisplayLiteComponent rallarenFulfillMoneyAmount;

  @NonNull
  public final DataDisplayLiteComponent rallarenFulfillMoneyExpiry;

  @NonNull
  public final DataDisplayLiteComponent rallarenFulfillMoneyFromData;

  @NonNull
  public final CardView rallarenFulfillMoneyInvoiceCardView;

  @NonNull
  public final LinearLayout rallarenFulfillMoneyInvoiceContainer;

  @NonNull
  public final DataDisplayRowComponent rallarenFulfillMoneyInvoiceDueDate;

  @NonNull
  public final DataDisplayLiteComponent rallarenFulfillMoneyInvoiceNumber;

  @NonNull
  public final DataDisplayLiteComponent rallarenFulfillMoneyMessage;

  @NonNull
  public final CardView rallarenFulfillMoneyMessageCardView;

  @NonNull
  public final DataDisplayLiteComponent rallarenFulfillMoneyReferenceNumber;

  @NonNull
  public final CardView rallarenReceiveMoneyRemittanceInfo;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Starts null by Java default and stays null until a subclass's setActiveTransfer stores a
   * value; getActiveTransfer can therefore return null, as its annotation says.
   */
  @Bindable
  protected EmtTransferMoneyRequest mActiveTransfer;

  @Bindable
  protected RallarenRemittanceInfoViewModel mModel;

  @Bindable
  protected RallarenFulfillMoneyRequestPresenter mPresenter;

  /**
   * Each view argument is stored unchanged into its final field, so the fields are only as
   * non-null as the views the subclass passes in; the parameter order must match the order of that
   * subclass's call.
   */
  public FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView rallarenFulfillMoneyAdditionalData,
      LinearLayout rallarenFulfillMoneyAdditionalDataContainer,
      DataDisplayLiteComponent rallarenFulfillMoneyAmount,
      DataDisplayLiteComponent rallarenFulfillMoneyExpiry,
      DataDisplayLiteComponent rallarenFulfillMoneyFromData,
      CardView rallarenFulfillMoneyInvoiceCardView,
      LinearLayout rallarenFulfillMoneyInvoiceContainer,
      DataDisplayRowComponent rallarenFulfillMoneyInvoiceDueDate,
      DataDisplayLiteComponent rallarenFulfillMoneyInvoiceNumber,
      DataDisplayLiteComponent rallarenFulfillMoneyMessage,
      CardView rallarenFulfillMoneyMessageCardView,
      DataDisplayLiteComponent rallarenFulfillMoneyReferenceNumber,
      CardView rallarenReceiveMoneyRemittanceInfo, RecyclerView recycler) {
    // Must run first, as the language requires, so the base class holds the root view, the binding
    // component and the local field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenFulfillMoneyAdditionalData = rallarenFulfillMoneyAdditionalData;
    this.rallarenFulfillMoneyAdditionalDataContainer = rallarenFulfillMoneyAdditionalDataContainer;
    this.rallarenFulfillMoneyAmount = rallarenFulfillMoneyAmount;
    this.rallarenFulfillMoneyExpiry = rallarenFulfillMoneyExpiry;
    this.rallarenFulfillMoneyFromData = rallarenFulfillMoneyFromData;
    this.rallarenFulfillMoneyInvoiceCardView = rallarenFulfillMoneyInvoiceCardView;
    this.rallarenFulfillMoneyInvoiceContainer = rallarenFulfillMoneyInvoiceContainer;
    this.rallarenFulfillMoneyInvoiceDueDate = rallarenFulfillMoneyInvoiceDueDate;
    this.rallarenFulfillMoneyInvoiceNumber = rallarenFulfillMoneyInvoiceNumber;
    this.rallarenFulfillMoneyMessage = rallarenFulfillMoneyMessage;
    this.rallarenFulfillMoneyMessageCardView = rallarenFulfillMoneyMessageCardView;
    this.rallarenFulfillMoneyReferenceNumber = rallarenFulfillMoneyReferenceNumber;
    this.rallarenReceiveMoneyRemittanceInfo = rallarenReceiveMoneyRemittanceInfo;
    this.recycler = recycler;
  }

  /**
   * No body here; whatever stores the value into mActiveTransfer and reacts to it lives in the
   * subclass, and the same holds for setModel and setPresenter.
   */
  public abstract void setActiveTransfer(@Nullable EmtTransferMoneyRequest activeTransfer);

  @Nullable
  public EmtTransferMoneyRequest getActiveTransfer() {
    return mActiveTransfer;
  }

  public abstract void setModel(@Nullable RallarenRemittanceInfoViewModel model);

  @Nullable
  public RallarenRemittanceInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenFulfillMoneyRequestPresenter presenter);

  @Nullable
  public RallarenFulfillMoneyRequestPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Wraps an existing view with the default component; the view is expected to be the root of
   * fragment_rallaren_fulfill_money_request_accept_or_decline.
   */
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself, as in a fragment's onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // All bind paths end here, where the base-class bind does the work for this layout id and the
    // result is cast down.
    return (FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding) bind(component, view, R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline);
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in inflateInternal; this method only fixes the layout id
    // and the cast.
    return (FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding)inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false for root and attachToRoot, which makes the one-argument inflate equal
    // to calling the four-argument form with no parent.
    return (FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding)inflateInternal(inflater, R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline, null, false, component);
  }
}
