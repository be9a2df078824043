package app.database;

import com.google.android.gms.internal.mlkit_vision_barcode.r9_2;
import com.google.android.gms.internal.mlkit_vision_common.d8_2;

/**
 * Holds the database and the converters that CentralStateQuery null-checks before mapping enum
 * columns.
 */
public final class CentralStore {
    public final y0.s database;
    public final CentralInsertAdapter entityAdapter;
    public final r9_2 rightsConverter = new r9_2(12);
    public final d8_2 stateConverter = new d8_2();
    public final CentralUpdateDeleteAdapter userAdapter;

    public CentralStore(y0.s database) {
        this.database = database;
        this.entityAdapter = new CentralInsertAdapter(this, database, 0);
        this.userAdapter = new CentralUpdateDeleteAdapter(this, database, 0);
    }
}
