package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.dorterio.woyingzc.server.Backend.array;
import static com.dorterio.woyingzc.server.Backend.integer;
import static com.dorterio.woyingzc.server.Backend.str;

/**
 * Course pages of the backend replacement: a course for sale and owned (buyStatus from the user's
 * courses), its chapters, materials, notes, study reports and the user's course list. Per-user
 * state (notes, progress, learning trail, trial plays) is kept here; every operation is
 * synchronized on the {@link Backend}.
 */
public final class CourseArea {

    /** A saved note on a lesson. */
    public record Note(String id, String uid, String courseId, String lessonId, String content, long time) {}

    /** A learned lesson (learnFinishAction), newest last. */
    public record Learned(String uid, String courseId, String lessonId, long time) {}

    private final Backend backend;
    private final List<Note> notes = new ArrayList<>();
    private final List<Learned> learned = new ArrayList<>();
    private final List<JsonObject> plays = new ArrayList<>(); // sendVideoDataAction bodies, with uid
    private final Map<String, Integer> watched = new HashMap<>(); // uid#courseId#lessonId -> seconds
    private final Map<String, Set<String>> tried = new HashMap<>(); // uid -> courses played on trial
    private int nextNote = 1;

    public CourseArea(Backend backend) {
        this.backend = backend;
    }

    // ---------------------------------------------------------------- endpoints

    /** courseAboutAction {courseId, publicCourse}: the CourseAboutBean; buyStatus for the caller. */
    public JsonObject about(String token, String secret, JsonObject b, String base) {
        synchronized (backend) {
            JsonObject c = course(str(b, "courseId"));
            Backend.Session s = optional(token, secret);
            JsonObject o = new JsonObject();
            o.addProperty("buyStatus", owns(s, c) ? "1" : "0");
            o.addProperty("categoryId", str(c, "categoryId"));
            o.addProperty("chatRoomStatus", "0");
            JsonArray classes = new JsonArray();
            for (JsonElement e : array(c, "classes")) classes.add(e.deepCopy());
            JsonObject first = classes.isEmpty() ? new JsonObject() : classes.get(0).getAsJsonObject();
            o.add("courseClass", classes);
            o.addProperty("className", str(first, "className"));
            o.addProperty("courseClassId", first.has("courseClassId") ? first.get("courseClassId").getAsInt() : 0);
            o.addProperty("price", first.has("price") ? str(first, "price") : "0");
            o.addProperty("courseId", str(c, "courseId"));
            o.addProperty("info", str(c, "info"));
            o.addProperty("isdoTestpaper", c.has("isdoTestpaper") ? integer(c, "isdoTestpaper") : 0);
            o.addProperty("lessonNum", String.valueOf(lessons(c).size()));
            o.addProperty("pic", base + str(c, "pic"));
            o.addProperty("publicCourse", integer(c, "publicCourse"));
            o.addProperty("schoolName", "");
            o.addProperty("score", "");
            o.addProperty("selectPictureIdx", "");
            JsonArray collect = new JsonArray();
            int i = 1;
            for (JsonElement e : array(c, "serviceCollect")) {
                JsonObject sc = new JsonObject();
                sc.addProperty("createdTime", str(c, "createdTime"));
                sc.addProperty("id", String.valueOf(i++));
                sc.addProperty("isDelete", "0");
                sc.addProperty("title", e.getAsString());
                sc.addProperty("userId", "");
                sc.addProperty("webCode", "");
                collect.add(sc);
            }
            o.add("serviceCollect", collect);
            JsonArray services = new JsonArray();
            for (JsonElement e : array(c, "services")) {
                JsonObject sv = service(e.getAsString());
                if (sv == null) continue;
                JsonObject x = new JsonObject();
                x.addProperty("cid", str(sv, "serviceId"));
                x.addProperty("picture", base + str(sv, "coverImage"));
                x.addProperty("price", str(sv, "price"));
                x.addProperty("serviceTitle", str(sv, "title"));
                x.addProperty("trueRelId", str(sv, "relId"));
                x.addProperty("isAlone", str(sv, "isAlone"));
                services.add(x);
            }
            o.add("services", services);
            o.addProperty("studNum", String.valueOf(backend.owners(str(c, "courseId"))));
            JsonArray teachers = new JsonArray();
            if (c.has("teacher")) {
                JsonObject t = c.getAsJsonObject("teacher").deepCopy();
                t.addProperty("teacherImage", base + str(t, "teacherImage"));
                teachers.add(t);
            }
            o.add("teacher", teachers);
            o.addProperty("techersNum", teachers.size());
            o.addProperty("title", str(c, "title"));
            long seconds = 0;
            for (JsonObject v : lessons(c)) seconds += Long.parseLong(str(v, "polyvVideoSize"));
            o.addProperty("totalCourseLength", String.valueOf(seconds));
            o.addProperty("webCode", "");
            return o;
        }
    }

    /** getTreeVideoAction {treeId, type, publicCourse}: the chapters with their videos (all of them;
     *  the app locks what is neither free nor bought). */
    public JsonObject tree(String token, String secret, JsonObject b, String base) {
        synchronized (backend) {
            JsonObject c = course(str(b, "treeId"));
            String courseId = str(c, "courseId");
            JsonArray data = new JsonArray();
            int sort = 1;
            for (JsonElement ch : array(c, "chapters")) {
                JsonObject chapter = ch.getAsJsonObject(), d = new JsonObject();
                d.addProperty("courseId", courseId);
                d.addProperty("id", str(chapter, "id"));
                d.addProperty("sort", String.valueOf(sort++));
                d.addProperty("title", str(chapter, "title"));
                d.addProperty("top", 0);
                JsonArray videos = new JsonArray();
                for (JsonElement e : array(chapter, "videos")) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    v.addProperty("chapterId", str(chapter, "id"));
                    v.addProperty("courseId", courseId);
                    v.addProperty("coverImage", base + str(c, "pic"));
                    v.addProperty("type", "video");
                    v.addProperty("status", "1");
                    videos.add(v);
                }
                d.add("video", videos);
                d.addProperty("showItems", false);
                data.add(d);
            }
            JsonObject o = new JsonObject();
            o.addProperty("buyStatus", owns(optional(token, secret), c) ? "1" : "0");
            o.addProperty("courseId", courseId);
            o.addProperty("title", str(c, "title"));
            o.addProperty("lessonNum", String.valueOf(lessons(c).size()));
            o.addProperty("publicCourse", integer(c, "publicCourse"));
            o.add("data", data);
            return o;
        }
    }

    /** getCourseResourceAction {id, page, pageNum, publicCourse}: the course's materials; cloud ones
     *  are COS keys whose bytes the cos/ route serves. */
    public JsonObject resources(String token, String secret, JsonObject b) {
        synchronized (backend) {
            JsonObject c = course(str(b, "id"));
            int page = Math.max(integer(b, "page"), 1), size = Math.max(integer(b, "pageNum"), 1);
            JsonArray all = array(c, "resources"), list = new JsonArray();
            String bucket = str(backend.seed.getAsJsonObject("cos"), "bucket");
            for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
                JsonObject r = all.get(i).getAsJsonObject().deepCopy();
                byte[] bytes = str(r, "urlType").equals("cloud") ? backend.cosBytes(bucket, str(r, "url")) : null;
                r.addProperty("courseId", str(c, "courseId"));
                r.addProperty("size", String.valueOf(bytes == null ? 0 : bytes.length));
                r.addProperty("sort", String.valueOf(i + 1));
                list.add(r);
            }
            JsonObject o = new JsonObject();
            o.addProperty("buyStatus", owns(optional(token, secret), c) ? "1" : "0");
            o.add("courseResources", list);
            o.addProperty("page", page);
            o.addProperty("total", String.valueOf(all.size()));
            o.addProperty("totalPage", (all.size() + size - 1) / size);
            return o;
        }
    }

    /** saveCourseNoteAction {lessonId, courseId, content, publicCourse}: a note of the user. */
    public JsonObject saveNote(Backend.Session s, JsonObject b) {
        synchronized (backend) {
            JsonObject c = course(str(b, "courseId"));
            lesson(c, str(b, "lessonId"));
            if (str(b, "content").isEmpty()) throw new Backend.Fail(Backend.BAD, "笔记内容不能为空");
            notes.add(new Note(String.valueOf(nextNote++), s.uid(), str(c, "courseId"), str(b, "lessonId"),
                    str(b, "content"), System.currentTimeMillis() / 1000));
            return new JsonObject();
        }
    }

    /** learnFinishAction {courseId, lessonId, publicCourse}: the lesson goes on the learning trail. */
    public JsonObject learnFinish(Backend.Session s, JsonObject b) {
        synchronized (backend) {
            JsonObject c = course(str(b, "courseId"));
            lesson(c, str(b, "lessonId"));
            learned.add(new Learned(s.uid(), str(c, "courseId"), str(b, "lessonId"), System.currentTimeMillis() / 1000));
            return new JsonObject();
        }
    }

    /** studyStatisticsReportAction {schoolId = course, videoId = lesson, dataTime = seconds played so
     *  far, ...}: the lesson's watched seconds rise to dataTime, the user's learning time by the rise. */
    public JsonObject studyReport(Backend.Session s, JsonObject b) {
        synchronized (backend) {
            JsonObject c = course(str(b, "schoolId"));
            lesson(c, str(b, "videoId"));
            String key = s.uid() + "#" + str(c, "courseId") + "#" + str(b, "videoId");
            int now = integer(b, "dataTime"), before = watched.getOrDefault(key, 0);
            if (now > before) {
                watched.put(key, now);
                backend.userByUid(s.uid()).learnSeconds += now - before;
            }
            return new JsonObject();
        }
    }

    /** sendVideoDataAction {vType, vWatchTime, ..., vCode = lesson, userType (1 course), vId = course,
     *  isPublic = free}: logged; a course video played by a user who does not own it is a trial. */
    public JsonObject videoData(Backend.Session s, JsonObject b) {
        synchronized (backend) {
            JsonObject play = b.deepCopy();
            play.addProperty("uid", s.uid());
            plays.add(play);
            if (str(b, "userType").equals("1")) {
                JsonObject c = course(str(b, "vId"));
                if (!owns(s, c)) tried.computeIfAbsent(s.uid(), k -> new LinkedHashSet<>()).add(str(c, "courseId"));
            }
            return new JsonObject();
        }
    }

    /** myCourseListAction {isMerge, publicCourse}: the bought courses (isBuy 1), then the ones only
     *  tried (isBuy 0). */
    public JsonObject myCourses(Backend.Session s, String base) {
        synchronized (backend) {
            JsonArray list = new JsonArray();
            Set<String> ids = new LinkedHashSet<>(backend.userByUid(s.uid()).courses);
            ids.addAll(tried.getOrDefault(s.uid(), Set.of()));
            for (String id : ids) {
                JsonObject c = course(id), m = new JsonObject();
                m.addProperty("courseId", id);
                m.addProperty("title", str(c, "title"));
                m.addProperty("pic", base + str(c, "pic"));
                m.addProperty("lessonNum", String.valueOf(lessons(c).size()));
                m.addProperty("isBuy", owns(s, c) ? 1 : 0);
                m.addProperty("publicCourse", integer(c, "publicCourse"));
                list.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("data", list);
            return o;
        }
    }

    /** getWyAuthTokenAction {account}: the user's question-bank token and source. */
    public JsonObject wyAuthToken(Backend.Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("token", s.exerciseToken());
        o.addProperty("source", 2);
        return o;
    }

    // ---------------------------------------------------------------- for later areas and tests

    /** The notes of a phone's user, oldest first. */
    public List<Note> notes(String phone) {
        synchronized (backend) {
            String uid = backend.uidOf(phone);
            return notes.stream().filter(n -> n.uid().equals(uid)).toList();
        }
    }

    /** The learning trail of a phone's user, oldest first. */
    public List<Learned> learned(String phone) {
        synchronized (backend) {
            String uid = backend.uidOf(phone);
            return learned.stream().filter(l -> l.uid().equals(uid)).toList();
        }
    }

    /** Seconds a phone's user has watched of a lesson. */
    public int watched(String phone, String courseId, String lessonId) {
        synchronized (backend) {
            return watched.getOrDefault(backend.uidOf(phone) + "#" + courseId + "#" + lessonId, 0);
        }
    }

    /** The sendVideoDataAction bodies of a phone's user. */
    public List<JsonObject> plays(String phone) {
        synchronized (backend) {
            String uid = backend.uidOf(phone);
            return plays.stream().filter(p -> str(p, "uid").equals(uid)).toList();
        }
    }

    // ---------------------------------------------------------------- helpers

    private Backend.Session optional(String token, String secret) {
        return token == null || token.isEmpty() ? null : backend.auth(token, secret);
    }

    private boolean owns(Backend.Session s, JsonObject course) {
        return s != null && backend.userByUid(s.uid()).courses.contains(str(course, "courseId"));
    }

    private JsonObject course(String id) {
        for (JsonElement e : array(backend.seed, "courses"))
            if (str(e.getAsJsonObject(), "courseId").equals(id)) return e.getAsJsonObject();
        throw new Backend.Fail(Backend.BAD, "课程不存在");
    }

    private JsonObject service(String relId) {
        for (JsonElement e : array(backend.seed, "services"))
            if (str(e.getAsJsonObject(), "relId").equals(relId)) return e.getAsJsonObject();
        return null;
    }

    private static List<JsonObject> lessons(JsonObject course) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement ch : array(course, "chapters"))
            for (JsonElement v : array(ch.getAsJsonObject(), "videos")) list.add(v.getAsJsonObject());
        return list;
    }

    private static JsonObject lesson(JsonObject course, String lessonId) {
        for (JsonObject v : lessons(course)) if (str(v, "id").equals(lessonId)) return v;
        throw new Backend.Fail(Backend.BAD, "课时不存在");
    }
}
