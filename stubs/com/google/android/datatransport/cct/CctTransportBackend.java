// Stand-in for Firebase datatransport's com.google.android.datatransport.cct.CctTransportBackend
// (not served on Maven Central): only what the app's merged send lambda reads, the encoder for the
// request body, the read timeout, and the request and response of one HTTP send.
package com.google.android.datatransport.cct;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class CctTransportBackend {
    public final DataEncoder dataEncoder;
    public final int readTimeout;

    public CctTransportBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public HttpRequest(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    // A redirect carries its target; a 200 carries how long the server asks the sender to wait.
    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
