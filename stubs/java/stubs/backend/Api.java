// Stand-in for the app's backend: the request router, its handlers and the in-memory state, for tests and the start command.
package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.URLDecoder;
import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.*;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/*
 * Replies: {"code","message","data"}; an error has that shape with data null, and its code is also
 * the HTTP status: 309 already done (checked in today, used, watched, answered), 310 refused (not
 * enough points/stamps, out of stock, redeem limit, expired, no draws left), 311 wrong SMS code,
 * 312 bad referral code, 313 unknown phone/email, 314 wrong password, 315 phone already registered,
 * 316 wrong staff passcode, 400 bad input, 401 no/bad token, 404 unknown id or path, 405 method.
 * Auth: "Authorization: Bearer <access_token from members/app_login>". Enums as numbers:
 * redeem_type 1 gift 2 coupon (0 all; replies also carry the app's redemption_type, 1 coupon 2 gift);
 * redemption_method 1 points 2 stamps (or POINT/STAMP);
 * party_type 1 online 2 offline; stock_status 1 in stock 2 out; redeem_status 1 open 2 redeemed;
 * treasure status 1 usable 2 used 3 expired; watch_status 1 new 2 watched; question_type free_text
 * or multiple_choice; record_type 1 in-store buy 2 online buy 3 gift redemption 4 coupon redemption 5 gift
 * expired 6 coupon expired 7 staff adjustment; record "type" 1 plus 2 minus; gender 1 male 2 female.
 * Lists page by page (from 1) and per_page (default 10). Keys starting with "_" are never sent.
 */
final class Api {
  record Reply(int status, String type, byte[] body, Map<String, String> headers) {}

  interface H { Object run(Req r); }

  record Route(boolean auth, H h) {}

  static final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String msg) {
      super(msg);
      this.code = code;
    }
  }

  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  final String base;
  private final JsonObject db;
  private final Map<String, Route> routes = new HashMap<>();
  private final Map<String, Integer> tokens = new HashMap<>();
  private final Map<String, String> sms = new LinkedHashMap<>();
  private final Map<String, JsonObject> links = new LinkedHashMap<>();
  private final Map<String, JsonObject> pushTokens = new LinkedHashMap<>();
  private final SecureRandom rnd = new SecureRandom();

  Api(String base) {
    this.base = base;
    try (InputStream in = Api.class.getResourceAsStream("/stubs/backend/data.json")) {
      db = JsonParser.parseString(new String(in.readAllBytes(), UTF_8).replace("{base}", base)).getAsJsonObject();
    } catch (Exception e) { throw new IllegalStateException("stubs/backend/data.json is not on the class path", e); }
    db.getAsJsonArray("treasures").forEach(t -> treasure(t.getAsJsonObject()));
    // members
    post("members/app_login", false, this::login);
    post("members/sms/app_code", false, this::smsCode);
    post("members/app_register", false, this::register);
    post("members/referralCheck", false, r -> {
      JsonObject ref = referrer(r.any("referral_id"));
      if (r.me != null && id(ref) == id(r.me)) throw new Fail(312, "You cannot use your own referral code");
      return obj("referral_id", s(ref, "referral_id"), "referrer_name", s(ref, "first_name"));
    });
    post("members/referral", true, r -> obj("referral_id", s(r.me, "referral_id"),
        "referral_count", all("members", m -> n(m, "_referred_by") == id(r.me)).size(), "referral_points", n(cfg(), "referral_points")));
    post("members/profile", true, r -> profile(r.me));
    post("members/profile/update", true, r -> {
      for (String k : new String[] {"first_name", "last_name", "email", "birthday", "gender"}) {
        JsonElement v = r.raw(k.equals("birthday") && !r.has(k) ? "dob" : k);
        if (v != null) r.me.add(k, k.equals("birthday") ? birthday(v) : v.deepCopy());
      }
      if (!String.valueOf(s(r.me, "email")).contains("@")) throw new Fail(400, "Invalid email address");
      return profile(r.me);
    });
    post("members/changePassword", true, r -> {
      if (!samePass(s(r.me, "_password"), r.any("current_password", "old_password"))) throw new Fail(314, "Current password is incorrect");
      r.me.addProperty("_password", newPass(r));
      return obj("user_id", id(r.me));
    });
    post("members/sms/forgetPassword/code", false, r -> {
      JsonObject m = forgotMember(r);
      sendSms(s(m, "country_code"), s(m, "mobile"));
      return n(cfg(), "sms_resend_seconds");
    });
    post("members/forgetPassword/code", false, r -> {
      JsonObject m = forgotMember(r);
      checkSms(s(m, "country_code"), s(m, "mobile"), r.any("code", "otp", "verification_code"));
      return obj("verified", true, "user_id", id(m));
    });
    post("members/resetPassword", false, r -> {
      JsonObject m = forgotMember(r);
      checkSms(s(m, "country_code"), s(m, "mobile"), r.any("code", "otp", "verification_code"));
      m.addProperty("_password", newPass(r));
      sms.remove(digits(s(m, "country_code")) + digits(s(m, "mobile")));
      tokens.values().removeIf(v -> v == id(m));
      return obj("user_id", id(m));
    });
    post("members/accountDelete", true, r -> {
      db.getAsJsonArray("members").remove(r.me);
      tokens.values().removeIf(v -> v == id(r.me));
      return obj("user_id", id(r.me), "delete_reason", r.s("delete_reason"));
    });
    post("members/myRecord/list", true, r -> page("list", newest(mine("records", r), "record_date"), r, Api::pub));
    post("members/myRecord/details", true, r -> {
      JsonObject rec = owned("records", "record_id", r);
      if (r.has("record_type") && n(rec, "record_type") != r.l("record_type")) throw new Fail(404, "Unknown record of that type");
      return pub(rec);
    });
    // home, discover, inbox, stores, settings, files
    post("home/all", false, r -> {
      JsonObject h = pub(db.getAsJsonObject("home"));
      JsonArray red = new JsonArray();
      all("redemptions", g -> true).stream().limit(n(cfg(), "home_redemptions")).forEach(g -> red.add(redeemView(g, r.me)));
      h.add("redemption_list", red);
      if (r.me != null) h.addProperty("unread_inbox", inbox(r).stream().filter(x -> !arr(r.me, "_read").contains(x.get("inbox_id"))).count());
      return h;
    });
    post("discover/popUpPage", false, r -> pub(db.get("popup")));
    post("store/district", false, r -> obj("list", pub(db.get("districts"))));
    post("store/list", false, r -> {
      long d = r.l("district_id", 0);
      String q = r.s("search_str") == null ? "" : r.s("search_str").trim().toLowerCase();
      return page("list", all("stores", st -> (d <= 0 || n(st, "district_id") == d)
          && (s(st, "name") + " " + s(st, "address")).toLowerCase().contains(q)), r, Api::pub);
    });
    post("discover/list", false, r -> page("list", newest(all("discover", x -> true), "transaction_at"), r, Api::pub));
    post("discover/id", false, r -> pub(byId("discover", "discover_id", r.l("discover_id"))));
    post("inbox/list", false, r -> page("list", newest(inbox(r), "date"), r, x -> inboxView(x, r.me)));
    post("inbox/id", false, r -> {
      long id = r.l("inbox_id");
      JsonObject x = first(list(inbox(r), m -> n(m, "inbox_id") == id), 404, "Unknown inbox_id " + id);
      if (r.me != null && !arr(r.me, "_read").contains(x.get("inbox_id"))) arr(r.me, "_read").add(x.get("inbox_id"));
      return inboxView(x, r.me);
    });
    post("setting/support/details", false, r -> pub(Optional.ofNullable(db.getAsJsonObject("support").get(r.any("key")))
        .orElseThrow(() -> new Fail(404, "Unknown support page " + r.s("key")))));
    post("setting/aboutUs", false, r -> pub(db.get("about_us")));
    post("regToken", false, r -> { // every device's token is kept, with its member (if any) and language
      JsonObject m = r.me != null ? r.me : find("members", "user_id", r.l("user_id", -1));
      if (m != null) m.addProperty("_push_token", r.any("push_token"));
      JsonObject device = obj("user_id", m == null ? null : id(m), "push_token", r.any("push_token"), "lang_code", r.s("lang_code"));
      pushTokens.put(r.any("push_token"), device);
      return device;
    });
    post("contactUs", false, r -> {
      if (!r.any("email").contains("@")) throw new Fail(400, "Invalid email address");
      JsonObject msg = obj("ticket_id", nextId("contacts", "ticket_id"), "name", r.any("name"), "email", r.s("email"),
          "title", r.any("title"), "message", r.any("message"), "created_at", now());
      arr(db, "contacts").add(msg);
      return msg;
    });
    get("files/*", this::file);
    // redemptions and treasures
    post("redemption/list", false, r -> {
      int t = kind(r.s("redemption_type"));
      return page("list", all("redemptions", g -> t == 0 || n(g, "redeem_type") == t), r, g -> redeemView(g, r.me));
    });
    post("redemption/details", false, r -> { // RedeemDetailResponse: the envelope plus the caller's profile
      JsonObject e = envelope(200, "success", redeemView(byId("redemptions", "redemption_id", r.l("redemption_id")), r.me));
      e.add("error", r.me == null ? JsonNull.INSTANCE : profile(r.me));
      return json(200, e);
    });
    post("redemption/gift/redeem", true, r -> redeem(r, 1));
    post("redemption/coupon/redeem", true, r -> redeem(r, 2));
    post("redemption/gift/store", false, r -> {
      JsonArray out = new JsonArray();
      for (JsonObject st : pickupStores(byId("redemptions", "redemption_id", r.l("redemption_id"))))
        out.add(obj("store_id", n(st, "store_id"), "name", s(st, "name"), "address", s(st, "address")));
      return obj("list", out);
    });
    post("treasure/list", true, r -> {
      JsonArray out = new JsonArray();
      newest(mine("treasures", r), "start_date").stream().filter(t -> status(t) != 2).forEach(t -> out.add(treasureView(t))); // a used one stays in the records only
      return obj("total_stemps", n(r.me, "total_stemps"), "stemps_expiry_date", s(r.me, "stemps_expiry_date"), "treasure_list", out);
    });
    post("treasure/details", true, r -> treasureView(owned("treasures", "treasure_id", r)));
    post("treasure/gift/use", true, r -> useTreasure(r, 1));
    post("treasure/coupon/use", true, r -> useTreasure(r, 2));
    // The stamp card's total_points is the member's stamp tier (the app stores it as the tier and
    // shows that tier's offer); the member's points come with the profile
    post("treasure/stamps", true, r -> obj("total_points", n(r.me, "tier"), "total_stemps", n(r.me, "total_stemps"),
        "stemps_expiry_date", s(r.me, "stemps_expiry_date")));
    // products
    H lookup = r -> { // a signed-in member's lookup goes to the top of their history, once per product
      JsonObject p = product(r);
      if (r.me != null) mine("scans", r).stream().filter(x -> n(x, "product_id") == n(p, "product_id")).forEach(arr(db, "scans")::remove);
      if (r.me != null) arr(db, "scans").add(obj("id", nextId("scans", "id"), "name", s(p, "name"), "product_id", n(p, "product_id"),
          "product_sku", s(p, "product_sku"), "product_barcode", s(p, "product_barcode"), "scan_date", now(),
          "sub_title", s(p, "sub_title"), "_member_id", id(r.me)));
      return pub(p);
    };
    get("scan/product", lookup);
    post("scan/product/barcode", false, lookup);
    post("scan/product/history", true, r -> page("list", newest(mine("scans", r), "scan_date"), r, Api::pub));
    post("scan/product/price", false, r -> pub(product(r).get("_price")));
    // engagement
    post("engagement/cylaTiaIn", true, this::dailyCheckIn);
    post("engagement/storeCheckIn", true, this::storeCheckIn);
    post("engagement/luckyDraw/start", true, this::luckyDraw);
    post("engagement/luckyDraw/image", false, r -> obj("gif_url", s(draw(), "gif_url"), "update_time", s(draw(), "update_time")));
    post("engagement/luckyDraw/currentActive", false, r -> {
      JsonObject out = pub(draw());
      if (now().compareTo(s(draw(), "start_date")) < 0 || now().compareTo(s(draw(), "end_date")) > 0) throw new Fail(404, "No lucky draw is running");
      if (r.me != null) out.addProperty("remaining_times", drawsLeft(r.me));
      return out;
    });
    post("engagement/sale/list", false, r -> obj("sale_list", pub(db.get("sales"))));
    post("engagement/video/list", false, r -> {
      JsonArray out = flagged("videos", "video_id", "watch_status", "_watched", r);
      out.forEach(v -> v.getAsJsonObject().addProperty("watch_status", n(v.getAsJsonObject(), "watch_status") + 1));
      return obj("video_list", out);
    });
    post("engagement/video/submit", true, r -> {
      JsonObject v = byId("videos", "video_id", r.l("video_id"));
      once(r.me, "_watched", v.get("video_id"), "You have already watched this video");
      add(r.me, "total_stemps", n(v, "earn_stamps"));
      return obj("progress", arr(r.me, "_watched").size(), "total", arr(db, "videos").size(),
          "earn_stamps", n(v, "earn_stamps"), "total_stamp", n(r.me, "total_stemps"), "total_points", n(r.me, "total_points"));
    });
    post("engagement/questionnaire/list", false, r -> obj("questionnaire_list", flagged("questionnaires", "questionnaire_id", "is_submitted", "_answered", r)));
    post("engagement/questionnaire/submit", true, this::questionnaire);
    // deep links, short links and video play links
    post("v1/deeplink/generate", false, this::generateLink);
    post("v1/deeplink/extract", false, r -> {
      JsonObject l = link(r.any("shortUri"));
      return obj("metaData", l.get("metadata"), "page_url", l.get("page_url"), "type", l.get("type"));
    });
    get("s/*", r -> new Reply(302, "text/plain", new byte[0], Map.of("Location", s(link(r.tail), "page_url"))));
    get("me/videos/*", r -> { // not wrapped in the envelope
      JsonObject v = first(all("videos", x -> String.valueOf(s(x, "video_path")).endsWith("/" + r.tail)), 404, "Unknown video " + r.tail);
      String file = base + "files/video-" + r.tail;
      return json(200, obj("uri", "/videos/" + r.tail, "name", s(v, "title"), "play", obj("progressive", List.of(obj("link", file + ".mp4",
          "type", "video/mp4", "rendition", "720p", "width", 1280, "height", 720)))));
    });
  }

  private void post(String path, boolean auth, H h) { routes.put("POST " + path, new Route(auth, h)); }

  private void get(String path, H h) { routes.put("GET " + path, new Route(false, h)); }

  // ---- plumbing ----

  final class Req {
    final Map<String, String> q = new HashMap<>();
    JsonObject body = new JsonObject();
    JsonObject me;
    String tail = "";

    JsonElement raw(String k) {
      JsonElement e = q.containsKey(k) ? new JsonPrimitive(q.get(k)) : body.get(k);
      return e == null || e.isJsonNull() ? null : e;
    }

    boolean has(String k) { return raw(k) != null && !s(k).isEmpty(); }

    String s(String k) {
      JsonElement e = raw(k);
      return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String any(String... keys) {
      for (String k : keys) if (has(k)) return s(k);
      throw new Fail(400, "Missing " + keys[0]);
    }

    long l(String k) {
      try {
        return Long.parseLong(any(k).trim());
      } catch (NumberFormatException e) { throw new Fail(400, "Not a number: " + k); }
    }

    long l(String k, long dflt) { return has(k) ? l(k) : dflt; }

    boolean yes(String k) { return "true".equals(s(k)) || "1".equals(s(k)); }
  }

  synchronized Reply handle(HttpExchange ex) {
    try {
      Req r = new Req();
      String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "").replaceFirst("^api/", "");
      form(ex.getRequestURI().getRawQuery(), r.q);
      String text = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
      if (text.startsWith("{")) {
        try {
          r.body = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) { throw new Fail(400, "Body is not valid JSON"); }
      } else form(text, r.q);
      for (String p : new String[] {"files/", "s/", "me/videos/"}) {
        if (path.startsWith(p) && path.length() > p.length()) {
          r.tail = URLDecoder.decode(path.substring(p.length()), UTF_8);
          path = p + "*";
        }
      }
      String m = ex.getRequestMethod().toUpperCase();
      Route route = routes.get(m + " " + path);
      if (route == null) {
        boolean known = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
        throw new Fail(known ? 405 : 404, (known ? "Method not allowed: " : "No such endpoint: ") + m + " /" + path);
      }
      String auth = ex.getRequestHeaders().getFirst("Authorization");
      Integer uid = auth == null ? null : tokens.get(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
      r.me = uid == null ? null : find("members", "user_id", uid);
      if (route.auth() && r.me == null) throw new Fail(401, auth == null ? "Login required" : "Invalid or expired token");
      Object out = route.h().run(r);
      return out instanceof Reply rep ? rep : json(200, envelope(200, "success", GSON.toJsonTree(out)));
    } catch (Fail f) {
      return json(f.code, envelope(f.code, f.getMessage(), JsonNull.INSTANCE));
    } catch (Exception e) {
      e.printStackTrace();
      return json(500, envelope(500, "Server error: " + e, JsonNull.INSTANCE));
    }
  }

  private static void form(String s, Map<String, String> into) {
    if (s != null && s.contains("=")) for (String kv : s.split("&")) {
      int i = kv.indexOf('=');
      into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
    }
  }

  static JsonObject envelope(int code, String message, JsonElement data) {
    JsonObject e = obj("code", code, "message", message);
    e.add("data", data);
    return e;
  }

  static Reply json(int status, JsonElement body) {
    return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8), Map.of());
  }

  // ---- helpers over the JSON state ----

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
    return o;
  }

  /** A copy without the private "_" keys, at any depth. */
  @SuppressWarnings("unchecked")
  static <T extends JsonElement> T pub(T e) {
    T c = (T) e.deepCopy();
    strip(c);
    return c;
  }

  private static void strip(JsonElement e) {
    if (e.isJsonArray()) e.getAsJsonArray().forEach(Api::strip);
    if (!e.isJsonObject()) return;
    e.getAsJsonObject().keySet().removeIf(k -> k.startsWith("_"));
    e.getAsJsonObject().entrySet().forEach(x -> strip(x.getValue()));
  }

  static long n(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? 0 : e.getAsLong();
  }

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  static long id(JsonObject member) { return n(member, "user_id"); }

  static void add(JsonObject o, String k, long delta) { o.addProperty(k, n(o, k) + delta); }

  static JsonArray arr(JsonObject o, String k) {
    if (!o.has(k)) o.add(k, new JsonArray());
    return o.getAsJsonArray(k);
  }

  static JsonObject sub(JsonObject o, String k) {
    if (!o.has(k)) o.add(k, new JsonObject());
    return o.getAsJsonObject(k);
  }

  /** The first element, else null (code 0) or a failure with that code. */
  static JsonObject first(List<JsonObject> l, int code, String msg) {
    if (l.isEmpty() && code != 0) throw new Fail(code, msg);
    return l.isEmpty() ? null : l.get(0);
  }

  static List<JsonObject> list(List<JsonObject> a, Predicate<JsonObject> p) {
    List<JsonObject> out = new ArrayList<>(a);
    out.removeIf(p.negate());
    return out;
  }

  static List<JsonObject> list(JsonArray a, Predicate<JsonObject> p) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
    return out;
  }

  List<JsonObject> all(String k, Predicate<JsonObject> p) { return list(arr(db, k), p); }

  JsonObject find(String k, String idKey, long id) { return first(all(k, o -> n(o, idKey) == id), 0, null); }

  JsonObject byId(String k, String idKey, long id) {
    return Optional.ofNullable(find(k, idKey, id)).orElseThrow(() -> new Fail(404, "Unknown " + idKey + " " + id));
  }

  List<JsonObject> mine(String k, Req r) { return all(k, o -> n(o, "_member_id") == id(r.me)); }

  JsonObject owned(String k, String idKey, Req r) {
    JsonObject o = byId(k, idKey, r.l(idKey));
    if (n(o, "_member_id") != id(r.me)) throw new Fail(404, "Unknown " + idKey + " " + r.l(idKey));
    return o;
  }

  static List<JsonObject> newest(List<JsonObject> l, String dateKey) {
    Collections.reverse(l); // of two at the same time, the later added first
    l.sort(Comparator.comparing((JsonObject o) -> String.valueOf(s(o, dateKey))).reversed());
    return l;
  }

  long nextId(String k, String idKey) { return all(k, o -> true).stream().mapToLong(o -> n(o, idKey)).max().orElse(0) + 1; }

  JsonObject cfg() { return db.getAsJsonObject("config"); }

  JsonObject draw() { return db.getAsJsonObject("lucky_draw"); }

  static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

  static String today() { return LocalDate.now().toString(); }

  JsonObject page(String key, List<JsonObject> items, Req r, Function<JsonObject, JsonElement> view) {
    long per = r.l("per_page", 10) > 0 ? r.l("per_page", 10) : 10, page = Math.max(1, r.l("page", 1));
    JsonArray out = new JsonArray();
    items.stream().skip((page - 1) * per).limit(per).forEach(o -> out.add(view.apply(o)));
    return obj(key, out, "total", items.size(), "page", page, "per_page", per, "last_page", Math.max(1, (items.size() + per - 1) / per));
  }

  /** Marks something done once per member; a second time answers 309. */
  static void once(JsonObject me, String k, JsonElement id, String msg) {
    if (arr(me, k).contains(id)) throw new Fail(309, msg);
    arr(me, k).add(id);
  }

  JsonArray flagged(String k, String idKey, String flag, String doneKey, Req r) {
    JsonArray out = new JsonArray();
    for (JsonObject x : all(k, o -> true)) {
      JsonObject o = pub(x);
      o.addProperty(flag, r.me != null && arr(r.me, doneKey).contains(x.get(idKey)) ? 1 : 0);
      out.add(o);
    }
    return out;
  }

  // ---- members ----

  static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

  JsonObject memberByPhone(String cc, String mobile) {
    return first(all("members", m -> digits(s(m, "mobile")).equals(digits(mobile))
        && (digits(cc).isEmpty() || digits(s(m, "country_code")).equals(digits(cc)))), 0, null);
  }

  JsonObject profile(JsonObject m) {
    JsonObject p = pub(m);
    // The app reads the count of the member's usable treasures under this key
    p.addProperty("submission", all("treasures", t -> n(t, "_member_id") == id(m) && status(t) == 1).size());
    // the shop sign-in campaign runs for a member until the member has checked in max_store_check_in times
    if (n(m, "_store_check_in_total") < n(cfg(), "max_store_check_in"))
      p.add("shop_sign_in", obj("total_check_in", n(m, "_store_check_in_total"), "max_check_in", n(cfg(), "max_store_check_in")));
    return p;
  }

  void sendSms(String cc, String mobile) {
    String code = String.format("%06d", rnd.nextInt(1_000_000));
    sms.put(digits(cc) + digits(mobile), code);
    System.out.println("[stub-backend SMS] to +" + digits(cc) + " " + digits(mobile) + ": your verification code is " + code);
  }

  void checkSms(String cc, String mobile, String code) {
    if (!code.trim().equals(sms.get(digits(cc) + digits(mobile)))) throw new Fail(311, "Wrong or expired verification code");
  }

  synchronized String pushToken(String token) {
    JsonObject device = pushTokens.get(token);
    return device == null ? null : GSON.toJson(device);
  }

  synchronized String lastSmsCode(String phone) {
    String d = digits(phone), hit = sms.get(d);
    for (Map.Entry<String, String> e : sms.entrySet()) if (hit == null && !d.isEmpty() && e.getKey().endsWith(d)) hit = e.getValue();
    return hit;
  }

  /** The app sends a password in one form, CacheKeyHelper.toSHA256's (lower-case hex), and it is stored so. */
  static boolean samePass(String stored, String given) { return stored != null && stored.equals(given); }

  static String hashed(String password) {
    if (!password.matches("[0-9a-f]{64}")) throw new Fail(400, "The password must be sent as its SHA-256");
    return password;
  }

  static String newPass(Req r) {
    String next = hashed(r.any("new_password", "password"));
    if (r.has("confirm_password") && !next.equals(r.s("confirm_password"))) throw new Fail(400, "Passwords do not match");
    return next;
  }

  private Object login(Req r) {
    JsonObject m = memberByPhone(r.s("country_code"), r.any("mobile"));
    if (m == null) throw new Fail(313, "This phone number is not registered");
    if (!samePass(s(m, "_password"), r.any("password"))) throw new Fail(314, "Incorrect password");
    byte[] b = new byte[16];
    rnd.nextBytes(b);
    String t = HexFormat.of().formatHex(b);
    tokens.put(t, (int) id(m));
    if (r.has("device_token")) m.addProperty("_device_token", r.s("device_token"));
    return obj("access_token", t, "token_type", "Bearer", "user_id", id(m), "profile", profile(m));
  }

  private Object smsCode(Req r) {
    String cc = r.any("country_code"), d = digits(r.any("mobile"));
    if (d.length() < 6) throw new Fail(400, "Invalid phone number");
    if (memberByPhone(cc, d) != null) throw new Fail(315, "This phone number is already registered");
    sendSms(cc, d);
    return "Code sent to +" + digits(cc) + " ****" + d.substring(d.length() - 4);
  }

  private Object register(Req r) {
    String cc = r.any("country_code"), mobile = r.any("mobile");
    for (String k : new String[] {"first_name", "last_name", "password", "email"}) r.any(k);
    if (!r.yes("agree_terms")) throw new Fail(400, "The terms must be accepted");
    if (memberByPhone(cc, mobile) != null) throw new Fail(315, "This phone number is already registered");
    checkSms(cc, mobile, r.any("code"));
    JsonObject ref = r.has("referral_id") ? referrer(r.s("referral_id")) : null;
    sms.remove(digits(cc) + digits(mobile));
    long id = nextId("members", "user_id");
    JsonObject m = obj("user_id", id, "first_name", r.s("first_name"), "last_name", r.s("last_name"), "country_code", cc,
        "mobile", mobile, "email", r.s("email"), "birthday", birthday(r.raw("birthday")), "gender", r.raw("gender"),
        "member_tier", s(cfg(), "new_member_tier"), "member_code", String.format("M%06d", id), "tier", 1,
        "total_points", n(cfg(), "welcome_points"), "total_stemps", 0, "stemps_expiry_date", LocalDate.now().plusYears(1) + " 23:59:59",
        "referral_id", "REF" + Long.toString(id * 7919 + rnd.nextInt(1000) * 100_000L, 36).toUpperCase(),
        "sub_news_letter", r.yes("sub_news_letter") ? 1 : 0, "created_at", now(), "_password", hashed(r.s("password")));
    if (ref != null) {
      m.addProperty("_referred_by", id(ref));
      add(ref, "total_points", n(cfg(), "referral_points"));
    }
    db.getAsJsonArray("members").add(m);
    return obj("user_id", id, "member_code", s(m, "member_code"));
  }

  /** A birthday as the app reads it, "yyyy-MM-dd 00:00:00", from a day given with or without its time. */
  static JsonElement birthday(JsonElement v) {
    String day = v == null ? "" : v.getAsString().trim();
    if (day.isEmpty()) return JsonNull.INSTANCE;
    try {
      return new JsonPrimitive(LocalDate.parse(day.substring(0, Math.min(10, day.length()))) + " 00:00:00");
    } catch (DateTimeException e) { throw new Fail(400, "Invalid birthday " + day); }
  }

  JsonObject referrer(String code) {
    return first(all("members", m -> code.trim().equalsIgnoreCase(s(m, "referral_id"))), 312, "Invalid referral code");
  }

  JsonObject forgotMember(Req r) {
    String mobile = r.has("mobile") ? r.s("mobile") : r.s("phone"), email = r.s("email");
    JsonObject m = mobile != null && !mobile.isEmpty() ? memberByPhone(r.s("country_code"), mobile) : null;
    if (m == null && email != null && !email.isEmpty()) m = first(all("members", x -> email.equalsIgnoreCase(s(x, "email"))), 0, null);
    // The app's reset request carries only the verified code (and an email, empty when the member
    // gave a phone): the code names the phone it was sent to
    String code = r.has("otp") ? r.s("otp") : r.has("code") ? r.s("code") : null;
    if (m == null && (mobile == null || mobile.isEmpty()) && code != null && !code.isEmpty())
      m = first(all("members", x -> code.equals(sms.get(digits(s(x, "country_code")) + digits(s(x, "mobile"))))), 0, null);
    if (m == null) throw new Fail(313, "No member with this phone number or email");
    return m;
  }

  // ---- inbox, files ----

  List<JsonObject> inbox(Req r) { return all("inbox", x -> !x.has("_member_id") || (r.me != null && n(x, "_member_id") == id(r.me))); }

  static JsonObject inboxView(JsonObject x, JsonObject me) {
    JsonObject o = pub(x);
    o.addProperty("is_read", me != null && arr(me, "_read").contains(x.get("inbox_id")) ? 1 : 0);
    return o;
  }

  private Object file(Req r) {
    String name = r.tail;
    if (!name.matches("[A-Za-z0-9._-]+")) throw new Fail(404, "No such file");
    if (name.endsWith(".png")) { // a small picture, coloured by the file name
      BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
      for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, (i % 16 + i / 16) % 8 < 4 ? name.hashCode() : ~name.hashCode());
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        ImageIO.write(img, "png", out);
      } catch (IOException e) { throw new Fail(500, "Could not draw " + name); }
      return new Reply(200, "image/png", out.toByteArray(), Map.of());
    }
    if (name.endsWith(".mp4")) return new Reply(200, "video/mp4", PlaceholderVideo.MP4, Map.of());
    String type = name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
    return new Reply(200, type, ("Stand-in file " + name + "\n").getBytes(UTF_8), Map.of());
  }

  // ---- redemptions and treasures ----

  static int kind(String v) {
    v = v == null ? "" : v.toUpperCase();
    return v.startsWith("GIFT") || v.equals("2") ? 1 : v.startsWith("COUPON") || v.equals("1") ? 2 : 0; // the app counts 1 coupon, 2 gift
  }

  static boolean limitReached(JsonObject g, JsonObject me) {
    return me != null && n(g, "_limit_per_member") > 0 && n(me.getAsJsonObject("_redeemed"), s(g, "redemption_id")) >= n(g, "_limit_per_member");
  }

  static JsonObject redeemView(JsonObject g, JsonObject me) {
    JsonObject o = pub(g);
    boolean stock = n(g, "stock") > 0, done = limitReached(g, me), afford = me != null
        && ((n(g, "points") > 0 && n(me, "total_points") >= n(g, "points")) || (n(g, "stamps") > 0 && n(me, "total_stemps") >= n(g, "stamps")));
    o.addProperty("stock_status", stock ? 1 : 2);
    o.addProperty("redeem_status", done ? 2 : 1);
    o.addProperty("redeemable", stock && !done && afford ? 1 : 0);
    o.addProperty("pickup_required", n(g, "redeem_type") == 1 ? 1 : 0);
    o.addProperty("redemption_type", n(g, "redeem_type") == 1 ? 2 : 1); // as the app counts: 1 coupon, 2 gift
    o.add("image_list", g.get("thumbnails"));
    return o;
  }

  List<JsonObject> pickupStores(JsonObject g) { return all("stores", st -> arr(g, "_pickup_store_ids").contains(st.get("store_id"))); }

  private Object redeem(Req r, int type) {
    JsonObject g = byId("redemptions", "redemption_id", r.l("redemption_id")), me = r.me, store = null;
    if (n(g, "redeem_type") != type) throw new Fail(400, "This item is not a " + (type == 1 ? "gift" : "coupon"));
    String method = r.any("redemption_method").toUpperCase();
    boolean stamps = method.equals("2") || method.startsWith("STAMP");
    long cost = n(g, stamps ? "stamps" : "points"), pts = stamps ? 0 : cost, stp = stamps ? cost : 0;
    if (cost <= 0) throw new Fail(400, "This item cannot be redeemed with " + (stamps ? "stamps" : "points"));
    if (type == 1) {
      long at = r.l("pickup_location");
      r.any("pickup_date");
      store = first(list(pickupStores(g), st -> n(st, "store_id") == at), 400, "This gift cannot be picked up at store " + at);
    }
    if (n(g, "stock") <= 0) throw new Fail(310, "Sorry, this item is out of stock");
    if (limitReached(g, me)) throw new Fail(310, "You have reached the redemption limit for this item");
    String balance = stamps ? "total_stemps" : "total_points";
    if (n(me, balance) < cost) throw new Fail(310, stamps ? "Not enough stamps" : "Not enough points");
    add(me, balance, -cost);
    add(g, "stock", -1);
    add(sub(me, "_redeemed"), s(g, "redemption_id"), 1);
    long tid = nextId("treasures", "treasure_id");
    String storeName = store == null ? null : s(store, "name");
    arr(db, "treasures").add(treasure(obj("treasure_id", tid, "points", pts, "stamps", stp, "start_date", now(), "expiry_date", s(g, "end_date"),
        "status", 1, "pickup_date", r.s("pickup_date"), "pickup_store", storeName, "_member_id", id(me), "_redemption_id", n(g, "redemption_id"))));
    arr(db, "records").add(obj("record_id", nextId("records", "record_id"), "record_type", type + 2, "type", 2,
        "record_title", s(g, "title"), "record_content", (type == 1 ? "Gift" : "Coupon") + " redemption", "record_date", now(),
        "amount", 0, "point", pts, "stamps", stp, "treasure_id", tid, "points_total_used", pts, "stamps_total_used", stp, "store", storeName,
        type == 1 ? "gift_list" : "coupon_list", List.of(type == 1 ? obj("gift_name", s(g, "title"), "points_use", pts, "stamps_use", stp)
            : obj("coupon_name", s(g, "title"), "point", pts, "stamp", stp)), "_member_id", id(me)));
    return obj(type == 1 ? "gift_name" : "coupon_name", s(g, "title"), "points", pts, "stamps", stp, "remaining_points", n(me, "total_points"),
        "remaining_stamps", n(me, "total_stemps"), "image_path", s(g, "image"), "treasure_id", tid);
  }

  /** Fills a treasure from the redemption it came from. */
  JsonObject treasure(JsonObject t) {
    JsonObject g = byId("redemptions", "redemption_id", n(t, "_redemption_id"));
    for (String k : new String[] {"title", "name", "redeem_type", "party_type", "description", "thumbnails"}) t.add(k, g.get(k));
    t.add("subtitle", g.get("sub_description"));
    t.add("end_date", t.get("expiry_date"));
    t.add("image_list", g.get("thumbnails"));
    t.addProperty("redemption_type", n(g, "redeem_type") == 1 ? 2 : 1); // as the app counts: 1 coupon, 2 gift
    return t;
  }

  static long status(JsonObject t) {
    return n(t, "status") == 1 && String.valueOf(s(t, "expiry_date")).compareTo(now()) < 0 ? 3 : n(t, "status");
  }

  static JsonObject treasureView(JsonObject t) {
    JsonObject o = pub(t);
    o.addProperty("status", status(t));
    return o;
  }

  private Object useTreasure(Req r, int type) {
    JsonObject t = owned("treasures", "treasure_id", r);
    if (n(t, "redeem_type") != type) throw new Fail(400, "This treasure is not a " + (type == 1 ? "gift" : "coupon"));
    if (status(t) == 2) throw new Fail(309, "This item has already been used");
    if (status(t) == 3) throw new Fail(310, "This item has expired");
    String code = r.any("passcode");
    JsonObject store = first(all("stores", st -> code.equals(s(st, "_staff_code"))), 316, "Wrong staff passcode");
    t.addProperty("status", 2);
    t.addProperty("used_at", now());
    return obj("redeem_type", type, "redemption_type", type == 1 ? 2 : 1, "name", s(t, "name"), "date_time", now(), "valid_until", s(t, "expiry_date"),
        "passcode", code, "client_code", s(store, "store_code"));
  }

  JsonObject product(Req r) {
    String code = r.any("product_barcode").trim();
    return first(all("products", p -> code.equals(s(p, "product_barcode"))), 404, "No product with barcode " + code);
  }

  // ---- engagement ----

  private Object dailyCheckIn(Req r) {
    JsonObject me = r.me;
    long max = n(cfg(), "max_check_in");
    if (today().equals(s(me, "_check_in_date"))) throw new Fail(309, "You have already checked in today");
    if (!LocalDate.now().minusDays(1).toString().equals(s(me, "_check_in_date")) || n(me, "_check_in_total") >= max) me.addProperty("_check_in_total", 0);
    add(me, "_check_in_total", 1);
    me.addProperty("_check_in_date", today());
    long earn = n(cfg(), "check_in_stamps") + (n(me, "_check_in_total") == max ? n(cfg(), "check_in_bonus_stamps") : 0);
    add(me, "total_stemps", earn);
    return obj("total_check_in", n(me, "_check_in_total"), "max_check_in", max, "earn_stamps", earn, "total_stamp", n(me, "total_stemps"));
  }

  private Object storeCheckIn(Req r) {
    String code = r.any("store_code").trim();
    JsonObject st = first(all("stores", x -> code.equalsIgnoreCase(s(x, "store_code"))), 404, "Unknown store code " + code), done = sub(r.me, "_store_check_ins");
    if (today().equals(s(done, s(st, "store_code")))) throw new Fail(309, "You have already checked in at this store today");
    done.addProperty(s(st, "store_code"), today());
    add(r.me, "_store_check_in_total", 1);
    add(r.me, "total_stemps", n(st, "check_in_stamps"));
    return obj("total_check_in", n(r.me, "_store_check_in_total"), "max_check_in", n(cfg(), "max_store_check_in"),
        "earn_stamps", n(st, "check_in_stamps"), "store_name", s(st, "name"), "total_stamp", n(r.me, "total_stemps"));
  }

  long drawsLeft(JsonObject me) {
    return Math.max(0, n(draw(), "times_per_day") - (today().equals(s(me, "_draw_date")) ? n(me, "_draws_used") : 0));
  }

  private Object luckyDraw(Req r) {
    JsonObject me = r.me;
    if (now().compareTo(s(draw(), "end_date")) > 0) throw new Fail(404, "No lucky draw is running");
    long left = drawsLeft(me);
    if (left <= 0) throw new Fail(310, "No lucky draw chances left today");
    me.addProperty("_draws_used", n(draw(), "times_per_day") - left + 1);
    me.addProperty("_draw_date", today());
    List<JsonObject> prizes = list(draw().getAsJsonArray("_prizes"), p -> true);
    long pick = (long) (rnd.nextDouble() * prizes.stream().mapToLong(p -> n(p, "weight")).sum());
    JsonObject prize = prizes.get(0);
    for (JsonObject p : prizes) if ((pick -= n(prize = p, "weight")) < 0) break;
    add(me, "total_points", n(prize, "points"));
    add(me, "total_stemps", n(prize, "stamps"));
    return obj("remaining_times", left - 1, "reward_image", s(prize, "image"), "reward_name", s(prize, "name"),
        "earn_points", n(prize, "points"), "earn_stamps", n(prize, "stamps"));
  }

  private Object questionnaire(Req r) {
    JsonObject q = byId("questionnaires", "questionnaire_id", r.l("questionnaire_id"));
    if (arr(r.me, "_answered").contains(q.get("questionnaire_id"))) throw new Fail(309, "You have already answered this questionnaire");
    JsonArray answers;
    try { // answer_list is sent as a JSON text
      JsonElement raw = r.raw("answer_list");
      answers = (raw.isJsonPrimitive() ? JsonParser.parseString(raw.getAsString()) : raw).getAsJsonArray();
    } catch (RuntimeException e) { throw new Fail(400, "answer_list must be a JSON array of answers"); }
    for (JsonObject question : list(q.getAsJsonArray("question_list"), x -> true)) {
      long qid = n(question, "question_id");
      JsonObject a = first(list(answers, x -> n(x, "question_id") == qid), 400, "Question " + qid + " is not answered");
      if ("free_text".equals(s(question, "question_type")) && String.valueOf(s(a, "text_answer")).isBlank()) throw new Fail(400, "Question " + qid + " needs a text answer");
      if ("multiple_choice".equals(s(question, "question_type")) && list(question.getAsJsonArray("selection_list"), c -> n(c, "selection_key") == n(a, "selection_key")).isEmpty())
        throw new Fail(400, "Question " + qid + " has no choice " + n(a, "selection_key"));
    }
    once(r.me, "_answered", q.get("questionnaire_id"), "");
    arr(q, "_submissions").add(obj("user_id", id(r.me), "answers", answers, "date", now()));
    add(r.me, "total_stemps", n(q, "earn_stamps"));
    return obj("earn_stamps", n(q, "earn_stamps"), "total_stamp", n(r.me, "total_stemps"));
  }

  // ---- deep links ----

  private Object generateLink(Req r) {
    JsonElement meta = r.raw("metadata");
    if (meta == null || !meta.isJsonObject()) throw new Fail(400, "metadata must be an object");
    String page = r.any("page_url"), token = null;
    for (Map.Entry<String, JsonObject> e : links.entrySet())
      if (!r.yes("is_force_create") && e.getValue().get("metadata").equals(meta) && page.equals(s(e.getValue(), "page_url"))) token = e.getKey();
    if (token == null) {
      StringBuilder sb = new StringBuilder();
      while (sb.length() < 8 || links.containsKey(sb.toString())) sb.append("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789".charAt(rnd.nextInt(57)));
      links.put(token = sb.toString(), obj("metadata", meta, "page_url", page, "type", r.has("type") ? r.s("type") : "short"));
    }
    // on the service's own host and path, which the app's splash takes (its manifest filter)
    return obj("link", "https://deeplink-cms.sample.example/s/" + token, "token", token);
  }

  JsonObject link(String tokenOrLink) {
    return Optional.ofNullable(links.get(tokenOrLink.substring(tokenOrLink.lastIndexOf('/') + 1)))
        .orElseThrow(() -> new Fail(404, "Unknown short link"));
  }
}
