package com.bravenex.branevel.repository;

import com.bravenex.branevel.database.entity.CentralUser;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * The stored centrals, as the screens read them; CentralRepositoryImpl implements it.
 */
public interface CentralRepository {

    /** Every stored central with its users (List of CentralWithUsers), again on each change. */
    Observable observeCentrals();

    /** The user of a stored central, again on each change; completes empty for none. */
    Observable observeCentralUser(String identifier, String centralId);

    /** Writes the changed user of a stored central. */
    Completable deleteCentralUser(CentralUser centralUser);
}
