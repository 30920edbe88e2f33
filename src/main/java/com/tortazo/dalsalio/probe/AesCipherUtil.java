package com.tortazo.dalsalio.probe;


import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {
    public static int guardOffset = 1;
    public static int guardExpected;
    public static int guardSeed = 63;
    public static int guardModulus = 2;

    public static InputStream decryptStream(InputStream stream, byte[] key, byte[] iv) throws IOException {
        try {
            Throwable e;
            failed: {
                IvParameterSpec ivSpec;
                SecretKeySpec keySpec;
                int mask;
                try {
                    ivSpec = new IvParameterSpec(iv);
                    keySpec = new SecretKeySpec(key,
                            StringDecoder.decodeTwoKeys("", (char) (MaskProvider.mask() ^ 0xd729815d),
                            (char) (MaskTable.value() ^ 0x15a6ce0)));
                    mask = MaskRegistry.current();
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                char first = (char) (mask ^ 0x82a67397);
                int seed = AesCipherUtil.guardSeed;
                if ((guardOffset + seed) * seed % guardModulus != 0) {
                    AesCipherUtil.guardSeed = 31;
                    guardOffset = 46;
                }
                Cipher cipher;
                try {
                    cipher = Cipher.getInstance(StringDecoder.decodeTwoKeys("",
                            first, (char) (MaskProvider.mask() ^ 0xd729811a)));
                } catch (Exception e1) {
                    e = e1;
                    break failed;
                }
                int currentSeed = AesCipherUtil.guardSeed;
                // Guard state is refreshed through a reflective lookup when the check fails
                if ((guardOffset + currentSeed) * currentSeed % guardModulus != guardExpected) {
                    AesCipherUtil.guardSeed = 44;
                    Method method = Class.forName(StringDecoder.decodeTwoKeys("",
                            (char) (MaskStore.get() ^ 0xe8aab688),
                            (char) (MaskStore.get() ^ 0xe8aab6c3)))
                            .getMethod(StringDecoder.decodeTwoKeys("",
                            (char) (MaskStore.get() ^ 0xe8aab679),
                            (char) (MaskRegistry.current() ^ 0x82a67321)));
                    Object[] args = new Object[0];
                    Object result;
                    try {
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException e1) {
                        throw e1.getCause();
                    }
                    guardExpected = (Integer) result;
                }
                try {
                    cipher.init(2, keySpec, ivSpec);
                    return new DecryptingInputStream(stream, cipher);
                } catch (Exception e1) {
                    e = e1;
                }
            }
            throw new IOException(e.getMessage());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            Method method = Class.forName(StringDecoder.decodeThreeKeys("",
                    (char) (MaskRegistry.current() ^ 0x82a67334), (char) (MaskStore.get() ^ 0xe8aab69c),
                    (char) (MaskStore.get() ^ 0xe8aab6cd)))
                    .getMethod(StringDecoder.decodeThreeKeys("", (char) (MaskStore.get() ^ 0xe8aab69c),
                    (char) (MaskTable.value() ^ 0x15a6c8f), (char) (MaskProvider.mask() ^ 0xd729811a)));
            Object[] args = new Object[0];
            Object result;
            try {
                result = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int value = (Integer) result;
            if ((guardOffset + value) * value % guardModulus != 0) {
                Method seedMethod = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (MaskStore.get() ^ 0xe8aab672), (char) (MaskTable.value() ^ 0x15a6c5a),
                        (char) (MaskProvider.mask() ^ 0xd7298119)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (MaskTable.value() ^ 0x15a6ce1), (char) (MaskTable.value() ^ 0x15a6c3a),
                        (char) (MaskProvider.mask() ^ 0xd729811f)));
                Object[] seedArgs = new Object[0];
                Object seedResult;
                try {
                    seedResult = seedMethod.invoke(null, seedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                AesCipherUtil.guardSeed = (Integer) seedResult;
                Method expectedMethod = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (MaskRegistry.current() ^ 0x82a67332),
                        (char) (MaskProvider.mask() ^ 0xd72981de),
                        (char) (MaskRegistry.current() ^ 0x82a67325)))
                        .getMethod(StringDecoder.decodeThreeKeys("",
                        (char) (MaskRegistry.current() ^ 0x82a67365),
                        (char) (MaskRegistry.current() ^ 0x82a673f5),
                        (char) (MaskTable.value() ^ 0x15a6ceb)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                guardExpected = (Integer) expectedResult;
            }
            SecretKeySpec keySpec = new SecretKeySpec(key,
                    StringDecoder.decodeThreeKeys("", (char) (MaskRegistry.current() ^ 0x82a67322),
                    (char) (MaskRegistry.current() ^ 0x82a673bc),
                    (char) (MaskRegistry.current() ^ 0x82a67325)));
            char first = (char) (MaskRegistry.current() ^ 0x82a67340);
            int second = MaskProvider.mask() ^ 0xd729811e;
            int seed = AesCipherUtil.guardSeed;
            if ((guardOffset + seed) * seed % guardModulus != guardExpected) {
                AesCipherUtil.guardSeed = 53;
                Method expectedMethod = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (MaskStore.get() ^ 0xe8aab691), (char) (MaskStore.get() ^ 0xe8aab6b0),
                        (char) (0x82a67325 ^ MaskRegistry.current())))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (MaskStore.get() ^ 0xe8aab67c), (char) (MaskTable.value() ^ 0x15a6ced)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
                guardExpected = (Integer) expectedResult;
            }
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeTwoKeys("",
                    first, (char) second));
            cipher.init(2, keySpec, ivSpec);
            return cipher.doFinal(data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException,
            BadPaddingException {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(key,
                    StringDecoder.decodeThreeKeys("", (char) (MaskStore.get() ^ 0xe8aab640),
                    (char) (MaskStore.get() ^ 0xe8aab612), (char) (MaskTable.value() ^ 0x15a6ce9)));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeTwoKeys("",
                    (char) (MaskStore.get() ^ 0xe8aab63a), (char) (MaskRegistry.current() ^ 0x82a67320)));
            int seed = AesCipherUtil.guardSeed;
            int offset = AesCipherUtil.guardOffset;
            int modulus = AesCipherUtil.guardModulus;
            int check = (seed + offset) * seed % modulus;
            int expected = AesCipherUtil.guardExpected;
            if (check != expected) {
                if ((seed + offset) * seed % modulus != expected) {
                    Method method = Class.forName(StringDecoder.decodeTwoKeys("",
                            (char) (MaskTable.value() ^ 0x15a6cb4),
                            (char) (MaskProvider.mask() ^ 0xd7298117)))
                            .getMethod(StringDecoder.decodeThreeKeys("",
                            (char) (MaskRegistry.current() ^ 0x82a673ba),
                            (char) (MaskRegistry.current() ^ 0x82a67331),
                            (char) (MaskRegistry.current() ^ 0x82a67327)));
                    Object[] args = new Object[0];
                    Object result;
                    try {
                        result = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    AesCipherUtil.guardSeed = (Integer) result;
                    AesCipherUtil.guardExpected = 63;
                }
                Method method = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (MaskProvider.mask() ^ 0xd7298195),
                        (char) (MaskRegistry.current() ^ 0x82a673fc),
                        (char) (MaskStore.get() ^ 0xe8aab6ca)))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (MaskProvider.mask() ^ 0xd72981ef),
                        (char) (MaskStore.get() ^ 0xe8aab6ce)));
                Object[] args = new Object[0];
                Object result;
                try {
                    result = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                AesCipherUtil.guardSeed = (Integer) result;
                Method expectedMethod = Class.forName(StringDecoder.decodeThreeKeys("",
                        (char) (MaskTable.value() ^ 0x15a6cef), (char) (MaskStore.get() ^ 0xe8aab652),
                        (char) (MaskStore.get() ^ 0xe8aab6cb)))
                        .getMethod(StringDecoder.decodeTwoKeys("",
                        (char) (MaskRegistry.current() ^ 0x82a67340),
                        (char) (MaskRegistry.current() ^ 0x82a67325)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedMethod.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                AesCipherUtil.guardExpected = (Integer) expectedResult;
            }
            cipher.init(1, keySpec, ivSpec);
            return cipher.doFinal(data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int getIndex() {
        return 21;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
