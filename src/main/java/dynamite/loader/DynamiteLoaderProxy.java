/*
 * Client-side proxy for a remote dynamite loader binder. Each method packs its arguments into a
 * request parcel, sends it under a fixed transaction code and turns the result into a ModuleHandle
 * through ModuleLoaderFactory. The receiving side must read the arguments in the same order they
 * are written, so reordering the writes or changing a code breaks the call.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.ModuleLoaderFactory;
import dynamic.ModuleHandle;
import dynamic.ObjectWrapper;

public final class DynamiteLoaderProxy extends proxy.BaseProxy {
    public final ModuleHandle createModuleWithFlag(ObjectWrapper objectWrapper, String str, boolean flag, long value) throws RemoteException {
        Parcel data = obtainRequest();
        proxy.ParcelUtil.putInterface(data, objectWrapper);
        data.writeString(str);
        // The boolean travels as an int: 1 for true and 0 for false.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        // Transaction code 7. The other methods use 8, 4 and 2, and each code must match the
        // remote numbering.
        return ModuleLoaderFactory.asModuleHandle(call(data, 7));
    }

    public final ModuleHandle createModuleV2(ObjectWrapper objectWrapper, String str, int number, ObjectWrapper otherWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        proxy.ParcelUtil.putInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(number);
        // This variant appends a second wrapped object after the int.
        proxy.ParcelUtil.putInterface(data, otherWrapper);
        return ModuleLoaderFactory.asModuleHandle(call(data, 8));
    }

    public final ModuleHandle createModuleFromCache(ObjectWrapper objectWrapper, String str, int number) throws RemoteException {
        Parcel data = obtainRequest();
        proxy.ParcelUtil.putInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(number);
        return ModuleLoaderFactory.asModuleHandle(call(data, 4));
    }

    public final ModuleHandle getLocalModule(ObjectWrapper objectWrapper, String str, int number) throws RemoteException {
        Parcel data = obtainRequest();
        proxy.ParcelUtil.putInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(number);
        return ModuleLoaderFactory.asModuleHandle(call(data, 2));
    }

    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor names the remote interface that these calls are addressed to.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }
}
