package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.EmtTransfersListParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manager for all stored E-transfer receive money for the current customer.
 *
 */
public class RallarenReceiveMoneyStatusManager extends CacheableManager<Map<EmtTransfersListParameters, ArrayList<EmtTransfer>>> {
    public static RallarenReceiveMoneyStatusManager instance;

    public static RallarenReceiveMoneyStatusManager getInstance() {
        if(instance == null)
            instance = new RallarenReceiveMoneyStatusManager();
        return instance;
    }

    @Override
    public Map<EmtTransfersListParameters, ArrayList<EmtTransfer>> createEmptyObject() {
        return new HashMap<>();
    }

    /**
     * Try to initialize cache ourselves if not provided
     */
    @Override
    public Map<EmtTransfersListParameters, ArrayList<EmtTransfer>> getCache() {
        // The empty map is stored first so that later puts are not lost; the stale flag is not
        // touched.
        if(cache.data == null) {
            cache.data = new HashMap<>();
        }
        return super.getCache();
    }

    /**
     * Adds list of emt receive money to cache
     * @param parameters the parameters to be saved as key for a given request year and month
     * @param receiveMoney  the list of receive money to the cache
     */
    public void addToCache(EmtTransfersListParameters parameters, ArrayList<EmtTransfer> receiveMoney) {
        getCache().put(parameters, receiveMoney);
    }

    /**
     * Find by parameters
     * @param parameters the parameters to be found whether by the hashcode and equality of the parameter object, NOT the list.
     * @return the list of receive money, returns null if not found
     */
    public ArrayList<EmtTransfer> find(EmtTransfersListParameters parameters) {
        return getCache().get(parameters);
    }

    /**
     * Find by id
     * @param id the id to be iterating through the list to determine to find
     * @return the receive money instance, returns null if not found
     */
    public EmtTransfer find(String id) {
        for(Map.Entry<EmtTransfersListParameters, ArrayList<EmtTransfer>> entry : getCache().entrySet()) {
            List<EmtTransfer> list = entry.getValue();
            for(EmtTransfer transfer : list)
                if(transfer.getId().equals(id))
                    return transfer;
        }
        return null;
    }
}
