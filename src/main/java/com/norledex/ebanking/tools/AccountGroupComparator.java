/*
 * Sorts account groups by where their type appears in a caller-supplied list of group types, so
 * the list alone sets the display order of groups.
 */
package com.norledex.ebanking.tools;

import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.types.AccountGroupType;

import java.util.Comparator;
import java.util.List;

public class AccountGroupComparator implements Comparator<AccountGroup>
{
    public final List groupOrder;

    public AccountGroupComparator(List<AccountGroupType> groupOrder)
    {
        this.groupOrder = groupOrder;
    }

    @Override
    public int compare(AccountGroup lhs, AccountGroup rhs)
    {
        int lhsIndex = groupOrder.indexOf(lhs.type);
        int rhsIndex = groupOrder.indexOf(rhs.type);

        // If type not found, assign a high value
        lhsIndex = lhsIndex == -1 ? 4 : lhsIndex;
        // A type missing from the list gets index 4. With four or fewer listed types it sorts
        // after all of them, and with more it ties with the fifth.
        rhsIndex = rhsIndex == -1 ? 4 : rhsIndex;

        // Subtracting the two indices gives the sign the comparator needs, and small list
        // positions cannot overflow.
        return lhsIndex - rhsIndex;
    }
}
