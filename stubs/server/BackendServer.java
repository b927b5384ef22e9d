/*
 * Stand-in back end of the app, on 127.0.0.1: one small server standing for the member API
 * gateway, the content (CMS) server, the Kleber/DataTools checks, the statement document host and
 * the ID SDK's document classification/OCR service (http), plus the search service that the
 * Algolia client calls (https only, so it also listens on a TLS port with a self-signed
 * certificate). Data comes from seed.json and changes with the calls.
 *
 *   BackendServer s = BackendServer.start();      // free ports, seed from the class path or stubs/server/seed.json
 *   s.baseUrl()      -> "http://127.0.0.1:<port>"  (member API base; content base is baseUrl() + "/<location>/")
 *   s.algoliaHost()  -> "127.0.0.1:<tlsPort>"      (host for com.algolia.search.saas.Client)
 *   s.trustAlgoliaCertificate();                  // lets HttpsURLConnection (the Algolia client) trust it
 *   s.stop();
 */
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private final Store store;
    private final Crypto crypto;
    private final ContentApi content;
    private final Http.Log log = new Http.Log();
    private HttpServer http;
    private HttpsServer https;
    private ExecutorService executor;

    private BackendServer(Store store) throws Exception {
        this.store = store;
        this.crypto = new Crypto();
        this.content = new ContentApi(store, this);
    }

    /** Starts on free ports with the default seed. */
    public static BackendServer start() throws Exception {
        return start(0, 0, null);
    }

    /**
     * Starts the server. {@code seed} may be null: then the system property stub.seed, the class
     * path resource server/seed.json, or the file stubs/server/seed.json (from the project root)
     * is read.
     */
    public static BackendServer start(int port, int tlsPort, Path seed) throws Exception {
        BackendServer s = new BackendServer(new Store(Store.loadSeed(seed)));
        s.listen(port, tlsPort);
        return s;
    }

    private void listen(int port, int tlsPort) throws Exception {
        MemberApi members = new MemberApi(store, crypto, this);
        Http.Router router = new Http.Router(log);
        members.routes(router);
        SignupApi signup = new SignupApi(store, crypto, members, this);
        signup.routes(router);
        new FecApi(crypto, signup).routes(router);
        new Kleber(store, crypto).routes(router);
        content.routes(router);
        new Search(content).routes(router);

        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        InetAddress local = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(local, port), 0);
        http.createContext("/", router);
        http.setExecutor(executor);
        http.start();
        https = HttpsServer.create(new InetSocketAddress(local, tlsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(crypto.serverTls()));
        https.createContext("/", router);
        https.setExecutor(executor);
        https.start();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
        if (https != null) {
            https.stop(0);
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    // ---------------------------------------------------------------- addresses

    public int port() {
        return http.getAddress().getPort();
    }

    public int tlsPort() {
        return https.getAddress().getPort();
    }

    /** Member API base, without a trailing slash: the app appends "/member-authentication/...". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * Content base of a location (melbourne, perth or sydney), with the trailing slash the app
     * needs ("{base}api/content/general").
     */
    public String contentBaseUrl(String location) {
        return baseUrl() + "/" + location + "/";
    }

    /** Host (with port) to give the Algolia client: new Client(appId, key, new String[]{algoliaHost()}). */
    public String algoliaHost() {
        return "127.0.0.1:" + tlsPort();
    }

    /** A client TLS context that trusts this server's certificate (and the usual authorities). */
    public SSLContext clientSslContext() throws Exception {
        return crypto.clientTls();
    }

    /**
     * Makes HttpsURLConnection (used by the Algolia client) trust this server's certificate; the
     * JVM's usual authorities stay trusted.
     */
    public void trustAlgoliaCertificate() throws Exception {
        HttpsURLConnection.setDefaultSSLSocketFactory(clientSslContext().getSocketFactory());
    }

    // ---------------------------------------------------------------- for tests

    /** The text of the last message sent to this address or number, or null. */
    public String lastMessageTo(String to) {
        synchronized (store.outbox) {
            for (int i = store.outbox.size() - 1; i >= 0; i--) {
                if (to.equalsIgnoreCase(Store.str(store.outbox.get(i), "to"))) {
                    return Store.str(store.outbox.get(i), "text");
                }
            }
        }
        return null;
    }

    /** The member record as JSON text (PIN, balance, statements ... as the server holds them now). */
    public String member(String upn) {
        synchronized (store) {
            JsonObject m = store.member(upn);
            return m == null ? null : m.toString();
        }
    }

    /** Balance of the member's first cashless account. */
    public double cashlessBalance(String upn) {
        synchronized (store) {
            JsonArray a = Store.arr(Store.obj(store.member(upn), "cashless"), "accounts");
            return a.size() == 0 ? 0 : Store.num(a.get(0).getAsJsonObject(), "balance", 0);
        }
    }

    /** Calls served so far ("METHOD /path?query -> status"). */
    public List<String> calls() {
        return log.lines();
    }

    /** Changes the lifetime of tokens issued from now on (seconds), e.g. to test the refresh. */
    public void setTokenLifetimes(long accessSeconds, long refreshSeconds) {
        synchronized (store) {
            store.config.addProperty("accessTokenSeconds", accessSeconds);
            store.config.addProperty("refreshTokenSeconds", refreshSeconds);
        }
    }

    /** Changes the lifetime of PIN-reset codes sent from now on (seconds; negative: sent expired). */
    public void setOtpLifetime(long seconds) {
        synchronized (store) {
            store.config.addProperty("otpSeconds", seconds);
        }
    }

    /** Changes how long an ID-verification session stays open (minutes; 0: it has expired by the next call). */
    public void setIdvSessionMinutes(long minutes) {
        synchronized (store) {
            store.config.addProperty("idvSessionMinutes", minutes);
        }
    }

    /** Publishes a release version (Platform "Android", e.g. "99.0.0"): the forced-update check sees it. */
    public void publishReleaseVersion(String platform, String version, Date effective) {
        content.publishReleaseVersion(platform, version, effective);
    }

    /**
     * Adds a content item (JSON text shaped as seed.json's contentItems): its detail page and its
     * search record are served from now on.
     */
    public void addContentItem(String json) {
        synchronized (store) {
            store.seed.getAsJsonArray("contentItems").add(JsonParser.parseString(json));
        }
    }

    /** Withdraws a content item (by GUID): neither its detail page nor its search record is served any more. */
    public void removeContentItem(String guid) {
        synchronized (store) {
            store.seed.getAsJsonArray("contentItems").asList()
                .removeIf(e -> guid.equals(e.getAsJsonObject().get("GUID").getAsString()));
        }
    }

    /** Runs the server until the process is stopped: java -cp ... server.BackendServer [port] [tlsPort] [seed.json] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int tls = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        Path seed = args.length > 2 ? Path.of(args[2]) : null;
        BackendServer s = start(port, tls, seed);
        System.out.println(new GsonBuilder().setPrettyPrinting().create().toJson(Store.o(
            "baseUrl", s.baseUrl(), "contentBaseUrl", s.contentBaseUrl("melbourne"),
            "algoliaHost", s.algoliaHost())));
        Thread.currentThread().join();
    }
}
