package com.norledex.connect.integration.interfaces;

import com.norledex.connect.contactus.rules.ContactUsRules;
import com.norledex.connect.findus.rules.FindUsRules;

/**
 * This class will hold all the app specific information that will
 * be retrieved outside the module integration within the host app repo.
 * An example would be if OSAB was available at the Branch
 */

public interface RulesIntegration {

    /**
     * Implementations may return the same rules object across calls, as RulesIntegrationImpl does
     * after its first request.
     */
    ContactUsRules getContactUsRules();

    FindUsRules getFindUsRules();
}
