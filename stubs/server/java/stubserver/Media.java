// Stand-in for the app's API server: makes the catalogue's media files at start and serves them at GET /media/<name>.
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Media {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    /** Made once per JVM; a later start reuses the files. */
    private static Path dir;
    private static final Map<String, Path> files = new HashMap<>();

    /** Makes every file named in the catalogue's "media" object that is not made yet. */
    static synchronized void make(JSONObject specs) throws IOException, InterruptedException {
        if (dir == null) {
            dir = Files.createTempDirectory("stubserver-media");
            dir.toFile().deleteOnExit();
        }
        List<Process> encoders = new ArrayList<>();
        List<String> encoded = new ArrayList<>();
        for (String name : specs.keySet()) {
            if (files.containsKey(name)) {
                continue;
            }
            JSONObject spec = specs.getJSONObject(name);
            File file = dir.resolve(name).toFile();
            file.deleteOnExit();
            if (name.endsWith(".mp4")) {
                String color = spec.getString("color").replace("#", "0x");
                encoders.add(new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-loglevel", "error",
                        "-f", "lavfi", "-i", "color=c=" + color + ":s=320x240:d=2:r=25",
                        "-f", "lavfi", "-i", "sine=frequency=" + spec.getIntValue("tone") + ":duration=2:sample_rate=44100",
                        "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-b:a", "64k",
                        "-shortest", "-movflags", "+faststart", file.getPath())
                        .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start());
                encoded.add(name);
            } else {
                String[] size = spec.getString("size").split("x");
                BufferedImage image = new BufferedImage(Integer.parseInt(size[0]), Integer.parseInt(size[1]), BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = image.createGraphics();
                g.setColor(Color.decode(spec.getString("color")));
                g.fillRect(0, 0, image.getWidth(), image.getHeight());
                g.dispose();
                ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", file);
                files.put(name, file.toPath());
            }
        }
        for (int i = 0; i < encoders.size(); i++) {
            if (encoders.get(i).waitFor() == 0) {
                files.put(encoded.get(i), dir.resolve(encoded.get(i)));
            } else {
                System.err.println("stubserver: ffmpeg could not make " + encoded.get(i));
            }
        }
    }

    /** GET or HEAD /media/<name>, with single byte ranges for players and downloaders. */
    static void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/media/".length());
        Path file;
        synchronized (Media.class) {
            file = files.get(name);
        }
        if (file == null || !("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod()))) {
            ex.sendResponseHeaders(file == null ? 404 : 405, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        int from = 0, to = bytes.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = RANGE.matcher(range == null ? "" : range);
        if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = (int) Math.max(0, bytes.length - Long.parseLong(m.group(2)));
            } else {
                from = (int) Math.min(Long.parseLong(m.group(1)), bytes.length);
                to = m.group(2).isEmpty() ? to : (int) Math.min(to, Long.parseLong(m.group(2)));
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(to - from + 1));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, to - from + 1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes, from, to - from + 1);
        }
    }
}
