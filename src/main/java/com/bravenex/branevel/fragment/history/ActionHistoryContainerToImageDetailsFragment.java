/*
 * Navigation directions from the history container to the image details screen, carrying an image
 * URI and a title. getArguments packs both strings into a new Bundle under the keys "uri" and
 * "title", which the destination must read back with the same keys. getActionId returns a fixed
 * action. Equality and hashing use only the two strings.
 */
package com.bravenex.branevel.fragment.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bravenex.branevel.R;

import java.util.Objects;

public final class ActionHistoryContainerToImageDetailsFragment implements NavDirections {
    @NonNull
    public final String uri;
    @NonNull
    public final String title;
    public final int actionId;

    public ActionHistoryContainerToImageDetailsFragment(@NonNull String uri, @NonNull String title) {
        this.uri = uri;
        this.title = title;
        // The action id is fixed for this class rather than passed in, so equals and hashCode
        // leave it out.
        this.actionId = R.id.action_historyContainer_to_imageDetailsFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uri", this.uri);
        bundle.putString("title", this.title);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionHistoryContainerToImageDetailsFragment)) {
            return false;
        } else {
            ActionHistoryContainerToImageDetailsFragment that = (ActionHistoryContainerToImageDetailsFragment)object;
            if (!Objects.equals(this.uri, that.uri)) {
                return false;
            } else {
                return Objects.equals(this.title, that.title);
            }
        }
    }

    public int hashCode() {
        // Combines uri then title, for example 31 * uri.hashCode() + title.hashCode(), with int
        // overflow wrapping.
        int result = this.uri.hashCode();
        result = 31 * result + this.title.hashCode();
        return result;
    }

    @NonNull
    public String toString() {
        return "ActionHistoryContainerToImageDetailsFragment(uri=" + this.uri + ", " + "title=" + this.title + ")";
    }
}
