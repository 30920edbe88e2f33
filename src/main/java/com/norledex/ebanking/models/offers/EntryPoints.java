/*
 * Holds string constants only, each a fixed key value, and has no behaviour of its own.
 */
package com.norledex.ebanking.models.offers;

public class EntryPoints {
    public static final String ACCOUNT_DETAILS_MORTGAGE = "account_details_mortgage";
    public static final String ACC_DETAILS_DEP = "account_details_deposit";
    public static final String ACC_DETAILS_CRED = "account_details_credit";
    public static final String ACC_DEPOSIT = "accounts_deposit";
    public static final String ACC_CREDIT = "accounts_credit";
    public static final String ACC_REG = "accounts_reg";
    public static final String ACC_NONREG = "accounts_nonreg";
    public static final String ACC_TOP = "accounts_top";
    /**
     * These two values use hyphens, unlike the underscore keys around them.
     * ACC_GIC_HOLDING_INDEX_TOP differs from ACC_GIC_INDEX_TOP only by the holdings segment, so
     * code that compares against them needs the exact text.
     */
    public static final String ACC_GIC_HOLDING_INDEX_TOP = "accounts-gics-holdings-index-top";
    public static final String ACC_GIC_INDEX_TOP = "accounts-gics-index-top";
    public static final String DRAWER = "drawer";
    public static final String PUSH = "push";
    public static final String TRANSFER_CONF = "transfer_confirm";
    public static final String RALLAREN_CONF = "e-transfer_confirm";
    public static final String RDC_CONF = "cheque_deposit_confirm";
    public static final String PAYBILLS_CONF = "paybills_confirm";
}
