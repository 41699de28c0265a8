/*
 * Wraps an event id and transport context as a SQLiteEventStore.Function, so
 * SQLiteEventStore.runForEvent can run later against whatever database the caller passes in.
 */
package app.security;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseFunction implements SQLiteEventStore.Function {
    private final long eventId;
    private final TransportContext transportContext;

    private DatabaseFunction(
            long eventId, TransportContext transportContext) {
        this.eventId = eventId;
        this.transportContext = transportContext;
    }

    public static SQLiteEventStore.Function create(long eventId, TransportContext transportContext) {
        return new DatabaseFunction(eventId, transportContext);
    }

    /**
     * The argument must be a SQLiteDatabase; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return SQLiteEventStore.runForEvent(eventId, transportContext, (SQLiteDatabase)o);
    }
}
