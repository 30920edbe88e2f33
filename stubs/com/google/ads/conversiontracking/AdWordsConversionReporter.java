// Stand-in for Google's AdWords conversion tracking SDK (not served by the registry): a reported
// conversion is recorded nowhere.
package com.google.ads.conversiontracking;

import android.content.Context;

public final class AdWordsConversionReporter {
    private AdWordsConversionReporter() {
    }

    public static void reportWithConversionId(Context context, String conversionId, String label, String value, boolean isRepeatable) {
    }
}
