/*
 * Multi-purpose helper whose behaviour depends on which interface method is called and, for
 * getValue, on the kind chosen at construction. It provides a stack-frame formatter, a wall clock,
 * a filter that trims long stack traces, a factory for SHA-256 digest holders, a default
 * scheduling policy per Priority, and a parser that turns a settings JSON object into TimingInfo.
 * Three interface methods do nothing. The view constructor fixes kind at 18 and builds an
 * API-level-specific wrapper for the view.
 */
package app.measurement;

import android.os.Build;
import android.view.View;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.C0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.W;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.play_billing.lpT8_2;
import com.google.android.datatransport.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.pool.FactoryPools;

import ads.ActionCallback;

import app.config.AttributeFlags;
import app.config.JsonParser;
import app.config.TimingInfo;
import app.manager.ManagerInstance;
import app.queue.BoundedQueue;
import app.tracing.StackTraceFilter;

import clock.Clock;

import inject.InstanceProvider;

import java.util.function.Function;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RuntimeHelper implements Supplier, JsonParser, StackTraceFilter, Function, Option.CacheKeyUpdater, Transport.Callback, Clock, InstanceProvider, FactoryPools.Factory, ActionCallback {
    public static RuntimeHelper instance;
    /**
     * Selects the branch taken by getValue. The view constructor sets it to 18 and get builds an
     * instance with 23; both of these fall to the default branch there.
     */
    public final int kind;

    public RuntimeHelper(int i) {
        this.kind = i;
    }

    public static String formatStackFrame(StackTraceElement stackTraceElement) {
        StringBuilder sb = new StringBuilder();
        sb.append(stackTraceElement.getClassName());
        sb.append(".");
        sb.append(stackTraceElement.getMethodName());
        if (stackTraceElement.isNativeMethod()) {
            sb.append("(Native Method)");
        } else if (stackTraceElement.getFileName() == null || stackTraceElement.getFileName().length() <= 0) {
            sb.append("(Unknown Source)");
        } else {
            sb.append("(");
            sb.append(stackTraceElement.getFileName());
            if (stackTraceElement.getLineNumber() >= 0) {
                sb.append(":");
                sb.append(stackTraceElement.getLineNumber());
            }
            sb.append(")");
        }
        return sb.toString();
    }

    @Override
    public final Object apply(Object obj) {
        // Casts the input to lpT8_2 and returns its for_ result; any other input type throws
        // ClassCastException.
        return ((lpT8_2) obj).for_();
    }

    /**
     * Adds nothing to the cache key; the bytes and the digest are left untouched.
     */
    @Override
    public final void update(byte[] bytes, Object obj, MessageDigest messageDigest) {
    }

    // The interstitial has closed; the caller has already moved on, so nothing is left to do.
    @Override
    public final void invoke() {
    }

    @Override
    public final void reset() {
    }

    public RuntimeHelper(View view) {
        this.kind = 18;
        // From API 30 the ViewApi30 wrapper is used and its view field is set again; older levels
        // use ViewApiLegacy. Neither wrapper is kept by this instance.
        if (Build.VERSION.SDK_INT >= 30) {
            new ViewApi30.Impl(view, 21).view = view;
        } else {
            new ViewApiLegacy.Impl(view, 21);
        }
    }

    @Override
    public final Object create() {
        try {
            // Each call makes a fresh SHA-256 digest holder. The checked NoSuchAlgorithmException
            // is rethrown unchecked so the factory method needs no throws clause.
            return new Hashing.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object get() {
        // The policy pairs each Priority with a Scheduling.Config. DEFAULT gets 30000 ms and
        // HIGHEST 1000 ms as their first value. VERY_LOW gets 86400000 ms and also the DEVICE_IDLE
        // flag. All three share 86400000 ms as their second value.
        RuntimeHelper runtimeHelper = new RuntimeHelper(23);
        HashMap hashMap = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            hashMap.put(defaultPriority, new Scheduling.Config(30000L, 86400000L, emptySet));
            Priority highestPriority = Priority.HIGHEST;
            Set highestFlags = Collections.emptySet();
            if (highestFlags != null) {
                hashMap.put(highestPriority, new Scheduling.Config(1000L, 86400000L, highestFlags));
                Priority veryLowPriority = Priority.VERY_LOW;
                Set emptyFlags = Collections.emptySet();
                if (emptyFlags != null) {
                    HashSet hashSet = new HashSet(Arrays.asList(Scheduling.Flag.DEVICE_IDLE));
                    Set unmodifiableSet = Collections.unmodifiableSet(hashSet);
                    if (unmodifiableSet != null) {
                        hashMap.put(veryLowPriority, new Scheduling.Config(86400000L, 86400000L, unmodifiableSet));
                        // Only three entries are put in the map, so this check passes only if
                        // Priority has at most three values; otherwise IllegalStateException is
                        // thrown.
                        if (hashMap.keySet().size() >= Priority.values().length) {
                            new HashMap();
                            return new Scheduling.Policy(runtimeHelper, hashMap);
                        }
                        throw new IllegalStateException("Not all priorities have been configured");
                    }
                    throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }

    @Override
    public final Object getValue() {
        // Each kind reads one Boolean flag, except kind 2, which reads a Long. Every branch first
        // calls get on a finally_ holder. Kinds outside 0 to 7, including 18 and 23, take the
        // default branch.
        switch (this.kind) {
            case 0: {
                W.finally_.get();
                boolean value = ((Boolean) Y_2.new_.if__2()).booleanValue();
                return value;
            }
            case 1: {
                F0_2.finally_.get();
                boolean value = ((Boolean) H0_2.if__2.if__2()).booleanValue();
                return value;
            }
            case 2:
                J_2.finally_.get();
                // The int cast keeps only the low 32 bits; for example, 4294967297 becomes 1.
                return (int) ((Long) L_2.if__2.if__2()).longValue();
            case 3: {
                V_2.finally_.get();
                boolean value = ((Boolean) X_2.if__2.if__2()).booleanValue();
                return value;
            }
            case 4: {
                V_2.finally_.get();
                boolean value = ((Boolean) X_2.for_.if__2()).booleanValue();
                return value;
            }
            case 5: {
                A0_2.finally_.get();
                boolean value = ((Boolean) C0_2.goto_.if__2()).booleanValue();
                return value;
            }
            case 6: {
                A0_2.finally_.get();
                boolean value = ((Boolean) C0_2.case_.if__2()).booleanValue();
                return value;
            }
            case 7: {
                A0_2.finally_.get();
                boolean value = ((Boolean) C0_2.try_.if__2()).booleanValue();
                return value;
            }
            default: {
                A0_2.finally_.get();
                boolean value = ((Boolean) C0_2.if__2.if__2()).booleanValue();
                return value;
            }
        }
    }

    @Override
    public final long now() {
        // Uses wall-clock time, so the value can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        // keep the first and the last 512 frames
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        // Arrays of up to 1024 frames are returned as is. Example: with 2000 frames, slots 0 to
        // 511 hold frames 0 to 511 and slots 512 to 1023 hold frames 1488 to 1999.
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public final TimingInfo parse(BoundedQueue lazyFactory, JSONObject json) throws JSONException {
        long expiresAt;
        TimingInfo data;
        ManagerInstance session;
        json.optInt("settings_version", 0);
        // Missing keys fall back to defaults: cache_duration 3600 s, upload rate 10.0 per minute,
        // backoff base 1.2, step 60 s.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        if (json.has("session")) {
            session = new ManagerInstance(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 3);
        } else {
            // Without a session object an empty JSONObject is queried, so the limit falls back to
            // the same default of 8.
            session = new ManagerInstance(new JSONObject().optInt("max_custom_exception_events", 8), 3);
        }
        // Unlike the optional reads above, features is required: getJSONObject throws
        // JSONException if it is absent or is not an object.
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        AttributeFlags features = new AttributeFlags(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration in
        // milliseconds; for example, the default 3600 gives now plus 3600000. The long cast before
        // multiplying keeps large durations from overflowing int.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = (((long) cacheDuration) * 1000) + System.currentTimeMillis();
        }
        data = new TimingInfo(expiresAt, session, features, uploadRate, backoffBase, backoffStepSeconds);
        return data;
    }
}
