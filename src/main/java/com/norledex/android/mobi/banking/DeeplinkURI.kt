/*
 * Holds deeplink targets as compile-time string constants. Each is a path that begins with a slash
 * and has no scheme or host, so a base address must be put in front of it before use. Most of them
 * route inside one web page through the text after '#'. Because they are const val, each value is
 * copied into its callers at compile time, so any edit needs those callers recompiled.
 */
package com.norledex.android.mobi.banking

/**
 * This class contains all deeplinks
 */
object DeeplinkURI {
    const val DEEPLINK_URI_SIGN_ON = "/ebm-resources/public/banking/cibc/client/web/index.html#/signon"
    const val DEEPLINK_URI_MY_ACCOUNTS = "/ebm-resources/public/banking/cibc/client/web/index.html#/accounts"
    const val DEEPLINK_URI_TRANSFER_FUNDS = "/ebm-resources/public/banking/cibc/client/web/index.html#/transfers/new/details"
    const val DEEPLINK_URI_BILL_PAY = "/ebm-resources/public/banking/cibc/client/web/index.html#/payments/new/details"
    const val DEEPLINK_URI_CREDIT_CARD_PRODUCT_SWITCH = "/ebm-resources/public/banking/cibc/client/web/index.html#/creditCardProductSwitch"
    const val DEEPLINK_URI_REWARDS_HUB = "/ebm-resources/public/banking/cibc/client/web/index.html#/rewards-hub"
    const val DEEPLINK_URI_REFER_A_FRIEND = "/ebm-resources/public/cibc-referral-app/client/index.html"
    const val DEEPLINK_URI_MANAGE_MY_ALERTS = "/ebm-resources/public/banking/cibc/client/web/index.html#/alerts/details"
    /**
     * Text after '#' is the URL fragment, so these query pairs go to the page's own script and are
     * not sent to the server.
     */
    const val DEEPLINK_URI_DIGITAL_CART_SAVINGS = "/ebm-resources/public/digital-cart/client/index.html#/?productCode=ESA&productType=SAV&locale=en&specialOfferIndicator=y"
    /**
     * Unlike the other product entries, this one uses different parameter names and sets no
     * locale.
     */
    const val DEEPLINK_URI_DIGITAL_CART_CREDIT = "/ebm-resources/public/digital-cart/client/index.html#/?productCodeIndicator=VW&productCodeType=VA&mktgSourceCode=153&treatmentId=0000105"
    const val DEEPLINK_URI_DIGITAL_CART_USD_SAVINGS = "/ebm-resources/public/digital-cart/client/index.html#/?productCode=USDPA&productType=SAV&locale=en&specialOfferIndicator=n"
    const val DEEPLINK_URI_DIGITAL_CART_CHEQUING = "/ebm-resources/public/digital-cart/client/index.html#/?productCode=UCA&productType=CHQ&locale=en&specialOfferIndicator=y"
    const val DEEPLINK_URI_DIGITAL_CART_CHEQUING_WITH_OVERDRAFT = ""
}
