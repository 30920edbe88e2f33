/*
 * Wraps a single font request in a read-only list and hands it to h_2.b together with the
 * authority, context and timeout, returning that call's result unchanged.
 */
package app.support.async;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.h_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {

    public final String authority;

    public final Context context;

    public final FontRequest request;
    /**
     * Passed through to h_2.b as is.
     */
    public final int timeout;

    public FontLoadCallable(String str, Context context, FontRequest fontRequest, int i) {
        this.authority = str;
        this.context = context;
        this.request = fontRequest;
        this.timeout = i;
    }

    @Override
    public final Object call() {
        // Single-element, read-only request list
        ArrayList<Object> requests = new ArrayList<>(1);
        // A null request throws NullPointerException when call runs, not at construction.
        requests.add(Objects.requireNonNull(request));
        return h_2.b(this.authority, this.context, Collections.unmodifiableList(requests), this.timeout);
    }
}
