package webkit;

import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.Paint;
import android.net.ssl.SSLSockets;
import android.text.TextPaint;
import android.view.Window;

import javax.net.ssl.SSLSocket;

/**
 * Static wrappers around newer platform APIs.
 */
public abstract class PlatformApiHelper {

    /**
     * Turns off the contrast the system enforces behind the status bar, so the window's own status
     * bar colour shows unchanged.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Returns the cursor position before {@code offset}, using a left-to-right context that
     * starts at 0 and ends at {@code contextEnd}.
     */
    public static int getTextRunCursorWeak(
            TextPaint textPaint,
            CharSequence text,
            int contextEnd,
            int offset) {
        // The isRtl argument is false, so the run is always measured left to right, and the
        // context always starts at index 0.
        return textPaint.getTextRunCursor(
                text,
                0,
                contextEnd,
                false,
                offset,
                Paint.CURSOR_BEFORE);
    }

    /**
     * Returns the cursor position after {@code offset}, using a left-to-right context that
     * starts at 0 and ends at {@code contextEnd}.
     */
    public static int getTextRunCursorStrong(
            TextPaint textPaint,
            CharSequence text,
            int contextEnd,
            int offset) {
        // This matches getTextRunCursorStrong except that it asks for the cursor after the offset.
        return textPaint.getTextRunCursor(
                text,
                0,
                contextEnd,
                false,
                offset,
                Paint.CURSOR_AFTER);
    }


    /**
     * Turns on TLS session tickets for this socket, so later connections can resume the session.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Sets the locus id on the shortcut builder.
     */
    public static void applyLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        // Ties the shortcut to a locus id, so the system can match it with the content that shares
        // that id.
        builder.setLocusId(locusId);
    }

    /**
     * Sets whether the shortcut is long-lived.
     */
    public static void applyLongLived(ShortcutInfo.Builder builder, boolean isLongLived) {
        builder.setLongLived(isLongLived);
    }

    /**
     * Sets the persons attached to the shortcut.
     */
    public static void applyPersons(ShortcutInfo.Builder builder,
            Person[] persons) {
        // The whole array is handed to the builder as it is.
        builder.setPersons(persons);
    }

}
