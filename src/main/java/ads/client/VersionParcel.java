/*
 * Parcelable that holds a single int code, written as safe-parcel field 2 and read back through
 * VersionCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import internal.ParcelWriter;

public final class VersionParcel extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<VersionParcel> CREATOR = new VersionCreator();
    public final int code;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a position that endObject needs in order to close the object, so
        // every field write must sit between these two calls.
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.endObject(parcel, header);
    }

    public VersionParcel(int code) {
        this.code = code;
    }
}
