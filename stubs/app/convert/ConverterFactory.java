// Stand-in for Retrofit's Converter.Factory (with SDK2's Retrofit stand-in: app.ipc.BodyConverter = Converter, client.RequestFactory = Retrofit): null = this factory does not convert that type.
package app.convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.ipc.BodyConverter;
import client.RequestFactory;

public abstract class ConverterFactory {

    public BodyConverter requestBodyConverter(Type type, Annotation[] annotations, RequestFactory retrofit) {
        return null;
    }

    public BodyConverter responseBodyConverter(Type type) {
        return null;
    }
}
