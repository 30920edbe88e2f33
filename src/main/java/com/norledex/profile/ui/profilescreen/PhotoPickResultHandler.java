/*
 * Handles the result of a photo choice. Variant 0 receives a Uri, stores it in photoUriState and,
 * when it is non-null, writes it into the session card profile and saves that profile through
 * cardProfilesManager. Any other variant receives a Boolean and, when it is true, saves the Uri
 * already held in photoUriState the same way. Both paths set uploadDoneState to true, even when
 * nothing was saved.
 */
package com.norledex.profile.ui.profilescreen;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoPickResultHandler implements Function1 {
    // 0: receives the picked photo uri; otherwise: receives a success flag for the stored uri
    public final int variant;
    public final MutableState photoUriState;
    public final CardProfilesManager cardProfilesManager;
    public final MutableState uploadDoneState;

    public PhotoPickResultHandler(MutableState photoUriState, CardProfilesManager cardProfilesManager, MutableState uploadDoneState, int variant) {
        this.variant = variant;
        this.photoUriState = photoUriState;
        this.cardProfilesManager = cardProfilesManager;
        this.uploadDoneState = uploadDoneState;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Uri uri = (Uri) p0;
                // This is set even for a null Uri, so a cancelled pick clears any earlier choice
                // that the flag variant would otherwise save.
                this.photoUriState.setValue(uri);
                if (uri != null) {
                    BANKING.getSessionInfo().getCardProfile().setPhotoUri(uri.toString());
                    CardProfile cardProfile = BANKING.getSessionInfo().getCardProfile();
                    this.cardProfilesManager.update(cardProfile);
                }
                this.uploadDoneState.setValue(Boolean.TRUE);
                return unit;
            default:
                // A false flag skips saving, but the upload is still marked done below.
                if (((Boolean) p0).booleanValue()) {
                    // This relies on photoUriState having been filled earlier, for example by a
                    // variant 0 handler sharing the same state; a null value means nothing is
                    // saved.
                    Uri selectedUri = (Uri) this.photoUriState.getValue();
                    if (selectedUri != null) {
                        BANKING.getSessionInfo().getCardProfile().setPhotoUri(selectedUri.toString());
                        CardProfile selectedProfile = BANKING.getSessionInfo().getCardProfile();
                        this.cardProfilesManager.update(selectedProfile);
                    }
                }
                this.uploadDoneState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
