package com.lanlevio.languages.model;

/**
 * A saved note: its row id as a numeric string, and its text.
 */
public class SavedRecord {
    private final String id;
    private final String title;

    public SavedRecord(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
