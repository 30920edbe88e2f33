/*
 * Keeps a text field's contents as a money amount. A text watcher registered at construction
 * reacts to edits, formatText rewrites the text with the currency symbol (a prefix, or a suffix in
 * French locale) and places the caret, and focus changes re-parse and fully reformat the value.
 * Parsing runs stripCurrencySymbols, then stripSeparators, then BigDecimal, capped at maxAmount
 * and rounded up to two decimals, while formatAmount goes the other way and adds locale grouping
 * and decimal marks. Public fields such as showSymbol, decimalTyped and decimalAllowed are state
 * read during formatting, and static helpers detach the watcher around their own writes so a write
 * does not re-trigger it.
 */
package com.norledex.framework.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.Utils;
import app.compose.Helpers;
import app.format.CommonUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Deprecated
public class CurrencyFormattedEditText extends AppCompatEditText {

    public BigDecimal currentValue = null;
    /**
     * When true, formatText leaves the caret at the given selection instead of shifting it forward
     * by two.
     */
    public boolean decimalTyped = false;
    public boolean showSymbol = true;
    /**
     * parseAmount throws NumberFormatException above this cap, which getCurrentValue turns into
     * zero and onFocusChanged into an empty field.
     */
    public BigDecimal maxAmount = new BigDecimal("999999999.99"); //9 digits with 2 decimal places
    public boolean decimalAllowed = true;

    public String currencySymbol = "$";

    /**
     * Registered by every constructor outside edit mode; setTextWithoutWatcher and formatText
     * detach and reattach it around their writes.
     */
    public final CurrencyTextWatcher textWatcher = new CurrencyTextWatcher(this);


    public CurrencyFormattedEditText(Context context) {
		super(context);
        // In a layout preview the watcher is not attached, so the preview shows the text
        // unformatted.
        if(isInEditMode()) {
            return;
        }
		addTextChangedListener(textWatcher);
	}

	public CurrencyFormattedEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
        if(isInEditMode()) {
            return;
        }
        addTextChangedListener(textWatcher);
	}

	public CurrencyFormattedEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        if(isInEditMode()) {
            return;
        }
        addTextChangedListener(textWatcher);
	}

	private char getLocaleDecimal() {
		if (Utils.isFrenchLocale()) {
			return ',';
		} else {
			return '.';
		}
	}

	private char getLocaleSeparator() {
		if (Utils.isFrenchLocale()) {
			return ' ';
		} else {
			return ',';
		}
	}

	public static String stripCurrencySymbols(String toFormat) {
        return toFormat.replaceAll("[$€£₹₱¥]", "");
	}

	/**
	 * Builds the integer part with locale grouping from %,d, then appends the fraction digits
	 * taken from BigDecimal.toString. For example, 1234.5 gives "1,234.5", and 1234.567 first
	 * rounds up to 1234.57, giving "1,234.57". In French the group marks become plain spaces and
	 * the decimal mark a comma, giving "1 234,57". A value with no fraction returns only the
	 * grouped integer, and null returns null.
	 */
	public final String formatAmount(BigDecimal newValue) {
        if (newValue != null) {
            if (newValue.scale() > 2) {
                newValue = newValue.setScale(2, RoundingMode.CEILING);
            }

            String amountString = newValue.toString();
            String amountStringWithSeparators = String.format(Utils.getLocale(),"%,d", newValue.toBigInteger().longValue());

            if (Utils.isFrenchLocale()) {
                amountString = amountString.replace('.', ',');
                amountStringWithSeparators = amountStringWithSeparators.replaceAll("[,\\u00A0\\u202F]", " ");
            }

            if (amountString.contains(String.valueOf(getLocaleDecimal())) && !amountString.substring(amountString.length()-1).equals(String.valueOf(getLocaleDecimal()))) {
                // The decimal mark sitting three from the end means two fraction digits; otherwise
                // only the last digit is appended.
                if (amountString.indexOf(getLocaleDecimal()) + 3 == amountString.length()) {
                    return CommonUtils.newBuilderFrom(amountStringWithSeparators)
                            .append(getLocaleDecimal())
                            .append(amountString.substring(amountString.length()-2, amountString.length()))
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
	 * Undoes formatAmount for parsing. French "1 234,56" becomes "1234.56"; elsewhere "1,234.56"
	 * becomes "1234.56".
	 */
	public final String stripSeparators(String newValue) {
		if (Utils.isFrenchLocale()) {
			return newValue.replace(',', '.').replaceAll("\\s+", "");
		} else {
			return newValue.replace(String.valueOf(getLocaleSeparator()), "");
		}
	}

    /**
     * Returns zero for an empty, unparsable, over-cap or zero amount. Otherwise it rounds up to
     * two decimals, or to whole units when decimals are off, so 12.30 becomes 13 in that case.
     */
    public BigDecimal getCurrentValue() {
        if (getText() != null) {
            try {
                BigDecimal currentValue = parseAmount(stripCurrencySymbols(getText().toString()));

                if (currentValue.compareTo(BigDecimal.ZERO) != 0) {
                    return parseAmount(stripCurrencySymbols(getText().toString()))
                            .setScale(isAllowDecimal() ? 2 : 0, BigDecimal.ROUND_CEILING);
                }
            } catch (NumberFormatException e) {
                return BigDecimal.ZERO;
            }

        }

        return BigDecimal.ZERO;
    }

    public BigDecimal zeroAmount = BigDecimal.ZERO;

    /**
     * The string must be a plain decimal once separators are gone, or BigDecimal throws
     * NumberFormatException; an empty string fails the same way. A third decimal rounds up, so
     * 1.001 becomes 1.01.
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

	public boolean isAllowDecimal() {
		return decimalAllowed;
	}

    /*
     * On focus changed, we want to make sure the text is left in the format you'd expect so we don't leave partially
     * formatted numbers.
     */
	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		// Runs on both gaining and losing focus. Text that fails to parse, or equals zero, clears
		// the field. Otherwise "$12.3" becomes "12.30", or "13" with decimals off. The watcher
		// stays attached here, so this write also passes through it.
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		try {
            String newString = getText().toString();

			BigDecimal newValue = parseAmount(stripCurrencySymbols(newString));
			//Clear the field and bail here if the resulting field is a "zero" value (0.0, 0.00, 0,00, 0like-permutations)
			if (newValue.compareTo(BigDecimal.ZERO) == 0) {
				setText("");
				return;
			}

            if (getText() != null && parseAmount(newString.replaceAll("[$€£₹₱¥]", "")).compareTo(BigDecimal.ZERO) != 0) {
                setTextKeepState(formatAmount(parseAmount(newString.replaceAll("[$€£₹₱¥]", ""))
                        .setScale(isAllowDecimal() ? 2 : 0, BigDecimal.ROUND_CEILING))
                );
                // Only in English locale does the caret move to the end after reformatting.
                if(LocaleUtils.isEnglishLocale()) {
                    setSelection(length());
                }
            }
		} catch (NumberFormatException e) {
			setText("");
		}
	}

    /**
     * Detaching first stops the watcher from reacting to this programmatic write.
     */
    public static void setTextWithoutWatcher(CurrencyFormattedEditText editText, String targetText, CurrencyTextWatcher watcher) {
        editText.removeTextChangedListener(watcher);
        editText.setTextKeepState(targetText);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Re-adds the currency symbol to symbol-stripped text and, outside French locale, moves the
     * caret. The watcher is detached for the whole rewrite so the writes don't loop back into it.
     * Empty text is left untouched.
     */
    public static void formatText(CurrencyFormattedEditText editText, CurrencyTextWatcher watcher, int selectionToBeSet, boolean isBackspaceHit) {
        if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
            editText.removeTextChangedListener(watcher);

            String toFormat = stripCurrencySymbols(editText.getText().toString());

            if(Utils.isFrenchLocale()) {
                if (editText.showSymbol) {
                    editText.setTextKeepState(CommonUtils.newBuilderFrom(toFormat)
                            .append(editText.currencySymbol)
                            .toString());
                } else {
                    editText.setTextKeepState(toFormat);
                }
            } else {
                if (editText.showSymbol) {
                    editText.setTextKeepState(editText.currencySymbol + toFormat);
                } else {
                    editText.setTextKeepState(toFormat);
                }

                // The caret arithmetic counts the symbol as a single character.
                int lengthOfCurrencySymbol = editText.showSymbol ? 1 : 0;

                // Normal typing moves the caret two past selectionToBeSet when that fits. For
                // example, "$1,234" has toFormat length 5 plus 1 for the symbol, so a selection of
                // 3 puts the caret at 5. With -1, the current end is shifted by the symbol length
                // instead.
                if (!editText.decimalTyped && !isBackspaceHit) {
                    if (selectionToBeSet + 2 <= toFormat.length() + lengthOfCurrencySymbol) {
                        if (selectionToBeSet == -1 && editText.getSelectionEnd() + 1 <= toFormat.length() + lengthOfCurrencySymbol) {
                            editText.setSelection(editText.getSelectionEnd() + lengthOfCurrencySymbol);
                        } else {
                            editText.setSelection(selectionToBeSet + 2);
                        }
                    }
                } else {
                    // Backspace places the caret one past selectionToBeSet; after a decimal,
                    // selectionToBeSet is used as given if it is in range and not -1.
                    if (isBackspaceHit && selectionToBeSet + 1 <= toFormat.length() + lengthOfCurrencySymbol) {
                        editText.setSelection(selectionToBeSet + 1);
                    } else if (selectionToBeSet <= toFormat.length() + lengthOfCurrencySymbol && selectionToBeSet != -1) {
                        editText.setSelection(selectionToBeSet);
                    }
                }
            }

            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Counts occurrences of c, except that a space counts each whitespace run once. For example,
     * "1 234 567" gives 2 and "a  b" gives 1.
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

    public void setCurrencySymbol(String currencySymbol){
        this.currencySymbol = currencySymbol;
    }

    public void setMaxDollarAmount(BigDecimal maxDollar) {
        maxAmount = maxDollar;
    }

	/**
	 * With decimals allowed, both '.' and ',' are accepted whatever the locale, since
	 * stripSeparators decides their meaning.
	 */
	public void setAllowDecimal(boolean allowDecimal) {
		decimalAllowed = allowDecimal;
		// Clear the key listener before setting the new one
		if (allowDecimal) {
			this.setKeyListener(null);
			this.setKeyListener(DigitsKeyListener.getInstance("1234567890.,"));
		} else {
			this.setKeyListener(null);
			this.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
		}
	}

    /**
     * Static access to the private locale helpers for code outside the instance.
     */
    public static char localeDecimalOf(CurrencyFormattedEditText editText) {
        return editText.getLocaleDecimal();
    }

    public static char localeSeparatorOf(CurrencyFormattedEditText editText) {
        return editText.getLocaleSeparator();
    }

    public void setShouldDisplaySymbol(Boolean shouldDisplaySymbol) {
        showSymbol = shouldDisplaySymbol;
    }

}
