/*
 * Runs a proof-of-work challenge through one shared instance. It builds the challenge URL from a
 * base URL plus an optional session id and extra value, and passes solver progress to the
 * callback. After solving, it posts the nonce and session id to a verification endpoint. The state
 * field is set to 3 while verification runs and reset to 0 when it ends or is cancelled, and it
 * decides whether a late reply is still acted on. A verified reply stores a token that getToken
 * hands out until ttlSeconds after receipt.
 */
package app.input.touch;

import android.app.Application;
import android.provider.Settings;

import com.google.common.base.F_2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.replacecard.ListenerRunnable;
import quadaLix.AppLogger;

public class PowChallenge extends PowSolver {
    public String token;
    /**
     * Epoch milliseconds after which getToken stops returning the token.
     */
    public long expiryTime;
    public String errorMessage;
    public String sessionId;
    public CcaDialogListener callback;
    /**
     * Value taken from a rejecting verification reply; buildUrl appends it to the next URL and
     * then clears it.
     */
    public String extra;
    public static int phase = 1909;

    public static final PowChallenge INSTANCE;

    static {
        PowChallenge challenge = new PowChallenge();
        long now = System.currentTimeMillis();
        // Opaque guard: phase starts above the threshold, so this block never runs
        if (phase <= 1908) {
            int current;
            do {
                current = phase;
            } while (current + 13 != 28);
            phase = (current + current ^ 0x453) >> 19;
        }
        // Expiry starts at creation time, so getToken returns "" until a verified reply sets a
        // token and a later expiry.
        challenge.expiryTime = now;
        challenge.extra = "";
        INSTANCE = challenge;
    }

    public static PowChallenge getInstance() {
        return INSTANCE;
    }

    /**
     * Hooks for cancel, failure, progress, success and finish; the callback field itself is typed
     * as CcaDialogListener.
     */
    public interface CCADialogCallback{
        void onCCACancel();
        void onCCAFailure(String msg);
        void onCCAProgress(float progress);
        void onCCASuccess();
        void onFinish();
    }

    @Override
    public final String buildUrl() {
        StringBuilder path = new StringBuilder(this.baseUrl + SensorCollector.decodeString(""));

        try {
            if (this.sessionId != null && !this.sessionId.equals("")) {
                path.append(SensorCollector.decodeString(""));
                path.append(URLEncoder.encode(this.sessionId, SensorCollector.decodeString("")));
            }
            if (this.extra != null && !this.extra.equals("")) {
                path.append(SensorCollector.decodeString(""));
                path.append(URLEncoder.encode(this.extra, SensorCollector.decodeString("")));
            }
        } catch (UnsupportedEncodingException e) {
            // On an encoding failure the path built so far is still returned.
            e.printStackTrace();
        }
        // Clearing here makes extra one-shot: a value from a rejected verification goes into the
        // next URL built and no later one.
        this.extra = "";
        return path.toString();

    }

    @Override
    public void powMiniSolved(final int currentWorkerProgress) {
        try {
            this.callback.onCCAProgress(currentWorkerProgress / 10.0f);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    @Override
    public void powFinished() {
        try {
            new Thread(new ListenerRunnable(this, 12)).start();
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    @Override
    public void powCancel() {
        try {
            super.powCancel();
            callback.onFinish();
            callback.onCCACancel();
            setState(0);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    @Override
    public void powRestart(final int currentWorkerProgress) {
        try {
            callback.onCCAProgress(currentWorkerProgress / 10.0f);
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    public static void submitVerification(PowChallenge challenge, final String nonce) {
        // State 3 marks verification in progress; every later branch checks it to see whether a
        // cancel happened meanwhile.
        challenge.setState(3);
        try {
            String verifyUrl = challenge.baseUrl + SensorCollector.decodeString("");
            boolean isVerified = false;
            HttpURLConnection connection = null;

            try {
                URL url = new URL(verifyUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Read timeout is 10 s and connect timeout is 15 s.
                connection.setReadTimeout(10000);
                connection.setConnectTimeout(15000);
                connection.setRequestMethod(SensorCollector.decodeString(""));
                connection.setUseCaches(false);
                connection.setRequestProperty(SensorCollector.decodeString(""), SensorCollector.decodeString(""));
                connection.setRequestProperty(SensorCollector.decodeString(""), F_2.r());

                JSONObject body = new JSONObject();
                body.put(SensorCollector.decodeString(""), nonce);
                body.put(SensorCollector.decodeString(""), challenge.sessionId);

                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                out.write(body.toString().getBytes(SensorCollector.decodeString("")));
                out.flush();
                out.close();

                // Only a 200 reply is parsed; any other code stores the response message as
                // errorMessage and leaves isVerified false.
                if (connection.getResponseCode() == 200) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    StringBuffer responseBuffer = new StringBuffer();

                    String line;
                    while ((line = in.readLine()) != null) {
                        responseBuffer.append(line);
                    }
                    in.close();

                    JSONObject data = new JSONObject(responseBuffer.toString());
                    isVerified = data.getBoolean(SensorCollector.decodeString(""));

                    // If the state changed while the request was running, the reply is discarded
                    // and only onFinish is called.
                    if (challenge.state == 3) {
                        if (isVerified) {
                            challenge.token = data.getString(SensorCollector.decodeString(""));
                            long now = System.currentTimeMillis();
                            // For example, a ttlSeconds of 300 gives an expiry 300000 ms after
                            // now.
                            challenge.expiryTime = now + (challenge.ttlSeconds * 1000L);
                        } else if (data.has(SensorCollector.decodeString(""))) {
                            challenge.extra = data.getString(SensorCollector.decodeString(""));
                            challenge.callback.onCCAProgress(0.0f);
                            challenge.setState(0);
                            challenge.schedule(1, 100L);
                            return;
                        }
                        AppLogger.d("", SensorCollector.decodeString("") + isVerified + SensorCollector.decodeString("") + challenge.token + SensorCollector.decodeString("") + challenge.errorMessage + SensorCollector.decodeString("") + challenge.extra);
                    } else {
                        AppLogger.w("", SensorCollector.decodeString(""));
                        challenge.callback.onFinish();
                        return;
                    }
                } else {
                    challenge.errorMessage = connection.getResponseMessage();
                }
            } catch (MalformedURLException e) {
                AppLogger.e("", e.toString());
                challenge.errorMessage = SensorCollector.decodeString("");
                e.printStackTrace();
            } catch (ProtocolException e2) {
                AppLogger.e("", e2.toString());
                challenge.errorMessage = SensorCollector.decodeString("");
                e2.printStackTrace();
            } catch (IOException e3) {
                AppLogger.e("", e3.toString());
                challenge.errorMessage = SensorCollector.decodeString("");
                e3.printStackTrace();
            } catch (JSONException e4) {
                AppLogger.e("", e4.toString());
                challenge.errorMessage = SensorCollector.decodeString("");
                e4.printStackTrace();
            } finally {
                // Runs on the early returns as well, so the connection is always released.
                if (connection != null) {
                    connection.disconnect();
                }
            }

            // Success or failure is reported only while still in state 3, and the state then goes
            // back to 0.
            if (challenge.state == 3) {
                if (isVerified) {
                    challenge.callback.onCCASuccess();
                } else {
                    challenge.callback.onCCAFailure(challenge.errorMessage);
                }
                challenge.setState(0);
            }
            challenge.callback.onFinish();
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    @Override
    public void initialize(final Application app, final String baseUrl, final JSONObject jsonObject) {
        // The call is ignored when either the application or the base URL is null.
        if (app != null && baseUrl != null) {
            this.baseUrl = baseUrl;
            this.deviceId = Settings.Secure.getString(app.getContentResolver(), "");
        }
    }

    @Override
    public void onError(final String errorMessage) {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(SensorCollector.decodeString(""));
        logMessage.append(errorMessage);
        AppLogger.e("", logMessage.toString());
        // onFinish fires before onCCAFailure here, which is the reverse of the order in
        // submitVerification.
        callback.onFinish();
        callback.onCCAFailure(errorMessage);
    }

    public synchronized String getToken() {
        // A token is returned up to and including the exact expiry millisecond and yields "" after
        // it; a null token also gives "".
        if (this.token == null || System.currentTimeMillis() > this.expiryTime) {
            return "";
        }
        return this.token;
    }
}
