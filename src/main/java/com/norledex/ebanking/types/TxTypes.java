/*
 * Defines transaction-type filter choices in five code families (DEPOSIT_, CREDIT_, PLC_,
 * SIMPLII_DEPOSIT_ and SIMPLII_CREDIT_). Each constant pairs a code string with a string resource
 * id for its label. Static arrays choose which constants each account kind offers and in what
 * order, and getters hand those arrays out. find maps a code back to a constant by scanning all
 * constants in declaration order. getList builds a label list for all constants in that same
 * order. Codes repeat across families, so a code alone does not always identify its family.
 */
package com.norledex.ebanking.types;

import android.content.res.Resources;

import app.common.util.log.Logger;

import com.norledex.android.mobi.R;

import java.util.ArrayList;
import java.util.List;

public enum TxTypes {
	DEPOSIT_ALL ("TG001", R.string.tx_type_all),
	DEPOSIT_ALL_DEBITS ("TG002", R.string.tx_type_all_debits),
	DEPOSIT_ALL_CREDITS ("TG003", R.string.tx_type_all_credits),
	DEPOSIT_BILL_PAYMENTS ("TG004", R.string.tx_type_bill_payments),
	DEPOSIT_CHEQUES ("TG005", R.string.tx_type_cheques),
	DEPOSIT_DEBIT_MEMOS ("TG006", R.string.tx_type_debit_memos),
	DEPOSIT_CREDIT_MEMOS ("TG007", R.string.tx_type_credit_memos),
	DEPOSIT_MORTGAGE_PAYMENTS ("TG009", R.string.tx_type_mortgage_payments),
	DEPOSIT_PREAUTHORIZED_DEBITS ("TG010", R.string.tx_type_preauthorized_debits),
	DEPOSIT_WITHDRAWALS ("TG011", R.string.tx_type_withdrawals),
	DEPOSIT_DEPOSITS ("TG012", R.string.tx_type_deposits),
	DEPOSIT_PAY_DEPOSITS ("TG013", R.string.tx_type_pay_deposits),
	DEPOSIT_TRANSFERS ("TG014", R.string.tx_type_transfers),
	DEPOSIT_FEES ("TG015", R.string.tx_type_fees),

	/**
	 * Every CREDIT_ code reappears on a SIMPLII_CREDIT_ constant; for example, "0001" is on both
	 * CREDIT_ALL_CREDITS and SIMPLII_CREDIT_ALL_CREDITS.
	 */
	CREDIT_ALL ("0", R.string.tx_type_all),
	CREDIT_ALL_CREDITS ("0001", R.string.tx_type_all_credits),
	CREDIT_ALL_DEBITS ("0002", R.string.tx_type_all_debits),
	CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS ("0004", R.string.tx_type_cash_advances_balance_transfers),
	CREDIT_CHEQUES ("0005", R.string.tx_type_cheques),
	CREDIT_CREDIT_MEMOS ("0006", R.string.tx_type_credit_memos),
	CREDIT_DEBIT_MEMOS ("0007", R.string.tx_type_debit_memos),
	CREDIT_FEES ("0008", R.string.tx_type_fees),
	CREDIT_INTEREST ("0009", R.string.tx_type_interest),
	CREDIT_PAYMENTS ("0010", R.string.tx_type_payments),
	/**
	 * Declared before "0011" and "0012", so code order differs from declaration order here; find
	 * and getList follow declaration order only.
	 */
	CREDIT_RECURRING_PAYMENTS ("0013", R.string.tx_type_recurring_payments),
	CREDIT_PREAUTHORIZED_PAYMENTS ("0011", R.string.tx_type_preauthorized_payments),
	CREDIT_PURCHASES ("0012", R.string.tx_type_purchases),

	/**
	 * PLC codes are single letters or digits, except the eight-character code of PLC_ALL.
	 */
	PLC_ALL ("00000000", R.string.tx_type_all),
	PLC_AUTOMATED_BANKING_MACHINE ("4", R.string.tx_type_abm),
	PLC_BRANCH_TRANSACTION ("C", R.string.tx_type_branch_transaction),
	PLC_ELECTRONIC_FUNDS_TRANSFER ("E", R.string.tx_type_electronic_funds_transfer),
	PLC_EXCEPTION_ITEM_PROCESSING ("V", R.string.tx_type_exception_item_processing),
	PLC_INTERNET_BANKING ("N", R.string.tx_type_internet_banking),
	PLC_POINT_OF_SALE_INTERAC ("D", R.string.tx_type_pos_interac),
	PLC_TELEPHONE_BANKING_AUTOMATED ("B", R.string.tx_type_telephone_banking_automated),
	PLC_TELEPHONE_BANKING_PERSONAL ("P", R.string.tx_type_telephone_banking_personal),
	PLC_CHEQUE_OR_PREAUTH_DEBIT ("A", R.string.tx_type_cheque_debit),
	PLC_POINT_OF_SALE_VISA_DEBIT ("S", R.string.tx_type_pos_visa_debit),

	/**
	 * SIMPLII_DEPOSIT_ALL is the only constant with an empty code, so find("") returns it.
	 */
	SIMPLII_DEPOSIT_ALL("", R.string.tx_type_all),
	SIMPLII_DEPOSIT_BANK_MACHINE("ABM", R.string.tx_type_abm),
	SIMPLII_DEPOSIT_BILL_PAYMENT("billPayment", R.string.tx_type_bill_payments),
	SIMPLII_DEPOSIT_CHEQUE("cheque", R.string.tx_type_cheques),
	SIMPLII_DEPOSIT_FUND_IN("credit", R.string.tx_type_all_credits),
	SIMPLII_DEPOSIT_FUND_OUT("debit", R.string.tx_type_all_debits),
	SIMPLII_DEPOSIT_INTERNET_BANKING("INTERNET", R.string.tx_type_internet_banking),
	SIMPLII_DEPOSIT_POS_OR_DEBIT_CARD("POS", R.string.tx_type_pos_visa_debit),
	SIMPLII_DEPOSIT_TEL_BANKING_AUTO("IVR", R.string.tx_type_telephone_banking_automated),
	SIMPLII_DEPOSIT_TEL_BANKING_AGENT("AGENT", R.string.tx_type_telephone_banking_personal),

	SIMPLII_CREDIT_CREDIT_ALL("0", R.string.tx_type_all),
	SIMPLII_CREDIT_ALL_DEBITS ("0002", R.string.tx_type_all_debits),
	SIMPLII_CREDIT_ALL_CREDITS ("0001", R.string.tx_type_all_credits),
	SIMPLII_CREDIT_CHEQUES ("0005", R.string.tx_type_cheques),
	SIMPLII_CREDIT_DEBIT_MEMOS ("0007", R.string.tx_type_debit_memos),
	SIMPLII_CREDIT_RECURRING_PAYMENTS ("0013", R.string.tx_type_recurring_payments),
	SIMPLII_CREDIT_PREAUTHORIZED_PAYMENTS ("0011", R.string.tx_type_preauthorized_payments),
	SIMPLII_CREDIT_CREDIT_MEMOS ("0006", R.string.tx_type_credit_memos),
	SIMPLII_CREDIT_FEES ("0008", R.string.tx_type_fees),
	SIMPLII_CREDIT_PURCHASES ("0012", R.string.tx_type_purchases),
	SIMPLII_CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS ("0004", R.string.tx_type_cash_advances_balance_transfers),
	SIMPLII_CREDIT_PAYMENTS ("0010", R.string.tx_type_payments),
	SIMPLII_CREDIT_INTEREST ("0009", R.string.tx_type_interest);

	/**
	 * Public and non-final like the TxMethods fields, so a reassignment anywhere changes the
	 * constant for all users.
	 */
	public String code;
	public int resId;

	private TxTypes(String code, int resId) {
		this.code = code;
		this.resId = resId;
	}

	/**
	 * Returns the first constant, in declaration order, whose code equals the argument. With
	 * duplicated codes the earlier family wins: find("0001") matches CREDIT_ALL_CREDITS before
	 * SIMPLII_CREDIT_ALL_CREDITS is reached, so no SIMPLII_CREDIT_ constant is ever returned. A
	 * null argument matches nothing, because String.equals(null) is false.
	 */
	public static TxTypes find(String code) {
		for(TxTypes e : TxTypes.values()) {
			if(e.getCode().equals(code)) {
				return e;
			}
		}
		// Reached only when no constant matched, including for null; callers that can pass unknown
		// codes must handle IllegalArgumentException.
		Logger.log("MortgagePaymentFreq", "not found " + code);

		// The exception has no message; the missing code appears only in the log line above.
		throw new IllegalArgumentException();
	}

	/**
	 * Fourteen entries covering every DEPOSIT_ constant, with DEPOSIT_CREDIT_MEMOS placed after
	 * DEPOSIT_WITHDRAWALS rather than in declaration order.
	 */
	private static final TxTypes[] depositAccounts = {
		TxTypes.DEPOSIT_ALL,
		TxTypes.DEPOSIT_ALL_DEBITS,
		TxTypes.DEPOSIT_ALL_CREDITS,
		TxTypes.DEPOSIT_BILL_PAYMENTS,
		TxTypes.DEPOSIT_CHEQUES,
		TxTypes.DEPOSIT_DEBIT_MEMOS,
		TxTypes.DEPOSIT_MORTGAGE_PAYMENTS,
		TxTypes.DEPOSIT_PREAUTHORIZED_DEBITS,
		TxTypes.DEPOSIT_WITHDRAWALS,
		TxTypes.DEPOSIT_CREDIT_MEMOS,
		TxTypes.DEPOSIT_DEPOSITS,
		TxTypes.DEPOSIT_PAY_DEPOSITS,
		TxTypes.DEPOSIT_TRANSFERS,
		TxTypes.DEPOSIT_FEES
	};
	/**
	 * Holds DEPOSIT_ALL alone, so this account kind offers a single choice.
	 */
	private static final TxTypes[] tfsaAccounts = {
		TxTypes.DEPOSIT_ALL,
	};

	/**
	 * All thirteen CREDIT_ constants, reordered: cash advances, declared fourth, comes eleventh
	 * here.
	 */
	private static final TxTypes[] creditCardAccounts = {
		TxTypes.CREDIT_ALL,
		TxTypes.CREDIT_ALL_CREDITS,
		TxTypes.CREDIT_ALL_DEBITS,
		TxTypes.CREDIT_CHEQUES,
		TxTypes.CREDIT_DEBIT_MEMOS,
		TxTypes.CREDIT_RECURRING_PAYMENTS,
		TxTypes.CREDIT_PREAUTHORIZED_PAYMENTS,
		TxTypes.CREDIT_CREDIT_MEMOS,
		TxTypes.CREDIT_FEES,
		TxTypes.CREDIT_PURCHASES,
		TxTypes.CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS,
		TxTypes.CREDIT_PAYMENTS,
		TxTypes.CREDIT_INTEREST
	};

	/**
	 * All eleven PLC_ constants in declaration order.
	 */
	private static final TxTypes[] plcAccounts = {
		TxTypes.PLC_ALL,
		TxTypes.PLC_AUTOMATED_BANKING_MACHINE,
		TxTypes.PLC_BRANCH_TRANSACTION,
		TxTypes.PLC_ELECTRONIC_FUNDS_TRANSFER,
		TxTypes.PLC_EXCEPTION_ITEM_PROCESSING,
		TxTypes.PLC_INTERNET_BANKING,
		TxTypes.PLC_POINT_OF_SALE_INTERAC,
		TxTypes.PLC_TELEPHONE_BANKING_AUTOMATED,
		TxTypes.PLC_TELEPHONE_BANKING_PERSONAL,
		TxTypes.PLC_CHEQUE_OR_PREAUTH_DEBIT,
		TxTypes.PLC_POINT_OF_SALE_VISA_DEBIT
	};

	/**
	 * All ten SIMPLII_DEPOSIT_ constants in declaration order.
	 */
	private static final TxTypes[] simpliiDeposits = {
			TxTypes.SIMPLII_DEPOSIT_ALL,
			TxTypes.SIMPLII_DEPOSIT_BANK_MACHINE,
			TxTypes.SIMPLII_DEPOSIT_BILL_PAYMENT,
			TxTypes.SIMPLII_DEPOSIT_CHEQUE,
			TxTypes.SIMPLII_DEPOSIT_FUND_IN,
			TxTypes.SIMPLII_DEPOSIT_FUND_OUT,
			TxTypes.SIMPLII_DEPOSIT_INTERNET_BANKING,
			TxTypes.SIMPLII_DEPOSIT_POS_OR_DEBIT_CARD,
			TxTypes.SIMPLII_DEPOSIT_TEL_BANKING_AUTO,
			TxTypes.SIMPLII_DEPOSIT_TEL_BANKING_AGENT
	};

	/**
	 * One entry, mirroring tfsaAccounts for the SIMPLII_ deposit family.
	 */
	private static final TxTypes[] simpliiTfsaAccounts = {
			TxTypes.SIMPLII_DEPOSIT_ALL
	};

	/**
	 * Same thirteen codes as creditCardAccounts, but all-debits comes before all-credits here.
	 */
	private static final TxTypes[] simpliiCreditCardAccounts = {
			TxTypes.SIMPLII_CREDIT_CREDIT_ALL,
			TxTypes.SIMPLII_CREDIT_ALL_DEBITS,
			TxTypes.SIMPLII_CREDIT_ALL_CREDITS,
			TxTypes.SIMPLII_CREDIT_CHEQUES,
			TxTypes.SIMPLII_CREDIT_DEBIT_MEMOS,
			TxTypes.SIMPLII_CREDIT_RECURRING_PAYMENTS,
			TxTypes.SIMPLII_CREDIT_PREAUTHORIZED_PAYMENTS,
			TxTypes.SIMPLII_CREDIT_CREDIT_MEMOS,
			TxTypes.SIMPLII_CREDIT_FEES,
			TxTypes.SIMPLII_CREDIT_PURCHASES,
			TxTypes.SIMPLII_CREDIT_CASH_ADVANCES_BALANCE_TRANSFERS,
			TxTypes.SIMPLII_CREDIT_PAYMENTS,
			TxTypes.SIMPLII_CREDIT_INTEREST
	};

	public String getCode() {
		return code;
	}

	public int getResId() {
		return resId;
	}

	/**
	 * Each array getter returns the same static instance on every call, so element writes by one
	 * caller are seen by all later callers.
	 */
	public static TxTypes[] getDepositAccounts() {
		return depositAccounts;
	}

	public static TxTypes[] getTfsaAccounts() {
		return tfsaAccounts;
	}

	public static TxTypes[] getCreditCardAccounts() {
		return creditCardAccounts;
	}

	public static TxTypes[] getPlcAccounts() {
		return plcAccounts;
	}

	public static TxTypes[] getSimpliiDeposits() {
		return simpliiDeposits;
	}

	public static TxTypes[] getSimpliiTfsaAccounts() {
		return simpliiTfsaAccounts;
	}

	public static TxTypes[] getSimpliiCreditCardAccounts() {
		return simpliiCreditCardAccounts;
	}

	/**
	 * Resolves the label of every constant, not of one account's array, so the result has one
	 * string per constant (61). Repeats occur; for example, the tx_type_all label appears five
	 * times. Index i of the list matches TxTypes.values()[i].
	 */
	public static List<String> getList(Resources res) {
		List<String> list = new ArrayList<String>();

		for (TxTypes s : TxTypes.values()) {
			list.add(res.getString(s.getResId()));
		}

		return list;
	}
}
