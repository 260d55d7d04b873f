/*
 * Shows a details dialog for one cloud file, anchored to the bottom of the screen. Each
 * constructor calls init, which inflates the layout, binds the views through ButterKnife, sizes
 * and dims the window and makes the cancel button dismiss the dialog. Callers then pass a
 * YunpanFileBean to setFileData, which fills in the type label, preview image, name, size,
 * duration and creation time. The views are bound during construction, so setFileData may be
 * called before or after show.
 */
package com.ralrevel.yspzwz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralrevel.yspzwz.R;
import com.ralrevel.yspzwz.bean.YunpanFileBean;
import com.ralrevel.yspzwz.util.VideoUtil;
import com.ralrevel.yspzwz.util.YunpanUtil;
import com.gy.mbaselibrary.utils.FileUtil;
import com.gy.mbaselibrary.utils.ScreenUtil;
import com.gy.mbaselibrary.utils.StringUtil;

public class YunpanwenjianxiangqingDialog extends Dialog {
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.iv_image2)
    ImageView iv_image2;
    @BindView(R.id.tv_leixing)
    TextView tv_leixing;
    @BindView(R.id.tv_wenjianmingcheng)
    TextView tv_wenjianmingcheng;
    @BindView(R.id.tv_wenjiandaxiao)
    TextView tv_wenjiandaxiao;
    @BindView(R.id.tv_wenjianshichang)
    TextView tv_wenjianshichang;
    @BindView(R.id.tv_chuangjianshijian)
    TextView tv_chuangjianshijian;
    @BindView(R.id.bt_quxiao)
    Button bt_quxiao;

    public YunpanwenjianxiangqingDialog(Context context) {
        super(context);
        init();
    }

    public YunpanwenjianxiangqingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected YunpanwenjianxiangqingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_yunpanwenjianxiangqing, null);
        setContentView(v);
        // Binding must follow inflation and come before the listener setup below, because
        // bt_quxiao stays null until this call assigns it.
        ButterKnife.bind(this, v);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = w.getAttributes();
        // The width leaves a 16dp margin on each side: on a 1080px screen where dp2px(16) returns
        // 48, the dialog is 1080 - 96 = 984px wide.
        wl.width = ScreenUtil.getScreenWidth(getContext()) - (2 * ScreenUtil.dp2px(16, getContext()));
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        w.setAttributes(wl);
        w.setDimAmount(.5f);

        bt_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setFileData(YunpanFileBean yunpanFileBean) {
        // Type 1 shows a fixed audio icon and type 0 shows the cover image. Any other type leaves
        // both images and the type label as the layout defines them.
        if (yunpanFileBean.getType() == 1) {
            iv_image1.setVisibility(View.VISIBLE);
            iv_image2.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.mipmap.icon_yinpin_lan).into(iv_image1);
            tv_leixing.setText("音频");
        } else if (yunpanFileBean.getType() == 0) {
            tv_leixing.setText("视频");
            iv_image1.setVisibility(View.GONE);
            iv_image2.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(StringUtil.getUIStr(yunpanFileBean.getCoverimgurl())).into(iv_image2);
        }

        // A stored file name gets the extension taken from the media URL appended to it. Without a
        // stored name, the whole name is taken from the media URL.
        if (!StringUtil.isEmpty(yunpanFileBean.getFilename())) {
            tv_wenjianmingcheng.setText("文件名称：" + yunpanFileBean.getFilename() + "." + FileUtil.getFileType(yunpanFileBean.getMediaurl()));
        } else {
            tv_wenjianmingcheng.setText("文件名称：" + FileUtil.getFileName(yunpanFileBean.getMediaurl()));
        }

        tv_wenjiandaxiao.setText("文件大小：" + YunpanUtil.getFileSizeStr(yunpanFileBean.getFilesize()));

        // A null duration shows a dash placeholder. Otherwise the value is divided by 1000 before
        // formatting, so 90000 is passed on as 90.
        if (yunpanFileBean.getMediatime() == null) {
            tv_wenjianshichang.setText("文件时长：--");
        } else {
            tv_wenjianshichang.setText("文件时长：" + VideoUtil.miaoZhuanShijian(yunpanFileBean.getMediatime() / 1000));
        }

        tv_chuangjianshijian.setText("创建时间：" + yunpanFileBean.getCreatetimestr());
    }
}
