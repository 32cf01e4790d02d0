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
import android.text.TextPaint
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import androidx.lifecycle.COM1
import androidx.lifecycle.COM2_2
import androidx.lifecycle.CoM2_2
import androidx.lifecycle.cON_2
import androidx.lifecycle.cOm2_2
import androidx.lifecycle.coN_2
import androidx.lifecycle.com3_2
import androidx.work.OverwritingInputMerger
import anim.ShapeAnimation
import app.inputmethod.InputContentSource
import app.task.DispatchTask
import app.util.MiscUtils
import appinfo.AppDetails
import app.upload.AppSetIdTask
import bufutil.BufferInputStream
import bufutil.BufferUtils
import bufutil.Checks
import bufutil.TrackedInputStream
import bytes.ByteSequence
import bytes.RecyclableStream
import byteutil.ByteSequenceFactory
import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.appset.AppSetIdClient
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.measurement.internal.zzae
import com.google.android.gms.measurement.internal.zzon
import com.google.android.gms.measurement.internal.zzp
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import common.ByteArrayPool
import emoji.EmojiCallback
import emoji.EmojiCollector
import emoji.EmojiMarkerSpan
import emoji.EmojiMetadata
import emoji.EmojiNode
import emoji.GlyphChecker
import emoji.ProcessorStateMachine
import emojidata.EmojiRepository
import extras.Extras
import extras.MutableExtras
import extraskeys.KeyToken
import flatdata.MetadataTable
import headerparse.HeaderParser
import httpclient.HttpResult
import imageheader.HeaderParsers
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
import kcontext.ExecutionContext
import ktjvm.JvmClasses
import ktruntime.ClassRef
import ktruntime.FunctionTypes
import ktruntime.KClassFactory
import layout.Widget
import layout.WidgetContainer
import masks.Mask
import measure.WidgetMeasurer
import measurement.Flags
import measurement.MeasurementHost
import measurement.MeasurementService
import measurement.QueuedBatch
import measurement.ResponseCallback
import measurement.ServiceClient
import app.measurement.UploadCallback
import measurement.UploadEngine
import measureparams.MeasureRequest
import modules.ConfigModule
import multipart.MultipartForm
import org.json.JSONArray
import org.json.JSONObject
import pool.ObjectPool
import poolutil.InstanceCreator
import poolutil.Poolable
import prefs.PreferenceLocation
import provider.ActionComponent
import provider.ActionContext
import provider.ActionHandler
import provider.ComponentModule
import provider.InstanceFactory
import provider.InstanceProvider
import provider.MainThreadExecutor
import provider.PreferenceKeys
import provider.SettingsSource
import provider.StoreConfig
import provider.WrittenKeysStore
import reset.Resetter
import serialexec.SerialTaskExecutor
import serialexec.TaskRunnable
import spans.SpanFactory
import statereg.StateRegistry
import taskexec.MainExecutorImpl
import taskexec.TaskScheduler
import textcompat.GlyphProbe
import textcompat.PaintGlyphs
import threading.ThreadChecks
import workdata.ContentTriggers
import workdata.WorkConstraints
import workdata.WorkData
import workdata.WorkRequestInfo
import workspec.WorkSpecRecord

// One class serving several roles; `kind` selects the behaviour of the shared methods.
class IncludeIdMap : AppSetIdClient, InputContentSource, TaskScheduler, InstanceFactory, ActionHandler, UploadCallback, ResponseCallback {

    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    companion object {
        @JvmField
        var primaryInstance: IncludeIdMap? = null

        @JvmField
        var secondaryInstance: IncludeIdMap? = null

        /**
         * The host is taken from `third`, which the kind-2 constructor sets. The path is spi, v2,
         * platforms, android, gmp, the app id, then settings, with build and display versions as
         * query parameters.
         */
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun settingsUrl(source: IncludeIdMap): URL {
            val builder = Uri.Builder().scheme("https").authority(source.third as String?).appendPath("spi")
                    .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val details = source.first as AppDetails
            val builder1 = builder.appendPath(details.appId).appendPath("settings")
            val platform = details.platform
            val builder2 = builder1.appendQueryParameter("build_version", platform.buildVersion)
                    .appendQueryParameter("display_version", platform.displayVersion)
            return URL(builder2.build().toString())
        }

        /**
         * The first entry is read before the loop, so the map needs at least one entry. Values are
         * URL-encoded as UTF-8 but keys are not, and a null value gives "key=". For example, {a="x
         * y"} on "u?b=1" gives "u?b=1&a=x+y".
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
            // A URL that already has a query is joined with "&", unless it already ends with one.
            if (url.contains("?")) {
                return MiscUtils.concat(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return MiscUtils.concat(url, "?", query)
        }

        /**
         * commit() is synchronous, so a failed write raises AppSetIdStorageException instead of
         * being lost.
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
         * Acts only with no modifier keys and a collapsed selection. The whole emoji span is
         * deleted when the cursor sits at its start for forward delete, at its end for backspace,
         * or strictly inside it. Returns true only when a span was deleted.
         */
        @JvmStatic
        fun handleDeleteKey(editable: Editable, event: KeyEvent, forwardDelete: Boolean): Boolean {
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) {
                return false
            }
            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                val spans = editable.getSpans(selectionStart, selectionEnd, EmojiMarkerSpan::class.java)
                if (spans != null && spans.size > 0) {
                    for (span in spans) {
                        val spanStart = editable.getSpanStart(span)
                        val spanEnd = editable.getSpanEnd(span)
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

        @JvmStatic
        fun appSetIdPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("app_set_id_storage", 0)
        }
    }

    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    private fun emptyHook() {}

    private fun emptyStep() {}

    override fun getContentUri(): Uri? {
        return third as Uri?
    }

    /**
     * An empty pool falls back to the creator. Poolable instances are flagged as not recycled
     * before being handed out.
     */
    fun acquire(): Any? {
        var instance = (third as ObjectPool).acquire()
        if (instance == null) {
            instance = (first as InstanceCreator).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                instance!!.javaClass.toString()
            }
        }
        if (instance is Poolable) {
            instance.verifier().isRecycled = false
        }
        return instance
    }

    /**
     * After validating, this builder gets a fresh UUID in `first` and a new WorkSpecRecord in
     * `second` carrying that id. The returned request keeps the original spec and tags, so a later
     * build() from the same builder does not change the spec of a request already returned.
     */
    fun build(): WorkRequestInfo {
        val id = first as UUID?
        val spec = second as WorkSpecRecord
        val tags = third as HashSet<String>?
        val request = WorkRequestInfo()
        request.id = id
        request.spec = spec
        request.tags = tags
        val constraints = spec.constraints
        // Content URI triggers count only on SDK 24 and above. The expedited check then rejects
        // battery-not-low, charging and device-idle as well.
        val hasUnsupportedConstraint = Build.VERSION.SDK_INT >= 24 && constraints.contentUriTriggers.triggers.size > 0
                || constraints.requiresBatteryNotLow || constraints.requiresCharging || constraints.requiresDeviceIdle
        if ((second as WorkSpecRecord).expedited && hasUnsupportedConstraint) {
            throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
        }
        first = UUID.randomUUID()
        val source = second as WorkSpecRecord
        // Every default set on the copy below is overwritten from `source`. Its id is replaced
        // once more with the new UUID at the end of the method.
        val copy = WorkSpecRecord()
        copy.state = 1
        copy.input = WorkData.EMPTY
        copy.output = copy.input
        copy.constraints = WorkConstraints.NONE
        copy.backoffPolicy = 1
        copy.backoffDelayDuration = 30000L
        copy.scheduleRequestedAt = -1L
        copy.outOfQuotaPolicy = 1
        copy.id = source.id
        copy.workerClassName = source.workerClassName
        copy.state = source.state
        copy.inputMergerClassName = source.inputMergerClassName
        val input = source.input
        copy.input = WorkData(input)
        val output = source.output
        copy.output = WorkData(output)
        copy.initialDelay = source.initialDelay
        copy.intervalDuration = source.intervalDuration
        copy.flexDuration = source.flexDuration
        val sourceConstraints = source.constraints
        val constraintsCopy = WorkConstraints(0)
        constraintsCopy.networkType = 1
        constraintsCopy.triggerContentUpdateDelay = -1L
        constraintsCopy.triggerMaxContentDelay = -1L
        constraintsCopy.contentUriTriggers = ContentTriggers()
        constraintsCopy.requiresCharging = sourceConstraints.requiresCharging
        constraintsCopy.requiresDeviceIdle = sourceConstraints.requiresDeviceIdle
        constraintsCopy.networkType = sourceConstraints.networkType
        constraintsCopy.requiresBatteryNotLow = sourceConstraints.requiresBatteryNotLow
        constraintsCopy.requiresStorageNotLow = sourceConstraints.requiresStorageNotLow
        // The trigger container is the same instance as in the source spec, not a new one, so both
        // specs see changes to it.
        constraintsCopy.contentUriTriggers = sourceConstraints.contentUriTriggers
        copy.constraints = constraintsCopy
        copy.runAttemptCount = source.runAttemptCount
        copy.backoffPolicy = source.backoffPolicy
        copy.backoffDelayDuration = source.backoffDelayDuration
        copy.periodStartTime = source.periodStartTime
        copy.minimumRetentionDuration = source.minimumRetentionDuration
        copy.scheduleRequestedAt = source.scheduleRequestedAt
        copy.expedited = source.expedited
        copy.outOfQuotaPolicy = source.outOfQuotaPolicy
        second = copy
        copy.id = (first as UUID).toString()
        return request
    }

    /**
     * The list is cleared first so repeated calls do not accumulate. A child is kept when either
     * axis has behaviour 3.
     */
    fun collectMatchConstraintWidgets(container: WidgetContainer) {
        val widgets = first as ArrayList<Widget>
        widgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as Widget
            val behaviors = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                widgets.add(widget)
            }
        }
        container.dependencyGraph.invalidated = true
    }

    /**
     * The instance is flagged recycled before it is reset. Unless the resetter's kind is 22, the
     * instance must be a MutableList, because it is cleared. Returns the pool's own result.
     */
    fun release(instance: Any?): Boolean {
        if (instance is Poolable) {
            instance.verifier().isRecycled = true
        }
        when ((second as Resetter).kind) {
            22 -> {
            }
            else -> (instance as MutableList<*>).clear()
        }
        return (third as ObjectPool).release(instance)
    }

    /**
     * Returns false only for unknown actions. Both "write" and "clear" return true even when keys
     * fail or the arguments are wrong. A null Application fails at the first getSharedPreferences
     * call.
     */
    override fun handleAction(action: String, args: JSONObject): Boolean {
        val context: Context? = first as Application?
        when (action) {
            "write" -> {
                val editors = HashMap<String?, SharedPreferences.Editor>()
                val iterator = args.keys()
                var store = second as WrittenKeysStore
                while (true) {
                    val hasNext = iterator.hasNext()
                    store = second as WrittenKeysStore
                    if (!hasNext) {
                        break
                    }
                    val key = iterator.next()
                    val value: Any? = args.opt(key)
                    value.toString()
                    val location: PreferenceLocation? = PreferenceKeys.resolve(context, key)
                    if (location != null) {
                        val fileName = location.fileName
                        // One editor is opened per preference file, so all keys for that file are
                        // applied together at the end.
                        if (!editors.containsKey(fileName)) {
                            editors.put(fileName, context!!.getSharedPreferences(fileName, 0).edit())
                        }
                        val editor = editors.get(fileName) as SharedPreferences.Editor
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
                        // Doubles are stored as floats and lose precision. Keys whose location
                        // does not resolve, or whose value is not one of these types, are not
                        // added to writtenKeys.
                        if (value is Double) {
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
                // The set of written keys is saved before the per-file editors are applied.
                // apply() writes asynchronously.
                store.preferences.edit().putStringSet("written_values", store.writtenKeys).apply()
                for (editor in editors.values) {
                    editor.apply()
                }
                return true
            }
            "clear" -> {
                // Only non-empty strings are cleared. A missing or empty "keys" array clears
                // nothing.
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
     * Writes index 1 of each array, so the kind-28 constructor must have been given a size of at
     * least 2.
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
                val buffer = BufferUtils.rewind(first as ByteBuffer)
                return BitmapFactory.decodeStream(BufferInputStream(buffer), null, options)
            }
            14 -> {
                val stream = (first as com.bumptech.glide.load.data.con).finally_ as RecyclableStream
                // The shared stream is reset to its last mark before each read, so decoding after
                // readImageType starts from the mark rather than where header parsing stopped.
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor((third as com.bumptech.glide.load.data.con).case_()
                    .fileDescriptor, null, options)
        }
    }

    /**
     * The minimums are cleared while the size is set, then restored, with negatives raised to 0.
     * For example, a minWidth of -5 comes back as 0.
     */
    fun measureWithSize(container: WidgetContainer, pass: Int, width: Int, height: Int) {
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
        val root = third as WidgetContainer
        root.pass = pass
        root.layout()
    }

    override fun getLinkUri(): Uri? {
        return first as Uri?
    }

    override fun getAppSetIdInfo(): Task<AppSetIdInfo> {
        val source = TaskCompletionSource<AppSetIdInfo>()
        val task = AppSetIdTask(this, 6, source)
        (third as ExecutorService).execute(task)
        return source.task
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Kind 25 counts only 200 or 204 with no exception as success. A null body is treated as
     * empty. The finally block always clears `uploading` and calls finishUpload, even if logging
     * or the store throws.
     */
    override fun onCompleted(appId: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        when (kind) {
            25 -> {
                val service = third as MeasurementService
                MiscUtils.checkNotNull(service)
                val batch = second as QueuedBatch
                val batchAppId = first as String?
                try {
                    val responseBody = body ?: ByteArray(0)
                    if (status != 200 && status != 204 || error != null) {
                        val text = String(responseBody, StandardCharsets.UTF_8)
                        // Only the first 32 characters of the UTF-8 body are logged. A
                        // 500-character error page logs its first 32, and an empty body logs "".
                        val preview = text.substring(0, Math.min(32, text.length))
                        service.log().warning
                                .logThreeArgs(batchAppId,
                                "Network upload failed. Will retry later. appId, status, error", status,
                                if (error == null) preview else error)
                        val store = service.store
                        MeasurementService.ensureInitialized(store)
                        store.incrementRetryCount(batch.rowId)
                        service.scheduleUpload()
                    } else {
                        val store = service.store
                        MeasurementService.ensureInitialized(store)
                        store.deleteQueuedBatch(batch.rowId)
                        service.log().verbose
                                .logTwoArgs(batchAppId,
                                "Successfully uploaded batch from upload queue. appId, status", status)
                        // With the chaining flag on and a connection available, the next queued
                        // batch for the same app is uploaded at once. Every other outcome falls
                        // back to scheduleUpload.
                        if (service.config().isEnabled(null, Flags.UPLOAD_QUEUE_CHAINING)) {
                            val network = service.network
                            MeasurementService.ensureInitialized(network)
                            if (network.isNetworkConnected()) {
                                val queueStore = service.store
                                MeasurementService.ensureInitialized(queueStore)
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
                    service.uploading = false
                    service.finishUpload()
                }
            }
            else -> {
                val rowIds = second as ArrayList<*>?
                (third as MeasurementService).handleUploadResponse(true, status, error, body, first as String?, rowIds)
            }
        }
    }

    override fun mainThreadExecutor(): Executor? {
        return third as MainThreadExecutor?
    }

    /**
     * The stream is synced and then closed, and IOExceptions from both are ignored. Only the .new
     * file is deleted; the base and .bak files are left as they are. A null stream does nothing.
     */
    fun failWrite(stream: FileOutputStream?) {
        if (stream == null) {
            return
        }
        try {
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

    @Throws(IOException::class)
    fun readImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            13 -> {
                val buffer = BufferUtils.rewind(first as ByteBuffer)
                return HeaderParsers.typeOf(second as ArrayList<*>?, buffer)
            }
            14 -> {
                val stream = (first as com.bumptech.glide.load.data.con).finally_ as RecyclableStream
                stream.reset()
                return HeaderParsers.typeOf(third as ArrayList<*>?, stream, second as ByteArrayPool?)
            }
            else -> {
                // Each parser gets a new stream over the file descriptor, released in the finally
                // block. The first non-UNKNOWN type is returned, and UNKNOWN is returned when
                // every parser fails, including for an empty parser list.
                val rewinder = third as com.bumptech.glide.load.data.con
                val pool = first as ByteArrayPool?
                val parsers = second as ArrayList<*>
                val size = parsers.size
                for (i in 0 until size) {
                    val parser = parsers.get(i) as HeaderParser
                    var stream: RecyclableStream? = null
                    val type = try {
                        stream = RecyclableStream(FileInputStream(rewinder.case_().fileDescriptor), pool)
                        parser.typeOf(stream)
                    } finally {
                        stream?.release()
                        rewinder.case_()
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    /**
     * Unlike onCompleted, 304 also counts as success here. The row's status is recorded as 1 for
     * success and 2 for failure.
     */
    override fun onResponse(status: Int, error: IOException?, body: ByteArray?) {
        val engine = first as UploadEngine
        val result = second as AtomicReference<Any?>
        val row = third as zzon
        engine.checkOnWorker()
        val success: Boolean
        if (status != 200 && status != 204 && status != 304 || error != null) {
            success = false
        } else {
            success = true
        }
        if (success) {
            engine.log().verbose.logOneArg(row.extends_, "[sgtm] Upload succeeded for row_id")
        } else {
            engine.log().error
                    .logThreeArgs(row.extends_, "[sgtm] Upload failed for row_id. response, exception", status, error)
        }
        val client: ServiceClient = (engine.host as MeasurementHost).serviceClient()
        val statusRecord = zzae(row.extends_, if (success) 1 else 2, row.continue_)
        client.checkOnWorker()
        client.checkInitialized()
        val metadata: zzp = client.buildAppMetadata(true)
        val task = TaskRunnable(10)
        task.host = client
        task.argument = metadata
        task.extra = statusRecord
        client.runOnService(task)
        engine.log().verbose.logTwoArgs(row.extends_, "[sgtm] Updated status for row_id", if (success) "SUCCESS" else "FAILURE")
        // The result is set and waiters are notified while holding the monitor of `result`, so a
        // thread waiting on that object wakes with the value already stored.
        synchronized(result) {
            result.set(success)
            (result as java.lang.Object).notifyAll()
        }
    }

    /**
     * Any backup left at the .bak path is first moved back to the base path. A directory occupying
     * the base path is deleted before that. If the delete or rename fails, the write still goes
     * ahead.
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
        // If opening the .new file fails, its parent directories are created and the open is tried
        // exactly once more.
        try {
            return FileOutputStream(newFile)
        } catch (e: FileNotFoundException) {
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
     * A cached entry is reused only if it is an instance of the requested class. Function types
     * are checked by arity, and primitive classes by their boxed type. A missing entry fails the
     * isInstance check.
     */
    fun getViewModel(modelClass: ClassRef, key: String): CoM2_2 {
        val store = first as com3_2
        val viewModels = store.if__2
        val viewModel = viewModels.get(key) as CoM2_2?
        val jClass = modelClass.jClass
        val arities = ClassRef.FUNCTION_ARITIES
        val arity = arities.get(jClass) as Int?
        val matches = if (arity != null) FunctionTypes.isFunctionOfArity(arity, viewModel)
                else (if (jClass.isPrimitive) JvmClasses.javaObjectType(KClassFactory.kotlinClassOf(jClass)) else jClass).isInstance(viewModel)
        val factory = second as COM2_2?
        if (matches) {
            if (factory is cOm2_2) {
                val checkedModel = viewModel!!
                val lifecycle: cON_2? = factory.private_
                if (lifecycle != null) {
                    val registry: StateRegistry = factory.abstract_!!
                    COM1.if__2(checkedModel, registry, lifecycle)
                }
            }
            return viewModel as CoM2_2
        }
        val extras = MutableExtras(third as Extras?)
        val viewModelKey = KeyToken.VIEW_MODEL_KEY
        extras.map.put(viewModelKey, key)
        // The three factory methods are tried in order, each falling back to the next on
        // AbstractMethodError. A null factory throws here. Only a new instance reaches this point.
        val created: CoM2_2 = try {
            factory!!.break_(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory!!.goto_(JvmClasses.javaClass(modelClass), extras)
            } catch (e1: AbstractMethodError) {
                factory!!.for_(JvmClasses.javaClass(modelClass))
            }
        }
        // Any instance that previously held this key receives if__2() after being replaced.
        val previous = viewModels.put(key, created) as CoM2_2?
        if (previous != null) {
            previous.if__2()
        }
        return created
    }

    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        val glyphPresent = true
        // The low two bits of cacheFlags cache the result: 0 means not yet checked, 1 means
        // absent, 2 means present. Bit 4 is kept. For example, flags 4 with the glyph found become
        // 6, and 6 and 3 gives 2, so the method returns true.
        if ((metadata.cacheFlags and 3) == 0) {
            val checker = third as GlyphChecker
            val item: MetadataTable = metadata.metadataItem()
            val offset = item.fieldOffset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.tablePosition)
            }
            val builders = GlyphChecker.BUILDERS
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            // The builder from GlyphChecker.BUILDERS is created on first use and reused, so it is
            // cleared before the range is copied in.
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(text.get(index))
                index++
            }
            val paint: TextPaint = checker.paint
            val candidate = builder.toString()
            val level = GlyphProbe.level
            val found = PaintGlyphs.hasGlyph(paint, candidate)
            val keptFlags = metadata.cacheFlags and 4
            metadata.cacheFlags = if (found) keptFlags or 2 else keptFlags or 1
        }
        return if ((metadata.cacheFlags and 3) != 2) false else glyphPresent
    }

    /**
     * A single MeasureRequest is reused for every call, so its results must be read before the
     * next call. Behaviour 3 with a positive ratio and default 4 is measured as behaviour 1.
     */
    fun measureWidget(strategy: Int, measurer: WidgetMeasurer, widget: Widget): Boolean {
        val behaviors = widget.dimensionBehaviors
        val horizontal = behaviors[0]
        val request = second as MeasureRequest
        request.horizontalBehavior = horizontal
        request.verticalBehavior = behaviors[1]
        request.horizontalDimension = widget.width()
        request.verticalDimension = widget.height()
        request.measuredNeedsSolverPass = false
        request.measureStrategy = strategy
        val horizontalMatch = request.horizontalBehavior == 3
        val verticalMatch = request.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val defaults = widget.matchConstraintDefaults
        if (horizontalRatio && defaults[0] == 4) {
            request.horizontalBehavior = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            request.verticalBehavior = 1
        }
        measurer.measure(widget, request)
        widget.setWidth(request.measuredWidth)
        widget.setHeight(request.measuredHeight)
        widget.hasBaseline = request.measuredHasBaseline
        widget.setBaselineDistance(request.measuredBaseline)
        // The strategy is reset to 0 after measuring, while the other request fields keep the last
        // widget's values.
        request.measureStrategy = 0
        return request.measuredNeedsSolverPass
    }

    fun createComponent(): IncludeIdMap {
        val settings = (first as InstanceProvider).get() as SettingsSource?
        val component = (second as ComponentModule).provide()
        val store = (third as InstanceProvider).get() as WrittenKeysStore?
        return IncludeIdMap(settings, component, store, 20)
    }

    /**
     * postAtFrontOfQueue places the new runnable ahead of everything already queued, including the
     * previous one. Running the previous runnable here first keeps an earlier event from being
     * delivered after a later one.
     */
    fun dispatch(event: coN_2) {
        val pending = third as androidx.lifecycle.coM2_2?
        if (pending != null) {
            pending.run()
        }
        val runnable = androidx.lifecycle.coM2_2(first as androidx.lifecycle.NuL_2?, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * The thread is checked by ThreadChecks before any network work. Connect and read each time
     * out after 10 s. The body is read as UTF-8 in 8192-char chunks. The stream and connection are
     * closed even when an exception is thrown.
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
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (entry in (third as HashMap<*, *>).entries) {
                connection.addRequestProperty(entry.key as String?, entry.value as String?)
            }
            connection.connect()
            responseCode = connection.responseCode
            // For error statuses, HttpsURLConnection.getInputStream throws, so no HttpResult is
            // returned for them. `body` stays null when no stream is returned.
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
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
        val machine = ProcessorStateMachine((second as EmojiRepository).root)
        var index = start
        // The first code point is read before any bounds check, so `start` must index a character
        // of `text`. An empty range throws.
        var codePoint = Character.codePointAt(text, index)
        var keepGoing = true
        var emojiCount = 0
        outer@ while (true) {
            val sequenceStart = index
            while (index < end && emojiCount < maxEmojiCount && keepGoing) {
                val children: SparseArray<*>? = machine.currentNode.children
                val child: EmojiNode?
                if (children == null) {
                    child = null
                } else {
                    child = children.get(codePoint) as EmojiNode?
                }
                val action: Int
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
                        // A match of one code point is reported only when machine.usesEmojiStyle()
                        // holds. Longer matches are reported whenever the node carries data.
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
                    action = 2
                }
                machine.lastCodepoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // With processAll false, a match for which hasGlyph is true is skipped and
                        // not counted. Either way `index` is not advanced, so the code point that
                        // ended the match starts the next sequence.
                        if (!processAll && hasGlyph(text, sequenceStart, index, machine.flushNode.data)) {
                            continue@outer
                        }
                        keepGoing = callback.handleEmoji(text, sequenceStart, index, machine.flushNode.data)
                        emojiCount++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // After a failed prefix, scanning resumes one code point past sequenceStart. For
                // example, a three-code-point prefix that fails on its third is rescanned from its
                // second.
                index = Character.charCount(Character.codePointAt(text, sequenceStart)) + sequenceStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // A match still open when the loop stops is reported under the same rules as action 3.
            // This call's return value and count are not used.
            if (machine.state == 2 && machine.currentNode.data != null && (machine.currentDepth > 1 || machine.usesEmojiStyle())
                    && emojiCount < maxEmojiCount && keepGoing
                    && (processAll || !hasGlyph(text, sequenceStart, index, machine.currentNode.data))) {
                callback.handleEmoji(text, sequenceStart, index, machine.currentNode.data)
            }
            return callback.result()
        }
    }

    /**
     * Kind 1 prints "name{a, b}", starting after the head node held in `second`. Arrays print
     * their contents: an int array 1, 2 goes through deepToString as "[[1, 2]]" and is trimmed to
     * "[1, 2]".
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

    fun executeOnTaskThread(runnable: Runnable) {
        (first as SerialTaskExecutor).execute(runnable)
    }

    constructor(kind: Int, thirdValue: Any?, firstValue: Any?, secondValue: Any?, flag: Boolean) {
        this.kind = kind
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    override fun get(): Any? {
        when (kind) {
            16 -> return createComponent()
            else -> {
                val store = (first as InstanceProvider).get() as WrittenKeysStore?
                val config: StoreConfig = (second as ConfigModule).provide()
                val actionContext = (third as InstanceProvider).get() as ActionContext?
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
     * The scheduled task first runs immediately, then every 86400 s, which is once every 24 hours.
     * getAppSetIdInfo runs its work on the separate single-thread executor in `third`.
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
     * Animations are built in mask order, so index i of `first` (shape) and `second` (opacity)
     * both belong to mask i.
     */
    constructor(masks: List<*>) {
        kind = 11
        third = masks
        first = ArrayList<Any?>(masks.size)
        second = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val animations = first as ArrayList<Any?>
            val path = (masks.get(i) as Mask).path
            animations.add(ShapeAnimation(path.keyframes as List<*>?))
            val opacity = (masks.get(i) as Mask).opacity
            (second as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    constructor(owner: androidx.lifecycle.nUL_2?) {
        kind = 29
        first = androidx.lifecycle.NuL_2(owner)
        // The no-argument Handler binds to the calling thread's Looper. Constructing this on a
        // thread without one throws.
        second = Handler()
    }

    constructor(store: com3_2, factory: COM2_2?, extras: Extras) {
        kind = 8
        first = store
        second = factory
        third = extras
    }

    constructor(details: AppDetails?, context: ExecutionContext?) {
        kind = 2
        first = details
        second = context
        third = "firebase-settings.crashlytics.com"
    }

    constructor(service: ExecutorService?) {
        kind = 12
        second = Handler(Looper.getMainLooper())
        third = MainExecutorImpl(this, 0)
        first = SerialTaskExecutor(service)
    }

    /**
     * Request headers start empty; fetch adds everything in `third` as request properties.
     */
    constructor(url: String?, params: HashMap<*, *>?) {
        kind = 22
        first = url
        second = params
        third = HashMap<Any?, Any?>()
    }

    /**
     * Sibling paths are derived from the base path. For example, "data.json" gives "data.json.new"
     * and "data.json.bak".
     */
    constructor(baseFile: File) {
        kind = 3
        first = baseFile
        second = File(baseFile.path + ".new")
        third = File(baseFile.path + ".bak")
    }

    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 27
        third = androidx.appcompat.app.CoM1_2()
        first = context
        second = locationManager
    }

    constructor(container: WidgetContainer?) {
        kind = 21
        first = ArrayList<Any?>()
        second = MeasureRequest()
        third = container
    }

    /**
     * New work starts with a random id, its worker class name as the only tag, and
     * OverwritingInputMerger as the input merger.
     */
    constructor(workerClass: Class<*>) {
        kind = 4
        third = HashSet<String>()
        first = UUID.randomUUID()
        second = WorkSpecRecord((first as UUID).toString(), workerClass.name)
        val name = workerClass.name
        (third as HashSet<String>).add(name)
        (second as WorkSpecRecord).inputMergerClassName = OverwritingInputMerger::class.java.name
    }

    /**
     * Fields are assigned before the preload loop because process reads the repository from
     * `second`.
     */
    constructor(repository: EmojiRepository?, spanFactory: SpanFactory?, glyphChecker: GlyphChecker?, emojiCodepoints: Set<*>) {
        kind = 7
        first = spanFactory
        second = repository
        third = glyphChecker
        if (!emojiCodepoints.isEmpty()) {
            for (codepoints in emojiCodepoints as Set<IntArray>) {
                val sequence = String(codepoints, 0, codepoints.size)
                val collector = EmojiCollector()
                collector.text = sequence
                // `second` is already set, which process needs. With maxEmojiCount 1 and
                // processAll true, hasGlyph is never consulted and at most one match per sequence
                // reaches the collector.
                process(sequence, 0, sequence.length, 1, true, collector)
            }
        }
    }

    constructor(className: String?) {
        kind = 1
        second = ValueNode(1, false)
        third = second
        first = className
    }

    /**
     * Kind 14 keeps the pool in `second` and the parsers in `third`. Null pool or parsers are
     * rejected before anything is stored.
     */
    constructor(stream: TrackedInputStream?, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        kind = 14
        Checks.checkNotNull(pool, "Argument must not be null")
        second = pool
        Checks.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = com.bumptech.glide.load.data.con(stream, pool)
    }

    constructor(kind: Int, flag: Byte) {
        this.kind = kind
        when (kind) {
            9 -> {
                // Each instance gets a random UUID boundary, encoded as UTF-8 bytes.
                val boundary = UUID.randomUUID().toString()
                val sequenceFactory = ByteSequenceFactory.DEFAULT
                first = ByteSequence.encodeUtf8(boundary)
                second = MultipartForm.MIXED
                third = ArrayList<Any?>()
            }
            else -> {
                first = Collections.emptyList<Any?>()
                second = Collections.emptyList<Any?>()
            }
        }
    }

    /**
     * Kind 15 stores its fields in a different order from kind 14: pool in `first`, parsers in
     * `second`, and the rewinder in `third`. readImageType and decodeBitmap depend on this layout.
     */
    constructor(descriptor: ParcelFileDescriptor?, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        kind = 15
        Checks.checkNotNull(pool, "Argument must not be null")
        first = pool
        Checks.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = com.bumptech.glide.load.data.con(descriptor)
    }

    constructor(size: Int) {
        kind = 28
        first = arrayOfNulls<Array<String>>(size)
        second = arrayOfNulls<IntArray>(size)
        third = arrayOfNulls<IntArray>(size)
    }

}
