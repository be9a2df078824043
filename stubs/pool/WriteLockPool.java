package pool;

import cache.WriteLock;

import java.util.ArrayDeque;
import java.util.Queue;

/** Name in the code for Glide's pool of released disk-cache write locks (package-private in Glide); keeps up to maxSize of them. */
public final class WriteLockPool {
    private final int maxSize;
    private final Queue<WriteLock> pool = new ArrayDeque<>();

    public WriteLockPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public void offer(WriteLock writeLock) {
        synchronized (pool) {
            if (pool.size() < maxSize) {
                pool.offer(writeLock);
            }
        }
    }
}
