/*
 * Scrambles a 64-bit block with a 16-round Feistel-style network keyed by an int, and times each
 * call. encode splits the long into low and high 32-bit halves, feeds the low half through mix
 * with the round number as rotation amount, swaps the halves each round and rejoins them. It then
 * logs the elapsed milliseconds using the tag, prefix and suffix strings that initStrings loads
 * from StringSource during class initialization. testCase runs encode with key 32765 and then
 * steps an expected block back through rounds 15 down to 0 with the same key; testSuite calls it
 * on two fixed pairs.
 */
package ixdaLor;

import android.os.SystemClock;

import quadaLix.AppLogger;

public class BlockEncoder {
   static {
      // Runs before the phase and counter initializers below, since static initializers execute in
      // textual order; initStrings touches only the three string fields, which have no initializer
      // of their own and so keep what it stores.
      initStrings(false);
   }

   public static int phase = 9931;
   public static int counter = 2928;

   // Rotates key left by seed and XORs it into data; the phase/counter branch never changes the result.
   public static int mix(int data, int key, int seed) {
      // With seed 0 the shift count below becomes 32, which Java masks to 0, so key | key leaves
      // the key unrotated; encode passes seeds 0 through 15.
      int i = key << seed;
      if (phase <= 9930) {
         if ((counter ^ 0xb70) != 0) {
            while (true) {
               int current = counter;
               int state = current + 26;
               if (state != 85) {
                  if (state != 97) {
                     continue;
                  }
                  while (true) {
                     counter = (counter * 84 >> 62) * 27;
                  }
               }
               while (true) {
                  counter = (counter ^ 0x45e) + current;
               }
            }
         }

         while (true) {
            int currentPhase = phase;
            int state = currentPhase + 13;
            if (state != 69) {
               if (state != 143) {
                  if (state == 187) {
                     phase = (currentPhase ^ 0x598) % 99 + currentPhase;
                     break;
                  }
                  if (state != 375) {
                     continue;
                  }
               } else {
                  int next = currentPhase ^ 0xdb1;
                  if (counter <= 2927) {
                     while (true) {
                        int current = counter;
                        int step = current + 104;
                        if (step != 93) {
                           if (step != 110) {
                              continue;
                           }
                           counter = (current * 40 >> 71) * 53;
                           break;
                        }
                        while (true) {
                           counter = (counter ^ 0x7cb) * 115;
                        }
                     }
                  }

                  phase = next * 52 ^ 0x10fd;
                  if (counter <= 2927) {
                     while (true) {
                        int current = counter;
                        int step = current + 78;
                        if (step != 89) {
                           int value;
                           if (step != 117) {
                              if (step == 133) {
                                 counter = ((current ^ 0xd39) + current) % 66;
                                 continue;
                              }
                              if (step != 184) {
                                 continue;
                              }
                              value = current % 83 ^ 0x126d;
                           } else {
                              value = ((current ^ 0xdbb) >> 8) * 54;
                           }
                           counter = value;
                        }
                        counter = (counter ^ 0x153b) >> 56;
                     }
                  }
               }

               int next = phase % 123;
               if (counter <= 2927) {
                  while (true) {
                     int current = counter;
                     int step = current + 117;
                     int value;
                     if (step != 45) {
                        if (step != 134) {
                           if (step != 152) {
                              continue;
                           }
                           while (true) {
                              counter = (counter * 64 ^ 0x657) + current;
                           }
                        }
                        value = (current >> 50) % 49 % 73;
                     } else {
                        value = (current + current) * 88;
                     }
                     counter = value;
                  }
               }
               phase = (next + currentPhase) * 88;
            }

            int next = phase % 55 * 20;
            if (counter <= 2927) {
               int current;
               while (true) {
                  current = counter;
                  int step = current + 130;
                  int value;
                  if (step != 72) {
                     if (step != 183) {
                        if (step != 228) {
                           if (step != 288) {
                              continue;
                           }
                           while (true) {
                              counter = (counter >> 50) + current;
                           }
                        }
                        break;
                     }
                     value = counter + current >> 29;
                  } else {
                     value = current % 73 * 63;
                  }
                  counter = value;
                  break;
               }
               while (true) {
                  counter = counter + current + current;
                  counter = counter + current >> 29;
               }
            }

            phase = next % 42;
            break;
         }
      }

      // Example: key 0x80000001 with seed 1 gives key << 1 = 0x00000002 and key >>> 31 = 1, so
      // data is XORed with 0x00000003.
      return data ^ (i | key >>> 32 - seed);
   }

   /**
    * Each round sets left to right ^ left ^ (key rotated left by i) and moves the old left into
    * right, so any round can be undone from its output halves and the same key.
    */
   public static long encode(long block, int key) {
      long start = SystemClock.uptimeMillis();
      int left = (int)block;
      // The int cast keeps only the low 32 bits of the shifted value, so the arithmetic shift's
      // sign extension has no effect on right.
      int right = (int)(block >> 32);

      for (int i = 0; i < 16; i++) {
         int nextLeft = right ^ mix(left, key, i);
         int nextRight = left;
         left = nextLeft;
         right = nextRight;
      }

      // The difference is in whole milliseconds from uptimeMillis, read once before and once after
      // the rounds.
      long elapsed = SystemClock.uptimeMillis() - start;
      AppLogger.i(tag, prefix + elapsed + suffix);
      // left is masked with 0xFFFFFFFF after widening, because a negative int sign-extends and
      // would otherwise set all 32 high bits and overwrite right with ones.
      return (long)right << 32 | (long)left & 4294967295L;
   }

   /**
    * With recursive true the three fields are assigned twice, first by the nested call and then
    * here by the same three lookups; false assigns them once.
    */
   public static void initStrings(boolean recursive) {
      if (recursive) {
         initStrings(false);
      }

      tag = StringSource.get("");
      suffix = StringSource.get("");
      prefix = StringSource.get("");
   }

   /**
    * The encode result is not kept, so this call contributes only encode's timing log line.
    */
   public static void testCase(long input, long expected) {
      encode(input, 32765);
      // Unpacking mirrors encode: r takes the low word (encode's left) and l the high word
      // (encode's right).
      int r = (int)expected;
      int l = (int)(expected >> 32);
      int i = 15;

      // Each pass with i from 15 down to 0 undoes round i: r becomes the old l, and l becomes the
      // old r XORed with mix of the new r, recovering the halves from before that round. The loop
      // returns once i drops below 0, after one more swap at the top.
      while (true) {
         int temp = r;
         r = l;
         if (i < 0) {
            return;
         }

         if ((counter ^ 0xb70) != 0) {
            while (true) {
               int current = counter;
               int state = current + 39;
               if (state != 67) {
                  if (state != 139) {
                     if (state != 171) {
                        if (state != 280) {
                           continue;
                        }
                     } else {
                        counter = current % 120 >> 10;
                     }
                     counter = (counter + current >> 89) * 113;
                     continue;
                  }
                  while (true) {
                     counter = counter * 1287 >> 37;
                  }
               }
               while (true) {
                  counter = (counter ^ 0x140e) % 53 * 76;
               }
            }
         }

         l = temp ^ mix(r, 32765, i);
         i--;
      }
   }

   /**
    * Runs testCase on two fixed input and expected pairs, in order.
    */
   public static void testSuite() {
      testCase(9501809566656L, 6751489845797350245L);
      testCase(696864209423668183L, 873034680218745692L);
   }

   /**
    * Set only by initStrings; encode joins prefix, elapsed time and suffix into one message logged
    * under tag.
    */
   public static String tag;
   public static String suffix;
   public static String prefix;
}
