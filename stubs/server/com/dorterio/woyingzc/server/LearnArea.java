package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static com.dorterio.woyingzc.server.Backend.array;
import static com.dorterio.woyingzc.server.Backend.integer;
import static com.dorterio.woyingzc.server.Backend.str;

/**
 * The Learn tab: what the user did on the course pages as {@link CourseArea} keeps it
 * (notes saved, lessons learned, seconds watched), read back as the learning overview, the courses
 * being learned and the notes list. Holds no state of its own.
 */
public final class LearnArea {
    private static final int OVERVIEW = 5; // rows of each section on the Learn tab

    private final Backend backend;
    private final CourseArea courseArea;

    LearnArea(Backend backend, CourseArea courseArea) {
        this.backend = backend;
        this.courseArea = courseArea;
    }

    /** studyModuleAction: days with notes or learned lessons and the longest run of them in a row,
     *  the courses being learned, the newest notes and the learning trail (newest first). */
    public JsonObject overview(Backend.Session s, String base) {
        synchronized (backend) {
            String phone = backend.userByUid(s.uid()).mobile;
            TreeSet<LocalDate> days = new TreeSet<>();
            for (CourseArea.Note n : courseArea.notes(phone)) days.add(day(n.time()));
            for (CourseArea.Learned l : courseArea.learned(phone)) days.add(day(l.time()));
            int run = 0, max = 0;
            LocalDate last = null;
            for (LocalDate d : days) {
                run = last != null && last.plusDays(1).equals(d) ? run + 1 : 1;
                max = Math.max(max, run);
                last = d;
            }
            JsonObject learningDays = new JsonObject();
            learningDays.addProperty("learnDay", days.size());
            learningDays.addProperty("max_days", max);
            JsonArray courses = courses(s, phone, base);
            JsonObject learningCours = new JsonObject();
            learningCours.add("data", page(courses, 1, OVERVIEW).get("data"));
            learningCours.addProperty("pageNum", 1);
            learningCours.addProperty("pageSize", OVERVIEW);
            learningCours.addProperty("total", courses.size());
            learningCours.addProperty("totalPage", (courses.size() + OVERVIEW - 1) / OVERVIEW);
            JsonObject o = new JsonObject();
            o.add("learningDays", learningDays);
            o.add("learningCours", learningCours);
            o.add("learningNote", page(notes(phone), 1, OVERVIEW));
            o.add("learningVideo", page(trail(phone), 1, OVERVIEW));
            return o;
        }
    }

    /** learningCourseAction: every course being learned (no paging); isBuy "1" for an owned one. */
    public JsonObject learningCourses(Backend.Session s, String base) {
        synchronized (backend) {
            JsonArray courses = courses(s, backend.userByUid(s.uid()).mobile, base);
            JsonObject o = new JsonObject();
            o.add("data", courses);
            o.addProperty("page", 1);
            o.addProperty("pageNum", courses.size());
            o.addProperty("total", String.valueOf(courses.size()));
            o.addProperty("totalPage", 1);
            return o;
        }
    }

    /** learningNoteAction {page, pageNum}: a page of the user's notes, newest first. */
    public JsonObject learningNotes(Backend.Session s, JsonObject b) {
        synchronized (backend) {
            return page(notes(backend.userByUid(s.uid()).mobile), Math.max(integer(b, "page"), 1),
                    Math.max(integer(b, "pageNum"), 1));
        }
    }

    // ---------------------------------------------------------------- helpers (callers hold the lock)

    /** The courses with a learned lesson, a note or watched seconds: the latest learned first. */
    private JsonArray courses(Backend.Session s, String phone, String base) {
        Set<String> ids = new LinkedHashSet<>();
        for (CourseArea.Learned l : newestFirst(courseArea.learned(phone))) ids.add(l.courseId());
        for (CourseArea.Note n : newestFirst(courseArea.notes(phone))) ids.add(n.courseId());
        for (Map.Entry<String, JsonObject[]> e : lessons().entrySet()) {
            String courseId = str(e.getValue()[0], "courseId");
            if (courseArea.watched(phone, courseId, str(e.getValue()[1], "id")) > 0) ids.add(courseId);
        }
        Set<String> owned = backend.courses(s.uid());
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject c = course(id), m = new JsonObject();
            int lessonNum = 0;
            for (JsonElement ch : array(c, "chapters")) lessonNum += array(ch.getAsJsonObject(), "videos").size();
            m.addProperty("courseId", id);
            m.addProperty("title", str(c, "title"));
            m.addProperty("pic", base + str(c, "pic"));
            m.addProperty("lessonNum", String.valueOf(lessonNum));
            m.addProperty("isBuy", owned.contains(id) ? 1 : 0);
            m.addProperty("publicCourse", integer(c, "publicCourse"));
            list.add(m);
        }
        return list;
    }

    /** The user's notes as LearnNoteBean rows, newest first (a note is on a lesson: type "video"). */
    private JsonArray notes(String phone) {
        JsonArray list = new JsonArray();
        for (CourseArea.Note n : newestFirst(courseArea.notes(phone))) {
            JsonObject row = lesson(n.courseId(), n.lessonId(), n.time());
            String html = n.content().replace("&", "&amp;").replace("<", "&lt;");
            row.addProperty("content", n.content());
            row.addProperty("contentString", html);
            row.addProperty("replaceContent", "<p>" + html + "</p>");
            row.addProperty("type", "video");
            row.addProperty("updatedTime", String.valueOf(n.time()));
            list.add(row);
        }
        return list;
    }

    /** The learned lessons as LearnTrialBean rows, newest first, each lesson once. */
    private JsonArray trail(String phone) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (CourseArea.Learned l : newestFirst(courseArea.learned(phone)))
            rows.putIfAbsent(l.courseId() + "#" + l.lessonId(), lesson(l.courseId(), l.lessonId(), l.time()));
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        return list;
    }

    /** The course and lesson fields a note or trail row carries for playback. */
    private JsonObject lesson(String courseId, String lessonId, long time) {
        JsonObject[] cv = lessons().get(courseId + "#" + lessonId);
        JsonObject row = new JsonObject();
        row.addProperty("courseId", courseId);
        row.addProperty("courseName", str(cv[0], "title"));
        row.addProperty("publicCourse", integer(cv[0], "publicCourse"));
        row.addProperty("lessonId", lessonId);
        row.addProperty("lessonName", str(cv[1], "title"));
        row.addProperty("polyvVid", str(cv[1], "polyvVid"));
        row.addProperty("polyvVideoSize", str(cv[1], "polyvVideoSize"));
        row.addProperty("free", str(cv[1], "free"));
        row.addProperty("generalType", 1);
        row.addProperty("createdTime", String.valueOf(time));
        return row;
    }

    /** Every lesson of the catalogue: "courseId#lessonId" -> {course, video}, in seed order. */
    private Map<String, JsonObject[]> lessons() {
        Map<String, JsonObject[]> map = new LinkedHashMap<>();
        for (JsonElement c : array(backend.seed, "courses"))
            for (JsonElement ch : array(c.getAsJsonObject(), "chapters"))
                for (JsonElement v : array(ch.getAsJsonObject(), "videos"))
                    map.put(str(c.getAsJsonObject(), "courseId") + "#" + str(v.getAsJsonObject(), "id"),
                            new JsonObject[]{c.getAsJsonObject(), v.getAsJsonObject()});
        return map;
    }

    private JsonObject course(String id) {
        for (JsonElement e : array(backend.seed, "courses"))
            if (str(e.getAsJsonObject(), "courseId").equals(id)) return e.getAsJsonObject();
        throw new Backend.Fail(Backend.BAD, "课程不存在");
    }

    /** A page of all: {data, page, total, totalPages}. */
    private static JsonObject page(JsonArray all, int page, int size) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("page", page);
        o.addProperty("total", all.size());
        o.addProperty("totalPages", (all.size() + size - 1) / size);
        return o;
    }

    private static <T> List<T> newestFirst(List<T> oldestFirst) {
        List<T> list = new ArrayList<>(oldestFirst);
        Collections.reverse(list);
        return list;
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
