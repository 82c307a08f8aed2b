/*
 * Displays the documents attached to an incident in a RecyclerView, one icon per document. The
 * icon is chosen from the document's content string. Each bind also attaches a fresh
 * AttachmentClickListener that is given the adapter, the bound position and the holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.incident.RecordIncidentDetail;

import java.util.List;

import app.listeners.BaseActivity;
import g.l.a.i.media.FileTypeUtils;

public class IncidentDocumentAdapter extends RecyclerView.Adapter {

    public final List<RecordIncidentDetail> documents;
    /**
     * Stores the activity passed to the constructor.
     */
    public BaseActivity listener;

    public IncidentDocumentAdapter(BaseActivity listener,
                                   List<RecordIncidentDetail> documents) {
        this.documents = documents;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_incident_document, parent, false);

        return new DocumentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DocumentViewHolder viewHolder = (DocumentViewHolder) holder;

        // The checks run in order and the first match wins. A content string containing ".pdf"
        // anywhere gets the PDF icon before the FileTypeUtils checks for image, spreadsheet and
        // Word types are tried; anything unmatched gets the unknown-file icon.
        if (documents.get(position).getContent().contains(".pdf")) {
            viewHolder.documentView.setImageResource(R.drawable.ic_file_type_pdf);
        }
        else if(FileTypeUtils.isImage(documents.get(position).getContent())) {
            viewHolder.documentView.setImageResource(R.drawable.ic_file_type_jpg);
        }
        else if(FileTypeUtils.isSpreadsheet(documents.get(position).getContent())) {
            viewHolder.documentView.setImageResource(R.drawable.ic_file_type_xls);
        }
        else if(FileTypeUtils.isWordDocument(documents.get(position).getContent())) {
            viewHolder.documentView.setImageResource(R.drawable.ic_file_type_docx);
        }
        else {
            viewHolder.documentView.setImageResource(R.drawable.ic_file_type_unknown);
        }

        // A new listener is created on every bind, so the position it holds always matches the
        // row's current data.
        viewHolder.documentView.setOnClickListener(new AttachmentClickListener(this, position, viewHolder));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    /**
     * Looks up the icon view once per inflated row, so binds do not search the layout again.
     */
    public static class DocumentViewHolder extends RecyclerView.ViewHolder {

        public ImageView documentView;

        public DocumentViewHolder(View view) {
            super(view);
            documentView = view.findViewById(R.id.iv_document);
        }
    }
}
