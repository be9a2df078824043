package app.database;

import com.bravenex.branevel.database.entity.HotkeyUsageHistory;
import com.bravenex.branevel.database.entity.LockUsageHistory;

import io.reactivex.Observable;

import java.util.List;

/**
 * The database's usage-history DAO (central users' histories and daily usage counts);
 * CentralRelationLoader implements it.
 */
public interface CentralDao2 {

    /** The locks (wall readers included) of a central's user with their usage histories, again on every change. */
    Observable<List<LockUsageHistory>> getLocks(String centralId, String username);

    /** The hotkeys of a central's user with their usage histories, again on every change. */
    Observable<List<HotkeyUsageHistory>> getHotkeys(String centralId, String username);
}
