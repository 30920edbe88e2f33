/*
 * Wraps a private SharedPreferences file named "Prefs" behind the Preferences interface, storing
 * whole objects as Gson JSON strings. initialize must be called with a Context before any other
 * method, because preferences and editor stay null until then. Every write goes through the one
 * shared editor and is committed synchronously, so each setter blocks until the value is written.
 */
package com.norledex.app.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.norledex.android.mobi.banking.integration.utilities.Preferences;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class PreferenceManagerImpl implements Preferences {
	public static final PreferenceManagerImpl instance = new PreferenceManagerImpl();
	public static final Gson gson = new Gson();

	public SharedPreferences preferences;
	public SharedPreferences.Editor editor;

	public void initialize(Context context) {
		preferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
		editor	= preferences.edit();
	}

	@Deprecated
	public static PreferenceManagerImpl getInstance()
	{
		return instance;
	}

	@Override
	public void clear() {
		// Removes every key in this preferences file, not only keys written through this class.
		editor.clear();
		editor.commit();
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		return preferences.getBoolean(key, defaultValue);
	}

	@Override
	public int getInt(String key, int defaultValue) {
		return preferences.getInt(key, defaultValue);
	}

	@Override
	public long getLong(String key, long defaultValue) {
		return preferences.getLong(key, defaultValue);
	}

	@Override
	public <T> T getObject(String key, Type type) {
		// A missing key gives null JSON, which Gson turns into a null result instead of throwing;
		// type carries the full generic type so collections come back with their element type.
		String json = preferences.getString(key, null);
		return gson.fromJson(json, type);
	}

	@Override
	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	@Override
	public void setBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	@Override
	public void setInt(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	@Override
	public void setLong(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	@Override
	public void setObject(String key, Object object) {
		// Serialised to JSON so any object fits in a string preference; read it back with
		// getObject and a matching Type.
		String json = new Gson().toJson(object);
		editor.putString(key, json);
		editor.commit();
	}

	@Override
	public void setString(String key, String value) {
		editor.putString(key, value);
		editor.commit();
	}
}
