/*
 * Turns the account details menu resource into list rows for the service menu. The constructor
 * adjusts the menu for the given account: rules update its items, deposit accounts get a generic
 * transfer title, and the transfer item is removed when credit card rules refuse a payment option.
 * prepare then turns enabled items into row models, keeps deep-link items only when the side panel
 * offers their feature, and caps the list at ten rows.
 */
package com.norledex.app.modules.customerservices;

import android.content.Context;
import android.net.Uri;
import android.view.MenuItem;

import com.norledex.android.mobi.banking.DeepLinkingActions;
import com.norledex.android.mobi.banking.DsrLauncher;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.app.R;
import com.norledex.app.integration.impl.CreditCardAccountRulesImpl;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountQuickDetails;
import com.norledex.ebanking.types.AccountType;
import com.norledex.framework.adapters.MenuResourceAdapter;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.tools.basic.DeepLinkUtils;

import java.util.List;

public class AccountDetailsDsrMenuResourceAdapter extends MenuResourceAdapter
{
    public AccountQuickDetails quickDetails;

    public AccountType accountType;

    public AccountDetailsDsrMenuResourceAdapter(Context context, Account account)
    {
        super(context, R.menu.account_details_dsr);

        // A null account leaves quickDetails and accountType null, and both are still passed to
        // the rules and the URL lookup.
        if (account != null)
        {
            quickDetails = account.getDetails();
            accountType = account.getType();
        }

        AccountDetailsDsrRulesImpl rules = new AccountDetailsDsrRulesImpl();

        rules.updateMenuItems(menu,account,quickDetails);

        if (account != null && account.isDepositAccount())
        {
            menu.findItem(R.id.transfer_funds).setTitle(R.string.myaccounts_details_generic_transfer_funds);
        }

        CreditCardAccountRulesImpl creditCardAccountRules = new CreditCardAccountRulesImpl();

        if (!creditCardAccountRules.shouldShowMakePaymentOption(account))
        {
            menu.removeItem(R.id.transfer_funds);
        }

        // List mode makes getViewHolderType return the list row type for every item.
        setListMode(true);
    }

    @Override
    public int getViewHolderType()
    {
        return isListMode() ? 115 : 113;
    }

    @Override
    public void prepare(List<BaseFactoryRecyclerAdapter.ViewHolderModel> items)
    {
        // The cap counts entries already in items, so the loop stops once the list holds ten,
        // whatever the menu size.
        for (int i = 0; i < menu.size() && items.size() < 10; i++)
        {
            MenuItem item = menu.getItem(i);

            if (item.isEnabled())
            {
                String deepLinkUrl = DsrLauncher.getDeeplinkUrl(item.getItemId());

                // Items with no deep link use a URL string resource chosen by item id and account
                // type; otherwise a mobile link is built from the deep link, with the build
                // variant flag as input.
                String url = (deepLinkUrl.isEmpty() ? context.getString(DsrLauncher.getUrl(item.getItemId(), accountType)) : DeepLinkUtils.INSTANCE.generateMobileLink(context.getResources().getBoolean(R.bool.build_variant_cibc), deepLinkUrl));

                BaseFactoryRecyclerAdapter.ViewHolderModelImpl itemModel = new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(getViewHolderType(), item.getItemId(), createMenuModel(item), 1);

               new AccountDetailsDsrRulesImpl();
               // Deep links are shown only when the side panel offers the linked feature.
               if (Uri.parse(url).getAuthority() != null)
               {
                   new AccountDetailsDsrRulesImpl();

                   SidePanelDrawerItem sidePanelDrawerItem = new DeepLinkingActions().drawerItemForDeepLinkingType(Uri.parse(url).getAuthority());

                   String featureName = sidePanelDrawerItem == null ? null : sidePanelDrawerItem.getFeatureName();

                   boolean shouldShow = BANKING.getRules().getDrawerItemRules().hasSidePanelDrawerItem(featureName);


                   if (shouldShow)
                   {
                       items.add(itemModel);
                   }
               }
               else
               {
                   items.add(itemModel);
               }
            }
        }

        // Reaching ten rows, even with no items left over, swaps the tenth row for a row of
        // another type holding the menu's last item. Example: fourteen enabled items without an
        // authority give rows for items 0 to 9, then row 9 becomes item 13.
        if (items.size() == 10)
        {
            int lastMenuIndex = menu.size() - 1;

            items.remove(9);

            items.add(new BaseFactoryRecyclerAdapter.ViewHolderModelImpl(112, menu.getItem(lastMenuIndex).getItemId(), createMenuModel(menu.getItem(lastMenuIndex)), 1));
        }
    }
}
