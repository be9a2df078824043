/*
 * Destination listener that shows the bottom navigation on five destinations and hides it on every
 * other one. It does not change the view directly but posts a BottomNavVisibilityTask to it, code
 * 0 to show and 1 to hide.
 */
package com.bravenex.branevel;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import checks.NullChecks;

public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {

    public final WeakReference bottomNavRef;


    public BottomNavVisibilityListener(WeakReference bottomNavRef) {
        this.bottomNavRef = bottomNavRef;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        int startIndex = MainActivity.startIndex;
        WeakReference bottomNav = this.bottomNavRef;
        NullChecks.checkParameterNotNull(bottomNav, "$bottomNav");
        NullChecks.checkParameterNotNull(controller, "controller");
        NullChecks.checkParameterNotNull(destination, "destination");
        int destinationId = destination.getId();
        // these destinations show the bottom navigation, all others hide it
        if (destinationId == R.id.logHomeFragment || destinationId == R.id.securityFragment || destinationId == R.id.camerasFragment || destinationId == R.id.logPdfFragment || destinationId == R.id.exportFragment) {
            BottomNavigationView bottomNavigationView = (BottomNavigationView) bottomNav.get();
            if (bottomNavigationView != null) {
                // Posting defers the change to the view's message queue; if the weak reference is
                // already empty nothing is posted and the callback returns.
                bottomNavigationView.post(new BottomNavVisibilityTask(0, bottomNav));
                return;
            }
            return;
        }
        BottomNavigationView bottomNavigationView2 = (BottomNavigationView) bottomNav.get();
        if (bottomNavigationView2 != null) {
            bottomNavigationView2.post(new BottomNavVisibilityTask(1, bottomNav));
        }
    }
}
