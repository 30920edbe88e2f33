package com.norledex.ebanking.tools;

import com.norledex.ebanking.models.UpcomingTransaction;

import java.util.Comparator;
import java.util.Date;

public class UpcomingTransactionDateComparator implements Comparator<UpcomingTransaction>
{
    @Override
    public int compare(UpcomingTransaction o1, UpcomingTransaction o2)
    {
        // A null recipient throws here and is treated as equal, leaving such items
        // unordered. Items without a start date sort after dated ones.
        try
        {
            Date date1 = o1.getStartDate();
            Date date2 = o2.getStartDate();
            if (date1 == null || date2 == null)
            {
                return date1 == date2 ? 0 : (date1 == null ? 1 : -1);
            }
            if (date1.before(date2))
            {
                return -1;
            }
            else if (date2.before(date1))
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }
        catch (Exception e) {
            return 0;
        }
    }
}
