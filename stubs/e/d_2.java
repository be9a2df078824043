package e;

/** Minified name of AppCompat's AlertController.AlertParams as the code uses it: k is mCancelable. */
public final class d_2 {
    public boolean k = true;
}
