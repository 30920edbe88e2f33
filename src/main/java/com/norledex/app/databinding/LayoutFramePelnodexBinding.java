/*
 * Abstract binding for layout_frame_pelnodex that holds final references to its header, toolbar,
 * containers, title text views, left and right image buttons and button bars, plus one bindable
 * model of type BindingDialogHeaderIconModel. Subclasses supply the views through the constructor
 * and implement setModel, while getModel only returns what was stored. The static inflate
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal with this layout id. bind works
 * the same way through ViewDataBinding.bind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.views.ButtonBar;

public abstract class LayoutFramePelnodexBinding extends ViewDataBinding {
  @Nullable
  public final LinearLayout actionbarContainer;

  @NonNull
  public final RelativeLayout header;

  @Nullable
  public final ButtonBar buttonbar;

  @NonNull
  public final ImageButton rightButton;

  @Nullable
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageButton leftButton;

  @Nullable
  public final TextView navigationTitle;

  @NonNull
  public final FrameLayout container;

  @Nullable
  public final TextView navigationSubtitle;

  @Nullable
  public final Toolbar actionbar;

  @NonNull
  public final TextView descriptionTitle;

  /**
   * Written by setModel in the shown implementation; its executeBindings reads this to fill the
   * views.
   */
  @Bindable
  protected BindingDialogHeaderIconModel mModel;

  /**
   * Parameter order differs from field declaration order, and buttonBar and buttonbar are two
   * separate fields that differ only in letter case, so arguments must be matched by name with
   * care.
   */
  public LayoutFramePelnodexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar actionbar, LinearLayout actionbarContainer, ButtonBar buttonBar, ButtonBar buttonbar,
      FrameLayout container, TextView descriptionTitle, RelativeLayout header,
      ImageButton leftButton, RelativeLayout mainContainer, TextView navigationSubtitle,
      TextView navigationTitle, ImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    this.actionbarContainer = actionbarContainer;
    this.buttonBar = buttonBar;
    this.buttonbar = buttonbar;
    this.container = container;
    this.descriptionTitle = descriptionTitle;
    this.header = header;
    this.leftButton = leftButton;
    this.mainContainer = mainContainer;
    this.navigationSubtitle = navigationSubtitle;
    this.navigationTitle = navigationTitle;
    this.rightButton = rightButton;
  }

  @Nullable
  public BindingDialogHeaderIconModel getModel() {
    // Returns null until setModel has stored a model, or after it stored null.
    return mModel;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind so the views reflect it.
   */
  public abstract void setModel(@Nullable BindingDialogHeaderIconModel model);

  /**
   * The shown implementation always passes null here; the bar that gets bound is the lowercase
   * buttonbar field.
   */
  @Nullable
  public final ButtonBar buttonBar;

  @NonNull
  public static LayoutFramePelnodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFramePelnodexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFramePelnodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFramePelnodexBinding>inflateInternal(inflater, R.layout.layout_frame_pelnodex, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFramePelnodexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached root: no parent and attachToRoot false.
    return ViewDataBinding.<LayoutFramePelnodexBinding>inflateInternal(inflater, R.layout.layout_frame_pelnodex, null, false, component);
  }

  public static LayoutFramePelnodexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFramePelnodexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view whose layout is layout_frame_pelnodex.
    return (LayoutFramePelnodexBinding)bind(component, view, R.layout.layout_frame_pelnodex);
  }
}
