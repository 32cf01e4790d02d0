/*
 * Gathers many small callbacks into one class, and the int given to the constructor selects,
 * inside each switch-based method, which static routine runs or which JSON shape is parsed. The
 * read method parses a JSON object into a ThreadInfo (id 0) or a BinaryImage (id 1), and any other
 * id falls back to JsonHelper.readValue. The apply, create and onCompleted methods dispatch on the
 * id in the same way to static routines of other libraries. Methods without a switch ignore the
 * id. Because the id is fixed at construction, one instance serves one role.
 */
package app.json;

import app.encoding.Transformer;

import container.ComponentLookup;

import events.Event;
import events.EventHandler;

import factory.InstanceFactory;

import mapping.Mapper;

import registry.Registry;

import report.BinaryImage;
import report.Payload;
import report.ThreadInfo;

import android.util.Base64;
import android.util.JsonReader;

import com.applovin.impl.adview.b_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.FeatureManager;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

import video.collage.maker.mix.merge.activity.VideoTrimActivity;

public final class MultiTypeAdapter implements JsonReaderParser, Transformer, EventHandler, Mapper, ub.b_2, InstanceFactory,
        FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    // Selects which of the implemented behaviours this instance provides.
    public final int typeId;

    public MultiTypeAdapter(int i) {
        this.typeId = i;
    }

    /**
     * This ignores typeId and casts the argument to b_2, so any other type throws
     * ClassCastException before tr.d is reached.
     */
    @Override
    public void a(Object obj) {
        tr.d((b_2) obj);
    }

    @Override
    public Object apply(Object obj) {
        // Case 3 expects a Payload. Cases 13 to 22 and every unlisted id expect a tl argument and
        // return whatever the chosen static routine returns.
        switch (this.typeId) {
            case 3:
                Payload payload = (Payload) obj;
                // Dereferencing the registry singleton makes a null instance fail with
                // NullPointerException before any encoding happens.
                Registry.instance.getClass();
                // The encoder's string output is returned as UTF-8 bytes.
                return JsonHelper.reportEncoder.encode(payload).getBytes(Charset.forName("UTF-8"));
            case 13:
                return com.applovin.impl.sdk.ad.b_2.super_((tl) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.return_((tl) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b_2.if__2((tl) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b_2.switch_((tl) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.for_((tl) obj);
            case 18:
                return com.applovin.impl.sdk.ad.b_2.strictfp_((tl) obj);
            case 19:
                return com.applovin.impl.sdk.ad.b_2.abstract_((tl) obj);
            case 20:
                return com.applovin.impl.sdk.ad.b_2.package_((tl) obj);
            case 21:
                return com.applovin.impl.sdk.ad.b_2.private_((tl) obj);
            case 22:
                return com.applovin.impl.sdk.ad.b_2.this_((tl) obj);
            default:
                return AppLovinNativeAdImpl.case_((tl) obj);
        }
    }

    /**
     * This behaves the same for every typeId and builds the request through FacebookSdk.case_ with
     * the arguments unchanged.
     */
    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String str, JSONObject jSONObject, GraphRequest.Callback callback) {
        return FacebookSdk.case_(accessToken, str, jSONObject, callback);
    }

    @Override
    public void handle(Event event) {
        // Only reads the field; the value is not used.
        int unused = VideoTrimActivity.screenWidth;
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // Ids 7 and 8 each choose their own TransportRegistrar factory, and any other id uses
        // if__2.
        switch (this.typeId) {
            case 7:
                return TransportRegistrar.new_(lookup);
            case 8:
                return TransportRegistrar.for_(lookup);
            default:
                return TransportRegistrar.if__2(lookup);
        }
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (this.typeId) {
            // Case 0 builds a ThreadInfo from name, importance and frames. Keys may come in any
            // order, unknown keys are skipped, and a repeated key keeps its last value.
            case 0:
                jsonReader.beginObject();
                int iNextInt = 0;
                String strNextString = null;
                List listReadList = null;
                // Bit 1 records that importance was seen, because an int has no null to mark its
                // absence.
                byte b = 0;
                while (jsonReader.hasNext()) {
                    String strNextName = jsonReader.nextName();
                    switch (strNextName) {
                        case "name":
                            strNextString = jsonReader.nextString();
                            if (strNextString == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "importance":
                            iNextInt = jsonReader.nextInt();
                            b = (byte) (b | 1);
                            break;
                        case "frames":
                            // Each list element is read by a new adapter with typeId 2, which
                            // reaches the default branch of read.
                            listReadList = JsonHelper.readList(jsonReader, new MultiTypeAdapter(2));
                            if (listReadList == null) {
                                throw new NullPointerException("Null frames");
                            }
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // All three fields are required. For example, an object with only name and frames
                // leaves b at 0, so the builder below collects " importance" and an
                // IllegalStateException is thrown.
                if (b == 1 && strNextString != null && listReadList != null) {
                    return new ThreadInfo(listReadList, iNextInt, strNextString);
                }
                // Each missing field's name is appended with a leading space, so a single
                // exception reports every absent property at once.
                StringBuilder sb = new StringBuilder();
                if (strNextString == null) {
                    sb.append(" name");
                }
                if ((b & 1) == 0) {
                    sb.append(" importance");
                }
                if (listReadList == null) {
                    sb.append(" frames");
                }
                throw new IllegalStateException(text.StringUtil.withPrefix(sb, "Missing required properties:"));
            // Case 1 builds a BinaryImage. The baseAddress and size keys set bits 1 and 2, so the
            // flag equals 3 only when both are present.
            case 1:
                jsonReader.beginObject();
                long jNextLong = 0;
                long jNextLong2 = 0;
                String strNextString2 = null;
                String strNextString3 = null;
                byte b2 = 0;
                while (jsonReader.hasNext()) {
                    String strNextName2 = jsonReader.nextName();
                    switch (strNextName2) {
                        case "size":
                            jNextLong2 = jsonReader.nextLong();
                            b2 = (byte) (b2 | 2);
                            break;
                        case "baseAddress":
                            jNextLong = jsonReader.nextLong();
                            b2 = (byte) (b2 | 1);
                            break;
                        case "name":
                            strNextString2 = jsonReader.nextString();
                            if (strNextString2 == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "uuid":
                            // Flag 2 is Base64.NO_WRAP, and the decoded bytes become a string in
                            // Payload.charset. The uuid key is optional and stays null when
                            // absent, so it is never reported as missing.
                            byte[] bArrDecode = Base64.decode(jsonReader.nextString(), 2);
                            strNextString3 = new String(bArrDecode, Payload.charset);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // For example, an object with baseAddress 4096 and a name but no size leaves b2 at
                // 1, so only " size" is appended and construction is refused.
                if (b2 == 3 && strNextString2 != null) {
                    return new BinaryImage(strNextString2, strNextString3, jNextLong, jNextLong2);
                }
                StringBuilder sb2 = new StringBuilder();
                if ((b2 & 1) == 0) {
                    sb2.append(" baseAddress");
                }
                if ((b2 & 2) == 0) {
                    sb2.append(" size");
                }
                if (strNextString2 == null) {
                    sb2.append(" name");
                }
                throw new IllegalStateException(text.StringUtil.withPrefix(sb2, "Missing required properties:"));
            // Any other id, including 2 as used for frame elements, returns whatever
            // JsonHelper.readValue yields.
            default:
                return JsonHelper.readValue(jsonReader);
        }
    }

    @Override
    public void onCompleted(boolean z) {
        // Ids 25 to 28 each call a specific FacebookSdk routine, and all other ids call this_;
        // every routine receives the completion flag unchanged.
        switch (this.typeId) {
            case 25:
                FacebookSdk.for_(z);
                break;
            case 26:
                FacebookSdk.else_(z);
                break;
            case 27:
                FacebookSdk.goto_(z);
                break;
            case 28:
                FacebookSdk.new_(z);
                break;
            default:
                FacebookSdk.this_(z);
                break;
        }
    }
}
