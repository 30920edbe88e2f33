/*
 * Enumerates the ended reasons and maps a string to one of them, with Unknown as the fallback.
 */
package com.garrilio.bold.boldchat.visitor.api;

public enum EndedReason {
   Unknown,
   Operator,
   Visitor,
   Disconnected,
   App;

   public static EndedReason getEndedReason(String value) {
      EndedReason[] reasons;
      int count = (reasons = values()).length;

      for(int i = 0; i < count; ++i) {
         EndedReason endedReason = reasons[i];
         // The match is case-sensitive against the lower-cased name: "visitor" gives Visitor,
         // while "Visitor" falls through to Unknown.
         if (value.equals(endedReason.name().toLowerCase())) {
            return endedReason;
         }
      }

      return Unknown;
   }
}
