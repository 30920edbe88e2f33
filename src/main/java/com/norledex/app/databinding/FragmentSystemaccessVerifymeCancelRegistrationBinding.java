/*
 * Abstract binding for R.layout.fragment_systemaccess_verifyme_cancel_registration that holds
 * three view references and one bindable variable of type
 * CancelVerifyMeRegistrationFragment.CancelRegistrationConfirmationModel. The model sits in the
 * protected field mModel, which getModel reads here; storing it is left to the abstract setModel.
 * Instances come either from inflate, which passes the layout id to inflateInternal, or from bind,
 * which casts the library's result for the same id to this type.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.verifyme.CancelVerifyMeRegistrationFragment;

/**
 * Base class for the cancel registration binding: it exposes the header, its title and the
 * description, and defers setModel to the generated subclass.
 */
public abstract class FragmentSystemaccessVerifymeCancelRegistrationBinding extends ViewDataBinding {

  /**
   * The three views are set once in the constructor in the order description, header, headerTitle.
   */
  @NonNull
  public final TextView description;
  @NonNull
  public final RelativeLayout header;
  @NonNull
  public final TextView headerTitle;

  /**
   * Null until setModel is first called; subclasses reach it directly because it is protected.
   */
  @Bindable
  protected CancelVerifyMeRegistrationFragment.CancelRegistrationConfirmationModel mModel;

  /**
   * Swapping description and headerTitle in a subclass call would assign the wrong views, and the
   * compiler would not catch it because both are TextViews.
   */
  public FragmentSystemaccessVerifymeCancelRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RelativeLayout header, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.header = header;
    this.headerTitle = headerTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and bound; null is
   * allowed.
   */
  public abstract void setModel(
      @Nullable CancelVerifyMeRegistrationFragment.CancelRegistrationConfirmationModel model);

  @Nullable
  public CancelVerifyMeRegistrationFragment.CancelRegistrationConfirmationModel getModel() {
    // Returns the field as it is, so callers must handle null before a model has been set.
    return mModel;
  }

  @NonNull
  public static FragmentSystemaccessVerifymeCancelRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot false the new view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessVerifymeCancelRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<FragmentSystemaccessVerifymeCancelRegistrationBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_verifyme_cancel_registration, root, attachToRoot, component);
  }

  public static FragmentSystemaccessVerifymeCancelRegistrationBinding bind(@NonNull View view) {
    // Adds the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessVerifymeCancelRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns a general binding type.
    return (FragmentSystemaccessVerifymeCancelRegistrationBinding)bind(component, view, R.layout.fragment_systemaccess_verifyme_cancel_registration);
  }
}
