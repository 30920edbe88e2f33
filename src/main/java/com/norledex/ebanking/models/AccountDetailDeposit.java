/*
 * Deposit account detail that extends AccountDetail with hold, overdraft, product, segment and
 * savings-progress fields behind plain getters and setters.
 */
package com.norledex.ebanking.models;

public class AccountDetailDeposit extends AccountDetail {

    private String atmHoldLimit;

    /**
     * overdraftLimit and fundsOnHold start as new empty Funds, so their getters return non-null
     * until a setter replaces them. A setter given null passes that null on to later readers.
     */
    private Funds overdraftLimit = new Funds();

    private Funds fundsOnHold = new Funds();

    private String productNameKey;

    private String segmentBenefit;

    private String segmentDisplay;

    /**
     * Left null unless set, and the getter returns it unchanged, so callers must handle null here,
     * unlike for the two Funds fields above.
     */
    private SmartSavingsProgress smartSavingsProgress;

    public String getAtmHoldLimit()
    {
        return atmHoldLimit;
    }

    public Funds getFundsOnHold()
    {
        return fundsOnHold;
    }

    public Funds getOverdraftLimit()
    {
        return overdraftLimit;
    }

    public String getProductNameKey()
    {
        return productNameKey;
    }

    public String getSegmentBenefit()
    {
        return segmentBenefit;
    }

    public String getSegmentDisplay()
    {
        return segmentDisplay;
    }

    public SmartSavingsProgress getSmartSavingsProgress()
    {
        return smartSavingsProgress;
    }

    public void setAtmHoldLimit(String atmHoldLimit)
    {
        this.atmHoldLimit = atmHoldLimit;
    }

    public void setFundsOnHold(Funds fundsOnHold)
    {
        this.fundsOnHold = fundsOnHold;
    }

    public void setOverdraftLimit(Funds overdraftLimit)
    {
        this.overdraftLimit = overdraftLimit;
    }

    public void setProductNameKey(String productNameKey)
    {
        this.productNameKey = productNameKey;
    }

    public void setSegmentBenefit(String segmentBenefit)
    {
        this.segmentBenefit = segmentBenefit;
    }

    public void setSegmentDisplay(String segmentDisplay)
    {
        this.segmentDisplay = segmentDisplay;
    }

    public void setSmartSavingsProgress(SmartSavingsProgress smartSavingsProgress)
    {
        this.smartSavingsProgress = smartSavingsProgress;
    }

}
