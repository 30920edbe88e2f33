/*
 * Builds two int lookup tables, one for FormRowType and one for RowGroupType, that turn a
 * constant's ordinal into a fixed case number. Because each number is bound to a constant by its
 * name, a switch that reads a table and branches on a plain int keeps the same meaning if the
 * enum's declaration order changes. Both tables are filled once, by the static initializer, when
 * the class is first used. After that, readers only index them with ordinal(). A slot that is
 * never written keeps Java's default of zero, which matches none of the numbered cases.
 */
package app.syvilio;

import com.norledex.android.mobi.selrora.types.FormRowType;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * Maps enum ordinals to case indices for switches over FormRowType and RowGroupType.
 */
public abstract class SelroRaSwitchMaps {
    /**
     * Holds one slot per FormRowType constant, because its length comes from values().length, so
     * any FormRowType ordinal is a valid index. A constant not listed below reads as 0. This field
     * is initialized at its declaration, so the array exists before the static block runs, and the
     * block can write into it straight away. final fixes only the reference, not the entries.
     * Writing an entry later would change the number every later lookup gets for that constant.
     */
    public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType = new int[FormRowType.values().length];
    /**
     * Declared final with no initializer, so Java requires the static block to assign it exactly
     * once. That assignment comes after all FormRowType entries, and until it runs the field holds
     * null. Its numbers run from 1 to 107 and have no tie to the FormRowType table. A name found
     * in both enums gets its own number in each: ERROR is 21 in the FormRowType table and 31 here.
     */
    public static final int[] $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType;

    static {
        // Each lookup of a constant by name sits in its own try. If the loaded enum no longer
        // declares that name, the runtime throws NoSuchFieldError, and this arrangement skips only
        // that one entry. With one shared try, the first missing name would leave every later slot
        // at zero. The catch bodies are empty, so a miss is silent: that number is simply never
        // assigned, and nothing reports it.
        try {
            // Numbers are handed out 1, 2, 3 and onward in the order the entries are listed here,
            // not in ordinal order. For example, if COLLAPSIBLE_HEADER had ordinal 4, this writes
            // 1 into slot 4, and a switch reading slot 4 takes case 1. Starting at 1 keeps 0 free,
            // so an unwritten slot cannot be mistaken for this entry.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.COLLAPSIBLE_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The JVM runs this static block once, under its class-initialization lock. Threads that
        // use the class after initialization completes therefore see every entry written here,
        // with no further locking needed.
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.SUB_HEADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // INFO and INFO2 are distinct constants and get the separate numbers 3 and 4. Every
            // enum constant has its own ordinal, so no entry in this block overwrites another
            // entry's slot.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.INFO2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.CHECK_BOX.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.TRADEMARKS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.HELP_LINK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.PRODUCT_DETAILS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.RECOMMENDED_PRODUCT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.PRODUCT_CART.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FOOTER_ACTIONBAR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.COLLAPSIBLE_WEB.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            // FormRowType names this constant PREFILL, while RowGroupType has FORM_PRE_FILL,
            // numbered 9 there. Each entry must name a constant of its own enum exactly as that
            // enum declares it.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.PREFILL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.INSTRUCTION.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.DOCUMENT_LINK.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.PROGRESS_BAR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Every FormRowType entry takes the next integer, so 1 through 50 are used with no
            // gaps or repeats. Inserting a new entry mid-list and renumbering would shift every
            // later number by one. That would change the case each of those constants selects
            // wherever these numbers are matched. Appending after DISCLAIMERS with 51 leaves the
            // existing numbers as they are.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.INPUT_TEXT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.INPUT_DATE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.INPUT_PICKER.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.CURRENCY_TEXT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // FormRowType.ERROR gets 21. This is looked up through FormRowType's own ordinal, so
            // it is unaffected by RowGroupType.ERROR further down.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.BUTTON.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.REGISTER_BUTTON.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.BADGE_BUTTON.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FORM_EXPANDABLE_ROW.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.RECOMMENDATIONS_ERROR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FORM_MORELESS_COPS.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FORM_MORELESS_PAYPRO.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            // This name also appears in RowGroupType, numbered 42 there. Like the other
            // FORM_MORELESS_ names, it is numbered separately in each table.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FORM_MORELESS_ADDITIONAL_FEE.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.WAIT_SCREEN.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.MESSAGE_SCREEN.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.PRODUCT_SUMMARY_ROW.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.PRODUCT_SUMMARY_TITLE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FULFILLMENT_OPTION.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.CHECK_SCREEN.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            // FormRowType.ESIGNATURE gets 36 here, and RowGroupType.ESIGNATURE gets 78 below. The
            // same name gives different numbers because each table is indexed only by its own
            // enum's ordinals.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.ESIGNATURE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.CONFIRMATION_HEADER.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.DIVIDER.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.IMAGE.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.URL_LINK.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.SUB_HEADER_REMOVE.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.ADD_ANOTHER_BUTTON.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.OSAB.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.HARD_STOP.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.SPECIAL_OFFER.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // Spelled FORM_PRE_FILL_YN in FormRowType and FORM_PREFILL_YN in RowGroupType. Both
            // spellings refer to constants of their own enums, and each resolves by name when the
            // block runs.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FORM_PRE_FILL_YN.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.ADD_ANOTHER_COUNTRY_BUTTON.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.FORM_TEXT_INSTRUCTION.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.EXIT_BUTTON.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            // Last FormRowType entry. 50 is the highest number in this table, so a lookup here
            // returns a value from 0 to 50. A FormRowType constant added to the enum without an
            // entry here reads 0.
            $SwitchMap$com$cibc$android$mobi$selrora$types$FormRowType[FormRowType.DISCLAIMERS.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        // Sized the same way as the first table, from RowGroupType.values().length. Calling
        // values() here makes RowGroupType initialize if it has not already. This line must stay
        // ahead of the RowGroupType entries below, because they index into this array, and before
        // this point the field is still null.
        $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType = new int[RowGroupType.values().length];
        try {
            // Numbering restarts at 1 because this is a separate array. A number here that equals
            // one in the FormRowType table means nothing in common, since the two tables are
            // filled and indexed independently.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HEADER_DEPOSIT_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SUB_HEADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_INSTRUCTIONS_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_RATES_AND_FEES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HELP_LINKS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CHECKPOINT_INPUT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TRADEMARK_DISCLAIMER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_ACTION_BAR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PRE_FILL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_INSTRUCTION.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DOCUMENT_LINK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PROGRESS_BAR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_NAME_INPUT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_GUARDIAN_NAME_INPUT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DOB_INPUT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SIN_INPUT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.ADDRESS_INPUT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.YEARS_AT_CURRENT_ADDRESS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.PREV_ADDRESS_CHECKPOINT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TELEPHONE_INPUT.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_INCOME_INPUT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_EXPENSES_INPUT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_EMAIL_INPUT.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.SELF_EMPLOYED_INPUT.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.EMPLOYER_NAME.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.EMPLOYMENT_LENGTH.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BUSINESS_PHONE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.OCCUPATION.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_RADIO_INPUT.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_RESIDENTIAL_STATUS_INPUT.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // RowGroupType.ERROR gets 31, read through RowGroupType's ordinal. FormRowType.ERROR's
            // 21 sits in the other array, so the two can never collide even if their ordinals
            // happen to match.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.ERROR.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_BUTTON.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TEXT_INPUT.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_AGE_INPUT.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_REMOVE_JOINT_APPLICANT_BUTTON.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SPOUSE_CHECKBOX_INPUT.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.SAME_AS_PRIMARY.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PRODUCT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CART_HEADER.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_EXPANDABLE_ROW_GROUP.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            // The three FORM_MORELESS_ entries get 41, 42 and 43 in a row. FORM_MORELESS_COPS and
            // FORM_MORELESS_ADDITIONAL_FEE also exist in FormRowType, as 27 and 29, but those
            // values live only in the first table.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_MORELESS_COPS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_MORELESS_ADDITIONAL_FEE.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_MORELESS_PROTECT.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PURPOSE_OF_ACCOUNT_INPUT.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DEPOSIT_RECORD_KEEPING_INPUT.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CREDIT_REWARDS_NUMBER.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_WAIT_SCREEN.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_MESSAGE_SCREEN.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PRODUCT_SUMMARY_SECTION.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.HOME_BRANCH.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.CREDIT_DELIVERY_METHOD.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SECTION_SUMMARY.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TEXT_SUMMARY.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.SPOUSE_OR_PRIMARY.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SUB_HEADER_REMOVE.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BUSINESS_INFORMATION_SUBHEADER.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.GENERAL_NATURE_OF_COMPANY.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.ANNUAL_AFTER_TAX_PROFIT.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BUSINESS_NAME.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BUSINESS_TYPE.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.EXISTING_CREDIT_AVAILABLE.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.REGISTRATION_NUMBER.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.GROSS_ANNUAL_REVENUE_SALES.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.HOW_MANY_EMPLOYEES.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.LAST_FISCAL_YEAR_END.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.NUMBER_OF_OWNERS.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.PERCENTAGE_OF_BUSINESS_OWNED.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.TOTAL_OUTSTANDING_DEBT.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.EXISTING_FINANCIAL_INSTITUTION_NAME.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.DEPOSIT_SUB_HEADER.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.CREDIT_SUB_HEADER.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.HOME_BRANCH_SUB_HEADER.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.CREDIT_DELIVERY_METHOD_SUB_HEADER.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BUSINESS_SUB_HEADER.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_FULFILLMENT_OPTIONS_INPUT.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TERMS_AND_CONDITIONS.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.CHEQUE_INPUT.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            // ESIGNATURE as a RowGroupType maps to 78. Each try here resolves the name against
            // RowGroupType alone, so a missing FormRowType constant of the same name would not
            // affect this slot.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.ESIGNATURE.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_HEADER.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_BODY.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_OSAB_BODY.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_OSAB_MESSAGE.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_NEXT_STEP.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CONFIRMATION_BRANCH.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_DIVIDER.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_REGISTER_BUTTON.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            // URL_LINK is 87 in this table and 40 in the FormRowType table, following the same
            // per-enum numbering as the other shared names.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.URL_LINK.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_ADD_ANOTHER_BUTTON.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.CREDIT_CARD_ISSUER.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.CREDIT_CARD_NUMBER.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.TRANSFER_AMOUNT.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.BALANCE_ADDITIONAL_CHECKPOINT.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.JOINT_APPLICANT_CHECKPOINT.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_BOOK_APPOINTMENT.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_OSAB.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_OSAB_BUTTON.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_BADGE_BUTTON.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_HARD_STOP_BODY.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CREDIT_REQUESTED_LIMIT.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers above 100 need no special handling. A case number is only a stored value,
            // while the array index is the ordinal. The array's length comes from the enum's size,
            // not from the highest number written, so the largest number here has no bearing on
            // the array's size.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_CREDIT_STATEMENT_MAILING.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_SPECIAL_OFFER.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_OSAB_INSTRUCTION.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PICKER_INPUT.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            // FORM_PREFILL_YN is this enum's spelling, and it gets 104. A name that fails to
            // resolve at run time leaves this slot at 0 without stopping the entries after it.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_PREFILL_YN.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_ITC_COUNTRY_SELECT.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_ADD_ANOTHER_COUNTRY_BUTTON.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            // Last entry of the block. 107 is the highest RowGroupType number, so lookups in this
            // table return a value from 0 to 107. A RowGroupType constant added to the enum
            // without an entry here reads 0. To extend the table, append a new try with 108 after
            // this one.
            $SwitchMap$com$cibc$android$mobi$selrora$types$RowGroupType[RowGroupType.FORM_TEXT_INSTRUCTION.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
    }
}
