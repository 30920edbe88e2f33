/*
 * Binds the cancel-confirmation layout, whose root is a FrameLayout, to eight view fields that are
 * all required. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. Both paths end in bind, which looks up each view by id and builds the
 * instance only when every lookup succeeds. On the first failed lookup it throws instead.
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

public final class FragmentUpcomingtransactionsConfirmationCancelBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentUpcomingtransactionsConfirmationCancelBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUpcomingtransactionsConfirmationCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingtransactionsConfirmationCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so the returned root stays
    // the layout's own FrameLayout, which bind then casts. A given parent still supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_upcomingtransactions_confirmation_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingtransactionsConfirmationCancelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error below.
    // Each step assigns id before searching, so on a break id holds the view not found. For
    // example, if date_component is missing, id equals R.id.date_component and the message names
    // that resource.
    missingId: {
      id = R.id.amount_component;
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

      // Reached only when all eight lookups succeeded. The root cast fails if the view passed in
      // is not a FrameLayout.
      return new FragmentUpcomingtransactionsConfirmationCancelBinding((FrameLayout) rootView,
          amountComponent, dateComponent, frequencyComponent, frequencyEndComponent, fromComponent,
          mtoOfferTeaser, referenceNumber, toComponent);
    }
    // getResourceName turns the numeric id into its package:type/name form so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning a partly null binding keeps every public field true to
    // its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
