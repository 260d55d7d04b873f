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
        server.route("/kdgk/yunpan/getYunpanFiles", this::list);
        server.route("/kdgk/yunpan/getYunpan", p -> {
            Accounts.User u = accounts.users.get(p.get("userid"));
            if (u == null) {
                return Accounts.lostLogin();
            }
            Map<String, Object> r = ReplacementServer.ok(null);
            r.put("yunpan", accounts.yunpan(u));
            return r;
        });
        server.route("/kdgk/yunpan/fileRename", this::rename);
        server.route("/kdgk/yunpan/deleteFile", this::delete);
        server.route("/kdgk/yunpan/getYunpanShengjiBi", p -> ReplacementServer.ok(PLANS));
        server.route("/kdgk/yunpan/upgradeYunpan", this::upgrade);
    }

    /** The upgrades on sale: coins for more space. */
    static final List<Map<String, Object>> PLANS = List.of(
            Map.of("priceid", "YUNPAN10G", "mingcheng", "10GB", "shopnumber", 10, "kongjian", 10L << 30, "kongjianstr", "10GB", "level", 1),
            Map.of("priceid", "YUNPAN50G", "mingcheng", "50GB", "shopnumber", 40, "kongjian", 50L << 30, "kongjianstr", "50GB", "level", 2));

    private Object list(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        int type = ReplacementServer.number(p.get("type"), -1);
        List<File> mine = new ArrayList<>();
        for (File f : all(u.userid)) {
            if (type == -1 || f.type == type) {
                mine.add(f);
            }
        }
        return ReplacementServer.page(mine, p, 20);
    }

    private File mine(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        File f = files.get(p.get("fileid"));
        return u != null && f != null && f.userid.equals(u.userid) ? f : null;
    }

    private Object rename(Map<String, String> p) {
        File f = mine(p);
        if (f == null) {
            return accounts.caller(p) == null ? Accounts.lostLogin() : ReplacementServer.error("文件不存在");
        }
        if (p.get("filename") == null || p.get("filename").trim().isEmpty()) {
            return ReplacementServer.error("请输入文件名称");
        }
        f.filename = p.get("filename").trim();
        return ReplacementServer.ok(f);
    }

    private Object delete(Map<String, String> p) {
        File f = mine(p);
        if (f == null) {
            return accounts.caller(p) == null ? Accounts.lostLogin() : ReplacementServer.error("文件不存在");
        }
        files.remove(f.fileid);
        accounts.users.get(f.userid).yunpanUsed -= f.filesize;
        return ReplacementServer.ok(f);
    }

    private Object upgrade(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        for (Map<String, Object> plan : PLANS) {
            if (plan.get("priceid").equals(p.get("priceid"))) {
                int cost = (Integer) plan.get("shopnumber");
                if (u.coins < cost) {
                    return ReplacementServer.reply(4, "您的转换币已使用完", null);
                }
                u.coins -= cost;
                u.yunpanTotal += (Long) plan.get("kongjian");
                Map<String, Object> r = ReplacementServer.ok(null);
                r.put("yunpan", accounts.yunpan(u));
                return r;
            }
        }
        return ReplacementServer.error("没有这项服务");
    }

    /** Puts a file of the object store into a user's drive (as an upload and upfile do). */
    public File add(String userid, int type, String filename, String mediaurl, String coverimgurl, long mediatime) {
        synchronized (ReplacementServer.LOCK) {
            File f = new File();
            f.userid = userid;
            f.type = type;
            f.filename = filename;
            f.mediaurl = mediaurl;
            f.coverimgurl = coverimgurl;
            f.filesize = server.object(mediaurl).length;
            f.mediatime = mediatime;
            files.put(f.fileid, f);
            accounts.users.get(userid).yunpanUsed += f.filesize;
            return f;
        }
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
        return ReplacementServer.ok(add(u.userid, ReplacementServer.number(p.get("type"), 0), p.get("filename").trim(), p.get("mediaurl"),
                p.get("coverurl"), ReplacementServer.number(p.get("mediatime"), 0)));
    }
}
