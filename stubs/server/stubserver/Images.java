// Part of the backend stand-in (see StubServer): PNG pictures made on the spot, no AWT needed.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Placeholder pictures for the seed's image paths and captcha pictures that show their code. */
final class Images {
    private Images() {}

    /** 5x7 bitmap digits, one byte per row, the low five bits are the pixels (bit 4 = left). */
    private static final int[][] DIGITS = {
        {0x0E, 0x11, 0x13, 0x15, 0x19, 0x11, 0x0E}, {0x04, 0x0C, 0x04, 0x04, 0x04, 0x04, 0x0E},
        {0x0E, 0x11, 0x01, 0x02, 0x04, 0x08, 0x1F}, {0x1F, 0x02, 0x04, 0x02, 0x01, 0x11, 0x0E},
        {0x02, 0x06, 0x0A, 0x12, 0x1F, 0x02, 0x02}, {0x1F, 0x10, 0x1E, 0x01, 0x01, 0x11, 0x0E},
        {0x06, 0x08, 0x10, 0x1E, 0x11, 0x11, 0x0E}, {0x1F, 0x01, 0x02, 0x04, 0x08, 0x08, 0x08},
        {0x0E, 0x11, 0x11, 0x0E, 0x11, 0x11, 0x0E}, {0x0E, 0x11, 0x11, 0x0F, 0x01, 0x02, 0x0C},
    };

    /**
     * A picture for an image path: its size by folder (avatar, ad, cover, vlog, blog), its colour
     * from the path, a darker frame and the digits of the file name, so screens tell items apart.
     */
    static byte[] placeholder(String path) {
        int w = 320, h = 180;
        if (path.contains("/avatar/")) { w = 96; h = 96; }
        else if (path.contains("/ad/")) { w = 640; h = 240; }
        else if (path.contains("/cover/")) { w = 240; h = 320; }
        else if (path.contains("/vlog/")) { w = 180; h = 320; }
        else if (path.contains("/blog/")) { w = 240; h = 240; }
        int hash = path.hashCode();
        int base = 0x404040 | (hash & 0xBFBFBF);
        int frame = (base >> 1) & 0x7F7F7F;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                px[y * w + x] = (x < 4 || y < 4 || x >= w - 4 || y >= h - 4) ? frame : base;
        String name = path.substring(path.lastIndexOf('/') + 1);
        StringBuilder digits = new StringBuilder();
        for (char c : name.toCharArray()) if (c >= '0' && c <= '9') digits.append(c);
        if (digits.length() > 0) {
            int scale = Math.max(2, Math.min(w / (digits.length() * 7 + 2), h / 10));
            int tw = digits.length() * 6 * scale;
            drawText(px, w, h, digits.toString(), (w - tw) / 2, (h - 7 * scale) / 2, scale, 0xFFFFFF, null);
        }
        return png(w, h, px);
    }

    /** A captcha picture of the given digits: light ground, noise dots and lines, jittered glyphs. */
    static byte[] captcha(String code, Random rnd) {
        int w = 120, h = 44;
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) px[i] = 0xF0F0E8;
        for (int i = 0; i < 160; i++) px[rnd.nextInt(px.length)] = rnd.nextInt(0xFFFFFF);
        for (int l = 0; l < 3; l++) {
            int y0 = rnd.nextInt(h), y1 = rnd.nextInt(h), c = 0x808080 | rnd.nextInt(0x7F7F7F);
            for (int x = 0; x < w; x++) px[(y0 + (y1 - y0) * x / w) * w + x] = c;
        }
        int scale = 4, x = 10;
        for (char ch : code.toCharArray()) {
            int c = rnd.nextInt(0x606060);
            drawText(px, w, h, String.valueOf(ch), x + rnd.nextInt(5) - 2, 6 + rnd.nextInt(6) - 3, scale, c, rnd);
            x += 26;
        }
        return png(w, h, px);
    }

    private static void drawText(int[] px, int w, int h, String s, int x0, int y0, int scale, int color, Random jitter) {
        for (int i = 0; i < s.length(); i++) {
            int d = s.charAt(i) - '0';
            if (d < 0 || d > 9) continue;
            int gx = x0 + i * 6 * scale;
            for (int row = 0; row < 7; row++) {
                int shift = jitter == null ? 0 : (row * (jitter.nextInt(3) - 1)) / 3;
                for (int col = 0; col < 5; col++) {
                    if ((DIGITS[d][row] & (0x10 >> col)) == 0) continue;
                    for (int dy = 0; dy < scale; dy++)
                        for (int dx = 0; dx < scale; dx++) {
                            int x = gx + col * scale + dx + shift, y = y0 + row * scale + dy;
                            if (x >= 0 && y >= 0 && x < w && y < h) px[y * w + x] = color;
                        }
                }
            }
        }
    }

    /** Encodes 0xRRGGBB pixels as an 8-bit RGB PNG. */
    static byte[] png(int w, int h, int[] px) {
        byte[] raw = new byte[h * (1 + w * 3)];
        int p = 0;
        for (int y = 0; y < h; y++) {
            raw[p++] = 0;
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                raw[p++] = (byte) (c >> 16);
                raw[p++] = (byte) (c >> 8);
                raw[p++] = (byte) c;
            }
        }
        Deflater def = new Deflater(Deflater.BEST_SPEED);
        def.setInput(raw);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        def.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        byte[] ihdr = new byte[13];
        putInt(ihdr, 0, w);
        putInt(ihdr, 4, h);
        ihdr[8] = 8; // bit depth
        ihdr[9] = 2; // colour type RGB
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.writeBytes(len);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(t);
        out.writeBytes(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.writeBytes(c);
    }

    private static void putInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
