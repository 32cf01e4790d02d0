/*
 * Holds eight untyped slots and fills string-keyed HashMaps with diagnostic values read from them.
 * There are three constructors. One stores the slots as given, one fills them from theme-styled
 * resources, and one wires lazily provided services around an ApplicationHolder; getInstance uses
 * the last. buildAdIdentifiers first calls buildDiagnostics and then adds its own keys, and both
 * cast each slot to the type they expect to read. Results from the two tasks are used only when a
 * task has succeeded; otherwise fixed fallback values are read instead.
 */
package app.consent;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.D0_2;
import com.google.android.gms.internal.ads.Ip;
import com.google.android.gms.internal.ads.Np;
import com.google.android.gms.internal.ads.Op;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.p1;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.tasks.Task;

import app.upload.IncludeIdMap;
import remote.sync.ApplicationHolder;

import java.util.HashMap;

public final class AdDiagnostics {
    /**
     * Lazily created singleton; getInstance reads and writes it only while holding the class lock.
     */
    public static AdDiagnostics instance;
    public final Object adInfo;
    public final Object appHolder;
    public final Object signalsSource;
    public final Object uptimeState;
    public final Object networkCaps;
    public final Object videoStats;
    public final Object paint;
    public final Object cacheStats;

    /**
     * Returns the singleton, building it on the first call from the context's application context
     * cast to Application; later calls ignore the context they are given.
     */
    public static AdDiagnostics getInstance(Context context) {
        AdDiagnostics ad;
        synchronized(AdDiagnostics.class) {
            AdDiagnostics ad2 = AdDiagnostics.instance;
            if (ad2 == null) {
                Context application = context.getApplicationContext();
                ad2 = new AdDiagnostics(((Application) application));
                AdDiagnostics.instance = ad2;
            }
            ad = ad2;
        }

        return ad;
    }

    /**
     * Stores the eight values without checks; the seventh parameter goes to cacheStats and the
     * eighth to paint, which is not the order the fields are declared in.
     */
    public AdDiagnostics(Object adInfo, Object appHolder, Object signalsSource, Object uptimeState, Object networkCaps,
            Object videoStats, Object cacheStats, Object paint) {
        this.adInfo = adInfo;
        this.appHolder = appHolder;
        this.signalsSource = signalsSource;
        this.uptimeState = uptimeState;
        this.networkCaps = networkCaps;
        this.videoStats = videoStats;
        this.cacheStats = cacheStats;
        this.paint = paint;
    }

    /**
     * Resolves a theme resource for the attribute id and reads a styled-attribute array with
     * Styleables.calendar. Resource ids at indices 2 to 5 and 8 to 10 become objects through
     * Aux_2.try_, and an unset id reads as 0. The default color of the color state list at index 7
     * becomes the paint's color.
     */
    public AdDiagnostics(Context context) {
        Class<?> clazz = com.google.android.material.datepicker.nul_2.class;
        TypedArray iconStyle = context.obtainStyledAttributes(theme.ThemeAttrs.resolve(context, clazz.getCanonicalName(),
                        2130969447).data, res.Styleables.calendar);

        int dayStyleResId = iconStyle.getResourceId(4, 0);
        Object dayStyle = androidx.recyclerview.widget.Aux_2.try_(dayStyleResId, context);
        this.adInfo = dayStyle;

        int rangeFillColorResId = iconStyle.getResourceId(2, 0);
        Object rangeFillColor = androidx.recyclerview.widget.Aux_2.try_(rangeFillColorResId, context);
        this.cacheStats = rangeFillColor;

        int dayInvalidResId = iconStyle.getResourceId(3, 0);
        Object dayInvalidStyle = androidx.recyclerview.widget.Aux_2.try_(dayInvalidResId, context);
        this.appHolder = dayInvalidStyle;

        int iconInvalidResId = iconStyle.getResourceId(5, 0);
        Object iconInvalidStyle = androidx.recyclerview.widget.Aux_2.try_(iconInvalidResId, context);
        this.signalsSource = iconInvalidStyle;

        // Index 7 is read as a color state list, not as a resource id.
        int calendarColorIndex = 7;
        ColorStateList calendarColor = android.support.v4.media.session.aux_2.class_(context, iconStyle,
                        calendarColorIndex);

        int selectedDayResId = iconStyle.getResourceId(9, 0);
        Object selectedDayStyle = androidx.recyclerview.widget.Aux_2.try_(selectedDayResId, context);
        this.uptimeState = selectedDayStyle;

        int todayResId = iconStyle.getResourceId(8, 0);
        Object todayStyle = androidx.recyclerview.widget.Aux_2.try_(todayResId, context);
        this.networkCaps = todayStyle;

        int yearResId = iconStyle.getResourceId(10, 0);
        Object yearStyle = androidx.recyclerview.widget.Aux_2.try_(yearResId, context);
        this.videoStats = yearStyle;

        Paint rangeHighlightPaint = new Paint();
        this.paint = rangeHighlightPaint;
        rangeHighlightPaint.setColor(calendarColor.getDefaultColor());

        // Recycle only after every index has been read, because the array must not be used after
        // recycle.
        iconStyle.recycle();
    }

    /**
     * Wires the graph. appHolder wraps the application; signalsSource, uptimeState, networkCaps,
     * videoStats and cacheStats are LazyProvider wrappers; paint is a bare ServiceFactory with
     * selector 0. helperFactory (selector 1) and includeIdMap exist only to feed MediaContext,
     * which in turn feeds cacheStats. Each field must therefore be assigned before the objects
     * that read it are built.
     */
    public AdDiagnostics(Application application) {
        this.adInfo = this;
        this.appHolder = new ApplicationHolder(application, 7);
        this.signalsSource = LazyProvider.of(new services.ServiceContext(this.appHolder, 7));
        this.uptimeState = LazyProvider.of(UptimeProvider.INSTANCE);

        tasks.ContentTask contentTask = new tasks.ContentTask(this, 7);


        this.networkCaps = LazyProvider.of(new app.lottie.AppSettings(contentTask, 9));


        ServiceFactory helperFactory = new ServiceFactory((ApplicationHolder) this.appHolder,
                (LazyProvider) this.signalsSource, 1);

        this.videoStats = LazyProvider.of(new flags.FlagHolder(4));

        this.paint = new ServiceFactory((ApplicationHolder) this.appHolder,
                (LazyProvider) this.signalsSource, 0);

        // Reads videoStats, paint and signalsSource, so it has to come after all three are
        // assigned.
        IncludeIdMap includeIdMap = new IncludeIdMap(videoStats, paint, signalsSource, 16);

        media.MediaContext mediaContext = new media.MediaContext(this.appHolder, this.uptimeState, this.signalsSource, this.networkCaps,
                        helperFactory, includeIdMap, this.videoStats);

        this.cacheStats = LazyProvider.of(new IncludeIdMap(this.signalsSource, mediaContext, this.networkCaps, 19));
    }

    /**
     * Adds four keys to the buildDiagnostics map. gai comes from adInfo. did, dst and doo come
     * from a D0_2 that is the adIdTask result when that task succeeded, or Np.if__2 otherwise,
     * which includes while the task is still running.
     */
    public HashMap buildAdIdentifiers() {
        HashMap params = this.buildDiagnostics();
        Task continueTask = (Task) ((signals.AdvertisingTasks)this.appHolder).adIdTask;
        D0_2 helper = Np.if__2;
        boolean newHelper = continueTask.isSuccessful();
        if (newHelper) {
            helper = (D0_2) continueTask.getResult();
        }

        Ip adInfo = (Ip)this.adInfo;
        params.put("gai", adInfo.for_);

        String absSettings = helper.J();
        params.put("did", absSettings);

        // The y() value is shifted down by one, so a y() of 1 is stored as 0 and a y() of 0 as -1.
        int absSettingsI = helper.y() - 1;
        params.put("dst", absSettingsI);

        boolean doo = helper.v();
        params.put("doo", doo);
        return params;
    }

    /**
     * Builds a new map on each call. v and gms come from adInfo; int, attts, att and attkid come
     * from the infoTask result when that task succeeded, or from Op.if__2 otherwise; up comes from
     * uptimeState. The cache, network and video keys are added only when cacheStats is non-null,
     * so a null cacheStats also leaves out nt, vs and vf.
     */
    public HashMap buildDiagnostics() {
        HashMap params = new HashMap();
        Ip adInfo = (Ip)this.adInfo;

        Task continueTask = (Task) ((signals.AdvertisingTasks)this.appHolder).infoTask;
        D0_2 helper = Op.if__2;
        boolean newHelper = continueTask.isSuccessful();
        if (newHelper) {
            helper = (D0_2) continueTask.getResult();
        }

        String version = adInfo.if__2;
        params.put("v", version);

        String gmsVersion = ((Ip)this.adInfo).new_;
        params.put("gms", gmsVersion);

        String packageName = helper.K();
        params.put("int", packageName);

        String attrs = helper.I().extends_();
        params.put("attts", attrs);

        String attrsPackage = helper.I().package_();
        params.put("att", attrsPackage);

        String attrsPrivate = helper.I().private_();
        params.put("attkid", attrsPrivate);

        long uptime = ((p1)this.uptimeState).if__2;
        params.put("up", uptime);

        // A fresh Throwable captures the stack at this call and is stored as a value, never
        // thrown.
        Throwable trace = new Throwable();
        params.put("t", trace);

        long limit;

        com.google.android.gms.internal.ads.nuL_2 cacheStats = (com.google.android.gms.internal.ads.nuL_2)this.cacheStats;
        if (cacheStats != null) {
            params.put("tcq", cacheStats.if__2);
            int tpq = ((com.google.android.gms.internal.ads.nuL_2) this.cacheStats).for_;
            params.put("tpq", tpq);
            int tcv = ((com.google.android.gms.internal.ads.nuL_2) this.cacheStats).new_;
            params.put("tcv", tcv);
            int tpv = ((com.google.android.gms.internal.ads.nuL_2) this.cacheStats).try_;
            params.put("tpv", tpv);
            int tchv = ((com.google.android.gms.internal.ads.nuL_2) this.cacheStats).case_;
            params.put("tchv", tchv);
            int tphv = ((com.google.android.gms.internal.ads.nuL_2) this.cacheStats).else_;
            params.put("tphv", tphv);
            int tcc = ((com.google.android.gms.internal.ads.nuL_2) this.cacheStats).goto_;
            params.put("tcc", tcc);
            int s = ((com.google.android.gms.internal.ads.nuL_2) this.cacheStats).this_;
            params.put("tpc", s);

            // nt is added only when networkCaps is set. finally_ is read under the k1_2 class
            // lock. Transports are checked in the order VPN, Wi-Fi, cellular, so a network that
            // reports both VPN and Wi-Fi gives 2.
            k1_2 networkCaps = (k1_2) this.networkCaps;
            if (networkCaps != null) {
                synchronized (k1_2.class) {
                    NetworkCapabilities networkCapabilities = (NetworkCapabilities) networkCaps.finally_;
                    if (networkCapabilities == null) {
                        // no info -> -1
                        limit = -1L;
                    } else if (networkCapabilities.hasTransport(4)) {
                        // VPN -> 2
                        limit = 2L;
                    } else if (((NetworkCapabilities) networkCaps.finally_).hasTransport(1)) {
                        // Wi-Fi -> 1
                        limit = 1L;
                    } else if (((NetworkCapabilities) networkCaps.finally_).hasTransport(0)) {
                        // cellular -> 0
                        limit = 0L;
                    } else {
                        // Capabilities that have none of the three transports also give -1.
                        limit = -1L;
                    }
                }
                params.put("nt", limit);
            }

            z1_2 videoStats = (z1_2) this.videoStats;
            if (videoStats != null) {
                boolean b = videoStats.try_;
                // When try_ is set, vs is for_ minus if__2, otherwise -1; for example, for_ 5000
                // and if__2 1200 give 3800.
                limit = b ? videoStats.for_ - videoStats.if__2 : -1L;
                params.put("vs", limit);

                // read and reset the stored value
                z1_2 videoStats2 = (z1_2) this.videoStats;
                // Because of the reset, a second call before new_ is set again reports -1 for vf.
                limit = videoStats2.new_;
                videoStats2.new_ = -1L;

                params.put("vf", limit);
            }
        }

        return params;
    }
}
