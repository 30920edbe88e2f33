/*
 * Extends the platform WebView so that page loads wait until LandaLioClient is available and page
 * JavaScript can report input events to it. Every constructor enables JavaScript and attaches a
 * JsMessageBridge. Its postMessage parses a JSON message, picks a branch by the message's action
 * and passes the fields, together with the hosting Activity, to a static LandaLioClient method.
 * The four load overrides check LandaLioClient.getInstance(). While that is null, they store the
 * request in a pending field instead of loading, and replayPendingLoad re-issues it later. The
 * nested payload classes hold the arguments of the deferred overloads until that replay.
 */
package com.landalio.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.landalio.SeedMixer;
import com.landalio.SplitMixSeeder;
import com.landalio.SeedRandom;
import com.landalio.StringDecryptor;
import com.landalio.XorShiftRandom;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BehavioWebView extends WebView {

    private static final String logTag = "";

    /**
     * Public mutable ints that are only read and rewritten by the guarded branches in this class;
     * no load, replay or bridge result depends on them.
     */
    public static int stateSeedOne = 1;
    public static int stateValue = 2;
    public static int stateModulus = 2;
    public static int stateAux = 0;
    /**
     * Deferred requests. Each load override that defers sets one of these four and nulls the other
     * three, so at most one is set at a time and only the latest deferred request survives.
     */
    private String pendingUrl;
    private UrlPayload pendingUrlLoad;
    private DataPayload pendingDataLoad;
    private BaseUrlPayload pendingDataWithBaseUrlLoad;

    public static int computeStateSeed() {
        return 0x45; 
    }

    public static int computeStateDivisor() {
        return 0x02; 
    }

    static {
        // With the starting values the test is (1 + 2) * 2 % 2 = 6 % 2 = 0, so the branch does not
        // run when the class loads.
        if (((BehavioWebView.stateSeedOne + BehavioWebView.stateValue) * BehavioWebView.stateValue % BehavioWebView.stateModulus) != 0) {
            BehavioWebView.stateValue = 81;
            BehavioWebView.stateAux = computeStateSeed();
        }
    }

    /**
     * Every constructor ends with setupJavascriptBridge, so each instance has JavaScript on and
     * the bridge attached before any page can be loaded into it.
     */
    public BehavioWebView(@NonNull Context context) {
        super(context);
        setupJavascriptBridge();
    }

    public BehavioWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupJavascriptBridge();
    }

    public BehavioWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupJavascriptBridge();
    }

    /**
     * The four-argument WebView constructor exists only from API 21, so this overload may only be
     * used there.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BehavioWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupJavascriptBridge();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupJavascriptBridge() {
        // JavaScript must be enabled or page scripts could not reach the bridge at all.
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        JsMessageBridge jsMessageBridge = new JsMessageBridge();
        // The bridge name comes from StringDecryptor at run time; page scripts call postMessage on
        // the object registered under that name.
        addJavascriptInterface(jsMessageBridge, StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e3d), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)));
    }

    public static String getLogTag() {
        // While stateSeedOne is 1, the left side is n * (n + 1) % 2 for n = stateValue. That
        // product of two consecutive ints is even, also after int overflow, so the result is 0.
        // The branch therefore runs only when stateAux holds something other than 0. logTag is
        // returned either way.
        if (((BehavioWebView.stateValue + BehavioWebView.stateSeedOne) * BehavioWebView.stateValue % BehavioWebView.stateModulus) != BehavioWebView.stateAux) {
            BehavioWebView.stateValue = computeStateSeed();
            BehavioWebView.stateAux = 2;
        }
        return logTag;
    }

    // While the client is not available, the request is stored so it can be replayed later.
    @Override
    public void loadUrl(@NonNull String url) {
        // Any non-null client instance means the load goes straight to WebView. Otherwise nothing
        // is shown yet and the URL waits in pendingUrl.
        if (LandaLioClient.getInstance() == null) {
            pendingUrl = url;
            pendingUrlLoad = null;
            pendingDataLoad = null;
            pendingDataWithBaseUrlLoad = null;
            // computeStateSeed gives 69, and (69 + 1) * 69 = 4830, which is even, so with
            // stateSeedOne at 1 the left side is 0 and the branch runs only when stateAux is
            // non-zero.
            if (((computeStateSeed() + stateSeedOne) * computeStateSeed() % stateModulus) != stateAux) {
                stateValue = computeStateSeed();
                stateAux = computeStateSeed();
            }
        } else {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(@NonNull String url, @NonNull Map<String, String> additionalHttpHeaders) {
        if (LandaLioClient.getInstance() == null) {
            pendingUrl = null;
            // The header map is kept by reference in UrlPayload, so changes the caller makes to it
            // before replay are sent with the replayed load.
            pendingUrlLoad = new UrlPayload(url, additionalHttpHeaders);
            pendingDataLoad = null;
            pendingDataWithBaseUrlLoad = null;
        } else {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    @Override
    public void loadData(@NonNull String data, @Nullable String mimeType, @Nullable String encoding) {
        if (LandaLioClient.getInstance() == null) {
            pendingUrl = null;
            // Same test as in the single-argument loadUrl, 4830 % 2 = 0, so it depends only on
            // stateAux.
            if (((computeStateSeed() + stateSeedOne) * computeStateSeed() % stateModulus) != stateAux) {
                stateValue = 89;
                stateAux = 0x2e;
            }
            pendingUrlLoad = null;
            // mimeType and encoding may be null and are stored unchanged, so the replay passes the
            // same nulls that WebView.loadData would have received.
            pendingDataLoad = new DataPayload(data, mimeType, encoding);
            pendingDataWithBaseUrlLoad = null;
        } else {
            super.loadData(data, mimeType, encoding);
        }
    }

    @Override
    public void loadDataWithBaseURL(@Nullable String baseUrl, @NonNull String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
        if (LandaLioClient.getInstance() == null) {
            pendingUrl = null;
            pendingUrlLoad = null;
            pendingDataLoad = null;
            pendingDataWithBaseUrlLoad = new BaseUrlPayload(baseUrl, data, mimeType, encoding, historyUrl);
            // computeStateDivisor returns 2 and the left side is n * (n + 1), which is always
            // even, so the expression is 0 whenever stateSeedOne is 1 and the branch does not run.
            if (((stateValue + stateSeedOne) * stateValue % computeStateDivisor()) != 0) {
                stateValue = computeStateSeed();
                stateAux = computeStateSeed();
            }
        } else {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    // Replays the most recent load that was deferred.
    public void replayPendingLoad() {
        // The fields are checked in a fixed order, but at most one is set. Each replay goes back
        // through the overriding load methods. If the client is still null, the request is stored
        // again instead of being loaded. The pending fields are not cleared here, so calling this
        // twice issues the same load twice.
        if (pendingUrl != null) {
            loadUrl(pendingUrl);
        } else if (pendingUrlLoad != null) {
            // Headers and URL are read from the stored UrlPayload and sent through the
            // two-argument override.
            loadUrl(pendingUrlLoad.getUrl(), pendingUrlLoad.getAdditionalHttpHeaders());
            try {
                int[] intarray = new int[-1] ;
            } catch (final Exception e) {
                BehavioWebView.stateValue = computeStateSeed();
                try {
                    String s = null;
                    s.length();
                } catch (final Exception e2 ) {
                    BehavioWebView.stateValue = 0x1f;
                    int x = 4;
                    try {
                        while (true) {
                            x /= 0;
                        }
                    } catch (final Exception e3 ) {
                        BehavioWebView.stateValue = 2;
                    }
                    
                }
            }
        
        } else if (pendingDataLoad != null) {
            // The stored mimeType and encoding may be null, as in the original call.
            loadData(pendingDataLoad.getData(), pendingDataLoad.getMimeType(), pendingDataLoad.getEncoding());
        } else if (pendingDataWithBaseUrlLoad != null) {
            // All five arguments come back in the order loadDataWithBaseURL takes them, with
            // baseUrl and historyUrl possibly null.
            loadDataWithBaseURL(pendingDataWithBaseUrlLoad.getBaseUrl(), pendingDataWithBaseUrlLoad.getData(), pendingDataWithBaseUrlLoad.getMimeType(), pendingDataWithBaseUrlLoad.getEncoding(), pendingDataWithBaseUrlLoad.getHistoryUrl());
        }
    }

    /**
     * A non-static inner class, so postMessage can use the enclosing view's getContext. With its
     * private constructor, setupJavascriptBridge is the only place in this class that creates one.
     */
    public class JsMessageBridge {
        public static int stateOne = 1;
        public static int stateTwo = 0x5c;
        public static int stateDivisor = 2;
        public static int stateThree = 0;

        private JsMessageBridge() {
        }

        /**
         * Callable from page JavaScript because of the annotation. Methods exposed this way are
         * run by the WebView on a background thread, not the main thread. raw is the page's
         * message, expected to be a JSON object.
         */
        @JavascriptInterface
        public void postMessage(String raw) {
            // While stateOne is 1, the left side is n * (n + 1) % 2, which is 0. With stateThree
            // at its starting 0 the branch does not run.
            if (((stateOne + stateTwo) * stateTwo % stateDivisor) != stateThree) {
                stateTwo = 56;
                stateThree = 55;
            }
            // The whole raw text is logged before any parsing, so malformed messages still show up
            // in the debug log.
            LogBridge.d(getLogTag(),
                    StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06ce), (char) (XorShiftRandom.nextInt() ^ 0x8f820cbe), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)) + raw
            );
            // Every LandaLioClient call below needs the Activity. A view created with any other
            // kind of context logs a warning and drops every message.
            Activity behavioActivity = getContext() instanceof Activity ? (Activity) getContext() : null;
            if (behavioActivity == null) {
                LogBridge.w(getLogTag(),
                        StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ec3), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef79)));
                return;
            }
            try {
                // new JSONObject throws JSONException on text that is not a JSON object, and
                // getString throws it when the action key is missing. Both cases end in the error
                // log below, with nothing forwarded.
                JSONObject jsMessage = new JSONObject(raw);
                String action = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefef), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecc)));
                // Actions are compared ignoring case, and the first matching branch wins. Each
                // branch reads its own keys before forwarding, so a known action with a missing
                // field throws before LandaLioClient is called.
                if (action.equalsIgnoreCase( StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e04), (char) (SeedMixer.seedValue() ^ 0xd43d0652), (char) (XorShiftRandom.nextInt() ^ 0x8f820c68)))) {
                    String elementId = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06b8), (char) (SeedRandom.nextInt() ^ 0x8e3f3ece)));
                    // getBoolean throws JSONException when the value is missing or cannot be read
                    // as a boolean, which drops the message in the same way.
                    boolean usernameField = jsMessage.getBoolean(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d064e), (char) (0x5a0aef7d ^ SplitMixSeeder.seedValue())));
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06cb), (char) (SeedRandom.nextInt() ^ 0x8e3f3eec), (char) (SeedMixer.seedValue() ^ 0xd43d06cd)) + elementId +
                            StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c93), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef77)) + usernameField);
                    // Passes the element id, the boolean flag and the Activity to
                    // registerKeyboardTarget.
                    LandaLioClient.registerKeyboardTarget(elementId, usernameField, behavioActivity);
                } else if (action.equalsIgnoreCase(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e7d), (char) (SeedMixer.seedValue() ^ 0xd43d06c3)))) {
                    String elementId = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c24), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecb)));
                    String contents = jsMessage.getString(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d067c), (char) (SeedRandom.nextInt() ^ 0x8e3f3ef9), (char) (0x8e3f3eca ^ SeedRandom.nextInt())));
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e9d), (char) (SeedRandom.nextInt() ^ 0x8e3f3eb0), (char) (0x5a0aef7d ^ SplitMixSeeder.seedValue())) + elementId +
                            StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0654), (char) (0xd43d06c8 ^ SeedMixer.seedValue())) + contents);
                    // setCurrentKeyboardTarget receives the element id first, then the contents
                    // string, then the Activity.
                    LandaLioClient.setCurrentKeyboardTarget(elementId, contents, behavioActivity);
                } else if (action.equalsIgnoreCase(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e4f), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec6)))) {
                    String elementId = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cf2), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)));
                    String contents = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef95), (char) (SeedMixer.seedValue() ^ 0xd43d06ca)));
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06e8), (char) (0x5a0aef7e ^ SplitMixSeeder.seedValue())) + elementId +
                            StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e53), (char) (SeedRandom.nextInt() ^ 0x8e3f3ef8), (char) (SeedMixer.seedValue() ^ 0xd43d06c9)) + contents);
                    // Reads the same two keys as the previous branch but under its own names, then
                    // hands them to unsetCurrentKeyboardTarget.
                    LandaLioClient.unsetCurrentKeyboardTarget(elementId, contents, behavioActivity);
                } else if (action.equalsIgnoreCase(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c48), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6c)))) {
                    // Three fields are read here. Unlike the other branches,
                    // keyboardTargetTextChanged takes the old text, then the new text, then the
                    // element id, so the argument order differs from setCurrentKeyboardTarget.
                    String oldText = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c36), (char) (SeedMixer.seedValue() ^ 0xd43d06c9)));
                    String newText = jsMessage.getString(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e0d), (char) (SeedRandom.nextInt() ^ 0x8e3f3eea), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)));
                    String elementId = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefba), (char) (SeedMixer.seedValue() ^ 0xd43d06c9)));
                    // Same parity test as at the top of postMessage: 0 unless stateOne was
                    // changed, so the branch depends only on stateThree.
                    if (((stateOne + stateTwo) * stateTwo % stateDivisor) != stateThree) {
                        stateTwo = 70;
                        stateThree = 42;
                    }
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e75), (char) (0x8e3f3ecc ^ SeedRandom.nextInt())) +
                            oldText +
                            StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3eeb), (char) (XorShiftRandom.nextInt() ^ 0x8f820c49), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec8)) + newText +
                            StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e08), (char) (0xd43d06c8 ^ SeedMixer.seedValue())) + elementId);
                    LandaLioClient.keyboardTargetTextChanged(oldText, newText, elementId, behavioActivity);
                } else if (action.equalsIgnoreCase(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d067e), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef05), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b)))) {
                    String pageName = jsMessage.getString(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e0d), (char) (XorShiftRandom.nextInt() ^ 0x8f820c69)));
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ec5), (char) (0x5a0aef7e ^ SplitMixSeeder.seedValue())) + pageName);
                    // setPageName takes the Activity first and the page name second, the reverse
                    // of the other calls.
                    LandaLioClient.setPageName(behavioActivity, pageName);
                } else if (action.equalsIgnoreCase(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef9c), (char) (SeedRandom.nextInt() ^ 0x8e3f3e73), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7c)))) {
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef9d), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecd)));
                    // This action and the next carry no fields; only the Activity is passed on.
                    LandaLioClient.clearRegistrations(behavioActivity);
                } else if (action.equalsIgnoreCase(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefb3), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef6a), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec9)))) {
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06d8), (char) (XorShiftRandom.nextInt() ^ 0x8f820c8b), (char) (0xd43d06ce ^ SeedMixer.seedValue())));
                    LandaLioClient.sendData(behavioActivity);
                } else {
                    // An unknown action is only logged; nothing is forwarded and no exception is
                    // thrown.
                    LogBridge.d(getLogTag(),
                            StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0672), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef94), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecf)) + action);
                }
            } catch (JSONException ex) {
                // JSONException is caught first, so parse and missing-key failures get their own
                // message.
                LogBridge.e(getLogTag(),
                        StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820ced), (char) (SeedMixer.seedValue() ^ 0xd43d06a1), (char) (SeedMixer.seedValue() ^ 0xd43d06cc)),
                        ex);
            } catch (Exception ex) {
                // Any other exception, including one thrown inside a LandaLioClient call, is
                // logged with its message and not rethrown, so it does not reach the JavaScript
                // caller.
                LogBridge.e(getLogTag(), ex.getMessage(), ex);
            }
        }
    }

    /**
     * Holds the arguments of the two-argument loadUrl between deferral and replay.
     */
    public class UrlPayload {
        public static int stateValueC = 0x27;
        public static int stateCounterC = 1;
        public static int stateDivisorC = 2;
        public static int stateModulusC = 0;
        private Map<String,String> additionalHttpHeaders;
        private String url;

        public UrlPayload(@NonNull String url, @NonNull Map<String, String> additionalHttpHeaders) {
            this.url = url;
            this.additionalHttpHeaders = additionalHttpHeaders;
        }

        public static int seventySevenValueC() {
            return 77;
        }

        @NonNull
        public Map<String, String> getAdditionalHttpHeaders() {
            // With the starting values, (0x27 + 1) * 0x27 = 40 * 39 = 1560 and 1560 % 2 = 0, which
            // equals stateModulusC, so neither getter's branch runs and the stored values are
            // returned as given.
            if (((stateValueC + stateCounterC) * stateValueC % stateDivisorC) != stateModulusC) {
                stateValueC = seventySevenValueC();
                stateModulusC = seventySevenValueC();
            }
            return additionalHttpHeaders;
        }

        @NonNull
        public String getUrl() {
            if (((stateValueC + stateCounterC) * stateValueC % stateDivisorC) != stateModulusC) {
                stateValueC = 84;
                stateModulusC = 0x2b;
            }
            return url;
        }
    }

    /**
     * Holds the three arguments of loadData between deferral and replay.
     */
    public class DataPayload {
        public static int stateSeedB = 0x48;
        public static int stateValueB = 0;
        public static int stateCounterB = 1;
        public static int stateDivisorB = 2;
        private String data;
        private String mimeType;
        private String encoding;

        public DataPayload(@NonNull String data, @Nullable String mimeType, @Nullable String encoding) {
            this.data = data;
            this.mimeType = mimeType;
            this.encoding = encoding;
        }

        public static int oneValueB() {
            return 1;
        }

        public static int seventySevenValueB() {
            return 77;
        }

        @NonNull
        public String getData() {
            // Starting values give (72 + 1) * 72 = 5256, and 5256 % 2 = 0 equals stateValueB, so
            // the field is returned without the branch.
            if (((stateSeedB + stateCounterB) * stateSeedB % stateDivisorB) != stateValueB) {
                stateSeedB = 29;
                stateValueB = seventySevenValueB();
            }
            return data;
        }

        @Nullable
        public String getMimeType() {
            // oneValueB returns 1, so this is the same even product compared against a literal 0.
            if (((stateSeedB + oneValueB()) * stateSeedB % stateDivisorB) != 0) {
                stateSeedB = 0x2b;
                stateValueB = 0x45;
            }
            return mimeType;
        }


        @Nullable
        public String getEncoding() {
            if (((stateSeedB + stateCounterB) * stateSeedB % stateDivisorB) != stateValueB) {
                stateSeedB = 0x4d;
                stateValueB = 0x11;
            }
            return encoding;
        }
    }

    /**
     * Holds the five arguments of loadDataWithBaseURL between deferral and replay. Only data is
     * expected to be non-null.
     */
    public class BaseUrlPayload {
        public static int stateDivisorA = 2;
        public static int stateCounterA = 0x3f;
        public static int stateValueA =  0;
        public static int stateModulusA = 1;
        private String baseUrl;
        private String data;
        private String mimeType;
        private String encoding;
        private String historyUrl;

        public BaseUrlPayload(@Nullable String baseUrl, @NonNull String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
            this.baseUrl = baseUrl;
            this.data = data;
            this.mimeType = mimeType;
            this.encoding = encoding;
            this.historyUrl = historyUrl;
        }

        public static int seventyFiveValueA() {
            return 0x4b;
        }

        public static int zeroValueA() {
            return 0x0;
        }

        @Nullable
        public String getBaseUrl() {
            // Starting values give (63 + 1) * 63 = 4032, and 4032 % 2 = 0, so the baseUrl is
            // returned without the branch.
            if (((stateCounterA + stateModulusA) * stateCounterA % stateDivisorA) != 0) {
                stateCounterA = seventyFiveValueA();
                stateModulusA = seventyFiveValueA();
            }
            return baseUrl;
        }

        @NonNull
        public String getData() {
            // The same 4032 % 2 = 0 compared with stateValueA, which starts at 0, so data comes
            // back as stored.
            if (((stateCounterA + stateModulusA) * stateCounterA % stateDivisorA) != stateValueA) {
                stateCounterA = 0x56;
                stateValueA = 0x28;
            }
            return data;
        }

        @Nullable
        public String getMimeType() {
            if (((stateCounterA + stateModulusA) * stateCounterA % stateDivisorA) != zeroValueA()) {
                stateCounterA = 0x4f;
                stateValueA = 0x33;
            }
            return mimeType;
        }


        @Nullable
        public String getEncoding() {
            return encoding;
        }

        @Nullable
        public String getHistoryUrl() {
            String s = historyUrl;
            // seventyFiveValueA returns 75, and with stateModulusA at 1 the left side is (75 + 1)
            // * 75 = 5700, and 5700 % 2 = 0. historyUrl has already been copied into s, so the
            // branch cannot affect what is returned.
            if (((seventyFiveValueA() + stateModulusA) * seventyFiveValueA() % stateDivisorA) != 0) {
                stateCounterA = seventyFiveValueA();
                stateValueA = 0x47;
            }
            return s;
        }
    }

}
