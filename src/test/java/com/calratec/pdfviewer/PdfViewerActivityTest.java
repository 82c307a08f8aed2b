package com.calratec.pdfviewer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.bravofen.taskware.activity.custom.PdfViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import taskware.server.TaskwareServer;

/**
 * PdfViewerActivity downloads the document at its URL and shows it in the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerActivityTest {
    @BeforeClass
    public static void server() { TaskwareServer.start(); }

    @Test
    public void downloadsAndShowsTheDocument() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "r.pdf");
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(PdfSigningTest.pdf()); }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class);
        i.putExtra(PdfViewerActivity.EXTRA_DOCUMENT_URL, f.toURI().toString());
        PdfViewerActivity a = Robolectric.buildActivity(PdfViewerActivity.class, i).setup().get();
        PdfSigningTest.settle(20);
        assertEquals(1, a.binding.pdfViewer.getAdapter().getCount());
        assertEquals(View.GONE, a.binding.pbLoading.getVisibility());
        assertEquals("START", a.binding.pdfViewer.getTrail().getEntries().get(0).key);
    }
}
