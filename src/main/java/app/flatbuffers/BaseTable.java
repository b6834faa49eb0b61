package app.flatbuffers;

import java.nio.ByteBuffer;

public class BaseTable {
    protected ByteBuffer buffer;
    protected int position;
    FlatRuntime runtime = FlatRuntime.getInstance();
    private int vtableLength;
    private int vtableStart;

    // Binds this table to the given buffer position and reads its vtable header.
    protected void init(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            // The table's first int is the signed distance back to its vtable.
            this.vtableStart = position - buffer.getInt(position);
            // The vtable begins with its byte length, and slots at or past it count as absent.
            this.vtableLength = this.buffer.getShort(this.vtableStart);
            return;
        }
        // With a null buffer the length is 0, so every field lookup returns 0.
        this.position = 0;
        this.vtableStart = 0;
        this.vtableLength = 0;
    }

    // Returns the field's offset from the vtable, or 0 when the field is absent.
    protected int getFieldOffset(int fieldIndex) {
        // fieldIndex is a byte offset into the vtable, so 4 is the first field slot.
        if (fieldIndex < this.vtableLength) {
            return this.buffer.getShort(this.vtableStart + fieldIndex);
        }
        return 0;
    }

    // Follows the field's reference and skips the 4-byte length prefix.
    protected int getIndirectOffset(int offset) {
        int position = this.position + offset;
        return position + this.buffer.getInt(position) + 4;
    }

    /**
     * Turns the relative offset stored at this position into an absolute one.
     */
    protected int getReferenceOffset(int offset) {
        return this.buffer.getInt(offset) + offset;
    }

    // Reads the int stored at the position the field refers to.
    protected int readIndirectInt(int offset) {
        int position = this.position + offset;
        return this.buffer.getInt(this.buffer.getInt(position) + position);
    }
}
