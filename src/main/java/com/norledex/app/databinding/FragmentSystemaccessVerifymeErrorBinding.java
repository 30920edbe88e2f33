/*
 * Wraps the verify-me error layout with typed references to its button bar, error text and header,
 * all found by id. inflate creates the layout unattached, adds it to the parent if asked, then
 * hands the root to bind. bind looks up each required view in turn and throws if any of them is
 * absent.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class FragmentSystemaccessVerifymeErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button buttonbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout header;

  private FragmentSystemaccessVerifymeErrorBinding(@NonNull View rootView,
      @NonNull Button buttonbar, @NonNull TextView errorText, @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.buttonbar = buttonbar;
    this.errorText = errorText;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemaccessVerifymeErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the view is only inflated, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemaccessVerifymeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards gives bind the layout's own root
    // rather than the parent; attachToParent true needs a non-null parent, because parent.addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_systemaccess_verifyme_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemaccessVerifymeErrorBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first missing view; for example if error_text is absent, the message names
    // error_text even though buttonbar was found.
    missingId: {
      id = R.id.buttonbar;
      Button buttonbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonbar == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new FragmentSystemaccessVerifymeErrorBinding(rootView, buttonbar,
          errorText, header);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
