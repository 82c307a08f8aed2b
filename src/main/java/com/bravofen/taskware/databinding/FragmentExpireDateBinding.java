/*
 * Wraps the fragment_expire_date layout, an ImageButton and two TextViews under a ConstraintLayout
 * root. Either inflate overload inflates the layout and calls bind, which builds the binding only
 * when all three children resolve; otherwise it throws a NullPointerException carrying the absent
 * ID's resource name.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

public final class FragmentExpireDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibAppDetail;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvTitleExpiryDate;

  private FragmentExpireDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibAppDetail, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvTitleExpiryDate) {
    this.rootView = rootView;
    this.ibAppDetail = ibAppDetail;
    this.tvExpiryDate = tvExpiryDate;
    this.tvTitleExpiryDate = tvTitleExpiryDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expire_date, parent, false);
    // Attaching here rather than through the inflater keeps the returned binding wrapped around
    // the inflated root, not the parent; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpireDateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ib_app_detail;
      ImageButton ibAppDetail = rootView.findViewById(id);
      if (ibAppDetail == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_title_expiry_date;
      TextView tvTitleExpiryDate = rootView.findViewById(id);
      if (tvTitleExpiryDate == null) {
        break missingId;
      }

      return new FragmentExpireDateBinding((ConstraintLayout) rootView, ibAppDetail, tvExpiryDate,
          tvTitleExpiryDate);
    }
    // Reached only by a break, with id holding the first ID that findViewById could not resolve,
    // such as R.id.tv_expiry_date when ib_app_detail was found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
