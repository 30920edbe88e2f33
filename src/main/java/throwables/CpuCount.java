/*
 * Reads the JVM's available processor count once, at class initialization.
 */
package throwables;

public abstract class CpuCount {
    public static final int AVAILABLE_PROCESSORS;

    static {
        int i = Runtime.getRuntime().availableProcessors();
        AVAILABLE_PROCESSORS = i;
    }
}
