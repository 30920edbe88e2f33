/*
 * Creates AES keys in the AndroidKeyStore under an alias and hands out AES/GCM ciphers bound to
 * them. A key must exist before a cipher is requested, made either by createCipher (user
 * authentication required) or by createCipherUnauthenticated, which the getOrCreate methods call
 * on demand. The encrypt cipher picks its own iv, which must be kept with the ciphertext and
 * passed back to getDecryptCipher. encryptString and decryptString only run doFinal on a cipher
 * set up this way.
 */
package com.norledex.biometric;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;

public class KeyStoreHelper {
	public static final String APP_CIPHER_ALIAS = "APP_CIPHER_ALIAS";
	public final KeyStore keyStore;

	public KeyStoreHelper() {
		KeyStore store = null;
		try {
			store = KeyStore.getInstance("AndroidKeyStore");
			store.load(null);

		} catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
			// A failed load is only printed; keyStore is then null and every later method call on
			// this helper throws NullPointerException.
			e.printStackTrace();
		}
		keyStore = store;
	}

	public void createCipher(String cipherAlias) throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
		// An existing alias is kept as is, even if it was made with other settings, so a key's
		// settings only change after deleteEntry.
		if (!keyStore.containsAlias(cipherAlias)) {
			// No validity period is set, so each operation with this key must be authorised by the
			// user before the cipher can finish.
			KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(cipherAlias,
					KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
					.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
					.setRandomizedEncryptionRequired(true)
					.setUserAuthenticationRequired(true)
					.build();
			KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
			keyGenerator.init(keyGenParameterSpec);
			keyGenerator.generateKey();
		}
	}

	public void createCipherUnauthenticated(String cipherAlias) throws KeyStoreException, NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
		if (!keyStore.containsAlias(cipherAlias)) {
			KeyGenParameterSpec keyGenParameterSpec = new KeyGenParameterSpec.Builder(cipherAlias,
					KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
					.setBlockModes(KeyProperties.BLOCK_MODE_GCM)
					.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
					.setRandomizedEncryptionRequired(true)
					.build();
			KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
			keyGenerator.init(keyGenParameterSpec);
			keyGenerator.generateKey();
		}
	}

	/**
	 * Returns Clear text string
	 *
	 * @param cipher        initialized cipher
	 * @param bytesToDecode cipher text to decrypt
	 * @return Clear text string
	 */
	public String decryptString(Cipher cipher, byte[] bytesToDecode) throws IllegalBlockSizeException {
		try {
			byte[] decryptedPin = cipher.doFinal(bytesToDecode, 0, bytesToDecode.length);
			return new String(decryptedPin, "UTF-8");
		} catch (IllegalBlockSizeException e){
			throw e;
		} catch (Exception e) {
			Log.e(KeyStoreHelper.class.getName(), Log.getStackTraceString(e));
			return "";
		}
	}

	public void deleteEntry(String entryName) {
		try {
			keyStore.deleteEntry(entryName);
		} catch (KeyStoreException e) {
			Log.e(KeyStoreHelper.class.getName(), Log.getStackTraceString(e));
		}
	}

	/**
	 * @param cipher          initialized cipher.
	 * @param textToEncode String value to be encrypted
	 * @return cipher text byte array
	 */
	public byte[] encryptString(Cipher cipher, String textToEncode) {
		try {
			byte[] bytesToEncode = textToEncode.getBytes();
			// For GCM the output size is the input length plus the 16-byte tag: a 4-byte string
			// such as 1234 gives a 20-byte buffer.
			byte[] encryptedData = new byte[cipher.getOutputSize(bytesToEncode.length)];
			cipher.doFinal(bytesToEncode, 0, bytesToEncode.length, encryptedData);
			return encryptedData;
		} catch (IllegalBlockSizeException e) {
			Log.e(KeyStoreHelper.class.getName(), Log.getStackTraceString(e));
			// Callers can tell the failures apart: null for a block-size failure, an empty array
			// for any other.
			return null;
		} catch (Exception e) {
			Log.e(KeyStoreHelper.class.getName(), Log.getStackTraceString(e));
			return new byte[0];
		}
	}

	public Cipher getDecryptCipher(String cipherAlias, byte[] iv) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException{
		// The null password is what the AndroidKeyStore expects; getKey returns null when the
		// alias is missing.
		SecretKey key = (SecretKey) keyStore.getKey(cipherAlias, null);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

		// The 128-bit tag length must match encryption's, and iv must be the exact bytes the
		// encrypt cipher chose, or the tag check fails.
		cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
		return cipher;
	}

	public Cipher getEncryptCipher(String cipherAlias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, InvalidKeyException, NoSuchPaddingException{
		SecretKey key = (SecretKey) keyStore.getKey(cipherAlias, null);
		Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
		// No iv is passed: the key requires randomized encryption, so the keystore picks a fresh
		// iv, which the caller reads with getIV and must store for decryption.
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return cipher;
	}

	public Cipher getOrCreateDecryptCipherUnauthenticated(String cipherAlias, byte[] iv) throws NoSuchPaddingException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchProviderException{
		// Creates an unauthenticated key only when the alias is missing; an alias already holding
		// an authenticated key is used as it is.
		if(!keyStore.containsAlias(cipherAlias)){ createCipherUnauthenticated(cipherAlias);}
		return getDecryptCipher(cipherAlias, iv);
	}

	public Cipher getOrCreateEncryptCipherUnauthenticated(String cipherAlias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, InvalidKeyException, NoSuchPaddingException, NoSuchProviderException, InvalidAlgorithmParameterException {
		if(!keyStore.containsAlias(cipherAlias)){ createCipherUnauthenticated(cipherAlias);}
		return  getEncryptCipher(cipherAlias);
	}

	public boolean isHardwareAvailable(String cipherAlias) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, NoSuchProviderException, InvalidKeySpecException {
		SecretKey key = (SecretKey) keyStore.getKey(cipherAlias, null);
		// getKey returns null for a missing alias, so this throws NullPointerException unless the
		// key was created first.
		SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
		KeyInfo info = (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
		// Reports whether the key material is held in secure hardware.
		return info.isInsideSecureHardware();
	}
}
