package com.dalsalio.TrustDefender.TMXBehavioralBiometricsModule;

import com.dalsalio.internal.tmxbb.ObfuscationKey;
import com.dalsalio.internal.tmxbb.ObfuscationSalt;
import com.dalsalio.internal.tmxbb.ObfuscationSeed;
import com.dalsalio.internal.tmxbb.StringDecoder;

public final class BuildConfig {
    public final static String LIBRARY_PACKAGE_NAME = StringDecoder.decode("", (char) (ObfuscationSeed.seed() ^ 0x173c7c04), (char) (ObfuscationSalt.salt() ^ 0x3fbcdd36));
    public static final boolean DEBUG = false;
    public final static int BUILD_ID = 22;
    public static int majorVersion = 1;
    public static int minorVersion = 2;
    public static int patchVersion = 69;
    public final static String BUILD_TYPE = StringDecoder.decode("", (char) (ObfuscationKey.key() ^ 0x6a08ad42), (char) (ObfuscationKey.key() ^ 0x6a08ad3e));
    public final static String THIRDPARTY_CUSTOMER = "";
    public final static String FULL_VERSION_NAME = StringDecoder.decode("", (char) (ObfuscationSeed.seed() ^ 0x173c7c44), (char) (ObfuscationSalt.salt() ^ 0x3fbcdd31));

    public static int getBuildNumber() {
        return 12;
    }
}
