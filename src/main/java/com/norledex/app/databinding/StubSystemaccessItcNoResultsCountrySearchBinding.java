/*
 * Binds a layout rooted in a ScrollView that holds a single title TextView, the view shown when a
 * country search finds nothing. inflate creates the tree detached, attaches it on request, and
 * passes it to bind. bind either finds the title by id or throws with the resource name.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

public final class StubSystemaccessItcNoResultsCountrySearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView title;

  private StubSystemaccessItcNoResultsCountrySearchBinding(@NonNull ScrollView rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubSystemaccessItcNoResultsCountrySearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubSystemaccessItcNoResultsCountrySearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is the ScrollView itself, not the parent, because attachToRoot is false
    // here. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_systemaccess_itc_no_results_country_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubSystemaccessItcNoResultsCountrySearchBinding bind(@NonNull View rootView) {
    // The title is searched for among the root's children by id. If it is absent, the exception
    // names the title id, for example a name ending in id/title.
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.title)));
    }

    return new StubSystemaccessItcNoResultsCountrySearchBinding((ScrollView) rootView, title);
  }
}
