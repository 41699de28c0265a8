package app.security;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * ViewPump's set-up, called under several names: a builder with interceptors, and init with the result.
 */
public class ConfigHolder {

    public static class Builder {
        private final ViewPump.Builder builder = ViewPump.builder();

        public Builder addInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public Builder withInterceptor(Interceptor interceptor) {
            return addInterceptor(interceptor);
        }

        public ViewPump build() {
            return builder.build();
        }
    }

    public static class FontConfigBuilder extends Builder {
    }

    public static FontConfigBuilder builder() {
        return new FontConfigBuilder();
    }

    public static FontConfigBuilder newBuilder() {
        return builder();
    }

    public static FontConfigBuilder createBuilder() {
        return builder();
    }

    public static FontConfigBuilder getBuilder() {
        return builder();
    }

    public static FontConfigBuilder createFontConfigBuilder() {
        return builder();
    }

    public static FontConfigBuilder newFontConfigBuilder() {
        return builder();
    }

    public static void init(ViewPump viewPump) {
        ViewPump.init(viewPump);
    }

    public static void install(ViewPump viewPump) {
        init(viewPump);
    }

    public static void setConfig(ViewPump viewPump) {
        init(viewPump);
    }
}
