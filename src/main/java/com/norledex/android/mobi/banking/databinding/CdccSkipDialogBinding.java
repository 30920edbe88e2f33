/*
 * Binds a ConstraintLayout-rooted dialog layout. It holds title and body TextViews, a dismiss
 * ImageView, a nested header ConstraintLayout, and primary and secondary button components.
 * inflate builds the tree and passes its root to bind, which resolves six ids in order and throws
 * naming the first absent one. The fields it fills are final and non-null. The root is kept apart
 * from headerLayout, which is a separate child found by id.
 */
package com.norledex.android.mobi.banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.R;
import com.norledex.component.button.PrimaryButtonComponent;
import com.norledex.component.button.SecondaryButtonComponent;

public final class CdccSkipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView dismissButton;

  /**
   * A child ConstraintLayout found by id, not the root. Both have the same type, so getRoot and
   * this field must not be confused.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final PrimaryButtonComponent primaryButton;

  @NonNull
  public final SecondaryButtonComponent secondaryButton;

  @NonNull
  public final TextView titleText;

  private CdccSkipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull ImageView dismissButton, @NonNull ConstraintLayout headerLayout,
      @NonNull PrimaryButtonComponent primaryButton,
      @NonNull SecondaryButtonComponent secondaryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.dismissButton = dismissButton;
    this.headerLayout = headerLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdccSkipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdccSkipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only as a source of layout params, so bind receives the
    // dialog root itself.
    View root = inflater.inflate(R.layout.cdcc_skip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdccSkipDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The id uses a capital T, so the layout must declare body_Text exactly; resource ids are
      // case-sensitive, and a differently cased id is a separate resource.
      id = R.id.body_Text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The ConstraintLayout type is checked at assignment, so a header of another layout type
      // throws ClassCastException.
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.primary_button;
      PrimaryButtonComponent primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      SecondaryButtonComponent secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast still throws ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new CdccSkipDialogBinding((ConstraintLayout) rootView, bodyText, dismissButton,
          headerLayout, primaryButton, secondaryButton, titleText);
    }
    // The name has the form package:type/entry, for example
    // "com.norledex.android.mobi.banking:id/title_text" when title_text is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
