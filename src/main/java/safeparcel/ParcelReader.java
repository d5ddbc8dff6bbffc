/*
 * A reader calls readHeader first, then loops over field headers until the returned end, handing
 * each header to the read method for its id or to skipField, and finishes with checkEnd.
 */
package safeparcel;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;

/**
 * Reads the tagged-field format: an object's header gives its size, and fields follow up to its end.
 * A field header holds the id in its low 16 bits and the size in the high ones, or 0xFFFF there when
 * the size follows as an int.
 */
public final class ParcelReader {
    /** Reads an object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // The object header's id is not checked; only its size is used.
        return readEnd(parcel, parcel.readInt());
    }

    /** Reads the rest of a field header and returns where the field ends. */
    private static int readEnd(Parcel parcel, int header) {
        // A header of 0x00040001 gives size 4 from its high bits; one whose high bits are 0xFFFF
        // takes the size from the next int.
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }

    private static <T> T readField(Parcel parcel, int header, Function<Parcel, T> reader) {
        int end = readEnd(parcel, header);
        T value = reader.apply(parcel);
        // Jumping to the field's end means a reader that takes less than the size, or any padding,
        // never shifts the next header.
        parcel.setDataPosition(end);
        return value;
    }

    public static int readInt(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readInt);
    }

    public static String readString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(parcel, header, creator::createFromParcel);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readStrongBinder);
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(readEnd(parcel, header));
    }

    /** Refuses an object whose fields did not stop exactly at the end that its header gave. */
    public static void checkEnd(Parcel parcel, int end) {
        // For example, a header claiming size 4 followed by an eight-byte int field leaves the
        // position four bytes past end.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object does not end at " + end);
        }
    }
}
