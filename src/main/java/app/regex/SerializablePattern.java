/*
 * Wraps a compiled java.util.regex.Pattern in a Serializable type. The source string is compiled
 * once in the constructor, and toString reports that source string.
 */
package app.regex;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SerializablePattern
implements Serializable {
    public final Pattern pattern;

    public SerializablePattern(String string) {
        Intrinsics.checkNotNullParameter(string, "pattern");
        // An invalid regex throws PatternSyntaxException here, so no instance is ever built around
        // a bad pattern.
        Pattern pattern = Pattern.compile(string);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        this.pattern = pattern;
    }

    @Override
    public final String toString() {
        String string = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(string, "nativePattern.toString()");
        return string;
    }
}
