/*
 * Holds the detail values of one account of this kind: as-of and open dates, a contributions
 * object, an array of GICHolding entries and three free-text classification strings. Values come
 * in through the setters and are read back as set. Only the two dates have formatted getters, and
 * these pass the dates to the shared formatter from SERVICES.getFormat().
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.dtos.GICHolding;

import java.util.Date;

public class AccountDetailTFSA extends AccountDetail
{

    private Date asOfDate;
    private Date openDate;

    private TfsaContributions contributions;
    private GICHolding[] gicHoldings;

    private String registeredAccountType;
    private String fixedTermTaxStatus;
    private String taxType;

    public Date getAsOfDate() {
        return asOfDate;
    }

    public TfsaContributions getContributions() {
        return contributions;
    }

    public String getFixedTermTaxStatus() {
        return fixedTermTaxStatus;
    }

    public String getFormattedAsOfDate() {
        return SERVICES.getFormat().getFormattedDate(asOfDate);
    }

    public String getFormattedOpenDate() {
        return SERVICES.getFormat().getFormattedDate(openDate);
    }

    /**
     * Returns the stored array itself, so changes made to its elements through the result are seen
     * by this object.
     */
    public GICHolding[] getGicHoldings() {
        return gicHoldings;
    }

    public Date getOpenDate() {
        return openDate;
    }

    public String getRegisteredAccountType() {
        return registeredAccountType;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setAsOfDate(Date asOfDate) {
        this.asOfDate = asOfDate;
    }

    public void setContributions(TfsaContributions contributions) {
        this.contributions = contributions;
    }

    public void setFixedTermTaxStatus(String fixedTermTaxStatus) {
        this.fixedTermTaxStatus = fixedTermTaxStatus;
    }

    public void setGicHoldings(GICHolding[] gicHoldings) {
        this.gicHoldings = gicHoldings;
    }

    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    public void setRegisteredAccountType(String registeredAccountType) {
        this.registeredAccountType = registeredAccountType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

}
