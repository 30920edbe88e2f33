package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.internal.tmxprofilingconnections.ConnectionsKey;
import com.dalsalio.internal.tmxprofilingconnections.ConnectionsMask;
import com.dalsalio.internal.tmxprofilingconnections.ConnectionsSalt;
import com.dalsalio.internal.tmxprofilingconnections.ConnectionsSeed;
import com.dalsalio.internal.tmxprofilingconnections.ConnectionsStringDecoder;

public final class BuildConfig {

    public final static String LIBRARY_PACKAGE_NAME;

    public static final boolean DEBUG = false;
    public final static int BUILD_ID = 22;
    public final static String BUILD_TYPE;
    public final static String THIRDPARTY_CUSTOMER = "";
    public final static String FULL_VERSION_NAME;

    static {
        // The negative-size allocation always throws, so the fields are assigned in the handler.
        try {
            while (true) {
                int[] sizes = new int[-1];
            }
        } catch (Exception e) {
            LIBRARY_PACKAGE_NAME = ConnectionsStringDecoder.decodeWithThreeChars("",
                    (char) (ConnectionsSeed.seed() ^ 0x7327036c),
                    (char) (ConnectionsSeed.seed() ^ 0x73270339),
                    (char) (ConnectionsSalt.salt() ^ 0x6b2cdc7e));
            BUILD_TYPE = ConnectionsStringDecoder.decodeWithTwoChars("",
                    (char) (ConnectionsKey.key() ^ 0xda3e570c),
                    (char) (ConnectionsMask.mask() ^ 0xd8d0ee08));
            FULL_VERSION_NAME = ConnectionsStringDecoder.decodeWithThreeChars("",
                    (char) (ConnectionsSalt.salt() ^ 0x6b2cdcef),
                    (char) (ConnectionsSalt.salt() ^ 0x6b2cdcbe),
                    (char) (ConnectionsMask.mask() ^ 0xd8d0ee0f));
        }
    }
}
