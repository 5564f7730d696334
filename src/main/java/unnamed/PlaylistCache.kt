/*
 * Fetches an M3U playlist for each Key from baseUrl and keeps the raw text plus a JSON
 * ResponseCache of fetch time and ETag in cacheDir. fetchChannels runs fetches of the same key one
 * at a time through a per-key Mutex. It sends the stored ETag as If-None-Match when a cached list
 * exists and returns that list on a 304. Otherwise it parses the body, rewrites both cache files
 * and dispatches the fresh list with a refresh summary to the store. Failures to read the cache
 * give null or a default ResponseCache, and failures to write it are ignored.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.coroutines.executeAsync

class PlaylistCache(
    clientEngine: OkHttpClient,
    val cacheDir: File,
    val store: AppStateStore,
    /** The playlist server: the creator passes the app's setting; the default is the public server. */
    val baseUrl: String = "https://iptv-org.github.io/iptv/",
) {

    val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * A derived client with a 20 second call timeout; the client passed in keeps its own settings.
     */
    val client: OkHttpClient = clientEngine.newBuilder().callTimeout(20L, TimeUnit.SECONDS).build()
    val json: Json = Json(builderAction = JsonConfigurer(24))

    // One lock per playlist so concurrent fetches of the same list run one after another.
    val locks = ConcurrentHashMap<String, Mutex>()


    /**
     * The file name is the kind's name in lower case, an underscore and the code, with the .json
     * file sharing the same stem.
     */
    fun getM3uFile(target: Key) : File = File(cacheDir, "${target.kind.name.lowercase()}_${target.code}.m3u")
    fun getJsonFile(target: Key) : File = File(cacheDir, "${target.kind.name.lowercase()}_${target.code}.json")


    fun readCachedChannels(target:Key) :ArrayList<*>? {
        return try {
            val file = getM3uFile(target)
            if(file.isFile) {
                val list = M3uParser.parse(file.readText())
                // An empty parse counts as no cache, so no ETag is sent for it.
                list.ifEmpty { null }
            }
            else {
                null
            }
        }
        catch (e:IOException) {
            null
        }
    }

    fun readCachedMeta(target: Key) :ResponseCache {
        return try {
            val file = getJsonFile(target)
            if(file.isFile) {
                json.decodeFromString(ResponseCache.serializer(), file.readText())
            }else {
                ResponseCache()
            }
        }
        catch(e:Exception) {
            ResponseCache()
        }
    }

    fun writeCachedMeta(target: Key,meta:ResponseCache) {
        try {
            val file = getJsonFile(target)
            file.writeBytes(json.encodeToString(ResponseCache.serializer(), meta).toByteArray())
        }
        catch(e:IOException) {

        }
    }

    suspend fun fetchChannels(target: Key): ArrayList<*> {
        // A Mutex is created on the first fetch of an id and then reused for every later fetch
        // with that id.
        val lock = locks.getOrPut(target.id()) { Mutex() }
        return lock.withLock {
            val cached = readCachedChannels(target)
            val meta   = readCachedMeta(target)

            val request = Request.Builder()
            request.url(baseUrl + target.path)
            // The ETag is sent only with a usable cached list. If the server still answers 304
            // with cached null, the code falls through and throws below, because 304 is not in the
            // successful range.
            if (cached != null && meta.etag.isNotEmpty()) {
                request.header("If-None-Match", meta.etag)
            }
            val resp = client.newCall(request.build()).executeAsync()

            resp.use {
                if (resp.code == 304 && cached != null) {
                    // A 304 refreshes only the timestamp and keeps the stored ETag.
                    writeCachedMeta(target, ResponseCache(clock(), meta.etag))
                    return cached
                }
                val code = resp.code
                if (!resp.isSuccessful) {
                    throw HttpStatusException("HTTP $code")
                }
                val t = resp.body.string()
                val listFresh = M3uParser.parse(t)
                // An empty fresh list throws before any cache file is touched.
                if (listFresh.isEmpty()) throw EmptyPlaylistException("lista vacía")
                try {
                    val file = getM3uFile(target)
                    file.writeBytes(t.toByteArray())

                    // A missing ETag is stored as an empty string, so the next fetch sends no
                    // If-None-Match.
                    val newEtag = resp.header("ETag") ?: ""
                    writeCachedMeta(target, ResponseCache(clock(), newEtag))
                }  catch (e: IOException){

                }
                // The summary compares the previous cached list, which may be null, with the fresh
                // one.
                store.dispatch(
                    DispatchTask2(store, listFresh, target, summarizeRefresh(target, cached, listFresh, clock()), 7), true)


                listFresh
            }
        }
    }
}
