/*
 * Holds the typed keyword and the search history, persisting the history as a JSON array string in
 * a private SharedPreferences file. start loads the saved list, and search appends the current
 * keyword and rewrites the whole array. clearKeywords wipes both the file and the list. The
 * navigator must be set before search, showPop or cancel run.
 */
package com.melmelia.kfwy.app.account.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SearchViewModel extends BaseObservable {
    /**
     * Serves as both the preferences file name and the key of the single string stored inside it.
     */
    public static final String NAME_KEYWORD_ARRAY = "keyword_array";
    public final ObservableField<String> keyword = new ObservableField<>();
    public final ObservableList<String> keywords = new ObservableArrayList<>();
    private SearchNavigator mNavigator;
    private Context mContext;

    public SearchViewModel(Context mContext) {
        this.mContext = mContext;
    }

    public void setNavigator(SearchNavigator navigator) {
        this.mNavigator = navigator;
    }

    public void start() {
        loadData();
    }

    private void loadData() {
        SharedPreferences preferences = mContext.getSharedPreferences(NAME_KEYWORD_ARRAY, Context.MODE_PRIVATE);
        List<String> keywords = new ArrayList<>();
        try {
            // A missing entry defaults to an empty array; the list is filled only after the whole
            // array parses, so a value that fails to parse leaves it unchanged.
            JSONArray jsonArray = new JSONArray(preferences.getString(NAME_KEYWORD_ARRAY, "[]"));
            for (int i = 0; i < jsonArray.length(); i++) {
                keywords.add(jsonArray.getString(i));
            }
            this.keywords.addAll(keywords);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void search() {
        // Null and empty keywords are ignored without notifying the navigator.
        if (TextUtils.isEmpty(keyword.get())) {
            return;
        }
        // onSearch finishes the activity, but the save below still runs in this same call.
        mNavigator.onSearch();
        saveKeyWord();
    }

    public void showPop() {
        mNavigator.showPop();
    }

    private void saveKeyWord() {
        // Duplicates are kept: searching "a" twice after ["b"] stores ["b","a","a"].
        keywords.add(keyword.get());
        SharedPreferences preferences = mContext.getSharedPreferences(NAME_KEYWORD_ARRAY, Context.MODE_PRIVATE);
        JSONArray jsonArray = new JSONArray();
        for (String word : keywords) {
            jsonArray.put(word);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(NAME_KEYWORD_ARRAY, jsonArray.toString());
        editor.apply();
    }

    public void clearKeywords() {
        SharedPreferences preferences = mContext.getSharedPreferences(NAME_KEYWORD_ARRAY, Context.MODE_PRIVATE);
        // Clears every entry in the file, not only the history key.
        preferences.edit().clear().apply();
        keywords.clear();
    }

    public void cancel() {
        mNavigator.onCancel();
    }
}
