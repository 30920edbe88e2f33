/*
 * Keeps a currency EditText's text in formatted amount form as the user types, by watching each
 * edit. Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order for
 * every change. The first snapshots the old text, digits, cursor estimate and previous amount. The
 * second classifies the edit through onCharChanged into flags, and the third reads those flags to
 * parse, validate, convert or roll back the text, then places the cursor. The flags and snapshots
 * are fields of this watcher, shared with the CurrencyFormattedEditText, whose value,
 * previousValue and keepCursorPosition fields are read and written here.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;

import app.compose.Helpers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public final class CurrencyFormatTextWatcher implements TextWatcher {
    public final CurrencyFormattedEditText editText;
    /**
     * When set, afterTextChanged discards the edit and restores the text formatted from
     * previousValue; it is reset in beforeTextChanged and after use.
     */
    public boolean needsReformat;
    /**
     * Text before the edit with the dollar sign stripped; index lookups in onCharChanged and the
     * leading-zero rules in isInvalidInput read it.
     */
    public String previousDigits;
    /**
     * Raw text before the edit, dollar sign included, used to tell whether the deleted character
     * was '$'.
     */
    public String previousText;
    /**
     * Cursor estimate taken in beforeTextChanged and shifted by afterTextChanged; outside the
     * French locale -1 marks an insertion at index 0.
     */
    public int cursorPosition;
    /**
     * When set, afterTextChanged replaces the text with pendingText, parsed and reformatted,
     * instead of the typed text.
     */
    public boolean hasPendingReplacement;
    public String pendingText;
    /**
     * Read in afterTextChanged as a request to put the cursor back at cursorPosition, and cleared
     * there after use.
     */
    public boolean zeroPrefixRemoved;

    /**
     * Starts with no flags set, empty snapshots and cursorPosition -1.
     */
    public CurrencyFormatTextWatcher(CurrencyFormattedEditText currencyFormattedEditText) {
        super();
        this.editText = currencyFormattedEditText;
        this.needsReformat = false;
        this.previousDigits = "";
        this.previousText = "";
        this.cursorPosition = -1;
        this.hasPendingReplacement = false;
        this.pendingText = "";
        this.zeroPrefixRemoved = false;
    }

    /**
     * Inspects an edit of the dollar-free text and only sets flags for afterTextChanged; start
     * indexes that text, before and count are the removed and inserted lengths.
     */
    public final void onCharChanged(CharSequence currentEditTxt, int start, int before, int count) {
        final CurrencyFormattedEditText editText = this.editText;
        // One character removed after index 0 is handled as a deletion; anything else goes to the
        // one-character insertion checks.
        boolean isBackSpace = before == 1 && start > 0;
        if (!isBackSpace) {
            // before 0 with count 1 means exactly one character was inserted at start.
            boolean isForwardDelete = before == 0 && count == 1;
            if (isForwardDelete) {
                // Typing the separator character itself makes afterTextChanged restore the
                // previous formatted amount.
                final boolean isInsertSeparator = currentEditTxt.length() > start && currentEditTxt.charAt(start) == CurrencyFormattedEditText.getSeparatorChar(editText);
                if (isInsertSeparator) {
                    this.needsReformat = true;
                }
                // A '0' typed at the front of text longer than two characters whose next character
                // is not the decimal mark also rolls back, e.g. "12" becoming "012".
                final boolean isRemoveDecimalPoint = start == 0 && currentEditTxt.charAt(start) == '0' && currentEditTxt.length() > 2 && currentEditTxt.charAt(start + 1) != CurrencyFormattedEditText.getDecimalChar(editText);
                if (isRemoveDecimalPoint) {
                    this.needsReformat = true;
                }
                // A character typed at index 1 between a leading '0' and the decimal mark, e.g.
                // "0.5" becoming "07.5", asks afterTextChanged to restore the cursor.
                final boolean isRemoveLeadingZero = start == 1 && currentEditTxt.length() > 2 && currentEditTxt.charAt(start + 1) == CurrencyFormattedEditText.getDecimalChar(editText) && currentEditTxt.charAt(0) == '0';
                if (isRemoveLeadingZero) {
                    this.zeroPrefixRemoved = true;
                }
            }
        } else {
            // If the removed character was a separator or a non-breaking space, the digit in front
            // of it is removed too, by queuing previousDigits without the characters at start-1
            // and start; e.g. "1,234" with start 1 gives "234". start must be a valid index of
            // previousDigits.
            if (this.previousDigits.charAt(start) == CurrencyFormattedEditText.getSeparatorChar(editText) || this.previousDigits.charAt(start) == '\u00a0') {
                this.hasPendingReplacement = true;
                this.pendingText = this.previousDigits.substring(0, start - 1) + this.previousDigits.substring(start + 1, this.previousDigits.length());
            }

            // When only the decimal mark is left, the zero-amount string resource is queued
            // instead.
            final boolean isBackSpaceDecimalChar = currentEditTxt.toString().equals(String.valueOf(CurrencyFormattedEditText.getDecimalChar(editText)));
            if (isBackSpaceDecimalChar) {
                this.hasPendingReplacement = true;
                this.pendingText = editText.getResources().getString(R.string.dc_zero_amount);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // validText false means the edit left nothing to redo, which skips the cursor step below
        // when a dollar sign is present; zeroDecimalInserted tells reformatText the selection was
        // already set.
        boolean validText = true;
        boolean zeroDecimalInserted = false;
        final CurrencyFormattedEditText editText = this.editText;
        // Checked on both the edited text and the widget's current text; the cursor step runs when
        // neither contains '$'.
        final boolean containDollarSign = CurrencyFormattedEditText.countChar(s.toString(), '$') > 0 || CurrencyFormattedEditText.countChar(editText.getText().toString(), '$') > 0;
        // Flags a '0', decimal mark or separator next to the dollar sign for rollback; in the
        // French locale the characters come from Helpers.charFromEnd at offsets 1 and 2, elsewhere
        // from indices 0 and 1, e.g. "0$".
        final boolean isLowerCaseC = SelroRaDelegates.getRequestor().isFrenchLocale() ?
                (s.toString().length() > 1 &&
                        (Helpers.charFromEnd(1, s.toString()) == '0'
                                || Helpers.charFromEnd(1, s.toString()) == CurrencyFormattedEditText.getDecimalChar(editText)
                                || Helpers.charFromEnd(1, s.toString()) == CurrencyFormattedEditText.getSeparatorChar(editText)
                        ) &&
                        Helpers.charFromEnd(2, s.toString()) == '$') :
                (s.toString().length() > 1 &&
                        (s.toString().charAt(0) == '0'
                                || s.toString().charAt(0) == CurrencyFormattedEditText.getDecimalChar(editText)
                                || s.toString().charAt(0) == CurrencyFormattedEditText.getSeparatorChar(editText)
                        ) &&
                        s.toString().charAt(1) == '$');
        if (isLowerCaseC) {
            needsReformat = true;
        }
        final String stringForEditing = CurrencyFormattedEditText.stripDollarSign(s.toString());
        SpannableStringBuilder ss = new SpannableStringBuilder(stringForEditing);

        // In the French locale a lone '.' becomes ',' before any parsing.
        boolean isFrenchAndInputDot = SelroRaDelegates.getRequestor().isFrenchLocale() && ss.toString().equals(".");
        if (isFrenchAndInputDot) {
            String newStr = ",";
            ss = new SpannableStringBuilder(newStr);
        }

        // reformat when digit is removed

        if (editText.keepCursorPosition && !ss.toString().equals(String.valueOf(CurrencyFormattedEditText.getDecimalChar(editText))) && ss.length() > 2 && ss.toString().charAt(ss.length() - 1) == CurrencyFormattedEditText.getDecimalChar(editText) && editText.getSelectionEnd() != ss.length() + 1) {
            // a trailing decimal char while the cursor is elsewhere is removed before formatting
            final String replaceDecimalCharStr = ss.toString().replace(String.valueOf(CurrencyFormattedEditText.getDecimalChar(editText)), "");
            // replace drops every decimal mark in the text, e.g. "12." becomes "12".
            ss = new SpannableStringBuilder(replaceDecimalCharStr);
        } else if (!editText.keepCursorPosition && ss.length() == 2 && ss.toString().charAt(0) == '0' && ss.toString().charAt(1) != CurrencyFormattedEditText.getDecimalChar(editText) && this.previousDigits.equals("0") && this.cursorPosition == 1) {
            // a digit typed after a lone "0": move the cursor back to index 0
            this.cursorPosition = 0;
        }

        // Formatted previous amount: the fallback text for rollbacks and the default reformatText.
        final String formattedAmount = editText.formatAmount(editText.previousValue);
        String reformatText = formattedAmount;
        // An empty field sets the value to zero and writes empty text; the pending and rollback
        // branches below can still overwrite it.
        if (ss.toString().equals("")) {
            editText.value = BigDecimal.ZERO;
            CurrencyFormattedEditText.setTextSilently(editText, "", this);
        } else {

            // input typed in the other Canadian format is converted
            // Canadian French - Decimal = ',' Separator = ' '
            // Canadian - Decimal = '.' Separator = ','
            if (editText.previousValue.compareTo(BigDecimal.ZERO) == 0) {
                // Only when the previous amount was zero, e.g. a paste into an empty field, is the
                // text checked for the other Canadian format and queued for conversion; the
                // validation below skips queued text.
                final String ssString = ss.toString();
                final int spaceCount = CurrencyFormattedEditText.countChar(ssString, ' ');
                final int comaCount = CurrencyFormattedEditText.countChar(ssString, ',');
                // Any space means French-style grouping; it is converted unless the locale is
                // CANADA_FRENCH.
                if (spaceCount > 0) {
                    if (SelroRaDelegates.getRequestor().getLocale() != Locale.CANADA_FRENCH) {
                        this.hasPendingReplacement = true;
                        this.pendingText = ss.toString();
                        final Locale targetLocale;
                        // An English locale gets the comma-to-dot rewrite (target CANADA_FRENCH),
                        // any other locale the comma-to-space rewrite; the same choice is repeated
                        // in the three branches below.
                        if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
                            targetLocale = Locale.CANADA_FRENCH;
                        } else {
                            targetLocale = Locale.CANADA;
                        }
                        if (targetLocale == Locale.CANADA) {
                            // Commas become spaces and dots become commas, then all whitespace is
                            // dropped, e.g. "1,234.56" becomes "1234,56".
                            this.pendingText = this.pendingText.replace(',', ' ').replace('.', ',').replaceAll("\\s+", "");
                        } else {
                            // Commas become dots and each whitespace run becomes a comma, e.g. "1
                            // 234,56" becomes "1,234.56".
                            this.pendingText = this.pendingText.replace(',', '.').replaceAll("\\s+", ",");
                        }
                    }
                } else if (comaCount > 1) {
                    if (SelroRaDelegates.getRequestor().getLocale() != Locale.CANADA) {
                        this.hasPendingReplacement = true;
                        this.pendingText = ss.toString();
                        final Locale targetLocale;
                        if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
                            targetLocale = Locale.CANADA_FRENCH;
                        } else {
                            targetLocale = Locale.CANADA;
                        }
                        if (targetLocale == Locale.CANADA) {
                            this.pendingText = this.pendingText.replace(',', ' ').replace('.', ',').replaceAll("\\s+", "");
                        } else {
                            this.pendingText = this.pendingText.replace(',', '.').replaceAll("\\s+", ",");
                        }
                    }
                } else if (comaCount == 1) {
                    final int comaIndex = ssString.indexOf(',');
                    // True when at most two characters follow the comma, e.g. "12,5" (2+4 > 4), so
                    // the comma is read as a decimal mark; "1,234" (1+4 = 5, not > 5) reads as a
                    // thousands separator.
                    final boolean isThreeDigitsFollow = comaIndex + 4 > ssString.length();
                    if (isThreeDigitsFollow) {
                        // comma used as decimal mark

                        if (SelroRaDelegates.getRequestor().getLocale() != Locale.CANADA_FRENCH) {
                            this.hasPendingReplacement = true;
                            this.pendingText = ss.toString();
                            final Locale targetLocale;
                            if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
                                targetLocale = Locale.CANADA_FRENCH;
                            } else {
                                targetLocale = Locale.CANADA;
                            }
                            if (targetLocale == Locale.CANADA) {
                                this.pendingText = this.pendingText.replace(',', ' ').replace('.', ',').replaceAll("\\s+", "");
                            } else {
                                this.pendingText = this.pendingText.replace(',', '.').replaceAll("\\s+", ",");
                            }
                        }
                    } else {
                        // comma used as thousands separator
                        if (SelroRaDelegates.getRequestor().getLocale() != Locale.CANADA) {
                            this.hasPendingReplacement = true;
                            this.pendingText = ss.toString();
                            final Locale targetLocale;
                            if (SelroRaDelegates.getRequestor().isEnglishLocale()) {
                                targetLocale = Locale.CANADA_FRENCH;
                            } else {
                                targetLocale = Locale.CANADA;
                            }
                            if (targetLocale == Locale.CANADA) {
                                this.pendingText = this.pendingText.replace(',', ' ').replace('.', ',').replaceAll("\\s+", "");
                            } else {
                                this.pendingText = this.pendingText.replace(',', '.').replaceAll("\\s+", ",");
                            }
                        }

                    }
                }
            }
        }

        // Pending replacements skip this validation, because their text is in the other locale's
        // format. They are checked after conversion.
        if (!this.hasPendingReplacement) {
            // isInvalidInput can throw NumberFormatException from BigDecimal; both outcomes roll
            // back.
            try {
                if (!ss.toString().isEmpty() && isInvalidInput(ss)) {
                    // invalid input brings back the previous amount
                    needsReformat = true;
                }
            } catch (NumberFormatException e) {
                needsReformat = true;
            }
        }

        // A lone decimal mark is either expanded to zero plus the mark or, when deleting back from
        // that, cleared.
        if (ss.toString().equals(String.valueOf(CurrencyFormattedEditText.getDecimalChar(editText)))) {
            validText = false;
            // Expansion needs previous text other than "0" plus the mark, and an edit at the front
            // (cursorPosition 0 in French, -1 otherwise, from beforeTextChanged) or a deletion;
            // e.g. typing "." into an empty English field gives "0." with the cursor at 2.
            if (!this.previousDigits.equals("0" + CurrencyFormattedEditText.getDecimalChar(editText)) && ((SelroRaDelegates.getRequestor().isFrenchLocale() ? this.cursorPosition == 0 : this.cursorPosition == -1) || editText.keepCursorPosition)) {

                editText.value = editText.parseAmount("0" + CurrencyFormattedEditText.getDecimalChar(editText));
                CurrencyFormattedEditText.setTextSilently(editText, "0" + CurrencyFormattedEditText.getDecimalChar(editText), this);
                editText.setSelection(2);
                this.cursorPosition = 2;
                validText = true;
                zeroDecimalInserted = true;
            } else if (this.previousDigits.equals("0" + CurrencyFormattedEditText.getDecimalChar(editText)) && editText.keepCursorPosition) {
                editText.value = BigDecimal.ZERO;
                CurrencyFormattedEditText.setTextSilently(editText, "", this);
                validText = true;
            }
        } else if (this.hasPendingReplacement) {

            // Starts at "0" so that pending text that fails to parse ends as zero.
            reformatText = "0";
            try {
                BigDecimal insertAmt = editText.parseAmount(this.pendingText);
                reformatText = editText.formatAmount(insertAmt);
                if (new BigDecimal(editText.removeSeparators(this.pendingText)).scale() > 2) {
                    // more than two decimals keeps the previous amount (parseAmount already
                    // refuses an amount over the maximum)
                    reformatText = formattedAmount;
                }
            } catch (NumberFormatException e) {
                // pending text that can't be parsed falls back to "0"
            }
            // Cleared before writing so the next edit starts with no queued text.
            this.hasPendingReplacement = false;
            editText.value = editText.parseAmount(reformatText);
            CurrencyFormattedEditText.setTextSilently(editText, reformatText, this);
        } else if (this.needsReformat) {

            // Rollback: value and text return to previousValue, and zeroPrefixRemoved makes the
            // cursor step put the cursor back at cursorPosition.
            editText.value = editText.previousValue;
            this.needsReformat = false;
            this.zeroPrefixRemoved = true;
            CurrencyFormattedEditText.setTextSilently(editText, formattedAmount, this);
        } else {
            if (!ss.toString().isEmpty()) {
                try {
                    // Nothing is reformatted when the parsed amount equals the current value or
                    // the text starts with the decimal mark; a parse failure goes to the catch
                    // below.
                    if (editText.value.compareTo(editText.parseAmount(ss.toString())) == 0 || ss.charAt(0) == CurrencyFormattedEditText.getDecimalChar(editText)) {

                        // French locale: a typed '.' becomes ','
                        if (ss.charAt(ss.length() - 1) == '.' && SelroRaDelegates.getRequestor().isFrenchLocale()) {

                            reformatText = ss.toString().replace(".", ",");
                            editText.value = editText.parseAmount(reformatText);
                            CurrencyFormattedEditText.setTextSilently(editText, reformatText, this);

                        } else {
                            validText = false;
                        }

                    } else {

                        // A new amount: value is set first, then checked for scale and compared
                        // with previousValue.
                        editText.value = editText.parseAmount(ss);
                        // more than two decimals keeps the previous amount
                        final String amountString = editText.removeSeparators(ss.toString());
                        if (new BigDecimal(amountString).scale() > 2) {
                            editText.value = editText.previousValue;
                            CurrencyFormattedEditText.setTextSilently(editText, formattedAmount, this);
                        } else {
                            // An amount equal to previousValue leaves the text as typed and marks
                            // validText false.
                            if (editText.value.compareTo(editText.previousValue) != 0) {
                                // keep a trailing decimal char while editing
                                if (editText.keepCursorPosition && ss.charAt(ss.length()-1) == CurrencyFormattedEditText.getDecimalChar(editText)) {
                                    reformatText = ss.toString();
                                } else {
                                    reformatText = editText.formatAmount(editText.value);
                                }
                                CurrencyFormattedEditText.setTextSilently(editText, reformatText, this);
                            } else {
                                validText = false;
                            }
                        }
                    }
                }
                catch (NumberFormatException e) {
                    // Unparseable text restores the previous amount and writes reformatText,
                    // normally the formatted previous amount.
                    editText.value = editText.previousValue;
                    CurrencyFormattedEditText.setTextSilently(editText, reformatText, this);
                }
            }
        }

        // move the cursor after the text was changed
        if (validText || !containDollarSign || editText.keepCursorPosition) {
            // Selection bounds are taken from the current text without the dollar sign.
            final String currentDigits = CurrencyFormattedEditText.stripDollarSign(editText.getText().toString());
            boolean selectionUpdated = false;
            // Comparing separator counts between the old digits and the new text shifts the cursor
            // by two, e.g. "1,234" becoming "234" loses one separator and moves a cursorPosition
            // of 5 to 3; out-of-range targets are left alone.
            if (reformatText != null && CurrencyFormattedEditText.countChar(this.previousDigits, CurrencyFormattedEditText.getSeparatorChar(editText)) > CurrencyFormattedEditText.countChar(reformatText, CurrencyFormattedEditText.getSeparatorChar(editText))) { // fewer separators than before
                if ((this.cursorPosition - 2) >= 0 && (this.cursorPosition - 2) <= currentDigits.length()) {
                    editText.setSelection(this.cursorPosition - 2);
                    this.cursorPosition = this.cursorPosition - 2;
                    selectionUpdated = true;
                }
            } else if (reformatText != null && CurrencyFormattedEditText.countChar(this.previousDigits, CurrencyFormattedEditText.getSeparatorChar(editText)) < CurrencyFormattedEditText.countChar(reformatText, CurrencyFormattedEditText.getSeparatorChar(editText))) { // more separators than before
                if ((this.cursorPosition + 2) >= 0 && (this.cursorPosition + 2) <= currentDigits.length()) {
                    editText.setSelection(this.cursorPosition + 2);
                    this.cursorPosition = this.cursorPosition + 2;
                    selectionUpdated = true;
                }
            } else if (this.zeroPrefixRemoved) {
                // The selection is set only within bounds, but the flag is cleared and the
                // selection counted as updated either way.
                if (this.cursorPosition >= 0 && this.cursorPosition <= currentDigits.length()) {
                    editText.setSelection(this.cursorPosition);
                }
                this.zeroPrefixRemoved = false;
                selectionUpdated = true;
            }
            // Final placement and formatting go to CurrencyFormattedEditText.reformatText with the
            // cursor estimate and whether the selection was already set here.
            CurrencyFormattedEditText.reformatText(editText, this, this.cursorPosition, selectionUpdated || zeroDecimalInserted);
        }
    }

    /**
     * Returns true when the amount must be refused: over maxDollarAmount, more than two decimals,
     * or a leading-zero pattern; a lone decimal mark returns false. Parsing failures surface as
     * NumberFormatException.
     */
    public final boolean isInvalidInput(SpannableStringBuilder ss) {
        boolean nOk = false;
        final CurrencyFormattedEditText editText = this.editText;
        if (!ss.toString().equals(String.valueOf(CurrencyFormattedEditText.getDecimalChar(editText)))) {
            BigDecimal amount = editText.parseAmount(ss);
            if (amount == null || amount.compareTo(editText.maxDollarAmount) <= 0) {
                String amountString = editText.removeSeparators(ss.toString());
                BigDecimal bigAmount = new BigDecimal(amountString);
                if (bigAmount.scale() > 2) {
                    nOk = true;
                } else if ((!ss.toString().startsWith("00") || editText.keepCursorPosition) && (!ss.toString().startsWith("000") || !editText.keepCursorPosition) && (ss.length() <= 1 || ss.charAt(0) != '0' || ss.charAt(1) == CurrencyFormattedEditText.getDecimalChar(editText) || editText.keepCursorPosition || (this.previousDigits.length() != 1 || this.previousDigits.equals("0")) && (this.previousDigits.length() <= 1 || this.previousDigits.charAt(0) == '0' && this.previousDigits.charAt(1) == CurrencyFormattedEditText.getDecimalChar(editText)))){
                    nOk = false;
                } else {
                    nOk = true;
                }
            } else {
                // Amounts over maxDollarAmount are refused.
                nOk = true;
            }
        }
        return nOk;
    }

    /**
     * Runs first for every edit: clears the previous edit's flags and snapshots the text, digits
     * and amount before the change.
     */
    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        final CurrencyFormattedEditText editText = this.editText;
        try {
            this.previousText = sequence.toString();
            editText.keepCursorPosition = false;
            this.hasPendingReplacement = false;
            this.needsReformat = false;
            String stringForEditing = CurrencyFormattedEditText.stripDollarSign(sequence.toString());
            this.previousDigits = stringForEditing.toString();
            if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
                // French: start plus one for a pure deletion; elsewhere start minus one for an
                // insertion or replacement, so inserting at index 0 yields -1.
                this.cursorPosition = start + (after == 0 ? 1 : 0);
            } else {
                this.cursorPosition = start - (after == 0 ? 0 : 1);
            }
            editText.previousValue = editText.parseAmount(stringForEditing);
        } catch (NumberFormatException e) {
            // Unparseable old text counts as a zero amount with scale 2.
            editText.previousValue = BigDecimal.ZERO.setScale(2, RoundingMode.CEILING);
        }
    }

    /**
     * Runs between the other two callbacks; a one-character removal marks keepCursorPosition for
     * afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int after) {
        final CurrencyFormattedEditText editText = this.editText;

        if (before == 1) {
            editText.keepCursorPosition = true;
        }
        // Deleting the dollar sign itself queues the previous digits, so the amount is rewritten
        // as it was.
        if (before == 1 && previousText.charAt(start) == '$') {
            this.hasPendingReplacement = true;
            this.pendingText = previousDigits;
        } else if (sequence.toString().contains("$")) {
            if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
                onCharChanged(CurrencyFormattedEditText.stripDollarSign(sequence.toString()), start, before, after);
            } else {
                // Outside French the start index is shifted down by one to index the dollar-free
                // text; at index 0 the count passed is 0, so no insertion check runs.
                int startIndex = start - 1;

                if (startIndex >= 0) {
                    onCharChanged(CurrencyFormattedEditText.stripDollarSign(sequence.toString()), startIndex, before, after);
                } else {
                    onCharChanged(CurrencyFormattedEditText.stripDollarSign(sequence.toString()), 0, before, 0);
                }
            }
        } else {
            // Text without '$' is passed with its own indices.
            onCharChanged(sequence, start, before, after);
        }
    }
}
