package app.json2;

import app.convert.Converter;
import app.convert.ConverterFactory;
import app.net.Retrofit;
import app.reflect.TypeHolder;

import com.google.android.gms.internal.measurement.Lpt6_2;
import com.google.gson.PRn_2;
import com.google.gson.coN_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Builds gson-backed converters, each tied to one type.
 */
public final class JsonConverterFactory extends ConverterFactory {
    public final coN_2 gson;

    public JsonConverterFactory(coN_2 gson) {
        this.gson = gson;
    }

    @Override
    public Converter requestBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        TypeHolder typeToken = new TypeHolder<>(type);

        coN_2 localGson = gson;
        // The adapter is looked up once per converter, not once per conversion.
        PRn_2 adapter = localGson.new_(typeToken);

        return new Lpt6_2(localGson,  20, adapter);
    }

    @Override
    public Converter responseBodyConverter(Type type) {
        TypeHolder typeToken = new TypeHolder<>(type);

        coN_2 localGson = gson;
        PRn_2 adapter = localGson.new_(typeToken);

        // Response bodies use a JsonRequestBodyConverter bound to this type's adapter.
        return new JsonRequestBodyConverter(localGson, adapter);
    }
}
