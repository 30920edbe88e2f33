/*
 * Lists residential statuses, each pairing a code with a string resource, for a picker whose
 * positions follow declaration order. getList builds the labels in that order, getPosition turns a
 * constant name into its index, and getResidentialStatus turns an index back into a constant;
 * getIdFromCode chains those two to reach a label.
 */
package com.norledex.ebanking.types;

import android.content.res.Resources;

import com.norledex.ebanking.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Enum representing each residential status
 */
public enum ResidentialStatus implements Serializable {
    /**
     * Has a null code and sits at position 0 as the picker prompt, so code lookups must guard
     * against its null.
     */
    SELECT_ONE(null, R.string.residential_status_select_one),
    RENT("RENT", R.string.residential_status_rent),
    OWN_BUYING("OWN_BUYING", R.string.residential_status_own_buying),
    LIVE_WITH_PARENTS("LIVE_WITH_PARENTS", R.string.residential_status_live_with_parents),
    OTHER("OTHER", R.string.account_type_other);

    private String code;
    private int resId;

    ResidentialStatus(String code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    /**
     * The code of the status whose code is id; OTHER's code when none matches.
     */
    public static String getCodeFromId(String id) {
        for (ResidentialStatus status : values()) {
            // The null check keeps SELECT_ONE's missing code from throwing on equals.
            if (status.code != null && status.code.equals(id)) {
                return status.code;
            }
        }
        return OTHER.code;
    }

    public static int getIdFromCode(String code) {
        ResidentialStatus status = getResidentialStatus(getPosition(code));
        return status.getResId();
    }

    public static List<String> getList(Resources resources) {
        List<String> list = new ArrayList<>();

        for (ResidentialStatus status : ResidentialStatus.values()) {
            list.add(resources.getString(status.getResId()));
        }

        return list;
    }

    /**
     * Matches constant names rather than codes. A null code throws NullPointerException and an
     * unknown name throws IllegalArgumentException, and both give OTHER's index: "RENT" gives 1,
     * "CONDO" gives 4.
     */
    public static int getPosition(String code) {
        try {
            return ResidentialStatus.valueOf(code).ordinal();
        } catch (Exception e) {
            return OTHER.ordinal();
        }
    }

    public static ResidentialStatus getResidentialStatus(int position) {
        if (position == 0) {
            return ResidentialStatus.values()[0];
        }

        // Any position outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return ResidentialStatus.values()[position];
    }


    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }
}
