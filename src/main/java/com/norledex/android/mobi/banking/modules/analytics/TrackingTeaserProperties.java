/*
 * Derives analytics page and property labels for a promotional offer from the offer's teaser
 * location. The constructor chooses page and prop1 once, by an exact, case-sensitive match on the
 * location string. getPage prefixes the client type and appends the current locale's language
 * code. getTeaserName joins that page string with the offer's location and tracking name.
 */
package com.norledex.android.mobi.banking.modules.analytics;

import com.norledex.ebanking.models.Offer;
import com.norledex.tools.basic.LocaleUtils;

public class TrackingTeaserProperties {

    public static final String CLIENT_TYPE = "AND:OLB";
    public final Offer offer;
    public final String page;
    /**
     * Left null for unmatched locations, because the final else sets only page.
     */
    public String prop1;

    public TrackingTeaserProperties(Offer offer) {
        this.offer = offer;
        // A null location makes the first equals call throw NullPointerException.
        final String teaserLocation = offer.getTeaserLocation();

        if(teaserLocation.equals("drawer")){
            page = "Generic";
            prop1 = "More";
        } else if (teaserLocation.equals("accounts_top") || teaserLocation.equals("accounts_deposit")
                || teaserLocation.equals("accounts_credit")
                || teaserLocation.equals("accounts_reg")
                || teaserLocation.equals("accounts_nonreg")){
            page = "MyAccounts";
            prop1 = "Accounts";
        } else if (teaserLocation.equals("account_details_deposit")){
            page = "AccountTrans";
            prop1 = "Accounts";
        } else if (teaserLocation.equals("account_details_credit")){
            page = "CreditTrans";
            prop1 = "Accounts";
        } else if (teaserLocation.equals("paybills_confirm")){
            page = "PayBillConf";
            prop1 = "PayBills";
        } else if (teaserLocation.equals("transfer_confirm")){
            page = "TransferConf";
            prop1 = "Transfer";
        } else if (teaserLocation.equals("e-transfer_confirm")){
            page = "rallaRenConf";
            prop1 = "Transfer";
        } else if (teaserLocation.equals("cheque_deposit_confirm")){
            page = "RemoteDepositCapConf";
            prop1 = "More";
        } else {
            // An unknown location still produces a page string: string concatenation turns null
            // into "null", so getPage returns "AND:OLB>null-EN" under an English locale.
            page = null;
        }

    }

    public String getPage(){
        // Example: for location "transfer_confirm" under a French locale, language is "-FR" and
        // the result is "AND:OLB>TransferConf-FR".
        final String language = "-" + LocaleUtils.getLocale().getLanguage().toUpperCase();
        return CLIENT_TYPE + ">" + page + language;
    }

    public String getProp1(){
        return prop1;
    }

    public String getTeaserName(){
        // Example: a "drawer" offer with tracking name "promo1" under an English locale gives
        // "AND:OLB>Generic-EN:drawer:promo1".
        return getPage() + ":" + offer.getTeaserLocation() + ":" + offer.getTrackingName();
    }

}
