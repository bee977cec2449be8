/*
 * Holds the logged-in reseller's fields as the server sends them, plus one static instance shared
 * by the whole process. Java reaches it through Companion's getInstance and setInstance, Kotlin
 * through the static getInstance. Both getters read the same field, and only setInstance replaces
 * it.
 */
package app.banking;

/**
 * The logged-in reseller as the server describes it (login, home data and profile reload), with
 * one process-wide instance that the screens read through Companion (Java) or getInstance()
 * (Kotlin).
 */
public final class UserSession {
    public static final UserSessionCompanion Companion = new UserSessionCompanion();
    /**
     * Null until setInstance runs, so readers must allow null, as ApiService's default PIN
     * arguments do with ?.
     */
    private static UserSession instance;

    public String id;
    public String username;
    public String name;
    public String phone;
    public String photo;
    /**
     * ApiService's money-moving calls send this as their default pin argument.
     */
    public String pin;
    public StockType type;
    public boolean is_paid;
    /**
     * The balances are kept as strings, as they are received.
     */
    public String balance;
    public String drive_balance;
    public String bank_balance;
    public String response;

    public static UserSession getInstance() {
        return instance;
    }

    public static final class UserSessionCompanion {
        public UserSession getInstance() {
            return instance;
        }

        public void setInstance(UserSession session) {
            instance = session;
        }
    }

    public String getId() {
        return this.id;
    }

    public String getUsername() {
        return this.username;
    }

    public String getName() {
        return this.name;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPin() {
        return this.pin;
    }

    public StockType getType() {
        return this.type;
    }

    public boolean getIs_paid() {
        return this.is_paid;
    }

    public String getBalance() {
        return this.balance;
    }

    public String getDrive_balance() {
        return this.drive_balance;
    }

    public String getBank_balance() {
        return this.bank_balance;
    }

    public String getResponse() {
        return this.response;
    }
}
