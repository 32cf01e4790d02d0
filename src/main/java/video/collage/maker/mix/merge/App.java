/*
 * Sets up process-wide state at application start: static references to the cache path, context,
 * shared preferences and analytics, then the ads SDK, crash reporting, stored install time and
 * revenue, app-open tracking and the billing client. onCreate runs these steps in sequence, except
 * where the ads initializer hands its work to an executor and the final task launched on the IO
 * dispatcher. Other code reads the public static fields, so they hold their null or zero defaults
 * until onCreate has assigned them. Billing setup fills the shared BillingManager with a product
 * list and a client built from its listeners.
 */
package video.collage.maker.mix.merge;

import androidx.multidex.MultiDex;

import app.core2.BillingOverrides;

import util.AppComponents;
import app.util.MiscUtils;

import crash.CrashReporter;

import product.ProductInfo;

import app.measurement.AppFactory;

import ads.PreferenceStore;

import app.ads2.ConfigureRequestTask;
import app.ads2.InitCompleteListener;

import app.billing.BillingManager;
import billing.PurchaseListener;

import subscriptions.SubscriptionPlan;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.android.billingclient.api.CON_2;
import com.android.billingclient.api.Con_2;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.client.zzeo;
import com.google.android.gms.ads.internal.client.zzep;
import com.google.android.gms.ads.internal.client.zzex;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.Q3;
import com.google.android.gms.internal.ads.b7;
import com.google.android.gms.internal.ads.r4;
import com.google.android.gms.internal.ads.zi;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import video.collage.maker.mix.merge.activity.SplashActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class App extends Application {
    public static FirebaseAnalytics analytics = null;
    public static Context appContext = null;
    public static long installTime = 0;
    public static String mCachePath = null;
    public static SharedPreferences.Editor preferenceEditor = null;
    public static SharedPreferences preferences = null;
    public static float totalRevenue = 0.0f;

    /**
     * Multidex is installed here because attachBaseContext runs before onCreate, so classes in
     * secondary dex files can load during start-up.
     */
    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        mCachePath = getCacheDir().getPath();
        appContext = getApplicationContext();
        // Mode 0 is MODE_PRIVATE, and this one instance backs both preferences and
        // preferenceEditor.
        SharedPreferences sharedPreferences = getSharedPreferences("videoCollagePreferencesNew", 0);
        preferences = sharedPreferences;
        // Throws right away if no preferences came back, so every later step can read preferences
        // without a null check.
        Intrinsics.checkNotNull(sharedPreferences);
        preferenceEditor = sharedPreferences.edit();
        InitCompleteListener initCompleteListener = new InitCompleteListener();
        // case_ returns one shared initializer, and here its new_ and try_ flags are read and
        // changed only while holding the if__2 lock.
        zzex initializer = zzex.case_();
        // Only the first caller starts the ads SDK; later callers just register their listener.
        boolean startInitialization = false;
        // new_ set means start-up is already under way, so the listener is only queued; try_ set
        // leads to try_() instead; otherwise this caller marks start-up begun, queues its listener
        // and does the work below.
        synchronized (initializer.if__2) {
            if (initializer.new_) {
                initializer.for_.add(initCompleteListener);
            } else if (initializer.try_) {
                initializer.try_();
            } else {
                initializer.new_ = true;
                initializer.for_.add(initCompleteListener);
                startInitialization = true;
            }
        }
        if (startInitialization) {
            // The start-up work runs after the if__2 lock is released, under the separate case_
            // lock.
            synchronized (initializer.case_) {
                try {
                    initializer.new_(this);
                    initializer.else_.E0(new zi(initializer, 1));
                    initializer.else_.F(new b7());
                    initializer.goto_.getClass();
                } catch (RemoteException unused) {
                    zzo.this_(5);
                }
                Q3.if__2(this);
                // Both executor branches require the Q3.aa flag: the first pairs it with r4.if__2
                // and runs zzeo on zzb.if__2, the second pairs it with r4.for_ and runs zzep on
                // zzb.for_, and otherwise for_ runs on the calling thread.
                if (((Boolean) r4.if__2.public_()).booleanValue() && ((Boolean) zzbe.try_.new_.if__2(Q3.aa)).booleanValue()) {
                    zzo.for_("Initializing on bg thread");
                    zzb.if__2.execute(new zzeo(initializer, this));
                } else if (((Boolean) r4.for_.public_()).booleanValue() && ((Boolean) zzbe.try_.new_.if__2(Q3.aa)).booleanValue()) {
                    zzb.for_.execute(new zzep(initializer, this));
                } else {
                    zzo.for_("Initializing on calling thread");
                    initializer.for_(this);
                }
            }
        }
        // The component registry must be initialized before the lookup below, and a missing
        // CrashReporter stops start-up with a NullPointerException.
        AppComponents.initialize(getApplicationContext());
        CrashReporter crashReporter = (CrashReporter) AppComponents.getInstance().get(CrashReporter.class);
        if (crashReporter == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashReporter.activate();
        analytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences installPreferences = preferences;
        Intrinsics.checkNotNull(installPreferences);
        // A missing key reads as 0, so the time is written only on the first launch, and later
        // launches keep it; commit() writes synchronously.
        if (installPreferences.getLong("KEY_INSTALL_TIME", 0L) == 0) {
            SharedPreferences.Editor editor = preferenceEditor;
            Intrinsics.checkNotNull(editor);
            editor.putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).commit();
        }
        Intrinsics.checkNotNull(appContext);
        SharedPreferences revenuePreferences = preferences;
        Intrinsics.checkNotNull(revenuePreferences);
        // Restores the running revenue total across launches, starting from 0.0f when nothing is
        // stored.
        totalRevenue = revenuePreferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0f);
        SharedPreferences appOpenPreferences = preferences;
        Intrinsics.checkNotNull(appOpenPreferences);
        // The flag defaults to true, so app-open tracking is on unless it was stored as false.
        if (appOpenPreferences.getBoolean("appopen_resume", true)) {
            PreferenceStore preferenceStore = PreferenceStore.getInstance();
            preferenceStore.getClass();
            preferenceStore.application = this;
            // The store is registered both for activity lifecycle callbacks and as an observer of
            // the whole process lifecycle.
            registerActivityLifecycleCallbacks(preferenceStore);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(preferenceStore);
            PreferenceStore sameStore = PreferenceStore.getInstance();
            sameStore.getClass();
            // SplashActivity is added to the excludedActivities set of the instance getInstance
            // returns.
            sameStore.excludedActivities.add(SplashActivity.class);
        }
        MultiDex.install(this);
        // A weak reference, so holding it does not keep the application object reachable.
        MiscUtils.cachedBuffer = new WeakReference<>(this);
        // With one SubscriptionPlan in the list, the loop below runs once and yields one Con_2 for
        // the "basic_subscription" product of type "subs".
        ArrayList plans = new ArrayList();
        plans.add(new SubscriptionPlan());
        // Creates the shared BillingManager on first use and reuses it on later calls.
        if (BillingManager.instance == null) {
            BillingManager.instance = new BillingManager();
        }
        BillingManager billingManager = BillingManager.instance;
        Intrinsics.checkNotNull(billingManager);
        billingManager.purchaseList = plans;
        ArrayList skus = new ArrayList();
        ArrayList products = new ArrayList();
        Iterator it = plans.iterator();
        while (it.hasNext()) {
            SubscriptionPlan plan = (SubscriptionPlan) it.next();
            plan.getClass();
            ProductInfo productInfo = new ProductInfo();
            productInfo.productId = "basic_subscription";
            productInfo.productType = "subs";
            // A product must have a non-null id and type, and the "first_party" type is rejected.
            if ("first_party".equals(productInfo.productType)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            }
            if (productInfo.productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (productInfo.productType == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            products.add(new Con_2(productInfo));
        }
        billingManager.skuList = skus;
        skus.size();
        // pendingPurchases receives the Con_2 list built above.
        billingManager.pendingPurchases = products;
        products.size();
        // cachedState takes the manager's dismissListener as the purchase listener and
        // pendingQueue an AppFactory built with 20; a null in either throws
        // IllegalArgumentException.
        BillingOverrides builder = new BillingOverrides(this);
        builder.cachedState = billingManager.dismissListener;
        builder.pendingQueue = new AppFactory(20);
        if (((PurchaseListener) builder.cachedState) == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (((AppFactory) builder.pendingQueue) == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        ((AppFactory) builder.pendingQueue).getClass();
        com.android.billingclient.api.aux_2 billingClient;
        if (((PurchaseListener) builder.cachedState) != null) {
            AppFactory appFactory = (AppFactory) builder.pendingQueue;
            PurchaseListener purchaseListener = (PurchaseListener) builder.cachedState;
            // isBillingTestingEnabled chooses the CON_2 variant over a plain aux_2, and both get
            // the same factory, context and listener.
            if (builder.isBillingTestingEnabled()) {
                billingClient = new CON_2(appFactory, this, purchaseListener);
            } else {
                billingClient = new com.android.billingclient.api.aux_2(appFactory, this, purchaseListener);
            }
        } else {
            AppFactory appFactory = (AppFactory) builder.pendingQueue;
            if (builder.isBillingTestingEnabled()) {
                billingClient = new CON_2(appFactory, this);
            } else {
                billingClient = new com.android.billingclient.api.aux_2(appFactory, this);
            }
        }
        // The client is stored on the manager first, then the manager's purchaseListener is passed
        // to else_.
        billingManager.billingClient = billingClient;
        billingClient.else_(billingManager.purchaseListener);
        // ConfigureRequestTask runs on a new IO-dispatcher scope with no handle kept, so onCreate
        // returns without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigureRequestTask(2, null));
    }
}
