package bindings;

import android.util.SparseArray;

import com.norledex.framework.services.BR;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Binding-id names of the framework services module, for its DataBinderMapperImpl: each BR id maps
 * to the name of its BR constant.
 */
public final class BrIdStringLookup {
    public static final SparseArray<String> ElectronicAccessAgreementScreenPreview = new SparseArray<>();

    static {
        for (Field field : BR.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    ElectronicAccessAgreementScreenPreview.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private BrIdStringLookup() {
    }
}
