package com.tortazo.dalsalio;

import android.util.Pair;

import com.tortazo.dalsalio.probe.BehaviorSessionManager;
import com.tortazo.dalsalio.probe.LongMixer;
import com.tortazo.dalsalio.probe.RandomSource;
import com.tortazo.dalsalio.probe.SeedGenerator;
import com.tortazo.dalsalio.probe.SplitMix64;
import com.tortazo.dalsalio.probe.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TMXLandaLioInitializer implements TMXModuleInitializerInterface {
    public static int stateOffset = 1;
    public static int stateValue = 48;
    public static int stateCheck;
    public static int stateModulus = 2;

    public static int getDivisor() {
        return 2;
    }

    @Override
    public String getModuleVersion() {
        char first = (char) (LongMixer.nextInt() ^ 0x15a6c8b);
        int value = TMXLandaLioInitializer.stateValue;
        // Guard check; it only perturbs the guard counters.
        if ((stateOffset + value) * value % stateModulus != stateCheck) {
            TMXLandaLioInitializer.stateValue = 43;
            stateCheck = 90;
        }
        char second = (char) (RandomSource.nextInt() ^ 0xd7298142);
        char third = (char) (SeedGenerator.getSeed() ^ 0xe8aab6cc);
        return StringDecoder.decodeWithThreeKeys("", first, second, third);
    }

    @Override
    public String getNativeLibName() {
        int value = TMXLandaLioInitializer.stateValue;
        if ((stateOffset + value) * value % getDivisor() != stateCheck) {
            TMXLandaLioInitializer.stateValue = 10;
            stateCheck = 6;
        }
        return null;
    }

    @Override
    public Pair<String, Object> initialize() {
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decodeWithThreeKeys("", (char) (LongMixer.nextInt() ^ 0x15a6cd9), (char) (LongMixer.nextInt() ^ 0x15a6c8c), (char) (SplitMix64.nextInt() ^ 0x82a67321)));
            Method method = targetClass.getMethod(StringDecoder.decodeWithTwoKeys("", (char) (SplitMix64.nextInt() ^ 0x82a6735b), (char) (LongMixer.nextInt() ^ 0x15a6ceb)));
            Object[] arguments = new Object[0];

            try {
                method.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            BehaviorSessionManager sessionManager = new BehaviorSessionManager();
            int divisor = 1;

            // Control flow runs through the handlers; the result is returned from the innermost one.
            try {
                throw null;
            } catch (Exception e) {
                try {
                    while (true) {
                        divisor /= 0;
                    }
                } catch (Exception e1) {
                    try {
                        while (true) {
                            divisor /= 0;
                        }
                    } catch (Exception e2) {
                        return new Pair<>(StringDecoder.decodeWithThreeKeys("", (char) (SplitMix64.nextInt() ^ 0x82a67380), (char) (SeedGenerator.getSeed() ^ 0xe8aab65e), (char) (LongMixer.nextInt() ^ 0x15a6cea)), sessionManager.mapInterfaceMethods());
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
