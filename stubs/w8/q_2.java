package w8;

/**
 * Minified name of a camera preview (R8-merged, from the camera view library), as project code
 * (app.database.TaskDispatcher) reads it: j is the size its surface is set to.
 */
public final class q_2 {

    public o9.b_2 j;
}
