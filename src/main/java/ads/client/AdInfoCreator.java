/*
 * Rebuilds an AdInfo from a Parcel that holds a safe-parcel object. The header gives the end
 * position. Tagged fields are then read one at a time until that position, and each field id sends
 * its value to the matching constructor argument. newArray supplies typed arrays for the
 * Parcelable framework.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdInfoCreator implements Parcelable.Creator<AdInfo> {
    @Override // android.os.Parcelable.Creator
    public final AdInfo createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.readHeader(parcel);
        int code = 0;
        IBinder iBinder = null;
        AdInfo adInfo = null;
        String firstText = null;
        String secondText = null;
        // Fields may arrive in any order. A field that never appears keeps its default of 0 or
        // null, and the AdInfo is still built from what was read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. The full header
            // is still passed to each reader.
            switch ((char) header) {
                case 1:
                    code = safeparcel.ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstText = safeparcel.ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondText = safeparcel.ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    // Field 4 is a nested AdInfo, read through AdInfo.CREATOR.
                    adInfo = safeparcel.ParcelReader.readParcelable(parcel, header, AdInfo.CREATOR);
                    break;
                case 5:
                    iBinder = safeparcel.ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still parses.
                    safeparcel.ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        safeparcel.ParcelReader.checkEnd(parcel, end);
        return new AdInfo(code, firstText, secondText, adInfo, iBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final AdInfo[] newArray(int size) {
        return new AdInfo[size];
    }
}
