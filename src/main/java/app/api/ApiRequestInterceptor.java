package app.api;

import app.http.headers.ActivityRunnable;
import app.http.headers.HttpUrl;
import app.http.headers.PhotoViewHolder;
import app.http.headers.Response;
import app.http.headers.SignInOptions;

import client.RequestFactory;

import interceptor.InterceptorChain;

import android.os.Build;

import java.util.Locale;

public final class ApiRequestInterceptor implements PhotoViewHolder {

    public final String installer;

    public ApiRequestInterceptor(String str) {
        this.installer = str;
    }

    @Override
    public final Response intercept(InterceptorChain chain) {
        SignInOptions request = chain.request;
        ActivityRunnable builder = ((HttpUrl) request.url).newBuilder();
        builder.addQueryParameter("cc", Locale.getDefault().toString());
        builder.addQueryParameter("version_name", "1.0.76");
        builder.addQueryParameter("version_code", String.valueOf(75));
        builder.addQueryParameter("andorid_os_version", String.valueOf(Build.VERSION.SDK_INT));
        builder.addQueryParameter("package_name", "video.collage.maker.mix.merge");
        builder.addQueryParameter("installer", installer);
        HttpUrl url = builder.build();
        RequestFactory requestBuilder = request.newBuilder();
        requestBuilder.url = url;
        return chain.proceed(requestBuilder.build());
    }
}
