/*
 * Models a nested JSON account-detail payload for Gson: the root holds accountDetails, which holds
 * an accountId, an id and a details object, and details holds two date strings, a status string,
 * an array of GIC holdings and optional contributions split into up to four fund periods. Every
 * class here implements DtoBase and so is Serializable. Each nested class is a non-static inner
 * class, reached only through the getter of the class that encloses it. The androidx @NonNull and
 * @Nullable marks are static-analysis hints; Gson does not check them, so a key missing from the
 * JSON still leaves its field null.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DtoAccountDetailTFSA implements DtoBase {

    @SerializedName("accountDetails")
    @NonNull
    private DtoAccountDetails accountDetails;

    public DtoAccountDetails getAccountDetails() {
        return accountDetails;
    }

    public class DtoAccountDetails implements DtoBase {
        @SerializedName("accountId")
        @NonNull
        private String accountId;

        @SerializedName("details")
        @NonNull
        private DtoDetails details;

        @SerializedName("id")
        @NonNull
        private String id;

        public String getAccountId() {
            return accountId;
        }

        public DtoAccountDetailTFSA.DtoAccountDetails.DtoDetails getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public class DtoDetails implements DtoBase {
            @SerializedName("contributions")
            @Nullable
            private DtoContributions contributions;

            /**
             * dateAsOf and dateOpened are kept as raw strings; no date parsing happens here, so
             * any format check falls to whoever reads them.
             */
            @SerializedName("dateAsOf")
            @NonNull
            private String dateAsOf;

            @SerializedName("dateOpened")
            @NonNull
            private String dateOpened;

            @SerializedName("fixedTermTaxStatus")
            @NonNull
            private String fixedTermTaxStatus;

            /**
             * getGicHoldings hands back this same array instance, not a copy, so a caller that
             * writes into it changes this object's data.
             */
            @SerializedName("gicHoldings")
            @NonNull
            private GICHolding[] gicHoldings;

            @SerializedName("registeredAccountType")
            @Nullable
            private String registeredAccountType;

            public DtoAccountDetailTFSA.DtoAccountDetails.DtoDetails.DtoContributions getContributions() {
                return contributions;
            }

            public String getDateAsOf() {
                return dateAsOf;
            }

            public String getDateOpened() {
                return dateOpened;
            }

            public String getFixedTermTaxStatus() {
                return fixedTermTaxStatus;
            }

            public GICHolding[] getGicHoldings() {
                return gicHoldings;
            }

            public String getRegisteredAccountType() {
                return registeredAccountType;
            }

            public void setContributions(DtoContributions contributions) {
                this.contributions = contributions;
            }

            public void setRegisteredAccountType(String registeredAccountType) {
                this.registeredAccountType = registeredAccountType;
            }

            /**
             * Each of the four periods is its own nullable DtoFunds; a period absent from the JSON
             * reads back as null, so each getter must be checked on its own.
             */
            public class DtoContributions implements DtoBase {
                @SerializedName("firstSixtyDays")
                @Nullable
                private DtoFunds firstSixtyDays;

                @SerializedName("lifeToDate")
                @Nullable
                private DtoFunds lifeToDate;

                @SerializedName("restOfYear")
                @Nullable
                private DtoFunds restOfYear;

                @SerializedName("yearToDate")
                @Nullable
                private DtoFunds yearToDate;

                public DtoFunds getFirstSixtyDays() {
                    return firstSixtyDays;
                }

                public DtoFunds getLifeToDate() {
                    return lifeToDate;
                }

                public DtoFunds getRestOfYear() {
                    return restOfYear;
                }

                public DtoFunds getYearToDate() {
                    return yearToDate;
                }
            }
        }
    }
}
