package app.shared.mobile.banking.common;

/**
 * Holder of the shared component binding adapters. The adapters are static, so setting them up
 * only marks them ready; repeated calls do nothing more.
 */
public class ComponentBindingAdapters {
    private static boolean initialized;

    public static synchronized void ensureInitialized() {
        if (!initialized) {
            initialized = true;
        }
    }
}
