/*
 * Downloads a PDF from the URL passed in the launching intent and then opens it in the viewer.
 * initArguments reads the URL; initComponents sets up PRDownloader with 20-second timeouts and no
 * download database, and fills the shared dialog colours in AppConfig2. onViewReady creates a new
 * .pdf file, starts a download of the URL into that file's directory under its name, and on
 * success runs PdfLoadTask on that file; on error it only hides the progress bar.
 */
package com.bravofen.taskware.activity.custom;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.databinding.ActivityPdfViewerBinding;

import app.capture.PdfLoadTask;
import app.config.AppConfig2;
import app.listeners.BaseActivity;
import app.taskware.util.AppUtil;

public class PdfViewerActivity extends BaseActivity<ActivityPdfViewerBinding> {

    /**
     * The key is built from the class name, giving "PdfViewerActivity_EXTRA_DOCUMENT_URL".
     */
    public static final String EXTRA_DOCUMENT_URL = PdfViewerActivity.class.getSimpleName() + "_EXTRA_DOCUMENT_URL";
    public String documentUrl;

    public PdfViewerActivity() {
        super(true);
    }

    // ================= LIFECYCLE =================

    @Override
    public void initArguments(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Null when the caller did not put the extra.
        documentUrl = intent.getStringExtra(EXTRA_DOCUMENT_URL);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    // ================= LOGIC =================

    @Override
    public void initComponents() {
        PRDownloaderConfig config = null;
        config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(20000)// in milliseconds
                .setConnectTimeout(20000)// in milliseconds
                .setDatabaseEnabled(false)
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        // These are static fields, so the values stay in force after this screen closes and apply
        // to any other code that reads them.
        AppConfig2.negativeButtonColor = -65536;
        AppConfig2.negativeTextColor = -1;
        AppConfig2.positiveTextColor = ContextCompat.getColor(AppConfig.instance, R.color.button_dark_text);
        AppConfig2.neutralTextColor = -1;
        AppConfig2.neutralButtonColor = ContextCompat.getColor(AppConfig.instance, R.color.color_tech_sign_red_id_error);
        AppConfig2.titleTextColor = ContextCompat.getColor(AppConfig.instance, R.color.color_tech_sign_mid_header);
        AppConfig2.positiveButtonColor = -1;
        AppConfig2.headerLineDrawable = AppConfig.instance.getDrawable(R.color.gradient_navigation_header);
        // The chained assignments give the header background and header colour the same value, and
        // the same for the two button colours below.
        AppConfig2.headerBackgroundColor = AppConfig2.headerColor = ContextCompat.getColor(AppConfig.instance, R.color.color_header);
        AppConfig2.buttonsBackgroundColor = AppConfig2.buttonsContainerColor = ContextCompat.getColor(AppConfig.instance, R.color.color_layout_content);
    }

    @Override
    public void onViewReady() {
        final java.io.File outputFile = AppUtil.createOtherFile(".pdf");
        outputFile.getAbsolutePath();

        // The builder takes the URL, a directory and a file name, so the download is written to
        // getOtherDir under the name of the file just created.
        DownloadRequestBuilder request = new DownloadRequestBuilder(
                documentUrl,
                AppUtil.getOtherDir().toString(),
                outputFile.getName()
        );

        // The start, pause, cancel and progress listeners are left empty; only completion and
        // error are acted on.
        DownloadRequest downloader = request.build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {
                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }).setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                    }
                });

        // The downloaded file is loaded into the viewer.
        downloader.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // run() is called directly, so the load runs on whichever thread delivers this
                // callback.
                new PdfLoadTask(PdfViewerActivity.this, outputFile).run();
            }

            @Override
            public void onError(Error error) {
                // On failure only the loading indicator is hidden; no message is shown and the
                // activity stays open.
                binding.pbLoading.setVisibility(android.view.View.GONE);
            }
        });
    }
}
