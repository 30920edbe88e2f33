// Stand-in for the Adobe Experience SDK's Optimize extension (not served by the registry): the offers
// decided for one scope.
package com.adobe.marketing.mobile.optimize;

import java.util.List;

public class OptimizeProposition {
    private final List<Offer> offers;

    public OptimizeProposition(List<Offer> offers) {
        this.offers = offers;
    }

    public List<Offer> getOffers() {
        return offers;
    }
}
