/*
 * Keeps GeoJSON content encoded as bytes and passes it, with fixed tiling and clustering settings,
 * to GeoJSON workers. runTask runs each task on a worker, and toJson rebuilds a source description
 * from the same values. update publishes new content in a slot guarded by a mutex that holds only
 * the newest pending update. A one-permit semaphore lets one caller at a time apply that update
 * through BackgroundBlock.
 */
package unnamed

class GeoJsonSource(id: String, source: GeoJsonContent, private val options: SourceOptions) : MapSource(id) {
    @Volatile var geoJsonData: ByteArray?
    private val mutex = SyncGuard(10, false)
    /**
     * Suppose A is applying while B and then C call update. C overwrites B's pending update, B
     * wakes and applies C's content, and C then finds the slot empty and returns.
     */
    private val queue = kotlinx.coroutines.sync.Semaphore(1)
    @Volatile private var version = 0L
    private var pendingUpdate: PendingUpdate? = null
    @Volatile var lastUpdate: Long = 0
    private val sourceOptions: GeoJsonSourceOptions = GeoJsonSourceOptions().apply {
        minZoom = 0.0
        maxZoom = 18.0
        tolerance = 0.375
        buffer = 128
        lineMetrics = false
        clusterRadius = 50
        clusterMaxZoom = options.clusterMaxZoom.toDouble()
        clusterMinPoints = 2
        cluster = false
        synchronousTiling = false
        // Cluster properties become one JSON object encoded as bytes, or null when there are none.
        val encoded = if (options.clusterProperties.isEmpty()) {
            null
        } else {
            val map = LinkedHashMap<String, JsonNode>()
            // Each cluster property is written as its JSON value ([operator, map expression]).
            for (entry in options.clusterProperties.entries) {
                map[entry.key] = entry.value as JsonNode
            }
            JsonMap(map).toString().encodeToByteArray()
        }
        clusterPropertiesBytes = encoded?.copyOf()
    }

    init {
        geoJsonData = GeoJsonCodec.encode(source)
    }

    /**
     * use closes the worker after the task, whether it was passed in or created here from the
     * current geoJsonData.
     */
    override fun runTask(task: SourceTask, arg: AutoCloseable?) {
        val geoJson = arg as? GeoJsonWorker
        // A closeable that is not a worker is closed and replaced by a new worker.
        (geoJson ?: run {
            arg?.close()
            GeoJsonWorkerFactory.create(geoJsonData, sourceOptions)
        }).use { geoJson ->
            MaplibreNativeLoader.ensureInitialized()
            geoJson.execute(TaskAction(id, task, 1))
        }
    }

    override fun createWorker(): AutoCloseable {
        return GeoJsonWorkerFactory.create(geoJsonData, sourceOptions)
    }

    override fun toJson(): JsonMap? {
        val builder = JsonBuilder(0)
        builder.put("type", JsonValues.string("geojson"))
        // This throws if geoJsonData is null; the bytes are parsed back into a JSON node.
        builder.put("data", JsonFormat.DEFAULT.decode(JsonNodeSerializer.INSTANCE, geoJsonData!!.decodeToString()))
        // These literals repeat the ones in sourceOptions, so a change to one must be made in the
        // other to keep the description matching the workers.
        builder.put("maxzoom", JsonValues.number(18))
        builder.put("buffer", JsonValues.number(128))
        builder.put("tolerance", JsonValues.number(0.375f))
        JsonBuilders.putBoolean(builder, "lineMetrics", false)
        JsonBuilders.putBoolean(builder, "cluster", false)
        builder.put("clusterRadius", JsonValues.number(50))
        builder.put("clusterMaxZoom", JsonValues.number(options.clusterMaxZoom))
        builder.put("clusterMinPoints", JsonValues.number(2))
        if (!options.clusterProperties.isEmpty()) {
            val map = LinkedHashMap<String, JsonNode>()
            for (entry in options.clusterProperties.entries) {
                map[entry.key] = entry.value as JsonNode
            }
            builder.put("clusterProperties", JsonMap(map))
        }
        builder.put("minzoom", JsonValues.number(0))
        JsonBuilders.putBoolean(builder, "synchronousUpdate", false)
        return builder.build()
    }

    suspend fun update(features: GeoJsonContent) {
        this.mutex.acquire()
        try {
            // The version is bumped under the mutex, so each pending update gets a distinct,
            // increasing number.
            val nextVersion = ++version
            pendingUpdate = PendingUpdate().apply {
                this.version = nextVersion
                this.features = features
            }
        } finally {
            this.mutex.release()
        }

        queue.acquire()
        try {
            // Only the most recent pending update is applied.
            this.mutex.acquire()
            val update: PendingUpdate?
            try {
                update = pendingUpdate
                pendingUpdate = null
            } finally {
                this.mutex.release()
            }
            // The slot is null when an earlier waiter already applied the update this call
            // published.
            if (update == null) {
                return
            }
            // NonCancellable means that once an update leaves the slot it is still applied even if
            // the caller is cancelled; the finally releases the permit either way.
            val context = kotlinx.coroutines.NonCancellable + kotlinx.coroutines.Dispatchers.Default
            kotlinx.coroutines.withContext(context, BackgroundBlock(this, update, null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        } finally {
            queue.release()
        }
    }
}
