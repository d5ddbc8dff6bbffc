package ads.client;

import android.os.IBinder;

/** A remote VideoLifecycleCallbacks, known by its binder. */
public final class VideoLifecycleCallbacksProxy extends proxy.BaseProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
