/*
 * A no-argument function whose invoke() returns a value picked by the kind fixed at construction.
 * Kinds 0 and 1 return the shared BiometricHolder helper, and many kinds only return
 * Unit.INSTANCE. Kind 10 runs DebugProbesImpl's weak-reference cleanup loop before returning Unit.
 * Kinds 14 to 16 build a thread-check message naming the calling thread. Kinds 17 to 28, and every
 * other value, delegate to compose resources functions and return whatever those give.
 */
package app.biometric;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import org.jetbrains.compose.resources.ImageResourcesKt;
import org.jetbrains.compose.resources.PluralStringResourcesKt;
import org.jetbrains.compose.resources.ResourceEnvironmentKt;
import org.jetbrains.compose.resources.ResourceReaderKt;
import org.jetbrains.compose.resources.ResourceReader_androidKt$getPlatformResourceReader$1;
import org.jetbrains.compose.resources.StringArrayResourcesKt;
import org.jetbrains.compose.resources.StringResourcesKt;

// One class for several no-argument suppliers, selected by kind
public final class NoOpClickAction implements Function0 {
    /**
     * Any value outside 0 to 28, negatives included, reaches the default branch.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BiometricHolder.helper;
            case 1:
                return BiometricHolder.helper;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return CharDirectionality.a();
            case 9:
                return Unit.INSTANCE;
            case 10:
                // This runs on the caller's thread, so invoke returns only after the loop call
                // itself returns.
                DebugProbesImpl.k.runWeakRefQueueCleaningLoopUntilInterrupted();
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                // The getClass() result is discarded; the call only dereferences Companion before
                // the message is built.
                CrashlyticsWorkers.Companion.getClass();
                // The text is built from the thread that calls invoke. On a thread named main it
                // reads "Must be called on a background thread, was called on main."
                return "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            case 15:
                CrashlyticsWorkers.Companion.getClass();
                return "Must not be called on a main thread, was called on " + Thread.currentThread().getName() + ".";
            case 16:
                CrashlyticsWorkers.Companion.getClass();
                return "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            case 17:
                return ImageResourcesKt.b();
            case 18:
                return ImageResourcesKt.d();
            case 19:
                return ImageResourcesKt.c();
            case 20:
                return ImageResourcesKt.e();
            case 21:
                return ImageResourcesKt.a();
            case 22:
                return ImageResourcesKt.f();
            case 23:
                return PluralStringResourcesKt.b();
            case 24:
                return PluralStringResourcesKt.a();
            case 25:
                return ResourceEnvironmentKt.b();
            case 26:
                return ResourceReaderKt.a();
            case 27:
                return ResourceReader_androidKt$getPlatformResourceReader$1.a();
            case 28:
                return StringArrayResourcesKt.a();
            default:
                return StringResourcesKt.a();
        }
    }

    public NoOpClickAction(int i) {
        this.kind = i;
    }
}
