/*
 * Models an account detail response whose details section holds deposit-style fields: hold and
 * overdraft amounts, product and segment strings, and an optional savings-progress block. Gson
 * fills the private fields by their @SerializedName keys, going from the outer object to
 * accountDetails, then details, then smartSavingsProgressDetails. Amounts here use the Funds model
 * class rather than DtoFunds, and the progress figures are plain strings, so no numeric parsing
 * happens in this class.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;

import com.norledex.ebanking.models.Funds;
import com.google.gson.annotations.SerializedName;

public class DtoAccountDetailDeposit implements DtoBase {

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

        /**
         * Parsed from the details key but exposed through getAccountDetails, not through a
         * getDetails method as in the other account types.
         */
        @SerializedName("details")
        @NonNull
        private DtoAccountDetailsDetail details;

        @SerializedName("id")
        @NonNull
        private String id;

        /**
         * Returns the nested details object even though it shares its name with the outer class's
         * getter. Reaching the deposit fields therefore takes
         * getAccountDetails().getAccountDetails().
         */
        public DtoAccountDetailsDetail getAccountDetails() {
            return details;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getId() {
            return id;
        }

        public class DtoAccountDetailsDetail implements DtoBase {

            /**
             * Kept as a string, not a Funds amount, so any numeric use needs parsing by the
             * caller.
             */
            @SerializedName("atmHoldLimit")
            private String atmHoldLimit;

            /**
             * Mapped from smartSavingsProgressDetails. If the key is absent this is null, so
             * callers must check it before reading progress values.
             */
            @SerializedName("smartSavingsProgressDetails")
            private DtoSmartSavingsProgress dtoSmartSavingsProgress;

            /**
             * Typed with the Funds model class, so Gson reads the JSON straight into that model
             * type.
             */
            @SerializedName("fundsOnHold")
            private Funds fundsOnHold;

            @SerializedName("overdraftLimit")
            private Funds overdraftLimit;

            @SerializedName("productNameKey")
            @NonNull
            private String productNameKey;

            @SerializedName("segmentBenefit")
            private String segmentBenefit;

            @SerializedName("segmentDisplay")
            private String segmentDisplay;

            public String getAtmHoldLimit() {
                return atmHoldLimit;
            }

            public Funds getFundsOnHold() {
                return fundsOnHold;
            }

            public Funds getOverdraftLimit() {
                return overdraftLimit;
            }

            public String getProductNameKey() {
                return productNameKey;
            }

            public String getSegmentBenefit() {
                return segmentBenefit;
            }

            public String getSegmentDisplay() {
                return segmentDisplay;
            }

            public DtoSmartSavingsProgress getSmartSavingsProgress() {
                return dtoSmartSavingsProgress;
            }

            /**
             * Stores the reference it is given, null included, so callers can replace or clear the
             * progress block after parsing.
             */
            public void setSmartSavingsProgress(DtoSmartSavingsProgress dtoSmartSavingsProgress) {
                this.dtoSmartSavingsProgress = dtoSmartSavingsProgress;
            }

            /**
             * Unlike the enclosing types, this class has a setter for every field, so its values
             * can be rewritten after parsing. All four values are kept as the strings sent; for
             * instance, the percentage is not turned into a number here.
             */
            public class DtoSmartSavingsProgress implements DtoBase {

                @SerializedName("balanceGrowthAmount")
                private String balanceGrowthAmount;

                @SerializedName("balanceGrowthPercentage")
                private String balanceGrowthPercentage;

                @SerializedName("status")
                private String status;

                @SerializedName("targetAmount")
                private String targetAmount;

                public String getBalanceGrowthAmount() {
                    return balanceGrowthAmount;
                }

                public String getBalanceGrowthPercentage() {
                    return balanceGrowthPercentage;
                }

                public String getStatus() {
                    return status;
                }

                public String getTargetAmount() {
                    return targetAmount;
                }

                public void setBalanceGrowthAmount(String balanceGrowthAmount) {
                    this.balanceGrowthAmount = balanceGrowthAmount;
                }

                public void setBalanceGrowthPercentage(String balanceGrowthPercentage) {
                    this.balanceGrowthPercentage = balanceGrowthPercentage;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setTargetAmount(String targetAmount) {
                    this.targetAmount = targetAmount;
                }
            }
        }
    }
}
