package com.tortazo.dalsalio.probe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utility for converting bytes to hex-encoded strings and back.
 */
public class HexCodec {
	// State of the integrity checks; reset through reflective calls whenever a check fails.
	public static int increment = 1;
	public static int modulus = 2;
	public static int counter = 26;
	public static int expectedRemainder;

    private static final char[] hexDigits;

    static {
        try {
            char firstKey = (char) (SplitMix64.getSeed() ^ 0x82a67352);
            int seed = SplitMix64.getSeed();

            if ((increment + counter) * counter % modulus != 0) {

                Method method1 = Class.forName(StringDecoder.decode("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6b4),
                        (char) (RandomSource.getSeed() ^ 0xd729811c)))
                        .getMethod(StringDecoder.decodeThreeKey("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6d6),
                        (char) (LongMixer.getSeed() ^ 0x15a6cdf),
                        (char) (LongMixer.getSeed() ^ 0x15a6cec)));

                try {
                    Object result = method1.invoke(null, new Object[] {});
                    counter = (Integer) result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                Method method2 = Class.forName(StringDecoder.decode("",
                        (char) (LongMixer.getSeed() ^ 0x15a6c83),
                        (char) (LongMixer.getSeed() ^ 0x15a6cec)))
                        .getMethod(StringDecoder.decodeThreeKey("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6f8),
                        (char) (SplitMix64.getSeed() ^ 0x82a673d3),
                        (char) (LongMixer.getSeed() ^ 0x15a6ceb)));

                try {
                    Object result = method2.invoke(null, new Object[] {});
                    expectedRemainder = (Integer) result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                if ((increment + counter) * counter % modulus != 0) {

                    Method method3 = Class.forName(StringDecoder.decodeThreeKey("",
                            (char) (LongMixer.getSeed() ^ 0x15a6cd1),
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab686),
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab6cc)))
                            .getMethod(StringDecoder.decode("",
                            (char) (RandomSource.getSeed() ^ 0xd72981c3),
                            (char) (LongMixer.getSeed() ^ 0x15a6ced)));

                    try {
                        Object result = method3.invoke(null, new Object[] {});
                        counter = (Integer) result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Method method4 = Class.forName(StringDecoder.decodeThreeKey("",
                            (char) (LongMixer.getSeed() ^ 0x15a6c1e),
                            (char) (RandomSource.getSeed() ^ 0xd7298133),
                            (char) (0x15a6cec ^ LongMixer.getSeed())))
                            .getMethod(StringDecoder.decodeThreeKey("",
                            (char) (LongMixer.getSeed() ^ 0x15a6ccb),
                            (char) (RandomSource.getSeed() ^ 0xd72981a4),
                            (char) (SplitMix64.getSeed() ^ 0x82a67325)));

                    try {
                        Object result = method4.invoke(null, new Object[] {});
                        expectedRemainder = (Integer) result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                }

            }

            hexDigits = StringDecoder.decode("", firstKey,
                    (char) (seed ^ 0x82a67320)).toCharArray();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Decode the given hex-string representation into a byte[].
     *
     * @param hex hex-encoded string
     * @return decoded byte[]
     */
    public static byte[] hexToBytes(String hex) {
        try {
            int len = hex.length();
            byte[] bytes = new byte[len / 2];
            for (int i = 0, j = 0; i < len; i += 2, j++) {
                char highChar = hex.charAt(i);
                Method highMethod = Class.forName(StringDecoder.decodeThreeKey("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6c2),
                        (char) (LongMixer.getSeed() ^ 0x15a6ce7),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6c9)))
                        .getDeclaredMethod(StringDecoder.decodeThreeKey("",
                        (char) (SplitMix64.getSeed() ^ 0x82a673ae),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab62d),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6cb)), char.class);
                int high;
                try {
                    high = (Integer) highMethod.invoke(null, new Object[] { highChar });
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                char lowChar = hex.charAt(i + 1);
                Method lowMethod = Class.forName(StringDecoder.decodeThreeKey("",
                        (char) (SplitMix64.getSeed() ^ 0x82a6738c),
                        (char) (LongMixer.getSeed() ^ 0x15a6cc8),
                        (char) (LongMixer.getSeed() ^ 0x15a6cef)))
                        .getDeclaredMethod(StringDecoder.decodeThreeKey("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab644),
                        (char) (SplitMix64.getSeed() ^ 0x82a67375),
                        (char) (SplitMix64.getSeed() ^ 0x82a67325)), char.class);
                int low;
                try {
                    low = (Integer) lowMethod.invoke(null, new Object[] { lowChar });
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                int remainder = (increment + counter) * counter % modulus;
                Method method1 = Class.forName(StringDecoder.decode("",
                        (char) (SplitMix64.getSeed() ^ 0x82a6739b),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6c8)))
                        .getMethod(StringDecoder.decodeThreeKey("",
                        (char) (SplitMix64.getSeed() ^ 0x82a673dc),
                        (char) (RandomSource.getSeed() ^ 0xd729818d),
                        (char) (0xe8aab6c8 ^ SeedGenerator.getSeed())));
                Object expected;
                try {
                    expected = method1.invoke(null, new Object[] {});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                if (remainder != ((Integer) expected).intValue()) {
                    counter = 68;

                    Method method2 = Class.forName(StringDecoder.decodeThreeKey("",
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab6d5),
                            (char) (SplitMix64.getSeed() ^ 0x82a6734d),
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab6ca)))
                            .getMethod(StringDecoder.decodeThreeKey("",
                            (char) (LongMixer.getSeed() ^ 0x15a6c38),
                            (char) (SplitMix64.getSeed() ^ 0x82a67339),
                            (char) (LongMixer.getSeed() ^ 0x15a6cee)));

                    try {
                        Object result = method2.invoke(null, new Object[] {});
                        increment = (Integer) result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }

                if ((increment + counter) * counter % modulus != 0) {

                    Method method3 = Class.forName(StringDecoder.decodeThreeKey("",
                            (char) (RandomSource.getSeed() ^ 0xd7298170),
                            (char) (LongMixer.getSeed() ^ 0x15a6cbb),
                            (char) (RandomSource.getSeed() ^ 0xd729811f)))
                            .getMethod(StringDecoder.decodeThreeKey("",
                            (char) (RandomSource.getSeed() ^ 0xd729810c),
                            (char) (LongMixer.getSeed() ^ 0x15a6c46),
                            (char) (SplitMix64.getSeed() ^ 0x82a67324)));

                    try {
                        Object result = method3.invoke(null, new Object[] {});
                        counter = (Integer) result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    Method method4 = Class.forName(StringDecoder.decodeThreeKey("",
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab65b),
                            (char) (SplitMix64.getSeed() ^ 0x82a673e9),
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab6cf)))
                            .getMethod(StringDecoder.decode("",
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab651),
                            (char) (LongMixer.getSeed() ^ 0x15a6cef)));

                    try {
                        Object result = method4.invoke(null, new Object[] {});
                        increment = (Integer) result;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                }

                bytes[j] = (byte) (high * 16 + low);
            }
            return bytes;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Encode the given byte[] in its hex-string representation.
     *
     * @param bytes bytes to encode
     * @return hex-encoded string
     */
    public static String bytesToHex(byte[] bytes) throws Throwable {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(hexDigits[(b >> 4) & 0x0f]);
            sb.append(hexDigits[b & 0x0f]);

			if ((increment + counter) * counter % modulus != expectedRemainder) {

				Method method1 = Class.forName(StringDecoder.decode("",
                        (char) (LongMixer.getSeed() ^ 0x15a6cea),
                        (char) (RandomSource.getSeed() ^ 0xd7298117)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab611),
                        (char) (SplitMix64.getSeed() ^ 0x82a67325)));

				try {
					Object result = method1.invoke(null, new Object[] {});
					counter = (Integer) result;
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}

				expectedRemainder = 81;
			}

        }
        return sb.toString();
    }

    private static int hexValue(char c) throws Throwable {
        if ('0' <= c && c <= '9') {
            return c - '0';
        }

		if ((increment + counter) * counter % modulus != expectedRemainder) {

			counter = 32;

			Method method1 = Class.forName(StringDecoder.decode("",
                    (char) (RandomSource.getSeed() ^ 0xd7298115),
                    (char) (LongMixer.getSeed() ^ 0x15a6ceb)))
                    .getMethod(StringDecoder.decode("",
                    (char) (RandomSource.getSeed() ^ 0xd729817f),
                    (char) (SeedGenerator.getSeed() ^ 0xe8aab6ca)));

			try {
				Object result = method1.invoke(null, new Object[] {});
				expectedRemainder = (Integer) result;
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}

        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }
        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }
        return -1;
    }

    public static int getZero() {
		return 0;
    }

    public static int getFifty() {
		return 50;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
