/*
 * Orders accounts inside one account group for display. The group passed in decides which rule set
 * applies. For deposit groups, chequing comes first, then savings, then everything else, and ties
 * are broken by transit number and then account number. For investment groups, GICs come first,
 * then mutual funds, then everything else, and ties are broken by account number and then
 * whole-dollar balance. Any other group type leaves the order as it is.
 */
package com.norledex.ebanking.tools;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.ProductType;

import java.util.Comparator;

public class AccountDisplayComparator implements Comparator<Account> {

    /**
     * Fixed at construction, so one comparator instance serves a single group for the whole sort.
     */
    public final AccountGroup group;

    public AccountDisplayComparator(AccountGroup group) {
                this.group = group;
    }

    /**
     * Works like Integer.compare and returns only -1, 0 or +1, so callers can return its result
     * directly.
     */
    public int sortNumberAscending(int value1, int value2)
    {
        if(value1 == value2)
            return 0;

        if(value1 < value2)
            return -1;
        else
            return +1;
    }

    @Override
    public int compare(Account lhs, Account rhs)
    {
        ProductType lhsProductType = lhs.getProduct().productType;
        ProductType rhsProductType = rhs.getProduct().productType;

        // A group without a type keeps the current order
        if (group.type == null)
            return 0;

        switch(group.type)
        {
            case DEPOSIT_ACCOUNTS:
                if (lhsProductType == rhsProductType)
                {
                    // Transit numbers are stored as strings and compared as numbers, so "00012"
                    // sorts before "123". Integer.parseInt throws NumberFormatException if a value
                    // has non-digits or does not fit in an int.
                    int institutionResult = sortNumberAscending(Integer.parseInt(lhs.getTransit()), Integer.parseInt(rhs.getTransit()));
                    if(institutionResult == 0)
                    {
                        return sortNumberAscending(Integer.parseInt(lhs.getAccountNumber()), Integer.parseInt(rhs.getAccountNumber()));
                    }
                    else
                    {
                        return institutionResult;
                    }
                }
                else
                {
                    // The checks are ordered so that CHEQUING beats any other type and SAVINGS
                    // beats any non-chequing type. For example, SAVINGS compared with CHEQUING
                    // returns 1 at the second check, and two other types compare as 0.
                    if (lhsProductType == ProductType.CHEQUING)
                        return -1;

                    if (rhsProductType == ProductType.CHEQUING)
                        return 1;

                    if (lhsProductType == ProductType.SAVINGS)
                        return -1;

                    if (rhsProductType == ProductType.SAVINGS)
                        return 1;

                    return 0;
                }

            case NON_REGISTERED_INVESTMENTS:
            case REGISTERED_INVESTMENTS:
                if (lhsProductType == rhsProductType)
                {
                    int institutionResult = sortNumberAscending(Integer.parseInt(lhs.getAccountNumber()), Integer.parseInt(rhs.getAccountNumber()));
                    if(institutionResult == 0)
                    {
                        // Balances are parsed from their string form and cast to int, which drops
                        // the fraction, so 10.9 and 10.2 compare as equal.
                        return sortNumberAscending((int)(Double.parseDouble(lhs.getBalance().getAmount().toString())), (int)(Double.parseDouble(rhs.getBalance().getAmount().toString())));
                    }
                    else
                    {
                        return institutionResult;
                    }
                }
                else
                {
                    // GIC wins over every other type and MUTUAL_FUND wins over anything except
                    // GIC, the same pattern as the deposit branch.
                    if (lhsProductType == ProductType.GIC)
                        return -1;

                    if (rhsProductType == ProductType.GIC)
                        return 1;

                    if (lhsProductType == ProductType.MUTUAL_FUND)
                        return -1;

                    if (rhsProductType == ProductType.MUTUAL_FUND)
                        return 1;

                    return 0;
                }
        }

        // Reached by group types with no case above, and it keeps their relative order.
        return 0;
    }
}
