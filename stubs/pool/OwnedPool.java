package pool;

/** Invented name in the code for a pool made with its owner (a merged class's kind 14). */
public final class OwnedPool {
    public final Object owner;

    public OwnedPool(Object owner) {
        this.owner = owner;
    }
}
