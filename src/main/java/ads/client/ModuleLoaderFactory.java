/*
 * Turns a loader's reply parcel into a ModuleHandle.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.ModuleHandle;

public final class ModuleLoaderFactory {
    /** Reads the loader's answer and recycles the reply: the handle on its binder, or null. */
    public static ModuleHandle asModuleHandle(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(ModuleHandle.DESCRIPTOR);
        // ModuleHandle's only abstract method is asBinder, so for a binder of another process a
        // lambda returning that binder serves as the handle.
        return local instanceof ModuleHandle ? (ModuleHandle) local : () -> binder;
    }
}
