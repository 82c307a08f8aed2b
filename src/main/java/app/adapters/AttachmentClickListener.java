/*
 * Opens the attachment of one document row when the row is tapped. The content string of the
 * document at the captured position picks the route. Image extensions go to DialogUtil's preview
 * with the adapter's listener, and anything else becomes an ACTION_VIEW intent started from the
 * row's own context.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravofen.taskware.utils.commons.DialogUtil;

public final class AttachmentClickListener implements View.OnClickListener {
    public final IncidentDocumentAdapter adapter;
    public final int position;
    public final IncidentDocumentAdapter.DocumentViewHolder holder;

    public AttachmentClickListener(IncidentDocumentAdapter adapter, int position, IncidentDocumentAdapter.DocumentViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        String content = adapter.documents.get(position).getContent();
        // images open in the preview dialog, anything else in an external viewer
        if (!content.contains(".png") && !content.contains(".jpg") && !content.contains(".jpeg")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(content));
            holder.itemView.getContext().startActivity(intent);
        } else {
            DialogUtil.showImagePreview(adapter.listener, content);
        }
    }
}
