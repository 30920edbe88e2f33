/*
 * Immutable holder pairing two strings, first and second, fixed at construction.
 */
package app.eventstore.config;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
