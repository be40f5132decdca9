/*
 * Gson-mapped holder for two string lists read from the JSON keys names and messages.
 */
package com.brasano.prnondemand.models.local_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalData {

    /**
     * Starts null and stays null when the JSON omits the key, so callers should check before
     * iterating.
     */
    @SerializedName("names")
    private List<String> names = null;

    @SerializedName("messages")
    private List<String> messages = null;

    public List<String> getMessages() {
        return messages;
    }

    public List<String> getNames() {
        return names;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
