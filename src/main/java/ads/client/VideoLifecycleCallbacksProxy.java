/*
 * Wraps a binder as a VideoLifecycleCallbacks; asInterface is how VideoControllerProxy turns a
 * binder from a reply into one.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/** A remote VideoLifecycleCallbacks, known by its binder. */
public final class VideoLifecycleCallbacksProxy extends proxy.BaseProxy implements VideoLifecycleCallbacks {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks";

    public VideoLifecycleCallbacksProxy(IBinder iBinder) {
        super(iBinder, DESCRIPTOR);
    }

    /** Null for a null binder, the local object when it lives in this process, else a new proxy. */
    public static VideoLifecycleCallbacks asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface finds an object only when a Binder in this process attached itself
        // under DESCRIPTOR; a bare Binder gives null and gets a proxy.
        IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
        return local instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) local : new VideoLifecycleCallbacksProxy(iBinder);
    }
}
