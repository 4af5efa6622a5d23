/*
 * Part of the backend stand-in (see Backend): points from check-in, tasks and material purchases
 * with their history, invitations, shared and bought materials, the picture library (groups,
 * pictures, storage used), burn-point posts with comments, likes and notices, and follow tasks.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import static backend.Backend.*;

class Points {
    private static final Random RND = new Random();
    /** material search term -> times searched */
    private static final Map<String, Integer> LABELS = new HashMap<>();

    // --- points: every change is a row of "scores" (amount < 0 for spending) ---

    static void score(int uuid, int amount, String taskName, int taskId) {
        add("scores", o("uuid", uuid, "amount", amount, "tranType", amount < 0 ? 1 : 0, "taskName", taskName,
                "taskId", taskId, "createTime", now(), "day", today()));
    }

    static int balance(int uuid) {
        return where(t("scores"), x -> n(x, "uuid") == uuid).stream().mapToInt(x -> n(x, "amount")).sum();
    }

    private static Set<String> checkInDays(Req r) {
        return where(mine("scores", r), x -> n(x, "taskId") == -1).stream().map(x -> s(x, "day")).collect(Collectors.toSet());
    }

    /** Consecutive check-in days up to today (or yesterday while today is still open). */
    private static int streak(Set<String> days) {
        LocalDate d = days.contains(today()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int count = 0;
        for (; days.contains(d.toString()); d = d.minusDays(1)) count++;
        return count;
    }

    private static int checkInScore(int day) {
        JsonArray scores = seed.getAsJsonArray("checkInScores");
        return scores.get((day - 1) % scores.size()).getAsInt();
    }

    static Object checkIn(Req r) {
        Set<String> days = checkInDays(r);
        if (days.contains(today())) return fail("今天已经签到过了");
        int day = streak(days) + 1, integral = checkInScore(day);
        score(r.uid(), integral, "签到", -1);
        return ok("resultData", o("dayNum", day, "integral", integral, "nextIntegral", checkInScore(day + 1)));
    }

    /** Progress of a task: its awards so far (today only for daily tasks). */
    private static int progress(Req r, JsonObject task) {
        return where(mine("scores", r), x -> n(x, "taskId") == n(task, "taskId") && (!task.get("daily").getAsBoolean() || today().equals(s(x, "day")))).size();
    }

    /** Awards a task's points once per step until it is complete; resultData is the award. */
    static Object submitAward(Req r) {
        JsonObject task = first(seedList("tasks"), x -> n(x, "taskId") == n(r.cmd, "taskType"));
        if (task == null || progress(r, task) >= n(task, "totalProgress")) return ok("resultData", 0);
        score(r.uid(), n(task, "score"), s(task, "name"), n(task, "taskId"));
        return ok("resultData", n(task, "score"));
    }

    /** The Integral tab: points, this week's check-ins, tasks with progress, banners, goods. */
    static Object home(Req r) {
        Set<String> days = checkInDays(r);
        int streak = streak(days), done = days.contains(today()) ? streak : streak + 1;
        LocalDate start = LocalDate.now().minusDays((done - 1) % 7);
        List<JsonObject> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            week.add(o("date", String.format("%02d.%02d", d.getMonthValue(), d.getDayOfMonth()),
                    "score", String.valueOf(checkInScore(done - (done - 1) % 7 + i)), "signIn", days.contains(d.toString()) ? 1 : 0));
        }
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject task : seedList("tasks")) {
            int p = Math.min(progress(r, task), n(task, "totalProgress"));
            task.addProperty("progress", p);
            task.addProperty("finish", p >= n(task, "totalProgress") ? 1 : 0);
            groups.computeIfAbsent(s(task, "type"), k -> new ArrayList<>()).add(task);
        }
        List<JsonObject> tasks = groups.entrySet().stream().map(e -> o("type", e.getKey(), "taskItemSimpleForms", e.getValue())).collect(Collectors.toList());
        return ok("currentScore", balance(r.uid()), "serialCheckInForm", o("serialCheckInCount", streak, "signInSimpleForms", week),
                "taskSimpleFormList", tasks, "bannerAppSimpleFormList", seed.get("integralBanners"), "goodsFormList", seed.get("goods"));
    }

    /** transactionType "": all, "0": earned, "1": spent; resultData2 the balance, resultData3 today's earnings. */
    static Object history(Req r) {
        String type = r.q("transactionType");
        List<JsonObject> l = desc(where(mine("scores", r), x -> type.isEmpty() || type.equals(s(x, "tranType"))));
        int todayIn = where(mine("scores", r), x -> today().equals(s(x, "day")) && n(x, "amount") > 0).stream().mapToInt(x -> n(x, "amount")).sum();
        return ok("resultData", o("list", page(l, r)), "resultData2", balance(r.uid()), "resultData3", todayIn);
    }

    /** Users registered with the caller's code; income is what the invitation task earned. */
    static Object inviter(Req r) {
        JsonObject u = r.u();
        List<JsonObject> invited = where(t("users"), x -> n(x, "inviter") == n(u, "id"));
        List<JsonObject> earned = where(mine("scores", r), x -> n(x, "taskId") == 12);
        String yesterday = LocalDate.now().minusDays(1).toString();
        return ok("resultData", o("inviterCode", s(u, "inviteCode"), "inviterCount", invited.size(),
                "inviterList", invited.stream().map(x -> o("avatar", s(x, "avatar"), "nickname", s(x, "nickname"), "registeredTime", s(x, "registeredTime"))).collect(Collectors.toList()),
                "lastDayIncome", earned.stream().filter(x -> yesterday.equals(s(x, "day"))).mapToInt(x -> n(x, "amount")).sum(),
                "totalIncome", earned.stream().mapToInt(x -> n(x, "amount")).sum()));
    }

    // --- shared materials: state 5 on sale, 4 refused (no such upload), 6 taken off sale ---

    /** flagForShow: 0 the caller's own, 1 bought by the caller, 2 on offer to the caller. */
    private static JsonObject material(JsonObject m, Req r) {
        JsonObject row = m.deepCopy();
        boolean bought = !where(mine("purchases", r), p -> n(p, "material") == n(m, "id")).isEmpty();
        row.addProperty("flagForShow", bought ? 1 : n(m, "uuid") == r.uid() ? 0 : 2);
        row.addProperty("checked", false);
        return row;
    }

    static Object addPublicMaterial(Req r) {
        JsonObject type = first(seedList("picTypes"), p -> n(p, "picId") == n(r.cmd, "picId"));
        if (type == null) return fail("请选择图片类型");
        String url = Store.localize(r.c("imgUrl")), file = Store.stored(url);
        add("materials", o("uuid", r.uid(), "title", r.c("imgName"), "url", url, "tags", s(type, "picType"), "score", n(type, "score"),
                "defaultScore", n(type, "score"), "purchaseCount", 0, "state", file == null ? 4 : 5, "reason", file == null ? "图片未上传成功" : "",
                "pmCode", "PM" + System.currentTimeMillis(), "uploadTime", now()));
        return ok();
    }

    /** On sale, by title or tag; sortFlag 1 most bought, 2 cheapest, else newest. */
    static Object publicMaterials(Req r) {
        String kw = r.c("title").trim();
        if (!kw.isEmpty()) LABELS.merge(kw, 1, Integer::sum);
        List<JsonObject> l = desc(where(t("materials"), m -> n(m, "state") == 5 && (s(m, "title").contains(kw) || s(m, "tags").contains(kw))));
        if ("1".equals(r.c("sortFlag"))) l.sort(Comparator.comparingInt((JsonObject m) -> n(m, "purchaseCount")).reversed());
        if ("2".equals(r.c("sortFlag"))) l.sort(Comparator.comparingInt(m -> n(m, "score")));
        return ok("resultData", page(l, r).stream().map(m -> material(m, r)).collect(Collectors.toList()));
    }

    static Object publicMaterial(Req r) {
        JsonObject m = find("materials", n(r.cmd, "id"));
        return m == null ? fail("素材不存在") : ok("resultData", material(m, r));
    }

    static Object buy(Req r) {
        JsonObject m = find("materials", n(r.cmd, "imgId"));
        int uid = r.uid();
        if (m == null || n(m, "state") != 5) return fail("素材已下架");
        if (n(m, "uuid") == uid) return fail("不能购买自己的素材");
        if (first(mine("purchases", r), p -> n(p, "material") == n(m, "id")) != null) return fail("已购买过该素材");
        if (balance(uid) < n(m, "score")) return fail("积分不足");
        add("purchases", o("uuid", uid, "material", n(m, "id"), "time", now()));
        score(uid, -n(m, "score"), "购买素材：" + s(m, "title"), 0);
        score(n(m, "uuid"), n(m, "score"), "素材被购买：" + s(m, "title"), 0);
        m.addProperty("purchaseCount", n(m, "purchaseCount") + 1);
        return ok("resultData", true);
    }

    static Object purchased(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : desc(mine("purchases", r))) {
            JsonObject m = find("materials", n(p, "material"));
            if (m != null && s(m, "title").contains(r.c("title"))) l.add(material(m, r));
        }
        return ok("resultData", page(l, r));
    }

    static Object shared(Req r) {
        int state = n(r.cmd, "state");
        return ok("resultData", page(desc(where(mine("materials", r), m -> state == 0 || n(m, "state") == state)), r));
    }

    /** The owner takes a material off sale (6) or back on sale (5). */
    static Object materialState(Req r) {
        JsonObject m = first(mine("materials", r), x -> n(x, "id") == n(r.cmd, "id"));
        if (m == null || n(m, "state") == 4) return fail("素材不存在");
        m.addProperty("state", n(r.cmd, "state"));
        return ok("resultData", true);
    }

    /** The most searched material words, then the seeded ones. */
    static Object hotLabels(Req r) {
        Set<String> l = new LinkedHashSet<>();
        LABELS.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e -> l.add(e.getKey()));
        for (JsonElement e : seed.getAsJsonArray("materialLabels")) l.add(e.getAsString());
        return o("feedbackCode", "0", "message", "success", "resultData", l.stream().limit(10).collect(Collectors.toList()));
    }

    // --- picture library ---

    static Object addGroup(Req r) {
        String name = r.c("name").trim();
        if (name.isEmpty() || first(mine("groups", r), g -> name.equals(s(g, "name"))) != null) return fail("分组名为空或已存在");
        add("groups", o("uuid", r.uid(), "name", name, "type", r.c("type")));
        return ok();
    }

    /** The caller's groups, and the pictures of groupId (0: all). */
    static Object groups(Req r) {
        List<JsonObject> pics = mine("images", r), groups = new ArrayList<>();
        for (JsonObject g : mine("groups", r)) {
            List<JsonObject> in = where(pics, p -> n(p, "groupId") == n(g, "id"));
            String cover = in.isEmpty() ? "" : s(in.get(in.size() - 1), "url");
            groups.add(o("id", n(g, "id"), "name", s(g, "name"), "count", String.valueOf(in.size()), "cover", cover, "imgUrl", cover));
        }
        int group = n(r.cmd, "groupId");
        List<JsonObject> shown = page(desc(where(pics, p -> group == 0 || n(p, "groupId") == group)), r);
        shown.forEach(p -> p.addProperty("checked", false));
        return ok("imageGroupFormList", groups, "imageFormList", shown);
    }

    static Object addImage(Req r) {
        String file = Store.stored(r.c("name"));
        add("images", o("uuid", r.uid(), "groupId", n(r.cmd, "groupId"), "name", r.c("name"), "size", r.cmd.has("size") ? r.cmd.get("size").getAsDouble() : 0,
                "url", file != null ? Store.url(file) : r.c("url"), "createTime", now()));
        return ok();
    }

    static Object deleteImages(Req r) {
        Set<Integer> ids = ints(r.cmd, "ids");
        t("images").removeAll(where(mine("images", r), p -> ids.contains(n(p, "id"))));
        return ok();
    }

    /** Storage used by the caller's pictures (sent in KB) against the seeded limit (MB); each user's size in bytes, as the dialog formats it. */
    static Object storage(Req r) {
        long kb = (long) mine("images", r).stream().mapToDouble(p -> p.get("size").getAsDouble()).sum();
        int limit = seed.get("storageLimitMB").getAsInt();
        return ok("resultData", o("limitation", limit + "MB", "totalSize", String.format("%.2fMB", kb / 1024.0),
                "percentage", (int) Math.min(100, kb * 100 / (limit * 1024L)), "users", List.of(o("nickname", s(r.u(), "nickname"), "size", kb * 1024))));
    }

    // --- burn points ---

    static Object addPost(Req r) {
        if (r.c("summary").trim().isEmpty()) return fail("请输入内容");
        add("posts", o("uuid", r.uid(), "content", r.c("summary").trim(), "coverList", Store.localize(r.c("coverList")),
                "createTime", now(), "likes", new JsonArray()));
        return ok();
    }

    private static boolean liked(JsonObject row, int uid) {
        return row.getAsJsonArray("likes").contains(j(uid));
    }

    private static JsonObject postRow(JsonObject p, int uid) {
        JsonObject a = find("users", n(p, "uuid"));
        int id = n(p, "id");
        return o("comId", String.valueOf(id), "author", s(a, "nickname"), "authorLogo", s(a, "avatar"), "content", s(p, "content"),
                "coverList", s(p, "coverList"), "cover", s(p, "coverList"), "createTime", s(p, "createTime"),
                "likeNum", p.getAsJsonArray("likes").size(), "isLike", liked(p, uid) ? 1 : 0, "status", 1, "folder", false,
                "commentNum", where(t("comments"), c -> n(c, "post") == id).size(), "usedOrgName", "", "usedOrgLogo", "");
    }

    /** The square (everyone's) or my posts; resultData3 counts my unread notices. */
    static Object posts(Req r) {
        int uid = r.uid();
        List<JsonObject> l = desc(r.path.endsWith("selectMyBreakNews") ? mine("posts", r) : new ArrayList<>(t("posts")));
        return ok("resultData", page(l, r).stream().map(p -> postRow(p, uid)).collect(Collectors.toList()),
                "resultData3", where(mine("messages", r), m -> n(m, "isRead") == 0).size());
    }

    static Object post(Req r) {
        JsonObject p = find("posts", n(r.cmd, "comId"));
        return p == null ? fail("爆料不存在") : ok("resultData", postRow(p, r.uid()));
    }

    static Object comments(Req r) {
        int uid = r.uid();
        List<JsonObject> l = page(desc(where(t("comments"), c -> n(c, "post") == n(r.cmd, "comId"))), r);
        return ok("resultData", l.stream().map(c -> {
            JsonObject a = find("users", n(c, "uuid"));
            return o("commentId", s(c, "id"), "commentContent", s(c, "content"), "commentCreateTime", s(c, "createTime"),
                    "commentUserName", s(a, "nickname"), "commentUserLogo", s(a, "avatar"),
                    "commentLikeNum", c.getAsJsonArray("likes").size(), "isLikeComment", liked(c, uid) ? 1 : 0);
        }).collect(Collectors.toList()));
    }

    /** A notice about my post or comment, sent to its author (msgType 1 comment, 2 post liked, 3 comment liked). */
    private static void message(int to, int type, Req r, JsonObject post, String comment) {
        JsonObject me = r.u(), author = find("users", n(post, "uuid"));
        if (to == n(me, "id")) return;
        add("messages", o("uuid", to, "msgType", type, "isRead", 0, "createTime", now(), "sendUserName", s(me, "nickname"),
                "sendUserLogo", s(me, "avatar"), "authorUserName", s(author, "nickname"), "breakNewsContent", s(post, "content"),
                "coverList", s(post, "coverList"), "commentContent", comment,
                "msgContent", type == 1 ? "评论了你的爆料" : type == 2 ? "赞了你的爆料" : "赞了你的评论"));
    }

    static Object comment(Req r) {
        JsonObject p = find("posts", n(r.cmd, "comId"));
        if (p == null || r.c("comment").trim().isEmpty()) return fail("评论失败");
        add("comments", o("uuid", r.uid(), "post", n(p, "id"), "content", r.c("comment").trim(), "createTime", now(), "likes", new JsonArray()));
        message(n(p, "uuid"), 1, r, p, r.c("comment").trim());
        return ok();
    }

    /** flag 1 likes, 0 takes the like back; a post by comId, a comment by commentId. */
    static Object like(Req r) {
        boolean onComment = r.cmd.has("commentId");
        JsonObject row = onComment ? find("comments", n(r.cmd, "commentId")) : find("posts", n(r.cmd, "comId"));
        if (row == null) return fail("内容不存在");
        int uid = r.uid();
        boolean had = liked(row, uid);
        if (n(r.cmd, "flag") == 1 && !had) {
            row.getAsJsonArray("likes").add(uid);
            JsonObject post = onComment ? find("posts", n(row, "post")) : row;
            message(n(row, "uuid"), onComment ? 3 : 2, r, post, onComment ? s(row, "content") : "");
        } else if (n(r.cmd, "flag") == 0 && had) {
            row.getAsJsonArray("likes").remove(j(uid));
        }
        return ok();
    }

    /** isAll 0: unread only; what is listed counts as read. */
    static Object messages(Req r) {
        List<JsonObject> l = page(desc(where(mine("messages", r), m -> n(r.cmd, "isAll") != 0 || n(m, "isRead") == 0)), r);
        List<JsonObject> rows = l.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        l.forEach(m -> m.addProperty("isRead", 1));
        return ok("resultData", rows);
    }

    // --- follow tasks (taskStatus 1 doing, 4 done): follow a seeded account, prove it with a code ---

    static Object followTasks(Req r) {
        int status = qi(r, "taskStatus");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject task : seedList("followTasks")) {
            boolean done = first(mine("follows", r), f -> n(f, "taskId") == n(task, "taskId")) != null;
            task.addProperty("taskStatus", done ? 4 : 1);
            if (status == 0 || n(task, "taskStatus") == status) l.add(task);
        }
        return ok("resultData", l);
    }

    static Object followTask(Req r) {
        JsonObject task = first(seedList("followTasks"), x -> n(x, "platId") == qi(r, "platId"));
        if (task == null) return fail("任务不存在");
        // status 0: no account, 1: name saved, not yet verified, 2: verified (its home page)
        List<JsonObject> accounts = desc(where(mine("accounts", r), a -> n(a, "platformId") == n(task, "platId")));
        JsonObject account = accounts.stream().filter(a -> n(a, "verified") == 1).findFirst().orElse(accounts.isEmpty() ? null : accounts.get(0));
        int status = account == null ? 0 : n(account, "verified") == 1 ? 2 : 1;
        return ok("resultData", o("homePageUrl", status == 2 ? s(account, "platformAccount") : "", "logoUrl", s(task, "logoLink"), "platNameSpell", s(task, "platNameSpell"),
                "powderAccount", account == null ? "" : s(account, "platformAccount"), "status", status,
                "verifyId", account == null ? "" : s(account, "verifyId")));
    }

    /** The code the user has to show on the platform account is printed here. */
    static Object sendVerifyCode(Req r) {
        if (!r.c("homePageUrl").matches("https?://\\S+")) return fail("请输入正确的地址");
        String code = String.format("%06d", RND.nextInt(1000000));
        JsonObject v = add("verifies", o("uuid", r.uid(), "homePageUrl", r.c("homePageUrl"), "platformId", n(r.cmd, "platformId"), "code", code));
        System.out.println("Verification code for " + r.c("homePageUrl") + ": " + code);
        return ok("resultData", s(v, "id"));
    }

    static Object checkVerifyCode(Req r) {
        JsonObject v = find("verifies", qi(r, "verifyId"));
        boolean ok = v != null && s(v, "code").equals(r.q("verifyCode").trim());
        if (ok) add("accounts", o("uuid", r.uid(), "platformId", n(v, "platformId"), "platformAccount", s(v, "homePageUrl"), "verified", 1, "verifyId", s(v, "id")));
        return ok("resultData", ok);
    }

    static Object saveAccount(Req r) {
        if (r.c("platformAccount").trim().isEmpty()) return fail("请输入账号");
        JsonObject task = first(seedList("followTasks"), x -> n(x, "platId") == n(r.cmd, "platformId"));
        String code = String.format("%06d", RND.nextInt(1000000));
        add("accounts", o("uuid", r.uid(), "platformId", n(r.cmd, "platformId"), "platformAccount", r.c("platformAccount").trim(), "verified", 0, "code", code));
        System.out.println("Verification code for account " + r.c("platformAccount").trim() + ": " + code);
        return ok("resultData", o("code", code, "link", task == null ? "" : s(task, "link")));
    }

    static Object confirmFollow(Req r) {
        JsonObject task = first(seedList("followTasks"), x -> n(x, "taskId") == n(r.cmd, "taskRecordId"));
        if (task == null) return fail("任务不存在");
        if (first(mine("follows", r), f -> n(f, "taskId") == n(task, "taskId")) != null) return fail("任务已完成");
        add("follows", o("uuid", r.uid(), "taskId", n(task, "taskId"), "screenName", r.c("screenName"), "time", now()));
        score(r.uid(), n(task, "taskScore"), "关注任务：" + s(task, "nickname"), n(task, "taskId"));
        return ok();
    }
}
