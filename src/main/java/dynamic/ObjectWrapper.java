/*
 * A Binder that is its own ModuleHandle, so a plain object can be passed where a handle binder is
 * expected.
 */
package dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** An object wrapped so that it can cross a binder; unwrap gives it back in this process. */
public final class ObjectWrapper extends Binder implements ModuleHandle {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        // Attaching under DESCRIPTOR is what lets unwrap and ModuleLoaderFactory find this object
        // through queryLocalInterface.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped object of a wrapper that lives in this process, else null. */
    public static Object unwrap(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ObjectWrapper ? ((ObjectWrapper) local).wrapped : null;
    }
}
