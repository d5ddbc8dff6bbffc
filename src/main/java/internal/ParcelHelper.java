/*
 * Helpers for the request parcels that stubs read and proxies write.
 */
package internal;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    /** Ends the reading of a request, which must hold nothing more. */
    public static void finishReading(Parcel data) {
        // One extra int left after a method's arguments is enough to refuse the whole request.
        if (data.dataAvail() > 0) {
            throw new BadParcelableException("Unread request data");
        }
    }

    /** Writes the interface's binder, or null. */
    public static void writeInterface(Parcel parcel, IInterface iface) {
        parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
    }
}
