/*
 * A CipherInputStream whose available() reports the count of the wrapped stream instead of
 * CipherInputStream's own count. Depending on arithmetic over static fields, it may first invoke
 * no-argument static methods looked up by reflection and store their Integer results. Any
 * Throwable is rethrown unchanged through sneakyThrow, including the real cause unwrapped from an
 * InvocationTargetException.
 */
package com.tortazo.dalsalio.probe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class DecryptingInputStream extends CipherInputStream {
    public static int localTest9 = 30;
    public static int localTest10 = 1;
    public static int localTest11 = 2;
    public static int localTest12;
    public DecryptingInputStream(InputStream inputStream, Cipher cipher) {
        super(inputStream, cipher);
    }

    public static int localTest13(){
    return 87;
    }

@Override
    public int available() throws IOException {
        try {
        // Initially (1 + 30) * 30 = 930, which is even, so the result matches localTest12 (0) and
        // no reflective call runs.
        if (((localTest10 + localTest9) * localTest9) % localTest11 != localTest12){
            Method method = Class.forName(StringDecoder.decodeTwoChars("", (char) (SeedGenerator.getSeed() ^ 0xe8aab6cd), (char) (SplitMix64.nextInt() ^ 0x82a67327))).getMethod(StringDecoder.decodeTwoChars("", (char) (SeedGenerator.getSeed() ^ 0xe8aab624), (char) (SplitMix64.nextInt() ^ 0x82a67320)));
                Object[] args = new Object[]{};
                try {
                    localTest9 = (Integer)method.invoke(null, args);
                }
                catch (InvocationTargetException e) {
                    // Unwrap so callers see the invoked method's own exception rather than the
                    // reflection wrapper.
                    throw e.getCause();
                }
                catch (Exception e) {
                throw e;
                }
            localTest12 = 25;
        }

        // This uses the same test as above, so it is also skipped when localTest9 is 30;
        // localTest9 changes only if the first reflective call returned another value.
        if (((localTest10 + localTest9) * localTest9) % localTest11 != 0){
            localTest9 = 74;
            Method method = Class.forName(StringDecoder.decodeThreeChars("", (char) (SplitMix64.nextInt() ^ 0x82a6732c), (char) (RandomSource.nextInt() ^ 0xd729813a), (char) (RandomSource.nextInt() ^ 0xd729811b))).getMethod(StringDecoder.decodeThreeChars("", (char) (LongMixer.nextInt() ^ 0x15a6cb4), (char) (LongMixer.nextInt() ^ 0x15a6c26), (char) (SplitMix64.nextInt() ^ 0x82a67325)));
            Object[] args = new Object[]{};
            try {
                localTest12 = (Integer)method.invoke(null, args);
            }
            catch (InvocationTargetException e) {
            throw e.getCause();
            }
        }

        // in is the underlying stream, so this counts encrypted bytes not yet read, not decrypted
        // bytes buffered by the cipher stream.
        int numAvailable = in.available();
        return numAvailable;
        } catch (Throwable thrown) {
            // The generic cast lets checked exceptions escape a method that only declares
            // IOException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without it being declared, so the reflective calls need no throws clause
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
