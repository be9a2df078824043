package com.bravenex.branevel;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

import checks.NullChecks;

/**
 * Runnable posted by BottomNavVisibilityListener that sets a weakly held BottomNavigationView to
 * VISIBLE or GONE.
 */
public final class BottomNavVisibilityTask implements Runnable {

    /**
     * Mode code, not a View constant: 0 selects VISIBLE and every other value, including the 1 the
     * listener passes, selects GONE.
     */
    public final int visibility;
    public final WeakReference bottomNavRef;


    public BottomNavVisibilityTask(int visibility, WeakReference bottomNavRef) {
        this.visibility = visibility;
        this.bottomNavRef = bottomNavRef;
    }

    @Override
    public final void run() {
        switch (this.visibility) {
            case 0:
                WeakReference bottomNav = this.bottomNavRef;
                int startIndex = MainActivity.startIndex;
                NullChecks.checkParameterNotNull(bottomNav, "$bottomNav");
                // The reference is read again at run time because the view may have been collected
                // after the post; then nothing happens.
                BottomNavigationView bottomNavigationView = (BottomNavigationView) bottomNav.get();
                if (bottomNavigationView != null) {
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                WeakReference bottomNav2 = this.bottomNavRef;
                int startIndex2 = MainActivity.startIndex;
                NullChecks.checkParameterNotNull(bottomNav2, "$bottomNav");
                BottomNavigationView bottomNavigationView2 = (BottomNavigationView) bottomNav2.get();
                if (bottomNavigationView2 != null) {
                    // GONE, unlike INVISIBLE, also removes the bar from layout so the rest of the
                    // screen can take its space.
                    bottomNavigationView2.setVisibility(View.GONE);
                    break;
                }
                break;
        }
    }
}
