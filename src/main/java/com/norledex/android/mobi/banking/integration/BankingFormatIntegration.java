package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.debug.ServiceMessageGenerator;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.services.tasks.Request;

/**
 * Formatting hooks supplied by the app, reached through BANKING.getFormat().
 */
public interface BankingFormatIntegration {

	/**
	 * Returns the formatter for Service Errors.
	 *
	 * @return ErrorManager
	 */
	ErrorManager getErrorFormatter();

	/**
	 * Returns the formatter for Service Messages.
	 *
	 * @param requestClass the request class to which the tag and messages apply.
	 * @return ServiceMessageGenerator requested.
	 */
	ServiceMessageGenerator getServiceMessageGenerator(Class<? extends Request> requestClass);
}
