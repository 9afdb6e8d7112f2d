/*
 * Stand-in for the ad server: not the real one. A small HTTP server on 127.0.0.1 that serves an
 * ad feed in the format AdsLoader and AdParser read, with an image top banner (a PNG it serves
 * itself) and a text bottom banner, whose links point back at this server.
 *
 * Start it from the repository root with: java stubs/AdServer.java [port]   (default 8765)
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

public class AdServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String base = "http://127.0.0.1:" + port;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        byte[] banner = png(200, 30, 0xF0A030);
        int[] served = {0};
        server.createContext("/ads", exchange -> {
            served[0]++;
            String feed = "<Ads><TopAd><Text>" + base + "/banner.png</Text><Link>" + base + "/top</Link><Id>1</Id></TopAd>"
                    + "<BottomAd><Text>Feed " + served[0] + ": try more apps</Text><Link>" + base + "/bottom</Link><Id>2</Id></BottomAd></Ads>";
            System.out.println("feed " + served[0] + " to " + exchange.getRemoteAddress());
            send(exchange, "text/xml", feed.getBytes("UTF-8"));
        });
        server.createContext("/banner.png", exchange -> send(exchange, "image/png", banner));
        server.createContext("/", exchange -> send(exchange, "text/plain", ("ad landing page " + exchange.getRequestURI()).getBytes("UTF-8")));
        server.start();
        System.out.println("ad stand-in on " + base + "/ads");
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A plain one-colour PNG of the given size. */
    private static byte[] png(int width, int height, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
