package com.norledex.ebanking.models;

import com.norledex.ebanking.models.interfaces.MortgageLoanPaymentCell;
import com.norledex.tools.basic.DateUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * One mortgage payment broken into its components, also shown as a MortgageLoanPaymentCell. Every
 * component is a separate Funds value and may be null.
 */
public class MortgagePayment implements Serializable, MortgageLoanPaymentCell {
    private Date paymentDate;
    /**
     * totalAmount is stored independently, so nothing keeps it equal to the sum of the component
     * fields.
     */
    private Funds totalAmount;
    private Funds interest;
    private Funds principal;
    private Funds insurance;
    private Funds tax;
    private Funds extraPrincipal;
    private Funds extraPrincipalPenalty;
    private Funds fee;
    private Funds penaltyInterest;
    private Funds disabilityInsurancePlus;
    private Funds disabilityInsurance;
    private Funds criticalIllnessInsurance;

    public MortgagePayment() {

    }

    /**
     * Gets criticalIllnessInsurance
     *
     * @return The criticalIllnessInsurance value
     */
    public Funds getCriticalIllnessInsurance() {
        return criticalIllnessInsurance;
    }

    /**
     * Gets disabilityInsurance
     *
     * @return The disabilityInsurance value
     */
    public Funds getDisabilityInsurance() {
        return disabilityInsurance;
    }

    /**
     * Gets disabilityInsurancePlus
     *
     * @return The disabilityInsurancePlus value
     */
    public Funds getDisabilityInsurancePlus() {
        return disabilityInsurancePlus;
    }

    /**
     * Gets extraPrincipal
     *
     * @return The extraPrincipal value
     */
    public Funds getExtraPrincipal() {
        return extraPrincipal;
    }

    /**
     * Gets extraPrincipalPenalty
     *
     * @return The extraPrincipalPenalty value
     */
    public Funds getExtraPrincipalPenalty() {
        return extraPrincipalPenalty;
    }

    /**
     * Gets fee
     *
     * @return The fee value
     */
    public Funds getFee() {
        return fee;
    }

    /**
     * Gets the formatted payment date from date object
     *
     * @return The date value of payment date in the short format
     */
    public String getFormattedPaymentDate() {
        // Formats paymentDate afresh on each call using the shared short format. A null date is
        // handled however DateUtils.formatDate handles it.
        return DateUtils.formatDate(paymentDate, DateUtils.getShortFormat());
    }

    /**
     * Gets insurance
     *
     * @return The insurance value
     */
    public Funds getInsurance() {
        return insurance;
    }

    /**
     * Gets interest
     *
     * @return The interest value
     */
    public Funds getInterest() {
        return interest;
    }

    /**
     * Gets paymentDate
     *
     * @return The paymentDate value
     */
    public Date getPaymentDate() {
        return paymentDate;
    }

    /**
     * Gets penaltyInterest
     *
     * @return The penaltyInterest value
     */
    public Funds getPenaltyInterest() {
        return penaltyInterest;
    }

    /**
     * Gets principal
     *
     * @return The principal value
     */
    public Funds getPrincipal() {
        return principal;
    }

    /**
     * Gets tax
     *
     * @return The tax value
     */
    public Funds getTax() {
        return tax;
    }

    /**
     * Gets totalAmount
     *
     * @return The totalAmount value
     */
    public Funds getTotalAmount() {
        return totalAmount;
    }

    /**
     * Sets criticalIllnessInsurance
     */
    public void setCriticalIllnessInsurance(Funds criticalIllnessInsurance) {
        this.criticalIllnessInsurance = criticalIllnessInsurance;
    }

    /**
     * Sets disabilityInsurance
     */
    public void setDisabilityInsurance(Funds disabilityInsurance) {
        this.disabilityInsurance = disabilityInsurance;
    }

    /**
     * Sets disabilityInsurancePlus
     */
    public void setDisabilityInsurancePlus(Funds disabilityInsurancePlus) {
        this.disabilityInsurancePlus = disabilityInsurancePlus;
    }

    /**
     * Sets extraPrincipal
     */
    public void setExtraPrincipal(Funds extraPrincipal) {
        this.extraPrincipal = extraPrincipal;
    }

    /**
     * Sets extraPrincipalPenalty
     */
    public void setExtraPrincipalPenalty(Funds extraPrincipalPenalty) {
        this.extraPrincipalPenalty = extraPrincipalPenalty;
    }

    /**
     * Sets fee
     */
    public void setFee(Funds fee) {
        this.fee = fee;
    }

    /**
     * Sets insurance
     */
    public void setInsurance(Funds insurance) {
        this.insurance = insurance;
    }

    /**
     * Sets interest
     */
    public void setInterest(Funds interest) {
        this.interest = interest;
    }

    /**
     * Sets paymentDate
     */
    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * Sets penaltyInterest
     */
    public void setPenaltyInterest(Funds penaltyInterest) {
        this.penaltyInterest = penaltyInterest;
    }

    /**
     * Sets principal
     */
    public void setPrincipal(Funds principal) {
        this.principal = principal;
    }

    /**
     * Sets tax
     */
    public void setTax(Funds tax) {
        this.tax = tax;
    }

    /**
     * Sets totalAmount
     */
    public void setTotalAmount(Funds totalAmount) {
        this.totalAmount = totalAmount;
    }
}
