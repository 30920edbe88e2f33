package com.norledex.connect.integration.implementation;

import com.norledex.connect.contactus.rules.ContactUsRules;
import com.norledex.connect.contactus.rules.ContactUsRulesImpl;
import com.norledex.connect.findus.rules.FindUsRules;
import com.norledex.connect.findus.rules.FindUsRulesImpl;
import com.norledex.connect.integration.interfaces.RulesIntegration;

/**
 * This will be the rule integration class that will hold all integration
 * classes that will look up rules for the functionality of the CONNECT module
 */

public class RulesIntegrationImpl implements RulesIntegration {

    /**
     * Created lazily on first request and then reused; the check is not synchronized, so
     * concurrent first calls could each build one.
     */
    public ContactUsRulesImpl contactUsRules;
    public FindUsRulesImpl findUsRules;

    @Override
    public ContactUsRules getContactUsRules(){
        if (contactUsRules == null){
            contactUsRules = new ContactUsRulesImpl();
        }
        return contactUsRules;
    }

    @Override
    public FindUsRules getFindUsRules(){
        // Same lazy, reuse-after-first-call rule as the contact-us rules above.
        if (findUsRules == null){
            findUsRules = new FindUsRulesImpl();
        }
        return findUsRules;
    }
}
