/*
 * Reads the fields of one table that a RootTable vector element points to, after wrap binds it to
 * a buffer position. Each getter looks up its vtable slot and returns zero or false when that slot
 * is missing or holds zero. Slot 16 refers to a vector of 4-byte ints.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;

public final class FieldTable extends BaseTable {
    public short getShortValue1() {
        int offset = getFieldOffset(14);
        if (offset != 0) {
            return buffer.getShort(position + offset);
        }
        return 0;
    }

    public short getShortValue2() {
        int offset = getFieldOffset(8);
        if (offset != 0) {
            return buffer.getShort(position + offset);
        }
        return 0;
    }

    public int getIntValue() {
        int offset = getFieldOffset(4);
        if (offset != 0) {
            return buffer.getInt(position + offset);
        }
        return 0;
    }

    public short getShortValue3() {
        int offset = getFieldOffset(12);
        if (offset != 0) {
            return buffer.getShort(position + offset);
        }
        return 0;
    }

    public boolean isEnabled() {
        int offset = getFieldOffset(6);
        // An absent field gives false; otherwise any nonzero byte reads as true.
        return !(offset == 0 || buffer.get(offset + position) == (byte) 0);
    }

    public int getVectorValue(int index) {
        int offset = getFieldOffset(16);
        if (offset != 0) {
            // The element at index 3 sits 12 bytes past the vector's first element.
            return buffer.getInt(getIndirectOffset(offset) + (index * 4));
        }
        return 0;
    }

    public int getIndirectValue() {
        int offset = getFieldOffset(16);
        if (offset != 0) {
            // Reads the int at the vector's start, which is its length prefix.
            return readIndirectInt(offset);
        }
        return 0;
    }

    public FieldTable wrap(int offset, ByteBuffer buffer) {
        setBuffer(offset, buffer);
        return this;
    }

    public void setBuffer(int offset, ByteBuffer buffer) {
        init(offset, buffer);
    }
}
