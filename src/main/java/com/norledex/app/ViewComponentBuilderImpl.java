/*
 * Builder for the view-level component. view(...) stores a required non-null View, and build()
 * checks that it was set before creating the component.
 */
package com.norledex.app;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public View view;

  @Override
  public final ViewComponentBuilder view(View view) {
    // Preconditions.checkNotNull throws NullPointerException on a null view, so a bad argument
    // fails here rather than in build().
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public final ViewComponent build() {
    // Throws IllegalStateException if view(...) was never called. The stored view is only checked;
    // ViewComponentImpl's constructor takes no arguments.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }
}
