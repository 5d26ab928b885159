package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

/**
 * Builds model lists from JSON arrays.
 */
public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Adds one element per JSON object of the array, made by the public (JSONObject) constructor
     * of cls. A null list is created, a null array adds nothing, entries that are not objects are
     * skipped. Returns the list.
     */
    public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<? extends T> cls) {
        if (list == null) {
            list = new ArrayList<T>();
        }
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for entries that are not objects, including JSON null.
            JSONObject object = array.optJSONObject(i);
            if (object == null) {
                continue;
            }
            try {
                // The constructor is looked up for each element; cls must be public and have a
                // public (JSONObject) constructor.
                list.add(cls.getConstructor(JSONObject.class).newInstance(object));
            } catch (InvocationTargetException e) {
                // Rethrows the model constructor's own exception so its cause is not hidden behind
                // reflection.
                throw new RuntimeException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(cls.getName() + " needs a public (JSONObject) constructor", e);
            }
        }
        return list;
    }
}
