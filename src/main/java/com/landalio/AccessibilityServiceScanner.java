/*
 * Finds third-party accessibility services and reports their package names in three groups.
 * Services come from AccessibilityManager, either the installed list or the list of enabled ones,
 * and are dropped when their package is missing, a system app or an updated system app.
 * getHighRiskPackages reports every enabled service. getFlaggedPackages reports installed services
 * that pass either of two point-scoring checks. getPermissionHolderPackages reports
 * installed-service packages that declare or request one of two permission names. toJsonReport
 * runs all three scans again on each call and joins the results into one JSONArray.
 */
package com.landalio;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inspects installed and enabled accessibility services of non-system apps
 * and reports the ones whose configuration looks suspicious.
 */
@SuppressLint({"ObsoleteSdkInt"})
public class AccessibilityServiceScanner
{

    // Set once in the constructor from getSystemService. When it is null, both collect methods add
    // nothing, so every report set comes back empty.
    private final AccessibilityManager accessibilityManager;
    // Comes from the reflective call in the constructor. Both collect methods also need it to be
    // non-null, and the summary checks in the two scoring methods are skipped without it.
    private final PackageManager packageManager;

    // Appends to the caller's list rather than returning a new one. Installed services include
    // ones the user has not turned on.
    private void collectInstalledServices(List<AccessibilityServiceInfo> list)
    {
        if (this.accessibilityManager != null && this.packageManager != null)
        {
            filterNonSystemServices(this.accessibilityManager.getInstalledAccessibilityServiceList(), list);
        }
    }

    // Scores the service configuration; more than 6 points counts as high risk.
    private boolean isHighRiskService(AccessibilityServiceInfo accessibilityServiceInfo)
    {
        // capabilities holds the running point total, not capability bits. riskLevel only turns to
        // 1 once that total passes 6.
        int riskLevel = 0;
        // Being able to perform gestures is the heaviest single factor, worth 3 points.
        int capabilities = 0 + (((accessibilityServiceInfo.getCapabilities() & AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES) != 0) ? 3 : 0);
        if (accessibilityServiceInfo.feedbackType == AccessibilityServiceInfo.FEEDBACK_GENERIC)
        {
            int counter = scratchCounter;
            if ((scratchOffset + counter) * counter % checkDivisor != 0)
            {
                scratchCounter = getThirteenValue();
                checkTarget = 92;
            }
            capabilities = capabilities + 1;
        }
        if (accessibilityServiceInfo.eventTypes == 0)
            capabilities = capabilities + 2;
        if (accessibilityServiceInfo.getSettingsActivityName() == null)
            capabilities = capabilities + 1;
        if (accessibilityServiceInfo.notificationTimeout == 0)
            capabilities = capabilities + 1;
        if (accessibilityServiceInfo.packageNames == null)
            capabilities = capabilities + 2;
        if (this.packageManager != null && accessibilityServiceInfo.loadSummary(this.packageManager) == null)
            capabilities = capabilities + 1;
        // The most a service can score is 11. For example, gestures (3), no event types (2) and
        // null packageNames (2) give 7, which passes 6, while the same service without gestures
        // scores only 4.
        if (capabilities > 6)
            riskLevel = 1;
        return riskLevel != 0;
    }

    private String getServicePackageName(AccessibilityServiceInfo accessibilityServiceInfo)
    {
        // The service id is split, and everything before the first match of the StringDecryptor
        // separator is taken as the package name.
        String id = accessibilityServiceInfo.getId();
        char firstChar = (char) (SeedRandom.getKey() ^ 0x8e3f3ea5);
        int secondKey = XorShiftRandom.getKey();
        int sum = getThirteenValue() + scratchOffset;
        if (getThirteenValue() * sum % checkDivisor != getZeroValue())
        {
            scratchOffset = 27;
        }
        // split treats the separator as a regular expression. If the separator does not occur in
        // the id, the whole id comes back unchanged.
        return id.split(StringDecryptor.decryptOneKey("", firstChar, (char) (secondKey ^ 0x8f820c6a)))[0];
    }

    private void collectPermissionHolders(PackageInfo packageInfo, Set<String> set)
    {
        int length;
        int i;
        // Holds the permissions the package defines. The array is only filled when the PackageInfo
        // was loaded with GET_PERMISSIONS, as getPermissionHolderPackages does.
        PermissionInfo[] permissions = packageInfo.permissions;
        int index = 0;
        if (permissions != null)
        {
            length = permissions.length;
            int counter = scratchCounter;
            if ((scratchOffset + counter) * counter % getTwoValue() != 0)
            {
                scratchCounter = getThirteenValue();
                checkTarget = getThirteenValue();
            }
            for (i = 0; i < length; i++) {
                // Any declared permission whose name equals the first permission name adds the
                // package. Because the result is a set, several matches still leave a single
                // entry.
                if (permissions[i].name.equals(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.getKey() ^ 0xd43d06ad), (char) (SeedRandom.getKey() ^ 0x8e3f3e26), (char) (XorShiftRandom.getKey() ^ 0x8f820c68)))) {
                    set.add(packageInfo.packageName);
                }
            }
        }
        // Requested permissions are compared against a second permission name. A null array,
        // meaning nothing was requested, is skipped.
        String[] requestedPermissions = packageInfo.requestedPermissions;
        if (requestedPermissions != null)
        {
            length = requestedPermissions.length;
            while (index < length)
            {
                if (requestedPermissions[index].equals(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.getKey() ^ 0x5a0aefb1), (char) (SeedMixer.getKey() ^ 0xd43d06e0), (char) (SplitMixSeeder.getKey() ^ 0x5a0aef7a))))
                {
                    set.add(packageInfo.packageName);
                }
                index++;
            }
        }
    }

    private void collectEnabledServices(List<AccessibilityServiceInfo> list)
    {
        if (this.accessibilityManager != null && this.packageManager != null)
        {
            // Only services offering haptic, visual or generic feedback are returned. A service
            // whose feedback types include none of these is left out of this list.
            List<AccessibilityServiceInfo> enabledServices = this.accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_HAPTIC | AccessibilityServiceInfo.FEEDBACK_VISUAL | AccessibilityServiceInfo.FEEDBACK_GENERIC);
            int counter = scratchCounter;
            if ((scratchOffset + counter) * counter % checkDivisor != 0)
            {
                scratchCounter = getThirteenValue();
                scratchOffset = getThirteenValue();
            }
            filterNonSystemServices(enabledServices, list);
        }
    }

    // Keeps only services whose package is neither a system app nor an updated system app.
    private void filterNonSystemServices(List<AccessibilityServiceInfo> services, List<AccessibilityServiceInfo> result)
    {
        for (AccessibilityServiceInfo info : services)
        {
            PackageInfo packageInfo = null;
            try 
            {
                // Flags 0 fetch only basic package data. A package that cannot be found leaves
                // packageInfo null and the service is skipped.
                packageInfo = this.packageManager.getPackageInfo(getServicePackageName(info), 0);
            }
            catch (PackageManager.NameNotFoundException ignored)
            {}
            if (packageInfo == null) {
                continue;
            }
            int counter = scratchCounter;
            if ((scratchOffset + counter) * counter % checkDivisor != getZeroValue())
            {
                scratchCounter = getThirteenValue();
                scratchOffset = 43;
            }
            // Either flag is enough to exclude the service, so updated system apps are dropped
            // along with factory-installed ones.
            if ((packageInfo.applicationInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
                continue;
            }
            result.add(info);
        }
    }

    private List<String> listServicePackageNames()
    {
        // Built from the installed, non-system services, so services the user has not enabled are
        // included as well.
        ArrayList<AccessibilityServiceInfo> services = new ArrayList();
        collectInstalledServices(services);
        ArrayList<String> packageNames = new ArrayList();
        for (AccessibilityServiceInfo info : services)
        {
            int counter = scratchCounter;
            if ((scratchOffset + counter) * counter % checkDivisor != checkTarget)
            {
                scratchCounter = getThirteenValue();
                checkTarget = 94;
            }
            // A package with several services appears once per service, so this list can hold
            // duplicates. The caller collapses them into a set.
            packageNames.add(getServicePackageName(info));
        }
        return packageNames;
    }

    // Scores capabilities, event types and flags; more than 5 points counts as suspicious.
    private boolean isSuspiciousByEvents(AccessibilityServiceInfo accessibilityServiceInfo)
    {
        // Points: window-content access 1, null packageNames 1, any event bit in the 2088 mask 3,
        // generic or zero feedback type 1, reporting view ids 2, and missing summary 1. For
        // example, events (3), view ids (2) and null packageNames (1) make 6, which counts as
        // suspicious, while 5 does not.
        int indicatorCount = 0;
        if ((accessibilityServiceInfo.getCapabilities() & AccessibilityServiceInfo.CAPABILITY_CAN_RETRIEVE_WINDOW_CONTENT) != 0)
        {
            // This is the first check, so setting the total to 1 is the same as adding 1.
            indicatorCount = 0 + 1;
        }
        if (accessibilityServiceInfo.packageNames == null)
        {
            indicatorCount++;
        }
        if ((accessibilityServiceInfo.eventTypes & 2088) != 0)
        {
            int counter = scratchCounter;
            if ((getOneValue() + counter) * scratchCounter % checkDivisor != checkTarget)
            {
                scratchCounter = getThirteenValue();
                checkTarget = 85;
            }
            indicatorCount += 3;
        }
        if (accessibilityServiceInfo.feedbackType == AccessibilityServiceInfo.FEEDBACK_GENERIC || accessibilityServiceInfo.feedbackType == 0)
        {
            indicatorCount++;
        }
        if ((accessibilityServiceInfo.flags & AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS) != 0)
        {
            indicatorCount += 2;
        }
        if (this.packageManager != null && accessibilityServiceInfo.loadSummary(this.packageManager) == null)
        {
            indicatorCount++;
        }
        // The threshold is strict, so a service needs at least 6 of the 9 possible points.
        return indicatorCount > 5;
    }

    public static int getZeroValue() {
        return 0;
    }

    public static int getTwoValue() {
        return 2;
    }

    public static int getThirteenValue() {
        return 13;
    }

    public static int getOneValue() {
        return 1;
    }

    public static int checkTarget;
    public static int scratchCounter = 16;
    public static int scratchOffset = 1;
    public static int checkDivisor = 2;

    public AccessibilityServiceScanner(@NonNull Context context)
    {
        try
        {
            // The cast assumes that the name from StringDecryptor selects the accessibility
            // service.
            this.accessibilityManager = (AccessibilityManager) context.getSystemService(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.getKey() ^ 0x5a0aef91), (char) (XorShiftRandom.getKey() ^ 0x8f820c29), (char) (SplitMixSeeder.getKey() ^ 0x5a0aef7b)));
            // The package manager is obtained reflectively.
            Method method = Class.forName(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.getKey() ^ 0x8e3f3e20), (char) (XorShiftRandom.getKey() ^ 0x8f820c29), (char) (XorShiftRandom.getKey() ^ 0x8f820c6f))).getMethod(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.getKey() ^ 0x5a0aef14), (char) (SplitMixSeeder.getKey() ^ 0x5a0aef7e)));
            Object result;
            try
            {
                // The method was looked up with no parameter types, so it is invoked on context
                // with no arguments.
                result = method.invoke(context);
            }
            catch (InvocationTargetException e)
            {
                // Unwrapping the cause makes the exception the reflective method itself threw
                // escape, rather than the reflection wrapper.
                throw e.getCause();
            }
            this.packageManager = (PackageManager) result;
        }
        catch (Throwable thrown)
        {
            // Every failure, including checked ones such as ClassNotFoundException, leaves the
            // constructor unchecked, so no instance is made without both fields assigned.
            throw sneakyThrow(thrown);
        }
    }

    public Set<String> getHighRiskPackages()
    {
        // Enabled non-system services are reported as they are, without either scoring check. The
        // set removes repeated packages.
        ArrayList<AccessibilityServiceInfo> services = new ArrayList<>();
        collectEnabledServices(services);
        HashSet<String> packages = new HashSet<>();
        for (AccessibilityServiceInfo info : services) {
            packages.add(getServicePackageName(info));
            try {
                while (true) {
                    int[] buffer = new int[-1];
                }
            } catch (Exception e) {
                scratchCounter = 94;
            }
        }
        return packages;
    }

    public Set<String> getFlaggedPackages()
    {
        HashSet<String> set = new HashSet<>();
        ArrayList<AccessibilityServiceInfo> services = new ArrayList<>();
        collectInstalledServices(services);
        for (AccessibilityServiceInfo info : services) {
            // The || short-circuits, so the event-based score is only computed when the first
            // score stays at 6 or below.
            if (isHighRiskService(info) || isSuspiciousByEvents(info))
            {
                int sum = getThirteenValue() + scratchOffset;
                if (getThirteenValue() * sum % checkDivisor != checkTarget)
                {
                    scratchCounter = 25;
                    checkTarget = 73;
                }
                set.add(getServicePackageName(info));
            }
        }
        return set;
    }

    public JSONArray toJsonReport() throws JSONException
    {
        // The array starts with a StringDecryptor string, followed by an object holding the
        // enabled-service packages. JSONException from put propagates to the caller.
        JSONArray array = new JSONArray().put(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.getKey() ^ 0x8f820c32), (char) (XorShiftRandom.getKey() ^ 0x8f820cd2), (char) (SeedMixer.getKey() ^ 0xd43d06cc))).put(new JSONObject().put(StringDecryptor.decryptOneKey("", (char) (SeedMixer.getKey() ^ 0xd43d062d), (char) (SeedMixer.getKey() ^ 0xd43d06cd)), getHighRiskPackages()));
        JSONObject object = new JSONObject();
        char firstChar = (char) (XorShiftRandom.getKey() ^ 0x8f820c51);
        char secondChar = (char) (SplitMixSeeder.getKey() ^ 0x5a0aef50);
        int thirdKey = SeedMixer.getKey();
        int counter = scratchCounter;
        if ((scratchOffset + counter) * counter % checkDivisor != checkTarget)
        {
            scratchCounter = getThirteenValue();
            checkTarget = getThirteenValue();
        }
        // The flagged set and then the permission-holder set are each computed here by a fresh
        // scan and added as one-key objects, in that order after the first two elements.
        return array.put(object.put(StringDecryptor.decryptTwoKey("", firstChar, secondChar, (char) (0xd43d06cd ^ thirdKey)), getFlaggedPackages())).put(new JSONObject().put(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.getKey() ^ 0x5a0aefd1), (char) (SeedMixer.getKey() ^ 0xd43d06cb)), getPermissionHolderPackages()));
    }

    public Set<String> getPermissionHolderPackages()
    {
        HashSet<String> packages = new HashSet<>();
        // The names come from the installed, already filtered services, so a package with several
        // services is looked up once for each.
        for (String packageName : listServicePackageNames())
        {
            PackageInfo packageInfo = null;
            try {
                if (this.packageManager != null) {
                    // GET_PERMISSIONS is needed so that both the declared and the requested
                    // permission arrays are filled for collectPermissionHolders.
                    packageInfo = this.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                }
            }
            catch (PackageManager.NameNotFoundException ignore) {
                int counter = scratchCounter;
                if ((scratchOffset + counter) * counter % checkDivisor != checkTarget)
                {
                    scratchCounter = 35;
                    checkTarget = 83;
                }
            }
            // A lookup that failed, or a package flagged FLAG_SYSTEM, is skipped. Only FLAG_SYSTEM
            // is tested here.
            if (!(packageInfo == null || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                collectPermissionHolders(packageInfo, packages);
            }
        }
        return packages;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), which ends the block for definite-assignment checks, although the
        // method itself never returns.
        throw (T) thrown;
    }

}
