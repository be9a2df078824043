package n2;

/** Minified name of the owner that a merged lifecycle observer asks to act: a() runs its action. */
public final class e_2 {
    private final Runnable action;

    public e_2(Runnable action) {
        this.action = action;
    }

    public void a() {
        action.run();
    }
}
