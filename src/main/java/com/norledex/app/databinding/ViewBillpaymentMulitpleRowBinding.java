/*
 * Binds the children of the view_billpayment_mulitple_row layout to typed public final fields.
 * Compared with the read-only row binding it types the pay-from and pay-to views as
 * ReceiverComponentView and has no error message or icon field. Callers get an instance from an
 * inflate overload, which inflates the layout and passes the root on, or by calling bind on a root
 * they already hold. bind looks up fifteen ids in a fixed order, throws on the first missing one,
 * and otherwise calls the private constructor, so every field of a returned object is set.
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
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;

public final class ViewBillpaymentMulitpleRowBinding
    implements ViewBinding {
  /**
   * The same view given to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ReceiverComponentView billRowPayFrom;

  @NonNull
  public final ReceiverComponentView billRowPayTo;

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
  public final FrequencyComponentView frequencyComponent;

  @NonNull
  public final SubtitleComponentView frequencyEndComponent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View headerTitle;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View numberDivider;

  @NonNull
  public final TextView numberIndicator;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind after each view has been checked for null; keep the parameter order
   * in step with the call in bind.
   */
  private ViewBillpaymentMulitpleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull ReceiverComponentView billRowPayFrom, @NonNull ReceiverComponentView billRowPayTo,
      @NonNull AnimatedCollapsibleLayout collapsibleLayout,
      @NonNull ImageButton collapsibleLayoutIndicator,
      @NonNull CurrencyComponentView currencyComponent, @NonNull DateComponentView dateComponent,
      @NonNull ImageView deleteButton, @NonNull FrequencyComponentView frequencyComponent,
      @NonNull SubtitleComponentView frequencyEndComponent, @NonNull RelativeLayout header,
      @NonNull View headerTitle, @NonNull View middleDivider, @NonNull View numberDivider,
      @NonNull TextView numberIndicator, @NonNull TextView title) {
    this.rootView = rootView;
    this.billRowPayFrom = billRowPayFrom;
    this.billRowPayTo = billRowPayTo;
    this.collapsibleLayout = collapsibleLayout;
    this.collapsibleLayoutIndicator = collapsibleLayoutIndicator;
    this.currencyComponent = currencyComponent;
    this.dateComponent = dateComponent;
    this.deleteButton = deleteButton;
    this.frequencyComponent = frequencyComponent;
    this.frequencyEndComponent = frequencyEndComponent;
    this.header = header;
    this.headerTitle = headerTitle;
    this.middleDivider = middleDivider;
    this.numberDivider = numberDivider;
    this.numberIndicator = numberIndicator;
    this.title = title;
  }

  /**
   * Covariant override of the ViewBinding method, returning the RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillpaymentMulitpleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillpaymentMulitpleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; attaching, when asked
    // for, happens in the next step instead.
    View root = inflater.inflate(R.layout.view_billpayment_mulitple_row, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillpaymentMulitpleRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out to the error path with id left at the failing id; if
    // all succeed, the return inside the block ends the method.
    missingId: {
      id = R.id.bill_row_pay_from;
      // The generic findViewById casts to ReceiverComponentView, so a view with this id of another
      // type fails with ClassCastException, not a null.
      ReceiverComponentView billRowPayFrom = rootView.findViewById(id);
      if (billRowPayFrom == null) {
        break missingId;
      }

      id = R.id.bill_row_pay_to;
      ReceiverComponentView billRowPayTo = rootView.findViewById(id);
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

      // Throws ClassCastException if the layout root is not a RelativeLayout, even when all
      // children were found.
      return new ViewBillpaymentMulitpleRowBinding((RelativeLayout) rootView, billRowPayFrom,
          billRowPayTo, collapsibleLayout, collapsibleLayoutIndicator, currencyComponent,
          dateComponent, deleteButton, frequencyComponent, frequencyEndComponent, header,
          headerTitle, middleDivider, numberDivider, numberIndicator, title);
    }
    // Converts the failing numeric id to its resource name so the exception names the view; for
    // example, a layout lacking only delete_button produces a message ending in id/delete_button.
    // Later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
