package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The My tab's endpoints: feedback kept per user, and each user's scholarship ledger
 * (balance and entries: grants from the seed, expenses and refunds from orders).
 */
public final class MyArea {
    private final Backend backend;
    private final Map<String, List<String>> feedback = new HashMap<>(); // uid -> contents
    private final Map<String, List<JsonObject>> ledger = new HashMap<>(); // uid -> entries

    MyArea(Backend backend) {
        this.backend = backend;
        JsonObject grants = backend.seed.getAsJsonObject("scholarships");
        if (grants != null)
            for (Map.Entry<String, JsonElement> e : grants.entrySet())
                for (JsonElement entry : e.getValue().getAsJsonArray())
                    entries(e.getKey()).add(entry.getAsJsonObject());
    }

    private List<JsonObject> entries(String uid) {
        return ledger.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /** feedbacksSuggestionsAction {content, from}. */
    public synchronized JsonObject feedback(Backend.Session s, JsonObject b) {
        String content = Backend.str(b, "content").trim();
        if (content.isEmpty()) throw new Backend.Fail(Backend.BAD, "反馈内容不能为空");
        feedback.computeIfAbsent(s.uid(), k -> new ArrayList<>()).add(content);
        return new JsonObject();
    }

    public synchronized List<String> feedbackOf(String uid) {
        return new ArrayList<>(feedback.getOrDefault(uid, List.of()));
    }

    /** getMyScholarshipAction {type}: 0 all entries, 1 income, 2 expenses; the balance is always the whole. */
    public synchronized JsonObject scholarship(Backend.Session s, JsonObject b) {
        int type = Backend.integer(b, "type");
        long cents = 0;
        JsonArray detail = new JsonArray();
        for (JsonObject e : entries(s.uid())) {
            long money = Math.round(Double.parseDouble(Backend.str(e, "money")) * 100);
            cents += money;
            if (type == 0 || (type == 1 && money > 0) || (type == 2 && money < 0)) detail.add(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("scholarship", String.format("%d.%02d", cents / 100, Math.abs(cents % 100)));
        data.add("scholarshipDetail", detail);
        return data;
    }

    /** Books an entry in the user's ledger: money with its sign ("-30.00" for an expense). */
    public synchronized void book(String uid, String money, String remark, String time) {
        JsonObject e = new JsonObject();
        e.addProperty("money", money);
        e.addProperty("remark", remark);
        e.addProperty("time", time);
        entries(uid).add(e);
    }
}
