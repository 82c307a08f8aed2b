/*
 * Stand-in for io.github.kobakei:materialfabspeeddial (not served by the registries here): a
 * speed-dial button. The main button opens the items of the menu resource named by the layout
 * attribute fab_menu as small buttons with labels; a click on one closes them and hands its item id
 * to the registered listeners. Only the members the app calls are here.
 */
package io.github.kobakei.materialfabspeeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class FabSpeedDial extends LinearLayout {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(FloatingActionButton fab, TextView label, int itemId);
    }

    private final List<OnMenuItemClickListener> listeners = new ArrayList<>();
    private final LinearLayout itemsLayout;
    private final FloatingActionButton mainFab;
    private boolean opened;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        itemsLayout.setVisibility(GONE);
        addView(itemsLayout);
        mainFab = new FloatingActionButton(context);
        mainFab.setImageResource(android.R.drawable.ic_input_add);
        mainFab.setOnClickListener(v -> {
            if (opened) closeMenu();
            else openMenu();
        });
        addView(mainFab);

        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("fab_menu".equals(attrs.getAttributeName(i))) {
                    menuRes = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addItem(context, menu.getItem(i));
            }
        }
    }

    private void addItem(Context context, MenuItem item) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        TextView label = new TextView(context);
        label.setText(item.getTitle());
        FloatingActionButton fab = new FloatingActionButton(context);
        fab.setSize(FloatingActionButton.SIZE_MINI);
        if (item.getIcon() != null) fab.setImageDrawable(item.getIcon());
        fab.setId(item.getItemId());
        View.OnClickListener click = v -> {
            closeMenu();
            for (OnMenuItemClickListener listener : new ArrayList<>(listeners)) {
                listener.onMenuItemClick(fab, label, item.getItemId());
            }
        };
        fab.setOnClickListener(click);
        label.setOnClickListener(click);
        row.addView(label);
        row.addView(fab);
        itemsLayout.addView(row);
    }

    public void addOnMenuItemClickListener(OnMenuItemClickListener listener) {
        listeners.add(listener);
    }

    public void removeOnMenuItemClickListener(OnMenuItemClickListener listener) {
        listeners.remove(listener);
    }

    public void openMenu() {
        opened = true;
        itemsLayout.setVisibility(VISIBLE);
    }

    public void closeMenu() {
        opened = false;
        itemsLayout.setVisibility(GONE);
    }

    public boolean isMenuOpened() {
        return opened;
    }

    public FloatingActionButton getMainFab() {
        return mainFab;
    }
}
