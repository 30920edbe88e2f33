/*
 * Keeps an EditText's amount input to digits with at most one decimal separator, acting after each
 * edit. The text from before an edit is saved in beforeTextChanged, and afterTextChanged uses it
 * to roll back edits that fail amountPattern. afterTextChanged first normalizes separators for the
 * locale, then adds a leading zero to a lone separator, then validates the text. It also has steps
 * that group thousands with commas while the watcher is detached. onTextChanged is not implemented
 * here, so a subclass must supply it.
 */
package com.norledex.forex.visafx.tools;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.norledex.tools.basic.Utils;

import java.util.regex.Pattern;

public abstract class VisaFxCurrencyTextWatcher implements TextWatcher {

    /**
     * Accepts digits, an optional single period or comma, then digits. The empty string matches,
     * as do "12,5" and ".5", while "1.2.3" does not.
     */
    public final Pattern amountPattern = Pattern.compile("^\\d*(\\.|,)?\\d*$");
    public final EditText editText;
    public String previousText;

    public VisaFxCurrencyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Snapshot of the text before each edit, which afterTextChanged restores when a new edit
        // is rejected.
        previousText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable newText) {

        boolean isEnglish = Utils.isEnglishLocale();
        final Character period = '.';
        final Character comma = ',';

        String decimalFormatUpdate;

        // English input drops commas, so "1,000" becomes "1000". French input turns periods into
        // commas, so "3.5" becomes "3,5".
        if (isEnglish && newText.toString().contains(comma.toString())) {
            decimalFormatUpdate = newText.toString().replace(comma.toString(), "");
            newText.replace(0, newText.length(), decimalFormatUpdate);

        } else if (Utils.isFrenchLocale() && newText.toString().contains(period.toString())) {
            decimalFormatUpdate = newText.toString().replace(period.toString(), comma.toString());
            newText.replace(0, newText.length(), decimalFormatUpdate);
        }

        // A lone separator gets a leading zero, so "." becomes "0.".
        if (newText.toString().equals(period.toString())) {
            newText.replace(0, newText.length(), "0.");

        } else if (newText.toString().equals(comma.toString())) {
            newText.replace(0, newText.length(), "0,");
        }

        // Text that doesn't match is restored to the previous input when that was valid; otherwise
        // the last character is removed.
        if (!newText.toString().matches(amountPattern.toString())) {
            // Text that fails the pattern is never empty, because the empty string matches, so
            // dropping the last character cannot go out of range.
            String userUpdate = amountPattern.matcher(previousText).matches()
                    ? previousText
                    : newText.toString().substring(0, newText.toString().length() - 1);
            newText.replace(0, newText.length(), userUpdate);
            return;
        }

        if (newText.toString().equals(previousText) || amountPattern.matcher(newText).matches()) {
            return;
        }

        String validated = newText.toString();

        final TextView textView = this.editText;

        if (validated.startsWith(".") && amountPattern.matcher(previousText).matches()) {
            newText.replace(0, newText.length(), previousText);

        }

        boolean isEmpty = newText.toString().equals("");
        boolean startsWithPeriod = newText.toString().equals("".concat(period.toString()));

        if (isEmpty || startsWithPeriod) {
            // clear the text if it is empty or only a period
            newText.clear();
        }

        // The watcher is detached so the comma inserts below do not call back into it. It is
        // re-attached after grouping.
        textView.removeTextChangedListener(this);

        //after the fraction part of currency ( after ".") do not format
        if (newText.toString().contains(period.toString())) {
            if ((newText.toString().indexOf(period.toString())) >= newText.length() - 3) {
                stripCommas(newText);
                // Commas go every three digits left of the period, but only when at most two
                // digits follow it, so "12345.67" becomes "12,345.67".
                for (int i = newText.toString().indexOf(period.toString()) - 3; i > 1; i -= 3) {
                    newText.insert(i, comma.toString());
                }
            }
        } else {
            stripCommas(newText);
            // With no period, grouping counts from the end, so "123456" becomes "123,456".
            for (int i = newText.length() - 3; i > 1; i -= 3) {
                newText.insert(i, comma.toString());
            }
        }
        textView.addTextChangedListener(this);

        if (newText.length() > 0 && !newText.toString().startsWith("")) {
            InputFilter[] filters = newText.getFilters();
            newText.setFilters(new InputFilter[0]);
            newText.insert(0, "");
            newText.setFilters(filters);
        }

        // if the formatted input is invalid, restore the previous input
        if (!amountPattern.matcher(newText).matches() && amountPattern.matcher(previousText).matches()) {
            newText.replace(0, newText.length(), previousText);
        }

    }

    /**
     * Scans left to right, deleting commas in place. The grouping steps call it before inserting
     * commas again.
     */
    public static void stripCommas(Editable editable) {
        for (int i = 0; i < editable.length(); i++) {
            Character comma = ',';
            if (comma.equals(editable.charAt(i))) {
                editable.replace(i, i + 1, "");
            }
        }
    }
}
