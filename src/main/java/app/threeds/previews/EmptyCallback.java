/*
 * A stateless no-argument callback shared through one instance; invoking it does nothing and
 * returns null.
 */
package app.threeds.previews;

import kotlin.jvm.functions.Function0;

final public class EmptyCallback implements Function0 {
    public static final EmptyCallback instance = new EmptyCallback();

    @Override
    public final Object invoke() {
        return null;
    }
}
