/*
 * Holds one shared set of session values (access and refresh strings, a response, a status and an
 * OTP flag) in a lazily created singleton. Callers reach it through getInstance() and read or
 * replace each value with its getter and setter.
 */
package app.banking;

public final class SessionStore {
    public static SessionStore instance;
    public String access = null;
    public String refresh = null;
    public String response = null;
    public String status = null;
    public Boolean is_otp = Boolean.FALSE;

    /**
     * Creates the instance on the first call and returns that same object on later calls. Because
     * the static field is public, code that assigns it directly replaces what later callers get.
     */
    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }

    public String getAccess() {
        return this.access;
    }

    public Boolean getIs_otp() {
        return this.is_otp;
    }

    public String getRefresh() {
        return this.refresh;
    }

    public String getResponse() {
        return this.response;
    }

    public String getStatus() {
        return this.status;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setIs_otp(Boolean bool) {
        this.is_otp = bool;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
