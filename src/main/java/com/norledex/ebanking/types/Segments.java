/*
 * Maps backend segment codes and short AEM codes to customer segments, and falls back to DEFAULT
 * whenever a lookup misses. find matches on the full code and findByAemCode on the short one, so a
 * caller can use the getters to translate a segment from one form to the other.
 */
package com.norledex.ebanking.types;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.norledex.tools.basic.StringUtils;

/**
 * Keeps the constants from being stripped or renamed by code shrinking.
 */
@Keep
public enum Segments {

    /**
     * Default Segment Instance
     */
    DEFAULT("DEFAULT", "cv"),

    /**
     * Personal Banking Instance
     */
    PERSONAL_BANKING("PERSONAL_BANKING", "pb"),

    /**
     * Imperial Service Instance
     */
    IMPERIAL_SERVICE("IMPERIAL_SERVICE", "is"),

    /**
     * Credit Only
     */
    CREDIT_ONLY("CREDIT_ONLY", "cc"),

    /**
     * Private Wealth
     */
    PRIVATE_WEALTH("PRIVATE_WEALTH", "pwm"),

    /**
     * Small Business Signatory
     */
    SMALL_BUSINESS_SIGNATORY("SMALL_BUSINESS_SIGNATORY", "sbs"),

    /**
     * Small Business Co Signatory
     */
    SMALL_BUSINESS_CO_SIGNATORY("SMALL_BUSINESS_CO_SIGNATORY", "sbc"),

    /**
     * Small Business Delegate
     */
    SMALL_BUSINESS_DELEGATE("SMALL_BUSINESS_DELEGATE", "sbd"),

    /**
     * Small Business Unknown
     */
    SMALL_BUSINESS_UNKNOWN("SMALL_BUSINESS_UNKNOWN", "sbu");

    /**
     * Equals the constant's own name for every segment.
     */
    private final String code;
    /**
     * The short codes are distinct, so each one resolves to exactly one segment, and "cv" resolves
     * to DEFAULT itself.
     */
    private final String aemCode;

    Segments(final String code, final String aemCode) {
        this.code = code;
        this.aemCode = aemCode;
    }

    @NonNull
    public static Segments find(String code) {

        if (code == null) {
            return DEFAULT;
        }
        for (Segments segments : Segments.values()) {
            if (segments.code.equals(code)) {
                return segments;
            }
        }

        return DEFAULT;
    }

    @NonNull
    public static Segments findByAemCode(String aemSegment) {

        // Unlike find, this guards with StringUtils.isEmpty instead of a plain null check.
        if (StringUtils.isEmpty(aemSegment)) {
            return DEFAULT;
        }

        // The match is case-sensitive: "pwm" gives PRIVATE_WEALTH, but "PWM" misses and gives
        // DEFAULT.
        for (Segments segments : Segments.values()) {
            if (segments.aemCode.equals(aemSegment)) {
                return segments;
            }
        }

        return DEFAULT;
    }

    public String getAemCode() {
        return aemCode;
    }

    public String getCode() {
        return code;
    }

}
