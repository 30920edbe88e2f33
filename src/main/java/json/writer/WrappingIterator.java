/*
 * Wraps another Iterator and adjusts elements according to `kind`, fixed at construction. Kind 0
 * casts each element to JsonValue, kind 1 yields map entries and wraps those whose value is a
 * LazyField, and any other kind casts to String. Only kind 1 passes remove through to the
 * delegate.
 */
package json.writer;

import com.eclipsesource.json.JsonValue;

import java.util.Iterator;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.LazyField;
import kotlin.reflect.jvm.internal.impl.protobuf.g_2;

/** Iterator over JSON values, map entries (lazy field values wrapped) or strings, depending on kind. */
public final class WrappingIterator implements Iterator {

    public final int kind;
    /**
     * Not final, so it can be assigned after construction; the int constructor leaves it unset.
     */
    public Iterator delegate;

    public WrappingIterator(Iterator delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    public WrappingIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return delegate.hasNext();
            case 1:
                return delegate.hasNext();
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return (JsonValue) delegate.next();
            case 1:
                Map.Entry next = (Map.Entry) delegate.next();
                Object value = next.getValue();
                // A LazyField value causes a new g_2 to be returned with its `a` set to the
                // original entry.
                if (value instanceof LazyField) {
                    g_2 ext = new g_2();
                    ext.a = next;
                    next = ext;
                }
                return next;
            default:
                return (String) delegate.next();
        }
    }

    @Override
    public final void remove() {
        // Removal is forwarded only for kind 1; other kinds throw.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                delegate.remove();
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
