/*
 * Occupation reference data in three levels. A category with a code and English and French
 * descriptions holds a list of occupation descriptions, and each of those holds a list of detailed
 * descriptions. The nested classes mirror that nesting, and all three are Serializable with
 * getters only. Callers walk from the category through getOccupationDescs and
 * getOccupationDetailedDescs to reach an occupationCode.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OmniOccupationDTO implements Serializable{
    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("categoryDescEn")
    private String categoryDescEn;

    @SerializedName("categoryDescFr")
    private String categoryDescFr;

    /**
     * Null if the key is absent, so callers that iterate it need to check first.
     */
    @SerializedName("occupationDescs")
    private ArrayList<OmniOccupationDescDTO> occupationDescs;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryDescEn() {
        return categoryDescEn;
    }

    public String getCategoryDescFr() {
        return categoryDescFr;
    }

    public ArrayList<OmniOccupationDescDTO> getOccupationDescs() {
        return occupationDescs;
    }

    /**
     * Middle level: one occupation description with its own code, English and French text, and the
     * detailed entries below it. As a non-static inner class it keeps a reference to its enclosing
     * category, which Java serialization writes out along with it.
     */
    public class OmniOccupationDescDTO implements Serializable{
        @SerializedName("occupationDetailedDescs")
        private ArrayList<OmniOccupationDetailedDescDTO> occupationDetailedDescs;

        @SerializedName("occupationDescCode")
        private String occupationDescCode;

        @SerializedName("occupationDescEn")
        private String occupationDescEn;

        @SerializedName("occupationDescFr")
        private String occupationDescFr;

        public String getOccupationDescCode() {
            return occupationDescCode;
        }

        public String getOccupationDescEn() {
            return occupationDescEn;
        }

        public String getOccupationDescFr() {
            return occupationDescFr;
        }

        /**
         * May be null when the description has no detailed entries in the response.
         */
        public ArrayList<OmniOccupationDetailedDescDTO> getOccupationDetailedDescs() {
            return occupationDetailedDescs;
        }

        /**
         * Leaf level: a detailed description code, its English and French text, and
         * occupationCode, which appears only at this level of the nesting. Being an inner class,
         * it is tied to its enclosing description object.
         */
        public class OmniOccupationDetailedDescDTO implements Serializable{
            @SerializedName("occupationDetailedDescCode")
            private String occupationDetailedDescCode;

            @SerializedName("occupationDetailedDescEn")
            private String occupationDetailedDescEn;

            @SerializedName("occupationDetailedDescFr")
            private String occupationDetailedDescFr;

            @SerializedName("occupationCode")
            private String occupationCode;

            public String getOccupationCode() {
                return occupationCode;
            }

            public String getOccupationDetailedDescCode() {
                return occupationDetailedDescCode;
            }

            public String getOccupationDetailedDescEn() {
                return occupationDetailedDescEn;
            }

            public String getOccupationDetailedDescFr() {
                return occupationDetailedDescFr;
            }
        }
    }
}
