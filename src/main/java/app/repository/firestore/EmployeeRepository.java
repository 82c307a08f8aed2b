/*
 * Looks up an organization's employees by exact phone number in Firestore and hands the result to
 * the caller on the main thread.
 */
package app.repository.firestore;

import app.network.AppRepositories;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;

public class EmployeeRepository {


    /**
     * The query runs under account/default/organization/{organizationId}/employee. The listener
     * receives a task holding zero, one or several matches, or the failure.
     * TaskExecutors.MAIN_THREAD lets the listener touch views.
     */
    public void fetchEmployeeByPhone(String organizationId, String phoneNumber,
                                     OnCompleteListener<QuerySnapshot> localCacheListener) {
        // 获取执行对象
        Task<QuerySnapshot> querySnapshotTask = AppRepositories.instance.accountDocument().collection("organization")
                .document(organizationId)
                .collection("employee")
                .whereEqualTo("phoneNumber", phoneNumber)
                .get();

        // 查询结果会发生在该handler指定的线程
        querySnapshotTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, localCacheListener);
    }

}
