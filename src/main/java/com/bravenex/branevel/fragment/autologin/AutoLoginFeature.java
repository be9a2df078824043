/*
 * Holds the auto-login choice as state. The state starts from the user id stored in the encrypted
 * preferences and is replaced whenever a SelectCentralForAutologin action is reduced. The reducer
 * only computes the new state, and the effect list supplies one AutoLoginEffectRef built around
 * this feature.
 */
package com.bravenex.branevel.fragment.autologin;

import com.bravenex.branevel.base.BaseFeature;
import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralWithUser;
import com.bravenex.branevel.preference.EncryptedPreferences;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AutoLoginFeature extends BaseFeature<AutoLoginState, SelectCentralForAutologin> {
    public final EncryptedPreferences preferences;

    public AutoLoginFeature(EncryptedPreferences encryptedPreferences) {
        Intrinsics.checkNotNullParameter(encryptedPreferences, "loxxPreferences");
        this.preferences = encryptedPreferences;
        // The stored id is read only once, here, to seed the initial state.
        start(new AutoLoginState(encryptedPreferences.getAutoLoginUserId()));
    }

    @Override // com.bravenex.branevel.base.BaseFeature
    public final List getEffects() {
        return CollectionsKt.listOf(new AutoLoginEffectRef(this));
    }

    @Override // com.bravenex.branevel.base.BaseFeature
    public final AutoLoginState reduce(AutoLoginState state, SelectCentralForAutologin action) {
        AutoLoginState autoLoginState = (AutoLoginState) state;
        SelectCentralForAutologin selectCentralForAutologin = (SelectCentralForAutologin) action;
        Intrinsics.checkNotNullParameter(autoLoginState, "state");
        Intrinsics.checkNotNullParameter(selectCentralForAutologin, "action");
        CentralWithUser central = selectCentralForAutologin.central;
        CentralUser user;
        String id;
        if (central != null && (user = central.getUser()) != null) {
            id = user.getId();
        } else {
            id = null;
        }
        return new AutoLoginState(id);
    }
}
