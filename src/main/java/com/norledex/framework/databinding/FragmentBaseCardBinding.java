/*
 * Data-binding base class for a card fragment layout with a title, a description, an image and a
 * container, plus a bindable card model. The data binding library supplies the concrete subclass.
 * The static inflate and bind methods route through ViewDataBinding with the fragment_base_card
 * layout id, using the default binding component when none is given. setPageAdapterCard is left
 * abstract for that subclass to implement.
 */
package com.norledex.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.R;
import com.norledex.framework.viewholders.model.BasePagerAdapterCard;

public abstract class FragmentBaseCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseCardDescription;

  @NonNull
  public final LinearLayout baseCardLayoutContainer;

  @NonNull
  public final TextView baseCardTitle;

  @NonNull
  public final ImageView baseCardTourImage;

  /**
   * Model read by the layout's binding expressions; it stays null until the subclass's setter
   * stores a card, and getPageAdapterCard returns it as is.
   */
  @Bindable
  protected BasePagerAdapterCard mPageAdapterCard;

  public FragmentBaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseCardDescription, LinearLayout baseCardLayoutContainer, TextView baseCardTitle,
      ImageView baseCardTourImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseCardDescription = baseCardDescription;
    this.baseCardLayoutContainer = baseCardLayoutContainer;
    this.baseCardTitle = baseCardTitle;
    this.baseCardTourImage = baseCardTourImage;
  }

  @Nullable
  public BasePagerAdapterCard getPageAdapterCard() {
    return mPageAdapterCard;
  }

  public abstract void setPageAdapterCard(@Nullable BasePagerAdapterCard pageAdapterCard);

  @NonNull
  public static FragmentBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which layout to inflate and which binding class to
    // produce for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_card, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentBaseCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class match the view to this layout; the returned object is the
    // subclass, cast to this base type.
    return (FragmentBaseCardBinding)bind(component, view, R.layout.fragment_base_card);
  }
}
