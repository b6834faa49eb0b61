// Stand-in for AppUpdate (azhon) DownloadManager 4.x. The real one downloads the apk itself and
// installs it; here the update dialog hands the apk URL to whatever opens it (ACTION_VIEW).
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

public class DownloadManager {
    private final Builder builder;

    private DownloadManager(Builder builder) {
        this.builder = builder;
    }

    /**
     * When apkVersionCode is above the installed one: shows the new version, its size and notes;
     * "update" opens the apk URL. Forced: no way out.
     */
    public void download() {
        Activity activity = builder.activity;
        if (activity.isFinishing() || builder.apkVersionCode <= installedVersionCode()) return;
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(builder.apkSize)) message.append(builder.apkSize).append("\n");
        if (!TextUtils.isEmpty(builder.apkDescription)) message.append(builder.apkDescription);
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(builder.apkVersionName) ? "发现新版本" : "发现新版本 v" + builder.apkVersionName)
                .setMessage(message.toString())
                .setCancelable(!builder.forcedUpgrade)
                .setPositiveButton("立即更新", (d, which) -> openApkUrl());
        if (builder.smallIcon != 0) dialog.setIcon(builder.smallIcon);
        if (!builder.forcedUpgrade) dialog.setNegativeButton("取消", null);
        dialog.show();
    }

    private long installedVersionCode() {
        try {
            return builder.activity.getPackageManager()
                    .getPackageInfo(builder.activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void openApkUrl() {
        if (TextUtils.isEmpty(builder.apkUrl)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(builder.apkUrl));
        try {
            builder.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device opens the URL
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private int smallIcon;
        private int apkVersionCode = Integer.MIN_VALUE;
        private String apkVersionName = "";
        private String apkSize = "";
        private String apkDescription = "";
        private boolean forcedUpgrade;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        /** The file name the real one saves the apk under; nothing is saved here. */
        public Builder apkName(String apkName) {
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkSize(String apkSize) {
            this.apkSize = apkSize;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
