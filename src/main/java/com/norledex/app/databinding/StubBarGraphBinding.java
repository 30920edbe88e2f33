/*
 * Binds a bar graph layout under a RelativeLayout root: back and forward arrow buttons, a month
 * text view, a controls layout and a NoSwipeViewPager. The inflate overloads delegate to bind.
 * bind resolves the five children in a fixed order and either returns a holder with all of them or
 * throws naming the first absent id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;
import com.norledex.framework.ui.views.NoSwipeViewPager;

public final class StubBarGraphBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton monthBackArrow;

  @NonNull
  public final RelativeLayout monthControls;

  @NonNull
  public final ImageButton monthForwardArrow;

  @NonNull
  public final TextView monthText;

  /**
   * The field is typed to NoSwipeViewPager, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoSwipeViewPager viewpager;

  private StubBarGraphBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton monthBackArrow, @NonNull RelativeLayout monthControls,
      @NonNull ImageButton monthForwardArrow, @NonNull TextView monthText,
      @NonNull NoSwipeViewPager viewpager) {
    this.rootView = rootView;
    this.monthBackArrow = monthBackArrow;
    this.monthControls = monthControls;
    this.monthForwardArrow = monthForwardArrow;
    this.monthText = monthText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubBarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubBarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.stub_bar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubBarGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Checks run in the order month_back_arrow, month_controls, month_forward_arrow, month_text,
    // viewpager, and the first null wins. For example, a layout lacking both month_text and
    // viewpager reports month_text.
    missingId: {
      id = R.id.month_back_arrow;
      ImageButton monthBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (monthBackArrow == null) {
        break missingId;
      }

      id = R.id.month_controls;
      RelativeLayout monthControls = ViewBindings.findChildViewById(rootView, id);
      if (monthControls == null) {
        break missingId;
      }

      id = R.id.month_forward_arrow;
      ImageButton monthForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (monthForwardArrow == null) {
        break missingId;
      }

      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoSwipeViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all children are found, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new StubBarGraphBinding((RelativeLayout) rootView, monthBackArrow, monthControls,
          monthForwardArrow, monthText, viewpager);
    }
    // Only reached through a break, so id always holds one of the five looked-up ids when this
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
