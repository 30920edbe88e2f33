/*
 * Limits typed text: kind 0 accepts an edit only if the whole inserted text is letters and digits,
 * and every other kind drops any insertion that holds a surrogate or other-symbol character.
 */
package app.ui.callbacks;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharacterFilter implements InputFilter {
    // 0 keeps only letters and digits; any other value rejects surrogate and other-symbol characters.
    public final int kind;

    public CharacterFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        switch (this.kind) {
            case 0:
                // The whole source is matched, not just start to end; empty text passes so
                // deletions still work, and returning "" drops the insertion.
                if (charSequence.equals("") || charSequence.toString().matches("[a-zA-Z0-9]+")) {
                    return charSequence;
                }
                return "";
            default:
                while (start < end) {
                    int type = Character.getType(charSequence.charAt(start));
                    if (type == 19 || type == 28) {
                        return "";
                    }
                    start++;
                }
                // Returning null keeps the source unchanged.
                return null;
        }
    }
}
