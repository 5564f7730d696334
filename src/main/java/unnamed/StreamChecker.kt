/*
 * Checks whether channel streams and the playlist server answer over HTTP, using a copy of the
 * given client with short timeouts. start cancels any earlier run, then launches a lazily started
 * coroutine built from ResourceCoroutine on the IO dispatcher. It keeps that job so stop can
 * cancel it and reset the running flag that state exposes. checkAll scans the list through
 * ScanBlock into a ResultCollector and hands the collected results to the store even when the scan
 * throws.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request.Builder
import okhttp3.coroutines.executeAsync

class StreamChecker(
    client: OkHttpClient,
    val store: AppStateStore,
    val scope: CoroutineScope,
    /** The online check: true when the device has a validated connection. */
    val availability: Supplier<Boolean>,
    /** The playlist server: the creator passes the app's setting; the default is the public server. */
    private val baseUrl: String = "https://iptv-org.github.io/iptv/",
) {
    val clock: () -> Long = { System.currentTimeMillis() }
    // The check run (ResourceCoroutine kind 7) reads and clears these.
    val running = MutableStateFlow(false)
    var job: Job? = null
    val state: StateFlow<Boolean> = running.asStateFlow()
    private val httpClient: OkHttpClient

    init {
        // newBuilder shares the given client's connection pool and dispatcher, and keeps its other
        // settings.
        val builder = client.newBuilder()
        // Connect and read are each capped at 5 seconds and the whole call at 8, so one dead
        // stream cannot hold up a check for long.
        builder.connectTimeout(5L, TimeUnit.SECONDS)
        builder.readTimeout(5L, TimeUnit.SECONDS)
        builder.callTimeout(8L, TimeUnit.SECONDS)
        this.httpClient = builder.build()
    }

    @Synchronized
    fun start(list: ArrayList<Channel>) {
        // stop runs first under the same lock, so only one job is tracked and a restart always
        // cancels the earlier run.
        stop()
        @Suppress("UNCHECKED_CAST")
        val newJob = scope.launch(
            Dispatchers.IO,
            CoroutineStart.LAZY,
            ResourceCoroutine(this, list, null, 7) as suspend CoroutineScope.() -> Unit,
        )
        // The job is stored before it is started, so the coroutine body cannot run before job is
        // set.
        job = newJob
        newJob.start()
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
        running.value = false
    }

    /**
     * Returns null when the URL cannot be parsed and NETWORK_ERROR on an I/O failure or timeout.
     * Otherwise it returns OK for a 2xx status and HTTP_ERROR for any other status.
     */
    suspend fun check(source: Channel): CheckResult? {
        val request = try {
            (
                Builder().apply {
                    url(source.url)
                    // Asks for only the first 2048 bytes, and use closes the response without
                    // reading the body.
                    header("Range", "bytes=0-2047")
                    header(
                        "User-Agent",
                        source.userAgent
                            ?: "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36",
                    )
                    // Referer is sent only when the channel has a referrer.
                    source.referrer?.let { referer: String ->
                        header(
                            "Referer",
                            referer
                        )
                    }
                }
            )
        } catch (e: IllegalArgumentException) {
            return null
        }
        return try {
            val call = httpClient.newCall(request.build())
            val result = call.executeAsync()
            result.use { response ->
                if (response.isSuccessful) CheckResult.OK else CheckResult.HTTP_ERROR
            }
        } catch (e: IOException) {
            CheckResult.NETWORK_ERROR
        }
    }

    suspend fun isReachable(): Boolean {
        // Returns false without sending any request when the device is offline.
        if (!(availability.get() as Boolean)) return false
        val result = try {
            val request = (
                Builder().apply {
                    url(this@StreamChecker.baseUrl)
                    method("HEAD", null)
                }
            )
            val call = this@StreamChecker.httpClient.newCall(request.build())
            call.executeAsync()
        } catch (e: IOException) {
            return false
        } catch (e: IllegalArgumentException) {
            return false
        }
        // Any response counts as reachable, whatever its status; closing it only releases the
        // connection.
        return try {
            result.close()
            true
        } catch (e: IOException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    suspend fun checkAll(list: List<Channel>) {
        val collector = ResultCollector()
        try {
            coroutineScope(
                ScanBlock(list, this@StreamChecker, collector, null)
            )
        } catch (e: Throwable) {
            // Partial results are saved before the exception, including cancellation, is rethrown.
            store.updateLists(collector.results())
            throw e
        }
        // finish runs only when the scan completed and the device is still online.
        if (availability.get() as Boolean) collector.finish()
        store.updateLists(collector.results())
    }
}
