/*
 * Holds the five event store settings as an immutable value and supplies the builder behind
 * EventStoreConfig.builder(). The builder keeps each setting in a boxed field. build checks that
 * every field was set and only then copies the values into a new instance through the private
 * constructor. Equality, hashing and toString all use the five values, so two configs built with
 * the same settings compare equal and hash alike.
 */
package app.security;

final class EventStoreConfigImpl extends EventStoreConfig {

    private final long maxStorageSizeInBytes;
    private final int loadBatchSize;
    private final int criticalSectionEnterTimeoutMs;
    private final long eventCleanUpAge;
    private final int maxBlobByteSizePerRow;

    @Override
    int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    /**
     * Accepts any EventStoreConfig, not just this class, and compares through its getters, so
     * configs of different implementations with the same five values are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig that = (EventStoreConfig) o;
            return (this.maxStorageSizeInBytes == that.getMaxStorageSizeInBytes())
                    && (this.loadBatchSize == that.getLoadBatchSize())
                    && (this.criticalSectionEnterTimeoutMs == that.getCriticalSectionEnterTimeoutMs())
                    && (this.eventCleanUpAge == that.getEventCleanUpAge())
                    && (this.maxBlobByteSizePerRow == that.getMaxBlobByteSizePerRow());
        }
        return false;
    }

    /**
     * Mixes each field in turn by multiplying by 1000003 and then xoring in the value. A long is
     * folded by xoring its upper 32 bits into its lower ones before the compound xor narrows it to
     * int. For example, 0x100000001 folds to 0x100000000, whose low 32 bits are zero, so that
     * field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (maxStorageSizeInBytes >>> 32) ^ maxStorageSizeInBytes;
        h$ *= 1000003;
        h$ ^= loadBatchSize;
        h$ *= 1000003;
        h$ ^= criticalSectionEnterTimeoutMs;
        h$ *= 1000003;
        h$ ^= (eventCleanUpAge >>> 32) ^ eventCleanUpAge;
        h$ *= 1000003;
        h$ ^= maxBlobByteSizePerRow;
        return h$;
    }

    @Override
    public String toString() {
        return "EventStoreConfig{"
                + "maxStorageSizeInBytes="
                + maxStorageSizeInBytes
                + ", "
                + "loadBatchSize="
                + loadBatchSize
                + ", "
                + "criticalSectionEnterTimeoutMs="
                + criticalSectionEnterTimeoutMs
                + ", "
                + "eventCleanUpAge="
                + eventCleanUpAge
                + ", "
                + "maxBlobByteSizePerRow="
                + maxBlobByteSizePerRow
                + "}";
    }

    /**
     * Private, so instances come only from the builder's build, which has already rejected unset
     * values.
     */
    private EventStoreConfigImpl(
            long maxStorageSizeInBytes,
            int loadBatchSize,
            int criticalSectionEnterTimeoutMs,
            long eventCleanUpAge,
            int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    /**
     * Each setter stores into a boxed field where null means not yet set. Calling a setter again
     * overwrites the earlier value. build can be called more than once and makes a new config each
     * time.
     */
    static final class EventStoreConfigImplBuilder extends EventStoreConfig.EventStoreConfigBuilder {
        private Long maxStorageSizeInBytes;
        private Integer loadBatchSize;
        private Integer criticalSectionEnterTimeoutMs;
        private Long eventCleanUpAge;
        private Integer maxBlobByteSizePerRow;
        @Override
        EventStoreConfig.EventStoreConfigBuilder setMaxStorageSizeInBytes(long maxStorageSizeInBytes) {
            this.maxStorageSizeInBytes = maxStorageSizeInBytes;
            return this;
        }
        @Override
        EventStoreConfig.EventStoreConfigBuilder setLoadBatchSize(int loadBatchSize) {
            this.loadBatchSize = loadBatchSize;
            return this;
        }
        @Override
        EventStoreConfig.EventStoreConfigBuilder setCriticalSectionEnterTimeoutMs(
                int criticalSectionEnterTimeoutMs) {
            this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
            return this;
        }
        @Override
        EventStoreConfig.EventStoreConfigBuilder setEventCleanUpAge(long eventCleanUpAge) {
            this.eventCleanUpAge = eventCleanUpAge;
            return this;
        }
        @Override
        EventStoreConfig.EventStoreConfigBuilder setMaxBlobByteSizePerRow(int maxBlobByteSizePerRow) {
            this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
            return this;
        }
        @Override
        EventStoreConfig build() {
            // Collects the name of every unset property before failing, so one exception reports
            // all of them. For example, a builder with only loadBatchSize set throws "Missing
            // required properties: maxStorageSizeInBytes criticalSectionEnterTimeoutMs
            // eventCleanUpAge maxBlobByteSizePerRow".
            String missing = "";
            if (this.maxStorageSizeInBytes == null) {
                missing += " maxStorageSizeInBytes";
            }
            if (this.loadBatchSize == null) {
                missing += " loadBatchSize";
            }
            if (this.criticalSectionEnterTimeoutMs == null) {
                missing += " criticalSectionEnterTimeoutMs";
            }
            if (this.eventCleanUpAge == null) {
                missing += " eventCleanUpAge";
            }
            if (this.maxBlobByteSizePerRow == null) {
                missing += " maxBlobByteSizePerRow";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values are unboxed here; the checks above ensure none is null, so unboxing
            // cannot raise a NullPointerException.
            return new EventStoreConfigImpl(
                    this.maxStorageSizeInBytes,
                    this.loadBatchSize,
                    this.criticalSectionEnterTimeoutMs,
                    this.eventCleanUpAge,
                    this.maxBlobByteSizePerRow);
        }
    }

}
