/*
 * Typed holder for the four views of fragment_omnichat_agent_available: a status icon, header and
 * message texts, and a disclaimer row component. It declares no bindable variable, so callers fill
 * these views directly. Every static inflate and bind overload resolves to ViewDataBinding with
 * this layout's resource id. The shorter overloads supply DataBindingUtil's default component, and
 * the inflate forms without a parent pass a null root with attachToRoot false.
 */
package com.norledex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

public abstract class FragmentOmnichatAgentAvailableBinding extends ViewDataBinding {
  /**
   * A DataDisplayRowComponent rather than a platform widget; the subclass casts the located view
   * to this type.
   */
  public final DataDisplayRowComponent agentAvailableDisclaimer;

  public final TextView agentAvailableHeader;

  public final TextView agentAvailableMessage;

  public final ImageView prechatStatusIcon;

  /**
   * Receives views that the subclass has already located; each field is final and assigned only
   * here.
   */
  public FragmentOmnichatAgentAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataDisplayRowComponent agentAvailableDisclaimer,
      TextView agentAvailableHeader, TextView agentAvailableMessage, ImageView prechatStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentAvailableDisclaimer = agentAvailableDisclaimer;
    this.agentAvailableHeader = agentAvailableHeader;
    this.agentAvailableMessage = agentAvailableMessage;
    this.prechatStatusIcon = prechatStatusIcon;
  }

  /**
   * Chains to the two-argument overload, which inflates with no parent.
   */
  public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // root and attachToRoot pass through unchanged, with the meaning they have in
    // LayoutInflater.inflate.
    return (FragmentOmnichatAgentAvailableBinding) ViewDataBinding.<FragmentOmnichatAgentAvailableBinding>inflateInternal(inflater, R.layout.fragment_omnichat_agent_available, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FragmentOmnichatAgentAvailableBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentOmnichatAgentAvailableBinding) ViewDataBinding.<FragmentOmnichatAgentAvailableBinding>inflateInternal(inflater, R.layout.fragment_omnichat_agent_available, null, false, bindingComponent);
  }

  public static FragmentOmnichatAgentAvailableBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOmnichatAgentAvailableBinding bind(View view,
      Object bindingComponent) {
    // Wraps an already inflated view; the cast presumes it was inflated from
    // fragment_omnichat_agent_available.
    return (FragmentOmnichatAgentAvailableBinding)bind(bindingComponent, view, R.layout.fragment_omnichat_agent_available);
  }
}
