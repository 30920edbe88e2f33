/*
 * Thin wrappers that fetch the keyguard system service from a context and ask it whether the
 * device is secured.
 */
package biometric;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class KeyguardUtils {
    @Nullable
    public static KeyguardManager getKeyguardManager(@NonNull Context context) {
        // May return null when the service is unavailable, as the annotation warns.
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(@NonNull KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
