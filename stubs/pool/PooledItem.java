package pool;

/** Invented name in the code for the item a merged pool hands out and takes back (at most 10 kept). */
public final class PooledItem {
}
