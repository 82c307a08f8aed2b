/*
 * Backs a list widget with a list of Country objects, one row per entry, and reuses each row's
 * view binding through the row view's tag.
 */
package app.ui.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bravofen.taskware.data.res.Country;
import com.bravofen.taskware.databinding.RowCountryPhoneCodeBinding;

import java.util.List;

/** Lists countries as "name (+phone code)". */
public class CountryCodeAdapter extends BaseAdapter {

    public Context context;
    /**
     * The list is held by reference, so getCount and getView read its current contents on every
     * call; a null list makes getCount throw.
     */
    public List<Country> countries;

    public CountryCodeAdapter(Context context, List<Country> countries) {
        this.context = context;
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int i) {
        return countries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids are not stable across changes to the list.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        RowCountryPhoneCodeBinding binding;

        // A recycled row carries its binding in the tag set below; without that setTag the cast in
        // the else branch would return null.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            binding = RowCountryPhoneCodeBinding.inflate(layoutInflater);
            view = binding.getRoot();

            view.setTag(binding);
        } else {
            binding = (RowCountryPhoneCodeBinding) view.getTag();
        }

        // For a country named France with phone code 33 the row reads "France (+33)".
        String label = countries.get(position).getName() + " (+" +
                countries.get(position).getPhoneCode() + ")";
        binding.tvCountryPhoneCode.setText(label);

        return view;
    }
}
