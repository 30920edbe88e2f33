/*
 * Edit text for entering an amount in a chosen currency, CAD unless set otherwise, following the
 * same locale rules as CurrencyFormattedEditText. parseAmount and formatAmount convert between
 * displayed text and BigDecimal, capped by maxAmount, and values read or normalized here are
 * rounded up to two decimals. formatText and setTextWithoutWatcher detach the
 * CurrencyFormatWatcher attached in each constructor while they rewrite the text. The symbol comes
 * from the Currency value and is always shown.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norledex.tools.basic.CurrencyUtils;
import com.norledex.tools.basic.LocaleUtils;
import app.compose.Helpers;
import app.format.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CurrencyFormattedEditTextComponent extends AppCompatEditText {
    public BigDecimal currentValue = null;
    public BigDecimal zeroAmount = BigDecimal.ZERO;
    /**
     * When set, formatText puts the caret at the given index rather than two past it.
     */
    public boolean decimalTyped = false;
    /**
     * parseAmount throws NumberFormatException above this, so getCurrentValue returns zero and
     * onFocusChanged empties the field.
     */
    public BigDecimal maxAmount = new BigDecimal("999999999.99"); //9 digits with 2 decimal places
    /**
     * Supplies the symbol formatText adds; a change shows up at the next formatting pass.
     */
    public CurrencyUtils.Currency currency = CurrencyUtils.Currency.CAD;
    public final CurrencyFormatWatcher textWatcher = new CurrencyFormatWatcher(this);

    public CurrencyFormattedEditTextComponent(Context context) {
		super(context);
        if(isInEditMode()) {
            return;
        }
		addTextChangedListener(textWatcher);
	}

	public CurrencyFormattedEditTextComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
        if(isInEditMode()) {
            return;
        }
        addTextChangedListener(textWatcher);
	}

	public CurrencyFormattedEditTextComponent(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        // Layout previews skip the watcher, so no formatting runs there.
        if(isInEditMode()) {
            return;
        }
        addTextChangedListener(textWatcher);
	}

	private char getLocaleDecimal() {
		if (LocaleUtils.isFrenchLocale()) {
			return ',';
		} else {
			return '.';
		}
	}

	private char getLocaleSeparator() {
		if (LocaleUtils.isFrenchLocale()) {
			return ' ';
		} else {
			return ',';
		}
	}

	public static String stripCurrencySymbols(String toFormat) {
        return toFormat.replaceAll("[$€£₹₱¥]", "");
	}

	/**
	 * The whole part is grouped from toBigInteger and the fraction digits are copied from the
	 * plain string; e.g. 0.05 gives "0" plus ".05", i.e. "0.05". Null input returns null.
	 */
	public final String formatAmount(BigDecimal newValue) {
        if (newValue != null) {
            if (newValue.scale() > 2) {
                newValue = newValue.setScale(2, RoundingMode.CEILING);
            }

            String amountString = newValue.toString();
            String amountStringWithSeparators = String.format(LocaleUtils.getLocale(),"%,d", newValue.toBigInteger().longValue());

            if (LocaleUtils.isFrenchLocale()) {
                amountString = amountString.replace('.', ',');
                amountStringWithSeparators = amountStringWithSeparators.replaceAll(",", " ");
            }

            if (amountString.contains(String.valueOf(getLocaleDecimal())) && !amountString.substring(amountString.length()-1).equals(String.valueOf(getLocaleDecimal()))) {
                // Two characters after the decimal mark are copied together; otherwise only the
                // final one is.
                if (amountString.indexOf(getLocaleDecimal()) + 3 == amountString.length()) {
                    return CommonUtils.newBuilderFrom(amountStringWithSeparators)
                            .append(getLocaleDecimal())
                            .append(amountString.substring(amountString.length()-2))
                            .toString();
                } else {
                    return CommonUtils.newBuilderFrom(amountStringWithSeparators)
                            .append(getLocaleDecimal())
                            .append(amountString.substring(amountString.length()-1))
                            .toString();
                }
            }  else if (amountString.substring(amountString.length()-1).equals(String.valueOf(getLocaleDecimal()))){
                return Helpers.substringTrimmed(1,0,amountString);
            }
            return amountStringWithSeparators;
        }
        return null;
	}

	/**
	 * Produces text BigDecimal accepts: French drops whitespace and turns commas into dots, others
	 * drop commas.
	 */
	public final String stripSeparators(String newValue) {
		if (LocaleUtils.isFrenchLocale()) {
			return newValue.replace(',', '.').replaceAll("\\s+", "");
		} else {
			return newValue.replace(String.valueOf(getLocaleSeparator()), "");
		}
	}
    public CurrencyUtils.Currency getCurrency() {
        return currency;
    }

    /**
     * Always rounds up to 2 places, e.g. "$12.3" gives 12.30; zero, empty or invalid text gives
     * zero.
     */
    public BigDecimal getCurrentValue() {
        if (getText() != null) {
            try {
                BigDecimal currentValue = parseAmount(stripCurrencySymbols(getText().toString()));
                if (currentValue.compareTo(BigDecimal.ZERO) != 0) {
                    return parseAmount(stripCurrencySymbols(getText().toString()))
                            .setScale(2, BigDecimal.ROUND_CEILING);
                }
            } catch (NumberFormatException e) {
                return BigDecimal.ZERO;
            }
        }
        return BigDecimal.ZERO;
    }

    /**
     * Currency signs must already be gone; BigDecimal throws NumberFormatException on them and on
     * empty text. More than 2 decimals round up, so 0.001 becomes 0.01.
     */
    public final BigDecimal parseAmount(CharSequence newValue) {
        if (newValue != null) {
            // Strip out the locale's group separators
            String sanitized = stripSeparators(newValue.toString());

            BigDecimal amount = new BigDecimal(sanitized); //could be negative as well

            if (amount.compareTo(maxAmount) > 0) {
                throw new NumberFormatException("Max number of digits reached.");
            }

            if(amount.scale() > 2) {
                amount = amount.setScale(2, BigDecimal.ROUND_CEILING);
            }

            return amount;
        }
        return null;
    }

    /*
     * On focus changed, we want to make sure the text is left in the format you'd expect so we don't leave partially
     * formatted numbers.
     */
	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The caret shows only while focused; null text is skipped, and otherwise the text becomes
        // a formatted amount without symbol, e.g. "$5" gives "5.00", or is cleared.
        setCursorVisible(focused);
        try {
            if (getText() != null) {
                String newString = getText().toString();

                BigDecimal newValue = parseAmount(stripCurrencySymbols(newString));

                //Clear the field and bail here if the resulting field is a "zero" value (0.0, 0.00, 0,00, 0like-permutations)
                if (newValue.compareTo(BigDecimal.ZERO) == 0) {
                    setText("");
                    return;
                }

                if (getText() != null && parseAmount(newString.replaceAll("[$€£₹₱¥]", "")).compareTo(BigDecimal.ZERO) != 0) {
                    setTextKeepState(formatAmount(parseAmount(newString.replaceAll("[$€£₹₱¥]", ""))
                            .setScale(2, BigDecimal.ROUND_CEILING))
                    );
                    if (LocaleUtils.isEnglishLocale()) {
                        setSelection(length());
                    }
                }
            }
        } catch (NumberFormatException e) {
            setText("");
        }
	}

    /**
     * Detaching first keeps the watcher from reacting to this change; it must be re-added for
     * later edits.
     */
    public static void setTextWithoutWatcher(CurrencyFormattedEditTextComponent editText, String targetText, CurrencyFormatWatcher watcher) {
        editText.removeTextChangedListener(watcher);
        editText.setTextKeepState(targetText);
        editText.addTextChangedListener(watcher);
    }

    /**
     * French text gets the symbol appended and keeps its caret; other locales get it prefixed and
     * the caret moved. Empty text is left alone.
     */
    public static void formatText(CurrencyFormattedEditTextComponent editText,
                                  CurrencyFormatWatcher watcher,
                                  int selectionToBeSet,
                                  boolean isBackspaceHit) {
        if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
            editText.removeTextChangedListener(watcher);

            String toFormat = stripCurrencySymbols(editText.getText().toString());

            if (LocaleUtils.isFrenchLocale()) {
                editText.setTextKeepState(CommonUtils.newBuilderFrom(toFormat)
                        .append(editText.currency.getSymbol())
                        .toString());
            } else {
                editText.setTextKeepState(editText.currency.getSymbol() + toFormat);

                // The symbol counts as one character in the caret bounds below.
                int lengthOfCurrencySymbol = 1;

                // Example: "12" becomes "$12" (length 3); selectionToBeSet 1 passes 1+2 ≤ 3, so
                // the caret goes to 3.
                if (!editText.decimalTyped && !isBackspaceHit) {
                    if (selectionToBeSet + 2 <= toFormat.length() + lengthOfCurrencySymbol) {
                        if (selectionToBeSet == -1 && editText.getSelectionEnd() + 1 <= toFormat.length() + lengthOfCurrencySymbol) {
                            editText.setSelection(editText.getSelectionEnd() + lengthOfCurrencySymbol);
                        } else {
                            editText.setSelection(selectionToBeSet + 2);
                        }
                    }
                } else {
                    // After a backspace the caret goes one past the given index; after a typed
                    // decimal, to the index itself.
                    if (isBackspaceHit && selectionToBeSet + 1 <= toFormat.length() + lengthOfCurrencySymbol) {
                        editText.setSelection(selectionToBeSet + 1);
                    } else if (selectionToBeSet <= toFormat.length() + lengthOfCurrencySymbol) {
                        editText.setSelection(selectionToBeSet);
                    }
                }
            }

            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * A space counts each whitespace run once: "1 234 567" gives 2.
     */
    public static int countChar(String input, char c) {
        int counter = 0;
        if (c == ' ') {
            // Every run of whitespace counts once
            input = input.replaceAll("\\s+", "_");
            c = '_';
        }

        for (char ch : input.toCharArray()) {
            if (ch == c) counter++;
        }

        return counter;
    }

    public void setCurrency(CurrencyUtils.Currency currency) {
        this.currency = currency;
    }

    public void setMaxDollarAmount(BigDecimal maxDollar) {
        maxAmount = maxDollar;
    }

    /**
     * Static access to a view's private locale decimal and separator.
     */
    public static char localeDecimalOf(CurrencyFormattedEditTextComponent editText) {
        return editText.getLocaleDecimal();
    }

    public static char localeSeparatorOf(CurrencyFormattedEditTextComponent editText) {
        return editText.getLocaleSeparator();
    }

}
