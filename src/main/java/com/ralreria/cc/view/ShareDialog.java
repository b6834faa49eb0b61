/*
 * A bottom action-sheet dialog that offers share targets for a link. The constructor stores the
 * link data and builds the views, and every option row routes to onClick. onClick copies the link,
 * posts a save-image event, opens the QR code dialog or starts a system text share, then closes
 * the sheet. Rows with no branch there, such as the WeChat, QQ, Sina and report rows, only close
 * it.
 */
package com.ralreria.cc.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kotlin.basiclib.utils.EventBusUtil;
import com.ralreria.cc.model.ShareEventSavePhoto;
import com.ralreria.cc.utils.DialogUtils;
import com.lfmspfcfc.azffg.R;
import com.qushare.news.utils.ShareUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private String shareUrl;
    private String shareTitle;
    private String placeholder = "";
    private Context context;
    private int iconRes;


    public ShareDialog(Context context, int iconRes, String shareUrl, String appName, String shareTitle) {
        super(context, R.style.action_sheet_dialog);
        this.context = context;
        // Copy and share use shareUrl as the link and shareTitle as the title.
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.iconRes = iconRes;
        initViews();
    }

    public void initViews() {
        // Has to come before setContentView, since Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_share);
        LinearLayout llWechat = findViewById(R.id.ll_wechat);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        LinearLayout llWechatCircle = findViewById(R.id.ll_wechat_circle);
        LinearLayout llMoreShare = findViewById(R.id.ll_share_more);
        LinearLayout llCopyLink = findViewById(R.id.ll_copy_link);
        LinearLayout llQQ = findViewById(R.id.ll_qq);
        LinearLayout llQr = findViewById(R.id.ll_qrCode);
        LinearLayout llSina = findViewById(R.id.ll_sina);
        LinearLayout llQQc = findViewById(R.id.ll_qqzone);
        LinearLayout reportLl = findViewById(R.id.ll_report);
        LinearLayout ll_save_image = findViewById(R.id.ll_saveImage);

        llWechat.setOnClickListener(this);
        llWechatCircle.setOnClickListener(this);
        llCopyLink.setOnClickListener(this);
        llMoreShare.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llQQc.setOnClickListener(this);
        ll_save_image.setOnClickListener(this);
        llSina.setOnClickListener(this);
        llQr.setOnClickListener(this);
        llQQ.setOnClickListener(this);
        reportLl.setOnClickListener(this);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is set to the full screen width so the sheet spans edge to edge; the height
        // stays as the layout gives it.
        lp.width = UIUtil.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        dialogWindow.setWindowAnimations(R.style.action_sheet_animation);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_copy_link) {
            ShareUtils.INSTANCE.copyText(shareUrl);
        } else if (id == R.id.ll_saveImage) {
            // The saving happens wherever ShareEventSavePhoto is subscribed; this dialog only
            // posts the event.
            EventBusUtil.INSTANCE.post(new ShareEventSavePhoto());
        } else if (id == R.id.ll_qrCode) {
            DialogUtils.INSTANCE.showQrCodeDialog();
        } else if (id == R.id.ll_share_more) {
            // Title and link are joined with no separator: title "Hi" and link "abc" give "Hiabc".
            ShareUtils.INSTANCE.shareText(getContext(), shareTitle + shareUrl);
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
        // Runs after every branch, including clicks that match no id, so any click closes the
        // sheet.
        dismiss();
    }
}
