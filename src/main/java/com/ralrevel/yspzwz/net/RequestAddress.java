/*
 * Collects the server endpoint addresses as string constants, each formed by appending a path to
 * URL_BASE. Constants are grouped by path prefix: user login and account calls, per-feature task
 * sets with add, refresh, delete and detail calls, cloud storage files and upgrades, prices and
 * orders, temporary credentials and other lookups. Only constants are declared; no request is made
 * here.
 */
package com.ralrevel.yspzwz.net;

public class RequestAddress {


    /**
     * Every constant below is a compile-time constant expression, so the Java compiler inlines the
     * concatenated value into each class that uses it; after changing URL_BASE, those classes must
     * be recompiled to pick up the new value.
     */
    public static final String URL_BASE="https://api.example/kdgk";


    public static final String URL_LOGIN= URL_BASE+"/user/login";//用户登录

    public static final String URL_SMSLOGIN=URL_BASE+"/user/smsloginnew";//短信登录

    public static final String URL_SENDSMS=URL_BASE+"/user/sendSms";//发送短信

    public static final String URL_ISVIP=URL_BASE+"/user/isvip";//获取账号权限的


    public static final String URL_USEACTION=URL_BASE+"/taskPrice/useAction";

    public static final String URL_ACTIONPRICE=URL_BASE+"/taskPrice/getActionPrice2";


    public static final String URL_XIEYIXIANGQING=URL_BASE+"/xieyi/getByAppAndLeixing";

    //修改昵称
    public static final String URL_NICKEDIT=URL_BASE+"/user/updateNickname";

    /**
     * The taskYspzwz group offers list, detail, add, refresh and delete on one path prefix;
     * URL_TASKDELETE belongs to this group even though its name lacks that prefix.
     */
    public static final String URL_TASKYSPZWZLIST=URL_BASE+"/taskYspzwz/getUserTasks";
    public static final String URL_TASKYSPZWZINFO=URL_BASE+"/taskYspzwz/getTaskInfo";
    public static final String URL_TASKYSPZWZADD=URL_BASE+"/taskYspzwz/addTask";
    public static final String URL_TASKYSPZWZREFRESH=URL_BASE+"/taskYspzwz/refreshTask";
    public static final String URL_TASKDELETE=URL_BASE+"/taskYspzwz/deleteTask";

    /**
     * The taskSpzyp group repeats the same set of operations, plus a second submission path at
     * addLocationTask.
     */
    public static final String URL_TASKSPZYPLIEBIAO=URL_BASE+"/taskSpzyp/getTasks";//视频转音频列表接口
    public static final String URL_TASKSPZYPADD=URL_BASE+"/taskSpzyp/addTask";//视频转音频提交
    public static final String URL_TASKSPZYPREFRESH=URL_BASE+"/taskSpzyp/refreshTask";//视频转音频重试
    public static final String URL_TASKSPZYPSHANCHU=URL_BASE+"/taskSpzyp/deleteTask";//视频转音频删除
    public static final String URL_TASKSPZYPXIANGQING=URL_BASE+"/taskSpzyp/getTaskInfo";//视频转音频详情
    public static final String URL_TASKSPZYPLOCATIONADD=URL_BASE+"/taskSpzyp/addLocationTask";//视频转音频提交

    /**
     * This add call sits under the taskYspzwz prefix, not under a prefix of its own.
     */
    public static final String URL_TASKSPJXADD=URL_BASE+"/taskYspzwz/addSpjxTask";


    public static final String URL_YUNPANUPGRADE=URL_BASE+"/yunpan/upgradeYunpan";

    public static final String URL_YUNPANTIJIAO=URL_BASE+"/yunpan/upfile";


    /**
     * The taskYspjq group declares delete, detail, refresh, add and list, in a different order
     * from the other task groups.
     */
    public static final String URL_TASKYSPJIEQUSHANCHU=URL_BASE+"/taskYspjq/deleteTask";


    public static final String URL_TASKYSPJIEQUXIANGQING=URL_BASE+"/taskYspjq/getTaskInfo";


    public static final String URL_TASKYSPJIEQUREFRESH=URL_BASE+"/taskYspjq/refreshTask";


    public static final String URL_TASKYSPJIEQUADD=URL_BASE+"/taskYspjq/addTask";


    public static final String URL_TASKYSPJIEQULIST=URL_BASE+"/taskYspjq/getTasks";

    public static final String URL_GETPRICELIST=URL_BASE+"/price/pricelist";//获取价格列表

    public static final String URL_GETUSERYUNPAN=URL_BASE+"/yunpan/getYunpan";//获取云盘空间

    public static final String URL_GETYUNPANFILES=URL_BASE+"/yunpan/getYunpanFiles";//获取云盘内的文件


    public static final String URL_YUNPANCHONGMINGMING=URL_BASE+"/yunpan/fileRename";//云盘文件重命名

    public static final String URL_YUNPANSHANCHUWENJIAN=URL_BASE+"/yunpan/deleteFile";//删除云盘文件


    public static final String URL_CREATEORDER=URL_BASE+"/order/createorder";//生成订单

    public static final String URL_GETSHOP=URL_BASE+"/user/getShop";//获取所有商品的


    /**
     * URL_GETSTS and URL_GETYUNPANSTS share the stsobject prefix and differ only in their final
     * path segment.
     */
    public static final String URL_GETSTS=URL_BASE+"/stsobject/getDspbygCosSts";//获取sts临时密钥的


    public static final String URL_DUIHUANZHSC=URL_BASE+"/common/scDuihuan";//掌绘商城兑换接口


    public static final String URL_USECODE=URL_BASE+"/code/usecode";//卡密充值接口


    public static final String URL_GETZHSC=URL_BASE+"/common/getYspzwzZhsc";//获取掌绘商城地址


    public static final String URL_GETQQQUNINFO=URL_BASE+"/app/getQQqun";//获取QQ群信息



    public static final String URL_DUANSHIPJIEXI=URL_BASE+"/dspjx/dspjx";//短视频解析



    public static final String URL_YUNPANSHENGJIBI=URL_BASE+"/yunpan/getYunpanShengjiBi";

    public static final String URL_GETYUNPANSTS=URL_BASE+"/stsobject/getYunpanCosSts";//获取云盘sts临时密钥

    public static final String URL_GETVERSION=URL_BASE+"/version/getversion";

    public static final String URL_GETSHOPANDYUNPAN=URL_BASE+"/common/getYunpanAndShop";


    public static final String URL_KOULINCREATE=URL_BASE+"/tudi/createKoulin";//生成口令

    public static final String URL_TUDIADDBYKOULIN=URL_BASE+"/tudi/addByKoulin";//根据口令添加


    public static final String URL_CALLBACK=URL_BASE+"/callback/addCallback2";


    /**
     * URL_CREATEORCER equals URL_CREATEORDER, URL_GETXIEYI equals URL_XIEYIXIANGQING, and
     * URL_GETPRICE equals URL_GETPRICELIST, so each pair reaches the same endpoint.
     */
    public static final String URL_CREATEORCER=URL_BASE+"/order/createorder";
    public static final String URL_GETXIEYI=URL_BASE+"/xieyi/getByAppAndLeixing";
    public static final String URL_GETPRICE=URL_BASE+"/price/pricelist";
}
