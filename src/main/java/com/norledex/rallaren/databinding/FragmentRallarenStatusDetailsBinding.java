/*
 * Holds typed references to the views of the status details layout, plus the three bindable
 * variables that drive them: model, presenter and status type. The static inflate methods build a
 * binding by inflating the layout, and the bind methods attach one to a root view that already
 * exists. Unless a binding component is passed in, both paths go through ViewDataBinding with the
 * default component. The getters read the protected fields directly, so each returns null until a
 * subclass setter assigns it.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.component.datadisplay.lite.DataDisplayLiteComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryStatusType;
import com.norledex.rallaren.transactionhistory.presenters.RallarenStatusDetailsPresenter;

/**
 * Binding for fragment_rallaren_status_details; subclasses implement the three setters and push
 * model, presenter and status type into the views.
 */
public abstract class FragmentRallarenStatusDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view
   * instance for the life of the binding.
   */
  @NonNull
  public final TextView rallarenStatusAdditionalDetails;

  @NonNull
  public final DataDisplayLiteComponent rallarenStatusAmount;

  @NonNull
  public final DataDisplayLiteComponent rallarenStatusDetailInvoiceDate;

  @NonNull
  public final DataDisplayLiteComponent rallarenStatusDetailInvoiceNumber;

  @NonNull
  public final DataDisplayLiteComponent rallarenStatusDetailsMemoMessage;

  @NonNull
  public final DataDisplayLiteComponent rallarenStatusExpiryDate;

  @NonNull
  public final DataDisplayLiteComponent rallarenStatusInitiatedDate;

  @NonNull
  public final TextView rallarenStatusPrimaryDetail;

  @NonNull
  public final DataDisplayLiteComponent rallarenStatusRecipientDetails;

  @NonNull
  public final TextView rallarenStatusSecondaryDetail;

  @NonNull
  public final TextView rallarenStatusType;

  @NonNull
  public final DataDisplayLiteComponent rallarenTransferType;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected RallarenRemittanceInfoViewModel mModel;

  @Bindable
  protected RallarenStatusDetailsPresenter mPresenter;

  @Bindable
  protected RallarenTransactionHistoryStatusType mStatusType;

  public FragmentRallarenStatusDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rallarenStatusAdditionalDetails,
      DataDisplayLiteComponent rallarenStatusAmount,
      DataDisplayLiteComponent rallarenStatusDetailInvoiceDate,
      DataDisplayLiteComponent rallarenStatusDetailInvoiceNumber,
      DataDisplayLiteComponent rallarenStatusDetailsMemoMessage,
      DataDisplayLiteComponent rallarenStatusExpiryDate,
      DataDisplayLiteComponent rallarenStatusInitiatedDate,
      TextView rallarenStatusPrimaryDetail,
      DataDisplayLiteComponent rallarenStatusRecipientDetails,
      TextView rallarenStatusSecondaryDetail, TextView rallarenStatusType,
      DataDisplayLiteComponent rallarenTransferType, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rallarenStatusAdditionalDetails = rallarenStatusAdditionalDetails;
    this.rallarenStatusAmount = rallarenStatusAmount;
    this.rallarenStatusDetailInvoiceDate = rallarenStatusDetailInvoiceDate;
    this.rallarenStatusDetailInvoiceNumber = rallarenStatusDetailInvoiceNumber;
    this.rallarenStatusDetailsMemoMessage = rallarenStatusDetailsMemoMessage;
    this.rallarenStatusExpiryDate = rallarenStatusExpiryDate;
    this.rallarenStatusInitiatedDate = rallarenStatusInitiatedDate;
    this.rallarenStatusPrimaryDetail = rallarenStatusPrimaryDetail;
    this.rallarenStatusRecipientDetails = rallarenStatusRecipientDetails;
    this.rallarenStatusSecondaryDetail = rallarenStatusSecondaryDetail;
    this.rallarenStatusType = rallarenStatusType;
    this.rallarenTransferType = rallarenTransferType;
    this.recycler = recycler;
  }

  /**
   * Abstract, so all work done when the model changes lives in the concrete subclass. This class
   * only declares the contract and the getter.
   */
  public abstract void setModel(@Nullable RallarenRemittanceInfoViewModel model);

  @Nullable
  public RallarenRemittanceInfoViewModel getModel() {
    return mModel;
  }

  public abstract void setPresenter(@Nullable RallarenStatusDetailsPresenter presenter);

  @Nullable
  public RallarenStatusDetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setStatusType(@Nullable RallarenTransactionHistoryStatusType statusType);

  @Nullable
  public RallarenTransactionHistoryStatusType getStatusType() {
    return mStatusType;
  }

  /**
   * Forwards to the four-argument overload with DataBindingUtil's default component, which is null
   * unless one was set globally.
   */
  @NonNull
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false here are fixed, so this overload behaves like the single-argument
    // one, except that it takes the component explicitly.
    return ViewDataBinding.<FragmentRallarenStatusDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_status_details, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentRallarenStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every other inflate overload ends here. inflateInternal inflates the layout through
    // DataBindingUtil and returns the binding created for it.
    return ViewDataBinding.<FragmentRallarenStatusDetailsBinding>inflateInternal(inflater, R.layout.fragment_rallaren_status_details, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must be the root of fragment_rallaren_status_details; a view from another layout
   * does not produce this binding.
   */
  public static FragmentRallarenStatusDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenStatusDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding class from the layout id. The cast narrows the
    // general ViewDataBinding it returns to this type.
    return (FragmentRallarenStatusDetailsBinding)bind(bindingComponent, view, R.layout.fragment_rallaren_status_details);
  }
}
