package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import multime.MultiME;

/**
 * file reader
 */
public final class ResourcePack {
    static ResourcePack instance;
    private String[] names;
    private int[] offsets;
    private int[] lengths;
    private byte[] data;
    private int count;
    private int pos;
    private String path;
    private byte[] key;
    private int keyLength;
    private DataInputStream input;

    static {
        MultiME.classLoaded("o");
    }

    public ResourcePack() {
        // XOR key for entry names and data
        this.key = new byte[]{75, 69, 89, 95, 80, 76, 65,
                67, 69, 72, 79, 76, 68};
        this.keyLength = this.key.length;
    }

    public static void dispose() {
        instance.close();
        ResourcePack.instance = null;
        System.gc();
    }

    public ResourcePack(final String path) {
        // XOR key for entry names and data
        this.key = new byte[]{75, 69, 89, 95, 80, 76, 65,
                67, 69, 72, 79, 76, 68};
        this.keyLength = this.key.length;
        int offset = 0;
        int total = 0;
        this.path = path;
        this.pos = 0;
        this.input = new DataInputStream(MultiME.getResourceAsStream(this
                .getClass(), this.path, "o"));
        try {
            this.count = this.input.readUnsignedByte();
            this.pos++;
            this.names = new String[this.count];
            this.offsets = new int[this.count];
            this.lengths = new int[this.count];
            for (int k = 0; k < this.count; ++k) {
                byte readByte;
                final byte[] bs = new byte[readByte = this.input
                        .readByte()];
                this.input.readFully(bs);
                this.decrypt(bs);
                this.names[k] = new String(bs);
                this.offsets[k] = offset;
                this.lengths[k] = this.input.readUnsignedShort();
                offset += this.lengths[k];
                total += this.lengths[k];
                this.pos += readByte + 3;
            }
            this.data = new byte[total];
            this.input.readFully(this.data);
            this.decrypt(this.data);
        } catch (IOException e) {

            e.printStackTrace();
        }
        this.close();
    }

    public static Image getImage(final String s) {
        return ResourcePack.instance
                .createEntryImage(new StringBuffer(String.valueOf(s))
                        .append(".png").toString());
    }

    // load data from path
    public static void load(final String s) {
        ResourcePack.instance = new ResourcePack(new StringBuffer(String
                .valueOf(Strings.getResourcePath())).append(s).toString());
    }

    private void decrypt(final byte[] bs) {
        for (int length = bs.length, i = 0; i < length; ++i) {
            bs[i] ^= this.key[i % this.keyLength];
        }
    }

    // close input stream
    private void close() {
        try {
            if (this.input == null) {
                return;
            }
            this.input.close();
        } catch (IOException e) {
        }
    }

    // return javax.microedition.lcdui.Image from entry
    private Image createEntryImage(final String s) {
        for (int i = 0; i < this.count; ++i) {
            if (this.names[i].compareTo(s) == 0) {
                return Image.createImage(this.data, this.offsets[i], this.lengths[i]);
            }
        }
        return null;
    }

    public final byte[] getBytes(final String s) {
        for (int i = 0; i < this.count; ++i) {
            if (this.names[i].compareTo(s) == 0) {
                final byte[] array = new byte[this.lengths[i]];
                System.arraycopy(this.data, this.offsets[i], array, 0, this.lengths[i]);
                return array;
            }
        }
        return null;
    }

    // read entry data
    private byte[] readEntry(final String s) {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        for (int i = 0; i < this.count; ++i) {
            if (this.names[i].equals(s)) {
                byteArrayOutputStream.write(this.data, this.offsets[i], this.lengths[i]);
                return byteArrayOutputStream.toByteArray();
            }
        }
        return null;
    }

    public static String getText(final String s) {
        try {
            return new String(ResourcePack.instance.readEntry(new StringBuffer().append(s).append(".png")
                    .toString()), "UTF-8");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("o");
    }

    public static void staticSuperCleaningRoutine() {
        ResourcePack.instance = null;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
