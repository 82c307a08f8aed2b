/*
 * Holds typed references to the left navigation drawer layout: a ConstraintLayout root with two
 * plain Views, two LinearLayouts, a Switch, nine TextViews, and an included header bound as its
 * own NavigationDrawerHeaderBinding. inflate builds the tree, optionally attaches it, and calls
 * bind. bind walks fifteen ids in a fixed order, hands the header view to
 * NavigationDrawerHeaderBinding.bind on the way, and returns only when every view is present. Each
 * field is final and set once in the constructor.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class NavigationViewLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View exitLine;

  /**
   * The header is exposed as a binding, not a View, so its children are read as
   * headerInclude.sdProfile and the like, and its root view through headerInclude.getRoot().
   */
  @NonNull
  public final NavigationDrawerHeaderBinding headerInclude;

  @NonNull
  public final View headerLine;

  @NonNull
  public final LinearLayout linChannelName;

  @NonNull
  public final LinearLayout linLastMessage;

  @NonNull
  public final Switch swPttEnableOnScreen;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvEmployeeEmailAddress;

  @NonNull
  public final TextView tvEmployeePhoneNumber;

  @NonNull
  public final TextView tvExitApp;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvMicrophoneEnableOnScreen;

  @NonNull
  public final TextView tvUserOnChannelDate;

  @NonNull
  public final TextView tvUserOnChannelName;

  private NavigationViewLeftBinding(@NonNull ConstraintLayout rootView, @NonNull View exitLine,
      @NonNull NavigationDrawerHeaderBinding headerInclude, @NonNull View headerLine,
      @NonNull LinearLayout linChannelName, @NonNull LinearLayout linLastMessage,
      @NonNull Switch swPttEnableOnScreen, @NonNull TextView tvChannelName,
      @NonNull TextView tvChannels, @NonNull TextView tvEmployeeEmailAddress,
      @NonNull TextView tvEmployeePhoneNumber, @NonNull TextView tvExitApp,
      @NonNull TextView tvLastMessage, @NonNull TextView tvMicrophoneEnableOnScreen,
      @NonNull TextView tvUserOnChannelDate, @NonNull TextView tvUserOnChannelName) {
    this.rootView = rootView;
    this.exitLine = exitLine;
    this.headerInclude = headerInclude;
    this.headerLine = headerLine;
    this.linChannelName = linChannelName;
    this.linLastMessage = linLastMessage;
    this.swPttEnableOnScreen = swPttEnableOnScreen;
    this.tvChannelName = tvChannelName;
    this.tvChannels = tvChannels;
    this.tvEmployeeEmailAddress = tvEmployeeEmailAddress;
    this.tvEmployeePhoneNumber = tvEmployeePhoneNumber;
    this.tvExitApp = tvExitApp;
    this.tvLastMessage = tvLastMessage;
    this.tvMicrophoneEnableOnScreen = tvMicrophoneEnableOnScreen;
    this.tvUserOnChannelDate = tvUserOnChannelDate;
    this.tvUserOnChannelName = tvUserOnChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the drawer root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the returned view the drawer root. With attachToRoot
    // true, the inflater would return the parent instead, and bind would cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.navigation_view_left, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewLeftBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The id variable records which lookup failed. Each step overwrites it just before searching,
    // so at any break it holds the id of the view just found missing.
    missingId: {
      id = R.id.exit_line;
      View exitLine = rootView.findViewById(id);
      if (exitLine == null) {
        break missingId;
      }

      id = R.id.header_include;
      // Looked up as a plain View because the nested binding does the typing; the header's own
      // root must still be a LinearLayout for that bind to succeed.
      View headerInclude = rootView.findViewById(id);
      if (headerInclude == null) {
        break missingId;
      }
      // The nested bind runs before header_line and the later views are checked. A header missing
      // one of its own children throws from there, naming the header child rather than any id in
      // this layout.
      NavigationDrawerHeaderBinding binding_headerInclude = NavigationDrawerHeaderBinding.bind(headerInclude);

      id = R.id.header_line;
      View headerLine = rootView.findViewById(id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.lin_channel_name;
      LinearLayout linChannelName = rootView.findViewById(id);
      if (linChannelName == null) {
        break missingId;
      }

      id = R.id.lin_last_message;
      LinearLayout linLastMessage = rootView.findViewById(id);
      if (linLastMessage == null) {
        break missingId;
      }

      id = R.id.sw_ptt_enable_on_screen;
      // The Switch is found like any other view; it is not tied to any listener or state here, so
      // reading or setting it is left to callers.
      Switch swPttEnableOnScreen = rootView.findViewById(id);
      if (swPttEnableOnScreen == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channels;
      TextView tvChannels = rootView.findViewById(id);
      if (tvChannels == null) {
        break missingId;
      }

      id = R.id.tv_employee_email_address;
      TextView tvEmployeeEmailAddress = rootView.findViewById(id);
      if (tvEmployeeEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_employee_phone_number;
      TextView tvEmployeePhoneNumber = rootView.findViewById(id);
      if (tvEmployeePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      TextView tvExitApp = rootView.findViewById(id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = rootView.findViewById(id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_microphone_enable_on_screen;
      TextView tvMicrophoneEnableOnScreen = rootView.findViewById(id);
      if (tvMicrophoneEnableOnScreen == null) {
        break missingId;
      }

      id = R.id.tv_user_on_channel_date;
      TextView tvUserOnChannelDate = rootView.findViewById(id);
      if (tvUserOnChannelDate == null) {
        break missingId;
      }

      id = R.id.tv_user_on_channel_name;
      TextView tvUserOnChannelName = rootView.findViewById(id);
      if (tvUserOnChannelName == null) {
        break missingId;
      }

      // The include's binding is passed in, not the raw view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new NavigationViewLeftBinding((ConstraintLayout) rootView, exitLine,
          binding_headerInclude, headerLine, linChannelName, linLastMessage, swPttEnableOnScreen,
          tvChannelName, tvChannels, tvEmployeeEmailAddress, tvEmployeePhoneNumber, tvExitApp,
          tvLastMessage, tvMicrophoneEnableOnScreen, tvUserOnChannelDate, tvUserOnChannelName);
    }
    // Reached only through a break. For example, if every view up to tv_exit_app exists but
    // tv_last_message does not, id holds tv_last_message, and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
