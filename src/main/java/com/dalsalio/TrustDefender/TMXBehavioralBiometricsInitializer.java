/*
 * Implements the module initializer interface by reporting a module version, a native library name
 * and an initialization result. The strings it returns are built at run time by dhddhdd from
 * characters, each made by XOR-ing a value from another class with a constant. initialize() looks
 * up a static no-argument method by reflection, calls it, then builds a pnppnpn and returns a
 * runtime-built key paired with that object's c0063c0063ccc() result. getNativeLibName() and
 * initialize() both read or overwrite the public static int fields.
 */
package com.dalsalio.TrustDefender;

import android.util.Pair;

import com.dalsalio.internal.tmxbb.dddhddd;
import com.dalsalio.internal.tmxbb.ddhdddd;
import com.dalsalio.internal.tmxbb.dhddhdd;
import com.dalsalio.internal.tmxbb.pnppnpn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TMXBehavioralBiometricsInitializer implements TMXModuleInitializerInterface {
    /**
     * Shared mutable state. hh00680068h0068h starts at 0, and initialize() and getNativeLibName()
     * may overwrite these values at any time.
     */
    public static int h006800680068h0068h = 1;
    public static int h0068h0068h0068h = 90;
    public static int hh00680068h0068h;
    public static int hhhh00680068h = 2;

    public static int h0068hh00680068h() {
        return 73;
    }

    public static int hh0068h00680068h() {
        return 1;
    }

    @Override // com.dalsalio.TrustDefender.TMXModuleInitializerInterface
    public String getModuleVersion() {
        return dhddhdd.r0072rr0072rr("", (char) (ddhdddd.ccccc00630063() ^ 0x4fb936fa),
                (char) (dddhddd.cc00630063c00630063() ^ 0x3fbcdd34));
    }

    // Always returns null; the divisions by zero only drive updates of the state field.
    @Override // com.dalsalio.TrustDefender.TMXModuleInitializerInterface
    public String getNativeLibName() {
        int i = 4;
        try {
            while (true) {
                // Integer division by zero throws ArithmeticException on the first pass, so this
                // loop never repeats.
                i /= 0;
            }
        } catch (Exception e) {
            h0068h0068h0068h = 55;
            try {
                // Throwing null raises a NullPointerException, which the next handler catches.
                throw null;
            } catch (Exception e1) {
                h0068h0068h0068h = h0068hh00680068h();
                try {
                    while (true) {
                        i /= 0;
                    }
                } catch (Exception e2) {
                    h0068h0068h0068h = h0068hh00680068h();
                    return null;
                }
            }
        }
    }

    @Override // com.dalsalio.TrustDefender.TMXModuleInitializerInterface
    public Pair<String, Object> initialize() {
        try {
            // The class name and the method name are both assembled at run time, and getMethod
            // only finds a public method that takes no parameters.
            Method method = Class.forName(dhddhdd.r00720072r0072rr("",
                    (char) (dddhddd.cc00630063c00630063() ^ 0x3fbcdd5e), (char) (ddhdddd.ccccc00630063() ^ 0x4fb93628),
                    (char) (ddhdddd.ccccc00630063() ^ 0x4fb936f8)))
                    .getMethod(dhddhdd.r0072rr0072rr("",
                    (char) (ddhdddd.ccccc00630063() ^ 0x4fb93616), (char) (ddhdddd.ccccc00630063() ^ 0x4fb936f8)));
            Object[] args = new Object[0];
            try {
                // The receiver is null, so the looked-up method must be static; an empty args
                // array matches its zero parameters.
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the invoked method's own
                // exception.
                throw e.getCause();
            }
            pnppnpn module = new pnppnpn();
            int state = TMXBehavioralBiometricsInitializer.h0068h0068h0068h;
            // With the initial values 1, 90, 2 and 0, (1 + 90) * 90 = 8190, and 8190 % 2 = 0
            // equals 0, so the branch is skipped. After getNativeLibName() has set the state to
            // 73, (1 + 73) * 73 = 5402 still gives 0.
            if ((h006800680068h0068h + state) * state % hhhh00680068h != hh00680068h0068h) {
                TMXBehavioralBiometricsInitializer.h0068h0068h0068h = 8;
                hh00680068h0068h = h0068hh00680068h();
            }
            return new Pair<>(dhddhdd.r0072rr0072rr("",
                    (char) (ddhdddd.ccccc00630063() ^ 0x4fb936ca), (char) (ddhdddd.ccccc00630063() ^ 0x4fb936f4)),
                    module.c0063c0063ccc());
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow unchanged. The throw keyword
            // only tells the compiler that the method ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as-is.
        throw (T) thrown;
    }
}
