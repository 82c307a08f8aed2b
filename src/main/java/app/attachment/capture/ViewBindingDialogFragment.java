/*
 * Base for dialog fragments whose layout comes from the view binding class given as the type
 * argument. onCreateView inflates it by reflection, onAttach keeps the host when it is a
 * BaseActivity, onStart stretches the window to full width, and onViewCreated runs initViews,
 * loadData and bindEvents in that order.
 */
package app.attachment.capture;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.listeners.BaseActivity;

import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class ViewBindingDialogFragment<T extends androidx.viewbinding.ViewBinding> extends DialogFragment {
    public BaseActivity<?> listener;
    public T binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // This cast sits outside the try, so a superclass without type arguments fails with
        // ClassCastException rather than the IllegalStateException below.
        ParameterizedType superClassType =
                (ParameterizedType) getClass().getGenericSuperclass();
        try {
            // Calls the binding's static inflate(LayoutInflater) by reflection. Any failure is
            // rethrown as an IllegalStateException.
            Class<T> tClass = (Class<T>) superClassType.getActualTypeArguments()[0];
            Method method = tClass.getMethod("inflate", LayoutInflater.class);
            // The fragment's own getLayoutInflater is used instead of the inflater parameter; the
            // first argument to invoke is ignored for a static method.
            binding = tClass.cast(method.invoke(tClass, getLayoutInflater()));
            System.out.println("Class instance name: " + tClass.getName());
            view = binding.getRoot();
        } catch (Exception ex) {
            System.out.println("ClassNotFound!! Something wrong! " + ex.getMessage());
            throw new IllegalStateException("Cannot inflate view binding for " + getClass().getName(), ex);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Set in onStart, by which point the dialog has a window; the height follows the
                // content.
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener stays null under any other host, so code that uses it assumes a BaseActivity
        // host.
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
}
