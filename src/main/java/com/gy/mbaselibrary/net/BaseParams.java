package com.gy.mbaselibrary.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the parameter map of a request; null values are left out.
 */
public class BaseParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    public BaseParams addParams(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public Map<String, String> createParams() {
        return params;
    }
}
