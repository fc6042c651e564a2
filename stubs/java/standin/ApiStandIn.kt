/*
 * Stand-in for the app's HTTP API server (the community/printer backend, which can't be had here).
 * An in-memory server on loopback that the launcher and the tests start; pointAppAtThis() sets the
 * app's API base URL setting (maker.api.url) to it. It answers the paths that the code in the build
 * calls, with the app's own wire models and the BaseResponse envelope, and grows with each screen.
 *
 * Sessions: each login answers a new access token, which the app sends back as
 * `Authorization: Bearer <token>`; the paths that act for a user (followed users, printers, printer
 * commands, work orders, messages) act for the token's account. Such a path answers HTTP 401 (with
 * `WWW-Authenticate: Bearer`) to a token it does not know or that has expired, and
 * `community/v1/user/refresh`, called with that token, answers a new one for an expired token or
 * refuses (HTTP 401) once the session has ended. [expireTokens] lets every token expire (the app
 * refreshes and goes on), [expireSessions] ends every session (the refresh is refused and the app
 * sends the user back to login); [refreshCount] counts the refreshes. The stand-in serves one app: a
 * request without a token acts for the account of the last successful login (which the tests may
 * also make from outside the app), failing with the envelope's 401 while there is none.
 * `user/logout` ends the request's session and `user/delete` removes its account for good (a later
 * login with it fails).
 *
 * Data: accounts ([addAccount], by email and/or phone), each with its bound printers ([addPrinter]),
 * its work orders ([addWorkOrder]), its messages ([addCommentMessage], [addModelMessage],
 * [addSystemMessage]), the users it follows (userRelation/follow) and the push tokens registered for
 * it (push/message/token/add, [pushTokens]).
 * A new work order (work/order/create) takes the regions, printer models ([addWorkOrderArea],
 * [addWorkOrderModel]), problem types per kind ([addWorkOrderCategory]) and filaments
 * ([addWorkOrderFilament]) offered here; it is filed open under the session's account (listed by
 * work/order/myself) and its request kept in [createdWorkOrders].
 * Public models ([addModel]) in classifications ([addClassify]) are the Models tab's feed and channels;
 * a model published by an account (its author) is listed on that user's profile page.
 * Each account keeps its favourites folders and the models collected into them (see favoriteRoutes);
 * a model in one of them comes back collected to that account.
 * A bound printer's print history ([addPrintHistory]; printer/history/list and /delete); its AMS
 * and AI detection settings go on to the printer, which keeps and reports them.
 * No mail or SMS is sent: a login code sent to an address is kept for it, readable through
 * [lastCode], and a code login with it succeeds once. The same codes reset a password
 * (user/reset/password) and bind a new e-mail address or phone number (user/update/email|phone);
 * either ends the account's sessions. The profile editor's nickname and avatar land on the account
 * (user/info/update); a password change (user/update/password) names the session's account and ends
 * the account's sessions; uploaded files (file/upload/cdns, then a PUT) are kept and served here
 * ([uploadedFile]).
 * The printers' live link is [cloudLink] (CloudLinkStandIn): an online bound printer runs as a
 * printer stand-in behind an MQTT broker on loopback; printer commands are forwarded to it (a
 * printer that is not connected fails them), the MQTT licence (auth/v1/mqtt/auth/connect/license)
 * hands the signed-in account credentials for that broker, the current-device lease
 * (iot/v1/device/current/select|renew) decides whose `u/<clientId>` topic hears a printer, and the
 * printer list carries the work state the printer reports.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.thread
import kotlin.random.Random
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import unnamed.AliasRequest
import kotlinx.serialization.json.jsonPrimitive
import unnamed.AxisPosition
import unnamed.CommentAuthor
import unnamed.CommentList
import unnamed.CommentProduct
import unnamed.CounterSummary
import unnamed.DeleteMessageBody
import unnamed.MessageParty
import unnamed.MessageQueryBody
import unnamed.ModelList
import unnamed.NotificationInfo
import unnamed.NotificationItem
import unnamed.NotifyCategoryBody
import unnamed.SystemDetail
import unnamed.NotifySettingList
import unnamed.PrintProfileItem
import unnamed.SystemList
import unnamed.TargetInfo
import unnamed.WorkOrderItem
import unnamed.BaseResponse
import unnamed.BindRequest
import unnamed.BindStatusEvent
import unnamed.BindStatusRequest
import unnamed.DeviceRequest
import unnamed.EmptyBody
import unnamed.FilamentInfoRequest
import unnamed.FilamentRequest
import unnamed.FollowedUserIds
import unnamed.LoginCodeRequest
import unnamed.LoginPasswordRequest
import unnamed.LoginPhoneRequest
import unnamed.LoginRequest
import unnamed.LoginResult
import unnamed.ModelInfo
import unnamed.PrintControl
import unnamed.PrinterInfo
import unnamed.PushTokenBody
import unnamed.RegisterCode
import unnamed.RegisterRequest
import unnamed.ResetPasswordRequest
import unnamed.UpdateEmailRequest
import unnamed.UpdatePhoneRequest
import unnamed.UpdatePwd
import unnamed.CdnRequest
import unnamed.CheckWorkOrderBody
import unnamed.CategoryOption
import unnamed.CreateWorkOrderBody
import unnamed.Filament
import unnamed.FeedbackType
import unnamed.ProblemCategoryBody
import unnamed.SubOption
import unnamed.WorkOrderCreateResult
import unnamed.PreparedUrl
import unnamed.UploadPrepare
import unnamed.SliceClassify
import unnamed.SliceModel
import unnamed.SliceModelConfiguration
import unnamed.SliceModelLabel
import unnamed.SliceModelLabelListBody
import unnamed.SendCodeRequest
import unnamed.SmsCodeRequest
import unnamed.SmsResult
import unnamed.TaskFileInfo
import unnamed.HotbedType
import unnamed.PrintRequest
import unnamed.FilamentSlotItem
import unnamed.PrintJob
import unnamed.SwitchRequest
import unnamed.UserInfo
import unnamed.ValueRequest
import unnamed.AreaProperty
import unnamed.FileDownload
import unnamed.ModelProperty
import unnamed.ReplyBody
import unnamed.WorkOrderDetail
import unnamed.WorkOrderIdBody
import unnamed.WorkOrderPage
import unnamed.WorkOrdersBody

class ApiStandIn : AutoCloseable {
    private class Account(@Volatile var password: String, @Volatile var info: UserInfo) {
        val followedUserIds = CopyOnWriteArrayList<String>()
        val printers = CopyOnWriteArrayList<PrinterInfo>()
        val workOrders = CopyOnWriteArrayList<WorkOrder>()
        val messages = CopyOnWriteArrayList<Message>()
        /** Notifications switched per message category (notify/setting/category/update): 1 on (the default), 0 off. */
        val categoryStates = ConcurrentHashMap<String, Int>()
        val pushTokens = CopyOnWriteArrayList<PushTokenBody>()
    }

    /** A message as stored: its list ([category], a MessageCategoryCode name), the list's record, the line the summary shows, and whether it was read. */
    private class Message(val id: String, val category: String, val record: Any, val text: String, val createdAt: Long) {
        @Volatile var read = false
    }

    /** A public model as stored: the reply's item and its classification, which the feed filters by but the item does not carry. */
    private class PublicModel(val model: SliceModel, val classifyId: String, val tags: List<String> = emptyList()) {
        /** The model's print configurations ([addConfiguration]), oldest first. */
        val configurations = CopyOnWriteArrayList<SliceModelConfiguration>()
    }

    /** A work order as stored: the reply's item and its status, which the list filters by and gives each item. */
    private class WorkOrder(val detail: WorkOrderDetail, @Volatile var status: Int)

    /** An access token as issued by a login or a refresh: whose it is, and whether it has expired (it can still be refreshed). */
    private class IssuedToken(val account: Account) {
        @Volatile var expired = false
    }

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val accounts = CopyOnWriteArrayList<Account>()
    private val workOrderAreas = CopyOnWriteArrayList<AreaProperty>()
    private val workOrderModels = CopyOnWriteArrayList<ModelProperty>()
    private val workOrderCategories = ConcurrentHashMap<String, CopyOnWriteArrayList<CategoryOption>>()
    private val workOrderFilaments = CopyOnWriteArrayList<Filament>()

    /** The X-Region header of the latest request (the app's server environment region). */
    @Volatile var lastRegion: String? = null
    /** The bodies of the work orders opened through work/order/create, oldest first. */
    val createdWorkOrders = CopyOnWriteArrayList<CreateWorkOrderBody>()
    /** The replies to each work order (by its id), oldest first. */
    private val workOrderReplies = ConcurrentHashMap<Long, CopyOnWriteArrayList<WorkOrderDetail>>()
    private val codes = ConcurrentHashMap<String, String>()
    private val workOrderIds = AtomicLong()
    private val classifies = CopyOnWriteArrayList<SliceClassify>()
    private val publicModels = CopyOnWriteArrayList<PublicModel>()
    private val messageIds = AtomicLong()
    /** The issued access tokens that a refresh can still renew, by token. */
    private val tokens = ConcurrentHashMap<String, IssuedToken>()
    private val refreshes = AtomicInteger()
    /** How many of the next user/refresh calls fail with the server's error (HTTP 503), renewing nothing. */
    val refreshOutages = AtomicInteger()
    /** The account of the last successful login, which requests without a token act for. */
    @Volatile private var lastLogin: Account? = null
    /** The token the request being served presented, and the account it acts for (set by [route] for each request). */
    private val requestToken = ThreadLocal<String?>()
    private val requestSession = ThreadLocal<Account?>()
    private val session: Account? get() = requestSession.get()
    /** What a path that acts for a user answers without a session; with a bad token it goes out as HTTP 401. */
    private val notLoggedInFailure = Failure(401, "Not logged in")
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /** The broker and the printers behind it; a printer's reported work state lands on the accounts' printer lists. */
    val cloudLink = CloudLinkStandIn { serialNumber, status ->
        for (owner in accounts) {
            val index = owner.printers.indexOfFirst { it.deviceId == serialNumber }
            if (index >= 0 && owner.printers[index].status != status) owner.printers[index] = owner.printers[index].copy(status = status)
        }
    }

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        // Email login (LoginRequest) and phone login (LoginPasswordRequest) share this path.
        route("community/v1/user/login", JsonElement.serializer(), LoginResult.serializer()) { body ->
            val byPhone = "phone" in body.jsonObject
            val (address, password) = if (byPhone) {
                json.decodeFromJsonElement(LoginPasswordRequest.serializer(), body).let { it.phone to it.password }
            } else {
                json.decodeFromJsonElement(LoginRequest.serializer(), body).let { it.email to it.password }
            }
            val account = account(address)
            if (account == null || account.password != password) {
                Failure(401, "Account or password is wrong")
            } else {
                logIn(account)
            }
        }
        route("community/v1/user/login/code", LoginCodeRequest.serializer(), LoginResult.serializer()) { request ->
            logInWithCode(request.email, request.code)
        }
        route("community/v1/user/login/phone", LoginPhoneRequest.serializer(), LoginResult.serializer()) { request ->
            logInWithCode(request.phone, request.code)
        }
        // The app calls it with the token a path refused: a token still on record (expired or not)
        // is swapped for a new one; an unknown one (its session ended) is refused.
        route("community/v1/user/refresh", JsonElement.serializer(), String.serializer()) {
            if (refreshOutages.getAndUpdate { maxOf(it - 1, 0) } > 0) return@route Failure(503, "Service unavailable", httpStatus = 503)
            val old = requestToken.get()?.let { tokens.remove(it) }
            if (old == null) {
                Failure(401, "Session has ended, log in again", httpStatus = 401)
            } else {
                refreshes.incrementAndGet()
                issueToken(old.account)
            }
        }
        // The plain and the /validate paths of each kind both send (here: keep) a fresh code.
        for (path in listOf("community/v1/user/register/send-code", "community/v1/user/register/send-code/validate")) {
            route(path, SendCodeRequest.serializer(), RegisterCode.serializer()) { request ->
                sendCode(request.email)
                RegisterCode()
            }
        }
        for (path in listOf("community/v1/user/register/send/smsCode", "community/v1/user/register/send/smsCode/validate")) {
            route(path, SmsCodeRequest.serializer(), SmsResult.serializer()) { request ->
                sendCode(request.phone)
                SmsResult(phoneExist = account(request.phone) != null, result = true)
            }
        }
        // A new account (RegisterRequest): the address (an e-mail address, or else a phone number)
        // must not be taken and the code must be the one sent to it (good once); the account can
        // then log in with its password.
        route("community/v1/user/register", RegisterRequest.serializer(), Boolean.serializer()) { request ->
            if (account(request.account) != null) return@route Failure(400, "Account already exists")
            if (!codes.remove(request.account, request.code)) return@route Failure(400, "Verification code is wrong")
            val byEmail = '@' in request.account
            addAccount(if (byEmail) request.account else "", request.password, "", if (byEmail) "" else request.account)
            true
        }

        // Password reset with a code sent to the account's address (ResetPasswordRequest and
        // ResetPasswordCodeRequest carry the same fields); the code is good once, and the
        // account's sessions end with the old password.
        route("community/v1/user/reset/password", ResetPasswordRequest.serializer(), Boolean.serializer()) { request ->
            val account = account(request.account) ?: return@route Failure(404, "Account does not exist")
            if (!codes.remove(request.account, request.code)) return@route Failure(400, "Verification code is wrong")
            account.password = request.password
            endSessionsOf(account)
            true
        }
        // Binding a new e-mail address or phone number to the session's account, with the code
        // sent to the new address; an address bound to another account is refused. The change
        // ends the account's sessions (the app asks the user to sign in again).
        route("community/v1/user/update/email", UpdateEmailRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            updateAddress(account, request.email, request.code) { account.info = account.info.copy(email = request.email) }
        }
        route("community/v1/user/update/phone", UpdatePhoneRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            updateAddress(account, request.phone, request.code) { account.info = account.info.copy(phone = request.phone) }
        }
        // A password change of the session's account (UpdatePwd): the old password must be the
        // account's; the change ends the account's sessions, as a reset does.
        route("community/v1/user/update/password", @Suppress("UNCHECKED_CAST") (UpdatePwd.Companion.serializer() as KSerializer<UpdatePwd>), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            // The signed-in change (ActionRunner kind 1) sends the account's own email or phone in
            // oldPassword; the session must be that account's.
            if (account(request.oldPassword ?: "") !== account) return@route Failure(400, "Not this account")
            account.password = request.newPassword
            endSessionsOf(account)
            true
        }
        // The profile editor's changes to the session's account: the nickname (UpdateUserInfoRequest)
        // and the avatar's address (UpdateUserProfileRequest) come to this one path, each body with
        // its own field; user/info answers them from then on.
        route("community/v1/user/info/update", JsonObject.serializer(), Boolean.serializer()) { body ->
            val account = session ?: return@route notLoggedIn()
            body["nickname"]?.jsonPrimitive?.content?.let { account.info = account.info.copy(nickname = it) }
            body["avatar"]?.jsonPrimitive?.content?.let { account.info = account.info.copy(avatar = it) }
            true
        }

        // Uploads (FileUploader): each file named in the request gets an address on this server to
        // PUT it to; a file already held (same md5) is answered as uploaded, at its address. The
        // PUT keeps the bytes, and a GET of the address (without the query) serves them.
        route("community/v1/file/upload/cdns", CdnRequest.serializer(), @Suppress("UNCHECKED_CAST") (UploadPrepare.Companion.serializer() as KSerializer<UploadPrepare>)) { request ->
            session ?: return@route notLoggedIn()
            UploadPrepare().apply {
                urls = request.files.map { part ->
                    val held = uploadedByMd5[part.md5]
                    if (held != null) {
                        PreparedUrl(held, "PUT", true)
                    } else {
                        val address = "${baseUrl}files/${part.useType}/${UUID.randomUUID()}/${part.fileName}"
                        pendingUploads[address] = part.md5
                        PreparedUrl("$address?signature=${UUID.randomUUID()}", "PUT", false)
                    }
                }
            }
        }
        server.createContext("/files/") { exchange -> exchange.use { serveFile(it) } }

        // Logging out ends the session the request acts for (its token, or the last login's
        // sessions for a request without one).
        route("community/v1/user/logout", EmptyBody.serializer(), Boolean.serializer()) {
            val account = session ?: return@route notLoggedIn()
            val token = requestToken.get()
            if (token != null) tokens.remove(token) else endSessionsOf(account)
            if (lastLogin === account) lastLogin = null
            true
        }
        // Deleting the session's account: it is removed with its sessions, so its address can no
        // longer log in (and may be registered again).
        route("community/v1/user/delete", EmptyBody.serializer(), Boolean.serializer()) {
            val account = session ?: return@route notLoggedIn()
            accounts.remove(account)
            endSessionsOf(account)
            true
        }

        // SyncRepository asks for it whenever a session starts.
        route("community/v1/userRelation/getFollowedUserIds", EmptyBody.serializer(), FollowedUserIds.serializer()) {
            session?.let { FollowedUserIds(it.followedUserIds.toList()) } ?: notLoggedIn()
        }

        // The signed-in account's profile (the "My" page refreshes it; the own profile page shows its follow counts).
        route("community/v1/user/info", EmptyBody.serializer(), UserInfo.serializer()) {
            session?.let { profileOf(it) } ?: notLoggedIn()
        }

        route("community/v1/user/3d-printers", EmptyBody.serializer(), ListSerializer(PrinterInfo.serializer())) {
            session?.printers?.toList() ?: notLoggedIn()
        }
        for (command in listOf("auxiliaryFan/speed", "chamberFan/speed", "chamber/temperature", "coolingFan/speed", "extruder/temperature", "heaterBed/temperature")) {
            printerCommand(command, ValueRequest.serializer()) { it.printerId }
        }
        for (command in listOf("case/light", "cooler/switch")) {
            printerCommand(command, SwitchRequest.serializer()) { it.printerId }
        }
        for (command in listOf("filament/load", "filament/unload", "filament/eject", "filament/rfid")) {
            printerCommand(command, FilamentRequest.serializer()) { it.printerId }
        }
        printerCommand("z/axis", AxisPosition.serializer()) { it.printerId }
        // A slot's filament as edited on the spool edit screen: passed on to the bound printer, which keeps it
        // (PrinterDeviceStandIn.spool) and answers over MQTT under the request's id.
        route("community/v1/printer/ams/filament/info/edit/new", FilamentInfoRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            when {
                account.printers.none { it.deviceId == request.printerId } -> Failure(403, "Printer is not bound to this account")
                !cloudLink.command(request.printerId, "ams/filament/info/edit/new", json.encodeToJsonElement(FilamentInfoRequest.serializer(), request), request.requestId) ->
                    Failure(500, "Printer is offline")
                else -> true
            }
        }
        printerCommand("return/safeHome", DeviceRequest.serializer()) { it.printerId }
        printerCommand("print/control", PrintControl.serializer()) { it.serialNumber }
        // Printing a file stored on a bound printer (the filament screen's print button): the printer is busy printing from then on.
        route("community/v1/printer/set/print/start", PrintJob.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val index = account.printers.indexOfFirst { it.deviceId == request.printerId }
            when {
                index < 0 -> Failure(403, "Printer is not bound to this account")
                request.path.isBlank() -> Failure(400, "No file to print")
                // The printer starts it and reports printing (the printer list follows its report).
                !cloudLink.command(request.printerId, "print/start", json.encodeToJsonElement(PrintJob.serializer(), request), request.requestId) ->
                    Failure(500, "Printer is offline")
                else -> true
            }
        }

        // The AMS and AI detection settings of a bound printer: passed on to the printer, which keeps
        // them and reports them with its state.
        for (path in listOf("ams/auto/filament/enable", "ams/insert/filament/read/enable", "ams/boot/read/enable",
            "detect/foreign/matter/enable", "detect/noodles/enable")) {
            printerCommand(path, unnamed.SwitchRequest.serializer(), prefix = "") { it.printerId }
        }
        printerCommand("detect/noodles/sensitivity", unnamed.NoodleSensitivityRequest.serializer(), prefix = "") { it.printerId }
        // A bound printer's print history (addPrintHistory), newest first, and deleting records of it.
        route("community/v1/printer/history/list", unnamed.PrintHistoryRequest.serializer(), ListSerializer(unnamed.PrintHistoryItem.serializer())) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.printers.none { it.deviceId == request.printerId }) return@route Failure(403, "Printer is not bound to this account")
            printHistory[request.printerId].orEmpty().sortedByDescending { it.startTime }
        }
        // A bound printer's errors and reminders (addPrinterError). A request carrying a requestId is
        // also passed on to the printer, which answers it over MQTT under that id.
        @Suppress("UNCHECKED_CAST")
        route("community/v1/printer/get/notify/all", DeviceRequest.serializer(), unnamed.PrinterErrorDataSerializer.INSTANCE as KSerializer<unnamed.PrinterErrorData>) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.printers.none { it.deviceId == request.printerId }) return@route Failure(403, "Printer is not bound to this account")
            if (request.requestId.isNotEmpty()) {
                cloudLink.command(request.printerId, "get/notify/all", json.encodeToJsonElement(DeviceRequest.serializer(), request), request.requestId)
            }
            unnamed.PrinterErrorData().apply { params = printerErrors[request.printerId].orEmpty().toList() }
        }
        route("community/v1/printer/history/delete", unnamed.PrintHistoryDeleteRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.printers.none { it.deviceId == request.printerId }) return@route Failure(403, "Printer is not bound to this account")
            printHistory[request.printerId]?.removeIf { it.id in request.ids }
            true
        }

        // Binding a printer (the serial number and token of a bind link or QR code) adds it to the
        // session's printers under its serial number as name; a printer bound to another account is refused.
        route("auth/v1/device/bind", BindRequest.serializer(), UserInfo.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            when {
                request.deviceId.isBlank() || request.bindCode.isBlank() -> Failure(400, "Device or bind code is missing")
                accounts.any { it !== account && it.printers.any { printer -> printer.deviceId == request.deviceId } } ->
                    Failure(409, "Printer is bound to another account")
                else -> {
                    if (account.printers.none { it.deviceId == request.deviceId }) {
                        account.printers += PrinterInfo(deviceId = request.deviceId, name = request.deviceId, isOnline = true, status = "idle")
                        cloudLink.addDevice(request.deviceId)
                    }
                    account.info
                }
            }
        }
        // The bind status stream (server-sent events), on its own thread so that other requests go on.
        server.createContext("/auth/v1/get/bind/status") { exchange -> thread(isDaemon = true) { streamBindStatus(exchange) } }
        route("community/v1/device/update-alias", AliasRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val index = account.printers.indexOfFirst { it.deviceId == request.deviceId }
            if (index < 0) {
                Failure(403, "Printer is not bound to this account")
            } else {
                account.printers[index] = account.printers[index].copy(name = request.name)
                true
            }
        }
        // Unbinding (the printer menu's Delete): the printer leaves the session's printers, and another
        // account may bind it from then on.
        route("community/v1/device/unbind", unnamed.UnbindRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.printers.removeIf { it.deviceId == request.deviceId }) {
                cloudLink.release(account.info.id, request.deviceId)
                true
            } else Failure(403, "Printer is not bound to this account")
        }

        @Suppress("UNCHECKED_CAST")
        route("community/v1/work/order/myself", WorkOrdersBody.Companion.serializer() as KSerializer<WorkOrdersBody>, WorkOrderPage.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            // Newest first; a null status lists every status.
            val orders = account.workOrders.filter { request.status == null || it.status == request.status }.sortedByDescending { it.detail.id }
            val from = ((request.pageNum - 1) * request.pageSize).coerceIn(0, orders.size)
            val to = (from + request.pageSize).coerceAtMost(orders.size)
            val pages = (orders.size + request.pageSize - 1) / request.pageSize
            WorkOrderPage(orders.subList(from, to).map { order -> order.detail.also { it.status = order.status } }, orders.size, request.pageNum, pages)
        }
        // Opening a work order (the create flow's three steps): the problem types of each kind
        // ([addWorkOrderCategory]), the filaments ([addWorkOrderFilament]) and the new work order, which
        // is filed open (status 2) under the session's account, so work/order/myself lists it.
        route("backend/v1/work/order/problem/category/list", ProblemCategoryBody.serializer(), ListSerializer(CategoryOption.serializer())) { request ->
            workOrderCategories[request.type].orEmpty().toList()
        }
        route("community/v1/work/order/filament/all", EmptyBody.serializer(), ListSerializer(Filament.serializer())) {
            workOrderFilaments.toList()
        }
        route("community/v1/work/order/create", CreateWorkOrderBody.serializer(), WorkOrderCreateResult.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val kind = FeedbackType.ENTRIES.firstOrNull { it.key == request.type }
            // A software work order's first choice is the software, its finer one the problem type.
            val chosen = if (kind == FeedbackType.SOFTWARE) request.softwareName else request.problemType
            val finer = if (kind == FeedbackType.SOFTWARE) request.problemType else request.problemSubType
            val category = workOrderCategories[request.type].orEmpty().firstOrNull { it.title == chosen }
            when {
                kind == null -> Failure(400, "Unknown work order type")
                category == null -> Failure(400, "Unknown problem type")
                finer.isNotEmpty() && category.subOptions.none { it.title == finer } -> Failure(400, "Unknown problem")
                request.description.isBlank() -> Failure(400, "Description is empty")
                request.areaCode != null && workOrderAreas.none { it.code == request.areaCode } -> Failure(400, "Unknown region")
                request.modelId != null && workOrderModels.none { it.id == request.modelId } -> Failure(400, "Unknown printer model")
                else -> {
                    val detail = WorkOrderDetail()
                    detail.id = workOrderIds.incrementAndGet()
                    detail.title = listOf(chosen, finer).filter { it.isNotEmpty() }.joinToString(" - ")
                    detail.description = request.description
                    detail.serialNumber = request.sn.orEmpty()
                    detail.category = kind.name
                    detail.creator = account.info.nickname
                    // Each record carries its author's name, which the history shows beside the avatar.
                    detail.name = account.info.nickname
                    detail.avatar = account.info.avatar
                    detail.createdTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
                    detail.attachments = request.attachments.map { FileDownload(it.name, it.url) }
                    account.workOrders += WorkOrder(detail, WORK_ORDER_OPEN)
                    createdWorkOrders += request
                    WorkOrderCreateResult(detail.id.toString())
                }
            }
        }
        // Work-order regions and printer models ([addWorkOrderArea], [addWorkOrderModel]), a work order's
        // history (the order itself, then its replies, oldest first) and replying to one of my work orders.
        route("backend/v1/work/order/area/properties/list", EmptyBody.serializer(), ListSerializer(AreaProperty.serializer())) {
            workOrderAreas.toList()
        }
        route("backend/v1/work/order/model/properties/list", EmptyBody.serializer(), ListSerializer(ModelProperty.serializer())) {
            workOrderModels.toList()
        }
        @Suppress("UNCHECKED_CAST")
        route("community/v1/work/order/reply/detail", WorkOrderIdBody.serializer(), ListSerializer(WorkOrderDetail.Companion.serializer() as KSerializer<WorkOrderDetail>)) { request ->
            val account = session ?: return@route notLoggedIn()
            val order = account.workOrders.firstOrNull { it.detail.id.toString() == request.id } ?: return@route Failure(404, "No such work order")
            listOf(order.detail) + workOrderReplies[order.detail.id].orEmpty()
        }
        route("community/v1/work/order/reply", ReplyBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val order = account.workOrders.firstOrNull { it.detail.id.toString() == request.workOrderId }
            when {
                order == null -> Failure(404, "No such work order")
                request.content.isBlank() && request.attachments.isEmpty() -> Failure(400, "Reply is empty")
                else -> {
                    val reply = WorkOrderDetail()
                    reply.id = workOrderIds.incrementAndGet()
                    reply.title = order.detail.title
                    reply.description = request.content
                    reply.creator = account.info.nickname
                    reply.name = account.info.nickname
                    reply.avatar = account.info.avatar
                    reply.createdTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
                    reply.attachments = request.attachments.map { FileDownload(it.name, it.url) }
                    workOrderReplies.getOrPut(order.detail.id) { CopyOnWriteArrayList() } += reply
                    true
                }
            }
        }
        // Closing one of my work orders: it moves to the completed status (3, the status the app's own
        // local change gives a completed order). A serial number belongs to a work-order printer model
        // when one of my printers has it and that model's name.
        route("community/v1/work/order/completed", WorkOrderIdBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val order = account.workOrders.firstOrNull { it.detail.id.toString() == request.id } ?: return@route Failure(404, "No such work order")
            order.status = WORK_ORDER_COMPLETED
            true
        }
        route("community/v1/work/order/model/check", CheckWorkOrderBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val model = workOrderModels.firstOrNull { it.id == request.qid }
            model != null && account.printers.any { it.deviceId == request.sn && it.modelName == model.name }
        }

        // The Models tab's classifications (channels) and its feed; the search posts to the feed's path too.
        route("community/v1/sliceClassify/getList", EmptyBody.serializer(), ListSerializer(SliceClassify.serializer())) {
            classifies.toList()
        }
        modelDetailRoutes()
        favoriteRoutes()
        printJobRoutes()
        cloudLinkRoutes()
        userProfileRoutes()
        modelMenuRoutes()
        similarAndPublishedRoutes()
        printerInfoRoutes()
        appRoutes()
        route("community/v1/sliceModel/getModelPagePublic", JsonElement.serializer(), ModelInfo.serializer()) { body ->
            val request = body.jsonObject
            fun text(name: String) = request[name]?.jsonPrimitive?.content.orEmpty()
            fun flag(name: String) = request[name]?.jsonPrimitive?.booleanOrNull == true
            val pageNum = request["pageNum"]?.jsonPrimitive?.intOrNull ?: 1
            val pageSize = request["pageSize"]?.jsonPrimitive?.intOrNull ?: 20
            val keyword = text("keyword")
            // A label search (SearchBody.tag) lists the models carrying that label.
            val tag = text("tag")
            // Newest first unless a flag asks for the most upvoted, collected or downloaded.
            val models = publicModels.reversed()
                .filter { text("classifyId").isEmpty() || it.classifyId == text("classifyId") }
                .filter { keyword.isEmpty() || it.model.modelName.contains(keyword, ignoreCase = true) }
                .filter { tag.isEmpty() || it.tags.any { label -> label.equals(tag, ignoreCase = true) } }
                .filter { !dislikedBySession(it.model) }
                .map { likedView(collectedView(it.model)) }
                .let { list ->
                    when {
                        flag("modelUpvote") -> list.sortedByDescending { it.modelUpvote }
                        flag("modelCollect") -> list.sortedByDescending { it.modelCollect }
                        flag("modelDownloads") -> list.sortedByDescending { it.modelDownloads }
                        else -> list
                    }
                }
            val from = ((pageNum - 1) * pageSize).coerceIn(0, models.size)
            val to = (from + pageSize).coerceAtMost(models.size)
            ModelInfo(pageNum, (models.size + pageSize - 1) / pageSize, models.subList(from, to), pageSize, models.size)
        }
        // The labels of a model (SliceModelLabelListBody.id), or of every public model when no id is
        // given, by name: each label once (any case), in the order the models were published.
        route("community/v1/sliceModelLabel/getList", SliceModelLabelListBody.serializer(), ListSerializer(SliceModelLabel.serializer())) { request ->
            publicModels.filter { request.id.isEmpty() || it.model.id == request.id }
                .flatMap { it.tags }.distinctBy { it.lowercase() }.map { SliceModelLabel(it) }
        }
        messageRoutes()
        server.start()
    }

    /**
     * The message centre (NotifyMessageApi) for the session's account: the unread summary per
     * category, the three message lists (newest first; a listed page counts as read), a system
     * message's detail (which reads it), delete one,
     * mark all read, and the notification switches (per category they show in the summary; the
     * push and general settings carry no field the app defines, so they are taken as they come).
     */
    private fun messageRoutes() {
        route("community/v1/message/counter/summary", EmptyBody.serializer(), CounterSummary.serializer()) {
            val account = session ?: return@route notLoggedIn()
            val categories = MESSAGE_CATEGORIES.map { category ->
                val messages = account.messages.filter { it.category == category }
                val latest = messages.maxByOrNull { it.createdAt }
                NotificationInfo(
                    categoryCode = category,
                    unreadCount = messages.count { !it.read },
                    latestMessage = latest?.text,
                    time = latest?.createdAt ?: 0L,
                    enabled = account.categoryStates[category] != 0,
                )
            }
            val unread = categories.sumOf { it.unreadCount }
            val unreadShown = categories.filter { it.enabled }.sumOf { it.unreadCount }
            CounterSummary(unread, unreadShown > 0, unreadShown > 0, categories.none { it.enabled }, categories)
        }
        route("community/v1/message/query/comment/list", MessageQueryBody.serializer(), CommentList.serializer()) { request ->
            messagePage("COMMENT", request) { current, pages, records -> CommentList(current, pages, records.map { it as NotificationItem }) }
        }
        route("community/v1/message/query/model/list", MessageQueryBody.serializer(), ModelList.serializer()) { request ->
            messagePage("MODEL", request) { current, pages, records -> ModelList(current, pages, records.map { it as PrintProfileItem }) }
        }
        route("community/v1/message/query/system/list", MessageQueryBody.serializer(), SystemList.serializer()) { request ->
            messagePage("SYSTEM", request) { current, pages, records -> SystemList(current, pages, records.map { it as WorkOrderItem }) }
        }
        // One system message of the session's account (GET, the id in the query); opening it reads it.
        route("community/v1/message/query/system/detail", DeleteMessageBody.serializer(), SystemDetail.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val message = account.messages.firstOrNull { it.id == request.id && it.category == "SYSTEM" } ?: return@route Failure(404, "Message does not exist")
            message.read = true
            val item = message.record as WorkOrderItem
            SystemDetail(item.id, item.type, item.title, item.content, item.targetId, item.createdAt)
        }
        route("community/v1/message/individual/delete", DeleteMessageBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.messages.removeIf { it.id == request.id }) true else Failure(404, "Message does not exist")
        }
        route("community/v1/message/batch/read/all", EmptyBody.serializer(), Boolean.serializer()) {
            val account = session ?: return@route notLoggedIn()
            account.messages.forEach { it.read = true }
            true
        }
        route("community/v1/notify/setting/all", EmptyBody.serializer(), ListSerializer(NotifySettingList.serializer())) {
            val account = session ?: return@route notLoggedIn()
            MESSAGE_CATEGORIES.map { category -> NotifySettingList(category, account.categoryStates[category] ?: 1) }
        }
        route("community/v1/notify/setting/category/update", NotifyCategoryBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (request.categoryCode !in MESSAGE_CATEGORIES) return@route Failure(400, "Unknown category")
            account.categoryStates[request.categoryCode] = request.categoryState
            true
        }
        route("community/v1/push/message/token/add", PushTokenBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (request.token.isBlank()) return@route Failure(400, "Token is empty")
            account.pushTokens.add(request)
            true
        }
        for (path in listOf("community/v1/notify/setting/update", "community/v1/notify/setting/push/update")) {
            route(path, JsonElement.serializer(), Boolean.serializer()) { session?.let { true } ?: notLoggedIn() }
        }
    }

    /** Page [MessageQueryBody.pageNum] of the session's [category] messages, newest first; the page's messages count as read. */
    private fun messagePage(category: String, request: MessageQueryBody, page: (Int, Int, List<Any>) -> Any): Any {
        val account = session ?: return notLoggedIn()
        val messages = account.messages.filter { it.category == category }.sortedByDescending { it.createdAt }
        val from = ((request.pageNum - 1) * request.pageSize).coerceIn(0, messages.size)
        val to = (from + request.pageSize).coerceAtMost(messages.size)
        val shown = messages.subList(from, to)
        shown.forEach { it.read = true }
        return page(request.pageNum, (messages.size + request.pageSize - 1) / request.pageSize, shown.map { it.record })
    }

    /**
     * A comment message for [account]: [authorName] commented [content] on the account's model
     * [productId] ([productName]); with [replyContent] it is instead a reply to the account's
     * comment [content]. The message names comment [commentId] (a review's id, to reply to it), or
     * one of its own. Returns the message id.
     */
    fun addCommentMessage(account: String, authorName: String, productId: String, productName: String, content: String, replyContent: String = "", commentId: String? = null): String {
        val id = "m${messageIds.incrementAndGet()}"
        val now = System.currentTimeMillis()
        val author = CommentAuthor(id = "u-$authorName", nickname = authorName)
        val item = NotificationItem(
            id = id, commentId = commentId ?: "c$id", productType = if (replyContent.isEmpty()) "MODEL" else "COMMENT", author = author,
            product = CommentProduct(productId, productName), content = content, replyContent = replyContent, createdAt = now,
        )
        accountOf(account).messages += Message(id, "COMMENT", item, "$authorName: ${replyContent.ifEmpty { content }}", now)
        return id
    }

    /**
     * A model message of [type] (a NotificationType name) for [account] about the model or print
     * profile [targetId] ([targetTitle], [targetType] MODEL or MODEL_CONFIG), with the reviewer's
     * [remark]. Returns the message id.
     */
    fun addModelMessage(account: String, type: String, targetType: String, targetId: String, targetTitle: String, modelId: String = targetId, remark: String = ""): String {
        val id = "m${messageIds.incrementAndGet()}"
        val now = System.currentTimeMillis()
        val owner = accountOf(account)
        val target = TargetInfo().apply { this.targetId = targetId; this.targetTitle = targetTitle; this.targetType = targetType }
        val item = PrintProfileItem(id, type, target, MessageParty(owner.info.id, owner.info.nickname), MessageParty(modelId, targetTitle), remark, now)
        owner.messages += Message(id, "MODEL", item, targetTitle, now)
        return id
    }

    /**
     * A system message for [account]: [title] and [content], of [type] (a NotificationType name;
     * the work-order notices name their work order in [targetId]). Returns the message id.
     */
    fun addSystemMessage(account: String, title: String, content: String, type: String = "", targetId: String = ""): String {
        val id = "m${messageIds.incrementAndGet()}"
        val now = System.currentTimeMillis()
        accountOf(account).messages += Message(id, "SYSTEM", WorkOrderItem(id, type, title, content, targetId, now), title, now)
        return id
    }

    /** Adds an account that can log in with [email] (or [phone], when given) and [password]. */
    fun addAccount(email: String, password: String, nickname: String, phone: String = "") {
        accounts += Account(password, UserInfo(id = (accounts.size + 1).toString(), email = email, phone = phone, nickname = nickname, username = email.ifEmpty { phone }))
    }

    /** Binds a printer (serial number [deviceId]) to the account with email or phone [account]. */
    fun addPrinter(account: String, deviceId: String, name: String, modelName: String? = null, isOnline: Boolean = true, status: String = "idle") {
        accountOf(account).printers += PrinterInfo(deviceId = deviceId, name = name, modelName = modelName, isOnline = isOnline, status = status)
        if (isOnline) cloudLink.addDevice(deviceId)
        // The printer's LAN side serves the same files and errors as the cloud holds for it.
        cloudLink.device(deviceId)?.let { device ->
            device.files = printerFiles.getOrPut(deviceId) { CopyOnWriteArrayList() }
            @Suppress("UNCHECKED_CAST")
            device.errors = { printerErrors[deviceId].orEmpty().map { json.encodeToJsonElement(unnamed.PrinterErrorSerializer.INSTANCE as KSerializer<unnamed.PrinterError>, it) } }
        }
    }

    /** Adds a region the work-order form offers (work/order/area/properties/list). */
    fun addWorkOrderArea(code: String, name: String) {
        workOrderAreas += AreaProperty(code, name)
    }

    /** Adds a printer model the work-order form offers (work/order/model/properties/list). */
    fun addWorkOrderModel(id: Long, name: String) {
        workOrderModels += ModelProperty(id, name)
    }

    /**
     * Adds problem type [title] with the finer problems [subOptions] to the work orders of kind
     * [type] (a FeedbackType key: work/order/problem/category/list).
     */
    fun addWorkOrderCategory(type: String, title: String, subOptions: List<String> = emptyList()) {
        val list = workOrderCategories.getOrPut(type) { CopyOnWriteArrayList() }
        list += CategoryOption(list.size + 1L, title, subOptions.mapIndexed { index, name -> SubOption(index + 1L, name) })
    }

    /** Adds filament brand [name] with its [types] (work/order/filament/all). */
    fun addWorkOrderFilament(name: String, types: List<String>) {
        workOrderFilaments += Filament(name, types)
    }

    /** The push tokens registered for the account with email or phone [account], oldest first. */
    fun pushTokens(account: String): List<PushTokenBody> = accountOf(account).pushTokens.toList()

    /** Files a work order with [status] for the account with email or phone [account]; returns its id. */
    fun addWorkOrder(account: String, title: String, description: String, status: Int, serialNumber: String = "", attachments: List<Pair<String, ByteArray>> = emptyList()): Long {
        val owner = accountOf(account)
        val detail = WorkOrderDetail()
        detail.id = workOrderIds.incrementAndGet()
        detail.title = title
        detail.description = description
        detail.serialNumber = serialNumber
        detail.creator = owner.info.nickname
        detail.name = owner.info.nickname
        detail.createdTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date())
        // Each attachment is stored as an uploaded file, served under files/.
        detail.attachments = attachments.map { (name, bytes) ->
            "${baseUrl}files/workOrder/${UUID.randomUUID()}/$name".also { uploadedFiles[it] = bytes }.let { FileDownload(name, it) }
        }
        detail.avatar = owner.info.avatar
        owner.workOrders += WorkOrder(detail, status)
        return detail.id
    }

    /** The login code last sent to [account] (an email address or a phone number) and not used yet. */
    /** Adds a model classification (a Models tab channel), or a sub-classification of [parentId]'s. */
    fun addClassify(id: String, name: String, parentId: String? = null) {
        val classify = SliceClassify().also { it.id = id; it.name = name }
        val parent = classifies.firstOrNull { it.id == parentId }
        if (parent != null) parent.items = parent.items + classify else classifies += classify
    }

    /**
     * Publishes a model in classification [classifyId] with the labels [tags] (newest last); returns its id.
     * [author] (an account's email or phone) is the user who published it; without one the model has no author.
     * [license] (a licence code such as "BY-NC"), [pictures] (addresses, see [addPicture]) and the download,
     * collect and print counts are the detail's.
     */
    fun addModel(
        name: String, classifyId: String = "", upvotes: Int = 0, description: String = "", tags: List<String> = emptyList(), author: String = "",
        license: String = "", pictures: List<String> = emptyList(), downloads: Int = 0, collects: Int = 0, prints: Int = 0,
    ): String {
        val id = (publicModels.size + 1).toString()
        val user = author.takeIf { it.isNotEmpty() }?.let { accountOf(it).info }?.let { unnamed.SliceModelReviewUser(0, it.id, it.nickname, it.avatar) }
        publicModels += PublicModel(SliceModel(
            id = id, modelName = name, modelDescription = description, modelUpvote = upvotes, status = 1, sliceModelUserVO = user ?: unnamed.SliceModelReviewUser(), license = license,
            sliceModelPictureUrlVO = pictures, modelDownloads = downloads, modelCollect = collects, modelPrint = prints,
        ), classifyId, tags)
        return id
    }

    /**
     * Adds a favourites folder named [name] to the account with email or phone [account], holding the
     * public models [modelIds]; [public] folders are listed to other users too. Returns its id.
     */
    fun addFavoriteFolder(account: String, name: String, modelIds: List<String> = emptyList(), public: Boolean = true): String {
        val folder = FavoriteFolder(favoriteFolderIds.incrementAndGet().toString(), name, "", null, if (public) 1 else 0)
        folder.modelIds += modelIds
        foldersOf(accountOf(account)) += folder
        return folder.id
    }

    /**
     * A user's profile page: the user's profile with their follow counts (user/info/others),
     * the upvotes of their public models (sliceModelConfiguration/getUserModelStatistics), their public
     * models newest first, a page at a time (sliceModel/getModelPageByUserId; the body's keywords carry
     * the user id), and following a user for the session's account (userRelation/follow; a followed
     * user is unfollowed, and the answer says whether they are followed now), which the followed ids
     * and both users' counts then show. An unknown user id fails.
     */
    private fun userProfileRoutes() {
        route("community/v1/user/info/others", unnamed.UserInfoOthersRequest.serializer(), UserInfo.serializer()) { request ->
            userById(request.userId)?.let { profileOf(it) } ?: Failure(404, "User does not exist")
        }
        route("community/v1/sliceModelConfiguration/getUserModelStatistics", unnamed.UserInfoOthersRequest.serializer(), unnamed.UserStatistics.serializer()) { request ->
            if (userById(request.userId) == null) return@route Failure(404, "User does not exist")
            unnamed.UserStatistics(likeCount = modelsOf(request.userId).sumOf { it.modelUpvote })
        }
        route("community/v1/sliceModel/getModelPageByUserId", unnamed.UserPageBody.serializer(), ModelInfo.serializer()) { request ->
            if (userById(request.keywords) == null) return@route Failure(404, "User does not exist")
            val models = modelsOf(request.keywords)
            val pageNum = request.page.coerceAtLeast(1)
            val pageSize = request.size.takeIf { it > 0 } ?: 20
            val from = ((pageNum - 1) * pageSize).coerceIn(0, models.size)
            val to = (from + pageSize).coerceAtMost(models.size)
            ModelInfo(pageNum, (models.size + pageSize - 1) / pageSize, models.subList(from, to), pageSize, models.size)
        }
        route("community/v1/userRelation/follow", unnamed.FollowBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val userId = request.userId.orEmpty()
            if (userById(userId) == null) return@route Failure(404, "User does not exist")
            !account.followedUserIds.remove(userId) && account.followedUserIds.add(userId)
        }
    }

    /**
     * The "models you may like" of a public model (sliceModel/id/similar): the other public models,
     * those of its classification first, then those sharing more of its labels, then the more
     * upvoted, then the newer; the body's size at a time from its cursor (an offset into that order;
     * every model of a page carries the next page's cursor, blank on the last page). An unknown
     * model fails.
     * A user's published print configurations (sliceModelConfiguration/getPublishedList; the body's
     * keywords carry the user id): the configurations ([addConfiguration]) of the public models the
     * user published, newest model and configuration first, a page at a time. An unknown user fails.
     */
    private fun similarAndPublishedRoutes() {
        route("community/v1/sliceModel/id/similar", unnamed.SimilarModelsBody.serializer(), ListSerializer(SliceModel.serializer())) { request ->
            val target = publicModels.firstOrNull { it.model.id == request.modelId } ?: return@route Failure(404, "Model does not exist")
            fun sharedTags(model: PublicModel) = model.tags.count { tag -> target.tags.any { it.equals(tag, ignoreCase = true) } }
            val ranked = publicModels.withIndex().filter { it.value !== target }.sortedWith(
                compareByDescending<IndexedValue<PublicModel>> { target.classifyId.isNotEmpty() && it.value.classifyId == target.classifyId }
                    .thenByDescending { sharedTags(it.value) }
                    .thenByDescending { it.value.model.modelUpvote }
                    .thenByDescending { it.index },
            ).map { collectedView(it.value.model) }
            val from = (request.cursor?.toIntOrNull() ?: 0).coerceIn(0, ranked.size)
            val to = (from + (request.size.takeIf { it > 0 } ?: 10)).coerceAtMost(ranked.size)
            val next = if (to < ranked.size) to.toString() else ""
            ranked.subList(from, to).map { it.copy(cursor = next) }
        }
        route("community/v1/sliceModelConfiguration/getPublishedList", unnamed.UserPageBody.serializer(), unnamed.PublishedConfigurationPage.serializer()) { request ->
            if (userById(request.keywords) == null) return@route Failure(404, "User does not exist")
            val configurations = publicModels.reversed().filter { it.model.sliceModelUserVO?.userId == request.keywords }
                .flatMap { it.configurations.reversed() }
            val pageNum = request.page.coerceAtLeast(1)
            val pageSize = request.size.takeIf { it > 0 } ?: 20
            val from = ((pageNum - 1) * pageSize).coerceIn(0, configurations.size)
            val to = (from + pageSize).coerceAtMost(configurations.size)
            unnamed.PublishedConfigurationPage(pageNum, configurations.subList(from, to), (configurations.size + pageSize - 1) / pageSize)
        }
    }

    /** The firmware version, IP and MAC address of printers that have them ([setPrinterDetails]), by serial number. */
    private val printerDetails = ConcurrentHashMap<String, unnamed.DeviceInfo>()
    /** The files stored on printers ([addPrinterFile]), as paths, by serial number. */
    private val printerFiles = ConcurrentHashMap<String, CopyOnWriteArrayList<String>>()
    /** The spool colours the server offers ([addFilamentColor]), in the order added. */
    private val filamentColors = CopyOnWriteArrayList<unnamed.FilamentColor>()

    /** Gives printer [deviceId] its firmware version, IP and MAC address, which device/info answers. */
    fun setPrinterDetails(deviceId: String, firmwareVersion: String, ipAddress: String, macAddress: String) {
        printerDetails[deviceId] = unnamed.DeviceInfo("", firmwareVersion, ipAddress, macAddress)
    }

    /** Stores a file at [path] on printer [deviceId]. */
    fun addPrinterFile(deviceId: String, path: String) {
        printerFiles.getOrPut(deviceId) { CopyOnWriteArrayList() } += path
    }

    /** The paths of the files stored on printer [deviceId]. */
    fun printerFiles(deviceId: String): List<String> = printerFiles[deviceId].orEmpty().toList()

    /** Adds a spool colour the server offers: its [name] and "#RRGGBB" [color]. */
    fun addFilamentColor(name: String, color: String) {
        filamentColors += unnamed.FilamentColor(name, color)
    }

    /**
     * A bound printer's details (device/info: its model, and its firmware version, IP and MAC address
     * when it has them), X and Y axis moves (printer/set/x|y/axis, carried out for a bound printer
     * as the Z moves are), deleting files stored on a bound printer (printer/delete/file/batch; a
     * path it does not hold is passed over) and the spool colours (GET setting/filament/color/all).
     */
    private fun printerInfoRoutes() {
        route("community/v1/device/info", DeviceRequest.serializer(), unnamed.DeviceInfo.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val printer = account.printers.firstOrNull { it.deviceId == request.printerId }
                ?: return@route Failure(403, "Printer is not bound to this account")
            val details = printerDetails[printer.deviceId]
            unnamed.DeviceInfo(printer.modelName.orEmpty(), details?.firmwareVersion.orEmpty(), details?.ipAddress.orEmpty(), details?.macAddress.orEmpty())
        }
        printerCommand("x/axis", AxisPosition.serializer()) { it.printerId }
        printerCommand("y/axis", AxisPosition.serializer()) { it.printerId }
        route("community/v1/printer/delete/file/batch", unnamed.DeleteFileBatchRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.printers.none { it.deviceId == request.printerId }) return@route Failure(403, "Printer is not bound to this account")
            printerFiles[request.printerId]?.removeAll(request.files.toSet())
            true
        }
        route("backend/v1/setting/filament/color/all", EmptyBody.serializer(), ListSerializer(unnamed.FilamentColor.serializer())) {
            filamentColors.toList()
        }
    }

    private fun userById(userId: String): Account? = accounts.firstOrNull { it.info.id == userId }

    /** The public models that [userId] published, newest first. */
    private fun modelsOf(userId: String): List<SliceModel> = publicModels.reversed().map { it.model }.filter { it.sliceModelUserVO?.userId == userId }

    /** [account]'s profile with the number of users it follows and of the accounts that follow it. */
    private fun profileOf(account: Account): UserInfo =
        account.info.copy(followingCount = account.followedUserIds.size, followerCount = accounts.count { account.info.id in it.followedUserIds })

    /** Adds [configuration] as the newest print configuration of public model [modelId]. */
    fun addConfiguration(modelId: String, configuration: SliceModelConfiguration = SliceModelConfiguration()) {
        publicModels.first { it.model.id == modelId }.configurations += configuration.apply { this.modelId = modelId }
    }

    /**
     * A public model's detail (sliceModel/getModelDetail) and its print configurations, oldest first
     * (sliceModelConfiguration/getListByModelId), both by the model's id. An unknown model fails, as
     * a removed one does.
     */
    private fun modelDetailRoutes() {
        route("community/v1/sliceModel/getModelDetail", DeleteMessageBody.serializer(), SliceModel.serializer()) { request ->
            publicModels.firstOrNull { it.model.id == request.id }?.model?.let { likedView(collectedView(it)) } ?: Failure(404, "Model does not exist")
        }
        route("community/v1/sliceModelConfiguration/getListByModelId", DeleteMessageBody.serializer(),
            ListSerializer(SliceModelConfiguration.serializer())) { request ->
            publicModels.firstOrNull { it.model.id == request.id }?.configurations?.toList() ?: Failure(404, "Model does not exist")
        }
        reviewRoutes()
    }

    /** A favourites folder as stored: what sliceModelFavorite/add sent, and the models collected into it (sliceCollect/add). */
    private class FavoriteFolder(val id: String, val name: String, val description: String, val coverUrl: String?, val visibility: Int) {
        val modelIds = CopyOnWriteArrayList<String>()
    }

    /** Each account's favourites folders, oldest first. */
    private val favoriteFolders = ConcurrentHashMap<Account, CopyOnWriteArrayList<FavoriteFolder>>()
    private val favoriteFolderIds = AtomicLong()

    private fun foldersOf(account: Account) = favoriteFolders.getOrPut(account) { CopyOnWriteArrayList() }

    /** [model] as the request's account sees it: collected while one of its folders holds it. */
    private fun collectedView(model: SliceModel): SliceModel {
        val account = session ?: return model
        val collected = foldersOf(account).any { model.id in it.modelIds }
        return if (collected == model.collected) model else model.copy(collected = collected)
    }

    /**
     * Favourites: a user's folders (sliceModelFavorite/getList: by userId, the request's account when
     * none is given; another user's private folders are left out; a keyword filters by name; each
     * with the public models collected into it, in the order they were collected), a new
     * folder of the signed-in user (sliceModelFavorite/add: a name is needed; the models it is sent
     * with are collected into it), and collecting a public model (sliceCollect/add): the model ends up
     * in exactly the given folders of the signed-in user, so an empty list un-collects it.
     */
    private fun favoriteRoutes() {
        route("community/v1/sliceModelFavorite/getList", JsonElement.serializer(), ListSerializer(JsonElement.serializer())) { body ->
            val request = body as? JsonObject ?: JsonObject(emptyMap())
            val userId = request["userId"]?.jsonPrimitive?.content.orEmpty()
            val keyword = request["keyword"]?.jsonPrimitive?.content.orEmpty()
            val owner = if (userId.isEmpty()) session ?: return@route notLoggedIn()
                else accounts.firstOrNull { it.info.id == userId } ?: return@route Failure(404, "User does not exist")
            foldersOf(owner)
                .filter { owner === session || it.visibility == 1 }
                .filter { keyword.isEmpty() || it.name.contains(keyword, ignoreCase = true) }
                .map { folder ->
                    JsonObject(mapOf(
                        "id" to JsonPrimitive(folder.id), "name" to JsonPrimitive(folder.name),
                        "description" to JsonPrimitive(folder.description), "coverUrl" to JsonPrimitive(folder.coverUrl),
                        "visibility" to JsonPrimitive(folder.visibility), "modelCount" to JsonPrimitive(folder.modelIds.size),
                        "modelIds" to kotlinx.serialization.json.JsonArray(folder.modelIds.map { JsonPrimitive(it) }),
                        "models" to kotlinx.serialization.json.JsonArray(folder.modelIds.mapNotNull { id ->
                            publicModels.firstOrNull { it.model.id == id }?.let { json.encodeToJsonElement(SliceModel.serializer(), collectedView(it.model)) }
                        }),
                    ))
                }
        }
        route("community/v1/sliceModelFavorite/add", unnamed.FavoriteRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (request.name.isBlank()) return@route Failure(400, "Folder name is required")
            val folder = FavoriteFolder(favoriteFolderIds.incrementAndGet().toString(), request.name, request.description, request.coverUrl, request.visibility)
            folder.modelIds += request.modelIds.filter { id -> publicModels.any { it.model.id == id } }.distinct()
            foldersOf(account) += folder
            true
        }
        route("community/v1/sliceCollect/add", unnamed.AddCollectRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (publicModels.none { it.model.id == request.modelId }) return@route Failure(404, "Model does not exist")
            val folders = foldersOf(account)
            if (request.folderIds.any { id -> folders.none { it.id == id } }) return@route Failure(404, "Folder does not exist")
            for (folder in folders) {
                if (folder.id in request.folderIds) folder.modelIds.addIfAbsent(request.modelId) else folder.modelIds.remove(request.modelId)
            }
            true
        }
    }

    /** Reviews posted on public models, newest last, by model id. */
    private val reviews = ConcurrentHashMap<String, CopyOnWriteArrayList<unnamed.SliceModelReview>>()
    private val reviewIds = AtomicLong()

    /**
     * A signed-in user's review of a public model (sliceModelReview/add: text and picture URLs, the
     * review with its new id, author and time in reply), and deleting one of the user's own reviews by
     * id (sliceModelReview/delete).
     */
    private fun reviewRoutes() {
        route("community/v1/sliceModelReview/add", unnamed.SliceModelReviewAddBody.serializer(), unnamed.SliceModelReview.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (publicModels.none { it.model.id == request.modelId }) return@route Failure(404, "Model does not exist")
            val id = reviewIds.incrementAndGet()
            val review = unnamed.SliceModelReview(
                id = id.toString(),
                fileList = request.fileList.mapIndexed { index, url -> unnamed.SliceModelReviewFile(index + 1L, id, url) },
                user = unnamed.SliceModelReviewUser(0, account.info.id, account.info.nickname, account.info.avatar),
                reviewContent = request.reviewContent,
                createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()),
            )
            reviews.getOrPut(request.modelId) { CopyOnWriteArrayList() } += review
            review
        }
        route("community/v1/sliceModelReview/delete", DeleteMessageBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val list = reviews.values.firstOrNull { list -> list.any { it.id == request.id } } ?: return@route Failure(404, "Review does not exist")
            val review = list.first { it.id == request.id }
            if (review.user?.userId != account.info.id) return@route Failure(403, "Not your review")
            list.remove(review)
        }
        route("community/v1/sliceModelReview/edit", unnamed.SliceModelReviewEditBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val review = reviewById(request.id) ?: return@route Failure(404, "Review does not exist")
            if (review.user?.userId != account.info.id) return@route Failure(403, "Not your review")
            val reviewId = review.id.toLong()
            replaceReview(review, review.copy(
                reviewContent = request.reviewContent,
                fileList = request.fileList.mapIndexed { index, url -> unnamed.SliceModelReviewFile(index + 1L, reviewId, url) },
            ))
            true
        }
        route("community/v1/sliceModelReview/get/by/id", DeleteMessageBody.serializer(), unnamed.SliceModelReview.serializer()) { request ->
            reviewById(request.id) ?: Failure(404, "Review does not exist")
        }
        // A model's reviews a page at a time (newest first, or most replied for sort 1), each with the
        // first two of its replies; the rest come from sliceModelReviewReply/summary/next/page.
        route("community/v1/sliceModelReview/getList/by/page", unnamed.SliceModelReviewPageBody.serializer(), unnamed.SliceModelReviewPage.serializer()) { request ->
            val all = reviews[request.modelId].orEmpty().let { list -> if (request.sort == 1) list.sortedByDescending { it.replyCount } else list.reversed() }
            val size = request.pageSize.coerceAtLeast(1)
            val page = request.pageNum.coerceAtLeast(1)
            val records = all.drop((page - 1) * size).take(size).map { it.copy(replies = it.replies?.take(2)) }
            unnamed.SliceModelReviewPage(page, (all.size + size - 1) / size, records, size, all.size)
        }
        // The replies of a review after reply lastReplyId (from the first when it is blank or unknown).
        route("community/v1/sliceModelReviewReply/summary/next/page", unnamed.ReviewReplySummaryPageBody.serializer(),
            ListSerializer(unnamed.SliceModelReviewReply.serializer())) { request ->
            val replies = reviewById(request.reviewId)?.replies.orEmpty()
            val start = replies.indexOfFirst { it.id == request.lastReplyId } + 1
            replies.drop(start).take(request.pageSize.coerceAtLeast(1))
        }
        // A reply answers the review, or (replyUserId) one of the users who wrote in its thread.
        route("community/v1/sliceModelReviewReply/add", unnamed.SliceModelReviewReplyAddBody.serializer(), unnamed.SliceModelReviewReply.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val review = reviewById(request.reviewId) ?: return@route Failure(404, "Review does not exist")
            val thread = listOfNotNull(review.user) + review.replies.orEmpty().mapNotNull { it.user }
            val reviewId = review.id.toLong()
            val reply = unnamed.SliceModelReviewReply(
                id = "r" + reviewIds.incrementAndGet(),
                fileList = request.fileList.mapIndexed { index, url -> unnamed.SliceModelReviewFile(index + 1L, reviewId, url) },
                user = unnamed.SliceModelReviewUser(0, account.info.id, account.info.nickname, account.info.avatar),
                replyTo = thread.firstOrNull { request.replyUserId.isNotEmpty() && it.userId == request.replyUserId },
                replyContent = request.replyContent,
                createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()),
            )
            replaceReview(review, review.copy(replies = review.replies.orEmpty() + reply, replyCount = review.replyCount + 1))
            reply
        }
        route("community/v1/sliceModelReviewReply/delete", DeleteMessageBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val review = reviews.values.flatten().firstOrNull { r -> r.replies.orEmpty().any { it.id == request.id } }
                ?: return@route Failure(404, "Reply does not exist")
            val reply = review.replies.orEmpty().first { it.id == request.id }
            if (reply.user?.userId != account.info.id) return@route Failure(403, "Not your reply")
            replaceReview(review, review.copy(replies = review.replies.orEmpty() - reply, replyCount = review.replyCount - 1))
            true
        }
        route("community/v1/sliceModelReviewReply/edit", unnamed.EditReplyCommentBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val review = reviews.values.flatten().firstOrNull { r -> r.replies.orEmpty().any { it.id == request.id } }
                ?: return@route Failure(404, "Reply does not exist")
            val reply = review.replies.orEmpty().first { it.id == request.id }
            if (reply.user?.userId != account.info.id) return@route Failure(403, "Not your reply")
            val reviewId = review.id.toLong()
            val edited = reply.copy(
                replyContent = request.replyContent,
                fileList = request.fileList.mapIndexed { index, url -> unnamed.SliceModelReviewFile(index + 1L, reviewId, url) },
            )
            replaceReview(review, review.copy(replies = review.replies.orEmpty().map { if (it.id == reply.id) edited else it }))
            true
        }
    }

    /** Adds a review of public model [modelId] by the account of [email] (text [content], [pinned] by the model's author); returns its id. */
    fun addReview(modelId: String, email: String, content: String, pinned: Boolean = false): String {
        val account = accounts.first { it.info.email == email }
        val id = reviewIds.incrementAndGet()
        reviews.getOrPut(modelId) { CopyOnWriteArrayList() } += unnamed.SliceModelReview(
            id = id.toString(),
            user = unnamed.SliceModelReviewUser(0, account.info.id, account.info.nickname, account.info.avatar),
            reviewContent = content,
            createTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()),
            pinned = pinned,
        )
        return id.toString()
    }

    private fun reviewById(id: String): unnamed.SliceModelReview? = reviews.values.flatten().firstOrNull { it.id == id }

    private fun replaceReview(old: unnamed.SliceModelReview, new: unnamed.SliceModelReview) {
        reviews.values.forEach { list -> list.indexOf(old).takeIf { it >= 0 }?.let { list[it] = new } }
    }

    /** Each printer's print history records, by serial number. */
    private val printHistory = ConcurrentHashMap<String, CopyOnWriteArrayList<unnamed.PrintHistoryItem>>()
    private val printHistoryIds = AtomicInteger()

    /**
     * Adds a record to printer [printerId]'s print history: [fileName], [status] (1 printing,
     * 2 finished, 3 failed, 4 cancelled), started [startTime] (epoch ms), ran [duration] seconds.
     */
    fun addPrintHistory(printerId: String, fileName: String, status: Int, startTime: Long, duration: Long) {
        printHistory.getOrPut(printerId) { CopyOnWriteArrayList() } +=
            unnamed.PrintHistoryItem("h${printHistoryIds.incrementAndGet()}", fileName, status, startTime, duration)
    }

    private val printerErrors = ConcurrentHashMap<String, CopyOnWriteArrayList<unnamed.PrinterError>>()

    /** Gives printer [printerId] an error (type 3) [code] with [message], shown as a pop-up when [popup]; printer/get/notify/all reports it. */
    fun addPrinterError(printerId: String, code: String, message: String, popup: Boolean) {
        printerErrors.getOrPut(printerId) { CopyOnWriteArrayList() } += unnamed.PrinterError(0).apply {
            error_code = code; error_message = message; error_popup = popup; error_type = 3; prossess_message = ""
            timestamp = System.currentTimeMillis() / 1000
        }
    }

    /** The print file of each print configuration by its id (task/file/info), and the hot-bed types the server offers. */
    private val printFiles = ConcurrentHashMap<String, TaskFileInfo>()
    private val hotbedTypes = CopyOnWriteArrayList<HotbedType>()
    /** The print jobs sent (model/addModelTask), oldest first. */
    val printJobs = CopyOnWriteArrayList<PrintRequest>()

    /** Gives print configuration [configId] its print file at [filePath], printing [filaments]. */
    fun addPrintFile(configId: String, filePath: String, filaments: List<FilamentSlotItem>) {
        printFiles[configId] = TaskFileInfo(filePath, filaments)
    }

    fun addHotbedType(name: String) {
        hotbedTypes += HotbedType(hotbedTypes.size + 1, name)
    }

    /**
     * The print preparation: a configuration's print file (task/file/info), the hot-bed types
     * (GET setting/hotbed/type/all) and sending a configuration's job to a bound printer
     * (model/addModelTask), which is busy printing from then on; a printer already printing, an
     * unbound one or a configuration without a print file is refused.
     */
    private fun printJobRoutes() {
        route("community/v1/task/file/info", DeleteMessageBody.serializer(), TaskFileInfo.serializer()) { request ->
            printFiles[request.id] ?: Failure(404, "Print file does not exist")
        }
        route("community/v1/setting/hotbed/type/all", EmptyBody.serializer(), ListSerializer(HotbedType.serializer())) {
            hotbedTypes.toList()
        }
        route("community/v1/model/addModelTask", PrintRequest.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val index = account.printers.indexOfFirst { it.deviceId == request.deviceId }
            when {
                index < 0 -> Failure(403, "Printer is not bound to this account")
                !printFiles.containsKey(request.taskId) -> Failure(404, "Print file does not exist")
                account.printers[index].status == "printing" -> Failure(409, "Printer is busy")
                // The cloud hands the configuration's print file to the printer, which starts it.
                !cloudLink.command(request.deviceId, "print/start", JsonObject(mapOf("path" to JsonPrimitive(printFiles.getValue(request.taskId).filePath))), request.sessionId) ->
                    Failure(500, "Printer is offline")
                else -> {
                    account.printers[index] = account.printers[index].copy(status = "printing")
                    printJobs += request
                    true
                }
            }
        }
    }

    fun lastCode(account: String): String? = codes[account]

    /** The uploaded files' bytes by address, and the addresses by md5 ([uploadedByMd5]) of the files stored. */
    private val uploadedFiles = ConcurrentHashMap<String, ByteArray>()
    private val uploadedByMd5 = ConcurrentHashMap<String, String>()
    /** The addresses handed out by file/upload/cdns whose files have not come yet, with the md5 announced. */
    private val pendingUploads = ConcurrentHashMap<String, String>()

    /** The bytes uploaded to [address] (a FileUploader result's URL), or null when nothing was. */
    fun uploadedFile(address: String): ByteArray? = uploadedFiles[address]

    /** The addresses of stored files that a GET has fetched (the app's images load from here). */
    val servedFiles: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** A PUT to an address handed out by file/upload/cdns stores the file; a GET of a stored one serves it. */
    private fun serveFile(exchange: HttpExchange) {
        val address = baseUrl + exchange.requestURI.path.removePrefix("/")
        when (exchange.requestMethod) {
            "PUT" -> {
                val md5 = pendingUploads.remove(address)
                if (md5 == null) {
                    exchange.sendResponseHeaders(403, -1)
                } else {
                    uploadedFiles[address] = exchange.requestBody.readBytes()
                    uploadedByMd5[md5] = address
                    exchange.sendResponseHeaders(200, -1)
                }
            }
            "GET" -> {
                val bytes = uploadedFiles[address]
                if (bytes == null) {
                    exchange.sendResponseHeaders(404, -1)
                } else {
                    servedFiles += address
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                }
            }
            else -> exchange.sendResponseHeaders(405, -1)
        }
    }

    fun pointAppAtThis() {
        System.setProperty("maker.api.url", baseUrl)
        System.setProperty("maker.discovery.address", cloudLink.discoveryAddress)
    }

    override fun close() {
        server.stop(0)
        cloudLink.close()
    }

    private fun account(address: String): Account? =
        accounts.firstOrNull { it.info.email.isNotEmpty() && it.info.email == address || it.info.phone.isNotEmpty() && it.info.phone == address }

    private fun accountOf(address: String): Account = account(address) ?: throw IllegalArgumentException("no account $address")

    private fun logIn(account: Account): LoginResult {
        lastLogin = account
        return LoginResult(issueToken(account), account.info)
    }

    private fun issueToken(account: Account): String {
        val token = UUID.randomUUID().toString()
        tokens[token] = IssuedToken(account)
        return token
    }

    /**
     * Lets every issued access token expire: a path that acts for a user refuses it with HTTP 401,
     * and user/refresh swaps it for a new one.
     */
    fun expireTokens() {
        tokens.values.forEach { it.expired = true }
    }

    /**
     * Ends every session: the tokens are forgotten, so paths refuse them with HTTP 401 and
     * user/refresh refuses to renew them, and requests without a token act for no one until the
     * next login.
     */
    fun expireSessions() {
        tokens.clear()
        lastLogin = null
    }

    /** How many tokens user/refresh has renewed. */
    fun refreshCount(): Int = refreshes.get()

    /** The bearer token of a request's Authorization header, or null without one. */
    private fun bearerToken(exchange: HttpExchange): String? =
        exchange.requestHeaders.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()

    /** The account a request acts for: its token's while that is valid (none for an unknown or expired one), else the last login's. */
    private fun sessionOf(token: String?): Account? =
        if (token == null) lastLogin else tokens[token]?.takeIf { !it.expired }?.account

    private fun sendCode(address: String) {
        codes[address] = Random.nextInt(0, 1_000_000).toString().padStart(6, '0')
    }

    private fun logInWithCode(address: String, code: String): Any {
        val account = account(address) ?: return Failure(404, "Account does not exist")
        // A code is good for one login.
        if (!codes.remove(address, code)) return Failure(400, "Verification code is wrong")
        return logIn(account)
    }

    private fun notLoggedIn() = notLoggedInFailure

    /** Binds [address] to [account] through [apply] when [code] is the one sent to it and no other account holds it. */
    private fun updateAddress(account: Account, address: String, code: String, apply: () -> Unit): Any {
        val holder = account(address)
        if (holder != null && holder !== account) return Failure(409, "Address is bound to another account")
        if (!codes.remove(address, code)) return Failure(400, "Verification code is wrong")
        apply()
        endSessionsOf(account)
        return true
    }

    /** Forgets [account]'s tokens, so its sessions end as with [expireSessions]. */
    private fun endSessionsOf(account: Account) {
        tokens.entries.removeIf { it.value.account === account }
        if (lastLogin === account) lastLogin = null
    }

    /** A printer/set command (or another printer/[prefix] one): carried out (data true) only for a printer bound to the session's account. */
    private fun <T> printerCommand(command: String, serializer: KSerializer<T>, prefix: String = "set/", printerId: (T) -> String) {
        route("community/v1/printer/$prefix$command", serializer, Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val body = json.encodeToJsonElement(serializer, request)
            // The printer's answer comes over MQTT under the request's id (print/control calls it commandId).
            val requestId = body.jsonObject.let { it["requestId"] ?: it["commandId"] }?.jsonPrimitive?.content ?: ""
            when {
                account.printers.none { it.deviceId == printerId(request) } -> Failure(403, "Printer is not bound to this account")
                !cloudLink.command(printerId(request), command, body, requestId) -> Failure(500, "Printer is offline")
                else -> true
            }
        }
    }

    /**
     * The MQTT licence (the broker's address and fresh credentials for the session's account) and
     * the current-device lease of a bound printer (select takes it, renew extends a live one).
     */
    private fun cloudLinkRoutes() {
        route("auth/v1/mqtt/auth/connect/license", EmptyBody.serializer(), unnamed.LicenseInfo.serializer()) {
            val account = session ?: return@route notLoggedIn()
            cloudLink.issueAppLicense(account.info.id)
        }
        route("iot/v1/device/current/select", DeviceRequest.serializer(), unnamed.ExpiryInfo.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.printers.none { it.deviceId == request.printerId }) return@route Failure(403, "Printer is not bound to this account")
            cloudLink.select(account.info.id, request.printerId)
        }
        route("iot/v1/device/current/renew", DeviceRequest.serializer(), unnamed.ExpiryInfo.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (account.printers.none { it.deviceId == request.printerId }) return@route Failure(403, "Printer is not bound to this account")
            cloudLink.renew(account.info.id, request.printerId) ?: Failure(409, "The printer is not the current device")
        }
    }

    /**
     * Streams the bind status of the requested printer: a "binding" event, then "success" once it
     * is bound to the session's account (looked at every 200 ms, for at most two minutes).
     */
    private fun streamBindStatus(exchange: HttpExchange) {
        exchange.use {
            val request = json.decodeFromString(BindStatusRequest.serializer(), exchange.requestBody.readBytes().decodeToString())
            exchange.responseHeaders.add("Content-Type", "text/event-stream")
            exchange.sendResponseHeaders(200, 0)
            val out = exchange.responseBody
            fun send(status: String) {
                out.write("data: ${json.encodeToString(BindStatusEvent.serializer(), BindStatusEvent(request.deviceId, status))}\n\n".toByteArray())
                out.flush()
            }
            try {
                send("binding")
                val until = System.currentTimeMillis() + 120_000
                while (System.currentTimeMillis() < until) {
                    if (sessionOf(bearerToken(exchange))?.printers?.any { it.deviceId == request.deviceId } == true) {
                        send("success")
                        break
                    }
                    Thread.sleep(200)
                }
            } catch (e: IOException) {
                // The app closed the stream.
            }
        }
    }

    /** A refused request: the envelope's [code] and [message], sent with HTTP [httpStatus]. */
    private class Failure(val code: Int, val message: String, val httpStatus: Int = 200)

    /** Each account's "not interested" entries (sliceDislike/add): disliked model ids and author user ids. */
    private class Dislikes {
        val modelIds = java.util.concurrent.CopyOnWriteArraySet<String>()
        val authorIds = java.util.concurrent.CopyOnWriteArraySet<String>()
    }

    private val dislikes = ConcurrentHashMap<Account, Dislikes>()
    private val dislikeIds = AtomicLong()

    /** The accounts that like each public model, by model id (sliceModelLikeRecord/like). */
    private val likes = ConcurrentHashMap<String, java.util.concurrent.CopyOnWriteArraySet<Account>>()

    /** A filed report (report/add): who sent it, what it is about, the category, the text and the picture URLs. */
    class Report(val reporterId: String, val targetId: String, val categoryId: String, val content: String, val pictures: List<String>)

    private val filedReports = CopyOnWriteArrayList<Report>()

    /** The reports filed so far, oldest first. */
    val reports: List<Report> get() = filedReports.toList()

    private val reportCategories = CopyOnWriteArrayList<unnamed.ReportCategory>()

    /** Adds a report category of [type] ("model" or "comment", what reportCategory/list is asked for); returns its id. */
    fun addReportCategory(name: String, type: String): String {
        val id = (reportCategories.size + 1).toString()
        reportCategories += unnamed.ReportCategory(id, name, type)
        return id
    }

    /** Whether the request's account is not interested in [model] or in its author. */
    private fun dislikedBySession(model: SliceModel): Boolean {
        val entries = dislikes[session ?: return false] ?: return false
        return model.id in entries.modelIds || (model.sliceModelUserVO?.userId?.let { it in entries.authorIds } == true)
    }

    /** [model] with its likes counted in, liked when the request's account likes it. */
    private fun likedView(model: SliceModel): SliceModel {
        val likers = likes[model.id].orEmpty()
        val account = session
        return model.copy(liked = account != null && account in likers).also { it.modelUpvote += likers.size }
    }

    /**
     * The model card's and comment's menu actions: liking a public model, or taking the
     * like back when the account likes it already (sliceModelLikeRecord/like); "not interested" in a
     * model (type 1, targetId the model id) or in an author (type 2, targetId the author's user id),
     * after which the feed leaves them out for that account (sliceDislike/add, the record's version
     * in reply); the report categories of a type (reportCategory/list); and filing a report
     * (report/add: it needs a category and something to report), which is stored ([reports]).
     */
    private fun modelMenuRoutes() {
        route("community/v1/sliceModelLikeRecord/like", unnamed.SliceModelLikeBody.serializer(), unnamed.LikeResult.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (publicModels.none { it.model.id == request.modelId }) return@route Failure(404, "Model does not exist")
            val likers = likes.getOrPut(request.modelId) { java.util.concurrent.CopyOnWriteArraySet() }
            if (!likers.remove(account)) likers += account
            unnamed.LikeResult()
        }
        route("community/v1/sliceDislike/add", unnamed.SliceDislikeAddBody.serializer(), unnamed.SliceDislike.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            val entries = dislikes.getOrPut(account) { Dislikes() }
            when (request.type) {
                unnamed.ModelRequestType.MODEL.value -> {
                    if (publicModels.none { it.model.id == request.targetId }) return@route Failure(404, "Model does not exist")
                    entries.modelIds += request.targetId
                }
                unnamed.ModelRequestType.AUTHOR.value -> {
                    if (userById(request.targetId) == null) return@route Failure(404, "User does not exist")
                    entries.authorIds += request.targetId
                }
                else -> return@route Failure(400, "Unknown dislike type")
            }
            unnamed.SliceDislike(dislikeIds.incrementAndGet().toString())
        }
        route("community/v1/reportCategory/list", unnamed.ReportCategoryListBody.serializer(), ListSerializer(unnamed.ReportCategory.serializer())) { request ->
            reportCategories.filter { request.type.isEmpty() || it.type == request.type }
        }
        route("community/v1/report/add", unnamed.ReportAddBody.serializer(), Boolean.serializer()) { request ->
            val account = session ?: return@route notLoggedIn()
            if (reportCategories.none { it.id == request.categoryId }) return@route Failure(400, "Choose a report category")
            if (request.targetId.isBlank()) return@route Failure(400, "Nothing to report")
            filedReports += Report(account.info.id, request.targetId, request.categoryId, request.content, request.pictures)
            true
        }
    }

    /** The newest app release ([setAppRelease]), which the update check offers to an older app; none at first. */
    @Volatile private var appRelease: unnamed.AppUpdateInfo? = null

    /** Publishes app [versionName] (a dotted number) with its [title], notes, download address and size; [force] makes it a forced update. */
    fun setAppRelease(versionName: String, title: String, description: String, apkUrl: String, apkSize: String, force: Boolean = false) {
        appRelease = unnamed.AppUpdateInfo().also {
            it.versionName = versionName; it.title = title; it.description = description; it.apkUrl = apkUrl; it.apkSize = apkSize; it.isForce = force
        }
    }

    private val guideVideos = CopyOnWriteArrayList<unnamed.WebVideo>()
    private val guidePdfs = CopyOnWriteArrayList<unnamed.GuidePdf>()

    /** Adds a video tutorial to the user guide: [title], the YouTube or Bilibili [vid], [subtitle], [duration] and its picture. */
    fun addGuideVideo(title: String, vid: String, subtitle: String, duration: String, pic: String = "") {
        guideVideos += unnamed.WebVideo(title, vid, subtitle, duration, pic)
    }

    /** Stores picture [name] with [content] for a model's pictures (addModel); the stand-in serves it. Answers its address. */
    fun addPicture(name: String, content: ByteArray): String =
        "${baseUrl}files/picture/${UUID.randomUUID()}/$name".also { uploadedFiles[it] = content }

    /** Adds PDF manual [title] with [content] to guide [guideId] (0: the general guide); the stand-in serves the file. Answers its address. */
    fun addGuidePdf(guideId: Long, title: String, subTitle: String, content: ByteArray): String =
        "${baseUrl}files/guide/${UUID.randomUUID()}/${title.replace(Regex("[^A-Za-z0-9._-]"), "_")}.pdf".also { address ->
            uploadedFiles[address] = content
            guidePdfs += unnamed.GuidePdf().apply {
                id = guidePdfs.size + 1L; guideModelId = guideId; pdfTitle = title; this.subTitle = subTitle; pdfUrl = address
                createBy = ""; createTime = ""; languageCode = "en"; updateBy = ""; updateTime = ""
            }
        }

    /** The app's own paths: the update check and the user guide's lists (ours, see CommunityApi.checkAppUpdate and guideVideos). */
    @Suppress("UNCHECKED_CAST")
    private fun appRoutes() {
        route("community/v1/guide/video/list", EmptyBody.serializer(), ListSerializer(unnamed.WebVideoSerializer.INSTANCE as KSerializer<unnamed.WebVideo>)) { guideVideos.toList() }
        route("community/v1/guide/pdf/list", unnamed.GuidePdfRequest.serializer(), unnamed.PdfList.serializer()) { request ->
            unnamed.PdfList(guidePdfs.filter { it.guideModelId == request.guideModelId })
        }
        route("community/v1/app/version/check", unnamed.AppUpdateRequest.serializer(), unnamed.AppUpdateInfoSerializer.INSTANCE as KSerializer<unnamed.AppUpdateInfo>) { request ->
            val release = appRelease ?: return@route unnamed.AppUpdateInfo()
            // Versions compare number by number ("1.10" is newer than "1.9"); an unreadable one is older than any.
            val offered = release.versionName.split('.').map { it.toIntOrNull() ?: -1 }
            val installed = request.versionName.split('.').map { it.toIntOrNull() ?: -1 }
            val newer = (0 until maxOf(offered.size, installed.size))
                .map { offered.getOrElse(it) { 0 }.compareTo(installed.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } == 1
            if (newer) release.also { it.hasUpdate = true } else unnamed.AppUpdateInfo()
        }
    }

    private companion object {
        /** The message lists, by MessageCategoryCode name, in the app's order. */
        val MESSAGE_CATEGORIES = listOf("SYSTEM", "COMMENT", "MODEL")

        /** The status of a completed work order (the list's tab 3). */
        const val WORK_ORDER_COMPLETED = 3

        /** The status of a newly opened work order (the list's tab 2, being processed; 4 is finished, which the detail reads). */
        const val WORK_ORDER_OPEN = 2
    }

    /** Serves [path]: decodes the JSON body, runs [handle], and wraps its result (or a [Failure]) in the envelope. */
    private fun <T, R> route(path: String, requestSerializer: KSerializer<T>, replySerializer: KSerializer<R>, handle: (T) -> Any) {
        server.createContext("/$path") { exchange ->
            // A context also takes the paths below its own; those are not served.
            if (exchange.requestURI.path != "/$path") {
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
                return@createContext
            }
            // A GET comes without a body: it is read as an object of its query's parameters (an
            // empty one without a query).
            val request = json.decodeFromString(requestSerializer, exchange.requestBody.readBytes().decodeToString().ifBlank { queryObject(exchange) })
            val token = bearerToken(exchange)
            lastRegion = exchange.requestHeaders.getFirst("X-Region")
            requestToken.set(token)
            requestSession.set(sessionOf(token))
            val result = try {
                handle(request)
            } finally {
                requestToken.remove()
                requestSession.remove()
            }
            // A path that needed a session and got a token it does not know or that has expired.
            val refused = if (result === notLoggedInFailure && token != null) Failure(401, "Token is invalid or expired", httpStatus = 401) else result
            val envelope = when (refused) {
                is Failure -> BaseResponse<R>(refused.code, refused.message)
                else -> @Suppress("UNCHECKED_CAST") BaseResponse(200, "success", refused as R)
            }
            if (refused is Failure && refused.httpStatus == 401) exchange.responseHeaders.add("WWW-Authenticate", "Bearer")
            reply(exchange, json.encodeToString(BaseResponse.serializer(replySerializer), envelope), (refused as? Failure)?.httpStatus ?: 200)
        }
    }

    /** The request's query parameters as a JSON object of strings ("id=42" gives {"id":"42"}). */
    private fun queryObject(exchange: HttpExchange): String {
        val parameters = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { part ->
            val name = part.substringBefore('=')
            val value = part.substringAfter('=', "")
            URLDecoder.decode(name, Charsets.UTF_8) to JsonPrimitive(URLDecoder.decode(value, Charsets.UTF_8))
        }
        return JsonObject(parameters).toString()
    }

    private fun reply(exchange: HttpExchange, body: String, status: Int = 200) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
