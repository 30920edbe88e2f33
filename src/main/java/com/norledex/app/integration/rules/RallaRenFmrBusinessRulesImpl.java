/*
 * Answers fulfil-money-request eligibility questions using only a user's segment and EMT
 * entitlements. Each method is a stateless check, and together they sort users into registered,
 * must-register and unable-to-register cases.
 */
package com.norledex.app.integration.rules;

import com.norledex.android.mobi.banking.integration.rules.CustomerRules;
import com.norledex.android.mobi.banking.integration.rules.RallaRenFulfillMoneyBusinessRules;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Entitlements;
import com.norledex.ebanking.types.Segments;

public class RallaRenFmrBusinessRulesImpl implements RallaRenFulfillMoneyBusinessRules {

    @Override
    public boolean fmrUnavailableForSegment(User userObject) {
        // Four segments are blocked. A null segment matches none of them, so the result is false.
        return
                Segments.SMALL_BUSINESS_CO_SIGNATORY.equals(userObject.getSegment()) ||
                        Segments.SMALL_BUSINESS_DELEGATE.equals(userObject.getSegment()) ||
                        Segments.SMALL_BUSINESS_UNKNOWN.equals(userObject.getSegment()) ||
                        Segments.CREDIT_ONLY.equals(userObject.getSegment());
    }

    @Override
    public boolean userCanSendEmt(User userObject) {
        return userObject.hasEntitlement(Entitlements.EMT_REGISTERED) && userObject.hasEntitlement(Entitlements.EMT_SEND);
    }

    @Override
    public boolean userCantRegisterOrIsWarm(User userObject, CustomerRules customerRules) {
        // True if the user has none of the three EMT entitlements, or if the customer rules report
        // a warm card, whatever the user's entitlements are.
        return (!userObject.hasEntitlement(Entitlements.EMT_REGISTERED) && !userObject.hasEntitlement(Entitlements.EMT_REGISTER) && !userObject.hasEntitlement(Entitlements.EMT_SEND)) || customerRules.isWarmCard();
    }

    @Override
    public boolean userIsRegisteredForEmt(User userObject) {
        return userObject.hasEntitlement(Entitlements.EMT_REGISTERED);
    }

    @Override
    public boolean userMustRegisterForEmt(User userObject) {
        // Being registered takes priority: a user who holds both EMT_REGISTERED and EMT_REGISTER
        // gets false here.
        return !userObject.hasEntitlement(Entitlements.EMT_REGISTERED) && userObject.hasEntitlement(Entitlements.EMT_REGISTER);
    }
}
