/*
 * Watches a currency amount field and rewrites its text after each edit. beforeTextChanged records
 * the pre-edit text with symbols stripped, a cursor offset and the parsed old amount in
 * currentValue. onTextChanged and analyzeEdit then sort the edit into flags: mNeedWorkaround,
 * hasPendingText with pendingText, and workaroundScheduled. afterTextChanged reads those flags to
 * pick one rewrite (restore the old amount, apply the pending text, or reformat the new value),
 * writes it with setTextWithoutWatcher and then moves the cursor. Each edit relies on the platform
 * calling before, on and after in that order, because the later callbacks read state that
 * beforeTextChanged resets and fills.
 */
package com.norledex.framework.views;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.norledex.framework.R;
import com.norledex.tools.basic.LocaleUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.compose.Helpers;

/**
 * Reformats the amount typed into a {@link CurrencyFormattedEditTextComponent} on every edit and keeps the
 * cursor in a sensible place after the separators change.
 */
public final class CurrencyFormatWatcher implements TextWatcher {

    public final CurrencyFormattedEditTextComponent editText;
    /**
     * When set, afterTextChanged drops the edit and rewrites the field with the pre-edit amount in
     * currentValue.
     */
    public boolean mNeedWorkaround;
    /**
     * Pre-edit text with currency symbols stripped; analyzeEdit indexes into it using the edit's
     * start offset.
     */
    public String mDigitsBeforeEdit;
    /**
     * When set, afterTextChanged parses and formats pendingText and shows that instead of the
     * typed text.
     */
    public boolean hasPendingText;
    public String pendingText;
    public String previousText;
    /**
     * Asks afterTextChanged to put the cursor back at cursorPosition after a rewrite; it is
     * cleared once used.
     */
    public boolean workaroundScheduled;
    /**
     * Cursor offset in the stripped text, taken before each edit; in non-French locales an
     * insertion at start 0 leaves it at -1.
     */
    public int cursorPosition;

    public CurrencyFormatWatcher(CurrencyFormattedEditTextComponent editText) {
        this.editText = editText;
        mNeedWorkaround = false;
        mDigitsBeforeEdit = "";
        previousText = "";
        cursorPosition = -1;
        hasPendingText = false;
        pendingText = "";
        workaroundScheduled = false;
    }

    /**
     * Called with offsets already shifted into symbol-free text. It only sets flags for
     * afterTextChanged and never writes to the field.
     */
    public final void analyzeEdit(CharSequence s, int start, int before,int count) {
        // A one-character removal that is not at the very start.
        if (before == 1 && start > 0) {
            // Removing a grouping separator or no-break space also removes the digit before it.
            // For example, "1,234" with the comma at index 1 removed gives "" + "234" = "234".
            if (mDigitsBeforeEdit.charAt(start) == CurrencyFormattedEditTextComponent.localeSeparatorOf(editText) || mDigitsBeforeEdit.charAt(start) == '\u00A0') {
                hasPendingText = true;
                pendingText = mDigitsBeforeEdit.substring(0, start - 1) + mDigitsBeforeEdit.substring(start + 1);
            }
            // If only the decimal separator is left, the field falls back to the zero-amount
            // resource string.
            if (s.toString().equals(String.valueOf(CurrencyFormattedEditTextComponent.localeDecimalOf(editText)))) {
                hasPendingText = true;
                pendingText = editText.getResources().getString(R.string.zero_amount);
                return;
            }

        } else if (before == 0 && count == 1) {
            // Typing a grouping separator by hand is rejected, so the old amount is restored.
            if (s.length() > start && s.charAt(start) == CurrencyFormattedEditTextComponent.localeSeparatorOf(editText)) {
                mNeedWorkaround = true;
            }

            // A '0' typed in front of other digits (not "0" plus a decimal) would create a leading
            // zero, so the edit is undone.
            if (start == 0 && s.charAt(start) == '0' &&s.length() > 2 && s.charAt(start+1) != CurrencyFormattedEditTextComponent.localeDecimalOf(editText)) {
                mNeedWorkaround = true;
            }
            // A digit typed right after the leading 0 of "0<decimal>..." keeps the text, but the
            // cursor is restored afterwards.
            if (start == 1 && s.length() > 2 && s.charAt(start+1) == CurrencyFormattedEditTextComponent.localeDecimalOf(editText) && s.charAt(0) == '0') {
                workaroundScheduled = true;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable textAfterEdit) {

        // This reads the field's current, already-edited text, so it normally matches
        // textAfterEdit.
        String previousTextBeforeFormatting = editText.getText() != null ? editText.getText().toString() : "";

        boolean modified = false;

        // True when the first character of the currency symbol appears in either string. A false
        // value alone is enough to make the cursor step below run.
        boolean previousTextHasDecimalSeparator = CurrencyFormattedEditTextComponent.countChar(textAfterEdit.toString(), editText.currency.getSymbol().charAt(0)) > 0 || CurrencyFormattedEditTextComponent.countChar(previousTextBeforeFormatting, editText.currency.getSymbol().charAt(0)) > 0;

        String rawAfterEditText = textAfterEdit.toString();

        boolean newDecimalPresent = false;
        // Looks for a '0', decimal or grouping separator typed on the outer side of the symbol.
        // French text is checked at its end and other locales at its start; a match reverts the
        // edit.
        if (LocaleUtils.isFrenchLocale()) {

            if (rawAfterEditText.length() > 1 && (Helpers.charFromEnd(1,rawAfterEditText) == '0' || Helpers.charFromEnd(1,rawAfterEditText) == CurrencyFormattedEditTextComponent.localeDecimalOf(editText) || Helpers.charFromEnd(1,rawAfterEditText) == CurrencyFormattedEditTextComponent.localeSeparatorOf(editText)) &&
                    Helpers.charFromEnd(2,rawAfterEditText) == editText.currency.getSymbol().charAt(0)) {
                newDecimalPresent = true;
            }
        } else {
            if (rawAfterEditText.length() > 1 && (rawAfterEditText.charAt(0) == '0' || rawAfterEditText.charAt(0) == CurrencyFormattedEditTextComponent.localeDecimalOf(editText) || rawAfterEditText.charAt(0) == CurrencyFormattedEditTextComponent.localeSeparatorOf(editText)) &&
                    rawAfterEditText.charAt(1) == editText.currency.getSymbol().charAt(0)) {
                newDecimalPresent = true;
            }
        }

        if (newDecimalPresent) {
            mNeedWorkaround = true;
        }

        // All value checks below work on the text without currency symbols.
        SpannableStringBuilder ssb = new SpannableStringBuilder(CurrencyFormattedEditTextComponent.stripCurrencySymbols(textAfterEdit.toString()));

        // A lone '.' typed in French becomes the French decimal comma.
        if (LocaleUtils.isFrenchLocale() && ssb.toString().equals(".")) {
            ssb = new SpannableStringBuilder(",");
        }

        // After a one-character removal that leaves a trailing decimal separator, and the
        // selection end is not one past the stripped length, every decimal separator is dropped.
        if (editText.decimalTyped && !ssb.toString().equals(String.valueOf(CurrencyFormattedEditTextComponent.localeDecimalOf(editText))) && ssb.length() > 2 && ssb.toString().charAt(ssb.length() - 1) == CurrencyFormattedEditTextComponent.localeDecimalOf(editText) && editText.getSelectionEnd() != ssb.length() + 1) {
            ssb = new SpannableStringBuilder(ssb.toString().replace(String.valueOf(CurrencyFormattedEditTextComponent.localeDecimalOf(editText)), ""));
        } else if (!editText.decimalTyped && ssb.length() == 2 && ssb.toString().charAt(0) == '0' && ssb.toString().charAt(1) != CurrencyFormattedEditTextComponent.localeDecimalOf(editText) && mDigitsBeforeEdit.equals("0") && cursorPosition == 1) {
            cursorPosition = 0;
        }
        // Default replacement text: the pre-edit amount, formatted. Each revert path writes this.
        String formatted = editText.formatAmount(editText.currentValue);

        // Clearing the field resets the amount to zero and leaves it empty.
        if (ssb.toString().equals("")) {
            editText.zeroAmount = BigDecimal.ZERO;
            CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, "", this);

            modified = true;
        } else {
            // Locale conversion applies only when the old amount was zero, which is typically a
            // first entry or a paste into an empty field.
            if (editText.currentValue.compareTo(BigDecimal.ZERO) == 0) {
                String afterEditText = ssb.toString();
                // Spaces suggest French grouping. The locale variable holds the format the text is
                // assumed to be in, the opposite of the UI language.
                if (CurrencyFormattedEditTextComponent.countChar(afterEditText, ' ') > 0) {
                    if (LocaleUtils.getLocale() != Locale.CANADA_FRENCH) {
                        hasPendingText = true;
                        String text = ssb.toString();
                        Locale locale = LocaleUtils.isEnglishLocale() ? Locale.CANADA_FRENCH : Locale.CANADA;

                        if (locale == Locale.CANADA) {
                            // Converts English to French style: "1,234.56" becomes "1 234.56",
                            // then "1 234,56", then "1234,56".
                            text = text.replace(',', ' ');
                            text = text.replace('.', ',').replaceAll("\\s+", "");
                        } else {
                            // Converts French to English style: "1 234,56" becomes "1 234.56",
                            // then "1,234.56".
                            text = text.replace(',', '.');
                            text = text.replaceAll("\\s+", ",");
                        }
                        pendingText = text;
                    }
                } else if (CurrencyFormattedEditTextComponent.countChar(afterEditText, ',') > 1) {
                    if (LocaleUtils.getLocale() != Locale.CANADA) {
                        hasPendingText = true;
                        String text = ssb.toString();
                        Locale locale = LocaleUtils.isEnglishLocale() ? Locale.CANADA_FRENCH : Locale.CANADA;
                        if (locale == Locale.CANADA) {
                            text = text.replace(',', ' ');
                            text = text.replace('.', ',').replaceAll("\\s+", "");
                        } else {
                            text = text.replace(',', '.');
                            text = text.replaceAll("\\s+", ",");
                        }
                        pendingText = text;
                    }
                } else if (CurrencyFormattedEditTextComponent.countChar(afterEditText, ',') == 1) {
                    // Two or fewer digits after the comma read as a decimal comma: "12,50" gives 2
                    // + 4 > 5. Three or more read as grouping: "1,234" gives 1 + 4, which is not
                    // greater than 5. Each reading converts only when the locale is not the
                    // matching one.
                    boolean isPartialDecimalEntry = (afterEditText.indexOf(',') + 4) > afterEditText.length() ? LocaleUtils.getLocale() != Locale.CANADA_FRENCH : LocaleUtils.getLocale() != Locale.CANADA;
                    if (isPartialDecimalEntry) {
                        hasPendingText = true;
                        String text = ssb.toString();
                        Locale locale = LocaleUtils.isEnglishLocale() ? Locale.CANADA_FRENCH : Locale.CANADA;
                        if (locale == Locale.CANADA) {
                            text = text.replace(',', ' ');
                            text = text.replace('.', ',').replaceAll("\\s+", "");
                        } else {
                            text = text.replace(',', '.');
                            text = text.replaceAll("\\s+", ",");
                        }
                        pendingText = text;
                    }
                }
            }
        }

        // Amounts over the maximum, with bad decimals or with bad leading zeros, and unparseable
        // text, are all reverted.
        if(!hasPendingText){
            try {
                if(!ssb.toString().isEmpty() && isInvalidAmountEntered(ssb))
                    mNeedWorkaround = true;
            }catch(NumberFormatException e){
                mNeedWorkaround=true;
            }
        }

        // set when the cursor has already been placed, either here or by the selection adjustment below
        boolean selectionHandled = false;

        // A lone decimal separator either grows to "0<decimal>" with the cursor after it, or
        // clears the field when it came from deleting the 0 of "0<decimal>".
        if (ssb.toString().equals(String.valueOf(CurrencyFormattedEditTextComponent.localeDecimalOf(editText)))) {
            // The cursor test matches an insertion at the start: -1 in non-French locales and 0 in
            // French, as set in beforeTextChanged. Any one-character removal also qualifies.
            if (!mDigitsBeforeEdit.equals("0"+ CurrencyFormattedEditTextComponent.localeDecimalOf(editText)) && ((LocaleUtils.isFrenchLocale() ? cursorPosition == 0 : cursorPosition == -1) || editText.decimalTyped)) {
                editText.zeroAmount = editText.parseAmount("0"+String.valueOf(CurrencyFormattedEditTextComponent.localeDecimalOf(editText)));
                CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, "0"+String.valueOf(CurrencyFormattedEditTextComponent.localeDecimalOf(editText)), this);
                editText.setSelection(2);
                cursorPosition = 2;
                selectionHandled = true;
                modified = true;
            } else if (mDigitsBeforeEdit.equals("0"+ CurrencyFormattedEditTextComponent.localeDecimalOf(editText)) && editText.decimalTyped) {
                editText.zeroAmount = BigDecimal.ZERO;

                CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, "", this);

                modified = true;
            }

        } else if (hasPendingText) {
            // If pendingText does not parse, the field shows "0".
            String newAmount = "0";
            try {
                newAmount = editText.formatAmount(editText.parseAmount(pendingText));
            } catch (NumberFormatException e) {
                // Not parseable (empty or invalid): keep "0"
            }
            hasPendingText = false;
            editText.zeroAmount = editText.parseAmount(newAmount);
            formatted = newAmount;

            CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, formatted, this);

            modified = true;

        } else if (mNeedWorkaround) {
            // Restores the pre-edit amount. workaroundScheduled makes the cursor step below put
            // the caret back where it was.
            editText.zeroAmount = editText.currentValue;
            mNeedWorkaround = false;
            workaroundScheduled = true;
            modified = true;

            CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, formatted, this);
        } else if (!ssb.toString().isEmpty()) {
            try {
                // Only acts when the parsed value changed and the text does not start with the
                // decimal separator.
                if (editText.zeroAmount.compareTo(editText.parseAmount(ssb.toString())) != 0
                    && ssb.charAt(0) != CurrencyFormattedEditTextComponent.localeDecimalOf(editText)) {
                    editText.zeroAmount = editText.parseAmount(ssb);

                    String amount = editText.stripSeparators(ssb.toString());
                    // More than two decimal places reverts. For example, "1.234" parses with scale
                    // 3.
                    boolean tooManyDecimalDigits = (new BigDecimal(amount).scale() > 2);

                    if (tooManyDecimalDigits) {
                        editText.zeroAmount = editText.currentValue;

                        CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, formatted, this);

                        modified = true;
                    } else if (editText.zeroAmount.compareTo(editText.currentValue) != 0) {
                        // A trailing decimal separator left by a removal is kept exactly as typed
                        // so the user can continue entering decimals.
                        if (editText.decimalTyped && ssb.charAt(ssb.length() - 1) == CurrencyFormattedEditTextComponent.localeDecimalOf(editText)) {
                            formatted = ssb.toString(); //don't edit format
                        } else {
                            formatted = editText.formatAmount(editText.zeroAmount);
                        }

                        CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, formatted, this);
                        modified = true;
                    }
                } else if (LocaleUtils.isFrenchLocale() && ssb.charAt(ssb.length() - 1) == '.') {
                    formatted = ssb.toString().replace(".", ",");
                    editText.zeroAmount = editText.parseAmount(formatted);

                    CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, formatted, this);
                    modified = true;
                }
            } catch (NumberFormatException e) {
                editText.zeroAmount = editText.currentValue;
                CurrencyFormattedEditTextComponent.setTextWithoutWatcher(editText, formatted, this);
                modified = true;
            }
        }

        // Runs after any rewrite, when the symbol is missing, or after a one-character removal.
        if (modified || !previousTextHasDecimalSeparator || editText.decimalTyped) {
            if (editText.getText() != null) {
                String cleanString = CurrencyFormattedEditTextComponent.stripCurrencySymbols(editText.getText().toString());
                // If the new text has fewer grouping separators than before the edit, the cursor
                // moves back two places. If it has more, the cursor moves forward two. Both moves
                // are kept within the bounds of the cleaned text.
                if (formatted != null && CurrencyFormattedEditTextComponent.countChar(mDigitsBeforeEdit, CurrencyFormattedEditTextComponent.localeSeparatorOf(editText)) > CurrencyFormattedEditTextComponent.countChar(formatted, CurrencyFormattedEditTextComponent.localeSeparatorOf(editText))) {
                    if (cursorPosition - 2 >= 0 && cursorPosition - 2 <= cleanString.length()) {
                        editText.setSelection(cursorPosition - 2);
                        cursorPosition -= 2;
                        selectionHandled = true;
                    }
                } else if (formatted != null && CurrencyFormattedEditTextComponent.countChar(mDigitsBeforeEdit, CurrencyFormattedEditTextComponent.localeSeparatorOf(editText)) < CurrencyFormattedEditTextComponent.countChar(formatted, CurrencyFormattedEditTextComponent.localeSeparatorOf(editText))) {
                    if (cursorPosition + 2 >= 0 && cursorPosition + 2 <= cleanString.length()) {
                        editText.setSelection(cursorPosition + 2);
                        cursorPosition += 2;
                        selectionHandled = true;
                    }
                } else if (workaroundScheduled) {
                    if (cursorPosition >= 0 && cursorPosition <= cleanString.length()) {
                        editText.setSelection(cursorPosition);
                    }
                    workaroundScheduled = false;
                    selectionHandled = true;
                }
            }

            // Hands the final cursor offset to the component, along with whether the cursor has
            // already been placed here.
            CurrencyFormattedEditTextComponent.formatText(editText, this, cursorPosition, selectionHandled);
        }


    }

    /**
     * Returns true when the edit should be reverted. NumberFormatException from parsing or from
     * the BigDecimal constructor propagates to the caller, which also treats it as a revert.
     */
    public final boolean isInvalidAmountEntered(SpannableStringBuilder ssb) {
        if(!ssb.toString().equals(String.valueOf(CurrencyFormattedEditTextComponent.localeDecimalOf(editText)))) {
            BigDecimal updatedAmount = editText.parseAmount(ssb);
            if ((updatedAmount != null && updatedAmount.compareTo(editText.maxAmount) > 0)) {
                return true;
            } else {
                String amount = editText.stripSeparators(ssb.toString());
                boolean tooManyDecimalDigits = (new BigDecimal(amount).scale() > 2);
                if (tooManyDecimalDigits) {
                    return true;
                } else if (ssb.toString().startsWith("00")
                        && !editText.decimalTyped
                        || (ssb.toString().startsWith("000") && editText.decimalTyped)
                        || (ssb.length() > 1 && ssb.charAt(0) == '0' && ssb.charAt(1) != CurrencyFormattedEditTextComponent.localeDecimalOf(editText))
                        && !editText.decimalTyped && ((mDigitsBeforeEdit.length() == 1 && !mDigitsBeforeEdit.equals("0"))
                        || (mDigitsBeforeEdit.length() > 1 && (mDigitsBeforeEdit.charAt(0) != '0'
                        || mDigitsBeforeEdit.charAt(1) != CurrencyFormattedEditTextComponent.localeDecimalOf(editText))))){
                    return true;
                }
            }
        }else{
            return false;
        }
        return false;
    }

    /**
     * Resets the per-edit flags and snapshots the state that the other callbacks read.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        try {
            previousText = s.toString();
            editText.decimalTyped = false;
            hasPendingText = false;
            mNeedWorkaround = false;
            mDigitsBeforeEdit = CurrencyFormattedEditTextComponent.stripCurrencySymbols(s.toString());
            // Converts start into an offset in the stripped text. The non-French insertion offset
            // of start - 1 matches the shift onTextChanged applies for a leading symbol.
            if (LocaleUtils.isFrenchLocale()) {
                if (after != 0)
                    cursorPosition = start;
                else
                    cursorPosition = start + 1;
            } else {
                if (after != 0)
                    cursorPosition = start - 1;
                else
                    cursorPosition = start;
            }
            editText.currentValue = editText.parseAmount(mDigitsBeforeEdit);
        } catch (NumberFormatException nfe) {
            // Unparseable pre-edit text counts as 0.00, so later reverts show zero.
            editText.currentValue = BigDecimal.ZERO.setScale(2, RoundingMode.CEILING);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // decimalTyped is set on any one-character removal or replacement, not only when a decimal
        // separator is entered.
        if (before == 1) {
            editText.decimalTyped = true;
        }

        // Deleting the currency symbol is undone by making the pre-edit digits the pending text.
        if (before == 1 && previousText.charAt(start) == editText.currency.getSymbol().charAt(0)) {
            hasPendingText = true;
            pendingText = mDigitsBeforeEdit;
            return;
        } else if (s.toString().contains(editText.currency.getSymbol())) {
            if (LocaleUtils.isFrenchLocale()){
                analyzeEdit(CurrencyFormattedEditTextComponent.stripCurrencySymbols(s.toString()), start, before, count);
            } else {
                // Outside French locales the start offset is shifted by one to skip the leading
                // symbol. An edit at offset 0 is passed as start 0 with count 0, so none of the
                // insertion rules match.
                if (start - 1 >= 0) {
                    analyzeEdit(CurrencyFormattedEditTextComponent.stripCurrencySymbols(s.toString()), start - 1, before, count);
                } else {
                    analyzeEdit(CurrencyFormattedEditTextComponent.stripCurrencySymbols(s.toString()), 0, before, 0);
                }
            }
            return;
        }

        analyzeEdit(s, start, before, count);

    }

}
