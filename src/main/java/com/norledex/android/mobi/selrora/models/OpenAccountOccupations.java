/*
 * Models a three-level occupation catalogue: a category with English and French descriptions holds
 * a list of occupations, and each occupation holds a list of detailed occupations. All three
 * levels are Serializable beans filled through setters. The two lower levels add
 * getLocalizedOccupation(), which picks the English or French description by asking
 * SelroRaDelegates.getRequestor().isEnglishLocale() on each call. The result therefore follows the
 * locale reported at that moment, not one stored in the object.
 */
package com.norledex.android.mobi.selrora.models;

import com.norledex.android.mobi.selrora.SelroRaDelegates;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top level of the catalogue; the category has no localized getter of its own, so callers choose
 * between its En and Fr descriptions themselves.
 */
public class OpenAccountOccupations implements Serializable {
    private String categoryCode;
    private String categoryDescriptionEn;
    private String categoryDescriptionFr;
    /**
     * Null until setOccupationsCodes is called; the setter stores the given list and the getter
     * returns that same reference, so changes made through either are shared.
     */
    private ArrayList<OAOccupationCodes> occupationsCodes;

    public String getCategoryCode() {
        return categoryCode;
    }
    public String getCategoryDescriptionEn() {
        return categoryDescriptionEn;
    }
    public String getCategoryDescriptionFr() {
        return categoryDescriptionFr;
    }
    public ArrayList<OAOccupationCodes> getOccupationsCodes() { return occupationsCodes; }

    public void setCategoryCode(String categoryCode) { this.categoryCode = categoryCode; }
    public void setCategoryDescriptionEn(String categoryDescriptionEn) { this.categoryDescriptionEn = categoryDescriptionEn; }
    public void setCategoryDescriptionFr(String categoryDescriptionFr) { this.categoryDescriptionFr = categoryDescriptionFr; }

    public void setOccupationsCodes(ArrayList<OAOccupationCodes> occupationsCodes) {
        this.occupationsCodes = occupationsCodes;
    }

    /**
     * Middle level: one occupation inside a category, holding its own list of detailed
     * occupations.
     */
    public static class OAOccupationCodes implements Serializable {
        private String occupationDescCode;
        private String occupationDescriptionEn;
        private String occupationDescriptionFr;
        /**
         * Null until setOccupationDetailCodes is called, and shared by reference with the caller
         * just like occupationsCodes above.
         */
        private ArrayList<OAOccupationDetailedCodes> occupationDetailCodes;

        public String getOccupationDescCode() {
            return occupationDescCode;
        }

        public String getOccupationDescriptionEn() {
            return occupationDescriptionEn;
        }

        public String getOccupationDescriptionFr() {
            return occupationDescriptionFr;
        }

        public void setOccupationDescCode(String occupationDescCode) {
            this.occupationDescCode = occupationDescCode;
        }

        public void setOccupationDescriptionEn(String occupationDescriptionEn) {
            this.occupationDescriptionEn = occupationDescriptionEn;
        }

        public void setOccupationDescriptionFr(String occupationDescriptionFr) {
            this.occupationDescriptionFr = occupationDescriptionFr;
        }

        public ArrayList<OAOccupationDetailedCodes> getOccupationDetailCodes() {
            return occupationDetailCodes;
        }

        public void setOccupationDetailCodes(ArrayList<OAOccupationDetailedCodes> occupationDetailCodes) {
            this.occupationDetailCodes = occupationDetailCodes;
        }

        /**
         * Returns the English description when the requestor reports an English locale and the
         * French one in every other case. A null description for the chosen language comes back as
         * null with no fallback to the other language.
         */
        public String getLocalizedOccupation() {
            if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
                return getOccupationDescriptionEn();
            } else {
                return getOccupationDescriptionFr();
            }
        }
    }

    /**
     * Bottom level; occupationCode is kept beside the detailed description code, and nothing in
     * this class ties the two together.
     */
    public static class OAOccupationDetailedCodes implements Serializable{
        private String occupationDetailedDescCode;
        private String occupationDetailDescriptionEn;
        private String occupationDetailDescriptionFr;
        private String occupationCode;

        public String getOccupationDetailedDescCode() {
            return occupationDetailedDescCode;
        }

        public String getOccupationDetailDescriptionEn() {
            return occupationDetailDescriptionEn;
        }

        public String getOccupationDetailDescriptionFr() {
            return occupationDetailDescriptionFr;
        }

        public String getOccupationCode() {
            return occupationCode;
        }

        public void setOccupationCode(String occupationCode) {
            this.occupationCode = occupationCode;
        }

        public void setOccupationDetailDescriptionEn(String occupationDetailDescriptionEn) {
            this.occupationDetailDescriptionEn = occupationDetailDescriptionEn;
        }

        public void setOccupationDetailDescriptionFr(String occupationDetailDescriptionFr) {
            this.occupationDetailDescriptionFr = occupationDetailDescriptionFr;
        }

        public void setOccupationDetailedDescCode(String occupationDetailedDescCode) {
            this.occupationDetailedDescCode = occupationDetailedDescCode;
        }

        /**
         * Same language choice as OAOccupationCodes.getLocalizedOccupation(), applied to the
         * detailed descriptions.
         */
        public String getLocalizedOccupation() {
            if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
                return getOccupationDetailDescriptionEn();
            } else {
                return getOccupationDetailDescriptionFr();
            }
        }
    }

}
