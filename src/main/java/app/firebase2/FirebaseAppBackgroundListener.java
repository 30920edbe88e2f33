/*
 * Registers a heartbeat on the owning FirebaseApp's DefaultHeartBeatController each time the app
 * moves to the foreground. Lombok generates the constructor that takes the app.
 */
package app.firebase2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class FirebaseAppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {

    public final FirebaseApp app;

    @Override
    public void onBackgroundStateChanged(boolean background) {
        // Only a change to foreground (background false) acts; moves into the background are
        // ignored.
        if (!background) {
            ((DefaultHeartBeatController) this.app.h.get()).registerHeartBeat();
            return;
        }
    }
}
