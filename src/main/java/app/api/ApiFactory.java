/*
 * Builds and caches one client for PurchaseApi, and offers a matching pair of string encryption
 * helpers. create reads the base URL from RemoteConfig and builds an OkHttp client whose
 * ApiRequestInterceptor is given the installer package name. It then assembles the converter and
 * call-adapter lists into a RequestFactory, checks the interface, and returns a dynamic proxy
 * whose calls go through ServiceInvocationHandler. Both apiService and retrofit are static and are
 * built only while null, so later calls reuse the first instances. encrypt and decrypt are inverse
 * AES/CBC steps keyed by the remote "ED_KEY" string; each returns its input unchanged on any
 * exception.
 */
package app.api;

import app.consent.MainThreadExecutor;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import app.json2.JsonConverterFactory;

import client.RequestFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import rest.BuiltInConverter;
import rest.DefaultFactories;
import rest.PlatformDefaults;
import rest.ServiceInvocationHandler;

import remoteconfig.RemoteConfig;

import android.content.Context;
import android.util.Base64;

import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class ApiFactory {

    public static final int NONE = 0;
    /**
     * Cached proxy; null until the first create call completes, after which create returns it
     * directly.
     */
    public static PurchaseApi apiService;
    /**
     * Built at most once; a changed "P_API_URL" value is not picked up after this holds a factory.
     */
    public static RequestFactory retrofit;
    public static final byte[] iv = {};

    /**
     * Key bytes are the UTF-8 encoding of the config string, and AES accepts only 16, 24 or 32
     * byte keys, so any other length makes init throw and the plain input comes back.
     */
    public static String encrypt(String str) {
        String ENCRYPT_KEY = RemoteConfig.getInstance().getString("ED_KEY");
        try {
            Key secretKey =  new SecretKeySpec(ENCRYPT_KEY.getBytes(StandardCharsets.UTF_8), "AES");
            AlgorithmParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            // NO_WRAP yields a single line with no newlines, which is the same flag decrypt uses
            // to read it back.
            return android.util.Base64.encodeToString(cipher.doFinal(str.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure returns the original text, so a caller cannot tell failed encryption from
            // success by the result's type alone.
            return str;
        }
    }

    /**
     * Reverses encrypt: Base64-decode the text, AES-decrypt it with the same key and IV, then read
     * the bytes as UTF-8.
     */
    public static String decrypt(String str) {
        String ENCRYPT_KEY = RemoteConfig.getInstance().getString("ED_KEY");
        try {
            Key secretKey = new SecretKeySpec(ENCRYPT_KEY.getBytes(StandardCharsets.UTF_8), "AES");
            AlgorithmParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            byte[] res = android.util.Base64.decode(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            res = cipher.doFinal(res);
            return new String(res,StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public static PurchaseApi create(Context context) {
        RemoteConfig config = RemoteConfig.getInstance();
        PurchaseApi service = apiService;
        if (service == null) {
            String DEBUG_API = config.getString("P_API_URL");
            // The platform returns null here when the installer is not known, and that null is
            // passed straight to the interceptor.
            String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.interceptors().add(new ApiRequestInterceptor(installer));
            // NO_PROXY makes the client connect directly and ignore any system proxy settings.
            Proxy proxy = Proxy.NO_PROXY;
            builder.proxy(proxy);
            OkHttpClient client = builder.build();
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient parsing lets the converter accept JSON that strict Gson would reject.
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            if (retrofit == null) {
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                // HttpUrl.parse returns null for a string it cannot parse, and the next line would
                // then throw NullPointerException.
                HttpUrl baseUrl = HttpUrl.parse(DEBUG_API);
                List pathSegments = baseUrl.pathSegments();
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    String message = "baseUrl must end in /: " + baseUrl;
                    throw new IllegalArgumentException(message);
                }
                converterFactories.add(new JsonConverterFactory(gson));
                MainThreadExecutor callbackExecutor = PlatformDefaults.callbackExecutor;
                DefaultFactories defaults = PlatformDefaults.factories;
                ArrayList allCallAdapters = new ArrayList<>(callAdapterFactories);
                List defaultCallAdapters = defaults.callAdapterFactories(callbackExecutor);
                allCallAdapters.addAll(defaultCallAdapters);
                List defaultConverters = defaults.converterFactories();
                int size = defaultConverters.size();
                // Sized for the caller converters, one built-in converter and the defaults; with
                // one Gson factory and two defaults this is 1 + 1 + 2 = 4.
                int capacity = converterFactories.size() + 1 + size;
                ArrayList allConverters = new ArrayList<>(capacity);
                // Converter order in the final list is built-in first, then the Gson factory, then
                // the platform defaults.
                allConverters.add(new BuiltInConverter(0));
                allConverters.addAll(converterFactories);
                allConverters.addAll(defaultConverters);
                // Both lists are wrapped read-only before being handed to the shared
                // RequestFactory.
                List converters = Collections.unmodifiableList(allConverters);
                List callAdapters = Collections.unmodifiableList(allCallAdapters);
                defaultCallAdapters.size();
                retrofit = new RequestFactory(client, baseUrl, converters, callAdapters, callbackExecutor);
            }
            RequestFactory factory = retrofit;
            factory.getClass();
            if (!PurchaseApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Reject generic service interfaces, including inherited ones.
            ArrayDeque deque = new ArrayDeque<>(1);
            deque.add(PurchaseApi.class);
            // Breadth-first walk over PurchaseApi and every interface it extends, failing on the
            // first one that declares type parameters.
            while (!deque.isEmpty()) {
                Class type = (Class) deque.removeFirst();
                if (type.getTypeParameters().length != 0) {
                    StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(type.getName());
                    if (type != PurchaseApi.class) {
                        message.append(" which is an interface of ");
                        message.append(PurchaseApi.class.getName());
                    }
                    String text = message.toString();
                    throw new IllegalArgumentException(text);
                }
                Collections.addAll(deque, type.getInterfaces());
            }
            // The proxy is stored in apiService and returned in one step, so the next call takes
            // the cached branch.
            return apiService = (PurchaseApi) java.lang.reflect.Proxy.newProxyInstance(PurchaseApi.class.getClassLoader(),
                    new Class[]{PurchaseApi.class}, new ServiceInvocationHandler(factory));
        }
        return service;
    }
}
