// Part of the replacement backend (see ReplacementServer): clip tasks (type 0 video, 1 audio).
// A clip is cut for real from the stored media by Debian's ffmpeg when the app refreshes the task;
// media the server does not hold, or that ffmpeg cannot cut, fails the task (statue -1).
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Clips {
    /** A clip task; the field names are those of the app's TaskYspjqBean. */
    public static class Clip {
        public final String taskid = UUID.randomUUID().toString().replace("-", "");
        public transient String userid;
        public int type;
        public int statue;
        public long createtime = System.currentTimeMillis();
        public String inputmediaurl;
        public String mediaurl;
        public float starttime;
        public float endtime;
    }

    private final ReplacementServer server;
    private final Accounts accounts;
    private final Billing billing;
    final Map<String, Clip> clips = new LinkedHashMap<>();

    Clips(ReplacementServer server, Accounts accounts, Billing billing) {
        this.server = server;
        this.accounts = accounts;
        this.billing = billing;
        server.route("/kdgk/taskYspjq/addTask", this::add);
        server.route("/kdgk/taskYspjq/getTasks", this::list);
        server.route("/kdgk/taskYspjq/getTaskInfo", p -> {
            Clip c = clips.get(p.get("taskid"));
            return c == null ? ReplacementServer.error("任务不存在") : ReplacementServer.ok(c);
        });
        server.route("/kdgk/taskYspjq/refreshTask", this::refresh);
        server.route("/kdgk/taskYspjq/deleteTask", this::delete);
    }

    public List<Clip> all(String userid) {
        synchronized (ReplacementServer.LOCK) {
            List<Clip> mine = new ArrayList<>();
            for (Clip c : clips.values()) {
                if (c.userid.equals(userid)) {
                    mine.add(c);
                }
            }
            mine.sort(Comparator.comparingLong((Clip c) -> c.createtime).reversed());
            return mine;
        }
    }

    private Object add(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        float start;
        float end;
        try {
            start = Float.parseFloat(p.get("starttime"));
            end = Float.parseFloat(p.get("endtime"));
        } catch (RuntimeException e) {
            return ReplacementServer.error("参数错误");
        }
        if (p.get("inputmediaurl") == null || start < 0 || end <= start) {
            return ReplacementServer.error("参数错误");
        }
        Map<String, Object> refused = billing.charge(u, "YINSHIPINJIEQU", 1);
        if (refused != null) {
            return refused;
        }
        Clip c = new Clip();
        c.userid = u.userid;
        c.type = ReplacementServer.number(p.get("type"), 0) == 1 ? 1 : 0;
        c.inputmediaurl = p.get("inputmediaurl");
        c.starttime = start;
        c.endtime = end;
        clips.put(c.taskid, c);
        return ReplacementServer.ok(c);
    }

    private Object list(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        return ReplacementServer.page(all(u.userid), p, 20);
    }

    private Clip mine(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        Clip c = clips.get(p.get("taskid"));
        return u != null && c != null && c.userid.equals(u.userid) ? c : null;
    }

    private Object refresh(Map<String, String> p) {
        if (accounts.caller(p) == null) {
            return Accounts.lostLogin();
        }
        Clip c = mine(p);
        if (c == null) {
            return ReplacementServer.error("任务不存在");
        }
        if (c.statue == 0) {
            byte[] media = server.object(c.inputmediaurl);
            String ext = c.inputmediaurl.replaceAll(".*\\.", "");
            byte[] clip = media == null ? null : ReplacementServer.ffmpeg(media, ext, ext, "-i", "{in}", "-ss", String.valueOf(c.starttime), "-to", String.valueOf(c.endtime));
            if (clip == null) {
                c.statue = -1;
            } else {
                String key = "clips/" + c.taskid + "." + ext;
                server.objects.put(key, clip);
                c.mediaurl = server.url() + "/cos/" + key;
                c.statue = 1;
            }
        }
        return ReplacementServer.ok(c);
    }

    private Object delete(Map<String, String> p) {
        if (accounts.caller(p) == null) {
            return Accounts.lostLogin();
        }
        Clip c = mine(p);
        if (c == null) {
            return ReplacementServer.error("任务不存在");
        }
        clips.remove(c.taskid);
        return ReplacementServer.ok(c);
    }
}
