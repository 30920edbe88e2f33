/*
 * Pages through a list of monthly transaction summaries, supplying one bar graph fragment per
 * month whose kind depends on the account type. Callers hand in the months through loadItems,
 * which must run before the pager asks for a count because items starts unset. Each instantiated
 * page gets a WorkRunnable posted 250 ms later on its container. setPrimaryItem tracks the page in
 * view, while getPositionForDate and showSelected match months to a date by month and year only.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norledex.app.modules.accounts.controllers.bargraph.BarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.CreditCardBarGraphFragment;
import com.norledex.app.modules.accounts.controllers.bargraph.TransactionListBarGraphFragment;
import com.norledex.ebanking.models.MonthlyTransactions;
import com.norledex.ebanking.types.AccountType;
import com.norledex.tools.basic.DateUtils;

import dispatch.WorkRunnable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Adapter that inflates the bar graph fragments for each month.
 *
 */
public class MonthlyBarGraphAdapter extends FragmentStatePagerAdapter
{
    public ArrayList items;
    public BarGraphFragment currentFragment;
    public final int argument;
    public final AccountType accountType;

    public MonthlyBarGraphAdapter(FragmentManager fm, AccountType accountType, int argument) {
        super(fm);
        this.accountType = accountType;
        this.argument = argument;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object){
        // Reporting every page as gone makes notifyDataSetChanged rebuild even the pages already
        // shown, so loadItems refreshes them.
        return POSITION_NONE;
    }

    public BarGraphFragment getCurrentFragment(){
        return this.currentFragment;
    }

    @Override
    public Fragment getItem(int i) {
        // The position i is not used; each page's fragment is built only from argument.
        if(this.accountType == AccountType.CREDIT_CARD) {
            return CreditCardBarGraphFragment.newInstance(this.argument);
        } else {
            return TransactionListBarGraphFragment.newInstance(this.argument);
        }
    }

    public MonthlyTransactions getItemData(int position){
        return (MonthlyTransactions)this.items.get(position);
    }

    public int getPositionForDate(Date sheetDate){
        // Stays -1 when no month matches; with duplicate months the first match wins.
        int i = -1;
        Calendar itemCal = Calendar.getInstance();
        Calendar sheetDateCal = Calendar.getInstance();
        sheetDateCal.setTime(sheetDate);
        for(int k = 0; k < getCount(); k++){

            MonthlyTransactions monthItem = getItemData(k);
            // Day is fixed at 1 since only month and year are compared.
            itemCal.set(monthItem.getYear(), monthItem.getMonth(), 1);
            if(DateUtils.isSameMonthYear(itemCal, sheetDateCal)){
                i = k;
                break;
            }
        }

        return i;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final BarGraphFragment f = (BarGraphFragment)super.instantiateItem(container, position);

        // Posting delays the WorkRunnable until after this call returns and the fragment is handed
        // to the pager.
        container.postDelayed(new WorkRunnable(position, 6, this, f, false), 250L);

        return f;
    }

    public void loadItems(ArrayList<MonthlyTransactions> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The cast holds because getItem only creates BarGraphFragment subclasses.
        currentFragment = ((BarGraphFragment)object);
    }

    public void showSelected(Date date){

        Calendar transactionDateCal = Calendar.getInstance();
        Calendar monthItemCal = Calendar.getInstance();
        transactionDateCal.setTime(date);
        // Only a month matching the date keeps a selection, e.g. a date on the 14th sets 14 on
        // that month and -1 on all others; with no match every month gets -1.
        for(Object o : this.items){

            MonthlyTransactions monthItem = (MonthlyTransactions)o;
            monthItemCal.set(monthItem.getYear(), monthItem.getMonth(), 1);
            if(DateUtils.isSameMonthYear(transactionDateCal, monthItemCal)){
                monthItem.setSelectedDay(transactionDateCal.get(Calendar.DATE));
            }else{
                monthItem.setSelectedDay(-1);
            }
        }
    }
}
