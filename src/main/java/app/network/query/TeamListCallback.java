package app.network.query;

import android.app.Activity;
import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.res.Team;
import com.bravofen.taskware.utils.commons.DialogUtil;

import java.util.List;

import app.adapters.TeamAdapter;
import app.taskware.util.AppUtil;

/**
 * Fills the team adapter from data.filterTeams, parsing through AppUtil.fromJsonType instead of a
 * local parser.
 */
public class TeamListCallback implements p.f_2<g.n.e.q> {

    public final TeamAdapter teams;

    public final Activity activity;

    public TeamListCallback(TeamAdapter teams, Activity activity) {
        this.teams = teams;
        this.activity = activity;
    }

    @Override
    public void a(p.d_2<g.n.e.q> call, p.u<g.n.e.q> response) {
        // Only a non-null body with code 200 is parsed. Other codes show a warning, and 401 gets
        // its own text.
        if (response.b != null && response.a() && response.a.p == 200) {
            new StringBuilder("Successful response body: ").append(response.b).toString();
            try {
                final g.n.e.n_2 post = response.b.e().n("data").e().o("filterTeams");
                final List<Team> values = (List<Team>) AppUtil.fromJsonType(post, new g.n.e.f0.a<List<Team>>() {
                }.b);
                // The adapter is cleared first, so an empty or null list shows no stale teams.
                teams.clear();
                if (values != null && values.size() > 0) teams.addAll(values);
            } catch (Exception e) {
                e.getMessage();
                DialogUtil.showError(activity, "Error: " + e.getMessage());
            }
        } else {
            int code = response.a.p;
            if (code == 401)
                DialogUtil.showWarning(activity, R.string.http_unauthorized_error);
            else
                DialogUtil.showWarning(activity, activity.getString(R.string.server_doesnt_respond_please_again_try, code));
        }
        ProgressHolder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void b(p.d_2<g.n.e.q> call, Throwable e) {
        ProgressHolder.progressBar.setVisibility(View.INVISIBLE);
    }
}
