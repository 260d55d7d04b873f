// Part of the replacement backend (see ReplacementServer): the short-video link parser. Scraping a
// short-video site cannot be done here, so this plain stand-in answers, for each readable link
// (scheme://host/code), a video that the server itself serves: a 12 s test clip that Debian's
// ffmpeg makes once per link and keeps in the object store.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class Links {
    private final ReplacementServer server;
    private final Accounts accounts;
    /** link → object key of its video */
    final Map<String, String> videos = new LinkedHashMap<>();

    Links(ReplacementServer server, Accounts accounts) {
        this.server = server;
        this.accounts = accounts;
        server.route("/kdgk/dspjx/dspjx", this::parse);
    }

    private Object parse(Map<String, String> p) {
        if (accounts.caller(p) == null) {
            return Accounts.lostLogin();
        }
        String link = p.get("urlstr") == null ? null : Accounts.decrypt(p.get("urlstr"));
        if (link == null || !link.matches("https?://[^/]+/[A-Za-z0-9]+/?")) {
            return ReplacementServer.error("链接解析失败");
        }
        String key = videos.get(link);
        if (key == null) {
            byte[] video = ReplacementServer.ffmpeg(null, "mp4", "mp4", "-f", "lavfi", "-i", "testsrc=duration=12:size=320x240:rate=10",
                    "-f", "lavfi", "-i", "sine=duration=12", "-shortest", "-pix_fmt", "yuv420p");
            if (video == null) {
                return ReplacementServer.error("链接解析失败");
            }
            key = "dspjx/" + Integer.toHexString(link.hashCode()) + ".mp4";
            server.objects.put(key, video);
            videos.put(link, key);
        }
        return ReplacementServer.ok(server.url() + "/cos/" + key);
    }
}
