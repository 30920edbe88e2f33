package com.norledex.ebanking.managers;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.EmtTransfer;
import com.norledex.ebanking.models.EmtTransfersListParameters;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manager for all stored E-transfer send money for the current customer.
 *
 */
public class EmtSendMoneyStatusManager extends CacheableManager<Map<EmtTransfersListParameters, ArrayList<EmtTransfer>>> {
    public static EmtSendMoneyStatusManager instance;

    public static EmtSendMoneyStatusManager getInstance() {
        if (instance == null) {
            instance = new EmtSendMoneyStatusManager();
        }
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
        if (cache.data == null) {
            // The map is stored before super is called so that puts and removes persist; the stale
            // flag is left unchanged.
            cache.data = new HashMap<>();
        }
        return super.getCache();
    }

    /**
     * Adds list of emt send money to cache
     *
     * @param parameters the parameters to be saved as key for a given request year and month
     * @param sendMoney  the list of sent money transfers to the cache
     */
    public void addToCache(EmtTransfersListParameters parameters, ArrayList<EmtTransfer> sendMoney) {
        getCache().put(parameters, sendMoney);
    }

    /**
     * Find by parameters
     *
     * @param parameters the parameters to be found whether by the hashcode and equality of the parameter object, NOT the list.
     * @return the cached list of send money, returns null if not found
     */
    public ArrayList<EmtTransfer> find(EmtTransfersListParameters parameters) {
        return getCache().get(parameters);
    }

    /**
     * Find by id
     *
     * @param id the emt transfer id to be iterating through the list to determine to find
     * @return the send money instance if found, returns null if not found
     */
    public EmtTransfer find(String id) {
        for (Map.Entry<EmtTransfersListParameters, ArrayList<EmtTransfer>> entry : getCache().entrySet()) {
            List<EmtTransfer> list = entry.getValue();
            for (EmtTransfer transfer : list) {
                // Throws if a cached transfer has a null id; the first match in map iteration
                // order is returned.
                if (transfer.getId().equals(id)) {
                    return transfer;
                }
            }
        }
        return null;
    }

    /**
     * Builds the parameters to find the send money for the year and month of the given date
     *
     * @param date if date is null the default is the current date
     * @return a parameter matching the year and month for the date
     */
    public static EmtTransfersListParameters buildParameters(Date date) {
        date = date != null ? date : new Date();

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        EmtTransfersListParameters mParams = new EmtTransfersListParameters();
        mParams.setYear(cal.get(Calendar.YEAR));
        // Calendar months start at 0; a date in December gives month 12.
        mParams.setMonth(cal.get(Calendar.MONTH) + 1);

        return mParams;
    }

    /**
     * Reset a single send money matching the year and month based on the transfer's sent date.
     *
     * @param transfer the year and month of its transfer date will be the saved key for this list of cache
     */
    public void reset(EmtTransfer transfer) {
        //reset the date with the single year and month instance
        getCache().remove(buildParameters(transfer.getTransferDate()));

        //reset last ten
        resetLastTen();

        //reset current month
        //reset pending
        resetCurrentMonth();
    }

    /**
     * Reset a single send money matching the year and month based on the transfer's sent date.
     *
     * @param date the year and month of the date will be the saved key for this list of cache
     */
    public void reset(Date date) {
        //reset the date with the single year and month instance
        getCache().remove(buildParameters(date));

        //reset last ten
        resetLastTen();

        //reset current month
        //reset pending
        resetCurrentMonth();
    }

    /**
     * Removes both the current month key and the pending key, which is the same year and month
     * with the configured offset.
     */
    public void resetCurrentMonth() {
        EmtTransfersListParameters mParams; //reset current month
        mParams = buildParameters(new Date());
        getCache().remove(mParams);

        //reset pending
        mParams.setOffset(SERVICES.getConfig().getMaxTransactionsETransfers());
        getCache().remove(mParams);
    }

    /**
     * The last-ten list is keyed by a parameter object with none of its fields set.
     */
    public void resetLastTen() {
        //reset last ten
        EmtTransfersListParameters mParams = new EmtTransfersListParameters();
        getCache().remove(mParams);
    }
}
