/*
 * Navigation directions for the global webview action, carrying link, headline and accent strings
 * under keys of the same names. The action id is fixed in the constructor, so equals and hashCode
 * ignore it and compare only the three strings.
 */
package com.bravenex.branevel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.color.StringHelpers;

import checks.NullChecks;

public final class ActionGlobalWebviewFragment implements NavDirections {

    public final int actionId;

    public final String link;
    public final String headline;
    public final String accent;


    public ActionGlobalWebviewFragment(String link, String headline, String accent) {
        this.link = link;
        this.headline = headline;
        this.accent = accent;
        // Every instance gets the same id, whatever arguments it holds.
        this.actionId = R.id.action_global_webviewFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("link", this.link);
        bundle.putString("headline", this.headline);
        bundle.putString("accent", this.accent);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalWebviewFragment)) {
            return false;
        }
        ActionGlobalWebviewFragment actionGlobalWebviewFragment = (ActionGlobalWebviewFragment) obj;
        return NullChecks.areEqual(this.link, actionGlobalWebviewFragment.link) && NullChecks.areEqual(this.headline, actionGlobalWebviewFragment.headline) && NullChecks.areEqual(this.accent, actionGlobalWebviewFragment.accent);
    }

    @Override
    public final int hashCode() {
        // Starts from link's hash times 31, folds headline in through StringHelpers.hashScaled
        // with factor 31, then adds accent's hash; link and accent are dereferenced directly, so
        // both must be non-null to hash.
        return this.accent.hashCode() + StringHelpers.hashScaled(this.headline, this.link.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalWebviewFragment(link=");
        builder.append(this.link);
        builder.append(", headline=");
        builder.append(this.headline);
        builder.append(", accent=");
        // StringHelpers.appendAndBuild receives the builder, accent and the closing parenthesis to
        // produce the final text.
        return StringHelpers.appendAndBuild(builder, this.accent, ")");
    }
}
