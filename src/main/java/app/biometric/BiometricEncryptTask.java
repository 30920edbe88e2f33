/*
 * Runs one biometric encryption attempt: it builds a BiometricPrompt whose callback object gets
 * the result listener, helper, text, key name and activity, then passes the prompt, its content
 * and an encrypt cipher for the key name to BiometricHelper.authenticateWithCipher. Key-store
 * failures while getting the cipher delete the key entry and report an invalid key, and algorithm
 * or padding failures report biometrics as unsupported. Any other throwable leaves run unchecked
 * through rethrow.
 */
package app.biometric;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.norledex.biometric.BiometricHelper;
import com.norledex.biometric.BiometricHelper$encrypt$1$1$biometricPrompt$1;
import com.norledex.biometric.BiometricResult;
import com.norledex.biometric.KeyStoreHelper;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.NoSuchPaddingException;

public final class BiometricEncryptTask implements Runnable {
    public final FragmentActivity activity;
    public final BiometricHelper helper;
    public final String keyName;
    public final BiometricHelper.BiometricPromptContent promptContent;
    public final BiometricResult.BiometricEncryptResult result;
    public final String textInput;

    /**
     * Created once when the class loads and shared by every instance of this task.
     */
    private static final ExecutorService CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // T is erased, so this cast is not checked at run time and a checked exception escapes
        // unwrapped, though run declares none.
        throw (T) th;
    }

    public BiometricEncryptTask(FragmentActivity fragmentActivity, BiometricHelper biometricHelper, String keyName, BiometricHelper.BiometricPromptContent biometricPromptContent, BiometricResult.BiometricEncryptResult biometricEncryptResult, String textInput) {
        this.activity = fragmentActivity;
        this.helper = biometricHelper;
        this.keyName = keyName;
        this.promptContent = biometricPromptContent;
        this.result = biometricEncryptResult;
        this.textInput = textInput;
    }

    @Override
    public final void run() {
        try {
            BiometricHelper.BiometricPromptContent biometricPromptContent = this.promptContent;
            BiometricHelper.Companion companion = BiometricHelper.Companion;
            FragmentActivity fragmentActivity = this.activity;
            // With a null activity no prompt is built and no result method is called.
            if (fragmentActivity != null) {
                // A single-thread executor shared by all runs receives the prompt
                // callbacks.
                ExecutorService executor = CALLBACK_EXECUTOR;
                BiometricPrompt biometricPrompt = new BiometricPrompt(fragmentActivity, executor, new BiometricHelper$encrypt$1$1$biometricPrompt$1(this.result, this.helper, this.textInput, this.keyName, fragmentActivity));
                try {
                    KeyStoreHelper keyStoreHelper = this.helper.keyStoreHelper;
                    // A null keyStoreHelper makes the cipher argument null rather than throwing
                    // here.
                    BiometricHelper.authenticateWithCipher(biometricPrompt, biometricPromptContent, keyStoreHelper != null ? keyStoreHelper.getEncryptCipher(this.keyName) : null);
                } catch (Exception e) {
                    // These exceptions mean the stored key cannot be used, so its entry under
                    // keyName is removed before the listener, if present, hears onInvalidKey.
                    if ((e instanceof InvalidKeyException) || (e instanceof UnrecoverableKeyException) || (e instanceof KeyStoreException)) {
                        this.helper.deleteEntry(this.keyName);
                        BiometricResult.BiometricEncryptResult biometricEncryptResult = this.result;
                        if (biometricEncryptResult != null) {
                            biometricEncryptResult.onInvalidKey();
                        }
                    } else if ((e instanceof NoSuchAlgorithmException) || (e instanceof InvalidAlgorithmParameterException) || (e instanceof NoSuchPaddingException)) {
                        // Algorithm, parameter or padding failures mean the cipher could not be
                        // set up, and are reported as unsupported.
                        this.result.onBiometricNotSupported();
                    } else {
                        // Any other exception goes to the outer catch, which passes it on through
                        // rethrow.
                        throw e;
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw only tells the compiler that run cannot finish
            // normally here.
            throw rethrow(th);
        }
    }
}
