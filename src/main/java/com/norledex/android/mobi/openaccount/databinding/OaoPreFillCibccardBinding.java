/*
 * Inflates the oao_pre_fill_cibccard layout and resolves its child views into typed public fields,
 * so callers reach them without looking up ids. Both inflate overloads inflate without attaching,
 * add the root to the parent only when asked, and then hand the root to bind. bind looks up each
 * required id in turn and stops at the first one it cannot find, throwing a NullPointerException
 * that names that resource. The security icon is the one lookup allowed to come back null. The
 * pre-fill layout field is the root view itself rather than a looked-up child.
 */
package com.norledex.android.mobi.openaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.openaccount.R;

public final class OaoPreFillCibccardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout actionbarDescription;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView legalContentTV;

  @NonNull
  public final ImageButton masterHeaderBack;

  @NonNull
  public final RelativeLayout masthead;

  @NonNull
  public final TextView notRegistered;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final View preFillCibcLinerlayout;

  @NonNull
  public final TextView resetPassword;

  @NonNull
  public final TextView secondaryNavTitle;

  /**
   * May be null: bind stores whatever findChildViewById returns for this id and does not check it.
   */
  @Nullable
  public final ImageView securityIconIv;

  @NonNull
  public final TextView securityLinkTv;

  @NonNull
  public final TextView securityTextTv;

  /**
   * Private, so instances come only from bind, which has already checked every required view for
   * null.
   */
  private OaoPreFillCibccardBinding(@NonNull View rootView,
      @NonNull RelativeLayout actionbarDescription, @NonNull FrameLayout container,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView icon,
      @NonNull TextView legalContentTV, @NonNull ImageButton masterHeaderBack,
      @NonNull RelativeLayout masthead, @NonNull TextView notRegistered,
      @NonNull View preFillCibcLinerlayout, @NonNull TextView resetPassword,
      @NonNull TextView secondaryNavTitle, @Nullable ImageView securityIconIv,
      @NonNull TextView securityLinkTv, @NonNull TextView securityTextTv) {
    this.rootView = rootView;
    this.actionbarDescription = actionbarDescription;
    this.container = container;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.legalContentTV = legalContentTV;
    this.masterHeaderBack = masterHeaderBack;
    this.masthead = masthead;
    this.notRegistered = notRegistered;
    this.preFillCibcLinerlayout = preFillCibcLinerlayout;
    this.resetPassword = resetPassword;
    this.secondaryNavTitle = secondaryNavTitle;
    this.securityIconIv = securityIconIv;
    this.securityLinkTv = securityLinkTv;
    this.securityTextTv = securityTextTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OaoPreFillCibccardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OaoPreFillCibccardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.oao_pre_fill_cibccard, parent, false);
    // When attachToParent is true, the root is added as the parent's last child before the views
    // are bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OaoPreFillCibccardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup writes its id into id before searching, so a break out of this block
    // leaves id naming the view that was missing.
    missingId: {
      // The order of the lookups only decides which missing id is reported when several are
      // absent.
      id = R.id.actionbar_description;
      RelativeLayout actionbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionbarDescription == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.legalContentTV;
      TextView legalContentTV = ViewBindings.findChildViewById(rootView, id);
      if (legalContentTV == null) {
        break missingId;
      }

      id = R.id.master_header_back;
      ImageButton masterHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (masterHeaderBack == null) {
        break missingId;
      }

      id = R.id.masthead;
      RelativeLayout masthead = ViewBindings.findChildViewById(rootView, id);
      if (masthead == null) {
        break missingId;
      }

      id = R.id.not_registered;
      TextView notRegistered = ViewBindings.findChildViewById(rootView, id);
      if (notRegistered == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup or null check is needed.
      View preFillCibcLinerlayout = rootView;

      id = R.id.reset_password;
      TextView resetPassword = ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.secondary_nav_title;
      TextView secondaryNavTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNavTitle == null) {
        break missingId;
      }

      // There is no null check and no write to id, so a missing security icon never triggers the
      // exception.
      ImageView securityIconIv = ViewBindings.findChildViewById(rootView, R.id.security_icon_iv);

      id = R.id.security_link_tv;
      TextView securityLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (securityLinkTv == null) {
        break missingId;
      }

      id = R.id.security_text_tv;
      TextView securityTextTv = ViewBindings.findChildViewById(rootView, id);
      if (securityTextTv == null) {
        break missingId;
      }

      // The cast is a no-op, because the root is stored as a plain View.
      return new OaoPreFillCibccardBinding((View) rootView, actionbarDescription, container,
          headerLayout, icon, legalContentTV, masterHeaderBack, masthead, notRegistered,
          preFillCibcLinerlayout, resetPassword, secondaryNavTitle, securityIconIv, securityLinkTv,
          securityTextTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
