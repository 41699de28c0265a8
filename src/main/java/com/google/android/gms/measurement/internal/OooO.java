/*
 * Configuration reader for measurement. Typed flag lookups ask a replaceable OooO0o provider for a
 * per-package string and parse it into the flag's type. A null package, an empty value or a parse
 * failure falls back to the flag's own default. The class also reads boolean and string-array
 * settings from the app's manifest meta-data, reads system properties by reflection and caches two
 * process-level booleans.
 */
package com.google.android.gms.measurement.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.s1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class OooO extends oO000OOo {
    /**
     * Cached meta-data value for "app_measurement_lite"; an absent key is stored as FALSE, so the
     * lookup runs once.
     */
    private Boolean O00000o;
    /**
     * Cached result of O0000Oo0, null until first computed.
     */
    private Boolean O00000o0;
    /**
     * Per-package flag source. The initial provider returns null for every lookup, so every typed
     * getter yields flag defaults until O00000o0 replaces it.
     */
    private OooO0o O000000o = OooO0OO.O00000oO;

    @EnsuresNonNull("this.isMainProcess")
    public final boolean O0000Oo0() {
        // Compares the application's declared process name with the running process name, checked
        // again inside the lock so only one thread computes it. A null ApplicationInfo defaults
        // the result to TRUE with a log message, and a null process name gives FALSE.
        if (this.O00000o0 == null) {
            synchronized (this) {
                if (this.O00000o0 == null) {
                    ApplicationInfo info = O0000oOo.p_().getApplicationInfo();
                    String myProcessName = com.google.android.gms.common.util.o000oOoO.O00000o();
                    if (info != null) {
                        String packageName = info.processName;
                        this.O00000o0 = Boolean.valueOf(packageName != null && packageName.equals(myProcessName));
                    }
                    if (this.O00000o0 == null) {
                        this.O00000o0 = Boolean.TRUE;
                        O0000oOo.m_().O00000o().O00000oO("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.O00000o0.booleanValue();
    }

    final boolean O0000o00() {
        if (this.O00000o == null) {
            this.O00000o = O00000Oo("app_measurement_lite");
            if (this.O00000o == null) {
                this.O00000o = Boolean.FALSE;
            }
        }
        // False only when the lite flag is off and O000O0o0() on the context returns true; every
        // other combination gives true.
        if (this.O00000o.booleanValue() || !O0000oOo.O000O0o0()) {
            return true;
        }
        return false;
    }

    final void O00000o0(OooO0o flagValueProvider) {
        this.O000000o = flagValueProvider;
    }

    OooO(o0OOOO00 appContext) {
        super(appContext);
    }

    /**
     * Reads the flag with a null override, so the flag's own default comes back.
     */
    public static final long O00000o() {
        return o0OoOoOo.O00000o.O000000o(null).longValue();
    }

    public static final long O00000Oo() {
        return o0OoOoOo.O00oOooO.O000000o(null).longValue();
    }

    public final long O00000oO() {
        O0000oOo.q_();
        return 39000;
    }

    final String O00000o0() {
        O0000oOo.q_();
        return "FA";
    }

    /**
     * Both debug getters read system properties through O000000o(String, String) and return ""
     * when reflection fails.
     */
    public final String O0000OoO() {
        return O000000o("debug.deferred.deeplink", "");
    }

    public final String O0000o0() {
        return O000000o("debug.firebase.analytics.app", "");
    }

    /**
     * Returns 25 only when the service version is below 201500 and the Boolean from O0000Oo() is
     * null or true. For example, version 201000 with FALSE gives 100, and with null gives 25.
     */
    public final int O000000o() {
        v measurementState = O0000oOo.O000O0Oo();
        Boolean forceLocalAppMeasurement = measurementState.O0000oOo.O00oOoOo().O0000Oo();
        int serviceVersion = measurementState.O0000Oo();
        if (serviceVersion < 201500) {
            if (forceLocalAppMeasurement == null || forceLocalAppMeasurement.booleanValue()) {
                return 25;
            }
        }
        return 100;
    }

    public final boolean O00000oo() {
        O0000oOo.q_();
        Boolean isDeactivated = O00000Oo("firebase_analytics_collection_deactivated");
        // An absent key counts as not deactivated, because a null Boolean yields false.
        return isDeactivated != null && isDeactivated.booleanValue();
    }

    /**
     * Only the exact provider string "1" enables this; null or any other value gives false, and
     * O00000oo(String) below works the same way.
     */
    public final boolean O00000o0(String packageName) {
        return "1".equals(this.O000000o.O00000oO(packageName, "gaia_collection_enabled"));
    }

    public final boolean O0000O0o() {
        Boolean disableAdIdCollection = O00000Oo("google_analytics_adid_collection_enabled");
        // Unlike the deactivation check, an absent key here counts as enabled; only an explicit
        // false returns false.
        return disableAdIdCollection == null || disableAdIdCollection.booleanValue();
    }

    /**
     * Meta-data can turn screen reporting off only while flag O000oO0O is on. With the flag off,
     * the key is ignored and true is returned.
     */
    public final boolean O0000OOo() {
        boolean booleanFlag = true;
        s1.O00000o0();
        if (O00000Oo(null, o0OoOoOo.O000oO0O)) {
            Boolean disableScreenReporting = O00000Oo("google_analytics_automatic_screen_reporting_enabled");
            if (!(disableScreenReporting == null || disableScreenReporting.booleanValue())) {
                booleanFlag = false;
            }
        }
        return booleanFlag;
    }

    public final boolean O00000oo(String packageName) {
        return "1".equals(this.O000000o.O00000oO(packageName, "measurement.event_sampling_enabled"));
    }

    /**
     * Three-way result: null when the meta-data bundle is missing (logged) or lacks the key,
     * otherwise the stored boolean.
     */
    final Boolean O00000Oo(String key) {
        com.google.android.gms.common.internal.oo000o.O000000o(key);
        Bundle metadataBundle = O0000Oo();
        if (metadataBundle == null) {
            O0000oOo.m_().O00000o().O00000oO("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!metadataBundle.containsKey(key)) {
            return null;
        } else {
            return Boolean.valueOf(metadataBundle.getBoolean(key));
        }
    }

    /**
     * Loads this package's ApplicationInfo with flag 128, PackageManager.GET_META_DATA, so
     * metaData is filled. Every failure path logs and returns null instead of throwing.
     */
    final Bundle O0000Oo() {
        try {
            if (O0000oOo.p_().getPackageManager() == null) {
                O0000oOo.m_().O00000o().O00000oO("Failed to load metadata: PackageManager is null");
                return null;
            }
            ApplicationInfo applicationInfo = com.google.android.gms.common.OooOOo0.OooO0OO.O00000oO(O0000oOo.p_())
                    .O00000o(O0000oOo.p_().getPackageName(), 128);
            if (applicationInfo != null) {
                return applicationInfo.metaData;
            }
            O0000oOo.m_().O00000o().O00000oO("Failed to load metadata: ApplicationInfo is null");
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            O0000oOo.m_().O00000o().O000000o("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    /**
     * The meta-data entry holds a string-array resource id, not the list itself. The id is
     * resolved through Resources, and a missing bundle, a missing key or an unknown id all give
     * null.
     */
    final List<String> O000000o(String packageName) {
        com.google.android.gms.common.internal.oo000o.O000000o("analytics.safelisted_events");
        Bundle metaData = O0000Oo();
        Integer resourceId;
        if (metaData == null) {
            O0000oOo.m_().O00000o().O00000oO("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metaData.containsKey("analytics.safelisted_events")) {
            resourceId = metaData.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        if (resourceId != null) {
            try {
                String[] array = O0000oOo.p_().getResources().getStringArray(resourceId);
                if (array == null) {
                    return null;
                }
                return Arrays.asList(array);
            } catch (Resources.NotFoundException e) {
                O0000oOo.m_().O00000o().O000000o("Failed to load string array from metadata: resource not found", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Clamps flag O000O0o into 500..2000; a provider value "3000" yields 2000 and "100" yields
     * 500.
     */
    final int O00000oO(String packageName) {
        return O00000o(packageName, o0OoOoOo.O000O0o, 500, 2000);
    }

    public final String O00000oO(String packageName, o0O000O<String> flag) {
        // String flags hand the provider's raw value, which may be null, to the flag, which
        // decides the fallback.
        return packageName == null ? flag.O000000o(null) : flag.O000000o(this.O000000o.O00000oO(packageName, flag.O00000oO()));
    }

    /**
     * The parameter packageName is reused to hold the provider's value. Anything other than "true"
     * (ignoring case) parses to false rather than the default; only a null package or an empty
     * value use the default.
     */
    public final boolean O00000Oo(String packageName, o0O000O<Boolean> flag) {
        if (packageName == null) {
            return flag.O000000o(null).booleanValue();
        }
        packageName = this.O000000o.O00000oO(packageName, flag.O00000oO());
        if (TextUtils.isEmpty(packageName)) {
            return flag.O000000o(null).booleanValue();
        }
        return flag.O000000o(Boolean.valueOf(Boolean.parseBoolean(packageName))).booleanValue();
    }

    /**
     * Same clamp with flag O000O0oo into 25..100.
     */
    public final int O00000o(String packageName) {
        return O00000o(packageName, o0OoOoOo.O000O0oo, 25, 100);
    }

    /**
     * A null package, an empty value or a NumberFormatException each fall back to the flag
     * default. For example, "abc" gives the default while "42" is handed to the flag as 42.
     */
    public final int O000000o(String packageName, o0O000O<Integer> flag) {
        if (packageName == null) {
            return flag.O000000o(null).intValue();
        }
        packageName = this.O000000o.O00000oO(packageName, flag.O00000oO());
        if (TextUtils.isEmpty(packageName)) {
            return flag.O000000o(null).intValue();
        }
        try {
            return flag.O000000o(Integer.valueOf(Integer.parseInt(packageName))).intValue();
        } catch (NumberFormatException e) {
            return flag.O000000o(null).intValue();
        }
    }

    /**
     * Same fallback rules as the int version, using Long.parseLong.
     */
    public final long O00000o0(String packageName, o0O000O<Long> flag) {
        if (packageName == null) {
            return flag.O000000o(null).longValue();
        }
        packageName = this.O000000o.O00000oO(packageName, flag.O00000oO());
        if (TextUtils.isEmpty(packageName)) {
            return flag.O000000o(null).longValue();
        }
        try {
            return flag.O000000o(Long.valueOf(Long.parseLong(packageName))).longValue();
        } catch (NumberFormatException e) {
            return flag.O000000o(null).longValue();
        }
    }

    /**
     * Reads android.os.SystemProperties.get by reflection, since that class is not public API, and
     * logs each reflection failure and returns fallback. Because "" is passed as get's default, an
     * unset property yields "" rather than fallback. The receiver given to invoke is ignored for
     * the static get.
     */
    private final String O000000o(String key, String fallback) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", new Class[]{String.class, String.class});
            Object[] objArr = new Object[]{key, ""};
            String value = (String) get.invoke(systemProperties, objArr);
            com.google.android.gms.common.internal.oo000o.O00000oO(value);
            return value;
        } catch (ClassNotFoundException e) {
            O0000oOo.m_().O00000o().O000000o("Could not find SystemProperties class", e);
            return fallback;
        } catch (NoSuchMethodException e2) {
            O0000oOo.m_().O00000o().O000000o("Could not find SystemProperties.get() method", e2);
            return fallback;
        } catch (IllegalAccessException e3) {
            O0000oOo.m_().O00000o().O000000o("Could not access SystemProperties.get()", e3);
            return fallback;
        } catch (InvocationTargetException e4) {
            O0000oOo.m_().O00000o().O000000o("SystemProperties.get() threw an exception", e4);
            return fallback;
        }
    }

    /**
     * Same fallback rules as the int version, using Double.parseDouble.
     */
    public final double O00000o(String packageName, o0O000O<Double> flag) {
        if (packageName == null) {
            return flag.O000000o(null).doubleValue();
        }
        packageName = this.O000000o.O00000oO(packageName, flag.O00000oO());
        if (TextUtils.isEmpty(packageName)) {
            return flag.O000000o(null).doubleValue();
        }
        try {
            return flag.O000000o(Double.valueOf(Double.parseDouble(packageName))).doubleValue();
        } catch (NumberFormatException e) {
            return flag.O000000o(null).doubleValue();
        }
    }

    /**
     * min is applied after max, so if min exceeds max the result is always min.
     */
    public final int O00000o(String packageName, o0O000O<Integer> flag, int min, int max) {
        return Math.max(Math.min(O000000o(packageName, flag), max), min);
    }
}
