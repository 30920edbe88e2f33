/*
 * Fills the DeviceInfo given at construction with device details, the SIM operator name, the app's
 * own signatures, the cross-platform framework in use, timestamps, and biometric and fingerprint
 * availability. A summary of the fields is stored part way through. The time spent on the core
 * collection is published in Clock2.collectionDurationMillis and logged. Any exception outside the
 * biometric check is rethrown as a RuntimeException, so a failure part way leaves DeviceInfo only
 * partly filled.
 */
package app.telemetry;

import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;

import com.google.common.base.F_2;

import app.input.touch.Clock2;
import app.input.touch.CrashReporter;
import app.input.touch.DeviceInfo;
import app.input.touch.SensorCollector;
import app.input.touch.SignatureHelper;
import app.input.touch.TimestampUtils;

import quadaLix.AppLogger;

public final class DeviceInfoCollector implements Runnable {
    /**
     * Log text decoded once at class load. The closing message is durationPrefix, then the
     * milliseconds, then durationSuffix.
     */
    public static String durationSuffix = SensorCollector.decodeString("");
    public static String startMessage = SensorCollector.decodeString("");
    public static String durationPrefix = SensorCollector.decodeString("");
    public static String logTag = SensorCollector.decodeString("");
    public final DeviceInfo deviceInfo;
    public final Application application;

    public DeviceInfoCollector(DeviceInfo deviceInfo, Application application) {
        this.deviceInfo = deviceInfo;
        this.application = application;
    }

    @Override
    public final void run() {
        Application context = this.application;
        DeviceInfo deviceInfo = this.deviceInfo;
        String tag = logTag;
        AppLogger.info(tag, startMessage);
        try {
            deviceInfo.deviceValue = F_2.p(context);
            // Timing starts after the first value is stored and ends after the summary, so the
            // biometric and fingerprint checks below are not counted.
            long uptimeMillis = SystemClock.uptimeMillis();
            // If the telephony service is missing, the cast yields null and the call throws, which
            // ends the whole run through the outer catch.
            deviceInfo.simOperatorName = ((TelephonyManager) context.getSystemService("phone")).getSimOperatorName();
            new SignatureHelper();
            // Signatures for this app's own package are joined with '+'. For example, two
            // signatures A and B give "A+B".
            deviceInfo.appSignature = TextUtils.join("+", SignatureHelper.getApplicationSignature(context, context.getPackageName()));
            deviceInfo.deviceDetail = F_2.l(context);
            // Detects which cross-platform framework the app is built with.
            String framework;
            // The checks run in order: a React Native module, then Flutter, then Cordova. The
            // first class found wins, so an app that bundles several reports the earliest one, and
            // "0" means none was found.
            try {
                Class.forName("com.akamai.react.RNAkamaibmpModule");
                framework = "4";
            } catch (Exception reactMissing) {
                try {
                    Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
                    framework = "3";
                } catch (Exception flutterMissing) {
                    try {
                        Class.forName("org.apache.cordova.CordovaPlugin");
                        framework = "2";
                    } catch (Exception cordovaMissing) {
                        framework = "0";
                    }
                }
            }
            deviceInfo.frameworkType = framework;
            deviceInfo.collectedTimestamp = TimestampUtils.getCurrentTimestamp();
            deviceInfo.installTimestamp = TimestampUtils.installationTimestampDate(context);
            // The summary is built before the biometric and fingerprint flags are set in this run,
            // so it sees those flags as they stood before.
            deviceInfo.summary = DeviceInfo.summarize(deviceInfo);
            Clock2.collectionDurationMillis = SystemClock.uptimeMillis() - uptimeMillis;
            boolean fingerprintAvailable = true;
            boolean biometricAvailable;
            try {
                // Biometrics count as available only when the permission check returns 0
                // (PERMISSION_GRANTED) and canAuthenticate returns 0 (BIOMETRIC_SUCCESS). Any
                // exception is reported and treated as unavailable.
                biometricAvailable = ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.USE_BIOMETRIC"
                ) == 0
                    && BiometricManager.from(context).canAuthenticate() == 0;
            } catch (Exception e) {
                CrashReporter.logException(e);
                biometricAvailable = false;
            }
            deviceInfo.biometricAvailable = biometricAvailable;
            FingerprintManager fingerprintManager;
            // Fingerprint needs the same USE_BIOMETRIC permission, a fingerprint service, detected
            // hardware and at least one enrolled fingerprint. Short-circuiting keeps the service
            // from being queried without the permission. Unlike the biometric check, an exception
            // here is not caught locally and ends the run.
            if (ContextCompat.checkSelfPermission(context, "android.permission.USE_BIOMETRIC") != 0 || (fingerprintManager = (FingerprintManager) context.getSystemService("fingerprint")) == null || !fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                fingerprintAvailable = false;
            }
            deviceInfo.fingerprintAvailable = fingerprintAvailable;
            AppLogger.info(tag, durationPrefix + Clock2.collectionDurationMillis + durationSuffix);
        } catch (Exception e) {
            // Wrapping the exception lets a checked failure escape run, which cannot declare
            // checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
