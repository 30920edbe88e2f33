/*
 * Holds an int and a String together, both fixed at construction.
 */
package app.pair;

public final class IntStringPair {
    public final int number;
    public final String text;

    public IntStringPair(int number, String text) {
        this.number = number;
        this.text = text;
    }
}
