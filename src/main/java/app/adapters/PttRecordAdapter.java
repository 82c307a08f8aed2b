/*
 * Binds Ptt records to rows showing the employee's name in upper case, a time of day derived from
 * the record id, an optional date title and a play icon. The title appears only for records whose
 * id is in PttRecordingController.pendingPaths. The play icon appears only for the record whose id
 * equals the static selectedId. Items come from ArrayAdapter's own list, which the constructor
 * leaves empty.
 */
package app.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.ptt.PttRecord;

import java.util.Calendar;
import java.util.Locale;

import app.ptt.PttRecordingController;
import app.ui.picker.DateFormatUtil;

public class PttRecordAdapter extends ArrayAdapter<PttRecord> {
    /**
     * Static, so one value is shared by every instance of this adapter. The row whose record id
     * equals it shows the play icon on its next bind.
     */
    public static String selectedId = "";
    public final LayoutInflater inflater;
    /**
     * Holds the holder of the row bound most recently, because each getView call overwrites it.
     */
    public PttRecordViewHolder holder;

    public PttRecordAdapter(@NonNull Context context) {
        super(context, R.layout.ptt_record_list_item);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        if (view == null) {
            // Inflated without a parent, so the root's layout parameters from the layout file are
            // not applied.
            view = inflater.inflate(R.layout.ptt_record_list_item, null);

            holder = new PttRecordViewHolder();
            holder.titleView = view.findViewById(R.id.tv_title);
            holder.nameView = view.findViewById(R.id.tv_full_name);
            holder.timeView = view.findViewById(R.id.tv_time);
            holder.playIcon = view.findViewById(R.id.iv_play);
            view.setTag(holder);
        } else
            holder = (PttRecordViewHolder) view.getTag();

        if (getCount() == 0 || position >= getCount()) return view;
        PttRecord result = getItem(position);
        if (result == null) return view;

        // toUpperCase without a locale uses the device's default locale.
        holder.nameView.setText(result.getPttRecordDetail().getEmployeeFullName().toUpperCase());

        // the record id is its timestamp in milliseconds
        long millis = Long.parseLong(result.getId());
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(millis);
        // HH is a 24-hour clock, so a time of 14:05:09 shows as "14.05.09".
        holder.timeView.setText(DateFormat.format("HH.mm.ss", calendar).toString());

        // The title is cleared and hidden on every bind, so a recycled row never keeps an earlier
        // record's date.
        holder.titleView.setText("");
        holder.titleView.setVisibility(View.GONE);

        // This is a linear scan that stops at the first entry equal to the record id. That match
        // shows the record's start date, formatted by DateFormatUtil.formatDateOnly, as the title.
        for (String failedPath : PttRecordingController.pendingPaths)
            if (result.getId().equals(failedPath)) {
                holder.titleView.setText(DateFormatUtil.formatDateOnly(result.getPttRecordDetail().getStartDate()));
                holder.titleView.setVisibility(View.VISIBLE);
                break;
            }
        // INVISIBLE rather than GONE keeps the icon's space, so names and times stay aligned
        // whether or not a row is selected.
        if (selectedId.equals(result.getId()))
            holder.playIcon.setVisibility(View.VISIBLE);
        else
            holder.playIcon.setVisibility(View.INVISIBLE);

        return view;
    }

    public static class PttRecordViewHolder {
        public TextView titleView;
        public TextView nameView;
        public TextView timeView;
        public ImageView playIcon;
    }
}
