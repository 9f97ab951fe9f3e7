/*
 * serve, mailTo, block and reset are synchronized on the server, so each call runs alone against
 * the shared maps and the single nextId counter, which numbers users, posts, offers and stored
 * images alike. serve sends stored images straight back. Otherwise it parses POST or PUT bodies
 * into a Request and dispatches on the last path segment through handle. A Refusal becomes its own
 * HTTP status with a JSON body of status false and its message, and body-parsing failures become
 * 400. Successful replies get status true from ok.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the app's REST backend, which can't be had. It answers every endpoint the app calls
 * (POST {base}/jw/api/Api/&lt;endpoint&gt;, JSON bodies, multipart for pictures) from an in-memory
 * store seeded with the reference data in seed.json, and serves the images it stores under
 * /images/. Mail can't be sent here: verification codes and new passwords are printed, and kept
 * for {@link #mailTo(String)}.
 */
public class JwServer extends NanoHTTPD {
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** a grey 1x1 PNG: the picture of users who have not set one */
    private static final byte[] DEFAULT_PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC");

    private JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, JsonObject> posts = new LinkedHashMap<>();
    private final Map<String, JsonObject> requests = new LinkedHashMap<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, String> mails = new HashMap<>();
    private int nextId = 1;

    public JwServer(int port) {
        super("127.0.0.1", port);
        reset();
    }

    /** Starts a server on a free loopback port. */
    public static JwServer startOnFreePort() throws IOException {
        JwServer server = new JwServer(0);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    public static void main(String[] args) throws IOException {
        JwServer server = new JwServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("JW backend at " + server.baseUrl());
    }

    /** The address the app's base-URL setting takes. */
    public String baseUrl() {
        return host() + "/jw/api/Api/";
    }

    /** The last mail sent to this address. */
    public synchronized String mailTo(String email) {
        return mails.get(email.toLowerCase(Locale.ROOT));
    }

    /** Blocks a user: every answer that carries user_status then says 0 for them. */
    public synchronized void block(String userId) {
        users.get(userId).addProperty("user_status", 0);
    }

    /** Forgets everything but the reference data; ids keep counting, so none is given twice. */
    public synchronized void reset() {
        try (InputStreamReader reader = new InputStreamReader(JwServer.class.getResourceAsStream("/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        users.clear();
        devices.clear();
        posts.clear();
        requests.clear();
        notifications.clear();
        images.clear();
        mails.clear();
        images.put("default.png", DEFAULT_PICTURE);
    }

    private String host() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        String uri = session.getUri();
        if (uri.startsWith("/images/") && images.containsKey(uri.substring(8))) {
            byte[] bytes = images.get(uri.substring(8));
            return newFixedLengthResponse(Response.Status.OK, uri.endsWith(".png") ? "image/png" : "image/jpeg",
                    new ByteArrayInputStream(bytes), bytes.length);
        }
        try {
            Map<String, String> files = new HashMap<>();
            if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                session.parseBody(files);
            }
            String endpoint = uri.substring(uri.lastIndexOf('/') + 1);
            Request in = new Request(files, session.getParameters());
            JsonElement out = handle(endpoint, in);
            return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", GSON.toJson(out));
        } catch (Refusal refusal) {
            JsonObject body = obj("status", false, "message", refusal.getMessage());
            return newFixedLengthResponse(refusal.status, "application/json; charset=utf-8", GSON.toJson(body));
        } catch (IOException | ResponseException e) {
            return newFixedLengthResponse(Response.Status.BAD_REQUEST, "application/json; charset=utf-8",
                    GSON.toJson(obj("status", false, "message", e.getMessage())));
        }
    }

    private JsonElement handle(String endpoint, Request in) throws IOException {
        String lang = in.get("lang_id");
        switch (endpoint) {
            case "getDeviceDetail": {
                JsonObject user = users.get(in.get("app_user_id"));
                if (user != null) {
                    devices.put(in.get("device_id"), obj("user_id", in.get("app_user_id"), "device_type", in.get("device_type"), "token", in.get("token")));
                }
                return ok("user_status", userStatus(in.get("app_user_id")));
            }
            case "login":
                return "1".equals(in.get("social_flag")) ? socialLogin(in) : login(in);
            case "register":
                return register(in);
            case "verifyCode": {
                JsonObject user = user(in.get("user_id"));
                if (!str(user, "code").equals(in.get("code"))) {
                    throw new Refusal(Response.Status.BAD_REQUEST, "Wrong verification code");
                }
                user.addProperty("verified", true);
                return session(user);
            }
            case "resendVerifyCode": {
                JsonObject user = user(in.get("user_id"));
                sendCode(user);
                return ok("message", "A new code was sent to " + str(user, "email"), "data", obj("app_user_id", str(user, "id")));
            }
            case "forgotPassword": {
                JsonObject user = byEmail(in.get("email"));
                if (user == null) {
                    throw new Refusal(Response.Status.NOT_FOUND, "No account uses this email");
                }
                String password = String.format("%08d", RANDOM.nextInt(100000000));
                user.addProperty("password", password);
                mail(str(user, "email"), "Your new password is " + password);
                return ok("message", "A new password was sent to " + str(user, "email"));
            }
            case "changePassword":
                return changePassword(in);
            case "logout":
                devices.values().removeIf(device -> str(device, "user_id").equals(in.get("user_id")));
                return ok();
            case "getProfileDetail":
                return profile(in.get("user_id"));
            case "profileUpdate":
                return profileUpdate(in);
            case "getPhoneCodeList":
                return ok("data", obj("phone_code", seed.get("phone_codes")));
            case "getCountryList":
                return seed.get("countries");
            case "getCurrencyList":
                return ok("data", obj("currency", seed.get("currencies")));
            case "updateCurrency": {
                JsonObject user = users.get(in.get("user_id"));
                if (user != null) {
                    user.addProperty("currency_code", in.get("currency_code"));
                }
                return ok("user_status", 1);
            }
            case "getCategoryList": {
                JsonArray list = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("categories")) {
                    list.add(obj("id", str(c, "id"), "name", named(c, lang), "image", host() + "/images/default.png"));
                }
                return ok("data", obj("category", list));
            }
            case "getCategoryTitleList": {
                JsonArray list = new JsonArray();
                for (JsonElement t : seed.getAsJsonArray("titles")) {
                    if (str(t, "category_id").equals(in.get("category_id"))) {
                        list.add(obj("id", str(t, "id"), "name", named(t, lang)));
                    }
                }
                return ok("data", obj("title", list));
            }
            case "getCategoryBrandList":
                return brandList(in.get("category_id"), in.get("title_id"), lang);
            case "getComesWithList": {
                JsonArray list = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("comes_with")) {
                    list.add(obj("id", str(c, "id"), "name", named(c, lang)));
                }
                return ok("data", obj("comes_with", list));
            }
            case "productList":
                return productList(in, lang);
            case "viewAllProduct":
                return viewAll(in, lang);
            case "productFilter":
                return filter(in);
            case "searchProductResult":
                return search(in);
            case "productDetail":
                return productDetail(in, lang);
            case "userPosts":
                return createPost(in);
            case "getFeatuedPostCount": {
                int count = 0;
                for (JsonObject post : posts.values()) {
                    if (str(post, "user_id").equals(in.get("user_id")) && "1".equals(str(post, "is_featured"))) {
                        count++;
                    }
                }
                return ok("response", "success", "user_status", userStatus(in.get("user_id")), "featured_post_count", count);
            }
            case "postRequest":
                return postRequest(in);
            case "requestUpdate": {
                JsonObject request = request(in.get("request_id"));
                if (!"0".equals(str(request, "request_status"))) {
                    throw new Refusal(Response.Status.BAD_REQUEST, "This offer can no longer be changed");
                }
                JsonObject post = posts.get(str(request, "post_id"));
                request.addProperty("bid_price", "0".equals(str(post, "negotiation")) ? str(post, "price") : price(in.get("bid_price")));
                request.addProperty("notes", in.get("notes"));
                return ok("message", "Offer updated");
            }
            case "requestDelete":
                request(in.get("request_id"));
                requests.remove(in.get("request_id"));
                return ok("message", "Offer withdrawn");
            case "requestDetail":
                return requestDetail(in);
            case "changeRequestStatus":
                return changeRequestStatus(in);
            case "requestList":
                return requestList(in.get("user_id"));
            case "requestAcceptedListByUser":
                return acceptedList(in.get("user_id"));
            case "changeChatRequestStatus": {
                JsonObject request = request(in.get("chat_request_id"));
                JsonObject post = posts.get(str(request, "post_id"));
                if (!str(post, "user_id").equals(in.get("user_id"))) {
                    throw new Refusal(Response.Status.FORBIDDEN, "Only the seller can answer this chat request");
                }
                request.addProperty("chat_status", in.get("chat_request_status"));
                if ("1".equals(in.get("chat_request_status"))) {
                    notify(str(request, "user_id"), str(post, "user_id"), str(post, "id"), "2",
                            str(users.get(str(post, "user_id")), "name") + " accepted your chat request on " + str(post, "title"));
                }
                return ok("user_status", userStatus(in.get("user_id")));
            }
            case "chatMessage": {
                JsonObject request = request(in.get("chat_request_id"));
                JsonObject post = posts.get(str(request, "post_id"));
                String key = in.get("to_user_id").equals(str(post, "user_id")) ? "unread_seller" : "unread_buyer";
                request.addProperty(key, request.get(key).getAsInt() + 1);
                notify(in.get("to_user_id"), in.get("from_user_id"), str(post, "id"), "2",
                        str(users.get(in.get("from_user_id")), "name") + " sent you a message about " + str(post, "title"));
                return ok("user_status", userStatus(in.get("from_user_id")));
            }
            case "resetChatMessageCounter": {
                JsonObject request = request(in.get("chat_request_id"));
                String seller = str(posts.get(str(request, "post_id")), "user_id");
                request.addProperty(in.get("from_user_id").equals(seller) ? "unread_seller" : "unread_buyer", 0);
                return ok("user_status", userStatus(in.get("from_user_id")));
            }
            case "totalUserUnreadConut": {
                int count = 0;
                for (JsonObject n : notifications) {
                    if (str(n, "user_id").equals(in.get("user_id")) && !n.get("is_read").getAsBoolean()) {
                        count++;
                    }
                }
                return ok("user_status", userStatus(in.get("user_id")), "total_unread_count", count);
            }
            case "notificationList": {
                JsonArray list = new JsonArray();
                for (int i = notifications.size() - 1; i >= 0; i--) {
                    JsonObject n = notifications.get(i);
                    if (str(n, "user_id").equals(in.get("user_id"))) {
                        list.add(obj("message", str(n, "message"), "notification_time", str(n, "time"), "type", str(n, "type"),
                                "post_id", str(n, "post_id"), "user_profile", picture(users.get(str(n, "from_user_id")))));
                    }
                }
                return ok("user_status", userStatus(in.get("user_id")), "data", list);
            }
            case "readNotificationStatus":
                for (JsonObject n : notifications) {
                    if (str(n, "user_id").equals(in.get("user_id"))) {
                        n.addProperty("is_read", true);
                    }
                }
                return ok("user_status", userStatus(in.get("user_id")), "data", new JsonArray());
            default:
                throw new Refusal(Response.Status.NOT_FOUND, "Unknown endpoint " + endpoint);
        }
    }

    // accounts

    private JsonObject login(Request in) {
        JsonObject user = byEmail(in.get("email"));
        if (user == null || !str(user, "password").equals(in.get("password"))) {
            throw new Refusal(Response.Status.UNAUTHORIZED, "Wrong email or password");
        }
        if (!user.get("verified").getAsBoolean()) {
            throw new Refusal(Response.Status.FORBIDDEN, "Please verify your email first");
        }
        return session(user);
    }

    private JsonObject socialLogin(Request in) {
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (!in.get("social_id").isEmpty() && in.get("social_id").equals(str(u, "social_id"))) {
                user = u;
            }
        }
        if (user == null) {
            user = byEmail(in.get("email"));
        }
        if (user == null) {
            user = newUser(in.get("name"), in.get("email"), "");
            user.addProperty("verified", true);
        }
        user.addProperty("social_id", in.get("social_id"));
        return session(user);
    }

    private JsonObject register(Request in) {
        if (in.get("name").trim().isEmpty() || in.get("email").trim().isEmpty() || in.get("password").isEmpty()) {
            throw new Refusal(Response.Status.BAD_REQUEST, "Name, email and password are needed");
        }
        JsonObject user = byEmail(in.get("email"));
        if (user != null && user.get("verified").getAsBoolean()) {
            throw new Refusal(Response.Status.CONFLICT, "This email is already registered");
        }
        if (user == null) {
            user = newUser(in.get("name").trim(), in.get("email").trim(), in.get("password"));
        }
        // an email not verified yet is registered again: the new details replace the old ones
        user.addProperty("name", in.get("name").trim());
        user.addProperty("password", in.get("password"));
        user.addProperty("phone_code", in.get("phone_code"));
        user.addProperty("phone", in.get("phone"));
        user.addProperty("country_code", in.get("country_code"));
        user.addProperty("country_name", in.get("country_name"));
        devices.put(in.get("device_id"), obj("user_id", str(user, "id"), "device_type", in.get("device_type"), "token", in.get("token")));
        sendCode(user);
        return ok("message", "A verification code was sent to " + str(user, "email"), "data", obj("app_user_id", str(user, "id")));
    }

    private JsonObject newUser(String name, String email, String password) {
        String id = String.valueOf(nextId++);
        JsonObject user = obj("id", id, "name", name, "email", email, "password", password, "phone_code", "", "phone", "",
                "country_code", "", "country_name", "", "profile_pic", "", "currency_code", "KWD", "social_id", "",
                "verified", false, "user_status", 1, "code", "");
        users.put(id, user);
        return user;
    }

    private void sendCode(JsonObject user) {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        user.addProperty("code", code);
        mail(str(user, "email"), "Your verification code is " + code);
    }

    private void mail(String email, String text) {
        mails.put(email.toLowerCase(Locale.ROOT), text);
        System.out.println("mail to " + email + ": " + text);
    }

    private JsonObject session(JsonObject user) {
        return ok("message", "Welcome " + str(user, "name"), "user_status", user.get("user_status").getAsInt(), "data",
                obj("app_user_id", str(user, "id"), "name", str(user, "name"), "email", str(user, "email"),
                        "phone", str(user, "phone"), "profile_pic", picture(user), "currency_code", str(user, "currency_code")));
    }

    private JsonObject changePassword(Request in) {
        JsonObject user = users.get(in.get("user_id"));
        if (user == null) {
            return ok("user_status", 0);
        }
        if (!str(user, "password").equals(in.get("current_password"))) {
            throw new Refusal(Response.Status.BAD_REQUEST, "The current password is wrong");
        }
        if (in.get("new_password").isEmpty() || !in.get("new_password").equals(in.get("conf_password"))) {
            throw new Refusal(Response.Status.BAD_REQUEST, "The new passwords do not match");
        }
        user.addProperty("password", in.get("new_password"));
        return ok("message", "Password changed", "user_status", userStatus(in.get("user_id")));
    }

    private JsonObject profile(String userId) {
        JsonObject user = users.get(userId);
        JsonArray myPosts = new JsonArray();
        JsonArray myOffers = new JsonArray();
        if (user == null) {
            return ok("user_status", 0, "data", obj("profile_pic", host() + "/images/default.png", "name", "", "email", "", "phone", "",
                    "phone_code", "", "password", "", "country_name", "", "user_post", myPosts, "user_request", myOffers));
        }
        for (JsonObject post : posts.values()) {
            if (str(post, "user_id").equals(userId)) {
                myPosts.add(obj("post_id", str(post, "id"), "title", str(post, "title"), "price", str(post, "price"),
                        "image", firstImage(post), "status", str(post, "status")));
            }
        }
        for (JsonObject request : requests.values()) {
            if (str(request, "user_id").equals(userId)) {
                JsonObject post = posts.get(str(request, "post_id"));
                myOffers.add(obj("post_id", str(post, "id"), "post_title", str(post, "title"), "post_image", firstImage(post),
                        "offer_price", str(request, "bid_price"), "post_status", str(post, "status")));
            }
        }
        return ok("user_status", user.get("user_status").getAsInt(), "data", obj("profile_pic", picture(user),
                "name", str(user, "name"), "email", str(user, "email"), "phone", str(user, "phone"),
                "phone_code", str(user, "phone_code"), "password", "", "country_name", str(user, "country_name"),
                "user_post", myPosts, "user_request", myOffers));
    }

    private JsonObject profileUpdate(Request in) throws IOException {
        JsonObject user = user(in.get("user_id"));
        for (String key : new String[]{"name", "email", "phone_code", "phone"}) {
            user.addProperty(key, in.get(key));
        }
        if (!in.get("country_name").isEmpty()) {
            user.addProperty("country_name", in.get("country_name"));
            user.addProperty("country_code", in.get("country_code"));
        }
        String picture = in.storeImage("profile_pic");
        if (picture != null) {
            user.addProperty("profile_pic", picture);
        }
        return ok("message", "Profile updated");
    }

    // posts

    private JsonObject createPost(Request in) throws IOException {
        if (!users.containsKey(in.get("user_id"))) {
            throw new Refusal(Response.Status.UNAUTHORIZED, "Please login first");
        }
        JsonObject title = find("titles", in.get("title_id"));
        if (title == null || !str(title, "category_id").equals(in.get("category_id"))) {
            throw new Refusal(Response.Status.BAD_REQUEST, "Please choose a category and a title");
        }
        String id = String.valueOf(nextId++);
        JsonObject brand = find("brands", in.get("brand_id"));
        JsonObject post = obj("id", id, "user_id", in.get("user_id"), "category_id", in.get("category_id"),
                "title_id", in.get("title_id"), "brand_id", in.get("brand_id"), "model", in.get("model"),
                "title", ((brand == null ? "" : str(brand, "name") + " ") + in.get("model")).trim(),
                "reference_number", in.get("reference_number"), "condition", in.get("condition"),
                "year_of_purchase", in.get("year_of_purchase"), "comes_with", in.get("comes_with"),
                "description", in.get("description"), "negotiation", "1".equals(in.get("negotiation")) ? "1" : "0",
                "is_featured", "1".equals(in.get("is_featured")) ? "1" : "0", "price", price(in.get("price")),
                "status", "0", "view_count", 0);
        JsonArray pictures = new JsonArray();
        for (String url : in.storeImages("images[]")) {
            pictures.add(url);
        }
        post.add("images", pictures);
        posts.put(id, post);
        return ok("message", "Your ad is posted", "data", obj("post_id", id));
    }

    private JsonObject productList(Request in, String lang) {
        JsonArray featured = new JsonArray();
        JsonArray latest = new JsonArray();
        for (JsonObject post : newestFirst()) {
            if (str(post, "category_id").equals(in.get("category_id"))) {
                JsonObject item = obj("id", str(post, "id"), "title", str(post, "title"), "price", str(post, "price"),
                        "image", firstImage(post), "status", str(post, "status"));
                if ("1".equals(str(post, "is_featured"))) {
                    featured.add(item);
                }
                latest.add(item);
            }
        }
        JsonArray brands = new JsonArray();
        for (JsonElement b : brandList(in.get("category_id"), "", lang).getAsJsonObject("data").getAsJsonArray("category_brand")) {
            if (!"0".equals(str(b, "productcount"))) {
                brands.add(obj("id", str(b, "id"), "name", str(b, "name")));
            }
        }
        JsonObject category = find("categories", in.get("category_id"));
        return ok("user_status", userStatus(in.get("user_id")), "data", obj("category_name", category == null ? "" : named(category, lang),
                "featured_product", featured, "latest_product", latest, "brand", brands));
    }

    private JsonObject brandList(String categoryId, String titleId, String lang) {
        JsonArray list = new JsonArray();
        for (JsonElement b : seed.getAsJsonArray("brands")) {
            JsonObject title = find("titles", str(b, "title_id"));
            if (str(title, "category_id").equals(categoryId) && (titleId == null || titleId.isEmpty() || titleId.equals(str(title, "id")))) {
                int count = 0;
                for (JsonObject post : posts.values()) {
                    if (str(post, "brand_id").equals(str(b, "id"))) {
                        count++;
                    }
                }
                list.add(obj("id", str(b, "id"), "name", str(b, "name"), "productcount", String.valueOf(count)));
            }
        }
        JsonObject category = find("categories", categoryId);
        return ok("data", obj("category_name", category == null ? "" : named(category, lang), "category_brand", list));
    }

    private JsonObject viewAll(Request in, String lang) {
        String flag = in.get("flag");
        JsonArray list = new JsonArray();
        for (JsonObject post : newestFirst()) {
            if (str(post, "category_id").equals(in.get("category_id"))
                    && (!"0".equals(flag) || "1".equals(str(post, "is_featured")))
                    && (!"2".equals(flag) || str(post, "brand_id").equals(in.get("brand_id")))) {
                list.add(item(post));
            }
        }
        JsonObject category = find("categories", in.get("category_id"));
        JsonObject brand = find("brands", in.get("brand_id"));
        String title = "0".equals(flag) ? ("1".equals(lang) ? "مميز" : "Featured")
                : "2".equals(flag) && brand != null ? str(brand, "name") : category == null ? "" : named(category, lang);
        return ok("user_status", userStatus(in.get("user_id")), "data", obj("title", title, "product_list", list));
    }

    private JsonObject filter(Request in) {
        JsonArray list = new JsonArray();
        String brands = "," + in.get("brand_id").replace(" ", "") + ",";
        for (JsonObject post : newestFirst()) {
            if (str(post, "category_id").equals(in.get("category_id"))
                    && (in.get("brand_id").isEmpty() || brands.contains("," + str(post, "brand_id") + ","))
                    && (in.get("condition").isEmpty() || in.get("condition").equalsIgnoreCase(str(post, "condition")))
                    && (!"1".equals(in.get("is_Featured")) || "1".equals(str(post, "is_featured")))
                    && (!"1".equals(in.get("negotiation")) || "1".equals(str(post, "negotiation")))
                    && within(str(post, "price"), in.get("min_price"), in.get("max_price"))
                    && within(str(post, "year_of_purchase"), in.get("purchase_min_year"), in.get("purchase_max_year"))) {
                list.add(item(post));
            }
        }
        return ok("user_status", userStatus(in.get("user_id")), "data", obj("product_list", list));
    }

    private JsonObject search(Request in) {
        String text = in.get("search_text").toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject post : newestFirst()) {
            String haystack = (str(post, "title") + " " + str(post, "model") + " " + str(post, "description")).toLowerCase(Locale.ROOT);
            if (str(post, "category_id").equals(in.get("category_id")) && haystack.contains(text)) {
                list.add(item(post));
            }
        }
        return ok("user_status", userStatus(in.get("user_id")), "data", obj("product_list", list));
    }

    private JsonObject productDetail(Request in, String lang) {
        JsonObject post = posts.get(in.get("post_id"));
        if (post == null) {
            throw new Refusal(Response.Status.NOT_FOUND, "This post does not exist");
        }
        post.addProperty("view_count", post.get("view_count").getAsInt() + 1);
        String viewer = in.get("login_user_id");
        boolean seller = str(post, "user_id").equals(viewer);
        JsonObject mine = null;
        JsonArray offers = new JsonArray();
        for (JsonObject request : requests.values()) {
            if (str(request, "post_id").equals(str(post, "id"))) {
                if (str(request, "user_id").equals(viewer)) {
                    mine = request;
                }
                JsonObject buyer = users.get(str(request, "user_id"));
                if (seller) {
                    offers.add(obj("request_id", str(request, "id"), "request_user_id", str(buyer, "id"),
                            "request_user_name", str(buyer, "name"), "request_user_profile_pic", picture(buyer),
                            "request_price", str(request, "bid_price"), "request_status", str(request, "request_status"),
                            "request_user_country_code", str(buyer, "country_code"), "post_chat_request_id", str(request, "id")));
                }
            }
        }
        JsonObject owner = users.get(str(post, "user_id"));
        JsonArray pictures = new JsonArray();
        for (JsonElement url : post.getAsJsonArray("images")) {
            pictures.add(obj("image", url.getAsString()));
        }
        JsonObject brand = find("brands", str(post, "brand_id"));
        return ok("data", obj("post_id", str(post, "id"), "title", str(post, "title"), "price", str(post, "price"),
                "description", str(post, "description"), "view_count", str(post, "view_count"), "status", str(post, "status"),
                "negotiation", str(post, "negotiation"), "model", str(post, "model"),
                "category_brand", brand == null ? "" : str(brand, "name"), "post_condition", condition(str(post, "condition"), lang),
                "year_of_purchase", str(post, "year_of_purchase"), "reference_number", str(post, "reference_number"),
                "comes_with", str(post, "comes_with"), "user_name", str(owner, "name"), "user_profile", picture(owner),
                "seller_id", str(owner, "id"), "flag", seller ? "2" : mine != null ? "1" : "0",
                "post_request_id", mine == null ? "" : str(mine, "id"), "post_request_price", mine == null ? "" : str(mine, "bid_price"),
                "chat_flag", mine == null ? "2" : str(mine, "chat_status"), "chat_request_id", mine == null ? "" : str(mine, "id"),
                "product_images", pictures, "request", offers));
    }

    // offers and chats: one request per post and buyer carries the offer and its chat

    private JsonObject postRequest(Request in) {
        JsonObject post = posts.get(in.get("post_id"));
        JsonObject buyer = users.get(in.get("user_id"));
        if (post == null || buyer == null) {
            throw new Refusal(Response.Status.BAD_REQUEST, "Please login first");
        }
        if (str(post, "user_id").equals(str(buyer, "id"))) {
            throw new Refusal(Response.Status.BAD_REQUEST, "You can't make an offer on your own post");
        }
        if ("1".equals(str(post, "status"))) {
            throw new Refusal(Response.Status.BAD_REQUEST, "This post is sold");
        }
        for (JsonObject request : requests.values()) {
            if (str(request, "post_id").equals(str(post, "id")) && str(request, "user_id").equals(str(buyer, "id"))) {
                throw new Refusal(Response.Status.CONFLICT, "Already Requested");
            }
        }
        String id = String.valueOf(nextId++);
        String bid = "0".equals(str(post, "negotiation")) ? str(post, "price") : price(in.get("bid_price"));
        requests.put(id, obj("id", id, "post_id", str(post, "id"), "user_id", str(buyer, "id"), "bid_price", bid,
                "notes", in.get("notes"), "request_status", "0", "chat_status", "0", "unread_seller", 0, "unread_buyer", 0));
        notify(str(post, "user_id"), str(buyer, "id"), str(post, "id"), "1", str(buyer, "name") + " made an offer of " + bid + " on " + str(post, "title"));
        return ok("message", "Your offer was sent");
    }

    private JsonObject requestDetail(Request in) {
        JsonObject request = request(in.get("request_id"));
        JsonObject post = posts.get(str(request, "post_id"));
        boolean seller = str(post, "user_id").equals(in.get("user_id"));
        JsonObject other = users.get(seller ? str(request, "user_id") : str(post, "user_id"));
        return ok("data", obj("request_id", str(request, "id"), "post_id", str(post, "id"), "post_title", str(post, "title"),
                "post_image", firstImage(post), "post_price", str(post, "price"), "negotiation", str(post, "negotiation"),
                "post_user_id", str(post, "user_id"), "user_name", str(other, "name"), "profile_pic", picture(other),
                "country_name", str(other, "country_name"), "offer_price", str(request, "bid_price"), "notes", str(request, "notes")));
    }

    private JsonObject changeRequestStatus(Request in) {
        JsonObject request = request(in.get("request_id"));
        JsonObject post = posts.get(str(request, "post_id"));
        if (!str(post, "user_id").equals(in.get("user_id"))) {
            throw new Refusal(Response.Status.FORBIDDEN, "Only the seller can answer this offer");
        }
        request.addProperty("request_status", in.get("request_status"));
        if ("1".equals(in.get("request_status"))) {
            // the accepted offer sells the post
            post.addProperty("status", "1");
        }
        notify(str(request, "user_id"), str(post, "user_id"), str(post, "id"), "1", "Your offer on " + str(post, "title")
                + ("1".equals(in.get("request_status")) ? " was accepted" : " was declined"));
        return ok("user_status", userStatus(in.get("user_id")));
    }

    private JsonObject requestList(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject request : requests.values()) {
            JsonObject post = posts.get(str(request, "post_id"));
            if (str(post, "user_id").equals(userId) && "0".equals(str(request, "chat_status"))) {
                JsonObject buyer = users.get(str(request, "user_id"));
                list.add(obj("request_id", str(request, "id"), "post_id", str(post, "id"), "post_title", str(post, "title"),
                        "user_name", str(buyer, "name"), "profile_pic", picture(buyer), "request_user_id", str(buyer, "id")));
            }
        }
        return ok("user_status", userStatus(userId), "data", obj("request", list));
    }

    private JsonObject acceptedList(String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject request : requests.values()) {
            JsonObject post = posts.get(str(request, "post_id"));
            boolean seller = str(post, "user_id").equals(userId);
            if ((seller || str(request, "user_id").equals(userId)) && "1".equals(str(request, "chat_status"))) {
                JsonObject other = users.get(seller ? str(request, "user_id") : str(post, "user_id"));
                list.add(obj("request_id", str(request, "id"), "post_id", str(post, "id"), "post_title", str(post, "title"),
                        "seller_id", str(post, "user_id"), "requested_user_id", str(request, "user_id"),
                        "user_name", str(other, "name"), "profile_pic", picture(other),
                        "unread_count", str(request, seller ? "unread_seller" : "unread_buyer"),
                        "offer_request_id", str(request, "id"), "offer_status", str(request, "request_status"),
                        "post_negotiation", str(post, "negotiation")));
            }
        }
        return ok("user_status", userStatus(userId), "data", obj("request", list));
    }

    private void notify(String userId, String fromUserId, String postId, String type, String message) {
        notifications.add(obj("user_id", userId, "from_user_id", fromUserId, "post_id", postId, "type", type,
                "message", message, "is_read", false, "time", new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH).format(new Date())));
    }

    // helpers

    private List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(posts.values());
        java.util.Collections.reverse(list);
        return list;
    }

    private JsonObject item(JsonObject post) {
        JsonObject owner = users.get(str(post, "user_id"));
        return obj("post_id", str(post, "id"), "title", str(post, "title"), "price", str(post, "price"), "image", firstImage(post),
                "negotiation", str(post, "negotiation"), "status", str(post, "status"), "view_count", str(post, "view_count"),
                "user_name", str(owner, "name"), "user_profile_pic", picture(owner), "country_code", str(owner, "country_code"));
    }

    private String firstImage(JsonObject post) {
        JsonArray pictures = post.getAsJsonArray("images");
        return pictures.size() == 0 ? host() + "/images/default.png" : pictures.get(0).getAsString();
    }

    private String picture(JsonObject user) {
        return user == null || str(user, "profile_pic").isEmpty() ? host() + "/images/default.png" : str(user, "profile_pic");
    }

    private static String condition(String condition, String lang) {
        if (!"1".equals(lang)) {
            return condition;
        }
        return "new".equalsIgnoreCase(condition) ? "جديد" : "used".equalsIgnoreCase(condition) ? "مستعمل" : condition;
    }

    private static boolean within(String value, String min, String max) {
        try {
            double v = Double.parseDouble(value);
            return (min.isEmpty() || v >= Double.parseDouble(min)) && (max.isEmpty() || v <= Double.parseDouble(max));
        } catch (NumberFormatException e) {
            return min.isEmpty() && max.isEmpty();
        }
    }

    private static String price(String price) {
        try {
            double value = Double.parseDouble(price.trim());
            if (value <= 0) {
                throw new NumberFormatException();
            }
            return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        } catch (NumberFormatException e) {
            throw new Refusal(Response.Status.BAD_REQUEST, "Please enter a valid price");
        }
    }

    private int userStatus(String userId) {
        if (userId == null || userId.isEmpty()) {
            return 1;
        }
        JsonObject user = users.get(userId);
        return user == null ? 0 : user.get("user_status").getAsInt();
    }

    private JsonObject user(String id) {
        JsonObject user = users.get(id);
        if (user == null) {
            throw new Refusal(Response.Status.NOT_FOUND, "No such user");
        }
        return user;
    }

    private JsonObject byEmail(String email) {
        for (JsonObject user : users.values()) {
            if (!email.trim().isEmpty() && str(user, "email").equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private JsonObject request(String id) {
        JsonObject request = requests.get(id);
        if (request == null) {
            throw new Refusal(Response.Status.NOT_FOUND, "This offer does not exist");
        }
        return request;
    }

    private JsonObject find(String table, String id) {
        for (JsonElement row : seed.getAsJsonArray(table)) {
            if (str(row, "id").equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String named(JsonElement row, String lang) {
        return str(row, "1".equals(lang) ? "ar" : "en");
    }

    private static String str(JsonElement object, String key) {
        if (object == null || !object.getAsJsonObject().has(key)) {
            return "";
        }
        return object.getAsJsonObject().get(key).getAsString();
    }

    private static JsonObject ok(Object... keysAndValues) {
        JsonObject object = obj(keysAndValues);
        object.addProperty("status", true);
        return object;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            object.add((String) keysAndValues[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    /** A request's fields, from its JSON body or its multipart parts. */
    private class Request {
        private final Map<String, String> files;
        private final JsonObject json;

        Request(Map<String, String> files, Map<String, List<String>> parameters) throws IOException {
            this.files = files;
            String body = files.get("postData");
            json = body != null && body.trim().startsWith("{") ? new JsonParser().parse(body).getAsJsonObject() : new JsonObject();
            for (Map.Entry<String, List<String>> parameter : parameters.entrySet()) {
                String value = parameter.getValue().isEmpty() ? null : parameter.getValue().get(0);
                if (value != null && !files.containsKey(parameter.getKey())) {
                    json.addProperty(parameter.getKey(), value);
                }
            }
        }

        /** A field's text, "" when absent. Multipart text parts that carry a content type arrive as files. */
        String get(String key) {
            if (json.has(key) && !json.get(key).isJsonNull()) {
                return json.get(key).getAsString();
            }
            if (files.containsKey(key)) {
                try {
                    return new String(Files.readAllBytes(Paths.get(files.get(key))), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    return "";
                }
            }
            return "";
        }

        /** Keeps the uploaded file of this part, if it has content, and returns the URL it is served at. */
        String storeImage(String key) throws IOException {
            // NanoHTTPD names no file for an empty part
            if (!files.containsKey(key) || files.get(key).isEmpty()) {
                return null;
            }
            byte[] bytes = Files.readAllBytes(Paths.get(files.get(key)));
            if (bytes.length == 0) {
                return null;
            }
            String name = "img" + (nextId++) + ".jpg";
            images.put(name, bytes);
            return host() + "/images/" + name;
        }

        /** The parts named key and key followed by a number, as NanoHTTPD names repeated parts, in order. */
        List<String> storeImages(String key) throws IOException {
            List<String> names = new ArrayList<>();
            for (String name : files.keySet()) {
                if (name.equals(key) || name.startsWith(key) && name.substring(key.length()).matches("\\d+")) {
                    names.add(name);
                }
            }
            names.sort(java.util.Comparator.comparingInt(name -> name.length() == key.length() ? 0 : Integer.parseInt(name.substring(key.length()))));
            List<String> urls = new ArrayList<>();
            for (String name : names) {
                String url = storeImage(name);
                if (url != null) {
                    urls.add(url);
                }
            }
            return urls;
        }
    }

    private static class Refusal extends RuntimeException {
        final Response.Status status;

        Refusal(Response.Status status, String message) {
            super(message);
            this.status = status;
        }
    }
}
