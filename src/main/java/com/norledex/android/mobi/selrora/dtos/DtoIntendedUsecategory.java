/*
 * Carries a category code together with the list of uses filed under it, each use having a code
 * plus an English and a French description. No field has @SerializedName, so Gson matches JSON
 * keys to the Java field names under its default naming, and renaming a field changes the key it
 * reads and writes.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.DtoBase;

import java.util.ArrayList;

public class DtoIntendedUsecategory implements DtoBase{

    private String intendedUseCategoryCode;
    /**
     * Null until set or filled from JSON; the getter hands back this same list, not a copy.
     */
    private ArrayList<IntendedUsersList> intendedUses;



    public String getIntendedUseCategoryCode() {
        return intendedUseCategoryCode;
    }

    public ArrayList<IntendedUsersList> getIntendedUses() {
        return intendedUses;
    }

    public void setIntendedUseCategoryCode(String intendedUseCategoryCode) {
        this.intendedUseCategoryCode = intendedUseCategoryCode;
    }

    public void setIntendedUses(ArrayList<IntendedUsersList> intendedUses) {
        this.intendedUses = intendedUses;
    }




    /**
     * A non-static inner class, so code outside needs an enclosing instance to create one with
     * new.
     */
    public class IntendedUsersList {

        private String intendedUseCode;
        private String intendedUseDescEn;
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

        public void setIntendedUseCode(String intendedUseCode) {
            this.intendedUseCode = intendedUseCode;
        }

        public void setIntendedUseDescEn(String intendedUseDescEn) {
            this.intendedUseDescEn = intendedUseDescEn;
        }

        public void setIntendedUseDescFr(String intendedUseDescFr) {
            this.intendedUseDescFr = intendedUseDescFr;
        }
    }
}
