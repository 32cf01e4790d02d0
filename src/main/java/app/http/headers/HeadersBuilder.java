/*
 * Collects HTTP header names and values in one flat list, each name at an even position followed
 * by its value, and builds okhttp Headers from it. addHeader, addSanitized and addLine check or
 * split their input and append through addPair, which trims the value; findValue and removeByName
 * match names case-insensitively. The same list is also cast to Lottie keyframes by the
 * AnimatableValue methods and to TypeAdapterPair entries by findByType, so each use needs the list
 * to hold that element type.
 */
package app.http.headers;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.bumptech.glide.load.Encoder;
import net.jalvovia.HttpUtils;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import app.support.AdsHelper;
import app.typecache.TypeAdapterPair;

public final class HeadersBuilder implements AnimatableValue {
    public final ArrayList pairs;

    public HeadersBuilder(ArrayList pairs) {
        this.pairs = pairs;
    }

    /**
     * Returns the value of the newest matching pair, or null; with three pairs (size 6) it checks
     * positions 4, 2 and 0, and a list shorter than two gives null.
     */
    public String findValue(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ArrayList list = this.pairs;
        int index = list.size() - 2;
        // For step -2 this is 0 or 1 depending on the parity of index, the lowest position the
        // loop reaches.
        int last = ProgressionUtilKt.getProgressionLastElement(index, 0, -2);
        if (last <= index) {
            // Names sit at even positions; search from the newest entry backwards.
            while (!name.equalsIgnoreCase((String) list.get(index))) {
                if (index == last) {
                    return null;
                }
                index -= 2;
            }
            return (String) list.get(index + 1);
        }
        return null;
    }
    @Override
    public boolean isStatic() {
        ArrayList list = this.pairs;
        return list.size() == 1 && ((Keyframe) list.get(0)).isStatic();
    }
    /**
     * Returns the first adapter, in list order, whose key type is cls or a supertype of it, so
     * earlier entries win; null if none match.
     */
    public synchronized Encoder findByType(Class cls) {
        int size = this.pairs.size();
        int i = 0;
        while (i < size) {
            TypeAdapterPair pair = (TypeAdapterPair) this.pairs.get(i);
            if (pair.keyType.isAssignableFrom(cls)) {
                return pair.adapter;
            }
            ++i;
        }
        return null;
    }
    public void removeByName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        int index = 0;
        while (true) {
            ArrayList list = this.pairs;
            int size = list.size();
            if (index < size) {
                if (name.equalsIgnoreCase((String) list.get(index))) {
                    list.remove(index);
                    list.remove(index);
                    // The two removals shift later elements down, so stepping back cancels the
                    // increment and the same position is checked again.
                    index -= 2;
                }
                index += 2;
                continue;
            }
            break;
        }
    }
    /**
     * Only the value is trimmed, never the name.
     */
    public void addPair(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList list = this.pairs;
        list.add(name);
        list.add(StringsKt.trim(value).toString());
    }
    @Override
    public BaseKeyframeAnimation createAnimation() {
        ArrayList list = this.pairs;
        if (((Keyframe) list.get(0)).isStatic()) {
            return new PointKeyframeAnimation(list);
        }
        return new PathKeyframeAnimation(list);
    }
    public void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        if (name.length() > 0) {
            int length = name.length();
            int index = 0;
            while (true) {
                if (index < length) {
                    char c = name.charAt(index);
                    // Header names may only contain visible ASCII characters.
                    if ('!' <= c && c < '\u007f') {
                        ++index;
                        continue;
                    }
                    String message = HttpUtils.format("Unexpected char %#04x at %d in header name: %s", (int) c, index, name);
                    throw new IllegalArgumentException(message.toString());
                }
                this.addPair(name, value);
                return;
            }
        }
        throw new IllegalArgumentException("name is empty");
    }
    /**
     * Checks are left to AdsHelper; the pair is added only if both calls return normally.
     */
    public void addSanitized(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        AdsHelper.checkName(name);
        AdsHelper.checkValue(value, name);
        this.addPair(name, value);
    }
    @Override
    public List getKeyframes() {
        return this.pairs;
    }
    public Headers build() {
        // Headers.of reads the array as alternating names and values, so the list must hold an
        // even count.
        return Headers.of((String[]) this.pairs.toArray(new String[0]));
    }
    public void addLine(String line) {
        // Searching from index 1 keeps a leading colon from splitting: ":path:/x" gives name
        // ":path" and value "/x".
        int colon = StringsKt.indexOf(line, ':', 1, false);
        if (colon != -1) {
            String name = line.substring(0, colon);
            Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String substring = line.substring(colon + 1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            this.addPair(name, substring);
        } else if (line.charAt(0) == ':') {
            String value = line.substring(1);
            Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).substring(startIndex)");
            this.addPair("", value);
        } else {
            this.addPair("", line);
        }
    }

    /**
     * Both start empty; variant 1 uses the default capacity, any other value reserves 20.
     */
    public HeadersBuilder(int variant) {
        if (variant == 1) {
            this.pairs = new ArrayList();
        } else {
            this.pairs = new ArrayList(20);
        }
    }
}
