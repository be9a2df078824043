/*
 * Builds the reactive stream for an item click on usage history, and the constructor's argument
 * order chooses the kind. Kind 0 handles lock entries. For a wall reader it runs SetValueTask with
 * 0 on the central repository's scheduler, emitting a progress dialog message first and then
 * TAG_READER_SUCCEEDED or a mapped error; for any other entry it returns an empty Observable. Kind
 * 1 runs SetValueTask with 1 for a hotkey entry and returns a Completable.
 */
package com.bravenex.branevel.fragment.centrals.security;

import com.bravenex.branevel.R;
import com.bravenex.branevel.database.entity.HotkeyUsageHistory;
import com.bravenex.branevel.database.entity.LockUsageHistory;
import com.bravenex.branevel.dto.DialogMessageData;
import com.bravenex.branevel.redux.DialogMessageAction;
import com.bravenex.branevel.redux.ItemClicked;
import com.bravenex.branevel.redux.ResetSystem;
import com.bravenex.branevel.repository.CentralOperations;
import com.bravenex.branevel.repository.SetValueTask;
import com.bravenex.branevel.usecase.LoxxCentralUseCase;

import io.reactivex.Observable;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class UsageDeleteCallable implements Callable {

    /**
     * 0 or 1, fixed by which constructor ran; call() treats every non-zero value like 1.
     */
    public final int kind;
    public final ItemClicked action;
    public final SecurityUseCase owner;

    /**
     * Use-case-first order selects kind 1; the reversed order below selects kind 0.
     */
    public UsageDeleteCallable(SecurityUseCase securityUseCase, ItemClicked itemClicked) {
        this.kind = 1;
        this.owner = securityUseCase;
        this.action = itemClicked;
    }

    public UsageDeleteCallable(ItemClicked itemClicked, SecurityUseCase securityUseCase) {
        this.kind = 0;
        this.action = itemClicked;
        this.owner = securityUseCase;
    }

    @Override
    public final Object call() {
        Observable result;
        int kind = this.kind;
        SecurityUseCase securityUseCase = this.owner;
        ItemClicked itemClicked = this.action;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(itemClicked, "$action");
                Intrinsics.checkNotNullParameter(securityUseCase, "this$0");
                boolean checked = itemClicked.isWallReader;
                if (checked) {
                    // The item must be a LockUsageHistory; any other class throws
                    // ClassCastException.
                    int identifier = ((LockUsageHistory) itemClicked.item).getEntity().getIdentifier();
                    LoxxCentralUseCase loxxCentralUseCase = securityUseCase.loxxCentralUseCase;
                    CentralOperations operations = loxxCentralUseCase.loxxCentralRepository;
                    operations.getClass();
                    // Completable.create defers the task until subscription, and subscribeOn moves
                    // it to the repository's scheduler. andThen emits the success action only if
                    // the task completes.
                    Observable deletion = io.reactivex.Completable.create(new SetValueTask(operations, identifier, 0)).subscribeOn(operations.scheduler).andThen(Observable.just(ResetSystem.TAG_READER_SUCCEEDED));
                    SecurityFunctionWrapper mapper = new SecurityFunctionWrapper(2, ItemClickedInnerErrorHandler.INSTANCE);
                    // The progress message is emitted first, before the task runs. An error
                    // becomes a single item through the wrapper instead of ending the stream with
                    // an error.
                    result = deletion.onErrorReturn(mapper).startWith(new DialogMessageAction(new DialogMessageData.ResourceMessageData(R.string.hotkey_progress)));
                } else {
                    result = Observable.empty();
                }
                return result;
            default:
                Intrinsics.checkNotNullParameter(securityUseCase, "this$0");
                Intrinsics.checkNotNullParameter(itemClicked, "$action");
                int identifier2 = ((HotkeyUsageHistory) itemClicked.item).getEntity().getIdentifier();
                LoxxCentralUseCase loxxCentralUseCase2 = securityUseCase.loxxCentralUseCase;
                CentralOperations operations2 = loxxCentralUseCase2.loxxCentralRepository;
                operations2.getClass();
                // Returns a Completable rather than an Observable, so callers of this kind get no
                // progress or result items, only completion or an error.
                return io.reactivex.Completable.create(new SetValueTask(operations2, identifier2, 1)).subscribeOn(operations2.scheduler);
        }
    }
}
