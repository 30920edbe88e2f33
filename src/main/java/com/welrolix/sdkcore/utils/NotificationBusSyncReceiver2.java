/*
 * Processes a broadcast whose context is non-null and whose action passes the test. Its extras
 * become a key-to-text map, where a String value is kept and any other value is replaced by its
 * own key. Afterwards it reads the action and reaches the throw at the end.
 */
package com.welrolix.sdkcore.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.Nullable;

public final class NotificationBusSyncReceiver2 extends BroadcastReceiver {
   @Override
   public void onReceive(@Nullable Context context, @Nullable Intent intent) {
      if (intent != null) {
         intent = context != null && ArraysKt.contains((Object[])null, intent.getAction()) ? intent : null;
         if (intent != null) {
            Bundle extras = intent.getExtras();
            Iterable keys;
            if (extras != null) {
               keys = extras.keySet();
            } else {
               keys = null;
            }

            if (keys != null) {
               // The size of the key set becomes the list capacity, since a Set is a Collection.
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

                  // Given extras {"tag":"a","id":9}, the pairs are ("tag","a") and ("id","id"),
                  // because 9 is an Integer.
                  String text = (String)(value instanceof String ? value : null);
                  if (text == null) {
                     text = key;
                  }

                  pairs.add(new Pair(item, text));
               }

               MapsKt.toMap((Iterable)pairs);
            } else {
               // A null Bundle skips the loop and yields an empty map.
               MapsKt.emptyMap();
            }

            intent.getAction();
            // A matching intent always ends in a NullPointerException here.
            throw null;
         }
      }
   }
}
