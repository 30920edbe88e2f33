/*
 * Base binding for fragment_omnichat_agent_unavailable, holding a header view, an
 * outside-office-hours message view and one bindable AgentUnavailablePresenter. getPresenter reads
 * the presenter field. setPresenter is abstract so the subclass can register for the presenter's
 * changes and schedule a rebind. Every static inflate and bind overload routes through
 * ViewDataBinding with this layout's resource id and uses DataBindingUtil's default component when
 * none is given.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import shared.core.chat.presenter.AgentUnavailablePresenter;

import com.norledex.android.mobi.R;

public abstract class FragmentOmnichatAgentUnavailableBinding extends ViewDataBinding {
  public final TextView agentAvailableHeader;

  public final TextView agentUnavailableOutsideOfficeHoursMessage;

  @Bindable
  public AgentUnavailablePresenter mPresenter;

  /**
   * Views arrive already located by the subclass; the presenter stays null until setPresenter is
   * called.
   */
  public FragmentOmnichatAgentUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agentAvailableHeader,
      TextView agentUnavailableOutsideOfficeHoursMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentAvailableHeader = agentAvailableHeader;
    this.agentUnavailableOutsideOfficeHoursMessage = agentUnavailableOutsideOfficeHoursMessage;
  }

  /**
   * Implementations store the presenter in mPresenter so that getPresenter returns it.
   */
  public abstract void setPresenter(AgentUnavailablePresenter presenter);

  public AgentUnavailablePresenter getPresenter() {
    return mPresenter;
  }

  public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // root and attachToRoot pass through to inflation unchanged.
    return (FragmentOmnichatAgentUnavailableBinding) ViewDataBinding.<FragmentOmnichatAgentUnavailableBinding>inflateInternal(inflater, R.layout.fragment_omnichat_agent_unavailable, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentOmnichatAgentUnavailableBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent, so the result is not attached to any view.
    return (FragmentOmnichatAgentUnavailableBinding) ViewDataBinding.<FragmentOmnichatAgentUnavailableBinding>inflateInternal(inflater, R.layout.fragment_omnichat_agent_unavailable, null, false, bindingComponent);
  }

  public static FragmentOmnichatAgentUnavailableBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOmnichatAgentUnavailableBinding bind(View view,
      Object bindingComponent) {
    // Wraps an existing view; the cast presumes it came from fragment_omnichat_agent_unavailable.
    return (FragmentOmnichatAgentUnavailableBinding)bind(bindingComponent, view, R.layout.fragment_omnichat_agent_unavailable);
  }
}
