package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an AdInfo written as a header that gives the end offset, followed by tagged fields up to
 * that end.
 */
public final class AdInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.readHeader(parcel);
        // A field absent from the parcel keeps its default here, which is 0 or null.
        int code = 0;
        IBinder iBinder = null;
        AdInfo adInfo = null;
        String firstText = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id sits in the low 16 bits of the field header, and the char cast keeps
            // exactly those bits.
            switch ((char) readInt) {
                case 1:
                    code = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    firstText = safeparcel.ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    secondText = safeparcel.ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    adInfo = safeparcel.ParcelReader.readParcelable(parcel, readInt, AdInfo.CREATOR);
                    break;
                case 5:
                    iBinder = safeparcel.ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected, so a writer that sends
                    // extra fields stays readable.
                    safeparcel.ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        safeparcel.ParcelReader.checkEnd(parcel, end);
        return new AdInfo(code, firstText, secondText, adInfo, iBinder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AdInfo[size];
    }
}
