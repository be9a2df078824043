/*
 * ViewPager adapter whose pages are CameraStreamFragment instances built from a list of
 * CameraEntity values. Between startUpdate and finishUpdate, every page change goes into one
 * FragmentTransaction, opened lazily by whichever of a, instantiateItem or setPrimaryItem runs
 * first and committed synchronously in finishUpdate. currentPrimary records the page raised to
 * RESUMED so the cap can be moved when the primary changes. getCount, getItem, getPageTitle and
 * getItemPosition all read the same list, so it must be updated before notifyDataSetChanged.
 */
package com.bravenex.branevel.fragment.streaming;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import com.bravenex.branevel.database.entity.CameraEntity;

import java.util.ArrayList;

/**
 * One CameraStreamFragment page per camera in fragments. Pages are attached and detached in one
 * transaction per update, and only the current page is resumed, so only it plays and reacts to
 * the pager's buttons.
 */
public final class StreamingPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;
    public final int viewPagerId = 1;
    public final boolean keepState;
    /**
     * Holds CameraEntity values, one per page, not fragments; the casts in getItem,
     * instantiateItem and getPageTitle fail on anything else.
     */
    public final ArrayList fragments;
    /**
     * Pending transaction for the update in progress; null again after finishUpdate.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * The page currently allowed to reach RESUMED, or null after it was detached.
     */
    public Fragment currentPrimary = null;
    /**
     * Set only while finishUpdate is committing, so a nested finishUpdate during that commit skips
     * committing.
     */
    public boolean restored;

    public StreamingPagerAdapter(FragmentManager fragmentManager, boolean keepState) {
        this.fragmentManager = fragmentManager;
        this.keepState = keepState;
        this.fragments = new ArrayList();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        int id = container.getId();
        // View.NO_ID is -1; pages are added to the container by its id and their tags embed it, so
        // a container without an id cannot host them.
        if (id == -1) {
            throw new IllegalStateException(
                    "ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Detaches a page in the pending transaction, leaving it in the FragmentManager so
     * instantiateItem can find it by tag and reattach it.
     */
    public void a(Fragment fragment) {
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager = this.fragmentManager;
            fragmentManager.getClass();
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        FragmentTransaction transaction = this.currentTransaction;
        FragmentManager attachedManager = fragment.getFragmentManager();
        // A fragment owned by another manager cannot be detached through this manager's
        // transaction.
        if (attachedManager != null && attachedManager != this.fragmentManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.detach(fragment);
        // Clearing currentPrimary makes the next setPrimaryItem raise its page to RESUMED, even if
        // it is this same fragment reattached.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    /**
     * The page for a position: a new CameraStreamFragment for that camera.
     */
    public Fragment getItem(int position) {
        CameraStreamFragment fragment = new CameraStreamFragment();
        Bundle bundle = new Bundle();
        // The camera travels as a fragment argument, so it survives recreation and getItemPosition
        // can read it back.
        bundle.putParcelable("cameraEntity", (CameraEntity) fragments.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pages are tagged with the camera's identifier, so a page found again after a data change
     * shows the same camera.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.currentTransaction == null) {
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        // Container id 7 and camera identifier 42 give the tag "camera:7:42".
        String tag = "camera:" + container.getId() + ":" + ((CameraEntity) fragments.get(position)).getIdentifier();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // A fragment with this tag still exists in the manager, typically detached by destroyItem,
        // so it is reattached instead of created again.
        if (fragment != null) {
            this.currentTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            this.currentTransaction.add(container.getId(), fragment, tag);
        }
        // Every page other than the primary is capped at STARTED until setPrimaryItem raises one
        // of them.
        if (fragment != currentPrimary) {
            this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // ViewPager calls this on every update; returning early avoids opening a transaction when
        // the page has not changed.
        if (fragment == currentPrimary) {
            return;
        }
        if (this.currentTransaction == null) {
            this.currentTransaction = fragmentManager.beginTransaction();
        }
        if (currentPrimary != null) {
            // The old primary drops back to STARTED before the new one is raised, so the two are
            // not left resumed together.
            this.currentTransaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
        }
        this.currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        currentPrimary = fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.currentTransaction != null) {
            if (!restored) {
                restored = true;
                // Runs synchronously and tolerates a commit after state is saved, so pages exist
                // before ViewPager lays them out.
                this.currentTransaction.commitNowAllowingStateLoss();
                restored = false;
            }
            // Cleared even when the commit was skipped, so the next update opens a fresh
            // transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page's object is its fragment, matched to its root view.
        return ((Fragment) object).getView() == view;
    }

    /**
     * Pages whose camera left the list are removed; the others keep their place.
     */
    @Override
    public int getItemPosition(Object object) {
        CameraEntity camera = (CameraEntity) ((Fragment) object).requireArguments().getParcelable("cameraEntity");
        // indexOf relies on CameraEntity.equals; with cameras [A, C] after B is removed, A's page
        // reports 0, C's 1, and B's POSITION_NONE, so ViewPager destroys it.
        int position = fragments.indexOf(camera);
        return position >= 0 ? position : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((CameraEntity) fragments.get(position)).getTitle();
    }

    @Override
    public Parcelable saveState() {
        // No adapter state is saved; pages come back from the camera list and the fragments the
        // manager restores by tag.
        return null;
    }
}
