/*
 * Groups the general account rules and the credit card rules behind one accessor each.
 */
package com.norledex.ebanking.integration;

public interface ServiceBusinessRules {

    ServiceAccountRules getAccountRules();

    ServiceAccountCreditCardRules getCreditCardAccountRules();
}
