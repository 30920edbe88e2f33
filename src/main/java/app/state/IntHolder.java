/*
 * A mutable box for one int, starting at zero until assigned.
 */
package app.state;

public final class IntHolder {
    public int value;
}
