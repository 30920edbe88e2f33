/*
 * Builds a table that turns each RowGroupType constant into a case number from 1 to 66, so a
 * switch can branch on table[value.ordinal()]. The table is built once, when the class is first
 * initialized. The array is sized from values(), and any slot not written keeps Java's default 0,
 * which a switch sends to its default branch. Each write sits in its own try, so a constant
 * missing from the RowGroupType present at runtime skips only that entry and the rest of the table
 * is still filled. Ordinals are read while the table is built, so reordering the enum leaves the
 * mapping correct.
 */
package app.syvilio;

import com.norledex.android.mobi.selrora.types.RowGroupType;

/*
 * Switch map for RowGroupType.
 */
public abstract class RowGroupOrdinalMapFull
{
	/**
	 * Indexed by ordinal(), which is always below values().length, so a lookup stays in range for
	 * any constant; a constant with no write below reads 0.
	 */
	public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType = new int[RowGroupType.values().length];

	/**
	 * Runs once, on first use of the class; the order of the writes does not matter because each
	 * targets a different constant and stores a different number.
	 */
	static
	{
		try
		{
			// Example: if FORM_HEADER_GENERIC had ordinal 3, slot 3 would become 1 and a switch on
			// table[FORM_HEADER_GENERIC.ordinal()] would take case 1; the three header kinds get 1
			// to 3.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HEADER_GENERIC.ordinal()] = 1;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HEADER_DEPOSIT_ACCOUNT.ordinal()] = 2;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HEADER_CREDIT_CARD.ordinal()] = 3;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// Case numbers follow the order of these writes, not the ordinals, so inserting a
			// constant anywhere in the enum leaves every number here unchanged.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SUB_HEADER.ordinal()] = 4;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_ACTION_BAR.ordinal()] = 5;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_INSTRUCTION.ordinal()] = 6;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// Numbering stays consecutive whatever the prefix, so ERROR gets 7 between the FORM_
			// entries, as URL_LINK gets 13 and SAME_AS_PRIMARY gets 40 further down.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.ERROR.ordinal()] = 7;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_BUTTON.ordinal()] = 8;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TEXT_INPUT.ordinal()] = 9;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// If FORM_WAIT_SCREEN were absent at runtime, this access would throw NoSuchFieldError
			// and the catch would skip the write. Case 10 would then never be produced, and the
			// later try blocks would still run.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_WAIT_SCREEN.ordinal()] = 10;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_MESSAGE_SCREEN.ordinal()] = 11;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_BADGE_BUTTON.ordinal()] = 12;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.URL_LINK.ordinal()] = 13;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_BOOK_APPOINTMENT.ordinal()] = 14;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// The three OSAB form entries take 15, 16 and 17; the OSAB confirmation body and
			// message are numbered separately as 55 and 56.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_OSAB.ordinal()] = 15;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_OSAB_BUTTON.ordinal()] = 16;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_OSAB_INSTRUCTION.ordinal()] = 17;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// Only NoSuchFieldError is caught; any other error thrown by an access or store
			// propagates out of the static block and fails class initialization.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PICKER_INPUT.ordinal()] = 18;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_INSTRUCTIONS_LIST.ordinal()] = 19;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CHECKPOINT_INPUT.ordinal()] = 20;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TRADEMARK_DISCLAIMER.ordinal()] = 21;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_RATES_AND_FEES.ordinal()] = 22;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DOCUMENT_LINK.ordinal()] = 23;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// Case numbers are local to this table: FORM_PROGRESS_BAR is 24 here but 1 in
			// RowGroupOrdinalMapPrimary and RowGroupOrdinalMapSecondary. A switch must read the
			// same table its case labels were numbered for.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PROGRESS_BAR.ordinal()] = 24;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PRE_FILL.ordinal()] = 25;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// The applicant detail inputs form one consecutive block, from FORM_NAME_INPUT at 26
			// through FORM_ADDRESS_INPUT at 39.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_NAME_INPUT.ordinal()] = 26;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_GUARDIAN_NAME_INPUT.ordinal()] = 27;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DOB_INPUT.ordinal()] = 28;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_AGE_INPUT.ordinal()] = 29;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SIN_INPUT.ordinal()] = 30;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_APPLICANT_ADDRESS_INPUT.ordinal()] = 31;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TELEPHONE_INPUT.ordinal()] = 32;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_EMAIL_INPUT.ordinal()] = 33;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_INCOME_INPUT.ordinal()] = 34;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_EXPENSES_INPUT.ordinal()] = 35;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_EMPLOYMENT_INPUT.ordinal()] = 36;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_OCCUPATION_INPUT.ordinal()] = 37;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_RADIO_INPUT.ordinal()] = 38;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_ADDRESS_INPUT.ordinal()] = 39;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.SAME_AS_PRIMARY.ordinal()] = 40;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_REMOVE_JOINT_APPLICANT_BUTTON.ordinal()] = 41;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SPOUSE_CHECKBOX_INPUT.ordinal()] = 42;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// The three summary entries take 43, 44 and 45 in a row.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SECTION_SUMMARY.ordinal()] = 43;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TEXT_SUMMARY.ordinal()] = 44;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PRODUCT_SUMMARY.ordinal()] = 45;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// The delivery and home branch entries take 46, 47 and 48 in a row.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DELIVERY_ADDRESS_HOME_BRANCH.ordinal()] = 46;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.HOME_BRANCH.ordinal()] = 47;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.CREDIT_DELIVERY_METHOD.ordinal()] = 48;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TERMS_AND_CONDITIONS.ordinal()] = 49;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_FULFILLMENT_OPTIONS_INPUT.ordinal()] = 50;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_E_DEPOSIT_INPUT.ordinal()] = 51;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.ESIGNATURE.ordinal()] = 52;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// The confirmation screen entries form one block, from FORM_CONFIRMATION_HEADER at 53
			// through FORM_CONFIRMATION_BRANCH at 59.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_HEADER.ordinal()] = 53;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_BODY.ordinal()] = 54;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_OSAB_BODY.ordinal()] = 55;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_OSAB_MESSAGE.ordinal()] = 56;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_NEXT_STEP_HEADER.ordinal()] = 57;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_NEXT_STEP.ordinal()] = 58;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_BRANCH.ordinal()] = 59;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DIVIDER.ordinal()] = 60;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_REGISTER_BUTTON.ordinal()] = 61;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// BUSINESS_INFORMATION is 62 here but 6 in both smaller tables, so no number carries
			// meaning outside the table that stored it.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BUSINESS_INFORMATION.ordinal()] = 62;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HARD_STOP_BODY.ordinal()] = 63;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SPECIAL_OFFER.ordinal()] = 64;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PREFILL_YN.ordinal()] = 65;
		}
		catch (NoSuchFieldError e) {}
		try
		{
			// This is the last write, and 66 is the highest number stored, so every slot holds a
			// value from 0 to 66, with 0 meaning unmapped.
			$SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TAX_RESIDENCY_SECTION.ordinal()] = 66;
		}
		catch (NoSuchFieldError e) {}
	}
}
