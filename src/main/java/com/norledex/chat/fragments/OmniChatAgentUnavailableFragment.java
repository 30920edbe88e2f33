/*
 * Shows that no chat agent can be reached and tells the host why. onCreate reads a reason string
 * from the arguments and gives it to an AgentUnavailablePresenter, which is bound to the layout
 * once the view exists. onViewCreated then calls either showOutsideBusinessHours or showQueueFull
 * on the host listener, which is attached in onAttach and cleared in onDetach.
 */
package com.norledex.chat.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.modules.chat.callbacks.OnChatReadyListener;
import app.modules.chat.presenters.AgentUnavailablePresenter;

import com.norledex.chat.databinding.FragmentOmnichatAgentUnavailableBinding;
import com.norledex.framework.controllers.multiuse.BaseFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OmniChatAgentUnavailableFragment extends BaseFragment {
    /**
     * The argument is never parsed into this enum; only OUTSIDE_BUSINESS_HOURS.name() is compared
     * with the stored string.
     */
    public enum OmniChatAgentUnavailableReason {
        OUTSIDE_BUSINESS_HOURS,
        QUEUE_FULL
    }

    public FragmentOmnichatAgentUnavailableBinding contentBinding;
    public OnChatReadyListener listener;
    public AgentUnavailablePresenter presenter;
    public String unavailableReason;

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);

        listener = (context instanceof OnChatReadyListener) ? (OnChatReadyListener) context : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // If the arguments or the key are missing, the reason is null and is passed to the
        // presenter as is.
        unavailableReason = args != null ? args.getString("OmniChatAgentUnavailableReason") : null;
        presenter = new AgentUnavailablePresenter(unavailableReason);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentBinding = FragmentOmnichatAgentUnavailableBinding.inflate(
                inflater, container, false
        );

        return contentBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // presenter already exists here because onCreate runs before onViewCreated.
        contentBinding.setPresenter(presenter);

        // Calling equals on the constant name keeps a null reason safe. Any other value, such as
        // "QUEUE_FULL", null or an unknown string, goes to showQueueFull.
        if (OmniChatAgentUnavailableReason.OUTSIDE_BUSINESS_HOURS.name().equals(unavailableReason)) {
            if (listener != null) {
                listener.showOutsideBusinessHours();
            }
        } else {
            if (listener != null) {
                listener.showQueueFull();
            }
        }
    }
}
