/*
 * Provides static wrappers that pass section, counter and enabled checks straight to
 * android.os.Trace.
 */
package app.trace;

import android.os.Trace;

import androidx.annotation.DoNotInline;

public abstract class TraceHelper {
  @DoNotInline
  public static boolean isEnabled() {
    return Trace.isEnabled();
  }

  /**
   * The end call must use the same section name and cookie for the async section to close.
   */
  public static void beginAsyncSection(String sectionName, int cookie) {
    Trace.beginAsyncSection(sectionName, cookie);
  }

  public static void endAsyncSection(String sectionName, int cookie) {
    Trace.endAsyncSection(sectionName, cookie);
  }

  public static void setCounter(String counterName, int counterValue) {
    Trace.setCounter(counterName, counterValue);
  }
}
