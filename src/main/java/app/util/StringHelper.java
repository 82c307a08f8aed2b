package app.util;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravofen.taskware.data.res.Employee;

import app.network.RestApiClient;

/**
 * String building helpers (name joins, concatenation), shared by the whole app.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** The class's name followed by the suffix, used as an extra's key. */
    public static String appendClassName(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    /** The employee's first name, the separator, then the last name. */
    public static String joinFields(Employee employee, StringBuilder builder, String separator) {
        builder.append(employee.getFirstName());
        builder.append(separator);
        builder.append(employee.getLastName());
        return builder.toString();
    }

    /** Lays the list out in a line of the given orientation. */
    public static void applyLayoutManager(int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }

    /** A builder holding first followed by second. */
    public static StringBuilder concat(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    public static String concatStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A REST client for the server at baseUrl. */
    public static RestApiClient createApi(Context context, String baseUrl) {
        return new RestApiClient(baseUrl);
    }

    /** A builder that starts with the given text. */
    public static StringBuilder newBuilder(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** Shows the string resource as a toast. */
    public static void showToast(Context context, int messageId, Context resourceContext, int duration) {
        Toast.makeText(context, resourceContext.getResources().getString(messageId), duration).show();
    }

}
