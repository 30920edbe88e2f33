/*
 * Abstract binding for R.layout.fragment_systemaccess_pushnotification_messagecenter_list that
 * exposes a SwipeRefreshLayout and a RecyclerView, both handed in by the subclass constructor. The
 * inflate overloads form a chain. The one-argument form adds the default component, the component
 * form adds a null parent and attachToParent false, and the three-argument form adds the default
 * component. All of them end in the four-argument form, which calls inflateInternal with the
 * layout id. bind(view) adds the default component, and bind(view, component) casts the library's
 * result for the same id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.R;

/**
 * Data binding base for the message centre list: the pull-to-refresh container and its list.
 */
public abstract class FragmentSystemaccessPushnotificationMessagecenterListBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the subclass's mapBindings array and never reassigned.
   */
  @NonNull
  public final SwipeRefreshLayout messageCentreSwipeRefresh;

  /**
   * Neither an adapter nor a layout manager is set in this class; RecyclerView shows no items
   * until the caller provides them.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The argument order must match the subclass call: the refresh layout first, then the list.
   */
  public FragmentSystemaccessPushnotificationMessagecenterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout messageCentreSwipeRefresh,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageCentreSwipeRefresh = messageCentreSwipeRefresh;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSystemaccessPushnotificationMessagecenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessPushnotificationMessagecenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied until the view is added to
    // a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentSystemaccessPushnotificationMessagecenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the new view stays detached and parent only supplies layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSystemaccessPushnotificationMessagecenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemaccessPushnotificationMessagecenterListBinding>inflateInternal(inflater, R.layout.fragment_systemaccess_pushnotification_messagecenter_list, parent, attachToParent, component);
  }

  public static FragmentSystemaccessPushnotificationMessagecenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSystemaccessPushnotificationMessagecenterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemaccessPushnotificationMessagecenterListBinding)bind(component, view, R.layout.fragment_systemaccess_pushnotification_messagecenter_list);
  }
}
