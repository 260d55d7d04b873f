// Part of the replacement backend (see ReplacementServer): the users' cloud drives. Files are
// objects in the server's store; a drive holds them within its quota.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Yunpan {
    /** A file in a drive; the field names are those of the app's YunpanFileBean. */
    public static class File {
        public final String fileid = UUID.randomUUID().toString().replace("-", "");
        public transient String userid;
        public String filename;
        public int type;
        public String mediaurl;
        public String coverimgurl;
        public long filesize;
        public long mediatime;
        public long createtime = System.currentTimeMillis();
        public String createtimestr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(createtime));
    }

    private final ReplacementServer server;
    private final Accounts accounts;
    private final Billing billing;
    final Map<String, File> files = new LinkedHashMap<>();

    Yunpan(ReplacementServer server, Accounts accounts, Billing billing) {
        this.server = server;
        this.accounts = accounts;
        this.billing = billing;
        server.route("/kdgk/stsobject/getYunpanCosSts", this::sts);
        server.route("/kdgk/yunpan/upfile", this::upfile);
    }

    /** A user's files, newest first. */
    public List<File> all(String userid) {
        synchronized (ReplacementServer.LOCK) {
            List<File> mine = new ArrayList<>();
            for (File f : files.values()) {
                if (f.userid.equals(userid)) {
                    mine.add(0, f);
                }
            }
            return mine;
        }
    }

    /** Credentials for one new object key per listed file type ("mp4,png"). */
    private Object sts(Map<String, String> p) {
        if (accounts.caller(p) == null) {
            return Accounts.lostLogin();
        }
        String[] types = p.getOrDefault("filetypestrs", "").split(",");
        Map<String, Object> sts = billing.credentials(types.length, "yunpan/");
        @SuppressWarnings("unchecked")
        List<String> objs = (List<String>) sts.get("objs");
        for (int i = 0; i < types.length; i++) {
            if (!types[i].isEmpty()) {
                objs.set(i, objs.get(i) + "." + types[i]);
            }
        }
        return ReplacementServer.ok(sts);
    }

    private Object upfile(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        byte[] bytes = server.object(p.get("mediaurl"));
        if (p.get("filename") == null || p.get("filename").trim().isEmpty()) {
            return ReplacementServer.error("请输入文件名称");
        } else if (bytes == null) {
            return ReplacementServer.error("文件不存在");
        }
        if (u.yunpanUsed + bytes.length > u.yunpanTotal) {
            return ReplacementServer.reply(5, "云盘空间不足，请升级云盘", null);
        }
        File f = new File();
        f.userid = u.userid;
        f.filename = p.get("filename").trim();
        f.type = ReplacementServer.number(p.get("type"), 0);
        f.mediaurl = p.get("mediaurl");
        f.coverimgurl = p.get("coverurl");
        f.filesize = bytes.length;
        f.mediatime = ReplacementServer.number(p.get("mediatime"), 0);
        files.put(f.fileid, f);
        u.yunpanUsed += bytes.length;
        return ReplacementServer.ok(f);
    }
}
