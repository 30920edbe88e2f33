package com.landalio.android;

import com.landalio.SeedMixer;
import com.landalio.SplitMixSeeder;
import com.landalio.SeedRandom;
import com.landalio.StringDecryptor;
import com.landalio.XorShiftRandom;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.keyBase() ^ 0x8f820c19), (char) (SeedRandom.keyBase() ^ 0x8e3f3e35), (char) (SplitMixSeeder.keyBase() ^ 0x5a0aef79));
    public static final String BUILD_TYPE = StringDecryptor.decryptOneKey("", (char) (SeedRandom.keyBase() ^ 0x8e3f3e04), (char) (XorShiftRandom.keyBase() ^ 0x8f820c6d));
    public static final boolean BUILT_AS_MODULE = true;
    public static final int BUILD_ID = 71;
    public static int checkSeed = 4;
    public static int moduloDivisor = 1 + 1;
    public static int checkResult;

    public static int getOne() {
        return 1;
    }

    public static int getFourteen() {
        return 7 * 2;
    }

    public static final String THIRDPARTY_CUSTOMER = "";
    public static final String FULL_VERSION_NAME = StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.keyBase() ^ 0x5a0aefa8), (char) (SeedMixer.keyBase() ^ 0xd43d06d6), (char) (SeedRandom.keyBase() ^ 0x8e3f3ecf));
    public static final String VERSION_NAME = StringDecryptor.decryptOneKey("", (char) (SeedMixer.keyBase() ^ 0xd43d06a7), (char) (XorShiftRandom.keyBase() ^ 0x8f820c62));

    static {
        // Consistency check that resets the check values when the arithmetic does not match.
        if (checkSeed * (checkSeed + getOne()) % moduloDivisor != checkResult) {
            checkSeed = getFourteen();
            checkResult = getFourteen();
        }

    }
}
