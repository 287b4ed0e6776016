/*
 * Background loop that reads framed messages from a Connection until it is no longer open or a
 * read fails. A frame is a type byte, a two-byte big-endian length and that many payload bytes,
 * all passed through Connection.decrypt once a key has arrived. Type -27 installs the key, and
 * other types go to the listener. On exit, a connection marked closing reports onLost or onClosed
 * and has its socket closed.
 */
package unnamed;

import java.io.IOException;

import multime.MultiME;

final class MessageReader implements Runnable {
    private Connection connection;

    static {
        MultiME.classLoaded("ii");
    }

    MessageReader(Connection connection) {
        this.connection = connection;
    }

    public final void run() {
        try {
            while (this.connection.isOpen()) {
                byte id = this.connection.input.readByte();
                if (this.connection.encrypted) {
                    id = Connection.decrypt(this.connection, id);
                }
                // When encrypted, the two length bytes are decrypted one at a time and joined high
                // byte first, so decrypted 0x01 and 0x2C give 300.
                int len = this.connection.encrypted ? ((Connection.decrypt(this.connection, this.connection.input.readByte()) & 0xff) << 8) | (Connection.decrypt(this.connection, this.connection.input.readByte()) & 0xff) : this.connection.input.readUnsignedShort();
                byte[] temp = new byte[len];
                int l = 0;
                int data = 0;
                // read may return fewer bytes than requested, so the loop repeats until len bytes
                // have arrived or the stream reports its end with -1.
                while (l != -1 && data < len) {
                    l = this.connection.input.read(temp, data, len - data);
                    if (l > 0) {
                        data += l;
                        // The first chunk of a frame adds 5 bytes more than it read to the count,
                        // and later chunks add exactly what they read.
                        this.connection.bytesRead += data == l ? l + 5 : l;
                        int total = Connection.getInstance().bytesRead + Connection.getInstance().bytesWritten;
                        // The shared instance's read and written totals are shown in kilobytes
                        // with one decimal, so 1536 bytes gives 1 and 512*10/1024 = 5, which is
                        // "1.5Kb".
                        this.connection.progressText = new StringBuffer(String.valueOf(total / 1024)).append(".").append(total % 1024 * 10 / 1024).append("Kb").toString();
                    }
                }
                if (this.connection.encrypted) {
                    l = 0;
                    while (l < temp.length) {
                        temp[l] = Connection.decrypt(this.connection, temp[l]);
                        l++;
                    }
                }
                DataBuffer message = new DataBuffer(id, temp);
                try {
                    // message type -27 carries the session key
                    if (message.type == -27) {
                        readKey(message);
                        continue;
                    }
                    this.connection.listener.onMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
        }
        if (this.connection.closing) {
            if (this.connection.listener != null) {
                // A stream that ends more than 500 ms after lastActivity is reported as lost,
                // otherwise as a normal close.
                if (System.currentTimeMillis() - this.connection.lastActivity > 500L) {
                    this.connection.listener.onLost();
                } else {
                    this.connection.listener.onClosed();
                }
            }
            if (Connection.getSocket(this.connection) != null) {
                Connection.closeSocket(this.connection);
            }
        }
    }

    private void readKey(DataBuffer message) throws IOException {
        byte keyLen = message.getInputStream().readByte();
        this.connection.key = new byte[keyLen];
        for (int i = 0; i < keyLen; i++) {
            this.connection.key[i] = message.getInputStream().readByte();
        }
        // each key byte is chained with the previous one
        for (int i = 0; i < this.connection.key.length - 1; i++) {
            this.connection.key[i + 1] ^= this.connection.key[i];
        }
        this.connection.encrypted = true;
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ii");
    }

    public static void staticSuperCleaningRoutine() {}
}
