/*
 * Membership test on a fixed collection used as a one-argument function returning a Boolean, where
 * mode 0 reports absence and every other mode reports presence.
 */
package collections;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

public final class CollectionContainsPredicate implements Function1 {
    public final int mode;
    public final Collection collection;

    public CollectionContainsPredicate(Collection collection, int mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Collection collection = this.collection;
        // Example with collection [a, b]: mode 0 and invoke(c) gives true, mode 1 and invoke(c)
        // gives false; membership follows the collection's own contains.
        switch (i) {
            case 0: {
                int ignored = AbstractPersistentList.a;
                return Boolean.valueOf(!collection.contains(obj));
            }
            case 1: {
                int ignored = AbstractPersistentList.a;
                return Boolean.valueOf(collection.contains(obj));
            }
            case 2: {
                int ignored = PersistentVectorBuilder.g;
                return Boolean.valueOf(collection.contains(obj));
            }
            default:
                return Boolean.valueOf(collection.contains(obj));
        }
    }
}
