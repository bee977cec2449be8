// Stand-in for Firebase datatransport's com.google.android.datatransport.cct.internal.LogResponse
// (not served on Maven Central): the upload server's answer, read from its JSON with Gson.
package com.google.android.datatransport.cct.internal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;

public final class LogResponse {
    private final long nextRequestWaitMillis;

    private LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    // A missing field gives 0, no wait.
    public static LogResponse fromJson(Reader reader) {
        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
        JsonElement wait = json.get("nextRequestWaitMillis");
        // Datatransport's parser throws an IOException when this field is missing, rather than
        // giving 0.
        return new LogResponse(wait == null ? 0 : wait.getAsLong());
    }
}
