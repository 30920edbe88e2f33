/*
 * Inflates or wraps the fragment_oao_base_dialog_header_no_toolbar layout. The RelativeLayout root
 * is also exposed as dialogWidthHoldingContainer, alongside two ImageButtons, a header
 * LinearLayout, a ScrollView and a title TextView found by id. bind checks the ids one after
 * another and stops at the first missing one, so a binding is either complete or never created.
 * inflate only produces the view tree and hands it to bind.
 */
package com.norledex.android.mobi.openaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.openaccount.R;

public final class FragmentOaoBaseDialogHeaderNoToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton backButtonMargin;

  @NonNull
  public final RelativeLayout dialogWidthHoldingContainer;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView title;

  private FragmentOaoBaseDialogHeaderNoToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton backButtonMargin,
      @NonNull RelativeLayout dialogWidthHoldingContainer, @NonNull LinearLayout header,
      @NonNull ScrollView scrollview, @NonNull TextView title) {
    // The constructor is private, so instances come only from bind, which has already confirmed
    // each child view is non-null.
    this.rootView = rootView;
    this.backButton = backButton;
    this.backButtonMargin = backButtonMargin;
    this.dialogWidthHoldingContainer = dialogWidthHoldingContainer;
    this.header = header;
    this.scrollview = scrollview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOaoBaseDialogHeaderNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOaoBaseDialogHeaderNoToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A true attachToParent adds the view afterwards,
    // which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_oao_base_dialog_header_no_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOaoBaseDialogHeaderNoToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order. If both header and title are absent, id still holds
      // R.id.header when the block breaks, so only header is named in the exception.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_margin;
      ImageButton backButtonMargin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMargin == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after both back buttons were found, and before header is looked
      // up.
      RelativeLayout dialogWidthHoldingContainer = (RelativeLayout) rootView;

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      // A view found under this id but of another class throws ClassCastException on this
      // assignment rather than being reported as missing.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentOaoBaseDialogHeaderNoToolbarBinding((RelativeLayout) rootView, backButton,
          backButtonMargin, dialogWidthHoldingContainer, header, scrollview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
