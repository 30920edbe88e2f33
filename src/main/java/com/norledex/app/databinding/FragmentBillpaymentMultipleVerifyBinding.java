/*
 * Gives typed access to the views of the fragment_billpayment_multiple_verify layout, whose root
 * is a LinearLayout. Inflation always goes through bind. bind resolves nine child views, among
 * them a ButtonBarComponent toolbar, and returns a holder only when every one is found. Otherwise
 * it throws, naming the first absent id, checked in alphabetical order of id name.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentBillpaymentMultipleVerifyBinding {
  /**
   * Private and returned unchanged by getRoot; it is the view handed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final RelativeLayout content;

  public final RelativeLayout header;

  public final LinearLayout payments;

  public final TextView subtitle;

  public final TextView title;

  public final ButtonBarComponent toolbar;

  public final TextView total;

  public final TextView totalBalance;

  public final RelativeLayout totalGroup;

  private FragmentBillpaymentMultipleVerifyBinding(LinearLayout rootView, RelativeLayout content,
      RelativeLayout header, LinearLayout payments, TextView subtitle, TextView title,
      ButtonBarComponent toolbar, TextView total, TextView totalBalance, RelativeLayout totalGroup) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.payments = payments;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
    this.total = total;
    this.totalBalance = totalBalance;
    this.totalGroup = totalGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBillpaymentMultipleVerifyBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  public static FragmentBillpaymentMultipleVerifyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the inflater's return value equal to the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_billpayment_multiple_verify, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillpaymentMultipleVerifyBinding bind(View rootView) {
    // Tracks the id currently being looked up, so that after a break it names the failing view.
    int id;
    missingId: {
      id = R.id.content;
      RelativeLayout content = (RelativeLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.payments;
      LinearLayout payments = (LinearLayout) rootView.findViewById(id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast fails with ClassCastException, not the missing-id error, if this id belongs to a
      // view of a different class.
      ButtonBarComponent toolbar = (ButtonBarComponent) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = (TextView) rootView.findViewById(id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_group;
      RelativeLayout totalGroup = (RelativeLayout) rootView.findViewById(id);
      if (totalGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast requires a LinearLayout root.
      return new FragmentBillpaymentMultipleVerifyBinding((LinearLayout) rootView, content, header,
          payments, subtitle, title, toolbar, total, totalBalance, totalGroup);
    }
    // Builds the message from the resource name, so a missing toolbar reports a name ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
