/*
 * Builds the JSON replies for the service pages from the seed data that `Backend` holds, and each
 * public method holds the `Backend` monitor while it reads. A service is found by its relId, and
 * `Backend.Fail` is thrown when none matches. `brief` copies the service's fields and adds a
 * summary of each related course, a joined flag for the user behind the token and an owner count.
 * `videos` lists every video of one service. `myServices` builds one page of entries from the
 * session user's list of services, each marked as joined.
 */
package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.dorterio.woyingzc.server.Backend.array;
import static com.dorterio.woyingzc.server.Backend.integer;
import static com.dorterio.woyingzc.server.Backend.str;

/**
 * Service pages of the backend replacement: a service for sale and owned (joined from the user's
 * services), its videos and the user's service list. Every operation is synchronized on the
 * {@link Backend}.
 */
public final class ServiceArea {

    private final Backend backend;

    public ServiceArea(Backend backend) {
        this.backend = backend;
    }

    /** getServiceBriefAction {relId, publicCourse}: ServiceIntroductionBean {data: {joined, service, relCourse}}. */
    public JsonObject brief(String token, String secret, JsonObject b, String base) {
        synchronized (backend) {
            JsonObject s = service(str(b, "relId"));
            Backend.User u = user(token, secret);
            JsonObject sv = new JsonObject();
            for (String k : new String[]{"relId", "serviceId", "title", "price", "text", "isAlone"})
                sv.addProperty(k, str(s, k));
            sv.addProperty("serverType", str(s, "serviceType"));
            sv.addProperty("picture", base + str(s, "coverImage"));
            sv.addProperty("buyNum", String.valueOf(backend.serviceOwners(str(s, "relId"))));
            sv.addProperty("publicService", integer(s, "publicService"));
            sv.addProperty("source", "");
            sv.add("imageUrl", new JsonArray());
            JsonArray collect = new JsonArray();
            int i = 1;
            for (JsonElement e : array(s, "serviceCollect")) {
                JsonObject c = new JsonObject();
                c.addProperty("id", String.valueOf(i++));
                c.addProperty("title", e.getAsString());
                collect.add(c);
            }
            sv.add("serviceCollect", collect);
            JsonArray rel = new JsonArray();
            for (JsonElement id : array(s, "courses")) rel.add(relCourse(id.getAsString(), u, base));
            JsonObject d = new JsonObject();
            d.addProperty("joined", u != null && u.services.contains(str(s, "relId")) ? "1" : "0");
            d.add("service", sv);
            d.add("relCourse", rel);
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        }
    }

    /** getServiceVideosAction {relId, publicCourse}: ServiceDir {data: [ServiceVideo]} (all of them;
     *  the app locks what a non-member may not play). */
    public JsonObject videos(JsonObject b, String base) {
        synchronized (backend) {
            JsonObject s = service(str(b, "relId"));
            JsonArray list = new JsonArray();
            for (JsonElement e : array(s, "videos")) {
                JsonObject v = e.getAsJsonObject(), o = new JsonObject();
                for (String k : new String[]{"videoId", "videoName", "polyvVid", "length"}) o.addProperty(k, str(v, k));
                o.addProperty("relId", str(s, "relId"));
                o.addProperty("serviceId", str(s, "serviceId"));
                o.addProperty("serviceName", str(s, "title"));
                o.addProperty("servicePic", base + str(s, "coverImage"));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("data", list);
            return o;
        }
    }

    /** myServiceListAction {isMerge, type, publicCourse}: MyServiceBean, the user's services. */
    public JsonObject myServices(Backend.Session session, String base) {
        synchronized (backend) {
            JsonArray list = new JsonArray();
            for (String id : backend.userByUid(session.uid()).services) {
                JsonObject s = service(id), m = new JsonObject();
                for (String k : new String[]{"relId", "serviceId", "title", "price", "isAlone", "serviceType"})
                    m.addProperty(k, str(s, k));
                m.addProperty("coverImage", base + str(s, "coverImage"));
                m.addProperty("buyNum", String.valueOf(backend.serviceOwners(id)));
                m.addProperty("joined", "1");
                m.addProperty("publicService", integer(s, "publicService"));
                m.addProperty("relCourseNum", String.valueOf(array(s, "courses").size()));
                list.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("data", list);
            o.addProperty("page", 1);
            o.addProperty("total", list.size());
            o.addProperty("totalPages", 1);
            return o;
        }
    }

    private JsonObject relCourse(String courseId, Backend.User u, String base) {
        JsonObject c = null;
        for (JsonElement e : array(backend.seed, "courses"))
            if (str(e.getAsJsonObject(), "courseId").equals(courseId)) c = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("courseId", courseId);
        for (String k : new String[]{"title", "subtitle"}) o.addProperty(k, str(c, k));
        o.addProperty("pic", base + str(c, "pic"));
        o.addProperty("publicCourse", String.valueOf(integer(c, "publicCourse")));
        o.addProperty("joined", u != null && u.courses.contains(courseId) ? "1" : "0");
        int n = 0;
        for (JsonElement ch : array(c, "chapters")) n += array(ch.getAsJsonObject(), "videos").size();
        o.addProperty("lessonNum", String.valueOf(n));
        JsonArray classes = new JsonArray();
        for (JsonElement e : array(c, "classes")) {
            JsonObject k = e.getAsJsonObject(), l = new JsonObject();
            l.addProperty("id", str(k, "courseClassId"));
            l.addProperty("className", str(k, "className"));
            l.addProperty("price", str(k, "price"));
            l.addProperty("courseId", courseId);
            classes.add(l);
        }
        o.addProperty("price", classes.isEmpty() ? "0" : str(classes.get(0).getAsJsonObject(), "price"));
        o.add("classList", classes);
        return o;
    }

    private Backend.User user(String token, String secret) {
        return token == null || token.isEmpty() ? null : backend.userByUid(backend.auth(token, secret).uid());
    }

    private JsonObject service(String relId) {
        for (JsonElement e : array(backend.seed, "services"))
            if (str(e.getAsJsonObject(), "relId").equals(relId)) return e.getAsJsonObject();
        throw new Backend.Fail(Backend.BAD, "服务不存在");
    }
}
