/*
 * A stateless Function1 singleton whose invoke ignores its argument and returns null for every
 * input.
 */
package throwables;

import kotlin.jvm.functions.Function1;

public final class NullThrowableFunction implements Function1 {
    public static final NullThrowableFunction INSTANCE = new NullThrowableFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
