/*
 * Records one task row: ids, cover image and media URLs, file name and path, timing values,
 * content, an Integer statue, a userid and a requestid. Every field is a nullable wrapper or
 * string set independently through plain accessors, so nothing keeps related values in step.
 * toString gives a text form of most fields.
 */
package com.ralrevel.yspzwz.bean;

public class TbTaskYspzwz {
    private Integer id;
    private String taskid;//任务id
    private String coverimageurl;//封面图片
    private Integer type;
    private String filename;//文件名
    private String filepath;//文件路径
    private String mediaurl;
    /**
     * A Long kept apart from createtimestr; setting one leaves the other as it was, so callers
     * must update both together.
     */
    private Long createtime;
    private String createtimestr;
    /**
     * A Long that may be null; unboxing a null value here into a long throws NullPointerException.
     */
    private Long mediatime;//时长
    private String content;
    /**
     * An Integer, so an unset value is null rather than 0; comparing it with == against another
     * Integer compares references, while equals compares values.
     */
    private Integer statue;//任务状态
    /**
     * Paired with finishtimestr only by name, like createtime; neither setter updates the other.
     */
    private Long finishtime;//任务完成时间
    private String finishtimestr;//任务完成时间描述
    private String userid;//用户id
    private Long requestid;

    public String getCoverimageurl() {
        return coverimageurl;
    }

    public void setCoverimageurl(String coverimageurl) {
        this.coverimageurl = coverimageurl;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public Long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Long createtime) {
        this.createtime = createtime;
    }

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public Long getMediatime() {
        return mediatime;
    }

    public void setMediatime(Long mediatime) {
        this.mediatime = mediatime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getStatue() {
        return statue;
    }

    public void setStatue(Integer statue) {
        this.statue = statue;
    }

    public Long getFinishtime() {
        return finishtime;
    }

    public void setFinishtime(Long finishtime) {
        this.finishtime = finishtime;
    }

    public String getFinishtimestr() {
        return finishtimestr;
    }

    public void setFinishtimestr(String finishtimestr) {
        this.finishtimestr = finishtimestr;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Long getRequestid() {
        return requestid;
    }

    public void setRequestid(Long requestid) {
        this.requestid = requestid;
    }

    /**
     * Lists id through requestid in field order except coverimageurl and mediaurl, which do not
     * appear; nulls print as null, so a task with no finishtime set shows "finishtime=null".
     */
    @Override
    public String toString() {
        return "TbTaskYspzwz{" +
                ", id=" + id +
                ", taskid=" + taskid +
                ", type=" + type +
                ", filename=" + filename +
                ", filepath=" + filepath +
                ", createtime=" + createtime +
                ", createtimestr=" + createtimestr +
                ", mediatime=" + mediatime +
                ", content=" + content +
                ", statue=" + statue +
                ", finishtime=" + finishtime +
                ", finishtimestr=" + finishtimestr +
                ", userid=" + userid +
                ", requestid=" + requestid +
                "}";
    }
}
