/*
 * Keeps one process-wide signing key pair in the platform KeyStore and uses it to sign attestation
 * payloads for profiling requests. isAvailable and buildAttestation both go through
 * initializeKeys, which reuses the cached static keys, or else loads a stored private key, or else
 * generates a new pair with up to two parameter sets, checking each key with isBoundKey. All state
 * is static and shared: the cached keys, keyCreationTime, keyAlgorithmLower and two flags. Once
 * keyGenerationFailed is set, initializeKeys, isAvailable and buildAttestation all fail at once.
 * buildAttestation then calls signData and hex-encodes the signature and key facts into a
 * KeyAttestation. The guard fields are read and written only by arithmetic checks whose branches
 * assign guard fields and nothing else.
 */
package com.tortazo.dalsalio.tmxprofiling;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;


import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.security.auth.x500.X500Principal;

public class DeviceKeyManager {

    // Opaque-predicate state; the checks on these values never change a result.
    public static int guardAddend = 1;

    /**
     * Divisor for the guard checks; with guardAddend 1 and modulus 2, (x + 1) * x % 2 is the
     * parity of a product of two consecutive ints, which is even.
     */
    public static int guardModulus = 2;

    /**
     * Upper bound in epoch milliseconds for keyCreationTime; initializeKeys stores Math.min of the
     * real creation time and this value.
     */
    private static final long cutoffMillis = 1656633600000L;

    private static final String placeholderLabel;

    private static final String expectedAlgorithm;

    private static final String providerName;

    /**
     * Tag passed to every TmxLogger call in this class.
     */
    private static final String logTag;

    /**
     * Stays 0 until initializeKeys succeeds; it is then part of the signed payload and of the
     * attestation.
     */
    public static long keyCreationTime;

    public static int guardValue;

    @Nullable
    private static String keyAlgorithmLower;

    public static int guardExpected;

    /**
     * Cached public key; it is set together with privateKey in initializeKeys and hex-encoded into
     * the attestation.
     */
    @Nullable
    private static PublicKey publicKey;

    /**
     * Cached private key; initializeKeys sets it, and signData can also fill it lazily from the
     * KeyStore without touching publicKey.
     */
    @Nullable
    public static PrivateKey privateKey;

    /**
     * Sticky failure flag: set only when a stored or generated key fails isBoundKey, and never
     * cleared in this class, so it disables key use for the rest of the process.
     */
    private static boolean keyGenerationFailed;

    /**
     * Set when a stored key fails checkKeyBinding and is deleted; buildAttestation reports it
     * through mismatchFlag.
     */
    private static boolean keyMismatchDetected;

    static {
        guardValue = 64;
        placeholderLabel = StringDecryptor.decryptWithKeys("",
                (char) (XorSeedSource.seed() ^ 0x18504e17), (char) (XorMaskSource.mask() ^ 0xf29376d4),
                (char) (XorMaskSource.mask() ^ 0xf29376b4));
        expectedAlgorithm = StringDecryptor.decryptPairWithKeys("",
                (char) (XorSeedSource.seed() ^ 0x18504e68), (char) (XorMaskSource.mask() ^ 0xf29376b6));
        providerName = StringDecryptor.decryptWithKeys("",
                (char) (XorMaskSource.mask() ^ 0xf29376f4), (char) (XorMaskSource.mask() ^ 0xf2937667),
                (char) (XorMaskSource.mask() ^ 0xf29376b0));
        logTag = TmxLogger.tagFor(DeviceKeyManager.class);
        keyCreationTime = 0L;
        int i = 0;
        try {
            // Always throws; the remaining initialization runs in the handler.
            while (true) {
                i /= 0;
            }
        } catch (Exception e) {
            // guardValue becomes 82, so the check below computes (1 + 82) * 82 % 2 = 6806 % 2 = 0
            // and skips its branch.
            guardValue = getBaseEightyTwo();
            keyAlgorithmLower = null;
            int value = guardValue;
            if ((getBaseOne() + value) * value % guardModulus != 0) {
                guardValue = getBaseEightyTwo();
                guardExpected = getBaseEightyTwo();
            }
            publicKey = null;
            privateKey = null;
            // Both flags start false so that the first call to initializeKeys tries to load or
            // create keys.
            keyGenerationFailed = false;
            keyMismatchDetected = false;
        }
    }

    private DeviceKeyManager() {
    }

    /**
     * Accepts the key unless the KeyStore helper feature is on, in which case KeyStoreHelper2
     * decides from the key's origin. A false result makes initializeKeys delete the stored entry
     * and generate a new pair.
     */
    public static boolean checkKeyBinding(@Nullable PrivateKey privateKey, String mismatchLog) {
        int base = getBaseEightyTwo();
        int addend = guardAddend;
        int modulus = guardModulus;
        // With the starting values 82, 1 and 2 this is 83 * 82 % 2 = 0, so the block is skipped
        // and only guard fields could change.
        if ((base + addend) * base % modulus != 0) {
            int value = guardValue;
            if ((value + addend) * value % modulus != guardExpected) {
                guardValue = 97;
                guardExpected = 44;
            }
            guardValue = 61;
            guardExpected = getBaseEightyTwo();
        }
        // When the helper feature is off, every key passes, including null.
        if (SdkFeatureFlags.Features.isKeyStoreHelperEnabled()) {
            return KeyStoreHelper2.isKeyOriginGenerated(privateKey, mismatchLog);
        }
        return true;
    }

    /**
     * Removes one alias entry from an already loaded store; a null store is a no-op.
     */
    private static void deleteKeyEntry(KeyStore keyStore) {
        if (keyStore != null) {
            try {
                keyStore.deleteEntry(StringDecryptor.decryptWithKeys("",
                        (char) (XorSeedSource.seed() ^ 0x18504e98),
                        (char) (XorKeyProvider.key() ^ 0xdb0a64f9),
                        (char) (XorMaskSource.mask() ^ 0xf29376b5)));
            } catch (KeyStoreException e) {
                String tag = logTag;
                char first = (char) (XorMaskSource.mask() ^ 0xf293761b);
                char second = (char) (XorSeedSource.seed() ^ 0x18504ee0);
                int value = guardValue;
                if ((guardAddend + value) * value % guardModulus != 0) {
                    guardValue = 13;
                    guardExpected = 72;
                }
                // Failure is only logged, not rethrown, so initializeKeys goes on to generate a
                // replacement key.
                TmxLogger.Delegate.logFailure(tag, StringDecryptor.decryptPairWithKeys("", first, second), e.toString());
            }
        }
    }

    /**
     * Returns true only when privateKey and publicKey are set and keyCreationTime and
     * keyAlgorithmLower have been filled in. The checks run in order: SDK availability, then the
     * sticky failure flag, then the cached keys, and only then KeyStore access.
     */
    private static boolean initializeKeys(@Nonnull Context context) {
        if (!SdkFeatureFlags.Features.isSdkAvailable()) {
            TmxLogger.Delegate.logDebug(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a6429),
                    (char) (XorSeedSource.seed() ^ 0x18504ee0)));
            return false;
        }
        // Set earlier by a failed isBoundKey check; returning at once avoids repeated KeyStore
        // work.
        if (keyGenerationFailed) {
            TmxLogger.Delegate.logDebug(logTag, StringDecryptor.decryptWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a64b0), (char) (XorSaltProvider.salt() ^ 0x8d8f875),
                    (char) (XorKeyProvider.key() ^ 0xdb0a6405)));
            return false;
        }
        // Both keys must be present; if signData filled only privateKey, the full load runs again
        // and sets publicKey.
        if (privateKey != null && publicKey != null) {
            TmxLogger.Delegate.logDebug(logTag, StringDecryptor.decryptWithKeys("",
                    (char) (XorMaskSource.mask() ^ 0xf2937666),
                    (char) (XorSeedSource.seed() ^ 0x18504e02),
                    (char) (XorKeyProvider.key() ^ 0xdb0a6402)));
            return true;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(StringDecryptor.decryptPairWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a64c9),
                    (char) (XorSeedSource.seed() ^ 0x18504eee)));
            Key key = null;
            // A KeyStore must be loaded before getKey or getCertificate, which otherwise throw
            // KeyStoreException; the null argument loads without a stream or password.
            keyStore.load(null);
            Key storedKey = keyStore.getKey(StringDecryptor.decryptPairWithKeys("",
                    (char) (XorSaltProvider.salt() ^ 0x8d8f8a4),
                    (char) (XorMaskSource.mask() ^ 0xf29376be)), null);
            // A missing or non-private stored key skips the binding check and leaves key null or
            // non-private, which leads into the generate branch below.
            if (storedKey instanceof PrivateKey && !checkKeyBinding((PrivateKey) storedKey,
                    StringDecryptor.decryptWithKeys("",
                    (char) (XorMaskSource.mask() ^ 0xf2937630),
                    (char) (XorSaltProvider.salt() ^ 0x8d8f838),
                    (char) (XorKeyProvider.key() ^ 0xdb0a6406)))) {
                TmxLogger.Delegate.logInfo(logTag, StringDecryptor.decryptPairWithKeys("",
                        (char) (XorMaskSource.mask() ^ 0xf29376a1),
                        (char) (XorSeedSource.seed() ^ 0x18504eec)));
                // Key stays null after the deletion, so this call falls through to generating a
                // fresh pair.
                keyMismatchDetected = true;
                deleteKeyEntry(keyStore);
            } else {
                key = storedKey;
            }
            if (key instanceof PrivateKey) {
                String tag = logTag;
                TmxLogger.Delegate.logDebug(tag, StringDecryptor.decryptPairWithKeys("",
                        (char) (XorKeyProvider.key() ^ 0xdb0a6490),
                        (char) (XorMaskSource.mask() ^ 0xf29376b3)));
                PrivateKey existingKey = (PrivateKey) key;
                // A stored key that is not hardware-bound is not replaced: the sticky flag is set
                // and the method gives up.
                if (!isBoundKey(existingKey, StringDecryptor.decryptPairWithKeys("",
                        (char) (XorKeyProvider.key() ^ 0xdb0a64ef),
                        (char) (0xdb0a6403 ^ XorKeyProvider.key())))) {
                    TmxLogger.Delegate.logInfo(tag, StringDecryptor.decryptWithKeys("",
                            (char) (XorKeyProvider.key() ^ 0xdb0a64f9),
                            (char) (XorKeyProvider.key() ^ 0xdb0a644d),
                            (char) (XorKeyProvider.key() ^ 0xdb0a6404)));
                    keyGenerationFailed = true;
                    return false;
                }
                // The public half comes from the certificate stored with the entry, because getKey
                // returned only the private key.
                publicKey = keyStore.getCertificate(StringDecryptor.decryptPairWithKeys("",
                        (char) (XorKeyProvider.key() ^ 0xdb0a649a),
                        (char) (XorMaskSource.mask() ^ 0xf29376b7))).getPublicKey();
                privateKey = existingKey;
            } else {
                String tag = logTag;
                String message = StringDecryptor.decryptWithKeys("",
                        (char) (XorSaltProvider.salt() ^ 0x8d8f854),
                        (char) (XorSaltProvider.salt() ^ 0x8d8f8ab),
                        (char) (XorSeedSource.seed() ^ 0x18504eeb));
                int value = guardValue;
                if ((guardAddend + value) * value % getBaseTwo() != guardExpected) {
                    guardValue = getBaseEightyTwo();
                    guardExpected = 38;
                }
                TmxLogger.Delegate.logDebug(tag, message);
                char first = (char) (XorMaskSource.mask() ^ 0xf29376d5);
                int seed = XorSeedSource.seed();
                int current = guardValue;
                if ((guardAddend + current) * current % guardModulus != guardExpected) {
                    guardValue = 85;
                    guardExpected = getBaseEightyTwo();
                }
                char second = (char) (seed ^ 0x18504eef);
                // First generation attempt; a null result or an unbound key leads to the second
                // parameter set below.
                KeyPair keyPair = generateKeyPair(StringDecryptor.decryptPairWithKeys("", first, second), context,
                        StringDecryptor.decryptPairWithKeys("",
                        (char) (XorMaskSource.mask() ^ 0xf2937699),
                        (char) (0x18504eef ^ XorSeedSource.seed())),
                        StringDecryptor.decryptWithKeys("",
                        (char) (XorMaskSource.mask() ^ 0xf29376dc),
                        (char) (XorKeyProvider.key() ^ 0xdb0a641e),
                        (char) (0x18504eeb ^ XorSeedSource.seed())));
                if (keyPair == null || !isBoundKey(keyPair.getPrivate(), StringDecryptor.decryptWithKeys("",
                        (char) (XorMaskSource.mask() ^ 0xf293769a),
                        (char) (XorKeyProvider.key() ^ 0xdb0a645b),
                        (char) (XorKeyProvider.key() ^ 0xdb0a6400)))) {
                    TmxLogger.Delegate.logInfo(tag, StringDecryptor.decryptPairWithKeys("",
                            (char) (XorMaskSource.mask() ^ 0xf2937683),
                            (char) (XorSeedSource.seed() ^ 0x18504eea)));
                    // Second attempt with other generation parameters.
                    keyPair = generateKeyPair(StringDecryptor.decryptPairWithKeys("",
                            (char) (XorKeyProvider.key() ^ 0xdb0a642a),
                            (char) (0xdb0a6403 ^ XorKeyProvider.key())), context,
                            StringDecryptor.decryptPairWithKeys("",
                            (char) (XorSeedSource.seed() ^ 0x18504e25),
                            (char) (XorSaltProvider.salt() ^ 0x8d8f82f)),
                            StringDecryptor.decryptWithKeys("",
                            (char) (XorMaskSource.mask() ^ 0xf29376fc),
                            (char) (XorSaltProvider.salt() ^ 0x8d8f88d),
                            (char) (0x18504eea ^ XorSeedSource.seed())));
                    // If the second pair is also missing or unbound, key use is turned off for
                    // good through keyGenerationFailed.
                    if (keyPair == null || !isBoundKey(keyPair.getPrivate(), StringDecryptor.decryptWithKeys("",
                            (char) (XorKeyProvider.key() ^ 0xdb0a645e),
                            (char) (XorSaltProvider.salt() ^ 0x8d8f866),
                            (char) (XorMaskSource.mask() ^ 0xf29376b5)))) {
                        TmxLogger.Delegate.logInfo(tag, StringDecryptor.decryptWithKeys("",
                                (char) (XorKeyProvider.key() ^ 0xdb0a64d9),
                                (char) (XorSeedSource.seed() ^ 0x18504ea5),
                                (char) (XorMaskSource.mask() ^ 0xf29376b1)));
                        keyGenerationFailed = true;
                        return false;
                    }
                }
                // Both halves are cached from the same pair, so later calls return early at the
                // cached-key check.
                privateKey = keyPair.getPrivate();
                publicKey = keyPair.getPublic();
            }
            if (privateKey == null) {
                return false;
            }
            // Example: a creation time below cutoffMillis is kept as is, and any later time is
            // stored as cutoffMillis itself.
            keyCreationTime = Math.min(keyStore.getCreationDate(StringDecryptor.decryptPairWithKeys("",
                    (char) (XorSaltProvider.salt() ^ 0x8d8f843),
                    (char) (XorMaskSource.mask() ^ 0xf29376b2))).getTime(), cutoffMillis);
            // The first decoded part is kept as a prefix; the suffix is either a fixed decoded
            // name, when the key algorithm matches another decoded name, or the key's own
            // algorithm. Locale.US keeps the lower-casing independent of the device language.
            keyAlgorithmLower = StringDecryptor.decryptWithKeys("",
                    (char) (XorSeedSource.seed() ^ 0x18504eb4),
                    (char) (XorKeyProvider.key() ^ 0xdb0a646d),
                    (char) (XorMaskSource.mask() ^ 0xf29376b0))
                    .concat(StringDecryptor.decryptPairWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a64bc),
                    (char) (XorMaskSource.mask() ^ 0xf29376b6))
                    .equalsIgnoreCase(privateKey.getAlgorithm())
                    ? StringDecryptor.decryptPairWithKeys("", (char) (XorSaltProvider.salt() ^ 0x8d8f873),
                    (char) (XorSaltProvider.salt() ^ 0x8d8f821)) : privateKey.getAlgorithm())
                    .toLowerCase(Locale.US);
            return true;
        } catch (IOException | CertificateException e) {
            TmxLogger.logWarning(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a6478),
                    (char) (0xdb0a6406 ^ XorKeyProvider.key())), e.toString());
            // None of these catches sets keyGenerationFailed, so a later call tries the whole load
            // again.
            return false;
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            TmxLogger.logWarning(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorSeedSource.seed() ^ 0x18504eed),
                    (char) (XorSeedSource.seed() ^ 0x18504ee8)), e.toString());
            return false;
        } catch (UnrecoverableEntryException e) {
            TmxLogger.logWarning(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorSaltProvider.salt() ^ 0x8d8f8bd),
                    (char) (0x18504eec ^ XorSeedSource.seed())), e.toString());
            return false;
        } catch (Throwable th) {
            TmxLogger.errorFormat(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorMaskSource.mask() ^ 0xf293767c),
                    (char) (0xdb0a6404 ^ XorKeyProvider.key())), th.toString());
            int value = guardValue;
            if ((guardAddend + value) * value % getBaseTwo() != 0) {
                guardValue = 59;
                guardAddend = getBaseEightyTwo();
            }
            // Any other runtime failure in the steps above also ends here and is logged, not
            // propagated.
            return false;
        }
    }

    /**
     * Returns a new pair, or null when the algorithm is unsupported, the legacy path is not
     * allowed, or generation throws. Callers treat null as a failed attempt.
     */
    public static KeyPair generateKeyPair(@Nonnull String algorithm, @Nonnull Context context, String providerName, String alias) {
        int value = guardValue;
        if ((guardAddend + value) * value % guardModulus != 0) {
            guardValue = getBaseEightyTwo();
            guardExpected = 38;
        }
        // KeyChain reports whether keys of this algorithm can be created, so unsupported
        // algorithms are rejected before any provider call.
        if (!KeyChain.isKeyAlgorithmSupported(algorithm)) {
            return null;
        }
        try {
            // With the helper feature on, all generation goes to KeyStoreHelper2 and the legacy
            // spec below is skipped.
            if (SdkFeatureFlags.Features.isKeyStoreHelperEnabled()) {
                return KeyStoreHelper2.generateKeyPair(algorithm, providerName, alias);
            }
            // The legacy KeyPairGeneratorSpec path runs only when the current level is below the
            // required minimum and the KeyChain feature is on; otherwise the result is null.
            if (SdkFeatureFlags.Versions.Current.level >= SdkFeatureFlags.Versions.Required.minimumLevel
                    || !SdkFeatureFlags.Features.isKeyChainEnabled()) {
                return null;
            }
            Calendar startCalendar = Calendar.getInstance();
            if ((guardValue + getBaseOne()) * guardValue % guardModulus != guardExpected) {
                guardValue = getBaseEightyTwo();
                guardExpected = getBaseEightyTwo();
            }
            // A second Calendar instance keeps startCalendar at the current time while the end
            // date moves.
            Calendar endCalendar = Calendar.getInstance();
            // The validity runs from now to 99 years later; for example, a key created in year Y
            // expires in year Y + 99.
            endCalendar.add(Calendar.YEAR, 99);
            // The spec ties the pair to the given alias under a fixed subject and serial number
            // 10, with the key type taken from algorithm.
            KeyPairGeneratorSpec.Builder specBuilder = new KeyPairGeneratorSpec.Builder(context).setAlias(alias)
                    .setSubject(new X500Principal(StringDecryptor.decryptWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a6442), (char) (XorSaltProvider.salt() ^ 0x8d8f895),
                    (char) (XorKeyProvider.key() ^ 0xdb0a6402)))).setSerialNumber(BigInteger.TEN)
                    .setStartDate(startCalendar.getTime()).setEndDate(endCalendar.getTime()).setKeyType(algorithm);
            // The provider name chooses the KeyStore-backed generator, which stores the new pair
            // under the alias when generateKeyPair runs.
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance(algorithm, providerName);
            keyGen.initialize(specBuilder.build());
            return keyGen.generateKeyPair();
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException e) {
            TmxLogger.logWarning(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a64ab),
                    (char) (XorMaskSource.mask() ^ 0xf29376b2)), e.toString());
            return null;
        } catch (NoSuchAlgorithmException e) {
            TmxLogger.Delegate.logError(logTag, StringDecryptor.decryptWithKeys("",
                    (char) (XorMaskSource.mask() ^ 0xf2937686),
                    (char) (XorMaskSource.mask() ^ 0xf29376cb),
                    (char) (XorKeyProvider.key() ^ 0xdb0a6405)), e.toString());
            return null;
        } catch (Throwable th) {
            TmxLogger.errorFormat(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorSeedSource.seed() ^ 0x18504e73), (char) (XorSaltProvider.salt() ^ 0x8d8f82d)),
                    th.toString());
            return null;
        }
    }

    /**
     * Signs the candidate string with the cached private key and returns the raw signature, or
     * null when signing is off, no private key entry exists, or any step throws.
     */
    @Nullable
    private static byte[] signData(@Nonnull String candidate) {
        try {
            if (!SdkFeatureFlags.Features.isSigningAvailable()) {
                TmxLogger.Delegate.logDebug(logTag, StringDecryptor.decryptWithKeys("",
                        (char) (XorMaskSource.mask() ^ 0xf2937659),
                        (char) (XorMaskSource.mask() ^ 0xf293763b),
                        (char) (XorSeedSource.seed() ^ 0x18504eef)));
                return null;
            }
            // Lazy load for callers that reach signing before initializeKeys has cached a key; the
            // loaded key stays cached in the static field.
            if (privateKey == null) {
                char first = (char) (XorKeyProvider.key() ^ 0xdb0a64ec);
                int keyBase = XorKeyProvider.key();
                int sum = getBaseEightyTwo() + guardAddend;
                if (getBaseEightyTwo() * sum % guardModulus != guardExpected) {
                    guardValue = getBaseEightyTwo();
                    guardExpected = 61;
                }
                char second = (char) (keyBase ^ 0xdb0a6420);
                KeyStore keyStore = KeyStore.getInstance(StringDecryptor.decryptWithKeys("",
                        first, second, (char) (XorMaskSource.mask() ^ 0xf29376b6)));
                keyStore.load(null);
                KeyStore.Entry entry = keyStore.getEntry(StringDecryptor.decryptWithKeys("",
                        (char) (XorMaskSource.mask() ^ 0xf293761e),
                        (char) (XorKeyProvider.key() ^ 0xdb0a6486),
                        (char) (0xf29376b6 ^ XorMaskSource.mask())), null);
                // An absent entry, or one that holds no private key, ends signing with null and
                // leaves privateKey unset.
                if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                    return null;
                }
                privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
            }
            // The signature algorithm is picked by comparing the key's algorithm with one decoded
            // name, so the signer matches the key type.
            Signature signer = Signature.getInstance(StringDecryptor.decryptPairWithKeys("",
                    (char) (XorSaltProvider.salt() ^ 0x8d8f888),
                    (char) (XorSeedSource.seed() ^ 0x18504ee9))
                    .equalsIgnoreCase(privateKey.getAlgorithm())
                    ? StringDecryptor.decryptPairWithKeys("",
                    (char) (XorMaskSource.mask() ^ 0xf29376c2),
                    (char) (XorSeedSource.seed() ^ 0x18504eec))
                    : StringDecryptor.decryptPairWithKeys("",
                    (char) (XorMaskSource.mask() ^ 0xf2937691),
                    (char) (XorKeyProvider.key() ^ 0xdb0a6406)));
            signer.initSign(privateKey);
            int value = guardValue;
            if ((getBaseOne() + value) * value % guardModulus != 0) {
                guardValue = getBaseEightyTwo();
                guardExpected = getBaseEightyTwo();
            }
            // getBytes uses the platform default charset, so whoever verifies must encode the same
            // payload the same way.
            signer.update(candidate.getBytes());
            return signer.sign();
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeyException | CertificateException | KeyStoreException | IOException | UnrecoverableEntryException e) {
            TmxLogger.logWarning(logTag, StringDecryptor.decryptWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a64b4), (char) (XorMaskSource.mask() ^ 0xf29376fd),
                    (char) (XorSaltProvider.salt() ^ 0x8d8f82f)), e.toString());
        } catch (Throwable th) {
            TmxLogger.errorFormat(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorSeedSource.seed() ^ 0x18504e2b), (char) (XorSaltProvider.salt() ^ 0x8d8f828)),
                    th.toString());
        }
        // Reached only after a caught exception; a successful sign returns earlier.
        return null;
    }

    /**
     * Always returns a KeyAttestation: on success its signature and key fields are filled and
     * errorMessage is null, and on each failure only errorMessage is set. The sticky failure flag
     * is checked before initializeKeys, so a disabled key store costs no further KeyStore calls.
     */
    public static KeyAttestation buildAttestation(@Nonnull String nonce, @Nullable ProfileRequest profileRequest, @Nonnull String salt) {
        KeyAttestation attestation = new KeyAttestation();
        // A null request or an empty server nonce is rejected before any key work.
        if (profileRequest == null || HexCodec.isEmpty(nonce)) {
            attestation.errorMessage = StringDecryptor.decryptWithKeys("",
                    (char) (XorSeedSource.seed() ^ 0x18504ebd),
                    (char) (XorKeyProvider.key() ^ 0xdb0a64f9), (char) (XorMaskSource.mask() ^ 0xf29376b3));
        } else if (!keyGenerationFailed && initializeKeys(profileRequest.context)) {
            // initializeKeys can succeed while a concurrent caller changes the statics, so all
            // three values are checked again before use.
            if (privateKey != null && publicKey != null && keyAlgorithmLower != null) {
                String clientNonce = HexCodec.randomHex(10);
                // The payload is clientNonce + nonce + keyCreationTime + keyAlgorithmLower + salt
                // with no separators; for example nonce "n", time 1000, algorithm "x" and salt "s"
                // give clientNonce followed by "n1000xs".
                String signData = clientNonce.concat(nonce).concat(String.valueOf(keyCreationTime)).concat(keyAlgorithmLower).concat(salt);
                byte[] signature = signData(signData);
                if (signature != null) {
                    String signatureHex = HexCodec.toHex(signature);
                    String tag = logTag;
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecryptor.decryptWithKeys("",
                            (char) (XorKeyProvider.key() ^ 0xdb0a6425),
                            (char) (XorMaskSource.mask() ^ 0xf2937609),
                            (char) (XorMaskSource.mask() ^ 0xf29376b6))).append(signData);
                    char separatorKey = (char) (XorKeyProvider.key() ^ 0xdb0a648e);
                    int value = guardValue;
                    if ((guardAddend + value) * value % guardModulus != 0) {
                        guardValue = 29;
                        guardAddend = 86;
                    }
                    TmxLogger.Delegate.logDebug(tag,
                            builder.append(StringDecryptor.decryptWithKeys("", separatorKey,
                            (char) (XorSaltProvider.salt() ^ 0x8d8f816),
                            (char) (XorMaskSource.mask() ^ 0xf29376b2))).append(signatureHex).toString());
                    // The signature is hex-encoded directly, while the nonce, timestamp and
                    // algorithm go through encodeString, so the receiver can rebuild the signed
                    // payload from these fields.
                    attestation.signature = signatureHex;
                    attestation.nonce = HexCodec.encodeString(clientNonce);
                    attestation.timestamp = HexCodec.encodeString(String.valueOf(keyCreationTime));
                    attestation.keyAlgorithm = HexCodec.encodeString(keyAlgorithmLower);
                    attestation.publicKeyHex = HexCodec.toHex(publicKey.getEncoded());
                    // keyMismatchDetected stays true for the rest of the process once a stored key
                    // was deleted, so every later attestation carries this flag.
                    attestation.mismatchFlag = keyMismatchDetected
                            ? StringDecryptor.decryptPairWithKeys("",
                            (char) (XorSaltProvider.salt() ^ 0x8d8f88d),
                            (char) (XorMaskSource.mask() ^ 0xf29376bf)) : "";
                    attestation.errorMessage = null;
                } else {
                    // Keys were ready but signData returned null, so no signature fields are
                    // filled.
                    attestation.errorMessage = StringDecryptor.decryptPairWithKeys("",
                            (char) (XorKeyProvider.key() ^ 0xdb0a64e8),
                            (char) (XorSeedSource.seed() ^ 0x18504ee9));
                }
            } else {
                TmxLogger.Delegate.logDebug(logTag, StringDecryptor.decryptWithKeys("",
                        (char) (XorMaskSource.mask() ^ 0xf2937672),
                        (char) (XorKeyProvider.key() ^ 0xdb0a643f),
                        (char) (XorKeyProvider.key() ^ 0xdb0a6405)));
                // Reached when initializeKeys returned true but a cached value was null.
                attestation.errorMessage = StringDecryptor.decryptPairWithKeys("",
                        (char) (XorSeedSource.seed() ^ 0x18504e17),
                        (char) (XorSeedSource.seed() ^ 0x18504eec));
            }
        } else {
            int value = guardValue;
            if ((guardAddend + value) * value % guardModulus != 0) {
                guardValue = 81;
                guardAddend = getBaseEightyTwo();
            }
            TmxLogger.Delegate.logDebug(logTag, StringDecryptor.decryptPairWithKeys("",
                    (char) (XorMaskSource.mask() ^ 0xf293768e),
                    (char) (XorSeedSource.seed() ^ 0x18504ee0)));
            // Covers both the sticky failure flag and a false result from initializeKeys.
            attestation.errorMessage = StringDecryptor.decryptWithKeys("",
                    (char) (XorKeyProvider.key() ^ 0xdb0a64b1), (char) (XorSaltProvider.salt() ^ 0x8d8f89e),
                    (char) (XorKeyProvider.key() ^ 0xdb0a6401));
        }
        return attestation;
    }

    /**
     * Fixed constants that feed only the guard arithmetic; each always returns the same value.
     */
    public static int getBaseEightyTwo() {
        return 82;
    }

    public static int getBaseOne() {
        return 1;
    }

    public static int getBaseTwo() {
        return 2;
    }

    /**
     * Reports whether the private key is held in secure hardware: through KeyStoreHelper2 when the
     * helper feature is on, otherwise through KeyChain on the legacy path. A null key and any
     * thrown error both give false.
     */
    public static boolean isBoundKey(@Nullable PrivateKey key, String mismatchLog) {
        if (key == null) {
            return false;
        }
        try {
            if (SdkFeatureFlags.Features.isKeyStoreHelperEnabled()) {
                return KeyStoreHelper2.isKeyInsideSecureHardware(key, mismatchLog);
            }
            // From the required level upward this fallback does not apply, so without the helper
            // feature no key counts as bound.
            if (SdkFeatureFlags.Versions.Current.level >= SdkFeatureFlags.Versions.Required.minimumLevel) {
                return false;
            }
            boolean keyChainEnabled = SdkFeatureFlags.Features.isKeyChainEnabled();
            int value = guardValue;
            if ((guardAddend + value) * value % guardModulus != 0) {
                guardValue = getBaseEightyTwo();
                guardExpected = 40;
            }
            if (!keyChainEnabled) {
                return false;
            }
            // KeyChain answers per algorithm, not per key: every key of a bound algorithm passes.
            return KeyChain.isBoundKeyAlgorithm(key.getAlgorithm());
        } catch (Throwable th) {
            String tag = logTag;
            int first = XorMaskSource.mask() ^ 0xf293761e;
            int value = guardValue;
            if ((guardAddend + value) * value % guardModulus != 0) {
                guardValue = 96;
                guardExpected = getBaseEightyTwo();
            }
            TmxLogger.errorFormat(tag, StringDecryptor.decryptPairWithKeys("",
                    (char) first, (char) (XorSeedSource.seed() ^ 0x18504ee1)), th.toString());
            // A failure while checking counts as "not bound", which makes initializeKeys reject
            // the key.
            return false;
        }
    }

    /**
     * Reports whether a usable key pair exists, and may load or generate one as a side effect
     * through initializeKeys.
     */
    public static boolean isAvailable(@Nonnull Context context) {
        if (keyGenerationFailed) {
            int value = guardValue;
            int addend = guardAddend;
            int modulus = guardModulus;
            if ((value + addend) * value % modulus != 0) {
                guardValue = 79;
                guardExpected = 91;
            }
            int current = guardValue;
            if ((current + addend) * current % modulus != 0) {
                guardValue = 36;
                guardExpected = 30;
            }
            return false;
        }
        // Without the sticky flag the answer is whatever a full initializeKeys pass returns,
        // including the early return for cached keys.
        return initializeKeys(context);
    }
}
