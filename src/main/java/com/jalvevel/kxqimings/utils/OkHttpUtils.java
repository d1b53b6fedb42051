/*
 * Sends the app's HTTP requests to one server base URL and attaches the stored login token as a
 * bearer header. A shared instance offers blocking GET and form POST calls. Each call builds a
 * fresh OkHttp client with long timeouts, using TLS settings from the static helpers. Callers must
 * run these calls off the main thread, as SendDeviceInfoRequest and the adapter's collect request
 * do by starting their own thread. OkListener returns a success or an error code with a message to
 * callers.
 */
package com.jalvevel.kxqimings.utils;

import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.commons.lang3.RandomStringUtils;

public class OkHttpUtils {

    /**
     * Created on first use by getInstance; the instance keeps no per-request state.
     */
    private static OkHttpUtils OkhttpUtils;

    // The system property "kxqimings.serverUrl" points the app at another server, e.g. this machine's.
    private static String SerUrl = System.getProperty("kxqimings.serverUrl", "https://api.namingapp.example/");

    public static OkHttpUtils getInstance() {
        if (OkhttpUtils == null) {
            OkhttpUtils = new OkHttpUtils();
        }
        return OkhttpUtils;
    }

    //发送设备信息
    public void SendDeviceInfoRequest(String platform) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String deviceId = SPUtils.getInstance("DeviceId").getString("DeviceId");
                // A stored ID of zero or one character is replaced for this request by a new
                // random alphanumeric string 35 characters long.
                if (deviceId.length() <= 1) {
                    deviceId = RandomStringUtils.randomAlphanumeric(35);
                }

                FormBody formBody = new FormBody.Builder()
                        .add("DeviceId", deviceId)
                        .add("Model", DeviceUtils.getModel())
                        .add("Manufacturer", DeviceUtils.getManufacturer())
                        .add("AndroidID", DeviceUtils.getAndroidID())
                        .add("SdkVersionName", DeviceUtils.getSDKVersionName())
                        .add("SdkVersionCode", String.valueOf(DeviceUtils.getSDKVersionCode()))
                        .add("Platform", platform)
                        .build();
                try {
                    // Runs on the background thread started above, so the blocking SendPost does
                    // not stall the caller.
                    SendPost("api/deviceutils/setinfo", formBody);
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into "null" text.
                    Log.e("", String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    public interface OkListener {
        void onSuccess();

        void onError(int code, String msg);
    }

    public String httpGet(String methodName) throws IOException {
        // Without a stored token the header value becomes "Bearer null".
        String token = SPUtils.getInstance("UserInfo").getString("token", null);
        OkHttpClient mOkHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .sslSocketFactory(getSSLSocketFactory(), getX509TrustManager())
                .hostnameVerifier(getHostnameVerifier())
                .build();
        Request request = new Request.Builder()
                .url(SerUrl + methodName)
                .addHeader("Authorization", "Bearer " + token)
                .build();
        // execute blocks until the response arrives or a timeout ends it (240 s to connect, 120 s
        // to read or write). The body is returned as text whatever the HTTP status.
        Response response = mOkHttpClient.newCall(request).execute();
        return response.body().string();
    }

    // 发送post请求
    public String SendPost(String methodName, RequestBody requestBody) throws Exception {
        String token = SPUtils.getInstance("UserInfo").getString("token", null);
        OkHttpClient mOkHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(240, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .sslSocketFactory(getSSLSocketFactory(), getX509TrustManager())
                .hostnameVerifier(getHostnameVerifier())
                .build();
        Request request = new Request.Builder()
                .url(SerUrl + methodName)
                .addHeader("Authorization", "Bearer " + token)
                .post(requestBody)
                .build();
        Response response = mOkHttpClient.newCall(request).execute();
        return response.body().string();
    }

    /**
     * 获取SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // Passing null key managers means no client certificate is offered.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // null selects the platform's default trust managers
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 获取HostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }


    /**
     * Builds the trust manager from the system default CA store.
     */
    public static X509TrustManager getX509TrustManager() {
        X509TrustManager trustManager = null;
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Requires exactly one trust manager, and it must be an X509TrustManager, to pair with
            // the socket factory.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            trustManager = (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return trustManager;
    }
}
