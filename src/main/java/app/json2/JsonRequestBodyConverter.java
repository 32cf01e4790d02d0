/*
 * Serializes a value to JSON with a Gson type adapter into an in-memory buffer. It then wraps the
 * UTF-8 bytes as a request body with a JSON media type.
 */
package app.json2;

import app.ipc.BodyConverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.ByteString;

import java.io.OutputStreamWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class JsonRequestBodyConverter implements BodyConverter {
    public static final MediaType JSON_MEDIA_TYPE;

    public final Gson gson;
    public final TypeAdapter adapter;

    public JsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(Object value) {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        Gson localGson = gson;
        // The writer takes the gson's formatting, HTML escaping and leniency.
        JsonWriter jsonWriter;
        ByteString content;
        try {
            jsonWriter = localGson.newJsonWriter(writer);

            // Null fields are left out whatever the Gson setting; e.g. an object whose only field,
            // name, is null is written as {} instead of {"name":null}.
            jsonWriter.setSerializeNulls(false);

            adapter.write(jsonWriter, value);
            // Closing the JSON writer also closes and flushes the character writer beneath it, so
            // every byte is in the buffer before the size is read.
            jsonWriter.close();

            long size = buffer.size();
            // Reads out every byte written, leaving the buffer empty.
            content = buffer.readByteString(size);
        } catch (IOException e) {
            // Writing to the in-memory buffer does not fail on I/O; a failing adapter is passed on.
            throw new RuntimeException(e);
        }
        Intrinsics.checkNotNull(content, "content");
        return RequestBody.create(JSON_MEDIA_TYPE, content);
    }

    static {
        JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    }
}
