/*
 * Models an account detail response whose details section holds credit-style fields, such as
 * limit, available credit, balance owing, statement data, insurance coverages and points. Gson
 * fills the private fields from the keys named in @SerializedName, going from the outer object to
 * accountDetails and then to details. Callers read the values back through getters, and points is
 * the only value a setter here can change after parsing.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DtoAccountDetailCredit implements DtoBase {

    @SerializedName("accountDetails")
    @NonNull
    private DtoAccountDetails accountDetails;

    public DtoAccountDetails getAccountDetails() {
        return accountDetails;
    }

    /**
     * This is a non-static inner class, so creating one by hand needs an enclosing
     * DtoAccountDetailCredit instance (outer.new DtoAccountDetails()).
     */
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

        public DtoDetails getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public class DtoDetails implements DtoBase {
            @SerializedName("activationDate")
            @Nullable
            private String activationDate;

            @SerializedName("availableCredit")
            @Nullable
            private DtoFunds availableCredit;

            @SerializedName("balanceOwing")
            @Nullable
            private DtoFunds balanceOwing;

            /**
             * The JSON key is creditLimit, while the field and its getter say creditLimitAmount.
             * Renaming the field is harmless, but the annotation value must keep matching the
             * server key.
             */
            @SerializedName("creditLimit")
            @Nullable
            private DtoFunds creditLimitAmount;

            /**
             * Unlike its neighbours, this field has no nullness annotation. An absent key leaves
             * the array null, and an empty JSON array gives a zero-length array.
             */
            @SerializedName("insuranceCoverages")
            private DtoInsuranceCoverage[] insuranceCoverages;

            /**
             * A primitive float, so a missing interestRate key leaves 0.0f rather than null, and a
             * zero rate cannot be told apart from an absent one.
             */
            @SerializedName("interestRate")
            @NonNull
            private float interestRate;

            @SerializedName("lastPaymentAmount")
            @Nullable
            private DtoFunds lastPaymentAmount;

            @SerializedName("lastPaymentDate")
            @NonNull
            private String lastPaymentDate;

            @SerializedName("amountDue")
            @Nullable
            private DtoFunds amountDue;

            /**
             * Mapped from minPaymentDueAmount; the field name spells out "minimum".
             */
            @SerializedName("minPaymentDueAmount")
            @Nullable
            private DtoFunds minimumPaymentDueAmount;

            @SerializedName("nextPaymentDueDate")
            @NonNull
            private String nextPaymentDueDate;

            @SerializedName("paymentToBePosted")
            @Nullable
            private DtoFunds paymentToBePosted;

            @SerializedName("points")
            @Nullable
            private DtoPoints points;

            @SerializedName("productNameKey")
            @Nullable
            private String productNameKey;

            @SerializedName("statementBalance")
            @Nullable
            private DtoFunds statementBalance;

            @SerializedName("statementDate")
            @NonNull
            private String statementDate;

            public String getActivationDate() {
                return activationDate;
            }

            @Nullable
            public DtoFunds getAmountDue() {
                return amountDue;
            }

            public DtoFunds getAvailableCredit() {
                return availableCredit;
            }

            public DtoFunds getBalanceOwing() {
                return balanceOwing;
            }

            public DtoFunds getCreditLimitAmount() {
                return creditLimitAmount;
            }

            /**
             * Returns the stored array itself, so writes into it by a caller change this object's
             * data.
             */
            public DtoInsuranceCoverage[] getInsuranceCoverages() {
                return insuranceCoverages;
            }

            public float getInterestRate() {
                return interestRate;
            }

            public DtoFunds getLastPaymentAmount() {
                return lastPaymentAmount;
            }

            public String getLastPaymentDate() {
                return lastPaymentDate;
            }

            public DtoFunds getMinimumPaymentDueAmount() {
                return minimumPaymentDueAmount;
            }

            public String getNextPaymentDueDate() {
                return nextPaymentDueDate;
            }

            public DtoFunds getPaymentToBePosted() {
                return paymentToBePosted;
            }

            public DtoPoints getPoints() {
                return points;
            }

            public String getProductNameKey() {
                return productNameKey;
            }

            public DtoFunds getStatementBalance() {
                return statementBalance;
            }

            public String getStatementDate() {
                return statementDate;
            }

            /**
             * The only setter in the class. Points can be replaced after parsing, while every
             * other field keeps the value Gson wrote.
             */
            public void setPoints(DtoPoints points) {
                this.points = points;
            }
        }
    }
}
