// Stand-in for the more-apps list server, which is outside the app: serves on this machine a small
// list in the format FrameListLoadTask reads, and a placeholder icon (a solid square) for each app.
package listserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * GET /frame_list.json gives {"frame_img_list":[{"Package","Icon","Name"}, ...]};
 * GET /icons/N.png gives app N's icon. Run: java -cp target/classes listserver.FrameListServer [port]
 */
public final class FrameListServer {
    /** {package, name, icon colour} of each listed app; the first is the app itself. */
    private static final Object[][] APPS = {
            {"photo.collage.photoeditor.photocollagecircle.free", "Photo Collage", Color.GRAY},
            {"com.example.sketchpad", "Sketch Pad", new Color(0x1E88E5)},
            {"com.example.puzzlebox", "Puzzle Box", new Color(0x43A047)}};

    private final HttpServer server;

    private FrameListServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving on 127.0.0.1; port 0 takes a free one. */
    public static FrameListServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        FrameListServer list = new FrameListServer(server);
        server.createContext("/frame_list.json", list::serveList);
        server.createContext("/icons/", list::serveIcon);
        server.start();
        return list;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String listUrl() {
        return baseUrl() + "/frame_list.json";
    }

    public void stop() {
        server.stop(0);
    }

    private void serveList(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("{\"frame_img_list\":[");
        for (int i = 0; i < APPS.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"Package\":\"").append(APPS[i][0])
                    .append("\",\"Icon\":\"").append(baseUrl()).append("/icons/").append(i)
                    .append(".png\",\"Name\":\"").append(APPS[i][1]).append("\"}");
        }
        send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serveIcon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/".length());
        int index;
        try {
            index = Integer.parseInt(name.replace(".png", ""));
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= APPS.length) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        BufferedImage icon = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = ((Color) APPS[index][2]).getRGB();
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                icon.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(icon, "png", png);
        send(exchange, 200, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        FrameListServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving " + server.listUrl());
    }
}
