/*
 * Holds typed references to the loader image and web view of the chatbot web view layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout without attaching it and end
 * in bind. bind looks up each required child by id and throws if one is absent, so a binding only
 * exists when every view is present.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.chat.R;

/**
 * Typed references to the views of the chatbot web view layout: the loader and the web view.
 */
public final class FragmentChatbotwebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final WebView webView;

  private FragmentChatbotwebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView loader,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but never attached here, and the flag decides
    // whether it is added afterwards; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_chatbotwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotwebviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the view it was
    // looking for; if the loader is found but the web view is not, the exception names the webView
    // id.
    missingId: {
      id = R.id.loader;
      ImageView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another view type throws
      // ClassCastException.
      return new FragmentChatbotwebviewBinding((LinearLayout) rootView, loader, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
