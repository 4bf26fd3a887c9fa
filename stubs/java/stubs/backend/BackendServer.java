// Stand-in for the app's backend: a small HTTPS server on 127.0.0.1, for tests and the start command.
package stubs.backend;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Enumeration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {
  static final String PASS = "stub-backend";
  private final HttpsServer http;
  private final ExecutorService pool;
  private final Api api;

  private BackendServer(HttpsServer http, ExecutorService pool, Api api) {
    this.http = http;
    this.pool = pool;
    this.api = api;
  }

  /**
   * Binds 127.0.0.1 on a free port and serves HTTPS with a self-signed certificate for IP
   * 127.0.0.1 (made once by the JDK's keytool in java.io.tmpdir/stub-backend-tls).
   *
   * <p>Trust: before returning it points javax.net.ssl.trustStore / trustStorePassword /
   * trustStoreType at a PKCS12 store holding the JDK's default CAs plus this certificate, so
   * OkHttp clients built afterwards in this JVM trust it. On the plain JVM OkHttp's platform trust
   * manager comes from the JDK's TrustManagerFactory, which reads those properties. Under
   * Robolectric, which puts Conscrypt first among the security providers, OkHttp uses its
   * Conscrypt platform and Conscrypt's own TrustManagerFactory; with no key store given, that one
   * also loads the store named by the same properties. Both routes were checked with OkHttp 4.12
   * (MODERN_TLS/COMPATIBLE_TLS specs) and Robolectric 4.18.1 (and that, without the properties,
   * the handshake fails). The server always uses the JDK's SunJSSE; see warmUp for what
   * Conscrypt-first needs on that side.
   */
  public static synchronized BackendServer start() throws IOException {
    try {
      Path dir = Path.of(System.getProperty("java.io.tmpdir"), "stub-backend-tls");
      if (!Files.exists(dir.resolve("trust.p12"))) makeStores(dir);
      System.setProperty("javax.net.ssl.trustStore", dir.resolve("trust.p12").toString());
      System.setProperty("javax.net.ssl.trustStorePassword", PASS);
      System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
      KeyStore keys = load(dir.resolve("server.p12"));
      KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
      kmf.init(keys, PASS.toCharArray());
      SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
      ssl.init(kmf.getKeyManagers(), null, null);
      warmUp(ssl);
      HttpsServer http = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
      http.setHttpsConfigurator(new HttpsConfigurator(ssl));
      Api api = new Api("https://127.0.0.1:" + http.getAddress().getPort() + "/");
      ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-backend");
        t.setDaemon(true);
        return t;
      });
      http.setExecutor(pool);
      http.createContext("/", ex -> {
        Api.Reply out = api.handle(ex);
        out.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Content-Type", out.type());
        ex.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out.body()); }
      });
      http.start();
      return new BackendServer(http, pool, api);
    } catch (IOException e) {
      throw e;
    } catch (Exception e) { throw new IOException("could not start the stand-in backend", e); }
  }

  /** "https://127.0.0.1:PORT/"; the app's API paths sit under "api/" (both forms are served). */
  public String baseUrl() { return api.base; }

  /** The last SMS code "sent" to this phone (digits; with or without country code), or null. */
  public String lastSmsCode(String phone) { return api.lastSmsCode(phone); }

  /** The registration kept for this push token ({"user_id","push_token","lang_code"} as JSON), or null. */
  public String pushToken(String token) { return api.pushToken(token); }

  public void stop() {
    http.stop(0);
    pool.shutdownNow();
  }

  /** Start command: runs the server until the process is stopped. */
  public static void main(String[] args) throws Exception {
    BackendServer s = start();
    System.out.println("Stand-in backend at " + s.baseUrl() + " (API base " + s.baseUrl() + "api/)");
    Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    Thread.currentThread().join();
  }

  // Key pair by keytool into a fresh folder, which is then renamed into place in one step, so
  // concurrent starts never mix the key of one with the trust store of another.
  private static void makeStores(Path dir) throws Exception {
    Files.createDirectories(dir.getParent());
    Path tmp = Files.createTempDirectory(dir.getParent(), "stub-backend-tls-");
    Path keys = tmp.resolve("server.p12");
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
        "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
        "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
        "-keystore", keys.toString(), "-storepass", PASS, "-keypass", PASS)
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    KeyStore trust = KeyStore.getInstance("PKCS12");
    trust.load(null, null);
    trust.setCertificateEntry("stub-backend", load(keys).getCertificate("backend"));
    try (InputStream in = Files.newInputStream(Path.of(System.getProperty("java.home"), "lib", "security", "cacerts"))) {
      KeyStore ca = KeyStore.getInstance(KeyStore.getDefaultType());
      ca.load(in, null);
      for (Enumeration<String> e = ca.aliases(); e.hasMoreElements(); ) {
        String a = e.nextElement();
        if (ca.isCertificateEntry(a)) trust.setCertificateEntry("ca-" + a, ca.getCertificate(a));
      }
    } catch (Exception ignored) {
      // no default CAs to keep: only the stand-in's certificate is trusted
    }
    try (var os = Files.newOutputStream(tmp.resolve("trust.p12"))) { trust.store(os, PASS.toCharArray()); }
    try {
      Files.move(tmp, dir, StandardCopyOption.ATOMIC_MOVE);
    } catch (FileAlreadyExistsException | java.nio.file.DirectoryNotEmptyException raced) {
      try (var files = Files.list(tmp)) { for (Path f : (Iterable<Path>) files::iterator) Files.delete(f); }
      Files.delete(tmp);
    }
  }

  // SunJSSE builds its table of named curves once per JVM, asking the first provider for EC
  // parameters; with Conscrypt first (as Robolectric installs it) that fails, and every TLS
  // handshake of the server with it. So build it once with only the JDK's providers in place.
  private static void warmUp(SSLContext ssl) {
    Provider[] before = Security.getProviders();
    try {
      for (Provider p : before) if (!p.getClass().getModule().isNamed()) Security.removeProvider(p.getName());
      ssl.createSSLEngine();
    } finally {
      for (int i = 0; i < before.length; i++) if (Security.getProvider(before[i].getName()) == null) Security.insertProviderAt(before[i], i + 1);
    }
  }

  private static KeyStore load(Path file) throws Exception {
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(file)) { ks.load(in, PASS.toCharArray()); }
    return ks;
  }
}
