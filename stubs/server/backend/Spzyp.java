// Part of the replacement backend (see ReplacementServer): video-to-audio records. A record of a
// video on the device (tasktype 1) is done at once, its audio was extracted on the device; for a
// video on the server (tasktype 0) the server extracts the audio with Debian's ffmpeg when the
// app refreshes the record.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Spzyp {
    /** A record; the field names are those of the app's TaskSpzypBean. */
    public static class Record {
        public final String taskid = UUID.randomUUID().toString().replace("-", "");
        public transient String userid;
        public String taskname;
        public int tasktype;
        public int statue;
        public long createtime = System.currentTimeMillis();
        public String inputmediaurl;
        public String mediaurl;
        public long mediatime;
    }

    private final ReplacementServer server;
    private final Accounts accounts;
    private final Billing billing;
    final Map<String, Record> records = new LinkedHashMap<>();

    Spzyp(ReplacementServer server, Accounts accounts, Billing billing) {
        this.server = server;
        this.accounts = accounts;
        this.billing = billing;
        server.route("/kdgk/taskSpzyp/addLocationTask", p -> add(p, 1));
        server.route("/kdgk/taskSpzyp/addTask", p -> add(p, 0));
        server.route("/kdgk/taskSpzyp/getTasks", this::list);
        server.route("/kdgk/taskSpzyp/getTaskInfo", p -> {
            Record r = records.get(p.get("taskid"));
            return r == null ? ReplacementServer.error("任务不存在") : ReplacementServer.ok(r);
        });
        server.route("/kdgk/taskSpzyp/refreshTask", this::refresh);
        server.route("/kdgk/taskSpzyp/deleteTask", this::delete);
    }

    public List<Record> all(String userid) {
        synchronized (ReplacementServer.LOCK) {
            List<Record> mine = new ArrayList<>();
            for (Record r : records.values()) {
                if (r.userid.equals(userid)) {
                    mine.add(r);
                }
            }
            mine.sort(Comparator.comparingLong((Record r) -> r.createtime).reversed());
            return mine;
        }
    }

    private Object add(Map<String, String> p, int tasktype) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        if (p.get("inputmediaurl") == null || (tasktype == 1 && p.get("mediaurl") == null)) {
            return ReplacementServer.error("参数错误");
        }
        Map<String, Object> refused = billing.chargeAction(u, p.get("actionstr"));
        if (refused != null) {
            return refused;
        }
        Record r = new Record();
        r.userid = u.userid;
        r.tasktype = tasktype;
        r.taskname = p.get("taskname");
        r.inputmediaurl = p.get("inputmediaurl");
        r.mediaurl = p.get("mediaurl");
        r.mediatime = ReplacementServer.number(p.get("mediatime"), 0);
        r.statue = tasktype == 1 ? 1 : 0;
        records.put(r.taskid, r);
        return ReplacementServer.ok(r);
    }

    private Object list(Map<String, String> p) {
        if (accounts.users.get(p.get("userid")) == null) {
            return Accounts.lostLogin();
        }
        return ReplacementServer.page(all(p.get("userid")), p, 20);
    }

    private Record mine(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        Record r = records.get(p.get("taskid"));
        return u != null && r != null && r.userid.equals(u.userid) ? r : null;
    }

    private Object refresh(Map<String, String> p) {
        Record r = mine(p);
        if (r == null) {
            return accounts.caller(p) == null ? Accounts.lostLogin() : ReplacementServer.error("任务不存在");
        }
        if (r.statue == 0) {
            byte[] video = server.object(r.inputmediaurl);
            byte[] audio = video == null ? null : ReplacementServer.ffmpeg(video, r.inputmediaurl.replaceAll(".*\\.", ""), "m4a", "-i", "{in}", "-vn", "-c:a", "aac");
            if (audio == null) {
                r.statue = -1;
            } else {
                r.mediaurl = server.store("spzyp/" + r.taskid + ".m4a", audio);
                r.statue = 1;
            }
        }
        return ReplacementServer.ok(r);
    }

    private Object delete(Map<String, String> p) {
        Record r = mine(p);
        if (r == null) {
            return accounts.caller(p) == null ? Accounts.lostLogin() : ReplacementServer.error("任务不存在");
        }
        records.remove(r.taskid);
        return ReplacementServer.ok(r);
    }
}
