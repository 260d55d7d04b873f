// Part of the replacement backend (see ReplacementServer): the users' transcription tasks
// (type 0 fast video, 1 video, 2 deep analysis, 3 link, 4 audio; statue 0 running, 1 done,
// -1 failed). Speech recognition and video analysis cannot be had here, so a task is done when the
// app refreshes it and its result is made from the task's own media: one text line per 10 s of
// its length, or for deep analysis the analysis JSON with a text, a subtitle and a scene per 10 s.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Tasks {
    /** A task as the server keeps it; the field names are those of the app's TbTaskYspzwz. */
    public static class Task {
        public final String taskid = UUID.randomUUID().toString().replace("-", "");
        public String userid;
        public int type;
        public String filename;
        public String filepath;
        public String mediaurl;
        public String coverimageurl;
        public long mediatime;
        public String content;
        public int statue;
        public long createtime = System.currentTimeMillis();
        public Long finishtime;
    }

    private final Accounts accounts;
    private final Billing billing;
    final Map<String, Task> tasks = new LinkedHashMap<>();

    Tasks(ReplacementServer server, Accounts accounts, Billing billing) {
        this.accounts = accounts;
        this.billing = billing;
        server.route("/kdgk/taskYspzwz/addTask", this::addTask);
        server.route("/kdgk/taskYspzwz/addSpjxTask", p -> {
            p.put("type", "2");
            return addTask(p);
        });
        server.route("/kdgk/taskYspzwz/getUserTasks", this::userTasks);
        server.route("/kdgk/taskYspzwz/refreshTask", this::refresh);
        server.route("/kdgk/taskYspzwz/getTaskInfo", p -> {
            Task t = tasks.get(p.get("taskid"));
            return t == null ? ReplacementServer.error("任务不存在") : ReplacementServer.ok(t);
        });
        server.route("/kdgk/taskYspzwz/deleteTask", this::delete);
    }

    /** Adds a running task for a user, as the app's submit screens do. */
    public Task add(String userid, int type, String filename, String mediaurl, long mediatime) {
        synchronized (ReplacementServer.LOCK) {
            Task t = new Task();
            t.userid = userid;
            t.type = type;
            t.filename = filename;
            t.mediaurl = mediaurl;
            t.mediatime = mediatime;
            tasks.put(t.taskid, t);
            return t;
        }
    }

    /** Finishes a running task: its text (or analysis) is made from its own media. */
    public Task complete(Task t) {
        synchronized (ReplacementServer.LOCK) {
            if (t.statue == 0) {
                t.content = t.type == 2 ? analysis(t) : transcript(t);
                t.statue = 1;
                t.finishtime = System.currentTimeMillis();
            }
            return t;
        }
    }

    public Task task(String taskid) {
        synchronized (ReplacementServer.LOCK) {
            return tasks.get(taskid);
        }
    }

    /** A task the app submits: its action is charged first. */
    private Object addTask(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        int type = ReplacementServer.number(p.get("type"), -1);
        if (type < 0 || type > 4 || p.get("mediaurl") == null || p.get("mediaurl").isEmpty()) {
            return ReplacementServer.error("参数错误");
        }
        Map<String, Object> refused = billing.chargeAction(u, p.get("actionstr"));
        if (refused != null) {
            return refused;
        }
        Task t = add(u.userid, type, p.get("filename"), p.get("mediaurl"), ReplacementServer.number(p.get("mediatime"), 0));
        t.filepath = p.get("filepath");
        t.coverimageurl = p.get("coverimageurl");
        return ReplacementServer.ok(t);
    }

    /** A user's tasks, newest first. */
    public List<Task> all(String userid) {
        synchronized (ReplacementServer.LOCK) {
            return mine(userid, -1);
        }
    }

    private List<Task> mine(String userid, int type) {
        List<Task> mine = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (t.userid.equals(userid) && (type == -1 || t.type == type)) {
                mine.add(t);
            }
        }
        mine.sort(Comparator.comparingLong((Task t) -> t.createtime).reversed());
        return mine;
    }

    /** The user's tasks of a type (-1 all), newest first, one page. */
    private Object userTasks(Map<String, String> p) {
        if (accounts.users.get(p.get("userid")) == null) {
            return Accounts.lostLogin();
        }
        int type = ReplacementServer.number(p.get("type"), -1);
        return ReplacementServer.page(mine(p.get("userid"), type), p, 20);
    }

    /** A refresh finishes a running task of the caller. */
    private Object refresh(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        Task t = tasks.get(p.get("taskid"));
        if (t == null || !t.userid.equals(u.userid)) {
            return ReplacementServer.error("任务不存在");
        }
        return ReplacementServer.ok(complete(t));
    }

    private Object delete(Map<String, String> p) {
        Accounts.User u = accounts.caller(p);
        if (u == null) {
            return Accounts.lostLogin();
        }
        Task t = tasks.get(p.get("taskid"));
        if (t == null || !t.userid.equals(u.userid)) {
            return ReplacementServer.error("任务不存在");
        }
        tasks.remove(t.taskid);
        return ReplacementServer.ok(t);
    }

    /**
     * The deep-analysis result in the JSON form the app reads (SpjxInfoBean): per 10 s of the
     * video a text line, a subtitle line and a scene with the cover as its picture, and one person
     * seen throughout.
     */
    static String analysis(Task t) {
        String name = name(t);
        List<Map<String, Object>> texts = new ArrayList<>();
        List<Map<String, Object>> subtitles = new ArrayList<>();
        List<Map<String, Object>> appears = new ArrayList<>();
        List<Map<String, Object>> scenes = new ArrayList<>();
        long seconds = Math.max(1, (t.mediatime + 999) / 1000);
        for (long start = 0, n = 1; start < seconds; start += 10, n++) {
            long end = Math.min(seconds, start + 10);
            texts.add(Map.of("Content", name + " 第" + n + "段内容", "StartTimeStamp", start, "EndTimeStamp", end));
            subtitles.add(Map.of("Content", name + " 第" + n + "段字幕", "StartTimeStamp", start, "EndTimeStamp", end));
            appears.add(Map.of("StartTimeStamp", start, "EndTimeStamp", end, "ImageURL", t.coverimageurl == null ? "" : t.coverimageurl));
            scenes.add(Map.of("Name", "场景" + n, "AppearIndexPairSet", List.of(Map.of("AppearIndex", (int) n - 1, "Index", 0)), "L2TagSet", List.of()));
        }
        Map<String, Object> person = Map.of("Name", "人物1", "AppearInfo", Map.of("VideoAppearSet", appears));
        Map<String, Object> show = new LinkedHashMap<>();
        show.put("TitleSet", List.of(name));
        show.put("TextInfoSet", texts);
        show.put("AudioInfoSet", subtitles);
        show.put("ClassifiedPersonInfoSet", List.of(Map.of("ClassifyName", "人物", "PersonInfoSet", List.of(person))));
        show.put("FrameTagSet", Map.of("TagSet", scenes, "AppearInfo", Map.of("VideoAppearSet", appears)));
        return ReplacementServer.GSON.toJson(Map.of("ShowInfo", show));
    }

    private static String name(Task t) {
        return t.filename == null ? "音频" : t.filename.replaceAll("\\.[^.]*$", "");
    }

    /** "[m:ss,m:ss]text" lines, one per 10 s of the media, at least one. */
    static String transcript(Task t) {
        StringBuilder sb = new StringBuilder();
        String name = name(t);
        long seconds = Math.max(1, (t.mediatime + 999) / 1000);
        for (long start = 0, n = 1; start < seconds; start += 10, n++) {
            long end = Math.min(seconds, start + 10);
            sb.append(String.format("[%d:%02d,%d:%02d]%s 第%d段\n", start / 60, start % 60, end / 60, end % 60, name, n));
        }
        return sb.toString();
    }
}
