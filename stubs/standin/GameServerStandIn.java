/*
 * Stand-in for the game's server, NOT the real one. A plain TCP server on 127.0.0.1 that logs
 * every frame a client sends and sends the frames a plain-text script lists. It knows no game
 * rules and holds no game data: everything it sends comes from the script.
 *
 *   java -cp CLASSES standin.GameServerStandIn PORT SCRIPTFILE
 *
 * Frame: type byte, two-byte big-endian length, payload. After the server sends a type -27 frame
 * (payload: key length byte, key bytes; key[i+1] ^= key[i]), every later byte in each direction
 * is XORed with key[index], one rolling index per direction, both starting at 0.
 *
 * Script (UTF-8), one frame per line; '#' starts a comment outside quotes:
 *   connect -> TYPE FIELD...        sent in file order when a client connects
 *   recv TYPE -> TYPE FIELD...      sent, in file order, each time a frame of that type arrives
 * FIELD, in wire order: byte:N short:N int:N long:N bool:true|false utf:"text"
 * In place of a frame, "pause MS" waits MS milliseconds before the next line's frame is sent.
 * (utf as DataOutputStream.writeUTF; \" \\ \n \t escapes inside quotes).
 * Output: "recv TYPE b b b..." (signed decimal payload bytes, decrypted) and "sent TYPE len N".
 */
package standin;

import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

public final class GameServerStandIn {
    static final byte KEY_TYPE = -27;

    /** One scripted frame. */
    static final class Frame {
        final byte type;
        final byte[] payload;
        int pause;

        Frame(byte type, byte[] payload) {
            this.type = type;
            this.payload = payload;
        }
    }

    final List<Frame> onConnect = new ArrayList<Frame>();
    final Map<Byte, List<Frame>> onRecv = new HashMap<Byte, List<Frame>>();

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: standin.GameServerStandIn PORT SCRIPTFILE");
            System.exit(2);
        }
        GameServerStandIn server = new GameServerStandIn();
        server.load(Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8));
        listen(Integer.parseInt(args[0]), server::serve);
    }

    /** Serves each connection to 127.0.0.1:port on a thread of its own (the HTTP stand-in too). */
    static void listen(int port, java.util.function.Consumer<Socket> serve) throws IOException {
        ServerSocket listener = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        log("listening 127.0.0.1:" + listener.getLocalPort());
        while (true) {
            final Socket socket = listener.accept();
            new Thread(() -> serve.accept(socket)).start();
        }
    }

    static synchronized void log(String line) {
        System.out.println(line);
        System.out.flush();
    }

    // ---- script ----

    void load(List<String> lines) {
        for (int n = 0; n < lines.size(); n++) {
            List<String> t = tokens(lines.get(n));
            if (t.isEmpty()) continue;
            try {
                int arrow = t.indexOf("->");
                if (t.get(0).equals("connect") && arrow == 1) {
                    onConnect.add(frame(t.subList(2, t.size())));
                } else if (t.get(0).equals("recv") && arrow == 2) {
                    Byte trigger = Byte.valueOf((byte) number(t.get(1), 8));
                    if (!onRecv.containsKey(trigger)) onRecv.put(trigger, new ArrayList<Frame>());
                    onRecv.get(trigger).add(frame(t.subList(3, t.size())));
                } else {
                    throw new IllegalArgumentException("expected 'connect -> ...' or 'recv TYPE -> ...'");
                }
            } catch (RuntimeException e) {
                System.err.println("script line " + (n + 1) + ": " + e.getMessage());
                System.exit(2);
            }
        }
    }

    /** Splits a line on blanks; "..." is one token (quotes kept); '#' outside quotes ends the line. */
    static List<String> tokens(String line) {
        List<String> out = new ArrayList<String>();
        StringBuilder cur = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (!quoted && (c == '#' || Character.isWhitespace(c))) {
                if (cur != null) out.add(cur.toString());
                cur = null;
                if (c == '#') return out;
                continue;
            }
            if (cur == null) cur = new StringBuilder();
            if (quoted && c == '\\' && i + 1 < line.length()) {
                char e = line.charAt(++i);
                cur.append(e == 'n' ? '\n' : e == 't' ? '\t' : e);
                continue;
            }
            if (c == '"') quoted = !quoted;
            cur.append(c);
        }
        if (quoted) throw new IllegalArgumentException("unclosed quote");
        if (cur != null) out.add(cur.toString());
        return out;
    }

    static Frame frame(List<String> t) {
        if (t.isEmpty()) throw new IllegalArgumentException("missing frame type after '->'");
        if (t.get(0).equals("pause") && t.size() == 2) {
            Frame pause = new Frame((byte) 0, null);
            pause.pause = (int) number(t.get(1), 31);
            return pause;
        }
        byte type = (byte) number(t.get(0), 8);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (String field : t.subList(1, t.size())) {
                int colon = field.indexOf(':');
                String kind = colon < 0 ? field : field.substring(0, colon);
                String value = colon < 0 ? "" : field.substring(colon + 1);
                if (kind.equals("byte")) out.writeByte((int) number(value, 8));
                else if (kind.equals("short")) out.writeShort((int) number(value, 16));
                else if (kind.equals("int")) out.writeInt((int) number(value, 32));
                else if (kind.equals("long")) out.writeLong(Long.parseLong(value));
                else if (kind.equals("bool") && (value.equals("true") || value.equals("false")))
                    out.writeBoolean(value.equals("true"));
                else if (kind.equals("utf") && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\""))
                    out.writeUTF(value.substring(1, value.length() - 1));
                else throw new IllegalArgumentException("bad field '" + field + "'");
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        byte[] payload = bytes.toByteArray();
        if (payload.length > 0xffff) throw new IllegalArgumentException("payload longer than 65535 bytes");
        if (type == KEY_TYPE && (payload.length < 2 || payload[0] < 1 || payload[0] != payload.length - 1))
            throw new IllegalArgumentException("a -27 frame is byte:LEN then LEN (1..127) key bytes");
        return new Frame(type, payload);
    }

    /** A decimal number that fits the given width, signed or unsigned. */
    static long number(String s, int bits) {
        long v = Long.parseLong(s);
        if (v < -(1L << (bits - 1)) || v >= (1L << bits))
            throw new IllegalArgumentException(s + " does not fit in " + bits + " bits");
        return v;
    }

    // ---- one client ----

    /** Per-connection crypto state: key and one rolling index per direction. */
    static final class Session {
        final DataInputStream in;
        final OutputStream out;
        byte[] key;
        int sendIndex, recvIndex;

        Session(Socket s) throws IOException {
            in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            out = new BufferedOutputStream(s.getOutputStream());
        }

        int readByte() throws IOException {
            byte b = in.readByte();
            if (key != null) {
                b ^= key[recvIndex];
                recvIndex = (recvIndex + 1) % key.length;
            }
            return b;
        }

        void writeByte(int b) throws IOException {
            if (key != null) {
                b ^= key[sendIndex];
                sendIndex = (sendIndex + 1) % key.length;
            }
            out.write(b);
        }

        void send(Frame f) throws IOException {
            if (f.payload == null) {
                try {
                    Thread.sleep(f.pause);
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
                return;
            }
            writeByte(f.type);
            writeByte(f.payload.length >> 8);
            writeByte(f.payload.length);
            for (byte b : f.payload) writeByte(b);
            out.flush();
            log("sent " + f.type + " len " + f.payload.length);
            if (f.type == KEY_TYPE) {
                key = Arrays.copyOfRange(f.payload, 1, 1 + f.payload[0]);
                for (int i = 0; i < key.length - 1; i++) key[i + 1] ^= key[i];
                sendIndex = recvIndex = 0;
            }
        }
    }

    void serve(Socket socket) {
        log("connect " + socket.getRemoteSocketAddress());
        try {
            Session s = new Session(socket);
            for (Frame f : onConnect) s.send(f);
            while (true) {
                byte type = (byte) s.readByte();
                int len = (s.readByte() & 0xff) << 8 | (s.readByte() & 0xff);
                StringBuilder line = new StringBuilder("recv ").append(type);
                for (int i = 0; i < len; i++) line.append(' ').append((byte) s.readByte());
                log(line.toString());
                List<Frame> answers = onRecv.get(Byte.valueOf(type));
                if (answers != null) for (Frame f : answers) s.send(f);
            }
        } catch (EOFException e) {
            log("closed " + socket.getRemoteSocketAddress());
        } catch (IOException e) {
            log("closed " + socket.getRemoteSocketAddress() + " (" + e + ")");
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
