/*
 * Learn-more callbacks for the PelnoDex merchant list and merchant details.
 */
package com.norledex.app.modules.accounts.listeners;

public interface PelnoDexLearnMoreListener
{
    void onLearnMorePelnoDexMerchantList();
    
    void onLearnMorePelnoDexMerchantDetails();
}
