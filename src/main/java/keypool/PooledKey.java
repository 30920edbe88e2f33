package keypool;

/**
 * A key that a bounded pool can take back for reuse (see
 * {@code text.direction.DirectionHeuristicBase#recycle}).
 */
public interface PooledKey {
}
