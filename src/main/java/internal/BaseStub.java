/*
 * Servers extend it and implement the three-argument onTransact, returning false for a code they
 * do not serve.
 */
package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A Binder that is its own IInterface: a call, its token checked, goes to onTransact(code, data, reply). */
public abstract class BaseStub extends Binder implements IInterface {
    public BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the system's own and skip the token check; for any
        // other code enforceInterface throws SecurityException when the token is wrong.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
