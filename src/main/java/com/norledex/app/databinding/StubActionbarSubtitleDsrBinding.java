/*
 * Binds a toolbar layout that carries separate title and subtitle text views. The Toolbar root
 * serves as both getRoot and actionbar. bind requires the two text views beneath it before it
 * builds the holder.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubActionbarSubtitleDsrBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final TextView dsrSubtitle;

  @NonNull
  public final TextView dsrTitle;

  private StubActionbarSubtitleDsrBinding(@NonNull Toolbar rootView, @NonNull Toolbar actionbar,
      @NonNull TextView dsrSubtitle, @NonNull TextView dsrTitle) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.dsrSubtitle = dsrSubtitle;
    this.dsrTitle = dsrTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static StubActionbarSubtitleDsrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubActionbarSubtitleDsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and attaching happens afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_actionbar_subtitle_dsr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubActionbarSubtitleDsrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a Toolbar fails with
      // ClassCastException even if both text views exist.
      Toolbar actionbar = (Toolbar) rootView;

      // The subtitle is looked up before the title, so if both are missing the error names
      // dsr_subtitle.
      id = R.id.dsr_subtitle;
      TextView dsrSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dsrSubtitle == null) {
        break missingId;
      }

      id = R.id.dsr_title;
      TextView dsrTitle = ViewBindings.findChildViewById(rootView, id);
      if (dsrTitle == null) {
        break missingId;
      }

      // rootView is cast again here, which makes actionbar and getRoot the same object.
      return new StubActionbarSubtitleDsrBinding((Toolbar) rootView, actionbar, dsrSubtitle,
          dsrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
