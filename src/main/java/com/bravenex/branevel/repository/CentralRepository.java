package com.bravenex.branevel.repository;

import com.bravenex.branevel.database.entity.CentralUser;
import com.bravenex.branevel.database.entity.CentralWithUsers;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The stored centrals, as the screens read them; CentralRepositoryImpl implements it.
 */
public interface CentralRepository {

    /** Every stored central with its users, again on each change. */
    Observable<List<CentralWithUsers>> observeCentrals();

    /** The user of a stored central, again on each change; completes empty for none. */
    Observable observeCentralUser(String identifier, String centralId);

    /** Writes the changed user of a stored central. */
    Completable deleteCentralUser(CentralUser centralUser);
}
