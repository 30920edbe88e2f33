/*
 * Maps a "titles" list in which each entry holds "en" and "fr" lists of title records, and each
 * record pairs display text with a code. Callers pick the list for the current language, then use
 * the code from the chosen record.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoVerifyMeUserTitle implements DtoBase {

    @SerializedName("titles")
    private ArrayList<DtoTitleLanguageTypes> titles;

    public ArrayList<DtoTitleLanguageTypes> getTitles() {
        return titles;
    }

    public void setTitles(ArrayList<DtoTitleLanguageTypes> titles) {
        this.titles = titles;
    }

    /**
     * Pairs the text shown for a title with its titleCode; the two values are stored
     * independently.
     */
    public static class DtoTitle implements DtoBase {

        @SerializedName("title")
        private String title;

        @SerializedName("titleCode")
        private String titleCode;

        public String getTitle() {
            return title;
        }

        public String getTitleCode() {
            return titleCode;
        }

        public void setTitle(String title) {
            this.title = title;
        }

       public void setTitleCode(String titleCode) {
            this.titleCode = titleCode;
        }
    }

    /**
     * Has getters only; Gson fills both lists through reflection. A list is null when its language
     * key is missing.
     */
    public static class DtoTitleLanguageTypes implements DtoBase {
        @SerializedName("en")
        private ArrayList<DtoTitle> enTitles;

        @SerializedName("fr")
        private ArrayList<DtoTitle> frTitles;

        public ArrayList<DtoTitle> getEnTitles() {
            return enTitles;
        }

        public ArrayList<DtoTitle> getFrTitles() {
            return frTitles;
        }
    }
}
