/*
 * Stand-in for the PalmSurvey API server, which can't be had here. A small HTTP server on
 * 127.0.0.1:8765 (system property standin.api.port) that routes by path: /api/v1/<group>/<name> as
 * present/method/ResponseInfoAPI declares them, and /index/getCompanyState.do, the licence-type
 * check, which it always refuses. Form-encoded POSTs in, ResponseInfo JSON out
 * ({"Code":"000","Message":..,"Data":..,"Records":..,"Others":..}; any other Code is a refusal).
 * Real logic over an in-memory store seeded from stubs/standin/seed.json (system property
 * standin.seed). Verification codes are printed on the console, in place of the SMS / e-mail gateway.
 * Paged lists answer Records = number of pages, as the list screens compare it with their page.
 * A GET of the path of Version.DownloadURL serves Version.File, the package that version/get offers.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * start loads the seed into db, fills NAMES (id to name, per table) from its Options and lookup
 * lists, and registers the routes in ROUTES. handle then decodes each form body and runs one route
 * under the class lock, so routes and helpers change db, CODES and the account objects without
 * locks of their own. A route answers with a Reply or throws Refused, which handle turns into the
 * Code and Message of the answer; any other RuntimeException becomes Code 500. Nothing is written
 * back to the seed file, so changes last only as long as the process.
 */
public class ApiServer {

    /** Profile keys that set* and setfull write (CertificateURLHaveCar is stored as CertificateURL). */
    private static final Set<String> PROFILE = new HashSet<>(Arrays.asList("RealName", "Sex", "BirthDay",
            "ProvinceID", "CityID", "HaveChildren", "StatusID", "EducationID", "IncomeID", "FamilyIncomeID",
            "IndustryID", "PositionID", "JobID", "HospitalProvinceID", "HospitalCityID", "HospitalID",
            "HospitalName", "SectionOfficeID1", "SectionOfficeID2", "JobTitleID", "OfficeTel", "WorkYear",
            "CertificateURL", "HaveCar", "CarCategoryID", "CarBrandID", "CarModelID", "DrvingLicenseURL",
            "PhysicalStatusID", "DiseaseID", "AvatarURL"));

    /** LoginResponse field, profile key, name table (null: a plain string field). */
    private static final String[][] N = {{"N1", "RealName", null}, {"N2", "Sex", "Sex"},
            {"N3_1", "ProvinceID", "Province"}, {"N3_2", "CityID", "City"}, {"N4", "BirthDay", null},
            {"N5", "StatusID", "StatusID"}, {"N6", "HaveChildren", "HaveChildren"},
            {"N7", "EducationID", "EducationID"}, {"N8", "IncomeID", "IncomeID"},
            {"N9", "FamilyIncomeID", "IncomeID"}, {"N10", "IndustryID", "Industry"},
            {"N11", "PositionID", "PositionID"}, {"N12", "JobID", "JobID"},
            {"N13_1", "HospitalProvinceID", "Province"}, {"N13_2", "HospitalCityID", "City"},
            {"N13_3", "HospitalID", "Hospital"}, {"N14", "HospitalName", null},
            {"N15_1", "SectionOfficeID2", "SectionOffice"}, {"N15_2", "SectionOfficeID1", "SectionOffice"},
            {"N16", "JobTitleID", "Station"}, {"N17", "OfficeTel", null}, {"N18", "WorkYear", null},
            {"N19", "CertificateURL", null}, {"N20", "HaveCar", "HaveCar"},
            {"N21", "CarCategoryID", "CarCategoryID"}, {"N22_1", "CarBrandID", "CarBrand"},
            {"N22_2", "CarModelID", "CarModel"}, {"N23", "DrvingLicenseURL", null},
            {"N24", "PhysicalStatusID", "PhysicalStatusID"}, {"N25", "DiseaseID", "Disease"}};

    /** The basic profile questionnaire, in order: profile key and question title. */
    private static final String[][] QUESTIONS = {{"RealName", "请问您的真实姓名？"}, {"Sex", "您的性别？"},
            {"ProvinceID", "所在地？"}, {"BirthDay", "您出生的年份？"}, {"StatusID", "关于您的婚姻状况？"},
            {"EducationID", "您的受教育程度？"}, {"IncomeID", "请问您的个人月收入大约为多少？"},
            {"FamilyIncomeID", "请问您的家庭月收入大约为多少？"}, {"IndustryID", "请问您所属行业是？"},
            {"PositionID", "请问下列哪个职务最符合您？"}, {"HaveCar", "请问您的家里是否有汽车？"},
            {"PhysicalStatusID", "您觉得您的身体状态？"}, {"DiseaseID", "您平时会注意下列哪些疾病信息？"}};

    private static final List<String> SETTERS = Arrays.asList("setfull", "setrealname", "setsex", "setlocation",
            "setcarcategory", "setcarownerfull", "setdrvinglicenseurl", "setcar", "setcarbrand", "setdoctorfull",
            "sethospital", "setsectionoffice", "settitle", "setcertificateurl", "setworkyear", "setindustry",
            "seteducation", "setjob", "setposition", "setofficetel", "setincome", "setfamilyincome",
            "setchildren", "setmaritalstatus", "setphysicalstatus", "setbirth", "setavatarurl");

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Api> ROUTES = new HashMap<>();
    private static final Map<String, Map<String, String>> NAMES = new HashMap<>();
    /** Verification codes by phone or e-mail address. */
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static JsonObject db;

    interface Api {
        Reply call(Map<String, String> f);
    }

    static class Reply {
        JsonElement data;
        JsonElement others;
        int records;
    }

    static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static void main(String[] args) {
        start();
    }

    /**
     * A call made while a server is up returns at once. The seed is loaded before the port is
     * bound, so a taken port still leaves db and ROUTES filled. That BindException is only printed
     * and server stays null, so a later start loads the seed again and retries the bind.
     */
    public static synchronized void start() {
        if (server != null) return;
        int port = Integer.getInteger("standin.api.port", 8765);
        try {
            load(System.getProperty("standin.seed", "stubs/standin/seed.json"));
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", ApiServer::handle);
            s.start();
            server = s;
            System.out.println("[standin] API server on http://127.0.0.1:" + port);
        } catch (BindException e) {
            System.out.println("[standin] port " + port + " is already served");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void load(String seed) throws IOException {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(in).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : db.getAsJsonObject("Options").entrySet()) {
            Map<String, String> m = new HashMap<>();
            for (Map.Entry<String, JsonElement> o : e.getValue().getAsJsonObject().entrySet())
                m.put(o.getKey(), o.getValue().getAsString());
            NAMES.put(e.getKey(), m);
        }
        index("Province", arr("Provinces"), "ProvinceName");
        for (JsonElement p : arr("Provinces")) index("City", p.getAsJsonObject().getAsJsonArray("CityList"), "CityName");
        index("Hospital", arr("Hospitals"), "HospitalName");
        index("SectionOffice", arr("SectionOffices"), "Name");
        index("Station", arr("Stations"), "Name");
        index("Industry", arr("Industries"), "Name");
        index("Disease", arr("Diseases"), "Name");
        index("CarBrand", arr("CarBrands"), "Name");
        for (JsonElement b : arr("CarBrands")) index("CarModel", b.getAsJsonObject().getAsJsonArray("Models"), "Name");
        routes();
    }

    private static void index(String table, JsonArray rows, String nameKey) {
        Map<String, String> m = NAMES.get(table);
        if (m == null) NAMES.put(table, m = new HashMap<>());
        for (JsonElement r : rows) m.put(s(r.getAsJsonObject(), "ID"), s(r.getAsJsonObject(), nameKey));
    }

    private static void routes() {
        ROUTES.put("code/send", f -> {
            String phone = need(f, "Phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw refuse("手机号格式不正确");
            if ("2".equals(f.get("CategoryID")) && byPhone(phone) == null) throw refuse("该手机号未注册");
            return sendCode(phone, "SMS");
        });
        ROUTES.put("code/sendemail", f -> {
            String email = need(f, "Email", "请输入邮箱");
            if (!email.contains("@")) throw refuse("邮箱格式不正确");
            return sendCode(email, "e-mail");
        });
        ROUTES.put("user/register", f -> {
            String phone = need(f, "Phone", "请输入手机号"), pwd = need(f, "Password", "请输入密码");
            String openId = f.get("OpenID");
            if (!pwd.equals(f.get("ConfirmPassword"))) throw refuse("两次输入的密码不一致");
            if (!"1".equals(f.get("IsAgreed"))) throw refuse("请先同意用户协议");
            JsonObject u = byPhone(phone);
            // A registered phone is refused, unless a third-party account is bound to it with its password.
            if (u != null && (empty(openId) || !pwd.equalsIgnoreCase(s(u, "Password")))) throw refuse("该手机号已注册");
            useCode(phone, f.get("ValidationCode"));
            if (u == null) {
                int max = 1000;
                for (String t : new String[]{"Accounts", "Orders"})
                    for (JsonElement a : arr(t)) max = Math.max(max, num(s(a.getAsJsonObject(), "AccountID"), 0));
                u = new JsonObject();
                u.addProperty("AccountID", String.valueOf(max + 1));
                u.addProperty("Phone", phone);
                u.addProperty("Password", pwd);
                u.addProperty("Points", 0);
                u.addProperty("IsDisplay", 1);
                arr("Accounts").add(u);
            }
            if (!empty(f.get("AvatarURL")) && empty(s(u, "AvatarURL"))) u.addProperty("AvatarURL", f.get("AvatarURL"));
            if (!empty(openId)) list(u, "OpenIDs").add(openId);
            return ok(null);
        });
        ROUTES.put("user/login", f -> {
            JsonObject u = byPhone(f.get("Phone"));
            if (u == null) throw refuse("该手机号未注册");
            if (!s(u, "Password").equalsIgnoreCase(String.valueOf(f.get("Password")))) throw refuse("密码错误");
            return ok(userData(u));
        });
        ROUTES.put("user/thirdlogin", f -> {
            String openId = empty(f.get("ThirdID")) ? f.get("OpenID") : f.get("ThirdID");
            for (JsonElement a : arr("Accounts"))
                if (!empty(openId) && list(a.getAsJsonObject(), "OpenIDs").contains(new JsonPrimitive(openId)))
                    return ok(userData(a.getAsJsonObject()));
            throw refuse("请先绑定账号");
        });
        ROUTES.put("user/resetpwd", f -> {
            String phone = need(f, "Phone", "请输入手机号"), pwd = need(f, "Password", "请输入密码");
            JsonObject u = byPhone(phone);
            if (u == null) throw refuse("该手机号未注册");
            if (!pwd.equals(f.get("ConfirmPassword"))) throw refuse("两次输入的密码不一致");
            useCode(phone, f.get("ValidationCode"));
            u.addProperty("Password", pwd);
            return ok(null);
        });
        for (String name : SETTERS) ROUTES.put("user/" + name, ApiServer::setProfile);
        ROUTES.put("user/setemail", f -> {
            JsonObject u = user(f);
            String email = need(f, "Email", "请输入邮箱");
            useCode(email, f.get("ValidationCode"));
            u.addProperty("Email", email);
            return ok(null);
        });
        ROUTES.put("user/getdoctorfull", f -> {
            JsonObject u = user(f), d = new JsonObject();
            put(d, "HospitalID", s(u, "HospitalID"), "Hospital", null);
            d.addProperty("HospitalName", empty(s(u, "HospitalName")) ? name("Hospital", s(u, "HospitalID")) : s(u, "HospitalName"));
            put(d, "SectionOfficeID1", s(u, "SectionOfficeID1"), "SectionOffice", "SectionOfficeName1");
            put(d, "SectionOfficeID2", s(u, "SectionOfficeID2"), "SectionOffice", "SectionOfficeName2");
            put(d, "JobTitleID", s(u, "JobTitleID"), "Station", "JobTitleName");
            for (String k : new String[]{"WorkYear", "OfficeTel", "CertificateURL"}) d.addProperty(k, s(u, k));
            return ok(d);
        });
        ROUTES.put("user/getcarownerfull", f -> {
            JsonObject u = user(f), d = new JsonObject();
            put(d, "CarCategoryID", s(u, "CarCategoryID"), "CarCategoryID", null);
            put(d, "CarBrandID", s(u, "CarBrandID"), "CarBrand", "CarBrandName");
            put(d, "CarModelID", s(u, "CarModelID"), "CarModel", "CarModelName");
            d.addProperty("DrvingLicenseURL", s(u, "DrvingLicenseURL"));
            return ok(d);
        });
        ROUTES.put("user/gethome", f -> {
            JsonObject u = user(f), d = new JsonObject();
            String[] next = nextQuestion(u);
            d.addProperty("Balance", num(s(u, "Points"), 0));
            d.addProperty("SurveyCnt", currentSurveys(u).size());
            d.addProperty("IsDisplay", next != null && num(s(u, "IsDisplay"), 1) == 1 ? 1 : 0);
            d.addProperty("QuestionID", next == null ? -1 : Arrays.asList(QUESTIONS).indexOf(next) + 1);
            d.addProperty("QuestionTitle", next == null ? "" : next[1]);
            d.addProperty("Enabled", today().equals(s(u, "LastSign")) ? 0 : 1);
            return ok(d);
        });
        ROUTES.put("user/sign", f -> {
            JsonObject u = user(f);
            if (today().equals(s(u, "LastSign"))) throw refuse("今天已经签到过了");
            u.addProperty("LastSign", today());
            addPoints(u, db.get("SignPoints").getAsInt(), "签到", "每日签到");
            return ok(null);
        });
        ROUTES.put("user/closetips", f -> {
            user(f).addProperty("IsDisplay", num(f.get("IsDisplay"), 0));
            return ok(null);
        });
        ROUTES.put("user/historypointlist", f ->
                page(reversed(list(user(f), "PointHistory")), f.get("CurrentPageIndex"), f.get("PageSize")));
        ROUTES.put("user/getprovincelist", f -> all("Provinces"));
        ROUTES.put("user/getsectionofficelist", f -> all("SectionOffices"));
        ROUTES.put("user/getstationlist", f -> all("Stations"));
        ROUTES.put("user/getdiseaselist", f -> all("Diseases"));
        ROUTES.put("user/getindustrylist", f -> all("Industries"));
        ROUTES.put("user/getcarbrandlist", f -> all("CarBrands"));
        ROUTES.put("user/gethospitallist", f -> {
            JsonArray out = new JsonArray();
            for (JsonElement h : arr("Hospitals"))
                if (s(h.getAsJsonObject(), "ProvinceID").equals(f.get("ProvinceID"))
                        && s(h.getAsJsonObject(), "CityID").equals(f.get("CityID"))) out.add(h);
            return ok(out);
        });
        ROUTES.put("survey/surveylist", f -> {
            JsonObject u = user(f), others = new JsonObject();
            Reply r = ok(currentSurveys(u));
            r.records = 1;
            others.addProperty("IsDisplay", nextQuestion(u) == null ? 0 : 1);
            r.others = others;
            return r;
        });
        ROUTES.put("survey/historysurveylist", f -> {
            JsonArray out = new JsonArray();
            for (JsonElement h : reversed(list(user(f), "SurveyHistory"))) {
                JsonObject sv = find("Surveys", "ID", s(h.getAsJsonObject(), "SurveyID")), row = new JsonObject();
                row.addProperty("PO", s(sv, "PO"));
                row.addProperty("SurveyTitle", s(sv, "SurveyTitle"));
                row.add("Points", h.getAsJsonObject().get("Points"));
                row.add("JoinStatus", h.getAsJsonObject().get("JoinStatus"));
                out.add(row);
            }
            return page(out, f.get("CurrentPageIndex"), f.get("PageSize"));
        });
        ROUTES.put("gifts/giftslist", f -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : arr("Gifts")) if (num(s(g.getAsJsonObject(), "GiftStaus"), 0) == 1) out.add(g);
            return page(out, f.get("currentPage"), f.get("pageSize"));
        });
        ROUTES.put("gifts/getgiftsbyid", f -> {
            JsonArray out = new JsonArray();
            out.add(gift(f.get("ID")));
            return ok(out);
        });
        ROUTES.put("gifts/exchangeprizes", f -> {
            JsonObject u = user(f), g = gift(f.get("GiftID")), o = new JsonObject();
            int price = num(s(g, "GiftPrize"), 0);
            if (num(s(g, "GiftStaus"), 0) != 1) throw refuse("该礼品已下架");
            if (num(s(u, "Points"), 0) < price) throw refuse("积分不足");
            addPoints(u, -price, "兑换", "兑换礼品 " + s(g, "GiftName"));
            g.addProperty("ConvertCount", num(s(g, "ConvertCount"), 0) + 1);
            o.addProperty("AccountID", s(u, "AccountID"));
            o.addProperty("Phone", s(u, "Phone"));
            o.add("GiftID", g.get("Id"));
            o.add("GiftName", g.get("GiftName"));
            o.addProperty("Amount", 1);
            o.addProperty("Points", price);
            o.addProperty("DateLine", now());
            o.addProperty("Status", "待发货");
            o.add("ImageURL", g.get("GiftPicUrl"));
            arr("Orders").add(o);
            return ok(null);
        });
        ROUTES.put("gifts/saveexchangeaddress", f -> {
            JsonObject u = user(f), a = u.has("Address") ? u.getAsJsonObject("Address") : new JsonObject();
            for (String k : new String[]{"RealName", "Phone", "Address", "Alipay", "IDCard"})
                if (!empty(f.get(k))) a.addProperty(k, f.get(k));
            u.add("Address", a);
            return ok(null);
        });
        ROUTES.put("gifts/getexchangeaddress", f -> ok(user(f).get("Address")));
        ROUTES.put("gifts/getorderbyid", f -> {
            String id = s(user(f), "AccountID");
            JsonArray out = new JsonArray();
            for (JsonElement o : reversed(arr("Orders"))) if (id.equals(s(o.getAsJsonObject(), "AccountID"))) out.add(o);
            return page(out, f.get("CurrentPageIndex"), f.get("PageSize"));
        });
        ROUTES.put("gifts/getorderlist", f -> {
            JsonArray out = new JsonArray();
            for (JsonElement o : reversed(arr("Orders"))) {
                if (out.size() == 20) break;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"Phone", "DateLine", "GiftName"}) row.add(k, o.getAsJsonObject().get(k));
                out.add(row);
            }
            return ok(out);
        });
        ROUTES.put("gifts/getordertotal", f -> {
            // The home screen shows the number of exchanges in nine digit boxes, N1 the highest.
            String digits = String.format("%09d", arr("Orders").size());
            JsonObject d = new JsonObject();
            JsonArray out = new JsonArray();
            // With 42 orders, digits is "000000042", which gives N1 to N7 = 0, N8 = 4 and N9 = 2.
            // From a billion orders on, the text is longer than nine digits and only its last nine
            // are sent.
            for (int k = 0; k < 9; k++) d.addProperty("N" + (k + 1), digits.charAt(digits.length() - 9 + k) - '0');
            out.add(d);
            return ok(out);
        });
        ROUTES.put("news/getnewslist", f -> page(reversed(arr("News")), f.get("CurrentPageIndex"), f.get("PageSize")));
        ROUTES.put("news/getnewsbyid", f -> ok(found(find("News", "ID", f.get("ID")), "该公告不存在")));
        ROUTES.put("news/getnewscnt", f -> {
            Reply r = ok(null);
            r.records = arr("News").size();
            return r;
        });
        ROUTES.put("question/getquestionlist", f -> all("Questions"));
        ROUTES.put("feedback/save", f -> {
            JsonObject fb = new JsonObject();
            fb.addProperty("Contact", f.get("Contact"));
            fb.addProperty("Contents", need(f, "Contents", "请输入反馈内容"));
            fb.addProperty("DateLine", now());
            arr("Feedback").add(fb);
            return ok(null);
        });
        ROUTES.put("invitation/getmyinvitation", f -> {
            JsonObject u = user(f), d = new JsonObject();
            int friends = 0, points = 0;
            for (JsonElement a : arr("Accounts")) if (s(u, "Phone").equals(s(a.getAsJsonObject(), "InvitedBy"))) friends++;
            for (JsonElement p : list(u, "PointHistory"))
                if ("邀请".equals(s(p.getAsJsonObject(), "Category"))) points += p.getAsJsonObject().get("Points").getAsInt();
            d.addProperty("Phone", s(u, "Phone"));
            d.addProperty("FriendCnt", friends);
            d.addProperty("Points", points);
            return ok(d);
        });
        ROUTES.put("version/get", f -> ok(db.get("Version")));
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject version = db.getAsJsonObject("Version");
        if ("GET".equals(ex.getRequestMethod()) && path.equals(URI.create(s(version, "DownloadURL")).getPath())) {
            byte[] apk = Files.readAllBytes(Paths.get(s(version, "File")));
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(apk);
            }
            return;
        }
        Map<String, String> f = form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        JsonObject out = new JsonObject();
        // Routes change the shared store with no locks of their own, so this block runs one route
        // at a time. The body is read before the lock is taken and the answer is written after it
        // is released.
        synchronized (ApiServer.class) {
            try {
                if (path.endsWith("/index/getCompanyState.do"))
                    throw new Refused("403", "公司授权状态无效，拒绝访问");
                int at = path.indexOf("/api/v1/");
                Api api = at < 0 ? null : ROUTES.get(path.substring(at + 8));
                if (api == null) throw new Refused("404", "接口不存在: " + path);
                Reply r = api.call(f);
                out.addProperty("Code", "000");
                out.addProperty("Message", "操作成功");
                out.add("Data", r.data == null ? JsonNull.INSTANCE : r.data);
                out.addProperty("Records", r.records);
                out.add("Others", r.others == null ? JsonNull.INSTANCE : r.others);
            } catch (Refused e) {
                out.addProperty("Code", e.code);
                out.addProperty("Message", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                out.addProperty("Code", "500");
                out.addProperty("Message", "服务器错误");
            }
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    // ---- store helpers ----

    private static Reply setProfile(Map<String, String> f) {
        JsonObject u = user(f);
        for (Map.Entry<String, String> e : f.entrySet()) {
            // Only keys in PROFILE are stored, so ID and any other form field are skipped. A value
            // of -1 removes the key, and for a questionnaire key this makes nextQuestion treat the
            // question as unanswered again.
            String k = "CertificateURLHaveCar".equals(e.getKey()) ? "CertificateURL" : e.getKey();
            if (!PROFILE.contains(k)) continue;
            if ("-1".equals(e.getValue())) u.remove(k);
            else u.addProperty(k, e.getValue());
        }
        return ok(null);
    }

    private static JsonObject userData(JsonObject u) {
        JsonObject d = new JsonObject();
        for (String k : new String[]{"AccountID", "Phone", "Email", "AvatarURL"}) d.addProperty(k, s(u, k));
        for (String[] n : N) {
            String v = s(u, n[1]);
            if (empty(v)) continue;
            // DiseaseID can hold a comma list of ids, so it goes out as the stored string. Other
            // table fields go through put as a number. Every table field also gets an _Name, which
            // for a comma list is a comma list of names.
            if (n[2] == null || "DiseaseID".equals(n[1])) d.addProperty(n[0], v);
            else put(d, n[0], v, n[2], null);
            if (n[2] != null) d.addProperty(n[0] + "_Name", name(n[2], v));
        }
        return d;
    }

    /** Puts an id as a number and, when nameKey is given, its name from the table. */
    private static void put(JsonObject d, String key, String id, String table, String nameKey) {
        if (empty(id)) return;
        d.addProperty(key, num(id, 0));
        if (nameKey != null) d.addProperty(nameKey, name(table, id));
    }

    /** The name of an id in a table; a comma list of ids gives a comma list of names. */
    private static String name(String table, String ids) {
        if (empty(ids)) return null;
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            String n = NAMES.get(table).get(id.trim());
            if (n != null) sb.append(sb.length() > 0 ? "," : "").append(n);
        }
        return sb.toString();
    }

    /** The first question of the basic profile questionnaire still unanswered, or null. */
    private static String[] nextQuestion(JsonObject u) {
        for (String[] q : QUESTIONS) if (empty(s(u, q[0]))) return q;
        return null;
    }

    private static JsonArray currentSurveys(JsonObject u) {
        Set<String> joined = new HashSet<>();
        for (JsonElement h : list(u, "SurveyHistory")) joined.add(s(h.getAsJsonObject(), "SurveyID"));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("Surveys")) {
            JsonObject sv = e.getAsJsonObject();
            if (!joined.contains(s(sv, "ID")) && s(sv, "EndDate").compareTo(today()) >= 0) out.add(sv);
        }
        return out;
    }

    private static void addPoints(JsonObject u, int points, String category, String description) {
        JsonObject p = new JsonObject();
        u.addProperty("Points", num(s(u, "Points"), 0) + points);
        p.addProperty("Description", description);
        p.addProperty("DateLine", now());
        p.addProperty("Category", category);
        p.addProperty("Points", points);
        list(u, "PointHistory").add(p);
    }

    private static Reply sendCode(String target, String gateway) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(target, code);
        System.out.println("[standin] " + gateway + " verification code for " + target + ": " + code);
        return ok(null);
    }

    /**
     * A matching code is removed, so it works only once. A wrong code leaves the stored one in
     * place for another try.
     */
    private static void useCode(String target, String code) {
        if (empty(code) || !code.equals(CODES.get(target))) throw refuse("验证码错误");
        CODES.remove(target);
    }

    private static JsonObject user(Map<String, String> f) {
        return found(find("Accounts", "AccountID", f.get("ID")), "用户不存在");
    }

    private static JsonObject byPhone(String phone) {
        return find("Accounts", "Phone", phone);
    }

    private static JsonObject gift(String id) {
        return found(find("Gifts", "Id", id), "该礼品不存在");
    }

    private static JsonObject find(String table, String key, String value) {
        for (JsonElement e : arr(table)) if (s(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject found(JsonObject o, String message) {
        if (o == null) throw refuse(message);
        return o;
    }

    private static JsonArray arr(String table) {
        return list(db, table);
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int k = a.size() - 1; k >= 0; k--) out.add(a.get(k));
        return out;
    }

    private static Reply all(String table) {
        return ok(arr(table));
    }

    private static Reply ok(JsonElement data) {
        Reply r = new Reply();
        r.data = data;
        r.records = data != null && data.isJsonArray() ? data.getAsJsonArray().size() : 0;
        return r;
    }

    private static Reply page(JsonArray rows, String page, String size) {
        // With 23 rows and PageSize 10, page 3 holds rows 20 to 22 and Records is (23 + 9) / 10 =
        // 3. A page past the end gives an empty Data with the same Records. A missing or
        // unreadable size or page falls back to 10 and 1, and values under 1 are raised to 1.
        int n = Math.max(1, num(size, 10)), p = Math.max(1, num(page, 1));
        JsonArray out = new JsonArray();
        for (int k = (p - 1) * n; k < Math.min(rows.size(), p * n); k++) out.add(rows.get(k));
        Reply r = ok(out);
        r.records = (rows.size() + n - 1) / n;
        return r;
    }

    // ---- small helpers ----

    private static Refused refuse(String message) {
        return new Refused("001", message);
    }

    private static String need(Map<String, String> f, String key, String message) {
        if (empty(f.get(key))) throw refuse(message);
        return f.get(key).trim();
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int num(String s, int def) {
        // Null, blank or non-numeric text gives def, because the NullPointerException from trim
        // and the NumberFormatException are both caught as RuntimeException.
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> f = new HashMap<>();
        // Pairs with no "=" or with an empty key are dropped, and a repeated key keeps its last
        // value.
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return f;
    }
}
