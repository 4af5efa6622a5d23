/*
 * Part of the backend stand-in (see Backend): the object store the app uploads to (getSignature
 * hands out a signed upload address under /obs/, the multipart post stores the file, GET serves
 * it), the video endpoints and imageResize that work on the stored files, the file server of
 * net/ApiFile, and the pages the app opens (articles, seeded help pages).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Backend.*;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

class Store {
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(UTF_8);

    private static String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(UTF_8)));
    }

    static String url(String stored) {
        return base + "obs/" + stored;
    }

    /** The stored "bucket/key" a URL, key or MD5 refers to, or null. */
    static String stored(String ref) {
        if (ref.isEmpty()) return null;
        for (String k : FILES.keySet())
            if (ref.endsWith(k.substring(k.indexOf('/') + 1)) || k.endsWith(ref) || k.contains("/" + ref) || k.contains(ref + ".")) return k;
        return null;
    }

    /** Points the URLs the app builds for its uploads (on the real store's host) at the stored files. */
    static String localize(String text) {
        for (String k : FILES.keySet())
            text = text.replaceAll("https?://[^\"'\\s,]+?/" + Pattern.quote(k.substring(k.indexOf('/') + 1)), Matcher.quoteReplacement(url(k)));
        return text;
    }

    static Object signature(Req r) throws Exception {
        String bucket = r.q("obsBucketName").isEmpty() ? "media-bucket" : r.q("obsBucketName");
        String policy = Base64.getEncoder().encodeToString(o("bucket", bucket, "expiration", System.currentTimeMillis() + 3_600_000L).toString().getBytes(UTF_8));
        return o("accessKeyId", "stand-in", "policy", policy, "signature", sign(policy), "url", base + "obs/" + bucket, "message", "success");
    }

    /** POST /obs/bucket: signed multipart upload (key, policy, signature, file); GET /obs/bucket/key. */
    static Object obs(Req r) throws Exception {
        String path = r.path.substring(5);
        if ("GET".equals(r.x.getRequestMethod())) {
            byte[] b = FILES.get(path);
            r.status = b == null ? 404 : 200;
            r.type = b == null ? "text/plain" : String.valueOf(URLConnection.guessContentTypeFromName(path));
            return b == null ? "not found".getBytes(UTF_8) : b;
        }
        Map<String, byte[]> parts = multipart(r);
        String policy = text(parts.get("policy")), key = text(parts.get("key"));
        boolean signed = !key.isEmpty() && parts.get("file") != null && sign(policy).equals(text(parts.get("signature")));
        JsonObject p = signed ? JsonParser.parseString(new String(Base64.getDecoder().decode(policy), UTF_8)).getAsJsonObject() : null;
        if (p == null || !path.equals(s(p, "bucket")) || p.get("expiration").getAsLong() < System.currentTimeMillis()) {
            r.status = 403;
            return "upload refused";
        }
        FILES.put(path + "/" + key, parts.get("file"));
        return o("url", url(path + "/" + key));
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, UTF_8).trim();
    }

    private static Map<String, byte[]> multipart(Req r) {
        String ct = String.valueOf(r.x.getRequestHeaders().getFirst("Content-Type"));
        byte[] d = r.raw, sep = ("--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        for (int i = indexOf(d, sep, 0), next; i >= 0; i = next) {
            next = indexOf(d, sep, i + sep.length);
            int head = indexOf(d, "\r\n\r\n".getBytes(ISO_8859_1), i);
            if (next < 0 || head < 0 || head > next) break;
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(new String(d, i, head - i, UTF_8));
            if (m.find()) parts.put(m.group(1), java.util.Arrays.copyOfRange(d, head + 4, next - 2));
        }
        return parts;
    }

    private static int indexOf(byte[] d, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= d.length - p.length; i++) {
            for (int k = 0; k < p.length; k++) if (d[i + k] != p[k]) continue outer;
            return i;
        }
        return -1;
    }

    static Object checkVideo(Req r) {
        String k = stored(r.q("md5"));
        return k == null ? o("message", "视频不存在") : o("message", "success", "url", url(k));
    }

    /** A frame-capture task on a stored video; its frames are offered as covers. */
    static Object vodTask(Req r) {
        String k = stored(r.q("key"));
        if (k == null) k = stored(r.q("md5"));
        if (k == null) return o("id", 0);
        return o("id", n(add("vods", o("file", k, "length", Math.max(1, qi(r, "length")), "count", Math.max(3, qi(r, "vodCnt")))), "id"));
    }

    static Object urlList(Req r) {
        JsonObject v = find("vods", qi(r, "id"));
        JsonArray l = new JsonArray();
        for (int i = 1; v != null && i <= n(v, "count"); i++)
            l.add(o("url", url(s(v, "file")) + "?vframe=" + n(v, "length") * i / (n(v, "count") + 1), "checked", false));
        return o("list", l);
    }

    /** Scales a stored picture: percentage 1..100, or a larger value as the height in pixels. */
    static Object imageResize(Req r) throws Exception {
        String k = stored(r.q("oldUrl"));
        if (k == null) k = stored(r.q("key"));
        BufferedImage img = k == null ? null : ImageIO.read(new ByteArrayInputStream(FILES.get(k)));
        if (img == null) return o("url", k == null ? r.q("oldUrl") : url(k));
        int p = qi(r, "percentage");
        double f = p <= 0 ? 1 : p <= 100 ? p / 100.0 : (double) p / img.getHeight();
        int w = Math.max(1, (int) (img.getWidth() * f)), h = Math.max(1, (int) (img.getHeight() * f));
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(img, 0, 0, w, h, null);
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(out, "png", b);
        String resized = k.replaceAll("\\.\\w+$", "") + "_" + w + "x" + h + ".png";
        FILES.put(resized, b.toByteArray());
        return o("url", url(resized));
    }

    /** net/ApiFile: a page of the stored pictures; the path ends in .../{size}/{page}. */
    static Object welfare(Req r) {
        List<JsonObject> pics = new ArrayList<>();
        for (String k : FILES.keySet()) if (k.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) pics.add(o("url", url(k)));
        String[] seg = r.path.split("/");
        int size = seg.length > 1 && seg[seg.length - 2].matches("\\d+") ? Integer.parseInt(seg[seg.length - 2]) : 10;
        int page = seg[seg.length - 1].matches("\\d+") ? Math.max(1, Integer.parseInt(seg[seg.length - 1])) : 1;
        return o("error", false, "results", pics.subList(Math.min(pics.size(), (page - 1) * size), Math.min(pics.size(), page * size)));
    }

    /** /article/{id} and the seeded /pages/{name}. */
    static Object page(Req r) {
        String[] seg = r.path.split("/");
        // the viewer appends "&flag=1" to article links as if they carried a query
        String name = seg[seg.length - 1].split("&")[0], html = null;
        if ("pages".equals(seg[1]) && seed.getAsJsonObject("pages").has(name)) html = s(seed.getAsJsonObject("pages"), name);
        JsonObject row = name.matches("\\d+") && "article".equals(seg[1]) ? find("articles", Integer.parseInt(name)) : null;
        if (row != null) {
            row.addProperty("reads", n(row, "reads") + 1); // the times its page was served
            html = "<h1>" + s(row, "title") + "</h1>" + (n(row, "type") == 1 ? s(row, "content") : "<video controls src=\"" + s(row, "content") + "\"></video>");
        }
        JsonObject hot = name.startsWith("hot-") ? first(seedList("hotArticles"), h -> name.equals("hot-" + s(h, "articleId"))) : null;
        if (hot != null) html = "<h1>" + s(hot, "title") + "</h1><p>" + s(hot, "summary") + "</p>";
        if (html == null) r.status = 404;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + (html == null ? "not found" : html) + "</body></html>";
    }
}
