package com.bravenex.branevel.fragment.streaming;

import android.view.ViewGroup;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.x0_2;

import java.util.ArrayList;

public final class StreamingPagerAdapter extends j1.a_2 {

    public final q0_2 fragmentManager;
    public final int viewPagerId = 1;
    public final boolean keepState;
    public final ArrayList fragments;
    public androidx.fragment.app.a_2 currentTransaction = null;
    public androidx.fragment.app.u_2 currentPrimary = null;
    public boolean restored;

    public StreamingPagerAdapter(q0_2 fragmentManager, boolean keepState) {
        this.fragmentManager = fragmentManager;
        this.keepState = keepState;
        this.fragments = new ArrayList();
    }

    @Override
    public void d(ViewGroup container) {
        int id = container.getId();
        // -1 is View.NO_ID. A container without an id is rejected before any page is created.
        if (id == -1) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public int b() {
        return fragments.size();
    }

    @Override
    public void a(androidx.fragment.app.u_2 fragment) {
        // All detaches share one lazily created transaction, so calls made before it is consumed
        // collect in it.
        if (this.currentTransaction == null) {
            q0_2 fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = new androidx.fragment.app.a_2(fragmentManager);
        }
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        q0_2 attachedManager = fragment.N;
        // A fragment owned by another manager cannot be detached through this adapter's
        // transaction.
        if (attachedManager != null && attachedManager != transaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // operation 6 detaches the fragment
        transaction.b(new x0_2(6, fragment));
        // The primary reference is cleared so that a detached fragment is no longer treated as the
        // current page.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }
}
