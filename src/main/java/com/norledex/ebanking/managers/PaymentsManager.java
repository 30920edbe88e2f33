/*
 * Caches the current customer's payments as a list kept ordered by
 * UpcomingTransactionDateComparator, in one lazily created shared manager, and drops a single
 * cached payment when its upcoming transaction is removed.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.Payment;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.tools.UpcomingTransactionDateComparator;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Manager for all stored Payments for the current customer.
 */
public class PaymentsManager extends CacheableManager<ArrayList<Payment>> {

    public static PaymentsManager instance;

    public static PaymentsManager getInstance() {
        if (instance == null) {
            instance = new PaymentsManager();
        }

        return instance;
    }

    @Override
    public ArrayList<Payment> createEmptyObject() {
        return new ArrayList<>();
    }

    @Override
    public void setCache(ArrayList<Payment> model) {
        // Sorts the given list in place before storing it, so the caller's list is reordered as
        // well, and a null list fails here before anything is stored.
        Collections.sort(model, new UpcomingTransactionDateComparator());
        super.setCache(model);
    }

    public void removeUpcomingTransaction(UpcomingTransaction transaction){
        String id = transaction.getId();

        Payment payment = null;
        Payment cachedPayment = null;
        for(Payment iteratePayment : getCache()){
            cachedPayment = iteratePayment;
            if(cachedPayment.getId().equals(id)){
                payment = cachedPayment;
                break;
            }
        }

        // Removal happens after the loop so the list is not changed while the for-each is
        // iterating it; when no id matches, the list is left as it is.
        if(payment!=null)
            getCache().remove(payment);
    }


}
