/*
 * Binds a LinearLayout-rooted layout holding a TextView and a WebView. Callers inflate it or bind
 * an existing root. bind finds both children by id, throws with the missing view's resource name
 * when either is absent, and casts the root to LinearLayout.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;

public final class ActivityRdcInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoText;

  /**
   * Typed as WebView, so if the view with this id has another class, bind throws
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final WebView rdcTermsConditionWebView;

  private ActivityRdcInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView infoText,
      @NonNull WebView rdcTermsConditionWebView) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.rdcTermsConditionWebView = rdcTermsConditionWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRdcInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRdcInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached even when parent is given: parent only supplies layout params,
    // and the optional attach follows.
    View root = inflater.inflate(R.layout.activity_rdc_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRdcInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If info_text is absent, the second lookup is skipped and id still holds info_text's id,
    // which is the one reported.
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.rdc_terms_condition_web_view;
      WebView rdcTermsConditionWebView = ViewBindings.findChildViewById(rootView, id);
      if (rdcTermsConditionWebView == null) {
        break missingId;
      }

      return new ActivityRdcInfoBinding((LinearLayout) rootView, infoText, rdcTermsConditionWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
