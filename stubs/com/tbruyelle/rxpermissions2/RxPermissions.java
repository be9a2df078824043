package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import widget.MixedHolder;

/**
 * Stand-in for RxPermissions (not served): asks for runtime permissions through a headless
 * RxPermissionsFragment added to the given fragment. The request itself is the code's own
 * (widget.MixedHolder built from the permissions and this requester).
 */
public final class RxPermissions {
    static final String TAG = "RxPermissions";
    static final Object TRIGGER = new Object();

    /** Gives the headless fragment, adding it on first use. */
    public interface Lazy<V> {
        V get();
    }

    public final Lazy<RxPermissionsFragment> fragmentLazy;

    public RxPermissions(Fragment fragment) {
        this.fragmentLazy = new Lazy<RxPermissionsFragment>() {
            private RxPermissionsFragment headless;

            @Override
            public synchronized RxPermissionsFragment get() {
                if (headless == null) {
                    FragmentManager manager = fragment.getChildFragmentManager();
                    headless = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
                    if (headless == null) {
                        headless = new RxPermissionsFragment();
                        manager.beginTransaction().add(headless, TAG).commitNow();
                    }
                }
                return headless;
            }
        };
    }

    /** Emits true once when every permission is granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.just(TRIGGER)
                .flatMap(new MixedHolder(permissions, this))
                .buffer(permissions.length)
                .map(list -> {
                    for (Permission permission : list) {
                        if (!permission.granted) {
                            return false;
                        }
                    }
                    return true;
                });
    }
}
