/*
 * Receives binder transactions for the IVideoController descriptor and turns each transaction code
 * into a call on the abstract VideoController methods that a subclass implements. Commands with no
 * result fall out of the switch to a shared writeNoException. Queries write the no-exception
 * marker and then their value themselves, and booleans travel as the ints 1 or 0. asInterface goes
 * the other way: it turns an IBinder into a VideoController, using the local object when one is
 * found and a VideoControllerProxy otherwise.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import internal.BaseStub;
import internal.ParcelHelper;

public abstract class VideoControllerStub extends BaseStub implements VideoController {
    @Override // internal.BaseStub
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // The codes must match the numbering the calling side uses. An unknown code returns false,
        // which reports the transaction as not handled.
        switch (code) {
            case 1:
                play();
                break;
            case 2:
                pause();
                break;
            case 3: {
                // Any nonzero int counts as muted, so 2 becomes true just like 1.
                boolean muted = data.readInt() != 0;
                // The request is read and closed off before the implementation is called.
                ParcelHelper.finishReading(data);
                setMuted(muted);
                break;
            }
            case 4: {
                boolean isMuted = isMuted();
                reply.writeNoException();
                reply.writeInt(isMuted ? 1 : 0);
                return true;
            }
            case 5:
                int playbackState = getPlaybackState();
                reply.writeNoException();
                reply.writeInt(playbackState);
                return true;
            case 6:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 7:
                float currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;
            case 8: {
                // The incoming binder is converted by VideoLifecycleCallbacksProxy.asInterface
                // before it is handed to the implementation.
                VideoLifecycleCallbacks videoLifecycleCallbacks = VideoLifecycleCallbacksProxy.asInterface(data.readStrongBinder());
                ParcelHelper.finishReading(data);
                setVideoLifecycleCallbacks(videoLifecycleCallbacks);
                break;
            }
            case 9:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 10: {
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                reply.writeNoException();
                reply.writeInt(isCustomControlsEnabled ? 1 : 0);
                return true;
            }
            case 11:
                VideoLifecycleCallbacks videoLifecycleCallbacks = getVideoLifecycleCallbacks();
                reply.writeNoException();
                ParcelHelper.writeInterface(reply, videoLifecycleCallbacks);
                return true;
            case 12: {
                boolean isClickToExpand = isClickToExpand();
                reply.writeNoException();
                reply.writeInt(isClickToExpand ? 1 : 0);
                return true;
            }
            case 13:
                stop();
                break;
            default:
                return false;
        }
        // Shared reply for codes 1, 2, 3, 8 and 13, which return nothing.
        reply.writeNoException();
        return true;
    }

    public VideoControllerStub() {
        // This descriptor string must stay identical to the one asInterface queries, or local
        // lookups will not find this stub.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface yields an object only when a local implementation is registered
        // under this descriptor, and that object is then used without marshalling.
        IInterface local = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        if (local instanceof VideoController) {
            return (VideoController) local;
        }
        // Any other binder gets a proxy that sends each call as a transaction.
        return new VideoControllerProxy(iBinder);
    }
}
