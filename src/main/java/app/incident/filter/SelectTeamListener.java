/*
 * Opens ActivityFilterDialog's search dialog with type 6, which ItemPickListener handles as a team
 * pick, using the team adapter and team chip group.
 */
package app.incident.filter;

import android.view.View;

import com.bravofen.taskware.R;

public final class SelectTeamListener implements View.OnClickListener {
    public final ActivityFilterDialog dialog;

    @Override
    public final void onClick(View view) {
        ActivityFilterDialog dialog = this.dialog;
        dialog.showSearchDialog(6, dialog.teamAdapter, dialog.binding.cgTeam, R.string.select_team);
    }

    public SelectTeamListener(ActivityFilterDialog dialog) {
        this.dialog = dialog;
    }
}
