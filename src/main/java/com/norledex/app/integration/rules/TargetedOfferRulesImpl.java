/*
 * Decides from the session user's segment whether to show a targeted offer. Only personal banking,
 * imperial service, private wealth and credit-only give true; a missing user, a missing segment or
 * any other segment gives false.
 */
package com.norledex.app.integration.rules;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.rules.TargetedOfferRules;
import com.norledex.ebanking.types.Segments;

public class TargetedOfferRulesImpl implements TargetedOfferRules {
    @Override
    public boolean showTargetedOffer() {
        boolean result = false;
        if (BANKING.getSessionInfo().getUser() != null) {
            Segments segment = BANKING.getSessionInfo().getUser().getSegment();
            if (segment != null) {
                switch (segment) {
                    case PERSONAL_BANKING:
                    case IMPERIAL_SERVICE:
                    case PRIVATE_WEALTH:
                    case CREDIT_ONLY:
                        result = true;
                        break;
                }
            }
        }
        return result;
    }
}
