/*
 * Part of the backend stand-in (see Backend): registration with an invitation code, SMS codes
 * (printed to stdout), login by password or SMS code, sessions, devices, personal info, real-name
 * check, phone binding, notices, feedback, logs, QR login and banner clicks.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static backend.Backend.*;
import static java.nio.charset.StandardCharsets.UTF_8;

class Account {
    private static final Random RND = new Random();
    /** phone -> the last SMS code sent to it */
    private static final Map<String, String> CODES = new HashMap<>();

    static JsonObject byPhone(String phone) {
        return first(t("users"), u -> phone.equals(s(u, "username")) || phone.equals(s(u, "phone")));
    }

    /** Whether the code is the SMS code sent to a phone. */
    private static boolean codeSent(String phone, String code) {
        return !code.isEmpty() && code.equals(CODES.get(phone));
    }

    /** Checks and uses up the SMS code sent to a phone. */
    private static boolean codeOk(String phone, String code) {
        return codeSent(phone, code) && CODES.remove(phone) != null;
    }

    /** Passwords arrive Base64-encoded at registration and reset. */
    private static String decode(String b64) {
        try {
            return new String(Base64.getMimeDecoder().decode(b64), UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return b64;
        }
    }

    /** from=2: registration or phone binding (phone must be new); otherwise login or reset. */
    static Object getCode(Req r) {
        String tel = r.q("telNum");
        boolean fresh = "2".equals(r.q("from"));
        if (!tel.matches("1\\d{10}") || !fresh && byPhone(tel) == null) return o("status", "fail");
        if (fresh && byPhone(tel) != null) return o("status", "has been register");
        String code = String.format("%06d", RND.nextInt(1000000));
        CODES.put(tel, code);
        System.out.println("SMS code for " + tel + ": " + code);
        return o("status", "ok");
    }

    /** The role comes with a seeded invitation code; a user's own code makes contributors (position 3). */
    static Object register(Req r) {
        String tel = r.c("telNum"), invite = r.c("inviteCode").trim();
        if (byPhone(tel) != null) return o("register", "has been register");
        if (!codeSent(tel, r.c("code"))) return o("register", "codeError");
        JsonObject role = first(seedList("inviteCodes"), i -> s(i, "code").equalsIgnoreCase(invite));
        JsonObject inviter = first(t("users"), u -> s(u, "inviteCode").equalsIgnoreCase(invite));
        if (invite.isEmpty() || role == null && inviter == null) return o("register", "noInviteCode");
        if (role == null) role = o("position", "3", "reviewPer", 0, "isSub", "1");
        CODES.remove(tel); // only a registration that succeeds uses the code up
        JsonObject u = add("users", o("username", tel, "phone", tel, "password", decode(r.c("password")),
                "nickname", "用户" + tel.substring(7), "avatar", "", "position", s(role, "position"),
                "reviewPer", n(role, "reviewPer"), "isSub", s(role, "isSub"), "reviewStatus", 0, "online", false,
                "inviter", inviter == null ? 0 : n(inviter, "id"), "registeredTime", now()));
        u.addProperty("inviteCode", Integer.toString(n(u, "id") * 7919, 36).toUpperCase());
        notice(n(u, "id"), "注册成功", "欢迎加入！您的邀请码是 " + s(u, "inviteCode"));
        return o("register", "true");
    }

    /** feedbackCode 0: logged in; 1: no such account; 2: wrong password or code. */
    static Object login(Req r) {
        JsonObject u = byPhone(r.c("username"));
        if (u == null) return o("feedbackCode", "1");
        boolean ok = r.c("code").isEmpty() ? r.c("password").equals(s(u, "password")) : codeOk(r.c("username"), r.c("code"));
        if (!ok) return o("feedbackCode", "2");
        u.addProperty("token", UUID.randomUUID().toString());
        u.addProperty("online", true);
        int id = n(u, "id");
        return o("feedbackCode", "0",
                "properties", o("password", "", "sourceid", "", "status", "1", "username", s(u, "username"), "userType", 1,
                        "uuid", id, "orgid", id, "token", s(u, "token"), "reviewStatus", n(u, "reviewStatus"),
                        "reviewPer", n(u, "reviewPer"), "isSub", s(u, "isSub")),
                "user", o("id", id, "nickname", s(u, "nickname"), "position", s(u, "position"), "username", s(u, "username")));
    }

    static Object resetPassword(Req r) {
        JsonObject u = byPhone(r.q("telNum"));
        boolean ok = u != null && codeOk(r.q("telNum"), r.q("code"));
        if (ok) u.addProperty("password", decode(r.q("password")));
        return o("status", ok ? "ok" : "fail", "message", u == null ? "该手机号未注册" : ok ? "success" : "errorCode", "resultData", ok);
    }

    /** A device is known by its IMEI, model and brand; first and latest visit are kept. */
    static Object device(Req r) {
        JsonObject m = r.body.get("mobileInfo") instanceof JsonObject ? r.body.getAsJsonObject("mobileInfo") : new JsonObject();
        String did = UUID.nameUUIDFromBytes((s(m, "imei") + s(m, "model") + s(m, "brand")).getBytes(UTF_8)).toString();
        JsonObject d = first(t("devices"), x -> did.equals(s(x, "did")));
        if (d == null) d = add("devices", o("did", did, "activeTime", now()));
        d.addProperty("latestTime", now());
        return o("feedbackCode", "0", "properties", new JsonObject(),
                "serviceInfo", o("activeTime", s(d, "activeTime"), "did", did, "latestTime", s(d, "latestTime")));
    }

    /** feedbackCode "0" while the session of properties.uuid is open. */
    static Object onlineCheck(Req r) {
        JsonObject res = (JsonObject) device(r), u = find("users", n(r.props, "uuid"));
        res.addProperty("feedbackCode", u != null && u.get("online").getAsBoolean() ? "0" : "1");
        return res;
    }

    static Object logout(Req r) {
        r.u().addProperty("online", false);
        return o("feedbackCode", "0");
    }

    static Object personalInfo(Req r) {
        JsonObject u = r.u();
        int province = n(u, "province"), city = n(u, "city");
        JsonObject info = o("uuid", n(u, "id"), "username", s(u, "username"), "nickname", s(u, "nickname"),
                "avatar", s(u, "avatar"), "authSubject", s(u, "authSubject"), "birthday", s(u, "birthday"),
                "email", s(u, "email"), "phone", s(u, "phone"), "profile", s(u, "profile"), "province", province,
                "city", city, "provinceName", place(province, 0), "cityName", place(province, city));
        JsonObject res = ok("personalInfo", info);
        res.add("properties", o("reviewStatus", n(u, "reviewStatus")));
        return res;
    }

    /** Name of a province (city 0) or of one of its cities, from the seeded location list. */
    private static String place(int province, int city) {
        for (JsonObject p : seedList("locations"))
            if (n(p, "id") == province) {
                if (city == 0) return s(p, "name");
                for (JsonElement c : p.getAsJsonArray("list"))
                    if (n(c.getAsJsonObject(), "id") == city) return s(c.getAsJsonObject(), "name");
            }
        return "";
    }

    static Object modifyPersonalInfo(Req r) {
        JsonObject u = r.u();
        for (String k : "nickname avatar authSubject email profile province city birthday".split(" "))
            if (r.cmd.has(k) && !r.cmd.get(k).isJsonNull()) u.addProperty(k, Store.localize(r.c(k)));
        return ok("resultData", true);
    }

    /** Decided on submission: the ID number must pass its check digit. 3 passed, 2 rejected. */
    static Object verifyRealName(Req r) {
        JsonObject u = r.u();
        String id = r.c("identityNum").trim().toUpperCase();
        boolean valid = !r.c("realName").trim().isEmpty() && idNumberOk(id);
        String cause = valid ? "" : "身份证号码校验未通过";
        u.add("realName", o("realName", r.c("realName").trim(), "identityNum", id, "submitTime", now(),
                "cardFrontPhoto", Store.localize(r.c("cardFrontPhoto")), "cardReversePhoto", Store.localize(r.c("cardReversePhoto")),
                "reviewStatus", valid ? 3 : 2, "rejectCause", cause));
        u.addProperty("reviewStatus", valid ? 3 : 2);
        notice(n(u, "id"), "实名认证", valid ? "实名认证已通过" : "实名认证未通过：" + cause);
        return ok("resultData", true);
    }

    private static boolean idNumberOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    static Object realNameInfo(Req r) {
        JsonObject info = r.u().getAsJsonObject("realName");
        return info != null ? ok("resultData", info) : ok("resultData", o("reviewStatus", 0), "message", "未提交实名认证");
    }

    static Object bindPhone(Req r) {
        JsonObject u = r.u(), other = byPhone(r.q("telNum"));
        boolean ok = (other == null || other == u) && codeOk(r.q("telNum"), r.q("code"));
        if (ok) u.addProperty("phone", r.q("telNum"));
        return ok("result", ok);
    }

    /** flag 0 asks for the unread count (Mine tab), flag 1 for the list too. */
    static Object notices(Req r) {
        List<JsonObject> mine = desc(mine("notices", r));
        long unread = mine.stream().filter(x -> n(x, "isRead") == 0).count();
        return ok("messageFromList", "1".equals(r.c("flag")) ? page(mine, r) : List.of(), "unreadCount", unread);
    }

    /** Delete (batchSoftDelete), mark read (batchUpdateReadStatus, or one by operateMessage). */
    static Object noticeUpdate(Req r) {
        Set<Integer> ids = ints(r.cmd, "ids");
        if (!r.q("id").isEmpty()) ids.add(qi(r, "id"));
        List<JsonObject> hit = where(mine("notices", r), x -> ids.contains(n(x, "id")));
        if (r.path.endsWith("batchSoftDelete")) t("notices").removeAll(hit);
        else hit.forEach(x -> x.addProperty("isRead", 1));
        return ok("resultData", !hit.isEmpty());
    }

    /** Confirms a QR code shown by the web console for this account. */
    static Object qrCodeLogin(Req r) {
        if (r.q("value").trim().isEmpty()) return fail("二维码无效");
        add("qrLogins", o("uuid", r.uid(), "value", r.q("value"), "time", now()));
        return ok("resultData", true);
    }

    /** View logs (user/saveLog) and buried points (log/action); neither needs a session. */
    static Object log(Req r) {
        add("logs", o("uuid", n(r.props, "uuid"), "path", r.path, "body", new String(r.raw, UTF_8), "time", now()));
        return r.path.endsWith("log/action") ? o("status", "success") : ok();
    }

    static Object feedback(Req r) {
        JsonObject f = r.cmd.deepCopy();
        f.addProperty("uuid", r.uid());
        f.addProperty("time", now());
        add("feedback", f);
        return ok("resultData", true);
    }

    static Object bannerClick(Req r) {
        String id = r.q("bannerId");
        JsonObject c = first(t("bannerClicks"), x -> id.equals(s(x, "bannerId")));
        if (c == null) c = add("bannerClicks", o("bannerId", id, "count", 0));
        c.addProperty("count", n(c, "count") + 1);
        return ok();
    }
}
