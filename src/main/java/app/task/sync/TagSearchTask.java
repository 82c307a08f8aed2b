/*
 * Looks up a scanned tag code among known tags on a background thread and, on a hit, starts task
 * matching. doInBackground compares the code with each tag of the scanned type. GPS tags match
 * when the scanned point lies within the tag's radius; other tags match when the serial number
 * equals the code. It stops at the first match, so the result holds at most one tag. onPostExecute
 * passes that tag and the activity's filtered tasks to a TaskMatchTask, or shows a not-found
 * error.
 */
package app.task.sync;

import android.location.Location;
import android.os.AsyncTask;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.enums.TagType;
import com.bravofen.taskware.data.res.Tag;
import com.bravofen.taskware.data.res.TagFind;
import com.bravofen.taskware.data.res.task.TaskDataFind;
import com.bravofen.taskware.data.res.task.TaskWithGroup;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.mytasks.MyTasksFragment;
import app.mytasks.TagResultListener;

import org.apache.commons.lang3.StringUtils;

import app.taskware.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TagSearchTask extends AsyncTask<TagFind, Integer, List<Tag>> {
    /**
     * Must be a MyTasksFragment.TagResultListener, since onPreExecute and onPostExecute cast it to
     * that type.
     */
    public TagSearchCallback callback;

    public interface TagSearchCallback {
    }

    @Override
    public List<Tag> doInBackground(TagFind[] params) {
        TagFind tagFind = params[0];
        List<Tag> tagList = tagFind.getTagList();
        String tagCode = tagFind.getTagCode();
        TagType tagType = tagFind.getTagType();
        ArrayList arrayList = new ArrayList();
        boolean matched = false;
        for (Tag tag : tagList) {
            // A GPS scan only considers GPS tags; any other scan type is compared only with tags
            // of exactly that type.
            if (tagType == TagType.Gps && tag.getType() == TagType.Gps) {
                // GPS tags store "lat,lng"; the scanned code is "lat:lng"
                if (StringUtils.isNotEmpty(tag.getSerialNumber())) {
                    String[] split = tag.getSerialNumber().split(",");
                    String[] split2 = tagCode.split(":");
                    // A stored value that does not split into two parts is skipped. The scanned
                    // code must hold two parts, e.g. "1.5:2.5" gives latitude 1.5 and longitude
                    // 2.5.
                    if (split.length == 2) {
                        // These Location objects only feed the distance check; their provider
                        // names are the tag id and the scanned code.
                        Location location = new Location(tag.getId());
                        location.setLatitude(Double.parseDouble(split[0].trim()));
                        location.setLongitude(Double.parseDouble(split[1].trim()));
                        Location location2 = new Location(tagCode);
                        location2.setLatitude(Double.parseDouble(split2[0].trim()));
                        location2.setLongitude(Double.parseDouble(split2[1].trim()));
                        // AppUtil.isWithinDistance receives the scanned point, the tag point and
                        // the tag's own radius.
                        matched = AppUtil.isWithinDistance(location2, location, tag.getRadius());
                        if (matched) {
                            arrayList.add(tag);
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            } else if (tag.getType() == tagType) {
                new StringBuilder("tagFastFB: ").append(tag.getSerialNumber()).append(", tagType: ").append(tagType)
                        .toString();
                // Case-sensitive exact match; requires a non-null serial number on every tag of
                // the scanned type.
                matched = tag.getSerialNumber().equals(tagCode);
                if (matched) {
                    arrayList.add(tag);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    public void onPostExecute(List<Tag> result) {
        super.onPostExecute(result);
        // The listener carries the fragment and the scanned code that both branches below need.
        MyTasksFragment.TagResultListener resultListener = (MyTasksFragment.TagResultListener) this.callback;
        Objects.requireNonNull(resultListener);
        // The match branch runs when ControlUtil.isData accepts the result; otherwise the code is
        // reported as not found.
        if (ControlUtil.isData(result)) {
            MyTasksFragment fragment = resultListener.fragment;
            String fragmentTag = MyTasksFragment.TAG;
            Objects.requireNonNull(fragment);
            // The list is copied but its elements are shared, so setLastMatchedTag in
            // TaskMatchTask changes the activity's own task objects; the fragment's listener must
            // be a MenuActivity.
            ArrayList<TaskWithGroup> taskWithGroups = new ArrayList<>(MenuActivity.class.cast(fragment.listener).filteredTasks);
            TaskDataFind taskDataFind = new TaskDataFind();
            taskDataFind.setTagList(result);
            taskDataFind.setTaskWithGroups(taskWithGroups);
            // Matching runs only with indoor tracking enabled (see TaskMatchTask).
            taskDataFind.setInDoorTrackingEnable(true);
            TaskMatchTask matchTask = new TaskMatchTask();
            // Match results go to a new TagResultListener for the same fragment.
            matchTask.callback = new TagResultListener(fragment);
            matchTask.execute(new TaskDataFind[]{taskDataFind});
        } else {
            // The loading indicator is hidden only on this branch; on a hit this method leaves it
            // as it is.
            resultListener.fragment.listener.hideLoading();
            MyTasksFragment fragment = resultListener.fragment;
            // The not-found text gets "(code) - " followed by the tag label as its argument.
            DialogUtil.showError(fragment.listener,
                    fragment.getString(R.string._not_found,
                    new StringBuilder("(").append(resultListener.tagCode).append(") - ").append(resultListener.fragment.getString(R.string.tag)).toString()));
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Fails with an exception before any background work if callback is null or not a
        // TagResultListener.
        Objects.requireNonNull((MyTasksFragment.TagResultListener) this.callback);
    }

    @Override
    public void onProgressUpdate(Integer[] values) {
        super.onProgressUpdate(values);
    }
}
