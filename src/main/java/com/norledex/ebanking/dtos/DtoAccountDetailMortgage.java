/*
 * Models an account detail response whose details section holds mortgage-style fields: balance,
 * rate and rate type, maturity, payment breakdown, insurance amounts, remaining amortization and
 * property-tax figures. Gson fills the private fields by their @SerializedName keys, going from
 * the outer object to accountDetails and then to details, and the class offers only getters.
 * Amounts are DtoFunds marked @Nullable, dates are strings, and the yearly summaries use the
 * AnnualSummary model class. Several fields are named differently from their JSON keys, so a
 * rename must leave the annotation values as they are.
 */
package com.norledex.ebanking.dtos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.ebanking.models.AnnualSummary;
import com.google.gson.annotations.SerializedName;

public class DtoAccountDetailMortgage implements DtoBase {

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
             * Mapped from summaries. It is typed with the AnnualSummary model class rather than a
             * DTO, and its getter returns this same array.
             */
            @SerializedName("summaries")
            @NonNull
            private AnnualSummary[] annualSummaries;

            @SerializedName("asOfDate")
            @NonNull
            private String asOfDate;

            @SerializedName("balance")
            @Nullable
            private DtoFunds balance;

            @SerializedName("criticalIllnessInsuranceAmount")
            @Nullable
            private DtoFunds criticalIllnessInsuranceAmount;

            @SerializedName("disabilityInsuranceAmount")
            @Nullable
            private DtoFunds disabilityInsuranceAmount;

            @SerializedName("disabilityInsurancePlusAmount")
            @Nullable
            private DtoFunds disabilityInsurancePlusAmount;

            @SerializedName("insuranceCoverages")
            @Nullable
            private DtoInsuranceCoverage[] insuranceCoverages;

            /**
             * A primitive float, so a missing key leaves 0.0f. interestRateType below is a
             * separate string and is not used to interpret this value here.
             */
            @SerializedName("interestRate")
            @NonNull
            private float interestRate;

            @SerializedName("interestRateType")
            @NonNull
            private String interestRateType;

            @SerializedName("maturityDate")
            @NonNull
            private String maturityDate;

            @SerializedName("maturityBalance")
            @Nullable
            private DtoFunds maturityBalance;

            /**
             * Carried as a plain string beside the figures. Nothing in this class checks it, so
             * callers decide how it affects the other values.
             */
            @SerializedName("mortgageErrorCode")
            @NonNull
            private String mortgageErrorCode;

            @SerializedName("taxComponentAmount")
            @Nullable
            private DtoFunds taxComponentAmount;

            /**
             * The payment amount, principal-and-interest, property-tax and insurance amounts are
             * independent fields. This class neither adds them up nor checks one against another.
             */
            @SerializedName("paymentAmount")
            @Nullable
            private DtoFunds paymentAmount;

            /**
             * Mapped from lifeInsuranceAmount; the field name adds a mortgage prefix.
             */
            @SerializedName("lifeInsuranceAmount")
            @Nullable
            private DtoFunds mortgageLifeInsuranceAmount;

            @SerializedName("nextPaymentDate")
            @NonNull
            private String nextPaymentDate;

            @SerializedName("paymentFrequency")
            @NonNull
            private String paymentFrequency;

            @SerializedName("principalAndInterestAmount")
            @Nullable
            private DtoFunds principalAndInterestAmount;

            @SerializedName("propertyTaxesAmount")
            @Nullable
            private DtoFunds propertyTaxesAmount;

            /**
             * Months and years come from separate keys as primitive ints, each 0 when absent. They
             * are not combined into one period here.
             */
            @SerializedName("remainingAmortizationMonths")
            @NonNull
            private int remainingAmortizationMonths;

            @SerializedName("remainingAmortizationYears")
            @NonNull
            private int remainingAmortizationYears;

            /**
             * Mapped from remainingPrepaymentPrivilegeAmount, with the Amount suffix dropped from
             * the field name.
             */
            @SerializedName("remainingPrepaymentPrivilegeAmount")
            @Nullable
            private DtoFunds remainingPrepaymentPrivilege;

            @SerializedName("taxBalance")
            @Nullable
            private DtoFunds taxBalance;

            @SerializedName("taxesAmount")
            @Nullable
            private DtoFunds taxesAmount;

            /**
             * Mapped from taxNextDueDate; the field and its getter call it nextTaxPaymentDate.
             */
            @SerializedName("taxNextDueDate")
            @NonNull
            private String nextTaxPaymentDate;

            @SerializedName("taxPaidTo")
            @NonNull
            private String taxPaidTo;

            public AnnualSummary[] getAnnualSummaries() {
                return annualSummaries;
            }

            public String getAsOfDate() {
                return asOfDate;
            }

            public DtoFunds getBalance() {
                return balance;
            }

            @Nullable
            public DtoFunds getCriticalIllnessInsuranceAmount() {
                return criticalIllnessInsuranceAmount;
            }

            public DtoFunds getDisabilityInsuranceAmount() {
                return disabilityInsuranceAmount;
            }

            public DtoFunds getDisabilityInsurancePlusAmount() {
                return disabilityInsurancePlusAmount;
            }

            @Nullable
            public DtoInsuranceCoverage[] getInsuranceCoverages() {
                return insuranceCoverages;
            }

            public float getInterestRate() {
                return interestRate;
            }

            public String getInterestRateType() {
                return interestRateType;
            }

            public DtoFunds getMaturityBalance() {
                return maturityBalance;
            }

            public String getMaturityDate() {
                return maturityDate;
            }

            public String getMortgageErrorCode() {
                return mortgageErrorCode;
            }

            public DtoFunds getMortgageLifeInsuranceAmount() {
                return mortgageLifeInsuranceAmount;
            }

            public String getNextPaymentDate() {
                return nextPaymentDate;
            }

            public String getNextTaxPaymentDate() {
                return nextTaxPaymentDate;
            }

            public DtoFunds getPaymentAmount() {
                return paymentAmount;
            }

            public String getPaymentFrequency() {
                return paymentFrequency;
            }

            public DtoFunds getPrincipalAndInterestAmount() {
                return principalAndInterestAmount;
            }

            public DtoFunds getPropertyTaxesAmount() {
                return propertyTaxesAmount;
            }

            public int getRemainingAmortizationMonths() {
                return remainingAmortizationMonths;
            }

            public int getRemainingAmortizationYears() {
                return remainingAmortizationYears;
            }

            public DtoFunds getRemainingPrepaymentPrivilege() {
                return remainingPrepaymentPrivilege;
            }

            public DtoFunds getTaxBalance() {
                return taxBalance;
            }

            public DtoFunds getTaxComponentAmount() {
                return taxComponentAmount;
            }

            public String getTaxPaidTo() {
                return taxPaidTo;
            }

            public DtoFunds getTaxesAmount() {
                return taxesAmount;
            }
        }
    }
}
