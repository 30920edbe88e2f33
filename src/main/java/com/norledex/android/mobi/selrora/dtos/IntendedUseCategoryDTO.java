/*
 * Holds one intended-use category code and its list of intended uses, each with a code and English
 * and French descriptions. Gson fills the fields from JSON by their SerializedName keys, and the
 * class exposes getters only.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class IntendedUseCategoryDTO implements Serializable {

    /**
     * A key missing from the JSON leaves its field null.
     */
    @SerializedName("intendedUseCategoryCode")
    private String intendedUseCategoryCode;
    @SerializedName("intendedUses")
    private ArrayList<IntendedUse> intendedUses;

    public String getIntendedUseCategoryCode() {
        return intendedUseCategoryCode;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up here; it is null when
     * the JSON had no "intendedUses".
     */
    public ArrayList<IntendedUse> getIntendedUses() {
        return intendedUses;
    }

    /**
     * This inner class is Serializable, like the enclosing class, so a non-empty intendedUses
     * list can be Java-serialised along with it.
     */
    public class IntendedUse implements Serializable {
        @SerializedName("intendedUseCode")
        private String intendedUseCode;
        /**
         * The English and French texts are kept side by side for the same code, and either may be
         * null.
         */
        @SerializedName("intendedUseDescEn")
        private String intendedUseDescEn;
        @SerializedName("intendedUseDescFr")
        private String intendedUseDescFr;

        public String getIntendedUseCode() {
            return intendedUseCode;
        }

        public String getIntendedUseDescEn() {
            return intendedUseDescEn;
        }

        public String getIntendedUseDescFr() {
            return intendedUseDescFr;
        }
    }
}
