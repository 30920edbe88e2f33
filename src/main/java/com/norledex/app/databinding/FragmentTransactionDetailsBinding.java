/*
 * Declares the typed view holder for the fragment_transaction_details layout, with static entry
 * points that either inflate the layout or bind an already inflated view, always going through
 * ViewDataBinding. When no component is given, the process-wide default binding component is used.
 * A concrete subclass for the resolved layout variant fills the public view fields through the
 * constructor. The shown subclasses set different views per variant, so the fields marked
 * @Nullable may be null and callers must check them before use.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.R;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponent;

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CurrencyComponentView currencyComponent;

  @NonNull
  public final DateComponent dateComponent;

  /**
   * Only the default RelativeLayout variant passes a view here; both header-bearing variants pass
   * null.
   */
  @Nullable
  public final ReceiverComponentView firstComponent;

  @NonNull
  public final FrequencyComponentView frequencyComponent;

  @NonNull
  public final FrequencyEndComponentView frequencyEndComponent;

  /**
   * Set by the variants that also have a header and separator; the default variant leaves it null.
   */
  @Nullable
  public final ReceiverComponentView fromComponent;

  /**
   * Null in the default variant, which maps no header id.
   */
  @Nullable
  public final TextView header;

  /**
   * Null in the default variant, which maps no separator id.
   */
  @Nullable
  public final View lineSeparator;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Filled only by the default variant, together with firstComponent.
   */
  @Nullable
  public final ReceiverComponentView secondComponent;

  /**
   * Filled only by the header-bearing variants, together with fromComponent.
   */
  @Nullable
  public final ReceiverComponentView toComponent;

  @NonNull
  public final ButtonBarComponent toolbar;

  public FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CurrencyComponentView currencyComponent, DateComponent dateComponent,
      ReceiverComponentView firstComponent, FrequencyComponentView frequencyComponent,
      FrequencyEndComponentView frequencyEndComponent, ReceiverComponentView fromComponent,
      TextView header, View lineSeparator, ScrollView scrollview,
      ReceiverComponentView secondComponent, ReceiverComponentView toComponent,
      ButtonBarComponent toolbar) {
    // The subclasses shown pass 0 local fields because they observe nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyComponent = currencyComponent;
    this.dateComponent = dateComponent;
    this.firstComponent = firstComponent;
    this.frequencyComponent = frequencyComponent;
    this.frequencyEndComponent = frequencyEndComponent;
    this.fromComponent = fromComponent;
    this.header = header;
    this.lineSeparator = lineSeparator;
    this.scrollview = scrollview;
    this.secondComponent = secondComponent;
    this.toComponent = toComponent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means parent layout params are not applied. The cast
    // holds because the layout id is fixed to this binding's layout.
    return (FragmentTransactionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root before
    // the binding is returned.
    return (FragmentTransactionDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_transaction_details, so
    // that the lookup by that layout id yields this binding type.
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
