/*
 * Holds one solver variable's state: its priority, nine coefficient strengths, an optional fixed
 * constant and the rows it appears in. addRow and removeRow keep the rows array free of duplicates
 * and packed into its first rowCount slots. updateConstant and updateAllRows push a change to
 * every registered row and then forget all of them.
 */
package solver;


import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean inGoal;
    public float constant;
    /**
     * -1 means no priority has been assigned, and reset() restores it.
     */
    public int priority = -1;
    public int index = -1;
    public int deltaCount = 0;
    public boolean hasConstant = false;
    public final float[] strengths = new float[9];
    public final float[] coefficients = new float[9];
    /**
     * The array doubles when full, so a 17th row grows it from 16 to 32 slots.
     */
    public SolverRow[] rows = new SolverRow[16];
    public int rowCount = 0;
    public int copyCount = 0;
    public androidx.constraintlayout.core.SolverVariable.Type type;

    public SolverVariable(androidx.constraintlayout.core.SolverVariable.Type type) {
        this.type = type;
    }

    public final void addRow(SolverRow solverRow) {
        int i = 0;
        while (true) {
            int count = this.rowCount;
            if (i >= count) {
                SolverRow[] solverRowArr = this.rows;
                if (count >= solverRowArr.length) {
                    this.rows = Arrays.copyOf(solverRowArr, solverRowArr.length * 2);
                }
                SolverRow[] solverRowArr2 = this.rows;
                int last = this.rowCount;
                solverRowArr2[last] = solverRow;
                this.rowCount = last + 1;
                return;
            }
            // A row that is already registered returns without being added again, so registering
            // the same row twice has no further effect.
            if (this.rows[i] == solverRow) {
                return;
            } else {
                i++;
            }
        }
    }

    public final void removeRow(SolverRow solverRow) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            if (this.rows[i] == solverRow) {
                // Later rows shift left by one to keep the live slots packed. A row that is not
                // found leaves the array unchanged.
                while (i < count - 1) {
                    SolverRow[] solverRowArr = this.rows;
                    int next = i + 1;
                    solverRowArr[i] = solverRowArr[next];
                    i = next;
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = androidx.constraintlayout.core.SolverVariable.Type.UNKNOWN;
        this.deltaCount = 0;
        this.priority = -1;
        this.index = -1;
        this.constant = 0.0f;
        this.hasConstant = false;
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            // Live row references are nulled; reset does not clear the strengths array.
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.copyCount = 0;
        this.inGoal = false;
        Arrays.fill(this.coefficients, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by ascending priority; for example, 2 against 5 gives -3, which puts the lower
        // priority first.
        return this.priority - ((SolverVariable) obj).priority;
    }

    public final void updateConstant(LinearSystem system, float value) {
        this.constant = value;
        this.hasConstant = true;
        int count = this.rowCount;
        this.index = -1;
        // The row count is read once before the rows are notified and zeroed afterwards, so the
        // variable then belongs to no row, although the array slots keep their references.
        for (int i = 0; i < count; i++) {
            this.rows[i].updateFromVariable(system, this, false);
        }
        this.rowCount = 0;
    }

    public final void updateAllRows(LinearSystem system, SolverRow solverRow) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            // Each registered row is updated from the given row, and the variable is then detached
            // from all of them.
            this.rows[i].updateFromRow(system, solverRow, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only the priority, for example -1 for a fresh variable.
        return "" + this.priority;
    }
}
