package com.norledex.android.mobi.banking.integration.utilities;

import androidx.fragment.app.FragmentActivity;

import com.norledex.ebanking.models.Offer;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Caches product offers and refreshes them through service requests; clear drops the cache so the
 * next update starts empty.
 */
public interface ProductOffersManager {

    /**
     * Clears the cached offers.
     */
    void clear();

    /**
     * Gets the {@link Offer} for the given offer id.
     *
     * @param offerId the ID to get the associated {@link Offer} for
     * @return the {@link Offer} or null if there is no matching {@link Offer}
     */
    Offer getOffer(final String offerId);

    /**
     * Updates the to-be-shown offers of the complete list of offers
     *
     * @param activity context to send, must always be the activity and not the application
     */
    void updateOffers(final FragmentActivity activity, final String[] channelBanners);

    /**
     * Callback for finished service requests; the transaction and service ids tell the
     * implementation which offer request completed.
     */
    void onCompleteServiceRequest(final int transactionId, final int serviceId, final Request request, final Response response);
}
