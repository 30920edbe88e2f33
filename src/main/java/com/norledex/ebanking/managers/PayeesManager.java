/*
 * Holds the current customer's payees as a cached list in one lazily created shared manager, with
 * linear lookups by id, account number and nickname. Payee metadata sits in a static field beside
 * the list, so flush and reset leave it untouched. The deprecated edit methods change the cached
 * list in place, so their changes only persist once a list has been set; before that, getCache
 * returns a fresh empty list each call.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.dtos.DtoPayeeMeta;
import com.norledex.ebanking.models.Payee;

import java.util.ArrayList;
import java.util.List;

/**
 * Manager for all stored Payees for the current customer.
 */
public class PayeesManager extends CacheableManager<ArrayList<Payee>> {

    public static PayeesManager instance;

    public static DtoPayeeMeta dtoPayeeMeta;

    public static PayeesManager getInstance() {
        if (instance == null) {
            instance = new PayeesManager();
        }

        return instance;
    }

    @Override
    public ArrayList<Payee> createEmptyObject() {
        return new ArrayList<>();
    }

    public DtoPayeeMeta getDtoPayeeMeta() {
        return dtoPayeeMeta;
    }

    /**
     * Writes the static field, so the value is seen through every manager instance.
     */
    public void setDtoPayeeMeta(DtoPayeeMeta dtoPayeeMeta) {
        PayeesManager.dtoPayeeMeta = dtoPayeeMeta;
    }

    public Payee getPayee(String accountId){
        final List<Payee> list = getCache();
        if(list != null)
            for(Payee payee : list)
                if(payee.getId().equals(accountId))
                    return payee;
        return null;
    }

    public Payee getPayeeById(String id) {
        final List<Payee> list = getCache();
        if(list != null) {
            for(Payee payee : list) {
                if(payee.getId().equals(id))
                    return payee;
            }
        }
        return null;
    }

    public Payee getPayeeByAccountNumber(String accountNumber) {
        final List<Payee> list = getCache();
        if(list != null) {
            for(Payee payee : list) {
                if(payee.getAccountNumber().equals(accountNumber))
                    return payee;
            }
        }
        return null;
    }

	/**
	 * Matching ignores case; a null or empty nickname gives false, and a payee whose own nickname
	 * is null never matches.
	 */
	public boolean isNicknameUsed(String nickname) {
		if (nickname == null) {
			return false;
		}
		ArrayList<Payee> list = getCache();
		if (list == null) {
			return false;
		}
		for (Payee payee : list) {
			if (!nickname.isEmpty() && nickname.equalsIgnoreCase(payee.getNickname())) {
				return true;
			}
		}
		return false;
	}

	@Deprecated
    public void updatePayee(Payee payee) {
        List<Payee> list = getCache();
        for (Payee item : list) {
            if (item.getId().equals(payee.getId())) {
                list.set(list.indexOf(item), payee);
                break;
            }
        }
    }

	@Deprecated
    public void deletePayeeFromCache(Payee payee) {
        List<Payee> list = getCache();
        for (Payee item : list) {
            if (item.getId().equals(payee.getId())) {
                list.remove(list.indexOf(item));
                // Breaking right after the removal matters, because continuing the for-each over a
                // list that was just shortened can throw ConcurrentModificationException.
                break;
            }
        }
    }

	@Deprecated
    public void addPayeeToCache(Payee payee) {
        List<Payee> list = getCache();
        boolean found = false;
        // Each payee with the same id is replaced through updatePayee, which sets an element
        // rather than removing one, so the loop can keep iterating; with no match the payee is
        // appended at the end.
        for (Payee item : list) {
            if (item.getId().equals(payee.getId())) {
                updatePayee(payee);
                found = true;
            }
        }
        if (!found) {
            list.add(payee);
        }
    }

}
