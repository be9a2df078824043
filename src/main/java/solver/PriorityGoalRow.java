/*
 * Keeps a goal row for a constraint solver as a growable array of variables, each carrying nine
 * coefficient strengths that are compared from index 8 down. Adding a variable marks it as in the
 * goal and registers this row on it, and removing one shifts the later entries left. findPivot
 * scans the live entries for the most negative one by that ordering. updateFromRow folds another
 * row into the goal by scaling that row's variable's strengths onto its entries, then drops that
 * variable.
 */
package solver;

import cache.Cache;
import com.google.common.reflect.o_2;

import java.util.Arrays;

public final class PriorityGoalRow extends SolverRow {
    /**
     * Only the first size slots are live; slots past size can still hold stale references after
     * removals.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    public SolverVariable[] sortBuffer = new SolverVariable[128];
    public int size = 0;
    /**
     * findPivot, updateFromRow and toString set this object's v field to the variable they are
     * working on before reading through it.
     */
    public final o_2 comparator = new o_2(this, this);

    public PriorityGoalRow(Cache cache) {
        super(cache);
    }

    public final void addVariable(SolverVariable solverVariable) {
        int needed = this.size + 1;
        SolverVariable[] solverVariableArr = this.variables;
        // Capacity doubles when the array is full; for example, a 129th variable grows it from 128
        // to 256 slots.
        if (needed > solverVariableArr.length) {
            SolverVariable[] copyOf = Arrays.copyOf(solverVariableArr, solverVariableArr.length * 2);
            this.variables = copyOf;
            this.sortBuffer = Arrays.copyOf(copyOf, copyOf.length * 2);
        }
        SolverVariable[] solverVariableArr2 = this.variables;
        int last = this.size;
        solverVariableArr2[last] = solverVariable;
        int newSize = last + 1;
        this.size = newSize;
        if (newSize > 1 && solverVariableArr2[newSize - 1].priority > solverVariable.priority) {
            for (int i = 0; i < this.size; i++) {
                this.sortBuffer[i] = this.variables[i];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new VariableComparator(this, 0));
            for (int i = 0; i < this.size; i++) {
                this.variables[i] = this.sortBuffer[i];
            }
        }
        // addVariable does not check variables for duplicates, but addRow on the variable skips a
        // row it already holds.
        solverVariable.inGoal = true;
        solverVariable.addRow(this);
    }

    public final void removeVariable(SolverVariable solverVariable) {
        // A variable not in the array leaves size and inGoal unchanged. Removal does not
        // unregister this row from the variable.
        for (int i = 0; i < this.size; i++) {
            if (this.variables[i] == solverVariable) {
                while (true) {
                    int currentSize = this.size;
                    // Reaching the last live slot means every later entry has moved one place
                    // left, so lowering size by one drops the duplicated tail entry.
                    if (i >= currentSize - 1) {
                        this.size = currentSize - 1;
                        solverVariable.inGoal = false;
                        return;
                    }
                    SolverVariable[] solverVariableArr = this.variables;
                    int next = i + 1;
                    solverVariableArr[i] = solverVariableArr[next];
                    i = next;
                }
            }
        }
    }

    @Override
    public final SolverVariable findPivot(boolean[] avoid) {
        SolverVariable solverVariable;
        // avoid is indexed by each variable's priority, so every live variable needs a priority
        // within the bounds of that array.
        int pivot = -1;
        for (int i = 0; i < this.size; i++) {
            SolverVariable solverVariable2 = this.variables[i];
            if (!avoid[solverVariable2.priority]) {
                o_2 accessor = this.comparator;
                accessor.v = solverVariable2;
                if (pivot == -1) {
                    // a first candidate needs its highest non-zero strength to be negative
                    boolean negative = false;
                    for (int j = 8; j >= 0; j--) {
                        float strength = ((SolverVariable) accessor.v).coefficients[j];
                        if (strength > 0.0f) {
                            break;
                        } else if (strength < 0.0f) {
                            negative = true;
                            break;
                        }
                    }
                    if (!negative) {
                        continue;
                    }
                } else {
                    // later candidates must be smaller at the highest differing strength
                    solverVariable = this.variables[pivot];
                    boolean smaller = false;
                    // For example, a pivot with -1 at index 7 and a candidate with -2 at index 7,
                    // both equal above that index, makes the candidate the new pivot. A tie at
                    // every index keeps the earlier variable.
                    for (int j = 8; j >= 0; j--) {
                        float current = solverVariable.coefficients[j];
                        float candidate = ((SolverVariable) accessor.v).coefficients[j];
                        if (candidate == current) {
                            continue;
                        }
                        smaller = candidate < current;
                        break;
                    }
                    if (!smaller) {
                        continue;
                    }
                }
                pivot = i;
            }
        }
        // Null means no live, non-avoided variable has a negative leading strength.
        if (pivot == -1) {
            return null;
        }
        return this.variables[pivot];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystem system, SolverRow solverRow, boolean flag) {
        SolverVariable solverVariable = solverRow.variable;
        // A row with no variable contributes nothing.
        if (solverVariable == null) {
            return;
        }
        RowVariables rowEntries = solverRow.entries;
        int count = rowEntries.count();
        for (int i = 0; i < count; i++) {
            SolverVariable entryVariable = rowEntries.variableAt(i);
            float value = rowEntries.valueAt(i);
            o_2 accessor = this.comparator;
            accessor.v = entryVariable;
            boolean added = false;
            if (entryVariable.inGoal) {
                // merge into a variable already in the goal, dropping it once every strength is zero
                boolean allZero = true;
                // For example, an existing strength of 0.5 plus a row strength of 1 times a value
                // of -0.49998 leaves 0.00002. That is below 1.0E-4, so it is set to 0.
                for (int j = 0; j < 9; j++) {
                    float[] fArr = ((SolverVariable) accessor.v).coefficients;
                    fArr[j] = (solverVariable.coefficients[j] * value) + fArr[j];
                    if (Math.abs(fArr[j]) < 1.0E-4f) {
                        ((SolverVariable) accessor.v).coefficients[j] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    ((PriorityGoalRow) accessor.x).removeVariable((SolverVariable) accessor.v);
                }
            } else {
                // A variable entering the goal gets all nine strengths overwritten from the row,
                // so values left from earlier use do not carry over.
                for (int j = 0; j < 9; j++) {
                    float strength = solverVariable.coefficients[j];
                    if (strength != 0.0f) {
                        float scaled = strength * value;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((SolverVariable) accessor.v).coefficients[j] = scaled;
                    } else {
                        ((SolverVariable) accessor.v).coefficients[j] = 0.0f;
                    }
                }
                added = true;
            }
            if (added) {
                // addVariable runs even when every scaled strength came out as zero.
                addVariable(entryVariable);
            }
            // The constant accumulates once per entry, weighted by that entry's value.
            this.constant += solverRow.constant * value;
        }
        // The row's own variable is removed last, after its strengths have been spread onto the
        // row's entries.
        removeVariable(solverVariable);
    }

    @Override
    public final String toString() {
        // Prints the constant, followed by the comparator's text for each live variable.
        String text = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            SolverVariable solverVariable = this.variables[i];
            o_2 accessor = this.comparator;
            accessor.v = solverVariable;
            text = text + accessor + " ";
        }
        return text;
    }
}
