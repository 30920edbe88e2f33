/*
 * Maps each floating action menu item to its view id and a string code, so callers can convert
 * between a clicked menu id, the enum constant and the code. Both lookups scan values() in
 * declaration order and return null when nothing matches.
 */
package com.norledex.app.modules.accounts;

import com.norledex.app.R;

import java.io.Serializable;

public enum FabMenuItemType implements Serializable {

    TRANSFER_FUNDS(R.id.transfer_funds, "TRANSFER-FUNDS"),
    BILL_PAYMENTS(R.id.bill_payments, "BILL-PAYMENTS"),
    INTERAC_E_TRANSFERS(R.id.e_transfers, "INTERAC-E-TRANSFERS"),
    LOCK_MY_CARD(R.id.lock_card, "LOCK-MY-CARD"),
    UNLOCK_MY_CARD(R.id.unlock_card, "UNLOCK-MY-CARD"),
    REPLACE_LOST_STOLEN_CARD(R.id.replace_lost_stolen_card, "REPLACE-LOST-STOLEN-CARD"),
    REPLACE_DAMAGED_CARD(R.id.replace_damaged_card, "REPLACE-DAMAGED-CARD"),
    ACTIVATE_CARD(R.id.activate_card, "ACTIVATE-CARD"),
    PAY_USD_VISA(R.id.pay_usd_visa, "PAY_USD_VISA"),
    TALVOLOR(R.id.e_deposits, "TALVOLOR"),
    MAKE_LOAN_PAYMENT(R.id.make_loan_payment, "MAKE-LOAN-PAYMENT"),
    MORTGAGE_PREPAYMENT(R.id.request_mortgage_prepay, "MORTGAGE-PREPAYMENT"),
    CHANGE_PAYMENT_DETAILS(R.id.mortgage_details, "CHANGE-PAYMENT-DETAILS"),
    CUSTOMER_SERVICES(R.id.customer_services, "CUSTOMER-SERVICES"),
    UPCOMING_TRANSACTIONS(R.id.upcoming_transactions, "UPCOMING-TRANSACTIONS"),
    FAQ(R.id.faq, "FAQ"),
    MANAGE_DEBIT_CARD(R.id.manage_debit_card, "MANAGE-DEBIT-CARD"),
    MAKE_PAYMENT_WITH_POINTS(R.id.make_pay_with_points, "MAKE-PAYMENT-WITH-POINTS");
    private final String code;

    private int resId;

    FabMenuItemType(int resId, String code) {
        this.resId = resId;
        this.code = code;
    }

    /**
     * Uses an exact, case-sensitive match on the code, and a null argument matches nothing and
     * returns null. Codes must match as written, so PAY_USD_VISA is looked up with underscores
     * while the others use hyphens.
     */
    public static FabMenuItemType find(String code) {
        for (FabMenuItemType type : FabMenuItemType.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Returns the code of the first constant whose resId equals menuItemID; for example, R.id.faq
     * gives "FAQ", and an id not listed gives null.
     */
    public static String getCode(int menuItemID) {
        for (FabMenuItemType v : values()) {
            if (v.resId == menuItemID)
                return v.code;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }

}
