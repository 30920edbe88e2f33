package com.norledex.threeds.ui.utils;

/**
 * Abstract with only a static field, so it is never instantiated; it just holds the factory.
 */
public abstract class TimerUtilFactoryHolder {

    // Shared factory instance returned by TimerUtil_Factory.create()
    public static final TimerUtil_Factory factory = new TimerUtil_Factory();
}
