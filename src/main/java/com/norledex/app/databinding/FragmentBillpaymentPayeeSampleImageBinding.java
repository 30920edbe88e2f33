/*
 * Binds the fragment_billpayment_payee_sample_image layout: a LinearLayout root and one required
 * ImageView, looked up by sample_image_webview. inflate routes through bind, which returns the
 * holder or throws, naming that id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norledex.android.mobi.R;

public final class FragmentBillpaymentPayeeSampleImageBinding {
  private final LinearLayout rootView;

  public final ImageView sampleImageWebview;

  private FragmentBillpaymentPayeeSampleImageBinding(LinearLayout rootView,
      ImageView sampleImageWebview) {
    this.rootView = rootView;
    this.sampleImageWebview = sampleImageWebview;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBillpaymentPayeeSampleImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBillpaymentPayeeSampleImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only on request; a null parent with a true
    // flag throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_billpayment_payee_sample_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBillpaymentPayeeSampleImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sample_image_webview;
      // A view of another class under this id throws ClassCastException instead of the missing-id
      // error.
      ImageView sampleImageWebview = (ImageView) rootView.findViewById(id);
      if (sampleImageWebview == null) {
        break missingId;
      }

      return new FragmentBillpaymentPayeeSampleImageBinding((LinearLayout) rootView,
          sampleImageWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
