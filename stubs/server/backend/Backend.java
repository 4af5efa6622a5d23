/*
 * Stand-in for the app's own server, which can't be had here: the endpoints of net/ApiService under
 * /app/ (BuildConfig.BASE_URL), those of net/ApiFile under /shdr-file-boot/, and the object store
 * the app uploads pictures and videos to (getSignature hands out its address, /obs/). Plain Java
 * (JDK HTTP server and Gson), in-memory state, listening on 127.0.0.1 only; the port comes from
 * -Dvarys.port (default 8086). Every answer is computed from what was posted before or from the
 * request; what only the real server would originate is seed data in seed.json. SMS and account
 * verification codes are written to stdout.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend {
    static final Gson G = new Gson();
    static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** http://127.0.0.1:port/ */
    static String base;
    static JsonObject seed;
    /** The day the stand-in started: the seeded daily figures are dated back from it. */
    static final LocalDate STARTED = LocalDate.now();
    private static HttpServer server;
    private static final Map<String, List<JsonObject>> TABLES = new HashMap<>();
    /** The object store: "bucket/key" -> bytes. */
    static final Map<String, byte[]> FILES = new LinkedHashMap<>();
    /** One id sequence for every table, above the ids of the seed. */
    private static int seq = 1000;

    interface Handler {
        Object on(Req r) throws Exception;
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();

    private static void on(String paths, Handler h) {
        for (String p : paths.split(" ")) ROUTES.put(p, h);
    }

    // Path (relative to /app/) -> handler; only the endpoints the app's jobs call.
    static {
        on("user/register", Account::register);
        on("user/getCode", Account::getCode);
        on("user/login", Account::login);
        on("free/modifyPassword", Account::resetPassword);
        on("free/getLocationList", r -> o("feedbackCode", "0", "resultData", seed.get("locations")));
        on("device/userDeviceValidate", Account::device);
        on("user/userOnlineCheck", Account::onlineCheck);
        on("user/userLogout", Account::logout);
        on("user/getPersonalInfo", Account::personalInfo);
        on("user/modifyPersonalInfo", Account::modifyPersonalInfo);
        on("user/getSubmitRealNameInfo", Account::realNameInfo);
        on("user/verifiedRealName", Account::verifyRealName);
        on("user/bindTelNum", Account::bindPhone);
        on("user/getNotice", Account::notices);
        on("user/batchSoftDelete user/batchUpdateReadStatus user/operateMessage", Account::noticeUpdate);
        on("user/getPlatNotice", r -> ok("notification", page(desc(mine("platNotices", r)), r)));
        on("user/qrCodeLogin", Account::qrCodeLogin);
        on("user/saveLog log/action", Account::log);
        on("feedback/getFeedbackTypeList", r -> o("feedbackCode", "0", "resultData", seed.get("feedbackTypes")));
        on("feedback/addFeedbackContentInfo", Account::feedback);
        on("user/getAppHelpList", r -> ok("resultData", seed.get("help")));
        on("user/getVersion", r -> data(seed.getAsJsonObject("version").deepCopy()));
        on("user/getAppBanner", r -> ok("banner", seed.get("banners")));
        on("commonMaterial/addBannerClickCount", Account::bannerClick);
        on("review/getRevokeReasonList", r -> ok("revokeReasonFormList", seed.get("revokeReasons")));
        on("user/getMcnListByUuid", Content::mcnList);
        on("user/getSimplePlatInfo", Content::mcnPlatforms);
        on("public/getMcnPlatByUuid", Content::mcnAccounts);
        on("stat/getSimplePlatInfo", Content::platforms);
        on("publish/articleList/v2.0", Content::hotArticles);
        on("publish/getPlatHotArticleSearchTop", Content::searchTop);
        on("common/getHotspotResult", Content::hotspot);
        on("publish/graphic/index publish/video/index publish/graphic/stimulate publish/video/stimulate",
                Content::publishIndex);
        on("publish/addArticle", Content::addArticle);
        on("manage/list/search", Content::contentList);
        on("manage/getDraftList", Content::drafts);
        on("manage/deleteOneArticle manage/delete", Content::deleteArticles);
        on("manage/getArticleDetailFromManage video/articleDetail", Content::articleDetail);
        on("manage/updateScheduleTime", Content::scheduleTime);
        on("manage/getArticleStatDetail", Content::articleStat);
        on("publish/getFirstOrSecondCategory", Content::library);
        on("common/isCanCreateCategory", Content::canCreateFolder);
        on("publish/addCategory", Content::addFolder);
        on("publish/updateCategory", Content::updateFolder);
        on("publish/deleteCategory", Content::deleteFolders);
        on("publish/modifyTemplateCategory", Content::moveArticles);
        on("common/addCollect", Content::addCollect);
        on("common/isCollect", r -> ok("resultData", Content.collect(r) != null));
        on("common/cancelCollect common/cancelCollectList", Content::cancelCollect);
        on("common/getCollectList", r -> ok("collectArticleSimpleFormList",
                desc(where(mine("collects", r), c -> n(c, "articleType") == qi(r, "articleType")))));
        on("publish/acquireArticleByUrl", Content::acquireByUrl);
        on("publish/getArtCollectList", r -> ok("artCollectSimpleFormList",
                page(desc(where(mine("artCollects", r), c -> n(c, "contentType") == n(r.cmd, "type"))), r)));
        on("commonMaterial/addCommon", Content::addCommon);
        on("commonMaterial/list/search", Content::contributions);
        on("public/getCommonDetail", Content::commonDetail);
        on("publish/deleteCommon", Content::deleteCommon);
        on("video/addShortVideo", Content::shortVideo);
        on("publish/articlePreview", Content::preview);
        on("review/reviewList", Content::reviewList);
        on("review/getSimilarityArticleByArtIds", Content::similar);
        on("review/pass", Content::pass);
        on("review/reject", Content::reject);
        on("manage/getWeChatIdByUser", r -> ok("weChatInfoSimpleFormList", seed.get("weChatAccounts")));
        on("publish/addWechatTeletext", Content::addCart);
        on("publish/verifyWeChatCart", Content::verifyCart);
        on("publish/wechat/pushTeletext", Content::pushCart);
        on("manage/getTeletextList", Content::carts);
        on("manage/deleteWeChatTeletextById", Content::deleteCart);
        on("publish/wechat/searchArticle", r -> ok("articleSimpleFormList", Content.items(page(Content.own(r, "1"), r))));
        on("publish/wechat/searchDraft", r -> ok("draftSimpleFormList", Content.items(page(Content.own(r, "2"), r))));
        on("manage/editTeletextArticle", Content::editTeletext);
        on("stat/fanAndReadCount", Content::fansAndReads);
        on("finance/information/account", Content::accountStats);
        on("finance/accountInfo", Content::wallet);
        on("finance/income/yesterday", Content::income);
        on("finance/flowingListForUser", Content::walletFlows);
        on("getSignature", Store::signature);
        on("checkVideoByMd5", Store::checkVideo);
        on("getVodTaskId", Store::vodTask);
        on("getUrlList", Store::urlList);
        on("imageResize", Store::imageResize);
        on("commonMaterial/score", Points::home);
        on("commonMaterial/awardCheckIn", Points::checkIn);
        on("commonMaterial/submitAward", Points::submitAward);
        on("commonMaterial/transactionHistory", Points::history);
        on("commonMaterial/inviterInformation", Points::inviter);
        on("commonMaterial/getPicProperties", r -> ok("resultData", seed.get("picTypes"), "resultData2", seed.get("scoreRule")));
        on("commonMaterial/addPublicMaterial", Points::addPublicMaterial);
        on("commonMaterial/getPublicMaterialList", Points::publicMaterials);
        on("commonMaterial/getPublicMaterialDetail", Points::publicMaterial);
        on("commonMaterial/buyPublicMaterial", Points::buy);
        on("commonMaterial/getPurchasedList", Points::purchased);
        on("commonMaterial/getSharedList", Points::shared);
        on("commonMaterial/updatePublicMaterialStatus", Points::materialState);
        on("free/getHotSearchHistory", Points::hotLabels);
        on("manage/addMaterialGroup", Points::addGroup);
        on("manage/image/index", Points::groups);
        on("manage/addMaterial", Points::addImage);
        on("manage/deleteMaterial", Points::deleteImages);
        on("publish/checkUploadingProgress", Points::storage);
        on("breakNews/selectBreakNewsList breakNews/selectMyBreakNews", Points::posts);
        on("breakNews/getBreakNewsDetail", Points::post);
        on("breakNews/getBreakNewsCommentList", Points::comments);
        on("breakNews/saveComment", Points::comment);
        on("breakNews/addOrUpdateCommonLike breakNews/addOrUpdateCommentLike", Points::like);
        on("breakNews/getMessageList", Points::messages);
        on("follow/followTaskList", Points::followTasks);
        on("follow/getFollowTaskInfoById", Points::followTask);
        on("follow/sendVerifyCode", Points::sendVerifyCode);
        on("follow/getVerifyCodeSendResult", r -> ok("resultData", o("sendStatus", find("verifies", qi(r, "verifyId")) == null ? 3 : 2)));
        on("follow/checkVerifyCode", Points::checkVerifyCode);
        on("follow/saveVerifyName", Points::saveAccount);
        on("follow/confirmFollow", Points::confirmFollow);
    }

    /** Starts the stand-in on the given port (once per JVM) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        String url = "http://127.0.0.1:" + port + "/";
        // a Robolectric sandbox has its own copy of this class: the system property is per JVM
        if (server != null || url.equals(System.getProperty("varys.backend.running"))) return url;
        base = url;
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        byte[] text = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/backend/seed.json"));
        seed = JsonParser.parseString(new String(text, UTF_8).replace("{base}", base)).getAsJsonObject();
        for (JsonObject p : seedList("platforms")) // the platforms' logos, served as the uploads are
            FILES.put("logos/" + s(p, "enName") + ".png", Backend.class.getResourceAsStream("logos/" + s(p, "enName") + ".png").readAllBytes());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::serve);
        server.start();
        System.setProperty("varys.backend.running", base);
        return base;
    }

    public static void main(String[] args) throws IOException {
        String b = start(Integer.getInteger("varys.port", 8086));
        System.out.println("Backend stand-in listening on " + b + " (app API " + b + "app/, files " + b
                + "shdr-file-boot/); SMS codes are printed here.");
    }

    private static void serve(HttpExchange x) throws IOException {
        Req r = new Req(x);
        Object out;
        try {
            String p = r.path;
            Handler h = p.startsWith("/app/") ? ROUTES.get(p.substring(5))
                    : p.startsWith("/obs/") ? Store::obs
                    : p.startsWith("/shdr-file-boot/") ? Store::welfare
                    : p.matches("/(article|pages)/.+") ? Store::page : null;
            if (h == null) {
                r.status = 404;
                out = o("message", "no such endpoint: " + p);
            } else {
                out = h.on(r);
            }
        } catch (NotLoggedIn e) {
            out = o("feedbackCode", "1", "data", o("status", "fail", "message", "请先登录"));
        } catch (Exception e) {
            e.printStackTrace();
            r.status = 500;
            out = o("feedbackCode", "-1", "message", String.valueOf(e));
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : String.valueOf(out).getBytes(UTF_8);
        x.getResponseHeaders().set("Content-Type", out instanceof JsonElement ? "application/json;charset=utf-8" : r.type);
        x.sendResponseHeaders(r.status, bytes.length == 0 ? -1 : bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }

    static class NotLoggedIn extends RuntimeException {
    }

    /** One request: its path, query, JSON body, the commandInfo of the envelope and its properties. */
    static class Req {
        final HttpExchange x;
        final String path;
        final byte[] raw;
        final Map<String, String> q = new HashMap<>();
        final JsonObject body, cmd, props;
        int status = 200;
        String type = "text/html;charset=utf-8";

        Req(HttpExchange x) throws IOException {
            this.x = x;
            path = x.getRequestURI().getRawPath().replaceAll("/+", "/");
            raw = x.getRequestBody().readAllBytes();
            String query = x.getRequestURI().getRawQuery();
            // a form body (the password change) carries its fields as a query does
            if (String.valueOf(x.getRequestHeaders().getFirst("Content-Type")).startsWith("application/x-www-form-urlencoded"))
                query = (query == null ? "" : query + "&") + new String(raw, UTF_8);
            if (query != null) for (String kv : query.split("&")) {
                String[] p = kv.split("=", 2);
                q.put(URLDecoder.decode(p[0], UTF_8).trim(), p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
            JsonElement e = null;
            try {
                e = raw.length > 0 && raw[0] == '{' ? JsonParser.parseString(new String(raw, UTF_8)) : null;
            } catch (RuntimeException ignored) {
                // not JSON: an upload or a log line
            }
            body = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            cmd = body.get("commandInfo") instanceof JsonObject ? body.getAsJsonObject("commandInfo") : body;
            props = body.get("properties") instanceof JsonObject ? body.getAsJsonObject("properties") : new JsonObject();
        }

        String q(String k) {
            return q.getOrDefault(k, "");
        }

        /** A field of the commandInfo, as text. */
        String c(String k) {
            return s(cmd, k);
        }

        /** The logged-in user named by properties.uuid. */
        JsonObject u() {
            JsonObject u = find("users", n(props, "uuid"));
            if (u == null || !u.get("online").getAsBoolean()) throw new NotLoggedIn();
            return u;
        }

        int uid() {
            return n(u(), "id");
        }
    }

    // --- JSON helpers ---

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int qi(Req r, String k) {
        try {
            return Integer.parseInt(r.q(k).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The numbers of a JSON array field (ids); anything else is skipped. */
    static Set<Integer> ints(JsonObject o, String k) {
        Set<Integer> ids = new HashSet<>();
        if (o.get(k) instanceof JsonArray) for (JsonElement e : o.getAsJsonArray(k)) {
            try {
                ids.add(e.getAsInt());
            } catch (RuntimeException ignored) {
                // null or not a number
            }
        }
        return ids;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(j(e));
            return a;
        }
        return G.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    /** The usual reply: {feedbackCode, data: {status "ok", message "success", ...}}. */
    static JsonObject data(JsonObject d) {
        if (!d.has("status")) d.addProperty("status", "ok");
        if (!d.has("message")) d.addProperty("message", "success");
        return o("feedbackCode", "0", "data", d);
    }

    static JsonObject ok(Object... kv) {
        return data(o(kv));
    }

    static JsonObject fail(String message) {
        return data(o("status", "fail", "message", message));
    }

    // --- tables ---

    static List<JsonObject> t(String table) {
        return TABLES.computeIfAbsent(table, k -> new ArrayList<>());
    }

    static JsonObject add(String table, JsonObject row) {
        row.addProperty("id", ++seq);
        t(table).add(row);
        return row;
    }

    static JsonObject find(String table, int id) {
        for (JsonObject row : t(table)) if (n(row, "id") == id) return row;
        return null;
    }

    static List<JsonObject> where(List<JsonObject> rows, Predicate<JsonObject> p) {
        return rows.stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject first(List<JsonObject> rows, Predicate<JsonObject> p) {
        return rows.stream().filter(p).findFirst().orElse(null);
    }

    /** The caller's rows of a table. */
    static List<JsonObject> mine(String table, Req r) {
        int u = r.uid();
        return where(t(table), row -> n(row, "uuid") == u);
    }

    /** Newest first. */
    static List<JsonObject> desc(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject row) -> n(row, "id")).reversed());
        return rows;
    }

    /** The page the request asks for (pageNum/pageSize in the commandInfo or the query). */
    static List<JsonObject> page(List<JsonObject> rows, Req r) {
        int num = Math.max(1, n(r.cmd, "pageNum") > 0 ? n(r.cmd, "pageNum") : qi(r, "pageNum"));
        int size = n(r.cmd, "pageSize") > 0 ? n(r.cmd, "pageSize") : qi(r, "pageSize") > 0 ? qi(r, "pageSize") : 20;
        int from = Math.min(rows.size(), (num - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static List<JsonObject> seedList(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    static String now() {
        return LocalDateTime.now().format(FMT);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static void notice(int uuid, String name, String content) {
        add("notices", o("uuid", uuid, "msgName", name, "content", content, "time", System.currentTimeMillis(), "isRead", 0, "checked", false));
    }
}
