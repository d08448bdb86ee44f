package com.lanlator.shop.testing;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Host part: Retrofit hands the callbacks of enqueued calls to the main thread only where it finds
 * Android's VM; on this JVM host it would call them on OkHttp's threads. This gives Retrofit the
 * main-thread executor it uses on a device.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
