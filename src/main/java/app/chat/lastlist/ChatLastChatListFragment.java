/*
 * Shows the current employee's chat sessions in a list with pull-to-refresh and a button that
 * starts a new chat. restoreState reads the employee from the fragment arguments. loadData
 * attaches the refresh, new-chat and item-click listeners, each holding this fragment, and
 * initViews sets up the host menu and the spinner colours. Every onResume calls loadChatSessions,
 * which hides the list, shows the spinner and sends a GraphQL query; SessionsCallback then fills
 * chatSessions and the adapter. The listeners read the public employee and chatSessions fields
 * directly, so they see whatever list the last response left there.
 */
package app.chat.lastlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.adapter.ChatSessionAdapter;
import app.network.RestApiClient;
import app.attachment.capture.ViewBindingFragment;

import com.bravofen.taskware.activity.MenuActivity;
import com.bravofen.taskware.data.req.GraphQLQuery;
import com.bravofen.taskware.data.res.Employee;
import com.bravofen.taskware.data.res.chat.ChatSession;
import com.bravofen.taskware.databinding.FragmentChatLastChatListBinding;

import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatLastChatListFragment extends ViewBindingFragment<FragmentChatLastChatListBinding> {
    public static final String TAG = ChatLastChatListFragment.class.getName();
    /**
     * Argument key for the Employee, built by StringHelper.appendClassName from this class and the
     * given suffix; callers must store the employee under this exact key.
     */
    public static final String EXTRA_EMPLOYEE_KEY = StringHelper.appendClassName(
            ChatLastChatListFragment.class, new StringBuilder(), "_EXTRA_EMPLOYEE");
    /**
     * Set only from the arguments and stays null when none were given; loadChatSessions and the
     * click listeners read its id.
     */
    public Employee employee;
    public ChatSessionAdapter sessionAdapter;
    /**
     * Starts empty; SessionsCallback replaces it with the parsed, filtered list and hands that
     * same object to the adapter, so click positions index the rows the user sees.
     */
    public List<ChatSession> chatSessions = new ArrayList<>();

    @Override
    public void restoreState(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The stored value must be a Serializable Employee; any other type makes this cast
            // throw.
            employee = (Employee) arguments.getSerializable(EXTRA_EMPLOYEE_KEY);
        }
    }

    @Override
    public void loadData() {
        // Listeners are attached before onResume triggers the first load, so refresh, new chat and
        // row taps are wired when results arrive.
        binding.swipeRefresh.setOnRefreshListener(new ChatListRefreshListener(this));
        binding.fabNewChat.setOnClickListener(new NewChatClickListener(this));
        binding.lvChatLastMessages.setOnItemClickListener(new SessionItemClickListener(this));
    }

    @Override
    public void initViews() {
        // The host is cast to MenuActivity, so this fragment only works inside that activity; any
        // other host throws ClassCastException here.
        MenuActivity.class.cast(listener).showBottomBar(13);
        MenuActivity.class.cast(listener).setHeaderTitle(com.bravofen.taskware.R.string.chats);
        // The empty label stays visible until the first response decides between the list and the
        // label.
        binding.tvEmptyList.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE);
    }

    public final void loadChatSessions() {
        binding.swipeRefresh.setRefreshing(true);
        // Both the label and the list are hidden during loading; SessionsCallback makes one of
        // them visible again, except on a transport failure, where only the label returns.
        binding.tvEmptyList.setVisibility(View.INVISIBLE);
        binding.lvChatLastMessages.setVisibility(View.INVISIBLE);
        // The employee id is placed inside the query text; the query requests owner, attendee,
        // every message with sender and receiver, and group data for each session.
        GraphQLQuery query = GraphQLQuery.build("employee(id: \"" + employee.getId() + "\") {" +
                "    chatSessions {" +
                "      id" +
                "      isGroupChat" +
                "      owner {" +
                "        id" +
                "        firstName" +
                "        lastName" +
                "        image" +
                "      }" +
                "      attendee {" +
                "        id" +
                "        firstName" +
                "        lastName" +
                "        image" +
                "      }" +
                "      unseenMessageCount" +
                "      chatMessages {" +
                "        seen" +
                "        sender {" +
                "          id" +
                "          firstName" +
                "          lastName" +
                "          image" +
                "        }" +
                "        receiver {" +
                "          id" +
                "          firstName" +
                "          lastName" +
                "          image" +
                "        }" +
                "        content" +
                "        timestamp" +
                "      }" +
                "      chatGroup {" +
                "        id" +
                "        name" +
                "        imageURL" +
                "        employees {" +
                "          id" +
                "          firstName" +
                "          lastName" +
                "          image" +
                "        }" +
                "        unseenMessageCount" +
                "        lastChatGroupMessage {" +
                "          content" +
                "          timestamp" +
                "        }" +
                "      }" +
                "    }" +
                "  }");
        // The call is asynchronous; SessionsCallback stops the spinner and updates the views when
        // the response or failure arrives.
        new RestApiClient("https://account-server.example/").query(query, new SessionsCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings in sessions changed while another screen was in front.
        loadChatSessions();
    }
}
