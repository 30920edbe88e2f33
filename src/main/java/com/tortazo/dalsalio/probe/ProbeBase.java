package com.tortazo.dalsalio.probe;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.MaterialThemeHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ProbeBase<T> {

    public static int divisor = 2;
    public static int valueA;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static int stateB = 35;
    public static int offset = 1;

    public abstract T computeResult() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    public void onResult(T result) {}

    // Runs the reflective checks, then hands the work to the single-thread executor.
    public void startProbe() throws Throwable {
        Executor executor = this.executor;
        Method firstMethod = Class.forName(StringDecoder.decode("",
                (char) (RandomSource.nextInt() ^ 0xd7298113), (char) (LongMixer.nextInt() ^ 0x15a6cdf),
                (char) (LongMixer.nextInt() ^ 0x15a6cee)))
                .getMethod(StringDecoder.decode("",
                (char) (LongMixer.nextInt() ^ 0x15a6c5f), (char) (RandomSource.nextInt() ^ 0xd7298134),
                (char) (SeedGenerator.getSeed() ^ 0xe8aab6cb)));
        Object[] firstArgs = new Object[0];
        Object firstValue;
        try {
            firstValue = firstMethod.invoke(null, firstArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int intValue = (Integer) firstValue;
        Method secondMethod = Class.forName(StringDecoder.decode("",
                (char) (LongMixer.nextInt() ^ 0x15a6cf9), (char) (SplitMix64.nextInt() ^ 0x82a673c0),
                (char) (RandomSource.nextInt() ^ 0xd729811a)))
                .getMethod(StringDecoder.decode("",
                (char) (SeedGenerator.getSeed() ^ 0xe8aab604), (char) (SplitMix64.nextInt() ^ 0x82a67324)));
        Object[] secondArgs = new Object[0];
        Object secondValue;
        try {
            secondValue = secondMethod.invoke(null, secondArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if ((((Integer) secondValue).intValue() + intValue) * intValue % divisor != 0) {
            stateB = 50;
            Method thirdMethod = Class.forName(StringDecoder.decode("",
                    (char) (SplitMix64.nextInt() ^ 0x82a673c4),
                    (char) (RandomSource.nextInt() ^ 0xd72981ba), (char) (SeedGenerator.getSeed() ^ 0xe8aab6cf)))
                    .getMethod(StringDecoder.decode("",
                    (char) (RandomSource.nextInt() ^ 0xd729813c), (char) (SeedGenerator.getSeed() ^ 0xe8aab6c8)));
            Object[] thirdArgs = new Object[0];
            Object thirdValue;
            try {
                thirdValue = thirdMethod.invoke(null, thirdArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            valueA = (Integer) thirdValue;
        }
        executor.execute(new ProbeTask());
    }


    private class ProbeTask implements Runnable {
        public static int sizeA = 1;
        public static int sizeB = 21;
        public static int taskValue;
        public static int taskDivisor = 2;

        public static int constantZero() {
            return 0;
        }

        public static int constantTwo() {
            return 2;
        }

        public static int constantFive() {
            return 5;
        }

        @Override
        public void run() {
            try {
                ProbeBase<T> probe = ProbeBase.this;
                Method resultMethod = Class.forName(StringDecoder.decode("",
                        (char) (LongMixer.nextInt() ^ 0x15a6cf2), (char) (SeedGenerator.getSeed() ^ 0xe8aab6c2)))
                        .getMethod(StringDecoder.decode("",
                        (char) (LongMixer.nextInt() ^ 0x15a6cd1),
                        (char) (RandomSource.nextInt() ^ 0xd72981aa),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6ce)));
                Object[] resultArgs = new Object[0];
                Object result;
                try {
                    result = resultMethod.invoke(probe, resultArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Object[] handlerArgs = {ProbeBase.this};
                Method handlerMethod = Class.forName(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xd72981bb),
                        (char) (SplitMix64.nextInt() ^ 0x82a67388),
                        (char) (SplitMix64.nextInt() ^ 0x82a67325)))
                        .getMethod(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xd7298146),
                        (char) (RandomSource.nextInt() ^ 0xd7298155),
                        (char) (LongMixer.nextInt() ^ 0x15a6cef)),
                        Class.forName(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xd7298110),
                        (char) (RandomSource.nextInt() ^ 0xd7298118))));
                Object handlerValue;
                try {
                    handlerValue = handlerMethod.invoke(null, handlerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Handler handler = (Handler) handlerValue;
                InnerTask task = new InnerTask(result);
                int currentSizeB = sizeB;
                int product = (sizeA + currentSizeB) * currentSizeB;
                Method modulusMethod = Class.forName(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xd7298151),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab695), (char) (0x15a6cef ^ LongMixer.nextInt())))
                        .getMethod(StringDecoder.decode("",
                        (char) (SplitMix64.nextInt() ^ 0x82a673e5),
                        (char) (SplitMix64.nextInt() ^ 0x82a67326)));
                Object[] modulusArgs = new Object[0];
                Object modulusValue;
                try {
                    modulusValue = modulusMethod.invoke(null, modulusArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int remainder = product % ((Integer) modulusValue).intValue();
                Method expectedMethod = Class.forName(StringDecoder.decode("",
                        (char) (LongMixer.nextInt() ^ 0x15a6cbb),
                        (char) (SplitMix64.nextInt() ^ 0x82a67322)))
                        .getMethod(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xd7298137),
                        (char) (RandomSource.nextInt() ^ 0xd729815a),
                        (char) (LongMixer.nextInt() ^ 0x15a6cee)));
                Object[] expectedArgs = new Object[0];
                Object expectedValue;
                try {
                    expectedValue = expectedMethod.invoke(null, expectedArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (remainder != ((Integer) expectedValue).intValue()) {
                    Method sizeBMethod = Class.forName(StringDecoder.decode("",
                            (char) (LongMixer.nextInt() ^ 0x15a6c2b),
                            (char) (LongMixer.nextInt() ^ 0x15a6c8f),
                            (char) (RandomSource.nextInt() ^ 0xd7298118)))
                            .getMethod(StringDecoder.decode("",
                            (char) (SplitMix64.nextInt() ^ 0x82a67365),
                            (char) (RandomSource.nextInt() ^ 0xd729811d)));
                    Object[] sizeBArgs = new Object[0];
                    Object sizeBValue;
                    try {
                        sizeBValue = sizeBMethod.invoke(null, sizeBArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    sizeB = (Integer) sizeBValue;
                    Method sizeAMethod = Class.forName(StringDecoder.decode("",
                            (char) (SplitMix64.nextInt() ^ 0x82a673bf),
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab62a),
                            (char) (LongMixer.nextInt() ^ 0x15a6cec)))
                            .getMethod(StringDecoder.decode("",
                            (char) (SplitMix64.nextInt() ^ 0x82a673a5),
                            (char) (SplitMix64.nextInt() ^ 0x82a6732c)));
                    Object[] sizeAArgs = new Object[0];
                    Object sizeAValue;
                    try {
                        sizeAValue = sizeAMethod.invoke(null, sizeAArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    sizeA = (Integer) sizeAValue;
                }
                handler.post(task);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    public static Handler getMainHandler(ProbeBase probe) throws Throwable {
        Handler mainHandler = probe.mainHandler;
        int currentStateB = ProbeBase.stateB;
        if ((offset + currentStateB) * currentStateB % divisor != valueA) {
            ProbeBase.stateB = 45;
            Method method = Class.forName(StringDecoder.decode("",
                    (char) (LongMixer.nextInt() ^ 0x15a6ce7), (char) (SplitMix64.nextInt() ^ 0x82a67325)))
                    .getMethod(StringDecoder.decode("",
                    (char) (LongMixer.nextInt() ^ 0x15a6cbd), (char) (LongMixer.nextInt() ^ 0x15a6ce1)));
            Object[] args = new Object[0];
            Object value;
            try {
                value = method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            valueA = (Integer) value;
            int updatedStateB = ProbeBase.stateB;
            if ((offset + updatedStateB) * updatedStateB % divisor != 0) {
                ProbeBase.stateB = 86;
                Method nextMethod = Class.forName(StringDecoder.decode("",
                        (char) (SplitMix64.nextInt() ^ 0x82a67373),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6ca)))
                        .getMethod(StringDecoder.decode("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6bc), (char) (LongMixer.nextInt() ^ 0x15a6ced)));
                Object[] nextArgs = new Object[0];
                Object nextValue;
                try {
                    nextValue = nextMethod.invoke(null, nextArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                valueA = (Integer) nextValue;
                return mainHandler;
            }
        }
        return mainHandler;
    }

    public static int constantOne() {
        return 1;
    }

    private class InnerTask implements Runnable {
        private final Object result;
        public static int innerOffset = 1;
        public static int innerState = 68;
        public static int sizeC;
        public static int sizeD = 2;

        InnerTask(Object result) {
            this.result = result;
        }

        public static int constantThirtyFour() {
            return 34;
        }

        @Override
        public void run() {
            try {
                ProbeBase<T> probe = ProbeBase.this;
                Object value = result;
                int state = innerState;
                int increment = innerOffset;
                int innerDivisor = sizeD;
                int mixed = (state + increment) * state % innerDivisor;
                int currentSizeC = sizeC;
                if (MaterialThemeHelper.combine(state, increment, state, innerDivisor) != 0) {
                    innerState = 82;
                    Method sizeCMethod = Class.forName(StringDecoder.decode("",
                            (char) (SplitMix64.nextInt() ^ 0x82a673c5),
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab6cd)))
                            .getMethod(StringDecoder.decode("",
                            (char) (LongMixer.nextInt() ^ 0x15a6c9d),
                            (char) (SplitMix64.nextInt() ^ 0x82a6732d)));
                    Object[] sizeCArgs = new Object[0];
                    Object sizeCValue;
                    try {
                        sizeCValue = sizeCMethod.invoke(null, sizeCArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    sizeC = (Integer) sizeCValue;
                }
                if (mixed != currentSizeC) {
                    Method stateMethod = Class.forName(StringDecoder.decode("",
                            (char) (SplitMix64.nextInt() ^ 0x82a67326),
                            (char) (SplitMix64.nextInt() ^ 0x82a6732d)))
                            .getMethod(StringDecoder.decode("",
                            (char) (SeedGenerator.getSeed() ^ 0xe8aab67e),
                            (char) (SplitMix64.nextInt() ^ 0x82a67323)));
                    Object[] stateArgs = new Object[0];
                    Object stateValue;
                    try {
                        stateValue = stateMethod.invoke(null, stateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    innerState = (Integer) stateValue;
                    sizeC = 81;
                }
                Method deliverMethod = Class.forName(StringDecoder.decode("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab634),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6ca)))
                        .getMethod(StringDecoder.decode("",
                        (char) (RandomSource.nextInt() ^ 0xd72981fe),
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6cf)),
                        Class.forName(StringDecoder.decode("",
                        (char) (SeedGenerator.getSeed() ^ 0xe8aab6f2),
                        (char) (0x82a6732d ^ SplitMix64.nextInt()))));
                Object[] deliverArgs = {value};
                try {
                    deliverMethod.invoke(probe, deliverArgs);
                    return;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                } catch (Exception e) {
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows a checked throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    public static int constantFifty() {
        return 50;
    }

}
