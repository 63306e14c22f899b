// Stand-in for the app's image backend, apps-backend.example and ipinfo.io: a plain-JDK server on this machine
// (HTTP 127.0.0.1:8089 for base_endpoint, HTTPS 127.0.0.1:443 for the absolute URLs, SNTP on UDP 127.0.0.1:123
// for the Kronos clock). Every answer is computed from the request; JWTs are checked with R.string.api_key.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Start: {@code java -cp <app class path> backend.BackendServer [projectDir]}. It writes
 * {@link #RUNTIME_DIR}/backend.p12 (TLS key, also the client's trust store); the app's JVM then reaches the absolute
 * URLs through the run-time settings {@code -Djdk.net.hosts.file=stubs/backend/hosts
 * -Djavax.net.ssl.trustStore=/tmp/ixvelio-backend/backend.p12 -Djavax.net.ssl.trustStorePassword=changeit}.
 */
public final class BackendServer {
    public static final int HTTP_PORT = 8089;
    public static final int HTTPS_PORT = 443;
    public static final int NTP_PORT = 123;
    public static final File RUNTIME_DIR = new File(System.getProperty("java.io.tmpdir"), "ixvelio-backend");
    public static final String STORE_PASSWORD = "changeit";

    private static final Gson GSON = new Gson();
    private static final String[] STYLES = {"grayscale", "sepia", "invert", "posterize", "sketch", "warm", "cool"};
    private static final String[] ANIME_STYLES = {"anime_classic", "anime_pastel", "anime_noir"};
    private static final int ENHANCE_MODELS = 3;

    private final byte[] hmacKey;
    private HttpServer http;
    private HttpsServer https;
    private DatagramSocket ntp;

    /** What register_token.php received, one map of form fields per call. */
    public final List<Map<String, String>> registrations = Collections.synchronizedList(new ArrayList<>());
    /** What transaction.php received and accepted. */
    public final List<Map<String, String>> transactions = Collections.synchronizedList(new ArrayList<>());
    /** Requests to the base endpoint answered 401, and those whose JWT was accepted. */
    public final AtomicInteger rejectedTokens = new AtomicInteger();
    public final AtomicInteger acceptedTokens = new AtomicInteger();

    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, BufferedImage> images = new ConcurrentHashMap<>();
    /** Each editing session's original preview and, once sent, its large original: later requests name only the session. */
    private final Map<String, BufferedImage> sessionOriginals = new ConcurrentHashMap<>();
    private final Map<String, BufferedImage> sessionLargeOriginals = new ConcurrentHashMap<>();

    private BackendServer(String apiKey) {
        this.hmacKey = Base64.getDecoder().decode(apiKey);
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(new File(args.length > 0 ? args[0] : "."));
        System.out.println("backend stand-in: http://127.0.0.1:" + HTTP_PORT + "/"
                + (server.https != null ? ", https on 127.0.0.1:" + HTTPS_PORT : ", no https (port " + HTTPS_PORT + " not bindable)")
                + (server.ntp != null ? ", sntp on udp 127.0.0.1:" + NTP_PORT : ", no sntp"));
        System.out.println("app JVM settings: -Djdk.net.hosts.file=" + new File(projectDir(new File(args.length > 0 ? args[0] : ".")), "stubs/backend/hosts")
                + " -Djavax.net.ssl.trustStore=" + new File(RUNTIME_DIR, "backend.p12") + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD);
        Thread.currentThread().join();
    }

    /**
     * Starts the servers; the api key is read from src/main/res/values/network_strings.xml in dir or the nearest
     * directory above it that has one.
     */
    public static BackendServer start(File dir) throws IOException {
        BackendServer server = new BackendServer(readApiKey(projectDir(dir)));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HTTP_PORT), 0);
        server.http.createContext("/", server::handle);
        server.http.setExecutor(Executors.newCachedThreadPool());
        server.http.start();
        try {
            SSLContext ssl = server.tls();
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), HTTPS_PORT), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            https.createContext("/", server::handle);
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
            server.https = https;
        } catch (Exception e) {
            System.err.println("backend stand-in: no https: " + e);
        }
        try {
            server.ntp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), NTP_PORT));
            Thread t = new Thread(server::serveNtp, "sntp");
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            System.err.println("backend stand-in: no sntp: " + e);
        }
        return server;
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        if (ntp != null) {
            ntp.close();
        }
    }

    /** The project directory: dir or the nearest directory above it with src/main/res/values/network_strings.xml. */
    public static File projectDir(File dir) throws IOException {
        File projectDir = dir.getAbsoluteFile();
        while (projectDir != null && !new File(projectDir, "src/main/res/values/network_strings.xml").exists()) {
            projectDir = projectDir.getParentFile();
        }
        if (projectDir == null) {
            throw new IOException("no src/main/res/values/network_strings.xml in or above " + dir.getAbsolutePath());
        }
        return projectDir;
    }

    static String readApiKey(File projectDir) throws IOException {
        String xml = new String(Files.readAllBytes(new File(projectDir, "src/main/res/values/network_strings.xml").toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<string name=\"api_key\"[^>]*>([^<]+)</string>").matcher(xml);
        if (!m.find()) {
            throw new IOException("api_key not found in network_strings.xml");
        }
        return m.group(1).trim();
    }

    // ---- TLS key (made with the JDK's keytool on first start) ----

    private SSLContext tls() throws Exception {
        RUNTIME_DIR.mkdirs();
        File store = new File(RUNTIME_DIR, "backend.p12");
        if (!store.exists()) {
            String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=apps-backend.example", "-ext",
                    "SAN=dns:apps-backend.example,dns:ipinfo.io,dns:localhost,ip:127.0.0.1",
                    "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("keytool failed");
            }
        }
        // The same host mapping as the committed stubs/backend/hosts, next to the key for settings that point here.
        Files.write(new File(RUNTIME_DIR, "hosts").toPath(),
                "127.0.0.1 localhost apps-backend.example ipinfo.io\n".getBytes(StandardCharsets.UTF_8));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // In a Robolectric test JVM Conscrypt is the first security provider, and the JDK's TLS engine (which
        // HttpsServer uses) cannot set up its EC groups through it; the engine's first use runs with the JDK's own
        // providers, then the list is put back as it was.
        Provider[] providers = Security.getProviders();
        List<Provider> moved = new ArrayList<>();
        for (Provider p : providers) {
            if (p.getClass().getName().startsWith("org.conscrypt")) {
                moved.add(p);
                Security.removeProvider(p.getName());
            }
        }
        try {
            ssl.createSSLEngine();
        } finally {
            for (int i = 0; i < providers.length; i++) {
                if (moved.contains(providers[i])) {
                    Security.insertProviderAt(providers[i], i + 1);
                }
            }
        }
        return ssl;
    }

    // ---- SNTP: answers each client packet with this machine's time ----

    private void serveNtp() {
        byte[] buf = new byte[48];
        while (!ntp.isClosed()) {
            try {
                DatagramPacket req = new DatagramPacket(buf, buf.length);
                ntp.receive(req);
                long now = System.currentTimeMillis();
                byte[] res = new byte[48];
                int version = (buf[0] >> 3) & 7;
                res[0] = (byte) ((version << 3) | 4); // no leap warning, client's version, mode 4 (server)
                res[1] = 1; // stratum 1
                res[2] = buf[2];
                res[3] = (byte) -20;
                // Bytes 4 to 15 (root delay, root dispersion and reference identifier) stay zero,
                // whereas a real stratum 1 server names its reference clock in the identifier.
                System.arraycopy(buf, 40, res, 24, 8); // originate = client's transmit time
                // The reference timestamp here is the request's own time; a real server sends the
                // time its clock was last set or corrected.
                writeNtpTime(res, 16, now);
                writeNtpTime(res, 32, now);
                writeNtpTime(res, 40, System.currentTimeMillis());
                ntp.send(new DatagramPacket(res, res.length, req.getSocketAddress()));
            } catch (IOException e) {
                if (ntp.isClosed()) {
                    return;
                }
            }
        }
    }

    private static void writeNtpTime(byte[] b, int off, long millis) {
        long seconds = millis / 1000L + 2208988800L;
        long fraction = (millis % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            b[off + i] = (byte) (seconds >> (24 - 8 * i));
            b[off + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                download(ex, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/api/apps/")) {
                Map<String, String> form = form(ex);
                if (path.endsWith("/register_token.php")) {
                    registerToken(ex, form);
                } else if (path.endsWith("/transaction.php")) {
                    transaction(ex, form);
                } else {
                    send(ex, 404, error("no such endpoint"));
                }
                return;
            }
            if (path.equals("/json")) {
                ipInfo(ex);
                return;
            }
            if (path.startsWith("/api/")) {
                if (!checkJwt(ex)) {
                    rejectedTokens.incrementAndGet();
                    ex.getResponseHeaders().add("WWW-Authenticate", "Bearer realm=\"backend\"");
                    send(ex, 401, error("invalid or expired token"));
                    return;
                }
                acceptedTokens.incrementAndGet();
                api(ex, path.substring("/api/".length()));
                return;
            }
            send(ex, 404, error("no such endpoint"));
        } catch (BadRequest e) {
            send(ex, 400, error(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, error(String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        String method = ex.getRequestMethod();
        switch (path) {
            case "v1/restyle/styles":
                send(ex, 200, styles(ex, STYLES));
                return;
            case "imagen/v1/styles":
                send(ex, 200, styles(ex, ANIME_STYLES));
                return;
            default:
                break;
        }
        if (!"POST".equals(method)) {
            send(ex, 405, error("POST expected"));
            return;
        }
        switch (path) {
            case "v1/restyle":
                restyle(ex, multipart(ex));
                return;
            case "imagen/v1":
                anime(ex, multipart(ex));
                return;
            case "imagen/v1/video":
                video(ex, form(ex));
                return;
            case "v2/enhance":
                enhance(ex, multipart(ex), false);
                return;
            case "v2/pro/enhance":
                enhance(ex, multipart(ex), true);
                return;
            case "v6/ai_detection":
                detect(ex, multipart(ex));
                return;
            case "v6/erase":
                erase(ex, multipart(ex));
                return;
            case "v6/save_large_image":
                saveLargeImage(ex, multipart(ex));
                return;
            default:
                send(ex, 404, error("no such endpoint"));
        }
    }

    /** HS256 JWT in "Authorization: Bearer": signature with the api key, not expired. */
    private boolean checkJwt(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return false;
        }
        String[] parts = auth.substring(7).trim().split("\\.");
        if (parts.length != 3) {
            return false;
        }
        try {
            JsonObject header = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"HS256".equals(header.get("alg").getAsString())) {
                return false;
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(hmacKey, "HmacSHA256"));
            byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(parts[2]))) {
                return false;
            }
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("exp") && claims.get("exp").getAsLong() * 1000L > System.currentTimeMillis()
                    && "android".equals(claims.has("platform") ? claims.get("platform").getAsString() : null);
        } catch (Exception e) {
            return false;
        }
    }

    // ---- apps-backend.example and ipinfo.io ----

    private void registerToken(HttpExchange ex, Map<String, String> form) throws IOException {
        for (String required : new String[]{"package", "code", "version", "os_version", "install_from_store"}) {
            if (!form.containsKey(required)) {
                throw new BadRequest("missing field " + required);
            }
        }
        registrations.add(form);
        JsonObject out = new JsonObject();
        out.addProperty("registered", true);
        out.addProperty("device", form.getOrDefault("deviceID", ""));
        out.addProperty("fields", form.size());
        send(ex, 200, out);
    }

    private void transaction(HttpExchange ex, Map<String, String> form) throws Exception {
        String joined = String.join("|", field(form, "deviceID"), field(form, "os"), field(form, "sub_id"), field(form, "country"),
                field(form, "current_time"), field(form, "phone_name"), field(form, "os_version"), field(form, "version"));
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(joined.getBytes(StandardCharsets.UTF_8))));
        if (!md5.equals(form.get("signature"))) {
            throw new BadRequest("bad signature");
        }
        transactions.add(form);
        JsonObject out = new JsonObject();
        out.addProperty("recorded", true);
        out.addProperty("sub_id", form.get("sub_id"));
        send(ex, 200, out);
    }

    private static String field(Map<String, String> form, String name) {
        return form.getOrDefault(name, "null");
    }

    /** Like ipinfo.io: the caller's address; a country only when the request names one (Accept-Language), else bogon. */
    private void ipInfo(HttpExchange ex) throws IOException {
        JsonObject out = new JsonObject();
        InetAddress address = ex.getRemoteAddress().getAddress();
        // Real ipinfo.io also returns fields such as hostname, city, region, loc, org and timezone
        // for a public address, none of which appear here.
        out.addProperty("ip", address.getHostAddress());
        String language = ex.getRequestHeaders().getFirst("Accept-Language");
        String country = null;
        if (language != null) {
            // Unlike ipinfo.io, which places the caller by its address, the country comes from the
            // first Accept-Language tag: "de-CH,de;q=0.9" gives CH, while a bare "de" gives none.
            Locale locale = Locale.forLanguageTag(language.split(",")[0].trim());
            country = locale.getCountry().isEmpty() ? null : locale.getCountry();
        }
        // With no such country, a loopback or site-local caller gets bogon, as ipinfo.io answers
        // such addresses, and any other caller gets the ip field alone.
        if (country != null) {
            out.addProperty("country", country);
        } else if (address.isLoopbackAddress() || address.isSiteLocalAddress()) {
            out.addProperty("bogon", true);
        }
        send(ex, 200, out);
    }

    // ---- image endpoints ----

    private JsonObject styles(HttpExchange ex, String[] ids) throws IOException {
        JsonArray styles = new JsonArray();
        String base = baseUrl(ex);
        for (int i = 0; i < ids.length; i++) {
            BufferedImage thumb = ids[i].startsWith("anime") ? cartoon(sample(96), ids[i]) : applyStyle(sample(96), ids[i]);
            String name = "style-" + ids[i] + ".png";
            files.put(name, png(thumb));
            JsonObject s = new JsonObject();
            s.addProperty("style_id", ids[i]);
            s.addProperty("name", Character.toUpperCase(ids[i].charAt(0)) + ids[i].substring(1).replace('_', ' '));
            s.addProperty("thumbnail_url", base + "files/" + name);
            s.addProperty("is_premium", i >= ids.length - 2);
            s.addProperty("category", ids[i].startsWith("anime") ? "Anime" : "Filters");
            styles.add(s);
        }
        JsonObject out = new JsonObject();
        out.add("styles", styles);
        return out;
    }

    /**
     * One output per enhance model: model 1 sharpens, model 2 sharpens twice, model 3 stretches the contrast too (pro
     * adds contrast and sharpening to each). A face is reported when the photo's centre is skin-toned (a plain colour
     * rule, no detection): its box is the centre half of the output, with one crop per model. Faces are numbered
     * from 0 (the app shows face id n as "Face n+1").
     */
    private void enhance(HttpExchange ex, Map<String, Part> parts, boolean pro) throws IOException {
        BufferedImage in = firstImage(parts);
        int scale = clamp(intOf(text(parts, "scale"), pro ? 4 : 2), 1, 4);
        BufferedImage base = resize(in, in.getWidth() * scale, in.getHeight() * scale);
        List<BufferedImage> outputs = new ArrayList<>();
        JsonArray urls = new JsonArray();
        for (int model = 1; model <= ENHANCE_MODELS; model++) {
            BufferedImage out = sharpen(base);
            if (model == 2) {
                out = sharpen(out);
            } else if (model == 3) {
                out = stretchContrast(out);
            }
            if (pro) {
                out = sharpen(stretchContrast(out));
            }
            outputs.add(out);
            urls.add(store(ex, out));
        }
        JsonArray faces = new JsonArray();
        if (skinToned(in.getRGB(in.getWidth() / 2, in.getHeight() / 2))) {
            int x = base.getWidth() / 4, y = base.getHeight() / 4, w = base.getWidth() / 2, h = base.getHeight() / 2;
            JsonObject face = new JsonObject();
            face.addProperty("face_id", 0);
            JsonArray box = new JsonArray();
            box.add(x);
            box.add(y);
            box.add(x + w);
            box.add(y + h);
            face.add("box", box);
            JsonArray crops = new JsonArray();
            for (BufferedImage out : outputs) {
                crops.add(base64(png(out.getSubimage(x, y, w, h))));
            }
            face.add("png", crops);
            faces.add(face);
        }
        JsonObject res = new JsonObject();
        res.add("output_images", urls);
        res.add("faces", faces);
        res.addProperty("num_face_models", ENHANCE_MODELS);
        res.addProperty("num_total_faces", faces.size());
        send(ex, 200, res);
    }

    /** The usual RGB skin rule (Kovac et al.). */
    private static boolean skinToned(int rgb) {
        int r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
        return r > 95 && g > 40 && b > 20 && r > g && r > b && r - Math.min(g, b) > 15 && Math.abs(r - g) > 15;
    }

    private void restyle(HttpExchange ex, Map<String, Part> parts) throws IOException {
        BufferedImage in = firstImage(parts);
        String style = textOr(parts, "style_id", "styleId", "style");
        if (style == null || !Arrays.asList(STYLES).contains(style)) {
            throw new BadRequest("unknown style " + style);
        }
        int size = intOf(textOr(parts, "output_size", "outputSize", "size"), Math.max(in.getWidth(), in.getHeight()));
        BufferedImage out = applyStyle(fit(in, size), style);
        String id = UUID.randomUUID().toString();
        images.put(id, out);
        JsonObject res = new JsonObject();
        res.addProperty("output_image", base64(png(out)));
        res.addProperty("image_id", id);
        send(ex, 200, res);
    }

    private void anime(HttpExchange ex, Map<String, Part> parts) throws IOException {
        BufferedImage in = firstImage(parts);
        String style = textOr(parts, "style_id", "styleId", "style");
        if (style == null || !Arrays.asList(ANIME_STYLES).contains(style)) {
            throw new BadRequest("unknown style " + style);
        }
        if (Boolean.parseBoolean(textOr(parts, "crop_to_fit", "cropToFit"))) {
            int side = Math.min(in.getWidth(), in.getHeight());
            in = in.getSubimage((in.getWidth() - side) / 2, (in.getHeight() - side) / 2, side, side);
        }
        int size = intOf(text(parts, "size"), Math.max(in.getWidth(), in.getHeight()));
        in = fit(in, size);
        BufferedImage out = cartoon(in, style);
        String inputId = UUID.randomUUID().toString();
        String outputId = UUID.randomUUID().toString();
        images.put(inputId, in);
        images.put(outputId, out);
        JsonObject image = new JsonObject();
        image.addProperty("image", base64(png(out)));
        image.addProperty("image_id", outputId);
        JsonArray outputs = new JsonArray();
        outputs.add(image);
        JsonObject res = new JsonObject();
        res.addProperty("image_id", inputId);
        res.add("output_images", outputs);
        send(ex, 200, res);
    }

    /** An animated GIF crossfading from the input image to the anime image. */
    private void video(HttpExchange ex, Map<String, String> form) throws IOException {
        BufferedImage from = images.get(form.getOrDefault("image_id", ""));
        BufferedImage to = images.get(form.getOrDefault("output_image_id", ""));
        if (from == null || to == null) {
            throw new BadRequest("unknown image_id or output_image_id");
        }
        from = resize(from, to.getWidth(), to.getHeight());
        List<BufferedImage> frames = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            frames.add(blend(from, to, i / 10f));
        }
        String name = UUID.randomUUID() + ".gif";
        files.put(name, gif(frames, 100));
        JsonObject res = new JsonObject();
        res.addProperty("image_id", form.get("image_id"));
        res.addProperty("output_video_url", baseUrl(ex) + "files/" + name);
        send(ex, 200, res);
    }

    /** Objects = connected regions that differ from the background (the border's mean colour). */
    private void detect(HttpExchange ex, Map<String, Part> parts) throws IOException {
        BufferedImage img;
        String session = text(parts, "session_id");
        Part file = firstFile(parts);
        if (file != null) {
            img = decode(file);
            session = UUID.randomUUID().toString();
            images.put(session, img);
            sessionOriginals.put(session, img);
        } else if (session != null && images.containsKey(session)) {
            img = images.get(session);
        } else {
            throw new BadRequest("no image and no known session_id");
        }
        int w = img.getWidth();
        int h = img.getHeight();
        int cell = Math.max(1, Math.max(w, h) / 96);
        int gw = (w + cell - 1) / cell;
        int gh = (h + cell - 1) / cell;
        int[] bg = borderMean(img);
        boolean[] fg = new boolean[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                int rgb = img.getRGB(Math.min(w - 1, gx * cell + cell / 2), Math.min(h - 1, gy * cell + cell / 2));
                fg[gy * gw + gx] = distance(rgb, bg) > 60;
            }
        }
        int[] label = new int[gw * gh];
        List<int[]> regions = new ArrayList<>(); // label, count, minx, miny, maxx, maxy (grid cells)
        int next = 0;
        for (int i = 0; i < fg.length; i++) {
            if (!fg[i] || label[i] != 0) {
                continue;
            }
            next++;
            int[] r = {next, 0, gw, gh, -1, -1};
            ArrayDeque<Integer> queue = new ArrayDeque<>();
            queue.add(i);
            label[i] = next;
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int x = p % gw;
                int y = p / gw;
                r[1]++;
                r[2] = Math.min(r[2], x);
                r[3] = Math.min(r[3], y);
                r[4] = Math.max(r[4], x);
                r[5] = Math.max(r[5], y);
                int[] nb = {x > 0 ? p - 1 : -1, x < gw - 1 ? p + 1 : -1, y > 0 ? p - gw : -1, y < gh - 1 ? p + gw : -1};
                for (int q : nb) {
                    if (q >= 0 && fg[q] && label[q] == 0) {
                        label[q] = next;
                        queue.add(q);
                    }
                }
            }
            if (r[1] >= Math.max(4, fg.length / 400)) {
                regions.add(r);
            }
        }
        regions.sort((a, b) -> b[1] - a[1]);
        JsonArray objects = new JsonArray();
        for (int n = 0; n < Math.min(10, regions.size()); n++) {
            int[] r = regions.get(n);
            BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            long[] colour = new long[3];
            int count = 0;
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (label[Math.min(gh - 1, y / cell) * gw + Math.min(gw - 1, x / cell)] == r[0]) {
                        mask.setRGB(x, y, 0xFFFFFF);
                        int rgb = img.getRGB(x, y);
                        colour[0] += (rgb >> 16) & 255;
                        colour[1] += (rgb >> 8) & 255;
                        colour[2] += rgb & 255;
                        count++;
                    }
                }
            }
            int mean = count == 0 ? 0 : (int) (colour[0] / count) << 16 | (int) (colour[1] / count) << 8 | (int) (colour[2] / count);
            String colourName = colourName(mean);
            JsonObject o = new JsonObject();
            o.addProperty("accuracy", String.format(Locale.US, "%.2f", Math.min(0.99, 0.5 + distance(mean, bg) / 500.0)));
            // Numeric, as the editor expects: it logs each selected mask id as an int (MaskSelectAction).
            o.addProperty("mask_id", String.valueOf(n + 1));
            o.addProperty("mask", base64(png(mask)));
            o.addProperty("object_type", colourName + " object");
            o.addProperty("object_description", colourName + " object " + (n + 1));
            JsonArray box = new JsonArray();
            box.add(r[2] * cell);
            box.add(r[3] * cell);
            box.add(Math.min(w, (r[4] + 1) * cell));
            box.add(Math.min(h, (r[5] + 1) * cell));
            o.add("box", box);
            o.addProperty("maskImageBase64", "");
            objects.add(o);
        }
        JsonObject res = new JsonObject();
        res.addProperty("event_id", UUID.randomUUID().toString());
        res.addProperty("session_id", session);
        res.add("detected_objects", objects);
        send(ex, 200, res);
    }

    /**
     * Fills the earlier removals the app still holds (mask_base) and the brushed and selected object areas in the
     * session's original from their surroundings; the answer's mask is everything erased so far.
     */
    private void erase(HttpExchange ex, Map<String, Part> parts) throws IOException {
        String session = text(parts, "session_id");
        Part original = parts.get("original_preview_image");
        BufferedImage img;
        boolean fromSession = original == null && session != null && sessionOriginals.containsKey(session);
        if (original != null) {
            img = decode(original);
        } else if (fromSession) {
            img = sessionOriginals.get(session);
        } else {
            throw new BadRequest("no image and no known session_id");
        }
        int w = img.getWidth();
        int h = img.getHeight();
        boolean[] previous = maskOf(parts.get("mask_base"), w, h);
        boolean[] now = new boolean[w * h];
        or(now, maskOf(parts.get("mask_brush"), w, h));
        String objects = text(parts, "mask_objects");
        if (objects != null && !objects.isEmpty()) {
            for (JsonElement e : JsonParser.parseString(objects).getAsJsonArray()) {
                String mask = e.getAsJsonObject().get("mask").getAsString();
                or(now, maskOf(ImageIO.read(new java.io.ByteArrayInputStream(Base64.getMimeDecoder().decode(mask))), w, h));
            }
        }
        boolean[] fill = now.clone();
        or(fill, previous);
        if (!any(fill)) {
            throw new BadRequest("nothing to erase");
        }
        BufferedImage out = inpaint(img, dilate(fill, w, h, Math.max(2, Math.max(w, h) / 150)));
        boolean[] total = now.clone();
        or(total, previous);
        if (session == null) {
            session = UUID.randomUUID().toString();
        }
        if (original != null) {
            sessionOriginals.put(session, img);
        }
        images.put(session, out);
        String imageId = UUID.randomUUID().toString();
        images.put(imageId, out);
        JsonObject edited = new JsonObject();
        edited.addProperty("image_id", imageId);
        edited.addProperty("image", base64(png(out)));
        edited.addProperty("mask", base64(png(maskImage(total, w, h))));
        JsonObject res = new JsonObject();
        res.addProperty("session_id", session);
        res.addProperty("event_id", UUID.randomUUID().toString());
        res.add("edited_image", edited);
        send(ex, 200, res);
    }

    /**
     * The erase applied to the full-size image: the preview mask scaled up, then filled. The app sends
     * original_large_image once per session; later saves of that session use the one kept.
     */
    private void saveLargeImage(HttpExchange ex, Map<String, Part> parts) throws IOException {
        String session = text(parts, "session_id");
        Part large = parts.get("original_large_image");
        BufferedImage img = large != null ? decode(large) : session != null ? sessionLargeOriginals.get(session) : null;
        if (img == null && firstFile(parts) != null) {
            img = decode(firstFile(parts));
        }
        if (img == null) {
            throw new BadRequest("no original_large_image");
        }
        if (large != null && session != null) {
            sessionLargeOriginals.put(session, img);
        }
        Part previewMask = parts.containsKey("preview_mask_to_save") ? parts.get("preview_mask_to_save") : parts.get("preview_mask");
        boolean[] mask = maskOf(previewMask, img.getWidth(), img.getHeight());
        int grow = Math.max(2, Math.max(img.getWidth(), img.getHeight()) / 150);
        BufferedImage out = any(mask) ? inpaint(img, dilate(mask, img.getWidth(), img.getHeight(), grow)) : img;
        String imageId = UUID.randomUUID().toString();
        images.put(imageId, out);
        String encoded = base64(png(out));
        JsonObject res = new JsonObject();
        res.addProperty("session_id", session);
        res.addProperty("image_id", imageId);
        res.addProperty("event_id", UUID.randomUUID().toString());
        res.addProperty("large_edited_image_base64", encoded);
        res.addProperty("large_image_to_save", encoded);
        send(ex, 200, res);
    }

    private void download(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null) {
            send(ex, 404, error("no such file"));
            return;
        }
        ex.getResponseHeaders().add("Content-Type", name.endsWith(".gif") ? "image/gif" : "image/png");
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    // ---- image helpers ----

    private String store(HttpExchange ex, BufferedImage img) throws IOException {
        String name = UUID.randomUUID() + ".png";
        files.put(name, png(img));
        return baseUrl(ex) + "files/" + name;
    }

    private static String baseUrl(HttpExchange ex) {
        return "http://127.0.0.1:" + HTTP_PORT + "/";
    }

    private static BufferedImage decode(Part part) throws IOException {
        BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(part.data));
        if (img == null) {
            throw new BadRequest("part " + part.name + " is not an image");
        }
        return toRgb(img);
    }

    private static BufferedImage toRgb(BufferedImage img) {
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(img, 0, 0, null);
        g.dispose();
        return out;
    }

    private static BufferedImage resize(BufferedImage img, int w, int h) {
        BufferedImage out = new BufferedImage(Math.max(1, w), Math.max(1, h), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(img, 0, 0, out.getWidth(), out.getHeight(), null);
        g.dispose();
        return out;
    }

    private static BufferedImage fit(BufferedImage img, int maxSide) {
        int side = Math.max(img.getWidth(), img.getHeight());
        if (maxSide <= 0 || side <= maxSide) {
            return img;
        }
        double f = maxSide / (double) side;
        return resize(img, (int) Math.round(img.getWidth() * f), (int) Math.round(img.getHeight() * f));
    }

    private static BufferedImage sharpen(BufferedImage img) {
        float[] k = {0, -0.25f, 0, -0.25f, 2f, -0.25f, 0, -0.25f, 0};
        return new ConvolveOp(new Kernel(3, 3, k), ConvolveOp.EDGE_NO_OP, null).filter(img, null);
    }

    private static BufferedImage stretchContrast(BufferedImage img) {
        int lo = 255;
        int hi = 0;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int l = luma(img.getRGB(x, y));
                lo = Math.min(lo, l);
                hi = Math.max(hi, l);
            }
        }
        if (hi <= lo) {
            return img;
        }
        final int low = lo;
        final float f = 255f / (hi - lo);
        return map(img, (r, g, b) -> rgb((r - low) * f, (g - low) * f, (b - low) * f));
    }

    interface PixelMap {
        int apply(int r, int g, int b);
    }

    private static BufferedImage map(BufferedImage img, PixelMap m) {
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                out.setRGB(x, y, m.apply((p >> 16) & 255, (p >> 8) & 255, p & 255));
            }
        }
        return out;
    }

    private static BufferedImage applyStyle(BufferedImage img, String style) {
        switch (style) {
            case "grayscale":
                return map(img, (r, g, b) -> {
                    int l = (r * 299 + g * 587 + b * 114) / 1000;
                    return rgb(l, l, l);
                });
            case "sepia":
                return map(img, (r, g, b) -> rgb(r * .393f + g * .769f + b * .189f, r * .349f + g * .686f + b * .168f, r * .272f + g * .534f + b * .131f));
            case "invert":
                return map(img, (r, g, b) -> rgb(255 - r, 255 - g, 255 - b));
            case "posterize":
                return map(img, (r, g, b) -> rgb(r / 64 * 85, g / 64 * 85, b / 64 * 85));
            case "sketch":
                return edges(img, true);
            case "warm":
                return map(img, (r, g, b) -> rgb(r * 1.15f, g * 1.02f, b * 0.85f));
            case "cool":
                return map(img, (r, g, b) -> rgb(r * 0.85f, g * 1.02f, b * 1.15f));
            default:
                throw new BadRequest("unknown style " + style);
        }
    }

    private static BufferedImage cartoon(BufferedImage img, String style) {
        BufferedImage flat = map(img, (r, g, b) -> rgb(r / 48 * 48 + 24, g / 48 * 48 + 24, b / 48 * 48 + 24));
        if ("anime_pastel".equals(style)) {
            flat = map(flat, (r, g, b) -> rgb(r * .6f + 100, g * .6f + 100, b * .6f + 100));
        } else if ("anime_noir".equals(style)) {
            flat = applyStyle(flat, "grayscale");
        }
        BufferedImage lines = edges(img, false);
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                out.setRGB(x, y, (lines.getRGB(x, y) & 255) > 80 ? 0x202020 : flat.getRGB(x, y));
            }
        }
        return out;
    }

    /** Sobel edge strength; inverted (dark lines on white) for a sketch. */
    private static BufferedImage edges(BufferedImage img, boolean inverted) {
        int w = img.getWidth();
        int h = img.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int gx = -l(img, x - 1, y - 1) - 2 * l(img, x - 1, y) - l(img, x - 1, y + 1) + l(img, x + 1, y - 1) + 2 * l(img, x + 1, y) + l(img, x + 1, y + 1);
                int gy = -l(img, x - 1, y - 1) - 2 * l(img, x, y - 1) - l(img, x + 1, y - 1) + l(img, x - 1, y + 1) + 2 * l(img, x, y + 1) + l(img, x + 1, y + 1);
                int m = Math.min(255, (int) Math.sqrt(gx * gx + gy * gy));
                int v = inverted ? 255 - m : m;
                out.setRGB(x, y, rgb(v, v, v));
            }
        }
        return out;
    }

    private static int l(BufferedImage img, int x, int y) {
        return luma(img.getRGB(Math.max(0, Math.min(img.getWidth() - 1, x)), Math.max(0, Math.min(img.getHeight() - 1, y))));
    }

    private static BufferedImage blend(BufferedImage a, BufferedImage b, float t) {
        BufferedImage out = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = a.getRGB(x, y);
                int q = b.getRGB(x, y);
                out.setRGB(x, y, rgb(((p >> 16) & 255) * (1 - t) + ((q >> 16) & 255) * t, ((p >> 8) & 255) * (1 - t) + ((q >> 8) & 255) * t,
                        (p & 255) * (1 - t) + (q & 255) * t));
            }
        }
        return out;
    }

    /** A gradient with two shapes, the base of the style thumbnails. */
    private static BufferedImage sample(int size) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        for (int y = 0; y < size; y++) {
            g.setColor(new Color(60 + y, 120 + y / 2, 200));
            g.drawLine(0, y, size, y);
        }
        g.setColor(new Color(230, 80, 40));
        g.fillOval(size / 8, size / 3, size / 3, size / 3);
        g.setColor(new Color(40, 160, 70));
        g.fillRect(size / 2, size / 2, size / 3, size / 3);
        g.dispose();
        return img;
    }

    /** Fills the masked pixels from the outside in, each from the mean of its already known neighbours. */
    static BufferedImage inpaint(BufferedImage img, boolean[] mask) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] px = img.getRGB(0, 0, w, h, null, 0, w);
        boolean[] known = new boolean[w * h];
        boolean[] queued = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int i = 0; i < px.length; i++) {
            known[i] = !mask[i];
        }
        for (int i = 0; i < px.length; i++) {
            if (!known[i] && hasKnownNeighbour(known, i, w, h)) {
                queue.add(i);
                queued[i] = true;
            }
        }
        if (queue.isEmpty()) {
            return img; // everything masked: nothing to fill from
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            int x = i % w;
            int y = i / w;
            int r = 0;
            int g = 0;
            int b = 0;
            int n = 0;
            for (int dy = -1; dy <= 1; dy++) {
                for (int dx = -1; dx <= 1; dx++) {
                    int nx = x + dx;
                    int ny = y + dy;
                    if ((dx != 0 || dy != 0) && nx >= 0 && ny >= 0 && nx < w && ny < h) {
                        int j = ny * w + nx;
                        if (known[j]) {
                            r += (px[j] >> 16) & 255;
                            g += (px[j] >> 8) & 255;
                            b += px[j] & 255;
                            n++;
                        } else if (!queued[j]) {
                            queued[j] = true;
                            queue.add(j);
                        }
                    }
                }
            }
            px[i] = rgb(r / (float) n, g / (float) n, b / (float) n);
            known[i] = true;
        }
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        out.setRGB(0, 0, w, h, px, 0, w);
        return out;
    }

    /** The mask grown by r pixels, so the fill also covers the soft edge around an object. */
    static boolean[] dilate(boolean[] mask, int w, int h, int r) {
        boolean[] rows = new boolean[mask.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (mask[y * w + x]) {
                    for (int dx = Math.max(0, x - r); dx <= Math.min(w - 1, x + r); dx++) {
                        rows[y * w + dx] = true;
                    }
                }
            }
        }
        boolean[] out = new boolean[mask.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (rows[y * w + x]) {
                    for (int dy = Math.max(0, y - r); dy <= Math.min(h - 1, y + r); dy++) {
                        out[dy * w + x] = true;
                    }
                }
            }
        }
        return out;
    }

    private static boolean hasKnownNeighbour(boolean[] known, int i, int w, int h) {
        int x = i % w;
        int y = i / w;
        return x > 0 && known[i - 1] || x < w - 1 && known[i + 1] || y > 0 && known[i - w] || y < h - 1 && known[i + w];
    }

    private static boolean[] maskOf(Part part, int w, int h) throws IOException {
        if (part == null) {
            return new boolean[w * h];
        }
        return maskOf(ImageIO.read(new java.io.ByteArrayInputStream(part.data)), w, h);
    }

    /** A mask image scaled to w x h: opaque pixels that are not near-black are masked. */
    private static boolean[] maskOf(BufferedImage mask, int w, int h) {
        boolean[] out = new boolean[w * h];
        if (mask == null) {
            return out;
        }
        BufferedImage argb = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = argb.createGraphics();
        g.drawImage(mask, 0, 0, w, h, null);
        g.dispose();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = argb.getRGB(x, y);
                out[y * w + x] = ((p >>> 24) > 127) && luma(p) > 40;
            }
        }
        return out;
    }

    /** Opaque white where erased, transparent elsewhere: the app keeps its edited pixels where this is opaque (DST_IN). */
    private static BufferedImage maskImage(boolean[] mask, int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < mask.length; i++) {
            img.setRGB(i % w, i / w, mask[i] ? 0xFFFFFFFF : 0);
        }
        return img;
    }

    private static void or(boolean[] into, boolean[] other) {
        for (int i = 0; i < into.length; i++) {
            into[i] |= other[i];
        }
    }

    private static boolean any(boolean[] mask) {
        for (boolean b : mask) {
            if (b) {
                return true;
            }
        }
        return false;
    }

    private static int[] borderMean(BufferedImage img) {
        long r = 0;
        long g = 0;
        long b = 0;
        int n = 0;
        int w = img.getWidth();
        int h = img.getHeight();
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int p = img.getRGB(x, y);
                r += (p >> 16) & 255;
                g += (p >> 8) & 255;
                b += p & 255;
                n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int p = img.getRGB(x, y);
                r += (p >> 16) & 255;
                g += (p >> 8) & 255;
                b += p & 255;
                n++;
            }
        }
        return new int[]{(int) (r / n), (int) (g / n), (int) (b / n)};
    }

    private static double distance(int rgb, int[] c) {
        int dr = ((rgb >> 16) & 255) - c[0];
        int dg = ((rgb >> 8) & 255) - c[1];
        int db = (rgb & 255) - c[2];
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static String colourName(int rgb) {
        float[] hsb = Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, null);
        if (hsb[1] < 0.2f) {
            return hsb[2] < 0.3f ? "Black" : hsb[2] > 0.8f ? "White" : "Gray";
        }
        String[] names = {"Red", "Orange", "Yellow", "Green", "Cyan", "Blue", "Purple", "Pink"};
        float[] bounds = {0.04f, 0.11f, 0.19f, 0.45f, 0.55f, 0.72f, 0.83f, 0.95f};
        for (int i = 0; i < bounds.length; i++) {
            if (hsb[0] < bounds[i]) {
                return names[i];
            }
        }
        return "Red";
    }

    private static int luma(int rgb) {
        return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
    }

    private static int rgb(float r, float g, float b) {
        return c(r) << 16 | c(g) << 8 | c(b);
    }

    private static int c(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static byte[] gif(List<BufferedImage> frames, int delayMs) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            for (BufferedImage frame : frames) {
                ImageTypeSpecifier type = ImageTypeSpecifier.createFromRenderedImage(frame);
                IIOMetadata meta = writer.getDefaultImageMetadata(type, null);
                String format = meta.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) meta.getAsTree(format);
                IIOMetadataNode gce = new IIOMetadataNode("GraphicControlExtension");
                gce.setAttribute("disposalMethod", "none");
                gce.setAttribute("userInputFlag", "FALSE");
                gce.setAttribute("transparentColorFlag", "FALSE");
                gce.setAttribute("delayTime", Integer.toString(delayMs / 10));
                gce.setAttribute("transparentColorIndex", "0");
                root.appendChild(gce);
                meta.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(frame, null, meta), null);
            }
            writer.endWriteSequence();
        }
        return bytes.toByteArray();
    }

    private static String base64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    private static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim().replaceAll("[^0-9-].*$", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    // ---- request parsing ----

    static final class Part {
        final String name;
        final String filename;
        final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private static BufferedImage firstImage(Map<String, Part> parts) throws IOException {
        Part file = firstFile(parts);
        if (file == null) {
            throw new BadRequest("no image part");
        }
        return decode(file);
    }

    private static Part firstFile(Map<String, Part> parts) {
        for (Part p : parts.values()) {
            if (p.filename != null) {
                return p;
            }
        }
        return null;
    }

    private static String text(Map<String, Part> parts, String name) {
        Part p = parts.get(name);
        return p == null || p.filename != null ? null : new String(p.data, StandardCharsets.UTF_8);
    }

    private static String textOr(Map<String, Part> parts, String... names) {
        for (String n : names) {
            String v = text(parts, n);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        for (String source : new String[]{query, body}) {
            if (source == null || source.isEmpty()) {
                continue;
            }
            for (String pair : source.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(k, v);
            }
        }
        return out;
    }

    private static Map<String, Part> multipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (m == null || !m.find()) {
            throw new BadRequest("multipart/form-data expected");
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            int dataStart = headersEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the delimiter
            if (name.find()) {
                parts.put(name.group(1), new Part(name.group(1), file.find() ? file.group(1) : null, Arrays.copyOfRange(body, dataStart, dataEnd)));
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static void send(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] data = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
