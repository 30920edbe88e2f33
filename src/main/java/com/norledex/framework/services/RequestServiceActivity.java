package com.norledex.framework.services;

import com.norledex.framework.services.interfaces.RequestInitiator;
import com.norledex.framework.services.interfaces.RequestObserver;
import com.norledex.framework.services.interfaces.ServiceResultListener;

/**
 * An activity that both initiates service requests and listens for their results.
 */
public interface RequestServiceActivity extends ServiceResultListener, RequestInitiator {
	
	/**
	 * Called when the service layer needs to be set up.
	 */
	void onSetupServiceLayer ();

	/**
	 * Narrowed so callers reach the RequestObserver contract, such as loader control, through the
	 * activity.
	 */
	@Override
	RequestObserver getObserver();
}
