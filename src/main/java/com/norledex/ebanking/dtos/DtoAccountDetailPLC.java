/*
 * Models an account detail response whose details section holds credit-line fields: limit,
 * available credit, balance owing, payments, statement data and a payout balance. Gson fills the
 * private fields by their @SerializedName keys, going from the outer object to accountDetails and
 * then to details, and callers read them through getters only. The fields resemble those in
 * DtoAccountDetailCredit but differ in key names and nullness. Here the limit comes from
 * creditLimitAmount rather than creditLimit, and there is no amountDue, points or productNameKey.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class DtoAccountDetailPLC implements DtoBase {

    @SerializedName("accountDetails")
    @NonNull
    private DtoAccountDetails accountDetails;

    public DtoAccountDetails getAccountDetails() {
        return accountDetails;
    }

    /**
     * This is a non-static inner class, so creating one by hand needs an enclosing
     * DtoAccountDetailPLC instance.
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
            @NonNull
            private String activationDate;

            @SerializedName("availableCredit")
            @Nullable
            private DtoFunds availableCredit;

            @SerializedName("balanceOwing")
            @Nullable
            private DtoFunds balanceOwing;

            /**
             * The JSON key is creditLimitAmount, unlike the creditLimit key used for the same
             * field in the credit details.
             */
            @SerializedName("creditLimitAmount")
            @Nullable
            private DtoFunds creditLimitAmount;

            /**
             * Optional array that getInsuranceCoverages returns as stored, null included.
             */
            @SerializedName("insuranceCoverages")
            @Nullable
            private DtoInsuranceCoverage[] insuranceCoverages;

            /**
             * A primitive float, so an absent key leaves 0.0f rather than null.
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

            /**
             * Mapped from minPaymentDueAmount, as in the credit details.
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

            /**
             * A string rather than DtoFunds like the other amounts, so callers must parse it or
             * show it as given.
             */
            @SerializedName("plcPayoutBalance")
            @Nullable
            private String plcPayoutBalance;

            @SerializedName("statementBalance")
            @Nullable
            private DtoFunds statementBalance;

            @SerializedName("statementDate")
            @Nullable
            private String statementDate;

            public String getActivationDate() {
                return activationDate;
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

            public String getPlcPayoutBalance() {
                return plcPayoutBalance;
            }

            public DtoFunds getStatementBalance() {
                return statementBalance;
            }

            public String getStatementDate() {
                return statementDate;
            }
        }
    }
}
