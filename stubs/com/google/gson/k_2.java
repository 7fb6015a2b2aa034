package com.google.gson;

/**
 * Adapter: stands in for the renamed com.google.gson.GsonBuilder (a final class); field g is its
 * serializeNulls flag, a() its create(); hands on to the real builder.
 */
public final class k_2 {
    public boolean g;

    /** GsonBuilder.create(). */
    public j_2 a() {
        GsonBuilder builder = new GsonBuilder();
        if (g) {
            builder.serializeNulls();
        }
        return new j_2(builder.create());
    }
}
