package com.google.android.gms.internal.mlkit_common;

import com.bravenex.branevel.database.entity.CentralEntity;
import com.bravenex.branevel.database.entity.CentralUser;
import com.branevel.api.dto.CentralInfo;

import java.util.UUID;

/**
 * The app's own conversions of a central's info into what the database stores, which R8 merged
 * into this library class: o gives the central, j gives its user.
 */
public final class k_2 {
    private k_2() {
    }

    /** The central of the info: identifier, name, secret and type. */
    public static CentralEntity o(CentralInfo info) {
        return new CentralEntity(info);
    }

    /**
     * A new user of the info's central with the info's credentials (an administrator's user name is
     * its role) and no photo; each call gives a new id, so the stored users never share one.
     */
    public static CentralUser j(CentralInfo info, boolean isAdmin) {
        String username = info.getRole() != null ? info.getRole() : info.getUsername();
        return new CentralUser(UUID.randomUUID().toString(), info.getIdentifier(), username, info.getPassword(),
                null, isAdmin);
    }
}
