package bindings;

import java.util.HashMap;

/**
 * Layout tags of the framework services module, for its DataBinderMapperImpl; the module has no
 * data-binding layouts of its own, so no tag maps to a layout id.
 */
public final class ChequeDetailsButtonListener {
    public static final HashMap<String, Integer> variant = new HashMap<>(0);

    private ChequeDetailsButtonListener() {
    }
}
