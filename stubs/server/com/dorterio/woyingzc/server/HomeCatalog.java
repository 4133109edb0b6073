package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.dorterio.woyingzc.server.Backend.array;
import static com.dorterio.woyingzc.server.Backend.integer;
import static com.dorterio.woyingzc.server.Backend.str;

/**
 * The Find tab's catalogue endpoints: home feed, course lists by category, firm and
 * keyword, featured and new courses, certification services, and the course advisor. A valid
 * oauthtoken fills the per-user flags (joined, isBuy); a guest gets "not bought".
 */
public final class HomeCatalog {
    /** Page size of getNewGoodCourseAction (its request has none); small, so the seed spans pages. */
    static final int NEW_COURSE_PAGE_SIZE = 2;
    /** Services shown in the home feed. */
    static final int HOME_SERVICES = 4;

    private final Backend backend;

    public HomeCatalog(Backend backend) {
        this.backend = backend;
    }

    /** discoverAction {publicCourse}: RecommendHome. */
    public JsonObject discover(String token) {
        Owned owned = owned(token);
        JsonObject o = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonElement e : array(backend.seed, "banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            b.addProperty("isBuy", owned.courses.contains(str(b, "courseId")) ? 1 : 0);
            banners.add(b);
        }
        JsonObject slideshow = new JsonObject();
        slideshow.add("list", banners);
        slideshow.addProperty("total", banners.size());
        slideshow.addProperty("totalPage", 1);
        o.add("slideshow", slideshow);
        o.add("category", array(backend.seed, "categories"));
        o.add("firm", array(backend.seed, "firms"));
        Map<String, JsonObject> lecturers = new LinkedHashMap<>();
        for (JsonObject c : courses(x -> true)) {
            JsonObject t = c.getAsJsonObject("teacher");
            if (t != null) lecturers.putIfAbsent(str(t, "id"), t);
        }
        JsonArray lecturerNews = new JsonArray();
        lecturers.values().forEach(lecturerNews::add);
        o.add("lecturerNews", lecturerNews);
        List<JsonObject> services = services();
        o.add("serviceList", page(services.subList(0, Math.min(HOME_SERVICES, services.size())), 1,
                HOME_SERVICES, s -> service(s, owned)));
        o.add("jiangWuHallActivity", array(backend.seed, "activities"));
        JsonArray featured = new JsonArray();
        courses(c -> c.has("choiceness") && c.get("choiceness").getAsBoolean())
                .forEach(c -> featured.add(course(c, owned)));
        o.add("choicenessCourse", featured);
        return o;
    }

    /** getChoicenessCourseAction {page, pageNum, publicCourse}: a page of featured courses (an array). */
    public JsonArray choiceness(String token, JsonObject b) {
        Owned owned = owned(token);
        List<JsonObject> featured = courses(c -> c.has("choiceness") && c.get("choiceness").getAsBoolean());
        JsonArray out = new JsonArray();
        slice(featured, integer(b, "page"), integer(b, "pageNum")).forEach(c -> out.add(course(c, owned)));
        return out;
    }

    /** getServiceListAction {type (0 = all), page, pageNum, publicCourse}: AuthCertificationBean. */
    public JsonObject serviceList(String token, JsonObject b) {
        Owned owned = owned(token);
        int type = integer(b, "type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : services())
            if (type == 0 || str(s, "serviceType").equals(String.valueOf(type))) list.add(s);
        return page(list, integer(b, "page"), integer(b, "pageNum"), s -> service(s, owned));
    }

    /** getCourseByCategoryIdAction {id, page, pageNum, publicCourse}: NewClassBean. */
    public JsonObject byCategory(String token, JsonObject b) {
        return coursePage(token, b, c -> str(c, "categoryId").equals(str(b, "id")));
    }

    /** getCourseByManufacturerIdAction {id, page, pageNum, publicCourse}: NewClassBean. */
    public JsonObject byFirm(String token, JsonObject b) {
        return coursePage(token, b, c -> str(c, "firmId").equals(str(b, "id")));
    }

    /** searchCourseAction {keywords, publicCourse}: SearchClassBean; case-insensitive match on the
     *  title, subtitle and teacher's name. */
    public JsonObject search(String token, JsonObject b) {
        Owned owned = owned(token);
        String k = str(b, "keywords").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (JsonObject c : courses(x -> true)) {
            JsonObject t = c.getAsJsonObject("teacher");
            String text = (str(c, "title") + "\n" + str(c, "subtitle") + "\n" + (t == null ? "" : str(t, "teacherName")))
                    .toLowerCase(Locale.ROOT);
            if (text.contains(k)) list.add(course(c, owned));
        }
        JsonObject courseList = new JsonObject();
        courseList.add("list", list);
        courseList.addProperty("total", String.valueOf(list.size()));
        JsonObject o = new JsonObject();
        o.add("courseList", courseList);
        return o;
    }

    /** getNewGoodCourseAction {page, publicCourse}: NewClassBean, newest first. */
    public JsonObject newCourses(String token, JsonObject b) {
        Owned owned = owned(token);
        List<JsonObject> list = courses(x -> true);
        list.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(str(c, "createdTime"))).reversed());
        return page(list, integer(b, "page"), NEW_COURSE_PAGE_SIZE, c -> course(c, owned));
    }

    /** getCourseCounselorAction: the configured advisor {name, mobile}. */
    public JsonObject counselor() {
        return backend.seed.getAsJsonObject("counselor");
    }

    // ---------------------------------------------------------------- helpers

    private record Owned(Set<String> courses, Set<String> services) {}

    private Owned owned(String token) {
        synchronized (backend) {
            Backend.User u = backend.userOf(token);
            return u == null ? new Owned(Set.of(), Set.of()) : new Owned(Set.copyOf(u.courses), Set.copyOf(u.services));
        }
    }

    private JsonObject coursePage(String token, JsonObject b, Predicate<JsonObject> filter) {
        Owned owned = owned(token);
        return page(courses(filter), integer(b, "page"), integer(b, "pageNum"), c -> course(c, owned));
    }

    private List<JsonObject> courses(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(backend.seed, "courses"))
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> services() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(backend.seed, "services")) out.add(e.getAsJsonObject());
        return out;
    }

    /** A course as the lists read it (NewClassBeanData / RecommendClassBean). */
    private static JsonObject course(JsonObject c, Owned owned) {
        String joined = owned.courses.contains(str(c, "courseId")) ? "1" : "0";
        int lessons = 0;
        for (JsonElement ch : array(c, "chapters")) lessons += array(ch.getAsJsonObject(), "videos").size();
        JsonArray classes = array(c, "classes");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"courseId", "title", "subtitle", "pic", "categoryId", "createdTime"})
            o.addProperty(k, str(c, k));
        o.addProperty("publicCourse", integer(c, "publicCourse"));
        o.addProperty("price", classes.isEmpty() ? 0 : integer(classes.get(0).getAsJsonObject(), "price"));
        o.addProperty("lessonNum", String.valueOf(lessons));
        o.addProperty("teacher", c.has("teacher") ? str(c.getAsJsonObject("teacher"), "teacherName") : "");
        o.addProperty("joined", joined);
        o.addProperty("isBuy", joined);
        return o;
    }

    /** A service as FindCertificationBean. */
    private static JsonObject service(JsonObject s, Owned owned) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"relId", "serviceId", "title", "price", "coverImage", "serviceType", "isAlone"})
            o.addProperty(k, str(s, k));
        o.addProperty("relCourseNum", String.valueOf(array(s, "courses").size()));
        o.addProperty("joined", owned.services.contains(str(s, "relId")) ? "1" : "0");
        o.addProperty("publicService", integer(s, "publicService"));
        return o;
    }

    private static <T> List<T> slice(List<T> all, int page, int size) {
        if (page < 1 || size < 1) throw new Backend.Fail(Backend.BAD, "参数错误");
        int from = (page - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(from + size, all.size()));
    }

    /** {data, page, pageNum, total, totalPage, totalPages}: the beans name the page count either way. */
    private static JsonObject page(List<JsonObject> all, int page, int size, Function<JsonObject, JsonObject> map) {
        JsonArray data = new JsonArray();
        slice(all, page, size).forEach(x -> data.add(map.apply(x)));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("page", page);
        o.addProperty("pageNum", size);
        o.addProperty("total", all.size());
        int pages = Math.max(1, (all.size() + size - 1) / size);
        o.addProperty("totalPage", pages);
        o.addProperty("totalPages", pages);
        return o;
    }
}
