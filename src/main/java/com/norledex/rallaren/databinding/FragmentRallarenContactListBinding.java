/*
 * Abstract binding type for the fragment_rallaren_contact_list layout. It holds eleven view
 * references supplied by a subclass and a nullable RallarenMoveMoneyViewModel. Static inflate and
 * bind factories resolve the layout through ViewDataBinding and use DataBindingUtil's default
 * component when none is given. getViewModel reads the stored model, and the subclass decides what
 * setViewModel does with a new one.
 */
package com.norledex.rallaren.databinding;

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

import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.framework.ui.views.CustomSearchView;

public abstract class FragmentRallarenContactListBinding extends ViewDataBinding {

  public FragmentRallarenContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNewContact, LinearLayout contactListContainer,
      TextView contactListTitle, CustomSearchView contactsSearchView, View dividerContacts,
      TextView empty, LinearLayout rallarenContactListRootLayout, TextView headerTitle,
      TextView oneTimeRecipient, LinearLayout oneTimeRecipientContainer,
      ImageView oneTimeRecipientInformation) {
    // _localFieldCount is the number of observable fields this binding tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned once from the subclass's mapped array; the order of the constructor
    // parameters, not slot numbers, decides which view lands in which field.
    this.addNewContact = addNewContact;
    this.contactListContainer = contactListContainer;
    this.contactListTitle = contactListTitle;
    this.contactsSearchView = contactsSearchView;
    this.dividerContacts = dividerContacts;
    this.empty = empty;
    this.rallarenContactListRootLayout = rallarenContactListRootLayout;
    this.headerTitle = headerTitle;
    this.oneTimeRecipient = oneTimeRecipient;
    this.oneTimeRecipientContainer = oneTimeRecipientContainer;
    this.oneTimeRecipientInformation = oneTimeRecipientInformation;
  }

  @NonNull
  public final TextView addNewContact;

  @NonNull
  public final LinearLayout contactListContainer;

  @NonNull
  public final TextView contactListTitle;

  @NonNull
  public final CustomSearchView contactsSearchView;

  /**
   * Declared as a plain View because only its presence is needed, not a widget type.
   */
  @NonNull
  public final View dividerContacts;

  @NonNull
  public final TextView empty;

  /**
   * The same view as getRoot(): the subclass passes slot 0, the layout root, here.
   */
  @NonNull
  public final LinearLayout rallarenContactListRootLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView oneTimeRecipient;

  @NonNull
  public final LinearLayout oneTimeRecipientContainer;

  @NonNull
  public final ImageView oneTimeRecipientInformation;

  @Bindable
  protected RallarenMoveMoneyViewModel mViewModel;

  @NonNull
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentRallarenContactListBinding>inflateInternal(inflater, R.layout.fragment_rallaren_contact_list, null, false, component);
  }

  @NonNull
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate rules.
    return ViewDataBinding.<FragmentRallarenContactListBinding>inflateInternal(inflater, R.layout.fragment_rallaren_contact_list, root, attachToRoot, component);
  }

  public static FragmentRallarenContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRallarenContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rallaren_contact_list.
    return (FragmentRallarenContactListBinding)bind(component, view, R.layout.fragment_rallaren_contact_list);
  }

  /**
   * Gets the viewModel.
   * @return the viewModel
   */
  @Nullable
  public RallarenMoveMoneyViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  /**
   * Sets the viewModel.
   * @param viewModel the viewModel
   */
  public abstract void setViewModel(@Nullable RallarenMoveMoneyViewModel viewModel);
}
