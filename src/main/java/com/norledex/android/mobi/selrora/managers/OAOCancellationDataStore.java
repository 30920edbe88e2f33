/*
 * Process-wide singleton holding cancellation data together with the language it was stored under,
 * so that a later language change invalidates it.
 */
package com.norledex.android.mobi.selrora.managers;

import com.norledex.android.mobi.selrora.dtos.OAOCancellationDTO;

import java.util.Locale;

public class OAOCancellationDataStore {
    public static OAOCancellationDataStore instance = null;

    public OAOCancellationDTO cancellationData = null;
    public String cachedLanguage = null;

    public static synchronized OAOCancellationDataStore getInstance() {
        if (instance == null) {
            instance = new OAOCancellationDataStore();
        }
        return instance;
    }

    public OAOCancellationDTO getCancellationData() {
        // Lazily creates and keeps an empty DTO without recording a language.
        if (cancellationData == null) {
            cancellationData = new OAOCancellationDTO();
        }
        return cancellationData;
    }

    /**
     * cachedLanguage stays null until setCancellationData runs, and equalsIgnoreCase(null) is
     * false, so before then this resets and returns false even if getCancellationData has already
     * created a placeholder.
     */
    public boolean isValid() {
        // Drop the cached data if it was stored under a different language than the current one
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase(cachedLanguage)) {
            reset();
        }
        return cancellationData != null;
    }

    public void reset() {
        cancellationData = null;
    }

    public void setCancellationData(OAOCancellationDTO cancellationData) {
        this.cancellationData = cancellationData;
        cachedLanguage = Locale.getDefault().getLanguage();
    }
}
