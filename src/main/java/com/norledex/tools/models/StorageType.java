package com.norledex.tools.models;

public enum StorageType {
    /**
     * Targets a specific path location (which MUST be set in {@link FileOptions#path}
     * @see FileOptions#path
     */
    PATH,

    /**
     * Attempts to target the OS cache directory.<br>
     * Failsafe will be {@link android.content.Context#getCacheDir()}
     * @see androidx.core.content.ContextCompat#getExternalCacheDirs(android.content.Context)
     */
    CACHE,

    /**
     * @see android.content.Context#getDir(String, int)
     */
    PERMANENT,

    /**
     * Private storage where access is typically within the context of your APP
     * @see android.content.Context#getDir(String, int)
     */
    PRIVATE
}
