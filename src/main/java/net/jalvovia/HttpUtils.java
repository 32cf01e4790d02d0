/*
 * Static helpers for an OkHttp-based client: immutable list copies, draining a Source within a
 * time limit, closing without checked exceptions, scanning strings over index ranges, header
 * conversion, comparator-based array matching, URL origin checks, Host header text and number
 * parsing with clamping. The methods are independent of each other and share only the constants
 * set up in the static initializer. The scanning helpers search the half-open range [i, i2) and
 * return i2, not -1, when nothing is found.
 */
package net.jalvovia;

import app.collections.ArrayUtils;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.Header;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;
import okio.Source;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpUtils {
    public static final byte[] EMPTY_BYTES;
    public static final Headers EMPTY_HEADERS;
    public static final ResponseBody EMPTY_SOURCE;
    public static final Options UNICODE_BOMS;
    public static final TimeZone UTC;
    public static final Regex VERIFY_INET_PATTERN;
    public static final String libraryName;

    /**
     * The array is cloned before wrapping, so later writes to the caller's array do not show in
     * the list.
     */
    public static final List immutableListOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Object[] objArrClone = (Object[]) elements.clone();
        return Collections.unmodifiableList(ArrayUtils.listOf(Arrays.copyOf(objArrClone, objArrClone.length)));
    }

    /**
     * Copies the list first, so later changes to the source list do not appear in the result.
     */
    public static final List toImmutableList(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List listUnmodifiableList = Collections.unmodifiableList(CollectionsKt.toMutableList((Collection) list));
        Intrinsics.checkNotNullExpressionValue(listUnmodifiableList, "unmodifiableList(toMutableList())");
        return listUnmodifiableList;
    }

    /**
     * Allows at most 100 units of timeUnit; 100 milliseconds with MILLISECONDS, for example.
     */
    public static final boolean discard(Source source, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        try {
            return skipAll(source, 100, timeUnit);
        } catch (Exception e) {
            // An IOException from skipAll is reported as false; anything else is unchecked.
            if (e instanceof IOException) {
                return false;
            }
            throw (RuntimeException) e;
        }
    }

    /**
     * Reads and throws away 8192-byte chunks until the source ends, returning true at the end and
     * false if the timeout interrupts the read. The source's deadline is lowered to the smaller of
     * its remaining time and i units, then restored. For example, with 5 s left and i = 100 ms,
     * the read gets 100 ms, and the deadline returns to 5 s from the start.
     */
    public static final boolean skipAll(Source source, int i, TimeUnit timeUnit) throws IOException {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        long jNanoTime = System.nanoTime();
        // Holds the time remaining, not an absolute time; Long.MAX_VALUE means the source had no
        // deadline.
        long deadlineNanoTime = source.timeout().hasDeadline() ? source.timeout().deadlineNanoTime() - jNanoTime : Long.MAX_VALUE;
        source.timeout().deadlineNanoTime(jNanoTime + Math.min(deadlineNanoTime, timeUnit.toNanos(i)));
        try {
            Buffer out = new Buffer();
            while (source.read(out, 8192L) != -1) {
                out.clear();
            }
        } catch (Exception e) {
            // read can throw InterruptedIOException without declaring it
            if (e instanceof InterruptedIOException) {
                return false;
            }
            throw e;
        } finally {
            // Restoring runs on every exit path, so the source keeps its original timeout even
            // after an exception.
            if (deadlineNanoTime == Long.MAX_VALUE) {
                source.timeout().clearDeadline();
            } else {
                source.timeout().deadlineNanoTime(jNanoTime + deadlineNanoTime);
            }
        }
        return true;
    }

    /**
     * Returns -1 when the header is missing or is not a number.
     */
    public static final long contentLength(Response response) {
        String str = response.headers().get("Content-Length");
        long length = -1L;
        if (str != null) {
            try {
                length = Long.parseLong(str);
            } catch (NumberFormatException unused) {
            }
        }
        return length;
    }

    /**
     * Checked exceptions from close are swallowed, and runtime exceptions are rethrown.
     */
    public static final void closeQuietly(Closeable closeable) {
        Intrinsics.checkNotNullParameter(closeable, "<this>");
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }

    /**
     * AssertionError is rethrown, and so is any RuntimeException whose message is not exactly "bio
     * == null"; checked exceptions are swallowed.
     */
    public static final void closeSocketQuietly(Socket socket) {
        Intrinsics.checkNotNullParameter(socket, "<this>");
        try {
            socket.close();
        } catch (AssertionError e) {
            throw e;
        } catch (RuntimeException e2) {
            if (!Intrinsics.areEqual(e2.getMessage(), "bio == null")) {
                throw e2;
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Trims tab, LF, FF, CR and space from both ends of [i, i2): "  ab " with 0 and 5 gives start
     * 2, end 4 and "ab". An all-whitespace range gives "".
     */
    public static final String trimSubstring(int i, int i2, String str) {
        int iIndexOfFirstNonWhitespace = indexOfFirstNonWhitespace(i, i2, str);
        String strSubstring = str.substring(iIndexOfFirstNonWhitespace, lastNonWhitespaceEnd(iIndexOfFirstNonWhitespace, i2, str));
        Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return strSubstring;
    }

    public static final int indexOfFirstNonWhitespace(int i, int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        while (i < i2) {
            char cCharAt = str.charAt(i);
            if (cCharAt != '\t' && cCharAt != '\n' && cCharAt != '\f' && cCharAt != '\r' && cCharAt != ' ') {
                return i;
            }
            i++;
        }
        return i2;
    }

    /**
     * Returns one past the last non-whitespace character in [i, i2), or i if the range is all
     * whitespace.
     */
    public static final int lastNonWhitespaceEnd(int i, int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        for (int i3 = i2 - 1; i <= i3; i3--) {
            char cCharAt = str.charAt(i3);
            if (cCharAt != '\t' && cCharAt != '\n' && cCharAt != '\f' && cCharAt != '\r' && cCharAt != ' ') {
                return i3 + 1;
            }
        }
        return i;
    }

    public static final int indexOfChar(String str, char c, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        while (i < i2) {
            if (str.charAt(i) == c) {
                return i;
            }
            i++;
        }
        return i2;
    }

    /**
     * Stops at the first character that appears anywhere in str2.
     */
    public static final int indexOfAny(int i, int i2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        while (i < i2) {
            if (StringsKt.contains((CharSequence) str2, str.charAt(i), false)) {
                return i;
            }
            i++;
        }
        return i2;
    }

    /**
     * Subtracting 'W' (87) maps 'a' (97) to 10, and subtracting '7' (55) maps 'A' (65) to 10; 'c'
     * gives 99 - 87 = 12. The exclusive bounds ':', 'g' and 'G' are the characters just past '9',
     * 'f' and 'F'. Any other character gives -1.
     */
    public static final int parseHexDigit(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' > c || c >= 'G') {
            return -1;
        }
        return c - '7';
    }

    /**
     * Clamps to [0, Integer.MAX_VALUE]: "-5" gives 0 and "3000000000" gives Integer.MAX_VALUE.
     * Null or unparsable text gives the default i.
     */
    public static final int parseSeconds(int i, String str) {
        if (str != null) {
            try {
                long j = Long.parseLong(str);
                if (j > 2147483647L) {
                    return Integer.MAX_VALUE;
                }
                return j < 0 ? 0 : (int) j;
            } catch (NumberFormatException unused) {
            }
        }
        return i;
    }

    public static final int indexOfControlChar(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // Matches codes 0 through 31 and everything from 127 upward, so any non-ASCII
            // character also counts.
            if (Intrinsics.compare((int) cCharAt, 31) <= 0 || Intrinsics.compare((int) cCharAt, 127) >= 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns false when either array is empty or other is null; otherwise it compares every pair
     * until one compares as equal.
     */
    public static final boolean hasIntersection(String[] strArr, String[] other, Comparator comparator) {
        Intrinsics.checkNotNullParameter(strArr, "<this>");
        if (strArr.length != 0 && other != null && other.length != 0) {
            for (String str : strArr) {
                for (int i = 0; i < other.length; i++) {
                    String str2;
                    try {
                        str2 = other[i];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        throw new NoSuchElementException(e.getMessage());
                    }
                    if (comparator.compare(str, str2) == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Keeps elements of strArr in their own order when any element of other compares as equal. The
     * break adds each strArr element at most once, but duplicates inside strArr are kept.
     */
    public static final String[] intersectArrays(String[] strArr, String[] other, Comparator comparator) {
        Intrinsics.checkNotNullParameter(other, "other");
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            for (String str2 : other) {
                if (comparator.compare(str, str2) == 0) {
                    arrayList.add(str);
                    break;
                }
            }
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    public static final boolean sameUrlOrigin(HttpUrl httpUrl, HttpUrl other) {
        Intrinsics.checkNotNullParameter(httpUrl, "<this>");
        Intrinsics.checkNotNullParameter(other, "other");
        // Host, port and scheme must all match exactly; case is not ignored.
        return Intrinsics.areEqual(httpUrl.host(), other.host()) && httpUrl.port() == other.port() && Intrinsics.areEqual(httpUrl.scheme(), other.scheme());
    }

    public static final boolean isSensitiveHeader(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Name matching ignores case, so "cookie" matches too.
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie") || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    /**
     * Reads three bytes as an unsigned big-endian 24-bit value, so 01 02 03 gives 66051.
     * EOFException (an IOException) is thrown if fewer than three bytes remain.
     */
    public static final int readMedium(BufferedSource bufferedSource) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSource, "<this>");
        return ((bufferedSource.readByte() & 255) << 16) | ((bufferedSource.readByte() & 255) << 8) | (bufferedSource.readByte() & 255);
    }

    /**
     * Flattens the list into alternating name and value strings for Headers.of. Values are
     * trimmed, and names are not.
     */
    public static final Headers toHeaders(List list) {
        ArrayList arrayList = new ArrayList(20);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Header header = (Header) it.next();
            String strUtf8 = header.name.utf8();
            String strUtf82 = header.value.utf8();
            arrayList.add(strUtf8);
            arrayList.add(StringsKt.trim((CharSequence) strUtf82).toString());
        }
        return Headers.of((String[]) arrayList.toArray(new String[0]));
    }

    public static final void checkOffsetAndCount(long j, long j2, long j3) {
        // Throws when offset j2 or count j3 is negative (the OR sets the sign bit), when j2 is
        // past size j, or when j3 exceeds j - j2. Size 10, offset 4 and count 7 throw, because 6 <
        // 7. Subtracting avoids the overflow that adding offset and count could cause.
        if ((j2 | j3) < 0 || j2 > j || j - j2 < j3) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    public static final String format(String str, Object... objArr) {
        Intrinsics.checkNotNullParameter(str, "format");
        // Locale.US keeps digits and separators the same whatever the device's locale is.
        Locale US = Locale.US;
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        return String.format(US, str, Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
    }

    /**
     * A host containing ':' is put in brackets. When z is false, the port is left out if it equals
     * the scheme's default of 80 or 443. So https on 443 gives "h", and with z true it gives
     * "h:443"; host ::1 on port 8080 gives "[::1]:8080".
     */
    public static final String hostHeader(HttpUrl httpUrl, boolean z) {
        Intrinsics.checkNotNullParameter(httpUrl, "<this>");
        String str = httpUrl.host();
        if (StringsKt.contains((CharSequence) str, (CharSequence) ":", false)) {
            str = "[" + str + "]";
        }
        int i = httpUrl.port();
        if (!z) {
            String str2 = httpUrl.scheme();
            Intrinsics.checkNotNullParameter(str2, "scheme");
            if (i == (str2.equals("http") ? 80 : str2.equals("https") ? 443 : -1)) {
                return str;
            }
        }
        return str + ":" + i;
    }

    static {
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        EMPTY_HEADERS = Headers.of();
        Buffer buffer2 = new Buffer();
        buffer2.write(bArr, 0, 0);
        long j = 0;
        // A body with no media type and zero bytes.
        EMPTY_SOURCE = ResponseBody.create(null, j, buffer2);
        checkOffsetAndCount(j, j, j);
        RequestBody mode = RequestBody.create(null, bArr);
        // Options keeps these in the listed order, so a select result is an index into this list.
        UNICODE_BOMS = Options.of(ByteString.decodeHex("efbbbf"), ByteString.decodeHex("feff"), ByteString.decodeHex("fffe"), ByteString.decodeHex("0000ffff"), ByteString.decodeHex("ffff0000"));
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        Intrinsics.checkNotNull(timeZone);
        UTC = timeZone;
        // Matches either hex digits that include a colon, or digits and dots only.
        VERIFY_INET_PATTERN = new Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
        // "okhttp3.OkHttpClient" loses its package prefix and then its trailing "Client", which
        // leaves "OkHttp".
        String strRemovePrefix = StringsKt.removePrefix(OkHttpClient.class.getName(), (CharSequence) "okhttp3.");
        if (strRemovePrefix.endsWith("Client")) {
            String strSubstring = strRemovePrefix.substring(0, strRemovePrefix.length() - 6);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
            strRemovePrefix = strSubstring;
        }
        libraryName = strRemovePrefix;
    }
}
