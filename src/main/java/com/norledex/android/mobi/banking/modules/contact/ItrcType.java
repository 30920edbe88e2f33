/*
 * Maps each contact-screen context, before or after sign-on, to a code and renders it with a
 * language prefix chosen from the locale on each call.
 */
package com.norledex.android.mobi.banking.modules.contact;

import com.norledex.tools.basic.Utils;

public enum ItrcType {

    CONTACT_US_BOOK_PRE_SIGNON("22"),
    CONTACT_US_BOOK_POST_SIGNON("24"),

    CONTACT_US_REVIEW_PRE_SIGNON("29"),
    CONTACT_US_REVIEW_POST_SIGNON("30"),

    BRANCH_DETAILS_BOOK_PRE_SIGNON("23"),
    BRANCH_DETAILS_BOOK_POST_SIGNON("25");

    public static final String ITRC_PLACEHOLDER = "${itrc}";

    private String itrcCode;

    private static final String LANGUAGE_CODE_EN = "U1";
    private static final String LANGUAGE_CODE_FR = "U2";

    // Prefixes the code with the language code of the current locale
    public String getItrcCode() {
        String languageCode;
        if (Utils.isFrenchLocale()) {
            languageCode = LANGUAGE_CODE_FR;
        } else {
            languageCode = LANGUAGE_CODE_EN;
        }
        // For CONTACT_US_REVIEW_POST_SIGNON this returns "U2:30" in a French locale and "U1:30" in
        // any other locale.
        return languageCode + ":" + itrcCode;
    }

    ItrcType(String itrcCode) {
        this.itrcCode = itrcCode;
    }
}
