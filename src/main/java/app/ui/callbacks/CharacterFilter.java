/*
 * Input filter for text fields, with the rule chosen by the kind given at construction.
 */
package app.ui.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharacterFilter implements InputFilter {
    // 0 keeps only letters and digits; any other value rejects surrogate and other-symbol characters.
    public final int kind;

    public CharacterFilter(int i) {
        this.kind = i;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.kind) {
            case 0:
                // The whole inserted text is tested, not just the range from i to i2: an empty
                // edit such as a delete passes, and any non-ASCII letter or digit rejects all of
                // it, so pasting "ab-1" inserts nothing.
                if (charSequence.equals("") || charSequence.toString().matches("[a-zA-Z0-9]+")) {
                    return charSequence;
                }
                return "";
            default:
                // Scans only the inserted range and drops the whole insertion at the first
                // surrogate or other-symbol character, which blocks emoji; returning null keeps
                // the input as typed.
                while (i < i2) {
                    int type = Character.getType(charSequence.charAt(i));
                    if (type == 19 || type == 28) {
                        return "";
                    }
                    i++;
                }
                return null;
        }
    }
}
