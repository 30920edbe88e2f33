/*
 * Keeps a per-registry set of WebViews. On a view's first registration while tracking is enabled,
 * it schedules work on that view that may replace its client and replay a pending load. add is
 * gated by CollectorSettings and ignores views already in the set, logging each outcome together
 * with the context's simple class name and the view's id. remove and clear drop entries, and
 * remove logs only when a view was actually present. The static counters are shared by every
 * instance and are rewritten by several methods without changing what those methods do.
 */
package com.landalio;

import android.content.Context;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.landalio.android.BehavioWebView;
import com.landalio.android.LogBridge;
import com.landalio.android.WebSupportWebViewClient;

import java.util.HashSet;
import java.util.Set;

/**
 * Tracks registered WebViews.
 *
 * When tracking is enabled, a newly registered WebView whose current client matches
 * a specific class name gets a {@link WebSupportWebViewClient}, and a
 * {@link BehavioWebView} replays its pending load.
 */
public class WebViewRegistry {
    public static int stepValue = 1;
    public static int modulus;
    public static int cycleCounter;
    public static int stateMarker;
    private static final String TAG;

    /**
     * Holds a strong reference to each added view until remove or clear is called. Membership
     * follows the views' equals and hashCode, as HashSet uses them.
     */
    private final Set<WebView> attachedViews = new HashSet<>();
    /**
     * Only the simple class name of the Context is kept, for use in log messages. The Context
     * object itself is not stored.
     */
    private final String contextName;

    static {
        cycleCounter = 31;
        modulus = 2;
        // TAG is assigned once, when the class initializes. With the initial values, (1 + 31) * 31
        // = 992 is even, which matches the default stateMarker of 0, so the branch below is
        // skipped.
        String tag = StringDecoder.decodeThreeKeys("",
            (char) (PrimaryKey.value() ^ 0x8f820cfd),
            (char) (PrimaryKey.value() ^ 0x8f820c56),
            (char) (SecondaryKey.value() ^ 0x5a0aef7f));
        if ((stepValue + cycleCounter) * cycleCounter % modulus != stateMarker) {
            cycleCounter = getSeedValue();
            stateMarker = getSeedValue();
        }
        TAG = tag;
    }

    public WebViewRegistry(@NonNull Context context) {
        this.contextName = context.getClass().getSimpleName();
    }

    public static int getSeedValue() {
        return 29;
    }

    public static int getZeroValue() {
        return 0;
    }

    public void add(@NonNull final WebView webView) {
        if ((stepValue + cycleCounter) * cycleCounter % modulus != 0) {
            cycleCounter = getSeedValue();
            stepValue = getSeedValue();
        }
        // When tracking is off, the view is not put in the set. A later call made after tracking
        // is enabled is therefore handled as a first registration.
        if (!CollectorSettings.isTrackingEnabled()) {
            LogBridge.d(
                StringDecoder.decodeTwoKeys("",
                    (char) (TertiaryKey.value() ^ 0xd43d0676),
                    (char) (SecondaryKey.value() ^ 0x5a0aef7c)),
                StringDecoder.decodeTwoKeys("",
                    (char) (QuaternaryKey.value() ^ 0x8e3f3ed8),
                    (char) (SecondaryKey.value() ^ 0x5a0aef79)) + contextName
                    + StringDecoder.decodeTwoKeys("",
                    (char) (0x5a0aefa1 ^ SecondaryKey.value()),
                    (char) (QuaternaryKey.value() ^ 0x8e3f3ec8))
            );
            return;
        }

        LogBridge.d(
            StringDecoder.decodeTwoKeys("",
                (char) (PrimaryKey.value() ^ 0x8f820cb3),
                (char) (TertiaryKey.value() ^ 0xd43d06cd)),
            StringDecoder.decodeTwoKeys("",
                (char) (TertiaryKey.value() ^ 0xd43d06f0),
                (char) (0x5a0aef7c ^ SecondaryKey.value())) + contextName
                + StringDecoder.decodeTwoKeys("",
                (char) (SecondaryKey.value() ^ 0x5a0aef00),
                (char) (PrimaryKey.value() ^ 0x8f820c6e)) + webView.getId()
        );

        // A repeated add logs at info level and returns before anything is posted. The client swap
        // and replay therefore run at most once for each stay of a view in the set.
        if (attachedViews.contains(webView)) {
            LogBridge.i(
                StringDecoder.decodeThreeKeys("",
                    (char) (TertiaryKey.value() ^ 0xd43d06e6),
                    (char) (SecondaryKey.value() ^ 0x5a0aef96),
                    (char) (0x8e3f3ecd ^ QuaternaryKey.value())),
                StringDecoder.decodeTwoKeys("",
                    (char) (SecondaryKey.value() ^ 0x5a0aefda),
                    (char) (PrimaryKey.value() ^ 0x8f820c62)) + contextName
                    + StringDecoder.decodeThreeKeys("",
                    (char) (TertiaryKey.value() ^ 0xd43d0690),
                    (char) (TertiaryKey.value() ^ 0xd43d06d3),
                    (char) (PrimaryKey.value() ^ 0x8f820c6c)) + webView.getId()
            );
            return;
        }

        LogBridge.i(
            StringDecoder.decodeTwoKeys("",
                (char) (PrimaryKey.value() ^ 0x8f820cff),
                (char) (PrimaryKey.value() ^ 0x8f820c63)),
            StringDecoder.decodeThreeKeys("",
                (char) (0x5a0aefa1 ^ SecondaryKey.value()),
                (char) (TertiaryKey.value() ^ 0xd43d061a),
                (char) (QuaternaryKey.value() ^ 0x8e3f3ec9)) + contextName
                + StringDecoder.decodeThreeKeys("",
                (char) (QuaternaryKey.value() ^ 0x8e3f3e88),
                (char) (TertiaryKey.value() ^ 0xd43d06f3),
                (char) (0x8e3f3ecd ^ QuaternaryKey.value())) + webView.getId()
        );

        // Swap the WebViewClient and replay any pending load on the view's thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                // Runs later through the view's message queue, after add has returned and the view
                // is already recorded. The client is read at run time, so a client set between add
                // and this run is the one compared.
                String className = webView.getWebViewClient().getClass().getName();
                // Only a client whose exact runtime class name equals the decoded name is
                // replaced. Subclasses of that class and every other client are left in place.
                if (className.equals(StringDecoder.decodeThreeKeys("",
                    (char) (QuaternaryKey.value() ^ 0x8e3f3e16),
                    (char) (PrimaryKey.value() ^ 0x8f820c7a),
                    (char) (QuaternaryKey.value() ^ 0x8e3f3eca)))) {
                    webView.setWebViewClient(new WebSupportWebViewClient());
                }
                // The replay happens whether or not the client was swapped, and only for
                // BehavioWebView instances.
                if (webView instanceof BehavioWebView) {
                    ((BehavioWebView) webView).replayPendingLoad();
                }
            }
        });

        // The view is recorded before the posted task runs, so a second add made in between is
        // handled as a duplicate.
        attachedViews.add(webView);
    }

    /**
     * Empties the set without logging and without undoing any client swap that add scheduled.
     */
    public void clear() {
        if ((stepValue + cycleCounter) * cycleCounter % modulus != stateMarker) {
            cycleCounter = getSeedValue();
            stateMarker = 27;
        }
        attachedViews.clear();
    }

    public void remove(@NonNull WebView webView) {
        // HashSet.remove returns true only if the view was present. The verbose log is therefore
        // written only for views actually dropped, and removing an unknown view does nothing.
        if (attachedViews.remove(webView)) {
            if ((stepValue + cycleCounter) * cycleCounter % modulus != getZeroValue()) {
                cycleCounter = getSeedValue();
                stepValue = 9;
            }
            LogBridge.v(
                StringDecoder.decodeTwoKeys("",
                    (char) (PrimaryKey.value() ^ 0x8f820cfd),
                    (char) (QuaternaryKey.value() ^ 0x8e3f3ecc)),
                new StringBuilder()
                    .append(StringDecoder.decodeThreeKeys("",
                        (char) (QuaternaryKey.value() ^ 0x8e3f3ea3),
                        (char) (QuaternaryKey.value() ^ 0x8e3f3e00),
                        (char) (SecondaryKey.value() ^ 0x5a0aef78)))
                    .append(contextName)
                    .append(StringDecoder.decodeThreeKeys("",
                        (char) (TertiaryKey.value() ^ 0xd43d0604),
                        (char) (PrimaryKey.value() ^ 0x8f820ced),
                        (char) (TertiaryKey.value() ^ 0xd43d06ce)))
                    .append(webView.getId())
                    .toString()
            );
        }
    }
}
