package app.task;

import com.calratec.pdfviewer.core.PDFCore;

/**
 * A render job against the PDF core: output is the core's cookie for this render, which aborting
 * the job signals.
 */
public abstract class RenderResult extends RenderJob<Void, Void> {
    public final PDFCore core;
    public PDFCore.a output;

    public RenderResult(PDFCore core) {
        this.core = core;
        this.output = new PDFCore.a();
    }

    public abstract Object render(PDFCore.a cookie, Object... params);

    @Override
    public Void doInBackground(Void... params) {
        render(output, (Object[]) params);
        return null;
    }

    @Override
    public void doCancel() {
        if (output != null) output.abort();
    }
}
