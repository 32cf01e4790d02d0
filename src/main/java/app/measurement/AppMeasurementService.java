/*
 * Builds the measurement components and hands them out through checked getters. It also decides
 * whether measurement may run. getInstance creates a single instance under a class lock. The
 * constructor reads flags from the init bundle, sets up the shared context state and builds and
 * initializes each component in a fixed order. When running under an Application it registers
 * activity lifecycle callbacks, then queues the rest of startup on the task runner.
 * isDataCollectionEnabled and getConsentStatus assert the worker thread and combine permissions,
 * stored preferences, metadata flags and init parameters.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.os.BaseBundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.wrappers.InstantApps;

import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.android.gms.internal.measurement.Lpt7_2;
import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.lPT5_2;
import com.google.android.gms.internal.measurement.lpT5;
import com.google.android.gms.internal.measurement.lpt7;
import com.google.android.gms.internal.measurement.zzdz;

import app.measurement.ComponentBase;

import app.connection.Preconditions;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

import suppliers.MemoizingValueSupplier;
import suppliers.SimpleMemoizingSupplier;
import suppliers.ValueSupplier;

import tasks.HostTask;

import app.lottie.AppSettings;

public final class AppMeasurementService implements MeasurementHost {
    public static volatile AppMeasurementService instance;
    /**
     * Incremented by MeasurementComponent.initialize each time a component's tryInitialize returns
     * false.
     */
    public final AtomicInteger pendingOperations = new AtomicInteger(0);
    public final Context appContext;
    public final ComponentRegistryHolder.ComponentRegistry componentRegistry;
    public final String appId;
    public final String appInstanceId;
    public final String appName;
    public final boolean debuggable;
    /**
     * Volatile because getInstance can overwrite it after construction from the
     * dataCollectionDefaultEnabled bundle key; getConsentStatus reads it as its last fallback.
     */
    public volatile Boolean dataCollectionDefault;
    public final MetadataStore metadata;
    public final String firebaseInstanceId;
    public final ActivityTracker activityTracker;
    public final PreferenceStore preferenceStore;
    public final AppLogger logger;
    public final BundleUtils networkHelper;
    public final MessageFormatter executorService;
    public final EventDispatcher eventDispatcher;
    public final ScreenTracker analyticsScheduler;
    public final MeasurementManager eventQueue;
    public final DataUploader dataUploader;
    public final TaskExecutor taskRunner;
    public final Clock clock;
    public final long startTime;
    /**
     * Left false by this constructor; isDataCollectionEnabled throws until it is true.
     */
    public boolean initialized;
    /**
     * These five fields are not assigned in the constructor, so until they are set their getters
     * below throw "Component not created".
     */
    public MainComponent mainComponent;
    public ConnectionManager connectionManager;
    public ServiceConnection2 serviceConnection;
    public ClientComponent clientComponent;
    public SessionState appConfig;
    /**
     * Both are filled only from the init bundle and stay null when the key is absent or not a
     * Boolean; getConsentStatus then skips them.
     */
    public Boolean manifestMeasurementEnabled;
    public Boolean measurementDeactivated;
    public Boolean networkAvailable;
    public long lastCheckTime;
    /**
     * Incremented by each MeasurementComponent constructed with this host.
     */
    public int componentCount;
    public int activityCount;
    /**
     * Starts true; when false, getConsentStatus returns 8 before any stored preference is
     * consulted.
     */
    public volatile boolean collectionEnabled;

    public AppMeasurementService(final MeasurementConfig config) {
        initialized = false;
        final Context configContext = config.context;
        // Also stored in the static ParamConstants.componentRegistry, so the most recently
        // constructed host's registry is the one held there.
        componentRegistry = new ComponentRegistryHolder.ComponentRegistry(13);
        ParamConstants.componentRegistry = componentRegistry;
        appContext = configContext;
        appId = config.appId;
        appInstanceId = config.appInstanceId;
        appName = config.appName;
        debuggable = config.debuggable;
        dataCollectionDefault = config.dataCollectionDefault;
        firebaseInstanceId = config.firebaseInstanceId;
        collectionEnabled = true;
        final zzdz initParams = config.initParams;
        if (initParams != null) {
            final BaseBundle bundle = initParams.strictfp_;
            if (bundle != null) {
                // Only real Boolean values are taken; a string such as "true" under this key is
                // ignored and leaves the field null.
                final Object value = bundle.get("measurementEnabled");
                if (value instanceof Boolean) {
                    manifestMeasurementEnabled = (Boolean) value;
                }
                final Object value2 = initParams.strictfp_.get("measurementDeactivated");
                if (value2 instanceof Boolean) {
                    measurementDeactivated = (Boolean) value2;
                }
            }
        }
        // Sets up the shared measurement state once per application context.
        if (lpt7.this_ == null && appContext != null) {
            // Double-checked under lpt7.goto_; the nested synchronized block on the same lock
            // re-enters without blocking because Java monitors are reentrant.
            synchronized (lpt7.goto_) {
                if (lpt7.this_ == null) {
                    synchronized (lpt7.goto_) {
                        lpT5 this_ = lpt7.this_;
                        Context context;
                        // Uses the application context when there is one, otherwise the given
                        // context itself.
                        if ((context = appContext.getApplicationContext()) == null) {
                            context = appContext;
                        }
                        if (this_ == null || this_.if__2 != context) {
                            if (this_ != null) {
                                lPT5_2.new_();
                                Lpt7_2.for_();
                                Lpt6_2.package_();
                            }
                            final f_2 contextSupplier = new f_2();
                            contextSupplier.extends_ = context;
                            final ValueSupplier memoized;
                            // A Serializable supplier is wrapped in MemoizingValueSupplier; any
                            // other gets a SimpleMemoizingSupplier with its delegate set directly.
                            if ((Object) contextSupplier instanceof Serializable) {
                                memoized = new MemoizingValueSupplier(contextSupplier);
                            } else {
                                final SimpleMemoizingSupplier simpleSupplier = new SimpleMemoizingSupplier();
                                memoized = simpleSupplier;
                                simpleSupplier.delegate = contextSupplier;
                            }
                            lpt7.this_ = new lpT5(context, memoized);
                            lpt7.break_.incrementAndGet();
                        }
                    }
                }
            }
        }
        final Clock defaultClock = DefaultClock.getInstance();
        clock = defaultClock;
        final Long startTime2 = config.startTime;
        // Epoch milliseconds from the config when supplied, otherwise the current wall-clock time.
        startTime = ((startTime2 != null) ? startTime2 : System.currentTimeMillis());
        // Order matters here: each component receives this host before the later fields are
        // assigned. While one is being built or initialized, the getters can reach only the
        // components assigned above it. For example, getLogger would throw "Component not created"
        // during PreferenceStore.initialize, because logger is still null then.
        final MetadataStore metadata2 = new MetadataStore(this);
        metadata2.factory = new ComponentRegistryHolder.LazyFactory(13);
        metadata = metadata2;
        final PreferenceStore preferenceStore2 = new PreferenceStore(this);
        preferenceStore2.initialize();
        preferenceStore = preferenceStore2;
        final AppLogger logger2 = new AppLogger(this);
        logger2.initialize();
        logger = logger2;
        final BundleUtils networkHelper2 = new BundleUtils(this);
        networkHelper2.initialize();
        networkHelper = networkHelper2;
        executorService = new MessageFormatter(new AppSettings(this, 13));
        eventDispatcher = new EventDispatcher(this);
        final ScreenTracker analyticsScheduler2 = new ScreenTracker(this);
        analyticsScheduler2.initialize();
        analyticsScheduler = analyticsScheduler2;
        final ActivityTracker activityTracker2 = new ActivityTracker(this);
        activityTracker2.initialize();
        activityTracker = activityTracker2;
        final MeasurementManager eventQueue2 = new MeasurementManager(this);
        eventQueue2.initialize();
        eventQueue = eventQueue2;
        final DataUploader dataUploader2 = new DataUploader(this);
        dataUploader2.initialize();
        dataUploader = dataUploader2;
        final TaskExecutor taskRunner2 = new TaskExecutor(this);
        taskRunner2.initialize();
        taskRunner = taskRunner2;
        final zzdz initParams2 = config.initParams;
        // Callbacks are registered when there are no init params or their finally_ is 0; otherwise
        // the callback object is created but not registered.
        final boolean registerCallbacks = initParams2 == null || initParams2.finally_ == 0L;
        // Without an Application context there is no place to register lifecycle callbacks, so
        // only a warning is logged.
        if (appContext.getApplicationContext() instanceof Application) {
            final ActivityTracker activityTracker3 = activityTracker;
            requireInitialized(activityTracker3);
            final Context context2 = ((AppMeasurementService) activityTracker3.host).appContext;
            if (context2.getApplicationContext() instanceof Application) {
                final Application application = (Application) context2.getApplicationContext();
                if (activityTracker3.lifecycleCallbacks == null) {
                    activityTracker3.lifecycleCallbacks = new ActivityCallbacks(activityTracker3);
                }
                if (registerCallbacks) {
                    // The same callback object is reused, so unregistering before registering
                    // means repeating this sequence leaves one registration rather than two.
                    application.unregisterActivityLifecycleCallbacks(activityTracker3.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(activityTracker3.lifecycleCallbacks);
                    activityTracker3.getLogger().verboseLogger.log("Registered activity lifecycle callback");
                }
            }
        } else {
            requireInitializedComponent(logger);
            logger.warnLogger.log("Application context is not an Application");
        }
        // The rest of startup is handed to the task runner together with the config instead of
        // running inside the constructor.
        taskRunner.execute(new HostTask(this, false, config, 15));
    }

    /**
     * Returns the process-wide instance, creating it on the first call from the given context,
     * params and timestamp. Later calls ignore the timestamp and every param except
     * dataCollectionDefaultEnabled, which overwrites dataCollectionDefault. For example, a later
     * call whose bundle holds that key as false makes getConsentStatus return 7 when no earlier
     * source decides.
     */
    public static AppMeasurementService getInstance(final Context context, zzdz initParams, final Long timestamp) {
        // Params lacking abstract_ or continue_ are rebuilt keeping extends_, finally_, package_,
        // private_ and the strictfp_ bundle, with null for the other three arguments.
        if (initParams != null && (initParams.abstract_ == null || initParams.continue_ == null)) {
            initParams = new zzdz(initParams.extends_, initParams.finally_, initParams.package_, initParams.private_, null, null, initParams.strictfp_, null);
        }
        Preconditions.requireNonNullReference(context);
        Preconditions.requireNonNullReference(context.getApplicationContext());
        // Double-checked locking on the class; the volatile field lets the unlocked read see only
        // a fully constructed instance.
        if (AppMeasurementService.instance == null) {
            synchronized (AppMeasurementService.class) {
                if (AppMeasurementService.instance == null) {
                    AppMeasurementService.instance = new AppMeasurementService(new MeasurementConfig(context, initParams, timestamp));
                }
            }
        } else if (initParams != null) {
            final BaseBundle bundle = initParams.strictfp_;
            // containsKey is tested first because getBoolean would turn an absent key into false
            // and replace the configured default.
            if (bundle != null && bundle.containsKey("dataCollectionDefaultEnabled")) {
                Preconditions.requireNonNullReference(AppMeasurementService.instance);
                AppMeasurementService.instance.dataCollectionDefault = initParams.strictfp_.getBoolean("dataCollectionDefaultEnabled");
            }
        }
        Preconditions.requireNonNullReference(AppMeasurementService.instance);
        return AppMeasurementService.instance;
    }

    /**
     * For components that must be both created and initialized; the message names the runtime
     * class, for example "Component not initialized: class app.measurement.SessionState".
     */
    public static void requireInitialized(final InitializableComponent component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }

    /**
     * Checks only that the accessor exists, not that it is initialized.
     */
    public static void requireCreated(final AbstractSettingsAccessor abstractSettingsAccessor) {
        if (abstractSettingsAccessor == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Same two checks for MeasurementComponent subclasses, whose initialized flag is set by
     * MeasurementComponent.initialize.
     */
    public static void requireInitializedComponent(final MeasurementComponent measurementComponent) {
        if (measurementComponent == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!measurementComponent.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(measurementComponent.getClass())));
        }
    }

    /**
     * Existence check only, used for helpers such as networkHelper and preferenceStore.
     */
    public static void requireCreatedHelper(final ComponentBase componentBase) {
        if (componentBase == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    @Override
    public final AppLogger getLogger() {
        requireInitializedComponent(logger);
        return logger;
    }

    @Override
    public final TaskExecutor getTaskRunner() {
        requireInitializedComponent(taskRunner);
        return taskRunner;
    }

    /**
     * Computes the cached networkAvailable flag. INTERNET and ACCESS_NETWORK_STATE permissions are
     * both required, plus one of: an instant app, a metadata override, or both receiver and
     * service enabled.
     */
    public final boolean isDataCollectionEnabled() {
        if (initialized) {
            requireInitializedComponent(taskRunner);
            // The cache fields below are plain, unsynchronized fields and are only touched after
            // this worker-thread assertion.
            taskRunner.assertWorkerThread();
            // A cached true is kept for good. A false computed at elapsed 5000 ms is reused at
            // 5800 and recomputed at 6200.
            final Boolean networkAvailable = this.networkAvailable;
            // The cached result is rechecked at most once a second while it is negative.
            if (networkAvailable == null || lastCheckTime == 0L || (!networkAvailable && Math.abs(SystemClock.elapsedRealtime() - lastCheckTime) > 1000L)) {
                lastCheckTime = SystemClock.elapsedRealtime();
                requireCreatedHelper(networkHelper);
                final boolean available = networkHelper.hasPermission("android.permission.INTERNET") && networkHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE") && (InstantApps.isInstantApp(appContext) || metadata.isOverrideEnabled() || (BundleUtils.isReceiverEnabled(appContext) && BundleUtils.isServiceEnabled(appContext)));
                this.networkAvailable = available;
                if (available) {
                    // When the prerequisites pass, the result stays true if isValidAppId accepts
                    // the session key and clientId, and otherwise is true only for a non-empty
                    // clientId. getAppConfig throws if appConfig is not initialized.
                    final String sessionKey = getAppConfig().getSessionKey();
                    final SessionState appConfig = getAppConfig();
                    appConfig.checkInitialized();
                    if (!networkHelper.isValidAppId(sessionKey, appConfig.clientId)) {
                        final SessionState appConfig2 = getAppConfig();
                        appConfig2.checkInitialized();
                        this.networkAvailable = !TextUtils.isEmpty(appConfig2.clientId);
                    } else {
                        this.networkAvailable = true;
                    }
                }
                return this.networkAvailable;
            }
            return this.networkAvailable;
        }
        throw new IllegalStateException("AppMeasurement is not initialized");
    }

    // Returns 0 when measurement is enabled, otherwise a code for the setting that disabled it.
    public final int getConsentStatus() {
        // Sources are checked in fixed precedence and the first that decides wins: deactivation
        // metadata 1, deactivation init param 2, collectionEnabled off 8, stored preference 3,
        // enabled metadata 4, init-bundle flag 5, dataCollectionDefault 7. For example, stored
        // measurement_enabled true with enabled metadata false returns 0, because the preference
        // is read first.
        requireInitializedComponent(taskRunner);
        taskRunner.assertWorkerThread();
        final Boolean deactivatedFlag = metadata.getBooleanFlag("firebase_analytics_collection_deactivated");
        if (deactivatedFlag != null && deactivatedFlag) {
            return 1;
        }
        final Boolean measurementDeactivated = this.measurementDeactivated;
        if (measurementDeactivated != null && measurementDeactivated) {
            return 2;
        }
        requireInitializedComponent(taskRunner);
        taskRunner.assertWorkerThread();
        if (!collectionEnabled) {
            return 8;
        }
        requireCreatedHelper(preferenceStore);
        preferenceStore.assertWorkerThread();
        final Boolean storedEnabled;
        // contains is tested first so an absent key falls through to the next source instead of
        // reading as getBoolean's default of true.
        if (preferenceStore.getPreferences().contains("measurement_enabled")) {
            storedEnabled = preferenceStore.getPreferences().getBoolean("measurement_enabled", true);
        } else {
            storedEnabled = null;
        }
        if (storedEnabled != null) {
            return storedEnabled ? 0 : 3;
        }
        final Boolean enabledFlag = metadata.getBooleanFlag("firebase_analytics_collection_enabled");
        if (enabledFlag != null) {
            return enabledFlag ? 0 : 4;
        }
        final Boolean manifestMeasurementEnabled = this.manifestMeasurementEnabled;
        if (manifestMeasurementEnabled != null) {
            return manifestMeasurementEnabled ? 0 : 5;
        }
        if (dataCollectionDefault != null) {
            return dataCollectionDefault ? 0 : 7;
        }
        return 0;
    }

    public final boolean isMeasurementEnabled() {
        return getConsentStatus() == 0;
    }

    @Override
    public final Context getContext() {
        return appContext;
    }

    public final MessageFormatter getExecutorService() {
        return executorService;
    }

    /**
     * Unlike the neighbouring getters, this one checks only that clientComponent is set, not that
     * it is initialized.
     */
    public final ClientComponent getClientComponent() {
        requireCreated(clientComponent);
        return clientComponent;
    }

    public final ConnectionManager getConnectionManager() {
        requireInitialized(connectionManager);
        return connectionManager;
    }

    public final void requireNetworkHelper() {
        requireCreatedHelper(networkHelper);
    }

    public final MainComponent getMainComponent() {
        requireInitializedComponent(mainComponent);
        return mainComponent;
    }

    @Override
    public final ComponentRegistryHolder.ComponentRegistry getComponentRegistry() {
        return componentRegistry;
    }

    /**
     * Throws until appConfig is assigned and initialized, which isDataCollectionEnabled depends
     * on.
     */
    public final SessionState getAppConfig() {
        requireInitialized(appConfig);
        return appConfig;
    }

    @Override
    public final Clock getClock() {
        return clock;
    }

    public final ServiceConnection2 getServiceConnection() {
        requireInitialized(serviceConnection);
        return serviceConnection;
    }
}
