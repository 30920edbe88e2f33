/*
 * Base fragment that keeps its instance across configuration changes and hands every service
 * request, with its flags, to the InitiatorFragment looked up through the activity's support
 * fragment manager.
 */
package com.norledex.framework.services;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.tasks.NetworkRequest;

/**
 * Retained fragment that forwards its service requests to the activity's InitiatorFragment.
 */
public abstract class ServiceBaseController extends Fragment implements FragmentServiceResultListener {

	@Override
	public void makeServiceRequest (NetworkRequest request, int flags) {
        // Only valid while attached, as getActivity() returns null otherwise.
        InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager()).makeServiceRequest(request, flags);
	}

	@Override
	public void onCreate (@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}
}
