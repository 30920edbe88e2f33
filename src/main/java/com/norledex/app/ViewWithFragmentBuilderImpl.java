/*
 * Builder for the view-with-fragment component. view(...) stores a required non-null View, and
 * build() checks that it was set before creating a component that takes no arguments.
 */
package com.norledex.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentBuilderImpl implements ViewWithFragmentComponentBuilder {
  public View view;

  @Override
  public final ViewWithFragmentComponentBuilder view(View view) {
    // A null View throws NullPointerException here instead of being stored.
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public final ViewWithFragmentComponent build() {
    // Throws IllegalStateException if view(...) was never called. The view itself is not passed to
    // the component.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponentImpl();
  }
}
