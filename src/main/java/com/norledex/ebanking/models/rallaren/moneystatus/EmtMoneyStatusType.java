/*
 * Statuses an e-transfer or money request can report, each with its string code. find maps a
 * received code back to a constant and falls back to UNKNOWN.
 */
package com.norledex.ebanking.models.rallaren.moneystatus;

public enum EmtMoneyStatusType {
    /**
     * Codes do not always match constant names, for example COMPLETE is "COMPLETED", so lookups
     * must go through find rather than valueOf.
     */
    SENT("EMT_SENT"), //Sent
    INVALID_EMAIL("INVALID_EMAIL_ADDRESS"), //Invalid Email
    INVALID_SECURITY("RECIPIENT_NOT_ANSWER_SEC_QUESTIONS"), //Invalid Security Response
    VALID_SECURITY("RECIPIENT_ANSWERED_SEC_QUESTIONS"), //Valid Security Response
    EXPIRED("EXPIRED"), //Expired
    DECLINED("DECLINED"), //Declined
    CANCELLED("CANCELLED"), //Cancelled
    COMPLETE("COMPLETED"), //Complete
    PENDING_DIRECT_DEPOSIT("PENDING_DIRECT_DEPOSIT"),
    FAILED_DIRECT_DEPOSIT("DIRECT_DEPOSIT_FAILED"),
    INITIATED_MONEY_REQUEST("MONEY_REQUEST_INITIATED"), //Received moneyrequest
    SENT_MONEY_REQUEST("MONEY_REQUEST_SENT"), //Sent moneyrequest
    FULFILLED_MONEY_REQUEST("MONEY_REQUEST_FULFILLED"), //Fulfilled
    DECLINED_MONEY_REQUEST("MONEY_REQUEST_DECLINED"), //Declined
    CANCELLED_MONEY_REQUEST("MONEY_REQUEST_CANCELLED"), //cancelled
    EXPIRED_MONEY_REQUEST("MONEY_REQUEST_EXPIRED"), //Expired
    FAILED_MONEY_REQUEST("MONEY_REQUEST_FAILED"), //Failed
    COMPLETED_MONEY_REQUEST("MONEY_REQUEST_COMPLETE"), //Completed for payment fulfilled
    UNKNOWN(""); //Unknown status

    private String code;

    EmtMoneyStatusType(String code) {
        this.code = code;
    }

    /**
     * Compares ignoring case, so "emt_sent" returns SENT. A null code never matches, because
     * equalsIgnoreCase(null) is false, and returns UNKNOWN. The first match in declaration order
     * wins.
     */
    public static EmtMoneyStatusType find(final String code) {
        for (final EmtMoneyStatusType moneyStatus : values()) {
            if (moneyStatus.getCode().equalsIgnoreCase(code)) {
                return moneyStatus;
            }
        }
        return EmtMoneyStatusType.UNKNOWN;
    }

    public String getCode() {
        return code;
    }
}
