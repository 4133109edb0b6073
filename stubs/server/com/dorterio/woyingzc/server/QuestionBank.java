package com.dorterio.woyingzc.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Question practice (the app's evaluation module): the question banks of the courses a user has
 * joined (seed "questionBanks": chapters, papers, single and multiple choice questions), a paper
 * run per user (answers kept until submitted, then scored), statistics, history, favourites and
 * the wrong-answer book. The user is known by the question-bank token (header "token", the
 * exercise_token of the login); an unknown token is code 1099.
 */
public final class QuestionBank {
    public static final int BRUSH_TOKEN_INVALID = 1099;
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.systemDefault());

    /** One paper run: its questions, the answers given, the analyses looked at. */
    private static final class Run {
        String id, uid, bankId, mediaId, name;
        int type, limitTime, score = -1;
        long begin, end;
        final List<String> questions = new ArrayList<>();
        final Map<String, List<String>> answers = new HashMap<>();
        final Set<String> looked = new HashSet<>();
    }

    private final Backend backend;
    private final Map<String, JsonObject> banks = new LinkedHashMap<>(), chapters = new HashMap<>(),
            papers = new HashMap<>(), questions = new HashMap<>();
    private final Map<String, String> chapterBank = new HashMap<>(), paperChapter = new HashMap<>(),
            questionPaper = new HashMap<>();
    private final Map<String, Run> runs = new LinkedHashMap<>(); // testPaperResultId -> run
    private final Map<String, Set<String>> favourites = new HashMap<>(); // uid -> question ids
    private final Map<String, Map<String, List<String>>> errors = new HashMap<>(); // uid -> question id -> wrong answer
    private int nextRun = 1;

    QuestionBank(Backend backend) {
        this.backend = backend;
        for (JsonElement b : Backend.array(backend.seed, "questionBanks")) {
            JsonObject bank = b.getAsJsonObject();
            banks.put(Backend.str(bank, "id"), bank);
            for (JsonElement c : Backend.array(bank, "chapters")) {
                String chapter = index(chapters, c, chapterBank, bank);
                for (JsonElement p : Backend.array(c.getAsJsonObject(), "papers")) {
                    String paper = index(papers, p, paperChapter, chapters.get(chapter));
                    for (JsonElement q : Backend.array(p.getAsJsonObject(), "questions"))
                        index(questions, q, questionPaper, papers.get(paper));
                }
            }
        }
    }

    /** Puts e into its map by id and notes the id of the object holding it; returns the id. */
    private static String index(Map<String, JsonObject> into, JsonElement e, Map<String, String> parent, JsonObject of) {
        String id = Backend.str(e.getAsJsonObject(), "id");
        into.put(id, e.getAsJsonObject());
        parent.put(id, Backend.str(of, "id"));
        return id;
    }

    // ---------------------------------------------------------------- banks, chapters, papers

    /** getTestCourse (GET): the banks of the user's courses, [{id, name, img}]. */
    public synchronized JsonArray banks(String token, String base) {
        Set<String> courses = backend.courses(uid(token));
        JsonArray out = new JsonArray();
        for (JsonObject bank : banks.values()) {
            if (!courses.contains(Backend.str(bank, "courseId"))) continue;
            JsonObject o = pick(bank, "id", "name");
            o.addProperty("img", base + Backend.str(bank, "img"));
            out.add(o);
        }
        return out;
    }

    /** getDataStatistics {courseId}: answered questions, right ones, submitted papers. */
    public synchronized JsonObject statistics(String token, JsonObject b) {
        String uid = uid(token), bankId = bank(uid, b).get("id").getAsString();
        int done = 0, right = 0, papers = 0;
        for (Run r : runs.values()) {
            if (!r.uid.equals(uid) || !r.bankId.equals(bankId)) continue;
            for (Map.Entry<String, List<String>> a : r.answers.entrySet()) {
                done++;
                if (a.getValue().equals(rightAnswer(a.getKey()))) right++;
            }
            if (r.score >= 0) papers++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("doNum", done);
        o.addProperty("rightNum", right);
        o.addProperty("paperNum", papers);
        return o;
    }

    /** getChapterTestList {courseId}: chapters with their practice papers (type 2), [{id, name, papers}]. */
    public synchronized JsonArray chapterTests(String token, JsonObject b) {
        JsonArray out = new JsonArray();
        for (JsonElement c : Backend.array(bank(uid(token), b), "chapters")) {
            JsonArray list = new JsonArray();
            for (JsonElement p : Backend.array(c.getAsJsonObject(), "papers"))
                if (Backend.integer(p.getAsJsonObject(), "testpaperType") == 2) list.add(pick(p.getAsJsonObject(), "id", "name"));
            if (list.isEmpty()) continue;
            JsonObject o = pick(c.getAsJsonObject(), "id", "name");
            o.add("papers", list);
            out.add(o);
        }
        return out;
    }

    /** getMockExam {courseId}: the bank's mock paper (type 0 or 3) with its size and time limit. */
    public synchronized JsonObject mockExam(String token, JsonObject b) {
        for (JsonElement c : Backend.array(bank(uid(token), b), "chapters"))
            for (JsonElement e : Backend.array(c.getAsJsonObject(), "papers")) {
                JsonObject p = e.getAsJsonObject();
                int type = Backend.integer(p, "testpaperType");
                if (type != 0 && type != 3) continue;
                JsonObject o = pick(p, "id", "name", "limitTime", "testpaperType");
                o.addProperty("questionNum", Backend.array(p, "questions").size());
                return o;
            }
        throw new Backend.Fail(Backend.BAD, "暂无模拟考试");
    }

    // ---------------------------------------------------------------- a paper run

    /** startTest {courseId, mediaId (paper ids, comma-joined), testpaperType}: the user's open run
     *  of these papers (answers kept) or a new one; type 5 runs the user's wrong answers. */
    public synchronized JsonObject startTest(String token, JsonObject b) {
        String uid = uid(token), bankId = bank(uid, b).get("id").getAsString(), mediaId = Backend.str(b, "mediaId");
        int type = Backend.integer(b, "testpaperType");
        Run run = null;
        for (Run r : runs.values())
            if (type != 5 && r.score < 0 && r.uid.equals(uid) && r.bankId.equals(bankId) && r.type == type
                    && r.mediaId.equals(mediaId)) run = r;
        if (run == null) {
            run = new Run();
            if (type == 5) {
                for (String q : errors.getOrDefault(uid, Map.of()).keySet())
                    if (bankOf(q).equals(bankId)) run.questions.add(q);
                if (run.questions.isEmpty()) throw new Backend.Fail(Backend.BAD, "暂无错题练习！");
                run.name = "错题练习";
            } else {
                if (mediaId.isEmpty()) throw new Backend.Fail(Backend.BAD, "请选择要练习的试卷！");
                for (String id : mediaId.split(",")) {
                    JsonObject p = papers.get(id);
                    if (p == null || !bankOfPaper(id).equals(bankId)) throw new Backend.Fail(Backend.BAD, "试卷不存在");
                    for (JsonElement q : Backend.array(p, "questions")) run.questions.add(Backend.str(q.getAsJsonObject(), "id"));
                    run.limitTime += Backend.integer(p, "limitTime");
                    run.name = Backend.str(p, "name");
                }
                if (mediaId.contains(",")) run.name = "综合练习";
            }
            run.id = String.valueOf(nextRun++);
            run.uid = uid;
            run.bankId = bankId;
            run.mediaId = mediaId;
            run.type = type;
            run.begin = System.currentTimeMillis();
            runs.put(run.id, run);
        }
        JsonObject o = new JsonObject();
        o.addProperty("testPaperResultId", run.id);
        o.addProperty("limitTime", Math.max(0, run.limitTime - (System.currentTimeMillis() - run.begin) / 1000));
        JsonArray list = new JsonArray();
        for (String q : run.questions) list.add(questionList(run, q));
        o.add("questions", list);
        return o;
    }

    /** postTestSuspendNewAction {testPaperResultId, answer ("0" or "0,2"), questionId}: keeps the
     *  answer. A single choice takes one option, a multiple choice at least one. */
    public synchronized JsonObject answer(String token, JsonObject b) {
        Run run = openRun(token, b);
        String q = Backend.str(b, "questionId");
        List<String> answer = options(q, Backend.str(b, "answer"));
        if (answer.isEmpty()) throw new Backend.Fail(Backend.BAD, "至少选择一个选项");
        if (Backend.str(questions.get(q), "type").equals("single_choice") && answer.size() != 1)
            throw new Backend.Fail(Backend.BAD, "单选题只能选择一个选项");
        if (run.looked.contains(q)) throw new Backend.Fail(Backend.BAD, "已查看解析，不能修改答案");
        run.answers.put(q, answer);
        return new JsonObject();
    }

    /** doSolveQuestion {testPaperResultId, answer, questionId, questionType}: the analysis is seen,
     *  the answer is judged; a wrong one goes into the wrong-answer book. */
    public synchronized JsonObject solve(String token, JsonObject b) {
        Run run = openRun(token, b);
        String q = Backend.str(b, "questionId");
        List<String> answer = options(q, Backend.str(b, "answer"));
        if (!answer.isEmpty()) run.answers.put(q, answer);
        run.looked.add(q);
        boolean right = answer.equals(rightAnswer(q));
        if (!right) errors.computeIfAbsent(run.uid, k -> new LinkedHashMap<>()).put(q, answer);
        JsonObject o = new JsonObject();
        o.addProperty("status", right ? "right" : "wrong");
        return o;
    }

    /** submitTest {testPaperResultId}: scores the run (a question counts when its options are exactly
     *  the right ones; score = 100 * right / questions, rounded); wrong answers go into the book. */
    public synchronized JsonObject submit(String token, JsonObject b) {
        Run run = openRun(token, b);
        int right = 0;
        for (String q : run.questions) {
            List<String> a = run.answers.get(q);
            if (a != null && a.equals(rightAnswer(q))) right++;
            else if (a != null) errors.computeIfAbsent(run.uid, k -> new LinkedHashMap<>()).put(q, a);
        }
        run.score = Math.round(100f * right / run.questions.size());
        run.end = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("score", run.score);
        o.addProperty("rightNum", right);
        o.addProperty("total", run.questions.size());
        return o;
    }

    /** getHistoryList {courseId}: the user's submitted runs of the bank, newest first. */
    public synchronized JsonArray history(String token, JsonObject b) {
        String uid = uid(token), bankId = bank(uid, b).get("id").getAsString();
        JsonArray out = new JsonArray();
        List<Run> newestFirst = new ArrayList<>(runs.values());
        Collections.reverse(newestFirst);
        for (Run r : newestFirst) {
            if (!r.uid.equals(uid) || !r.bankId.equals(bankId) || r.score < 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("testPaperResultId", r.id);
            o.addProperty("paperName", r.name);
            o.addProperty("beginTime", TIME.format(Instant.ofEpochMilli(r.begin)));
            o.addProperty("endTime", TIME.format(Instant.ofEpochMilli(r.end)));
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- favourites, wrong answers

    /** getCollectionList {courseId}: favourite questions of the bank, [{questionId, testId, stem, name}]. */
    public synchronized JsonArray collection(String token, JsonObject b) {
        String uid = uid(token), bankId = bank(uid, b).get("id").getAsString();
        return rows(favourites.getOrDefault(uid, Set.of()), bankId, "", "");
    }

    /** favoriteQuestion / unFavoriteQuestion {type: "testpaper", testId, questionId}. */
    public synchronized JsonObject favourite(String token, JsonObject b, boolean on) {
        String uid = uid(token), q = Backend.str(b, "questionId");
        if (!questions.containsKey(q) || !questionPaper.get(q).equals(Backend.str(b, "testId")))
            throw new Backend.Fail(Backend.BAD, "题目不存在");
        Set<String> set = favourites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (on) set.add(q);
        else if (!set.remove(q)) throw new Backend.Fail(Backend.BAD, "该题目未收藏");
        return new JsonObject();
    }

    /** getClassify {courseId}: the bank's chapters, [{id, name, courseId}]. */
    public synchronized JsonArray classify(String token, JsonObject b) {
        JsonObject bank = bank(uid(token), b);
        JsonArray out = new JsonArray();
        for (JsonElement c : Backend.array(bank, "chapters")) {
            JsonObject o = pick(c.getAsJsonObject(), "id", "name");
            o.addProperty("courseId", Backend.str(bank, "id"));
            out.add(o);
        }
        return out;
    }

    /** getTestList {courseId, chapterId}: the chapter's papers, [{id, name}]. */
    public synchronized JsonArray tests(String token, JsonObject b) {
        bank(uid(token), b);
        JsonObject chapter = chapters.get(Backend.str(b, "chapterId"));
        if (chapter == null || !chapterBank.get(Backend.str(chapter, "id")).equals(Backend.str(b, "courseId")))
            throw new Backend.Fail(Backend.BAD, "章节不存在");
        JsonArray out = new JsonArray();
        for (JsonElement p : Backend.array(chapter, "papers")) out.add(pick(p.getAsJsonObject(), "id", "name"));
        return out;
    }

    /** getErrorList {courseId, chapterId, testId} ("" = any): the user's wrong answers of the bank. */
    public synchronized JsonArray errorList(String token, JsonObject b) {
        String uid = uid(token), bankId = bank(uid, b).get("id").getAsString();
        return rows(errors.getOrDefault(uid, Map.of()).keySet(), bankId, Backend.str(b, "chapterId"), Backend.str(b, "testId"));
    }

    /** deleteErrorQuestion {questionId}: takes a question out of the user's wrong-answer book. */
    public synchronized JsonObject deleteError(String token, JsonObject b) {
        if (errors.getOrDefault(uid(token), new HashMap<>()).remove(Backend.str(b, "questionId")) == null)
            throw new Backend.Fail(Backend.BAD, "错题不存在");
        return new JsonObject();
    }

    /** getErrorDetail {questionId}: a question with its right answer, the user's last wrong answer,
     *  analysis, favourite flag and how often the user answered it (right). */
    public synchronized JsonObject detail(String token, JsonObject b) {
        String uid = uid(token), q = Backend.str(b, "questionId");
        JsonObject question = questions.get(q);
        if (question == null) throw new Backend.Fail(Backend.BAD, "题目不存在");
        List<String> wrong = errors.getOrDefault(uid, Map.of()).get(q);
        JsonObject o = pick(question, "stem", "answer", "analysis");
        o.addProperty("questionId", q);
        o.addProperty("testId", questionPaper.get(q));
        o.addProperty("imgURL", Backend.str(question, "imgURL"));
        o.addProperty("favorite", favourites.getOrDefault(uid, Set.of()).contains(q) ? 1 : 0);
        o.add("metas", metas(question));
        o.add("testResult", strings(wrong == null ? List.of() : wrong));
        o.addProperty("status", wrong == null ? "" : "wrong");
        int done = 0, right = 0;
        for (Run r : runs.values()) {
            List<String> a = r.uid.equals(uid) ? r.answers.get(q) : null;
            if (a == null) continue;
            done++;
            if (a.equals(rightAnswer(q))) right++;
        }
        o.addProperty("doNum", done);
        o.addProperty("rightNum", right);
        return o;
    }

    // ---------------------------------------------------------------- test accessors

    /** The answer kept for a question of a run, or null. */
    public synchronized List<String> keptAnswer(String testPaperResultId, String questionId) {
        return runs.get(testPaperResultId).answers.get(questionId);
    }

    /** The score of a run, or -1 while it is open. */
    public synchronized int score(String testPaperResultId) {
        return runs.get(testPaperResultId).score;
    }

    /** The favourite question ids of the user of a question-bank token. */
    public synchronized Set<String> favourites(String token) {
        return new LinkedHashSet<>(favourites.getOrDefault(uid(token), Set.of()));
    }

    /** The question ids in the wrong-answer book of the user of a question-bank token. */
    public synchronized Set<String> errors(String token) {
        return new LinkedHashSet<>(errors.getOrDefault(uid(token), Map.of()).keySet());
    }

    // ---------------------------------------------------------------- helpers

    private String uid(String token) {
        String uid = token == null ? null : backend.uidOfExerciseToken(token);
        if (uid == null) throw new Backend.Fail(BRUSH_TOKEN_INVALID, "题库登录已失效，请重新登录");
        return uid;
    }

    /** The bank of body.courseId (the bank id), if the user has joined its course. */
    private JsonObject bank(String uid, JsonObject b) {
        JsonObject bank = banks.get(Backend.str(b, "courseId"));
        if (bank == null || !backend.courses(uid).contains(Backend.str(bank, "courseId")))
            throw new Backend.Fail(Backend.BAD, "题库不存在");
        return bank;
    }

    private Run openRun(String token, JsonObject b) {
        Run run = runs.get(Backend.str(b, "testPaperResultId"));
        if (run == null || !run.uid.equals(uid(token))) throw new Backend.Fail(Backend.BAD, "试卷不存在");
        if (run.score >= 0) throw new Backend.Fail(Backend.BAD, "该试卷已交卷");
        String q = Backend.str(b, "questionId");
        if (b.has("questionId") && !run.questions.contains(q)) throw new Backend.Fail(Backend.BAD, "题目不存在");
        return run;
    }

    private String bankOf(String questionId) {
        return bankOfPaper(questionPaper.get(questionId));
    }

    private String bankOfPaper(String paperId) {
        return chapterBank.getOrDefault(paperChapter.getOrDefault(paperId, ""), "");
    }

    /** The option indexes of "0,2" for a question: distinct, ascending; an index past the options fails. */
    private List<String> options(String questionId, String answer) {
        int size = Backend.array(questions.get(questionId), "choices").size();
        TreeSet<Integer> set = new TreeSet<>();
        for (String s : answer.split(",")) {
            if (s.isBlank()) continue;
            if (!s.trim().matches("\\d+") || Integer.parseInt(s.trim()) >= size) throw new Backend.Fail(Backend.BAD, "选项错误");
            set.add(Integer.parseInt(s.trim()));
        }
        List<String> out = new ArrayList<>();
        set.forEach(i -> out.add(String.valueOf(i)));
        return out;
    }

    private List<String> rightAnswer(String questionId) {
        List<String> out = new ArrayList<>();
        Backend.array(questions.get(questionId), "answer").forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** List rows {questionId, testId, stem, name (paper)} of the given questions in a bank. */
    private JsonArray rows(Set<String> ids, String bankId, String chapterId, String testId) {
        JsonArray out = new JsonArray();
        for (String q : ids) {
            String paper = questionPaper.get(q);
            if (!bankOf(q).equals(bankId) || (!chapterId.isEmpty() && !paperChapter.get(paper).equals(chapterId))
                    || (!testId.isEmpty() && !paper.equals(testId))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("questionId", q);
            o.addProperty("testId", paper);
            o.addProperty("stem", Backend.str(questions.get(q), "stem"));
            o.addProperty("name", Backend.str(papers.get(paper), "name"));
            out.add(o);
        }
        return out;
    }

    /** One question of a run as the app's QuestionList. */
    private JsonObject questionList(Run run, String q) {
        JsonObject question = pick(questions.get(q), "id", "type", "stem", "answer", "analysis");
        question.addProperty("imgURL", Backend.str(questions.get(q), "imgURL"));
        question.add("metas", metas(questions.get(q)));
        List<String> answer = run.answers.getOrDefault(q, List.of());
        JsonObject result = new JsonObject();
        result.addProperty("testPaperResultId", run.id);
        result.add("answer", strings(answer));
        result.addProperty("status", !run.looked.contains(q) ? "" : answer.equals(rightAnswer(q)) ? "right" : "wrong");
        result.addProperty("lookAnalysis", run.looked.contains(q) ? "1" : "0");
        question.add("testResult", result);
        JsonObject o = new JsonObject();
        o.addProperty("questionId", q);
        o.addProperty("testId", questionPaper.get(q));
        o.addProperty("questionType", Backend.str(questions.get(q), "type"));
        o.addProperty("favorites", favourites.getOrDefault(run.uid, Set.of()).contains(q) ? 1 : 0);
        o.add("question", question);
        return o;
    }

    private static JsonObject metas(JsonObject question) {
        JsonObject metas = new JsonObject();
        metas.add("choices", Backend.array(question, "choices").deepCopy());
        return metas;
    }

    private static JsonArray strings(List<String> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.get(k).deepCopy());
        return o;
    }
}
