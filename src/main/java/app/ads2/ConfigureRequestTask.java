/*
 * Coroutine body that builds an ads RequestConfiguration from a fixed list of identifier strings
 * and installs it into a settings manager. invoke makes a fresh task through create and runs
 * invokeSuspend directly on it. invokeSuspend rethrows any failure carried in its argument, copies
 * the strings into the builder's list, builds the configuration from the builder's two fields, and
 * stores it in the manager's goto_ field under the manager's lock.
 */
package app.ads2;

import kotlin.ResultKt;
import kotlin.Unit;
import app.collections.ArrayUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzex;

import java.util.ArrayList;

/**
 * Both type parameters of Function2 are Object, so invoke accepts any argument pair; create keeps
 * only the continuation.
 */
public final class ConfigureRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * classesEnum goes to SuspendLambda as its arity; create always passes 2, matching the two
     * arguments of invoke.
     */
    public ConfigureRequestTask(int classesEnum, Continuation continuation) {
        super(classesEnum, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is ignored, and each call yields a new task bound only to the given
        // continuation, so runs share no task state.
        return new ConfigureRequestTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        // Runs the body at once on this thread and always returns Unit.INSTANCE. The
        // scope is only cast and passed on.
        final ConfigureRequestTask task = (ConfigureRequestTask) create(scope, (Continuation) obj2);
        final Unit result = Unit.INSTANCE;
        task.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws if obj is a failed Result; invoke passes Unit.INSTANCE, which passes straight
        // through.
        ResultKt.throwOnFailure(obj);
        // The literal strings are copied into a new mutable list in the listed order before they
        // reach the builder.
        final ArrayList arrayList = ArrayUtils.mutableArrayListOf(new String[]{
                "483B8F008E351035F33311599503B51D",
                "5D41C49FAD092A39C900997BDF8486ED",
                "83C08FAFD7F1D4D2EB9D9E56D4216B54",
                "705607EB9801BA7FDC1485FB716BEC46",
                "7716875CD7D2F2915C75188E418E684F",
                "6B7F1C15453B4ACAFAD4161B35484D01",
                "CA5449C07DBF7E1FF6F5E57978D84E6A",
                "617d0741-dc2e-40d1-8030-e3ed2ed76716",
                "3789B6C236E0E7C30B7FCB4D8B1A2C2F",
                "2BB2AD00FB2D66D71CB5A20C313749C0",
                "655A0FD358BA9AC328E7DDE34E7B278B",
                "EF2355004BC6460BF54975B86D396E9F",
                "567F9018301204CA2454EAE0FB90B24D",
                "891C513ECBE4F4BE050E7F6D06A18E0C",
                "C06A8354247C68A929A11EC9B01F64BE",
                "035E6AF0AB3ED6A88128E41687CBA065",
                "B54C631D0A0E79EFA35AB4E96279504C",
                "683A05D8B2B5B72F00083C814D356BFD",
                "98EC41C3ADBE753A93280253D5E3A8DD",
                "390866AE72A26030A7DB6278C33FCAE9",
                "8177ED7CFA35A5BF2C3E3BCBE8EEF936",
                "c649b7c4-b33a-4d93-a78b-a0d8944a6212",
                "4D34181DDE22BCC6193BB009AF55EEA0",
                "2CAC35B53D46C6A009FE56DC8E7E9BDD",
                "0D0604EA10A11E9A39402B727F8118E1",
                "b7149c61-ef9f-4f7b-87d4-5cd7bbb0439a",
                "9c08e6ce-158b-494d-98fd-51da04ff54f8",
                "B0B1CCDCC4296E86AEAD975D54661B73",
                "97BD611A8F098CF6607DD0F4AEAB0A1D",
                "5F281237D469E64341D1E84502947902",
                "CE73A117FB9FEED0A4CE0FA0895AD352",
                "7599F1939803FE37B5DCFDDAD149DE47",
                "b72a8ef8-fc0f-4acb-96a4-63e746edc6b9",
                "14e41e7f-f98d-496f-bdcf-1cbf9c0cac43",
                "4E2FEC4218E9BCDF0C199CA03E5DBA2C",
                "0560c110-e135-477a-bf52-84ff2353dbfa",
                "A779F136773109F2D90665D42EF6D514",
                "59B62EED1EBCEB52FFC84EBDFD87C7A6",
                "8D5DD33CDD724A198F5E29931CA309C6"});

        final RequestConfiguration.Builder configurationBuilder = new RequestConfiguration.Builder();
        final ArrayList testDeviceIds = configurationBuilder.if__2;
        // The builder's own list is cleared first, so afterwards it holds exactly the listed
        // strings; addAll keeps their order and any duplicates.
        testDeviceIds.clear();
        testDeviceIds.addAll(arrayList);
        // The configuration takes the builder's list and its for_ field as they stand; for_ is
        // never set here, so it keeps whatever the fresh builder started with.
        final RequestConfiguration requestConfiguration = new RequestConfiguration(configurationBuilder.if__2,
                configurationBuilder.for_);
        // case_() supplies the manager, whose case_ object serves as the lock for writing goto_.
        final zzex settingsManager = zzex.case_();
        final Object lock = settingsManager.case_;
        // Swap in the new request configuration under the settings lock
        synchronized (lock) {
            settingsManager.goto_ = requestConfiguration;
        }
        // Each run replaces any earlier configuration rather than merging with it.
        return Unit.INSTANCE;
    }
}
