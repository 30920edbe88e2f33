/*
 * Wraps one native helper behind a single process-wide instance whose availability flag gates the
 * wrapper methods. loadLibrary sets the flag under a lock, and release clears it. Each wrapper
 * returns a neutral value (null, empty string, 0 or -1) when the library is not loaded or the
 * helper throws, and it logs the throwable instead of propagating it. Several gatherers then check
 * and clear the thread's interrupt status, throwing InterruptedException, so an interrupt raised
 * during the call still surfaces. checkLibraryFiles adds a directory probe when loading fails.
 */
package com.tortazo.dalsalio.tmxprofiling;

import com.tortazo.dalsalio.NativeGathererHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * NativeGatherer is a facade to NativeGathererHelper.
 */
public class NativeGatherer {
    private static final String tag = TmxLogger.tagFor(NativeGatherer.class);
    private static final String nativeCodeTag = "Native code:";
    private static final String interruptMessage = "Thread interrupt detected, throwing";

    /**
     * Written by loadLibrary and release, and read by every wrapper. Being public, other code can
     * also read or change it directly.
     */
    public boolean available = false;
    private final Lock lock = new ReentrantLock();
    /**
     * Set by checkLibraryFiles when loading failed but a matching file exists; nothing here resets
     * it to false.
     */
    private boolean directoryFound = false;
    private final NativeGathererHelper helper;

    private NativeGatherer() {
        helper = new NativeGathererHelper();
    }

    public static NativeGatherer getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Goes through the singleton and casts the helper's result to an AddressEntry array. A failed
     * cast, like any throwable from the helper, is logged and gives null.
     */
    @Nullable
    public static AddressCollector.AddressEntry[] getAddresses2() {
        try {
            if (getInstance().isAvailable()) {
                return (AddressCollector.AddressEntry[]) getInstance().getHelper().getAddresses(AddressCollector.AddressEntry.class);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * finit is called only while loaded, and the flag is cleared either way so later wrappers fall
     * back to their defaults. This does not take loadLibrary's lock.
     */
    public void release() {
        if (available) {
            helper.finit();
        }
        available = false;
    }

    public boolean loadLibrary(String libName, boolean extractLibrary, boolean release) {
        // Double-checked: the unlocked read skips the lock once loaded. The read repeated after
        // locking keeps a second waiting thread from calling init again after another thread
        // succeeded.
        if (this.available) {
            return this.available;
        }
        try {
            lock.lock();
            if (this.available) {
                return this.available;
            }
            try {
                // The boolean from init becomes the availability flag directly.
                this.available = helper.init(libName, extractLibrary, release);
                TmxLogger.info(tag, available ? "lib available " : "lib not available ");
                return this.available;
            } catch (UnsatisfiedLinkError | SecurityException | NullPointerException e) {
                TmxLogger.error(tag, "lib not available " + e.getMessage());
            } catch (Throwable e) {
                TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
            }
            this.available = false;
        } finally {
            lock.unlock();
        }
        return this.available;
    }

    @Nullable
    public String getRandomString(int length) {
        try {
            // Zero or negative lengths return null without calling the helper.
            if (available && length > 0) {
                return helper.getRandomString(length);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    @Nullable
    public String hashFile(@Nullable String fName, HashRequest hashRequest) throws InterruptedException {
        String cksum = null;
        try {
            // hashRequest is dereferenced inside the try, so a null request is logged and gives
            // null. hashType selects the hash the helper applies.
            if (available && HexCodec.isNotEmpty(fName)) {
                cksum = helper.hashFile(fName, hashRequest.hashType);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        // Runs even when the helper was skipped. Thread.interrupted clears the flag, so the thrown
        // exception is the only remaining record of the interrupt.
        if (Thread.interrupted()) {
            TmxLogger.info(tag, interruptMessage);
            throw new InterruptedException();
        }
        return cksum;
    }

    @Nullable
    public String sha1HexEncode(@Nullable byte[] in) {
        try {
            if (available && in != null) {
                return helper.sha1HexEncode(in);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }

        return null;
    }

    @Nullable
    public String sha1Base32Encode(@Nonnull byte[] in) {
        try {
            // Unlike the hex variants, an empty array also returns null here, and a null is still
            // checked despite the Nonnull annotation.
            if (available && in != null && in.length > 0) {
                return helper.sha1Base32Encode(in);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }

        return null;
    }

    @Nullable
    public String sha256HexEncode(@Nullable byte[] in) {
        try {
            if (available && in != null) {
                return helper.sha256HexEncode(in);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }

        return null;
    }

    @Nullable
    public String[] checkURLs(@Nullable String[] urls) throws InterruptedException {
        String[] response = null;
        try {
            // Availability is logged on every call, before urls is checked.
            TmxLogger.info(tag, available ? " available " : "not available ");
            if (available && urls != null) {
                response = helper.checkURLs(urls);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        if (Thread.interrupted()) {
            TmxLogger.info(tag, interruptMessage);
            throw new InterruptedException();
        }
        return response;
    }

    @Nullable
    public String[] getNetworkInfo() throws InterruptedException {
        String[] response = null;
        try {
            // Network info is gathered only while the current version is below the version-three
            // limit; at or above it the result is null.
            if (available && SdkFeatureFlags.Versions.Current.tmxVersion < SdkFeatureFlags.Versions.Limits.fvTmxVersionThree) {
                response = helper.getNetworkInfo();
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        if (Thread.interrupted()) {
            TmxLogger.info(tag, interruptMessage);
            throw new InterruptedException();
        }
        return response;
    }

    @Nullable
    public List<String> getFontList(@Nullable String matchString) throws InterruptedException {
        String[] response = null;
        List<String> retF = null;
        try {
            if (available && matchString != null) {
                response = helper.getFontList(matchString);
                if (response != null) {
                    // Arrays.asList gives a fixed-size list backed by the helper's array, so
                    // callers cannot add or remove entries.
                    retF = Arrays.asList(response);
                }
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        if (Thread.interrupted()) {
            TmxLogger.info(tag, interruptMessage);
            throw new InterruptedException();
        }
        return retF;
    }

    public String validatePackage(String packageString) {
        try {
            if (available) {
                // The package string is passed on unchecked, null included.
                return helper.validatePackage(packageString);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    @Nonnull
    public String getDebuggerStatus(final String pkgString) {
        final int retCode;

        try {
            if (available) {
                retCode = helper.jniDetectedDebugStatus(pkgString);
            } else {
                retCode = -1;
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
            return "";
        }
        // -1, from an unloaded library or from the helper itself, becomes an empty string.
        // Otherwise positive codes give "true" and zero or other negatives give "false": 3 gives
        // "true", while 0 and -2 give "false".
        return -1 == retCode ? "" : String.valueOf(retCode > 0);
    }

    @Nullable
    public String urlEncode(@Nullable String str) {
        try {
            if (available && str != null) {
                return helper.urlEncode(str);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    @Nullable
    public String md5(@Nullable String str) {
        try {
            if (available && str != null) {
                return helper.md5(str);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    @Nullable
    public SelinuxMode getSelinuxMode() throws InterruptedException {
        SelinuxMode mode = null;
        try {
            if (available) {
                int ordinal = helper.getSelinuxMode();
                // Only ordinals 0 to 4 index SelinuxMode.values(); any other value leaves mode
                // null.
                if (ordinal >= 0 && ordinal <= 4) {
                    mode = SelinuxMode.values()[ordinal];
                }
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        if (Thread.interrupted()) {
            TmxLogger.info(tag, interruptMessage);
            throw new InterruptedException();
        }
        return mode;
    }

    public void setInfoLogging(int level) {
        try {
            if (available) {
                helper.setInfoLogging(level);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
    }

    /**
     * -1 stands for not loaded or a thrown helper call, so it cannot be told apart from a helper
     * that itself returns -1.
     */
    public int waitUntilCancelled() {
        try {
            if (available) {
                return helper.waitUntilCancelled();
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return -1;
    }

    /**
     * Same -1 fallback as waitUntilCancelled.
     */
    public int cancel() {
        try {
            if (available) {
                return helper.cancel();
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return -1;
    }

    /**
     * 0 is the fallback when unloaded or failing, indistinguishable from a helper result of 0.
     */
    public long getTamperCode(int flags) {
        try {
            if (available) {
                return helper.getTamperCode(flags);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return 0;
    }

    /**
     * 0 cores means the count could not be read, the same fallback convention as getTamperCode.
     */
    public int getCpuCores() {
        try {
            if (available) {
                return helper.getCpuCores();
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return 0;
    }

    /**
     * pkgString and pkgType go to the helper unchecked. 0 is the fallback.
     */
    public long getAppTime(String pkgString, boolean pkgType) {
        try {
            if (available) {
                return helper.getAppTime(pkgString, pkgType);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return 0;
    }

    @Nullable
    public String xor(@Nullable String dataS, @Nullable String keyS) {
        try {
            // Both strings must pass HexCodec.isNotEmpty. They are forwarded in the order data,
            // then key.
            if (available && HexCodec.isNotEmpty(keyS) && HexCodec.isNotEmpty(dataS)) {
                return helper.xor(dataS, keyS);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    @Nullable
    public String getBinaryArch() {
        try {
            if (available) {
                return helper.getBinaryArch();
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    @Nullable
    public String getConnections(@Nonnull ProfileRequest profileRequest) {
        try {
            // Same version gate as getNetworkInfo. profileRequest.context is read inside the try,
            // so a failure there is logged and gives null.
            if (available && SdkFeatureFlags.Versions.Current.tmxVersion < SdkFeatureFlags.Versions.Limits.fvTmxVersionThree) {
                return helper.getConnections(profileRequest.context);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        return null;
    }

    public String getTextSectionHash(String path) {
        try {
            if (available) {
                return helper.getTextSectionHash(path);
            }
        } catch (Throwable e) {
            TmxLogger.errorWithThrowable(tag, nativeCodeTag, e);
        }
        // Falls back to an empty string rather than null, unlike most wrappers.
        return "";
    }

    @Nonnull
    public NativeGathererHelper getHelper() {
        // Returns the helper directly, bypassing the wrappers' availability check and error
        // handling; getAddresses2 calls through it after checking availability itself.
        return helper;
    }

    /**
     * Tries to load the native library; if that fails, records whether a file whose name
     * contains the library name exists in the library directory.
     *
     * @return whether the native library is available
     */
    public boolean checkLibraryFiles(@Nonnull final ProfileRequest profileRequest, @Nonnull String libName, boolean msg, boolean logLibSearch) {

        // Resolved before the load attempt, so this runs even when loading succeeds.
        String libDir = new SdkFeatureFlags.LibraryLocator(profileRequest).getLibraryDir();

        try {

            // msg and logLibSearch fill loadLibrary's extractLibrary and release parameters, in
            // that order.
            if (!loadLibrary(libName, msg, logLibSearch)) {

                class NameContainsFilter implements FilenameFilter {
                    @Override
                    public boolean accept(File dir, @Nonnull String name) {
                        // Plain substring match: for a libName of "abc", a file named "libabc.so"
                        // counts.
                        return name.contains(libName);
                    }
                }

                FilenameFilter nameFilter = new NameContainsFilter();

                // File.list returns null when the path is not a listable directory. A
                // SecurityException it raises is caught below.
                String[] list = new File(libDir).list(nameFilter);

                if (list != null && list.length != 0) {

                    directoryFound = true;
                }
            }
        } catch (SecurityException e) {
            TmxLogger.info(tag, "lib directory not available " + e.toString());
        }

        // Only the load result is returned, and a found file is reported separately through
        // isDirectoryFound.
        return available;
    }

    public boolean isDirectoryFound() {
        return directoryFound;
    }

    /**
     * Holder idiom: INSTANCE is built once, when InstanceHolder is first initialised, so every
     * getInstance caller shares the same object and its availability flag.
     */
    public static class InstanceHolder {

        private static final NativeGatherer INSTANCE = new NativeGatherer();

        private InstanceHolder() {
        }

        public static NativeGatherer get() {
            return INSTANCE;
        }
    }
}
