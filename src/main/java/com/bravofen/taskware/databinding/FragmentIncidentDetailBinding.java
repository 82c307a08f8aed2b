/*
 * Wraps the fragment_incident_detail layout, whose NestedScrollView root holds a LinearLayout, a
 * RecyclerView, two SwitchCompat switches and eleven TextViews. Control runs from either inflate
 * overload through LayoutInflater to bind, or straight into bind for a view inflated elsewhere.
 * bind resolves fifteen children in a fixed order and stops at the first that is absent, so a
 * caller gets either a complete binding or an exception. The binding stores only final references
 * and sets no listeners, adapters or text on the views it holds.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentIncidentDetailBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot returns that type and bind casts the bound view to
   * it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * No adapter or layout manager is set here; the RecyclerView lays out nothing until a caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final SwitchCompat swJudicial;

  @NonNull
  public final SwitchCompat swQuickNotification;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvIncidentType;

  @NonNull
  public final TextView tvReporting;

  @NonNull
  public final TextView tvReportingTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleBranch;

  @NonNull
  public final TextView tvTitleDescription;

  @NonNull
  public final TextView tvTitleDocument;

  @NonNull
  public final TextView tvTitleIncidentType;

  @NonNull
  public final TextView tvTitleTime;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private FragmentIncidentDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView rvDocuments,
      @NonNull SwitchCompat swJudicial, @NonNull SwitchCompat swQuickNotification,
      @NonNull TextView tvBranch, @NonNull TextView tvDescription,
      @NonNull TextView tvIncidentType, @NonNull TextView tvReporting,
      @NonNull TextView tvReportingTitle, @NonNull TextView tvTime, @NonNull TextView tvTitleBranch,
      @NonNull TextView tvTitleDescription, @NonNull TextView tvTitleDocument,
      @NonNull TextView tvTitleIncidentType, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.rvDocuments = rvDocuments;
    this.swJudicial = swJudicial;
    this.swQuickNotification = swQuickNotification;
    this.tvBranch = tvBranch;
    this.tvDescription = tvDescription;
    this.tvIncidentType = tvIncidentType;
    this.tvReporting = tvReporting;
    this.tvReportingTitle = tvReportingTitle;
    this.tvTime = tvTime;
    this.tvTitleBranch = tvTitleBranch;
    this.tvTitleDescription = tvTitleDescription;
    this.tvTitleDocument = tvTitleDocument;
    this.tvTitleIncidentType = tvTitleIncidentType;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncidentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncidentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the NestedScrollView root that bind
    // expects; attaching happens below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_incident_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncidentDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id at the ID just tried. For example, if every view through tv_reporting is
    // present but tv_reporting_title is missing, the block exits with id equal to
    // R.id.tv_reporting_title and the six later lookups are skipped.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_documents;
      RecyclerView rvDocuments = rootView.findViewById(id);
      if (rvDocuments == null) {
        break missingId;
      }

      // Both switch IDs must resolve to SwitchCompat or a subclass, or the assignment throws
      // ClassCastException before the null check runs.
      id = R.id.sw_judicial;
      SwitchCompat swJudicial = rootView.findViewById(id);
      if (swJudicial == null) {
        break missingId;
      }

      id = R.id.sw_quick_notification;
      SwitchCompat swQuickNotification = rootView.findViewById(id);
      if (swQuickNotification == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = rootView.findViewById(id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_incident_type;
      TextView tvIncidentType = rootView.findViewById(id);
      if (tvIncidentType == null) {
        break missingId;
      }

      id = R.id.tv_reporting;
      TextView tvReporting = rootView.findViewById(id);
      if (tvReporting == null) {
        break missingId;
      }

      id = R.id.tv_reporting_title;
      TextView tvReportingTitle = rootView.findViewById(id);
      if (tvReportingTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_branch;
      TextView tvTitleBranch = rootView.findViewById(id);
      if (tvTitleBranch == null) {
        break missingId;
      }

      id = R.id.tv_title_description;
      TextView tvTitleDescription = rootView.findViewById(id);
      if (tvTitleDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_document;
      TextView tvTitleDocument = rootView.findViewById(id);
      if (tvTitleDocument == null) {
        break missingId;
      }

      id = R.id.tv_title_incident_type;
      TextView tvTitleIncidentType = rootView.findViewById(id);
      if (tvTitleIncidentType == null) {
        break missingId;
      }

      id = R.id.tv_title_time;
      TextView tvTitleTime = rootView.findViewById(id);
      if (tvTitleTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires rootView to be the
      // NestedScrollView root itself.
      return new FragmentIncidentDetailBinding((NestedScrollView) rootView, linearLayout2,
          rvDocuments, swJudicial, swQuickNotification, tvBranch, tvDescription, tvIncidentType,
          tvReporting, tvReportingTitle, tvTime, tvTitleBranch, tvTitleDescription,
          tvTitleDocument, tvTitleIncidentType, tvTitleTime);
    }
    // getResourceName yields the package-qualified name of the unresolved ID; an ID absent from
    // these resources makes this call throw Resources.NotFoundException instead of reaching the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
