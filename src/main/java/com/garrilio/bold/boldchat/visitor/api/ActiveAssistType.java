/*
 * Enumerates three active-assist kinds and maps a string to one of them by name.
 */
package com.garrilio.bold.boldchat.visitor.api;

public enum ActiveAssistType {
   Screenshare,
   Cobrowse,
   Unknown;

   public static ActiveAssistType getActiveAssistType(String value) {
      ActiveAssistType[] types;
      int count = (types = values()).length;

      for(int i = 0; i < count; ++i) {
         ActiveAssistType activeAssistType = types[i];
         // The match is exact against the lower-cased name: "cobrowse" gives Cobrowse, but
         // "Cobrowse" gives Unknown.
         if (value.equals(activeAssistType.name().toLowerCase())) {
            return activeAssistType;
         }
      }

      return Unknown;
   }
}
