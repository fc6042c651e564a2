/*
 * Stand-in for a bound 3D printer as the cloud reaches it (a Klipper printer with the vendor's cloud
 * agent; no printer can be had here). It is an MQTT client of the broker stand-in under its device
 * credentials: it takes the commands the cloud forwards to it on `device/<sn>/command` (JSON
 * {id, method, params}; the methods are the API's `printer/set/...` paths, the params the app's
 * request body) and reports on `device/<sn>/report` in the SocketMessage shape {id, type, payload}
 * the app reads from its `u/<clientId>` topic: `presence` {state, online, detail} when
 * it comes online and whenever its work state changes, `rpc-response` {id, result | error} for
 * every command (id = the request's requestId or commandId), and `state` {eventtime, status}
 * once a second with its printer objects in the Klipper shape the LAN link reports
 * (print_stats, virtual_sdcard, toolhead, extruder, heater_bed, heater_generic chamber, the
 * three fan_generic fans, and save_variables with the AMS and AI detection settings it was set to).
 *
 * Its state is real: a print (print/start) runs for [printSeconds] seconds, its progress, layers
 * and durations advancing once a second, then completes; pause, resume and cancel (print/control)
 * change it where Klipper allows it; heaters move towards their targets (3 °C a second, cooling
 * to the 25 °C room), fans, case light and cooler take the set values; axis moves need a homed
 * printer (return/safeHome homes it). Its AMS slots hold the spools put in them ([insertSpool]) and
 * take a slot's filament as the spool edit screen sets it; its answer to get/notify/all lists them
 * (`slots`, in the app's SpoolInfo shape).
 *
 * On the LAN it answers SSDP searches for its type ([searchReply], sent by CloudLinkStandIn's
 * discovery port) with the LOCATION of its LAN address on this machine ([lanAddress]), where
 * [PrinterLanServer] serves, from the same state, what the app asks of a printer on the LAN: HTTP
 * `/api/qidiclient/files/list` (its [files]), the files' `.thumbs` plate pictures and the running
 * print's `.temp/plate_<n>.png`; on its WebSocket the JSON-RPC methods `printer.objects.subscribe`
 * (then `notify_status_update` once a second), `server.extensions.request` `get_all_error_list`
 * (its [errors]), `printer.gcode.script` (the G-code the app writes: heater targets, fan speeds,
 * homing, pause/resume/cancel, a slot's filament and its load, unload, eject and RFID read) and
 * `server.files.delete_batch_file`, and the
 * notifications `notify_cloud_job_state` (a print started through the cloud) and
 * `notify_agent_event` `ui_assistant_message_update` (its assistant messages,
 * [addAssistantMessage]). [lanRequests] records what was asked.
 */
package standin

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class PrinterDeviceStandIn(
    val serialNumber: String,
    brokerPort: Int,
    username: String,
    password: String,
    private val printSeconds: Int = 60,
    /** The printer's model, its SSDP DEVMODEL header. */
    val model: String = "",
) : AutoCloseable {
    /** A heater: its temperature and target in °C. */
    private class Heater(var temperature: Double = ROOM, var target: Double = 0.0) {
        fun step(): Boolean {
            val goal = if (target > 0) target else ROOM
            if (temperature == goal) return false
            val change = (goal - temperature).coerceIn(-3.0, 3.0)
            temperature = if (abs(goal - temperature) <= 3.0) goal else temperature + change
            return true
        }
    }

    private val lock = Any()
    /** Klipper's print_stats.state: standby, printing, paused, complete or cancelled. */
    var state = "standby"; private set
    var fileName = ""; private set
    var progress = 0.0; private set
    private var printDuration = 0.0
    private var totalDuration = 0.0
    private val totalLayers = 100
    private val extruder = Heater()
    private val bed = Heater()
    private val chamber = Heater()
    /** Fan speeds 0 to 1, by the fan's Klipper object. */
    private val fans = linkedMapOf(
        "fan_generic cooling_fan" to 0.0, "fan_generic auxiliary_cooling_fan" to 0.0, "fan_generic chamber_circulation_fan" to 0.0,
    )
    /** The nozzle's target in °C, as last set. */
    val extruderTarget: Double get() = synchronized(lock) { extruder.target }
    var caseLight = false; private set
    var cooler = false; private set
    private var homedAxes = ""
    /** The toolhead's position in mm (Klipper's toolhead.position). */
    var x = 0.0; private set
    var y = 0.0; private set
    var z = 0.0; private set
    /** Klipper's print_stats.message: the last filament operation ("load slot 1") or empty. */
    var message = ""; private set

    /**
     * The AMS and AI detection settings as the app last set them, which the printer keeps as Klipper
     * save_variables: on/off by variable name, and the noodle detection's pause sensitivity.
     */
    private val settings = linkedMapOf(
        "auto_reload_detect" to false, "auto_read_rfid" to false, "auto_init_detect" to false,
        "noodle_detection" to false, "pre_print_model_check" to false,
    )
    private var noodleSensitivity = "medium"

    /** Setting [name] ("auto_read_rfid" ..., "noodle_sensitivity_level") as the printer holds it. */
    fun setting(name: String): String? = synchronized(lock) { if (name == "noodle_sensitivity_level") noodleSensitivity else settings[name]?.toString() }

    /** A spool in an AMS slot: its vendor, filament type and colour ("#RRGGBB"). */
    data class Spool(val vendor: String, val type: String, val color: String)

    /** The spools by slot number; a slot not listed holds none. */
    private val spools = sortedMapOf<Int, Spool>()

    /** Puts [spool] into AMS slot [slot], as the printer's RFID reader would read it. */
    fun insertSpool(slot: Int, spool: Spool) = synchronized(lock) { spools[slot] = spool }

    /** The spool in AMS slot [slot], or null when it holds none. */
    fun spool(slot: Int): Spool? = synchronized(lock) { spools[slot] }

    private val json = Json { ignoreUnknownKeys = true }
    private val lan = PrinterLanServer(this)

    /** Where the printer's LAN services (HTTP files and JSON-RPC WebSocket) are reached: "host:port" on loopback. */
    val lanAddress: String get() = lan.address

    /** The paths of the files stored on the printer (the cloud stand-in shares its list for this printer). */
    @Volatile var files: MutableList<String> = CopyOnWriteArrayList()

    /** The printer's errors and reminders in the app's PrinterError shape (the cloud stand-in shares its list). */
    @Volatile var errors: () -> List<JsonElement> = { emptyList() }

    /** What the app asked on the LAN: each HTTP path, RPC method and G-code script, in order. */
    val lanRequests = CopyOnWriteArrayList<String>()

    private val assistantMessages = CopyOnWriteArrayList<JsonObject>()

    /** Adds a message of the printer's assistant and pushes the list to the app. */
    fun addAssistantMessage(text: String) {
        assistantMessages += buildJsonObject { put("id", assistantMessages.size + 1); put("message", text); put("timestamp", System.currentTimeMillis() / 1000) }
        pushAssistantMessages()
    }

    private fun pushAssistantMessages() = lan.notify(rpcNotification("notify_agent_event", buildJsonObject {
        put("event", "ui_assistant_message_update")
        putJsonObject("data") { put("messages", JsonArray(assistantMessages.toList())) }
    }))

    private fun rpcNotification(method: String, params: JsonElement) =
        buildJsonObject { put("jsonrpc", "2.0"); put("method", method); put("params", JsonArray(listOf(params))) }.toString()

    /** The answer to an HTTP GET of [path] on the printer's LAN address. */
    fun lanGet(path: String): PrinterLanServer.Reply {
        lanRequests += path
        val thumb = path.removePrefix("/server/files/gcodes/.thumbs/")
        return when {
            path == "/api/qidiclient/files/list" -> PrinterLanServer.Reply(200, "application/json", buildJsonObject {
                put("files", JsonArray(files.map { file ->
                    val name = file.substringAfterLast('/')
                    buildJsonObject {
                        put("fileName", name); put("displayName", name.substringBeforeLast('.')); put("path", file)
                        put("modifiedAt", 1_700_000_000L)
                        put("plates", JsonArray(if (name.endsWith(".3mf")) listOf(buildJsonObject { put("plateIndex", "1"); put("name", "Plate 1") }) else emptyList()))
                    }
                }))
            }.toString().toByteArray())
            thumb != path && files.any { it.substringAfter("/gcodes/").removeSuffix(".3mf") == thumb.substringBeforeLast('/') } -> png()
            path.startsWith("/server/files/.temp/plate_") && (state == "printing" || state == "paused") -> png()
            else -> PrinterLanServer.Reply(404, "text/plain", "Not found".toByteArray())
        }
    }

    private fun png(): PrinterLanServer.Reply {
        val image = java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, 0x3366CC)
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        return PrinterLanServer.Reply(200, "image/png", out.toByteArray())
    }

    /** The answer to a JSON-RPC request sent on the printer's WebSocket; null for what is no request. */
    fun lanRequest(text: String): String? {
        val message = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return null
        val id = message["id"] ?: return null
        val method = (message["method"] as? JsonPrimitive)?.content ?: ""
        val params = message["params"] as? JsonObject ?: JsonObject(emptyMap())
        lanRequests += method
        val before = workState
        var error: String? = null
        val result: JsonElement = when (method) {
            "printer.objects.subscribe" -> buildJsonObject { put("eventtime", System.currentTimeMillis() / 1000.0); put("status", synchronized(lock) { status() }) }
                .also { if (assistantMessages.isNotEmpty()) Thread { Thread.sleep(200); pushAssistantMessages() }.start() }
            "server.extensions.request" -> buildJsonObject { put("error_list", JsonArray(errors())) }
            "printer.gcode.script" -> {
                val script = (params["script"] as? JsonPrimitive)?.content ?: ""
                lanRequests += script
                error = synchronized(lock) { gcode(script) }
                JsonPrimitive("ok")
            }
            "server.files.delete_batch_file" -> {
                val paths = (params["path"] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
                files.removeAll(paths.toSet())
                buildJsonObject { put("deleted", JsonArray(paths.map { JsonPrimitive(it) })) }
            }
            else -> { error = "Method not found"; JsonPrimitive("") }
        }
        if (workState != before) presence()
        return buildJsonObject {
            put("jsonrpc", "2.0"); put("id", id)
            if (error == null) put("result", result) else putJsonObject("error") { put("code", 400); put("message", error) }
        }.toString()
    }

    /** Carries out a G-code [script] line as Klipper would, through the same state the cloud's commands change. */
    private fun gcode(script: String): String? {
        val command = script.trim().substringBefore(' ')
        // KEY=value arguments; a value in single quotes may hold spaces.
        val args = Regex("([A-Z_]+)=(?:'([^']*)'|(\\S*))").findAll(script).associate { it.groupValues[1] to it.groupValues[2].ifEmpty { it.groupValues[3] } }
        fun value(name: String) = JsonObject(mapOf("value" to JsonPrimitive(args[name]?.toDoubleOrNull() ?: 0.0)))
        return when (command) {
            "SET_HEATER_TEMPERATURE" -> when (args["HEATER"]) {
                "extruder" -> apply("extruder/temperature", value("TARGET"))
                "heater_bed" -> apply("heaterBed/temperature", value("TARGET"))
                "chamber" -> apply("chamber/temperature", value("TARGET"))
                else -> "Unknown heater"
            }
            "SET_FAN_SPEED" -> if ("fan_generic ${args["FAN"]}" in fans) { fans["fan_generic ${args["FAN"]}"] = (args["SPEED"]?.toDoubleOrNull() ?: 0.0).coerceIn(0.0, 1.0); null } else "Unknown fan"
            "G28" -> apply("return/safeHome", JsonObject(emptyMap()))
            "PAUSE", "RESUME" -> apply("print/control", JsonObject(mapOf("type" to JsonPrimitive(command.lowercase()))))
            "CANCEL_PRINT" -> apply("print/control", JsonObject(mapOf("type" to JsonPrimitive("cancel"))))
            // The filament macros the app writes for an AMS slot, as the cloud's filament commands.
            "LOAD_FILAMENT", "UNLOAD_FILAMENT", "EJECT_FILAMENT", "READ_RFID" -> apply(
                "filament/" + command.removeSuffix("_FILAMENT").removePrefix("READ_").lowercase(),
                JsonObject(mapOf("slot" to JsonPrimitive(args["SLOT"]?.toIntOrNull() ?: 0))),
            )
            "UPDATE_FILAMENT_INFORMATION" -> apply("ams/filament/info/edit/new", JsonObject(mapOf(
                "slot" to JsonPrimitive(args["SLOT"]?.toIntOrNull() ?: 0), "vendorName" to JsonPrimitive(args["VENDOR"] ?: ""),
                "filamentName" to JsonPrimitive(args["FILAMENT"] ?: ""), "color" to JsonPrimitive("#" + (args["COLOR"] ?: "")),
            )))
            else -> "Unknown command"
        }
    }
    private val reportTopic = "device/$serialNumber/report"
    private val client: Mqtt5AsyncClient = MqttClient.builder().useMqttVersion5()
        .identifier("device-$serialNumber").serverHost("127.0.0.1").serverPort(brokerPort)
        .automaticReconnectWithDefaultConfig()
        .addConnectedListener { presence() }
        .buildAsync()
    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "printer-$serialNumber").apply { isDaemon = true } }

    init {
        client.connectWith().cleanStart(true).simpleAuth().username(username).password(password.toByteArray()).applySimpleAuth()
            .send().thenCompose {
                client.subscribeWith().topicFilter("device/$serialNumber/command").qos(MqttQos.AT_LEAST_ONCE)
                    .callback { command(it.payloadAsBytes.toString(Charsets.UTF_8)) }.send()
            }.join()
        ticker.scheduleAtFixedRate({ tick() }, 1, 1, TimeUnit.SECONDS)
    }

    /**
     * The printer's answer to an SSDP M-SEARCH for its type (CloudLinkStandIn's discovery port sends
     * it): the search target, its unique service name, the LOCATION of its LAN services, and the
     * vendor headers naming it by serial number and model.
     */
    fun searchReply(): String =
        "HTTP/1.1 200 OK\r\n" +
            "CACHE-CONTROL: max-age=1800\r\n" +
            "EXT:\r\n" +
            "ST: $DEVICE_TYPE\r\n" +
            "USN: uuid:$serialNumber::$DEVICE_TYPE\r\n" +
            "LOCATION: http://$lanAddress/\r\n" +
            "DEVNAME.OBLEVIA.COM: $serialNumber\r\n" +
            "DEVMODEL.OBLEVIA.COM: $model\r\n" +
            "\r\n"

    /** Starts printing [path] as the printer's own screen does; false while a print is running or paused. */
    fun startPrint(path: String): Boolean {
        val before = workState
        val error = synchronized(lock) { apply("print/start", JsonObject(mapOf("path" to JsonPrimitive(path)))) }
        if (workState != before) presence()
        report()
        return error == null
    }

    /** What the cloud's printer list says the printer is doing: idle, printing or paused. */
    val workState: String
        get() = when (state) {
            "printing" -> "printing"
            "paused" -> "paused"
            else -> "idle"
        }

    private fun command(text: String) {
        val message = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
        val id = (message["id"] as? JsonPrimitive)?.content ?: ""
        val method = (message["method"] as? JsonPrimitive)?.content ?: ""
        val params = message["params"] as? JsonObject ?: JsonObject(emptyMap())
        val before = workState
        val error = synchronized(lock) { apply(method, params) }
        send("rpc-response", buildJsonObject {
            put("id", id)
            if (error == null) putJsonObject("result") { put("method", method); if (method == "get/notify/all") put("slots", slots()) } else putJsonObject("error") { put("code", 400); put("message", error) }
        })
        if (workState != before) presence()
        report()
        // A print started through the cloud is a cloud job: its state goes to the LAN link too.
        if (method == "print/start" && error == null) lan.notify(rpcNotification("notify_cloud_job_state", buildJsonObject {
            put("serialNumber", serialNumber)
            putJsonObject("data") { put("status", "started"); put("message", ""); put("progress", "0") }
        }))
    }

    /** Carries out [method]; the error message when the printer refuses it, null when done. */
    private fun apply(method: String, params: JsonObject): String? {
        fun number(name: String) = (params[name] as? JsonPrimitive)?.doubleOrNull ?: 0.0
        fun flag(name: String) = (params[name] as? JsonPrimitive)?.booleanOrNull ?: false
        fun fan(name: String): String? {
            fans[name] = (number("value") / 100.0).coerceIn(0.0, 1.0)
            return null
        }
        return when (method) {
            "extruder/temperature" -> { extruder.target = number("value").coerceAtLeast(0.0); null }
            "heaterBed/temperature" -> { bed.target = number("value").coerceAtLeast(0.0); null }
            "chamber/temperature" -> { chamber.target = number("value").coerceAtLeast(0.0); null }
            "coolingFan/speed" -> fan("fan_generic cooling_fan")
            "auxiliaryFan/speed" -> fan("fan_generic auxiliary_cooling_fan")
            "chamberFan/speed" -> fan("fan_generic chamber_circulation_fan")
            "case/light" -> { caseLight = flag("enabled"); null }
            "ams/auto/filament/enable" -> { settings["auto_reload_detect"] = flag("enabled"); null }
            "ams/insert/filament/read/enable" -> { settings["auto_read_rfid"] = flag("enabled"); null }
            "ams/boot/read/enable" -> { settings["auto_init_detect"] = flag("enabled"); null }
            "detect/foreign/matter/enable" -> { settings["pre_print_model_check"] = flag("enabled"); null }
            "detect/noodles/enable" -> { settings["noodle_detection"] = flag("enabled"); null }
            "detect/noodles/sensitivity" -> { noodleSensitivity = (params["level"] as? JsonPrimitive)?.content ?: noodleSensitivity; null }
            "cooler/switch" -> { cooler = flag("enabled"); null }
            "return/safeHome" -> { homedAxes = "xyz"; z = 0.0; null }
            "x/axis" -> if (homedAxes != "xyz") "Must home axis first" else { x = (x + number("position")).coerceAtLeast(0.0); null }
            "y/axis" -> if (homedAxes != "xyz") "Must home axis first" else { y = (y + number("position")).coerceAtLeast(0.0); null }
            "z/axis" -> if (homedAxes != "xyz") "Must home axis first" else { z = (z + number("position")).coerceAtLeast(0.0); null }
            "filament/load", "filament/unload", "filament/eject", "filament/rfid" ->
                if (state == "printing") "Printer is busy" else { this.message = "${method.substringAfter('/')} slot ${(params["slot"] as? JsonPrimitive)?.intOrNull ?: 0}"; null }
            "print/start" -> {
                val path = (params["path"] as? JsonPrimitive)?.content ?: ""
                when {
                    state == "printing" || state == "paused" -> "Printer is busy"
                    path.isBlank() -> "No file to print"
                    else -> {
                        state = "printing"
                        fileName = path.substringAfterLast('/')
                        progress = 0.0; printDuration = 0.0; totalDuration = 0.0; this.message = ""
                        if (extruder.target == 0.0) extruder.target = 220.0
                        if (bed.target == 0.0) bed.target = 60.0
                        null
                    }
                }
            }
            "print/control" -> when ((params["type"] as? JsonPrimitive)?.content?.lowercase()) {
                "pause" -> if (state == "printing") { state = "paused"; null } else "Print is not running"
                "resume" -> if (state == "paused") { state = "printing"; null } else "Print is not paused"
                "cancel" -> if (state == "printing" || state == "paused") { finish("cancelled"); null } else "No print to cancel"
                else -> "Unknown print control"
            }
            // The cloud passes printer/get/notify/all on; the printer reports its state after every command
            // and answers this one with its AMS slots.
            "get/notify/all" -> null
            "ams/filament/info/edit/new" -> {
                fun text(name: String) = (params[name] as? JsonPrimitive)?.content ?: ""
                spools[(params["slot"] as? JsonPrimitive)?.intOrNull ?: 0] = Spool(text("vendorName"), text("filamentName"), text("color"))
                null
            }
            else -> "Unknown command $method"
        }
    }

    private fun finish(end: String) {
        state = end
        extruder.target = 0.0
        bed.target = 0.0
    }

    private fun tick() {
        val before = workState
        synchronized(lock) {
            extruder.step(); bed.step(); chamber.step()
            if (state == "printing" || state == "paused") totalDuration += 1
            if (state == "printing") {
                printDuration += 1
                progress = (progress + 1.0 / printSeconds).coerceAtMost(1.0)
                if (progress >= 1.0) finish("complete")
            }
        }
        if (workState != before) presence()
        report()
        val status = synchronized(lock) { status() }
        lan.notify(buildJsonObject {
            put("jsonrpc", "2.0"); put("method", "notify_status_update")
            put("params", JsonArray(listOf(status, JsonPrimitive(System.currentTimeMillis() / 1000.0))))
        }.toString())
    }

    private fun presence() {
        send("presence", buildJsonObject { put("state", "online"); put("online", true); put("detail", workState.uppercase()) })
    }

    private fun report() {
        val status = synchronized(lock) { status() }
        send("state", buildJsonObject { put("eventtime", System.currentTimeMillis() / 1000.0); put("status", status) })
    }

    /** The printer objects, as Klipper reports them. */
    private fun status(): JsonObject = buildJsonObject {
        putJsonObject("print_stats") {
            put("state", state); put("filename", fileName); put("message", message)
            put("print_duration", printDuration); put("total_duration", totalDuration)
            put("filament_used", progress * 2000.0)
            putJsonObject("info") {
                put("total_layer", if (fileName.isEmpty()) 0 else totalLayers)
                put("current_layer", if (fileName.isEmpty()) 0 else ceil(progress * totalLayers).toInt())
            }
        }
        putJsonObject("virtual_sdcard") { put("progress", progress) }
        putJsonObject("toolhead") { put("homed_axes", homedAxes); put("x", x); put("y", y); put("z", z) }
        putJsonObject("extruder") { put("temperature", extruder.temperature); put("target", extruder.target) }
        putJsonObject("heater_bed") { put("temperature", bed.temperature); put("target", bed.target) }
        putJsonObject("heater_generic chamber") { put("temperature", chamber.temperature); put("target", chamber.target) }
        for ((name, speed) in fans) putJsonObject(name) { put("speed", speed) }
        putJsonObject("output_pin caselight") { put("value", if (caseLight) 1 else 0) }
        putJsonObject("output_pin cooler") { put("value", if (cooler) 1 else 0) }
        putJsonObject("save_variables") {
            putJsonObject("variables") { for ((name, on) in settings) put(name, on); put("noodle_sensitivity_level", noodleSensitivity) }
        }
    }

    /** The AMS slots holding a spool, in the app's SpoolInfo shape. */
    private fun slots(): JsonArray = synchronized(lock) {
        JsonArray(spools.map { (slot, spool) ->
            buildJsonObject {
                put("slotNo", slot); put("vendor", spool.vendor); put("type", spool.type); put("name", spool.type)
                put("colorHex", spool.color); put("hasData", true); put("isAvailable", true); put("canRereadRfid", true)
            }
        })
    }

    private fun send(type: String, payload: JsonElement) {
        val message = buildJsonObject { put("id", serialNumber); put("type", type); put("payload", payload) }
        client.publishWith().topic(reportTopic).qos(MqttQos.AT_LEAST_ONCE).payload(message.toString().toByteArray()).send()
    }

    override fun close() {
        ticker.shutdownNow()
        lan.close()
        runCatching { client.disconnect().get(2, TimeUnit.SECONDS) }
    }

    companion object {
        private const val ROOM = 25.0
        /** The SSDP search target (ST, NT) of the vendor's printers. */
        const val DEVICE_TYPE = "urn:qiditech-com:device:3dprinter:1"
    }
}
