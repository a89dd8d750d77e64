// Stand-in for the Gson wrapper; hands on to Gson.
package json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class GsonWrapper {
    private final Gson gson = new Gson();

    // Null for a null string or JSON that does not parse.
    public Object fromJson(Class type, String json) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public Object fromJson(String json, TypeToken type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public String toJson(Object value, Type type) {
        return gson.toJson(value, type);
    }
}
