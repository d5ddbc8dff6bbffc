/*
 * Stand-in for the dynamite loader service of Google Play services. It answers the codes of
 * DynamiteLoaderProxy or, as v2, of DynamiteLoaderV2Proxy with a handle on the list of what it read.
 */
package dynamite.loader;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import dynamic.ObjectWrapper;

public final class DynamiteLoaderStandIn extends internal.BaseStub {
    private final boolean v2;

    public DynamiteLoaderStandIn(boolean v2) {
        super(v2 ? "com.google.android.gms.dynamite.IDynamiteLoaderV2" : "com.google.android.gms.dynamite.IDynamiteLoader");
        this.v2 = v2;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code != 2 && code != (v2 ? 3 : 4) && (v2 || code != 7 && code != 8)) {
            return false;
        }
        List<Object> read = new ArrayList<>();
        read.add(ObjectWrapper.unwrap(data.readStrongBinder()));
        read.add(data.readString());
        if (code == 7) {
            read.add(data.readInt() != 0);
            read.add(data.readLong());
        } else {
            read.add(data.readInt());
        }
        if (v2 || code == 8) {
            read.add(ObjectWrapper.unwrap(data.readStrongBinder()));
        }
        internal.ParcelHelper.finishReading(data);
        reply.writeNoException();
        // Answers every code it handles with a wrapper around the arguments it read, whereas the
        // real loader's answer wraps a loaded module context.
        reply.writeStrongBinder(new ObjectWrapper(read));
        return true;
    }
}
