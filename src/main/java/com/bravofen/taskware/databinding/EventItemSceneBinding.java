/*
 * Binds the scene item of an event form, pairing an EditText with a TextView label under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up edit_scene, then tv_scene,
 * and throws a NullPointerException naming the first ID it cannot find.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;

import androidx.viewbinding.ViewBinding;

public final class EventItemSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editScene;

  @NonNull
  public final TextView tvScene;

  private EventItemSceneBinding(@NonNull LinearLayout rootView, @NonNull EditText editScene,
      @NonNull TextView tvScene) {
    this.rootView = rootView;
    this.editScene = editScene;
    this.tvScene = tvScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemSceneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_scene;
      EditText editScene = rootView.findViewById(id);
      if (editScene == null) {
        break missingId;
      }

      id = R.id.tv_scene;
      TextView tvScene = rootView.findViewById(id);
      if (tvScene == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root cast can still throw
      // ClassCastException if the layout root is not a LinearLayout.
      return new EventItemSceneBinding((LinearLayout) rootView, editScene, tvScene);
    }
    // id holds whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
