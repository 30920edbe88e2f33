/*
 * Keeps the app's product offers as one shared enum instance: offers keyed by teaser location, a
 * document root and a push-offer start URL. The public updateOffers drops the given locations and
 * sends a teaser fetch through the activity's InitiatorFragment. Results come back through
 * onCompleteServiceRequest, which routes by opcode to the private updateOffers or updatePushOffer
 * and acts only on response code 200. Fetched offers are also queued as a pending page:
 * teaserLoaded flags offers in it, and a main-thread callback two minutes later removes it. The
 * offersMap lock guards the map and the mPendingPages lock guards the page list; clear holds both,
 * offersMap first.
 */
package com.norledex.android.mobi.banking.modules.mto;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.integration.utilities.ProductOffersManager;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Offer;
import com.norledex.ebanking.models.OfferStatus;
import com.norledex.ebanking.models.PushedOffer;
import com.norledex.ebanking.models.TeaserProperties;
import com.norledex.ebanking.models.TeaserSpotIds;
import com.norledex.ebanking.models.TeaserSpotIdsProperty;
import com.norledex.ebanking.models.systemaccess.TeaserProperty;
import com.norledex.ebanking.requests.FetchOfferTeaserRequest;
import com.norledex.framework.services.InitiatorFragment;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.LocaleUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pages.BrIdStringLookup;

/**
 * Products & offers global module that is handling offer content and push data/events
 * - singleton fashion
 */
public enum ProductsOffersModule implements ProductOffersManager {
    /**
     * The only instance, so every field below is shared by all callers of Instance.
     */
    Instance;

    @Deprecated
    public static final class EntryPoints extends com.norledex.ebanking.models.offers.EntryPoints {
    }

    /**
     * onCompleteServiceRequest branches on these two opcodes, so their values must stay distinct.
     */
    @Deprecated
    public static final int SERVICE_REQUEST_OFFER = 999;

    @Deprecated
    public static final int SERVICE_REQUEST_OFFER_TEASER = 998;

    /** Offer List */
    private final Map<String, Offer> offersMap = new HashMap<String, Offer>();

    /**
     * Set from the first TeaserProperty of the latest teaser response; null before that and after
     * clear.
     */
    private String docRoot;

    /**
     * Set by each push-offer response, even one without an offer.
     */
    private String offerStartUrl;
    /**
     * Each entry is added by the private updateOffers and removed by its delayed callback or by
     * clear.
     */
    private final List<BrIdStringLookup> mPendingPages = new ArrayList<BrIdStringLookup>();
    /**
     * Bound to the main looper, so the delayed impression check runs on the main thread whichever
     * thread queued it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ProductsOffersModule() {
    }

    /**
     * Removing the locations first means getOffer returns null for them until the response
     * arrives, rather than a stale offer.
     */
    @Override
    @Deprecated
    public void updateOffers(FragmentActivity activity, String[] teasers) {

        // clean all previously loaded offers for these locations
        removeOffers(teasers);

        final TeaserSpotIdsProperty prop = new TeaserSpotIdsProperty(teasers);
        final TeaserSpotIds mspotIds = new TeaserSpotIds(prop);
        final FetchOfferTeaserRequest request = new FetchOfferTeaserRequest(RequestName.UPDATE_OFFERS, mspotIds);
        request.setFlag(911, false);
        request.setFlag(1, false);

        InitiatorFragment.Companion.get(activity.getSupportFragmentManager()).makeServiceRequest(request, SERVICE_REQUEST_OFFER_TEASER);
    }

    /**
     * Only the first TeaserProperty is used. On null or empty input nothing changes, and locations
     * cleared by the public updateOffers stay empty.
     */
    private void updateOffers(final TeaserProperties teaserProperties) {
        if (teaserProperties == null || teaserProperties.getTeaserProperties() == null || teaserProperties.getTeaserProperties().size() <= 0) {
           return;
        }

        docRoot = teaserProperties.getTeaserProperties().get(0).getDocRoot();

        final List<Offer> offers = teaserProperties.getTeaserProperties().get(0).getTeasers();

        // Keyed by teaser location: if two offers share a location, the later one in the list
        // replaces the earlier.
        synchronized (offersMap) {
            for (Offer offer : offers) {
                // save offers into map
                offersMap.put(offer.getTeaserLocation(), offer);
            }
        }

        // add as pending offers
        final BrIdStringLookup page = new BrIdStringLookup();
        // A new list holding the same Offer objects, so flags set through teaserLoaded are seen
        // here even if the map is changed.
        page.offers = new ArrayList<Offer>();
        page.offers.addAll(offers);

        // add pending page
        synchronized (mPendingPages) {
            // Added under the lock that teaserLoaded and clear hold while they walk or empty this
            // list.
            mPendingPages.add(page);
        }

        // check the page again after two minutes
        mHandler.postDelayed(() -> trackTeaserImpressions(page), 120000);
    }

    private void removeOffers(final String[] teasers) {
        synchronized (offersMap) {
            for (String teaserLocation : teasers) {
                // remove entry from map
                offersMap.remove(teaserLocation);
            }
        }
    }

    /**
     * Removes the page before scanning it, so teaserLoaded no longer flags its offers; if clear
     * already emptied the list, the remove finds nothing.
     */
    private void trackTeaserImpressions(BrIdStringLookup page) {
        synchronized (mPendingPages) {
            mPendingPages.remove(page);
        }
        ArrayList<Offer> loadedOffers = new ArrayList<Offer>();

        // The cast holds because the private updateOffers always stores an ArrayList in
        // page.offers.
        for (Offer offer : (ArrayList<Offer>) page.offers) {
            if (offer.isTeaserLoaded()) {
                loadedOffers.add(offer);
            }
        }
    }

    private void updatePushOffer(final PushedOffer pushedOffer) {
        if (pushedOffer == null) {
            return;
        }

        offerStartUrl = pushedOffer.getOfferStartUrl();

        // The key is the offer's teaser location, so a pushed offer replaces any teaser offer at
        // that location.
        if (pushedOffer.getOffer() != null) {
            // save offers into map

            synchronized (offersMap) {
                // remove older
                offersMap.remove(pushedOffer.getOffer().getTeaserLocation());
                // add new
                offersMap.put(pushedOffer.getOffer().getTeaserLocation(), pushedOffer.getOffer());
            }
        }
    }

    /**
     * Reset module/cache
     */
    @Override
    public void clear() {
        // docRoot and offerStartUrl are also cleared under the offersMap lock; the pending pages
        // under the mPendingPages lock.
        synchronized (offersMap) {
            // No other method here holds both locks; keep this nesting order wherever both are
            // needed.
            this.docRoot = null;
            this.offerStartUrl = null;
            synchronized (mPendingPages) {
                this.mPendingPages.clear();
            }
            this.offersMap.clear();
        }
    }

    /**
     * Accessor to docRoot
     * 
     * @return docroot
     */
    public String getDocRoot() {
        // Null until a teaser response with at least one property arrives, and again after clear.
        return docRoot;
    }

    /**
     * 
     * @return current locale
     */
    public Locale getLocale() {
        return LocaleUtils.getLocale();
    }

    /**
     * @return offer
     */
    @Override
    public Offer getOffer(String location) {
        // This read takes the offersMap lock.
        synchronized (offersMap) {
            return offersMap.get(location);
        }
    }

    /**
     * @return offer
     */
    public Offer getOfferById(String offerId) {
        // A linear scan of all offers. offerId must be non-null because equals is called on it,
        // and with duplicate ids the HashMap iteration order decides which offer is returned.
        synchronized (offersMap) {
            Iterator<Offer> iterator = offersMap.values().iterator();

            while (iterator.hasNext()) {
                Offer offer = iterator.next();
                if (offerId.equals(offer.getId()))
                    return offer;
            }
        }

        return null;
    }

    /**
     * @return the offerStartURL
     */
    public String getOfferStartUrl() {
        return offerStartUrl;
    }

    /**
     * Returns the module's own list, not a copy, so later adds and removes show through it.
     */
    public static List getPendingPages(ProductsOffersModule productsOffersModule) {
        return productsOffersModule.mPendingPages;
    }

    @Override
    public void onCompleteServiceRequest(int responseCode, int opCode, Request request, Response response) {

        // Other response codes and unknown opcodes leave the module unchanged.
        if (opCode == SERVICE_REQUEST_OFFER) {

            // push offer
            if (responseCode == 200) {
                updatePushOffer(response.getResult(PushedOffer.class));
            }

        } else if (opCode == SERVICE_REQUEST_OFFER_TEASER) {

            // teaser
            if (responseCode == 200) {
               updateOffers(response.getResult(TeaserProperties.class));
            }
        }
    }

    /**
     * Every offer in the map gets the same status object.
     */
    public void setAllOfferStatus(final OfferStatus status) {
        synchronized (offersMap) {
            Collection<Offer> offers = offersMap.values();

            for (Offer offer : offers) {
                offer.setStatus(status);
            }
        }
    }

    /**
     * Matching uses Offer.equals across every pending page, so an offer queued in two pages is
     * flagged in both.
     */
    public void teaserLoaded(Offer offer) {
        
        synchronized (mPendingPages) {
            List<BrIdStringLookup> pagesToLoad = new ArrayList<BrIdStringLookup>();
            
            for (BrIdStringLookup pendingPage : mPendingPages) {
                // flag the matching offer as loaded
                for (Offer pendingOffer : (ArrayList<Offer>) pendingPage.offers) {
                    if(pendingOffer.equals(offer)) {
                        pendingOffer.setTeaserLoaded(true);
                    } 
                    
                    pendingOffer.isTeaserLoaded();
                }
                
                pendingPage.offers.size();
            }
            
            mPendingPages.removeAll(pagesToLoad);
        }
    }

}
