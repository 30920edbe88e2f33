/*
 * Gives typed access to the views of the fragment_billpayment_multiple_confirm layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * nine child views by id and either returns a holder or throws, naming the first id it could not
 * find. The constructor is private, so every instance comes from bind and no public field is null.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norledex.android.mobi.R;

public final class FragmentBillpaymentMultipleConfirmBinding {
  private final LinearLayout rootView;

  public final RelativeLayout content;

  public final RelativeLayout header;

  public final ImageView headerIcon;

  public final LinearLayout payments;

  public final TextView subtitle;

  public final TextView title;

  public final TextView total;

  public final TextView totalBalance;

  public final RelativeLayout totalGroup;

  private FragmentBillpaymentMultipleConfirmBinding(LinearLayout rootView, RelativeLayout content,
      RelativeLayout header, ImageView headerIcon, LinearLayout payments, TextView subtitle,
      TextView title, TextView total, TextView totalBalance, RelativeLayout totalGroup) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.headerIcon = headerIcon;
    this.payments = payments;
    this.subtitle = subtitle;
    this.title = title;
    this.total = total;
    this.totalBalance = totalBalance;
    this.totalGroup = totalGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBillpaymentMultipleConfirmBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentBillpaymentMultipleConfirmBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, so inflate returns the
    // layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_billpayment_multiple_confirm, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillpaymentMultipleConfirmBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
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

      id = R.id.header_icon;
      ImageView headerIcon = (ImageView) rootView.findViewById(id);
      if (headerIcon == null) {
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. Each
      // child cast above does the same for a view of the wrong class.
      return new FragmentBillpaymentMultipleConfirmBinding((LinearLayout) rootView, content, header,
          headerIcon, payments, subtitle, title, total, totalBalance, totalGroup);
    }
    // Converts the numeric id to its full resource name, of the form package:id/entry, so a
    // missing total view gives a message ending in id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
