/*
 * Contract for getting a token object through a service binder, which may fail remotely, during
 * authentication or on I/O.
 */
package app.auth;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

public interface TokenFetcher {
    Object fetchToken(IBinder iBinder) throws RemoteException, GoogleAuthException, IOException;
}
