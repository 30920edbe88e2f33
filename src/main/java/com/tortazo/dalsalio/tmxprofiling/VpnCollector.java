/*
 * Detects an active VPN by scanning every network the ConnectivityManager reports and setting the
 * inherited vpnConnected flag if any of them has the VPN transport. fetchVPNInfo must run before
 * isConnected, which only returns the last stored flag. CodecProvider creates this variant when
 * the SDK level equals CAPABILITIES_LEVEL.
 */
package com.tortazo.dalsalio.tmxprofiling;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import javax.annotation.Nonnull;

public class VpnCollector extends BaseVpnCollector
{
    private static final String TAG = TmxLog.tagFor(VpnCollector.class);

    public VpnCollector()
    {
        super();
    }

    @TargetApi(30)
    @Override
    public void fetchVPNInfo(@Nonnull Context appContext)
    {
        try
        {
            ConnectivityManager connectivityManager = getConnectivityManager(appContext);
            // With no manager, the method returns before the reset below, so the flag keeps its
            // previous value.
            if (connectivityManager == null)
            {
                return;
            }

            // Reset before scanning, so a VPN that has gone since the last call is no longer
            // reported.
            vpnConnected = false;

            Network[] networks = connectivityManager.getAllNetworks();

            for (Network network : networks)
            {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

                // Networks with null capabilities are skipped, and the loop stops at the first VPN
                // found.
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                {
                    vpnConnected = true;
                    break;
                }
            }
        }
        catch (SecurityException e)
        {
            // Permission failures are logged and reported; other exceptions are only logged. In
            // both cases vpnConnected keeps the value it had when the exception was thrown.
            TmxLog.Detail.log(TAG, e.toString());
            ExceptionReporter.report(e);
        }
        catch (Exception e)
        {
            TmxLog.info(TAG, e.toString());
        }
    }

    @Override
    public boolean isConnected()
    {
        return vpnConnected;
    }
}
