/*
 * Part of the backend stand-in (see Backend): articles, videos and drafts posted by the editors
 * (content, draft, timed and library lists), library folders, collections, contributions, WeChat
 * image-text messages and their push state, review pass and reject, statistics, wallet and earnings
 * (from the seeded daily figures of the MCN accounts) and the seeded hot articles, hot lists,
 * platforms and MCN accounts.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

import static backend.Backend.*;

class Content {
    /** search term -> times searched */
    private static final Map<String, Integer> SEARCHES = new HashMap<>();

    // --- articles: lib "1" published (status 1, or 5 while timed), "2" draft, "3" library,
    //     "c" contribution, "w" WeChat image-text ---

    static JsonObject article(int id) {
        return find("articles", id);
    }

    static List<JsonObject> own(Req r, String lib) {
        return desc(where(mine("articles", r), a -> lib.equals(s(a, "lib"))));
    }

    /** "yyyy-M-d H:m:s", "yyyy-M-d" or milliseconds; 0 if none. */
    static long time(String text) {
        String t = text.trim();
        try {
            if (t.matches("\\d{10,}")) return Long.parseLong(t);
            LocalDateTime d = t.contains(":")
                    ? LocalDateTime.parse(t.length() - t.replace(":", "").length() == 1 ? t + ":0" : t, DateTimeFormatter.ofPattern("y-M-d H:m:s"))
                    : LocalDate.parse(t, DateTimeFormatter.ofPattern("y-M-d")).atStartOfDay();
            return d.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** A timed article counts as published once its time has come. */
    static int status(JsonObject a) {
        if (n(a, "status") == 5 && time(s(a, "scheduleTime")) <= System.currentTimeMillis()) a.addProperty("status", 1);
        return n(a, "status");
    }

    /** Copies an editor's request into the article and files it under lib. */
    private static void save(JsonObject a, JsonObject c, String lib) {
        for (String k : "title content summary tagList videoCover scheduleTime".split(" ")) a.addProperty(k, s(c, k));
        for (String k : "contentCategory contentSubCategory coverCount".split(" ")) a.addProperty(k, n(c, k));
        a.addProperty("type", Math.max(1, n(c, "type")));
        a.addProperty("coverList", Store.localize(s(c, "coverList")));
        a.addProperty("lib", lib);
        int folder = 0;
        for (String k : "firstId secondId threeId".split(" ")) if (n(c, k) > 0) folder = n(c, k);
        a.addProperty("folder", folder);
        if (c.get("mcnIdPushPlatForm") instanceof JsonArray) a.add("push", c.get("mcnIdPushPlatForm"));
        a.addProperty("status", time(s(c, "scheduleTime")) > System.currentTimeMillis() ? 5 : 1);
        a.addProperty("updateTime", now());
        if ("1".equals(lib)) for (JsonObject p : platformsOf(a))
            add("platNotices", o("uuid", n(a, "uuid"), "platfromName", s(p, "name"), "logoUrl", s(p, "logoUrl"),
                    "contect", "《" + s(a, "title") + "》" + (n(a, "status") == 5 ? "将于 " + s(a, "scheduleTime") + " 推送至" : "已推送至") + s(p, "name"),
                    "noticeTime", now(), "checked", false));
    }

    /** A draft moves into the list it is published or filed to; other articles are copied. */
    static Object addArticle(Req r) {
        String lib = r.c("libraryType").isEmpty() ? "2" : r.c("libraryType");
        JsonObject a = article(n(r.cmd, "id"));
        if (a == null || n(a, "uuid") != r.uid() || !(lib.equals(s(a, "lib")) || "2".equals(s(a, "lib"))))
            a = add("articles", o("uuid", r.uid(), "createDate", now(), "review", 0));
        save(a, r.cmd, lib);
        return ok("result", true);
    }

    static Object shortVideo(Req r) {
        JsonObject a = add("articles", o("uuid", r.uid(), "createDate", now(), "review", 0));
        save(a, r.cmd, "1");
        a.addProperty("type", 3);
        a.addProperty("title", r.c("summary"));
        return ok();
    }

    static List<JsonObject> platformsOf(JsonObject a) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (a.get("push") instanceof JsonArray) for (JsonElement m : a.getAsJsonArray("push"))
            if (m.getAsJsonObject().get("pushList") instanceof JsonArray)
                for (JsonElement p : m.getAsJsonObject().getAsJsonArray("pushList")) ids.add(p.getAsInt());
        return where(seedList("platforms"), p -> ids.contains(n(p, "id")));
    }

    private static JsonObject mcnOf(JsonObject a) {
        String id = a.get("push") instanceof JsonArray && a.getAsJsonArray("push").size() > 0
                ? s(a.getAsJsonArray("push").get(0).getAsJsonObject(), "mcnId") : "";
        return first(seedList("mcns"), m -> id.equals(s(m, "mcnId")));
    }

    private static JsonArray pushForms(JsonObject a) {
        JsonArray l = new JsonArray();
        for (JsonObject p : platformsOf(a))
            l.add(o("id", n(p, "id"), "name", s(p, "name"), "icon", s(p, "logoUrl"), "pushStatus", 1, "bindStatus", 1,
                    "pushResultStatus", status(a) == 5 ? 0 : 1, "enableStatus", 1, "openStatus", 1, "valueStatus", 1, "reason", ""));
        return l;
    }

    static String cover(JsonObject a) {
        try {
            JsonElement e = JsonParser.parseString(s(a, "coverList"));
            JsonObject first = e.isJsonArray() && e.getAsJsonArray().size() > 0 ? e.getAsJsonArray().get(0).getAsJsonObject() : new JsonObject();
            return s(first, "des_url").isEmpty() ? s(first, "url") : s(first, "des_url");
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** One list row; the fields of every list bean of the content screens. */
    static JsonObject item(JsonObject a) {
        int id = n(a, "id");
        JsonObject m = mcnOf(a), owner = find("users", n(a, "uuid"));
        return o("id", id, "artId", id, "title", s(a, "title"), "type", n(a, "type"), "status", status(a), "coverList", s(a, "coverList"),
                "createDate", s(a, "createDate"), "createTime", s(a, "createDate"), "entrytime", s(a, "createDate"),
                "publishDate", s(a, "updateTime"), "updateTime", s(a, "updateTime"), "scheduleTime", s(a, "scheduleTime"),
                "mcnName", m == null ? "" : s(m, "name"), "author", owner == null ? "" : s(owner, "nickname"),
                "countPlay", n(a, "reads"), "checkPending", n(a, "review") == 0 ? 1 : 0,
                "link", base + "article/" + id, "videoUrl", n(a, "type") == 1 ? "" : s(a, "content"), "revokeReason", s(a, "revokeReason"),
                "platPushFormList", pushForms(a), "isCollect", 0, "artSource", "w".equals(s(a, "lib")) ? 2 : 1, "checked", false);
    }

    static List<JsonObject> items(List<JsonObject> articles) {
        return articles.stream().map(Content::item).collect(Collectors.toList());
    }

    /** Type ("" or 0: all), keyword, and status "5" for the timed list. */
    private static List<JsonObject> filter(List<JsonObject> l, Req r) {
        String type = r.c("type"), kw = r.c("keyword");
        boolean timed = "5".equals(r.c("status"));
        return where(l, a -> (type.isEmpty() || "0".equals(type) || type.equals(s(a, "type")))
                && s(a, "title").contains(kw) && (status(a) == 5) == timed);
    }

    /** The content management tab asked for (status 1..4), or all of them. */
    private static boolean onTab(Req r, int status) {
        int tab = n(r.cmd, "status");
        return tab < 1 || tab > 4 || tab == status;
    }

    static Object contentList(Req r) {
        return ok("manageSimpleFormList", items(page(where(filter(own(r, "1"), r), a -> onTab(r, status(a))), r)));
    }

    static Object drafts(Req r) {
        return ok("draftSimpleFormList", items(page(filter(own(r, "2"), r), r)));
    }

    /** manage/deleteOneArticle (one id) and manage/delete (library ids). */
    static Object deleteArticles(Req r) {
        Set<Integer> ids = r.cmd.has("ids") ? ints(r.cmd, "ids") : Set.of(n(r.cmd, "id"));
        List<JsonObject> hit = where(mine("articles", r), a -> ids.contains(n(a, "id")));
        t("articles").removeAll(hit);
        return hit.isEmpty() ? fail("文章不存在") : ok("resultData", true);
    }

    static JsonObject form(JsonObject a) {
        JsonObject m = mcnOf(a);
        return o("id", n(a, "id"), "type", n(a, "type"), "title", s(a, "title"), "content", s(a, "content"),
                "summary", s(a, "summary"), "tagList", s(a, "tagList"), "coverList", s(a, "coverList"),
                "coverCount", n(a, "coverCount"), "coverId", 0, "contentCategory", n(a, "contentCategory"),
                "contentSubCategory", n(a, "contentSubCategory"), "contentJson", "", "entryDate", s(a, "createDate"),
                "originDate", s(a, "createDate"), "scheduleTime", s(a, "scheduleTime"), "sourceUrl", "", "isComment", 1,
                "isDeclareOriginal", 0, "isInChosen", 0, "isInPopup", 0, "isPublishNational", 0, "isReward", 0,
                "mcnName", m == null ? "" : s(m, "name"), "mcnList", m == null ? List.of() : List.of(o("mcnId", s(m, "mcnId"), "name", s(m, "name"))),
                "platIds", platformsOf(a).stream().map(p -> s(p, "id")).collect(Collectors.joining(",")),
                "platPushFormList", pushForms(a), "filtrateDetail", o("detail", List.of(o("text", o("sugMsg", List.of(), "sugStatus", 0)),
                        o("image", o("sugMsg", List.of(), "sugStatus", 0)), o("video", o("terro", "", "sugStatus", 0)))), "filtrateSuggest", o("duplicateCount", duplicates(a)));
    }

    static Object articleDetail(Req r) {
        JsonObject a = article(n(r.cmd, "id"));
        return a == null ? fail("文章不存在") : ok("articleDetailForm", form(a));
    }

    /** An empty time publishes now. */
    static Object scheduleTime(Req r) {
        String id = r.q("id"), when = r.q("scheduleTime");
        JsonObject a = article(id.matches("\\d+") ? Integer.parseInt(id) : 0);
        if (a == null) return fail("文章不存在");
        a.addProperty("scheduleTime", when);
        a.addProperty("status", time(when) > System.currentTimeMillis() ? 5 : 1);
        return ok();
    }

    static Object articleStat(Req r) {
        JsonObject a = article(qi(r, "id"));
        int collects = a == null ? 0 : where(t("collects"), c -> n(c, "articleId") == n(a, "id")).size();
        List<JsonObject> rows = new ArrayList<>();
        if (a != null) for (JsonObject p : platformsOf(a))
            rows.add(o("platName", s(p, "name"), "readCnt", n(a, "reads"), "playCnt", n(a, "reads"), "recommendCnt", 0, "commentCnt", 0, "forwardCnt", 0, "collectCnt", collects));
        return ok("resultData", o("listMap", rows));
    }

    // --- library folders (parentId "0" is the top); the app names a folder by its level's code
    //     and its number: "VideoInfoTest12" (level 1), "B13" (level 2), "VideoFirstFrameUtils14" ---

    private static final String[] LEVELS = {"VideoInfoTest", "B", "VideoFirstFrameUtils"};

    /** The folder number in an id the app sends, with or without its level's code. */
    static int folderId(String id) {
        String d = id.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    static Object library(Req r) {
        int parent = folderId(r.q("parentId"));
        // folders come with the first page only; later pages carry none (null), only articles
        List<JsonObject> folders = Math.max(1, n(r.cmd, "pageNum")) == 1 ? new ArrayList<>() : null;
        if (folders != null) for (JsonObject f : where(mine("folders", r), f -> n(f, "parent") == parent))
            folders.add(o("id", LEVELS[Math.min(2, depth(n(f, "id")) - 1)] + n(f, "id"), "realId", n(f, "id"), "idr", 0, "name", s(f, "name"), "title", s(f, "name"),
                    "createTime", s(f, "createTime"), "coverList", "", "beanType", 0, "checked", false));
        List<JsonObject> articles = page(where(own(r, "3"), a -> n(a, "folder") == parent && s(a, "title").contains(r.c("keyword"))), r);
        return ok("resultData", folders, "resultData2", articles.stream().map(a -> o("id", n(a, "id"), "title", s(a, "title"),
                "coverList", s(a, "coverList"), "createTime", s(a, "createDate"))).collect(Collectors.toList()));
    }

    static Object canCreateFolder(Req r) {
        return mine("folders", r).size() >= seed.get("folderLimit").getAsInt() ? fail("文件夹数量已达上限") : ok("resultData", true);
    }

    private static int depth(int folder) {
        JsonObject f = find("folders", folder);
        return f == null ? 0 : 1 + depth(n(f, "parent"));
    }

    static Object addFolder(Req r) {
        String name = r.c("name").trim();
        int parent = folderId(r.c("parentId"));
        if (name.isEmpty()) return fail("请输入文件夹名称");
        if (depth(parent) >= 3) return fail("最多只能建三级文件夹");
        if (first(mine("folders", r), f -> n(f, "parent") == parent && name.equals(s(f, "name"))) != null) return fail("文件夹已存在");
        add("folders", o("uuid", r.uid(), "name", name, "parent", parent, "createTime", now()));
        return ok("resultData", true);
    }

    /** Renames (name) and/or moves (parentId) the folder childrenId. */
    static Object updateFolder(Req r) {
        JsonObject f = first(mine("folders", r), x -> n(x, "id") == n(r.cmd, "childrenId"));
        int parent = n(r.cmd, "parentId");
        if (f == null) return fail("文件夹不存在");
        for (int p = parent; p != 0; p = n(find("folders", p), "parent")) if (p == n(f, "id") || find("folders", p) == null) return fail("不能移动到该文件夹");
        if (!r.c("name").trim().isEmpty()) f.addProperty("name", r.c("name").trim());
        f.addProperty("parent", parent);
        return ok("resultData", true);
    }

    /** Deletes the folders in sign with their subfolders and articles. */
    static Object deleteFolders(Req r) {
        Set<Integer> gone = new HashSet<>();
        if (r.cmd.get("sign") instanceof JsonArray) for (JsonElement e : r.cmd.getAsJsonArray("sign")) gone.add(folderId(e.getAsString()));
        for (int size = -1; size != gone.size(); ) {
            size = gone.size();
            for (JsonObject f : mine("folders", r)) if (gone.contains(n(f, "parent"))) gone.add(n(f, "id"));
        }
        t("folders").removeAll(where(mine("folders", r), f -> gone.contains(n(f, "id"))));
        t("articles").removeAll(where(own(r, "3"), a -> gone.contains(n(a, "folder"))));
        return ok("resultData", true);
    }

    static Object moveArticles(Req r) {
        int folder = 0;
        for (String k : "firstCategoryId secondCategoryId threeCategoryId".split(" ")) if (n(r.cmd, k) > 0) folder = n(r.cmd, k);
        Set<Integer> ids = ints(r.cmd, "artIds");
        for (JsonObject a : own(r, "3")) if (ids.contains(n(a, "id"))) a.addProperty("folder", folder);
        return ok("resultData", true);
    }

    // --- collections: platform hot articles (seed) and own articles ---

    static JsonObject collect(Req r) {
        return first(mine("collects", r), c -> n(c, "articleId") == qi(r, "articleId") && n(c, "articleType") == qi(r, "articleType"));
    }

    static Object addCollect(Req r) {
        int id = qi(r, "articleId");
        JsonObject hot = first(seedList("hotArticles"), h -> n(h, "articleId") == id), a = article(id);
        JsonObject forecast = first(seedList("forecast"), f -> n(f, "id") == id);
        // articleType 2: a hot forecast topic
        if (qi(r, "articleType") == 2 && forecast != null) hot = o("title", s(forecast, "title"), "link", s(forecast, "url"), "cover", "");
        if (collect(r) != null) return ok("resultData", false, "message", "已收藏");
        if (hot == null && a == null) return fail("文章不存在");
        add("collects", o("uuid", r.uid(), "articleId", id, "articleType", qi(r, "articleType"), "type", r.q("articleType"),
                "title", s(hot != null ? hot : a, "title"), "artUrl", hot != null ? s(hot, "link") : base + "article/" + id,
                "desUrl", hot != null ? s(hot, "cover") : cover(a), "entryTime", now()));
        return ok("resultData", true);
    }

    /** One (articleId given) or all collections of a type. */
    static Object cancelCollect(Req r) {
        List<JsonObject> hit = where(mine("collects", r), c -> n(c, "articleType") == qi(r, "articleType")
                && (r.q("articleId").isEmpty() || n(c, "articleId") == qi(r, "articleId")));
        t("collects").removeAll(hit);
        return ok("resultData", !hit.isEmpty());
    }

    /** Fetches the link in the background (status 0, 采集中): keeps the page's title and text (1), or 2 when the fetch fails. */
    static Object acquireByUrl(Req r) {
        if (!r.c("url").matches("https?://\\S+")) return fail("链接无效");
        JsonObject c = add("artCollects", o("uuid", r.uid(), "url", r.c("url"), "contentType", n(r.cmd, "contentType"), "status", 0,
                "title", "", "text", "", "createTime", now()));
        new Thread(() -> {
            try (InputStream in = new URL(s(c, "url")).openStream()) {
                String html = new String(in.readAllBytes(), UTF_8);
                Matcher m = Pattern.compile("(?s)<(title|h1|h2)[^>]*>(.*?)</\\1>").matcher(html);
                c.addProperty("title", m.find() ? m.group(2).trim() : "");
                c.addProperty("text", html.replaceAll("(?s)<(head|script|style).*?</\\1>|<[^>]+>", " ").replaceAll("\\s+", " ").trim());
                c.addProperty("status", 1);
            } catch (IOException e) {
                c.addProperty("status", 2);
            }
        }).start();
        return ok();
    }

    // --- contributions (position 3) and burn points, both posted to commonMaterial/addCommon ---

    static Object addCommon(Req r) {
        if ("4".equals(r.c("type"))) return Points.addPost(r);
        JsonObject a = article(n(r.cmd, "commonId"));
        if (a == null || n(a, "uuid") != r.uid()) a = add("articles", o("uuid", r.uid(), "createDate", now(), "review", 0));
        save(a, r.cmd, "c");
        JsonObject draft = article(n(r.cmd, "draftId"));
        if (draft != null && n(draft, "uuid") == r.uid() && "2".equals(s(draft, "lib"))) t("articles").remove(draft);
        return ok("resultData", true);
    }

    /** Own contributions; position 2 sees everyone's. Status: 0 waiting, 1 passed, 3 rejected. */
    static Object contributions(Req r) {
        boolean all = "2".equals(s(r.u(), "position"));
        // tabs: 1 passed, 2 waiting, 3 rejected (review 1, 0, 2)
        List<JsonObject> l = where(filter(desc(where(t("articles"), a -> "c".equals(s(a, "lib")) && (all || n(a, "uuid") == r.uid()))), r),
                a -> onTab(r, n(a, "review") == 0 ? 2 : n(a, "review") == 1 ? 1 : 3));
        List<JsonObject> rows = items(page(l, r));
        for (JsonObject row : rows) {
            JsonObject a = article(n(row, "id"));
            int review = n(a, "review");
            row.addProperty("status", review == 2 ? 3 : review);
            // delete 2: the contributor asked the station to delete it; once passed it is on the platforms
            row.addProperty("delete", n(a, "delete"));
            row.addProperty("platStatus", review == 1 ? 1 : 0);
            row.addProperty("tipOff", 0);
            row.addProperty("agreeDelete", all);
        }
        List<JsonObject> plats = seedList("platforms");
        plats.forEach(p -> p.addProperty("openStatus", 1));
        return ok("count", l.size(), "stationManageSimpleFormList", rows, "platSimpleFormList", plats, "pushStatusFormList", List.of());
    }

    static Object commonDetail(Req r) {
        JsonObject a = article(n(r.cmd, "id"));
        if (a == null) return o("feedbackCode", "0", "status", "fail", "message", "文章不存在");
        JsonElement covers;
        try {
            covers = JsonParser.parseString(s(a, "coverList"));
        } catch (RuntimeException e) {
            covers = null;
        }
        List<JsonObject> tags = new ArrayList<>();
        for (String tag : s(a, "tagList").split(",")) if (!tag.trim().isEmpty()) tags.add(o("id", tags.size() + 1, "name", tag.trim()));
        JsonObject f = form(a);
        f.add("coverListJson", covers != null && covers.isJsonArray() ? covers : new JsonArray());
        f.add("tagList2", j(tags));
        return o("feedbackCode", "0", "status", "ok", "message", "success", "commonDetialForm", f,
                "contentCategoryLinkageFormList", seed.get("categories"), "mcnsimpleFormList", seed.get("mcns"));
    }

    /**
     * A burn point is deleted. A contribution: type 1 asks the station to delete it (delete 2),
     * 2 deletes it (own, or any for the station, position 2), 3 refuses the request (delete 0).
     */
    static Object deleteCommon(Req r) {
        int id = n(r.cmd, "id");
        boolean station = "2".equals(s(r.u(), "position"));
        JsonObject a = first(t("articles"), x -> n(x, "id") == id && "c".equals(s(x, "lib")) && (station || n(x, "uuid") == r.uid()));
        if (a != null && !"2".equals(r.c("type"))) {
            a.addProperty("delete", "1".equals(r.c("type")) ? 2 : 0);
            return ok("resultData", true);
        }
        boolean hit = t("posts").removeAll(where(mine("posts", r), p -> n(p, "id") == id)) | (a != null && t("articles").remove(a));
        return hit ? ok("resultData", true) : fail("内容不存在");
    }

    /** the body as the preview shows it (the app renders it in its own page) */
    static Object preview(Req r) {
        return ok("resultData", r.c("content"));
    }

    // --- review ---

    private static Set<String> bigrams(String text) {
        Set<String> g = new HashSet<>();
        for (int i = 0; i + 1 < text.length(); i++) g.add(text.substring(i, i + 2));
        return g;
    }

    /** Dice similarity of two titles in percent. */
    static int similarity(String a, String b) {
        Set<String> x = bigrams(a), y = bigrams(b);
        if (x.isEmpty() || y.isEmpty()) return 0;
        int both = (int) x.stream().filter(y::contains).count();
        return 200 * both / (x.size() + y.size());
    }

    private static int duplicates(JsonObject a) {
        return (int) t("articles").stream().filter(b -> b != a && similarity(s(a, "title"), s(b, "title")) >= 50).count();
    }

    /** Everyone's published articles and contributions of a type (contentTypeId, 0: all); reviewStatus 0 lists those waiting. */
    static Object reviewList(Req r) {
        long from = time(r.c("startDate")), to = time(r.c("endDate"));
        boolean waiting = n(r.cmd, "reviewStatus") == 0;
        int type = n(r.cmd, "contentTypeId");
        List<JsonObject> l = desc(where(t("articles"), a -> ("1".equals(s(a, "lib")) || "c".equals(s(a, "lib"))) && (type == 0 || n(a, "type") == type)
                && (n(a, "review") == 0) == waiting && (from == 0 || time(s(a, "createDate")) >= from) && (to == 0 || time(s(a, "createDate")) <= to)));
        List<JsonObject> rows = items(page(l, r));
        for (JsonObject row : rows) {
            JsonObject a = article(n(row, "id"));
            row.addProperty("status", n(a, "review"));
            row.addProperty("authorName", s(row, "author"));
            row.addProperty("filtrateStatus", "2");
            row.addProperty("intelligenceScore", "未评分");
            row.add("filtrateSuggest", o("suggest", List.of(), "titleDetection", List.of(), "checkingDuplicate", List.of(), "duplicateCount", duplicates(a)));
        }
        return ok("resultData", rows);
    }

    static Object similar(Req r) {
        JsonObject a = article(qi(r, "artId"));
        List<JsonObject> l = new ArrayList<>();
        if (a != null) {
            for (JsonObject b : t("articles"))
                if (b != a && similarity(s(a, "title"), s(b, "title")) > 0)
                    l.add(o("title", s(b, "title"), "covers", cover(b), "link", base + "article/" + n(b, "id"), "similarity", similarity(s(a, "title"), s(b, "title")) / 100f));
            for (JsonObject h : seedList("hotArticles"))
                if (similarity(s(a, "title"), s(h, "title")) > 0)
                    l.add(o("title", s(h, "title"), "covers", s(h, "cover"), "link", s(h, "link"), "similarity", similarity(s(a, "title"), s(h, "title")) / 100f));
        }
        l.sort(Comparator.comparingDouble((JsonObject x) -> x.get("similarity").getAsDouble()).reversed());
        return ok("resultData", page(l, r));
    }

    /** The reviewer may have edited the article on the way. */
    static Object pass(Req r) {
        JsonObject a = article(n(r.cmd, "id"));
        if (a == null) return fail("文章不存在");
        for (String k : "title content summary tagList coverList".split(" ")) if (!r.c(k).isEmpty()) a.addProperty(k, r.c(k));
        if (time(r.c("scheduleTime")) > System.currentTimeMillis()) {
            a.addProperty("scheduleTime", r.c("scheduleTime"));
            a.addProperty("status", 5);
        }
        a.addProperty("review", 1);
        notice(n(a, "uuid"), "审核通过", "《" + s(a, "title") + "》已通过审核");
        return ok();
    }

    static Object reject(Req r) {
        String why = r.c("revokeReason").trim();
        int done = 0;
        for (int id : ints(r.cmd, "ids")) {
            JsonObject a = article(id);
            if (a == null) continue;
            a.addProperty("review", 2);
            a.addProperty("revokeReason", why);
            notice(n(a, "uuid"), "审核驳回", "《" + s(a, "title") + "》未通过审核：" + why);
            done++;
        }
        return done > 0 ? ok() : fail("文章不存在");
    }

    // --- WeChat image-text messages ("carts"); status 0 waiting, 1 pushed, 4 failed ---

    static Object editTeletext(Req r) {
        JsonObject a = article(n(r.cmd, "id"));
        if (a == null || n(a, "uuid") != r.uid()) a = add("articles", o("uuid", r.uid(), "createDate", now(), "review", 0));
        save(a, r.cmd, "w");
        return ok("teletextArtSimpleForm", o("id", n(a, "id"), "title", s(a, "title"), "coverList", s(a, "coverList"), "type", n(a, "type"), "artSource", 2));
    }

    static Object addCart(Req r) {
        JsonObject c = find("carts", n(r.cmd, "cartId"));
        if (c == null || n(c, "uuid") != r.uid()) c = add("carts", o("uuid", r.uid(), "status", 0));
        JsonObject account = first(seedList("weChatAccounts"), w -> s(w, "weChatId").equals(r.c("weChatId")));
        String name = account == null ? "" : s(account, "weChatName");
        JsonArray contents = new JsonArray();
        if (r.cmd.get("idTypeFormList") instanceof JsonArray) for (JsonElement e : r.cmd.getAsJsonArray("idTypeFormList")) {
            JsonObject f = e.getAsJsonObject(), a = article(n(f, "id"));
            String covers = !s(f, "coverList").isEmpty() ? s(f, "coverList") : a != null && !s(a, "coverList").isEmpty() ? s(a, "coverList") : "[]";
            contents.add(o("id", n(f, "id"), "title", !s(f, "title").isEmpty() || a == null ? s(f, "title") : s(a, "title"),
                    "surfaceUrl", Store.localize(covers), "artSource", n(f, "artSource"), "updateDate", now(), "weChatName", name));
        }
        for (String k : "weChatId coverUrl".split(" ")) c.addProperty(k, r.c(k));
        c.addProperty("weChatName", name);
        c.add("contents", contents);
        c.addProperty("updateDate", now());
        return ok("id", n(c, "id"));
    }

    /** The ids of picked articles that no longer exist. */
    static Object verifyCart(Req r) {
        List<Integer> bad = new ArrayList<>();
        if (r.cmd.get("modifyForm") instanceof JsonArray) for (JsonElement e : r.cmd.getAsJsonArray("modifyForm"))
            if (article(n(e.getAsJsonObject(), "id")) == null) bad.add(n(e.getAsJsonObject(), "id"));
        return ok("ids", bad);
    }

    static Object pushCart(Req r) {
        JsonObject c = find("carts", n(r.cmd, "cartId"));
        if (c == null) return fail("图文不存在");
        JsonObject account = first(seedList("weChatAccounts"), w -> r.c("weChatId").contains(s(w, "weChatId")));
        // only an account allowed to mass-send (seed) takes the message; otherwise it fails (4)
        c.addProperty("status", account != null && account.get("massSend").getAsBoolean() && c.getAsJsonArray("contents").size() > 0 ? 1 : 4);
        if (account != null) for (String k : "weChatId weChatName".split(" ")) c.addProperty(k, s(account, k));
        c.addProperty("updateDate", now());
        return ok();
    }

    /** sendType "1": pushed (or failed); otherwise waiting. */
    static Object carts(Req r) {
        boolean sent = "1".equals(r.c("sendType"));
        List<JsonObject> l = page(desc(where(mine("carts", r), c -> (n(c, "status") != 0) == sent)), r);
        return ok("teletextSimpleFormList", l.stream().map(c -> o("cartId", n(c, "id"), "weChatName", s(c, "weChatName"),
                "updateDate", s(c, "updateDate"), "status", n(c, "status"), "itemType", 1, "contents", c.get("contents"))).collect(Collectors.toList()));
    }

    static Object deleteCart(Req r) {
        return ok("resultData", t("carts").removeAll(where(mine("carts", r), c -> n(c, "id") == qi(r, "id"))));
    }

    // --- seeded platforms, MCN accounts, hot articles and hot lists ---

    static Object platforms(Req r) {
        return ok("resultData", seedList("platforms").stream().map(p -> o("platId", n(p, "id"), "platName", s(p, "name"))).collect(Collectors.toList()));
    }

    static Object mcnList(Req r) {
        return ok("mcnSimpleFormList", seed.get("mcns"));
    }

    static Object mcnPlatforms(Req r) {
        JsonObject m = first(seedList("mcns"), x -> n(x, "id") == qi(r, "mcnInfoId"));
        List<JsonObject> l = new ArrayList<>();
        if (m != null) for (JsonElement id : m.getAsJsonArray("platIds")) {
            JsonObject p = first(seedList("platforms"), x -> n(x, "id") == id.getAsInt());
            if (p != null) l.add(o("platName", s(p, "name"), "logoUrl", s(p, "logoUrl"), "status", "正常"));
        }
        return ok("simplePlatInfoList", l);
    }

    /** The MCN accounts with their platforms, to pick where a video goes. */
    static Object mcnAccounts(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : seedList("mcns")) {
            List<JsonObject> plats = new ArrayList<>();
            for (JsonElement id : m.getAsJsonArray("platIds")) {
                JsonObject p = first(seedList("platforms"), x -> n(x, "id") == id.getAsInt());
                if (p != null) plats.add(o("id", n(p, "id"), "name", s(p, "name"), "select", false));
            }
            l.add(o("mcnId", s(m, "mcnId"), "name", s(m, "name"), "select", false, "platPushFormList", plats));
        }
        return ok("resultData", l);
    }

    /** Categories, MCN accounts and platforms for the editors. */
    static Object publishIndex(Req r) {
        List<JsonObject> mcns = seedList("mcns");
        mcns.forEach(m -> m.addProperty("checked", false));
        return ok("contentCategoryLinkageFormList", seed.get("categories"), "mCNSimpleFormList", mcns,
                "platSimpleFormList", seed.get("platforms"), "tagList", seed.get("tags"));
    }

    /** By platform (platId) and/or title, newest first; titles searched are counted. */
    static Object hotArticles(Req r) {
        String plat = r.q("platId"), title = r.q("title").trim();
        if (!title.isEmpty()) SEARCHES.merge(title, 1, Integer::sum);
        List<JsonObject> l = where(seedList("hotArticles"), h -> (plat.isEmpty() || "-1".equals(plat) || plat.equals(s(h, "platId"))) && s(h, "title").contains(title));
        l.sort(Comparator.comparing((JsonObject h) -> s(h, "pubDate")).reversed());
        for (JsonObject h : l) {
            JsonObject p = first(seedList("platforms"), x -> n(x, "id") == n(h, "platId"));
            h.addProperty("platName", p == null ? "" : s(p, "name"));
        }
        return ok("resultData", o("listForms", page(l, r)));
    }

    /** The most searched titles, then the seeded ones. */
    static Object searchTop(Req r) {
        Set<String> top = new LinkedHashSet<>();
        SEARCHES.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> top.add(e.getKey()));
        for (JsonElement e : seed.getAsJsonArray("searchTop")) top.add(e.getAsString());
        return ok("resultData", top.stream().limit(10).collect(Collectors.toList()));
    }

    /** flag 4: forecast list, flag 1: hot-search list; date and keyword filter both. */
    static Object hotspot(Req r) {
        int flag = qi(r, "flag");
        String date = r.q("date"), kw = r.q("keyword");
        List<JsonObject> forecast = where(seedList("forecast"), x -> flag != 1 && s(x, "entryTime").startsWith(date) && s(x, "topic").contains(kw));
        List<JsonObject> hot = where(seedList("hotSearch"), x -> flag != 4 && s(x, "entryTime").startsWith(date) && s(x, "topic").contains(kw));
        forecast.sort(Comparator.comparingInt(x -> n(x, "orderNum")));
        hot.sort(Comparator.comparingInt(x -> n(x, "nowOrder")));
        String latest = forecast.stream().map(x -> s(x, "entryTime")).max(String::compareTo).orElse(now());
        return ok("resultData", o("forecastTime", latest, "forecastList", forecast, "hotspotList", hot));
    }

    // --- statistics and wallet: the seed's daily figures of the MCN accounts on each platform
    //     (accountStats, the 30 days up to yesterday), summed for the period and platform asked ---

    /** The day of the i-th seeded figure: 29 is yesterday. */
    static LocalDate day(int i) {
        return STARTED.minusDays(30 - i);
    }

    /** The index of the figures of the day of a time (time()). */
    static int dayIndex(long time) {
        return 30 - (int) java.time.temporal.ChronoUnit.DAYS.between(
                java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate(), STARTED);
    }

    /** A seeded figure of day i summed over the accounts on the platform (0: every platform). */
    static double figure(String field, int plat, int i) {
        double sum = 0;
        if (i >= 0 && i < 30) for (JsonElement a : seed.getAsJsonArray("accountStats"))
            if (plat == 0 || n(a.getAsJsonObject(), "platId") == plat) sum += a.getAsJsonObject().getAsJsonArray(field).get(i).getAsDouble();
        return sum;
    }

    static String money(double yuan) {
        return String.format(java.util.Locale.ROOT, "%.2f", yuan);
    }

    static Object fansAndReads(Req r) {
        r.uid();
        List<JsonObject> days = new ArrayList<>();
        for (int i = 0; i < 30; i++)
            days.add(o("date", day(i).toString(), "fansCnt", (int) figure("fans", 0, i), "readCnt", (int) figure("reads", 0, i), "playCnt", (int) figure("plays", 0, i)));
        JsonObject last = o("fansCnt", (int) figure("fans", 0, 29), "readCnt", (int) figure("reads", 0, 29), "playCnt", (int) figure("plays", 0, 29),
                "newIncome", Double.parseDouble(money(figure("income", 0, 29))));
        return ok("fanAndReadCount", o("lastDay", List.of(last), "thirtyDay", days));
    }

    /** Per platform: its accounts' figures in the period (fans: net gain and the total at its end), and how many
     *  articles (image-text, video) the user published to it then. */
    static Object accountStats(Req r) {
        long from = time(r.c("startDate")), to = time(r.c("endDate"));
        int first = Math.max(0, from == 0 ? 0 : dayIndex(from)), last = Math.min(29, to == 0 ? 29 : dayIndex(to));
        List<JsonObject> rows = new ArrayList<>(), plats = new ArrayList<>();
        for (JsonObject p : seedList("platforms")) {
            plats.add(o("id", s(p, "id"), "name", s(p, "name"), "select", false));
            if (!r.c("platId").isEmpty() && !r.c("platId").equals(s(p, "id"))) continue;
            List<JsonObject> l = where(own(r, "1"), a -> platformsOf(a).stream().anyMatch(x -> n(x, "id") == n(p, "id"))
                    && (from == 0 || time(s(a, "createDate")) >= from) && (to == 0 || time(s(a, "createDate")) <= to + 86_400_000L));
            int graphic = where(l, a -> n(a, "type") == 1).size(), plat = n(p, "id");
            JsonObject row = o("platName", s(p, "name"), "date", last < 0 ? "" : day(last).toString(), "articleCnt", l.size(), "graphicCnt", graphic, "videoCnt", l.size() - graphic,
                    "fansCnt", first > last ? 0 : (int) (figure("fans", plat, last) - figure("fans", plat, Math.max(0, first - 1))), "fansTotalCnt", (int) figure("fans", plat, last),
                    "collectCnt", where(t("collects"), c -> l.stream().anyMatch(a -> n(a, "id") == n(c, "articleId"))).size(), "recommendCnt", 0);
            for (String k : "read play like comment share".split(" ")) {
                double sum = 0;
                for (int i = first; i <= last; i++) sum += figure(k + "s", plat, i);
                row.addProperty(k + "Cnt", (int) sum);
            }
            rows.add(row);
        }
        String order = r.c("orderByName");
        if (!order.isEmpty()) rows.sort(Comparator.comparingInt((JsonObject x) -> n(x, order)));
        if ("1".equals(r.c("isDesc"))) java.util.Collections.reverse(rows);
        return ok("resultData", rows, "resultData2", plats);
    }

    /** One income flow for each day with income, newest first; nothing is withdrawn here. */
    private static List<JsonObject> flows() {
        JsonObject type = first(seedList("tradeTypes"), x -> n(x, "id") == 1);
        List<JsonObject> l = new ArrayList<>();
        for (int i = 29; i >= 0; i--) if (figure("income", 0, i) > 0)
            l.add(o("tradeType", 1, "tradeTypeName", s(type, "name"), "status", "已到账", "alterationTime", day(i) + " 23:59:59", "reason", "账号收益",
                    "incomeIn", Double.parseDouble(money(figure("income", 0, i))), "incomeOut", 0, "incomeLock", 0));
        return l;
    }

    /** The balance is the income of the flows. */
    static Object wallet(Req r) {
        double total = 0;
        for (JsonObject f : flows()) total += f.get("incomeIn").getAsDouble();
        return ok("resultData", o("uuid", r.uid(), "orgId", r.uid(), "incomeTotal", Double.parseDouble(money(total)), "incomeLock", 0, "isLock", 0,
                "withdrawEnable", money(total), "withdrawGone", "0.00", "balanceDate", day(29).toString()), "resultData2", seed.get("tradeTypes"));
    }

    static Object walletFlows(Req r) {
        r.uid();
        String type = r.c("tradeType");
        return ok("resultData", o("flowingList", page(where(flows(), f -> type.isEmpty() || type.equals(s(f, "tradeType"))), r)));
    }

    static Object income(Req r) {
        r.uid();
        List<JsonObject> days = new ArrayList<>();
        for (int i = Math.max(1, n(r.cmd, "dayNum")); i >= 1; i--) days.add(o("date", day(30 - i).toString(), "newIncome", money(figure("income", 0, 30 - i))));
        return ok("resultData", o("yesterdayData", List.of(o("newIncome", money(figure("income", 0, 29)))), "multiDayData", days));
    }
}
