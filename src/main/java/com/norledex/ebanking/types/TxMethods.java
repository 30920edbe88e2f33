/*
 * Lists transaction-method filter choices, each pairing a code string with an Android string
 * resource id for its label. Constants prefixed DEPOSIT_ and CREDIT_ form two code families. Three
 * static arrays pick which choices each account kind offers and in what order. A caller takes an
 * array from a getter, reads each entry's label id through getResId and reads its code through
 * getCode.
 */
package com.norledex.ebanking.types;

import com.norledex.android.mobi.R;

public enum TxMethods {
	/**
	 * DEPOSIT_ALL, DEPOSIT_EXCEPTION_ITEM_PROCESSING and DEPOSIT_CHEQUE_DEBIT all carry an empty
	 * code, so getCode alone cannot tell these three apart.
	 */
	DEPOSIT_ALL ("", R.string.tx_methods_all),
	DEPOSIT_AUTOMATED_BANKING_MACHINE ("SG002", R.string.tx_type_abm),
	DEPOSIT_BRANCH_TRANSACTION ("SG001", R.string.tx_type_branch_transaction),
	DEPOSIT_ELECTRONIC_FUNDS_TRANSFER ("SG007", R.string.tx_type_electronic_funds_transfer),
	DEPOSIT_INTERNET_BANKING ("SG004", R.string.tx_type_internet_banking),
	/**
	 * These two codes are each a single string containing a dot, and both begin with the same
	 * SG003 segment.
	 */
	DEPOSIT_POINT_OF_SALE_INTERAC ("SG003.SG009", R.string.tx_type_pos_interac),
	DEPOSIT_POINT_OF_SALE_VISA_DEBIT ("SG003.SG010", R.string.tx_type_pos_visa_debit),
	DEPOSIT_TELEPHONE_BANKING_AUTOMATED ("SG006", R.string.tx_type_telephone_banking_automated),
	DEPOSIT_TELEPHONE_BANKING_PERSONAL ("SG005", R.string.tx_type_telephone_banking_personal),
	DEPOSIT_EXCEPTION_ITEM_PROCESSING ("", R.string.tx_type_exception_item_processing),
	DEPOSIT_CHEQUE_DEBIT ("", R.string.tx_type_cheque_debit),

	/**
	 * Credit codes are numeric strings, with CREDIT_ALL as "0"; its label resource is the same one
	 * DEPOSIT_ALL uses.
	 */
	CREDIT_ALL ("0", R.string.tx_methods_all),
	CREDIT_BRANCH_TRANSACTION ("72", R.string.tx_type_branch_transaction),
	CREDIT_AUTOMATED_BANKING_MACHINE ("60", R.string.tx_type_abm_credit),
	CREDIT_TELEPHONE_BANKING_PERSONAL ("88", R.string.tx_type_telephone_banking_personal);

	/**
	 * Both fields are public and non-final, so a reassignment from anywhere changes that constant
	 * for every user.
	 */
	public String code;
	public int resId;

	private TxMethods(String code, int resId) {
		this.code = code;
		this.resId = resId;
	}

	/**
	 * Nine entries; unlike plcAccounts it leaves out the exception-item and cheque-debit choices.
	 */
	private static final TxMethods[] depositAccounts = {
		TxMethods.DEPOSIT_ALL,
		TxMethods.DEPOSIT_AUTOMATED_BANKING_MACHINE,
		TxMethods.DEPOSIT_BRANCH_TRANSACTION,
		TxMethods.DEPOSIT_ELECTRONIC_FUNDS_TRANSFER,
		TxMethods.DEPOSIT_INTERNET_BANKING,
		TxMethods.DEPOSIT_POINT_OF_SALE_INTERAC,
		TxMethods.DEPOSIT_POINT_OF_SALE_VISA_DEBIT,
		TxMethods.DEPOSIT_TELEPHONE_BANKING_AUTOMATED,
		TxMethods.DEPOSIT_TELEPHONE_BANKING_PERSONAL,
	};

	/**
	 * Eleven entries, the only array holding DEPOSIT_EXCEPTION_ITEM_PROCESSING and
	 * DEPOSIT_CHEQUE_DEBIT; exception items sit right after branch transactions and Visa debit
	 * comes last.
	 */
	private static final TxMethods[] plcAccounts = {
		TxMethods.DEPOSIT_ALL,
		TxMethods.DEPOSIT_AUTOMATED_BANKING_MACHINE,
		TxMethods.DEPOSIT_BRANCH_TRANSACTION,
		TxMethods.DEPOSIT_EXCEPTION_ITEM_PROCESSING,
		TxMethods.DEPOSIT_ELECTRONIC_FUNDS_TRANSFER,
		TxMethods.DEPOSIT_INTERNET_BANKING,
		TxMethods.DEPOSIT_POINT_OF_SALE_INTERAC,
		TxMethods.DEPOSIT_TELEPHONE_BANKING_AUTOMATED,
		TxMethods.DEPOSIT_TELEPHONE_BANKING_PERSONAL,
		TxMethods.DEPOSIT_CHEQUE_DEBIT,
		TxMethods.DEPOSIT_POINT_OF_SALE_VISA_DEBIT
	};

	/**
	 * Four entries, one for each CREDIT_ constant.
	 */
	private static final TxMethods[] creditCardAccounts = {
		TxMethods.CREDIT_ALL,
		TxMethods.CREDIT_BRANCH_TRANSACTION,
		TxMethods.CREDIT_AUTOMATED_BANKING_MACHINE,
		TxMethods.CREDIT_TELEPHONE_BANKING_PERSONAL
	};

	public String getCode() {
		return code;
	}

	public int getResId() {
		return resId;
	}

	/**
	 * Each of the three array getters returns the same static array instance on every call, so a
	 * write into an element is seen by every later caller.
	 */
	public static TxMethods[] getDepositAccounts() {
		return depositAccounts;
	}

	public static TxMethods[] getPlcAccounts() {
		return plcAccounts;
	}

	public static TxMethods[] getCreditCardAccounts() {
		return creditCardAccounts;
	}
}
