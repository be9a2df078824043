/*
 * Handles clicks for the camera pager screen, with one listener class shared by several buttons.
 * The type given at construction picks what a click does. Types 0 to 7 each dispatch one
 * SimpleActions value to the fragment's store. Any other type builds a localized asset URL and
 * dispatches navigation to the web view.
 */
package com.bravenex.branevel.fragment.streaming;

import android.view.View;

import com.bravenex.branevel.ActionGlobalWebviewFragment;
import com.bravenex.branevel.R;
import com.bravenex.branevel.redux.AppStore;
import com.bravenex.branevel.redux.NavigateAction;
import com.bravenex.branevel.redux.SimpleActions;

public final class CamerasClickListener implements View.OnClickListener {
    /**
     * This value is fixed per instance, so each button needs its own listener.
     */
    public final int type;

    public final CamerasPagerFragment fragment;

    public CamerasClickListener(CamerasPagerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The eight simple actions sent here are the ones CameraPagerUseCase.reduce returns
        // unchanged.
        switch (type) {
            case 0: {
                this.fragment.getStore().dispatch(SimpleActions.Cancel);
                break;
            }
            case 1: {
                this.fragment.getStore().dispatch(SimpleActions.Stop);
                break;
            }
            case 2: {
                this.fragment.getStore().dispatch(SimpleActions.Idle);
                break;
            }
            case 3: {
                this.fragment.getStore().dispatch(SimpleActions.Dismiss);
                break;
            }
            case 4: {
                this.fragment.getStore().dispatch(SimpleActions.Reset);
                break;
            }
            case 5: {
                this.fragment.getStore().dispatch(SimpleActions.Refresh);
                break;
            }
            case 6: {
                this.fragment.getStore().dispatch(SimpleActions.Start);
                break;
            }
            case 7: {
                this.fragment.getStore().dispatch(SimpleActions.Logout);
                break;
            }
            // This branch handles types 8 and up as well as negative values.
            default: {
                // Opens the localized camera functions page in the web view
                String locale = this.fragment.getResources().getString(R.string.locale);
                String link = "file:///android_asset/cameras/" + locale + "/camera-traits.html";
                AppStore store = this.fragment.getStore();
                String title = this.fragment.getString(R.string.camera_functions);
                String appName = this.fragment.getString(R.string.app_name);
                // The argument order is link, then title, then app name.
                ActionGlobalWebviewFragment direction = new ActionGlobalWebviewFragment(link, title, appName);
                // Navigation goes through the store as an action rather than through a direct
                // NavController call.
                store.dispatch(new NavigateAction(direction));
                break;
            }
        }
    }
}
