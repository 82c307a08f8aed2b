/*
 * Maps a picker index to one GraphQL filter query, its base URL and a callback that fills the
 * caller's adapter. dispatchFilter splices the escaped search text into a quoted criteria
 * argument, sends the query through a new RestApiClient and returns at once. The paired callback
 * later writes into holder. The list callbacks in this package hide the static progressBar when a
 * response or failure arrives, so it must be assigned before the first dispatch.
 */
package app.network.query;

import android.app.Activity;

import android.widget.ArrayAdapter;

import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Flow;
import com.bravofen.taskware.data.res.questionform.QuestionForm;
import com.bravofen.taskware.data.res.task.TaskCategory;
import com.google.gson.reflect.TypeToken;

import app.adapters.BranchAdapter2;
import app.adapters.CustomerAdapter;
import app.adapters.EmployeeAdapter;
import app.adapters.EventTypeAdapter;
import app.adapters.PlaceAdapter;
import app.adapters.TagAdapter;
import app.adapters.TaskDataAdapter;
import app.adapters.TeamAdapter;
import app.adapters.TitleAdapter;
import app.graphql.GraphQLQueries;
import app.network.RestApiClient;
import app.task.create.LookupFilterCallback;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SearchDispatcher {

    /**
     * dispatchFilter never changes its visibility; the callbacks in this package set it INVISIBLE
     * when they finish.
     */
    public static MaterialProgressBar progressBar;

    /**
     * holder must be the adapter type for viewIndex, or the cast throws ClassCastException. Unknown
     * indexes send nothing and leave the progress bar as it is.
     */
    public static void dispatchFilter(Activity activity, int viewIndex, String description, Object holder) {
        // Escape quotes and backslashes so the search text stays inside the quoted GraphQL argument
        String escapedDescription = description == null ? null : description.replace("\\", "\\\\").replace("\"", "\\\"");
        // A null description is concatenated as the text null, so the query carries description:
        // "null". Escaping turns a"b into a\"b inside the quotes.
        switch (viewIndex) {
            // Indexes 0, 1 and 2 share the same employee query and adapter.
            case 0:
            case 1:
            case 2:
                // A holder of any other type throws ClassCastException here, before any request is
                // sent.
                EmployeeAdapter employeeAdapter = (EmployeeAdapter) holder;
                GraphQLQuery filterEmployees = GraphQLQuery.build("filterEmployees(criteria: { description: \""+escapedDescription+"\" }) {" +
                        "    id" +
                        "    email" +
                        "    firstName" +
                        "    lastName" +
                        "  }");
                // Each dispatch creates its own client. Cases 0 to 8 and 13 use this base URL, and
                // cases 9 to 12 use the other one.
                new RestApiClient("https://account-server.example/").query(filterEmployees, new EmployeeListCallback(employeeAdapter, activity));
                break;

            case 3:
                // Customers come back with only id and name, unlike employees, which also carry
                // email and first and last names.
                CustomerAdapter customerAdapter = (CustomerAdapter) holder;
                GraphQLQuery filterCustomers = GraphQLQuery.build("filterCustomers (criteria: {description: \""+escapedDescription+"\"}) {" +
                        "    id" +
                        "    name" +
                        "  }");
                new RestApiClient("https://account-server.example/").query(filterCustomers, new CustomerListCallback(customerAdapter, activity));
                break;
            case 4:
                // The adapter type here is BranchAdapter2, not the branch adapter of any other
                // name.
                BranchAdapter2 branchAdapter = (BranchAdapter2) holder;
                GraphQLQuery filterBranches = GraphQLQuery.build("filterBranches(criteria: { description: \""+escapedDescription+"\" }) {" +
                        "    id" +
                        "    name" +
                        "  }");
                new RestApiClient("https://account-server.example/").query(filterBranches, new BranchListCallback(branchAdapter, activity));
                break;
            case 5:
                // Titles, teams, tags and places all request the same id and name field set.
                TitleAdapter titleAdapter = (TitleAdapter) holder;
                GraphQLQuery filterTitles = GraphQLQuery.build("filterTitles(criteria: { description: \""+escapedDescription+"\" }) {" +
                        "    id" +
                        "    name" +
                        "  }");
                new RestApiClient("https://account-server.example/").query(filterTitles, new TitleListCallback(titleAdapter, activity));
                break;
            case 6:
                TeamAdapter teamAdapter = (TeamAdapter) holder;
                GraphQLQuery filterTeams = GraphQLQuery.build("filterTeams(criteria: { description: \""+escapedDescription+"\" }) {" +
                        "    id" +
                        "    name" +
                        "  }");
                new RestApiClient("https://account-server.example/").query(filterTeams, new TeamListCallback(teamAdapter, activity));
                break;

            case 7:
                // The filterTags root field requested here is the array that TagListCallback reads
                // back.
                TagAdapter tagAdapter = (TagAdapter) holder;
                GraphQLQuery filterTags = GraphQLQuery.build("filterTags(criteria: { description: \""+escapedDescription+"\" }) {" +
                        "    id" +
                        "    name" +
                        "  }");
                new RestApiClient("https://account-server.example/").query(filterTags, new TagListCallback(tagAdapter, activity));
                break;

            case 8:
                // The filterPlaces root field requested here is the array that PlaceListCallback
                // reads back.
                PlaceAdapter placeAdapter = (PlaceAdapter) holder;
                GraphQLQuery filterPlaces = GraphQLQuery.build("filterPlaces(criteria: { description: \""+escapedDescription+"\" }) {" +
                        "    id" +
                        "    name" +
                        "  }");
                new RestApiClient("https://account-server.example/").query(filterPlaces, new PlaceListCallback(placeAdapter, activity));
                break;

            case 9:
                EventTypeAdapter eventTypeAdapter = (EventTypeAdapter) holder;
                GraphQLQuery filterEventTypes = GraphQLQuery.build("filterEventTypes(criteria: { description: \""+escapedDescription+"\" }) {" +
                        "    id" +
                        "    name" +
                        "  }");
                // Unlike cases 0 to 8, event types are fetched from the second base URL.
                new RestApiClient("https://task-server.example/").query(filterEventTypes, new EventTypeListCallback(eventTypeAdapter, activity));
                break;

            case 10:
                TaskDataAdapter taskAdapter = (TaskDataAdapter) holder;
                // This case passes the raw description; GraphQLQueries.filterQuery quotes it.
                GraphQLQuery graphQuery = GraphQLQuery.build(GraphQLQueries.filterQuery(description));
                // TaskListCallback reads data.filterUnPlannedOnlyRealtimeTaskWithGroup, so the
                // query built by filterQuery must return that root field.
                new RestApiClient("https://task-server.example/").query(graphQuery, new TaskListCallback(taskAdapter, activity));
                break;

            // Question forms, task categories and flows of the create-task pickers.
            case 11:
                // The escaped text is matched against name while description is sent as null. The
                // raw, unescaped description goes to the callback.
                new RestApiClient("https://task-server.example/").query(GraphQLQuery.build("filterQuestionForms(criteria: { description: null, name: \"" + escapedDescription + "\" }) {    id    name  }"),
                        new LookupFilterCallback((ArrayAdapter) holder, activity, "filterQuestionForms", new TypeToken<List<QuestionForm>>() {}.getType(), description));
                break;
            case 12:
                // The query has no criteria, so every category is fetched; the description reaches
                // only LookupFilterCallback.
                new RestApiClient("https://task-server.example/").query(GraphQLQuery.build("taskCategories {    id    name  }"),
                        new LookupFilterCallback((ArrayAdapter) holder, activity, "taskCategories", new TypeToken<List<TaskCategory>>() {}.getType(), description));
                break;
            case 13:
                // Flows are fetched in full from the first base URL. The root field name string
                // passed to each LookupFilterCallback matches its query, and the TypeToken gives
                // the list element type.
                new RestApiClient("https://account-server.example/").query(GraphQLQuery.build("flows {    id    name  }"),
                        new LookupFilterCallback((ArrayAdapter) holder, activity, "flows", new TypeToken<List<Flow>>() {}.getType(), description));
                break;
        }
    }
}
