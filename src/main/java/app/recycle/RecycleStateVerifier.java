package app.recycle;

import com.bumptech.glide.util.pool.StateVerifier;

// PATTERN: Error Handling — State verifier that throws IllegalStateException on access to a recycled resource.
// Enforces recycling correctness in the Glide resource pool.
// Usage: StateVerifier sv = new RecycleStateVerifier();
//        sv.setRecycled(true);
//        sv.throwIfRecycled(); // throws IllegalStateException
public final class RecycleStateVerifier extends StateVerifier {

    /**
     * Volatile so a release flag set on one thread is seen by a later check on another thread
     * without extra locking.
     */
    public volatile boolean released;

    @Override
    public void setRecycled(boolean released) {
        this.released = released;
    }

    @Override
    public void throwIfRecycled() {
        // Once set to true, every check throws until setRecycled(false) clears the flag again.
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
