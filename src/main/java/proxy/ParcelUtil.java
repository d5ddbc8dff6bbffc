/*
 * Writes an interface's binder, or null, by way of ParcelHelper.
 */
package proxy;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtil {
    public static void putInterface(Parcel parcel, IInterface iface) {
        internal.ParcelHelper.writeInterface(parcel, iface);
    }
}
