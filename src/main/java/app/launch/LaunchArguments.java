/*
 * Static helpers for launch code: empty resolve flags, a check that a fixed Google package is
 * installed, and typed reads of Serializable extras under fixed keys.
 */
package app.launch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norledex.android.mobi.banking.modules.web.WebArguments;
import com.norledex.component.masthead.MastheadNavigationType;

import java.io.Serializable;

public abstract class LaunchArguments {

    /**
     * A value of 0 sets no resolve options.
     */
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
    public static void requireGoogleServicesPackage(PackageManager packageManager, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        String googleServicesName = "com.google.android.gsf";
        // The returned info is unused; the call only serves to throw NameNotFoundException when
        // the package is missing, which callers must handle.
        packageManager.getPackageInfo(googleServicesName, flags);
    }
    /**
     * The typed getters return null when the key is absent or holds a value of another class, such
     * as an ARG_URL holding a non-String.
     */
    public static Serializable getWebArguments(Intent intent) {
        return intent.getSerializableExtra("ARG_LAUNCH", WebArguments.class);
    }
    public static Serializable getWebArgumentsFromBundle(Bundle bundle) {
        return bundle.getSerializable("ARG_LAUNCH", WebArguments.class);
    }
    public static Serializable getNavigationType(Bundle bundle) {
        return bundle.getSerializable("ARG_NAVIGATION_TYPE", MastheadNavigationType.class);
    }
    public static Serializable getUrl(Bundle bundle) {
        return bundle.getSerializable("ARG_URL", String.class);
    }
}
