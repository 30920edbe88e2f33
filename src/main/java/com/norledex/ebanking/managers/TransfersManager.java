/*
 * Caches the current customer's transfers as a list ordered by UpcomingTransactionDateComparator
 * in one lazily created shared manager, and removes a cached transfer when its upcoming
 * transaction is dropped.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.Transfer;
import com.norledex.ebanking.models.UpcomingTransaction;
import com.norledex.ebanking.tools.UpcomingTransactionDateComparator;

import java.util.ArrayList;
import java.util.Collections;

public class TransfersManager extends CacheableManager<ArrayList<Transfer>> {
	
    public static TransfersManager instance;

    public static TransfersManager getInstance(){
        if(instance == null) {
            instance = new TransfersManager();
        }
        return instance;
    }
    
	@Override
	public ArrayList<Transfer> createEmptyObject() {
		return new ArrayList<>();
	}
	
	@Override
	public void setCache(ArrayList<Transfer> model) {
		// Sorting in place reorders the caller's list as well before it becomes the cache.
		Collections.sort(model, new UpcomingTransactionDateComparator());
		super.setCache(model);
	}

	public void removeUpcomingTransaction(UpcomingTransaction transaction){
		String id = transaction.getId();

		Transfer transfer = null;
		for(Transfer iterateTransfer : getCache()){
			if(iterateTransfer.getId().equals(id)){
				transfer = iterateTransfer;
				break;
			}
		}

		// The match is removed only after the loop ends, so the list is not changed during
		// iteration; an unknown id leaves the list as it is.
		if(transfer!=null)
			getCache().remove(transfer);
	}

}
