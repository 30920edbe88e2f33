/*
 * Turns an Android menu resource into recycler adapter models. The constructor creates a menu
 * object through reflection, then inflates the resource into it. prepare walks that menu and adds
 * one model per enabled item, carrying the item's title and icon, with a view type picked from
 * listMode. So listMode has to be set before prepare runs for the type to apply.
 */
package com.norledex.framework.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.tools.models.ImageTextDataImpl;

import java.lang.reflect.Constructor;
import java.util.List;

public class MenuResourceAdapter extends BaseFactoryRecyclerAdapter {
    protected Context context;
    protected Menu menu;
    public boolean listMode;

    public MenuResourceAdapter(Context context, int menuId) {
        this.context = context;
        this.menu = newMenuInstance(context);
        final MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(menuId, menu);

    }

    /**
     * Loads the platform's internal menu class by name and calls its constructor that takes a
     * single Context. Any exception is printed and null is returned.
     */
    public static Menu newMenuInstance(Context context) {
        try {
            final String className = "com.android.internal.view.menu.MenuBuilder";
            final Class[] mConstructorSignature = new Class[] { Context.class };
            final Class<?> clazz = Class.forName(className);
            final Constructor<?> constructor = clazz.getDeclaredConstructor(mConstructorSignature);
            return (Menu) constructor.newInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object createMenuModel(MenuItem item) {
        final CharSequence title = item.getTitle();
        final Drawable icon = item.getIcon();

        final ImageTextDataImpl imageTextDataImpl = new ImageTextDataImpl(title, icon);
        return imageTextDataImpl;
    }

    public Context getContext() {
        return context;
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * Read by prepare for each model, so a change to listMode only affects later prepare calls.
     */
    public int getViewHolderType() {
        return listMode ? 114 : 112;
    }

    @Override
    public void prepare(List<ViewHolderModel> modelList) {
        for (int i = 0; i < menu.size(); i++) {
            // Disabled menu items are skipped, and each model keeps its menu item id.
            if (menu.getItem(i).isEnabled()) {
                modelList.add(new ViewHolderModelImpl(getViewHolderType(), menu.getItem(i).getItemId(), createMenuModel(menu.getItem(i)), 1));
            }
        }
    }

    public boolean isListMode() {
        return listMode;
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }
}
