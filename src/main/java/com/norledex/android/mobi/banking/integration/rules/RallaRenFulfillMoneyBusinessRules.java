/*
 * Decides, per user, whether fulfilling a money request can go ahead: segment availability,
 * ability to send and registration state, with one check also consulting CustomerRules.
 */
package com.norledex.android.mobi.banking.integration.rules;

import com.norledex.ebanking.models.User;

public interface RallaRenFulfillMoneyBusinessRules {

	boolean fmrUnavailableForSegment(User user);

	boolean userCanSendEmt(User user);

	boolean userCantRegisterOrIsWarm(User user, CustomerRules customerRules);

	boolean userIsRegisteredForEmt(User user);

	boolean userMustRegisterForEmt(User user);
}
