// Stand-in for the app's server, which can't be had here: a small HTTP server on this machine.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zzxy.httplibrary.RetrofitManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import unnamed.PreferenceStore;

/**
 * Answers every path the app calls with the JSON the app parses: {code, msg, result}, code 200 on
 * success. Workout records posted to tool/record_walk are kept in memory and come back in
 * tool/month_data and in the tool/sports_data totals; the home step page's calls (api/..., alt/requestEmpty)
 * get its sign-in, tasks, rewards and step-withdraw offers. Paths it has no rule for echo the sent
 * parameters as their result.
 */
public final class WalkServer {
    private static final int OK = 200;
    private static final int DAYS_PER_PAGE = 10;
    private static final int QUESTIONS_PER_DAY = 3;
    private static final int VERIFY_TRIES = 3;
    private static final String RTA_MONEY = "0.30";
    private static final String ALIPAY_APP_ID = "2021000000000000";
    private static final int SIGN_GOLD = 100;
    private static final int STEP_WITHDRAW_NEED = 5000;
    private static final String STEP_WITHDRAW_MONEY = "0.30";
    private static final String[][] QUESTIONS = {
            {"成年人每天步行多少步比较适宜？", "6000到10000步", "1000步以内", "6000到10000步", "30000步以上",
                    "多数指南建议每天步行6000到10000步，量力而行，循序渐进。"},
            {"饭后多久散步比较合适？", "饭后半小时左右", "刚吃完马上快走", "饭后半小时左右", "饭后三小时以后",
                    "饭后稍作休息再散步，有助于消化，也不易引起不适。"},
            {"健走时正确的姿势是？", "抬头挺胸，自然摆臂", "低头弯腰", "抬头挺胸，自然摆臂", "双手插兜",
                    "抬头挺胸、收腹、自然摆臂，能减轻关节负担，提高锻炼效果。"},
            {"BMI在哪个范围属于正常体重？", "18.5到23.9", "18.5到23.9", "24到27.9", "28以上",
                    "我国成人BMI在18.5到23.9之间为正常，24以上为超重。"},
    };

    private static final Gson gson = new Gson();
    private static final List<Map<String, Object>> records = new ArrayList<>();
    private static final Map<String, List<Map<String, String>>> received = new LinkedHashMap<>();
    private static final Set<String> signedDays = new HashSet<>();
    private static final Map<String, String> withdrawn = new LinkedHashMap<>();
    private static HttpServer server;
    private static String baseUrl;
    private static int answered;
    private static int verifyErrors;

    private WalkServer() {
    }

    /**
     * Starts the server once, on a free port of this machine, and points the app's server setting
     * at it; returns its base URL.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", WalkServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "WalkServer");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        PreferenceStore.putString(RetrofitManager.KEY_BASE_URL, baseUrl);
        return baseUrl;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("page/")) {
            body = ("<html><body><h1>" + path.substring(5) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = gson.toJson(answer(path, params)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The parameters of every request on the path so far, oldest first. */
    public static synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    private static synchronized Map<String, Object> answer(String path, Map<String, String> params) {
        received.computeIfAbsent(path, p -> new ArrayList<>()).add(params);
        switch (path) {
            case "tool/main_step":
                return reply(OK, "", map("list", Arrays.asList(
                        article("每天走多少步最健康", "6000到10000步，因人而异", "walk_steps", 1),
                        article("饭后散步的好处", "帮助消化，平稳血糖", "walk_meal", 1),
                        article("正确的健走姿势", "抬头挺胸，自然摆臂", "walk_pose", 1)), "html_url", ""));
            case "tool/main_weight":
                return reply(OK, "", map("list", Arrays.asList(
                        article("科学减重从饮食开始", "少油少糖，控制总量", "weight_food", 0),
                        article("体重为什么会反弹", "保持运动习惯是关键", "weight_rebound", 1)),
                        "html_url", baseUrl + "page/bmi"));
            case "tool/user":
                return reply(OK, "", map("user_img", "", "about_list", Arrays.asList(
                        map("text", "常见问题", "url", baseUrl + "page/faq"),
                        map("text", "第三方sdk列表", "url", baseUrl + "page/sdk"),
                        map("text", "在线客服", "url", baseUrl + "page/support"),
                        map("text", "应用权限说明", "url", baseUrl + "page/permission"),
                        map("text", "注销账户", "url", baseUrl + "page/cancel"),
                        map("text", "检查更新", "url", ""),
                        map("text", "关于我们", "url", ""))));
            case "tool/record_walk":
                records.add(record(params));
                return reply(OK, "保存成功", null);
            case "tool/month_data":
                return reply(OK, "", monthData(params.getOrDefault("month", ""),
                        parseInt(params.get("page"), 1), params.getOrDefault("run_type", "")));
            case "tool/sports_data": {
                double km = 0;
                for (Map<String, Object> record : records) {
                    if (String.valueOf(record.get("run_type")).equals(params.get("run_type"))) {
                        km += parseDouble((String) record.get("len"));
                    }
                }
                return reply(OK, "", map("all", map("len", String.format(Locale.ROOT, "%.2f", km))));
            }
            case "tool/qa/question":
                return reply(OK, "", question());
            case "tool/qa/answer":
                answered++;
                return reply(OK, "", question());
            case "yidun/phone_auth":
                return isEmpty(params.get("phone")) || isEmpty(params.get("token"))
                        ? reply(400, "手机号校验失败", null) : reply(OK, "", params);
            case "yidun/verify":
                return reply(OK, "", map("is_result", !isEmpty(params.get("validate"))));
            case "yidun/verify_error": {
                verifyErrors++;
                boolean out = verifyErrors >= VERIFY_TRIES;
                return reply(OK, "", map("captcha_verify_out", out,
                        "captcha_verify_out_text", out ? "验证失败次数过多，请明日再试" : "验证失败，请重新验证"));
            }
            // The sign field here carries ALIPAY_APP_ID, where Alipay expects an RSA2 signature
            // over the other auth_info fields.
            case "alipay/auth_info":
                return reply(OK, "", map("auth_info", "apiname=com.alipay.account.auth&app_id=" + ALIPAY_APP_ID
                        + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + params.get("user_id")
                        + "&auth_type=AUTHACCOUNT&sign_type=RSA2&sign=" + ALIPAY_APP_ID));
            case "home/rta_withdraw":
                return reply(OK, "", map("money", RTA_MONEY));
            case "api/requestWithIntB": {
                // Home sign-in (user, enter type): the day's first one grants the gold.
                boolean first = signedDays.add(params.get("p1") + "/" + LocalDate.now());
                return reply(OK, "", map("gold", first ? SIGN_GOLD : 0, "days", 1));
            }
            case "api/requestSingleE":
                return reply(OK, "", Arrays.asList(task("走满3000步", 30, 0), task("走满6000步", 60, 0)));
            case "api/requestSingleD":
                return reply(OK, "", map("list", Arrays.asList(task("看视频领金币", 20, 0)), "count", "1"));
            case "api/requestTripleB":
                // Flow-ad reward (user, gold, ad count).
                return reply(OK, "", map("gold", (int) parseDouble(params.get("p2"))));
            case "alt/requestEmpty":
                return reply(OK, "", map("KEY_STEP_WITHDRAW_NEED", String.valueOf(STEP_WITHDRAW_NEED)));
            case "api/postPair":
                // Saving the day's steps (user, steps).
                return reply(OK, "保存成功", null);
            case "api/requestPairC": {
                // Step-withdraw offer for (user, steps).
                int step = parseInt(params.get("p2"), 0);
                int diff = STEP_WITHDRAW_NEED - step;
                return reply(OK, "", map("step", step, "need_step", STEP_WITHDRAW_NEED, "diff_step", diff,
                        "reward_money", STEP_WITHDRAW_MONEY, "btn_text", diff <= 0 ? "立即提现" : "还差" + diff + "步"));
            }
            case "api/postPairB":
                // Withdrawal (user, source).
                withdrawn.put(params.get("p1"), STEP_WITHDRAW_MONEY);
                return reply(OK, "提现成功", null);
            case "api/requestSingleB":
                return reply(OK, "", map("money", withdrawn.containsKey(params.get("p1")) ? "0.00" : STEP_WITHDRAW_MONEY));
            case "api/requestSingleC":
                return reply(OK, "", map("is_target", true));
            default:
                return reply(OK, "", params);
        }
    }

    /** A posted workout with the fields a month's list shows; its day is st_time's date, else today. */
    private static Map<String, Object> record(Map<String, String> params) {
        String start = params.getOrDefault("st_time", "");
        LocalDate day = start.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(start.substring(0, 10)) : LocalDate.now();
        String allTime = params.getOrDefault("all_time", "00:00:00");
        int seconds = 0;
        for (String part : allTime.split(":")) {
            seconds = seconds * 60 + parseInt(part, 0);
        }
        return map("a1", day.toString(), "st_time", start, "id", records.size() + 1,
                "en_time", params.getOrDefault("en_time", ""), "run_type", parseInt(params.get("type"), 0),
                "x_ka", params.getOrDefault("x_ka", "0"), "all_second", seconds, "len", params.getOrDefault("len", "0.00"),
                "week_day", day.getDayOfWeek().getValue(), "x_h", allTime,
                "bu_shu", params.getOrDefault("bu_shu", "0"), "all_time", allTime);
    }

    /** The month's records of the run type ("" for all), grouped by day, newest day first. */
    private static Map<String, Object> monthData(String month, int page, String runType) {
        TreeMap<String, List<Map<String, Object>>> byDay = new TreeMap<>((a, b) -> b.compareTo(a));
        for (Map<String, Object> record : records) {
            String day = (String) record.get("a1");
            if (day.startsWith(month) && (runType.isEmpty() || String.valueOf(record.get("run_type")).equals(runType))) {
                byDay.computeIfAbsent(day, d -> new ArrayList<>()).add(record);
            }
        }
        List<Object> days = new ArrayList<>();
        List<Object> lists = new ArrayList<>();
        int index = 0;
        for (Map.Entry<String, List<Map<String, Object>>> entry : byDay.entrySet()) {
            if (index++ / DAYS_PER_PAGE == page - 1) {
                days.add(map("a1", entry.getKey()));
                lists.add(entry.getValue());
            }
        }
        return map("day", days, "list", lists);
    }

    /** The next question; question_num counts the day's questions left and is -1 once all are answered. */
    private static Map<String, Object> question() {
        String[] q = QUESTIONS[answered % QUESTIONS.length];
        return map("question", map("question", q[0], "right_anser", q[1],
                        "choice", Arrays.asList(q[2], q[3], q[4]), "question_analysis", q[5]),
                "len", QUESTIONS_PER_DAY,
                "question_num", answered > QUESTIONS_PER_DAY ? -1 : QUESTIONS_PER_DAY - answered);
    }

    private static Map<String, Object> article(String title, String text, String page, int itemType) {
        return map("title1", title, "title2", text, "img_url", "", "html_url", baseUrl + "page/" + page, "itemType", itemType);
    }

    private static Map<String, Object> task(String title, int reward, int countDown) {
        return map("title", title, "reward", reward, "count_down", countDown);
    }

    private static Map<String, Object> reply(int code, String msg, Object result) {
        return map("code", code, "msg", msg, "result", result);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
