/*
 * Converts a string to a Double only when the whole string matches the shared DoublePattern regex,
 * and returns null for non-matching text or a parse failure instead of throwing.
 */
package app.regex;

import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;

public class NumberParsingKt extends TextFunctions {
    public static final Double toDoubleOrNull(String string) {
        // A null receiver fails here, before any matching is attempted.
        Intrinsics.checkNotNullParameter(string, "<this>");
        try {
            SerializablePattern serializablePattern = DoublePattern.value;
            Objects.requireNonNull(serializablePattern);
            // Only parse strings that have the shape of a floating-point number
            Matcher matcher = serializablePattern.pattern.matcher(string);
            if (matcher.matches()) {
                return Double.parseDouble(string);
            }
            return null;
        }
        catch (NumberFormatException numberFormatException) {
            return null;
        }
    }
}
