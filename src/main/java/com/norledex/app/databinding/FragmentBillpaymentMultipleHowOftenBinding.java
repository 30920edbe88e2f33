/*
 * Binds the fragment_billpayment_multiple_how_often layout: a LinearLayout root holding one
 * required FrequencyEndComponentView. Both inflate overloads end in bind, which either returns the
 * holder or throws, naming the missing id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;

public final class FragmentBillpaymentMultipleHowOftenBinding {
  private final LinearLayout rootView;

  public final FrequencyEndComponentView frequencyEndComponent;

  private FragmentBillpaymentMultipleHowOftenBinding(LinearLayout rootView,
      FrequencyEndComponentView frequencyEndComponent) {
    this.rootView = rootView;
    this.frequencyEndComponent = frequencyEndComponent;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBillpaymentMultipleHowOftenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBillpaymentMultipleHowOftenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when asked, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_billpayment_multiple_how_often, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillpaymentMultipleHowOftenBinding bind(View rootView) {
    int id;
    // With a single lookup the label still gives one exit path. A break skips the constructor call
    // and reaches the error with id set to frequency_end_component.
    missingId: {
      id = R.id.frequency_end_component;
      FrequencyEndComponentView frequencyEndComponent = (FrequencyEndComponentView) rootView.findViewById(id);
      if (frequencyEndComponent == null) {
        break missingId;
      }

      return new FragmentBillpaymentMultipleHowOftenBinding((LinearLayout) rootView,
          frequencyEndComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
