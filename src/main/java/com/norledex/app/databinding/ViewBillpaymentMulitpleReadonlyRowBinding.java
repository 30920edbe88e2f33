/*
 * Binds the children of the view_billpayment_mulitple_readonly_row layout to typed public final
 * fields, so callers reach each one through a single object instead of repeated lookups. Either
 * inflate overload builds the layout and hands its root to bind, or a caller with a root it
 * already has calls bind directly. bind is the only path to the private constructor. It resolves
 * all seventeen child ids in a fixed order and throws on the first one that is absent, so a
 * returned object never holds a null field. The root view must be a RelativeLayout.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;

public final class ViewBillpaymentMulitpleReadonlyRowBinding
    implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SubtitleComponentView billRowPayFrom;

  @NonNull
  public final SubtitleComponentView billRowPayTo;

  @NonNull
  public final AnimatedCollapsibleLayout collapsibleLayout;

  @NonNull
  public final ImageButton collapsibleLayoutIndicator;

  @NonNull
  public final CurrencyComponentView currencyComponent;

  @NonNull
  public final DateComponentView dateComponent;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrequencyComponentView frequencyComponent;

  @NonNull
  public final SubtitleComponentView frequencyEndComponent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View headerTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View numberDivider;

  @NonNull
  public final TextView numberIndicator;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first;
   * the argument order here must match the call in bind exactly, since several parameters share a
   * type and a swap would still compile.
   */
  private ViewBillpaymentMulitpleReadonlyRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SubtitleComponentView billRowPayFrom, @NonNull SubtitleComponentView billRowPayTo,
      @NonNull AnimatedCollapsibleLayout collapsibleLayout,
      @NonNull ImageButton collapsibleLayoutIndicator,
      @NonNull CurrencyComponentView currencyComponent, @NonNull DateComponentView dateComponent,
      @NonNull ImageView deleteButton, @NonNull TextView errorMessage,
      @NonNull FrequencyComponentView frequencyComponent,
      @NonNull SubtitleComponentView frequencyEndComponent, @NonNull RelativeLayout header,
      @NonNull View headerTitle, @NonNull ImageView icon, @NonNull View middleDivider,
      @NonNull View numberDivider, @NonNull TextView numberIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.billRowPayFrom = billRowPayFrom;
    this.billRowPayTo = billRowPayTo;
    this.collapsibleLayout = collapsibleLayout;
    this.collapsibleLayoutIndicator = collapsibleLayoutIndicator;
    this.currencyComponent = currencyComponent;
    this.dateComponent = dateComponent;
    this.deleteButton = deleteButton;
    this.errorMessage = errorMessage;
    this.frequencyComponent = frequencyComponent;
    this.frequencyEndComponent = frequencyEndComponent;
    this.header = header;
    this.headerTitle = headerTitle;
    this.icon = icon;
    this.middleDivider = middleDivider;
    this.numberDivider = numberDivider;
    this.numberIndicator = numberIndicator;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillpaymentMulitpleReadonlyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // attachToParent must be false because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillpaymentMulitpleReadonlyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachToRoot is
    // false so that inflate returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.view_billpayment_mulitple_readonly_row, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillpaymentMulitpleReadonlyRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id that
    // failed; the block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.bill_row_pay_from;
      // findViewById searches rootView and its descendants, and its result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException rather than
      // yielding null.
      SubtitleComponentView billRowPayFrom = rootView.findViewById(id);
      if (billRowPayFrom == null) {
        break missingId;
      }

      id = R.id.bill_row_pay_to;
      SubtitleComponentView billRowPayTo = rootView.findViewById(id);
      if (billRowPayTo == null) {
        break missingId;
      }

      id = R.id.collapsible_layout;
      AnimatedCollapsibleLayout collapsibleLayout = rootView.findViewById(id);
      if (collapsibleLayout == null) {
        break missingId;
      }

      id = R.id.collapsible_layout_indicator;
      ImageButton collapsibleLayoutIndicator = rootView.findViewById(id);
      if (collapsibleLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.currency_component;
      CurrencyComponentView currencyComponent = rootView.findViewById(id);
      if (currencyComponent == null) {
        break missingId;
      }

      id = R.id.date_component;
      DateComponentView dateComponent = rootView.findViewById(id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.frequency_component;
      FrequencyComponentView frequencyComponent = rootView.findViewById(id);
      if (frequencyComponent == null) {
        break missingId;
      }

      id = R.id.frequency_end_component;
      SubtitleComponentView frequencyEndComponent = rootView.findViewById(id);
      if (frequencyEndComponent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.number_divider;
      View numberDivider = rootView.findViewById(id);
      if (numberDivider == null) {
        break missingId;
      }

      id = R.id.number_indicator;
      TextView numberIndicator = rootView.findViewById(id);
      if (numberIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of another class throws
      // ClassCastException here, after every lookup has already passed.
      return new ViewBillpaymentMulitpleReadonlyRowBinding((RelativeLayout) rootView, billRowPayFrom,
          billRowPayTo, collapsibleLayout, collapsibleLayoutIndicator, currencyComponent,
          dateComponent, deleteButton, errorMessage, frequencyComponent, frequencyEndComponent,
          header, headerTitle, icon, middleDivider, numberDivider, numberIndicator, title);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if only title
    // is absent, every earlier lookup succeeds, id holds R.id.title, and the message ends with
    // id/title. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
