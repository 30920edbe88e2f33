package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Manager for all PelnoDexMerchants for the current card.
 */
public class PelnoDexMerchantsManager extends CacheableManager<HashMap<String, ArrayList<PelnoDexMerchant>>> {

    public static PelnoDexMerchantsManager instance;

    public static PelnoDexMerchantsManager getInstance() {
        if (instance == null) {
            instance = new PelnoDexMerchantsManager();
        }

        return instance;
    }

    @Override
    public HashMap<String, ArrayList<PelnoDexMerchant>> createEmptyObject() {
        return new HashMap<>();
    }

    /**
     * Get the list of card-on-file merchants that belong to the given card.
     */

    public ArrayList<PelnoDexMerchant> getPelnoDexMerchantList(String cardId){
        // Returns null for a card with no entry, and also when nothing is cached, since the empty
        // map is never stored.
        return getCache().get(cardId);
    }
}
