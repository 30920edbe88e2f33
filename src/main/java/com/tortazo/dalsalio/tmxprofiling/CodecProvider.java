/*
 * Lazily picks and caches one VpnStatus implementation, chosen by
 * BuildInfo.Version.Current.sdkLevel, and exposes a single process-wide provider through a holder
 * class. getInstance returns the instance created when InstanceHolder is first initialized, so
 * every caller shares the same cache.
 */
package com.tortazo.dalsalio.tmxprofiling;

import javax.annotation.Nonnull;

public class CodecProvider
{
    private VpnStatus cachedDecoder = null;
    public CodecProvider()
    {

    }

    public static class InstanceHolder
    {
        /**
         * Holder idiom: the JVM runs this initializer once, on the first use of InstanceHolder.
         */
        private static final CodecProvider INSTANCE = new CodecProvider();

        private InstanceHolder()
        {

        }

        public static CodecProvider get()
        {
            return INSTANCE;
        }
    }
 
    @Nonnull
    public static CodecProvider getInstance()
    {
        return InstanceHolder.get();
    }

    public VpnStatus getDecoder()
    {
        if (cachedDecoder != null)
        {
            return cachedDecoder;
        }

        int sdkFeatureFlags = BuildInfo.Version.Current.sdkLevel;

        // Levels are tested in order. A level that matches no branch leaves cachedDecoder null, so
        // null is returned and the choice is made again on the next call.
        if (sdkFeatureFlags >= BuildInfo.Version.Codes.LEGACY_MIN && sdkFeatureFlags <= BuildInfo.Version.Codes.LEGACY_MAX)
        {
            cachedDecoder = new LegacyVpnCollector();
        }
        else if (sdkFeatureFlags == BuildInfo.Version.Codes.CAPABILITIES_LEVEL)
        {
            cachedDecoder = new VpnCollector();
        }
        else if (sdkFeatureFlags >= BuildInfo.Version.Codes.LATEST_MIN)
        {
            cachedDecoder = new LatestVpnCollector();
        }

        return cachedDecoder;
    }
}
