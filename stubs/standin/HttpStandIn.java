/*
 * Stand-in for the game's HTTP services (quiz answers, value lookups), NOT the real ones.
 * A small HTTP server on 127.0.0.1 that the client reaches as its HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so the host in the URL does not matter.
 *
 *   java -cp CLASSES standin.HttpStandIn PORT [VALUESFILE]
 *
 *   .../save.php?query=Q&response=A   stores A under Q (in memory), answers "<br/> A"
 *   .../processing.php?query=Q        answers "<br/>" + the answer stored under Q ("" if none)
 *   any other request                 answers the value VALUESFILE (lines key=value, '#' comment)
 *                                     holds under the first of: path?query, query, last query
 *                                     parameter's value, file name, file name without extension;
 *                                     the body is the bare value; 404 if none.
 * Query text and VALUESFILE are used raw (no percent-decoding), byte for byte (ISO-8859-1).
 * Logs each request line and its status to stdout.
 */
package standin;

import java.io.*;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.GameServerStandIn.log;

public final class HttpStandIn {
    final Map<String, String> answers = new ConcurrentHashMap<String, String>();
    final Map<String, String> values = new ConcurrentHashMap<String, String>();

    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: standin.HttpStandIn PORT [VALUESFILE]");
            System.exit(2);
        }
        HttpStandIn server = new HttpStandIn();
        if (args.length == 2) {
            for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.ISO_8859_1)) {
                int eq = line.indexOf('=');
                if (!line.trim().startsWith("#") && eq > 0)
                    server.values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        GameServerStandIn.listen(Integer.parseInt(args[0]), server::serve);
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') line.write(c);
        return c == -1 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    void serve(Socket socket) {
        try {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) return;
            String header;
            while ((header = readLine(in)) != null && header.length() > 0) {
                // headers are not used
            }
            String[] parts = requestLine.split(" ");
            String[] reply = parts.length == 3 ? answer(parts[1]) : new String[] {"400 Bad Request", ""};
            log(new String(requestLine.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) + " -> " + reply[0]);
            byte[] body = reply[1].getBytes(StandardCharsets.ISO_8859_1);
            OutputStream out = socket.getOutputStream();
            out.write(("HTTP/1.1 " + reply[0] + "\r\nContent-Type: text/html\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            log("error " + e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Status line text and body for a request target (absolute URI as a proxy gets it, or a path). */
    String[] answer(String target) {
        int scheme = target.indexOf("://");
        if (scheme >= 0) {
            int slash = target.indexOf('/', scheme + 3);
            target = slash < 0 ? "/" : target.substring(slash);
        }
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        String query = q < 0 ? "" : target.substring(q + 1);
        String file = path.substring(path.lastIndexOf('/') + 1);

        if (file.equals("save.php") && query.startsWith("query=") && query.lastIndexOf("&response=") >= 6) {
            int r = query.lastIndexOf("&response=");
            String answer = query.substring(r + "&response=".length());
            answers.put(query.substring("query=".length(), r), answer);
            return new String[] {"200 OK", "<br/> " + answer};
        }
        if (file.equals("processing.php") && query.startsWith("query=")) {
            String answer = answers.get(query.substring("query=".length()));
            return new String[] {"200 OK", "<br/>" + (answer == null ? "" : answer)};
        }
        String last = query.substring(query.lastIndexOf('&') + 1);
        int dot = file.lastIndexOf('.');
        String[] keys = {target, query, last.substring(last.indexOf('=') + 1), file, dot < 0 ? file : file.substring(0, dot)};
        for (String key : keys) {
            if (key.length() > 0 && values.containsKey(key)) return new String[] {"200 OK", values.get(key)};
        }
        return new String[] {"404 Not Found", ""};
    }
}
