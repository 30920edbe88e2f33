/*
 * Lists the statement scopes and gives each a fixed isLive flag. BoldScope, AsyncScope and
 * HandoverScope are live; NanoBotScope and UnknownScope are not.
 */
package com.welrolix.sdkcore.model;

public enum StatementScope {
   NanoBotScope(false),
   BoldScope(true),
   AsyncScope(true),
   HandoverScope(true),
   UnknownScope(false);

   private final boolean isLive;
   public static final StatementScope.CompanionHolder Companion = new StatementScope.CompanionHolder();

   private StatementScope(boolean isLive) {
      this.isLive = isLive;
   }

   public final boolean isLive() {
      return this.isLive;
   }

   public static final class CompanionHolder {
      private CompanionHolder() {
      }
   }
}
