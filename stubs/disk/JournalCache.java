package disk;

import java.io.Writer;

/**
 * Invented name for Glide's disk cache journal (its members are private in the library), as
 * R8-merged project code (app.database.DeferredCall) cleans it up: while the journal is open
 * (writer), trim to size, and rebuild the journal when it has grown (pendingOps counts the
 * operations since the last rebuild).
 */
public abstract class JournalCache {

    public Writer writer;
    public int pendingOps;

    public abstract void trim();

    public abstract boolean needsRebuild();

    public abstract void rebuild();
}
