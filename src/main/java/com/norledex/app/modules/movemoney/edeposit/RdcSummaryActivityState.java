/*
 * Serializable snapshot of the summary form, holding the amount, deposit account, both cheque
 * images and last requested side, which the activity saves under one bundle key and restores
 * later.
 */
package com.norledex.app.modules.movemoney.edeposit;

import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.ebanking.models.Account;

import java.io.Serializable;
import java.math.BigDecimal;

@Deprecated
public class RdcSummaryActivityState implements Serializable {
    private static final long serialVersionUID = 1L;
    public BigDecimal amount;
    public Account depositAccount;
    public ChequeImage backChequeImage;
    public ChequeImage frontChequeImage;
    public ChequeImage.ChequeImageType requestedSide;
}
