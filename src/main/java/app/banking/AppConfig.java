/*
 * Holds one shared set of app settings, mostly strings plus a few Boolean switches and a modules
 * list. They sit in public fields that callers can use directly or through plain getters and
 * setters. getInstance creates the shared object on its first call and returns that same object
 * afterwards. The static setNotice(AppConfig) overload swaps in another object, and later
 * getInstance calls return that one. No setter checks or converts its value, and roundOffDecimal
 * is a standalone helper that reads no state.
 */
package app.banking;

import java.util.List;

public final class AppConfig {
    /**
     * Shared object returned by getInstance; it stays null until getInstance or the static
     * setNotice(AppConfig) first sets it, and it is public, so any code can also replace it
     * directly.
     */
    public static AppConfig instance = null;

    public String addMoneyNotice;
    public String app_helpline;
    public String app_paymentNotice;
    public String app_version;
    /**
     * The three appslide strings start as null and stay null until their setters run.
     */
    public String appslide1 = null;
    public String appslide2 = null;
    public String appslide3 = null;

    /**
     * The balance switches are boxed Booleans, so unlike istoshow they start as null rather than
     * false until a setter fills them.
     */
    public Boolean bank_balance_active;
    public Boolean drive_balance_active;
    public String helpline_text;
    /**
     * Starts true on every new object, and getInstance sets it to true again when it creates the
     * shared object.
     */
    public boolean istoshow = true;
    /**
     * Holds whatever list object setModulesList was given; getModulesList hands back that same
     * reference, so changes through either side are seen by both.
     */
    public List<Modules> modulesList;
    public String niyom_niti;
    public String notice;
    public String response;
    public String running_notice;
    /**
     * Explicitly null until setStatus runs; getStatus returns it as it is.
     */
    public String status = null;
    public String telegram_addbalance;
    public String telegram_notice;
    public String telegram_problem;
    public Boolean topup_balance_active;
    public String unpaid_account_notice;
    public Boolean unpaid_check_enable;
    public String uppaid_account_whatsapp;
    public String youtube_link;

    public AppConfig(){

    }

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
            AppConfig appConfig = instance;
            if (appConfig != null) {
                appConfig.istoshow = true;
            }
        }
        return instance;
    }

    /** Rounds an amount to two decimals for display: 2.456 gives 2.46, 12.3 stays 12.3. */
    public static double roundOffDecimal(double value) {
        // Math.round rounds halves toward positive infinity, so -0.125 becomes -12.5, then -12,
        // and gives -0.12 rather than -0.13.
        return Math.round(value * 100.0) / 100.0;
    }

    /**
     * The getters and setters below only read or write the matching public field, with no copying,
     * defaulting or validation.
     */
    public String getAddMoneyNotice() {
        return this.addMoneyNotice;
    }

    public String getApp_helpline() {
        return this.app_helpline;
    }

    public String getApp_paymentNotice() {
        return this.app_paymentNotice;
    }

    public String getApp_version() {
        return this.app_version;
    }

    public String getAppslide1() {
        return this.appslide1;
    }

    public String getAppslide2() {
        return this.appslide2;
    }

    public String getAppslide3() {
        return this.appslide3;
    }

    public Boolean getBank_balance_active() {
        return this.bank_balance_active;
    }

    public Boolean getDrive_balance_active() {
        return this.drive_balance_active;
    }

    public String getHelpline_text() {
        return this.helpline_text;
    }

    public List<Modules> getModulesList() {
        return this.modulesList;
    }

    public String getNiyom_niti() {
        return this.niyom_niti;
    }

    public String getNotice() {
        return this.notice;
    }

    public String getResponse() {
        return this.response;
    }

    public String getRunning_notice() {
        return this.running_notice;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTelegram_addbalance() {
        return this.telegram_addbalance;
    }

    public String getTelegram_notice() {
        return this.telegram_notice;
    }

    public String getTelegram_problem() {
        return this.telegram_problem;
    }

    public Boolean getTopup_balance_active() {
        return this.topup_balance_active;
    }

    public String getUnpaid_account_notice() {
        return this.unpaid_account_notice;
    }

    public String getUppaid_account_whatsapp() {
        return this.uppaid_account_whatsapp;
    }

    public String getYoutube_link() {
        return this.youtube_link;
    }

    public boolean isIstoshow() {
        return this.istoshow;
    }

    public boolean isUnpaid_check_enable() {
        return this.unpaid_check_enable;
    }

    public void setAddMoneyNotice(String addMoneyNotice) {
        this.addMoneyNotice = addMoneyNotice;
    }

    public void setApp_helpline(String app_helpline) {
        this.app_helpline = app_helpline;
    }

    public void setApp_paymentNotice(String app_paymentNotice) {
        this.app_paymentNotice = app_paymentNotice;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setAppslide1(String appslide1) {
        this.appslide1 = appslide1;
    }

    public void setAppslide2(String appslide2) {
        this.appslide2 = appslide2;
    }

    public void setAppslide3(String appslide3) {
        this.appslide3 = appslide3;
    }

    public void setBank_balance_active(Boolean bool) {
        this.bank_balance_active = bool;
    }

    public void setDrive_balance_active(Boolean bool) {
        this.drive_balance_active = bool;
    }

    public void setHelpline_text(String helpline_text) {
        this.helpline_text = helpline_text;
    }

    public void setIstoshow(boolean istoshow) {
        this.istoshow = istoshow;
    }

    public void setModulesList(List<Modules> list) {
        this.modulesList = list;
    }

    public void setNiyom_niti(String niyom_niti) {
        this.niyom_niti = niyom_niti;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setRunning_notice(String running_notice) {
        this.running_notice = running_notice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelegram_addbalance(String telegram_addbalance) {
        this.telegram_addbalance = telegram_addbalance;
    }

    public void setTelegram_notice(String telegram_notice) {
        this.telegram_notice = telegram_notice;
    }

    public void setTelegram_problem(String telegram_problem) {
        this.telegram_problem = telegram_problem;
    }

    public void setTopup_balance_active(Boolean bool) {
        this.topup_balance_active = bool;
    }

    public void setUnpaid_account_notice(String unpaid_account_notice) {
        this.unpaid_account_notice = unpaid_account_notice;
    }

    /**
     * The primitive argument is boxed into the Boolean field, so this setter can never store null
     * there.
     */
    public void setUnpaid_check_enable(boolean unpaid_check_enable) {
        this.unpaid_check_enable = unpaid_check_enable;
    }

    public void setUppaid_account_whatsapp(String uppaid_account_whatsapp) {
        this.uppaid_account_whatsapp = uppaid_account_whatsapp;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    /**
     * This static overload shares its name with the instance setter for the notice string; the
     * argument type picks which one runs, and this one replaces the shared instance that
     * getInstance returns.
     */
    public static void setNotice(AppConfig appConfig) {
        instance = appConfig;
    }

}
