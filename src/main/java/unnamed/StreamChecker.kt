package unnamed

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class StreamChecker(
    client: HttpClient,
    val store: AppStateStore,
    val scope: CoroutineScope,
    val availability: Supplier,
) {
    private val scopeSupplier: Supplier = DefaultSupplier.INSTANCE
    private val baseUrl: String = "https://iptv-org.github.io/iptv/"
    private val running = MutableStateFlow(false)
    private var job: Job? = null
    val state: ReadOnlyFlow = ReadOnlyFlow(running)
    private val httpClient: HttpClient

    init {
        // Probes use a copy of the client with short timeouts. The 8-second call timeout bounds
        // each whole request.
        val builder = client.newBuilder()
        builder.connectTimeout = TimeoutUtils.fromSeconds(5L)
        builder.readTimeout = TimeoutUtils.fromSeconds(5L)
        builder.callTimeout = TimeoutUtils.fromSeconds(8L)
        this.httpClient = HttpClient(builder)
    }

    @Synchronized
    fun start(list: ArrayList<StreamSource>) {
        // Any running scan is cancelled first. @Synchronized keeps start and stop from
        // interleaving, so only one job is tracked.
        stop()
        // The job starts lazily so it is stored in job before its body runs.
        val newJob = CoroutineUtils.launch(
            scope,
            DispatcherProvider.dispatcher,
            CoroutineStart.LAZY,
            ResourceCoroutine(this, list, null),
        )
        job = newJob
        newJob.start()
    }

    @Synchronized
    fun stop() {
        job?.cancel()
        job = null
        running.value = false
    }

    suspend fun check(source: StreamSource): CheckResult? {
        // A URL the builder rejects gives null rather than a CheckResult.
        val request = try {
            HttpRequest(
                RequestBuilder().apply {
                    url(source.url)
                    // Only the first 2048 bytes are requested, since the range is inclusive. Any
                    // successful status, including a partial response, counts as OK.
                    header("Range", "bytes=0-2047")
                    header(
                        "User-Agent",
                        source.userAgent
                            ?: "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36",
                    )
                    source.referer?.let { referer: String ->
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
            val call = HttpCall(httpClient, request)
            val result = UiHelpers.awaitCallback(call)
            result.use { response ->
                if (response.isSuccessful) CheckResult.OK else CheckResult.HTTP_ERROR
            }
        } catch (e: IOException) {
            // Timeouts and other I/O failures become NETWORK_ERROR. Other exceptions propagate.
            CheckResult.NETWORK_ERROR
        }
    }

    suspend fun isReachable(): Boolean {
        // When offline, no request is sent.
        if (!(availability.get() as Boolean)) return false
        val result = try {
            val request = HttpRequest(
                RequestBuilder().apply {
                    url(this@StreamChecker.baseUrl)
                    // Any response to this HEAD request counts as reachable, even an error status.
                    method("HEAD", null)
                }
            )
            val call = HttpCall(this@StreamChecker.httpClient, request)
            UiHelpers.awaitCallback(call)
        } catch (e: IOException) {
            return false
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            result.close()
            true
        } catch (e: IOException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    suspend fun checkAll(list: List<StreamSource>) {
        val collector = ResultCollector()
        try {
            LogUtils.runScoped(
                ScanBlock(list, this@StreamChecker, collector, null)
            )
        } catch (e: Throwable) {
            // Partial results are stored even when scanning fails or is cancelled, and then the
            // error is rethrown.
            store.updateLists(collector.results())
            throw e
        }
        // finish is skipped when the network became unavailable during the scan.
        if (availability.get() as Boolean) collector.finish()
        store.updateLists(collector.results())
    }
}
