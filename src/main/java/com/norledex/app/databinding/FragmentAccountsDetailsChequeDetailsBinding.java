/*
 * Binds the cheque details layout: a LinearLayout root with four SimpleComponentView rows, a
 * TextView and a view-cheque Button, all required. bind looks up each child in field order and
 * breaks out on the first missing one, naming it in the thrown exception. The root is exposed
 * twice, through getRoot and through the group field. Callers get either a fully populated object
 * or an exception, never a partial one.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class FragmentAccountsDetailsChequeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView accountComponent;

  @NonNull
  public final SimpleComponentView amountComponent;

  @NonNull
  public final TextView chargedToViewCheques;

  @NonNull
  public final SimpleComponentView chequeComponent;

  /**
   * The same view as getRoot; bind sets it from the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final SimpleComponentView idComponent;

  @NonNull
  public final Button viewCheque;

  private FragmentAccountsDetailsChequeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView accountComponent,
      @NonNull SimpleComponentView amountComponent, @NonNull TextView chargedToViewCheques,
      @NonNull SimpleComponentView chequeComponent, @NonNull LinearLayout group,
      @NonNull SimpleComponentView idComponent, @NonNull Button viewCheque) {
    this.rootView = rootView;
    this.accountComponent = accountComponent;
    this.amountComponent = amountComponent;
    this.chargedToViewCheques = chargedToViewCheques;
    this.chequeComponent = chequeComponent;
    this.group = group;
    this.idComponent = idComponent;
    this.viewCheque = viewCheque;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsChequeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root carries no parent layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the new root; attaching here would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_accounts_details_cheque_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsDetailsChequeDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.account_component;
      SimpleComponentView accountComponent = ViewBindings.findChildViewById(rootView, id);
      if (accountComponent == null) {
        break missingId;
      }

      id = R.id.amount_component;
      SimpleComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      id = R.id.charged_to_view_cheques;
      TextView chargedToViewCheques = ViewBindings.findChildViewById(rootView, id);
      if (chargedToViewCheques == null) {
        break missingId;
      }

      id = R.id.cheque_component;
      SimpleComponentView chequeComponent = ViewBindings.findChildViewById(rootView, id);
      if (chequeComponent == null) {
        break missingId;
      }

      // This cast runs before the id_component and view_cheque lookups, so a root that is not a
      // LinearLayout throws ClassCastException at this point. It cannot break out, and id still
      // holds cheque_component's ID.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.id_component;
      SimpleComponentView idComponent = ViewBindings.findChildViewById(rootView, id);
      if (idComponent == null) {
        break missingId;
      }

      id = R.id.view_cheque;
      Button viewCheque = ViewBindings.findChildViewById(rootView, id);
      if (viewCheque == null) {
        break missingId;
      }

      // The cast repeats the one above, so it succeeds whenever execution reaches this line.
      return new FragmentAccountsDetailsChequeDetailsBinding((LinearLayout) rootView, accountComponent,
          amountComponent, chargedToViewCheques, chequeComponent, group, idComponent, viewCheque);
    }
    // For example, if every view except view_cheque exists, id holds view_cheque's ID at the break
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
