/*
 * Models an account detail response whose details section holds loan-style fields: amortization,
 * disbursement, renewal, rate, guarantors, coverages, and next and previous payments. Gson fills
 * the private fields by their @SerializedName keys, going from the outer object to accountDetails
 * and then to details. No setters exist, so parsing is the only way values get in, and callers
 * only read them back.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.models.InsuranceCoverage;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DtoAccountDetailLoan implements DtoBase {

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

        public DtoDetails getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public class DtoDetails implements DtoBase {
            /**
             * An int count, while remainingAmortizationPeriod below is a String. The two are not
             * converted into each other here.
             */
            @SerializedName("amortizationPeriod")
            @NonNull
            private int amortizationPeriod;

            @SerializedName("currentPrincipalAmount")
            @Nullable
            private DtoFunds currentPrincipalAmount;

            @SerializedName("disbursementAmount")
            @Nullable
            private DtoFunds disbursementAmount;

            @SerializedName("disbursementDate")
            @NonNull
            private String disbursementDate;

            /**
             * Typed with the InsuranceCoverage model class, whereas the credit, mortgage and PLC
             * details use DtoInsuranceCoverage[] for the same key.
             */
            @SerializedName("insuranceCoverages")
            @NonNull
            private InsuranceCoverage[] insuranceCoverages;

            /**
             * A primitive boolean, so an absent insured key gives false, the same as an explicit
             * false. The same holds for joint and secured.
             */
            @SerializedName("insured")
            @NonNull
            private boolean insured;

            /**
             * A primitive float, so a missing key leaves 0.0f.
             */
            @SerializedName("interestRate")
            @NonNull
            private float interestRate;

            @SerializedName("joint")
            @NonNull
            private boolean joint;

            /**
             * Held as an ArrayList, and the getter returns this list itself, so adding or removing
             * guarantors through it changes this object.
             */
            @SerializedName("loanGuarantors")
            @NonNull
            private ArrayList<DtoLoanGuarantor> loanGuarantors;

            @SerializedName("loanRenewalDate")
            @NonNull
            private String loanRenewalDate;

            /**
             * Uses the same DtoLoanPayment type as the previous-payments list, so upcoming and
             * past payments share one shape.
             */
            @SerializedName("nextPayment")
            @NonNull
            private DtoLoanPayment nextPayment;

            @SerializedName("paymentFrequency")
            @NonNull
            private String paymentFrequency;

            /**
             * Mapped from previousPayments; the field and its getter use the shorter name
             * payments.
             */
            @SerializedName("previousPayments")
            @NonNull
            private ArrayList<DtoLoanPayment> payments;

            @SerializedName("remainingAmortizationPeriod")
            @NonNull
            private String remainingAmortizationPeriod;

            @SerializedName("secured")
            @NonNull
            private boolean secured;

            public int getAmortizationPeriod() {
                return amortizationPeriod;
            }

            public DtoFunds getCurrentPrincipalAmount() {
                return currentPrincipalAmount;
            }

            public DtoFunds getDisbursementAmount() {
                return disbursementAmount;
            }

            public String getDisbursementDate() {
                return disbursementDate;
            }

            public InsuranceCoverage[] getInsuranceCoverages() {
                return insuranceCoverages;
            }

            public float getInterestRate() {
                return interestRate;
            }

            public ArrayList<DtoLoanGuarantor> getLoanGuarantors() {
                return loanGuarantors;
            }

            public String getLoanRenewalDate() {
                return loanRenewalDate;
            }

            public DtoLoanPayment getNextPayment() {
                return nextPayment;
            }

            public String getPaymentFrequency() {
                return paymentFrequency;
            }

            public ArrayList<DtoLoanPayment> getPayments() {
                return payments;
            }

            public String getRemainingAmortizationPeriod() {
                return remainingAmortizationPeriod;
            }

            public boolean isInsured() {
                return insured;
            }

            public boolean isJoint() {
                return joint;
            }

            public boolean isSecured() {
                return secured;
            }
        }
    }
}
