/*
 * Holds the view tree of the fragment_abstract_confirmation layout and exposes eight typed child
 * views as public final fields, so callers reach them without their own lookups. The two inflate
 * overloads build the tree and hand its root to bind. bind resolves each child by id in a fixed
 * order and either returns a fully populated binding or throws. Because the constructor is
 * private, bind is the only way an instance is created, so every field is non-null once a binding
 * exists.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.R;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;

public final class FragmentAbstractConfirmationBinding implements ViewBinding {
  /**
   * Returned through getRoot; its type is fixed by the cast in bind, so bind fails with
   * ClassCastException if the layout root is not a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CurrencyComponentView amountComponent;

  @NonNull
  public final DateComponentView dateComponent;

  @NonNull
  public final FrequencyComponentView frequencyComponent;

  @NonNull
  public final FrequencyEndComponentView frequencyEndComponent;

  @NonNull
  public final ReceiverComponentView fromComponent;

  @NonNull
  public final OfferTeaser mtoOfferTeaser;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final ReceiverComponentView toComponent;

  /**
   * Only bind calls this, after it has checked every view for null, so the references are stored
   * without further checks.
   */
  private FragmentAbstractConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull CurrencyComponentView amountComponent, @NonNull DateComponentView dateComponent,
      @NonNull FrequencyComponentView frequencyComponent,
      @NonNull FrequencyEndComponentView frequencyEndComponent,
      @NonNull ReceiverComponentView fromComponent, @NonNull OfferTeaser mtoOfferTeaser,
      @NonNull TextView referenceNumber, @NonNull ReceiverComponentView toComponent) {
    this.rootView = rootView;
    this.amountComponent = amountComponent;
    this.dateComponent = dateComponent;
    this.frequencyComponent = frequencyComponent;
    this.frequencyEndComponent = frequencyEndComponent;
    this.fromComponent = fromComponent;
    this.mtoOfferTeaser = mtoOfferTeaser;
    this.referenceNumber = referenceNumber;
    this.toComponent = toComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbstractConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbstractConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment happens below instead; a non-null
    // parent still supplies layout parameters, but attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_abstract_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups live in bind, so inflating and binding an existing tree give the same result.
    return bind(root);
  }

  @NonNull
  public static FragmentAbstractConfirmationBinding bind(@NonNull View rootView) {
    // Any missing required view jumps to the error below with its id.
    int id;
    // Each step stores its id before searching, so after a break, id names the view that was not
    // found; for example, if amount_component is found but date_component is absent, id holds
    // R.id.date_component and that name ends up in the message.
    missingId: {
      id = R.id.amount_component;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared type, so a view with the right id but another class fails with
      // ClassCastException, not with the missing-view error.
      CurrencyComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      id = R.id.date_component;
      DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.frequency_component;
      FrequencyComponentView frequencyComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyComponent == null) {
        break missingId;
      }

      id = R.id.frequency_end_component;
      FrequencyEndComponentView frequencyEndComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyEndComponent == null) {
        break missingId;
      }

      id = R.id.from_component;
      ReceiverComponentView fromComponent = ViewBindings.findChildViewById(rootView, id);
      if (fromComponent == null) {
        break missingId;
      }

      id = R.id.mto_offer_teaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
      if (mtoOfferTeaser == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.to_component;
      ReceiverComponentView toComponent = ViewBindings.findChildViewById(rootView, id);
      if (toComponent == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the order of arguments must match the
      // constructor's parameters.
      return new FragmentAbstractConfirmationBinding((FrameLayout) rootView, amountComponent,
          dateComponent, frequencyComponent, frequencyEndComponent, fromComponent, mtoOfferTeaser,
          referenceNumber, toComponent);
    }
    // getResourceName turns the int id into its package:type/name form for the message, and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
