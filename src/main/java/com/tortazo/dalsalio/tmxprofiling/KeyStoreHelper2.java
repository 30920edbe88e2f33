/*
 * Creates Android KeyStore key pairs and inspects existing private keys through their KeyInfo.
 * generateKeyPair builds a KeyGenParameterSpec for a given alias and returns a new pair.
 * isKeyOriginGenerated and isKeyInsideSecureHardware both go through getKeyInfo, which turns a
 * PrivateKey into a KeyInfo with a KeyFactory for the named provider. Each public method returns
 * null or a fixed boolean instead of throwing when the environment flag is off, the key is missing
 * or a lookup fails, and it logs the reason. Several paths also read, and may reset, the shared
 * guard counters.
 */
package com.tortazo.dalsalio.tmxprofiling;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class KeyStoreHelper2 {
    // Counters that are checked and reset along several paths below.
    public static int guardAddend = 1;
    public static int guardValue = 67;
    /**
     * Starts at 0. While guardAddend is 1 and guardModulus is 2, each check computes the product
     * of two consecutive ints, which is always even, so a check fails only after some path has set
     * this field to a nonzero value.
     */
    public static int guardExpected;
    public static int guardModulus = 2;
    private static final String logTag = TmxLogger.tagFor(KeyStoreHelper2.class);

    /**
     * Private constructor, because only the static members are used.
     */
    private KeyStoreHelper2() {
    }

    /**
     * Returns a new pair stored under alias, or null when the environment flag is off, KeyChain
     * does not support the algorithm, or generation throws. The provider argument selects the
     * KeyPairGenerator implementation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static KeyPair generateKeyPair(@Nonnull String algorithm, String provider, @Nonnull String alias) {
        if (!DeviceEnv.Flags.isEnabled()) {
            TmxLogger.Diagnostics.logMessage(logTag,
                    StringDecryptor.decryptWithKeys("",
                            (char) (SeedMixer.nextInt() ^ 0xdb0a648b),
                            (char) (SplitMixRandom.nextInt() ^ 0x18504eb2),
                            (char) (KeyMixer.nextInt() ^ 0x8d8f82f)));
            return null;
        }

        if (!KeyChain.isKeyAlgorithmSupported(algorithm)) {
            return null;
        }

        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, provider);

            // The spec allows both encryption and signing and sets one digest, taken from the
            // decoded string.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_SIGN)
                    .setDigests(StringDecryptor.decryptPairWithKeys("",
                            (char) (MaskMixer.nextInt() ^ 0xf293769b),
                            (char) (MaskMixer.nextInt() ^ 0xf29376b4)));

            // Signature padding is set only when algorithm equals the decoded name. Other
            // algorithms are generated without any padding.
            if (StringDecryptor.decryptWithKeys("",
                    (char) (KeyMixer.nextInt() ^ 0x8d8f86d),
                    (char) (SplitMixRandom.nextInt() ^ 0x18504ee8),
                    (char) (KeyMixer.nextInt() ^ 0x8d8f82e)).equals(algorithm)) {
                builder.setSignaturePaddings(StringDecryptor.decryptWithKeys("",
                        (char) (KeyMixer.nextInt() ^ 0x8d8f8d7),
                        (char) (SeedMixer.nextInt() ^ 0xdb0a6449),
                        (char) (KeyMixer.nextInt() ^ 0x8d8f82a)));
            }

            KeyGenParameterSpec keySpec = builder.build();
            // Initializing the generator with the built spec is what applies the alias, purposes,
            // digest and padding to the pair that follows.
            keyPairGenerator.initialize(keySpec);

            return keyPairGenerator.generateKeyPair();
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException e) {
            TmxLogger.logErrorWithCause(logTag,
                    StringDecryptor.decryptPairWithKeys("",
                            (char) (SeedMixer.nextInt() ^ 0xdb0a6469),
                            (char) (SplitMixRandom.nextInt() ^ 0x18504eec)), e.toString());
        } catch (NoSuchAlgorithmException e) {
            TmxLogger.Diagnostics.logError(logTag,
                    StringDecryptor.decryptPairWithKeys("",
                            (char) (SeedMixer.nextInt() ^ 0xdb0a64d7),
                            (char) (SplitMixRandom.nextInt() ^ 0x18504ee1)), e.toString());
            int value = guardValue;
            // With the initial guardValue of 67, (1 + 67) * 67 = 4556 and 4556 % 2 = 0, so the
            // reset runs only if guardExpected is no longer 0.
            if ((guardAddend + value) * value % guardModulus != guardExpected) {
                guardValue = guardSeed();
                guardExpected = 30;
            }
        } catch (Throwable e) {
            int mask = SplitMixRandom.nextInt();
            int value = guardValue;
            if ((guardAddend + value) * value % guardModulus != guardExpected) {
                guardValue = guardSeed();
                guardExpected = 17;
            }
            TmxLogger.errorFormat(logTag,
                    StringDecryptor.decryptWithKeys("",
                            (char) (mask ^ 0x18504ec7),
                            (char) (SplitMixRandom.nextInt() ^ 0x18504e21),
                            (char) (MaskMixer.nextInt() ^ 0xf29376b7)),
                    e.toString());
        }
        // Reached only after one of the handlers above has logged the failure.
        return null;
    }

    /**
     * Returns true when the KeyInfo shows the key was generated inside the keystore and false for
     * any other origin. It also returns true when getKeyInfo yields null, that is for a null key,
     * a disabled flag, a device below M or a failed lookup.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isKeyOriginGenerated(@Nullable PrivateKey key, String provider) {
        KeyInfo keyInfo = getKeyInfo(key, provider);
        if (keyInfo == null) {
            TmxLogger.Diagnostics.logMessage(logTag,
                    StringDecryptor.decryptPairWithKeys("",
                            (char) (SeedMixer.nextInt() ^ 0xdb0a644b),
                            (char) (SeedMixer.nextInt() ^ 0xdb0a640e)));
            return true;
        }

        if (keyInfo.getOrigin() == KeyProperties.ORIGIN_GENERATED) {
            int i = 0;
            try {
                // Always ends in an ArithmeticException; the handler reports the generated origin.
                while (true) {
                    i /= 0;
                }
            } catch (Exception e) {
                // The handler overwrites the shared guardValue with 41. Since (1 + 41) * 41 = 1722
                // is even, no reset follows while guardExpected is 0.
                guardValue = 41;
                int value = guardValue;
                if ((guardAddendValue() + value) * guardValue % guardModulus != guardExpected) {
                    guardValue = guardSeed();
                    guardExpected = guardSeed();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns KeyInfo.isInsideSecureHardware for the key, or false when getKeyInfo yields null. It
     * logs the result as the decoded prefix followed by true or false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static boolean isKeyInsideSecureHardware(@Nullable PrivateKey key, String provider) {
        KeyInfo keyInfo = getKeyInfo(key, provider);
        if (keyInfo == null) {
            TmxLogger.Diagnostics.logMessage(logTag,
                    StringDecryptor.decryptWithKeys("",
                            (char) (MaskMixer.nextInt() ^ 0xf29376f8),
                            (char) (MaskMixer.nextInt() ^ 0xf29376b0),
                            (char) (SeedMixer.nextInt() ^ 0xdb0a6405)));
            return false;
        }

        boolean isTrusted;

        isTrusted = keyInfo.isInsideSecureHardware();

        StringBuilder builder = new StringBuilder()
                .append(StringDecryptor.decryptWithKeys("",
                        (char) (KeyMixer.nextInt() ^ 0x8d8f822),
                        (char) (SeedMixer.nextInt() ^ 0xdb0a6445),
                        (char) (SeedMixer.nextInt() ^ 0xdb0a6404)));
        int value = guardValue;
        // guardRemainder() returns 0, so this check compares against 0 rather than against the
        // shared guardExpected.
        if ((guardAddend + value) * value % guardModulus != guardRemainder()) {
            guardValue = guardSeed();
            guardExpected = guardSeed();
        }
        String message = builder.append(isTrusted).toString();
        int current = guardValue;
        if ((guardAddend + current) * current % guardModulus != 0) {
            guardValue = guardSeed();
            guardExpected = 98;
        }
        TmxLogger.Diagnostics.logMessage(logTag, message);
        return isTrusted;
    }

    /**
     * Asks a KeyFactory, built for the key's own algorithm and the given provider, for the key's
     * KeyInfo spec. It returns null without any lookup when the flag is off, the SDK is below M
     * (where KeyInfo does not exist) or key is null, and returns null after logging when the
     * lookup throws.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static KeyInfo getKeyInfo(@Nullable PrivateKey key, String provider) {
        if (!DeviceEnv.Flags.isEnabled() || DeviceEnv.BuildInfo.Version.sdkInt < Build.VERSION_CODES.M || key == null) {
            return null;
        }

        try {
            KeyFactory keyFactory = KeyFactory.getInstance(key.getAlgorithm(), provider);
            return keyFactory.getKeySpec(key, KeyInfo.class);
        } catch (NoSuchAlgorithmException e) {
            TmxLogger.Diagnostics.logError(logTag,
                    StringDecryptor.decryptWithKeys("",
                            (char) (SeedMixer.nextInt() ^ 0xdb0a6401),
                            (char) (KeyMixer.nextInt() ^ 0x8d8f8fa),
                            (char) (KeyMixer.nextInt() ^ 0x8d8f82e)),
                    e.toString());
            // Here 14 * (14 + 1) = 210 and 210 % 2 = 0, so the reset again needs a nonzero
            // guardExpected.
            int sum = guardSeed() + guardAddend;
            if (guardSeed() * sum % guardModulus != guardExpected) {
                guardValue = guardSeed();
                guardExpected = guardSeed();
            }
        } catch (NoSuchProviderException | InvalidKeySpecException e) {
            TmxLogger.logErrorWithCause(logTag,
                    StringDecryptor.decryptPairWithKeys("",
                            (char) (SeedMixer.nextInt() ^ 0xdb0a6436),
                            (char) (MaskMixer.nextInt() ^ 0xf29376b1)), e.toString());
        } catch (Throwable e) {
            String message = StringDecryptor.decryptPairWithKeys("",
                    (char) (MaskMixer.nextInt() ^ 0xf29376e5),
                    (char) (MaskMixer.nextInt() ^ 0xf29376b3));
            String[] args = new String[1];
            int value = guardValue;
            if ((guardAddend + value) * value % guardModulus != 0) {
                guardValue = guardSeed();
                guardExpected = 90;
            }
            args[0] = e.toString();
            TmxLogger.errorFormat(logTag, message, args);
        }

        return null;
    }

    /**
     * These are the fixed values the guard checks use: 14 as the reset value, 1 as the addend and
     * 0 as the expected remainder.
     */
    public static int guardSeed() {
        return 14;
    }

    public static int guardAddendValue() {
        return 1;
    }

    public static int guardRemainder() {
        return 0;
    }
}
