/*
 * Holds typed references to the views of the event_item_witness layout. inflate builds the view
 * tree and hands its root to bind, which finds an EditText and a TextView by id and wraps them
 * with the LinearLayout root in an object whose fields never change. If either id is absent, bind
 * throws instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class EventItemWitnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editWitness;

  @NonNull
  public final TextView tvWitness;

  private EventItemWitnessBinding(@NonNull LinearLayout rootView, @NonNull EditText editWitness,
      @NonNull TextView tvWitness) {
    this.rootView = rootView;
    this.editWitness = editWitness;
    this.tvWitness = tvWitness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemWitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemWitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout parameters for
    // the root while attaching stays with the addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.event_item_witness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemWitnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_witness;
      EditText editWitness = rootView.findViewById(id);
      if (editWitness == null) {
        break missingId;
      }

      id = R.id.tv_witness;
      TextView tvWitness = rootView.findViewById(id);
      if (tvWitness == null) {
        break missingId;
      }

      return new EventItemWitnessBinding((LinearLayout) rootView, editWitness, tvWitness);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
