package com.norledex.app.modules.movemoney.shared;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Frequency;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Class holding common business methods for all transactions
 */
public class TransactionBusiness
{
    /**
     * Returns the maximum date for a future bill payment.
     * 
     * @return the max date.
     */
    public static Date getBillPaymentMaxFutureDate()
    {
        Calendar calendar = Calendar.getInstance();
        
        // Both branches add five years, so the date is always five years from now.
        if (BadStuff.isPCF())
        {
            calendar.add(Calendar.YEAR, 5);
        }
        else
        {
            calendar.add(Calendar.YEAR, 5);
        }
        return calendar.getTime();
    }
    
    /**
     * Returns if a user does not have any accounts that can be used to pay a bill from.
     *   
     * @return true if the user has no accounts to pay a bill from.
     */
    public static boolean isBillPaymentInValid()
    {
        // getPaymentAccounts must return a list, not null, or this throws.
        return AccountsManager.getInstance().getPaymentAccounts().isEmpty();
    }
    
    /**
     * Returns if transfers are unavailable: the customer has a warm card, there are no
     * from/to accounts, or the only from and to account is the same account.
     * 
     * @return true if transfers are unavailable
     */
    public static boolean isTransferFundsInValid()
    {
        // A warm card blocks transfers before the accounts are checked.
        if (BANKING.getRules().getCustomerRules().isWarmCard())
        {
            return true;
        }
        ArrayList<Account> transferFroms = AccountsManager.getInstance().getTransferFromAccounts();
        ArrayList<Account> transferTos = AccountsManager.getInstance().getTransferToAccounts();
        
        boolean hasAccounts = !transferFroms.isEmpty() && !transferTos.isEmpty();
        
        // With exactly one source and one destination that share an id, the only possible transfer
        // would be to the same account.
        boolean sameAccount = (transferFroms.size() == 1) && (transferTos.size() == 1) && transferFroms.get(0).getId().equals(transferTos.get(0).getId());

        return !hasAccounts || sameAccount;
    }
    
    /**
     * Returns the new Date after changing the frequency of a date.
     * 
     * @param freq the frequency to change by.
     * @param date the date to change.
     * @return the new Date.
     */
    public static Date shouldChangeFrequencyEndDate(Frequency freq,
                                                    Date date)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);    
        
        // Monthly steps use Calendar rules, so Jan 31 plus one month becomes the last day of
        // February.
        switch (freq)
        {
            case WEEKLY:
                calendar.add(Calendar.DATE, 7);
                break;

            case BIWEEKLY:
                calendar.add(Calendar.DATE, 14);
                break;

            case MONTHLY:
                calendar.add(Calendar.MONTH, 1);
                break;

            case QUARTERLY:
                calendar.add(Calendar.MONTH, 3);
                break;

            case BIANNUALLY:
                calendar.add(Calendar.MONTH, 6);
                break;

            case ANNUALLY:
                calendar.add(Calendar.YEAR, 1);
                break;
                
            // ONCE and any other frequency return the date unchanged.
            default:
                break;
        }
        
        return calendar.getTime();
    }
    
    /**
     * For a recurring frequency, returns one day from now if the given date is not
     * in the future; otherwise returns null.
     * 
     * @param freq the frequency of the transaction.
     * @param date the start date to check.
     * @return the new start Date, or null if no change is needed.
     */
    public static Date shouldChangeFrequencyStartDate(Frequency freq,
                                                      Date date)
    {
        if (freq != Frequency.ONCE)
        {
            Date now = new Date();
            
            // A null date throws here for a recurring frequency; for ONCE the date is never read.
            if (!date.after(now))
            {
                // 24 times 3,600,000 ms is 86,400,000 ms, one day from the current instant, not
                // the start of tomorrow.
                return new Date(now.getTime() + 24 * 3600000);
            }
        }
        return null;
    }
    
    /**
     * Returns the current User.
     * 
     * @return the current User
     */
    @Nullable
    public User getUser()
    {
        return BANKING.getSessionInfo().getUser();
    }
}
