/*
 * Gathers static one-line wrappers over platform calls: building a resource loader and a provider
 * from a resources table descriptor, making an anonymous memory file, reading past process exit
 * reasons, and driving window insets animations.
 */
package app.compat;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class ResourcesInsetsHelper {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor fileDescriptor) throws IOException {
        // The null argument means the provider is created with no asset loader.
        return ResourcesProvider.loadFromTable(fileDescriptor, null);
    }

    public static FileDescriptor createMemoryFd() throws ErrnoException {
        // Flags 0 requests no extra memfd options such as close-on-exec or sealing.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package name selects the caller's package, and pid 0 with max 0 returns every
        // recorded exit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    // Intentionally empty.
    public static void noOp() {}

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        // The insets are shown at full opacity (alpha 1) with animation fraction 0.
        controller.setInsetsAndAlpha(insets, 1.0F, 0.0F);
    }

    public static void controlWindowInsetsAnimation(WindowInsetsController controller, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
        // Duration -1 leaves the animation with no set length, and the null interpolator lets the
        // caller drive progress.
        controller.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
    }
}
