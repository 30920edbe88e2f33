package com.norledex.android.mobi.banking.integration.utilities;

import java.lang.reflect.Type;

/**
 * The app's persistent key-value settings; objects are kept as JSON and read back with their type.
 */
public interface Preferences {

    void clear();

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    <T> T getObject(String key, Type type);

    default <T> T getObject(String key, Class<T> type) {
        return getObject(key, (Type) type);
    }

    String getString(String key, String defaultValue);

    void setBoolean(String key, boolean value);

    void setInt(String key, int value);

    void setLong(String key, long value);

    void setObject(String key, Object object);

    void setString(String key, String value);
}
