/*
 * Turns each VideoController call into a binder transaction: obtainRequest starts a parcel with
 * the interface token, any argument follows, call sends it under the method's code, and the result
 * is read from the reply. Booleans travel as ints, 1 for true, and any nonzero reply counts as
 * true.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a remote VideoControllerStub, sending each call as the stub reads it. */
public final class VideoControllerProxy extends proxy.BaseProxy implements VideoController {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    /**
     * VideoController declares no checked exceptions, so a failed transaction comes back as a
     * RuntimeException.
     */
    private Parcel send(Parcel data, int code) {
        try {
            return call(data, code);
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        }
    }

    private Parcel send(int code) {
        return send(obtainRequest(), code);
    }

    @Override
    public void play() {
        send(1);
    }

    @Override
    public void pause() {
        send(2);
    }

    @Override
    public void setMuted(boolean muted) {
        Parcel data = obtainRequest();
        data.writeInt(muted ? 1 : 0);
        send(data, 3);
    }

    @Override
    public boolean isMuted() {
        return send(4).readInt() != 0;
    }

    @Override
    public int getPlaybackState() {
        return send(5).readInt();
    }

    @Override
    public float getAspectRatio() {
        return send(6).readFloat();
    }

    @Override
    public float getCurrentTime() {
        return send(7).readFloat();
    }

    @Override
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        Parcel data = obtainRequest();
        // A null callbacks object goes as a null binder.
        internal.ParcelHelper.writeInterface(data, callbacks);
        send(data, 8);
    }

    @Override
    public float getDuration() {
        return send(9).readFloat();
    }

    @Override
    public boolean isCustomControlsEnabled() {
        return send(10).readInt() != 0;
    }

    @Override
    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        // A null binder in the reply gives null; a binder of this process gives its local object,
        // and any other binder gets a new proxy.
        return VideoLifecycleCallbacksProxy.asInterface(send(11).readStrongBinder());
    }

    @Override
    public boolean isClickToExpand() {
        return send(12).readInt() != 0;
    }

    @Override
    public void stop() {
        send(13);
    }
}
