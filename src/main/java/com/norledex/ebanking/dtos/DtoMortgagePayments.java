/*
 * Models a list of mortgage payments plus a metadata object as Gson deserializes them from JSON.
 * The outer class offers only getters, so its content comes from deserialization. Each entry is a
 * DtoMortgagePayment holding the payment's parts as DtoFunds and its date as a string.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DtoMortgagePayments implements Serializable {

    @SerializedName("meta")
    private DtoMortgagePaymentMeta meta;

    /**
     * getMortgagePayments returns this list itself, not a copy, so a caller that edits it changes
     * the DTO; it is null when the JSON has no such key.
     */
    @SerializedName("mortgagePayments")
    private List<DtoMortgagePayment> mortgagePayments;

    public DtoMortgagePaymentMeta getMeta() {
        return meta;
    }

    public List<DtoMortgagePayment> getMortgagePayments() {
        return mortgagePayments;
    }

    /**
     * Declared as a non-static inner class, so each instance belongs to an outer
     * DtoMortgagePayments, and code outside Gson needs an outer instance to create one.
     */
    public class DtoMortgagePayment implements Serializable {

        @SerializedName("criticalIllnessInsurance")
        private DtoFunds criticalIllnessInsurance;

        /**
         * The value= form of the annotation has the same effect as the plain form used on the
         * other fields.
         */
        @SerializedName(value = "disabilityInsurance")
        private DtoFunds disabilityInsurance;

        @SerializedName(value = "disabilityInsurancePlus")
        private DtoFunds disabilityInsurancePlus;

        @SerializedName(value = "extraPrincipal")
        private DtoFunds extraPrincipal;

        @SerializedName(value = "extraPrincipalPenalty")
        private DtoFunds extraPrincipalPenalty;

        @SerializedName("fee")
        private DtoFunds fee;

        @SerializedName("insurance")
        private DtoFunds insurance;

        @SerializedName("interest")
        private DtoFunds interest;

        @SerializedName("paymentDate")
        private String paymentDate;

        @SerializedName(value = "penaltyInterest")
        private DtoFunds penaltyInterest;

        @SerializedName("principal")
        private DtoFunds principal;

        @SerializedName("tax")
        private DtoFunds tax;

        /**
         * Each part is kept separately; nothing in this class adds the parts or checks their sum
         * against totalAmount.
         */
        @SerializedName("totalAmount")
        private DtoFunds totalAmount;

        public DtoFunds getCriticalIllnessInsurance() {
            return criticalIllnessInsurance;
        }

        public DtoFunds getDisabilityInsurance() {
            return disabilityInsurance;
        }

        public DtoFunds getDisabilityInsurancePlus() {
            return disabilityInsurancePlus;
        }

        public DtoFunds getExtraPrincipal() {
            return extraPrincipal;
        }

        public DtoFunds getExtraPrincipalPenalty() {
            return extraPrincipalPenalty;
        }

        public DtoFunds getFee() {
            return fee;
        }

        public DtoFunds getInsurance() {
            return insurance;
        }

        public DtoFunds getInterest() {
            return interest;
        }

        public String getPaymentDate() {
            return paymentDate;
        }

        public DtoFunds getPenaltyInterest() {
            return penaltyInterest;
        }

        public DtoFunds getPrincipal() {
            return principal;
        }

        public DtoFunds getTax() {
            return tax;
        }

        public DtoFunds getTotalAmount() {
            return totalAmount;
        }
    }
}
