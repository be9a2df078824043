/*
 * A CompletableOnSubscribe built from a CentralRepositoryImpl, a CentralUser and an id. subscribe
 * branches on the id: 0 takes the first case, and every other value takes the default.
 */
package com.bravenex.branevel.repository;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import com.bravenex.branevel.database.entity.CentralUser;

public final class CentralUserCompletableSubscriber implements CompletableOnSubscribe {

	public final int $id;
	public final CentralRepositoryImpl f$0;
	public final CentralUser f$1;

	public CentralUserCompletableSubscriber(CentralRepositoryImpl centralRepositoryImpl, CentralUser centralUser, int id) {
		this.$id = id;
		this.f$0 = centralRepositoryImpl;
		this.f$1 = centralUser;
	}

	@Override
	public final void subscribe(CompletableEmitter completionEmitter) {
		int id = this.$id;
		CentralUser centralUser = this.f$1;
		switch (id) {
			case 0:
				// The identifier is read but not used further.
				centralUser.getIdentifier();
				return;
			default:
				centralUser.getIdentifier();
		}
	}
}
