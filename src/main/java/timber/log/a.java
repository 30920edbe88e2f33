/*
 * Forwards every logging call, with the same arguments, to each Timber.Tree in the array held by
 * Timber.c, in index order. Each overload of d, e, i, v, w, wtf and log follows one pattern: read
 * the field into a local once, then loop over that array's length. The four-argument log(priority,
 * tag, message, throwable) is the only override that does not forward; it throws instead.
 */
package timber.log;

/**
 * Keeps no state of its own; the targets come from the static field at the moment each call
 * starts.
 */
public final class a extends Timber.Tree {
   @Override
   public final void d(String message, Object... args) {
      // Because the reference is copied to a local, reassigning Timber.c to another array mid-loop
      // does not change which array this loop walks; a null field would throw NullPointerException
      // at .length.
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      // Elements get the call in index order; an exception from one propagates out and the later
      // elements are not called, and an empty array makes the call a no-op.
      for (int i = 0; i < count; i++) {
         trees[i].d(message, args);
      }
   }

   @Override
   public final void e(String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].e(message, args);
      }
   }

   @Override
   public final void i(String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].i(message, args);
      }
   }

   @Override
   public final void log(int priority, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].log(priority, message, args);
      }
   }

   @Override
   public final void v(String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].v(message, args);
      }
   }

   @Override
   public final void w(String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].w(message, args);
      }
   }

   @Override
   public final void wtf(String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].wtf(message, args);
      }
   }

   /**
    * The throwable-first overloads forward with the throwable still first, so each element
    * receives the very same overload.
    */
   @Override
   public final void d(Throwable t, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].d(t, message, args);
      }
   }

   @Override
   public final void e(Throwable t, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].e(t, message, args);
      }
   }

   @Override
   public final void i(Throwable t, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].i(t, message, args);
      }
   }

   @Override
   public final void log(int priority, Throwable t, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].log(priority, t, message, args);
      }
   }

   @Override
   public final void v(Throwable t, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].v(t, message, args);
      }
   }

   @Override
   public final void w(Throwable t, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].w(t, message, args);
      }
   }

   @Override
   public final void wtf(Throwable t, String message, Object... args) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].wtf(t, message, args);
      }
   }

   /**
    * These variants pass only the throwable on, with no message or format arguments.
    */
   @Override
   public final void d(Throwable t) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].d(t);
      }
   }

   @Override
   public final void e(Throwable t) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].e(t);
      }
   }

   @Override
   public final void i(Throwable t) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].i(t);
      }
   }

   /**
    * Same forwarding for a priority plus a throwable, with no message.
    */
   @Override
   public final void log(int priority, Throwable t) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].log(priority, t);
      }
   }

   @Override
   public final void v(Throwable t) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].v(t);
      }
   }

   @Override
   public final void w(Throwable t) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].w(t);
      }
   }

   @Override
   public final void wtf(Throwable t) {
      Timber.Tree[] trees = Timber.c;
      int count = trees.length;

      for (int i = 0; i < count; i++) {
         trees[i].wtf(t);
      }
   }

   /**
    * Any call to this overload fails with AssertionError; none of the overloads above reach it,
    * since each forwards straight to the array elements.
    */
   @Override
   public final void log(int priority, String tag, String message, Throwable t) {
      throw new AssertionError("Missing override for log method.");
   }
}
