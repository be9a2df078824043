/*
 * Controls the text-selection toolbar of an AbusInputField. When the input has no input type,
 * every menu item except two is removed. Creation always returns true so the toolbar opens, and
 * item clicks return false so the default handling of each action still runs.
 */
package de.bravenex.styles.widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class InputFieldActionModeCallback implements ActionMode.Callback {
    public final AbusInputField field;

    public InputFieldActionModeCallback(AbusInputField abusInputField) {
        this.field = abusInputField;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return true;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Input type 0 is InputType.TYPE_NULL, which marks the field as not editable by typing;
        // other types keep the full menu.
        if ((((ActionDoneClearFocusEditText) this.field.binding.b).getInputType()) == 0) {
            // Ids are collected first and removed in a second loop. Removing inside the index loop
            // would shift later items down and skip some: with cut, copy and paste, cut would be
            // removed and copy would move to index 0.
            ArrayList arrayList = new ArrayList();
            if (menu != null) {
                for (int i = 0; i < menu.size(); i++) {
                    MenuItem item = menu.getItem(i);
                    Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
                    // Keep only "copy" and "select all" for non-editable input
                    if (!(item.getItemId() == 16908321 || (item.getItemId() == 16908319))) {
                        arrayList.add(Integer.valueOf(item.getItemId()));
                    }
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                if (menu != null) {
                    menu.removeItem(intValue);
                }
            }
            // Both branches return true, so the toolbar is shown whether or not items were
            // removed.
            return true;
        }
        return true;
    }
}
