/*
 * Shows a full-screen, untitled dialog listing countries loaded from app data, with taps on a row
 * handed to a click listener that gets this fragment and the root view. The style is set in
 * onCreate, before the dialog is built.
 */
package app.login.ui;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bravofen.taskware.R;

import app.taskware.util.AppUtil;
import app.ui.components.CountryCodeAdapter;

public class CountriesDialogFragment extends DialogFragment {
	/**
	 * Set by the host; the interface declares no methods, so it only marks a receiver for
	 * selections.
	 */
	public CountrySelectListener listener;

	public CountriesDialogFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CountriesDialogFullscreen);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View countriesView = inflater.inflate(R.layout.dialog_fragment_countries, container, false);
		ListView countryListView = (ListView) countriesView.findViewById(R.id.listView1);
		// Countries are loaded with the inflated view's context and shown through a country-code
		// adapter built with the activity.
		CountryCodeAdapter adapter = new CountryCodeAdapter(getActivity(), AppUtil.loadCountries(countriesView.getContext()));

		countryListView.setAdapter(adapter);
		countryListView.setOnItemClickListener(new CountryItemClickListener(this, countriesView));

		return countriesView;
	}

	public interface CountrySelectListener {
	}
}
