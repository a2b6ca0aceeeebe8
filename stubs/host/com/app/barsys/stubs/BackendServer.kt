/*
 * Every request passes through serve, which is synchronized, so the handlers and the in-memory
 * collections see one request at a time. serve decodes the path segments and picks the first route
 * with the same method and segment count whose fixed parts match, trying routes with fewer {…}
 * placeholders first. It hands the handler a Req holding those placeholder segments, the query,
 * the body, Content-Type and Accesstoken. The handler's result goes out as JSON, or as raw bytes
 * for a ByteArray; a Fail sets its own status, and any other exception gives 500. Building routes
 * fails unless handlers cover exactly the names of ApiPaths.table.
 */
package com.app.barsys.stubs

import com.app.barsys.baseclass.ApiPaths
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.IsoFields
import java.util.UUID
import kotlin.random.Random

/**
 * STAND-IN for the app's four servers, which can't be had: the main API (ApiClient.getClient), the
 * recommendation gateway "Medyo" (getClientMedyo), the zip-code lookup (getClientZipCode) and the AI
 * chat service (ApiClientAIChatBot). One HTTP server on 127.0.0.1 answers all four under its own
 * base URLs (…/api/, …/medyo/, …/zip/, …/chat/), routing by ApiPaths.table, the same table the
 * app's BaseActivity builds its requests from, plus the chat's api/chatvision and the pages it
 * links to itself (uploaded images, Instacart shopping lists).
 *
 * It keeps everything in memory: accounts by phone number (the one-time codes it issues are
 * logged), stations per device name, likes, user recipes, mixlists, inventory, counts, shares,
 * stats, the activity log and shipping requests. The catalogue comes from catalogue.json next to
 * this file. Start it with [start]; it then sets the clients' base-URL properties to itself.
 */
class BackendServer private constructor(private val http: HttpServer, private val catalogue: JsonObject) {

    /** An answer other than 200: status and the message the app shows. */
    class Fail(val status: Int, message: String) : Exception(message)

    /** One request: the {…} parts of its path, in order, its query, body, and the caller's token. */
    inner class Req(val params: List<String>, val query: Map<String, String>, val bytes: ByteArray, val type: String, val token: String?) {
        val json: JsonObject by lazy { runCatching { JsonParser.parseString(String(bytes)).asJsonObject }.getOrNull() ?: JsonObject() }
        val form: Map<String, String> by lazy { parseQuery(String(bytes)) }
        fun int(i: Int) = params[i].toIntOrNull() ?: throw Fail(400, "Bad id ${params[i]}")
        /** The account of the token, or 401. */
        fun user(): JsonObject = userOrNull() ?: throw Fail(401, "Please log in again")
        fun userOrNull(): JsonObject? = tokens[token]?.let { accounts[it] }
    }

    private val gson = Gson()
    private var nextId = 10000
    private fun id() = ++nextId
    /** The time stamps the app parses: always six digits of fraction, in UTC. */
    private fun now() = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        .withZone(java.time.ZoneOffset.UTC).format(Instant.now())

    // ---- what it stores (the accessors a test reads) ----
    val accounts = linkedMapOf<Int, JsonObject>()
    private val passwords = mutableMapOf<Int, String>()
    private val tokens = mutableMapOf<String, Int>()
    /** The one-time codes issued and not yet used: phone number (or "user:<id>" for a password reset) to code. */
    val issuedCodes = mutableMapOf<String, String>()
    private val verifiedPhones = mutableSetOf<String>()
    private val resetTokens = mutableMapOf<String, Int>()
    val stations = mutableListOf<JsonObject>()
    val favorites = mutableListOf<JsonObject>()
    val userRecipes = mutableListOf<JsonObject>()
    val mixlists = mutableListOf<JsonObject>()
    val mixlistRecipes = mutableListOf<JsonObject>()
    val inventoryBases = mutableListOf<JsonObject>()
    val inventoryMixers = mutableListOf<JsonObject>()
    val preferenceAnswers = mutableListOf<JsonObject>()
    val activityLog = mutableListOf<JsonObject>()
    val shippingRequests = mutableListOf<JsonObject>()
    val claimedMachines = mutableSetOf<String>()
    /** "type:id" of a post (1 mixlist, 2 blog) to its view count; shares the same way. */
    val postCounts = mutableMapOf<String, Int>()
    val postShares = mutableMapOf<String, Int>()
    /** Every stats row sent: recipe, ingredient and post views, searches, view and make events. */
    val stats = mutableListOf<JsonObject>()
    val makeEvents = linkedMapOf<Int, JsonObject>()
    val blogViews = mutableMapOf<Int, Int>()
    val instacartLists = linkedMapOf<Int, JsonObject>()
    val uploads = linkedMapOf<String, ByteArray>()
    val chatLog = mutableListOf<JsonObject>()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    private fun cat(key: String): List<JsonObject> = catalogue.getAsJsonArray(key).map { it.asJsonObject }
    private fun catById(key: String, id: Int) = cat(key).firstOrNull { it["id"].asInt == id }
    private fun recipe(id: Int) = catById("recipes", id)?.let { withLikes(it) }
    private fun copy(o: JsonObject) = o.deepCopy()
    private fun obj(vararg pairs: Pair<String, Any?>) = gson.toJsonTree(linkedMapOf(*pairs)).asJsonObject
    private fun mine(list: List<JsonObject>, user: JsonObject) = list.filter { it["fkUserId"].asInt == user["id"].asInt }
    private fun owned(list: MutableList<JsonObject>, id: Int, user: JsonObject) =
        mine(list, user).firstOrNull { it["id"].asInt == id } ?: throw Fail(404, "Not found")

    /** A catalogue or user recipe with the caller's like and the like count of every user. */
    private fun withLikes(recipe: JsonObject, user: JsonObject? = null, custom: Boolean = false): JsonObject {
        val key = if (custom) "fkCustomRecipeDisp" else "fkCuratedRecipeDisp"
        val likes = favorites.filter { it[key].asInt == recipe["id"].asInt }
        return copy(recipe).apply {
            addProperty("likecount", likes.size)
            addProperty("isLikedByYou", if (user != null && likes.any { it["fkUserId"].asInt == user["id"].asInt }) 1 else 0)
        }
    }

    // ---- accounts ----

    private fun phone(raw: String) = raw.replace("%2B", "+", ignoreCase = true).trim()

    private fun accountByPhone(phone: String) = accounts.values.firstOrNull { phone.isNotEmpty() && it["phone_number"]?.asString == phone }

    private fun session(user: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = user["id"].asInt
        return obj("token" to token).apply { add("user", copy(user)) }
    }

    private fun issueCode(key: String): String {
        val code = "%04d".format(Random.nextInt(10000))
        issuedCodes[key] = code
        println("BackendServer: one-time code for $key is $code")
        return code
    }

    private fun useCode(key: String, code: String): Boolean {
        if (issuedCodes[key] != code) return false
        issuedCodes.remove(key)
        return true
    }

    private fun newAccount(body: JsonObject, phone: String?): JsonObject {
        val id = id()
        val user = obj(
            "id" to id, "username" to str(body, "username"), "email" to str(body, "email"), "phone_number" to (phone ?: ""),
            "usertype" to (body["usertype"]?.asInt ?: 1), "hasHardware" to (body["hasHardware"]?.asInt ?: 0),
            "is_phone_verify" to if (phone != null) "1" else "0", "dateOfBirth" to 0, "userDisplayImage" to "",
            "isPreferenceQuestionDone" to 0, "created" to now()
        )
        accounts[id] = user
        passwords[id] = str(body, "password")
        return user
    }

    private fun str(o: JsonObject, key: String) = o[key]?.takeUnless { it.isJsonNull }?.asString ?: ""

    // ---- the routes: one handler per call name of ApiPaths.table ----

    private val handlers: Map<String, (Req) -> Any?> = mapOf(
        "loginApiCallv1" to { r -> session(accountByPhone(phone(r.params[0])) ?: throw Fail(404, "This number is not registered")) },
        "loginApiCall" to { r ->
            val user = accounts.values.firstOrNull { it["email"].asString.equals(str(r.json, "email"), true) }
            if (user == null || passwords[user["id"].asInt] != str(r.json, "password")) throw Fail(401, "Wrong email or password")
            session(user)
        },
        "googleCallV1" to { r ->
            if (str(r.json, "authToken").isEmpty()) throw Fail(401, "Google sign-in failed")
            val email = str(r.json, "email")
            session(accounts.values.firstOrNull { it["email"].asString.equals(email, true) }
                ?: newAccount(obj("email" to email, "username" to str(r.json, "givenName")), null))
        },
        "verifyphonenumberv1" to { r -> issueCode(phone(r.params[0])); true },
        "verifyPhoneAccount" to { r ->
            val p = phone(r.params[0])
            accountByPhone(p) ?: throw Fail(404, "This number is not registered")
            issueCode(p)
            obj("message" to "A code was sent to $p")
        },
        "verifyphonenumberOTP" to { r ->
            val p = phone(r.params[0])
            useCode(p, r.params[1]).also { if (it) { verifiedPhones += p; accountByPhone(p)?.addProperty("is_phone_verify", "1") } }
        },
        "verifyAndUpdatePhoneNumberOTP" to { r ->
            val p = phone(r.params[0])
            val user = r.user()
            if (accountByPhone(p).let { it != null && it !== user }) throw Fail(409, "This number belongs to another account")
            if (!useCode(p, r.params[1])) throw Fail(400, "Wrong code")
            user.addProperty("phone_number", p)
            user.addProperty("is_phone_verify", "1")
            obj("message" to "Phone number updated").apply { add("user", copy(user)) }
        },
        "signUpCallv1" to { r ->
            val p = phone(str(r.json, "phone_number"))
            if (accountByPhone(p) != null) throw Fail(409, "This number is already registered")
            if (p !in verifiedPhones) throw Fail(403, "Verify the number first")
            session(newAccount(r.json, p))
        },
        "signUpApiCall" to { r ->
            if (accounts.values.any { it["email"].asString.equals(str(r.json, "email"), true) }) throw Fail(409, "This email is already registered")
            session(newAccount(r.json, null))
        },
        "forgotPassword" to { r ->
            val user = accounts.values.firstOrNull { it["email"].asString.equals(str(r.json, "email"), true) } ?: throw Fail(404, "No account with this email")
            issueCode("user:" + user["id"].asInt)
            obj("fk_user_id" to user["id"].asInt)
        },
        "forgotPasswordphone" to { r ->
            val digits = phone(str(r.json, "phone_number")).filter { it.isDigit() }
            val user = accounts.values.firstOrNull { digits.isNotEmpty() && it["phone_number"].asString.filter { c -> c.isDigit() }.endsWith(digits) }
                ?: throw Fail(404, "No account with this number")
            issueCode("user:" + user["id"].asInt)
            obj("fk_user_id" to user["id"].asInt)
        },
        "forgotPasswordVerifyOtp" to { r ->
            val id = r.json["fk_user_id"]?.asInt ?: 0
            if (!useCode("user:$id", str(r.json, "otp"))) throw Fail(400, "Wrong code")
            val token = UUID.randomUUID().toString()
            resetTokens[token] = id
            obj("token" to token)
        },
        "changePasswordByOtp" to { r ->
            val id = r.json["fk_user_id"]?.asInt ?: 0
            if (resetTokens.remove(str(r.json, "token")) != id) throw Fail(400, "The reset has expired")
            passwords[id] = str(r.json, "password")
            true
        },
        "updateUser" to { r ->
            val user = r.user()
            for ((key, value) in r.json.entrySet()) {
                val set = value.isJsonPrimitive && !(value.asJsonPrimitive.isNumber && value.asDouble == 0.0) && value.asString.isNotEmpty()
                if (key == "phone_number" && set) user.addProperty(key, phone(value.asString))
                // isPreferenceQuestionDone is the server's record of the answers: the app's UserModelUpdate sends 1 with every update
                else if (key !in listOf("id", "password", "isPreferenceQuestionDone") && set) user.add(key, value)
                if (key == "password" && set) passwords[user["id"].asInt] = value.asString
            }
            copy(user)
        },
        "deleteUser" to { r ->
            val id = r.user()["id"].asInt
            accounts.remove(id); passwords.remove(id); tokens.values.removeAll { it == id }
            listOf(favorites, userRecipes, mixlists, mixlistRecipes, inventoryBases, inventoryMixers).forEach { l -> l.removeAll { it["fkUserId"].asInt == id } }
            obj("message" to "Account deleted")
        },
        "addActivity" to { r ->
            obj("id" to id(), "fkUserId" to (r.userOrNull()?.get("id")?.asInt ?: 0), "activity_type" to r.form["activity_type"],
                "deviceType" to r.form["deviceType"], "deviceId" to r.form["deviceId"], "created" to now()).also { activityLog += it }
        },
        "getPreferenceQuestions" to { r -> catalogue.getAsJsonObject("preferenceQuestions")[r.params[0]] ?: throw Fail(404, "No such question set") },
        "addPreferenceQuestions" to { r ->
            val user = r.user()
            user.addProperty("isPreferenceQuestionDone", 1)
            copy(r.json).apply { addProperty("id", id()); addProperty("fk_user_id", user["id"].asInt) }.also { preferenceAnswers += it }
        },
        "getVersion" to { _ -> catalogue["versions"] },
        "getIngredientsApicall" to { _ -> catalogue["ingredients"] },
        "getIngredientMixerApicall" to { _ -> catalogue["mixers"] },
        "brandApicall" to { _ -> catalogue["brands"] },
        "garnishApicall" to { _ -> catalogue["garnishes"] },
        "glassApicall" to { _ -> catalogue["glasses"] },
        "iceApicall" to { _ -> obj("data" to catalogue["ices"]) },
        "getRecipeApicall" to { r -> cat("recipes").map { withLikes(it, r.userOrNull()) } },
        "getAllplaylist" to { _ -> obj("data" to catalogue["mixlists"]) },
        "getBars" to { _ -> obj("data" to cat("bars").map { bar -> copy(bar).apply { addProperty("recipe_count", bar.getAsJsonArray("recipes").size()) } }) },
        "getBlogs" to { _ -> cat("blogs").map { blog(it["id"].asInt, null) } },
        "getMixologists" to { _ -> catalogue["mixologists"] },
        "getExploreVideos" to { _ -> obj("data" to catalogue["videos"]) },
        "getBuParentIngredients" to { _ -> catalogue["parentIngredients"] },
        "getBarBySlug" to { r ->
            val bar = cat("bars").firstOrNull { it["slug"].asString == r.params[0] } ?: throw Fail(404, "No such bar")
            copy(bar).apply { add("recipes", gson.toJsonTree(bar.getAsJsonArray("recipes").mapNotNull { catById("recipes", it.asInt)?.let { x -> withLikes(x, r.userOrNull()) } })) }
        },
        "getMixologistDrinks" to { r -> mixologistDrinks(r.int(0), r.user()) },
        "getCommonMixologistDrinks" to { r -> mixologistDrinks(r.int(0), null) },
        "getNewsdetails" to { r -> blog(r.int(0), r.user()) },
        "getCommonNewsDetails" to { r -> blog(r.int(0), null) },
        "updateViewOfNews" to { r -> catById("blogs", r.int(0)) ?: throw Fail(404, "No such blog"); blogViews.merge(r.int(0), 1, Int::plus); blog(r.int(0), r.userOrNull()) },
        "getStationsWithDeviceName" to { r -> stations.filter { it["device_name"].asString == r.params[0] } },
        "addStations" to { r ->
            val user = r.user()
            val body = copy(r.json).apply { addProperty("fkUserId", user["id"].asInt); addProperty("updated", now()) }
            val same = stations.firstOrNull { it["device_name"].asString == str(body, "device_name") && it["station_name"].asString == str(body, "station_name") }
            if (same != null) { body.entrySet().forEach { (k, v) -> if (k != "id") same.add(k, v) }; copy(same) }
            else body.apply { addProperty("id", id()); addProperty("created", now()) }.also { stations += it }
        },
        "updateStations" to { r ->
            val station = stations.firstOrNull { it["id"].asInt == r.int(0) } ?: throw Fail(404, "No such station")
            r.json.entrySet().forEach { (k, v) -> if (k != "id" && k != "created") station.add(k, v) }
            station.addProperty("updated", now())
            copy(station)
        },
        "deleteStations" to { r -> if (!stations.removeIf { it["id"].asInt == r.int(0) }) throw Fail(404, "No such station"); obj("message" to "Station deleted") },
        "checkMachineExistence" to { r ->
            if (r.params[0] in claimedMachines) throw Fail(409, "This machine has already claimed its free mixer")
            obj("msg" to "${r.params[0]} may claim a free mixer")
        },
        "submitShippingInformation" to { r ->
            val machine = r.query["machineId"].orEmpty()
            if (machine.isEmpty() || machine in claimedMachines) throw Fail(409, "This machine has already claimed its free mixer")
            claimedMachines += machine
            shippingRequests += obj("id" to id(), "fkUserId" to r.user()["id"].asInt, "created" to now()).apply { r.query.forEach { (k, v) -> addProperty(k, v) } }
            obj("msg" to "Your free mixer ships to ${r.query["city"]}")
        },
        "likeUnlike" to { r ->
            val user = r.user()
            val curated = r.json["fkCuratedRecipeDisp"]?.asInt ?: 0
            val custom = r.json["fkCustomRecipeDisp"]?.asInt ?: 0
            favorites.removeIf { it["fkUserId"].asInt == user["id"].asInt && it["fkCuratedRecipeDisp"].asInt == curated && it["fkCustomRecipeDisp"].asInt == custom }
            val byMixologist = custom != 0 && cat("mixologistRecipes").any { it["id"].asInt == custom }
            val row = obj("id" to id(), "fkUserId" to user["id"].asInt, "fkCuratedRecipeDisp" to curated, "fkCustomRecipeDisp" to custom,
                "isLike" to (r.json["isLike"]?.asInt ?: 0), "ismixologist" to if (byMixologist) 1 else 0)
            if (row["isLike"].asInt == 1) favorites += row
            row
        },
        "getUserFavourite" to { r -> mine(favorites, r.user()) },
        "postCount" to { r -> r.user(); count(postCounts, r.json, r.json["count"]?.asInt ?: 1) },
        "postShare" to { r -> r.user(); count(postShares, r.json, 1) },
        "viewListForRecipe" to { r -> statRows(r, "recipeView") },
        "ingredientViewList" to { r -> statRows(r, "ingredientView") },
        "postViewList" to { r -> statRows(r, "postView") },
        "addSearchEvent" to { r -> stat(r, "search", r.json) },
        "statsEventApiCall" to { r ->
            val event = copy(r.json).apply { addProperty("id", id()); addProperty("event", r.params[0]) }
            if (r.params[0] == "3") {
                if ((event.getAsJsonArray("stat_user_event_make_ingredient")?.size() ?: 0) == 0) event.add("stat_user_event_make_ingredient", makeLines(event))
                makeEvents[event["id"].asInt] = event
            }
            stat(r, "event", event)
        },
        "updateMake" to { r ->
            val event = makeEvents[r.int(0)] ?: throw Fail(404, "No such make")
            r.json.entrySet().forEach { (k, v) -> if (k != "id") event.add(k, v) }
            copy(event)
        },
        "getUserCustomRecipeApicall" to { r -> val user = r.user(); mine(userRecipes, user).map { withLikes(it, user, true) } },
        "addUserCustomRecipeApicall" to { r -> saveRecipe(r.json, id(), r.user()).also { userRecipes += it } },
        "updateUserCustomRecipeApicall" to { r ->
            val user = r.user()
            val old = owned(userRecipes, r.int(0), user)
            saveRecipe(r.json, old["id"].asInt, user, old).also { userRecipes[userRecipes.indexOf(old)] = it }.let { withLikes(it, user, true) }
        },
        "deleteUserCustomRecipeApicall" to { r -> userRecipes.remove(owned(userRecipes, r.int(0), r.user())); obj("message" to "Recipe deleted") },
        "addUserPlaylist" to { r ->
            obj("id" to id(), "playListName" to str(r.json, "playListName"), "playListImage" to str(r.json, "playListImage"),
                "description" to str(r.json, "description"), "fkUserId" to r.user()["id"].asInt).also { mixlists += it }
        },
        "updateUserPlaylist" to { r ->
            val list = owned(mixlists, r.int(0), r.user())
            listOf("playListName", "playListImage", "description").forEach { list.addProperty(it, str(r.json, it)) }
            copy(list)
        },
        "deletePlaylist" to { r ->
            val list = owned(mixlists, r.int(0), r.user())
            mixlists.remove(list); mixlistRecipes.removeIf { it["fkPlayList"].asInt == list["id"].asInt }
            obj("message" to "Mixlist deleted")
        },
        "addUserPlaylistRecipes" to { r ->
            val user = r.user()
            owned(mixlists, r.json["fkPlayList"]?.asInt ?: 0, user)
            copy(r.json).apply { addProperty("id", id()); addProperty("fkUserId", user["id"].asInt) }.also { mixlistRecipes += it }
        },
        "deleteUserPlaylistRecipes" to { r -> mixlistRecipes.remove(owned(mixlistRecipes, r.int(0), r.user())); obj("message" to "Removed from the mixlist") },
        "addUserInventoryBase" to { r -> addInventory(inventoryBases, r, "fkIngredientBase", "parentIngredients") },
        "addUserInventoryMixer" to { r -> addInventory(inventoryMixers, r, "fkIngredientMixer", "parentIngredients") },
        "deleteUserInventoryBase" to { r -> inventoryBases.remove(owned(inventoryBases, r.int(0), r.user())); obj("message" to "Removed from your bar") },
        "deleteUserInventoryMixer" to { r -> inventoryMixers.remove(owned(inventoryMixers, r.int(0), r.user())); obj("message" to "Removed from your bar") },
        "barsysInstacartRecipe" to { r -> instacart(r, listOfNotNull(if (r.json["custom"]?.asBoolean == true) customRecipe(r.json["recipe_id"]?.asInt) else catById("recipes", r.json["recipe_id"]?.asInt ?: 0))) },
        "barsysInstacartMixlist" to { r ->
            val id = r.json["mixlist_id"]?.asInt ?: 0
            instacart(r, if (r.json["custom"]?.asBoolean == true) mixlistRecipes.filter { it["fkPlayList"].asInt == id }
                .mapNotNull { if (it["fkCustomRecipeDisp"].asInt != 0) customRecipe(it["fkCustomRecipeDisp"].asInt) else catById("recipes", it["fkRecipeDisp"].asInt) }
            else catById("mixlists", id)?.getAsJsonArray("recipes")?.mapNotNull { catById("recipes", it.asInt) }.orEmpty())
        },
        "uploadMedia" to { r ->
            r.user()
            val (name, data) = filePart(r) ?: throw Fail(400, "No file in the upload")
            val key = "${id()}-${name.replace(Regex("[^A-Za-z0-9._-]"), "_")}"
            uploads[key] = data
            obj("ImageUrl" to "${baseUrl}api/uploads/$key")
        },
        "getCocktailMedyo" to { r -> items(recommended(r.params[0])) },
        "getPopularCocktailMedyo" to { _ -> items(cat("recipes").sortedByDescending { rc -> favorites.count { it["fkCuratedRecipeDisp"].asInt == rc["id"].asInt } }) },
        "getWeeklyCocktailMedyo" to { _ ->
            val all = cat("recipes")
            val week = LocalDate.now().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
            items(List(minOf(5, all.size)) { all[(week * 5 + it) % all.size] })
        },
        "getBlogsMedyo" to { r ->
            val seen = stats.filter { it["kind"].asString == "postView" && it["fkUserId"].asString == r.params[0] && str(it, "post_type") == "2" }.map { it["fk_post_id"].asInt }
            items(cat("blogs").sortedBy { it["id"].asInt in seen })
        },
        "getPopularBlogsMedyo" to { _ -> items(cat("blogs").sortedByDescending { blogViews[it["id"].asInt] ?: 0 }) },
        "zipCodeCheckCall" to { r -> catalogue.getAsJsonObject("zipCodes")[r.params[0]] ?: obj("error" to "Zip Code not found!") }
    )

    /** What the server serves besides ApiPaths: what it links to itself, and the AI chat. */
    private val extras: Map<String, (Req) -> Any?> = mapOf(
        "GET api/uploads/{name}" to { r -> uploads[r.params[0]] ?: throw Fail(404, "No such image") },
        "GET api/instacart/lists/{id}" to { r -> instacartLists[r.int(0)] ?: throw Fail(404, "No such list") },
        "POST chat/api/chatvision" to { r -> chat(r.json) }
    )

    private fun blog(id: Int, user: JsonObject?): JsonObject {
        val blog = copy(catById("blogs", id) ?: throw Fail(404, "No such blog"))
        blog.addProperty("viewcount", (blogViews[id] ?: 0).toString())
        blog.add("recipelist", gson.toJsonTree(blog.getAsJsonArray("recipes").mapNotNull { catById("recipes", it.asInt)?.let { r -> withLikes(r, user) } }))
        catById("mixologists", blog["fkUserId"].asInt)?.let { blog.add("UserInfo", it) }
        return blog
    }

    private fun mixologistDrinks(id: Int, user: JsonObject?): List<JsonObject> {
        catById("mixologists", id) ?: throw Fail(404, "No such mixologist")
        return cat("mixologistRecipes").filter { it["fkUserId"].asInt == id }.map { withLikes(it, user, true) }
    }

    private fun customRecipe(id: Int?) = (userRecipes + cat("mixologistRecipes")).firstOrNull { it["id"].asInt == id }

    /**
     * A user recipe as stored: the body with its id and owner set on it and on its lines. Each new
     * line gets its own id; an update ([old]) keeps only the ids that are already that recipe's lines.
     */
    private fun saveRecipe(body: JsonObject, id: Int, user: JsonObject, old: JsonObject? = null): JsonObject {
        val recipe = copy(body).apply { addProperty("id", id); addProperty("fkUserId", user["id"].asInt); addProperty("updated", now()) }
        for (key in listOf("custom_recipe_ingredient_base", "custom_recipe_ingredient_mixer", "custom_recipe_ingredient_garnish")) {
            val lineIds = old?.getAsJsonArray(key)?.map { it.asJsonObject["id"].asInt } ?: emptyList()
            recipe.getAsJsonArray(key)?.forEach { line ->
                line.asJsonObject.addProperty("fkCustomRecipeDisp", id)
                line.asJsonObject.addProperty("fkUserId", user["id"].asInt)
                if ((line.asJsonObject["id"]?.asInt ?: 0) !in lineIds) line.asJsonObject.addProperty("id", id())
            }
        }
        return recipe
    }

    /** The lines a make pours: those of the curated or custom recipe the event names. */
    private fun makeLines(event: JsonObject): JsonArray {
        val curated = event["fkCuratedRecipeDisp"]?.asInt ?: 0
        val recipe = if (curated != 0) catById("recipes", curated) else customRecipe(event["fkCustomRecipeDisp"]?.asInt)
        val lines = JsonArray()
        val prefix = if (curated != 0) "curated" else "custom"
        recipe?.getAsJsonArray("${prefix}_recipe_ingredient_base")?.forEach { lines.add(obj("id" to id(), "fkUserEventId" to event["id"].asInt,
            "fkIngredientBase" to it.asJsonObject["fkIngredientBase"].asInt, "baseQuantValue" to it.asJsonObject["baseQuantValue"].asDouble, "baseQuantMetric" to "ml", "completedPourProcess" to 0)) }
        recipe?.getAsJsonArray("${prefix}_recipe_ingredient_mixer")?.forEach { lines.add(obj("id" to id(), "fkUserEventId" to event["id"].asInt,
            "fkIngredientMixer" to it.asJsonObject["fkIngredientMixer"].asInt, "mixerQuantValue" to it.asJsonObject["mixerQuantValue"].asDouble, "mixerQuantMetric" to "ml", "completedPourProcess" to 0)) }
        return lines
    }

    private fun count(into: MutableMap<String, Int>, body: JsonObject, by: Int): JsonObject {
        val key = "${str(body, "post_type")}:${str(body, "fk_post_id")}"
        return copy(body).apply { addProperty("total", into.merge(key, by, Int::plus)) }
    }

    private fun stat(r: Req, kind: String, row: JsonObject): JsonObject =
        copy(row).apply { addProperty("kind", kind); addProperty("fkUserId", r.userOrNull()?.get("id")?.asString ?: "0") }.also { stats += it }.let { row }

    private fun statRows(r: Req, kind: String): JsonObject {
        val rows = r.json.getAsJsonArray("data") ?: JsonArray()
        rows.forEach { stat(r, kind, it.asJsonObject) }
        return obj("count" to rows.size())
    }

    private fun addInventory(list: MutableList<JsonObject>, r: Req, key: String, table: String): JsonObject {
        val user = r.user()
        val ingredient = r.json[key]?.asInt ?: 0
        val item = catById(table, ingredient) ?: throw Fail(404, "No such ingredient")
        mine(list, user).firstOrNull { it[key].asInt == ingredient }?.let { return copy(it) }
        return copy(r.json).apply { addProperty("id", id()); addProperty("fkUserId", user["id"].asInt); addProperty("name", item["name"].asString) }.also { list += it }
    }

    /** A shopping list of the recipes' lines times the servings; its link is served back. */
    private fun instacart(r: Req, recipes: List<JsonObject>): JsonObject {
        if (recipes.isEmpty()) throw Fail(404, "Nothing to shop for")
        val servings = maxOf(1, r.json["servings"]?.asInt ?: 1)
        val products = linkedMapOf<String, Double>()
        for (recipe in recipes) for (line in ingredientLines(recipe)) products.merge(line.first, line.second * servings, Double::plus)
        val id = id()
        instacartLists[id] = obj("id" to id, "servings" to servings, "partner_linkback_url" to str(r.json, "partner_linkback_url"),
            "products" to products.map { (name, ml) -> mapOf("name" to name, "quantity" to ml, "unit" to "ml") })
        return obj("msg" to mapOf("products_link_url" to "${baseUrl}api/instacart/lists/$id"))
    }

    /** (name, ml) of each base and mixer line of a curated or custom recipe. */
    private fun ingredientLines(recipe: JsonObject): List<Pair<String, Double>> {
        val names = (cat("ingredients") + cat("mixers")).associate { it["id"].asInt to it["name"].asString }
        return listOf("base" to "fkIngredientBase", "mixer" to "fkIngredientMixer").flatMap { (kind, key) ->
            (recipe.getAsJsonArray("curated_recipe_ingredient_$kind") ?: recipe.getAsJsonArray("custom_recipe_ingredient_$kind") ?: JsonArray()).map {
                val line = it.asJsonObject
                (names[line[key].asInt] ?: str(line, "name")) to ((line["baseQuantValue"] ?: line["mixerQuantValue"])?.asDouble ?: 0.0)
            }
        }
    }

    /** Recipes not yet liked by the user, those sharing most ingredients with the liked ones first. */
    private fun recommended(userId: String): List<JsonObject> {
        val liked = favorites.filter { it["fkUserId"].asString == userId }.map { it["fkCuratedRecipeDisp"].asInt }.toSet()
        val likedNames = cat("recipes").filter { it["id"].asInt in liked }.flatMap { ingredientLines(it).map { l -> l.first } }.toSet()
        return cat("recipes").filter { it["id"].asInt !in liked }.sortedByDescending { ingredientLines(it).count { l -> l.first in likedNames } }
    }

    private fun items(list: List<JsonObject>) = obj("items" to list.map { mapOf("itemId" to it["id"].asString) })

    /** The AI chat: the catalogue recipes whose name or ingredients hold a word of the message. */
    private fun chat(body: JsonObject): JsonObject {
        val words = str(body, "message").lowercase().split(Regex("[^a-z0-9]+")).filter { it.length > 2 }.toSet()
        val glasses = cat("glasses").associate { it["id"].asInt to it["name"].asString }
        val matches = cat("recipes").filter { recipe ->
            val text = (listOf(recipe["name"].asString) + ingredientLines(recipe).map { it.first }).joinToString(" ").lowercase()
            words.any { it in text.split(Regex("[^a-z0-9]+")) }
        }
        val user = str(body, "user_id")
        val conversation = chatLog.firstOrNull { it["user_id"].asString == user }?.get("conversation_id")?.asString ?: "conversation-${id()}"
        chatLog += obj("user_id" to user, "conversation_id" to conversation, "message" to str(body, "message"), "image_url" to str(body, "image_url"))
        val reply = if (matches.isEmpty()) "No cocktail in the catalogue matches \"${str(body, "message")}\"."
            else "Try ${matches.joinToString(", ") { it["name"].asString }}."
        return obj("reply" to reply, "conversation_id" to conversation, "actions" to matches.map { recipe ->
            mapOf("recipe" to mapOf(
                "name" to recipe["name"].asString, "about" to recipe["about"].asString, "description" to recipe["description"].asString,
                "glass" to (glasses[recipe["fkIngredientGlass"].asInt] ?: ""), "ice" to (recipe["fkIngredientIce"].asInt != 0),
                "ingredients" to ingredientLines(recipe).map { mapOf("name" to it.first, "quantity" to it.second, "unit" to "ml") },
                "instructions" to recipe["additionalInstrucutions"].asString, "mix_technique" to recipe["mixTechnique"].asString,
                "tags" to mapOf("era" to "", "flavour" to recipe["tagName"].asString, "occasion" to "", "origin" to "")))
        })
    }

    /** The file part of a multipart upload: its file name and bytes. */
    private fun filePart(r: Req): Pair<String, ByteArray>? {
        val boundary = "--" + (r.type.substringAfter("boundary=", "").trim('"').ifEmpty { return null })
        val text = String(r.bytes, Charsets.ISO_8859_1)
        val start = text.indexOf("filename=\"").takeIf { it >= 0 } ?: return null
        val name = text.substring(start + 10, text.indexOf('"', start + 10))
        val data = text.indexOf("\r\n\r\n", start) + 4
        return name to text.substring(data, text.indexOf("\r\n$boundary", data)).toByteArray(Charsets.ISO_8859_1)
    }

    // ---- routing ----

    private class Route(val method: String, val parts: List<String>, val handle: (BackendServer.Req) -> Any?)

    private val routes: List<Route> = run {
        val prefix = mapOf(ApiPaths.MAIN to "api/", ApiPaths.MEDYO to "medyo/", ApiPaths.ZIP_CODE to "zip/")
        check(handlers.keys == ApiPaths.table.keys) { "No handler for ${ApiPaths.table.keys - handlers.keys}" }
        val all = ApiPaths.table.map { (name, call) -> prefix.getValue(call.first) + call.second.substringAfter(' ') to (call.second.substringBefore(' ') to handlers.getValue(name)) } +
            extras.map { (call, handle) -> call.substringAfter(' ') to (call.substringBefore(' ') to handle) }
        all.map { (path, call) -> Route(call.first, path.split('/'), call.second) }.sortedBy { r -> r.parts.count { it.startsWith("{") } }
    }

    @Synchronized
    private fun serve(exchange: HttpExchange) {
        val (status, answer) = try {
            val segments = exchange.requestURI.rawPath.trimStart('/').split('/').map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            val route = routes.firstOrNull { r -> r.method == exchange.requestMethod && r.parts.size == segments.size && r.parts.indices.all { r.parts[it].startsWith("{") || r.parts[it] == segments[it] } }
                ?: throw Fail(404, "No route for ${exchange.requestMethod} ${exchange.requestURI.path}")
            val params = route.parts.indices.filter { route.parts[it].startsWith("{") }.map { segments[it] }
            val headers = exchange.requestHeaders
            val req = Req(params, parseQuery(exchange.requestURI.rawQuery.orEmpty()), exchange.requestBody.readBytes(),
                headers.getFirst("Content-Type").orEmpty(), headers.getFirst("Accesstoken"))
            200 to route.handle(req)
        } catch (e: Fail) {
            e.status to obj("message" to e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            500 to obj("message" to e.toString())
        }
        val bytes = when (answer) {
            is ByteArray -> answer
            else -> gson.toJson(answer as? JsonElement ?: gson.toJsonTree(answer) ?: JsonNull.INSTANCE).toByteArray()
        }
        exchange.responseHeaders.add("Content-Type", if (answer is ByteArray) "application/octet-stream" else "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Ends the server. */
    fun stop() = http.stop(0)

    companion object {
        /** The seed data file, by class-path resource or by its path from the project root. */
        private fun load(): JsonObject {
            val text = BackendServer::class.java.getResource("catalogue.json")?.readText()
                ?: File(System.getProperty("barsys.catalogue", "stubs/host/com/app/barsys/stubs/catalogue.json")).readText()
            return JsonParser.parseString(text).asJsonObject
        }

        private fun parseQuery(query: String): Map<String, String> = query.split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        /**
         * Starts a server on 127.0.0.1 and points the app's clients at it (the system properties
         * barsys.api.url, barsys.medyo.url, barsys.zipcode.url and barsys.chatbot.url). Port 0
         * takes the port of an earlier server in this process when it is free, since the clients
         * keep the first base URL they read, else any free port.
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): BackendServer {
            val earlier = runCatching { URI(System.getProperty("barsys.api.url")).takeIf { it.host == "127.0.0.1" }?.port }.getOrNull()
            val http = (if (port == 0 && earlier != null) runCatching { HttpServer.create(InetSocketAddress("127.0.0.1", earlier), 0) }.getOrNull() else null)
                ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val server = BackendServer(http, load())
            http.createContext("/") { server.serve(it) }
            http.start()
            System.setProperty("barsys.api.url", server.baseUrl + "api/")
            System.setProperty("barsys.medyo.url", server.baseUrl + "medyo/")
            System.setProperty("barsys.zipcode.url", server.baseUrl + "zip/")
            System.setProperty("barsys.chatbot.url", server.baseUrl + "chat/")
            return server
        }

        /** Runs the server on its own: the port is the first argument (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080)
            println("BackendServer: main API ${server.baseUrl}api/, Medyo ${server.baseUrl}medyo/, zip ${server.baseUrl}zip/, AI chat ${server.baseUrl}chat/")
        }
    }
}
