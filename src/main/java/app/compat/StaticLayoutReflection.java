/*
 * Keeps a shared initialized flag and a reflective Constructor, and creates a
 * StaticLayoutFactoryDefault companion once the class initializes.
 */
package app.compat;

import androidx.compose.ui.text.android.StaticLayoutFactoryDefault$Companion;

import java.lang.reflect.Constructor;

public abstract class StaticLayoutReflection {
    public static boolean initialized = false;

    public static Constructor staticLayoutConstructor;

    static {
        new StaticLayoutFactoryDefault$Companion(null);
    }
}
