/*
 * Handles a tap on an issue row. When the activity's authorizations allow editing the getPot()
 * value, it shows the loading indicator and requests that task by id through a GraphQL query,
 * handing the reply to an IssueTaskCallback for this fragment. Otherwise it shows a not-authorized
 * warning.
 */
package app.ui.issues;

import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.R;
import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Authorizations;
import com.bravofen.taskware.utils.commons.DialogUtil;

import app.network.RestApiClient;

import app.graphql.GraphQLQueries;

public final class IssueItemClickListener implements AdapterView.OnItemClickListener {
  public final IssuesFragment issues;
  
  public IssueItemClickListener(IssuesFragment issues) {
    this.issues = issues;
  }
  
  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // checking authorization
    if (Authorizations.isEdit(MenuActivity.class.cast(issues.listener).authorizations.getPot())) {
      // fetch task by id
      String id_p = issues.tasks.get(position).getTask().getId();
      // position indexes issues.tasks directly, which works because loadTasks builds the adapter
      // over that same list.
      MenuActivity.class.cast(issues.listener).showLoading();
      // The loading indicator is shown before the request is sent; the IssueTaskCallback receives
      // the response.
      new RestApiClient("https://task-server.example/")
        .query(GraphQLQuery.build(GraphQLQueries.taskById(id_p)), new IssueTaskCallback(issues));
    } else DialogUtil.showWarning(issues.listener, R.string.message_not_authorized);
  }
}
