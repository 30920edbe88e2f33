/*
 * Works out once, at construction, whether each alert product type can be offered for the given
 * account groups, and stores the answer per type in a map. For each product type it takes the
 * first group whose type equals the product's related group type and checks that group's accounts
 * with hasValidAccounts; with no such group the type is unavailable. isProductTypeAvailable only
 * reads the map, so later changes to the groups are not reflected.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.tools;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.types.AccountGroupType;
import com.norledex.ebanking.types.Capabilities;

import java.util.ArrayList;
import java.util.HashMap;

public class AlertSubscriptionsProductAvailabilityHelper
{
    public final ArrayList<AccountGroup> accountGroups;
    public final HashMap<AlertSubscriptionProductType, Boolean> productTypeAvailability;

    public AlertSubscriptionsProductAvailabilityHelper(ArrayList<AccountGroup> accountGroups)
    {
        this.accountGroups = accountGroups;
        this.productTypeAvailability = new HashMap<>();
        for (AlertSubscriptionProductType productType : AlertSubscriptionProductType.values())
        {
            AccountGroup group = null;
            AccountGroupType type = productType.getRelatedAccountGroupType();
            for (AccountGroup tmp : this.accountGroups)
            {
                if (type.equals(tmp.type))
                {
                    group = tmp;
                    break;
                }
            }
            productTypeAvailability.put(productType, group != null && hasValidAccounts(group.accounts, productType));
        }
    }

    /**
     * Stops with true at the first passing account, skipping accounts of another product type when
     * one is set. With no product code, monthly transaction viewing suffices; with a code, the
     * account needs either the PLC code as designation plus statement consent, or a matching
     * product code plus monthly transaction viewing. An empty list gives false.
     */
    private boolean hasValidAccounts(ArrayList<Account> accounts, AlertSubscriptionProductType productType)
    {
        boolean valid = false;
        for (Account account: accounts)
        {
            if (productType.getRelatedProductType() != null && !productType.getRelatedProductType().equals(account.getProduct().productType))
            {
                continue;
            }
            if (productType.getRelatedProductCode() == null)
            {
                if (account.hasCapability(Capabilities.VIEW_TRANSACTIONS_MONTHLY))
                {
                    valid = true;
                    break;
                }
            }
            else
            {
                if (productType.getRelatedProductCode().equals(AlertSubscriptionProductType.PLC.getCode()) && account.getDetails() != null
                        && account.getDetails().statementConsent && productType.getRelatedProductCode().equals(account.getProduct().designation))
                {
                    valid = true;
                    break;
                }
                if (productType.getRelatedProductCode().equals(account.getProduct().code) &&
                        account.hasCapability(Capabilities.VIEW_TRANSACTIONS_MONTHLY))
                {
                    valid = true;
                    break;
                }
            }
        }
        return valid;
    }

    /**
     * Every product type constant was put in the map at construction, so each has an entry.
     */
    public boolean isProductTypeAvailable(AlertSubscriptionProductType productType)
    {
        return productTypeAvailability.get(productType);
    }
}
