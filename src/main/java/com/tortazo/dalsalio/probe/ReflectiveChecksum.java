package com.tortazo.dalsalio.probe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Each step looks up a static int method by encoded class and method names and calls it reflectively.
public class ReflectiveChecksum {
    public static int offset = 1;
    public static int modulus = 2;
    public static int seed = 41;
    public static int expected;

    public static int scrambleKey(int value) throws Throwable {
        int scrambled = value << 7 ^ 0xf357a541;
        Method firstLookup = Class.forName(StringDecoder.decodePair("",
                (char) (AlphaKey.key() ^ 0xe8aab611), (char) (AlphaKey.key() ^ 0xe8aab6ce)))
                .getMethod(StringDecoder.decodePair("",
                (char) (AlphaKey.key() ^ 0xe8aab6a2), (char) (AlphaKey.key() ^ 0xe8aab6cf)));
        Object[] firstArgs = new Object[0];
        Object firstResult;
        try {
            firstResult = firstLookup.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int firstValue = (Integer) firstResult;
        int currentSeed = seed;
        if ((offset + currentSeed) * currentSeed % modulus != expected) {
            seed = 86;
            Method refreshLookup = Class.forName(StringDecoder.decodeTriple("",
                    (char) (BetaKey.key() ^ 0x15a6ce2), (char) (BetaKey.key() ^ 0x15a6c6a),
                    (char) (AlphaKey.key() ^ 0xe8aab6c8)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (GammaKey.key() ^ 0x82a6732e), (char) (AlphaKey.key() ^ 0xe8aab6f8),
                    (char) (AlphaKey.key() ^ 0xe8aab6cd)));
            Object[] refreshArgs = new Object[0];
            Object refreshResult;
            try {
                refreshResult = refreshLookup.invoke(null, refreshArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            expected = (Integer) refreshResult;
        }
        int shifted = firstValue + offset;
        Method checkLookup = Class.forName(StringDecoder.decodePair("",
                (char) (AlphaKey.key() ^ 0xe8aab6b5), (char) (AlphaKey.key() ^ 0xe8aab6c9)))
                .getMethod(StringDecoder.decodePair("",
                (char) (GammaKey.key() ^ 0x82a673ef), (char) (BetaKey.key() ^ 0x15a6ce8)));
        Object[] checkArgs = new Object[0];
        Object checkResult;
        try {
            checkResult = checkLookup.invoke(null, checkArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (((Integer) checkResult).intValue() * shifted % modulus != expected) {
            Method resetLookup = Class.forName(StringDecoder.decodePair("",
                    (char) (AlphaKey.key() ^ 0xe8aab614), (char) (DeltaKey.key() ^ 0xd7298118)))
                    .getMethod(StringDecoder.decodePair("",
                    (char) (DeltaKey.key() ^ 0xd72981f9), (char) (BetaKey.key() ^ 0x15a6ce0)));
            Object[] resetArgs = new Object[0];
            Object resetResult;
            try {
                resetResult = resetLookup.invoke(null, resetArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seed = (Integer) resetResult;
            expected = 52;
        }
        return scrambled;
    }

    public static int encodeByte(int value, long random) {
        try {
            int currentSeed = seed;
            if ((offset + currentSeed) * currentSeed % modulus != 0) {
                Method firstLookup = Class.forName(StringDecoder.decodePair("",
                        (char) (GammaKey.key() ^ 0x82a673bc),
                        (char) (BetaKey.key() ^ 0x15a6ceb)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (DeltaKey.key() ^ 0xd7298188),
                        (char) (DeltaKey.key() ^ 0xd729811e)));
                Object[] firstArgs = new Object[0];
                Object firstResult;
                try {
                    firstResult = firstLookup.invoke(null, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int firstValue = (Integer) firstResult;
                int product = (offset + firstValue) * firstValue;
                Method divisorLookup = Class.forName(StringDecoder.decodeTriple("",
                        (char) (DeltaKey.key() ^ 0xd729814c),
                        (char) (GammaKey.key() ^ 0x82a673dd),
                        (char) (BetaKey.key() ^ 0x15a6ce8)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (DeltaKey.key() ^ 0xd7298115),
                        (char) (AlphaKey.key() ^ 0xe8aab6cc)));
                Object[] divisorArgs = new Object[0];
                Object divisorResult;
                try {
                    divisorResult = divisorLookup.invoke(null, divisorArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (product % ((Integer) divisorResult).intValue() != 0) {
                    seed = 20;
                    Method refreshLookup = Class.forName(StringDecoder.decodeTriple("",
                            (char) (AlphaKey.key() ^ 0xe8aab689),
                            (char) (GammaKey.key() ^ 0x82a67321),
                            (char) (DeltaKey.key() ^ 0xd729811c)))
                            .getMethod(StringDecoder.decodeTriple("",
                            (char) (AlphaKey.key() ^ 0xe8aab6d9),
                            (char) (GammaKey.key() ^ 0x82a67361),
                            (char) (GammaKey.key() ^ 0x82a67327)));
                    Object[] refreshArgs = new Object[0];
                    Object refreshResult;
                    try {
                        refreshResult = refreshLookup.invoke(null, refreshArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    expected = (Integer) refreshResult;
                }
                Method resetLookup = Class.forName(StringDecoder.decodePair("",
                        (char) (DeltaKey.key() ^ 0xd7298119),
                        (char) (BetaKey.key() ^ 0x15a6cec)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (DeltaKey.key() ^ 0xd72981d7),
                        (char) (GammaKey.key() ^ 0x82a67322)));
                Object[] resetArgs = new Object[0];
                Object resetResult;
                try {
                    resetResult = resetLookup.invoke(null, resetArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                seed = (Integer) resetResult;
                expected = 57;
            }
            Object[] shiftArgs = new Object[1];
            Method shiftLookup = Class.forName(StringDecoder.decodeTriple("",
                    (char) (BetaKey.key() ^ 0x15a6c21), (char) (BetaKey.key() ^ 0x15a6cde),
                    (char) (BetaKey.key() ^ 0x15a6cea)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (GammaKey.key() ^ 0x82a6734b), (char) (BetaKey.key() ^ 0x15a6cd9),
                    (char) (GammaKey.key() ^ 0x82a67324)), int.class);
            shiftArgs[0] = value ^ 156 << (byte) (int) (random & 0xfL);
            Object shiftResult;
            try {
                shiftResult = shiftLookup.invoke(null, shiftArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return (Integer) shiftResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int decodeValue(int value, long random) throws Throwable {
        int mixed = (value ^ 0x1e6af4a) << 7 ^ 0x41;
        Object[] hashArgs = new Object[1];
        int lowByte = (int) (0xffL & random) ^ Integer.parseInt(StringDecoder.decodePair("",
                (char) (BetaKey.key() ^ 0x15a6ceb), (char) (BetaKey.key() ^ 0x15a6ce0)), 16);
        int polynomial = ((lowByte << 2) + lowByte) * ((lowByte << Integer.parseInt(StringDecoder.decodePair("",
                (char) (DeltaKey.key() ^ 0xd72981ab),
                (char) (GammaKey.key() ^ 0x82a67323)), 16) - 650) + lowByte) + lowByte;
        Class<?> hashClass = Class.forName(StringDecoder.decodeTriple("",
                (char) (AlphaKey.key() ^ 0xe8aab697), (char) (DeltaKey.key() ^ 0xd7298159),
                (char) (DeltaKey.key() ^ 0xd729811f)));
        String hashMethodName = StringDecoder.decodePair("", (char) (AlphaKey.key() ^ 0xe8aab65b),
                (char) (GammaKey.key() ^ 0x82a67326));
        Class<?>[] argTypes = new Class<?>[1];
        Class<?> intType = argTypes[0] = int.class;
        Method hashLookup = hashClass.getMethod(hashMethodName, argTypes);
        hashArgs[0] = polynomial;
        Object hashResult;
        try {
            hashResult = hashLookup.invoke(null, hashArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int combined = mixed ^ ((Integer) hashResult).intValue();
        byte shift = (byte) (int) (random & 0xfL);
        String addendText = StringDecoder.decodePair("", (char) (GammaKey.key() ^ 0x82a673c5),
                (char) (BetaKey.key() ^ 0x15a6cee));
        int currentSeed = seed;
        if ((offset + currentSeed) * currentSeed % modulus != 0) {
            Method refreshLookup = Class.forName(StringDecoder.decodePair("",
                    (char) (GammaKey.key() ^ 0x82a673a9),
                    (char) (DeltaKey.key() ^ 0xd729811e)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (BetaKey.key() ^ 0x15a6c7e), (char) (GammaKey.key() ^ 0x82a67348),
                    (char) (0x82a67326 ^ GammaKey.key())));
            Object[] refreshArgs = new Object[0];
            Object refreshResult;
            try {
                refreshResult = refreshLookup.invoke(null, refreshArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            seed = (Integer) refreshResult;
            offset = 39;
        }
        Object[] finalArgs = new Object[1];
        int shifted = combined ^ Integer.parseInt(addendText, 16) + 20 << shift;
        Method finalLookup = Class.forName(StringDecoder.decodePair("",
                (char) (BetaKey.key() ^ 0x15a6cec), (char) (DeltaKey.key() ^ 0xd7298116)))
                .getMethod(StringDecoder.decodeTriple("", (char) (BetaKey.key() ^ 0x15a6cc7),
                (char) (AlphaKey.key() ^ 0xe8aab667), (char) (DeltaKey.key() ^ 0xd729811a)), intType);
        finalArgs[0] = shifted;
        Object finalResult;
        try {
            finalResult = finalLookup.invoke(null, finalArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (Integer) finalResult;
    }

    public static int transformBlock(int value, long random) {
        try {
            int lowByte = (int) (random & 0xffL) ^ 0x8fc77;
            int radix = (Integer.parseInt(StringDecoder.decodePair("", (char) (BetaKey.key() ^ 0x15a6c9d),
                    (char) (AlphaKey.key() ^ 0xe8aab6c3)), 16) & 0xf) + 1;
            int exponent = Integer.parseInt(StringDecoder.decodeTriple("",
                    (char) (GammaKey.key() ^ 0x82a67339),
                    (char) (DeltaKey.key() ^ 0xd7298122), (char) (AlphaKey.key() ^ 0xe8aab6ce)),
                    radix) >> 18;
            int square = lowByte * lowByte + lowByte;
            int currentSeed = seed;
            Method firstLookup = Class.forName(StringDecoder.decodeTriple("",
                    (char) (BetaKey.key() ^ 0x15a6c0f), (char) (BetaKey.key() ^ 0x15a6c3d),
                    (char) (BetaKey.key() ^ 0x15a6cee)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (DeltaKey.key() ^ 0xd7298194), (char) (BetaKey.key() ^ 0x15a6c8d),
                    (char) (AlphaKey.key() ^ 0xe8aab6cf)));
            Object[] firstArgs = new Object[0];
            Object firstResult;
            try {
                firstResult = firstLookup.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if ((((Integer) firstResult).intValue() + currentSeed) * seed % modulus != expected) {
                seed = 17;
                Method refreshLookup = Class.forName(StringDecoder.decodePair("",
                        (char) (GammaKey.key() ^ 0x82a673d1),
                        (char) (GammaKey.key() ^ 0x82a67327)))
                        .getMethod(StringDecoder.decodeTriple("",
                        (char) (AlphaKey.key() ^ 0xe8aab603),
                        (char) (DeltaKey.key() ^ 0xd72981ab),
                        (char) (BetaKey.key() ^ 0x15a6ceb)));
                Object[] refreshArgs = new Object[0];
                Object refreshResult;
                try {
                    refreshResult = refreshLookup.invoke(null, refreshArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) refreshResult;
            }
            int quadrupled = lowByte << 2;
            int accumulated = exponent * lowByte * quadrupled + square;
            int latestSeed = seed;
            if ((offset + latestSeed) * latestSeed % modulus != expected) {
                Method seedLookup = Class.forName(StringDecoder.decodeTriple("",
                        (char) (BetaKey.key() ^ 0x15a6c22),
                        (char) (DeltaKey.key() ^ 0xd7298184),
                        (char) (AlphaKey.key() ^ 0xe8aab6ce)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (DeltaKey.key() ^ 0xd7298126),
                        (char) (DeltaKey.key() ^ 0xd729811a)));
                Object[] seedArgs = new Object[0];
                Object seedResult;
                try {
                    seedResult = seedLookup.invoke(null, seedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                seed = (Integer) seedResult;
                Method expectedLookup = Class.forName(StringDecoder.decodePair("",
                        (char) (DeltaKey.key() ^ 0xd72981db),
                        (char) (AlphaKey.key() ^ 0xe8aab6ce)))
                        .getMethod(StringDecoder.decodePair("",
                        (char) (GammaKey.key() ^ 0x82a673d5),
                        (char) (AlphaKey.key() ^ 0xe8aab6cf)));
                Object[] expectedArgs = new Object[0];
                Object expectedResult;
                try {
                    expectedResult = expectedLookup.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                expected = (Integer) expectedResult;
            }
            Object[] finalArgs = new Object[1];
            Method finalLookup = Class.forName(StringDecoder.decodeTriple("",
                    (char) (DeltaKey.key() ^ 0xd729813e),
                    (char) (DeltaKey.key() ^ 0xd72981c6), (char) (BetaKey.key() ^ 0x15a6cec)))
                    .getMethod(StringDecoder.decodeTriple("",
                    (char) (DeltaKey.key() ^ 0xd729813a), (char) (AlphaKey.key() ^ 0xe8aab65f),
                    (char) (0x15a6cec ^ BetaKey.key())), int.class);
            finalArgs[0] = quadrupled * (lowByte << exponent) + accumulated;
            Object finalResult;
            try {
                finalResult = finalLookup.invoke(null, finalArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return value ^ ((Integer) finalResult).intValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int defaultSeed() {
        return 25;
    }

    public static int defaultOffset() {
        return 1;
    }

    public static int defaultModulus() {
        return 2;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
