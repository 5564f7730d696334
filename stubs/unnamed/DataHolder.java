package unnamed;

import android.os.Parcel;

/**
 * Stands in for Jetpack Compose UI's clipboard EncodeHelper (kind 21 of its merged class): writes a
 * span style's fields into the Parcel held in value.
 */
public final class DataHolder {
    /** The Parcel written to. */
    public Object value;

    public DataHolder(int kind, boolean flag) {
    }

    public void writeByte(byte b) {
        ((Parcel) value).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) value).writeFloat(f);
    }

    /** A TextUnit: its type (0 unspecified, 1 sp, 2 em) as a byte, then its value unless unspecified. */
    public void writeUnit(long unit) {
        long type = unit & 0xFF_0000_0000L;
        byte code = type == 0x1_0000_0000L ? (byte) 1 : type == 0x2_0000_0000L ? (byte) 2 : (byte) 0;
        writeByte(code);
        if (type != 0L) {
            writeFloat(TextUnits.valueOf(unit));
        }
    }
}
