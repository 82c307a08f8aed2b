package app.attachment.capture;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.listeners.BaseActivity;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class ViewBindingFragment<T extends androidx.viewbinding.ViewBinding> extends Fragment {
    public BaseActivity<?> listener;
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        // T must be the direct type argument of the concrete subclass. If reflective inflation
        // fails, an IllegalStateException carrying the cause is thrown.
        ParameterizedType superClassType =
                (ParameterizedType) getClass().getGenericSuperclass();
        try {
            Class<T> tClass = (Class<T>) superClassType.getActualTypeArguments()[0];
            Method method = tClass.getMethod("inflate", LayoutInflater.class);
            binding = tClass.cast(method.invoke(tClass, getLayoutInflater()));
            System.out.println("Class instance name: " + tClass.getName());

            view = binding.getRoot();
        } catch (Exception ex) {
            throw new IllegalStateException("Cannot inflate view binding for " + getClass().getName(), ex);
        }

        // Runs once the binding exists and before initViews, so both the views and initViews can
        // use restored values. savedInstanceState is null on first creation.
        restoreState(savedInstanceState);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null unless the host is a BaseActivity.
        if (context instanceof BaseActivity) {
            listener = (BaseActivity<?>) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews();
        loadData();
        bindEvents();
    }

    public void initViews() {
    }

    public void loadData() {
    }

    public void bindEvents() {
    }

    public void restoreState(Bundle savedInstanceState) {
    }
}
