/*
 * One class plays many unrelated roles, and the integer kind set by each constructor says which.
 * The roles include building WorkManager requests, probing and decoding images through Glide
 * rewinders, measuring ConstraintLayout widgets, and matching emoji sequences against a trie.
 * Others handle measurement upload responses, write files through .new and .bak companions, look
 * up view models and fetch settings over HTTPS. Each role keeps its state in the three untyped
 * slots first, second and third, and every method casts those slots to the types its role expects.
 * The constructor therefore decides which methods may be called afterwards: a method of another
 * role fails at the slot cast. The companion holds helpers that need no instance, except
 * settingsUrl, which reads a kind 2 instance passed to it.
 */
package app.upload

import android.app.Application
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure
import androidx.core.util.Pools
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.EmojiMetadata
import androidx.emoji2.text.EmojiSpan
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OutOfQuotaPolicy
import androidx.work.OverwritingInputMerger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.SerialExecutorImpl
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.consent.Provider2
import app.consent.ServiceProvider
import app.inputmethod.InputContentSource
import app.measurement.AbstractSettingsAccessor
import app.measurement.AppMeasurementService
import app.measurement.ConnectionManager
import app.measurement.EventRecord
import app.measurement.Keys
import app.measurement.ServiceState
import app.task.DispatchTask
import app.upload.AppSetIdTask
import app.measurement.UploadCallback
import app.measurement.UploadResultHandler
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import com.airbnb.lottie.model.content.Mask
import com.airbnb.lottie.model.content.ShapeData
import com.airbnb.lottie.value.Keyframe
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.Preconditions
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.measurement.internal.zzae
import com.google.android.gms.measurement.internal.zzon
import com.google.android.gms.measurement.internal.zzp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import emoji.EmojiCallback
import emoji.EmojiCollector
import emoji.EmojiNode
import emoji.ProcessorStateMachine
import emojidata.EmojiRepository
import httpclient.HttpResult
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import okhttp3.MultipartBody
import okio.ByteString
import org.json.JSONArray
import org.json.JSONObject
import prefs.PreferenceLocation
import provider.ActionComponent
import provider.ActionHandler
import provider.PreferenceKeys
import remote.sync.ApplicationInfo
import runner.MeasurementTaskRunner
import services.ServiceContext
import spans.SpanFactory
import threading.ThreadChecks
import workdata.WorkRequestInfo

// One class serving several roles; `kind` selects the behaviour of the shared methods.
class IncludeIdMap : AppSetIdClient, InputContentSource, TaskExecutor, ServiceProvider, ActionHandler, UploadCallback, UploadResultHandler {

    /**
     * Set once by each constructor. decodeBitmap, readImageType, onUploadComplete, toString and
     * get branch on it, and the other methods assume the instance was built by the constructor of
     * their role.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose type depends on the constructor: for example a UUID for kind 4, the base
     * File for kind 3, a ViewModelStore for kind 8 and a LifecycleRegistry for kind 29. Every read
     * casts it, so a mismatched kind fails at the cast.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot: for example the WorkSpec for kind 4, the .new File for kind 3, the shared
     * BasicMeasure.Measure for kind 21 and the Handler for kind 29.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third slot: for example the tag set for kind 4, the .bak File for kind 3, and for kind 29
     * the last posted DispatchRunnable, which is null until the first dispatch.
     */
    @JvmField
    var third: Any? = null

    // Kind 18, the app information of a consent request: set by app.consent.ConsentInfoBuilder.
    @JvmField
    var packageName: String? = null

    @JvmField
    var appLabel: String? = null

    @JvmField
    var appVersion: String? = null

    companion object {
        @JvmField
        var primaryInstance: IncludeIdMap? = null

        @JvmField
        var secondaryInstance: IncludeIdMap? = null

        /**
         * Builds the settings address from a kind 2 instance. The host comes from third. The path
         * is spi, v2, platforms, android and gmp, then the app id from the ApplicationInfo in
         * first, then settings. The build and display versions from the platform details become
         * query parameters, which Uri.Builder encodes.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun settingsUrl(source: IncludeIdMap): URL {
            val builder = Uri.Builder().scheme("https").authority(source.third as String?).appendPath("spi")
                    .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val details = source.first as ApplicationInfo
            val builder1 = builder.appendPath(details.appId).appendPath("settings")
            val platform = details.platform
            val builder2 = builder1.appendQueryParameter("build_version", platform.buildVersion)
                    .appendQueryParameter("display_version", platform.displayVersion)
            return URL(builder2.build().toString())
        }

        /**
         * Joins the map entries as key=value pairs separated by &, in the map's iteration order.
         * Values are URL-encoded as UTF-8, keys are appended as they are, and a null value leaves
         * the right side empty. Example: url a?b=1 with the single entry c to "d e" gives
         * a?b=1&c=d+e, and url a gives a?c=d+e.
         */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParameters(url: String, params: HashMap<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            val entry = iterator.next()
            builder.append(entry.key as String?)
            builder.append("=")
            builder.append(if (entry.value != null) URLEncoder.encode(entry.value as String, "UTF-8") else "")
            while (iterator.hasNext()) {
                val entry1 = iterator.next()
                builder.append("&")
                builder.append(entry1.key as String?)
                builder.append("=")
                builder.append(if (entry1.value != null) URLEncoder.encode(entry1.value as String, "UTF-8") else "")
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            // A url that already ends in & gets the query directly, so no empty pair is created
            // between two separators.
            if (url.contains("?")) {
                return url + (if (!url.endsWith("&")) "&" + query else query)
            }
            return url + "?" + query
        }

        /**
         * commit writes synchronously and reports the outcome. A false result becomes
         * AppSetIdStorageException rather than a silently lost timestamp, and the stored value is
         * the wall-clock time in milliseconds.
         */
        @JvmStatic
        @Throws(AppSetIdStorageException::class)
        fun storeLastUsedTime(context: Context) {
            val preferences = appSetIdPreferences(context)
            val currentTimeMillis = System.currentTimeMillis()
            if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
                val packageName = (context.packageName as String?).toString()
                if (packageName.length != 0) {
                    "Failed to store app set ID last used time for App " + packageName
                }
                throw AppSetIdStorageException("Failed to store the app set ID last used time.")
            }
        }

        /**
         * Deletes a whole EmojiSpan as one unit when a delete key lands on it, so one key press
         * never leaves part of an emoji sequence behind. Returning false leaves the key to normal
         * handling. Example: a span covering 3 to 5 with the cursor at 5 is removed by backspace,
         * and the method returns true.
         */
        @JvmStatic
        fun handleDeleteKey(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            // Only a collapsed cursor qualifies. -1 means there is no selection, and a real range
            // selection is left to normal deletion.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
                        // Backspace matches a span ending at the cursor and forward delete a span
                        // starting there. Either key matches a cursor strictly inside a span. Only
                        // the first matching span is deleted.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd)
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Mode 0 keeps the file private to the app. storeLastUsedTime writes its timestamp into
         * this same file.
         */
        @JvmStatic
        fun appSetIdPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", 0)
        }
    }

    /**
     * Sets only the kind and leaves all three slots null, so the slots must be filled through the
     * public fields before any method that casts them is called.
     */
    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    private fun emptyHook() {}

    private fun emptyStep() {}

    /**
     * In the InputContentSource role the content Uri sits in third, the ClipDescription in second
     * and the link Uri in first.
     */
    override fun getContentUri(): Uri? {
        return third as Uri?
    }

    /**
     * An empty pool falls back to the creator.
     */
    fun acquire(): Any? {
        // Pooled-factory role: the pool is in third, the factory in first and the resetter used by
        // release in second. A null from the pool means it is empty, and a freshly created object
        // has not passed through the resetter.
        var instance = (third as Pools.Pool<Any?>).acquire()
        if (instance == null) {
            instance = (first as FactoryPools.Factory<Any?>).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                instance!!.javaClass.toString()
            }
        }
        return instance
    }

    /**
     * After validating, this builder gets a fresh UUID in `first` and a new WorkSpec in
     * `second` carrying that id. The returned request keeps the original spec and tags, so a later
     * build() from the same builder does not change the spec of a request already returned.
     */
    fun build(): WorkRequestInfo {
        val id = first as UUID
        val spec = second as WorkSpec
        val tags = third as HashSet<String>
        val request = WorkRequestInfo(id, spec, tags)
        val constraints = spec.constraints
        // Content Uri triggers exist only from API 24, so they are counted only there. Network
        // type and storage-not-low are the constraints not tested here, which is what the error
        // message refers to.
        val hasUnsupportedConstraint = Build.VERSION.SDK_INT >= 24 && constraints.contentUriTriggers.size > 0
                || constraints.requiresBatteryNotLow() || constraints.requiresCharging() || constraints.requiresDeviceIdle()
        // The check runs before first and second are replaced, so a rejected build leaves the
        // builder's id and spec untouched.
        if ((second as WorkSpec).expedited && hasUnsupportedConstraint) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        first = UUID.randomUUID()
        val source = second as WorkSpec
        // Every default set on the copy below is overwritten from `source`. The copy carries the
        // new UUID as its id.
        val copy = WorkSpec((first as UUID).toString(), source.workerClassName)
        copy.state = WorkInfo.State.ENQUEUED
        copy.input = Data.EMPTY
        copy.output = copy.input
        copy.constraints = Constraints.NONE
        copy.backoffPolicy = BackoffPolicy.EXPONENTIAL
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
        copy.workerClassName = source.workerClassName
        copy.state = source.state
        copy.inputMergerClassName = source.inputMergerClassName
        val input = source.input
        copy.input = Data(input)
        val output = source.output
        copy.output = Data(output)
        copy.initialDelay = source.initialDelay
        copy.intervalDuration = source.intervalDuration
        copy.flexDuration = source.flexDuration
        val sourceConstraints = source.constraints
        // The copy keeps network type, charging, idle, battery and storage, but not the content
        // trigger delays. The trigger set is the same instance as in the source spec, not a new
        // one.
        val constraintsCopy = Constraints(sourceConstraints.requiredNetworkType, sourceConstraints.requiresCharging(),
                sourceConstraints.requiresDeviceIdle(), sourceConstraints.requiresBatteryNotLow(),
                sourceConstraints.requiresStorageNotLow(), -1L, -1L, sourceConstraints.contentUriTriggers)
        copy.constraints = constraintsCopy
        copy.runAttemptCount = source.runAttemptCount
        copy.backoffPolicy = source.backoffPolicy
        copy.backoffDelayDuration = source.backoffDelayDuration
        copy.lastEnqueueTime = source.lastEnqueueTime
        copy.minimumRetentionDuration = source.minimumRetentionDuration
        copy.scheduleRequestedAt = source.scheduleRequestedAt
        copy.expedited = source.expedited
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy
        second = copy
        return request
    }

    /**
     * The list is cleared first so repeated calls do not accumulate. A child is kept when either
     * axis is MATCH_CONSTRAINT.
     */
    fun collectMatchConstraintWidgets(container: ConstraintWidgetContainer) {
        val widgets = first as ArrayList<ConstraintWidget>
        widgets.clear()
        // Index 0 of mListDimensionBehaviors is the horizontal behaviour and index 1 the vertical,
        // the same layout measureWidget reads.
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as ConstraintWidget
            val behaviors = widget.mListDimensionBehaviors
            if (behaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    || behaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                widgets.add(widget)
            }
        }
        // The graph is invalidated after every scan, even when no child was added to the list.
        container.invalidateGraph()
    }

    /**
     * The instance is reset before it goes back to the pool. Returns the pool's own result.
     */
    fun release(instance: Any): Boolean {
        (second as FactoryPools.Resetter<Any?>).reset(instance)
        // A false result means the pool did not take the instance back; the instance has already
        // been reset at that point.
        return (third as Pools.Pool<Any?>).release(instance)
    }

    /**
     * Applies a JSON action to app preferences. write stores each key PreferenceKeys can resolve
     * under the file name and key it maps to, and clear removes the listed keys. Both actions
     * return true even when some keys are skipped, and any other action name returns false. The
     * Application comes from first and the ServiceContext from second.
     */
    override fun handleAction(action: String, args: JSONObject): Boolean {
        val context: Context? = first as Application?
        when (action) {
            "write" -> {
                // Holds one editor per preferences file, created on first use, so all keys landing
                // in the same file are applied together by the single apply at the end.
                val editors = HashMap<String?, SharedPreferences.Editor>()
                val iterator = args.keys()
                var store = second as ServiceContext
                while (true) {
                    val hasNext = iterator.hasNext()
                    // second is read again on every pass, the last one included, so the
                    // written_values update after the loop uses the current ServiceContext.
                    store = second as ServiceContext
                    if (!hasNext) {
                        break
                    }
                    val key = iterator.next()
                    val value: Any? = args.opt(key)
                    value.toString()
                    // A null location means the key is unknown. Such a key is neither written nor
                    // added to writtenKeys.
                    val location: PreferenceLocation? = PreferenceKeys.resolve(context, key)
                    if (location != null) {
                        val fileName = location.fileName
                        if (!editors.containsKey(fileName)) {
                            editors.put(fileName, context!!.getSharedPreferences(fileName, 0).edit())
                        }
                        val editor = editors.get(fileName) as SharedPreferences.Editor
                        // Types are tested in the order Int, Long, Double, Float, Boolean, String.
                        // Any other value, such as a nested JSONObject or JSONArray, matches none
                        // of them and is not written.
                        val isInt = value is Int
                        val prefKey = location.key
                        if (isInt) {
                            editor.putInt(prefKey, value as Int)
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is Long) {
                            editor.putLong(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is Double) {
                            // SharedPreferences has no double type, so a Double is narrowed to
                            // float: 0.1 is stored as 0.1f and reads back with float precision.
                            editor.putFloat(prefKey, value.toFloat())
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is Float) {
                            editor.putFloat(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is Boolean) {
                            editor.putBoolean(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                        if (value is String) {
                            editor.putString(prefKey, value)
                            store.writtenKeys.add(key)
                            continue
                        }
                    }
                    "Failed writing key: " + key
                }
                // writtenKeys lives on the ServiceContext and so grows across calls; the whole set
                // goes into the store's own preferences. apply is asynchronous, so the disk writes
                // complete after this method returns.
                store.preferences.edit().putStringSet("written_values", store.writtenKeys).apply()
                for (editor in editors.values) {
                    editor.apply()
                }
                return true
            }
            "clear" -> {
                // Blank entries are dropped. A missing or empty keys array clears nothing, yet the
                // action still counts as handled.
                val keys: JSONArray? = args.optJSONArray("keys")
                if (keys != null && keys.length() != 0) {
                    val set = HashSet<String>()
                    val length = keys.length()
                    for (index in 0 until length) {
                        val key = keys.optString(index)
                        if (!TextUtils.isEmpty(key)) {
                            set.add(key)
                        }
                    }
                    PreferenceKeys.clear(context, set)
                } else {
                    "Action[clear]: wrong args." + args.toString()
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Kind 28 stores names, codes and offsets at index 1 of its three parallel arrays. The arrays
     * need a size of at least 2, and a null argument clears that entry.
     */
    fun setSecondEntry(names: Array<String>?, codes: IntArray?, offsets: IntArray?) {
        (first as Array<Array<String>?>)[1] = names
        (second as Array<IntArray?>)[1] = codes
        (third as Array<IntArray?>)[1] = offsets
    }

    // Kinds 13, 14 and 15 read from a byte buffer, a stream and a file descriptor.
    fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        when (kind) {
            13 -> {
                // Rewinding first lets the same buffer be decoded even after readImageType has
                // read through its header.
                val buffer = ByteBufferUtil.rewind(first as ByteBuffer)
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options)
            }
            14 -> {
                // rewindAndGet returns the stream reset to its start, so earlier header reads do
                // not shift where decoding begins.
                val stream = (first as InputStreamRewinder).rewindAndGet()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor((third as ParcelFileDescriptorRewinder).rewindAndGet()
                    .fileDescriptor, null, options)
        }
    }

    /**
     * Gives container a fixed size, then lays out the root in third for the given pass. The
     * minimums are zeroed around setWidth and setHeight so a minimum cannot raise the size being
     * set, then restored with negative values clamped to 0. Example: minWidth 100 and width 80 end
     * with width 80 and minWidth 100.
     */
    fun measureWithSize(container: ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = third as ConstraintWidgetContainer
        root.setPass(pass)
        root.layout()
    }

    override fun getLinkUri(): Uri? {
        return first as Uri?
    }

    /**
     * Returns a task that completes only through source. source is handed to an AppSetIdTask
     * running on the single-thread executor that the kind 0 constructor stores in third.
     */
    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        val source = TaskCompletionSource<AppSetIdInfo>()
        val task = AppSetIdTask(this, 6, source)
        (third as ExecutorService).execute(task)
        return source.task
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    override fun onUploadComplete(appId: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        // Kind 25 handles one batch from the upload queue. A failure raises the row's retry count
        // and schedules another upload; a success deletes the row and may chain straight to the
        // next batch. Every other kind passes the whole response, with the row ids in second, to
        // ServiceState.handleUploadResponse.
        when (kind) {
            25 -> {
                val service = third as ServiceState
                checkNotNull(service)
                // The queued batch: its endTime holds the row id of the upload_queue row.
                val batch = second as EventRecord
                val batchAppId = first as String?
                try {
                    // A null body becomes an empty array, so the log preview built below never
                    // sees null.
                    val responseBody = body ?: ByteArray(0)
                    // Only 200 and 204 count as success, and any IOException makes the upload a
                    // failure whatever the status.
                    if (status != 200 && status != 204 || error != null) {
                        val text = String(responseBody, StandardCharsets.UTF_8)
                        // At most 32 characters of the body are logged, and only when there is no
                        // exception. Example: a 500 with a 100-character HTML body logs its first
                        // 32 characters.
                        val preview = text.substring(0, Math.min(32, text.length))
                        service.getLogger().warnLogger
                                .log("Network upload failed. Will retry later. appId, status, error",
                                batchAppId, status,
                                if (error == null) preview else error)
                        val store = service.store
                        ServiceState.requireInitialized(store)
                        store.incrementRetry(batch.endTime)
                        service.scheduleUpload()
                    } else {
                        val store = service.store
                        ServiceState.requireInitialized(store)
                        store.deleteQueued(batch.endTime)
                        service.getLogger().verboseLogger
                                .log("Successfully uploaded batch from upload queue. appId, status",
                                batchAppId, status)
                        // With chaining on, a success uploads the next batch for the same app at
                        // once, but only if the network is up and such a batch is queued. In every
                        // other case the normal upload schedule takes over.
                        if (service.metadata().isEnabled(null, Keys.UPLOAD_QUEUE_CHAINING)) {
                            val network = service.network
                            ServiceState.requireInitialized(network)
                            if (network.isNetworkConnected()) {
                                val queueStore = service.store
                                ServiceState.requireInitialized(queueStore)
                                if (queueStore.hasQueuedBatches(batchAppId)) {
                                    service.uploadQueued(batchAppId)
                                } else {
                                    service.scheduleUpload()
                                }
                            } else {
                                service.scheduleUpload()
                            }
                        } else {
                            service.scheduleUpload()
                        }
                    }
                } finally {
                    // Runs after success, failure or an exception from the store or logger, so the
                    // uploading flag is always cleared and finishUpload always runs.
                    service.uploading = false
                    service.finishUpload()
                }
            }
            else -> {
                val rowIds = second as ArrayList<*>?
                (third as ServiceState).handleUploadResponse(true, status, error, body, first as String?, rowIds)
            }
        }
    }

    /**
     * For kind 12 this executor posts each command to the main looper's Handler.
     */
    override fun getMainThreadExecutor(): Executor {
        return third as Executor
    }

    /**
     * Abandons a write begun by startWrite. The stream is synced and closed with errors ignored,
     * then the .new file is deleted, leaving the base file and any backup as they were. A null
     * stream returns at once.
     */
    fun failWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        try {
            // Failures from sync and close are swallowed so the delete below still runs.
            stream.fd.sync()
        } catch (e: IOException) {
        }
        try {
            stream.close()
        } catch (e: IOException) {
        }
        val newFile = second as File
        if (!newFile.delete()) {
            Objects.toString(newFile)
        }
    }

    /**
     * Asks each header parser in turn and returns the first type that is not UNKNOWN. Kinds 13 and
     * 14 hand that loop to ImageHeaderParserUtils, and kind 15 runs it here. The slot layout
     * differs by kind: kind 14 keeps the parsers in third and the pool in second, while kind 15
     * keeps the pool in first and the parsers in second.
     */
    @Throws(IOException::class)
    fun readImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            13 -> {
                val buffer = ByteBufferUtil.rewind(first as ByteBuffer)
                return ImageHeaderParserUtils.getType(second as List<ImageHeaderParser>, buffer)
            }
            14 -> {
                val stream = (first as InputStreamRewinder).rewindAndGet()
                return ImageHeaderParserUtils.getType(third as List<ImageHeaderParser>, stream, second as ArrayPool)
            }
            else -> {
                val rewinder = third as ParcelFileDescriptorRewinder
                val pool = first as ArrayPool
                val parsers = second as ArrayList<*>
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers.get(i) as ImageHeaderParser
                    var stream: RecyclableBufferedInputStream? = null
                    val type = try {
                        // Each parser gets a fresh buffered stream over the rewound descriptor,
                        // with its buffer taken from the pool, so one parser's reads cannot affect
                        // the next.
                        stream = RecyclableBufferedInputStream(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                        parser.getType(stream)
                    } finally {
                        // Release returns the buffer to the pool. Rewinding again leaves the
                        // descriptor at its start for the next parser or for decodeBitmap.
                        stream?.release()
                        rewinder.rewindAndGet()
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                // Reached when no parser recognises the header, and also when the parser list is
                // empty.
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Handles one sgtm upload response on the worker thread. It logs the outcome and submits a
     * status update for the row through the ConnectionManager. It then publishes success in the
     * AtomicReference from second and wakes every thread waiting on that reference. 200, 204 and
     * 304 count as success unless an exception came with the response.
     */
    override fun onUploadResult(status: Int, error: IOException?, body: ByteArray?) {
        val engine = first as AbstractSettingsAccessor
        val result = second as AtomicReference<Any?>
        val row = third as zzon
        engine.assertWorkerThread()
        val success: Boolean
        if (status != 200 && status != 204 && status != 304 || error != null) {
            success = false
        } else {
            success = true
        }
        if (success) {
            engine.getLogger().verboseLogger.log("[sgtm] Upload succeeded for row_id", row.extends_)
        } else {
            engine.getLogger().errorLogger
                    .log("[sgtm] Upload failed for row_id. response, exception", row.extends_, status, error)
        }
        val client: ConnectionManager = (engine.host as AppMeasurementService).getConnectionManager()
        // The status record gets 1 on success and 2 on failure, matching the SUCCESS and FAILURE
        // words logged below, together with row.extends_ and row.continue_.
        val statusRecord = zzae(row.extends_, if (success) 1 else 2, row.continue_)
        client.assertWorkerThread()
        client.checkInitialized()
        val metadata: zzp = client.createState(true)
        // The runner receives the client, the freshly created state and the status record through
        // its fields before it is submitted.
        val task = MeasurementTaskRunner(10)
        task.payload = client
        task.context = metadata
        task.target = statusRecord
        client.submitServiceTask(task)
        engine.getLogger().verboseLogger.log("[sgtm] Updated status for row_id", row.extends_, if (success) "SUCCESS" else "FAILURE")
        // The value is set while holding the reference's monitor and before notifyAll, so a waiter
        // that checks the reference under the same lock either sees the value or is woken.
        synchronized(result) {
            result.set(success)
            (result as java.lang.Object).notifyAll()
        }
    }

    /**
     * Opens the .new file for a new write. A leftover .bak is first moved back to the base path,
     * and a directory occupying that path is deleted beforehand. Failures of that delete and of
     * the rename are not reported.
     */
    @Throws(IOException::class)
    fun startWrite(): FileOutputStream {
        val newFile = second as File
        val backupFile = third as File
        if (backupFile.exists()) {
            val baseFile = first as File
            if (baseFile.isDirectory && !baseFile.delete()) {
                baseFile.toString()
            }
            if (!backupFile.renameTo(baseFile)) {
                backupFile.toString()
                baseFile.toString()
            }
        }
        try {
            return FileOutputStream(newFile)
        } catch (e: FileNotFoundException) {
            // A missing parent directory is created and the open is tried once more. If mkdirs
            // returns false, the write ends with IOException.
            if (!newFile.parentFile.mkdirs()) {
                throw IOException("Failed to create directory for " + newFile)
            }
            try {
                return FileOutputStream(newFile)
            } catch (e1: FileNotFoundException) {
                throw IOException("Failed to create new file " + newFile, e1)
            }
        }
    }

    /**
     * A cached entry is reused only if it is an instance of the requested class. KClass.isInstance
     * checks function types by arity, and primitive classes by their boxed type. A missing entry
     * fails the isInstance check.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): ViewModel {
        val store = first as ViewModelStore
        val viewModels = store
        val viewModel = viewModels.get(key) as ViewModel?
        val matches = modelClass.isInstance(viewModel)
        val factory = second as ViewModelProvider.Factory?
        if (matches) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                val checkedModel = viewModel!!
                // onRequery attaches the saved state handle when the factory has a lifecycle.
                factory.onRequery(checkedModel)
            }
            return viewModel as ViewModel
        }
        // The key is put into a copy of the extras, so the extras held in third stay the same for
        // later calls.
        val extras = MutableCreationExtras(third as CreationExtras)
        val viewModelKey = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
        extras.set(viewModelKey, key)
        // The factory methods are tried in order, the second on AbstractMethodError. A null
        // factory throws here. Only a new instance reaches this point.
        val created: ViewModel = try {
            factory!!.create(modelClass.java as Class<ViewModel>, extras)
        } catch (e: AbstractMethodError) {
            factory!!.create(modelClass.java as Class<ViewModel>)
        }
        // put clears any instance that previously held this key after replacing it.
        viewModels.put(key, created)
        return created
    }

    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        val glyphPresent = true
        // The metadata caches the result: HAS_GLYPH_UNKNOWN until checked, then HAS_GLYPH_ABSENT
        // or HAS_GLYPH_EXISTS, so each emoji is checked once.
        if (metadata.hasGlyph == EmojiMetadata.HAS_GLYPH_UNKNOWN) {
            val checker = third as EmojiCompat.GlyphChecker
            // The checker renders the range with the platform font; sdkAdded is the API level that
            // added the emoji.
            val found = checker.hasGlyph(text, start, end, metadata.sdkAdded.toInt())
            metadata.setHasGlyph(found)
        }
        // glyphPresent is always true, so the result is true exactly when the cached state is
        // HAS_GLYPH_EXISTS.
        return if (metadata.hasGlyph != EmojiMetadata.HAS_GLYPH_EXISTS) false else glyphPresent
    }

    /**
     * A single BasicMeasure.Measure is reused for every call, so its results must be read before
     * the next call. MATCH_CONSTRAINT with a positive ratio and a resolved ratio default (4) is
     * measured as FIXED.
     */
    fun measureWidget(strategy: Int, measurer: BasicMeasure.Measurer, widget: ConstraintWidget): Boolean {
        val behaviors = widget.mListDimensionBehaviors
        val horizontal = behaviors[0]
        val request = second as BasicMeasure.Measure
        request.horizontalBehavior = horizontal
        request.verticalBehavior = behaviors[1]
        request.horizontalDimension = widget.width
        request.verticalDimension = widget.height
        // The shared request is reset field by field because it keeps the values of the previous
        // widget between calls.
        request.measuredNeedsSolverPass = false
        request.measureStrategy = strategy
        val horizontalMatch = request.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatch = request.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalRatio = horizontalMatch && widget.mDimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.mDimensionRatio > 0.0f
        val defaults = widget.mResolvedMatchConstraintDefault
        if (horizontalRatio && defaults[0] == 4) {
            request.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
        }
        if (verticalRatio && defaults[1] == 4) {
            request.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED
        }
        measurer.measure(widget, request)
        widget.setWidth(request.measuredWidth)
        widget.setHeight(request.measuredHeight)
        widget.setHasBaseline(request.measuredHasBaseline)
        widget.setBaselineDistance(request.measuredBaseline)
        // The strategy is cleared after every call, and the measured fields stay readable until
        // the next call overwrites them.
        request.measureStrategy = 0
        return request.measuredNeedsSolverPass
    }

    /**
     * Kind 16 reads its three providers on each call and builds a new kind 20 instance from their
     * values, in the order first, second, third.
     */
    fun createComponent(): IncludeIdMap {
        val settings = (first as Provider2).get()
        val component = (second as Provider2).get()
        val store = (third as Provider2).get() as ServiceContext?
        return IncludeIdMap(settings, component, store, 20)
    }

    /**
     * Kind 29 posts each lifecycle event to the front of the Handler's queue. A previous event
     * still pending is first run on the calling thread, so events reach the registry in order even
     * when dispatch is called twice before the Handler runs. The flag in DispatchRunnable then
     * keeps that earlier runnable from dispatching again when the Handler reaches it.
     */
    fun dispatch(event: Lifecycle.Event) {
        val pending = third as DispatchRunnable?
        if (pending != null) {
            pending.run()
        }
        val runnable = DispatchRunnable(first as LifecycleRegistry, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    override fun getInfo(): Any? {
        return null
    }

    /**
     * Kind 22 sends a GET to the url in first, with the parameters from second and the headers
     * from third, and returns the response code and the whole body decoded as UTF-8. It must run
     * off the main thread. HttpURLConnection.getInputStream throws for status 400 and above, so
     * such responses end in IOException instead of a result.
     */
    @Throws(IOException::class)
    fun fetch(): HttpResult {
        ThreadChecks.checkBackgroundThread()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        var responseCode = 0
        try {
            val url = appendQueryParameters(first as String, second as HashMap<*, *>)
            Log.isLoggable("FirebaseCrashlytics", 2)
            connection = URL(url).openConnection() as HttpsURLConnection
            // The read and connect timeouts are each 10000 milliseconds, that is 10 seconds.
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (entry in (third as HashMap<*, *>).entries) {
                connection.addRequestProperty(entry.key as String?, entry.value as String?)
            }
            connection.connect()
            responseCode = connection.responseCode
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // Reads in chunks of 8192 chars until read returns -1 at the end of the stream.
                val chars = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(chars)
                    if (read == -1) {
                        break
                    }
                    builder.append(chars, 0, read)
                }
                body = builder.toString()
            }
        } finally {
            // Closing the stream and disconnecting in finally releases the connection on both the
            // normal and the exception path.
            stream?.close()
            connection?.disconnect()
        }
        val result = HttpResult()
        result.code = responseCode
        result.body = body
        return result
    }

    // Walks the emoji trie from `start`, reporting each matched sequence to the callback.
    fun process(text: CharSequence, start: Int, end: Int, maxEmojiCount: Int, processAll: Boolean, callback: EmojiCallback): Any? {
        // A new state machine starts at the trie root on each call, so separate calls share no
        // matching state.
        val machine = ProcessorStateMachine((second as EmojiRepository).root)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var emojiCount = 0
        outer@ while (true) {
            val sequenceStart = index
            // The inner loop stops at end, once maxEmojiCount emojis have been reported, or when
            // the callback returns false.
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children: SparseArray<*>? = machine.currentNode.children
                val child: EmojiNode?
                if (children == null) {
                    child = null
                } else {
                    child = children.get(codePoint) as EmojiNode?
                }
                val action: Int
                // State 2 means a match is in progress. From any other state, a code point with no
                // child gives action 1, which skips one code point and restarts; a code point with
                // a child starts a match at depth 1.
                if (machine.state != 2) {
                    if (child == null) {
                        machine.reset()
                        action = 1
                    } else {
                        machine.state = 2
                        machine.currentNode = child
                        machine.currentDepth = 1
                        action = 2
                    }
                } else if (child != null) {
                    machine.currentNode = child
                    machine.currentDepth++
                    action = 2
                } else if (codePoint == 65038) {
                    machine.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val node = machine.currentNode
                    if (node.data != null) {
                        if (machine.currentDepth == 1) {
                            if (!machine.usesEmojiStyle()) {
                                machine.reset()
                                action = 1
                            } else {
                                machine.flushNode = machine.currentNode
                                machine.reset()
                                action = 3
                            }
                        } else {
                            machine.flushNode = node
                            machine.reset()
                            action = 3
                        }
                    } else {
                        machine.reset()
                        action = 1
                    }
                } else {
                    // The other special code point is consumed as part of the match without moving
                    // in the trie.
                    action = 2
                }
                machine.lastCodepoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Without processAll, an emoji the platform font can already draw is
                        // skipped. It is not reported and does not count toward maxEmojiCount, and
                        // scanning resumes at the code point that ended the match.
                        if (!processAll && hasGlyph(text, sequenceStart, index, machine.flushNode.data)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(text, sequenceStart, index, machine.flushNode.data)
                        emojiCount++
                        continue@outer
                    }
                    // Action 2 moves past the current code point, and reads the next one only
                    // while still inside the range.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // Action 1 restarts one code point after sequenceStart, not after index, so a
                // failed longer attempt is rescanned from its second code point. Example: if two
                // code points match a trie prefix and the third has no child and no data is held,
                // scanning resumes at the second code point.
                index = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // At the end of the range, a match still in progress is reported under the same rules
            // as action 3, but the callback's return value is not checked here.
            if (machine.state == 2 && machine.currentNode.data != null && (machine.currentDepth > 1 || machine.usesEmojiStyle())
                    && emojiCount < maxEmojiCount && keepGoing
                    && (processAll || !hasGlyph(text, sequenceStart, index, machine.currentNode.data))) {
                callback.handleEmoji(text, sequenceStart, index, machine.currentNode.data)
            }
            // The outer loop runs once per sequence and leaves only here, returning the callback's
            // own result.
            return callback.result()
        }
    }

    /**
     * Kind 1 renders as the class name in braces, followed by the values from the node after the
     * head in second, separated by commas. An array value goes through deepToString with its outer
     * brackets trimmed. Example: an int array of 1 and 2 prints as [1, 2], giving Name{[1, 2]} for
     * a single value.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var node = (second as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    override fun requestPermission() {}

    /**
     * Kind 12 serializes tasks through the SerialExecutorImpl that wraps the service passed to its
     * constructor.
     */
    override fun executeOnTaskThread(runnable: Runnable) {
        (first as SerialExecutorImpl).execute(runnable)
    }

    override fun getSerialTaskExecutor(): SerialExecutor {
        return first as SerialExecutorImpl
    }

    /**
     * The slot arguments arrive in the order third, first, second.
     */
    constructor(kind: Int, thirdValue: Any?, firstValue: Any?, secondValue: Any?, flag: Boolean) {
        this.kind = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * Kind 16 builds a component through createComponent. Every other kind calls the store, config
     * and context providers in first, second and third, in that order, and wraps their values in a
     * new ActionComponent.
     */
    override fun get(): Any? {
        when (kind) {
            16 -> return createComponent()
            else -> {
                val store = (first as Provider2).get() as ServiceContext?
                val config: Any? = (second as Provider2).get()
                val actionContext = (third as Provider2).get()
                return ActionComponent(store, config, actionContext)
            }
        }
    }

    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Kind 0 owns two single-thread executors. The scheduled one in second runs a kind 4
     * DispatchTask at once and then every 86400 seconds, that is daily. The plain one in third is
     * used by getAppSetIdInfo. At a fixed rate, a run that takes too long delays the next one;
     * runs never overlap.
     */
    constructor(context: Context?) {
        kind = 0
        val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        second = service
        third = Executors.newSingleThreadExecutor()
        first = context
        service.scheduleAtFixedRate(DispatchTask(this, 4), 0L, 86400L, TimeUnit.SECONDS)
    }

    /**
     * Builds, in mask order, a shape animation in first and an opacity animation in second, so
     * index i of both lists belongs to mask i of third.
     */
    constructor(masks: List<*>) {
        kind = 11
        third = masks
        first = ArrayList<Any?>(masks.size)
        second = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val animations = first as ArrayList<Any?>
            val path = (masks.get(i) as Mask).maskPath
            animations.add(ShapeKeyframeAnimation(path.keyframes as List<Keyframe<ShapeData>>))
            val opacity = (masks.get(i) as Mask).opacity
            (second as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so dispatched events
     * run on that thread.
     */
    constructor(owner: LifecycleOwner) {
        kind = 29
        first = LifecycleRegistry(owner)
        second = Handler()
    }

    /**
     * Used by getViewModel. A null factory fails only when a model has to be created, not when a
     * cached model of the right class is found.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, extras: CreationExtras) {
        kind = 8
        first = store
        second = factory
        third = extras
    }

    /**
     * third holds the default host that settingsUrl puts in the authority.
     */
    constructor(details: ApplicationInfo?, context: CoroutineContext?) {
        kind = 2
        first = details
        second = context
        third = "firebase-settings.crashlytics.com"
    }

    /**
     * The Executor in third wraps the main-looper Handler and reads second when each command
     * arrives. first serializes work on the given service.
     */
    constructor(service: ExecutorService) {
        kind = 12
        second = Handler(Looper.getMainLooper())
        third = Executor { command -> (second as Handler).post(command) }
        first = SerialExecutorImpl(service)
    }

    /**
     * third starts as an empty header map. Entries added to it before fetch are sent as request
     * headers.
     */
    constructor(url: String?, params: HashMap<*, *>?) {
        kind = 22
        first = url
        second = params
        third = HashMap<Any?, Any?>()
    }

    /**
     * startWrite writes to the .new file, and any .bak file is restored over the base path by
     * startWrite before it opens the .new file.
     */
    constructor(baseFile: File) {
        kind = 3
        first = baseFile
        second = File(baseFile.path + ".new")
        third = File(baseFile.path + ".bak")
    }

    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 27
        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * One Measure is created here and reused by every measureWidget call. first is the list filled
     * by collectMatchConstraintWidgets, and third is the root laid out by measureWithSize.
     */
    constructor(container: ConstraintWidgetContainer?) {
        kind = 21
        first = ArrayList<Any?>()
        second = BasicMeasure.Measure()
        third = container
    }

    /**
     * The worker's class name becomes the first tag, and the spec starts with
     * OverwritingInputMerger as its input merger.
     */
    constructor(workerClass: Class<*>) {
        kind = 4
        third = HashSet<String>()
        first = UUID.randomUUID()
        second = WorkSpec((first as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (third as HashSet<String>).add(name)
        (second as WorkSpec).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Each code point sequence in emojiCodepoints is matched with processAll set, so the glyph
     * check is skipped and at most one emoji is reported per sequence. The slots are filled before
     * the loop because process reads the repository from second.
     */
    constructor(repository: EmojiRepository?, spanFactory: SpanFactory?, glyphChecker: EmojiCompat.GlyphChecker?, emojiCodepoints: Set<*>) {
        kind = 7
        first = spanFactory
        second = repository
        third = glyphChecker
        if (!emojiCodepoints.isEmpty()) {
            for (codepoints in emojiCodepoints as Set<IntArray>) {
                val sequence = String(codepoints, 0, codepoints.size)
                val collector = EmojiCollector()
                collector.text = sequence
                process(sequence, 0, sequence.length, 1, true, collector)
            }
        }
    }

    /**
     * The head node in second carries no printed value, because toString starts after it. third
     * starts as that same node.
     */
    constructor(className: String?) {
        kind = 1
        second = ValueNode(1, false)
        third = second
        first = className
    }

    /**
     * A null pool or parser list throws before any slot is set. The stream is wrapped so
     * readImageType and decodeBitmap can each start from its beginning.
     */
    constructor(stream: InputStream?, parsers: ArrayList<*>?, pool: ArrayPool?) {
        kind = 14
        Preconditions.checkNotNull(pool, "Argument must not be null")
        second = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = InputStreamRewinder(stream, pool)
    }

    /**
     * Kind 9 gets a random UUID as its boundary, the mixed multipart type and an empty part list.
     * Every other kind gets two empty immutable lists in first and second.
     */
    constructor(kind: Int, flag: Byte) {
        this.kind = kind
        when (kind) {
            9 -> {
                val boundary = UUID.randomUUID().toString()
                first = ByteString.encodeUtf8(boundary)
                second = MultipartBody.MIXED
                third = ArrayList<Any?>()
            }
            else -> {
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * A null pool or parser list throws before the descriptor is wrapped. The rewinder lets each
     * parser and the decoder start from the descriptor's beginning.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, pool: ArrayPool?) {
        kind = 15
        Preconditions.checkNotNull(pool, "Argument must not be null")
        first = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Three parallel arrays of the same length; setSecondEntry fills index 1 of each.
     */
    constructor(size: Int) {
        kind = 28
        first = arrayOfNulls<Array<String>>(size)
        second = arrayOfNulls<IntArray>(size)
        third = arrayOfNulls<IntArray>(size)
    }

}

/**
 * Kind 29 posts one of these per lifecycle event: it hands the event to the registry once, even
 * when dispatch runs it early.
 */
private class DispatchRunnable(val registry: LifecycleRegistry, val event: Lifecycle.Event) : Runnable {
    /**
     * Set only after the registry has handled the event, so the later Handler run of a runnable
     * that dispatch already ran does nothing.
     */
    var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}

/**
 * Kind 27 keeps the last computed twilight state here: whether it is night, and when to compute
 * it again.
 */
private class TwilightState {
    var isNight = false
    var nextUpdate = 0L
}
