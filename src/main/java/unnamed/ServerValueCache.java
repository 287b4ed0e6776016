package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import main.GameCanvas;
import multime.MultiME;

public final class ServerValueCache implements Action, Runnable {
    public static Hashtable pendingValues;
    public static Hashtable valueCache;
    private static boolean batchActive;
    public static boolean ready;
    private static int[] indexMap;
    public static boolean fetching;
    public static boolean aggressiveGc;
    private final boolean lookUp;
    public static String cacheSuffix;
    public static boolean started;
    public static boolean busy;
    public static int[] urlChars;
    public static String[] urlParts;
    public static byte urlVariant;
    private static String lookupKey;
    private static int[] lastKey;
    private static byte[][] keys;

    static {
        MultiME.classLoaded("ns");
        pendingValues = null;
        valueCache = new Hashtable();
        batchActive = false;
        ready = false;
        fetching = false;
        aggressiveGc = true;
        started = false;
        busy = false;
        urlChars = new int[]{38, 61, 107, 118, 46, 47, 116, 120};
        urlParts = new String[2];
        urlVariant = 0;
        lookupKey = TextUtil.intsToString(new int[]{112, 52, 122, 105});
        lastKey = new int[3];
        keys = null;
        urlParts[0] = TextUtil.decodeChars(new int[]{106, 126, 125,
                120, 111, 114, 124, 113, 56, 5});
        urlParts[1] = TextUtil.decodeChars(new int[]{112, 132, 131,
                126, 117, 120, 130, 119, 61, 127, 119, 127, 78,
                130, 76, 10});
    }

    public ServerValueCache(boolean lookUp) {
        this.lookUp = lookUp;

        if (cacheSuffix == null) {
            int idx = Zone.getInstance().index - 1;
            if (idx < 0)
                idx = 0;
            StringBuffer buffer;
            (buffer = new StringBuffer()).append(Stats.getInstance().values[4])
                    .append(Zone.getInstance().id).append(idx);
            cacheSuffix = buffer.toString();
        }
    }

    public final void execute() {
        if (!lookUp) {
            started = false;
            pendingValues = null;
            fetching = false;
            valueCache = new Hashtable();
            return;
        }

        if (started)
            return;

        if (CommandRouter.attempts == 0) {
            GameCanvas.showMessage("Có lỗi xảy ra!");
            return;
        }

        pendingValues = new Hashtable();
        fetching = true;
        Network.getInstance().request(448, 1);
        new Thread(this).start();
    }

    public static void setKeys(byte[][] keys) {
        if (!started)
            return;

        ServerValueCache.keys = keys;
        indexMap = new int[keys.length];
    }

    public static void storeValue(int index, int value) {
        if (!started || batchActive)
            return;

        if (!fetching)
            pendingValues.put(new Integer(indexMap[index]),
                    new Byte((byte) value));
        else
            valueCache.put(new Integer(indexMap[index]),
                    new Byte((byte) value));
    }

    private synchronized void fetchValue(int index) {
        if (!fetching)
            return;

        HttpConnection connection = null;
        InputStream stream = null;

        try {
            StringBuffer buffer = new StringBuffer(wapviphack1.url().concat(
                    urlParts[urlVariant]).concat(cacheSuffix));

            if (urlVariant != 0) {
                buffer.append((char) urlChars[0]).append((char) urlChars[2])
                        .append((char) urlChars[1]).append(index);
            } else {
                buffer.append((char) urlChars[5]).append(index)
                        .append((char) urlChars[4]).append((char) urlChars[6])
                        .append((char) urlChars[7]).append((char) urlChars[6]);
            }

            connection = (HttpConnection) Connector
                    .open(buffer.toString());
            connection.setRequestMethod("GET");
            connection.setRequestProperty(HttpHeaders.firstHeaderName(), HttpHeaders.firstHeaderValue());
            connection.setRequestProperty(HttpHeaders.secondHeaderName(), HttpHeaders.secondHeaderValue());

            if (connection.getResponseCode() != 200) {
                fetching = false;
                return;
            }

            stream = connection.openInputStream();
            int length;
            String text;

            if ((length = (int) connection.getLength()) > 0) {
                byte[] bs = new byte[length];
                new DataInputStream(stream).readFully(bs);
                text = new String(bs);
            } else {
                StringBuffer buffer1 = new StringBuffer();
                int read;

                while ((read = stream.read()) != -1)
                    buffer1.append((char) read);

                text = buffer1.toString();
            }

            if (text != null && (text = text.trim()).length() > 0) {
                pendingValues.put(new Integer(index),
                        new Byte(Byte.parseByte(text)));
            }
        } catch (IOException e) {
            fetching = false;
        } finally {
            try {
                if (connection != null)
                    connection.close();
                if (stream != null)
                    stream.close();
            } catch (IOException e1) {
            }
        }
    }

    public final void run() {
        started = true;

        int tick = 0;
        int gcCounter = 0;

        while (started) {
            tick++;

            if (keys != null) {
                if (fetching) {
                    busy = true;

                    if (lastKey[0] != Stats.getInstance().values[4]
                            || lastKey[1] != Zone.getInstance().id
                            || lastKey[2] != Zone.getInstance().index) {
                        lastKey[0] = Stats.getInstance().values[4];
                        lastKey[1] = Zone.getInstance().id;
                        lastKey[2] = Zone.getInstance().index;

                        int idx = lastKey[2] - 1;
                        if (idx < 0)
                            idx = 0;

                        StringBuffer buffer;
                        (buffer = new StringBuffer()).append(lastKey[0])
                                .append(lastKey[1]).append(idx);
                        cacheSuffix = buffer.toString();
                    }

                    for (int k = 0; k < keys.length; k++) {
                        int hash = TextUtil.checksum(keys[k]);
                        Integer integer = new Integer(hash);

                        if (!pendingValues.containsKey(integer)) {
                            fetchValue(hash);
                            if (!fetching)
                                break;
                        }
                    }

                    busy = false;
                }

                batchActive = true;
                byte[] bs = new byte[keys.length];
                int k = 0;

                while (k < bs.length) {
                    Integer integer = new Integer(
                            TextUtil.checksum(keys[k]));

                    if (pendingValues.containsKey(integer)) {
                        bs[k] = (Byte) pendingValues.get(integer);
                        k++;
                    } else {
                        if (ServerValueCache.ready && Options.enabled) {
                            for (int m = 0; m < keys.length; m++) {
                                TextUtil.sleepMs(0);
                                ResultHandler.getInstance().handle(0);
                            }
                        } else {
                            for (int m = 0; m < indexMap.length; m++) {
                                indexMap[m] = TextUtil.checksum(keys[m]);
                            }
                        }

                        batchActive = false;
                        break;
                    }
                }

                if (batchActive) {
                    for (int m = 0; m < bs.length; m++) {
                        TextUtil.sleepMs(0);
                        ResultHandler.getInstance().handle(bs[m]);
                    }
                }

                keys = null;
            }

            if (tick >= 1500) {
                if (aggressiveGc) {
                    if (tick % 50 == 0)
                        gcCounter++;

                    if (gcCounter >= 3) {
                        gcCounter = 0;
                        tick = 0;
                        System.gc();
                    }
                } else {
                    if (!batchActive) {
                    }

                    tick = 0;
                    System.gc();
                }
            }

            TextUtil.sleepMs(50);
        }
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ns");
        pendingValues = null;
        valueCache = new Hashtable();
        batchActive = false;
        ready = false;
        fetching = false;
        aggressiveGc = true;
        started = false;
        busy = false;
        urlChars = new int[]{38, 61, 107, 118, 46, 47, 116, 120};
        urlParts = new String[2];
        urlVariant = 0;
        lookupKey = TextUtil.intsToString(new int[]{112, 52, 122, 105});
        lastKey = new int[3];
        keys = null;
        urlParts[0] = TextUtil.decodeChars(new int[]{106, 126, 125,
                120, 111, 114, 124, 113, 56, 5});
        urlParts[1] = TextUtil.decodeChars(new int[]{112, 132, 131,
                126, 117, 120, 130, 119, 61, 127, 119, 127, 78,
                130, 76, 10});
    }

    public static void staticSuperCleaningRoutine() {
        pendingValues = null;
        valueCache = null;
        batchActive = false;
        ready = false;
        indexMap = null;
        fetching = false;
        aggressiveGc = false;
        cacheSuffix = null;
        started = false;
        busy = false;
        urlChars = null;
        urlVariant = 0;
        keys = null;
    }
}
