package bindinglookup;

import android.util.SparseArray;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Binding-id names of the password module, for its DataBinderMapperImpl: each BR id maps to the name of its BR constant.
 */
public final class BrIdLookup {
    public static final SparseArray<String> keys = new SparseArray<>();

    static {
        for (Field brField : com.norledex.password.BR.class.getFields()) {
            if (Modifier.isStatic(brField.getModifiers()) && brField.getType() == int.class) {
                try {
                    keys.put(brField.getInt(null), brField.getName());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private BrIdLookup() {
    }
}
