/*
 * Carries an ad event across a binder as one tagged-field object: writeToParcel puts the code,
 * both texts, a nested AdInfo and a binder under ids 1 to 5, and CREATOR reads them back. A null
 * text, inner info or binder writes no field and reads back as null.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import internal.ParcelWriter;

/** What an IAdEventListener is handed: a code, two texts, a nested AdInfo and a binder. */
public final class AdInfo extends safeparcel.BaseParcelable {
    public static final Parcelable.Creator<AdInfo> CREATOR = new AdInfoCreator();
    public final int code;
    public final String firstText;
    public final String secondText;
    public final AdInfo adInfo;
    public final IBinder iBinder;

    public AdInfo(int code, String firstText, String secondText, AdInfo adInfo, IBinder iBinder) {
        this.code = code;
        this.firstText = firstText;
        this.secondText = secondText;
        this.adInfo = adInfo;
        this.iBinder = iBinder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, code);
        ParcelWriter.writeString(parcel, 2, firstText);
        ParcelWriter.writeString(parcel, 3, secondText);
        // The inner AdInfo writes a whole object of its own inside field 4.
        ParcelWriter.writeParcelable(parcel, 4, adInfo, flags);
        ParcelWriter.writeBinder(parcel, 5, iBinder);
        ParcelWriter.endObject(parcel, header);
    }
}
