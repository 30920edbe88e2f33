package com.norledex.connect.onlinebooking;

import shared.core.util.AccessibilityUtils;

/**
 * ITRC codes for the online booking entry points.
 **/
public enum ItrcType {
    CONTACT_US_OSAB_BOOK_PRE_SIGNON("22"),
    CONTACT_US_OSAB_BOOK_POST_SIGNON("24"),
    CONTACT_US_OSAB_REVIEW_PRE_SIGNON("29"),
    CONTACT_US_OSAB_REVIEW_POST_SIGNON("30"),
    BRANCH_DETAILS_OSAB_BOOK_PRE_SIGNON("23"),
    BRANCH_DETAILS_OSAB_BOOK_POST_SIGNON("25");

    /**
     * Token to be replaced by a value from getItrcCode().
     */
    public static final String ITRC_PLACEHOLDER = "${itrc}";

    private static final String LANGUAGE_CODE_EN = "U1";
    private static final String LANGUAGE_CODE_FR = "U2";

    private String itrcCode;

    /**
     * Return the itrcCode with a prefix based on language code
     *
     * @return an itrc code based on language
     */
    public String getItrcCode() {
        // The prefix follows the current language at each call, so the result is not cached.
        String languageCode = AccessibilityUtils.isFrench() ? LANGUAGE_CODE_FR : LANGUAGE_CODE_EN;
        // For example, "24" in French gives "U2:24" and in English gives "U1:24".
        return String.format("%s:%s", languageCode, itrcCode);
    }

    ItrcType(String itrcCode) {
        this.itrcCode = itrcCode;
    }
}
