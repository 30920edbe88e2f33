/*
 * Checked exception that carries a ChatError and passes no message or cause to Exception, so
 * callers read the details through getError.
 */
package com.welrolix.sdkcore.utils;

import com.welrolix.sdkcore.utils.ChatError;

import org.jetbrains.annotations.NotNull;

public final class ErrorException extends Exception {
   @NotNull
   private final ChatError error;

   @NotNull
   public final ChatError getError() {
      return this.error;
   }

   public ErrorException(@NotNull ChatError error) {
      super();
      this.error = error;
   }
}
