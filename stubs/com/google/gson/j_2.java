package com.google.gson;

import java.lang.reflect.Type;

/**
 * Adapter: stands in for the renamed com.google.gson.Gson (a final class); holds the real one and
 * hands on to it.
 */
public final class j_2 {
    public final Gson gson;

    public j_2() {
        this(new Gson());
    }

    public j_2(Gson gson) {
        this.gson = gson;
    }

    /** Gson.fromJson(String, Type). */
    public Object d(Type type, String json) {
        return gson.fromJson(json, type);
    }
}
