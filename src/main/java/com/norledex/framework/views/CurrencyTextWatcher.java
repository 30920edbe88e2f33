/*
 * Keeps a currency edit field's text a valid amount as the user types. beforeTextChanged snapshots
 * the old text, cursor position and parsed value. onTextChanged and handleEdit classify the edit
 * and set flags. afterTextChanged reads those flags to accept, rewrite or revert the text through
 * setTextWithoutWatcher, then moves the cursor and calls formatText. The callbacks share state
 * through these fields and the field's currentValue and zeroAmount, so they rely on the before,
 * on, after order of each edit.
 */
package com.norledex.framework.views;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.norledex.framework.R;
import com.norledex.tools.basic.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.compose.Helpers;

public final class CurrencyTextWatcher implements TextWatcher {
    /**
     * Set in beforeTextChanged and shifted in afterTextChanged when separators appear or vanish;
     * -1 until the first edit.
     */
    public int cursorPos;
    /**
     * Old text with currency symbols stripped; compared with the new text to spot deletions and
     * separator changes.
     */
    public String previousText;
    public String replacementText;
    /**
     * Old text with symbols kept, used to tell whether the removed character was the currency
     * symbol.
     */
    public String beforeText;
    public boolean replacePending;
    public boolean stripLeading;
    public boolean restoreCursor;
    public final CurrencyFormattedEditText editText;

    public CurrencyTextWatcher(CurrencyFormattedEditText editText) {
        this.editText = editText;
        stripLeading = false;
        previousText = "";
        beforeText = "";
        cursorPos = -1;
        replacePending = false;
        replacementText = "";
        restoreCursor = false;
    }

    @Override
    public final void afterTextChanged(Editable s) {

        // True when either string contains the symbol's first character; when false, the cursor
        // and format step at the end runs whatever the other flags say.
        boolean newCurrencyTyped = false;
        if(CurrencyFormattedEditText.countChar(s.toString(), editText.currencySymbol.charAt(0)) > 0 ||
                CurrencyFormattedEditText.countChar(editText.getText().toString(), editText.currencySymbol.charAt(0)) > 0){
            newCurrencyTyped = true;
        }

        final String editorString = s.toString();
        // A zero, decimal mark or separator next to the currency symbol marks the input for
        // reverting: French checks characters counted from the end through charFromEnd, other
        // locales the first two, e.g. '0' directly before the symbol.
        if(Utils.isFrenchLocale()){
            if(editorString.length() > 1){
                if(((Helpers.charFromEnd(1, editorString) ==  '0') || (Helpers.charFromEnd(1, editorString) ==  CurrencyFormattedEditText.localeDecimalOf(editText))
                        || (Helpers.charFromEnd(1, editorString) ==  CurrencyFormattedEditText.localeSeparatorOf(editText))) && (Helpers.charFromEnd(2, editorString) == editText.currencySymbol.charAt(0))){
                    // clear out extra zeros and decimals before currency before throwing it to formatter.
                    stripLeading = true;
                }
            }

        } else {
            if(editorString.length() > 1){
                if(((editorString.charAt(0) ==  '0') || (editorString.charAt(0) ==  CurrencyFormattedEditText.localeDecimalOf(editText))
                        || (editorString.charAt(0) ==  CurrencyFormattedEditText.localeSeparatorOf(editText))) && (editorString.charAt(1) == editText.currencySymbol.charAt(0))){
                    // clear out extra zeros and decimals before currency before throwing it to formatter.
                    stripLeading = true;
                }
            }

        }

        final SpannableStringBuilder replacement;
        final SpannableStringBuilder sb = new SpannableStringBuilder(CurrencyFormattedEditText.stripCurrencySymbols(s.toString()));
        if(Utils.isFrenchLocale()){
            final String stringText = sb.toString();
            if(stringText.equals(".")){
                sb.clear();
                sb.append(",");
            }
        }

        // decimalTyped is set by onTextChanged when one old character was replaced. Text longer
        // than two characters that ends in the decimal mark, with the selection end not at
        // sb.length() + 1, loses every decimal mark: "12." becomes "12".
        if(editText.decimalTyped){
            if(!sb.toString().equals(String.valueOf(CurrencyFormattedEditText.localeDecimalOf(editText))) && sb.length() > 2 && sb.toString().charAt(sb.length() - 1) == CurrencyFormattedEditText.localeDecimalOf(editText)
                    && editText.getSelectionEnd() != sb.length() + 1) {
                replacement = new SpannableStringBuilder(sb.toString().replace(String.valueOf(CurrencyFormattedEditText.localeDecimalOf(editText)), ""));
            } else {
                replacement = sb;
            }
        } else {
            // Two characters starting with '0' but not '0' plus the mark, e.g. "05", are kept; if
            // the old text was "0" with cursor 1, the cursor goes back to 0.
            if(sb.length() == 2 && sb.toString().charAt(0) == '0' && sb.toString().charAt(1) != CurrencyFormattedEditText.localeDecimalOf(editText)){
                // dont throw it to the currency formatter
                replacement = sb;
                // hop to the beginning of the edit text if test condition false.
                if(previousText.equals("0") && cursorPos == 1){
                    cursorPos = 0;
                }

            } else {
                replacement = sb;
            }
        }

        boolean amountChanged = false;
        boolean leadingZeroAdded = false;

        //fill decimal places for original amount
        final String formattedOriginalAmount = editText.formatAmount(editText.currentValue);
        String replacementValue = formattedOriginalAmount;

        if (replacement.toString().equals("")) {
            editText.zeroAmount = BigDecimal.ZERO;
            amountChanged = true;
            CurrencyFormattedEditText.setTextWithoutWatcher(editText, "", this);
        } else if (editText.currentValue.compareTo(BigDecimal.ZERO) == 0) {
            // If the field was zero and the new value uses the other locale's separators, auto replace text.
            String replacementString = replacement.toString();

            // Only when the old value was zero: spaces read as French grouping, two or more commas
            // as English grouping, and one comma as a decimal mark when fewer than three
            // characters follow it. Example: in "1,50" indexOf is 1 and 1 + 4 = 5 exceeds length
            // 4, so decimal; "1,500" gives 5, not above 5, so grouping.
            boolean wrongSeparators = false;
            if(CurrencyFormattedEditText.countChar(replacementString, ' ') > 0){
                wrongSeparators = Utils.getLocale() != Locale.CANADA_FRENCH;
            } else if (CurrencyFormattedEditText.countChar(replacementString, ',') > 1){
                wrongSeparators = Utils.getLocale() != Locale.CANADA;
            } else if (CurrencyFormattedEditText.countChar(replacementString, ',') == 1){
                if(((replacementString.indexOf(',') + 4) > replacementString.length())){ // comma used as decimal separator
                    wrongSeparators = Utils.getLocale() != Locale.CANADA_FRENCH;
                } else {
                    wrongSeparators = Utils.getLocale() != Locale.CANADA;
                }

            }

            if(wrongSeparators){
                // convert the separators to the ones of the current locale
                replacePending = true;
                // True for any non-English locale. That branch turns "1,234.5" into "1 234,5" and
                // drops the spaces, giving "1234,5"; the other turns "1 234,5" into "1 234.5" and
                // each space run into a comma, giving "1,234.5".
                if((Utils.isEnglishLocale() ? Locale.CANADA_FRENCH : Locale.CANADA) == Locale.CANADA){
                    replacementText = replacementString.replace(',', ' ').replace('.', ',').replaceAll("\\s+", "");
                } else {
                    replacementText = replacementString.replace(',', '.').replaceAll("\\s+", ",");
                }
            }
        }

        // Skipped when a replacement is already queued; a parse failure inside isInvalidAmount is
        // treated like an invalid amount and reverts the edit.
        if(!replacePending){
            try {
                if (!replacement.toString().isEmpty() && isInvalidAmount(replacement)) {
                    stripLeading = true;
                }
            } catch (NumberFormatException ex) {
                stripLeading = true;
            }
        }

        // Process the new string data
        if (replacement.toString().equals(String.valueOf(CurrencyFormattedEditText.localeDecimalOf(editText)))) {
            if (!previousText.equals("0" + CurrencyFormattedEditText.localeDecimalOf(editText))
                    && ((Utils.isFrenchLocale() ? cursorPos == 0 : cursorPos == -1)|| editText.decimalTyped)) {
                // convert the string to 0.. and set the cursor
                editText.zeroAmount = editText.parseAmount("0" + CurrencyFormattedEditText.localeDecimalOf(editText));
                amountChanged = true;
                leadingZeroAdded = true;
                CurrencyFormattedEditText.setTextWithoutWatcher(editText, "0" + CurrencyFormattedEditText.localeDecimalOf(editText), this);
                editText.setSelection(2);
                cursorPos = 2;
            } else if (previousText.equals("0" + CurrencyFormattedEditText.localeDecimalOf(editText)) && editText.decimalTyped) {
                // zero the field
                editText.zeroAmount = BigDecimal.ZERO;
                amountChanged = true;
                CurrencyFormattedEditText.setTextWithoutWatcher(editText, "", this);
            }
        } else if (replacePending) {

            String amt;
            // If the amount was invalid, fall back to zero
            try {
                amt = editText.formatAmount(editText.parseAmount(replacementText));
            } catch (NumberFormatException ex) {
                amt = "0";
            }
            replacePending = false;
            editText.zeroAmount = editText.parseAmount(amt);
            replacementValue = amt;
            amountChanged = true;
            CurrencyFormattedEditText.setTextWithoutWatcher(editText, amt, this);
        } else if (stripLeading) {
            //stripLeadingZeros
            editText.zeroAmount = editText.currentValue;
            stripLeading = false;
            amountChanged = true;
            restoreCursor = true;
            CurrencyFormattedEditText.setTextWithoutWatcher(editText, formattedOriginalAmount, this);
        } else if (!replacement.toString().isEmpty()) {
            try {

                // If this is a valid number with more than 2 fraction digits, keep our original number
                // Also do not allow the decimal to become anything other than 2 decimal places
                if (editText.zeroAmount.compareTo(editText.parseAmount(replacement.toString())) != 0 && replacement.charAt(0) != CurrencyFormattedEditText.localeDecimalOf(editText)) {
                    editText.zeroAmount = editText.parseAmount(replacement);

                    String num = editText.stripSeparators(replacement.toString());
                    BigDecimal bdNum = new BigDecimal(num);
                    boolean isMoreDecimal = bdNum.scale() > 2;

                    if (isMoreDecimal) {
                        amountChanged = true;
                        editText.zeroAmount = editText.currentValue;
                        CurrencyFormattedEditText.setTextWithoutWatcher(editText, formattedOriginalAmount, this);
                    } else if (editText.zeroAmount.compareTo(editText.currentValue) != 0) {
                        amountChanged = true;
                        if (editText.decimalTyped && replacement.charAt(replacement.length() - 1) == CurrencyFormattedEditText.localeDecimalOf(editText)) {
                            replacementValue = replacement.toString();
                        } else {
                            replacementValue = editText.formatAmount(editText.zeroAmount);
                        }
                        CurrencyFormattedEditText.setTextWithoutWatcher(editText, replacementValue, this);
                    }
                } else if ((replacement.charAt(replacement.length() - 1) == '.') && Utils.isFrenchLocale()){

                    // Under French a trailing period is swapped for a comma, then parsed and
                    // shown.
                    replacementValue = replacement.toString().replace(".", ",");
                    editText.zeroAmount = editText.parseAmount(replacementValue);
                    amountChanged = true;
                    CurrencyFormattedEditText.setTextWithoutWatcher(editText, replacementValue, this);
                }

            } catch (NumberFormatException ex) {
                // there was probably a non validating character, revert
                amountChanged = true;
                // Any NumberFormatException from parsing restores the pre-edit amount and its
                // formatted text.
                editText.zeroAmount = editText.currentValue;
                CurrencyFormattedEditText.setTextWithoutWatcher(editText, replacementValue, this);
            }
        }
        // Adjust the cursor and reformat the text.
        if (amountChanged || !newCurrencyTyped || editText.decimalTyped) {

            final String formatted = CurrencyFormattedEditText.stripCurrencySymbols(editText.getText().toString());
            boolean cursorAdjusted = false;
            // move the cursor when the number of thousands separators changed
            if (replacementValue != null && CurrencyFormattedEditText.countChar(previousText, CurrencyFormattedEditText.localeSeparatorOf(editText)) > CurrencyFormattedEditText.countChar(replacementValue, CurrencyFormattedEditText.localeSeparatorOf(editText))) {
                // A lost thousands separator moves the cursor back two places and a gained one
                // forward two, each only if the new index stays within the stripped text. Example:
                // old "1,234" has one separator and "234" none, so cursorPos 3 becomes 1.
                if ((cursorPos - 2) >= 0  && (cursorPos -2) <= formatted.length()) {
                    editText.setSelection(cursorPos - 2);
                    cursorPos -= 2;
                    cursorAdjusted = true;
                }
            } else if (replacementValue != null && CurrencyFormattedEditText.countChar(previousText, CurrencyFormattedEditText.localeSeparatorOf(editText)) < CurrencyFormattedEditText.countChar(replacementValue, CurrencyFormattedEditText.localeSeparatorOf(editText))) {
                if ((cursorPos + 2) >= 0  && (cursorPos + 2) <= formatted.length()) {
                    editText.setSelection(cursorPos + 2);
                    cursorPos += 2;
                    cursorAdjusted = true;
                }
            } else if (restoreCursor) {
                // With no separator change, a position saved for restoreCursor is reapplied when
                // it lies within the text, and the flag is cleared.
                if (cursorPos >= 0  && cursorPos <= formatted.length()) {
                    editText.setSelection(cursorPos);
                }
                restoreCursor = false;
                cursorAdjusted = true;
            }

            CurrencyFormattedEditText.formatText(editText, this, cursorPos, cursorAdjusted || leadingZeroAdded);

        }

    }

    @Override
    public final void beforeTextChanged(CharSequence inputString, int start, int before, int count) {
        // Resets the per-edit flags, snapshots the old text and saves a cursor index. French uses
        // start, or start + 1 when nothing is inserted; other locales use start - 1, or start when
        // nothing is inserted. Example: typing one character at start 3 outside French gives
        // cursorPos 2.
        try {
            beforeText = inputString.toString();
            editText.decimalTyped = false;
            replacePending = false;
            stripLeading = false;

            // strip the currency symbol
            final String stripped = CurrencyFormattedEditText.stripCurrencySymbols(inputString.toString());
            previousText = stripped.toString();

            if(Utils.isFrenchLocale()){
                if (count != 0) {
                    cursorPos = start;
                } else {
                    cursorPos = start + 1;
                }
            } else {
                if (count != 0) {
                    cursorPos = start - 1;
                } else {
                    cursorPos = start;
                }
            }

            editText.currentValue =  editText.parseAmount(stripped);

        } catch (NumberFormatException ex) {
            // Old text that cannot be parsed leaves currentValue at zero with scale 2.
            editText.currentValue =  BigDecimal.ZERO.setScale(2, RoundingMode.CEILING);
        }

    }

    @Override
    public final void onTextChanged(CharSequence inputString, int start, int before, int count) {
        // decimal value modifications are toggled on
        if(before == 1){
            // before is the number of old characters replaced, so any single-character removal or
            // overwrite sets the flag.
            editText.decimalTyped = true;
        }

        if(before == 1){
            // If the removed character was the currency symbol, the old stripped text is queued as
            // the replacement and no further checks run.
            if(beforeText.charAt(start) == editText.currencySymbol.charAt(0)){
                replacePending = true;
                replacementText = previousText;
                return;
            }
        }

        if(inputString.toString().contains(editText.currencySymbol)){
            // When the text holds the symbol, handleEdit gets the stripped text; outside French
            // the start index drops by one, and an edit at index 0 is passed as start 0 with count
            // 0.
            if (Utils.isFrenchLocale()) {
                handleEdit(CurrencyFormattedEditText.stripCurrencySymbols(inputString.toString()), start, before, count);
            } else {
                if ((start - 1) >= 0) {
                    handleEdit(CurrencyFormattedEditText.stripCurrencySymbols(inputString.toString()), start - 1, before, count);
                } else {
                    handleEdit(CurrencyFormattedEditText.stripCurrencySymbols(inputString.toString()), 0, before, 0);
                }
            }
        } else {
            handleEdit(inputString, start, before, count);
        }


    }


    /**
     * Sets flags from one edit. Backspacing over a separator or char 0xA0 queues the old text
     * without the separator and the digit before it: "1,234" with start 1 gives "234". A deletion
     * leaving only the decimal mark queues the zero_amount string. One typed character sets
     * stripLeading when it is a separator or a leading '0' not followed by the mark, and
     * restoreCursor when typed right after a leading '0' and before the mark.
     */
    public final void handleEdit(CharSequence inputString, int start, int before, int count){
        // handle text edits
        if (before == 1 && start > 0) {
            // remove the thousands separator on backspace
            if (previousText.charAt(start) == CurrencyFormattedEditText.localeSeparatorOf(editText) || previousText.charAt(start) == (char) 0xA0) {
                replacePending = true;
                replacementText = previousText.substring(0, start - 1) + previousText.substring(start + 1, previousText.length());
            }
            // handle clearing out character to reset value
            if (inputString.toString().equals(String.valueOf(CurrencyFormattedEditText.localeDecimalOf(editText)))) {
                replacePending = true;
                replacementText = editText.getResources().getString(R.string.zero_amount);
                return;
            }
        }
        // scenario when user types a single character into the textfield
        else if (before == 0 && count == 1) {
            // strip leading zeros if they match with separator
            if (inputString.length() > start && inputString.charAt(start) == CurrencyFormattedEditText.localeSeparatorOf(editText)) {
                stripLeading = true;
            }
            // strip leading zeros if they match with zero if entering has more than 2 chars and its not a decimal
            if ((start == 0 && inputString.charAt(start) == '0') && (inputString.length() > 2 && inputString.charAt(start + 1) != CurrencyFormattedEditText.localeDecimalOf(editText)) ) {
                stripLeading = true;
            }
            // return curser so its readjusted after zeros are vaporized
            if (start == 1 && inputString.length() > 2 && inputString.charAt(start + 1) == CurrencyFormattedEditText.localeDecimalOf(editText) && inputString.charAt(0) == '0') {
                restoreCursor = true;
            }
        }
    }

    /**
     * True when the value exceeds maxAmount, has more than two fraction digits, or starts with
     * "00" ("000" when decimalTyped). Also true when it starts with '0' plus a non-mark without
     * decimalTyped, if the old text was one character other than "0" or longer without a leading
     * '0' plus mark. A lone mark returns false. The BigDecimal constructor throws
     * NumberFormatException on non-numeric text; afterTextChanged catches it.
     */
    public final boolean isInvalidAmount(SpannableStringBuilder replacement) {
        if (!replacement.toString().equals(String.valueOf(CurrencyFormattedEditText.localeDecimalOf(editText)))) {
            final BigDecimal newNumber = editText.parseAmount(replacement);
            if (newNumber != null && newNumber.compareTo(editText.maxAmount) > 0) {
                return true;
            }

            // reject more than two fraction digits
            String num = editText.stripSeparators(replacement.toString());
            final BigDecimal bdNum = new BigDecimal(num);
            if (bdNum.scale() > 2) {
                return true;
            }

            if (replacement.toString().startsWith("00") && !editText.decimalTyped || replacement.toString().startsWith("000") && editText.decimalTyped

                // strip leading zeros
                || replacement.length() > 1 && replacement.charAt(0) == '0' && (replacement.charAt(1) != CurrencyFormattedEditText.localeDecimalOf(editText)) && !editText.decimalTyped &&
                (((previousText.length() == 1 && !previousText.equals("0")) || ((previousText.length() > 1) && !(previousText.charAt(0) == '0' && previousText.charAt(1) == CurrencyFormattedEditText.localeDecimalOf(editText)))))

            ) {
                return true;
            }


        } else {
            return false;
        }

        return false;
    }
}
