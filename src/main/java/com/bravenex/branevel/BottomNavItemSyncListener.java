/*
 * Destination listener that keeps a BottomNavigationView's checked item in step with navigation.
 * For each menu item it walks from the new destination up through its parents and checks the item
 * whose id matches; it holds the view only weakly and unregisters itself once the view is gone.
 */
package com.bravenex.branevel;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import checks.NullChecks;

public final class BottomNavItemSyncListener implements NavController.OnDestinationChangedListener {

    public final WeakReference bottomNavRef;
    public final NavController navController;
    public final MainActivity activity;


    public BottomNavItemSyncListener(WeakReference weakReference, NavController hostController, MainActivity mainActivity) {
        this.bottomNavRef = weakReference;
        this.navController = hostController;
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        NullChecks.checkParameterNotNull(controller, "controller");
        NullChecks.checkParameterNotNull(destination, "destination");
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.bottomNavRef.get();
        if (bottomNavigationView != null) {
            Menu menu = bottomNavigationView.getMenu();
            NullChecks.checkNotNullValue(menu, "view.menu");
            int size = menu.size();
            // Items that match are checked; items that do not are left as they are by this loop.
            for (int index = 0; index < size; index++) {
                MenuItem item = menu.getItem(index);
                int itemId = item.getItemId();
                int startIndex = MainActivity.startIndex;
                this.activity.getClass();
                // walk up the destination hierarchy looking for the item's id
                NavDestination current = destination;
                int currentId;
                // Example: for destination 5 nested in graph 9, item 5 matches on the first pass
                // and item 9 matches on the parent; either is checked. The loop ends on a match or
                // after the root, whose parent is null.
                do {
                    currentId = current.getId();
                    if (currentId == itemId) {
                        break;
                    }
                    current = current.getParent();
                } while (current != null);
                // Tested again because the loop can also end without a match, leaving currentId at
                // the root's id.
                if (currentId == itemId) {
                    item.setChecked(true);
                }
            }
            return;
        }
        // The view has been collected. Removing this listener stops later callbacks and
        // releases its hold on the activity.
        NavController navController = this.navController;
        navController.getClass();
        navController.removeOnDestinationChangedListener(this);
    }
}
