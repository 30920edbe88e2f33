/*
 * Watches edits to one text field and turns each onTextChanged call into a TextChangeEvent for its
 * observers. The event carries the field id, label, uptime and an input kind code, and its text is
 * always empty. A multi-character insert is compared with the clipboard's first item to tell a
 * paste from another bulk insert. A single edit is classed as a space, a replacement or deletion,
 * an uppercase letter, or other. Any exception silently drops the event for that edit.
 */
package app.telemetry;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;

import app.input.touch.SensorCollector;

import java.util.Observable;

public final class TextChangeListener extends Observable implements TextWatcher {
    public final Context context;
    /**
     * When true, every event reports kind 0.
     */
    public final boolean ignoreInputKind;
    /**
     * These flags describe only the current edit and are reset at the start of each onTextChanged.
     */
    public boolean pastedFromClipboard = false;
    public boolean bulkInserted = false;
    public final int fieldId;
    public final String label;

    public TextChangeListener(Context context, int fieldId, String label, boolean ignoreInputKind) {
        this.fieldId = fieldId;
        this.context = context;
        this.label = label;
        this.ignoreInputKind = ignoreInputKind;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged (Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String inserted;
        try {
            this.pastedFromClipboard = false;
            this.bulkInserted = false;
            try {
                // inserted holds count characters from start, clipped to the text's end. For
                // example, "hello" with start 3 and count 2 gives "lo".
                inserted =
                    (count > 0 && start >= 0 && start < s.length())
                        ? s
                            .subSequence(start, Math.min(start + count, s.length()))
                            .toString()
                        : "";
            } catch (Exception e) {
                inserted = "";
            }
            int kind = 0;
            // Only edits that add more than one character consult the clipboard. An exact match
            // with the first clip item's text means a paste (kind 1). Anything else, including an
            // empty or absent clipboard, counts as bulk insertion (kind 2).
            if (count > 1) {
                ClipboardManager clipboardManager = (ClipboardManager) this.context.getSystemService(
                    SensorCollector.decodeString("")
                );
                CharSequence text = null;
                if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (
                        primaryClip != null && primaryClip.getItemCount() > 0
                    ) text = primaryClip.getItemAt(0).getText();
                }
                if (text == null || !inserted.equals(text.toString())) {
                    this.bulkInserted = true;
                } else {
                    this.pastedFromClipboard = true;
                }
                // This -1 never survives, because one of the two flags is always set in this
                // branch and overrides it below.
                kind = -1;
            } else {
                // Precedence: a single space gives 3, then any replaced or deleted characters
                // (before of 1 or more) give 4, then a single uppercase letter gives 5, and
                // everything else stays 0. For example, typing "A" gives 5, but typing "A" over
                // one selected character gives 4.
                if (count == 1 && " ".equals(inserted)) {
                    kind = 3;
                } else if (before >= 1) {
                    kind = 4;
                } else if (
                    count == 1 &&
                    inserted.length() > 0 &&
                    Character.isUpperCase(inserted.charAt(0))
                ) {
                    kind = 5;
                }
            }
            if (this.pastedFromClipboard) {
                kind = 1;
            }
            if (this.bulkInserted) {
                kind = 2;
            }
            // ignoreInputKind overrides every classification above.
            if (this.ignoreInputKind) {
                kind = 0;
            }
            setChanged();
            // The text passed is always the empty string, so observers never receive the typed
            // content.
            notifyObservers(
                new TextChangeEvent(
                    SystemClock.uptimeMillis(),
                    "",
                    this.fieldId,
                    kind,
                    this.label
                )
            );
            s.length();
        } catch (Exception ignored) {}
    }
}
