/*
 * Holds typed references for a branch advisor row: a LinearLayout root with four
 * SimpleComponentView children for name, phone, email and add-to-contacts. The inflate overloads
 * funnel into one that inflates without attaching, optionally adds the row to the parent, and
 * calls bind. bind resolves the four children by id and throws NullPointerException naming the
 * first one missing.
 */
package com.norledex.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.connect.R;
import com.norledex.framework.views.component.SimpleComponentView;

public final class RowFindusBranchdetailsAdvisorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleComponentView advisorAddToContacts;

  @NonNull
  public final SimpleComponentView advisorEmail;

  @NonNull
  public final SimpleComponentView advisorName;

  @NonNull
  public final SimpleComponentView advisorPhone;

  private RowFindusBranchdetailsAdvisorBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleComponentView advisorAddToContacts, @NonNull SimpleComponentView advisorEmail,
      @NonNull SimpleComponentView advisorName, @NonNull SimpleComponentView advisorPhone) {
    this.rootView = rootView;
    this.advisorAddToContacts = advisorAddToContacts;
    this.advisorEmail = advisorEmail;
    this.advisorName = advisorName;
    this.advisorPhone = advisorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFindusBranchdetailsAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFindusBranchdetailsAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next line, so the returned
    // view is the row.
    View root = inflater.inflate(R.layout.row_findus_branchdetails_advisor, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFindusBranchdetailsAdvisorBinding bind(@NonNull View rootView) {
    // Look up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run in the order add-to-contacts, email, name, phone; the first null breaks out with
    // id set to that child, and later children are not checked.
    missingId: {
      id = R.id.advisor_add_to_contacts;
      SimpleComponentView advisorAddToContacts = ViewBindings.findChildViewById(rootView, id);
      if (advisorAddToContacts == null) {
        break missingId;
      }

      id = R.id.advisor_email;
      SimpleComponentView advisorEmail = ViewBindings.findChildViewById(rootView, id);
      if (advisorEmail == null) {
        break missingId;
      }

      id = R.id.advisor_name;
      SimpleComponentView advisorName = ViewBindings.findChildViewById(rootView, id);
      if (advisorName == null) {
        break missingId;
      }

      id = R.id.advisor_phone;
      SimpleComponentView advisorPhone = ViewBindings.findChildViewById(rootView, id);
      if (advisorPhone == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RowFindusBranchdetailsAdvisorBinding((LinearLayout) rootView, advisorAddToContacts,
          advisorEmail, advisorName, advisorPhone);
    }
    // Reached only through a break; the resolved resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
