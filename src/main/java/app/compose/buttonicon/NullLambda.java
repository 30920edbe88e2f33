/*
 * A shared no-argument function whose invoke does nothing and always returns null.
 */
package app.compose.buttonicon;

import kotlin.jvm.functions.Function0;

public final class NullLambda implements Function0 {
    public static final NullLambda INSTANCE = new NullLambda();

    @Override
    public final Object invoke() {
        return null;
    }
}
