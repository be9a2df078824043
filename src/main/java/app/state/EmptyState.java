package app.state;

/** The saved state that stands for "no parent state" (AbsSavedState2.EMPTY_STATE). */
public final class EmptyState extends AbsSavedState2 {
    EmptyState() {
        super();
    }
}
