/*
 * A currency amount input built on EditText, with French or other formatting chosen by
 * SelroRaDelegates.getRequestor().isFrenchLocale(). French uses ',' as decimal mark, a space as
 * group separator and a trailing "$"; otherwise '.', ',' and a leading "$". Constructors attach
 * the shared CurrencyFormatTextWatcher, and static helpers detach it around their own text
 * changes. parseAmount runs removeSeparators and caps the result at maxDollarAmount, and
 * formatAmount builds the grouped display text. onFocusChanged uses clearOnFocus to blank a zero
 * amount on first focus and, on later focus loss, to rewrite the text through parseAmount and
 * formatAmount.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyFormattedEditText extends EditText {

    public static final int DEFAULT_FLAG = 0;

    public BigDecimal previousValue = null;
    public BigDecimal value = BigDecimal.ZERO;
    /**
     * Starts true; the first focus gain sets it false, and only after that does losing focus
     * reformat or clear the text.
     */
    public boolean clearOnFocus = true;
    public boolean keepCursorPosition = false;
    /**
     * parseAmount throws NumberFormatException for any value above this, before any rounding, so
     * 999999999.991 is rejected rather than rounded.
     */
    public BigDecimal maxDollarAmount = new BigDecimal("999999999.99");
    /**
     * Picks the scale, 2 or 0, that getCurrentValue and onFocusChanged round up to.
     */
    public boolean allowDecimal = true;

    /**
     * Passed to reformatText and setTextSilently, which remove it and add it back so their own
     * text changes do not reach it.
     */
    public final CurrencyFormatTextWatcher textWatcher = new CurrencyFormatTextWatcher(this);

    public CurrencyFormattedEditText(Context context) {
        super(context);
        // In the layout editor preview the watcher is never attached.
        if (isInEditMode()) {
            return;
        }
        addTextChangedListener(textWatcher);
    }

    public CurrencyFormattedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        addTextChangedListener(textWatcher);
    }

    public CurrencyFormattedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        addTextChangedListener(textWatcher);
    }

    /**
     * Puts the dollar sign back on the stripped text; the cursor is moved only outside the French
     * locale. With the default flags, text "12" and cursorPosition 0, the text becomes "$12" and
     * the cursor goes to 2. With cursorPosition -1, the current selection end moves one place
     * right if it stays within the text.
     */
    public static void reformatText(final CurrencyFormattedEditText textField, CurrencyFormatTextWatcher textWatcher, int cursorPosition, boolean selectionChanged) {
        //Ignore this call event when the text is null or empty.
        if (textField.getText() == null || textField.getText().toString().isEmpty()) {
            return;
        }
        // Detached so that setTextKeepState below does not fire the watcher again; every path
        // after this reaches the re-attach at the end.
        textField.removeTextChangedListener(textWatcher);
        String strippedText = stripDollarSign(textField.getText().toString());

        if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
            textField.setTextKeepState(strippedText + "$");
        } else {
            textField.setTextKeepState("$" + strippedText);

            // The limit strippedText.length() + 1 is the length of the text with "$". With "$12"
            // (length 3), selectionChanged and cursorPosition 2, the cursor goes to 3.
            if (textField.keepCursorPosition || selectionChanged) {
                // Adjust for a one character delta
                if ((cursorPosition + 1) <= (strippedText.length() + 1) && selectionChanged) {
                    //Also adjust for the $ sign in the string
                    textField.setSelection(cursorPosition + 1);
                } else if (cursorPosition <= (strippedText.length() + 1)) {
                    //Also adjust for the $ sign in the string
                    textField.setSelection(cursorPosition);
                }
            } else {
                // If we created a character, or have reduced the length by at most one character
                // Adjust the cursor accordingly
                if ((cursorPosition + 2) <= (strippedText.length() + 1)) {

                    // Also adjust for the $ sign in the string + 2
                    if (cursorPosition == -1 && ((textField.getSelectionEnd() + 1 <= (strippedText.length() + 1)))) {
                        textField.setSelection(textField.getSelectionEnd() + 1);
                    } else {
                        textField.setSelection(cursorPosition + 2);
                    }
                }
            }
        }
        textField.addTextChangedListener(textWatcher);

    }

    /**
     * Public static access to the private locale characters below.
     */
    public static char getSeparatorChar(CurrencyFormattedEditText textField) {
        return textField.getLocaleSeparator();
    }

    public static char getDecimalChar(CurrencyFormattedEditText textField) {
        return textField.getLocaleDecimal();
    }

    /**
     * Replaces the text while the watcher is detached, so the watcher sees no change.
     */
    public static void setTextSilently(CurrencyFormattedEditText textField, String value, CurrencyFormatTextWatcher textWatcher) {
        textField.removeTextChangedListener(textWatcher);
        textField.setTextKeepState(value);
        textField.addTextChangedListener(textWatcher);
    }

    /**
     * For a space, each run of whitespace counts once: "1 000  000" becomes "1_000_000" and gives
     * 2. Any '_' already in the input is counted too.
     */
    public static int countChar(String inputString, char character) {
        int count = 0;
        if (character == ' ') {
            inputString = inputString.replaceAll("\\s+", "_");
            for (char s : inputString.toCharArray()) {
                if (s == '_') {
                    count++;
                }
            }
        } else {
            for (char s : inputString.toCharArray()) {
                if (s == character) {
                    count++;
                }
            }
        }
        return count;
    }

    private char getLocaleDecimal() {
        if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
            return ',';
        }
        return '.';
    }

    private char getLocaleSeparator() {
        if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
            return ' ';
        }
        return ',';
    }

    /**
     * Removes every "$", wherever it sits.
     */
    public static String stripDollarSign(String input) {
        return input.replace("$", "");
    }

    /**
     * Returns null for null. Digits beyond two places are rounded up, so 1.001 becomes 1.01. The
     * integer part is grouped by String.format in the requestor's locale, and the decimals are
     * copied from amount.toString(). In English 1234.5 gives "1,234" plus ".5", giving "1,234.5",
     * and 1234.56 gives "1,234.56". No dollar sign is added.
     */
    public final String formatAmount(BigDecimal amount) {
        String formattedValue = null;
        if (amount != null) {
            if (amount.scale() > 2) {
                amount = amount.setScale(2, RoundingMode.CEILING);
            }
            String amountText = amount.toString();
            formattedValue = String.format(SelroRaDelegates.getRequestor().getLocale(), "%,d", amount.toBigInteger().longValue());
            if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
                amountText = amountText.replace('.', ',');

                // Normalizes comma, no-break space and narrow no-break space group marks to a
                // plain space, the separator that getLocaleSeparator returns.
                formattedValue = formattedValue.replaceAll("[,\\u00A0\\u202F]", " ");
            }
            if (amountText.contains(String.valueOf(getLocaleDecimal())) && !amountText.substring(amountText.length() - 1).equals(String.valueOf(getLocaleDecimal()))) {
                int decimalIndex = amountText.indexOf(getLocaleDecimal());
                // Two digits after the mark are copied whole; otherwise only the last character is
                // appended.
                if ((decimalIndex + 3) == amountText.length()) {
                    formattedValue = new StringBuilder(formattedValue)
                            .append(getLocaleDecimal())
                            .append(amountText.substring(amountText.length() - 2, amountText.length())).toString();
                } else {
                    formattedValue = new StringBuilder(formattedValue)
                            .append(getLocaleDecimal())
                            .append(amountText.substring(amountText.length() - 1)).toString();
                }
            } else if (amountText.substring(amountText.length() - 1).equals(String.valueOf(getLocaleDecimal()))) {
                // Drop a trailing decimal mark
                formattedValue = amountText.substring(0, amountText.length() - 1);
            }
        }
        return formattedValue;
    }

    /**
     * Turns display text into BigDecimal syntax: French "1 234,5" and English "1,234.5" both
     * become "1234.5".
     */
    public final String removeSeparators(String input) {
        if (SelroRaDelegates.getRequestor().isFrenchLocale()) {
            //French uses ',' as the decimal mark, so turn it into '.' for parsing
            input = input.replace(',', '.');
            //replace all remaining whitepaces for none
            input = input.replaceAll("\\s+", "");
        } else {
            input = input.replace(String.valueOf(getLocaleSeparator()), "");
        }
        return input;
    }

    /**
     * Returns zero when there is no text, when parsing fails (including empty text or an amount
     * over the maximum), or when the amount is zero. Otherwise the amount is rounded up to 2
     * places, or to 0 when decimals are off, so "12.3" gives 13.
     */
    public BigDecimal getCurrentValue() {
        BigDecimal value = BigDecimal.ZERO;
        if (getText() != null) {
            try {
                if (parseAmount(stripDollarSign(getText().toString())).compareTo(BigDecimal.ZERO) != 0) {
                    value = parseAmount(stripDollarSign(getText().toString())).setScale(isAllowDecimal() ? 2 : 0, RoundingMode.CEILING);
                }
            } catch (NumberFormatException nfe) {
                return BigDecimal.ZERO;
            }
        }
        return value;
    }

    /**
     * Returns null for null input, and new BigDecimal throws NumberFormatException on text it
     * cannot parse. "1.234" becomes 1.24.
     */
    public final BigDecimal parseAmount(CharSequence source) {
        BigDecimal result = null;
        if (source != null) {
            String input = removeSeparators(source.toString());
            result = new BigDecimal(input);
            if (result.compareTo(maxDollarAmount) > 0) {
                throw new NumberFormatException("Max number of digits reached.");
            } else if (result.scale() > 2) {
                result = result.setScale(2, RoundingMode.CEILING);
            }
        }
        return result;
    }

    public boolean isAllowDecimal() {
        return allowDecimal;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Blanks the field only when its text without "$" matches the dc_zero_amount string
        // resource.
        if (focused && clearOnFocus) {
            clearOnFocus = false;
            if (stripDollarSign(getText().toString()).equals(getResources().getString(R.string.dc_zero_amount))) {
                setText("");
            }
        }
        // On focus loss, an amount of zero or unparseable text empties the field. Otherwise, with
        // decimals allowed, "$1234.5" becomes "1,234.50". setTextKeepState runs here with the
        // watcher still attached.
        if (!focused && !clearOnFocus) {
            try {
                if (getText() == null || parseAmount(stripDollarSign(getText().toString())).compareTo(BigDecimal.ZERO) == 0) {
                    this.setText("");
                    return;
                }
                setTextKeepState(formatAmount(parseAmount(stripDollarSign(getText().toString())).setScale(isAllowDecimal() ? 2 : 0, RoundingMode.CEILING)));
            } catch (NumberFormatException nfe) {
                this.setText("");
            }
        }
    }

    /**
     * Set this to true to allow this field to support decimal input
     *
     * @param allowDecimal flag to indicate if decimal is allowed
     */
    public void setAllowDecimal(boolean allowDecimal) {
        // The accepted keys include both '.' and ',', so either locale's decimal mark can be
        // typed. With decimals off, only digits are accepted.
        this.allowDecimal = allowDecimal;
        if (allowDecimal) {
            setKeyListener(null);
            setKeyListener(DigitsKeyListener.getInstance("1234567890.,"));
        } else {
            setKeyListener(null);
            setKeyListener(DigitsKeyListener.getInstance("1234567890"));
        }
    }

    /**
     * Applies to later parseAmount calls only. A null value would make parseAmount's compareTo
     * throw NullPointerException.
     */
    public void setMaxDollarAmount(BigDecimal maxDollarAmount) {
        this.maxDollarAmount = maxDollarAmount;
    }

}
