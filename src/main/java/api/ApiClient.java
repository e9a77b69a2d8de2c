/*
 * Builds a new Retrofit on every getClient call, decoding JSON bodies with Gson into the model
 * classes and handing each callback to a Handler on the main looper. Nothing is cached, so the
 * base URL property is read again on each call.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the quotes API. The base URL is a setting: the system property "imsaver.api.base"
 * when set, else BASE_URL, the quotes server on this machine (stubs/quotes-server).
 */
public class ApiClient {

    /**
     * Ends with a slash, which Retrofit's baseUrl requires so that relative paths such as
     * categories resolve under it.
     */
    public static final String BASE_URL = "http://127.0.0.1:8089/";

    public static Retrofit getClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("imsaver.api.base", BASE_URL))
                // Callbacks run on the main thread, as Retrofit does by itself on Android.
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
