/*
 * Converter factory backed by one Gson instance. For each body type, it looks up a Gson type
 * adapter and wraps it in a converter: request bodies get an Lpt6_2 built with the value 20, and
 * response bodies get a JsonRequestBodyConverter.
 */
package app.json2;

import app.convert.ConverterFactory;
import app.ipc.BodyConverter;
import client.RequestFactory;

import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public BodyConverter requestBodyConverter(
            Type type,
            Annotation[] annotations,
            RequestFactory retrofit
    ) {
        TypeToken typeToken = TypeToken.get(type);

        Gson localGson = gson;
        // The adapter is resolved for the full generic type, so a List of one type and a List of
        // another can get different adapters.
        TypeAdapter adapter = localGson.getAdapter(typeToken);

        return new Lpt6_2(localGson,  20, adapter);
    }

    @Override
    public BodyConverter responseBodyConverter(Type type) {
        TypeToken typeToken = TypeToken.get(type);

        Gson localGson = gson;
        TypeAdapter adapter = localGson.getAdapter(typeToken);

        return new JsonRequestBodyConverter(localGson, adapter);
    }
}
