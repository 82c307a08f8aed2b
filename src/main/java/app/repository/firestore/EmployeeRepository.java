package app.repository.firestore;

import app.network.AppRepositories;

import g.n.a.b.m.OnCompleteListener;
import g.n.a.b.m.Task;
import g.n.c.y.QuerySnapshot;

public class EmployeeRepository {


    /**
     * organizationId is used as a document id here without a null check.
     */
    public void fetchEmployeeByPhone(String organizationId, String phoneNumber,
                                     OnCompleteListener<QuerySnapshot> localCacheListener) {
        // 获取执行对象
        Task<QuerySnapshot> querySnapshotTask = AppRepositories.instance.accountDocument().collection("organization")
                .document(organizationId)
                .collection("employee")
                .g("phoneNumber", phoneNumber)
                .get();

        // 查询结果会发生在该handler指定的线程
        querySnapshotTask.addOnCompleteListener(g.n.a.b.m.l_2.a, localCacheListener);
    }

}
