// Stand-in for the Gson wrapper; hands on to Gson.
package c8;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class n_2 {
    private final Gson gson = new Gson();

    // Null for a null string or JSON that does not parse.
    public Object b(Class type, String json) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public Object c(String json, TypeToken type) {
        return gson.fromJson(json, type);
    }

    public String f(Object value) {
        return gson.toJson(value);
    }

    public String g(Object value, Type type) {
        return gson.toJson(value, type);
    }
}
