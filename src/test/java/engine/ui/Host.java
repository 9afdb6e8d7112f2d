package engine.ui;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;
import org.microemu.log.Logger;

/**
 * Starts the MIDlet in MicroEmulator, in this JVM, with the shipped JAD pointed at an ad feed the
 * test serves on 127.0.0.1. Each test class runs in a JVM of its own (see the pom), so each starts
 * the program once.
 */
public final class Host {
    /** Bodies the test's server answers, by path; a path with none gets a 404. */
    public static final Map<String, byte[]> served = new ConcurrentHashMap<>();
    /** Paths the server was asked for, in order. */
    public static final List<String> requests = new CopyOnWriteArrayList<>();
    /** URLs the program handed to the platform (platformRequest). */
    public static final List<String> platformUrls = new CopyOnWriteArrayList<>();
    public static String base;
    /** The device's height; a test class may lower it before start. */
    public static int screenHeight = 320;

    /**
     * Serves feed at /ads, then starts the MIDlet with the JAD less the keys named and waits for
     * the splash to hand over to the main menu.
     */
    public static void start(String feed, String... dropKeys) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = served.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        if (feed != null) {
            served.put("/ads", feed.replace("BASE", base).getBytes("UTF-8"));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new java.awt.image.BufferedImage(200, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        served.put("/banner.png", png.toByteArray());

        StringBuilder jad = new StringBuilder();
        for (String line : Files.readAllLines(Paths.get("LuckMate.jad"))) {
            String key = line.substring(0, line.indexOf(':'));
            if (!java.util.Arrays.asList(dropKeys).contains(key)) {
                jad.append(line.replace("http://127.0.0.1:8765", base)).append('\n');
            }
        }
        File file = File.createTempFile("LuckMate", ".jad");
        file.deleteOnExit();
        Files.write(file.toPath(), jad.toString().getBytes("UTF-8"));

        Logger.addAppender(event -> {
            String message = event.getMessage();
            String marker = "following URL:";
            if (message != null && message.contains(marker)) {
                platformUrls.add(message.substring(message.indexOf(marker) + marker.length()).trim());
            }
        });
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--resizableDevice", "240", String.valueOf(screenHeight), "--appclassloader", "system", "--rms", "memory",
                "engine.ui.LuchMateMidlet", "--propertiesjad", file.getPath()});
        waitFor(() -> MainCanvas.state == 4 && current() == LuchMateMidlet.engine, 20000);
    }

    /**
     * Runs action on the host's event thread, where key, command and paint calls come from, and
     * waits for it.
     */
    public static void onUi(Runnable action) throws Exception {
        java.util.concurrent.CompletableFuture<Void> done = new java.util.concurrent.CompletableFuture<>();
        LuchMateMidlet.instance.getDisplay().callSerially(() -> {
            try {
                action.run();
                done.complete(null);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        done.get(10, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Presses the keys on the canvas that is current, one after another. */
    public static void keys(int... codes) throws Exception {
        for (int code : codes) {
            onUi(() -> canvasCall("keyPressed", code));
        }
    }

    /** Taps the canvas that is current at x, y: press, then release. */
    public static void tap(int x, int y) throws Exception {
        onUi(() -> {
            canvasCall("pointerPressed", x, y);
            canvasCall("pointerReleased", x, y);
        });
    }

    /** Paints the canvas that is current into a Screenshot. */
    public static Screenshot paint() throws Exception {
        Screenshot shot = new Screenshot();
        onUi(() -> canvasCall("paint", shot));
        return shot;
    }

    /** Calls one of Canvas's own callbacks on the current canvas, as the host does. */
    private static void canvasCall(String name, Object... args) {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = args[i] instanceof Integer ? int.class : javax.microedition.lcdui.Graphics.class;
        }
        try {
            java.lang.reflect.Method method = javax.microedition.lcdui.Canvas.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(current(), args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Back on the main menu, rebuilt as the splash leaves it, with no banner focused and no URL
     * handed to the platform yet.
     */
    public static void backOnMenu() throws Exception {
        onUi(() -> {
            LuchMateMidlet.engine.initMenu();
            unnamed.AdsBridge.setTopAdFocus(false);
            unnamed.AdsBridge.setBottomAdFocus(false);
            LuchMateMidlet.setScreen(LuchMateMidlet.engine);
        });
        waitFor(() -> current() == LuchMateMidlet.engine, 5000);
        platformUrls.clear();
    }

    /** The displayable shown once the host has handled every event queued so far. */
    public static Displayable shown() throws Exception {
        onUi(() -> { });
        return current();
    }

    public static Displayable current() {
        return LuchMateMidlet.instance.getDisplay().getCurrent();
    }

    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
