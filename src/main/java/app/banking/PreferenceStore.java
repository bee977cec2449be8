/*
 * Saves and reads single string values in one app-private SharedPreferences file, and turns JSON
 * text into a typed List with Gson. The static methods on the outer class forward to the Companion
 * singleton, which does the work. Each call looks the preferences file up again through the passed
 * Context, so no preferences object is kept between calls.
 */
package app.banking;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreferenceStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Every save and read goes to this one file, so all keys share one namespace and a save under
     * an existing key overwrites the old value.
     */
    public static final String name_of_sharedpref_file = "com.mayerduwa.adminsharedprfs";

    // The Kotlin callers call these on the class, as on a Kotlin companion object.
    public static void save_string(String name, String value, Context context) {
        Companion.save_string(name, value, context);
    }

    public static String get_a_saved_string(String name, Context context) {
        return Companion.get_a_saved_string(name, context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void save_string(String name, String value, Context context) {
            // Each Intrinsics check throws immediately with the parameter's name when that
            // argument is null, before any preference is touched.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(context, "context");
            // The file is private to the app; changing the file name constant loses
            // access to values saved earlier.
            SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceStore.name_of_sharedpref_file, Context.MODE_PRIVATE);
            // The editor is null-guarded, so if no preferences object comes back the save silently
            // does nothing.
            SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
            if (edit != null) {
                edit.putString(name, value);
            }
            if (edit != null) {
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read right after a save already sees the new value.
                edit.apply();
            }
        }

        public final String get_a_saved_string(String name, Context context) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceStore.name_of_sharedpref_file, Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // Returns null when no value was ever saved under the name.
                return sharedPreferences.getString(name, null);
            }
            return null;
        }

        // Deserializes the string as a List whose elements have the given class
        public final <T> List<T> getList(String json, Class<T> elementClass) {
            Class<List> listClass = List.class;
            // Builds the runtime type List<elementClass> so Gson knows the element type; for
            // example, getList("[\"a\",\"b\"]", String.class) gives a List of two Strings.
            Type[] typeArguments = {elementClass};
            Type parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, listClass, typeArguments);
            Objects.requireNonNull(parameterizedType);
            Type type = $Gson$Types.canonicalize(parameterizedType);
            $Gson$Types.getRawType(type);
            type.hashCode();
            return (List) new Gson().fromJson(json, type);
        }

        /**
         * Kotlin-style synthetic constructor; the marker argument is ignored and the private
         * constructor runs.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
