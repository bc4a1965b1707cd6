// Stand-in for Google data transport's SQLite event store: the events table that uploaded events
// are deleted from, and the count of dropped events per log source and reason.
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

import camera.LogEventDropped;

public final class EventStore extends SQLiteOpenHelper {
    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The library's events table also holds a transport context id, timestamps and attempt
        // counts.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, log_source TEXT, payload BLOB)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** The event ids as an SQL list, such as "(1,2,3)". */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            list.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                list.append(',');
            }
        }
        return list.append(')').toString();
    }

    /**
     * No transaction spans the update and insert here; the library's store does this
     * check-and-write in one transaction.
     */
    public final void recordDropped(LogEventDropped dropped) {
        SQLiteDatabase db = getDatabase();
        String[] key = {dropped.logSource, Integer.toString(dropped.reason.ordinal())};
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{dropped.count, key[0], key[1]});
        if (android.database.DatabaseUtils.queryNumEntries(db, "log_event_dropped", "log_source = ? AND reason = ?", key) == 0) {
            ContentValues row = new ContentValues();
            row.put("log_source", dropped.logSource);
            row.put("reason", dropped.reason.ordinal());
            row.put("events_dropped_count", dropped.count);
            db.insert("log_event_dropped", null, row);
        }
    }
}
