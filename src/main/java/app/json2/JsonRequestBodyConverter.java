package app.json2;

import app.convert.Converter;
import app.http.headers.MediaType;
import app.http.headers.RequestBody;
import app.io.Buffer2;
import app.io.BufferOutputStream;
import app.io.CopyMode;
import app.io.EmojiInitCallback;
import app.io.Intrinsics;
import app.jsonio.JsonStreamWriter;

import com.google.gson.PRn_2;
import com.google.gson.coN_2;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Serializes one value to JSON in an in-memory buffer and wraps the bytes as a request body.
 */
public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE;

    public final coN_2 gson;
    public final PRn_2 adapter;

    public JsonRequestBodyConverter(coN_2 gson, PRn_2 adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(Object value) {
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer), StandardCharsets.UTF_8);
        coN_2 localGson = gson;
        JsonStreamWriter jsonWriter = new JsonStreamWriter(writer);

        jsonWriter.setStyle(localGson.goto_);
        jsonWriter.htmlSafe = localGson.else_;

        // A strictness of zero means unset, so it falls back to 2.
        int strictness = localGson.this_;
        if (strictness == 0) {
            strictness = 2;
        }
        if (strictness == 0) {
            throw null;
        }
        jsonWriter.strictness = strictness;

        // This converter never writes null-valued members.
        jsonWriter.serializeNulls = false;

        adapter.for_(jsonWriter, value);
        // Close before the size is read. OutputStreamWriter keeps encoded bytes until it is
        // flushed, so reading earlier could miss the tail.
        jsonWriter.close();

        long size = buffer.size;
        CopyMode content = buffer.readByteString(size);
        Intrinsics.checkNotNull(content, "content");
        return new RequestBody(JSON_MEDIA_TYPE, content);
    }

    static {
        // Makes sure MediaType is initialized before the media type is parsed.
        Pattern pattern = MediaType.PATTERN;
        // Every body is labelled JSON with an explicit UTF-8 charset, which matches the writer's
        // encoding.
        JSON_MEDIA_TYPE = EmojiInitCallback.mediaTypeOf("application/json; charset=UTF-8");
    }
}
