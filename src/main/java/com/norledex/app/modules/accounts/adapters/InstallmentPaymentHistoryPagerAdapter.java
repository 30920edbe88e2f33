/*
 * Pager adapter for two installment payment pages. Position 0 maps to the eligible-transactions
 * fragment class and position 1 to the my-plans fragment class, matching the two constants, so
 * getCount returns two. getItem creates a new fragment by reflection through the class's
 * no-argument constructor on each call. If that constructor is not accessible or instantiation
 * fails, the stack trace is printed and null is returned.
 */
package com.norledex.app.modules.accounts.adapters;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyEligibleTransactionsFragment;
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentMyPlansFragment;

public class InstallmentPaymentHistoryPagerAdapter extends FragmentPagerAdapter {

    public static final int ELIGIBLE_TRANSACTIONS = 0;
    public static final int MY_PLANS = 1;

    public final SparseArray fragmentClasses = new SparseArray();

    public InstallmentPaymentHistoryPagerAdapter(FragmentManager fm) {
        super(fm);

        fragmentClasses.put(0, InstallmentPaymentMyEligibleTransactionsFragment.class);
        fragmentClasses.put(1, InstallmentPaymentMyPlansFragment.class);
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        Class clazz = (Class)fragmentClasses.get(position);
        try {
            fragment = (Fragment)clazz.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return fragment;
    }
}
