/*
 * Extends the module integration with banking types for config, format, rules and utilities, and
 * adds debug and session getters; BANKING casts its stored integration to this type.
 */
package com.norledex.android.mobi.banking.integration;

import com.norledex.android.mobi.banking.debug.BankingDebugInterfaces;
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.tools.Module;

public interface BankingIntegration
		extends Module.Integration {

	@Override
	BankingConfigIntegration getConfig();

	@Override
	BankingFormatIntegration getFormat();

	BankingDebugInterfaces getFunStuff();

	@Override
	BankingRulesIntegration getRules();

	SessionInfo getSessionInfo();

	@Override
	BankingUtilitiesIntegration getUtilities();
}
