/*
 * Wraps another BroadcastReceiver and hands it a rebuilt copy of each accepted broadcast.
 * onReceive accepts an intent only when a context is present and its action is in the stored
 * actions. It then flattens the extras into a key-to-text map. Finally it builds a fresh Intent
 * with that action and those string extras, and calls the wrapped receiver's onReceive directly,
 * with the same context and on the same thread.
 */
package com.welrolix.sdkcore.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;

public final class NotificationBusForwardingReceiver extends BroadcastReceiver {
   /**
    * Actions are matched against the incoming action with equals, and a null entry in this array
    * matches intents that have no action.
    */
   public final String[] actions;
   public final BroadcastReceiver receiver;

   @Override
   public void onReceive(@Nullable Context context, @Nullable Intent intent) {
      if (intent != null) {
         if (context != null && ArraysKt.contains(this.actions, intent.getAction())) {
         } else {
            intent = null;
         }

         if (intent != null) {
            Bundle extras = intent.getExtras();
            Iterable keys;
            Map extrasMap;
            if (extras != null) {
               keys = extras.keySet();
            } else {
               keys = null;
            }

            if (keys != null) {
               // A Bundle key set is a Collection, so the capacity equals the key count; the 10
               // applies only to other iterables.
               Collection pairs = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10)));
               Iterator keyIterator = keys.iterator();

               while(keyIterator.hasNext()) {
                  Object item = keyIterator.next();
                  String key = (String)item;
                  Bundle currentExtras = intent.getExtras();
                  Object value;
                  if (currentExtras != null) {
                     value = currentExtras.get(key);
                  } else {
                     value = null;
                  }

                  // Non-String values are not copied, and the key text stands in for them. For
                  // example, extras {"id":"7","count":3} become {"id":"7","count":"count"}.
                  String text = (String)(value instanceof String ? value : null);
                  if (text == null) {
                     text = key;
                  }

                  pairs.add(new Pair(item, text));
               }

               extrasMap = MapsKt.toMap((Iterable)pairs);
            } else {
               extrasMap = MapsKt.emptyMap();
            }

            String action = intent.getAction();
            if (action == null) {
               // This line is reached only when the actions array lets a null action through, and
               // the new Intent then carries this placeholder action.
               action = "Intent action";
            }

            Intent intentReg = new Intent(action);
            Set entries = extrasMap.entrySet();
            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
               Map.Entry entry = (Map.Entry)entryIterator.next();
               // Every forwarded extra is a String under its original key, so the target receiver
               // never sees the original value types.
               intentReg.putExtra((String)entry.getKey(), (String)entry.getValue());
            }

            this.receiver.onReceive(context, intentReg);
         }
      }

   }

   public NotificationBusForwardingReceiver(String[] actions, Context context, String[] registeredActions, BroadcastReceiver receiver) {
      this.actions = actions;
      this.receiver = receiver;
   }
}
