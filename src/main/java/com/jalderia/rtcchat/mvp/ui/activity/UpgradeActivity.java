/*
 * Reads Bugly's current upgrade info once in onCreate and fills the text views from it, closing at
 * once when there is none. A download listener registered there moves the bar and the percentage
 * text, and re-enables the update button on failure. onClick starts or cancels the download.
 * onDestroy unregisters the listener and unbinds the views.
 */
package com.jalderia.rtcchat.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalderia.common.view.RxProgressBar;
import com.jalderia.rtcchat.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows the upgrade strategy that Bugly found (version, size, time, what is new) and downloads it
 * on request, with the progress in the bar.
 */
public class UpgradeActivity extends AppCompatActivity {
    public TextView tvTitle;
    public View viewTitleLine;
    public TextView tvVersion;
    public TextView tvVersionValue;
    public TextView tvPackageSize;
    public TextView tvPackageSizeValue;
    public TextView tvUpdateTime;
    public TextView tvUpdateTimeValue;
    public TextView tvUpdateDescription;
    public TextView tvUpdateDescriptionValue;
    public View viewBottomLine;
    public TextView tvCancel;
    public TextView tvUpdate;
    public TextView tv_update_schedule;
    public RxProgressBar mRoundFlikerbar;
    public LinearLayout ll_round_progress_bar;
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        // Bound right after setContentView so the layout's views exist; the Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        UpgradeInfo info = Beta.getUpgradeInfo();
        // With no info there is nothing to show; the return skips the view setup and the listener
        // registration.
        if (info == null) {
            finish();
            return;
        }
        tvTitle.setText(info.title);
        tvVersionValue.setText(info.versionName);
        tvPackageSizeValue.setText(Formatter.formatFileSize(this, info.fileSize));
        // publishTime is read as epoch milliseconds.
        tvUpdateTimeValue.setText(DateFormat.format("yyyy-MM-dd HH:mm", info.publishTime));
        tvUpdateDescriptionValue.setText(info.newFeature);
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                // A zero total gives 0 rather than dividing by zero. Example: 3,000,000 of
                // 12,000,000 bytes saved gives 3,000,000 × 100 / 12,000,000 = 25.
                int percent = task.getTotalLength() == 0 ? 0 : (int) (task.getSavedLength() * 100 / task.getTotalLength());
                mRoundFlikerbar.setProgress(percent);
                tv_update_schedule.setText(percent + "%");
            }

            @Override
            public void onCompleted(DownloadTask task) {
                tv_update_schedule.setText("下载完成");
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                tv_update_schedule.setText("下载失败");
                // The update button comes back only on failure, so the user can retry; after
                // completion it stays disabled.
                tvUpdate.setEnabled(true);
            }
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            Beta.cancelDownload();
            finish();
        } else if (v.getId() == R.id.tvUpdate) {
            // Disabled first so a second tap can't start another download while this one runs.
            tvUpdate.setEnabled(false);
            ll_round_progress_bar.setVisibility(View.VISIBLE);
            Beta.startDownload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered so the listener stops touching this screen's views after it is destroyed.
        Beta.unregisterDownloadListener();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
