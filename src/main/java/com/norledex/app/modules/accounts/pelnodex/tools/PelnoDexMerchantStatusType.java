/*
 * Maps a status code to a content description resource and a progress bar flag for a merchant
 * entry point; of the three constants, only LOADING shows progress.
 */
package com.norledex.app.modules.accounts.pelnodex.tools;

import com.norledex.app.R;

public enum PelnoDexMerchantStatusType {
    DEFAULT("DEFAULT", R.string.empty_string, false),
    LOADING("LOADING", R.string.myaccounts_cardmanagement_pelnodex_entrypoint_description_loading, true),
    READY("READY", R.string.myaccounts_cardmanagement_pelnodex_entrypoint_description_ready, false),

    ;

    private final String code;
    private final int contentDescriptionResId;
    private final boolean isProgressBarVisible;

    PelnoDexMerchantStatusType(String code, int contentDescriptionResId, boolean isProgressBarVisible) {
        this.code = code;
        this.contentDescriptionResId = contentDescriptionResId;
        this.isProgressBarVisible = isProgressBarVisible;
    }

    public String getCode() {
        return code;
    }

    public int getContentDescriptionResId() {
        return contentDescriptionResId;
    }

    public boolean isProgressBarVisible() {
        return isProgressBarVisible;
    }

    /**
     * Compares the given code against each constant's code; an unknown or null code returns
     * DEFAULT rather than throwing, since equals is called on the constant's own code.
     */
    public static PelnoDexMerchantStatusType find(String code) {
        for (PelnoDexMerchantStatusType v : values()) {
            if (v.code.equals(code)) {
                return v;
            }
        }
        return DEFAULT;
    }
}
