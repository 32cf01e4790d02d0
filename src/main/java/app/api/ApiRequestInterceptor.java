/*
 * OkHttp interceptor that rewrites each outgoing request URL to append query parameters. They
 * carry the default locale, a fixed version name and code, the device SDK level, a fixed package
 * name and the installer passed in at construction. The rebuilt request then continues down the
 * chain.
 */
package app.api;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import android.os.Build;

import java.io.IOException;
import java.util.Locale;

public final class ApiRequestInterceptor implements Interceptor {

    public final String installer;

    public ApiRequestInterceptor(String str) {
        this.installer = str;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl.Builder builder = request.url().newBuilder();
        // Locale.toString gives forms such as "en_US", or just "en" when no country is set.
        builder.addQueryParameter("cc", Locale.getDefault().toString());
        builder.addQueryParameter("version_name", "1.0.76");
        builder.addQueryParameter("version_code", String.valueOf(75));
        builder.addQueryParameter("andorid_os_version", String.valueOf(Build.VERSION.SDK_INT));
        builder.addQueryParameter("package_name", "video.collage.maker.mix.merge");
        builder.addQueryParameter("installer", installer);
        HttpUrl url = builder.build();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.url(url);
        return chain.proceed(requestBuilder.build());
    }
}
