// Stand-in for the on-device measurement service of Play services analytics, which can't be had
// here: tasks run at once against an in-memory store, and answers go back through a ResultFuture.
package analytics

import android.os.Bundle
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

open class MeasurementService {
    @JvmField var idCounter = 0
    @JvmField var userId: String? = null
    @JvmField var sessionId: Long? = null
    @JvmField var appInstanceId: String? = null
    @JvmField var gmpAppId: String? = null
    @JvmField var screenClass: String? = null
    @JvmField var maxUserProperties = 25
    @JvmField val userProperties = LinkedHashMap<String, Any?>()
    @JvmField val events = ArrayList<Bundle>()
    @JvmField val conditionalProperties = ArrayList<Bundle>()

    fun enqueue(task: MeasurementTask) = task.run()
}

abstract class MeasurementTask(@JvmField val service: MeasurementService) : Runnable

/** Receives one answer; the getters wait for it up to the given milliseconds. */
class ResultFuture {
    private val latch = CountDownLatch(1)
    @Volatile private var result: Bundle? = null

    fun send(bundle: Bundle?) {
        result = bundle
        latch.countDown()
    }

    fun getBundle(timeoutMillis: Long): Bundle? {
        latch.await(timeoutMillis, TimeUnit.MILLISECONDS)
        return result
    }

    fun getString(timeoutMillis: Long): String? = getBundle(timeoutMillis)?.getString(RESULT)

    companion object {
        const val RESULT = "r"

        fun answer(future: ResultFuture, value: Any?) = future.send(Bundle().apply {
            when (value) {
                is String -> putString(RESULT, value)
                is Long -> putLong(RESULT, value)
                is Int -> putInt(RESULT, value)
                is java.io.Serializable -> putSerializable(RESULT, value)
            }
        })

        @JvmStatic
        @Suppress("DEPRECATION")
        fun unwrap(bundle: Bundle?, type: Class<*>): Any? = bundle?.get(RESULT)?.takeIf { type.isInstance(it) }
    }
}

/** kind 0 sets the user id; kind 1 answers the session id. */
class UserIdTask private constructor(s: MeasurementService, val userId: String?, val future: ResultFuture?, val kind: Int) : MeasurementTask(s) {
    constructor(s: MeasurementService, userId: String?, kind: Int) : this(s, userId, null, kind)
    constructor(s: MeasurementService, future: ResultFuture, kind: Int) : this(s, null, future, kind)

    override fun run() {
        if (kind == 0) service.userId = userId else ResultFuture.answer(future!!, service.sessionId)
    }
}

/** kind 0 clears a user property; kind 1 answers the current screen class. */
class UserPropertyTask private constructor(s: MeasurementService, val name: String?, val future: ResultFuture?, val kind: Int) : MeasurementTask(s) {
    constructor(s: MeasurementService, name: String?, kind: Int) : this(s, name, null, kind)
    constructor(s: MeasurementService, future: ResultFuture, kind: Int) : this(s, null, future, kind)

    override fun run() {
        if (kind == 0) service.userProperties.remove(name) else ResultFuture.answer(future!!, service.screenClass)
    }
}

/** kind 0 answers the GMP app id; kind 1 the app instance id. */
class AppIdTask(s: MeasurementService, val future: ResultFuture, val kind: Int) : MeasurementTask(s) {
    override fun run() = ResultFuture.answer(future, if (kind == 0) service.gmpAppId else service.appInstanceId)
}

/** kind 0 adds a conditional property; kind 1 answers the cached app instance id. */
class ConditionalPropertyTask private constructor(s: MeasurementService, val future: ResultFuture?, val property: Bundle?, val kind: Int) : MeasurementTask(s) {
    constructor(s: MeasurementService, future: ResultFuture, kind: Int) : this(s, future, null, kind)
    constructor(s: MeasurementService, property: Bundle, kind: Int) : this(s, null, property, kind)

    override fun run() {
        if (kind == 0) service.conditionalProperties.add(Bundle(property)) else ResultFuture.answer(future!!, service.appInstanceId)
    }
}

/** Answers the user properties whose names start with [name] (all when it is null). */
class GetUserPropertiesTask(s: MeasurementService, val origin: String?, val name: String?, val includeInternal: Boolean, val future: ResultFuture) : MeasurementTask(s) {
    override fun run() = future.send(Bundle().apply {
        for ((key, value) in service.userProperties) {
            if (name != null && !key.startsWith(name)) continue
            when (value) {
                is String -> putString(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Boolean -> putBoolean(key, value)
            }
        }
    })
}

class MaxUserPropertiesTask(s: MeasurementService, val origin: String?, val future: ResultFuture) : MeasurementTask(s) {
    override fun run() = ResultFuture.answer(future, service.maxUserProperties)
}

class LogEventTask(s: MeasurementService, val origin: String?, val name: String, val params: Bundle?) : MeasurementTask(s) {
    override fun run() {
        service.events.add(Bundle(params ?: Bundle()).apply { putString("_origin", origin); putString("_name", name) })
    }
}

class ClearConditionalPropertyTask(s: MeasurementService, val origin: String?, val name: String, val bundle: Bundle?) : MeasurementTask(s) {
    override fun run() {
        service.conditionalProperties.removeAll { it.getString("name") == name }
    }
}

/** Answers the conditional properties whose names start with [prefix]. */
class ConditionalPropertiesTask(s: MeasurementService, val origin: String?, val prefix: String?, val future: ResultFuture) : MeasurementTask(s) {
    override fun run() = ResultFuture.answer(future, ArrayList(service.conditionalProperties.filter { (it.getString("name") ?: "").startsWith(prefix ?: "") }))
}
