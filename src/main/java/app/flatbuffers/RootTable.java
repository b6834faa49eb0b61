/*
 * Entry point for reading a buffer: getRootAs locates the root table, whose slot 6 refers to a
 * vector of references to FieldTable records, which are read one at a time.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends BaseTable {
    public static RootTable getRootAs(ByteBuffer buffer) {
        return initRoot(buffer, new RootTable());
    }

    public static RootTable initRoot(ByteBuffer buffer, RootTable instance) {
        // Sets the caller's buffer to little-endian, then adds the root offset stored at its
        // current position to that position.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return instance.wrap(buffer.getInt(buffer.position()) + buffer.position(), buffer);
    }

    public int getIntValue() {
        int offset = getFieldOffset(4);
        if (offset != 0) {
            return buffer.getInt(position + offset);
        }
        return 0;
    }

    public int getVectorLength() {
        int offset = getFieldOffset(6);
        if (offset != 0) {
            return readIndirectInt(offset);
        }
        return 0;
    }

    public FieldTable getTableElement(FieldTable instance, int index) {
        int offset = getFieldOffset(6);
        if (offset != 0) {
            // Each element is a 4-byte offset relative to its own position; the passed instance is
            // rebound and returned, and null is returned if the vector is absent.
            return instance.wrap(getReferenceOffset(getIndirectOffset(offset) + (index * 4)), buffer);
        }
        return null;
    }

    public RootTable wrap(int offset, ByteBuffer buffer) {
        setBuffer(offset, buffer);
        return this;
    }

    public void setBuffer(int offset, ByteBuffer buffer) {
        init(offset, buffer);
    }
}
