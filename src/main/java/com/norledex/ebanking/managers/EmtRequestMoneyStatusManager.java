package com.norledex.ebanking.managers;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.EmtTransfersListParameters;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manager for all stored E-transfer request money for the current customer.
 *
 */
public class EmtRequestMoneyStatusManager extends CacheableManager<Map<EmtTransfersListParameters, ArrayList<EmtRequestMoneyTransfer>>> {
    public static EmtRequestMoneyStatusManager instance;

    public static EmtRequestMoneyStatusManager getInstance() {
        if (instance == null) {
            instance = new EmtRequestMoneyStatusManager();
        }
        return instance;
    }

    @Override
    public Map<EmtTransfersListParameters, ArrayList<EmtRequestMoneyTransfer>> createEmptyObject() {
        return new HashMap<>();
    }

    /**
     * Try to initialize cache ourselves if not provided
     */
    @Override
    public Map<EmtTransfersListParameters, ArrayList<EmtRequestMoneyTransfer>> getCache() {
        if (cache.data == null) {
            // Storing the map before calling super means puts and removes act on the kept map
            // rather than on a throwaway empty object. It does not clear the stale flag.
            cache.data = new HashMap<>();
        }
        return super.getCache();
    }

    /**
     * Adds list of emt request money transfer to cache
     *
     * @param parameters    the parameters to be saved as key for a given request year and month
     * @param requestMoney the list of request money to the cache
     */
    public void addToCache(EmtTransfersListParameters parameters, ArrayList<EmtRequestMoneyTransfer> requestMoney) {
        getCache().put(parameters, requestMoney);
    }

    /**
     * Find by parameters
     *
     * @param parameters the parameters to be found whether by the hashcode and equality of the parameter object, NOT the list.
     * @return the list of request money, returns null if not found
     */
    public ArrayList<EmtRequestMoneyTransfer> find(EmtTransfersListParameters parameters) {
        return getCache().get(parameters);
    }

    /**
     * Find by id
     *
     * @param id the id to be iterating through the list to determine to find
     * @return the request money instance, returns null if not found
     */
    public EmtRequestMoneyTransfer find(String id) {
        for (Map.Entry<EmtTransfersListParameters, ArrayList<EmtRequestMoneyTransfer>> entry : getCache().entrySet()) {
            List<EmtRequestMoneyTransfer> list = entry.getValue();
            for (EmtRequestMoneyTransfer request : list) {
                // Throws if a cached transfer has a null id; the first match in map iteration
                // order wins.
                if (request.getId().equals(id)) {
                    return request;
                }
            }
        }
        return null;
    }

    /**
     * Builds the parameters to find the requests for the year and month of the given date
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
        // Calendar months start at 0, so a date in March gives month 3.
        mParams.setMonth(cal.get(Calendar.MONTH) + 1);

        return mParams;
    }

    /**
     * Reset a single request money matching the year and month based on the request's sent date.
     *
     */
    public void reset(EmtRequestMoneyTransfer requestMoney) {
        //reset the single year and month query
        getCache().remove(buildParameters(requestMoney.getTransferDate()));

        //reset last ten
        EmtTransfersListParameters mParams = new EmtTransfersListParameters();
        // A parameter object with no year, month or offset set is the key for the last-ten list,
        // so it is removed as well.
        getCache().remove(mParams);

        //reset current month
        mParams = buildParameters(new Date());
        // The current month list is dropped too, since the changed request may also appear there.
        getCache().remove(mParams);

        //reset pending
        mParams.setOffset(SERVICES.getConfig().getMaxTransactionsETransfers());
        // The same year and month with the configured offset set is a separate key for the pending
        // list. The offset is only set after the current-month key has been removed, because the
        // key object is changed in place.
        getCache().remove(mParams);
    }
}
