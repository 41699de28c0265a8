package app.security;

import android.text.format.DateUtils;

import com.google.auto.value.AutoValue;

/**
 * Configuration values for the {@link EventStore}.
 */
@AutoValue
abstract class EventStoreConfig {

    @AutoValue.Builder
    abstract static class EventStoreConfigBuilder {
        abstract EventStoreConfigBuilder setMaxBlobByteSizePerRow(int maxBlobByteSizePerRow);

        abstract EventStoreConfigBuilder setLoadBatchSize(int loadBatchSize);

        abstract EventStoreConfigBuilder setCriticalSectionEnterTimeoutMs(
                int criticalSectionEnterTimeoutMs);

        abstract EventStoreConfigBuilder setEventCleanUpAge(long eventCleanUpAge);

        abstract EventStoreConfigBuilder setMaxStorageSizeInBytes(long maxStorageSizeInBytes);

        abstract EventStoreConfig build();
    }

    /**
     * 10485760 bytes is 10 MiB of storage and 81920 bytes is 80 KiB per row. Events older than one
     * week are cleaned up, loads run in batches of 200, and the critical section timeout is 10 s.
     */
    static final EventStoreConfig DEFAULT_CONFIG =
            builder()
                    .setMaxStorageSizeInBytes(10485760L)
                    .setLoadBatchSize(200)
                    .setCriticalSectionEnterTimeoutMs(10000)
                    .setEventCleanUpAge(DateUtils.WEEK_IN_MILLIS)
                    .setMaxBlobByteSizePerRow(81920)
                    .build();

    /** @return max storage size. */
    abstract long getMaxStorageSizeInBytes();

    /** @return load batch size. */
    abstract int getLoadBatchSize();

    /** @return critical section enter timeout in ms. */
    abstract int getCriticalSectionEnterTimeoutMs();

    /** Age after which an event is cleaned up. */
    abstract long getEventCleanUpAge();

    /**
     * Maximum blob size in bytes per row.
     */
    abstract int getMaxBlobByteSizePerRow();

    /** @return new {@link EventStoreConfig} builder. */
    static EventStoreConfigBuilder builder() {
        // build() on this builder throws IllegalStateException unless all five setters were
        // called.
        return new EventStoreConfigImpl.EventStoreConfigImplBuilder();
    }
}
