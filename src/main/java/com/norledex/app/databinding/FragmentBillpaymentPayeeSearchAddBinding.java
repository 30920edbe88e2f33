/*
 * Gives typed access to the views of the fragment_billpayment_payee_search_add layout, whose root
 * is a LinearLayout. Both inflate overloads feed bind. bind resolves five child views: two
 * containers, content, a TextView header and a ButtonBarComponent toolbar. It returns a holder
 * only if all are present and throws otherwise, naming the first missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norledex.android.mobi.R;
import com.norledex.framework.ui.views.ButtonBarComponent;

public final class FragmentBillpaymentPayeeSearchAddBinding {
  private final LinearLayout rootView;

  public final LinearLayout addPayeeContainer;

  public final LinearLayout content;

  public final TextView header;

  public final LinearLayout searchPayeeContainer;

  public final ButtonBarComponent toolbar;

  private FragmentBillpaymentPayeeSearchAddBinding(LinearLayout rootView,
      LinearLayout addPayeeContainer, LinearLayout content, TextView header,
      LinearLayout searchPayeeContainer, ButtonBarComponent toolbar) {
    this.rootView = rootView;
    this.addPayeeContainer = addPayeeContainer;
    this.content = content;
    this.header = header;
    this.searchPayeeContainer = searchPayeeContainer;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBillpaymentPayeeSearchAddBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  public static FragmentBillpaymentPayeeSearchAddBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the explicit addView below attaches when requested, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_billpayment_payee_search_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillpaymentPayeeSearchAddBinding bind(View rootView) {
    // Updated before each lookup so the error path reports the first id not found, in alphabetical
    // order of id name.
    int id;
    missingId: {
      id = R.id.add_payee_container;
      LinearLayout addPayeeContainer = (LinearLayout) rootView.findViewById(id);
      if (addPayeeContainer == null) {
        break missingId;
      }

      id = R.id.content;
      // Here content must be a LinearLayout, and header below a TextView. A view of another class
      // under either id throws ClassCastException.
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.search_payee_container;
      LinearLayout searchPayeeContainer = (LinearLayout) rootView.findViewById(id);
      if (searchPayeeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ButtonBarComponent toolbar = (ButtonBarComponent) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new FragmentBillpaymentPayeeSearchAddBinding((LinearLayout) rootView,
          addPayeeContainer, content, header, searchPayeeContainer, toolbar);
    }
    // A missing search_payee_container, for example, yields a message ending in
    // id/search_payee_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
