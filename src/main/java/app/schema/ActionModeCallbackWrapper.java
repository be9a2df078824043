/*
 * Wraps another action mode callback and updates the owning CentralNameReadAction as the mode
 * runs. Click and create calls pass straight through to the wrapped callback. Prepare first passes
 * the owner's subDecor to k0_2.c and then delegates. Destroy delegates first and then tears down
 * the owner's state: the pending popup runnable, the fade animator, the database notification and
 * the actionMode reference.
 */
package app.schema;

import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.core.view.h1_2;
import androidx.core.view.k0_2;
import androidx.core.view.y0_2;

import actionmode.ActionModeCallback;
import actionmode.ActionModeCallbackAdapter;
import actionmode.ActionModeSession;
import app.menu.MenuBuilder;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements ActionModeCallback {
    public final ActionModeCallback callback;
    public final CentralNameReadAction owner;

    public ActionModeCallbackWrapper(CentralNameReadAction owner, ActionModeCallbackAdapter callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
        return callback.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionModeSession mode, MenuBuilder menu) {
        return callback.onCreateActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionModeSession mode) {
        callback.onDestroyActionMode(mode);
        CentralNameReadAction action = owner;
        if (action.actionModePopup != null) {
            // The runnable is removed only while a popup exists, so showActionModePopup cannot
            // fire after the mode has ended.
            action.window.getDecorView().removeCallbacks(action.showActionModePopup);
        }
        if (action.actionModeView != null) {
            // Any earlier animator gets b() before a new one is built, so two animators never act
            // on actionModeView at once.
            h1_2 animation = action.fadeAnimator;
            if (animation != null) {
                animation.b();
            }
            h1_2 target = y0_2.a(action.actionModeView);
            target.a(0.0f);
            // Storing the new animator lets a later teardown call b() on it first.
            action.fadeAnimator = target;
            target.d(new ViewAnimatorListener(this, 2));
        }
        CentralDatabase database = action.centralDatabase;
        if (database != null) {
            database.onActionModeFinished();
        }
        // actionMode is cleared only after the wrapped callback and the database have been
        // notified, so both still see the owner while the mode is active.
        action.actionMode = null;
        ViewGroup group = action.subDecor;
        WeakHashMap weak = y0_2.a;
        k0_2.c(group);
    }

    @Override
    public final boolean onPrepareActionMode(ActionModeSession mode, MenuBuilder menu) {
        ViewGroup group = owner.subDecor;
        WeakHashMap weakHashMap = y0_2.a;
        k0_2.c(group);
        return callback.onPrepareActionMode(mode, menu);
    }
}
