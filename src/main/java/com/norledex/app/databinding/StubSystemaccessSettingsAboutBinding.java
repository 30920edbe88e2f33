/*
 * Declares the abstract data-binding type for the settings "about" layout, exposing three
 * TextViews for the agreement text, the agreement link and the privacy body. The three-argument
 * and one-argument inflate methods and the one-argument bind supply DataBindingUtil's default
 * component and delegate to deprecated overloads. Those overloads call ViewDataBinding's shared
 * inflate and bind logic with this layout's id, which creates the concrete binding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

public abstract class StubSystemaccessSettingsAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView electronicAccessAgreementText;

  @NonNull
  public final TextView electronicsAccessAgreementLink;

  @NonNull
  public final TextView privacyLegalBody;

  public StubSystemaccessSettingsAboutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView electronicAccessAgreementText,
      TextView electronicsAccessAgreementLink, TextView privacyLegalBody) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
    // subclass passes 0 since it observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.electronicAccessAgreementText = electronicAccessAgreementText;
    this.electronicsAccessAgreementLink = electronicsAccessAgreementLink;
    this.privacyLegalBody = privacyLegalBody;
  }

  @NonNull
  public static StubSystemaccessSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call and forwarded, so callers needing a custom
    // component use the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubSystemaccessSettingsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StubSystemaccessSettingsAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubSystemaccessSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it, and the result is typed
    // through the explicit generic argument rather than a cast.
    return ViewDataBinding.<StubSystemaccessSettingsAboutBinding>inflateInternal(inflater, R.layout.stub_systemaccess_settings_about, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StubSystemaccessSettingsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller receives a detached view tree and must
    // add it to a parent itself.
    return ViewDataBinding.<StubSystemaccessSettingsAboutBinding>inflateInternal(inflater, R.layout.stub_systemaccess_settings_about, null, false, component);
  }

  @Deprecated
  public static StubSystemaccessSettingsAboutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the shared bind logic can check that the view was inflated from
    // this layout before building the binding, and the result is then cast to this type.
    return (StubSystemaccessSettingsAboutBinding)bind(component, view, R.layout.stub_systemaccess_settings_about);
  }
}
