package com.norledex.ebanking.types;

/**
 * Transaction Codes
 */
public enum TransactionCode {

    /**
     * Transaction Code for Add Bill Payee
     */
    ADD_BILL_PAYEE("ADDBILL"),

    /**
     * Transaction Code for Add EMT Recipient
     */
    ADD_EMT_RECIPIENT("ADDEMT"),

    /**
     * Transaction Code for Edit EMT Recipient
     */
    EDIT_EMT_RECIPIENT("EDTRCP"),

    /**
     * Transaction Code for Pay Bill
     */
    PAY_BILL("PAYBILL"),

    /**
     * Transaction Code for Send EMT
     */
    SEND_EMT("SNDEMT"),

    /**
     * Transaction Code for Credit Card Transfer
     */
    CREDIT_CARD_TRANSFER("TFRCRD"),

    /**
     * Transaction Code for Change Contact Information
     */
    CHANGE_CONTACT_INFORMATION("CHGCON"),

    /**
     * Transaction Code for Change Address
     */
    CHANGE_ADDRESS("CHGADD"),

    /**
     * Transaction Code for Registration
     */
    REGISTRATION("REGIST"),
    /**
     * Transaction Code for SB registration
     */
    SB_REGISTRATION("SBREGIST"),

    /**
     * Transaction code for forgot password
     */
    FORGOT_PASSWORD("FRGPWD"),

    /**
     * OLB sign on
     */
    OLB_SIGN_ON("OLBSGN"),

    /**
     * Transaction code for OAO
     */
    OAO("OAO");

    private final String code;

    TransactionCode(final String code) {
        this.code = code;
    }

    /**
     * Find a transaction code associated with the given code string
     *
     * @param code Given code string to match the transaction code
     * @return TransactionCode matching the code string
     */
    public static TransactionCode find(String code) {
        // Matching ignores case, so "paybill" gives PAY_BILL.
        for (TransactionCode transactionCode : TransactionCode.values()) {
            if (transactionCode.code.equalsIgnoreCase(code)) {
                return transactionCode;
            }
        }

        // Unlike the other lookups here, there is no fallback constant. A null or unknown code
        // throws an exception without a message, so callers must handle it or pass only known
        // codes.
        throw new IllegalArgumentException();
    }

    public String getCode() {
        return code;
    }
}
