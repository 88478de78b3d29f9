/*
 * Turns JSON text into JsonNode trees. decode has the org.json tokenizer read one value, then
 * toNode walks it recursively. Objects become JsonMap, arrays become JsonList, strings, numbers
 * and booleans become JsonScalar, and anything else becomes the JSON null. A tokenizer error
 * surfaces as IllegalArgumentException, with the JSONException kept as its cause.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Reads JSON text into JsonNode values, with Android's org.json tokenizer.
 */
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat();

    /**
     * Parses the text; malformed JSON throws IllegalArgumentException.
     */
    public Object decode(JsonNodeSerializer serializer, String text) {
        try {
            return toNode(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
        }
    }

    private static JsonNode toNode(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            LinkedHashMap<String, Object> members = new LinkedHashMap<>();
            // Members keep the order that object.keys() yields, and each value is converted before
            // it is stored.
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                members.put(key, toNode(object.get(key)));
            }
            return new JsonMap(members);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> items = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                items.add(toNode(array.get(i)));
            }
            return new JsonList(items);
        }
        if (value instanceof String) {
            return JsonValues.string((String) value);
        }
        // A number keeps the text its toString gives: an Integer 5 becomes 5, and a Double 1.5
        // becomes 1.5.
        if (value instanceof Number) {
            return JsonValues.number((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonValues.bool((Boolean) value);
        }
        // JSONObject.NULL and any other unmatched type end here as the single JSON null.
        return JsonNullValue.INSTANCE;
    }
}
