/*
 * Creates Retrofit service implementations. Each call reads the base URL and OkHttpClient
 * currently held in HttpManager's configuration and builds a new Retrofit with a shared Gson
 * converter and an RxJava 2 call adapter.
 */
package app.http;

import com.allen.library.gson.DoubleDefault0Adapter;
import com.allen.library.gson.IntegerDefault0Adapter;
import com.allen.library.gson.LongDefault0Adapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.http.config.HttpConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit service factory over the base URL and client that HttpManager holds.
 */
public final class HttpClient {
    /**
     * One Gson serves every service. The same adapter classes are registered for both the
     * primitive and the boxed forms of int, long and double, so all six number types are read the
     * same way.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
            .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
            .registerTypeAdapter(long.class, new LongDefault0Adapter())
            .registerTypeAdapter(Long.class, new LongDefault0Adapter())
            .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
            .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
            .create();

    public static <T> T createService(Class<T> service) {
        // Read on every call, so the base URL and client must be set before the first service is
        // created. A later change affects only services created after it.
        HttpConfig config = HttpManager.getInstance().config();
        return new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(config.getClient())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
