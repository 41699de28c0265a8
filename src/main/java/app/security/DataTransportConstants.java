/*
 * Static accessors give the event store its default configuration, the schema version from
 * SchemaManager and a fixed events package name.
 */
package app.security;

/** Default values used by the event store. */
public abstract class DataTransportConstants {

    static EventStoreConfig getEventStoreConfig() {
        return EventStoreConfig.DEFAULT_CONFIG;
    }

    static int getSchemaVersion(){
        return SchemaManager.SCHEMA_VERSION;
    }

    static String getEventsPackageName(){
        return "com.google.android.datatransport.events";
    }
}
