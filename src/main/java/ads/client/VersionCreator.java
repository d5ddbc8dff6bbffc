/*
 * Rebuilds a VersionParcel from the tagged-field format and passes over fields it does not know.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/** Reads a VersionParcel: its code from field id 2; other fields are skipped. */
public final class VersionCreator implements Parcelable.Creator<VersionParcel> {
    @Override
    public VersionParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Stays 0 when the object has no field 2.
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; header 0x00040002, an int field
            // with id 2, gives 2.
            if ((char) header == 2) {
                code = ParcelReader.readInt(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new VersionParcel(code);
    }

    @Override
    public VersionParcel[] newArray(int size) {
        return new VersionParcel[size];
    }
}
