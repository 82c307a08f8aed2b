/*
 * Binds the dialog_fragment_countries layout, a RelativeLayout root holding a single list. inflate
 * creates the tree and passes it to bind. bind finds the list by ID and throws if it is absent, so
 * listView1 is never null on a returned instance.
 */
package com.bravofen.taskware.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravofen.taskware.R;

/**
 * Dialog for show list of countries.
 */
public final class DialogFragmentCountriesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The only child view this binding exposes. Its items and adapter are set by whoever owns the
     * binding.
     */
    @NonNull
    public final ListView listView1;

    private DialogFragmentCountriesBinding(@NonNull RelativeLayout rootView,
            @NonNull ListView listView1) {
        this.rootView = rootView;
        this.listView1 = listView1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCountriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. The root is added to it afterwards when
        // attachToParent is true, and passing true with a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_countries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCountriesBinding bind(@NonNull View rootView) {
        // With a single view to find, no labeled block is needed, and the ID is named directly in
        // the error path.
        ListView listView1 = rootView.findViewById(R.id.listView1);
        if (listView1 == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listView1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a RelativeLayout. Another root type fails here with a
        // ClassCastException after the list was found.
        return new DialogFragmentCountriesBinding((RelativeLayout) rootView, listView1);
    }
}
