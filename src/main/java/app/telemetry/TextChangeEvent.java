/*
 * Immutable record of one text change: its uptime in milliseconds, the text, the field id, the
 * input kind code and the field label.
 */
package app.telemetry;

public final class TextChangeEvent {
    public final int inputKind;
    public final String label;
    public final int sourceId;
    public final String text;
    public final long timestamp;

    public TextChangeEvent(long timestamp, String text, int sourceId, int inputKind, String label) {
        this.timestamp = timestamp;
        this.text = text;
        this.sourceId = sourceId;
        this.label = label;
        this.inputKind = inputKind;
    }
}
