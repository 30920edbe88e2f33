/*
 * Cheque deposit data held in public mutable fields, with an empty constructor and a copy
 * constructor.
 */
package com.norledex.ebanking.models;

import com.norledex.ebanking.models.interfaces.ChequeStorage;

import java.io.Serializable;
import java.util.Date;

/**
 * Model object that represents basic cheque deposit information.
 */
public class ChequeDeposit implements Serializable {

    private static final long serialVersionUID = 1L;
    public ChequeStorage frontChequeImage, backChequeImage;
    /**
     * Starts at -1 instead of 0 until a value is assigned.
     */
    public double amount = -1;
    public Date transactionDate;
    public String referenceNumber;
    public Account account;

    public ChequeDeposit() {
    }

    /**
     * Shallow copy: both cheque images, the account and the Date object are shared with the
     * source. Mutating the Date through either deposit changes both.
     */
    public ChequeDeposit(ChequeDeposit deposit) {
        frontChequeImage = deposit.frontChequeImage;
        backChequeImage = deposit.backChequeImage;
        amount = deposit.amount;
        account = deposit.account;
        transactionDate = deposit.transactionDate;
        referenceNumber = deposit.referenceNumber;
    }
}
