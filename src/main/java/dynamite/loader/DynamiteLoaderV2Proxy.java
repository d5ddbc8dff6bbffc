/*
 * Proxy for a second remote loader interface, using the same request pattern as
 * DynamiteLoaderProxy. Both methods write the same argument layout, two wrapped objects around a
 * string and an int, and differ only in transaction code.
 */
package dynamite.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.ModuleLoaderFactory;
import dynamic.ModuleHandle;
import dynamic.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends proxy.BaseProxy {
    public final ModuleHandle createModuleV2Legacy(ObjectWrapper objectWrapper, String str, int number, ObjectWrapper otherWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        proxy.ParcelUtil.putInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(number);
        proxy.ParcelUtil.putInterface(data, otherWrapper);
        // Code 3, whereas getLocalModuleLegacy sends the same layout under code 2.
        return ModuleLoaderFactory.asModuleHandle(call(data, 3));
    }

    public final ModuleHandle getLocalModuleLegacy(ObjectWrapper objectWrapper, String str, int number, ObjectWrapper otherWrapper) throws RemoteException {
        Parcel data = obtainRequest();
        proxy.ParcelUtil.putInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(number);
        proxy.ParcelUtil.putInterface(data, otherWrapper);
        return ModuleLoaderFactory.asModuleHandle(call(data, 2));
    }

    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        // This descriptor differs from DynamiteLoaderProxy's, so the two proxies address separate
        // remote interfaces.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }
}
