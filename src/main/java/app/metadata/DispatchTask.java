/*
 * Runnable that carries up to four operands and a kind code, and on run() performs the action that
 * kind selects. Kind 0 writes a session's user id, key data and entries through a MetadataStore;
 * kind 1 hands a transport event to its named backend and reports the outcome to a
 * FailureListener. Other kinds forward the operands, cast back to their types, to static methods
 * elsewhere.
 */
package app.metadata;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.adview.a;
import com.applovin.impl.c5;
import com.applovin.impl.fc;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.sb;
import com.applovin.impl.sdk.c_2;
import com.applovin.impl.sdk.j_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v;
import com.applovin.sdk.AppLovinAd;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import app.backend.TransportBackend;
import app.encoding.FailureListener;
import app.scheduling.EventScheduler;
import app.session.MediaContext;
import app.store.EventStore;
import app.synchronization.SynchronizationGuard;
import app.tasks.AdEventTask;
import app.transport.TransportContext;
import app.transport.TransportEvent;
import app.upload.UploadBackend;
import app.util.StreamUtils;

public final class DispatchTask implements Runnable {

    // Selects which action run() performs with the stored objects
    public final int kind;
    /**
     * Operands whose runtime types depend on kind; run() casts them back, so a kind paired with
     * operands of other types fails with ClassCastException.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final Object subject;

    /**
     * Builds a kind 2 task, keeping the activity in extra and the string in subject.
     */
    public DispatchTask(c5 target, a argument, Activity extra, String subject) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.subject = subject;
    }

    @Override
    public void run() {
        switch (kind) {
        case 0:
            MediaContext mediaContext = (MediaContext) target;
            // A null user id skips the file write, but key data and entries are still written.
            Object obj = ((AtomicMarkableReference) (mediaContext.userId)).getReference();
            String s = (String) subject;
            MetadataStore store = (MetadataStore) mediaContext.metadataStore;
            if (obj != null) {
                obj = (String) ((AtomicMarkableReference) (mediaContext.userId)).getReference();
                // The id is written as a one-field JSON object to the session's user-data file,
                // replacing its contents because FileOutputStream opens without append.
                File file = store.fileStore.getSessionFile(s, "user-data");
                BufferedWriter writer = null;
                try {
                    UserDataJson jsonobject = new UserDataJson();
                    jsonobject.put("userId", obj);
                    obj = jsonobject.toString();
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), MetadataStore.CHARSET));
                    writer.write(((String) (obj)));
                    writer.flush();
                } catch (Exception e1) {
                    // a failed user id write is ignored
                } finally {
                    // Runs on success and failure alike, so the writer is not left open.
                    StreamUtils.closeQuietly(writer);
                }
            }
            // argument and extra must be non-null, because isEmpty is called on each; an empty
            // collection skips its write.
            obj = (Map) argument;
            if (!((Map) (obj)).isEmpty()) {
                store.writeKeyData(s, ((Map) (obj)), false);
            }
            obj = (List) extra;
            if (!((List) (obj)).isEmpty()) {
                store.writeEntries(s, ((List) (obj)));
            }
            return;
        case 1:
            EventScheduler scheduler = (EventScheduler) target;
            TransportContext transportContext = (TransportContext) subject;
            String backendName = transportContext.backendName;
            FailureListener failureListener = (FailureListener) argument;
            TransportEvent event = (TransportEvent) extra;
            Logger logger = EventScheduler.LOGGER;
            try {
                // A missing backend is reported to the listener as an IllegalArgumentException
                // instead of being thrown.
                TransportBackend backend = scheduler.backendRegistry.get(backendName);
                if (backend == null) {
                    String s1 = (new StringBuilder()).append("Transport backend '").append(backendName).append("' is not registered").toString();
                    logger.warning(s1);
                    failureListener.onFailure(new IllegalArgumentException(s1));
                } else {
                    // The backend must be an UploadBackend; any other type throws
                    // ClassCastException, which the catch below logs and reports.
                    TransportEvent decorated = ((UploadBackend) backend).decorate(event);
                    SynchronizationGuard guard = scheduler.guard;
                    AdEventTask task = new AdEventTask(scheduler, transportContext, decorated, 1);
                    EventStore eventStore = (EventStore) guard;
                    // The store task runs inside the event store's critical section, and only
                    // after it returns is the listener told of success.
                    eventStore.runCriticalSection(task);
                    // A null failure tells the listener the event was scheduled.
                    failureListener.onFailure(null);
                }
            } catch (Exception e1) {
                // Any exception from lookup, decoration or the critical section ends here and is
                // passed to the listener rather than rethrown.
                logger.warning((new StringBuilder()).append("Error scheduling event ").append(e1.getMessage()).toString());
                failureListener.onFailure(e1);
            }
            break;

        case 2:
            // Kinds 2 to 8 and default forward the stored operands unchanged to a static method;
            // each cast must match that method's parameter.
            c5.for_((c5) target, (a) argument, (Activity) extra, (String) subject);
            break;

        case 3:
            fc.strictfp_((AppLovinAdViewEventListener) target, (AppLovinAd) subject, (AppLovinAdView) argument, (AppLovinAdViewDisplayErrorCode) extra);
            break;

        case 4:
            la.for_((la) target, (ka) subject, argument, (List) extra);
            break;

        case 5:
            sb.if__2((sb) target, (Context) argument, (AppLovinFullscreenAdViewObserver) extra, (ViewGroup) subject);
            break;

        case 6:
            c_2.for_((c_2) target, (File) subject, (c_2.c_3) argument, (c_2.a) extra);
            break;

        case 7:
            ImageViewUtils.new_((j_2) target, (String) subject, (ImageView) argument, (Uri) extra);
            break;

        case 8:
            v.if__2((v) target, (v.b_2) argument, (String) subject, (String) extra);
            break;

        // Every kind outside 0 to 8 lands here, so an unknown code treats target as a JSONObject.
        default:
            ViewOnClickListener.if__2((JSONObject) target, (String) subject, (ViewOnClickListener) argument, (String) extra);
        }
    }

    /**
     * Builds a kind 8 task, keeping the first string in subject and the second in extra.
     */
    public DispatchTask(v target, v.b_2 argument, String subject, String extra) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
        this.subject = subject;
        this.extra = extra;
    }

    /**
     * General constructor for any kind; its parameter order target, subject, argument, extra
     * differs from the field order, so callers must pass operands in this order.
     */
    public DispatchTask(Object target, Object subject, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.argument = argument;
        this.extra = extra;
    }
}
