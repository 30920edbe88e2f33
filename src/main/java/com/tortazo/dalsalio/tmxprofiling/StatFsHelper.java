/*
 * Reads block counts and block size from an instance of the class named by ClassName.STAT_FS,
 * created through reflection for a given string. Each getter prefers the reflected long-returning
 * method and falls back to the int-returning one, widening its result. A getter returns 0 when
 * neither method was found or both give null. The class and its methods are looked up once, in
 * static fields, so all instances share them.
 */
package com.tortazo.dalsalio.tmxprofiling;

import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class StatFsHelper extends ReflectionHelper {
    @Nullable
    private final Object statFs;

    public StatFsHelper(String str) {
        // Invokes the constructor that takes one String, passing str. statFs is null when the
        // class could not be resolved.
        this.statFs = statFsClass == null ? null : newInstance(statFsClass, new Class[]{String.class}, new Object[]{str});
    }

    public long getAvailableBlocks() {
        long j = 0;
        // A non-null Long from the long variant is returned at once. A null result, or a method
        // that was not found, falls through to the int variant. For example, an Integer 4096 from
        // the fallback becomes 4096L.
        if (availableBlocksLongMethod != null) {
            Long l = (Long) invokeMethod(this.statFs, availableBlocksLongMethod);
            if (l != null) {
                return l.longValue();
            }
        }
        if (availableBlocksMethod != null) {
            Integer num = (Integer) invokeMethod(this.statFs, availableBlocksMethod);
            if (num != null) {
                j = (long) num.intValue();
            }
        }
        return j;
    }

    public long getBlockSize() {
        long j = 0;
        // This uses the same long-then-int fallback as getAvailableBlocks and returns 0 when both
        // give nothing.
        if (blockSizeLongMethod != null) {
            Long l = (Long) invokeMethod(this.statFs, blockSizeLongMethod);
            if (l != null) {
                return l.longValue();
            }
        }
        if (blockSizeMethod != null) {
            Integer num = (Integer) invokeMethod(this.statFs, blockSizeMethod);
            if (num != null) {
                j = (long) num.intValue();
            }
        }
        return j;
    }

    public long getBlockCount() {
        long j = 0;
        // This uses the same fallback as well: a Long result wins, otherwise the Integer is
        // widened, otherwise 0.
        if (blockCountLongMethod != null) {
            Long l = (Long) invokeMethod(this.statFs, blockCountLongMethod);
            if (l != null) {
                return l.longValue();
            }
        }
        if (blockCountMethod != null) {
            Integer num = (Integer) invokeMethod(this.statFs, blockCountMethod);
            if (num != null) {
                j = (long) num.intValue();
            }
        }
        return j;
    }

    /**
     * Static fields are initialized in text order, so statFsClass is resolved before the getMethod
     * lookups below use it. All of this runs at class initialization, before any constructor call
     * reads these fields.
     */
    private static final Class<?> statFsClass = resolveClass(ClassName.STAT_FS);
    private static final Method blockSizeMethod = getMethod(statFsClass, "getBlockSize");
    private static final Method blockSizeLongMethod = getMethod(statFsClass, "getBlockSizeLong");
    private static final Method availableBlocksMethod = getMethod(statFsClass, "getAvailableBlocks");
    private static final Method availableBlocksLongMethod = getMethod(statFsClass, "getAvailableBlocksLong");
    private static final Method blockCountMethod = getMethod(statFsClass, "getBlockCount");
    private static final Method blockCountLongMethod = getMethod(statFsClass, "getBlockCountLong");
}
