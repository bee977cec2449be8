package api

import app.banking.AllHistory
import app.banking.AmountOffer
import app.banking.AppConfig
import app.banking.Bank
import app.banking.BankRequest
import app.banking.BankingHistory
import app.banking.BillHistory
import app.banking.BillProvider
import app.banking.BillRequest
import app.banking.JsonResponse
import app.banking.MbankingGateway
import app.banking.MbankingHistory
import app.banking.Notice
import app.banking.OfferItem
import app.banking.Operator
import app.banking.SendMoneyReseller
import app.banking.SessionStore
import app.banking.ShowReseller
import app.banking.StockType
import app.banking.Transaction
import app.banking.UserSession
import banking.BankItem
import banking.GatewayItem
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's REST server. Every request carries `Authorization: Bearer <SessionStore access>`
 * (ServerApiProvider); login, OTP, self registration and password reset are the calls that work
 * before a session exists. A refused request (wrong PIN, low balance, bad amount) answers 200 with
 * status "failed" and the reason in `response`; a missing or unknown token answers 401.
 * The money-moving calls take the PIN last; left out, it is the logged-in reseller's
 * (UserSession), which the screens have already compared with the PIN typed in their dialog.
 */
interface ApiService {
    /** Logs in with username, password and PIN from a device; is_otp asks for an OTP first. */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun login(
        @Field("username") username: String, @Field("password") password: String, @Field("pin") pin: String,
        @Field("device_id") deviceId: String, @Field("device_name") deviceName: String?,
        @Field("sdk") sdk: String?, @Field("release") release: String?
    ): Response<SessionStore>

    /** Checks the OTP sent for a login from a new device; makes that device the reseller's. */
    @FormUrlEncoded
    @POST("api/otp/verify")
    suspend fun verifyOtp(
        @Field("otp") otp: String, @Field("device_id") deviceId: String, @Field("sdk") sdk: String?,
        @Field("release") release: String?, @Field("fcm_token") fcmToken: String?
    ): Response<SessionStore>

    /** Sends a new OTP for the pending login. */
    @POST("api/otp/resend")
    suspend fun resendOtp(): Response<SessionStore>

    /** Registers the device's messaging token after login (and on a saved-session login). */
    @FormUrlEncoded
    @POST("api/device")
    suspend fun registerDevice(@Field("device_id") deviceId: String, @Field("fcm_token") fcmToken: String?): Response<UserSession>

    /** The app's settings: notices, links, balance switches, modules, version. */
    @GET("api/config")
    suspend fun getAppConfig(): Response<AppConfig>

    /** The home screen's data: the reseller with fresh balances. */
    @GET("api/home")
    suspend fun getHomeData(@Query("device_id") deviceId: String, @Query("fcm_token") fcmToken: String?): Response<UserSession>

    /** Reloads the reseller (profile screen). */
    @FormUrlEncoded
    @POST("api/reseller/reload")
    suspend fun reloadReseller(
        @Field("device_id") deviceId: String, @Field("device_name") deviceName: String?, @Field("fcm_token") fcmToken: String?
    ): Response<UserSession>

    /** Forgot password: phone and PIN ask for an OTP. */
    @FormUrlEncoded
    @POST("api/password/forgot")
    suspend fun forgotPassword(@Field("phone") phone: String, @Field("pin") pin: String): Response<JsonResponse>

    /** Forgot password: the OTP sets the new password. */
    @FormUrlEncoded
    @POST("api/password/reset")
    suspend fun resetPassword(@Field("phone") phone: String, @Field("otp") otp: String, @Field("password") password: String): Response<JsonResponse>

    /** Mobile operators for flexi-load. */
    @GET("api/operators")
    suspend fun getOperators(): Response<List<Operator>>

    /** Amount offers for flexi-load. */
    @GET("api/offers")
    suspend fun getAmountOffers(): Response<List<AmountOffer>>

    /** Flexi-load recharge of a number from the flexi balance; is_prepaid "1" or "0". */
    @FormUrlEncoded
    @POST("api/recharge/flexi")
    suspend fun sendFlexiRequest(
        @Field("number") number: String, @Field("amount") amount: String, @Field("is_prepaid") isPrepaid: String,
        @Field("operator") operatorCode: String, @Field("pin") pin: String? = UserSession.getInstance()?.pin
    ): Response<JsonResponse>

    /** Amount-offer recharge of a number; offer is the offer's id (or its amount). */
    @FormUrlEncoded
    @POST("api/recharge/offer")
    suspend fun sendAmountOfferRequest(
        @Field("number") phone: String, @Field("offer") offer: String,
        @Field("pin") pin: String? = UserSession.getInstance()?.pin
    ): Response<JsonResponse>

    /** Packages of an operator code; is_drive "1" lists drive packages, paid from the drive balance. */
    @GET("api/packages")
    suspend fun getPackages(@Query("operator") operator: String, @Query("is_drive") isDrive: String): Response<List<OfferItem>>

    /** Package recharge: the number to recharge and the package's id. */
    @FormUrlEncoded
    @POST("api/recharge/package")
    suspend fun sendPackageRequest(
        @Field("number") number: String, @Field("package") packageId: String,
        @Field("pin") pin: String? = UserSession.getInstance()?.pin
    ): Response<JsonResponse>

    /** Reseller levels one may register. */
    @GET("api/reseller/types")
    suspend fun getResellerTypes(): Response<List<StockType>>

    /** Registration of a new reseller by themselves ("self", no session needed). */
    @FormUrlEncoded
    @POST("api/register")
    suspend fun selfRegistration(
        @Field("type") type: String, @Field("email") email: String, @Field("phone") phone: String,
        @Field("username") username: String, @Field("password") password: String, @Field("pin") pin: String,
        @Field("level") level: String, @Field("mode") mode: String
    ): Response<JsonResponse>

    /** Registration of a new reseller under the logged-in one ("under"). */
    @FormUrlEncoded
    @POST("api/register")
    suspend fun createUnderReseller(
        @Field("type") type: String, @Field("email") email: String, @Field("phone") phone: String,
        @Field("username") username: String, @Field("password") password: String, @Field("pin") pin: String,
        @Field("level") level: String, @Field("mode") mode: String
    ): Response<JsonResponse>

    /** Online add-balance gateways. */
    @GET("api/addbalance/gateways")
    suspend fun getAllGateways(): Response<List<GatewayItem>>

    /** Bank accounts to deposit into for add balance. */
    @GET("api/addbalance/banks")
    suspend fun getManualGateways(): Response<List<BankItem>>

    /** The add-balance request: gateway id, amount, payer's phone, transaction id, balance type (topup or drive); recorded as pending. */
    @FormUrlEncoded
    @POST("api/addbalance/request")
    suspend fun withdraw(
        @Field("gateway_id") gatewayId: String, @Field("amount") amount: String, @Field("phone") phone: String,
        @Field("transaction_id") transactionId: String, @Field("balance_type") balanceType: String
    ): Response<JsonResponse>

    /** Looks a reseller up by phone number for send money. */
    @GET("api/reseller/search")
    suspend fun searchResellerByPhoneNumber(@Query("phone") phone: String): Response<SendMoneyReseller>

    /** Sends money of a balance type (topup, drive or bank) to the reseller with the phone number. */
    @FormUrlEncoded
    @POST("api/sendmoney")
    suspend fun sendTheMoney(
        @Field("balance_type") balanceType: String, @Field("amount") amount: String, @Field("phone") phone: String,
        @Field("pin") pin: String? = UserSession.getInstance()?.pin
    ): Response<JsonResponse>

    /** Changes the reseller's name. */
    @FormUrlEncoded
    @POST("api/profile/name")
    suspend fun changeName(@Field("name") name: String): Response<JsonResponse>

    /** Changes the password, given the old one. */
    @FormUrlEncoded
    @POST("api/profile/password")
    suspend fun changePassword(@Field("old_password") oldPassword: String, @Field("new_password") newPassword: String): Response<JsonResponse>

    /** Changes the PIN, given the old one. */
    @FormUrlEncoded
    @POST("api/profile/pin")
    suspend fun changePin(@Field("old_pin") oldPin: String, @Field("new_pin") newPin: String): Response<JsonResponse>

    /** Uploads the profile photo (part "imageFile"); the reseller's photo URL then serves it. */
    @Multipart
    @POST("api/profile/photo")
    suspend fun uploadImage(@Part image: MultipartBody.Part): Response<JsonResponse>

    /** Banks for bank transfer. */
    @GET("api/bank/list")
    suspend fun getBanks(): Response<List<Bank>>

    /** Bank transfer from the bank balance (the BankRequest as JSON). */
    @POST("api/bank/transfer")
    suspend fun sendBankRequest(
        @Body request: BankRequest, @Query("pin") pin: String? = UserSession.getInstance()?.pin
    ): Response<JsonResponse>

    /** Mobile-banking gateways with their options. */
    @GET("api/mbanking/gateways")
    suspend fun getMbankingGateways(): Response<List<MbankingGateway>>

    /** Mobile-banking transfer of an amount to a number through a gateway option, from the flexi balance. */
    @FormUrlEncoded
    @POST("api/mbanking/request")
    suspend fun sendMbankingRequest(
        @Field("option_id") optionId: String, @Field("number") number: String, @Field("amount") amount: String,
        @Field("pin") pin: String? = UserSession.getInstance()?.pin
    ): Response<JsonResponse>

    /** History tab 1: flexi, offer and package recharges. */
    @GET("api/history/flexi")
    suspend fun getFlexiHistory(): Response<List<AllHistory>>

    /** History tab 2: mobile-banking transfers. */
    @GET("api/history/mbanking")
    suspend fun getMbankingHistory(): Response<List<MbankingHistory>>

    /** History tab 3: bank transfers. */
    @GET("api/history/bank")
    suspend fun getBankingHistory(): Response<List<BankingHistory>>

    /** The resellers registered under the logged-in one. */
    @GET("api/reseller/mine")
    suspend fun getMyResellers(): Response<List<ShowReseller>>

    /** Notices. */
    @GET("api/notices")
    suspend fun getNotices(): Response<List<Notice>>

    /** Balance transactions of a balance type (topup, drive or bank), newest first. */
    @GET("api/transactions")
    suspend fun getTransactions(@Query("balance_type") balanceType: String): Response<List<Transaction>>

    /** Bill providers (the bill-pay list). */
    @GET("api/bill/providers")
    suspend fun getBillProviders(): Response<List<BillProvider>>

    /** Bills paid. */
    @GET("api/bill/history")
    suspend fun getBillHistory(): Response<List<BillHistory>>

    /** Pays a bill from the flexi balance (the BillRequest as JSON; bill_provider is the provider's id). */
    @POST("api/bill/pay")
    suspend fun sendBillRequest(
        @Body request: BillRequest, @Query("pin") pin: String
    ): Response<JsonResponse>
}
