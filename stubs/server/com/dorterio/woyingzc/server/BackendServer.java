/*
 * Runs a loopback HTTP server that maps action names under /MobileNew/Index/ and /Evaluation/ to
 * handlers on Backend and its area objects, and wraps each result in a JSON envelope with code,
 * message, data and success; a Backend.Fail still answers HTTP 200, with success false. GET paths
 * under /polyv/video/, /files/ and /cos/ return raw bytes and honour a single byte range. All
 * requests run on one cached pool of daemon threads. The hold method lets a test delay replies to
 * a named action until its latch is counted down or 30 seconds pass.
 */
package com.dorterio.woyingzc.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP side of the backend replacement: routing, the JSON envelope and the raw byte downloads.
 * The state and rules live in {@link Backend}.
 */
public final class BackendServer {
    private static final String ACTIONS = "/MobileNew/Index/";
    private static final String EVALUATION = "/Evaluation/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern RANGE = Pattern.compile("(?i)bytes=(\\d+)-(\\d*)");

    /** One request to an action: body, auth headers and the base URL the client used. */
    private record Call(JsonObject body, String token, String secret, String base, Backend backend, String brushToken) {
        Backend.Session session() {
            return backend.auth(token, secret);
        }
    }

    private interface Action {
        JsonElement run(Call c);
    }

    private final Backend backend;
    private final QuestionBank questionBank;
    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Action> actions = new HashMap<>();
    private final MyArea my;
    private final OrderArea orders;
    private final CourseArea courseArea;
    private final ServiceArea serviceArea;
    private final Map<String, CountDownLatch> gates = new ConcurrentHashMap<>();

    private BackendServer(Backend backend, int port) throws IOException {
        this.backend = backend;
        this.my = new MyArea(backend);
        actions.put("getMobileCodeAction", c -> backend.sendCode(c.body()));
        actions.put("checkAccountAction", c -> backend.checkAccount(c.body()));
        actions.put("loginAction", c -> backend.login(c.body()));
        actions.put("regAction", c -> backend.register(c.body()));
        actions.put("registerLoginUnifyAction", c -> backend.loginByCode(c.body()));
        actions.put("resetPasswordByVerificationCodeAction", c -> backend.resetPassword(c.body()));
        actions.put("modifyMobileAction", c -> backend.modifyMobile(c.session(), c.body()));
        actions.put("getUserInfoAction", c -> backend.profile(c.session()));
        actions.put("getMyAction", c -> backend.profile(c.session()));
        actions.put("setUserInfoAction", c -> backend.setProfile(c.session(), c.body()));
        actions.put("getAppVerisonManageAction", c -> backend.appVersion(c.body(), c.base()));
        // the My tab
        actions.put("feedbacksSuggestionsAction", c -> my.feedback(c.session(), c.body()));
        actions.put("getMyScholarshipAction", c -> my.scholarship(c.session(), c.body()));
        // orders and WeChat pay
        orders = new OrderArea(backend, my);
        actions.put("getOrderGoodsAction", c -> orders.goods(c.session(), c.body(), c.base()));
        actions.put("createOrderAction", c -> orders.create(c.session(), c.body(), c.base()));
        actions.put("getMyOrderListAction", c -> orders.list(c.session(), c.body()));
        actions.put("getOrderInfoAction", c -> orders.info(c.session(), c.body()));
        actions.put("cancelOrderAction", c -> orders.cancel(c.session(), c.body()));
        actions.put("getWxPayAction", c -> orders.wxPay(c.session(), c.body()));
        // Find tab, search, home lists
        HomeCatalog home = new HomeCatalog(backend);
        actions.put("discoverAction", c -> home.discover(c.token()));
        actions.put("getChoicenessCourseAction", c -> home.choiceness(c.token(), c.body()));
        actions.put("getServiceListAction", c -> home.serviceList(c.token(), c.body()));
        actions.put("getCourseByCategoryIdAction", c -> home.byCategory(c.token(), c.body()));
        actions.put("getCourseByManufacturerIdAction", c -> home.byFirm(c.token(), c.body()));
        actions.put("searchCourseAction", c -> home.search(c.token(), c.body()));
        actions.put("getNewGoodCourseAction", c -> home.newCourses(c.token(), c.body()));
        actions.put("getCourseCounselorAction", c -> home.counselor());
        // course pages
        courseArea = new CourseArea(backend);
        actions.put("courseAboutAction", c -> courseArea.about(c.token(), c.secret(), c.body(), c.base()));
        actions.put("getTreeVideoAction", c -> courseArea.tree(c.token(), c.secret(), c.body(), c.base()));
        actions.put("getCourseResourceAction", c -> courseArea.resources(c.token(), c.secret(), c.body()));
        actions.put("saveCourseNoteAction", c -> courseArea.saveNote(c.session(), c.body()));
        actions.put("learnFinishAction", c -> courseArea.learnFinish(c.session(), c.body()));
        actions.put("studyStatisticsReportAction", c -> courseArea.studyReport(c.session(), c.body()));
        actions.put("sendVideoDataAction", c -> courseArea.videoData(c.session(), c.body()));
        actions.put("myCourseListAction", c -> courseArea.myCourses(c.session(), c.base()));
        actions.put("getWyAuthTokenAction", c -> courseArea.wyAuthToken(c.session()));
        // service pages
        serviceArea = new ServiceArea(backend);
        actions.put("getServiceBriefAction", c -> serviceArea.brief(c.token(), c.secret(), c.body(), c.base()));
        actions.put("getServiceVideosAction", c -> serviceArea.videos(c.body(), c.base()));
        actions.put("myServiceListAction", c -> serviceArea.myServices(c.session(), c.base()));
        // the Learn tab
        LearnArea learn = new LearnArea(backend, courseArea);
        actions.put("studyModuleAction", c -> learn.overview(c.session(), c.base()));
        actions.put("learningCourseAction", c -> learn.learningCourses(c.session(), c.base()));
        actions.put("learningNoteAction", c -> learn.learningNotes(c.session(), c.body()));
        // question practice (paths /Evaluation/...; the user is known by the header token)
        questionBank = new QuestionBank(backend);
        actions.put("Evaluation/TestPaper/getTestCourse", c -> questionBank.banks(c.brushToken(), c.base()));
        actions.put("Evaluation/TestPaper/getDataStatistics", c -> questionBank.statistics(c.brushToken(), c.body()));
        actions.put("Evaluation/TestPaper/getChapterTestList", c -> questionBank.chapterTests(c.brushToken(), c.body()));
        actions.put("Evaluation/TestPaper/getMockExam", c -> questionBank.mockExam(c.brushToken(), c.body()));
        actions.put("Evaluation/TestPaper/startTest", c -> questionBank.startTest(c.brushToken(), c.body()));
        actions.put("Evaluation/TestPaper/postTestSuspendNewAction", c -> questionBank.answer(c.brushToken(), c.body()));
        actions.put("Evaluation/TestPaper/doSolveQuestion", c -> questionBank.solve(c.brushToken(), c.body()));
        actions.put("Evaluation/TestPaper/submitTest", c -> questionBank.submit(c.brushToken(), c.body()));
        actions.put("Evaluation/TestPaper/getHistoryList", c -> questionBank.history(c.brushToken(), c.body()));
        actions.put("Evaluation/Favorite/getCollectionList", c -> questionBank.collection(c.brushToken(), c.body()));
        actions.put("Evaluation/Favorite/favoriteQuestion", c -> questionBank.favourite(c.brushToken(), c.body(), true));
        actions.put("Evaluation/Favorite/unFavoriteQuestion", c -> questionBank.favourite(c.brushToken(), c.body(), false));
        actions.put("Evaluation/Error/getClassify", c -> questionBank.classify(c.brushToken(), c.body()));
        actions.put("Evaluation/Error/getTestList", c -> questionBank.tests(c.brushToken(), c.body()));
        actions.put("Evaluation/Error/getErrorList", c -> questionBank.errorList(c.brushToken(), c.body()));
        actions.put("Evaluation/Error/deleteErrorQuestion", c -> questionBank.deleteError(c.brushToken(), c.body()));
        actions.put("Evaluation/Error/getErrorDetail", c -> questionBank.detail(c.brushToken(), c.body()));

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the seed of {@link #seedPath()}. */
    public static BackendServer start(int port) {
        return start(port, seedPath());
    }

    public static BackendServer start(int port, Path seed) {
        try {
            JsonObject json = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
            return new BackendServer(new Backend(json), port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend server with seed " + seed, e);
        }
    }

    /** System property woyingzc.seed, else stubs/server/seed.json relative to the working directory. */
    public static Path seedPath() {
        return Path.of(System.getProperty("woyingzc.seed", "stubs/server/seed.json"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public OrderArea orders() {
        return orders;
    }

    public MyArea my() {
        return my;
    }

    public Backend backend() {
        return backend;
    }

    /** The course pages' state (notes, progress, learning trail). */
    public CourseArea courseArea() {
        return courseArea;
    }

    public QuestionBank questionBank() {
        return questionBank;
    }

    /** Test hook: replies to action wait (at most 30 s) until the returned gate is counted down. */
    public CountDownLatch hold(String action) {
        CountDownLatch gate = new CountDownLatch(1);
        gates.put(action, gate);
        return gate;
    }

    /** The last SMS code sent to phone for type, or null. */
    public String lastCode(String phone, int type) {
        return backend.lastCode(phone, type);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        int status;
        try {
            if (path.startsWith(ACTIONS)) {
                status = action(ex, method, path.substring(ACTIONS.length()));
            } else if (path.startsWith(EVALUATION)) {
                // Only the leading slash is dropped and "Evaluation/" is kept, so these action
                // keys begin with Evaluation/ while the others have no prefix.
                status = action(ex, method, path.substring(1));
            } else if (method.equals("GET") && path.startsWith("/polyv/video/")) {
                status = bytes(ex, backend.videoBytes(path.substring("/polyv/video/".length())), "video/mp4");
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                status = bytes(ex, backend.fileBytes(path.substring("/files/".length())),
                        "application/vnd.android.package-archive");
            } else if (method.equals("GET") && path.startsWith("/cos/") && path.indexOf('/', 5) > 0) {
                int slash = path.indexOf('/', 5);
                status = bytes(ex, backend.cosBytes(path.substring(5, slash), path.substring(slash + 1)),
                        "application/octet-stream");
            } else {
                status = send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        System.out.println(method + " " + ex.getRequestURI() + " " + ex.getProtocol() + " -> " + status);
    }

    private int action(HttpExchange ex, String method, String name) throws IOException {
        if (name.equals("getPolyvToken") && method.equals("GET"))
            return send(ex, 200, "text/plain; charset=utf-8", backend.polyvToken().getBytes(StandardCharsets.UTF_8));
        Action action = actions.get(name);
        if (action == null) return send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        // Only getTestCourse accepts a method other than POST, and getPolyvToken is answered by
        // GET before this check; any other action answers 405 with no body to a non-POST request.
        if (!method.equals("POST") && !name.equals("Evaluation/TestPaper/getTestCourse"))
            return send(ex, 405, "text/plain", new byte[0]);
        JsonObject reply = new JsonObject();
        try {
            CountDownLatch gate = gates.get(name);
            // If the latch is never counted down, each call to this action waits the full 30 s and
            // then runs anyway. The gate stays in the map, so once it reaches zero, later calls
            // pass at once.
            if (gate != null) gate.await(30, TimeUnit.SECONDS);
            String host = ex.getRequestHeaders().getFirst("Host");
            Call call = new Call(body(ex), ex.getRequestHeaders().getFirst("oauthtoken"),
                    ex.getRequestHeaders().getFirst("oauthtokensecret"),
                    host == null ? baseUrl() : "http://" + host + "/", backend, ex.getRequestHeaders().getFirst("token"));
            JsonElement data = action.run(call);
            reply.addProperty("code", Backend.OK);
            reply.addProperty("message", "成功");
            reply.add("data", data == null ? new JsonObject() : data);
            reply.addProperty("success", true);
        } catch (Backend.Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
            reply.addProperty("success", false);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The JSON object of the body; an empty body is {} (actions without @Body send none). */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Backend.Fail(Backend.BAD, "参数错误");
        }
    }

    /** Raw bytes with Content-Length; "Range: bytes=N-" or "bytes=N-M" gives 206. Null data = 404. */
    private static int bytes(HttpExchange ex, byte[] data, String type) throws IOException {
        if (data == null) return send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches()) return send(ex, 200, type, data);
        long start = Long.parseLong(m.group(1));
        // For 1000 bytes, "bytes=900-2000" clamps end to 999 and sends 100 bytes with
        // Content-Range bytes 900-999/1000, while "bytes=1000-" gives 416. A suffix range such as
        // "bytes=-500", or a list of ranges, fails the pattern and gets the whole body with 200.
        long end = m.group(2).isEmpty() ? data.length - 1 : Math.min(Long.parseLong(m.group(2)), data.length - 1);
        if (start >= data.length || end < start) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            return send(ex, 416, "text/plain", new byte[0]);
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        byte[] part = new byte[(int) (end - start + 1)];
        System.arraycopy(data, (int) start, part, 0, part.length);
        return send(ex, 206, type, part);
    }

    private static int send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // A length of -1 tells HttpServer that no body follows, so the empty 405 and 416 replies
        // send no content. A length of 0 would mean a chunked body instead.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        return status;
    }
}
