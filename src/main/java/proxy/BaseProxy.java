/*
 * obtainRequest gives a parcel with the token already written, the caller adds the arguments, and
 * call sends it and hands back the reply, which the caller then reads and owns.
 */
package proxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: requests carry its token, and call returns the reply. */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the request, recycles it and returns the reply, read past its status. */
    public final Parcel call(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call wait for the reply.
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } finally {
            // The request is recycled even when the transaction throws, so it must not be used
            // after call.
            data.recycle();
        }
    }
}
