/*
 * Empty public class whose only member is a no-argument constructor.
 */
package app.repository.firestore;

public class TaskStoreBase {

    public TaskStoreBase() {

    }


}
