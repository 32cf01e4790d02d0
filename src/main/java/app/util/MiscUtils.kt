/*
 * Gathers unrelated helpers behind an abstract class that also serves as a one-dimensional barcode
 * writer and an animator listener. encode turns the subclass's boolean module array into a matrix
 * of full-height bars at least 200 pixels wide. The companion holds standalone utilities for
 * reading streams, parsing HTTP dates, edge-effect compatibility, reading parcels and bridging a
 * Deferred to a future. readAllBytes fills growing buffers in a deque and hands them to
 * readFromDeque to join, and parseHttpDate relies on findTokenEnd to cut its input into tokens.
 * enqueue only works when the concrete instance is also a WorkManagerImpl.
 */
package app.util

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.EdgeEffect
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.widget.EdgeEffectCompat
import androidx.work.Logger
import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import app.futures.CompletionForwarder
import app.http.headers.DatePatterns
import app.ipc2.CompleterFuture
import app.ipc2.FutureCompleter
import app.ipc2.ResolvableResult
import app.resolver.DeferredResolver
import app.sdk.BarcodeWriter
import app.sdk.EncodeHint
import app.ui.base.BarcodeMatrix
import com.google.android.gms.internal.ads.X_2
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Collections
import java.util.EnumMap
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.Deferred
import net.jalvovia.HttpUtils

abstract class MiscUtils  : BarcodeWriter, ViewPropertyAnimatorListener {

    /**
     * Subclasses return one entry per module; encode paints a full-height bar for each true entry
     * and leaves each false one blank.
     */
    abstract fun toBitArray(content: String): BooleanArray

    /**
     * Used as the quiet-zone width whenever the hints carry no MARGIN; override it to change that
     * width.
     */
    open fun getDefaultMargin() = 10

    override fun encode(
        contents: String,
        format: Int,
        hints: EnumMap<EncodeHint, out Any?>): BarcodeMatrix {

        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val width = 200
        val height = 200

        val defaultMargin = getDefaultMargin()
        // A MARGIN hint is read through toString().toInt(), so any value whose text is not an
        // integer throws NumberFormatException.
        val emptyBorder : Int =
            if (hints.containsKey(EncodeHint.MARGIN)) hints[EncodeHint.MARGIN]!!.toString().toInt() else defaultMargin

        val blackContents = toBitArray(contents)
        val bitLength = blackContents.size

        val fullOfEmptyWidth = bitLength + emptyBorder

        // E.g. 67 modules with margin 10 need 77 columns, so the 200-pixel default wins, giving
        // scale 200 / 77 = 2 and a left border of (200 - 134) / 2 = 33. When bits plus margin
        // exceed 200, the width grows to that sum, the scale becomes 1 and the border is half the
        // margin.
        var containerWidth = Math.max(width, fullOfEmptyWidth)
        var containerHeight = Math.max(1, height)

        // Every module gets the same whole-pixel width; the leftover width is split evenly as a border.
        val scaleWidth = containerWidth / fullOfEmptyWidth
        var borderX: Int = (containerWidth - bitLength * scaleWidth) / 2

        var reflectedMatrix = BarcodeMatrix(containerWidth, containerHeight)

        // borderX advances by scaleWidth for every module, black or not, so white modules keep
        // their place.
        for (line in 0 until  bitLength ) {
            if (blackContents[line]) {
                reflectedMatrix.setRegion(borderX, 0, scaleWidth, containerHeight)
            }
            borderX += scaleWidth
        }
        return reflectedMatrix
    }


    /**
     * Animation start and cancel are ignored; onAnimationEnd is left for subclasses to implement.
     */
    override fun onAnimationStart(view: View) {}
    override fun onAnimationCancel(view: View) {}


    companion object {


        @JvmField var cachedBuffer: WeakReference<Any>? = null
        /**
         * Joins queued buffers into exactly size bytes. If the first buffer already has that
         * length it is returned as is; otherwise it is copied to size, truncated or zero-padded.
         * An empty deque gives an empty array.
         */
        fun readFromDeque(deque: ArrayDeque<ByteArray>, size: Int): ByteArray {
            if (deque.isEmpty()) return ByteArray(0)
            var result = deque.remove()
            if (result.size == size) {
                return result
            }
            // E.g. size 200 with buffers of 128 and 512 takes all 128 bytes of the first and 72
            // from the second. Size 50 just truncates the first buffer, and the negative remaining
            // skips the loop.
            var remaining = size - result.size
            result = result.copyOf(size)
            while (remaining > 0) {
                val chunk = deque.remove()
                val chunkLength = min(remaining, chunk.size)
                chunk.copyInto(
                    destination = result,
                    destinationOffset = size - remaining,
                    endIndex = chunkLength,
                )
                remaining -= chunkLength
            }
            return result
        }


        /**
         * Reads until read returns -1 and returns exactly the bytes read, capped just under
         * Int.MAX_VALUE.
         */
        fun readAllBytes(input: X_2): ByteArray {
            // Buffers grow in size and are kept in a queue so that the contents can be combined
            // into a single array at the end.
            val buffers = ArrayDeque<ByteArray>(20)

            // highestOneBit(0) is 0, so the first buffer is 128 bytes, and sizes then run 128,
            // 512, 2048, 8192, 16384 and onward.
            var nextSize = Math.min(DEFAULT_BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            while (totalRead < Int.MAX_VALUE - 8) {
                // The last buffer is trimmed so that the total never passes Int.MAX_VALUE - 8.
                val bytesToRead = min(nextSize, Int.MAX_VALUE - 8 - totalRead)
                val buffer = ByteArray(bytesToRead)
                buffers.add(buffer)
                var read = 0
                // A single read may fill only part of the buffer, so reading continues at the
                // offset until the buffer is full or the input ends.
                while (read < buffer.size) {
                    val readResult = input.read(buffer, read, buffer.size - read)
                    if (readResult == -1) {
                        // The input has been exhausted; readFromDeque concatenates the buffers.
                        return readFromDeque(buffers, totalRead)
                    }
                    read += readResult
                    totalRead += readResult
                }
                // Quadruple the next size below 4096 and double it after that, saturating at Int.MAX_VALUE.
                val grownSize = nextSize.toLong() * (if (nextSize < 4096) 4 else 2)
                nextSize = grownSize.coerceIn(Int.MIN_VALUE.toLong(), Int.MAX_VALUE.toLong()).toInt()
            }

            // Read the last byte to make sure the source has been exhausted.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            // The source has been exhausted and the buffers should be fully populated with data; the
            // buffers can be combined directly.
            return readFromDeque(buffers, totalRead)
        }

        fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> = kClass.java


        /**
         * Writes runs of alternating values from offset and returns how many entries were written;
         * e.g. counts [2, 1, 3] starting with true give T T F T T T and return 6. Writing past the
         * end of zs throws ArrayIndexOutOfBoundsException.
         */
        fun fillAlternating(zs: BooleanArray, offset: Int, counts: IntArray, initialValue: Boolean): Int {
            var bit = initialValue
            var total = 0
            var o = offset

            repeat(counts.size) {
                val count = counts[it]
                repeat(count) {
                    zs[o] = bit
                    o++
                }
                bit = !bit
                total += count
            }
            return total
        }

        /**
         * Stretch distance exists only on API 31 and up; older devices report 0, so callers see no
         * pending stretch.
         */
        fun getDistance(edgeEffect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectCompat.getDistance(edgeEffect)
            } else {
                0f
            }
        }



        /**
         * A delimiter here is a tab or any printable ASCII character other than a letter, digit or
         * colon. With alphanum false the scan skips delimiters and returns the start of the next
         * token; with alphanum true it stops at the first delimiter. E.g. in "Sun, 06" a true scan
         * from 1 stops at the comma (3), and a false scan from 4 stops at '0' (5). endPos is
         * returned if no stop is found.
         */
        fun findTokenEnd(alphanum: Boolean, input: String, startPos: Int, endPos: Int): Int {
            var pos = startPos
            while (pos < endPos) {
                val c = input[pos]
                val isTokenChar = when (c) {
                    '\t' -> true
                    in ' '..'~' -> c !in '0'..'9' && c !in 'a'..'z' && c !in 'A'..'Z' && c != ':'
                    else -> false
                }
                if (isTokenChar == alphanum) {
                    break
                }
                pos++
            }
            return pos
        }


        /**
         * A supplied transform wins; otherwise CharSequence and Char are appended directly, null
         * appends the text null, and anything else uses toString().
         */
        inline fun appendTo(
            builder: StringBuilder, item: Any?, noinline toString: ((Any?) -> CharSequence)?
        ) {
            when {
                toString != null -> builder.append(toString(item))
                item == null || item is CharSequence -> builder.append(item as CharSequence?)
                item is Char -> builder.append(item)
                else -> builder.append(item.toString())
            }
        }



        /**
         * Maps a primitive class to its boxed Java class by the primitive's name, e.g. Int::class
         * to java.lang.Integer; a class that is not primitive comes back unchanged.
         */
        fun getPrimitiveWrapper(kClass: KClass<*>): Class<*> {
            val javaClass = kClass.java
            return if (javaClass.isPrimitive) when (javaClass.name) {
                "int" -> Integer::class.java
                "long" -> java.lang.Long::class.java
                "byte" -> java.lang.Byte::class.java
                "short" -> java.lang.Short::class.java
                "boolean" -> java.lang.Boolean::class.java
                "char" -> java.lang.Character::class.java
                "float" -> java.lang.Float::class.java
                "double" -> java.lang.Double::class.java
                "void" -> java.lang.Void::class.java
                else -> javaClass /* cannot happen */
            } else javaClass
        }

        /**
         * On API 31 and up the compat call returns the distance the effect actually consumed;
         * before that, the pull is applied and the whole delta is reported as consumed.
         */
        fun onPull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement)
            } else {
                edgeEffect.onPull(deltaDistance, displacement)
                return deltaDistance
            }
        }


        /**
         * Expects an int presence flag ahead of the object: 0 yields null, and any other value
         * lets creator read the object from the data that follows.
         */
        fun readNullable(parcel: Parcel, creator: Parcelable.Creator<*>) = if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null


        /**
         * Parses a date from input up to limit into epoch milliseconds in the HttpUtils.UTC zone.
         * It throws IllegalArgumentException when a field is missing or out of range.
         */
        fun parseHttpDate(limit: Int, input: String): Long {
            var year = -1
            var month = -1
            var dayOfMonth = -1
            var hour = -1
            var minute = -1
            var second = -1

            // Skips leading delimiters so that pos sits on the first token.
            var pos = findTokenEnd(false, input, 0, limit)

            val matcher: Matcher =
                DatePatterns.TIME_PATTERN.matcher(input)
            while (pos < limit) {
                // The region spans one token and matches() must cover all of it, so a match inside
                // only part of a longer token is rejected.
                val end = findTokenEnd(true, input, pos + 1, limit)
                matcher.region(pos, end)

                // Fields are tried in the order time, day of month, month, year, and each is
                // filled only once. A later token that fits an already filled field falls through
                // to the next pattern.
                if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
                    hour = matcher.group(1)!!.toInt()
                    minute = matcher.group(2)!!.toInt()
                    second = matcher.group(3)!!.toInt()
                } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
                    dayOfMonth = matcher.group(1)!!.toInt()
                } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH_PATTERN).matches()) {
                    val monthNumber = matcher.group(1)!!.lowercase(Locale.US)
                    val monthPattern: Pattern =
                        DatePatterns.MONTH_PATTERN
                    // The month number is the position of the matched lowercase name in the month
                    // pattern's source text, divided by 4.
                    month = monthPattern.pattern().indexOf(monthNumber) / 4
                } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                    year = matcher.group(1)!!.toInt()
                }

                pos = findTokenEnd(false, input, end + 1, limit)
            }

            // Two-digit years are widened: 70 to 99 map to 1970 to 1999 and 0 to 69 map to 2000 to
            // 2069, e.g. 94 becomes 1994 and 5 becomes 2005.
            if (70 <= year && year < 100) {
                year += 1900
            }
            if (year in 0..69) {
                year += 2000
            }
            require(year >= 1601)
            require(month != -1)
            require(1 <= dayOfMonth && dayOfMonth < 32)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            // Calendar months start at 0, hence month - 1. The calendar is not lenient, so a day
            // the month lacks, such as 31 in a 30-day month, makes timeInMillis throw instead of
            // rolling over.
            var calendar = GregorianCalendar(HttpUtils.UTC).apply {
                isLenient = false
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }


        /**
         * The completer and future are linked both ways before the CompletionForwarder is
         * registered. The tag becomes a descriptive string once registration succeeds. With
         * invokeImmediately true, the handler runs at once if the Deferred has already finished. A
         * failure while registering is set as the future's exception instead of being thrown.
         */
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun Deferred<Any?>.asListenableFuture(): CompleterFuture<Any?> {
            val completer = FutureCompleter()
            completer.resolvableFuture = ResolvableResult()
            val future = CompleterFuture<Any?>(completer)
            completer.completerFuture = future
            completer.tag = DeferredResolver::class.java
            try {
                invokeOnCompletion(false, true, CompletionForwarder(completer, 2, this))
                completer.tag = "Deferred.asListenableFuture"
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return future
        }

        /**
         * The check is case-sensitive: only exactly GET and HEAD return false, so "get" counts as
         * having a body.
         */
        inline fun hasRequestBody(method: String): Boolean =
            method != "GET" && method != "HEAD"


    }


    /**
     * Wraps the single request in a one-item list and builds a WorkContinuationImpl over it. A
     * continuation not yet enqueued is passed to an EnqueueRunnable on the task executor's thread,
     * so enqueueing happens off the calling thread. One already enqueued is only logged with its
     * ids.
     */
    open fun enqueue(requests: WorkRequest) {
        val list = Collections.singletonList(requests)
        // Throws ClassCastException unless this is also a WorkManagerImpl.
        val workScheduler = this as WorkManagerImpl
        if (list.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        val continuation = WorkContinuationImpl(workScheduler, list)
        if (!continuation.isEnqueued) {
            val enqueueTask = EnqueueRunnable(continuation)
            workScheduler.workTaskExecutor.executeOnTaskThread(enqueueTask)
        } else {
            val logger = Logger.get()
            val ids = TextUtils.join(", ", continuation.ids)
            logger.warning("WorkContinuationImpl", "Already enqueued work ids ($ids)")
        }
    }

}
