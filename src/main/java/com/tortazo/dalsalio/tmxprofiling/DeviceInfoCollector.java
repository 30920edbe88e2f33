/*
 * Gathers device, app, telephony, storage, battery, locale and build attributes and turns them
 * into strings, numbers, maps or hashes for a profile built around a ProfileRequest, whose context
 * the context-dependent methods read. Where NativeGatherer is available its answers are usually
 * preferred, with Java or Android API fallbacks behind them, and several results are hashed with
 * HexCodec.hashString before being returned. The telephony path runs getCarrierInfo, then
 * addCellInfo, then addNeighboringCellInfo, then joinMapValues, passing one map that later steps
 * read from. Many probes log and swallow failures and return null, zero or an empty string, while
 * the reflective ones rethrow the original throwable through rethrow. Apart from a first-seen time
 * that getInstallTime persists in SharedPreferences, the class keeps no mutable state of its own.
 */
package com.tortazo.dalsalio.tmxprofiling;

import app.format.CommonUtils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaDrm;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    /**
     * Computed once at class initialization: each key provider's getKey() is XORed with a fixed
     * mask and cast to char, which keeps only the low 16 bits, and StringDecryptor turns those
     * characters into the string. The three key constants below are built the same way from two or
     * three characters each.
     */
    private static final String STORAGE_KEY = StringDecryptor.decryptWithKeys("",
            (char) (ObfuscationKeysA.getKey() ^ 0xf293761c), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f892),
            (char) (ObfuscationKeysC.getKey() ^ 0x18504eeb));
    public static final String PROFILE_KEY = StringDecryptor.decryptPairWithKeys("",
            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6414), (char) (ObfuscationKeysC.getKey() ^ 0x18504eef));
    private static final String STATE_KEY = StringDecryptor.decryptWithKeys("",
            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a647f), (char) (ObfuscationKeysA.getKey() ^ 0xf293767e),
            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6402));
    private static final String OPTION_KEY = StringDecryptor.decryptWithKeys("",
            (char) (ObfuscationKeysC.getKey() ^ 0x18504e4d), (char) (ObfuscationKeysC.getKey() ^ 0x18504e54),
            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6405));
    private static final String TAG = TmxLogger.tagFor(DeviceInfoCollector.class);
    /**
     * Looked up once at class load through ReflectionHelper, taking a single String parameter; it
     * is annotated nullable, and getHashedValue passes it as found straight to
     * ReflectionHelper.invoke.
     */
    @Nullable
    private static final Method SYSTEM_PROPERTIES_GET = ReflectionHelper.getMethod(
            ReflectionHelper.forName(ReflectionHelper.ClassNames.SYSTEM_PROPERTIES),
            StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf293769f),
            (char) (ObfuscationKeysA.getKey() ^ 0xf29376b5)), String.class);

    /**
     * Reads one secure setting by a fixed name through SdkFeatureFlags.SettingsAccess and reports
     * true only when the setting is present and equal to a fixed value; a missing setting (null)
     * yields false rather than an exception.
     */
    public static boolean isAdbEnabled(@Nonnull ProfileRequest request) {
        String adbSetting = SdkFeatureFlags.SettingsAccess.getSecureSetting(request.context.getContentResolver(),
                StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64e7),
                (char) (ObfuscationKeysA.getKey() ^ 0xf2937688), (char) (ObfuscationKeysC.getKey() ^ 0x18504ee9)));
        return adbSetting != null && adbSetting.equals(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6440), (char) (ObfuscationKeysA.getKey() ^ 0xf29376bf)));
    }

    /**
     * Builds a key-to-value map from a text file, keeping only lines whose trimmed first field is
     * in permitted. A null path, a null permitted set or a file that does not exist all give an
     * empty map. Fields come from HexCodec.splitLine and only the first two are used; when two
     * lines share a key the later line's value wins, and a line with a single field maps its key
     * to the empty string.
     */
    @Nonnull
    public static Map<String, String> readMatchingLines(@Nullable String filePath, @Nullable Set<String> permitted,
            @Nonnull String separator) {
        HashMap<String, String> distinctValues = new HashMap<>();
        if (filePath != null && permitted != null) {
            File file = new File(filePath);
            if (file.exists()) {
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines whose split is empty are skipped before get(0), which would
                        // otherwise throw an index error.
                        List<String> parts = HexCodec.splitLine(line, separator);
                        if (parts.isEmpty()) {
                            continue;
                        }
                        String key = parts.get(0).trim();
                        // The permitted check uses the trimmed key, so whitespace around keys in
                        // the file does not stop a match, and blank keys are always dropped.
                        if (key.length() == 0 || !permitted.contains(key)) {
                            continue;
                        }
                        String value = "";
                        if (parts.size() > 1) {
                            value = parts.get(1).trim();
                        }
                        distinctValues.put(key, value);
                    }
                } catch (IOException e) {
                    // An IOException partway through is logged and the loop ends; the entries read
                    // before it are still returned, so callers cannot tell a partial read from a
                    // short file.
                    TmxLogger.Logger.errorDetail(TAG,
                            StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysA.getKey() ^ 0xf293764e),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f84a),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82e)), e.toString());
                }
            }
        }
        return distinctValues;
    }

    /**
     * Reports, for each name in permissions that the app itself requests, whether it is granted.
     * The package manager is fetched reflectively from the context and asked for the app's own
     * PackageInfo with the GET_PERMISSIONS flag (4096), which fills requestedPermissions and
     * requestedPermissionsFlags at matching indices. Names the app does not request are ignored; a
     * null or empty set, no requested match, or an unknown package name return null. Any other
     * throwable escapes unchanged via rethrow, including checked ones the signature does not
     * declare.
     */
    public static String getGrantedPermissions(@Nonnull Context context, Set<String> permissions) {
        try {
            if (permissions != null && !permissions.isEmpty()) {
                Method getPackageManager = Class.forName(StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f853),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504eb4),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)))
                        .getMethod(StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ef7),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f836), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82a)));
                try {
                    Object result;
                    try {
                        // Exceptions thrown by the target arrive wrapped in
                        // InvocationTargetException; throwing the cause lets the handlers below
                        // see the target's own exception instead of the wrapper.
                        result = getPackageManager.invoke(context, new Object[0]);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager packageManager = (PackageManager) result;
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 4096);
                    List<String> requested = Arrays.asList(packageInfo.requestedPermissions);
                    StringBuilder granted = new StringBuilder();
                    StringBuilder denied = new StringBuilder();
                    for (String permission : permissions) {
                        // indexOf gives the position used to read the parallel
                        // requestedPermissionsFlags array, so both arrays must stay aligned; -1
                        // means the app does not request this permission and it is skipped
                        // entirely.
                        int permIndex = requested.indexOf(permission);
                        if (permIndex != -1) {
                            // Keeps the text after the last separator; when the separator is
                            // absent lastIndexOf returns -1, the +1 turns it into 0, and the whole
                            // name is kept.
                            String shortName = permission.substring(permission.lastIndexOf(StringDecryptor.decryptWithKeys("",
                                    (char) (ObfuscationKeysA.getKey() ^ 0xf293760b),
                                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f81a),
                                    (char) (0xf29376b7 ^ ObfuscationKeysA.getKey()))) + 1);
                            // flag 2 marks a permission that has been granted
                            if ((packageInfo.requestedPermissionsFlags[permIndex] & 2) != 0) {
                                // The separator goes before every name except the first, so each
                                // list has no leading or trailing separator; the iteration order
                                // of the given set decides the order of names.
                                if (granted.length() > 0) {
                                    granted.append(StringDecryptor.decryptPairWithKeys("",
                                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f86b),
                                            (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)));
                                }
                                granted.append(shortName);
                                continue;
                            }
                            if (denied.length() > 0) {
                                denied.append(StringDecryptor.decryptPairWithKeys("",
                                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8df),
                                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82b)));
                            }
                            denied.append(shortName);
                        }
                    }
                    // Reached when none of the given permissions is requested by the app, in which
                    // case no summary is built.
                    if (granted.length() == 0 && denied.length() == 0) {
                        return null;
                    }
                    // The summary is an opening marker, the granted list between its own markers
                    // if non-empty, a separator only when both lists are present, the denied list
                    // between its markers if non-empty, and a closing marker.
                    StringBuilder summary = new StringBuilder(StringDecryptor.decryptPairWithKeys("",
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504e87),
                            (char) (0x8d8f829 ^ ObfuscationKeysB.getKey())));
                    if (granted.length() > 0) {
                        summary.append(StringDecryptor.decryptPairWithKeys("",
                                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8bf),
                                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f820)));
                        summary.append(granted);
                        summary.append(StringDecryptor.decryptWithKeys("",
                                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64b4),
                                (char) (ObfuscationKeysA.getKey() ^ 0xf293768f),
                                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)));
                    }
                    if (denied.length() > 0) {
                        if (granted.length() > 0) {
                            summary.append(StringDecryptor.decryptPairWithKeys("",
                                    (char) (ObfuscationKeysA.getKey() ^ 0xf293761f),
                                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6403)));
                        }
                        summary.append(StringDecryptor.decryptPairWithKeys("",
                                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f805),
                                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b0)));
                        summary.append(denied);
                        summary.append(StringDecryptor.decryptWithKeys("",
                                (char) (ObfuscationKeysA.getKey() ^ 0xf2937625),
                                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64dc),
                                (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)));
                    }
                    return summary.append(StringDecryptor.decryptPairWithKeys("",
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504ee6),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504eeb))).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    // The app's own package not being found is treated as "nothing to report"
                    // rather than an error.
                    return null;
                }
            }
            return null;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Delegates entirely to NativeTypeFactory with the request's context; it declares
     * InterruptedException, so callers must be ready for interruption.
     */
    @Nonnull
    public static NativeInfo getActiveNetwork(@Nonnull ProfileRequest request) throws InterruptedException {
        return NativeTypeFactory.create(request.context);
    }

    /**
     * Tests bit value 2 in the flags ProfileAccessor returns and renders the outcome as the string
     * "true" or "false", never null.
     */
    public static String getDebuggableFlag(@Nonnull ProfileRequest request) {
        return String.valueOf((new SdkFeatureFlags.ProfileAccessor(request).getFlags() & 2) != 0);
    }

    /**
     * Uses the native gatherer's answer and falls back to HardwareInfoFallback.collect() only when
     * the native side returns null.
     */
    public static HardwareInfo getHardwareInfo() throws InterruptedException {
        HardwareInfo info = NativeGatherer.getInstance().getHardwareInfo();
        if (info != null) {
            return info;
        }
        return HardwareInfoFallback.collect();
    }

    /**
     * Fills the caller's holder from the default time zone and returns whether it could; a null
     * holder is rejected with IllegalArgumentException before anything else happens.
     */
    public static boolean fillTimeZoneOffsets(@Nullable TimeZoneOffsets offsets) {
        if (offsets == null) {
            throw new IllegalArgumentException(StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e4e), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f821)));
        }
        TimeZone zone = TimeZone.getDefault();
        if (zone != null) {
            // Java reports offsets in milliseconds and integer division by 60000 turns them into
            // minutes, so a raw offset of 19,800,000 ms stores 330 and 3,600,000 ms of daylight
            // saving stores 60.
            offsets.rawOffsetMinutes = zone.getRawOffset() / 60000;
            offsets.dstOffsetMinutes = zone.getDSTSavings() / 60000;
            TmxLogger.info(TAG,
                    StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e7f),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eef)));
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937693),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937630),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b0)) + offsets.dstOffsetMinutes
                    + StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e52), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f878),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eec)) + offsets.rawOffsetMinutes);
            return true;
        }
        // Without a default zone the holder keeps whatever values it already had, 0 for a new
        // TimeZoneOffsets, and the method returns false.
        TmxLogger.Logger.warn(TAG,
                StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a644f),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504ebb),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eea)));
        return false;
    }

    // Calls a static boolean method looked up by reflection
    public static String readReflectedFlag() {
        try {
            Method method = Class.forName(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937630),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376d0),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6400)))
                    .getMethod(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937623),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504edc), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82b)));
            Object result;
            try {
                // The receiver is null because the looked-up method is static; an exception it
                // throws is unwrapped and propagated unchanged through rethrow.
                result = method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The result is unboxed from Boolean and rendered as "true" or "false".
            return String.valueOf(((Boolean) result).booleanValue());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Nonnull
    public static LocationData.LocationSource getLocationSource() {
        return LocationServices.getLocationSource();
    }

    /**
     * Returns false only when the address resolves and is neither a wildcard (any-local) nor a
     * loopback address. A name that cannot be resolved falls through to true, so callers treat it
     * like a local address. Given a host name instead of a literal IP, InetAddress.getByName
     * performs a name lookup, which can block.
     */
    public static boolean isLocalAddress(String ipAddress) {
        try {
            InetAddress address = InetAddress.getByName(ipAddress);
            if (!address.isAnyLocalAddress() && !address.isLoopbackAddress()) {
                return false;
            }
        } catch (UnknownHostException e) {
        }
        return true;
    }

    public static String getAppSignature(ProfileRequest request) {
        return new SdkFeatureFlags.ProfileAccessor(request).getSignature();
    }

    /**
     * Total size of the data partition in bytes; blockCount is a long, so the product is computed
     * in long arithmetic, and 4,096-byte blocks times 15,000,000 blocks give 61,440,000,000.
     * buildDeviceSummary converts this to gibibytes.
     */
    public static long getTotalStorage() {
        StatFsHelper stats = new StatFsHelper(Environment.getDataDirectory().getPath());
        long blockCount = stats.getBlockCount();
        return stats.getBlockSize() * blockCount;
    }

    /**
     * Adds the signal strength of a neighboring cell to out, but only below SDK M and when the
     * neighboring-cell feature is reported. The getter is found by reflection on TelephonyManager,
     * and a missing method or a result that is not a List adds nothing. Each neighbor's cell id is
     * compared with two entries already present in out, so this step only has effect after earlier
     * steps have filled them; in getCarrierInfo it runs after addCellInfo.
     */
    private static void addNeighboringCellInfo(TelephonyManager tm, Map<String, String> out) {
        if (SdkFeatureFlags.BuildInfo.Version.SDK_INT < SdkFeatureFlags.BuildInfo.VersionCodes.M
                && SdkFeatureFlags.Features.supportsNeighboringCells()) {
            try {
                Method getCellsMethod = ReflectionHelper.getMethod(TelephonyManager.class,
                        StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f888), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f828)));
                Object cellResult;
                List allCells;
                if (getCellsMethod != null
                        && (cellResult = ReflectionHelper.invoke(tm, getCellsMethod)) instanceof List) {
                    allCells = (List) cellResult;
                } else {
                    allCells = null;
                }
                if (allCells != null && allCells.size() > 0) {
                    for (NeighboringCellInfo cell : (List<NeighboringCellInfo>) allCells) {
                        // A neighbor counts only with a known cell id (not -1) and an rssi other
                        // than 99, and only when its id as text equals either stored value
                        // ignoring case; a missing stored value makes that comparison false. If
                        // several neighbors match, each put replaces the previous one, so the last
                        // match in list order wins.
                        if (cell.getCid() != -1 && cell.getRssi() != 99 && (String.valueOf(cell.getCid())
                                .equalsIgnoreCase(out.get(StringDecryptor.decryptWithKeys("",
                                (char) (ObfuscationKeysC.getKey() ^ 0x18504efd),
                                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8b3),
                                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)))) || String.valueOf(cell.getCid())
                                .equalsIgnoreCase(out.get(StringDecryptor.decryptPairWithKeys("",
                                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64fb),
                                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)))))) {
                            out.put(StringDecryptor.decryptWithKeys("",
                                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e96),
                                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a642e),
                                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6405)),
                                    String.valueOf(cell.getRssi()));
                        }
                    }
                }
            } catch (SecurityException e) {
                // A SecurityException is logged and passed to ReportableException.report; any
                // other exception, such as a ClassCastException from an element that is not a
                // NeighboringCellInfo, is only logged, and out keeps what was added before it.
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysA.getKey() ^ 0xf2937660),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6406)) + e.getMessage());
                ReportableException.report(e);
            } catch (Exception e) {
                TmxLogger.Logger.error(TAG, e.toString());
            }
        }
    }

    /**
     * Returns true when no byte is non-zero, which includes a zero-length array; the array itself
     * must not be null.
     */
    public static boolean isAllZero(byte[] bytes) {
        for (byte b : bytes) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Recomputes its constant on every call instead of holding it in a static field like the key
     * constants above.
     */
    public static String getDefaultValue() {
        return StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f88c),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7));
    }

    /**
     * Returns a host-and-port identifier or null. From SDK M up, SystemInfoProvider is asked first
     * and any non-null answer is returned as is. Otherwise a host property and a port property are
     * read with null defaults, and only when both are non-blank can a result be built from them;
     * if either is blank, or reading is denied by a SecurityException, the result is null.
     */
    public static String getSystemPropertyIdentifier(@Nonnull ProfileRequest request) {
        if (SdkFeatureFlags.BuildInfo.Version.SDK_INT >= SdkFeatureFlags.BuildInfo.VersionCodes.M) {
            String proxy = SystemInfoProvider.getSystemProperty(request);
            if (proxy != null) {
                return proxy;
            }
        }
        try {
            String host = System.getProperty(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504ee0),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937660),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)), null);
            String port = System.getProperty(StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6462),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)), null);
            if (HexCodec.isNotBlank(host) && HexCodec.isNotBlank(port)) {
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64c2),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ec3),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b5)) + host + StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e12),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82b)) + port);
                // Any one of three checks vetoes the pair and gives null: the port equals one
                // fixed value, the host equals another fixed value ignoring case, or
                // isLocalAddress accepts the host. Because isLocalAddress may resolve a host name,
                // this step can block on a lookup.
                if (!StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504ea0),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b5)).equals(port)
                        && !StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f822),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6405)).equalsIgnoreCase(host)
                        && !isLocalAddress(host)) {
                    // The accepted result is the host, a separator and the port concatenated as
                    // one string.
                    return host + StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf293760d),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504ee1)) + port;
                }
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376ae),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6400)));
                return null;
            }
        } catch (SecurityException e) {
            TmxLogger.Logger.error(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6411), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f866),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eec)));
        }
        return null;
    }

    /**
     * Reports whether the screen is on. From KITKAT_WATCH up it asks PowerChecker.isInteractive;
     * below that it calls PowerManager.isScreenOn when the power feature is available. Every path
     * that cannot get an answer, whether the feature is unavailable, the service is not a
     * PowerManager or an exception is caught, returns true.
     */
    public static boolean isScreenOn(@Nonnull ProfileRequest request) {
        Context context = request.context;
        if (SdkFeatureFlags.BuildInfo.Version.SDK_INT >= SdkFeatureFlags.BuildInfo.VersionCodes.KITKAT_WATCH) {
            return PowerChecker.isInteractive(context);
        }
        if (SdkFeatureFlags.PowerFeatures.isAvailable()) {
            try {
                Object systemService = context.getSystemService(StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f894),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376fa),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504eec)));
                if (systemService instanceof PowerManager) {
                    return ((PowerManager) systemService).isScreenOn();
                }
            } catch (SecurityException e) {
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ecb),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e64),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b0)) + e.toString());
                ReportableException.report(e);
            } catch (Exception e) {
                TmxLogger.Logger.error(TAG, e.toString());
            }
        }
        return true;
    }

    /**
     * Returns the system setting named by a fixed key, or whatever SettingsAccess returns when it
     * is absent; getCarrierIdentifier below does the same with another setting name.
     */
    public static String getSettingsSecureId(@Nonnull ProfileRequest request) {
        return SdkFeatureFlags.SettingsAccess.getSystemSetting(request.context.getContentResolver(),
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504ea2),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a640f)));
    }

    public static String getCarrierIdentifier(@Nonnull ProfileRequest request) {
        return SdkFeatureFlags.SettingsAccess.getSystemSetting(request.context.getContentResolver(),
                StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e8f),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)));
    }

    /**
     * Returns a hash over the installed package list and appends the package count to countOut,
     * which is appended to, not cleared, so callers should pass an empty builder. The name of the
     * method does not match what it computes; go by the body.
     */
    @Nullable
    public static String getTelephonyMapKey(@Nonnull StringBuilder countOut) throws InterruptedException {
        if (NativeGatherer.getInstance().isAvailable()) {
            List<String> result = NativeGatherer.getInstance()
                    .collectPackageHash(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376a7),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937637),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)));
            // The native answer must have exactly two strings, hash then count; any other shape,
            // including null, gives null and leaves countOut untouched, with no Java fallback.
            if (result != null && result.size() == 2) {
                String hash = result.get(0);
                countOut.append(result.get(1));
                return hash;
            }
            return null;
        }
        // Without the native gatherer the names are concatenated with no separator in
        // directory-listing order and hashed, so ["a", "bc"] and ["ab", "c"] both hash the text
        // "abc", each with count 2.
        List<String> packages = listInstalledPackages();
        StringBuilder packageNameAccumulator = new StringBuilder();
        for (String packageName : packages) {
            packageNameAccumulator.append(packageName);
        }
        countOut.append(packages.size());
        return HexCodec.hashString(packageNameAccumulator.toString());
    }

    /**
     * Reads the values of three permitted keys from one file through readMatchingLines, so the
     * result has at most three entries and is empty when the file is missing or unreadable; the
     * map is logged at debug level before being returned.
     */
    @Nonnull
    public static Map<String, String> getTelephonyMap() {
        ArrayList<String> keys = new ArrayList<>();
        Collections.addAll(keys,
                StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e04),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6405)),
                StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e5b),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eea)),
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6465),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b3)));
        // The list is copied into a HashSet because readMatchingLines tests membership with
        // contains for every line of the file.
        HashSet<String> keySet = new HashSet<>(keys);
        Map<String, String> values = readMatchingLines(StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f821), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f81f),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)), keySet,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8be),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eea)));
        TmxLogger.info(TAG,
                StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64cc),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8e9), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82f)));
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64ec), (char) (ObfuscationKeysA.getKey() ^ 0xf29376b5))
                + values);
        return values;
    }

    /**
     * Joins language and country with a separator. Locale.getLanguage and getCountry return empty
     * strings rather than null, so both null checks pass and the separator is always appended; a
     * locale with language "en" and no country yields "en" followed by the separator alone.
     */
    public static String getLocaleTag() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null) {
                builder.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e2c),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504eec)));
                builder.append(country);
            }
        }
        return builder.toString();
    }

    // Simple name of the class at the bottom of the main thread's stack
    @Nullable
    public static String getEntryClassName() {
        // Thread.getStackTrace returns an empty array for a thread that is not alive, which the
        // length check covers; the last element is the outermost frame of the main thread.
        StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
        if (stackTrace.length > 0) {
            String className = stackTrace[stackTrace.length - 1].getClassName();
            // Two particular class names are rejected and give null, the same as an empty stack
            // trace.
            if (!className.equals(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f89e), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8b0),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6400)))
                    && !className.equals(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf293764b),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e74), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d)))) {
                int lastIndexOf = className.lastIndexOf(StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e20),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b3)));
                // When the separator is found the name is cut just after it; a name without the
                // separator is returned whole.
                if (lastIndexOf != -1) {
                    lastIndexOf++;
                    className = className.substring(lastIndexOf);
                }
                return className;
            }
        }
        return null;
    }

    /**
     * Collects carrier data into one map and returns its string form, or null. It requires
     * telephony support and at least one of two permissions, and only the first of them also
     * enables addCellInfo. A telephony manager that cannot be obtained, because the service has
     * the wrong type or an exception is thrown, gives null.
     */
    public static String getCarrierInfo(@Nonnull ProfileRequest request) {
        if (!SdkFeatureFlags.Features.isTelephonyEnabled()) {
            return null;
        }
        SdkFeatureFlags.PermissionChecker checker = new SdkFeatureFlags.PermissionChecker(request.context);
        boolean hasPrivilegedPhoneState = checker.checkPermission(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f893), (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)),
                request.context.getPackageName());
        boolean hasFineLocation = checker.checkPermission(StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f825), (char) (ObfuscationKeysC.getKey() ^ 0x18504e98),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)), request.context.getPackageName());
        if (!hasPrivilegedPhoneState && !hasFineLocation) {
            return null;
        }
        TelephonyManager manager;
        try {
            Object systemService = request.context.getApplicationContext()
                    .getSystemService(StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e7c), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)));
            if (!(systemService instanceof TelephonyManager)) {
                return null;
            }
            manager = (TelephonyManager) systemService;
        } catch (SecurityException e) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f884), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8ab),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b4)) + e.toString());
            ReportableException.report(e);
            return null;
        } catch (Exception e) {
            TmxLogger.Logger.error(TAG, e.toString());
            return null;
        }
        HashMap<String, String> carrierValues = new HashMap<>();
        try {
            String networkOperator = manager.getNetworkOperator();
            String networkCountryIso = manager.getNetworkCountryIso();
            String networkOperatorName = manager.getNetworkOperatorName();
            // Operator code, operator name and country ISO are stored only when non-blank after
            // trimming, though the untrimmed value is what gets stored; a failure while reading
            // them is logged and the method continues with whatever was already added.
            if (networkOperator != null && !"".equals(networkOperator.trim())) {
                carrierValues.put(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376a9),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ee9)), networkOperator);
            }
            if (networkOperatorName != null && !"".equals(networkOperatorName.trim())) {
                carrierValues.put(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64fb),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)), networkOperatorName);
            }
            if (networkCountryIso != null && !"".equals(networkCountryIso.trim())) {
                carrierValues.put(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64b5),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b3)), networkCountryIso);
            }
        } catch (SecurityException e) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a640b),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64e6),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b5)) + e.toString());
            ReportableException.report(e);
        } catch (Exception e) {
            TmxLogger.Logger.error(TAG, e.toString());
        }
        // Cell details are added only with the first permission; neighbor signal data is attempted
        // in either case and matches only against ids that are already in the map.
        if (hasPrivilegedPhoneState) {
            addCellInfo(request.context, manager, carrierValues);
        }
        addNeighboringCellInfo(manager, carrierValues);
        // joinMapValues turns a map with fewer than three entries into null: a device reporting
        // only operator code and country ISO, with no cell data, yields null, while adding the
        // operator name gives a string such as "{k1=v1, k2=v2, k3=v3}" in HashMap order.
        return joinMapValues(carrierValues);
    }

    /**
     * Reads a byte-array property from a MediaDrm instance on a worker thread, so a stalled DRM
     * call cannot hold the caller for more than three seconds. An all-zero id, any exception
     * inside the task, a timeout or an interruption all give null.
     */
    public static String getMediaDrmId() {
        class MediaDrmIdTask implements Callable<String> {
            @Override
            public String call() {
                // The scheme UUID is built from two fixed long values, most significant bits
                // first.
                UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
                try {
                    try (MediaDrm drm = new MediaDrm(uuid)) {
                        byte[] id = drm.getPropertyByteArray("");
                        if (DeviceInfoCollector.isAllZero(id)) {
                            return null;
                        }
                        // Base64 flag 2 is NO_WRAP, so the encoded id is a single line with no
                        // trailing newline.
                        return Base64.encodeToString(id, 2);
                    }
                } catch (Exception e) {
                    return null;
                }
            }
        }
        MediaDrmIdTask task = new MediaDrmIdTask();
        // A fresh single-thread executor is created per call and shut down with shutdownNow once a
        // result or failure is known, so no worker thread stays idle afterwards.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Future<String> future = service.submit(task);
        String drmId;
        try {
            drmId = future.get(3L, TimeUnit.SECONDS);
        } catch (Exception e) {
            // On timeout, interruption or task failure cancel(true) interrupts the worker before
            // shutdown and the method returns null instead of throwing.
            future.cancel(true);
            drmId = null;
        }
        service.shutdownNow();
        return drmId;
    }

    /**
     * Builds package name, version name, version code and native library info into one string,
     * joined by separators. A null version name, a version code of -1 and a null library info are
     * each replaced by a placeholder, so all four fields always appear; the result is logged at
     * debug level and returned.
     */
    public static String getPackageVersionInfo(ProfileRequest request) {
        StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf2937635),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b8), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82c));
        String packageName = new SdkFeatureFlags.ProfileAccessor(request).getPackageName();
        SdkFeatureFlags.PackageDetails details = new SdkFeatureFlags.PackageDetails(request.context, packageName,
                SdkFeatureFlags.PackageQuery.FOR_VERSION);
        int versionCode = details.getVersionCode();
        String versionName = details.getVersionName();
        StringBuilder builder = CommonUtils.newBuilderFrom(packageName);
        builder.append(StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6474),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f830), (char) (ObfuscationKeysA.getKey() ^ 0xf29376b6)));
        builder.append(versionName == null
                ? StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376f1),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)) : versionName);
        builder.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e76),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)));
        builder.append(versionCode == -1
                ? (Object) StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6422),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e25),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eec)) : (Object) Integer.valueOf(versionCode));
        String libraryInfo = NativeGatherer.getInstance().getLibraryInfo();
        builder.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376e7),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504ee0)));
        builder.append(libraryInfo == null
                ? StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf2937603),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64f1),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)) : libraryInfo);
        TmxLogger.info(TAG,
                StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376b1),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e7e),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6407)));
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf2937668),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)) + builder.toString());
        return builder.toString();
    }

    /**
     * Reads a single permitted key from one file via readMatchingLines, so the returned map has
     * zero or one entry.
     */
    @Nonnull
    public static Map<String, String> getSystemFileMap() {
        HashSet<String> keys = new HashSet<>();
        Collections.addAll(keys,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f845),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)));
        Map<String, String> values = readMatchingLines(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f891), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)),
                keys,
                StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f87f),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f850), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6406)));
        TmxLogger.info(TAG,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e7d),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b4)));
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf2937697),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376be)) + values);
        return values;
    }

    /**
     * Converts an Android Location into the profile's GenericLocation; null input gives null.
     * Accuracy is boxed only when hasAccuracy() is true and is null otherwise, so a fix without
     * accuracy is distinguishable from an accuracy of 0. The lastKnown flag is passed through
     * unchanged, and mock status and provider come from LocationHelper.
     */
    public static LocationData.GenericLocation toGenericLocation(@Nullable Location location, boolean lastKnown) {
        if (location == null) {
            return null;
        }
        boolean isMock = LocationHelper.isMock(location);
        return new LocationData.GenericLocation(location.getLatitude(), location.getLongitude(),
                location.getAltitude(), location.hasAccuracy() ? Float.valueOf(location.getAccuracy()) : null,
                LocationHelper.getProvider(location), isMock, lastKnown);
    }

    /**
     * Uses the native core count when it is positive; a zero or negative value falls back to
     * Runtime.availableProcessors().
     */
    public static int getAvailableProcessors() {
        int nativeProcessors = NativeGatherer.getInstance().getCpuCores();
        return nativeProcessors <= 0 ? Runtime.getRuntime().availableProcessors() : nativeProcessors;
    }

    /**
     * Returns a file time for the path, or 0 for a null or blank path without calling anything
     * else. With the native gatherer available it calls getAppTime with true; otherwise
     * getFileLastModified is used. getFileSize uses the same native call with false.
     */
    public static long getFileTimestamp(String filePath) {
        if (HexCodec.isBlank(filePath)) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937615),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e43),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eef)));
            return 0L;
        }
        long timestamp;
        if (NativeGatherer.getInstance().isAvailable()) {
            timestamp = NativeGatherer.getInstance().getAppTime(filePath, true);
        } else {
            timestamp = getFileLastModified(filePath);
        }
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6421),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e63),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eee)) + filePath
                + StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376b2),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f820)) + timestamp);
        return timestamp;
    }

    /**
     * Returns a map with at most two entries: the charge fraction or a placeholder, and a status
     * label. Registering a null receiver returns the last sticky battery Intent without installing
     * a receiver; when there is none the map is empty.
     */
    public static Map<String, Object> getBatteryInfo(ProfileRequest request) {
        HashMap<String, Object> batteryInfo = new HashMap<>(2);
        IntentFilter filter = new IntentFilter(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f899), (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)));
        Intent intent = request.context.registerReceiver(null, filter);
        if (intent == null) {
            return batteryInfo;
        }
        int status = intent.getIntExtra(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f812), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f828)), -1);
        String statusLabel;
        // Status codes 3 and 4 share one label, 2 and 5 have their own, and any other value,
        // including the -1 default for a missing extra, gets a fallback label.
        switch (status) {
            case 2:
                statusLabel = StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8d9),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d));
                break;
            case 3:
            case 4:
                statusLabel = StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e82),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376a0), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82a));
                break;
            case 5:
                statusLabel = StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e1b),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d));
                break;
            default:
                statusLabel = StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e0e),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf2937683), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6405));
        }
        int level = intent.getIntExtra(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f80f), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)),
                -1);
        // Level defaults to -1 and scale to 100; a non-positive scale stores a placeholder string
        // to avoid dividing by it, otherwise level over scale is stored as a Float, so 45 over 100
        // gives 0.45 and a missing level gives -0.01.
        int scale = intent.getIntExtra(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f868), (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)),
                100);
        if (scale <= 0) {
            batteryInfo.put(StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf293766f),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6402)),
                    StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e3f),
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f809), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)));
        } else {
            Float ratio = (float) level / scale;
            batteryInfo.put(StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64ed),
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f88d), (char) (ObfuscationKeysC.getKey() ^ 0x18504eef)),
                    ratio);
        }
        batteryInfo.put(StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f808), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b1)), statusLabel);
        return batteryInfo;
    }

    /**
     * Returns free space on the data partition in bytes, or 0 when either the available block
     * count or the block size is zero.
     */
    public static long getMemoryInfo() {
        StatFsHelper stats = new StatFsHelper(Environment.getDataDirectory().getPath());
        long availableBlocks = stats.getAvailableBlocks();
        long blockSize = stats.getBlockSize();
        // The shift pair clears the low 20 bits, leaving a multiple of 1,048,576, and the
        // divide-and-multiply by 10 then zeroes the last decimal digit: 1,000 blocks of 4,096
        // bytes are 4,096,000 bytes, which become 3,145,728 after the shifts and 3,145,720 after
        // the tens step.
        long available = 0L;
        if (availableBlocks != 0L && blockSize != 0L) {
            // rounded down to whole megabytes
            available = (availableBlocks * blockSize >> 20 << 20) / 10L * 10L;
        }
        TmxLogger.info(TAG,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf2937695),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6404)));
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a645e), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82e)) + available);
        return available;
    }

    /**
     * Exposes TAG so nested types such as StatusCodec can log under the same tag.
     */
    public static String getTag() {
        return TAG;
    }

    public static String readSystemFiles(int fileCount) {
        StringBuilder configContent = new StringBuilder();
        for (int i = 0; i < fileCount; i++) {
            File file = new File(StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f85a), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d)) + i
                    + StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937637),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b3)));
            boolean exists = file.exists();
            // Only when fileCount is exactly 1 and the numbered file is missing is a fixed
            // alternative path tried.
            if (fileCount == 1 && !exists) {
                file = new File(StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ec2),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82b)));
                exists = file.exists();
            }
            if (exists) {
                String config;
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    config = reader.readLine();
                } catch (IOException e) {
                    // A file that exists but cannot be read contributes a placeholder instead of
                    // its line, and the error is logged with the file's index.
                    config = StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64f8),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f828));
                    TmxLogger.Logger.errorWithThrowable(TAG,
                            StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a647d),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504e92),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)) + i, e);
                }
                // The separator is added before a line only once something has been written, so an
                // empty first file, whose readLine returns null, contributes nothing and the next
                // line follows without a leading separator.
                if (configContent.length() > 0) {
                    configContent.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376ff),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504eee)));
                }
                if (config != null) {
                    configContent.append(config);
                }
            }
        }
        return configContent.toString();
    }

    /**
     * Builds a text from telephony, storage, thread counts, the given identifier values and build
     * constants, then returns its hash, so any change in the order or format of the appended
     * pieces changes the result. imeiVals and imeiMap must be non-null because isEmpty is called
     * on both.
     */
    @Nullable
    public static String buildDeviceSummary(@Nonnull ProfileRequest request, Map<String, String> imeiVals,
            Map<String, String> imeiMap) throws InterruptedException {
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376cd), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6402)));
        StringBuilder summary = new StringBuilder();
        // The interrupted flag is only read, not cleared, so the caller still sees it after the
        // early empty-string return.
        boolean interrupted = Thread.currentThread().isInterrupted();
        String empty = "";
        if (interrupted) {
            return "";
        }
        try {
            Object systemService = request.context.getApplicationContext()
                    .getSystemService(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e4a),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64be),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6407)));
            // No TelephonyManager, or an exception while reading it, also gives an empty string
            // instead of a hash.
            if (!(systemService instanceof TelephonyManager)) {
                return "";
            }
            TelephonyManager tm = (TelephonyManager) systemService;
            String fallbackOperatorName = StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e8b),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6407));
            // Phone type 1 is TelephonyManager.PHONE_TYPE_GSM; for it the network operator name is
            // used, for every other type a fixed string takes its place, followed by the SIM
            // country ISO.
            summary.append(tm.getPhoneType() == 1 ? tm.getNetworkOperatorName() : fallbackOperatorName);
            summary.append(tm.getSimCountryIso());
        } catch (SecurityException e) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e2e), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f81f),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b3)) + e);
            ReportableException.report(e);
            return "";
        } catch (Exception e) {
            TmxLogger.Logger.error(TAG, e.toString());
            return "";
        }
        // Total storage is converted from bytes to gibibytes as a float, so 68,719,476,736 bytes
        // append as "64.0".
        summary.append(getTotalStorage() / 1024.0F / 1024.0F / 1024.0F);
        ThreadStats threadCount = new ThreadStats(request);
        int activeCount = threadCount.getActiveCount();
        int maxThreads = threadCount.getMaxCount();
        // The larger thread count comes first, each order with its own separator constant: active
        // 5 and max 8 append 8, the second separator, then 5, while active 8 and max 8 append 8,
        // the first separator, then 8.
        if (activeCount >= maxThreads) {
            summary.append(activeCount);
            summary.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a641c),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376be)));
            summary.append(maxThreads);
        } else {
            summary.append(maxThreads);
            summary.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e32),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b1)));
            summary.append(activeCount);
        }
        // Each value is appended followed by a separator, in the map's iteration order;
        // deleteCharAt then removes the single character at the last occurrence of a second
        // constant.
        if (!imeiVals.isEmpty()) {
            for (String value : imeiVals.values()) {
                summary.append(CommonUtils.newBuilderFrom(value)
                        .append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376e3),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82c))).toString());
            }
            summary.deleteCharAt(summary.lastIndexOf(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64dd), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8eb),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eec))));
        }
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6411),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e77), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)));
        // Only one entry of imeiMap is used; when it is absent nothing is appended, the same as
        // for an empty map.
        if (!imeiMap.isEmpty()) {
            String mapValue = imeiMap.get(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6487),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e6a),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)));
            summary.append(mapValue != null ? mapValue : empty);
        }
        summary.append(SdkFeatureFlags.BuildInfo.BRAND);
        summary.append(StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e93),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e39), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f828)));
        summary.append(SdkFeatureFlags.BuildInfo.MODEL);
        summary.append(StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6468),
                (char) (ObfuscationKeysA.getKey() ^ 0xf2937620), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)));
        summary.append(SdkFeatureFlags.BuildInfo.DEVICE);
        summary.append(StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64c6),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64f7), (char) (ObfuscationKeysA.getKey() ^ 0xf29376b4)));
        summary.append(SdkFeatureFlags.BuildInfo.PRODUCT);
        summary.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f84e),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f820)));
        summary.append(SdkFeatureFlags.BuildInfo.Version.RELEASE);
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6447),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eee)) + summary + StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b9), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64ae),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829)));
        // The summary text itself only appears in the debug log; callers get HexCodec.hashString
        // of it.
        return HexCodec.hashString(summary.toString());
    }

    /**
     * Asks getFileSize, which returns the native getAppTime answer, for the app's data directory;
     * a zero answer falls back to getInstallTime, which may create and store a new first-seen
     * time. getFileLastModifiedOf does the same for the APK at sourceDir.
     */
    public static long getStorageSize(@Nonnull ProfileRequest request) throws InterruptedException {
        long fileTime = getFileSize(request.context.getApplicationInfo().dataDir);
        if (fileTime != 0L) {
            return fileTime;
        }
        return getInstallTime(request);
    }

    /**
     * Tries the Bluetooth name stored in settings first; a blank value falls through to the
     * default adapter's getName(). No adapter, or an exception, which is logged as a warning,
     * gives null.
     */
    @Nullable
    public static String getBluetoothName(@Nonnull ProfileRequest request) {
        String name = SdkFeatureFlags.SettingsAccess.getBluetoothSetting(request.context.getContentResolver());
        if (HexCodec.isNotBlank(name)) {
            return name;
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                return adapter.getName();
            }
        } catch (Exception e) {
            TmxLogger.Logger.warnDetail(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937634), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8a3),
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d)), e.toString());
        }
        return null;
    }

    /**
     * Classifies the app instance and returns the status as JSON from StatusCodec. A non-null
     * native verdict on the app paths takes precedence and is parsed by name, an unknown name
     * becoming COULD_NOT_CHECK. Reflection failures and other throwables are rethrown unchanged.
     */
    @Nullable
    public static String getAppInstanceInfo(@Nonnull ProfileRequest request) {
        try {
            SdkFeatureFlags.ProfileAccessor accessor = new SdkFeatureFlags.ProfileAccessor(request);
            String paths = accessor.getPaths();
            String nativeStatus = NativeGatherer.getInstance().validatePackage(paths);
            if (nativeStatus != null) {
                return StatusCodec.toJsonFromString(nativeStatus);
            }
            // The path string is split into parts; a part that contains a marker but is not the
            // package name, ignoring case, gives INCONSISTENT_PATH before the uid check is
            // reached.
            String[] pathParts = paths.split(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e6e),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376bf)));
            for (String part : pathParts) {
                if (part.contains(StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e55),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8f0),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b0)))
                        && !part.equalsIgnoreCase(request.context.getPackageName())) {
                    return StatusCodec.toJson(CloneStatus.Status.INCONSISTENT_PATH);
                }
            }
            Context context = request.context;
            Method getPackageManager = Class.forName(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a647f),
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64c8),
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82f)))
                    .getMethod(StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f83a),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376ae),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)));
            Object packageManager;
            try {
                packageManager = getPackageManager.invoke(context, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String[] packagesForUid = ((PackageManager) packageManager).getPackagesForUid(accessor.getUid());
            // More than one package sharing the app's uid gives MULTIPLE_PID; a null array from
            // getPackagesForUid or a single package gives NOT_CLONED.
            CloneStatus.Status status = packagesForUid != null && packagesForUid.length > 1
                    ? CloneStatus.Status.MULTIPLE_PID : CloneStatus.Status.NOT_CLONED;
            return StatusCodec.toJson(status);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Adds cell data to out: first every entry from SettingsProvider.getSettingsMap, then values
     * from the current cell location, which replace settings entries under the same keys. Only a
     * GSM or CDMA location is used; any other type or a null location adds nothing.
     */
    private static void addCellInfo(Context context, TelephonyManager telephonyManager, Map<String, String> out) {
        Map<String, String> settings = SettingsProvider.getSettingsMap(context);
        if (settings != null) {
            out.putAll(settings);
        }
        if (SdkFeatureFlags.Features.hasGsm() || SdkFeatureFlags.Features.hasCdma()) {
            try {
                CellLocation cellLocation = telephonyManager.getCellLocation();
                if (cellLocation != null) {
                    if (cellLocation instanceof GsmCellLocation) {
                        // The cast applies to a fresh getCellLocation result rather than the one
                        // tested above, so it is null-checked again before its fields are read.
                        GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                        if (gsmCellLocation != null) {
                            int lac = gsmCellLocation.getLac();
                            // Fields holding their unknown marker are left out, -1 for ids and
                            // Integer.MAX_VALUE for CDMA coordinates; for GSM lac 310, cid -1 and
                            // psc 12, only lac and psc are stored.
                            if (lac != -1) {
                                out.put(StringDecryptor.decryptWithKeys("",
                                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e3a),
                                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f83f),
                                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6404)), String.valueOf(lac));
                            }
                            int cid = gsmCellLocation.getCid();
                            if (cid != -1) {
                                out.put(StringDecryptor.decryptWithKeys("",
                                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e5c),
                                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376ad),
                                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82e)), String.valueOf(cid));
                            }
                            int psc = gsmCellLocation.getPsc();
                            if (psc != -1) {
                                out.put(StringDecryptor.decryptWithKeys("",
                                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376e0),
                                        (char) (ObfuscationKeysA.getKey() ^ 0xf293762c),
                                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)), String.valueOf(psc));
                            }
                        }
                    } else if (cellLocation instanceof CdmaCellLocation) {
                        CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
                        if (cdmaCellLocation != null) {
                            int systemId = cdmaCellLocation.getSystemId();
                            if (systemId != -1) {
                                out.put(StringDecryptor.decryptWithKeys("",
                                        (char) (ObfuscationKeysC.getKey() ^ 0x18504eb4),
                                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64a5),
                                        (char) (ObfuscationKeysC.getKey() ^ 0x18504eea)), String.valueOf(systemId));
                            }
                            int baseStationId = cdmaCellLocation.getBaseStationId();
                            if (baseStationId != -1) {
                                out.put(StringDecryptor.decryptPairWithKeys("",
                                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a643c),
                                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b2)),
                                        String.valueOf(baseStationId));
                            }
                            int baseStationLatitude = cdmaCellLocation.getBaseStationLatitude();
                            if (baseStationLatitude != Integer.MAX_VALUE) {
                                out.put(StringDecryptor.decryptWithKeys("",
                                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64d8),
                                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ea5),
                                        (char) (ObfuscationKeysC.getKey() ^ 0x18504eec)),
                                        String.valueOf(baseStationLatitude));
                            }
                            int baseStationLongitude = cdmaCellLocation.getBaseStationLongitude();
                            if (baseStationLongitude != Integer.MAX_VALUE) {
                                out.put(StringDecryptor.decryptPairWithKeys("",
                                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376dd),
                                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a640f)),
                                        String.valueOf(baseStationLongitude));
                            }
                        }
                    }
                }
            } catch (SecurityException e) {
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6479),
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504ee9)) + e.toString());
                ReportableException.report(e);
            } catch (Exception e) {
                TmxLogger.Logger.error(TAG, e.toString());
            }
        }
    }

    /**
     * Returns a stored first-seen time in seconds since the epoch, creating one on first use. A
     * value saved under another type throws ClassCastException, which is logged and treated like a
     * missing value.
     */
    public static long getInstallTime(@Nonnull ProfileRequest request) throws InterruptedException {
        SharedPreferences preferences = request.context.getSharedPreferences(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e29), (char) (ObfuscationKeysA.getKey() ^ 0xf29376b6)),
                0);
        long installTime = 0L;
        try {
            installTime = SdkFeatureFlags.PrefsAccess.getLong(preferences,
                    StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e45),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376bf)), 0L);
            // Thread.interrupted() clears the flag as it tests it, so the InterruptedException
            // thrown here is the remaining signal of the interruption for the caller.
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
        } catch (ClassCastException e) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e6a), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8d2),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf29376b5)));
        }
        // A stored 0 and a missing value are handled the same way: the current time is used
        // instead.
        if (installTime == 0L) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptPairWithKeys("",
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f862), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d)));
            // Division by 1000 truncates, so 12,345,999 ms becomes 12,345 seconds.
            installTime = System.currentTimeMillis() / 1000L;
            SharedPreferences.Editor editor = SdkFeatureFlags.PrefsAccess.edit(preferences);
            if (editor != null) {
                SdkFeatureFlags.PrefsAccess.putLong(StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e25),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f849), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82f)),
                        installTime, editor);
                // apply() saves asynchronously; the new value is returned even when no editor was
                // obtained and nothing was written.
                editor.apply();
            }
        }
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64b3), (char) (ObfuscationKeysA.getKey() ^ 0xf29376a9),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b0)) + installTime);
        return installTime;
    }

    /**
     * Seconds since the start time SdkFeatureFlags.AppTime reports, truncated, so 90,500 ms
     * elapsed gives 90.
     */
    public static long getUptimeSeconds() {
        long uptime = (System.currentTimeMillis() - SdkFeatureFlags.AppTime.getStartTime()) / 1000L;
        TmxLogger.info(TAG,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504ecd),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82c)));
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e63), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f824),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)) + uptime);
        return uptime;
    }

    /**
     * Calls the reflected property getter with key as its single argument on a null receiver, as
     * for a static method, and turns a blank or null answer into null.
     */
    public static String getHashedValue(String key) {
        String value = (String) ReflectionHelper.invoke(null, SYSTEM_PROPERTIES_GET, key);
        if (HexCodec.isNotBlank(value)) {
            return value;
        }
        return null;
    }

    /**
     * Returns map.toString() only when the map holds three or more entries, otherwise null;
     * getCarrierInfo uses this to drop sparse results.
     */
    private static String joinMapValues(Map<String, String> map) {
        if (map.size() >= 3) {
            return map.toString();
        }
        return null;
    }

    /**
     * Returns a cell location string, or null without telephony support or the one permission
     * checked. The SettingsProvider cell identity is returned when it is non-blank, or when
     * neither GSM nor CDMA is supported; only otherwise is the live location formatted.
     */
    public static String getCellLocationInfo(@Nonnull ProfileRequest request) {
        if (!SdkFeatureFlags.Features.isTelephonyEnabled()) {
            return null;
        }
        if (!new SdkFeatureFlags.PermissionChecker(request.context)
                .checkPermission(StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a643b), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82a)),
                request.context.getPackageName())) {
            return null;
        }
        String cellIdentity = SettingsProvider.getCellIdentity(request.context);
        if (HexCodec.isBlank(cellIdentity)
                && (SdkFeatureFlags.Features.hasGsm() || SdkFeatureFlags.Features.hasCdma())) {
            try {
                Object systemService = request.context.getApplicationContext()
                        .getSystemService(StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8b5), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82a)));
                if (!(systemService instanceof TelephonyManager)) {
                    return null;
                }
                TelephonyManager manager = (TelephonyManager) systemService;
                CellLocation cellLocation = manager.getCellLocation();
                StringBuilder builder = new StringBuilder();
                boolean isGsm = cellLocation instanceof GsmCellLocation;
                Object empty = "";
                if (isGsm) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) manager.getCellLocation();
                    int cid = gsmCellLocation.getCid();
                    int lac = gsmCellLocation.getLac();
                    // A GSM location with both cid and lac unknown (-1) gives null rather than
                    // falling back to the settings identity.
                    if (cid == -1 && lac == -1) {
                        return null;
                    }
                    builder.append(StringDecryptor.decryptPairWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64ee),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6401)));
                    // Unknown values become empty text, so cid 1234 and lac -1 produce the prefix,
                    // "1234", the separator and nothing after it.
                    builder.append(cid == -1 ? "" : (Object) Integer.valueOf(cid));
                    builder.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f81f),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)));
                    builder.append(lac != -1 ? Integer.valueOf(lac) : empty);
                } else {
                    // A null location or one of another type is neither GSM nor CDMA, so the
                    // settings identity is returned.
                    if (!(cellLocation instanceof CdmaCellLocation)) {
                        return cellIdentity;
                    }
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) manager.getCellLocation();
                    int baseStationId = cdmaCellLocation.getBaseStationId();
                    int systemId = cdmaCellLocation.getSystemId();
                    int networkId = cdmaCellLocation.getNetworkId();
                    // The CDMA form is a prefix, base station id, separator, system id, separator,
                    // network id; null is returned only when all three are -1.
                    if (baseStationId == -1 && systemId == -1 && networkId == -1) {
                        return null;
                    }
                    builder.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e30),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f820)));
                    builder.append(baseStationId == -1 ? "" : (Object) Integer.valueOf(baseStationId));
                    builder.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8e0),
                            (char) (ObfuscationKeysA.getKey() ^ 0xf29376b4)));
                    builder.append(systemId == -1 ? "" : (Object) Integer.valueOf(systemId));
                    builder.append(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504e9d),
                            (char) (ObfuscationKeysA.getKey() ^ 0xf2937688),
                            (char) (0x8d8f82a ^ ObfuscationKeysB.getKey())));
                    builder.append(networkId != -1 ? Integer.valueOf(networkId) : empty);
                }
                return builder.toString();
            } catch (SecurityException e) {
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82f),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6404)) + e.getMessage());
                ReportableException.report(e);
            } catch (Exception e) {
                TmxLogger.Logger.debug(TAG, e.toString());
            }
        }
        // Reached after a caught exception or when the settings identity was non-blank, and
        // returns that identity.
        return cellIdentity;
    }

    /**
     * Hashes identifier, a separator and timestamp as one string; for 42 and 7 the hashed text is
     * "42", the separator, then "7".
     */
    @Nullable
    public static String getDeviceFinger(long identifier, long timestamp) {
        String hash = HexCodec.hashString(identifier + StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8ba), (char) (ObfuscationKeysC.getKey() ^ 0x18504ee9))
                + timestamp);
        TmxLogger.info(TAG,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376aa),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)));
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376b4),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eee)) + hash);
        return hash;
    }

    /**
     * Same fallback pattern as getStorageSize, applied to the application's sourceDir instead of
     * its data directory.
     */
    public static long getFileLastModifiedOf(@Nonnull ProfileRequest request) throws InterruptedException {
        long fileTime = getFileSize(request.context.getApplicationInfo().sourceDir);
        if (fileTime != 0L) {
            return fileTime;
        }
        return getInstallTime(request);
    }

    /**
     * Builds the same language, separator, country shape as getLocaleTag, with its own separator
     * constant.
     */
    public static String getLocaleString() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null) {
                builder.append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8cc),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6406)));
                builder.append(country);
            }
        }
        return builder.toString();
    }

    // Checks each entry by its prefix; property entries the build constants cannot answer are resolved afterwards
    @Nonnull
    public static List<String> findMatchingEntries(@Nonnull ProfileRequest request, @Nullable List<String> entries)
            throws InterruptedException {
        // found collects matching entries; missed counts entries that were examined and did not
        // match, while entries skipped with continue are in neither and only appear in the logged
        // total.
        ArrayList<String> found = new ArrayList<>();
        if (entries != null && !entries.isEmpty()) {
            // The native check runs once on the whole list before the loop, and its matches are
            // added, each with a prefix, only after all other checks; a null or empty answer adds
            // nothing.
            String[] nativeMatches = NativeGatherer.getInstance().checkPaths(entries.toArray(new String[0]));
            String tags = SdkFeatureFlags.BuildInfo.TAGS;
            SdkFeatureFlags.PermissionChecker checker = new SdkFeatureFlags.PermissionChecker(request.context);
            HashMap<String, Map<String, String>> pendingProperties = new HashMap<>();
            int missed = 0;
            for (int i = 0; i < entries.size(); i++) {
                String entry = entries.get(i);
                // The interrupted flag is tested but not cleared before each entry, so a long list
                // can be abandoned midway with an InterruptedException and no partial result.
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedException();
                }
                boolean matched = true;
                boolean deferred = false;
                if (entry.startsWith(StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82b),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376f2),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b1)))) {
                    try {
                        URI uri = new URI(entry);
                        // An entry of the first kind is parsed as a URI; one with a scheme matches
                        // when the File it names exists, one without a scheme is a miss, and a
                        // syntax error is logged and skipped without counting as a miss.
                        if (uri.getScheme() != null) {
                            matched = new File(uri).exists();
                        } else {
                            TmxLogger.Logger.debug(TAG,
                                    StringDecryptor.decryptPairWithKeys("",
                                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f84a),
                                    (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8)) + uri);
                            matched = false;
                        }
                    } catch (URISyntaxException e) {
                        TmxLogger.Logger.errorWithThrowable(TAG,
                                StringDecryptor.decryptWithKeys("",
                                (char) (ObfuscationKeysC.getKey() ^ 0x18504e26),
                                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f83a),
                                (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)), e);
                        continue;
                    }
                } else if (entry.startsWith(StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376ae),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a640e)))) {
                    // substring(7) keeps the text after the first seven characters; it matches
                    // when non-blank and contained anywhere in the build TAGS string, so part of a
                    // tag can match.
                    String tag = entry.substring(7);
                    if (tags != null && HexCodec.isNotBlank(tag)) {
                        matched = tags.contains(tag);
                    } else {
                        matched = false;
                    }
                } else if (entry.startsWith(StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8b7),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf29376b3)))) {
                    // substring(6) keeps the remainder as a package name, which matches when the
                    // permission checker reports it installed.
                    matched = checker.isPackageInstalled(entry.substring(6), SdkFeatureFlags.PackageQuery.FOR_PRESENCE);
                } else if (entry.startsWith(StringDecryptor.decryptWithKeys("",
                        (char) (ObfuscationKeysC.getKey() ^ 0x18504e7d),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6432),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82b)))) {
                    // The remainder is split at the first separator only (limit 2), so the
                    // expected value may itself contain the separator; an entry without it is
                    // skipped and not counted.
                    String[] pair = entry.substring(7)
                            .split(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a647d),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f874),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6407)), 2);
                    if (pair.length < 2) {
                        continue;
                    }
                    String propertyName = pair[0];
                    String expected = pair[1];
                    if (propertyName.equals(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6419),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6418),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6404)))) {
                        // Seven property names are answered from build constants with
                        // case-insensitive comparison; every other name is deferred to the pass
                        // after the loop.
                        matched = expected.equalsIgnoreCase(SdkFeatureFlags.BuildInfo.Version.INCREMENTAL);
                    } else if (propertyName.equals(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a643d),
                            (char) (ObfuscationKeysA.getKey() ^ 0xf29376e8),
                            (char) (ObfuscationKeysA.getKey() ^ 0xf29376b7)))) {
                        matched = expected.equalsIgnoreCase(String.valueOf(SdkFeatureFlags.BuildInfo.TIME));
                    } else if (propertyName.equals(StringDecryptor.decryptPairWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a642a),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504eee)))) {
                        matched = expected.equalsIgnoreCase(SdkFeatureFlags.BuildInfo.BOOTLOADER);
                    } else if (propertyName.equals(StringDecryptor.decryptPairWithKeys("",
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82a)))) {
                        matched = expected.equalsIgnoreCase(SdkFeatureFlags.BuildInfo.TAGS);
                    } else if (propertyName.equals(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64cb),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504e35),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6400)))) {
                        matched = expected.equalsIgnoreCase(SdkFeatureFlags.BuildInfo.MANUFACTURER);
                    } else if (propertyName.equals(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504e28),
                            (char) (ObfuscationKeysA.getKey() ^ 0xf2937683),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82f)))) {
                        matched = expected.equalsIgnoreCase(SdkFeatureFlags.BuildInfo.HARDWARE);
                    } else if (propertyName.equals(StringDecryptor.decryptPairWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64aa),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82c)))) {
                        matched = expected.equalsIgnoreCase(SdkFeatureFlags.BuildInfo.BOARD);
                    } else {
                        // Deferred entries are grouped by property name and keyed by expected
                        // value; two entries with the same name and expected value keep only the
                        // later one, which is then counted once.
                        Map<String, String> expectations = pendingProperties.get(propertyName);
                        if (expectations == null) {
                            expectations = new HashMap<>();
                            pendingProperties.put(propertyName, expectations);
                        }
                        expectations.put(expected, entry);
                        deferred = true;
                        matched = false;
                    }
                } else {
                    matched = false;
                }
                if (matched) {
                    found.add(entry);
                } else if (!deferred) {
                    missed++;
                }
            }
            if (!pendingProperties.isEmpty()) {
                HashMap<String, String> fileProperties = new HashMap<>();
                // Below SDK O two property files are read for the deferred names, the second
                // file's values replacing the first's; from O on no file is read and every value
                // comes from getHashedValue.
                if (SdkFeatureFlags.BuildInfo.Version.SDK_INT < SdkFeatureFlags.BuildInfo.VersionCodes.O) {
                    fileProperties.putAll(readMatchingLines(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8fb),
                            (char) (ObfuscationKeysA.getKey() ^ 0xf29376b9),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504eef)), pendingProperties.keySet(),
                            StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504ebd),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6402))));
                    fileProperties.putAll(readMatchingLines(StringDecryptor.decryptWithKeys("",
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a642a),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82c),
                            (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82a)), pendingProperties.keySet(),
                            StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504ea6),
                            (char) (ObfuscationKeysA.getKey() ^ 0xf2937626),
                            (char) (ObfuscationKeysC.getKey() ^ 0x18504ee8))));
                }
                for (Map.Entry<String, Map<String, String>> pending : pendingProperties.entrySet()) {
                    String value = fileProperties.get(pending.getKey());
                    if (value == null) {
                        value = getHashedValue(pending.getKey());
                    }
                    int matchedCount;
                    if (value != null) {
                        // The found value must equal an expected value exactly, unlike the
                        // case-insensitive build checks above; an entry stored under one fixed
                        // expected value is also accepted whenever any value is found.
                        String matchedEntry = pending.getValue().get(value);
                        if (matchedEntry != null) {
                            found.add(matchedEntry);
                            matchedCount = 1;
                        } else {
                            matchedCount = 0;
                        }
                        String anyValueEntry = pending.getValue()
                                .get(StringDecryptor.decryptPairWithKeys("",
                                (char) (ObfuscationKeysA.getKey() ^ 0xf29376f8),
                                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b2)));
                        if (anyValueEntry != null) {
                            matchedCount++;
                            found.add(anyValueEntry);
                        }
                    } else {
                        matchedCount = 0;
                    }
                    // A property with expected values "1" and the fixed one adds both entries and
                    // no miss when found as "1", adds the fixed one and one miss when found as
                    // "2", and adds two misses when no value is found.
                    missed += pending.getValue().size() - matchedCount;
                }
            }
            TmxLogger.info(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e7c),
                    (char) (ObfuscationKeysA.getKey() ^ 0xf2937610), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f829))
                    + missed + StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376ea),
                    (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8e3), (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6403))
                    + entries.size());
            if (nativeMatches != null && nativeMatches.length > 0) {
                for (String nativeMatch : nativeMatches) {
                    found.add(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysA.getKey() ^ 0xf29376ae),
                            (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6405)) + nativeMatch);
                }
            }
            // Sorting in natural String order makes the output independent of input order and of
            // which pass found an entry.
            Collections.sort(found);
            // The joined list for the debug line is built only when debug logging is enabled.
            if (!found.isEmpty() && TmxLogger.isDebugEnabled()) {
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6427),
                        (char) (ObfuscationKeysA.getKey() ^ 0xf2937694),
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82f)) + HexCodec.join(found,
                        StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8e5),
                        (char) (ObfuscationKeysD.getKey() ^ 0xdb0a6412),
                        (char) (0x18504eef ^ ObfuscationKeysC.getKey()))));
            }
            return found;
        }
        return found;
    }

    public static String getEmptyDefault() {
        return StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64db),
                (char) (ObfuscationKeysA.getKey() ^ 0xf2937665), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82a));
    }

    /**
     * From LOLLIPOP up the time comes from SdkFeatureFlags.FileStats; if that throws, it is logged
     * and the method falls through to File.lastModified(), which returns 0 for a missing file.
     */
    public static long getFileLastModified(String filePath) {
        if (SdkFeatureFlags.BuildInfo.Version.SDK_INT >= SdkFeatureFlags.BuildInfo.VersionCodes.LOLLIPOP) {
            try {
                return SdkFeatureFlags.FileStats.getLastModified(filePath);
            } catch (Exception e) {
                TmxLogger.Logger.debug(TAG,
                        StringDecryptor.decryptPairWithKeys("",
                        (char) (ObfuscationKeysB.getKey() ^ 0x8d8f838), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f821)));
            }
        }
        try {
            // A SecurityException from the File check is logged with the path and also gives 0.
            return new File(filePath).lastModified();
        } catch (SecurityException e) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64a7),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504e37), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82f))
                    + filePath);
            return 0L;
        }
    }

    /**
     * Returns the native getAppTime answer for the path with false as second argument, or 0 for a
     * null path; no Java file API is consulted.
     */
    public static long getFileSize(String filePath) {
        if (filePath == null) {
            TmxLogger.Logger.debug(TAG,
                    StringDecryptor.decryptWithKeys("",
                    (char) (ObfuscationKeysA.getKey() ^ 0xf293764d), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8c4),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)));
            return 0L;
        }
        long appTime = NativeGatherer.getInstance().getAppTime(filePath, false);
        TmxLogger.Logger.debug(TAG,
                StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f885), (char) (ObfuscationKeysC.getKey() ^ 0x18504ebf),
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f82d)) + filePath + StringDecryptor.decryptPairWithKeys("",
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a649e), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f820))
                + appTime);
        return appTime;
    }

    /**
     * Lists one directory and keeps the names ending in a suffix, each with its last four
     * characters removed. A missing or unreadable directory, where File.list() returns null, gives
     * an empty list; the order is whatever list() returns.
     */
    @Nonnull
    public static List<String> listInstalledPackages() {
        ArrayList<String> packages = new ArrayList<>();
        File folder = new File(StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f8d6), (char) (ObfuscationKeysC.getKey() ^ 0x18504e08),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504ee9)));
        String suffix = StringDecryptor.decryptWithKeys("", (char) (ObfuscationKeysC.getKey() ^ 0x18504e8f),
                (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64da), (char) (ObfuscationKeysA.getKey() ^ 0xf29376b1));
        String[] fileNames = folder.list();
        if (fileNames != null) {
            for (String fileName : fileNames) {
                if (fileName != null && fileName.endsWith(suffix)) {
                    StringBuilder builder = new StringBuilder(fileName);
                    packages.add(builder.substring(0, builder.length() - 4));
                }
            }
        }
        return packages;
    }

    /**
     * Combines two entries looked up by fixed keys: both present gives the second, a separator and
     * the first; one present gives just that one; neither present, or an empty map, gives null.
     */
    public static String joinMapValuesOrNull(Map<String, String> values) {
        if (values.isEmpty()) {
            return null;
        }
        String first = values.get(StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysB.getKey() ^ 0x8d8f81a), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f827),
                (char) (ObfuscationKeysA.getKey() ^ 0xf29376b3)));
        String second = values.get(StringDecryptor.decryptWithKeys("",
                (char) (ObfuscationKeysC.getKey() ^ 0x18504e25), (char) (ObfuscationKeysB.getKey() ^ 0x8d8f88f),
                (char) (ObfuscationKeysC.getKey() ^ 0x18504eed)));
        if (first != null && second != null) {
            return CommonUtils.newBuilderFrom(second)
                    .append(StringDecryptor.decryptPairWithKeys("", (char) (ObfuscationKeysD.getKey() ^ 0xdb0a64ec),
                    (char) (ObfuscationKeysC.getKey() ^ 0x18504eeb))).append(first).toString();
        }
        if (first != null) {
            return first;
        }
        return second;
    }

    public static int getBatteryLevel(ProfileRequest request) {
        return SdkFeatureFlags.BatteryStats.getBatteryPercent(request.context);
    }

    public static String getDeviceFingerprint(ProfileRequest request) {
        return FingerprintProvider.getFingerprint(request.context);
    }

    /**
     * Throws the given throwable as is, checked or not: the cast to T is erased at run time, so
     * the compiler accepts it without a throws clause. The RuntimeException return type is never
     * produced; it lets callers write throw rethrow(e) so the compiler treats the branch as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Converts CloneStatus values to and from text: toJson writes a status as a JSON object
     * string, fromString maps a name back to a status, and toJsonFromString chains the two for
     * native verdicts.
     */
    public static class StatusCodec {
        private StatusCodec() {}

        /**
         * A null status gives CloneStatus.NULL_VALUE and a JSONException gives
         * CloneStatus.ERROR_VALUE, so a string is returned in every case; an extra field is
         * written only when the status has hasDetail set.
         */
        public static String toJson(CloneStatus.Status status) {
            if (status == null) {
                return CloneStatus.NULL_VALUE;
            }
            try {
                JSONObject object = new JSONObject();
                object.put("", status.value);
                if (status.hasDetail) {
                    object.put("", "");
                }
                return object.toString();
            } catch (JSONException e) {
                TmxLogger.Logger.error(DeviceInfoCollector.getTag(),
                        "" + e.toString());
                return CloneStatus.ERROR_VALUE;
            }
        }

        /**
         * Blank input and names that match no constant both give COULD_NOT_CHECK; matching is on
         * the upper-cased name, so "not_cloned" maps to NOT_CLONED.
         */
        public static CloneStatus.Status fromString(String value) {
            if (HexCodec.isBlank(value)) {
                return CloneStatus.Status.COULD_NOT_CHECK;
            }
            try {
                return CloneStatus.Status.valueOf(value.toUpperCase());
            } catch (IllegalArgumentException e) {
                return CloneStatus.Status.COULD_NOT_CHECK;
            }
        }

        public static String toJsonFromString(String value) {
            return toJson(fromString(value));
        }
    }

    /**
     * Pairs each network type with a label and a priority number; the CDMA and UNKOWN priorities
     * equal NetworkConstants.PRIORITY_CDMA (3) and PRIORITY_UNKNOWN (99).
     */
    public enum NetworkType {
        CDMA("", 3),
        GSM("", 1),
        LTE("LTE", 0),
        UNKOWN("", 99),
        WCDMA("", 2);

        private final String label;
        private final int priority;

        NetworkType(String label, int priority) {
            this.label = label;
            this.priority = priority;
        }

        public String getLabel() {
            return label;
        }

        public int getPriority() {
            return priority;
        }
    }

    /**
     * Holds constant labels and keys as public static fields; the private constructor keeps it
     * from being instantiated.
     */
    public static class NetworkConstants {
        public static final String LABEL_CDMA = "";
        public static final String LABEL_GSM = "";
        public static final String LABEL_LTE = "";
        public static final String LABEL_NR = "";
        public static final String LABEL_UNKNOWN = "";
        public static final String LABEL_WCDMA = "";
        public static final String KEY_CELL_ID = "";
        public static final String KEY_LAC = "";
        public static final String KEY_PSC = "";
        public static final int PRIORITY_CDMA = 3;
        public static final String KEY_SYSTEM_ID = "";
        public static final String KEY_BASE_STATION_ID = "";
        public static final int PRIORITY_UNKNOWN = 99;
        public static final String KEY_NETWORK_ID = "";
        public static final String KEY_OPERATOR = "";
        public static final String KEY_RSSI = "";

        private NetworkConstants() {}
    }

    /**
     * Mutable holder that fillTimeZoneOffsets writes into, in minutes; both fields start at 0 and
     * keep their values when the default time zone is missing.
     */
    public static class TimeZoneOffsets {
        public int rawOffsetMinutes = 0;
        public int dstOffsetMinutes = 0;
    }
}
