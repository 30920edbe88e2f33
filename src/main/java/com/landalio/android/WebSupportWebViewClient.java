package com.landalio.android;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landalio.CollectorSettings;
import com.landalio.SeedMixer;
import com.landalio.SeedRandom;
import com.landalio.SplitMixSeeder;
import com.landalio.StringDecryptor;
import com.landalio.XorShiftRandom;

public class WebSupportWebViewClient extends WebViewClient {
    public static int modulusDivisor;
    private static final String logTagPrefix;
    private static final String logTagSuffix;
    public static int stateCounter;
    public static int stateToggle;
    private static final String logTagFormat;

    static {
        stateToggle = 1;
        modulusDivisor = 2;
        stateCounter = 74;
        logTagPrefix = StringDecryptor.decryptOneKey("", (char)(XorShiftRandom.nextInt() ^ 0x8f820c95), (char)(SplitMixSeeder.seedValue() ^ 0x5a0aef7c));
        logTagSuffix = StringDecryptor.decryptOneKey("", (char)(SplitMixSeeder.seedValue() ^ 0x5a0aef76), (char)(XorShiftRandom.nextInt() ^ 0x8f820c6b));
        char formatKey = (char)(SplitMixSeeder.seedValue() ^ 0x5a0aef5e);
        // counter checks only update the static state
        if ((stateToggle + stateCounter) * stateCounter % modulusDivisor != getZero()) {
            stateCounter = 3;
            stateToggle = getResetCounter();
        }
        logTagFormat = StringDecryptor.decryptTwoKey("", formatKey, (char)(SeedRandom.nextInt() ^ 0x8e3f3e1a), (char)(SeedRandom.nextInt() ^ 0x8e3f3ec8));
    }

    public static int getResetCounter() {
        return 74;
    }
    public static int getZero() {
        return 0;
    }
    public static int getToggleValue() {
        return 1;
    }


    public void injectJavaScriptCollector(WebView webView, final String script) {
    if ((stateCounter + getToggleValue()) * stateCounter % modulusDivisor != getZero()) {
            stateCounter = getResetCounter();
            stateToggle = 80;
        }
        LogBridge.d(StringDecryptor.decryptTwoKey("", (char)(SplitMixSeeder.seedValue() ^ 0x5a0aefc3), (char)(SplitMixSeeder.seedValue() ^ 0x5a0aefd2), (char)(SeedMixer.seedValue() ^ 0xd43d06ce)), String.format(StringDecryptor.decryptOneKey("", (char)(SeedMixer.seedValue() ^ 0xd43d066d), (char)(SeedRandom.nextInt() ^ 0x8e3f3ec9)), webView));
        webView.evaluateJavascript(StringDecryptor.decryptOneKey("", (char)(SeedMixer.seedValue() ^ 0xd43d06bb), (char)(SeedMixer.seedValue() ^ 0xd43d06cf)), new ValueCallback<String>() {
        public static int stepCounter = 5;public static int stepToggle = 1;
          public static int stepModulus = 2;
            public static int pendingStep;
            public static int getStepLimit() {
                return 93;
            }

            public static int getStepDivisor() {
                return 2;
            }
            @Override
            public void onReceiveValue(String ignored) {
                int currentStep = stepCounter;
                if ((stepToggle + currentStep) * currentStep % getStepDivisor() != pendingStep) {
                    stepCounter = getStepLimit();
                    pendingStep = 20;
                }
                char formatKey = (char)(SeedRandom.nextInt() ^ 0x8e3f3ead);
                int xorBase = XorShiftRandom.nextInt();
                currentStep = stepCounter;
                if ((stepToggle + currentStep) * currentStep % stepModulus != pendingStep) {
                    stepCounter = 85;
                    pendingStep = 12;
                }
                webView.evaluateJavascript(String.format(StringDecryptor.decryptTwoKey("", formatKey, (char)(xorBase ^ 0x8f820cc2), (char)(SeedRandom.nextInt() ^ 0x8e3f3ecb)),
                        CollectorSettings.getConfigString(), CollectorSettings.getPageTag(), CollectorSettings.getEndpointUrl()), new ValueCallback<String>() {
                public static int counterValue = 24;public static int flagOne = 1;
                    public static int counterModulus = 2;
                    public static int getCounterLimit(){
                        return 48;
                    }
                    @Override
                    public void onReceiveValue(String ignoredToo) {
                        int currentValue = counterValue;
                        if ((flagOne + currentValue) * currentValue % counterModulus != 0) {
                            counterValue = getCounterLimit();
                            flagOne = 6;
                        }
                        int divideByZero = 4;
                        try {
                            // always throws, so the catch block runs
                            while (true) {
                                divideByZero /= 0;
                            }
                        } catch (Exception ignoredTooToo) {
                            webView.evaluateJavascript(script, null);
                            LogBridge.d(StringDecryptor.decryptTwoKey("", (char)(XorShiftRandom.nextInt() ^ 0x8f820cf6), (char)(SeedMixer.seedValue() ^ 0xd43d0620), (char)(SplitMixSeeder
                                            .seedValue() ^ 0x5a0aef7e)),
                                    String.format(StringDecryptor.decryptTwoKey("", (char)(SeedMixer.seedValue() ^ 0xd43d0665), (char)(XorShiftRandom.nextInt() ^ 0x8f820c70), (char)(XorShiftRandom.nextInt() ^ 0x8f820c6c)),
                                            webView));
                            return;
                        }
                    }
                    
                });
            }
        });
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LogBridge.d(StringDecryptor.decryptOneKey("", (char)(SeedMixer.seedValue() ^ 0xd43d06de), (char)(SeedMixer.seedValue() ^ 0xd43d06cc)),
                String.format(StringDecryptor.decryptTwoKey("", (char)(XorShiftRandom.nextInt() ^ 0x8f820c24), (char)(SplitMixSeeder.seedValue() ^ 0x5a0aef7b), (char)(XorShiftRandom.nextInt() ^ 0x8f820c6b)), view, url));
        if (CollectorSettings.isTrackingEnabled()) {
            String tag = StringDecryptor.decryptOneKey("", (char)(SplitMixSeeder.seedValue() ^ 0x5a0aef28), (char)(XorShiftRandom.nextInt() ^ 0x8f820c6e));
            char formatKey = (char)(SplitMixSeeder.seedValue() ^ 0x5a0aefb2);
            int formatKeyTwo = XorShiftRandom.nextInt() ^ 0x8f820c6c;
            if ((stateCounter + stateToggle) * stateCounter % modulusDivisor != 0) {
                stateCounter = getResetCounter();
                stateToggle = 86;
            }
            LogBridge.d(tag,
                    String.format(StringDecryptor.decryptOneKey("", formatKey, (char) formatKeyTwo), view, url));
            injectJavaScriptCollector(view, WebSupportInjectJS.ESCAPED_JS_CONTENT);
        }
        super.onPageFinished(view, url);
    }
    


}
